/*
 * Builds one string resource entry on demand from a fixed table of thirty entries. A caller passes
 * an index to the constructor, then calls invoke through the Kotlin Function0 interface, which
 * maps that index to a StringResource. Each entry's id is its key prefixed with "string:", and its
 * item set comes from ResourceItemSets.of with the shared strings.commonMain.cvr path and two
 * numbers specific to that entry. The index is the only state and is fixed after construction, so
 * every call on one instance rebuilds the same entry's data as a newly allocated object.
 */
package app.resources2;

import app.resources.ResourceItemSets;

import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.StringResource;

/**
 * Implements the raw Function0 type, so invoke returns Object and callers must cast the result to
 * StringResource themselves.
 */
public final class StringEntryFactoryA implements Function0 {
    /**
     * Selects the entry: values 0 to 28 each have their own case, and any other int, negative or
     * larger, falls through to the download entry.
     */
    public final int index;

    /**
     * Stores the index without checking its range, so an out-of-range value is not rejected here
     * and is instead resolved to the default entry on each invoke.
     */
    public StringEntryFactoryA(int index) {
        this.index = index;
    }

    /**
     * Creates a new StringResource on every call rather than caching one, so repeated invocations
     * allocate repeatedly and no object is shared between calls.
     */
    @Override
    public final Object invoke() {
        // The switch is the whole lookup table: each case pairs a key with the same resource path
        // and two numbers that differ by entry. For example, index 7 yields id
        // "string:clear_cache_confirm" with the numbers 1930 and 199.
        switch (index) {
            case 0:
                // The first argument is "string:" followed by the key given as the second
                // argument; the two are separate literals, and every case keeps them in step, so a
                // new case should follow the same pattern.
                return new StringResource("string:yearly", "yearly", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 7931L, 22L));
            case 1:
                return new StringResource("string:can_not_perform_action", "can_not_perform_action", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 1788L, 66L));
            case 2:
                return new StringResource("string:cancel", "cancel", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 1884L, 22L));
            case 3:
                return new StringResource("string:canceled", "canceled", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 1855L, 28L));
            case 4:
                return new StringResource("string:change", "change", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 1907L, 22L));
            case 5:
                return new StringResource("string:clear", "clear", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 2450L, 21L));
            case 6:
                return new StringResource("string:clear_cache", "clear_cache", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 2130L, 35L));
            case 7:
                return new StringResource("string:clear_cache_confirm", "clear_cache_confirm", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 1930L, 199L));
            case 8:
                return new StringResource("string:rate_this_app_confirm", "rate_this_app_confirm", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 5854L, 49L));
            case 9:
                return new StringResource("string:add", "add", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 144L, 15L));
            case 10:
                return new StringResource("string:clear_storage", "clear_storage", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 2408L, 41L));
            case 11:
                return new StringResource("string:clear_storage_confirm", "clear_storage_confirm", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 2166L, 241L));
            case 12:
                return new StringResource("string:color", "color", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 2714L, 21L));
            case 13:
                return new StringResource("string:color_already_selected", "color_already_selected", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 2472L, 66L));
            case 14:
                return new StringResource("string:color_applied", "color_applied", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 2539L, 41L));
            case 15:
                return new StringResource("string:color_select_explain", "color_select_explain", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 2581L, 132L));
            case 16:
                return new StringResource("string:comment", "comment", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 2736L, 27L));
            case 17:
                return new StringResource("string:confirm", "confirm", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 2764L, 27L));
            case 18:
                return new StringResource("string:contact_us", "contact_us", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 2792L, 34L));
            case 19:
                return new StringResource("string:read_audio", "read_audio", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 5967L, 110L));
            case 20:
                return new StringResource("string:continues", "continues", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 2827L, 29L));
            case 21:
                return new StringResource("string:album", "album", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 196L, 21L));
            case 22:
                return new StringResource("string:create", "create", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 2857L, 22L));
            case 23:
                return new StringResource("string:dark", "dark", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 2910L, 20L));
            case 24:
                return new StringResource("string:dark_mode", "dark_mode", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 2880L, 29L));
            case 25:
                return new StringResource("string:decline", "decline", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 2931L, 27L));
            case 26:
                return new StringResource("string:delete", "delete", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 2959L, 22L));
            case 27:
                return new StringResource("string:display", "display", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 2982L, 27L));
            case 28:
                return new StringResource("string:done", "done", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3010L, 20L));
            // Catch-all for index 29 and for any value outside 0 to 28; for example, index 30 and
            // index -1 both produce "string:download" with the numbers 3137 and 28.
            default:
                return new StringResource("string:download", "download", ResourceItemSets.of("composeResources/sol.solacesdk.generated.resources/values/strings.commonMain.cvr", 3137L, 28L));
        }
    }
}
