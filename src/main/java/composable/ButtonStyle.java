/*
 * Subclasses a0.o_2 without adding anything, so a ButtonStyle goes wherever an a0.o_2 is expected.
 * Both constructors hand their arguments straight to the matching super constructor.
 */
package composable;

/** The composable lambda (a0.o_2, ComposableLambdaImpl) under the name the decompiled holders use. */
public class ButtonStyle extends a0.o_2 {
    /** composableLambdaInstance(key, tracked, block). */
    public ButtonStyle(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }

    /** A composable lambda remembered in a composition (rememberComposableLambda). */
    public ButtonStyle(androidx.compose.runtime.internal.ComposableLambda lambda, Object block) {
        super(lambda, block);
    }
}
