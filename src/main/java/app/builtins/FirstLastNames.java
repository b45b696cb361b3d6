/*
 * Shared Name constants for the identifiers getFirst and getLast, created once when the class is
 * loaded.
 */
package app.builtins;

import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class FirstLastNames {
    public static final Name GET_FIRST, GET_LAST;

    static {
        GET_FIRST = Name.identifier("getFirst");
        GET_LAST = Name.identifier("getLast");
    }
}
