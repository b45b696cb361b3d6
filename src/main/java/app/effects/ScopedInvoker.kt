package app.effects

import q7.A_2

/**
 * Wraps a suspend block with an A_2 receiver so it can be passed where a plain invoker is
 * expected.
 */
public class ScopedInvoker(private val block: suspend A_2.() -> Unit) {
    public suspend operator fun invoke(coroutineScope: A_2) {
        coroutineScope.block()
    }
}
