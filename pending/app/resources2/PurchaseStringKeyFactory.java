package app.resources2;

import com.google.android.gms.internal.ads.a_2;

import kotlin.jvm.functions.Function0;

import n8.N;

/**
 * Maps an index to one string resource key and its byte range in the shared strings file; the
 * second number of each pair is the length, the first the offset.
 */
public final class PurchaseStringKeyFactory implements Function0 {
    public final int index;

    public PurchaseStringKeyFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indexes 0 to 28 each name one key; any other value, negative included, falls to default
        // and gives "string:save". Ranges are not in key order, so read each case alone rather
        // than assuming sorted offsets.
        switch (index) {
            case 0:
                // Offset 4543 with length 48 means this entry ends at 4590, one byte before
                // open_with starts at 4592.
                return new N("string:one_time_payment",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                4543L, 48L));
            case 1:
                return new N("string:open_with",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                4592L, 29L));
            case 2:
                return new N("string:options",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                4622L, 27L));
            case 3:
                return new N("string:audio",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                305L, 21L));
            case 4:
                return new N("string:path",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                4650L, 20L));
            case 5:
                return new N("string:pending_purchase",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                4671L, 52L));
            case 6:
                return new N("string:permission_asked_fail",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                4839L, 85L));
            case 7:
                // Largest range here: 1205 bytes from offset 370, reaching 1574, just before
                // bluetooth begins at 1576 in the other factory.
                return new N("string:billing_notes",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                370L, 1205L));
            case 8:
                return new N("string:permission_asked_fail_instruct",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                4724L, 114L));
            case 9:
                return new N("string:permission_denied",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                4925L, 49L));
            case 10:
                return new N("string:permission_explain",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                4975L, 90L));
            case 11:
                return new N("string:permission_rejects",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5174L, 50L));
            case 12:
                // permission_rejects_warn sits at 5066 to 5172, before permission_rejects at 5174,
                // though its case number is higher.
                return new N("string:permission_rejects_warn",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5066L, 107L));
            case 13:
                return new N("string:permission_ungranted",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5225L, 64L));
            case 14:
                return new N("string:perpetual",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5290L, 29L));
            case 15:
                return new N("string:back",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                327L, 20L));
            case 16:
                return new N("string:pick_an_icon",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5320L, 36L));
            case 17:
                return new N("string:plan",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5357L, 20L));
            case 18:
                return new N("string:renew_per_month",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                6472L, 43L));
            case 19:
                return new N("string:play",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5407L, 20L));
            case 20:
                return new N("string:playlist",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5378L, 28L));
            case 21:
                return new N("string:premium",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5515L, 27L));
            case 22:
                return new N("string:premium_monthly",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5428L, 43L));
            case 23:
                return new N("string:premium_yearly",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5472L, 42L));
            case 24:
                return new N("string:privacy_policy",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5622L, 42L));
            case 25:
                // The url entry at 5543 comes before privacy_policy at 5622, so these two swap
                // order between cases and file.
                return new N("string:privacy_policy_url",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5543L, 78L));
            case 26:
                return new N("string:purchased_successfully",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5665L, 62L));
            case 27:
                return new N("string:basic",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                348L, 21L));
            case 28:
                return new N("string:renew_per_year",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                6516L, 42L));
            default:
                // Default also catches mistaken indexes silently, so a wrong index yields "save"
                // text instead of an error.
                return new N("string:save",
                        a_2.q("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                6559L, 20L));
        }
    }
}
