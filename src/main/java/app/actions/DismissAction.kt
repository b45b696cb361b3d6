/*
 * A no-argument callable: every call dismisses state first and then passes true to onResult, so
 * the listener always runs after the dismissal.
 */
package app.actions

import app.ui2.PendingSubmitter

/**
 * A dialog's confirming button (kind 1: the body's continue button, kind 2: the primary of the
 * action row): hides the dialog and tells [onResult] it closed confirmed (true).
 */
class DismissAction(val state: PendingSubmitter, val onResult: (Boolean) -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.dismiss()
        onResult(true)
    }
}
