/*
 * Holds a single o_2 wrapping NoOpComposable, created once at class initialization.
 */
package app.ads.loader;

import a0.o_2;

public abstract class AdColors {
    public static final o_2 composable;

    static {
        NoOpComposable content = NoOpComposable.INSTANCE;
        composable = new o_2(-1287047415, content, false);
    }
}
