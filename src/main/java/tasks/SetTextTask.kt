/*
 * Invoking it writes text into state at once and never suspends, so the write happens on whichever
 * dispatcher runs the task.
 */
package tasks

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** A task launched in a view model's scope that puts [text] into [state]. */
class SetTextTask(
    @JvmField val text: String,
    @JvmField val state: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = text
    }
}
