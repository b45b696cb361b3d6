/*
 * Both are getters, so every read looks the drawable up by name again.
 */
package lyricsui

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.DrawableResource

/** The lyrics editor's icons. */
object LyricsIcons {
    val cancel: DrawableResource get() = SharedRes.drawable("close")
    val confirm: DrawableResource get() = SharedRes.drawable("check")
}
