/*
 * Exposes integer-keyed creation of remembered composable lambdas as one static method for Java
 * callers.
 */
package app.lambdas

import androidx.compose.runtime.Composer

/** rememberComposableLambda (a0.t_2.b) under the name the decompiled dialogs call it by. */
object ComposableLambdas {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): a0.o_2 = a0.t_2.b(key, block, composer)
}
