package app.resources;

import com.google.android.gms.internal.ads.a_2;

import kotlin.jvm.functions.Function0;

import n8.N;

/**
 * Third supplier in the same scheme. Ids 0 to 28 select explicit cases, and every other value
 * selects the default.
 */
public final class StringResourceSupplierThree implements Function0 {
    // Selects which resource invoke() creates
    public final int $id;

    /**
     * The id is stored once and read on each invoke, so the chosen key is fixed per instance.
     */
    public StringResourceSupplierThree(int i) {
        this.$id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new descriptor is constructed on every call, with nothing reused between calls.
        switch (this.$id) {
            case 0:
                // 4205 + 159 = 4364, one short of filter_lock at 4365 in
                // StringResourceSupplierTwo. Entries from different supplier classes follow on
                // from one another this way.
                return new N("string:filter_lock_tooltip", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4205L, 159L));
            case 1:
                return new N("string:apply_all", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 946L, 29L));
            case 2:
                return new N("string:filter_max_limit_error", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4401L, 134L));
            case 3:
                return new N("string:filter_min_limit_error", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4536L, 86L));
            case 4:
                return new N("string:filter_sort_premium_note", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4623L, 88L));
            case 5:
                // flac_desc_extra (4712) comes before flac_desc (4776) by number, although its id
                // is higher. 4712 + 63 = 4775, one short of 4776.
                return new N("string:flac_desc", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4776L, 33L));
            case 6:
                return new N("string:flac_desc_extra", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4712L, 63L));
            case 7:
                return new N("string:no_lyric_range", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7438L, 82L));
            case 8:
                return new N("string:found_lyrics", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4810L, 36L));
            case 9:
                return new N("string:frequency", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4847L, 29L));
            case 10:
                // The longest entry in this class, with a second number of 309. 4877 + 309 = 5186,
                // one short of the next case's 5187.
                return new N("string:heart_explain", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4877L, 309L));
            case 11:
                return new N("string:heart_increase_tip", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5187L, 110L));
            case 12:
                return new N("string:high_cut", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5298L, 28L));
            case 13:
                return new N("string:apply_all_desc", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 827L, 118L));
            case 14:
                return new N("string:highpass", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5375L, 28L));
            case 15:
                return new N("string:highpass_filter", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5327L, 47L));
            case 16:
                return new N("string:icon", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5404L, 20L));
            case 17:
                return new N("string:insufficient_heart_explain", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5425L, 74L));
            case 18:
                return new N("string:no_lyrics", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7521L, 41L));
            case 19:
                return new N("string:insufficient_heart_notice", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5500L, 57L));
            case 20:
                return new N("string:invalid_lyric", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5558L, 41L));
            case 21:
                return new N("string:left", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5600L, 20L));
            case 22:
                return new N("string:local", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5621L, 29L));
            case 23:
                return new N("string:low", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5750L, 15L));
            case 24:
                return new N("string:low_cut", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5651L, 27L));
            case 25:
                return new N("string:apply_filter_to", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 976L, 43L));
            case 26:
                return new N("string:lowpass", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5722L, 27L));
            case 27:
                return new N("string:lowpass_filter", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5679L, 42L));
            case 28:
                return new N("string:lyric_cleared", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 5766L, 41L));
            // Any unlisted id, negative or above 28, returns this key, so a mistyped id yields
            // no_name rather than failing.
            default:
                return new N("string:no_name", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7563L, 27L));
        }
    }
}
