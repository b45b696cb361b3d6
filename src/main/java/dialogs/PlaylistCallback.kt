/*
 * Closes the sheet whatever the result: a created playlist and null are handled alike, and kind is
 * not read.
 */
package dialogs

import app.ui2.PendingSubmitter
import re.solace.solacesdk.content.model.AudioCollection

/** Called with the playlist that was created (or null): the create-playlist sheet closes ([kind] 11). */
class PlaylistCallback(@JvmField val sheet: PendingSubmitter, @JvmField val kind: Int) : (AudioCollection?) -> Unit {
    override fun invoke(created: AudioCollection?) {
        sheet.dismiss()
    }
}
