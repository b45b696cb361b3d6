package app.resources;

import com.google.android.gms.internal.ads.a_2;

import kotlin.jvm.functions.Function0;

import n8.N;

/**
 * Same id-to-resource scheme as StringResourceSupplierOne, covering a further set of keys with ids
 * 0 to 28. Ids are only meaningful within this class; id 0 here differs from id 0 elsewhere.
 */
public final class StringResourceSupplierTwo implements Function0 {
    // Selects which resource invoke() creates
    public final int $id;

    /**
     * The id is fixed for the instance's lifetime, so one instance always resolves to one key.
     */
    public StringResourceSupplierTwo(int i) {
        this.$id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call returns a newly built descriptor. Repeated calls are not deduplicated here.
        switch (this.$id) {
            case 0:
                return new N("string:depth", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2990L, 21L));
            case 1:
                return new N("string:description", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3012L, 35L));
            case 2:
                return new N("string:do_not_remind", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3048L, 53L));
            case 3:
                return new N("string:download_missing_asset", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3102L, 62L));
            case 4:
                // The numbers here (7290) lie well outside the range of the surrounding cases, so
                // id order and the second-argument order differ.
                return new N("string:no_bg_audio", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7290L, 47L));
            case 5:
                return new N("string:dry", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3165L, 15L));
            case 6:
                return new N("string:editing_filter", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3181L, 38L));
            case 7:
                return new N("string:ambient", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 791L, 35L));
            case 8:
                // The eightD entries are not in key order by number: eightDDesc starts at 3220 and
                // eightDUltra at 3287, both before eightD at 3319. 3287 + 31 = 3318 is one short
                // of 3319.
                return new N("string:eightD", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3319L, 18L));
            case 9:
                return new N("string:eightDDesc", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3220L, 66L));
            case 10:
                return new N("string:eightDUltra", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3287L, 31L));
            case 11:
                return new N("string:empty_playlist", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3338L, 46L));
            case 12:
                return new N("string:empty_search", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3385L, 56L));
            case 13:
                return new N("string:export_audio", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3442L, 36L));
            case 14:
                return new N("string:export_cancelled", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3479L, 56L));
            case 15:
                return new N("string:no_item_selected", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7338L, 48L));
            case 16:
                return new N("string:export_fail", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3536L, 47L));
            case 17:
                return new N("string:export_in_background", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3584L, 56L));
            case 18:
                return new N("string:export_success", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3641L, 58L));
            case 19:
                return new N("string:ambient_raw", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 759L, 31L));
            case 20:
                return new N("string:exporting_audio", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3700L, 55L));
            case 21:
                return new N("string:feedback", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3756L, 28L));
            case 22:
                return new N("string:filter_added", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3785L, 56L));
            case 23:
                return new N("string:filter_created", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3842L, 42L));
            case 24:
                return new N("string:filter_duplicated", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3885L, 53L));
            case 25:
                return new N("string:filter_intersection_error", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 3939L, 81L));
            case 26:
                return new N("string:no_local_audio", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7387L, 50L));
            case 27:
                // The second number can be large, as here (106). Each entry's first number plus
                // its second is one less than the next entry's first: 4021 + 106 = 4127, and the
                // next starts at 4128.
                return new N("string:filter_limit_error", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4021L, 106L));
            case 28:
                return new N("string:filter_list_open_tip", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4128L, 76L));
            // Ids outside 0 to 28 silently resolve to this key instead of raising an error.
            default:
                return new N("string:filter_lock", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 4365L, 35L));
        }
    }
}
