/*
 * Runs the sheet's refresh in a coroutine launched in the given scope. The job is not kept, so the
 * dismiss can only be cancelled together with that scope.
 */
package app.common

import androidx.compose.runtime.MutableState
import app.ui2.PendingSubmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The connectivity sheet's dismiss request ([kind] 5): the sheet hides, in the composition's
 * scope; the prompt flag [shown] is kept, so the sheet comes back on the next offline status.
 */
class SheetAction(
    @JvmField val sheet: PendingSubmitter,
    @JvmField val scope: CoroutineScope,
    @JvmField val shown: MutableState<Any?>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheet.refresh() }
    }
}
