// Written by tools/gen_holders.py.
package labels

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.StringResource

/** The app's resources under the names that its callers read them by. */
object LabelResources {
    @JvmStatic fun emphasisLabel(): StringResource = SharedRes.string("premium_version")
    @JvmStatic fun reverb(): StringResource = SharedRes.string("reverb")
}

/** The app's resources under the names that its callers read them by. */
object PlayerLabels {
    val lyricsTitle: Lazy<StringResource> = lazy { SharedRes.string("lyrics") }
    val lyricsAction: Lazy<StringResource> = lazy { SharedRes.string("searching_for_lyrics") }
    val bannerMessage: Lazy<StringResource> = lazy { SharedRes.string("lyric_editor_tip") }
    val editorTitle: Lazy<StringResource> = lazy { SharedRes.string("lyrics") }
    val inactiveNotice: Lazy<StringResource> = lazy { SharedRes.string("no_lyric_range") }
    val checkLabel: Lazy<StringResource> = lazy { SharedRes.string("apply_all") }
}

/** The app's resources under the names that its callers read them by. */
object CommonLabels {
    @JvmStatic fun confirmTitle(): StringResource = SharedRes.string("confirm")
}
