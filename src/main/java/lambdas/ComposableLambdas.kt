package lambdas

import androidx.compose.runtime.Composer

/** rememberComposableLambda(key, block) (a0.t_2.b) under the name UiLambda calls. */
object ComposableLambdas {
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): a0.o_2 = a0.t_2.b(key, block, composer)
}
