/*
 * Gets a lambda from a0.t_2.b for a key, block and composer. composableLambda takes that result's
 * inner lambda and wraps it again, with the same block, in a ButtonStyle.
 */
package composable

import androidx.compose.runtime.Composer

/** rememberComposableLambda (a0.t_2.b) under the name the filter screens call. */
object ComposableLambdaFactory {
    @JvmStatic fun create(key: Int, block: Any, composer: Composer): a0.o_2 = a0.t_2.b(key, block, composer)

    /** The same, held as the auto-size text's body takes it. */
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ButtonStyle = ButtonStyle(create(key, block, composer).lambda, block)
}
