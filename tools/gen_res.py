#!/usr/bin/env python3
"""Writes the Compose-resources `Res` accessors (app.generated.resources) and the packed strings
file they read, from the table below. Run from the repository root after changing the table."""
import base64, os

PKG = "app.generated.resources"
STRINGS = {
    "action_confirm": "Confirm",
    "alienFilterName": "Alien",
    "ambientCollectionName": "Ambient",
    "audio_action_delete": "Delete",
    "audio_action_play": "Play",
    "audio_action_remove": "Remove",
    "audio_action_replay": "Replay",
    "audio_action_save": "Save",
    "audio_action_share": "Share",
    "audio_picker_title": "Choose audio",
    "dialog_confirm": "Continue",
    "dialog_header": "Welcome",
    "dialog_input_title": "Enter a name",
    "dialog_message": "%1$s gives you %2$d free credits every day.",
    "dialog_options_title": "Choose an option",
    "dialog_subtitle": "You have opened %1$s %2$d times.",
    "dialog_title": "Thanks for using %1$s! You reached %2$d filters.",
    "ignore_audio_label": "Ignore audio",
    "item_cache": "Cache",
    "item_data": "Data",
    "item_folder_picker": "Pick a folder",
    "item_sd_card_folder": "SD card folder",
    "microphoneFilterName": "Microphone",
    "moaiFilterName": "Moai",
    "pitch_label": "Pitch",
    "radioFilterName": "Radio",
    "section_cache": "Storage",
    "section_folders": "Folders",
    "section_more": "More",
    "speed_label": "Speed",
    "tile_primary_label": "Filters",
    "tile_secondary_label": "Export",
    "tile_tertiary_label": "Lyrics",
    "toggle_off_label": "Off",
    "toggle_on_label": "On",
    "underwaterFilterName": "Underwater",
    "playlists": "Playlists",
    "privacy_label": "Privacy policy",
    "privacy_url": "https://content.example/privacy",
    "terms_label": "Terms of use",
    "terms_url": "https://content.example/terms",
    "count_format": "+%1$s",
    "count_unit": "credits",
    "link_open": "Open the page",
    "link_opened": "Page opened",
}
# name -> fill colour of the placeholder's one shape
DRAWABLES = {
    "ic_header_action": "#FF7C5CFF",
    "ic_tile_primary": "#FF26C6DA",
    "ic_tile_secondary": "#FFFFB74D",
    "ic_tile_tertiary": "#FF66BB6A",
}
# names used from other packages: package -> names
ALIASES = {
    "app.resources": ["section_folders", "item_sd_card_folder", "item_folder_picker", "section_cache",
                      "item_cache", "item_data", "section_more", "audio_picker_title",
                      "toggle_off_label", "toggle_on_label"],
    "resources": ["dialog_header", "dialog_title", "dialog_subtitle", "dialog_message", "dialog_confirm",
                  "tile_primary_label", "tile_secondary_label", "tile_tertiary_label",
                  "ic_header_action", "ic_tile_primary", "ic_tile_secondary", "ic_tile_tertiary"],
}

root = "src/main/resources/composeResources/" + PKG
cvr_path = f"composeResources/{PKG}/values/strings.commonMain.cvr"
os.makedirs(root + "/values", exist_ok=True)
os.makedirs(root + "/drawable", exist_ok=True)
items, data, off = {}, b"", 0
for k in sorted(STRINGS):
    line = f"string|{k}|{base64.b64encode(STRINGS[k].encode()).decode()}".encode()
    items[k] = (off, len(line))
    data += line + b"\n"
    off += len(line) + 1
open(root + "/values/strings.commonMain.cvr", "wb").write(data)
for k, col in DRAWABLES.items():
    shape = "M4,4h16v16h-16z" if k != "ic_header_action" else "M12,2a10,10 0 1,0 0.001,0z"
    open(f"{root}/drawable/{k}.xml", "w").write(
        '<vector xmlns:android="http://schemas.android.com/apk/res/android" android:width="24dp" '
        'android:height="24dp" android:viewportWidth="24" android:viewportHeight="24">\n'
        f'  <path android:fillColor="{col}" android:pathData="{shape}"/>\n</vector>\n')

out = [f"// Written by tools/gen_res.py: the Compose-resources accessors of the app's strings and art.",
       "@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)", "",
       f"package {PKG}", "",
       "import org.jetbrains.compose.resources.DrawableResource",
       "import org.jetbrains.compose.resources.ResourceItem",
       "import org.jetbrains.compose.resources.StringResource", "",
       "object Res {", "    object string", "    object drawable", "    object font", "    object plurals", "}", "",
       "private object Strings {"]
for k in sorted(STRINGS):
    o, n = items[k]
    out.append(f'    val {k} by lazy {{ StringResource("string:{k}", "{k}", setOf(ResourceItem(setOf(), "{cvr_path}", {o}, {n}))) }}')
out += ["}", "", "private object Drawables {"]
for k in sorted(DRAWABLES):
    out.append(f'    val {k} by lazy {{ DrawableResource("drawable:{k}", setOf(ResourceItem(setOf(), "composeResources/{PKG}/drawable/{k}.xml", -1, -1))) }}')
out += ["}", ""]
for k in sorted(STRINGS):
    out.append(f"val Res.string.{k}: StringResource get() = Strings.{k}")
for k in sorted(DRAWABLES):
    out.append(f"val Res.drawable.{k}: DrawableResource get() = Drawables.{k}")
d = "src/main/java/" + PKG.replace(".", "/")
os.makedirs(d, exist_ok=True)
open(d + "/Res.kt", "w").write("\n".join(out) + "\n")

for pkg, names in ALIASES.items():
    lines = [f"// Written by tools/gen_res.py: the app's resources under the names that this package's callers use.",
             f"package {pkg}", "",
             "import org.jetbrains.compose.resources.DrawableResource",
             "import org.jetbrains.compose.resources.StringResource"]
    for k in names:
        lines.append(f"import {PKG}.{k} as gen_{k}")
    lines += ["", f"typealias Res = {PKG}.Res", ""]
    for k in names:
        if k in STRINGS:
            lines.append(f"val {PKG}.Res.string.{k}: StringResource get() = {PKG}.Res.string.gen_{k}")
        else:
            lines.append(f"val {PKG}.Res.drawable.{k}: DrawableResource get() = {PKG}.Res.drawable.gen_{k}")
    d = "src/main/java/" + pkg.replace(".", "/")
    os.makedirs(d, exist_ok=True)
    open(d + "/ResNames.kt", "w").write("\n".join(lines) + "\n")
