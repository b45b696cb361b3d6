// Written by tools/gen_res.py: the app's resources under the names that this package's callers use.
package resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import app.generated.resources.dialog_header as gen_dialog_header
import app.generated.resources.dialog_title as gen_dialog_title
import app.generated.resources.dialog_subtitle as gen_dialog_subtitle
import app.generated.resources.dialog_message as gen_dialog_message
import app.generated.resources.dialog_confirm as gen_dialog_confirm
import app.generated.resources.tile_primary_label as gen_tile_primary_label
import app.generated.resources.tile_secondary_label as gen_tile_secondary_label
import app.generated.resources.tile_tertiary_label as gen_tile_tertiary_label
import app.generated.resources.ic_header_action as gen_ic_header_action
import app.generated.resources.ic_tile_primary as gen_ic_tile_primary
import app.generated.resources.ic_tile_secondary as gen_ic_tile_secondary
import app.generated.resources.ic_tile_tertiary as gen_ic_tile_tertiary

/**
 * Res is the generated class itself, so the extension properties below hang on its string and
 * drawable objects.
 */
typealias Res = app.generated.resources.Res

/**
 * Re-declares the generated accessor under the same name in package resources, so callers
 * importing from here get the very same StringResource; the gen_ import alias keeps the two names
 * apart in this file. Each getter reads through on every access and stores nothing.
 */
val app.generated.resources.Res.string.dialog_header: StringResource get() = app.generated.resources.Res.string.gen_dialog_header
val app.generated.resources.Res.string.dialog_title: StringResource get() = app.generated.resources.Res.string.gen_dialog_title
val app.generated.resources.Res.string.dialog_subtitle: StringResource get() = app.generated.resources.Res.string.gen_dialog_subtitle
val app.generated.resources.Res.string.dialog_message: StringResource get() = app.generated.resources.Res.string.gen_dialog_message
val app.generated.resources.Res.string.dialog_confirm: StringResource get() = app.generated.resources.Res.string.gen_dialog_confirm
/**
 * The three tile labels follow the same pattern; each has a matching drawable below:
 * ic_tile_primary, ic_tile_secondary and ic_tile_tertiary.
 */
val app.generated.resources.Res.string.tile_primary_label: StringResource get() = app.generated.resources.Res.string.gen_tile_primary_label
val app.generated.resources.Res.string.tile_secondary_label: StringResource get() = app.generated.resources.Res.string.gen_tile_secondary_label
val app.generated.resources.Res.string.tile_tertiary_label: StringResource get() = app.generated.resources.Res.string.gen_tile_tertiary_label
/**
 * Drawable accessors go through Res.drawable instead of Res.string and are typed DrawableResource.
 * A name added to either group must also be added to the import list as a gen_ alias, or its
 * getter has nothing to read.
 */
val app.generated.resources.Res.drawable.ic_header_action: DrawableResource get() = app.generated.resources.Res.drawable.gen_ic_header_action
val app.generated.resources.Res.drawable.ic_tile_primary: DrawableResource get() = app.generated.resources.Res.drawable.gen_ic_tile_primary
val app.generated.resources.Res.drawable.ic_tile_secondary: DrawableResource get() = app.generated.resources.Res.drawable.gen_ic_tile_secondary
val app.generated.resources.Res.drawable.ic_tile_tertiary: DrawableResource get() = app.generated.resources.Res.drawable.gen_ic_tile_tertiary
