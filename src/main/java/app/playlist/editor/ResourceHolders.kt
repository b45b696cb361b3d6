// Written by tools/gen_holders.py.
package app.playlist.editor

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.StringResource

/** The app's resources under the names that its callers read them by. */
object PlaylistEditorResources {
    /**
     * Both entries are getters, so every read looks the resource up again through
     * SharedRes.string; nothing is kept.
     */
    val dismissed: StringResource get() = SharedRes.string("canceled")
    val permissionDenied: StringResource get() = SharedRes.string("can_not_perform_action")
}
