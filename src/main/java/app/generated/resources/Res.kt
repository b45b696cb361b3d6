// Written by tools/gen_res.py: the Compose-resources accessors of the app's strings and art.
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package app.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Res and its nested objects have no members; they are empty singletons serving as receivers, so a
 * resource reads as Res.string.name or Res.drawable.name through the extension getters at the end.
 */
object Res {
    /**
     * Each Res.string getter forwards to a lazy StringResource in the private Strings object.
     */
    object string
    /**
     * Res.drawable does the same for the DrawableResource values in Drawables.
     */
    object drawable
    /**
     * font and plurals are receiver objects like the others; the getters below extend only
     * Res.string and Res.drawable.
     */
    object font
    object plurals
}

/**
 * One StringResource per key, built by lazy on first read and reused after that, so a string that
 * is never read is never built; being private, Strings is reached only through the Res.string
 * getters.
 */
private object Strings {
    /**
     * The id is "string:" plus the key, then comes the key itself, then one ResourceItem with an
     * empty qualifier set, so this single entry serves every configuration. The item names a slice
     * of the shared strings.commonMain.cvr file by offset and size: this one is 34 bytes from
     * offset 0.
     */
    val action_confirm by lazy { StringResource("string:action_confirm", "action_confirm", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 0, 34))) }
    /**
     * Slices follow one another with a single byte between them: action_confirm covers 0 to 33, so
     * alienFilterName starts at 35, and the same rule, offset plus size plus one, gives every
     * later offset.
     */
    val alienFilterName by lazy { StringResource("string:alienFilterName", "alienFilterName", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 35, 31))) }
    /**
     * Keys are listed in sort order and the offsets rise with them, so a new key goes where its
     * name sorts, with its offset one past the end of the entry before it.
     */
    val ambientCollectionName by lazy { StringResource("string:ambientCollectionName", "ambientCollectionName", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 67, 41))) }
    val audio_action_delete by lazy { StringResource("string:audio_action_delete", "audio_action_delete", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 109, 35))) }
    val audio_action_play by lazy { StringResource("string:audio_action_play", "audio_action_play", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 145, 33))) }
    val audio_action_remove by lazy { StringResource("string:audio_action_remove", "audio_action_remove", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 179, 35))) }
    val audio_action_replay by lazy { StringResource("string:audio_action_replay", "audio_action_replay", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 215, 35))) }
    val audio_action_save by lazy { StringResource("string:audio_action_save", "audio_action_save", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 251, 33))) }
    val audio_action_share by lazy { StringResource("string:audio_action_share", "audio_action_share", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 285, 34))) }
    val audio_picker_title by lazy { StringResource("string:audio_picker_title", "audio_picker_title", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 320, 42))) }
    val count_format by lazy { StringResource("string:count_format", "count_format", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 363, 28))) }
    val count_unit by lazy { StringResource("string:count_unit", "count_unit", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 392, 30))) }
    val dialog_confirm by lazy { StringResource("string:dialog_confirm", "dialog_confirm", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 423, 34))) }
    val dialog_header by lazy { StringResource("string:dialog_header", "dialog_header", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 458, 33))) }
    val dialog_input_title by lazy { StringResource("string:dialog_input_title", "dialog_input_title", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 492, 42))) }
    /**
     * dialog_message covers 535 to 616, so dialog_options_title starts at 618.
     */
    val dialog_message by lazy { StringResource("string:dialog_message", "dialog_message", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 535, 82))) }
    val dialog_options_title by lazy { StringResource("string:dialog_options_title", "dialog_options_title", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 618, 52))) }
    val dialog_subtitle by lazy { StringResource("string:dialog_subtitle", "dialog_subtitle", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 671, 67))) }
    /**
     * dialog_title has the largest slice, 84 bytes covering 739 to 822, and ignore_audio_label
     * starts at 824.
     */
    val dialog_title by lazy { StringResource("string:dialog_title", "dialog_title", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 739, 84))) }
    val ignore_audio_label by lazy { StringResource("string:ignore_audio_label", "ignore_audio_label", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 824, 42))) }
    val item_cache by lazy { StringResource("string:item_cache", "item_cache", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 867, 26))) }
    val item_data by lazy { StringResource("string:item_data", "item_data", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 894, 25))) }
    val item_folder_picker by lazy { StringResource("string:item_folder_picker", "item_folder_picker", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 920, 46))) }
    val item_sd_card_folder by lazy { StringResource("string:item_sd_card_folder", "item_sd_card_folder", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 967, 47))) }
    val link_open by lazy { StringResource("string:link_open", "link_open", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 1015, 37))) }
    val link_opened by lazy { StringResource("string:link_opened", "link_opened", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 1053, 35))) }
    val microphoneFilterName by lazy { StringResource("string:microphoneFilterName", "microphoneFilterName", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 1089, 44))) }
    val moaiFilterName by lazy { StringResource("string:moaiFilterName", "moaiFilterName", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 1134, 30))) }
    val pitch_label by lazy { StringResource("string:pitch_label", "pitch_label", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 1165, 27))) }
    val playlists by lazy { StringResource("string:playlists", "playlists", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 1193, 29))) }
    val privacy_label by lazy { StringResource("string:privacy_label", "privacy_label", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 1223, 41))) }
    val privacy_url by lazy { StringResource("string:privacy_url", "privacy_url", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 1265, 63))) }
    val radioFilterName by lazy { StringResource("string:radioFilterName", "radioFilterName", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 1329, 31))) }
    val section_cache by lazy { StringResource("string:section_cache", "section_cache", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 1361, 33))) }
    val section_folders by lazy { StringResource("string:section_folders", "section_folders", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 1395, 35))) }
    val section_more by lazy { StringResource("string:section_more", "section_more", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 1431, 28))) }
    val speed_label by lazy { StringResource("string:speed_label", "speed_label", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 1460, 27))) }
    val terms_label by lazy { StringResource("string:terms_label", "terms_label", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 1488, 35))) }
    val terms_url by lazy { StringResource("string:terms_url", "terms_url", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 1524, 57))) }
    val tile_primary_label by lazy { StringResource("string:tile_primary_label", "tile_primary_label", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 1582, 38))) }
    val tile_secondary_label by lazy { StringResource("string:tile_secondary_label", "tile_secondary_label", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 1621, 36))) }
    val tile_tertiary_label by lazy { StringResource("string:tile_tertiary_label", "tile_tertiary_label", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 1658, 35))) }
    val toggle_off_label by lazy { StringResource("string:toggle_off_label", "toggle_off_label", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 1694, 28))) }
    val toggle_on_label by lazy { StringResource("string:toggle_on_label", "toggle_on_label", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 1723, 27))) }
    /**
     * The last slice covers 1751 to 1794.
     */
    val underwaterFilterName by lazy { StringResource("string:underwaterFilterName", "underwaterFilterName", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/values/strings.commonMain.cvr", 1751, 44))) }
}

/**
 * The same lazy, private pattern serves the vector art, one DrawableResource per XML file; a
 * drawable takes only an id, with no separate key.
 */
private object Drawables {
    /**
     * Offset and size are both -1, marking an item read as a whole file rather than as a slice.
     */
    val ic_header_action by lazy { DrawableResource("drawable:ic_header_action", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/drawable/ic_header_action.xml", -1, -1))) }
    val ic_tile_primary by lazy { DrawableResource("drawable:ic_tile_primary", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/drawable/ic_tile_primary.xml", -1, -1))) }
    val ic_tile_secondary by lazy { DrawableResource("drawable:ic_tile_secondary", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/drawable/ic_tile_secondary.xml", -1, -1))) }
    val ic_tile_tertiary by lazy { DrawableResource("drawable:ic_tile_tertiary", setOf(ResourceItem(setOf(), "composeResources/app.generated.resources/drawable/ic_tile_tertiary.xml", -1, -1))) }
}

/**
 * Plain getters: each read goes through to the lazy value in Strings, so every read after the
 * first returns the same instance.
 */
val Res.string.action_confirm: StringResource get() = Strings.action_confirm
val Res.string.alienFilterName: StringResource get() = Strings.alienFilterName
val Res.string.ambientCollectionName: StringResource get() = Strings.ambientCollectionName
val Res.string.audio_action_delete: StringResource get() = Strings.audio_action_delete
val Res.string.audio_action_play: StringResource get() = Strings.audio_action_play
val Res.string.audio_action_remove: StringResource get() = Strings.audio_action_remove
val Res.string.audio_action_replay: StringResource get() = Strings.audio_action_replay
val Res.string.audio_action_save: StringResource get() = Strings.audio_action_save
val Res.string.audio_action_share: StringResource get() = Strings.audio_action_share
val Res.string.audio_picker_title: StringResource get() = Strings.audio_picker_title
val Res.string.count_format: StringResource get() = Strings.count_format
val Res.string.count_unit: StringResource get() = Strings.count_unit
val Res.string.dialog_confirm: StringResource get() = Strings.dialog_confirm
val Res.string.dialog_header: StringResource get() = Strings.dialog_header
val Res.string.dialog_input_title: StringResource get() = Strings.dialog_input_title
val Res.string.dialog_message: StringResource get() = Strings.dialog_message
val Res.string.dialog_options_title: StringResource get() = Strings.dialog_options_title
val Res.string.dialog_subtitle: StringResource get() = Strings.dialog_subtitle
val Res.string.dialog_title: StringResource get() = Strings.dialog_title
/**
 * Getter names and Strings property names match one to one; a key added to Strings needs its
 * getter here, since nothing outside this file can reach the private object.
 */
val Res.string.ignore_audio_label: StringResource get() = Strings.ignore_audio_label
val Res.string.item_cache: StringResource get() = Strings.item_cache
val Res.string.item_data: StringResource get() = Strings.item_data
val Res.string.item_folder_picker: StringResource get() = Strings.item_folder_picker
val Res.string.item_sd_card_folder: StringResource get() = Strings.item_sd_card_folder
val Res.string.link_open: StringResource get() = Strings.link_open
val Res.string.link_opened: StringResource get() = Strings.link_opened
val Res.string.microphoneFilterName: StringResource get() = Strings.microphoneFilterName
val Res.string.moaiFilterName: StringResource get() = Strings.moaiFilterName
val Res.string.pitch_label: StringResource get() = Strings.pitch_label
val Res.string.playlists: StringResource get() = Strings.playlists
val Res.string.privacy_label: StringResource get() = Strings.privacy_label
val Res.string.privacy_url: StringResource get() = Strings.privacy_url
val Res.string.radioFilterName: StringResource get() = Strings.radioFilterName
val Res.string.section_cache: StringResource get() = Strings.section_cache
val Res.string.section_folders: StringResource get() = Strings.section_folders
val Res.string.section_more: StringResource get() = Strings.section_more
val Res.string.speed_label: StringResource get() = Strings.speed_label
val Res.string.terms_label: StringResource get() = Strings.terms_label
val Res.string.terms_url: StringResource get() = Strings.terms_url
val Res.string.tile_primary_label: StringResource get() = Strings.tile_primary_label
val Res.string.tile_secondary_label: StringResource get() = Strings.tile_secondary_label
val Res.string.tile_tertiary_label: StringResource get() = Strings.tile_tertiary_label
val Res.string.toggle_off_label: StringResource get() = Strings.toggle_off_label
val Res.string.toggle_on_label: StringResource get() = Strings.toggle_on_label
val Res.string.underwaterFilterName: StringResource get() = Strings.underwaterFilterName
/**
 * The drawable getters mirror the string ones, each returning the single lazily built
 * DrawableResource from Drawables.
 */
val Res.drawable.ic_header_action: DrawableResource get() = Drawables.ic_header_action
val Res.drawable.ic_tile_primary: DrawableResource get() = Drawables.ic_tile_primary
val Res.drawable.ic_tile_secondary: DrawableResource get() = Drawables.ic_tile_secondary
val Res.drawable.ic_tile_tertiary: DrawableResource get() = Drawables.ic_tile_tertiary
