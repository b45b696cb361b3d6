/*
 * Gives, for a case index fixed at construction, one Compose resource descriptor per invoke call:
 * indexes 0 to 28 yield drawables, and every other index yields the plural string resource named
 * filters. Every branch builds a new object, so IconResources wraps instances in LazyFactory.lazy
 * to delay that work until a field is read. Unlike ResourceFactory, no branch returns a
 * non-resource value, but the default branch is not a drawable.
 */
package app.resources;

import app.resources.ResourceItemSets;

import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.PluralStringResource;

public final class IconResourceFactory implements Function0 {
    /**
     * Fixed at construction; invoke branches on it on every call.
     */
    public final int caseIndex;

    public IconResourceFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // IconResources matches these indexes field by field, so changing a case number or its
        // order moves icons between fields there.
        switch (this.caseIndex) {
            case 0:
                // repeat_one is read by both iconRepeatOne and repeatOneIcon, each through its own
                // Lazy, so the two hold separately built objects.
                return new DrawableResource("drawable:repeat_one", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/repeat_one.xml", -1L, -1L));
            case 1:
                // app_icon here and app_visual at 13 point at .webp files; every other drawable
                // case points at an .xml file.
                return new DrawableResource("drawable:app_icon", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/app_icon.webp", -1L, -1L));
            case 2:
                return new DrawableResource("drawable:save", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/save.xml", -1L, -1L));
            case 3:
                return new DrawableResource("drawable:search", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/search.xml", -1L, -1L));
            case 4:
                return new DrawableResource("drawable:shuffle", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/shuffle.xml", -1L, -1L));
            case 5:
                // sort_asc and sort_desc, at 5 and 6, are wrapped in lazies by IconResources, but
                // no field keeps them.
                return new DrawableResource("drawable:sort_asc", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/sort_asc.xml", -1L, -1L));
            case 6:
                return new DrawableResource("drawable:sort_desc", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/sort_desc.xml", -1L, -1L));
            case 7:
                return new DrawableResource("drawable:sound_wave", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/sound_wave.xml", -1L, -1L));
            case 8:
                return new DrawableResource("drawable:edit", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/edit.xml", -1L, -1L));
            case 9:
                return new DrawableResource("drawable:speed", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/speed.xml", -1L, -1L));
            case 10:
                return new DrawableResource("drawable:sun", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/sun.xml", -1L, -1L));
            case 11:
                return new DrawableResource("drawable:tooltip", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/tooltip.xml", -1L, -1L));
            case 12:
                // trash backs both iconTrash and iconDelete.
                return new DrawableResource("drawable:trash", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/trash.xml", -1L, -1L));
            case 13:
                return new DrawableResource("drawable:app_visual", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/app_visual.webp", -1L, -1L));
            case 14:
                return new DrawableResource("drawable:tune", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/tune.xml", -1L, -1L));
            case 15:
                return new DrawableResource("drawable:tune_bold", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/tune_bold.xml", -1L, -1L));
            case 16:
                return new DrawableResource("drawable:unlock", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/unlock.xml", -1L, -1L));
            case 17:
                return new DrawableResource("drawable:vinyl", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/vinyl.xml", -1L, -1L));
            case 18:
                return new DrawableResource("drawable:arrow_down", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/arrow_down.xml", -1L, -1L));
            case 19:
                // empty, at 19, is the drawable that IconResources reads eagerly into spacer
                // during class initialization.
                return new DrawableResource("drawable:empty", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/empty.xml", -1L, -1L));
            case 20:
                return new DrawableResource("drawable:back", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/back.xml", -1L, -1L));
            case 21:
                return new DrawableResource("drawable:bg_audio", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/bg_audio.xml", -1L, -1L));
            case 22:
                return new DrawableResource("drawable:check", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/check.xml", -1L, -1L));
            case 23:
                return new DrawableResource("drawable:close", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/close.xml", -1L, -1L));
            case 24:
                return new DrawableResource("drawable:expand", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/expand.xml", -1L, -1L));
            case 25:
                // filter, at 25, is also read eagerly, into filterIcon.
                return new DrawableResource("drawable:filter", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/filter.xml", -1L, -1L));
            case 26:
                return new DrawableResource("drawable:heart", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/heart.xml", -1L, -1L));
            case 27:
                // info, at 27, feeds infoBoxIcon in the same eager way, and iconInfo lazily.
                return new DrawableResource("drawable:info", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/info.xml", -1L, -1L));
            case 28:
                return new DrawableResource("drawable:local_audio", ResourceItemSets.of("composeResources/sol.shared.generated.resources/drawable/local_audio.xml", -1L, -1L));
            // The only non-drawable result: its id is plurals:filters, with numbers into the
            // shared strings .cvr file, so a caller expecting a DrawableResource must not reach
            // here with an index outside 0 to 28.
            default:
                return new PluralStringResource("plurals:filters", "filters", ResourceItemSets.of("composeResources/sol.shared.generated.resources/values/strings.commonMain.cvr", 10L, 59L));
        }
    }
}
