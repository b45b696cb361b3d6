/*
 * Turns a small integer into one entry of the shared strings.commonMain.cvr table. invoke() reads
 * the $id fixed at construction and builds a new resource descriptor whose id is the key with a
 * "string:" or "plurals:" prefix. Case 0 yields a PluralStringResource and every other id yields a
 * StringResource, each holding the item set that ResourceItemSets.of builds from the file path and
 * two long literals. StringResources in this document passes a StringResourceSupplierOne(0) to
 * n_2.J0 for its tracksPlural field. Nothing is cached here, so each invoke() call constructs
 * fresh objects.
 */
package app.resources;


import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.PluralStringResource;

/**
 * As a Function0 it takes no arguments, so the choice of resource rests entirely on $id.
 * StringResourceSupplierTwo and StringResourceSupplierThree have the same shape and cover other
 * keys of the same file.
 */
public final class StringResourceSupplierOne implements Function0 {
    // Selects which resource invoke() creates
    public final int $id;

    /**
     * Any int is accepted without checking. An id outside 0 to 28 is not rejected here; it falls
     * through to the default branch of invoke(), so a mistyped id quietly yields
     * delete_playlist_confirm instead of failing.
     */
    public StringResourceSupplierOne(int i) {
        this.$id = i;
    }

    /**
     * The declared return type is Object, so callers must cast. Here the result is a
     * PluralStringResource for $id 0 and a StringResource for every other id, so the cast a caller
     * uses has to match the id it passed.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case numbers pick the entry, and they are not in key order: 12 is no_ambient_audio but
        // 13 is advance. Renumbering or moving a case therefore changes what every existing
        // supplier built with that id returns.
        switch (this.$id) {
            // This is the only plural entry. Its id carries the "plurals:" prefix while its key is
            // plain tracks; its two long values go to ResourceItemSets.of just as the string
            // cases' do.
            case 0:
                return new PluralStringResource("plurals:tracks", "tracks", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 70L, 58L));
            // For example, new StringResourceSupplierOne(1).invoke() returns a StringResource with
            // id "string:add_audio", key "add_audio" and the set from ResourceItemSets.of(path,
            // 627, 29). Each key has its own pair of long literals, so editing one key means
            // editing the literals on its own line only.
            case 1:
                return new StringResource("string:add_audio", "add_audio", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 627L, 29L));
            case 2:
                return new StringResource("string:best", "best", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1756L, 20L));
            case 3:
                return new StringResource("string:best_experience", "best_experience", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1712L, 43L));
            case 4:
                return new StringResource("string:bg_audio", "bg_audio", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1777L, 40L));
            case 5:
                return new StringResource("string:cancel_exporting", "cancel_exporting", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1818L, 48L));
            case 6:
                return new StringResource("string:change_view_mode", "change_view_mode", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1867L, 48L));
            case 7:
                return new StringResource("string:changelog", "changelog", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1916L, 29L));
            case 8:
                return new StringResource("string:changes_wont_save", "changes_wont_save", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1946L, 93L));
            case 9:
                return new StringResource("string:choose_a_filter", "choose_a_filter", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2040L, 55L));
            case 10:
                return new StringResource("string:choose_bg_audio", "choose_bg_audio", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2096L, 55L));
            case 11:
                return new StringResource("string:chorus", "chorus", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2194L, 22L));
            case 12:
                return new StringResource("string:no_ambient_audio", "no_ambient_audio", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7233L, 56L));
            case 13:
                return new StringResource("string:advance", "advance", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 701L, 27L));
            case 14:
                return new StringResource("string:chorus_filter", "chorus_filter", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2152L, 41L));
            case 15:
                return new StringResource("string:clear_all_lyric", "clear_all_lyric", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2217L, 59L));
            case 16:
                return new StringResource("string:coming_soon", "coming_soon", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2277L, 39L));
            case 17:
                return new StringResource("string:common_filter", "common_filter", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2317L, 41L));
            case 18:
                return new StringResource("string:connection_lost_warning", "connection_lost_warning", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2359L, 139L));
            case 19:
                return new StringResource("string:create_new_filter", "create_new_filter", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2499L, 49L));
            case 20:
                return new StringResource("string:create_new_playlist", "create_new_playlist", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2549L, 55L));
            case 21:
                return new StringResource("string:current_plan", "current_plan", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2605L, 36L));
            case 22:
                return new StringResource("string:damping", "damping", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2642L, 27L));
            case 23:
                return new StringResource("string:audio_saved_fail", "audio_saved_fail", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1049L, 48L));
            case 24:
                return new StringResource("string:delay", "delay", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2670L, 21L));
            case 25:
                return new StringResource("string:all_audio", "all_audio", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 729L, 29L));
            case 26:
                return new StringResource("string:delete_audio_confirm", "delete_audio_confirm", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2692L, 72L));
            case 27:
                return new StringResource("string:delete_filter_confirm", "delete_filter_confirm", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2765L, 77L));
            case 28:
                return new StringResource("string:delete_from_collection", "delete_from_collection", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2843L, 58L));
            // This branch handles 29 and every unlisted value, negatives included. Both $id -1 and
            // $id 30 return delete_playlist_confirm built with 2902 and 87, so adding a key means
            // adding a numbered case rather than changing this branch.
            default:
                return new StringResource("string:delete_playlist_confirm", "delete_playlist_confirm", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2902L, 87L));
        }
    }
}
