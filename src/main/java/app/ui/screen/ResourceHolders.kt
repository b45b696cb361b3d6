// Written by tools/gen_holders.py.
package app.ui.screen

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.StringResource

/** The app's resources under the names that its callers read them by. */
object Messages {
    @JvmStatic fun emptyLibrary(): StringResource = SharedRes.string("no_local_audio")
    @JvmStatic fun lyricsError(): StringResource = SharedRes.string("no_lyrics")
    @JvmField val featureToggled: StringResource = SharedRes.string("done")
    @JvmField val playbackToggled: StringResource = SharedRes.string("done")
}
