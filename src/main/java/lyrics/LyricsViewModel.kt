/*
 * Builds a throwaway document from the chosen result and the audio's duration, then copies its
 * state value into the document being edited.
 */
package lyrics

import A9.n_2
import re.solace.solacesdk.content.model.Media.Audio

/** The lyrics being edited for an audio; choosing a search result replaces their lines. */
class LyricsViewModel(val lyrics: LyricsDocument) {
    /** [result]'s lines (synced, else the plain text from the start) become the lyrics of [audio]. */
    fun onLyricsSelected(result: LyricsData, audio: Audio) {
        // Writing the value, instead of swapping the state, keeps readers of lyrics.state
        // attached.
        lyrics.state.value = LyricsDocument(n_2.timedLines(result), audio.duration / 1000.0).state.value
    }
}
