package app.effects

import q7.A_2

/**
 * Wraps a suspend block with an A_2 receiver so it can be passed where a plain invoker is
 * expected.
 */
public class ScopedInvoker(private val block: suspend A_2.() -> Unit) : suspend (A_2) -> Unit {
    /** The form BackgroundKt.LaunchOnce builds it in: the block as a plain function and no continuation yet. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(block: Function2<Any?, Any?, Any?>, continuation: Any?) : this(block as suspend A_2.() -> Unit)

    public override suspend operator fun invoke(coroutineScope: A_2) {
        coroutineScope.block()
    }
}
