/*
 * Creates o_2 lambdas that are remembered in the current composition. The runtime receives the
 * block wrapped in Block, while the o_2 keeps the raw block to derive its arity.
 */
package a0;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda under the name the decompiled code calls. */
public final class t_2 {
    private t_2() {}

    /** rememberComposableLambda(key, tracked = true, block) in the composition of composer. */
    public static o_2 b(int key, Object block, Composer composer) {
        return new o_2(ComposableLambdaKt.rememberComposableLambda(key, true, new o_2.Block(block), composer, 0), block);
    }
}
