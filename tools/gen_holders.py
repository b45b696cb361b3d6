#!/usr/bin/env python3
"""Writes the app's string and drawable holders: each name that the decompiled callers read is
one of the app's resources (SharedRes by key, or Res.string for the few the resource files lack).
Forms: "v" a Lazy read through .value, "d" the resource itself, "f" a function returning it.
Each holder lives in one package; the other packages that name it get a typealias."""
import os

S, D, P, OWN = "string", "drawable", "plural", "own"
# holder -> (home package, other packages, {member: (form, kind, key)})
H = {
 "AppModules": ("app.resources2", [], {
    "confirmText": ("v", S, "confirm"), "feedbackResource": ("v", S, "feedback"),
    "firstToastMessage": ("v", S, "reward_collected"), "secondToastMessage": ("v", S, "reward_canceled"),
    "thirdToastMessage": ("v", S, "reward_unavailable"), "flowCollectText": ("v", S, "notice"),
    "valueCollectText": ("v", S, "notice"), "unitCollectText": ("v", S, "notice"),
    "imageName": ("d", S, "local_image"), "imageTitle": ("v", S, "local_image"),
    "videoName": ("d", S, "local_video"), "videoTitle": ("v", S, "local_video"),
    "monthlyLabel": ("v", S, "monthly"), "monthlyPlanTitle": ("v", S, "monthly"),
    "yearlyLabel": ("v", S, "yearly"), "yearlyPlanTitle": ("v", S, "yearly"),
    "offerPriceText": ("v", S, "free_trial_offers"), "offerTitle": ("v", S, "free_trial"),
    "primaryButtonLabel": ("f", S, "upgrade"), "primaryButtonText": ("v", S, "ok"),
    "ratingTitle": ("v", S, "rate_this_app_confirm"), "resourceGateway": ("v", S, "app_not_found"),
    "secondaryToastMessage": ("v", S, "canceled"), "shareTitle": ("v", S, "more_apps"),
    "songsLabel": ("v", S, "all_audio"), "toastMessage": ("v", S, "notice")}),
 "AppString": ("app.res.buttons", [], {"buttonLabel": ("v", S, "ok")}),
 "AppStrings": ("app.resources", ["res", "resources"], {
    "audioNameLabel": ("d", S, "name"), "audioSourceLabel": ("d", S, "main_audio"),
    "confirm": ("d", S, "confirm"), "creditsFootnote": ("d", S, "heart_increase_tip"),
    "creditsRefillInfo": ("d", S, "heart_explain"), "currentPlan": ("d", S, "current_plan"),
    "emptyList": ("d", S, "empty"), "item1": ("d", S, "premium_version"), "item2": ("d", S, "best_experience"),
    "item3": ("d", S, "incoming_feature"), "item4": ("d", S, "coming_soon"), "planNone": ("d", S, "free"),
    "planTier1": ("d", S, "monthly"), "planTier2": ("d", S, "yearly"), "planTier3": ("d", S, "premium_version"),
    "selectAudio": ("d", S, "select_audio"), "subtitle": ("d", S, "premium_plan_only"),
    "checkboxLabel": ("v", S, "do_not_remind"), "confirmCostMessage": ("v", S, "watch_an_ad_to_save"),
    "customButtonLabel": ("v", S, "watch_an_ad"), "filterToastMessage": ("v", S, "filter_added"),
    "rewardButtonLabel": ("v", S, "watch_an_ad"), "toggleOptionLabel": ("v", S, "apply_all"),
    "finishMessage": ("v", S, "done"), "finishTitle": ("v", S, "done"), "introMessage": ("v", S, "best_experience"),
    "introTitle": ("v", S, "about"), "requirementsTitle": ("v", S, "allow"),
    "requirement1001": ("v", S, "read_audio"), "requirement1002": ("v", S, "read_external_storage"),
    "requirement1003": ("v", S, "read_image"), "requirement1004": ("v", S, "read_video"),
    "requirement1005": ("v", S, "grant"), "requirement1006": ("v", S, "allow")}),
 "AppHellos": ("app.resources", [], {"chorusLabel": ("d", S, "chorus"), "titleStart": ("d", S, "lowpass"),
    "titleEnd": ("d", S, "highpass")}),
 "AppIcons": ("app.resources", ["app.icons"], {"close": ("d", D, "close"), "credits": ("d", D, "heart"),
    "preview": ("v", D, "play")}),
 "CommonStrings": ("app.strings", ["app.res.common", "common", "generated", "res", "texts"], {
    "anx_collection_added": ("d", S, "playlist_updated"), "playlists_tooltip": ("d", S, "create_new_playlist"),
    "confirm": ("f", S, "confirm"), "message": ("f", S, "notice"), "emptyHint": ("f", S, "empty"),
    "extraActionLabel": ("f", S, "more"), "selectLabel": ("f", S, "select_audio"),
    "confirmLabel": ("fv", S, "confirm"), "confirmTitle": ("f", S, "confirm"),
    "lyricsHint": ("v", S, "searching_for_lyrics_tip"), "pickerTitle": ("v", S, "choose_a_filter"),
    "dialogTitle": ("v", S, "notice"), "loadingLabel": ("v", S, "loading")}),
 "DialogStrings": ("app.strings", [], {"title": ("f", S, "notice")}),
 "LinkStrings": ("app.strings", [], {"privacyLabel": ("d", OWN, "privacy_label"), "privacyUrl": ("d", OWN, "privacy_url"),
    "termsLabel": ("d", OWN, "terms_label"), "termsUrl": ("d", OWN, "terms_url")}),
 "DrawableRes": ("app.resources", ["drawables"], {"primaryToggleOn": ("v", D, "nice_shuffle"),
    "primaryToggleOff": ("v", D, "shuffle"), "secondaryToggleOn": ("v", D, "repeat_one"),
    "secondaryToggleOff": ("v", D, "repeat_all"), "coverPlaceholder": ("v", D, "vinyl")}),
 "Drawables": ("app.drawables", ["res"], {"audioPlaceholder": ("d", D, "app_visual"), "expandIcon": ("d", D, "expand"),
    "formatIcon": ("d", D, "sound_wave"), "lockIcon": ("d", D, "lock"), "add": ("v", D, "add"),
    "audioFile": ("v", D, "local_audio"), "delete": ("v", D, "trash"), "edit": ("v", D, "edit"),
    "effects": ("v", D, "tune"), "emptyIllustration": ("v", D, "empty"), "pitch": ("v", D, "pitch"),
    "speed": ("v", D, "speed")}),
 "ExploreDrawables": ("app.res.explore", [], {"headerIcon": ("v", D, "music_list")}),
 "ExploreStrings": ("app.res.explore", [], {"anx_explore_media_channels": ("v", S, "ambient")}),
 "ExtraStrings": ("app.resources2", [], {"primaryButtonLabel": ("v", S, "upgrade")}),
 "LabelResources": ("labels", [], {"emphasisLabel": ("f", S, "premium_version"), "reverb": ("f", S, "reverb")}),
 "LibraryStrings": ("app.res.library", ["library"], {"playlists": ("d", OWN, "playlists"),
    "watched_vids": ("d", S, "local_video"), "emptyTitle": ("f", S, "empty"), "filterLabel": ("f", S, "filter")}),
 "PlaylistEditorResources": ("app.playlist.editor", [], {"dismissed": ("d", S, "canceled"),
    "permissionDenied": ("d", S, "can_not_perform_action")}),
 "PluralResources": ("common", ["plurals", "resources"], {"filterCount": ("f", P, "filters"),
    "itemCount": ("f", P, "items"), "trackCount": ("v", P, "tracks")}),
 "Plurals": ("res", [], {"filterCount": ("v", P, "filters")}),
 "StringRes": ("app.resources", ["res"], {"alert": ("v", S, "no_internet"), "notice": ("v", S, "notice"),
    "countFormat": ("v", OWN, "count_format"), "countUnit": ("v", OWN, "count_unit"),
    "repeatModeDefault": ("v", S, "repeat_all"), "repeatModeNegative": ("v", S, "repeat_none"),
    "repeatModePositive": ("v", S, "repeat_one"), "shuffleOff": ("v", S, "shuffle_off"),
    "shuffleOn": ("v", S, "shuffle_on"), "playerTitle": ("v", S, "now_playing")}),
 "StringValues": ("app.resources", [], {"dualTitle": ("v", S, "bandpass_filter"), "highPassHeader": ("v", S, "highpass"),
    "highPassTitle": ("v", S, "highpass_filter"), "lowPassHeader": ("v", S, "lowpass"),
    "lowPassTitle": ("v", S, "lowpass_filter"), "slopeLabel": ("v", S, "rolloff"), "valueLabel": ("v", S, "frequency")}),
 "Strings": ("strings", ["res", "resources"], {"confirmMessage": ("v", S, "changes_wont_save"),
    "dualPass": ("v", S, "bandpass"), "highPass": ("v", S, "highpass"), "lowPass": ("v", S, "lowpass"),
    "lyricsEmpty": ("v", S, "no_lyrics"), "lyricsNotFound": ("v", S, "no_result"),
    "SECONDARY_BUTTON_LABEL": ("d", S, "not_now"), "STATUS_MESSAGE": ("d", S, "loading"),
    "TOAST_MESSAGE": ("d", S, "notice"), "VOICE": ("d", S, "microphone"), "WAVEFORMS": ("d", S, "mix"),
    "countSuffix": ("v", S, "filter")}),
 "AppDrawables": ("res", [], {"iconInactive": ("v", D, "heart"), "iconActive": ("v", D, "sun")}),
 "Images": ("res", [], {"audioIcon": ("v", D, "local_audio")}),
 "DrawableResources": ("resources", [], {"artworkPlaceholder": ("v", D, "app_visual"), "addIcon": ("v", D, "plus"),
    "editIcon": ("v", D, "edit"), "moreIcon": ("v", D, "more_v")}),
 "PlayerLabels": ("labels", [], {"lyricsTitle": ("v", S, "lyrics"), "lyricsAction": ("v", S, "searching_for_lyrics"),
    "bannerMessage": ("v", S, "lyric_editor_tip"), "editorTitle": ("v", S, "lyrics"),
    "inactiveNotice": ("v", S, "no_lyric_range"), "checkLabel": ("v", S, "apply_all")}),
 "CommonLabels": ("labels", [], {"confirmTitle": ("f", S, "confirm")}),
 "StringGetters": ("strings", [], {"changeCoverLabel": ("f", S, "album_cover")}),
 "Messages": ("app.ui.screen", ["messages"], {"emptyLibrary": ("f", S, "no_local_audio"), "lyricsError": ("f", S, "no_lyrics"),
    "featureToggled": ("j", S, "done"), "playbackToggled": ("j", S, "done")}),
 "CollectionCard": ("app.strings", ["app.ui2", "app.library", "collections", "app.cards", "app.collection"], {
    "rangeMessage": ("f", S, "no_lyric_range"), "sessionIdMessage": ("f", S, "now_playing"),
    "timeMessage": ("f", S, "audio_timer_will_goes_off"), "titleMessage": ("f", S, "notice"),
    "filterActionLabel": ("f", S, "apply_filter_to"), "titleResource": ("f", S, "local_audio"),
    "albumsLabel": ("f", S, "album"), "artistsLabel": ("f", S, "artist"), "foldersLabel": ("f", S, "folder"),
    "playlistsLabel": ("f", OWN, "playlists"), "defaultPlanLabel": ("f", S, "free"),
    "perpetualLabel": ("f", S, "premium_version"), "defaultPlanTitle": ("f", S, "free"),
    "perpetualPlanTitle": ("f", S, "premium_version")}),
 "ItemShape": ("resources", [], {"primaryButtonLabel": ("f", S, "upgrade")}),
}
# top-level values: package -> {name: (kind, key)}
TOP = {"resources": {"audioItemIcon": (D, "local_audio"), "wavDescRes": (S, "wav_desc")}}
TYPES = {S: "StringResource", OWN: "StringResource", D: "DrawableResource", P: "PluralStringResource"}

def expr(kind, key):
    if kind == OWN:
        return f"app.generated.resources.Res.string.{key}"
    return f"SharedRes.{'string' if kind == S else 'drawable' if kind == D else 'plural'}(\"{key}\")"

files = {}
for name, (pkg, others, members) in H.items():
    body = [f"/** The app's resources under the names that its callers read them by. */", f"object {name} {{"]
    for m, (form, kind, key) in members.items():
        t = TYPES[kind]
        if "d" in form:
            body.append(f"    val {m}: {t} get() = {expr(kind, key)}")
        if "v" in form:
            body.append(f"    val {m}: Lazy<{t}> = lazy {{ {expr(kind, key)} }}")
        if "j" in form:
            body.append(f"    @JvmField val {m}: {t} = {expr(kind, key)}")
        if "f" in form:
            body.append(f"    @JvmStatic fun {m}(): {t} = {expr(kind, key)}")
    body.append("}")
    files.setdefault(pkg, []).append("\n".join(body))
    for o in others:
        files.setdefault(o, []).append(f"typealias {name} = {pkg}.{name}")

for pkg, vals in TOP.items():
    files.setdefault(pkg, []).append("\n".join(
        f"val {n}: {TYPES[kind]} get() = {expr(kind, key)}" for n, (kind, key) in vals.items()))

for pkg, blocks in files.items():
    imports = []
    text = "\n\n".join(blocks)
    if "SharedRes." in text or "Res.string" in text:
        imports.append("import app.generated.resources.SharedRes")
    if "Res.string." in text:
        imports += [f"import app.generated.resources.{k}" for k in sorted(set(
            key for _, (p, _, ms) in H.items() if p == pkg for (f, kind, key) in ms.values() if kind == OWN))]
    for t in ("StringResource", "DrawableResource", "PluralStringResource"):
        if t + ">" in text or t + " " in text or text.count(": " + t):
            imports.append(f"import org.jetbrains.compose.resources.{t}")
    d = "src/main/java/" + pkg.replace(".", "/")
    os.makedirs(d, exist_ok=True)
    open(d + "/ResourceHolders.kt", "w").write(
        "// Written by tools/gen_holders.py.\n" + f"package {pkg}\n\n" + "\n".join(sorted(set(imports))) + "\n\n" + text + "\n")
