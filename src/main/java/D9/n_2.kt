/*
 * Composes the lyric lines in list order into the raw composer given to invoke, drawing each
 * line's text followed by the holder's synced-word view for that line.
 */
package D9

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import app.ads.theme.AppTypography
import app.lyrics.TaggedHolder
import kotlinx.collections.immutable.ImmutableList
import lyricsview.LyricLine
import lyricsview.LyricsState
import re.solace.solacesdk.content.model.Media
import theme.ThemeColors

/**
 * The synced lyrics list's content: each line's text, followed by its sung part. The gaps between
 * lines (the empty markers that EnvelopeCurve.toHashMap saves) are not lines.
 */
class n_2(
    private val lines: ImmutableList<*>, private val holder: TaggedHolder, private val lyrics: LyricsState,
    private val audio: Media.Audio, private val scrollState: ScrollState, @JvmField val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // composer must be an S.p and each line a LyricLine, or the casts throw.
        val c = composer as S.p
        for (line in lines) {
            line as LyricLine
            // isBlank also catches whitespace-only text, so such lines draw neither text nor a
            // sung part.
            if (line.message.value.isBlank()) continue
            P.W_2.b(line.message.value, Modifier.fillMaxWidth(), ThemeColors.current().o.value.toLong(), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, AppTypography.TitleSmall, c, 0, 0, 65528)
            // The same lyrics, audio and scroll state go to every line.
            holder.showSyncedWords(lyrics, line, audio, scrollState, c, 0)
        }
        return Unit
    }
}
