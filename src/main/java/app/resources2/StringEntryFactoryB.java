/*
 * Supplies one of thirty string resource entries, chosen by an index fixed at construction and
 * resolved each time the Kotlin Function0 invoke is called. The index picks a case that builds a
 * StringResource from a key, the matching "string:"-prefixed id, and an item set.
 * ResourceItemSets.of builds that item set from the shared strings.commonMain.cvr path plus two
 * numbers specific to that entry. Instances share no state with one another, and nothing has to be
 * called before invoke.
 */
package app.resources2;

import app.resources.ResourceItemSets;

import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.StringResource;

/**
 * Uses raw Function0, so the result arrives typed as Object, and code consuming it needs a cast to
 * StringResource.
 */
public final class StringEntryFactoryB implements Function0 {
    /**
     * Public and final: anyone holding the instance can read it, but it never changes after the
     * constructor, so one instance always resolves to the same entry.
     */
    public final int index;

    /**
     * Accepts any int; only 0 to 28 have explicit cases, and the constructor does no validation,
     * leaving out-of-range values to the default branch.
     */
    public StringEntryFactoryB(int index) {
        this.index = index;
    }

    /**
     * Builds a fresh StringResource per call with nothing cached, so ResourceItemSets.of runs
     * again on every invocation.
     */
    @Override
    public final Object invoke() {
        // Cases are not in key order: index 0 gives "string:read_external_storage" with the
        // numbers 6078 and 125, while index 3 gives "string:album_cover" with 160 and 35. The
        // index is therefore a position in this table, not an alphabetical rank.
        switch (index) {
            case 0:
                // Every case passes the same resource path; only the key, the id and the two
                // numbers change from entry to entry.
                return new StringResource("string:read_external_storage", "read_external_storage", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 6078L, 125L));
            case 1:
                return new StringResource("string:download_fail", "download_fail", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3031L, 41L));
            case 2:
                return new StringResource("string:downloaded_successfully", "downloaded_successfully", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3073L, 63L));
            case 3:
                return new StringResource("string:album_cover", "album_cover", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 160L, 35L));
            case 4:
                return new StringResource("string:duration", "duration", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3166L, 28L));
            case 5:
                return new StringResource("string:edit", "edit", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3195L, 20L));
            case 6:
                return new StringResource("string:empty", "empty", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3216L, 21L));
            case 7:
                return new StringResource("string:error_opening_file", "error_opening_file", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3238L, 58L));
            case 8:
                return new StringResource("string:exit_app_confirm", "exit_app_confirm", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3297L, 140L));
            case 9:
                return new StringResource("string:export", "export", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3438L, 22L));
            case 10:
                return new StringResource("string:file_not_exists", "file_not_exists", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3461L, 43L));
            case 11:
                return new StringResource("string:read_image", "read_image", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 6204L, 110L));
            case 12:
                return new StringResource("string:filter", "filter", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3505L, 22L));
            case 13:
                return new StringResource("string:folder", "folder", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3528L, 22L));
            case 14:
                return new StringResource("string:free", "free", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3692L, 20L));
            case 15:
                return new StringResource("string:allow", "allow", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 218L, 21L));
            case 16:
                return new StringResource("string:free_trial", "free_trial", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3649L, 42L));
            case 17:
                return new StringResource("string:free_trial_offers", "free_trial_offers", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3551L, 97L));
            case 18:
                return new StringResource("string:grant", "grant", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3713L, 21L));
            case 19:
                return new StringResource("string:incoming_feature", "incoming_feature", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3735L, 48L));
            case 20:
                return new StringResource("string:information", "information", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3784L, 35L));
            case 21:
                return new StringResource("string:language", "language", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3820L, 28L));
            case 22:
                return new StringResource("string:read_video", "read_video", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 6315L, 110L));
            case 23:
                return new StringResource("string:light", "light", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3849L, 21L));
            case 24:
                return new StringResource("string:loading", "loading", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3871L, 27L));
            case 25:
                return new StringResource("string:local_audio", "local_audio", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3899L, 35L));
            case 26:
                return new StringResource("string:local_image", "local_image", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3935L, 35L));
            case 27:
                return new StringResource("string:app_not_found", "app_not_found", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 240L, 41L));
            case 28:
                return new StringResource("string:local_video", "local_video", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3971L, 35L));
            // Reached by index 29 and by every value outside 0 to 28, such as 100, all of which
            // return "string:lyrics" with the numbers 4007 and 22.
            default:
                return new StringResource("string:lyrics", "lyrics", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 4007L, 22L));
        }
    }
}
