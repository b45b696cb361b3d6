/*
 * Each method wraps the given Composer with p.wrap and then calls the wrapper's methods in the
 * order its comment lists. c and d return whatever J gives back.
 */
package P1;

import S.p;

import androidx.compose.runtime.Composer;

/** Outlined group steps that the compiled composables share; the slot reads answer l_2.a when empty, as p.J() does. */
public final class a_2 {
    private a_2() {}

    /** startReplaceGroup(key1); startReplaceGroup(key2); rememberedValue() */
    public static Object c(int key1, int key2, Composer composer) {
        // A new wrapper is made per call, but all three calls reach the same composer, in this
        // order.
        p c = p.wrap(composer);
        c.U(key1);
        c.U(key2);
        return c.J();
    }

    /** end the group (or node); startReplaceGroup(key); rememberedValue() */
    public static Object d(Composer composer, boolean isNode, int key) {
        p c = p.wrap(composer);
        c.r(isNode);
        c.U(key);
        return c.J();
    }

    /** end two groups (or nodes); startReplaceGroup(key) */
    public static void n(Composer composer, boolean isNode1, boolean isNode2, int key) {
        p c = p.wrap(composer);
        c.r(isNode1);
        c.r(isNode2);
        c.U(key);
    }
}
