// Written by tools/gen_res.py: the app's resources under the names that this package's callers use.
package app.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import app.generated.resources.section_folders as gen_section_folders
import app.generated.resources.item_sd_card_folder as gen_item_sd_card_folder
import app.generated.resources.item_folder_picker as gen_item_folder_picker
import app.generated.resources.section_cache as gen_section_cache
import app.generated.resources.item_cache as gen_item_cache
import app.generated.resources.item_data as gen_item_data
import app.generated.resources.section_more as gen_section_more
import app.generated.resources.audio_picker_title as gen_audio_picker_title
import app.generated.resources.toggle_off_label as gen_toggle_off_label
import app.generated.resources.toggle_on_label as gen_toggle_on_label

/** The generated resources' accessor objects: Kotlin can't reach an object's nested objects through a typealias. */
object Res {
    /**
     * No value is stored: each read returns the generated nested object itself, so extension
     * properties declared on app.generated.resources.Res.string, such as those below, also apply
     * to Res.string read through here.
     */
    val string get() = app.generated.resources.Res.string
    /**
     * drawable, font and plurals forward the same way; reaching another nested object needs one
     * more getter of this shape.
     */
    val drawable get() = app.generated.resources.Res.drawable
    val font get() = app.generated.resources.Res.font
    val plurals get() = app.generated.resources.Res.plurals
}

/**
 * Each extension forwards to the generated property through its gen_ import alias, which keeps the
 * two same-named properties apart; a getter stores nothing, so every read returns what the
 * generated property returns.
 */
val app.generated.resources.Res.string.section_folders: StringResource get() = app.generated.resources.Res.string.gen_section_folders
val app.generated.resources.Res.string.item_sd_card_folder: StringResource get() = app.generated.resources.Res.string.gen_item_sd_card_folder
val app.generated.resources.Res.string.item_folder_picker: StringResource get() = app.generated.resources.Res.string.gen_item_folder_picker
val app.generated.resources.Res.string.section_cache: StringResource get() = app.generated.resources.Res.string.gen_section_cache
val app.generated.resources.Res.string.item_cache: StringResource get() = app.generated.resources.Res.string.gen_item_cache
val app.generated.resources.Res.string.item_data: StringResource get() = app.generated.resources.Res.string.gen_item_data
val app.generated.resources.Res.string.section_more: StringResource get() = app.generated.resources.Res.string.gen_section_more
/**
 * To expose another generated string here, import it with a gen_ alias and add a forwarding getter
 * like these.
 */
val app.generated.resources.Res.string.audio_picker_title: StringResource get() = app.generated.resources.Res.string.gen_audio_picker_title
val app.generated.resources.Res.string.toggle_off_label: StringResource get() = app.generated.resources.Res.string.gen_toggle_off_label
val app.generated.resources.Res.string.toggle_on_label: StringResource get() = app.generated.resources.Res.string.gen_toggle_on_label
