// Written by tools/gen_holders.py.
package app.res.library

import app.generated.resources.SharedRes
import app.generated.resources.playlists
import org.jetbrains.compose.resources.StringResource

/** The app's resources under the names that its callers read them by. */
object LibraryStrings {
    /**
     * Read through the generated Res accessor, not by key through SharedRes.string as the others
     * are.
     */
    val playlists: StringResource get() = app.generated.resources.Res.string.playlists
    val watched_vids: StringResource get() = SharedRes.string("local_video")
    @JvmStatic fun emptyTitle(): StringResource = SharedRes.string("empty_playlist")
    @JvmStatic fun filterLabel(): StringResource = SharedRes.string("filter")
}
