package app.resources;

import com.google.android.gms.internal.ads.a_2;

import kotlin.jvm.functions.Function0;

import n8.N;
import n8.p;

/**
 * Maps a fixed integer id to one resource descriptor, so many resources can share this single
 * Function0 class instead of one class each. Ids 0 to 28 each have their own case. The order of
 * the ids does not follow the order of the resource keys.
 */
public final class StringResourceSupplierOne implements Function0 {
    // Selects which resource invoke() creates
    public final int $id;

    /**
     * The id is fixed at construction and never changes, so each instance always yields the same
     * resource key.
     */
    public StringResourceSupplierOne(int i) {
        this.$id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every call builds a new descriptor object; nothing is cached here.
        switch (this.$id) {
            case 0:
                // Id 0 is the only entry built as a p with a "plurals:" key and an extra "tracks"
                // name. All the others are N with "string:" keys.
                return new p("plurals:tracks", "tracks", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 70L, 58L));
            case 1:
                return new N("string:add_audio", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 627L, 29L));
            case 2:
                return new N("string:best", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1756L, 20L));
            case 3:
                return new N("string:best_experience", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1712L, 43L));
            case 4:
                return new N("string:bg_audio", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1777L, 40L));
            case 5:
                return new N("string:cancel_exporting", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1818L, 48L));
            case 6:
                return new N("string:change_view_mode", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1867L, 48L));
            case 7:
                return new N("string:changelog", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1916L, 29L));
            case 8:
                // The two numbers sit back to back in the file: 1946 + 93 = 2039, one short of the
                // next entry's 2040. Changing one entry's numbers without the others would break
                // that pattern.
                return new N("string:changes_wont_save", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1946L, 93L));
            case 9:
                return new N("string:choose_a_filter", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2040L, 55L));
            case 10:
                return new N("string:choose_bg_audio", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2096L, 55L));
            case 11:
                return new N("string:chorus", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2194L, 22L));
            case 12:
                // Not every id follows key order. This entry's numbers (7233) sit far past its
                // neighbours', so the id order is not the file order.
                return new N("string:no_ambient_audio", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 7233L, 56L));
            case 13:
                return new N("string:advance", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 701L, 27L));
            case 14:
                return new N("string:chorus_filter", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2152L, 41L));
            case 15:
                return new N("string:clear_all_lyric", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2217L, 59L));
            case 16:
                return new N("string:coming_soon", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2277L, 39L));
            case 17:
                return new N("string:common_filter", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2317L, 41L));
            case 18:
                return new N("string:connection_lost_warning", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2359L, 139L));
            case 19:
                return new N("string:create_new_filter", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2499L, 49L));
            case 20:
                return new N("string:create_new_playlist", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2549L, 55L));
            case 21:
                return new N("string:current_plan", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2605L, 36L));
            case 22:
                return new N("string:damping", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2642L, 27L));
            case 23:
                return new N("string:audio_saved_fail", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 1049L, 48L));
            case 24:
                return new N("string:delay", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2670L, 21L));
            case 25:
                return new N("string:all_audio", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 729L, 29L));
            case 26:
                return new N("string:delete_audio_confirm", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2692L, 72L));
            case 27:
                return new N("string:delete_filter_confirm", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2765L, 77L));
            case 28:
                return new N("string:delete_from_collection", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2843L, 58L));
            // Any id outside 0 to 28, including negatives, falls through to this entry rather than
            // failing. A wrong id therefore goes unnoticed.
            default:
                return new N("string:delete_playlist_confirm", a_2.q("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 2902L, 87L));
        }
    }
}
