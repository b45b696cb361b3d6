/*
 * Readable aliases for the composable-lambda types: ComposableLambdaImpl is o_2, and remember
 * forwards unchanged to t_2.b.
 */
package a0

typealias ComposableLambdaImpl = o_2

/** rememberComposableLambda (t_2.b) under the readable name the export dialog uses. */
object ComposableLambdaFactory {
    @JvmStatic fun remember(key: Int, block: Any, composer: androidx.compose.runtime.Composer): o_2 = t_2.b(key, block, composer)
}
