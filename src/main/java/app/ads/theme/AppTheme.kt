/*
 * Gathers the theme behind static accessors. Colours, spacing and dimensions are read from their
 * holders at the moment of each call, while the text styles are fixed objects. Colour getters read
 * Palette.colorScheme on every access, so they follow whichever scheme Palette holds then. Several
 * names return the same value, and top-level functions and aliases repeat these lookups outside
 * the object.
 */
package app.ads.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.theme.Palette
import app.theme.ThemeColors
import app.theme.ThemeDimensions
import app.theme.ThemeSpacing

/** The app's theme: colours, type, spacing and sizes in one place. */
object AppTheme {
    /**
     * colors() and colorScheme() are the same lookup; ThemeColors.current() runs on every call,
     * not once.
     */
    @JvmStatic fun colors(): ThemeColors = ThemeColors.current()
    @JvmStatic fun colorScheme(): ThemeColors = ThemeColors.current()
    @JvmStatic fun dimensions(): ThemeDimensions = ThemeDimensions.current()
    @JvmStatic fun getSpacings(): ThemeSpacing = ThemeSpacing.current()
    @JvmStatic fun typography(): AppTypography = AppTypography
    /**
     * The properties repeat the functions above; sizes and metrics both return
     * ThemeDimensions.current().
     */
    val colors: ThemeColors get() = ThemeColors.current()
    val spacing: ThemeSpacing get() = ThemeSpacing.current()
    val sizes: ThemeDimensions get() = ThemeDimensions.current()
    val metrics: ThemeDimensions get() = ThemeDimensions.current()
    val typography: AppTypography get() = AppTypography

    /**
     * Read on each access, so these follow Palette's current scheme; overlayColor is the scheme's
     * scrim and indicatorColor is its tertiary.
     */
    val background: Color get() = Palette.colorScheme.background
    val surfaceColor: Color get() = Palette.colorScheme.surface
    val overlayColor: Color get() = Palette.colorScheme.scrim
    val indicatorColor: Color get() = Palette.colorScheme.tertiary
    /** The icon tint as a packed colour value, read as a field by Java callers. */
    @JvmField val iconTint: Long = Palette.dark.onBackground.value.toLong()
    /**
     * bodyTextColor, textColor and invertedColor are all the scheme's onBackground. By contrast,
     * iconTint is fixed when AppTheme is first loaded and always comes from the dark palette.
     */
    val bodyTextColor: Color get() = Palette.colorScheme.onBackground
    val textColor: Color get() = Palette.colorScheme.onBackground
    /** Drawn over the background (the filter set bar's icons and labels): its opposite. */
    val invertedColor: Color get() = Palette.colorScheme.onBackground
    val unselectedColor: Color get() = Palette.colorScheme.surfaceVariant
    val infoColor: Color get() = Palette.info
    val transparent: Color get() = Palette.transparent

    /**
     * The raw palette tones, passed through without any light or dark choice.
     */
    val primaryLight get() = Palette.primaryLight
    val primaryLightAlt get() = Palette.primaryLightAlt
    val primaryDark get() = Palette.primaryDark
    val primaryDarkAlt get() = Palette.primaryDarkAlt
    val paleNeutral get() = Palette.paleNeutral
    val deepNeutral get() = Palette.deepNeutral
    val secondaryTone get() = Palette.secondaryTone
    val secondaryToneAlt get() = Palette.secondaryToneAlt
    val tertiaryTone get() = Palette.tertiaryTone
    val tertiaryToneAlt get() = Palette.tertiaryToneAlt
    val mutedLight get() = Palette.mutedLight
    val mutedDark get() = Palette.mutedDark
    val mutedDarkAlt get() = Palette.mutedDarkAlt
    val onSurfaceAlt get() = Palette.onSurfaceAlt
    val onSurfaceDarkAlt get() = Palette.onSurfaceDarkAlt
    val surfaceAlt get() = Palette.surfaceAlt
    val shadowLight get() = Palette.shadowLight
    val shadowDark get() = Palette.shadowDark
    val highlight get() = Palette.highlight
    val highlightAlt get() = Palette.highlightAlt
    val accentAlt get() = Palette.accentAlt
    val tileBackground get() = Palette.tileBackground
}

/** The app's text styles. */
object AppTypography {
    /**
     * Sets only size and weight; every other TextStyle property stays unspecified and is resolved
     * by the Text that uses the style.
     */
    private fun style(size: TextUnit, weight: FontWeight) = TextStyle(fontSize = size, fontWeight = weight)

    /**
     * Sizes fall from 28 sp to 10 sp. Titles are bold or semi-bold, emphasis styles normal weight,
     * buttons medium and the subtitle light.
     */
    @JvmField val TitleGigantic = style(28.sp, FontWeight.Bold)
    @JvmField val TitleLarge = style(22.sp, FontWeight.Bold)
    @JvmField val TitleNormal = style(17.sp, FontWeight.SemiBold)
    @JvmField val TitleSmall = style(15.sp, FontWeight.SemiBold)
    @JvmField val TitleExtraSmall = style(13.sp, FontWeight.SemiBold)
    @JvmField val EmphasisNormal = style(15.sp, FontWeight.Normal)
    @JvmField val EmphasisSmall = style(13.sp, FontWeight.Normal)
    @JvmField val EmphasisExtraSmall = style(12.sp, FontWeight.Normal)
    @JvmField val EmphasisTiny = style(10.sp, FontWeight.Normal)
    @JvmField val ButtonNormal = style(15.sp, FontWeight.Medium)
    @JvmField val ButtonSmall = style(13.sp, FontWeight.Medium)
    @JvmField val TextSubtitle = style(12.sp, FontWeight.Light)
    @JvmField val TextLarge = style(20.sp, FontWeight.Normal)
    /**
     * Title is the same object as TitleNormal (17 sp semi-bold), and normal returns
     * EmphasisNormal.
     */
    @JvmField val Title = TitleNormal
    val normal get() = EmphasisNormal
}

/**
 * Aliases only; each names the same class from app.theme.
 */
typealias AppColors = ThemeColors
typealias ColorsHolder = ThemeColors
typealias AppSizes = ThemeDimensions
typealias AppPaddings = ThemeSpacing

/**
 * Top-level shortcuts to the same styles and lookups as AppTheme; ItemBackground is the scheme's
 * surface, read on each access.
 */
val EmphasisNormal get() = AppTypography.EmphasisNormal
val TextLarge get() = AppTypography.TextLarge
val ItemBackground: Color get() = Palette.colorScheme.surface
fun appColors(): ThemeColors = ThemeColors.current()
fun appDimens(): ThemeDimensions = ThemeDimensions.current()
fun colors(): ThemeColors = ThemeColors.current()
fun typography(): AppTypography = AppTypography
