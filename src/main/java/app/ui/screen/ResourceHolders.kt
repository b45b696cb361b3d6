// Written by tools/gen_holders.py.
package app.ui.screen

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.StringResource

/** The app's resources under the names that its callers read them by. */
object Messages {
    /**
     * Returns a resource handle rather than text; the text is resolved where a composable reads
     * it.
     */
    @JvmStatic fun emptyLibrary(): StringResource = SharedRes.string("no_local_audio")
    @JvmStatic fun lyricsError(): StringResource = SharedRes.string("no_lyrics")
    /** The notices that DefaultValueLambda's toggles show (ContentHolder content). */
    @JvmField val featureToggled: Function3<*, *, *, Unit> = app.audio.collection.ErrorMessages.notice(0x4d0013, "done")
    /**
     * Both notices are built once when the object loads; they share the same key text and differ
     * only in their numeric argument.
     */
    @JvmField val playbackToggled: Function3<*, *, *, Unit> = app.audio.collection.ErrorMessages.notice(0x4d0014, "done")
}
