/*
 * Draws the lyrics section by handing the current lines in the lyrics state to the holder.
 */
package F9

import app.lyrics.TaggedHolder
import kotlinx.collections.immutable.ImmutableList
import lyricsview.LyricsState
import re.solace.solacesdk.content.model.Media

/** The lyrics section's content: the synced lines of [lyrics] (TaggedHolder.showLyricsList). */
class J_2(
    private val lyrics: LyricsState, private val holder: TaggedHolder, private val audio: Media.Audio, @JvmField val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // lyrics.state must hold an ImmutableList and composer must be an S.p, or the casts throw.
        holder.showLyricsList(lyrics, lyrics.state.value as ImmutableList<*>, audio, composer as S.p, 0)
        return Unit
    }
}
