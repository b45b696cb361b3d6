/*
 * Resolves an integer id to a StringResource for one key of strings.commonMain.cvr. The
 * constructor fixes $id, and each invoke() switches on it to build a new StringResource whose id
 * is "string:" plus the key. The set comes from ResourceItemSets.of with the file path and two
 * long literals. Every branch returns the same type, and nothing is cached, so repeated calls give
 * equal-looking but separate objects.
 */
package app.resources;


import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.StringResource;

/**
 * Implements the no-argument Function0, so only $id selects the result. It covers its own set of
 * keys in the same table that StringResourceSupplierOne and StringResourceSupplierThree draw from.
 */
public final class StringResourceSupplierTwo implements Function0 {
    // Selects which resource invoke() creates
    public final int $id;

    /**
     * No validation is done. An id such as 29 or -1 is stored as given and only has its effect in
     * invoke(), where it lands in the default branch.
     */
    public StringResourceSupplierTwo(int i) {
        this.$id = i;
    }

    /**
     * The declared return type is Object, so callers must cast; in this class the value is always
     * a StringResource, whatever the id.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case numbers do not follow key order: case 4 is no_bg_audio and case 7 is ambient,
        // placed among keys from depth to filter_lock. A key's id is its case number, so moving a
        // case changes what suppliers already created with that number return.
        switch (this.$id) {
            case 0:
                return new StringResource("string:depth", "depth", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2990L, 21L));
            case 1:
                return new StringResource("string:description", "description", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3012L, 35L));
            case 2:
                return new StringResource("string:do_not_remind", "do_not_remind", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3048L, 53L));
            case 3:
                return new StringResource("string:download_missing_asset", "download_missing_asset", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3102L, 62L));
            case 4:
                return new StringResource("string:no_bg_audio", "no_bg_audio", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7290L, 47L));
            case 5:
                return new StringResource("string:dry", "dry", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3165L, 15L));
            case 6:
                return new StringResource("string:editing_filter", "editing_filter", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3181L, 38L));
            case 7:
                return new StringResource("string:ambient", "ambient", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 791L, 35L));
            // The long pairs are not ordered by case number: case 8, eightD, passes 3319 while
            // case 9, eightDDesc, passes 3220. Each pair must therefore move with its own key if
            // cases are rearranged.
            case 8:
                return new StringResource("string:eightD", "eightD", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3319L, 18L));
            case 9:
                return new StringResource("string:eightDDesc", "eightDDesc", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3220L, 66L));
            case 10:
                return new StringResource("string:eightDUltra", "eightDUltra", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3287L, 31L));
            case 11:
                return new StringResource("string:empty_playlist", "empty_playlist", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3338L, 46L));
            case 12:
                return new StringResource("string:empty_search", "empty_search", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3385L, 56L));
            // Worked case: new StringResourceSupplierTwo(13).invoke() returns id
            // "string:export_audio", key "export_audio" and ResourceItemSets.of(path, 3442, 36).
            // The prefixed id and the bare key name the same entry and must stay in step.
            case 13:
                return new StringResource("string:export_audio", "export_audio", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3442L, 36L));
            case 14:
                return new StringResource("string:export_cancelled", "export_cancelled", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3479L, 56L));
            case 15:
                return new StringResource("string:no_item_selected", "no_item_selected", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7338L, 48L));
            case 16:
                return new StringResource("string:export_fail", "export_fail", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3536L, 47L));
            case 17:
                return new StringResource("string:export_in_background", "export_in_background", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3584L, 56L));
            case 18:
                return new StringResource("string:export_success", "export_success", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3641L, 58L));
            case 19:
                return new StringResource("string:ambient_raw", "ambient_raw", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 759L, 31L));
            case 20:
                return new StringResource("string:exporting_audio", "exporting_audio", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3700L, 55L));
            case 21:
                return new StringResource("string:feedback", "feedback", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3756L, 28L));
            case 22:
                return new StringResource("string:filter_added", "filter_added", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3785L, 56L));
            case 23:
                return new StringResource("string:filter_created", "filter_created", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3842L, 42L));
            case 24:
                return new StringResource("string:filter_duplicated", "filter_duplicated", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3885L, 53L));
            case 25:
                return new StringResource("string:filter_intersection_error", "filter_intersection_error", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3939L, 81L));
            case 26:
                return new StringResource("string:no_local_audio", "no_local_audio", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7387L, 50L));
            case 27:
                return new StringResource("string:filter_limit_error", "filter_limit_error", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4021L, 106L));
            case 28:
                return new StringResource("string:filter_list_open_tip", "filter_list_open_tip", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4128L, 76L));
            // This branch returns filter_lock, with 4365 and 35, for 29 and for every id not
            // listed above, negatives included. A key added without its own case would therefore
            // never be reachable.
            default:
                return new StringResource("string:filter_lock", "filter_lock", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4365L, 35L));
        }
    }
}
