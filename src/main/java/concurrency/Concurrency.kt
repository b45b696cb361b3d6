/*
 * Picks the context and start mode for kotlinx.coroutines' launch, then launches block in scope
 * and returns its Job.
 */
package concurrency

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** How a launched coroutine starts. */
typealias LaunchMode = CoroutineStart

/** kotlinx.coroutines' launch as the decompiled code calls it (mask bit 1: default context, bit 2: default start). */
object CoroutineUtils {
    /**
     * A set mask bit and a null argument both fall back to the default. So mask 1 runs in
     * EmptyCoroutineContext even when a context is given, and mask 3 ignores both context and
     * start.
     */
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block,
    )
}
