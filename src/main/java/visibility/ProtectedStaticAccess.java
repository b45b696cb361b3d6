/*
 * Models a protected static visibility for Kotlin reflection descriptors. PROTECTED_STATIC is a
 * shared instance named protected_static with the flag true. It displays as protected plus a
 * comment marker and normalizes to plain protected.
 */
package visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class ProtectedStaticAccess extends Visibility {
    public static final ProtectedStaticAccess PROTECTED_STATIC = new ProtectedStaticAccess("protected_static", true);

    public ProtectedStaticAccess(String name, boolean isStatic) {
        super(name, isStatic);
    }

    @Override
    public final String getInternalDisplayName() {
        return "protected/*protected static*/";
    }

    @Override
    public final Visibility normalize() {
        // Always hands back the same Visibilities.Protected instance.
        return Visibilities.Protected.INSTANCE;
    }
}
