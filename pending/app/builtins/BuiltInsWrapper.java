package app.builtins;

import declarations.ModuleHandle;

/**
 * Holds a module handle; it has no behavior of its own.
 */
public final class BuiltInsWrapper {
    public final ModuleHandle delegate;

    public BuiltInsWrapper(ModuleHandle delegate) {
        this.delegate = delegate;
    }
}
