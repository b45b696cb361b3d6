/*
 * Coroutine body that shows the tooltip held by its TooltipState at default mutate priority,
 * returning when that suspending show call returns.
 */
package app.ui2

import androidx.compose.material3.TooltipState
import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class YieldCoroutine(
    val state: TooltipState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.show(MutatePriority.Default)
    }
}
