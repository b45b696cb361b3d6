/*
 * Holder for one ModuleDescriptor, fixed at construction, with no behaviour of its own.
 */
package app.builtins;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

public final class BuiltInsWrapper {
    public final ModuleDescriptor delegate;

    public BuiltInsWrapper(ModuleDescriptor delegate) {
        this.delegate = delegate;
    }
}
