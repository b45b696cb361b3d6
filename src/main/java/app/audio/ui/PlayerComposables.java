/*
 * Holds a single a0.o_2, built once at class load around ConfigBoxContent.INSTANCE with a fixed
 * integer.
 */
package app.audio.ui;

public abstract class PlayerComposables {
    public static final a0.o_2 composable;

    static {
        ConfigBoxContent content = ConfigBoxContent.INSTANCE;
        composable = new a0.o_2(-1100167077, content, false);
    }
}
