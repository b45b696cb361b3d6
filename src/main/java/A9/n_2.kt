/*
 * Shows lyrics search results as lazy list items, and on a tap stores the chosen result's lines in
 * the holder's lyrics. invoke adds one item per result. select parses the result with timedLines
 * and copies the new curve's state into the holder's existing EnvelopeCurve.
 */
package A9

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ads.theme.AppTypography
import app.di.modules.EnvelopeCurve
import app.lyrics.TaggedHolder
import kotlinx.collections.immutable.ImmutableList
import lyrics.model.LyricsDto
import re.solace.solacesdk.content.model.Media
import theme.Dimens
import theme.ThemeColors
import theme.ThemeShapes

/**
 * The lyrics search results as list items: artist and track, then the start of the plain lyrics;
 * choosing one puts its lines into the holder's lyrics.
 */
class n_2(
    private val results: ImmutableList<*>, private val holder: TaggedHolder, private val audio: Media.Audio, @JvmField val kind: Int
) : (Any?) -> Any? {
    /**
     * scope must be a LazyListScope and each result a LyricsDto, or the casts throw; an empty list
     * adds no items.
     */
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(results.size) { index -> LyricsResult(results[index] as LyricsDto) }
        return Unit
    }

    @Composable
    private fun LyricsResult(result: LyricsDto) {
        val color = ThemeColors.current().o
        Column(
            Modifier.fillMaxWidth()
                .border(ThemeShapes.current().borderWidth, color.copy(alpha = 0.8f), RoundedCornerShape(ThemeShapes.current().cornerRadius))
                .padding(Dimens.current().small)
                .clickable { select(result) },
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text("${result.artistName} ・ ${result.trackName}", color = color, overflow = TextOverflow.Ellipsis, maxLines = 1,
                style = AppTypography.TitleSmall)
            // Newlines become ". " so the preview reads as sentences, for example a\nb shows as
            // "a. b". A result with no plain lyrics shows empty text.
            Text(result.plainLyrics?.replace("\n", ". ") ?: "", color = color.copy(alpha = 0.8f), overflow = TextOverflow.Ellipsis,
                maxLines = 2, style = AppTypography.EmphasisTiny)
        }
    }

    private fun select(result: LyricsDto) {
        val lyrics = holder.second as EnvelopeCurve
        // holder.second must be an EnvelopeCurve, and only its state value is replaced, so the
        // holder keeps the same object. The duration is divided by 1000.0, so 215000 becomes
        // 215.0.
        lyrics.state.value = EnvelopeCurve(timedLines(result), audio.duration / 1000.0).state.value
    }

    companion object {
        /**
         * Matches a tag such as [03:12.50] anywhere in the line: minutes, then seconds with an
         * optional fraction.
         */
        private val TIME_TAG = Regex("""\[(\d+):(\d+(?:\.\d+)?)]""")

        /**
         * The lines of the synced lyrics ("[mm:ss.xx] text") by their time in milliseconds; without
         * synced lyrics, the plain lyrics as one line from the start.
         */
        fun timedLines(result: LyricsDto): Map<Long, String>? {
            val synced = result.syncedLyrics ?: return result.plainLyrics?.let { mapOf(0L to it) }
            val lines = HashMap<Long, String>()
            for (line in synced.lines()) {
                // Lines without a numeric tag, such as blank lines or [ar:Name], are skipped, and
                // only the first tag on a line counts.
                val tag = TIME_TAG.find(line) ?: continue
                // [03:12.50] gives 3 × 60000 + 12.5 × 1000 = 192500 ms; toLong truncates any finer
                // fraction.
                val millis = tag.groupValues[1].toLong() * 60000 + (tag.groupValues[2].toDouble() * 1000).toLong()
                // A later line with the same time overwrites an earlier one, and the HashMap keeps
                // no time order.
                lines[millis] = line.substring(tag.range.last + 1).trim()
            }
            return lines
        }
    }
}
