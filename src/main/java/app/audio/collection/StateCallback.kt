/*
 * Packs three three-argument callbacks into one Function3, chosen by index, and each one returns
 * Unit. Index 0 updates search text and can start a search. Index 1 forwards an error to a
 * handler. Any other index returns a permit to a PermitPool. The arguments arrive untyped and are
 * cast per branch, so each branch expects a specific argument order.
 */
package app.audio.collection

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.common.AppNavigator
import app.sync.PermitPool
import kotlin.coroutines.CoroutineContext

class StateCallback(
    private val target: Any,
    private val index: Int
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (index) {
            // The text is always stored. A search job is started only when the third argument is
            // false, so deleting text updates the field without searching.
            0 -> {
                val stateDelegate = p1 as MutableState<String>
                val newValue = p2 as String
                val isDeletion = p3 as Boolean
                stateDelegate.value = newValue
                if (!isDeletion) {
                    AppNavigator.startSearchJob(
                        (target as AudioCollectionViewModel).viewModelScope,
                        AudioSearchJob(newValue)
                    )
                }
            }
            // Error handler: forwards the throwable to the target handler; the coroutine context is
            // unused.
            1 -> {
                val error = p1 as Throwable
                val context = p3 as CoroutineContext
                (target as (Throwable) -> Any?).invoke(error)
            }
            else -> {
                // The permit is released whatever throwable is passed in, so a call here ends the
                // hold on the pool whether or not an error occurred.
                val error = p1 as Throwable
                val unit = p2 as Unit
                val context = p3 as CoroutineContext
                (target as PermitPool).release()
            }
        }
        return Unit
    }
}
