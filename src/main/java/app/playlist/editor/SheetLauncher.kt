/*
 * Invoking it shows the held sheet with a null argument, whatever kind is.
 */
package app.playlist.editor

import app.ui2.PendingSubmitter

/** Opens a sheet of the collection editor (kind 0: the track-pick sheet). */
class SheetLauncher(private val sheet: PendingSubmitter, val kind: Int) : () -> Unit {
    override fun invoke() {
        sheet.show(null)
    }
}
