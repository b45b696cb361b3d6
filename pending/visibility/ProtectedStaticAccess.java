package visibility;

import f6.d0_2;
import f6.h0_2;

/**
 * Single shared instance named "protected_static", flagged true.
 */
public final class ProtectedStaticAccess extends h0_2 {
    public static final ProtectedStaticAccess PROTECTED_STATIC = new ProtectedStaticAccess("protected_static", true);

    public ProtectedStaticAccess(String name, boolean isStatic) {
        super(name, isStatic);
    }

    @Override
    public final String b() {
        // The text keeps the plain protected word and marks the static nature only inside a block
        // comment.
        return "protected/*protected static*/";
    }

    @Override
    public final h0_2 c() {
        // Always hands back the same d0_2.c instance.
        return d0_2.c;
    }
}
