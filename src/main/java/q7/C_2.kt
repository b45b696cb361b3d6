package q7

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The coroutine builders and helpers (kotlinx.coroutines) under the name the decompiled Kotlin calls. */
object C_2 {
    /** scope.launch(context, start, block); null arguments take the defaults. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(scope: Any?, context: CoroutineContext?, start: CoroutineStart?, block: Any, defaults: Int): Job =
        (scope as CoroutineScope).launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Unit)

    /** scope.cancel(cause) */
    @JvmStatic
    fun h(scope: Any?, cause: java.util.concurrent.CancellationException?) = (scope as CoroutineScope).cancel(cause)

    /** coroutineScope(block): runs [block] in a child scope and returns once it and its children are done. */
    @JvmStatic
    suspend fun j(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)

    /** delay(timeMillis) */
    @JvmStatic
    suspend fun k(timeMillis: Long) = delay(timeMillis)

    /** CancellationException(message, cause) */
    @JvmStatic
    fun a(message: String?, cause: Throwable?): java.util.concurrent.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)

    /** CompletableDeferred() */
    @JvmStatic
    fun b(): CompletableDeferred<Any?> = CompletableDeferred()

    /** SupervisorJob(): the job of a new scope whose children fail on their own. */
    @JvmStatic
    fun e(): CompletableJob = SupervisorJob()
}
