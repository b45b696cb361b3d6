/*
 * Maps a case index, fixed at construction, to a value built anew on each invoke call, and serves
 * as the supplier behind lazy fields in IconResources and StringArrayResources. Indexes 0 and 1
 * return a String and Unit, and 2 to 4 build string-array resources. Indexes 5 to 28 build
 * drawable resources, and any other index, negative or above 28, falls to repeat_all. Each call
 * constructs a fresh object, so the shown callers wrap instances in LazyFactory.lazy, and building
 * waits until a field is first read.
 */
package app.audio.ui3;

import app.resources.ResourceItemSets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.StringArrayResource;

public final class ResourceFactory implements Function0 {
    /**
     * Never changes after construction, so one instance always takes the same branch.
     */
    public final int caseIndex;

    public ResourceFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Case numbers do not follow file names or any grouping, and IconResources picks drawables
        // by these exact numbers, so renumbering or reordering cases changes which icon each field
        // gets.
        switch (this.caseIndex) {
            // These two results are not resources; code that casts the supplied value to a
            // resource type must not use index 0 or 1.
            case 0:
                return "";
            case 1:
                return Unit.INSTANCE;
            case 2:
                // The three string arrays share one .cvr path and differ only in key and in the
                // pair of numbers handed to ResourceItemSets.of; each id is the key prefixed with
                // string-array:.
                return new StringArrayResource("string-array:mp3_format", "mp3_format", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 189L, 78L));
            case 3:
                return new StringArrayResource("string-array:mp3_format_desc", "mp3_format_desc", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 129L, 59L));
            case 4:
                return new StringArrayResource("string-array:premium_privilege", "premium_privilege", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 268L, 358L));
            case 5:
                // Each drawable id is drawable: plus a name matching its .xml file, and both
                // numeric arguments are -1, unlike the string-array entries.
                return new DrawableResource("drawable:add", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/add.xml", -1L, -1L));
            case 6:
                return new DrawableResource("drawable:lock", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/lock.xml", -1L, -1L));
            case 7:
                return new DrawableResource("drawable:alarm", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/alarm.xml", -1L, -1L));
            case 8:
                return new DrawableResource("drawable:menu", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/menu.xml", -1L, -1L));
            case 9:
                return new DrawableResource("drawable:menu_burger", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/menu_burger.xml", -1L, -1L));
            case 10:
                return new DrawableResource("drawable:minus", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/minus.xml", -1L, -1L));
            case 11:
                return new DrawableResource("drawable:more_h", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/more_h.xml", -1L, -1L));
            case 12:
                return new DrawableResource("drawable:more_v", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/more_v.xml", -1L, -1L));
            case 13:
                return new DrawableResource("drawable:music_list", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/music_list.xml", -1L, -1L));
            case 14:
                return new DrawableResource("drawable:next", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/next.xml", -1L, -1L));
            case 15:
                return new DrawableResource("drawable:nice_menu", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/nice_menu.xml", -1L, -1L));
            case 16:
                return new DrawableResource("drawable:download", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/download.xml", -1L, -1L));
            case 17:
                return new DrawableResource("drawable:nice_settings", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/nice_settings.xml", -1L, -1L));
            case 18:
                return new DrawableResource("drawable:nice_shuffle", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/nice_shuffle.xml", -1L, -1L));
            case 19:
                return new DrawableResource("drawable:alarm_on", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/alarm_on.xml", -1L, -1L));
            case 20:
                return new DrawableResource("drawable:pause", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/pause.xml", -1L, -1L));
            case 21:
                return new DrawableResource("drawable:pause_circle", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/pause_circle.xml", -1L, -1L));
            case 22:
                return new DrawableResource("drawable:pitch", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/pitch.xml", -1L, -1L));
            case 23:
                return new DrawableResource("drawable:play", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/play.xml", -1L, -1L));
            case 24:
                return new DrawableResource("drawable:play_circle", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/play_circle.xml", -1L, -1L));
            case 25:
                return new DrawableResource("drawable:plus", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/plus.xml", -1L, -1L));
            case 26:
                return new DrawableResource("drawable:prev", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/prev.xml", -1L, -1L));
            case 27:
                return new DrawableResource("drawable:duplicate", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/duplicate.xml", -1L, -1L));
            case 28:
                return new DrawableResource("drawable:rain", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/rain.xml", -1L, -1L));
            // Reached by 29 and by anything outside 0 to 28. IconResources uses both 29 and 999,
            // and each of them gets repeat_all.
            default:
                return new DrawableResource("drawable:repeat_all", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/repeat_all.xml", -1L, -1L));
        }
    }
}
