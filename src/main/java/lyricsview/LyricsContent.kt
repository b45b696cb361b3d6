/*
 * A composable lambda that builds one TaggedHolder per view model, document and audio, and lets it
 * draw the audio card.
 */
package lyricsview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.lyrics.TaggedHolder
import playback.PlaybackViewModel
import re.solace.solacesdk.content.model.Media
import app.ui.util.runComposable

/**
 * The lyrics panel's content: the first commit's lyrics card (TaggedHolder kind 8) of [audio]
 * over [document] (its lines, or the search when it has none).
 */
class LyricsContent(private val viewModel: PlaybackViewModel, private val document: LyricsState, private val audio: Media.Audio) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).runComposable {
            // Keyed on all three inputs, so a new audio or document gets a fresh holder instead of
            // the remembered one.
            val holder = remember(viewModel, document, audio) { TaggedHolder(viewModel, document, audio) }
            holder.showAudioCard(0, S.p.wrap(currentComposer))
        }
        return Unit
    }
}
