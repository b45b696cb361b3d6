package notices

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui3.Toast2
import re.solace.solacesdk.content.model.Media

/** The toast that names the track a playlist edit was made for ([kind] 1 editor, 2 library). */
class AudioNotice(@JvmField val audio: Media.Audio, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { Toast2.showText(audio.name, currentComposer, 0) }
        (body as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
