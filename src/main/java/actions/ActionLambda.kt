/*
 * Dispatches on kind, and only kind 12 does anything: it launches YieldCoroutine on the tooltip
 * state in the given scope. Any other kind throws UnsupportedOperationException when invoked.
 */
package actions

import androidx.compose.material3.TooltipState
import app.ui2.YieldCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind 12 (AudioScreenLambda's tooltip box): shows the tooltip of [state] in [scope] (YieldCoroutine). */
class ActionLambda(private val kind: Int, private val scope: CoroutineScope, private val state: TooltipState) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            12 -> scope.launch { YieldCoroutine(state, null)(this) }
            else -> throw UnsupportedOperationException("ActionLambda kind $kind")
        }
    }
}
