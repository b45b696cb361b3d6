/*
 * Builds a compose StringResource for one of thirty string keys, chosen by an integer index that
 * is fixed at construction. Each call to invoke constructs a new StringResource and nothing is
 * cached, so a caller that wants one shared instance must keep it. Every entry is built from the
 * id "string:" plus the key, the bare key, and ResourceItemSets.of over the same commonMain .cvr
 * path with two long values for that key. Indexes 0 through 28 have their own cases, and every
 * other value, negative or too large, falls to the default entry.
 */
package app.resources2;

import app.resources.ResourceItemSets;

import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.StringResource;

public final class GeneralStringKeyFactory implements Function0 {
    /**
     * Set once in the constructor, so a given instance always resolves to the same key; for
     * example, index 11 always yields shuffle.
     */
    public final int index;

    public GeneralStringKeyFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Cases follow the index, not alphabetical order. The run from search to
        // write_external_storage is mostly alphabetical, but rate, bluetooth, rate_app_proposal,
        // cache_cleared and rate_this_app sit at indexes 5, 8, 16, 20 and 27. Reordering or
        // inserting cases changes what an existing index returns.
        switch (index) {
            case 0:
                // The first argument must stay the key with the string: prefix and the second the
                // bare key, and every case here keeps that pairing; the two long values in a case
                // belong to that key and must move with it.
                return new StringResource("string:search", "search",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                6580L, 22L));
            case 1:
                return new StringResource("string:select", "select",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                6638L, 22L));
            case 2:
                return new StringResource("string:select_all", "select_all",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                6603L, 34L));
            case 3:
                return new StringResource("string:send_notification", "send_notification",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                6661L, 217L));
            case 4:
                // service_unavailable at 4 is followed by rate at 5, which breaks the alphabetical
                // run; a caller holding 5 gets rate, not a later s key.
                return new StringResource("string:service_unavailable", "service_unavailable",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                6879L, 55L));
            case 5:
                return new StringResource("string:rate", "rate",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5946L, 20L));
            case 6:
                return new StringResource("string:settings", "settings",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                6935L, 28L));
            case 7:
                return new StringResource("string:share_app", "share_app",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                6964L, 29L));
            case 8:
                // Index 8 maps to bluetooth, between share_app and share_with; callers depend on
                // the position, not on where the key would fall alphabetically.
                return new StringResource("string:bluetooth", "bluetooth",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                1576L, 153L));
            case 9:
                return new StringResource("string:share_with", "share_with",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                6994L, 34L));
            case 10:
                return new StringResource("string:show", "show",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                7029L, 20L));
            case 11:
                return new StringResource("string:shuffle", "shuffle",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                7050L, 27L));
            case 12:
                return new StringResource("string:size", "size",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                7078L, 20L));
            case 13:
                return new StringResource("string:start", "start",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                7099L, 21L));
            case 14:
                return new StringResource("string:stop", "stop",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                7121L, 20L));
            case 15:
                return new StringResource("string:storage", "storage",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                7206L, 27L));
            case 16:
                // Index 16, rate_app_proposal, sits between storage and storage_cleared, so
                // inserting another storage key after 15 would shift it and every later index.
                return new StringResource("string:rate_app_proposal", "rate_app_proposal",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5728L, 125L));
            case 17:
                return new StringResource("string:storage_cleared", "storage_cleared",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                7142L, 63L));
            case 18:
                // system at 18 and system_theme_explain at 19 are separate cases, each with its
                // own long values, even though the keys share a prefix.
                return new StringResource("string:system", "system",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                7399L, 22L));
            case 19:
                return new StringResource("string:system_theme_explain", "system_theme_explain",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                7234L, 164L));
            case 20:
                // cache_cleared at 20 is another out-of-order key. Adding a new key by inserting a
                // case here would change indexes 21 to 28 for existing callers; appending it
                // before default and renumbering only the default does not.
                return new StringResource("string:cache_cleared", "cache_cleared",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                1730L, 57L));
            case 21:
                return new StringResource("string:terms_and_conditions", "terms_and_conditions",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                7515L, 56L));
            case 22:
                // terms_and_conditions_url has its own index, 22, separate from
                // terms_and_conditions at 21, and the two are looked up independently.
                return new StringResource("string:terms_and_conditions_url", "terms_and_conditions_url",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                7422L, 92L));
            case 23:
                return new StringResource("string:thanks_for_user_feedback", "thanks_for_user_feedback",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                7572L, 76L));
            case 24:
                return new StringResource("string:theme", "theme",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                7649L, 21L));
            case 25:
                return new StringResource("string:this_action_contains_ads", "this_action_contains_ads",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                7671L, 68L));
            case 26:
                return new StringResource("string:title", "title",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                7740L, 21L));
            case 27:
                // Index 27 gives rate_this_app, the third rate key, separate from rate at 5 and
                // rate_app_proposal at 16.
                return new StringResource("string:rate_this_app", "rate_this_app",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                5904L, 41L));
            case 28:
                // Index 28 is the highest explicit case, so index 29 or above goes to default.
                return new StringResource("string:watch", "watch",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                7762L, 21L));
            // Also reached by any negative index, so -1 and 30 both yield write_external_storage
            // rather than an exception.
            default:
                return new StringResource("string:write_external_storage", "write_external_storage",
                        ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr",
                                7784L, 146L));
        }
    }
}
