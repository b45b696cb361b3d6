/*
 * Lyrics editor and search toolbar pieces, written as plain functions that take the composer and
 * draw through composer.runComposable. The lyrics list reads the document's state and each line's
 * text and start as Compose state, so changes to them redraw it. The scroll tracker hands the home
 * list's LazyListState to the view model and brings the list back to the top when the results
 * change.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.audio.collection.AudioSearchJob
import app.di.modules.EnvelopeSegment
import lyrics.LyricsDocument
import lyrics.LyricsLine
import playback.PlaybackComposables
import search.SearchViewModel
import app.ui.util.runComposable

/** Composables of the lyrics editor and the search toolbar. */
object Composables {
    /**
     * The lyrics editor's lines: each line's start time and text, the [selected] one highlighted;
     * a tap hands the line to [onLineSelected]. The gaps between lines (blank texts) get no row.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun lyricsList(document: LyricsDocument, selected: LyricsLine?, modifier: Modifier, onLineSelected: Function1<Any?, Unit>, composer: Composer, changed: Int) {
        composer.runComposable {
            Column(modifier) {
                // The cast is unchecked, so a wrong element type only fails when a line is used.
                for (line in document.state.value as Iterable<EnvelopeSegment>) {
                    // isBlank also treats whitespace-only text as a gap.
                    if (line.message.value.isBlank()) continue
                    // Compared by identity, so only the very object passed as selected is
                    // highlighted; null highlights none.
                    val highlight = if (line === selected) app.theme.Palette.colorScheme.primaryContainer else Color.Transparent
                    Row(Modifier.fillMaxWidth().background(highlight).clickable { onLineSelected(line) }.padding(4f.toDp())) {
                        // start is multiplied by 1000 and rounded to the nearest whole number, so
                        // 12.3456 gives 12346.
                        Text(PlaybackComposables.formatMs(Math.round(line.value.value.start * 1000)), Modifier.padding(end = 8f.toDp()))
                        Text(line.message.value)
                    }
                }
            }
        }
    }

    /**
     * The list that [lazyListState] scrolls is the home list (CollectionBody, composed after the
     * toolbar); a new search's results are shown from its top.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun scrollTracker(viewModel: SearchViewModel, lazyListState: LazyListState, composer: Composer, changed: Int) {
        viewModel.listState = lazyListState
        composer.runComposable {
            val results = AudioSearchJob.results.value
            // Runs on first composition and again whenever results changes by equality, cancelling
            // any scroll still running.
            LaunchedEffect(results) { lazyListState.scrollToItem(0) }
        }
    }

    /**
     * The float is taken as dp unchanged, so 4f is 4 dp.
     */
    private fun Float.toDp() = androidx.compose.ui.unit.Dp(this)
}
