/*
 * Resolves an integer index, fixed at construction, to one of thirty compose StringResource
 * entries covering payments, permissions, plans, privacy links and playback labels. invoke builds
 * a new StringResource on every call. Each one pairs the string:-prefixed id with the bare key,
 * plus ResourceItemSets.of over the shared commonMain .cvr path with two long values for that key.
 * Indexes 0 to 28 each have a case, and everything else, including negatives, returns save.
 */
package app.resources2;

import app.resources.ResourceItemSets;

import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.StringResource;

public final class PurchaseStringKeyFactory implements Function0 {
    /**
     * Final and set only by the constructor, so repeated invoke calls on one instance return
     * resources for the same key; for example, index 7 always gives billing_notes.
     */
    public final int index;

    public PurchaseStringKeyFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The mapping is positional and mostly alphabetical from one_time_payment onward. audio
        // (3), billing_notes (7), back (15), renew_per_month (18), basic (27) and renew_per_year
        // (28) are interleaved, and any insertion renumbers every later entry for existing
        // callers.
        switch (index) {
            case 0:
                // In each case the first argument is the key prefixed with string: and the second
                // is the bare key; a new entry needs both, plus its own long values.
                return new StringResource("string:one_time_payment", "one_time_payment",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                4543L, 48L));
            case 1:
                return new StringResource("string:open_with", "open_with",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                4592L, 29L));
            case 2:
                return new StringResource("string:options", "options",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                4622L, 27L));
            case 3:
                // Index 3, audio, interrupts the run of o and p keys between options and path.
                return new StringResource("string:audio", "audio",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                305L, 21L));
            case 4:
                return new StringResource("string:path", "path",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                4650L, 20L));
            case 5:
                return new StringResource("string:pending_purchase", "pending_purchase",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                4671L, 52L));
            case 6:
                return new StringResource("string:permission_asked_fail", "permission_asked_fail",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                4839L, 85L));
            case 7:
                // billing_notes at 7 sits between permission_asked_fail and
                // permission_asked_fail_instruct, so those two related keys are not adjacent in
                // index order.
                return new StringResource("string:billing_notes", "billing_notes",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                370L, 1205L));
            case 8:
                return new StringResource("string:permission_asked_fail_instruct", "permission_asked_fail_instruct",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                4724L, 114L));
            case 9:
                // permission_denied at 9 is a separate case from the other permission keys; no
                // index is derived from another key's index.
                return new StringResource("string:permission_denied", "permission_denied",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                4925L, 49L));
            case 10:
                return new StringResource("string:permission_explain", "permission_explain",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                4975L, 90L));
            case 11:
                return new StringResource("string:permission_rejects", "permission_rejects",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5174L, 50L));
            case 12:
                // Keys with a common prefix are separate cases: permission_rejects at 11 and
                // permission_rejects_warn at 12 resolve independently.
                return new StringResource("string:permission_rejects_warn", "permission_rejects_warn",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5066L, 107L));
            case 13:
                return new StringResource("string:permission_ungranted", "permission_ungranted",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5225L, 64L));
            case 14:
                return new StringResource("string:perpetual", "perpetual",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5290L, 29L));
            case 15:
                // back at 15 lies between perpetual and pick_an_icon, so callers using 15 get
                // back.
                return new StringResource("string:back", "back",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                327L, 20L));
            case 16:
                return new StringResource("string:pick_an_icon", "pick_an_icon",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5320L, 36L));
            case 17:
                return new StringResource("string:plan", "plan",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5357L, 20L));
            case 18:
                // renew_per_month at 18 and renew_per_year at 28 are ten indexes apart, so the
                // yearly index is not the monthly one plus one.
                return new StringResource("string:renew_per_month", "renew_per_month",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                6472L, 43L));
            case 19:
                return new StringResource("string:play", "play",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5407L, 20L));
            case 20:
                return new StringResource("string:playlist", "playlist",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5378L, 28L));
            case 21:
                return new StringResource("string:premium", "premium",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5515L, 27L));
            case 22:
                // premium_monthly at 22 and premium_yearly at 23 are adjacent, unlike the two
                // renewal keys.
                return new StringResource("string:premium_monthly", "premium_monthly",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5428L, 43L));
            case 23:
                return new StringResource("string:premium_yearly", "premium_yearly",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5472L, 42L));
            case 24:
                return new StringResource("string:privacy_policy", "privacy_policy",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5622L, 42L));
            case 25:
                // privacy_policy_url is its own entry at 25, looked up separately from
                // privacy_policy at 24.
                return new StringResource("string:privacy_policy_url", "privacy_policy_url",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5543L, 78L));
            case 26:
                return new StringResource("string:purchased_successfully", "purchased_successfully",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5665L, 62L));
            case 27:
                // basic at 27 comes after purchased_successfully, out of alphabetical order; its
                // position, not its name, decides which callers get it.
                return new StringResource("string:basic", "basic",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                348L, 21L));
            case 28:
                // Index 28 is the last explicit case, so 29 and above fall to the default.
                return new StringResource("string:renew_per_year", "renew_per_year",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                6516L, 42L));
            // Negative and out-of-range indexes land here, so 30 and -1 both produce save instead
            // of an exception.
            default:
                return new StringResource("string:save", "save",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                6559L, 20L));
        }
    }
}
