// Written by tools/gen_holders.py.
package strings

import app.generated.resources.SharedRes
import org.jetbrains.compose.resources.StringResource

/** The app's resources under the names that its callers read them by. */
object Strings {
    /**
     * Each Lazy here looks its resource up once, on first value access, and returns the same
     * StringResource after that. lazy's default mode synchronizes that first lookup.
     */
    val confirmMessage: Lazy<StringResource> = lazy { SharedRes.string("changes_wont_save") }
    val dualPass: Lazy<StringResource> = lazy { SharedRes.string("bandpass") }
    val highPass: Lazy<StringResource> = lazy { SharedRes.string("highpass") }
    val lowPass: Lazy<StringResource> = lazy { SharedRes.string("lowpass") }
    val lyricsEmpty: Lazy<StringResource> = lazy { SharedRes.string("no_lyrics") }
    val lyricsNotFound: Lazy<StringResource> = lazy { SharedRes.string("no_result") }
    /**
     * These getters, unlike the Lazy fields, call SharedRes.string again on every read.
     */
    val SECONDARY_BUTTON_LABEL: StringResource get() = SharedRes.string("not_now")
    val STATUS_MESSAGE: StringResource get() = SharedRes.string("loading")
    val TOAST_MESSAGE: StringResource get() = SharedRes.string("notice")
    val VOICE: StringResource get() = SharedRes.string("microphone")
    val WAVEFORMS: StringResource get() = SharedRes.string("mix")
    /**
     * The key read here is "filter", not the property's name.
     */
    val countSuffix: Lazy<StringResource> = lazy { SharedRes.string("filter") }
}

/** The app's resources under the names that its callers read them by. */
object StringGetters {
    @JvmStatic fun changeCoverLabel(): StringResource = SharedRes.string("album_cover")
}
