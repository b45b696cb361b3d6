/*
 * Runs one line action when invoked. Both holders are read at call time, so the action uses
 * whatever they hold then, and kind decides which holder is the document and which is the line.
 */
package lyricsui

import S.Y_2
import app.media2.AppSettings
import lyrics.LyricsDocument
import lyrics.LyricsLine

/**
 * The lyrics editor's line actions. Kind 0 ([first] the document, [second] the selected line)
 * syncs the line by hand: it starts at the playing position, keeping its length, and the
 * document is sorted again. Kind 1 ([first] the line, [second] the document) seeks the player to
 * the line's start.
 */
class LyricsActions(private val first: Y_2<*>, private val second: Y_2<*>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val document = first.value as LyricsDocument
                // With no selected line the action does nothing, and the same holds for kind 1
                // below.
                val line = second.value as LyricsLine? ?: return
                val position = AppSettings.mediaController().volumeState.value
                val range = line.value.value
                // The length is kept: a line from 10 to 14, with the position at 30, gets the
                // bounds 30 and 34.
                line.value.value = V5.n_2(position, position + (range.endInclusive - range.start))
                document.normalize()
            }
            1 -> {
                val line = first.value as LyricsLine? ?: return
                AppSettings.instance().seekTo(line.value.value.start)
            }
            else -> throw UnsupportedOperationException("LyricsActions kind $kind")
        }
    }
}
