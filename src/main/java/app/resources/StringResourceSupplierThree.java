/*
 * Maps an integer to one StringResource describing a key in strings.commonMain.cvr. invoke()
 * switches on the $id given at construction and builds a new StringResource, whose id is "string:"
 * plus the key, together with the item set ResourceItemSets.of makes from the path and two long
 * literals. Unlike StringResourceSupplierOne, every branch here returns the same type, so one cast
 * fits all ids. No result is kept between calls; each invoke() allocates anew.
 */
package app.resources;


import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.StringResource;

/**
 * A Function0 takes no arguments, so the resource it yields is decided wholly by the final $id. A
 * separate instance is needed for each key a caller wants.
 */
public final class StringResourceSupplierThree implements Function0 {
    // Selects which resource invoke() creates
    public final int $id;

    /**
     * The id is stored without a range check. Values outside 0 to 28 reach the default branch
     * later instead of raising an error here.
     */
    public StringResourceSupplierThree(int i) {
        this.$id = i;
    }

    /**
     * The declared return type is Object, as the raw Function0 interface requires. For this class
     * it is always a StringResource, so callers can cast the result to that type for any $id.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids follow the case numbers, not the alphabet: case 1 is apply_all and case 13 is
        // apply_all_desc, which sit among the filter and heart keys. Shifting a case number
        // changes which key existing suppliers with that id produce.
        switch (this.$id) {
            // Worked case: new StringResourceSupplierThree(0).invoke() yields id
            // "string:filter_lock_tooltip", key "filter_lock_tooltip" and
            // ResourceItemSets.of(path, 4205, 159). The id is always the key with a "string:"
            // prefix, so the two strings must be edited together.
            case 0:
                return new StringResource("string:filter_lock_tooltip", "filter_lock_tooltip", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4205L, 159L));
            case 1:
                return new StringResource("string:apply_all", "apply_all", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 946L, 29L));
            case 2:
                return new StringResource("string:filter_max_limit_error", "filter_max_limit_error", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4401L, 134L));
            case 3:
                return new StringResource("string:filter_min_limit_error", "filter_min_limit_error", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4536L, 86L));
            case 4:
                return new StringResource("string:filter_sort_premium_note", "filter_sort_premium_note", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4623L, 88L));
            // The long literals belong to each key alone and are not sorted by case. Case 5,
            // flac_desc, passes 4776 while case 6, flac_desc_extra, passes the smaller 4712, so
            // each pair has to be kept on the line of its own key.
            case 5:
                return new StringResource("string:flac_desc", "flac_desc", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4776L, 33L));
            case 6:
                return new StringResource("string:flac_desc_extra", "flac_desc_extra", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4712L, 63L));
            case 7:
                return new StringResource("string:no_lyric_range", "no_lyric_range", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7438L, 82L));
            case 8:
                return new StringResource("string:found_lyrics", "found_lyrics", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4810L, 36L));
            case 9:
                return new StringResource("string:frequency", "frequency", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4847L, 29L));
            case 10:
                return new StringResource("string:heart_explain", "heart_explain", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4877L, 309L));
            case 11:
                return new StringResource("string:heart_increase_tip", "heart_increase_tip", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5187L, 110L));
            case 12:
                return new StringResource("string:high_cut", "high_cut", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5298L, 28L));
            case 13:
                return new StringResource("string:apply_all_desc", "apply_all_desc", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 827L, 118L));
            case 14:
                return new StringResource("string:highpass", "highpass", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5375L, 28L));
            case 15:
                return new StringResource("string:highpass_filter", "highpass_filter", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5327L, 47L));
            case 16:
                return new StringResource("string:icon", "icon", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5404L, 20L));
            case 17:
                return new StringResource("string:insufficient_heart_explain", "insufficient_heart_explain", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5425L, 74L));
            case 18:
                return new StringResource("string:no_lyrics", "no_lyrics", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7521L, 41L));
            case 19:
                return new StringResource("string:insufficient_heart_notice", "insufficient_heart_notice", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5500L, 57L));
            case 20:
                return new StringResource("string:invalid_lyric", "invalid_lyric", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5558L, 41L));
            case 21:
                return new StringResource("string:left", "left", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5600L, 20L));
            case 22:
                return new StringResource("string:local", "local", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5621L, 29L));
            case 23:
                return new StringResource("string:low", "low", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5750L, 15L));
            case 24:
                return new StringResource("string:low_cut", "low_cut", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5651L, 27L));
            case 25:
                return new StringResource("string:apply_filter_to", "apply_filter_to", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 976L, 43L));
            case 26:
                return new StringResource("string:lowpass", "lowpass", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5722L, 27L));
            case 27:
                return new StringResource("string:lowpass_filter", "lowpass_filter", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5679L, 42L));
            case 28:
                return new StringResource("string:lyric_cleared", "lyric_cleared", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5766L, 41L));
            // This branch serves 29 and every unlisted id, including negatives. For example, $id
            // 29, 40 and -5 all return no_name with 7563 and 27, so a new key needs its own case
            // or it would be hidden behind this one.
            default:
                return new StringResource("string:no_name", "no_name", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7563L, 27L));
        }
    }
}
