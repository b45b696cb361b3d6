package app.audio.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.media2.AppSettings
import image.AudioArtwork
import java.io.File
import app.ui.util.runComposable

/**
 * The content of the player's artwork box (PlayerComposables.composable, which the player header
 * names `artwork`): the engine's current track's embedded picture filling the box, the audio icon
 * while it has none; read again when the file changed (its tags written).
 */
object ConfigBoxContent : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).runComposable { Artwork() }
        return Unit
    }
}

@Composable
private fun Artwork() {
    val engine = AppSettings.instance()
    val audio = engine.selectedAudio.value ?: return
    // Read with the engine's state, so that the engine's load of the track (as after its tags are
    // written) looks at the file again; the picture is read again when the file changed.
    engine.playerState.intValue
    val changed = File(audio.path).lastModified()
    val art = remember(audio, changed) { suspend { engine.loadAlbumArt(audio.path) } }
    AudioArtwork(audio to changed, Modifier.fillMaxSize(), art as Function1<*, *>)
}
