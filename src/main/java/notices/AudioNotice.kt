/*
 * Runs as composable content through runComposable, with the track's name as the toast text.
 */
package notices

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui3.Toast2
import re.solace.solacesdk.content.model.Media
import app.ui.util.runComposable

/** The toast that names the track a playlist edit was made for ([kind] 1 editor, 2 library). */
class AudioNotice(@JvmField val audio: Media.Audio, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * composer must be a Composer or the cast throws ClassCastException; scope and changed are
     * ignored.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).runComposable { Toast2.showText(audio.name, currentComposer, 0) }
        // Returns Unit because Function3 must return a value.
        return Unit
    }
}
