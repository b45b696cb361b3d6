/*
 * Both labels are getters, so each read looks its key up in SharedRes again instead of keeping one
 * resource.
 */
package app.playlist.editor

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.StringResource

/** The labels of the collection editor's playback buttons: primary plays in order, secondary shuffled. */
object ButtonLabels {
    val primary: StringResource get() = SharedRes.string("play")
    val secondary: StringResource get() = SharedRes.string("shuffle")
}
