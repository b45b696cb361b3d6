// Written by tools/gen_holders.py.
package app.strings

import app.generated.resources.SharedRes
import app.generated.resources.playlists
import app.generated.resources.privacy_label
import app.generated.resources.privacy_url
import app.generated.resources.terms_label
import app.generated.resources.terms_url
import org.jetbrains.compose.resources.StringResource

/** The app's resources under the names that its callers read them by. */
object CommonStrings {
    /**
     * Properties with a get() look their key up again on every read. The Lazy ones below look
     * their key up once, at first use, and keep the result.
     */
    val anx_collection_added: StringResource get() = SharedRes.string("playlist_updated")
    val playlists_tooltip: StringResource get() = SharedRes.string("create_new_playlist")
    /**
     * confirm, both forms of confirmLabel, and confirmTitle all read the confirm key, so editing
     * that one string changes every one of them.
     */
    @JvmStatic fun confirm(): StringResource = SharedRes.string("confirm")
    /**
     * message, dialogTitle, DialogStrings.title and CollectionCard.titleMessage all read the
     * notice key.
     */
    @JvmStatic fun message(): StringResource = SharedRes.string("notice")
    @JvmStatic fun emptyHint(): StringResource = SharedRes.string("add_audio")
    @JvmStatic fun extraActionLabel(): StringResource = SharedRes.string("delete")
    @JvmStatic fun selectLabel(): StringResource = SharedRes.string("select_audio")
    /**
     * The Lazy confirmLabel property and the confirmLabel function can coexist because a property
     * and a function may share a name. Only the function is static for Java callers.
     */
    val confirmLabel: Lazy<StringResource> = lazy { SharedRes.string("confirm") }
    @JvmStatic fun confirmLabel(): StringResource = SharedRes.string("confirm")
    @JvmStatic fun confirmTitle(): StringResource = SharedRes.string("confirm")
    val lyricsHint: Lazy<StringResource> = lazy { SharedRes.string("searching_for_lyrics_tip") }
    val pickerTitle: Lazy<StringResource> = lazy { SharedRes.string("choose_a_filter") }
    val dialogTitle: Lazy<StringResource> = lazy { SharedRes.string("notice") }
    val loadingLabel: Lazy<StringResource> = lazy { SharedRes.string("loading") }
}

/** The app's resources under the names that its callers read them by. */
object DialogStrings {
    @JvmStatic fun title(): StringResource = SharedRes.string("notice")
}

/** The app's resources under the names that its callers read them by. */
object LinkStrings {
    /**
     * LinkStrings reads the generated Res accessors rather than passing a string key, so a missing
     * resource shows up when the app is built.
     */
    val privacyLabel: StringResource get() = app.generated.resources.Res.string.privacy_label
    val privacyUrl: StringResource get() = app.generated.resources.Res.string.privacy_url
    val termsLabel: StringResource get() = app.generated.resources.Res.string.terms_label
    val termsUrl: StringResource get() = app.generated.resources.Res.string.terms_url
}

/** The app's resources under the names that its callers read them by. */
object CollectionCard {
    /**
     * Each function in this object looks its key up again on every call.
     */
    @JvmStatic fun rangeMessage(): StringResource = SharedRes.string("no_lyric_range")
    @JvmStatic fun sessionIdMessage(): StringResource = SharedRes.string("now_playing")
    @JvmStatic fun timeMessage(): StringResource = SharedRes.string("audio_timer_will_goes_off")
    @JvmStatic fun titleMessage(): StringResource = SharedRes.string("notice")
    @JvmStatic fun filterActionLabel(): StringResource = SharedRes.string("apply_filter_to")
    @JvmStatic fun titleResource(): StringResource = SharedRes.string("local_audio")
    @JvmStatic fun albumsLabel(): StringResource = SharedRes.string("album")
    @JvmStatic fun artistsLabel(): StringResource = SharedRes.string("artist")
    @JvmStatic fun foldersLabel(): StringResource = SharedRes.string("folder")
    /**
     * playlistsLabel is this object's only entry taken from a generated accessor; the others pass
     * a key to SharedRes.string.
     */
    @JvmStatic fun playlistsLabel(): StringResource = app.generated.resources.Res.string.playlists
    /**
     * defaultPlanLabel and defaultPlanTitle share the free key, as perpetualLabel and
     * perpetualPlanTitle share premium_version.
     */
    @JvmStatic fun defaultPlanLabel(): StringResource = SharedRes.string("free")
    @JvmStatic fun perpetualLabel(): StringResource = SharedRes.string("premium_version")
    @JvmStatic fun defaultPlanTitle(): StringResource = SharedRes.string("free")
    @JvmStatic fun perpetualPlanTitle(): StringResource = SharedRes.string("premium_version")
    /**
     * The message of ScreenSlotLambda's toast slot 1, between the audio-saved (slot 0) and
     * save-failed (slot 2) toasts. The first commit does not say which string it is; this is the
     * one of the save messages that neither of those two names.
     */
    @JvmStatic fun toastSlotOneText(): StringResource = SharedRes.string("watch_an_ad_to_save")
}
