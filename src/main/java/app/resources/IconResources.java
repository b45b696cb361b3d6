/*
 * Holds the app's icon descriptors as static fields, most of them a Lazy over a ResourceFactory or
 * IconResourceFactory index. Static fields and the static block run in source order as the class
 * loads. filterIcon, infoBoxIcon and spacer call getValue during that pass, so their factories run
 * at load time rather than on demand. The screen-facing names near the end point at the same
 * drawables as earlier fields, each through a Lazy of its own.
 */
package app.resources;

import kotlin.Lazy;

import app.audio.ui3.ResourceFactory;

import app.media3.LazyFactory;

public abstract class IconResources {
    /**
     * Each field's index must match the case in its factory that builds the drawable the field is
     * named after; add is case 5 of ResourceFactory.
     */
    public static final Lazy iconAdd = LazyFactory.lazy(new ResourceFactory(5));
    public static final Lazy iconAlarm = LazyFactory.lazy(new ResourceFactory(7));
    public static final Lazy iconAlarmOn = LazyFactory.lazy(new ResourceFactory(19));
    /**
     * Some names resolve in IconResourceFactory and others in ResourceFactory, whichever has a
     * case for that drawable, so check the factory as well as the number.
     */
    public static final Lazy iconAppIcon = LazyFactory.lazy(new IconResourceFactory(1));
    public static final Lazy iconAppVisual = LazyFactory.lazy(new IconResourceFactory(13));
    public static final Lazy iconArrowDown = LazyFactory.lazy(new IconResourceFactory(18));
    public static final Lazy iconBack = LazyFactory.lazy(new IconResourceFactory(20));
    public static final Lazy iconBgAudio = LazyFactory.lazy(new IconResourceFactory(21));
    public static final Lazy iconCheck = LazyFactory.lazy(new IconResourceFactory(22));
    public static final Lazy iconClose = LazyFactory.lazy(new IconResourceFactory(23));
    public static final Lazy iconDownload = LazyFactory.lazy(new ResourceFactory(16));
    public static final Lazy iconDuplicate = LazyFactory.lazy(new ResourceFactory(27));
    public static final Lazy iconEdit = LazyFactory.lazy(new IconResourceFactory(8));
    public static final Lazy iconEmpty = LazyFactory.lazy(new IconResourceFactory(19));
    public static final Lazy iconExpand = LazyFactory.lazy(new IconResourceFactory(24));
    public static final Lazy iconFilter = LazyFactory.lazy(new IconResourceFactory(25));
    public static final Lazy iconHeart = LazyFactory.lazy(new IconResourceFactory(26));
    public static final Lazy iconInfo = LazyFactory.lazy(new IconResourceFactory(27));
    public static final Lazy iconLocalAudio = LazyFactory.lazy(new IconResourceFactory(28));
    public static final Lazy iconLock = LazyFactory.lazy(new ResourceFactory(6));
    public static final Lazy iconMenu = LazyFactory.lazy(new ResourceFactory(8));
    public static final Lazy iconMenuBurger = LazyFactory.lazy(new ResourceFactory(9));
    public static final Lazy iconMinus = LazyFactory.lazy(new ResourceFactory(10));
    public static final Lazy iconMoreHorizontal = LazyFactory.lazy(new ResourceFactory(11));
    public static final Lazy iconMoreVertical = LazyFactory.lazy(new ResourceFactory(12));
    public static final Lazy iconMusicList = LazyFactory.lazy(new ResourceFactory(13));
    public static final Lazy iconNext = LazyFactory.lazy(new ResourceFactory(14));
    public static final Lazy iconNiceMenu = LazyFactory.lazy(new ResourceFactory(15));
    public static final Lazy iconNiceSettings = LazyFactory.lazy(new ResourceFactory(17));
    public static final Lazy iconNiceShuffle = LazyFactory.lazy(new ResourceFactory(18));
    public static final Lazy iconPause = LazyFactory.lazy(new ResourceFactory(20));
    public static final Lazy iconPauseCircle = LazyFactory.lazy(new ResourceFactory(21));
    public static final Lazy iconPitch = LazyFactory.lazy(new ResourceFactory(22));
    public static final Lazy iconPlay = LazyFactory.lazy(new ResourceFactory(23));
    public static final Lazy iconPlayCircle = LazyFactory.lazy(new ResourceFactory(24));
    public static final Lazy iconPlus = LazyFactory.lazy(new ResourceFactory(25));
    public static final Lazy iconPrev = LazyFactory.lazy(new ResourceFactory(26));
    public static final Lazy iconRain = LazyFactory.lazy(new ResourceFactory(28));
    /**
     * Index 29 lies past ResourceFactory's last case and reaches its default, repeat_all.
     */
    public static final Lazy iconRepeatAll = LazyFactory.lazy(new ResourceFactory(29));
    public static final Lazy iconRepeatOne = LazyFactory.lazy(new IconResourceFactory(0));
    public static final Lazy iconSave = LazyFactory.lazy(new IconResourceFactory(2));
    public static final Lazy iconSearch = LazyFactory.lazy(new IconResourceFactory(3));
    public static final Lazy iconShuffle = LazyFactory.lazy(new IconResourceFactory(4));

    static {
        // the sort_asc and sort_desc lazies are created but not kept
        LazyFactory.lazy(new IconResourceFactory(5));
        LazyFactory.lazy(new IconResourceFactory(6));
    }

    public static final Lazy iconSoundWave = LazyFactory.lazy(new IconResourceFactory(7));
    public static final Lazy iconSpeed = LazyFactory.lazy(new IconResourceFactory(9));
    public static final Lazy iconSun = LazyFactory.lazy(new IconResourceFactory(10));
    public static final Lazy iconTooltip = LazyFactory.lazy(new IconResourceFactory(11));
    public static final Lazy iconTrash = LazyFactory.lazy(new IconResourceFactory(12));
    public static final Lazy iconTune = LazyFactory.lazy(new IconResourceFactory(14));
    public static final Lazy iconTuneBold = LazyFactory.lazy(new IconResourceFactory(15));
    public static final Lazy iconUnlock = LazyFactory.lazy(new IconResourceFactory(16));
    public static final Lazy iconVinyl = LazyFactory.lazy(new IconResourceFactory(17));

    // The names that the screens read these icons by.
    public static final Lazy<org.jetbrains.compose.resources.DrawableResource> buttonIcon = LazyFactory.lazy(new app.audio.ui3.ResourceFactory(23));
    /**
     * emphasisIcon is heart, the same as iconHeart.
     */
    public static final Lazy<org.jetbrains.compose.resources.DrawableResource> emphasisIcon = LazyFactory.lazy(new IconResourceFactory(26));
    /**
     * getValue runs while the class initializes, so a failure building the filter drawable
     * surfaces as an ExceptionInInitializerError on first use of IconResources rather than where
     * the icon is drawn.
     */
    public static final org.jetbrains.compose.resources.DrawableResource filterIcon =
            (org.jetbrains.compose.resources.DrawableResource) LazyFactory.lazy(new IconResourceFactory(25)).getValue();
    /**
     * iconDelete and iconTrash both resolve to trash.
     */
    public static final Lazy<org.jetbrains.compose.resources.DrawableResource> iconDelete = LazyFactory.lazy(new IconResourceFactory(12));
    public static final org.jetbrains.compose.resources.DrawableResource infoBoxIcon =
            (org.jetbrains.compose.resources.DrawableResource) LazyFactory.lazy(new IconResourceFactory(27)).getValue();
    /**
     * paddedIcon is more_h and pickerSlotIcon is music_list, matching iconMoreHorizontal and
     * iconMusicList.
     */
    public static final Lazy<org.jetbrains.compose.resources.DrawableResource> paddedIcon = LazyFactory.lazy(new app.audio.ui3.ResourceFactory(11));
    public static final Lazy<org.jetbrains.compose.resources.DrawableResource> pickerSlotIcon = LazyFactory.lazy(new app.audio.ui3.ResourceFactory(13));
    /**
     * primaryIcon is play_circle, the same as iconPlayCircle.
     */
    public static final Lazy<org.jetbrains.compose.resources.DrawableResource> primaryIcon = LazyFactory.lazy(new app.audio.ui3.ResourceFactory(24));
    /**
     * 999 is outside ResourceFactory's cases and falls to its default, so repeatIcon gives
     * repeat_all, exactly like iconRepeatAll.
     */
    public static final Lazy<org.jetbrains.compose.resources.DrawableResource> repeatIcon = LazyFactory.lazy(new app.audio.ui3.ResourceFactory(999));
    public static final Lazy<org.jetbrains.compose.resources.DrawableResource> repeatOneIcon = LazyFactory.lazy(new IconResourceFactory(0));
    public static final Lazy<org.jetbrains.compose.resources.DrawableResource> shuffleIcon = LazyFactory.lazy(new IconResourceFactory(4));
    /**
     * Like filterIcon and infoBoxIcon, spacer resolves eagerly at class load; it holds the empty
     * drawable.
     */
    public static final org.jetbrains.compose.resources.DrawableResource spacer =
            (org.jetbrains.compose.resources.DrawableResource) LazyFactory.lazy(new IconResourceFactory(19)).getValue();
    /**
     * tintedIcon is tune, trailingIcon is arrow_down and wideIcon is sound_wave, mirroring
     * iconTune, iconArrowDown and iconSoundWave.
     */
    public static final Lazy<org.jetbrains.compose.resources.DrawableResource> tintedIcon = LazyFactory.lazy(new IconResourceFactory(14));
    public static final Lazy<org.jetbrains.compose.resources.DrawableResource> trailingIcon = LazyFactory.lazy(new IconResourceFactory(18));
    public static final Lazy<org.jetbrains.compose.resources.DrawableResource> wideIcon = LazyFactory.lazy(new IconResourceFactory(7));

    /** The title of the icon picker. */
    public static org.jetbrains.compose.resources.StringResource iconSearch() {
        // Shares its name with the iconSearch field, which Java permits because one is a field and
        // the other a method. A new Lazy is built and read on every call, so nothing here keeps
        // the result between calls.
        return (org.jetbrains.compose.resources.StringResource) LazyFactory.lazy(new StringResourceSupplierThree(16)).getValue();
    }
}
