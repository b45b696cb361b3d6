/*
 * Each invocation opens the sheet by calling show with a null argument.
 */
package actions

import app.ui2.PendingSubmitter

/** Opens the sheet that [sheet] shows (kind 20: the collection sheet's filter picker). */
class ControllerAction(private val sheet: PendingSubmitter, val kind: Int) : () -> Unit {
    override fun invoke() {
        sheet.show(null)
    }
}
