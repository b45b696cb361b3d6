/*
 * Kind 7 calls refresh on the state, which must be a PendingSubmitter. Any other kind throws
 * UnsupportedOperationException.
 */
package actions

import app.ui2.PendingSubmitter

/** Kind 7: closes the dialog whose state is [state]. */
class StateAction(private val state: Any?, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            7 -> (state as PendingSubmitter).refresh()
            else -> throw UnsupportedOperationException("StateAction kind $kind")
        }
    }
}
