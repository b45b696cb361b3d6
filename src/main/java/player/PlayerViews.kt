/*
 * Draws the lyrics editor's control panel for one track in a full-width column on the theme's
 * surface colour. When a line is being edited, the panel shows a text field for that line and a 56
 * dp range editor, and a button row always follows. The previewing flag and progress animation are
 * remembered per line. They are built ahead of the layout so the preview callback and the controls
 * below share the same instances.
 */
package player

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.animation.core.Animatable
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ads.listeners.FilterActionCallback
import app.generated.resources.SharedRes
import app.media2.AppSettings
import app.player.ConstrainedBoxLambda
import app.resources.AppIcons
import buttons.IconButtons
import lyrics.LyricsDocument
import lyrics.LyricsLine
import re.solace.solacesdk.content.model.Media
import app.ui.util.runComposable

/** Views of the player's lyrics editor. */
object PlayerViews {
    /**
     * The lyrics editor's controls for the [line] being edited: its text; its range over the
     * track's timeline (the first commit's range editor, ConstrainedBoxLambda kind 0, whose drag
     * makes a line the selected one through [onLineChange]); then seek to the line ([onSeek]),
     * play or pause the track ([onPlay]) and the preview of the line's range (FilterActionCallback
     * mode 3).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun lyricsControls(
        document: LyricsDocument, line: LyricsLine?, track: Media.Audio, onSeek: Function0<Unit>, onPlay: Function0<Unit>,
        onLineChange: Function1<Any?, Unit>, composer: Composer, changed: Int,
    ) {
        composer.runComposable {
            val scope = rememberCoroutineScope()
            // Both are keyed on line, so choosing another line restarts them at false and 0.
            val previewing = remember(line) { mutableStateOf<Any?>(false) }
            val progress = remember(line) { Animatable(0f) }
            Column(Modifier.fillMaxWidth().background(app.theme.Palette.colorScheme.surface)) {
                // With no line chosen only the button row is drawn.
                if (line != null) {
                    // Each edit is written straight into the line's message state.
                    OutlinedTextField(line.message.value, { line.message.value = it }, Modifier.fillMaxWidth(), singleLine = true)
                    BoxWithConstraints(Modifier.height(56.dp).fillMaxWidth()) {
                        // Gets the track's duration divided by 1000.0, so 215000 becomes 215.0.
                        ConstrainedBoxLambda(16f, document, line, track.duration / 1000.0, onLineChange as Function1<Any?, Any?>, 0)
                            .invoke(this, S.p.wrap(currentComposer), 0)
                    }
                }
                Row {
                    // One 12 dp size is shared by all three buttons.
                    val size = 12.dp
                    IconButtons.smallButton(null, size, null, onSeek, true, null, 0L, SharedRes.drawable("prev"), currentComposer, 0, 0)
                    // Shows pause only when the player state is 1 and the loaded audio is this
                    // track; another track playing still shows play.
                    val playing = AppSettings.mediaController().playerState.intValue == 1 &&
                        AppSettings.mediaController().audioState.value?.id == track.id
                    IconButtons.smallButton(null, size, null, onPlay, true, null, 0L, SharedRes.drawable(if (playing) "pause" else "play"), currentComposer, 0, 0)
                    if (line != null) {
                        // Built once per line, so recompositions reuse one callback holding this
                        // scope, flag and progress.
                        val preview = remember(line) { FilterActionCallback(scope, line, previewing as S.Y_2<Any?>, track, progress, 3) }
                        IconButtons.accentButton(null, size, null, preview, true, null, 0L, AppIcons.preview.value, currentComposer, 0, 0)
                    }
                }
            }
        }
    }
}
