/*
 * Gathers the app's theme values: fixed colours, four Material colour schemes built from them, a
 * Compose-state current scheme, and accessors for colours, spacing, dimensions and shapes. A
 * ThemeColors reads every colour from the scheme it was built with, while the companion accessors
 * and the top-level functions read Palette.colorScheme afresh on each call. Spacing and dimensions
 * come from single shared default instances, so every caller sees the same values. The many
 * aliases, duplicate accessors and typealiases all resolve to these few sources, so one change
 * here reaches every name that points at it.
 */
package app.theme

import app.ads.theme.AppTypography
import app.common.SharedHelpers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Shapes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's fixed colours; the palettes and the scheme below are built from them. */
object Palette {
    /**
     * Each colour is a packed ARGB literal. The schemes below refer to these by name, so editing
     * one here changes every scheme that passes it.
     */
    val primaryLight = Color(0xFF6A4DF0)
    val primaryLightAlt = Color(0xFF8A73F5)
    val primaryDark = Color(0xFF9C86FF)
    val primaryDarkAlt = Color(0xFF7C5CFF)
    val paleNeutral = Color(0xFFF4F4F8)
    val deepNeutral = Color(0xFF121218)
    val secondaryTone = Color(0xFF0097A7)
    val secondaryToneAlt = Color(0xFF26C6DA)
    val tertiaryTone = Color(0xFFF59E0B)
    val tertiaryToneAlt = Color(0xFFFFB74D)
    val mutedLight = Color(0xFFB8B8C6)
    val mutedDark = Color(0xFF6E6E80)
    val mutedDarkAlt = Color(0xFF4A4A58)
    val onSurfaceAlt = Color(0xFF2A2A34)
    val onSurfaceDarkAlt = Color(0xFFE4E4EC)
    val surfaceAlt = Color(0xFFECECF2)
    val shadowLight = Color(0x33000000)
    val shadowDark = Color(0x66000000)
    val highlight = Color(0xFFFFD54F)
    val highlightAlt = Color(0xFFFFECB3)
    val accentAlt = Color(0xFF16262B)
    val tileBackground = Color(0xFF2E2E3A)
    val info = Color(0xFF42A5F5)
    val transparent = Color(0x00000000)

    /** The app's dark palette (the first commit's palette 17). */
    val dark: ColorScheme = SharedHelpers.colorPalette(
        primaryDark, deepNeutral, tertiaryTone, secondaryTone, deepNeutral, deepNeutral, paleNeutral,
        paleNeutral, deepNeutral, paleNeutral, mutedDark, mutedDark, highlight, shadowDark, paleNeutral,
        primaryDark, false,
    )

    /** The app's light palette (the first commit's palette 15). */
    val light: ColorScheme = SharedHelpers.colorPalette(
        primaryLight, paleNeutral, secondaryTone, tertiaryTone, paleNeutral, paleNeutral, deepNeutral,
        deepNeutral, paleNeutral, mutedLight, deepNeutral, mutedLight, highlight, shadowLight, deepNeutral,
        primaryLight, true,
    )

    /** The second light palette (palette 16). */
    val lightAlt: ColorScheme = SharedHelpers.colorPalette(
        primaryLightAlt, paleNeutral, secondaryToneAlt, tertiaryToneAlt, paleNeutral, surfaceAlt, deepNeutral,
        onSurfaceAlt, paleNeutral, accentAlt, onSurfaceAlt, mutedLight, highlight, shadowLight, deepNeutral,
        tertiaryTone, true,
    )

    /** The second dark palette (palette 18). */
    val darkAlt: ColorScheme = SharedHelpers.colorPalette(
        primaryDarkAlt, deepNeutral, tertiaryToneAlt, secondaryToneAlt, deepNeutral, accentAlt, paleNeutral,
        onSurfaceDarkAlt, deepNeutral, onSurfaceDarkAlt, mutedDarkAlt, mutedDarkAlt, highlightAlt, shadowDark,
        paleNeutral, primaryDarkAlt, false,
    )

    /** The scheme in force; the theme host publishes the user's choice here. */
    var colorScheme: ColorScheme by mutableStateOf(dark)

    /**
     * Wraps whichever scheme is in force at the moment of the call. Because colorScheme is Compose
     * state, a composable that calls this recomposes when the theme host assigns a new scheme.
     */
    fun current(): ThemeColors = ThemeColors(colorScheme)
    /**
     * The same as current(), under a second name.
     */
    fun scheme(): ThemeColors = current()
}

/**
 * The app's colours: the Material colour scheme in force under its own names, under the
 * shortened names (in the scheme's order: a primary ... o onBackground ... A outline) and under
 * the app's role names.
 */
class ThemeColors(val scheme: ColorScheme = Palette.colorScheme) : ThemeColorValues(
    scheme.primary.value.toLong(), scheme.surfaceVariant.value.toLong(), scheme.onSurfaceVariant.value.toLong(),
    scheme.onBackground.value.toLong(), scheme.onBackground.value.toLong(),
) {
    /**
     * Each getter reads the scheme on every access, but the scheme is fixed when the object is
     * built. A ThemeColors created before a scheme change therefore keeps the old colours.
     */
    val primary get() = scheme.primary
    val onPrimary get() = scheme.onPrimary
    val primaryContainer get() = scheme.primaryContainer
    val inversePrimary get() = scheme.inversePrimary
    val secondary get() = scheme.secondary
    val onSecondary get() = scheme.onSecondary
    val tertiary get() = scheme.tertiary
    val onTertiary get() = scheme.onTertiary
    val background get() = scheme.background
    val onBackground get() = scheme.onBackground
    val surface get() = scheme.surface
    val onSurface get() = scheme.onSurface
    val surfaceVariant get() = scheme.surfaceVariant
    val onSurfaceVariant get() = scheme.onSurfaceVariant
    val outline get() = scheme.outline
    val scrim get() = scheme.scrim

    /**
     * Single letters follow the ColorScheme's slots in order, from a for primary to z for
     * onErrorContainer.
     */
    val a get() = scheme.primary
    val b get() = scheme.onPrimary
    val c get() = scheme.primaryContainer
    val d get() = scheme.onPrimaryContainer
    val e get() = scheme.inversePrimary
    val f get() = scheme.secondary
    val g get() = scheme.onSecondary
    val h get() = scheme.secondaryContainer
    val i get() = scheme.onSecondaryContainer
    val j get() = scheme.tertiary
    val k get() = scheme.onTertiary
    val l get() = scheme.tertiaryContainer
    val m get() = scheme.onTertiaryContainer
    val n get() = scheme.background
    val o get() = scheme.onBackground
    val p get() = scheme.surface
    val q get() = scheme.onSurface
    val r get() = scheme.surfaceVariant
    val s get() = scheme.onSurfaceVariant
    val t get() = scheme.surfaceTint
    val u get() = scheme.inverseSurface
    val v get() = scheme.inverseOnSurface
    val w get() = scheme.error
    val x get() = scheme.onError
    val y get() = scheme.errorContainer
    val z get() = scheme.onErrorContainer
    /**
     * The JvmName is needed because the JVM getter for A would be getA, the same as the getter for
     * a. The Upper suffix keeps A, B and C apart from a, b and c.
     */
    @get:JvmName("getAUpper") val A get() = scheme.outline
    @get:JvmName("getBUpper") val B get() = scheme.outlineVariant
    @get:JvmName("getCUpper") val C get() = scheme.scrim

    /**
     * The role names alias scheme slots, and several share one slot. content, cursor, iconColor,
     * textColor and emphasisText are all onBackground, so changing that slot moves all of them.
     */
    val accent get() = scheme.tertiary
    val onAccent get() = scheme.onTertiary
    val content get() = scheme.onBackground
    val muted get() = scheme.onSurfaceVariant
    val border get() = scheme.outline
    /** The changelog's divider (chosen: Material 3's divider colour, outlineVariant). */
    val dividerColor get() = scheme.outlineVariant
    val cursor get() = scheme.onBackground
    val iconColor get() = scheme.onBackground
    val textColor get() = scheme.onBackground
    val emphasisText get() = scheme.onBackground
    /**
     * Pairs with accent: both come from the tertiary slots, so text drawn on the accent keeps the
     * scheme's contrast.
     */
    val emphasisContent get() = scheme.onTertiary
    val primaryContent get() = scheme.onPrimary

    companion object {
        /**
         * Every one of these builds a new ThemeColors from Palette's scheme at the moment of the
         * call. The five functions and two properties return equal results.
         */
        @JvmStatic fun current(): ThemeColors = Palette.current()
        @JvmStatic fun scheme(): ThemeColors = current()
        @JvmStatic fun colors(): ThemeColors = current()
        @JvmStatic fun colorScheme(): ThemeColors = current()
        @JvmStatic fun getColorScheme(): ThemeColors = current()
        val scheme: ThemeColors get() = current()
        val colors: ThemeColors get() = current()

        /** Set by the theme host when the user's scheme changes. */
        var colorScheme: ColorScheme
            get() = Palette.colorScheme
            set(value) { Palette.colorScheme = value }

        /**
         * Unlike the instance getters, these read Palette.colorScheme on each access, so they
         * always follow the latest scheme.
         */
        val background: Color get() = Palette.colorScheme.background
        val surface: Color get() = Palette.colorScheme.surface
        val scrim: Color get() = Palette.colorScheme.scrim
        /**
         * accent and accentTint are the same tertiary slot.
         */
        val accent: Color get() = Palette.colorScheme.tertiary
        val accentTint: Color get() = Palette.colorScheme.tertiary
        val iconTint: Color get() = Palette.colorScheme.onBackground
        val contentColor: Color get() = Palette.colorScheme.onBackground
        /**
         * highlight and highlightColor are a fixed Palette colour, not a scheme slot, so they stay
         * the same in every scheme.
         */
        val highlight: Color get() = Palette.highlight
        val highlightColor: Color get() = Palette.highlight
        val strokeColor: Color get() = Palette.colorScheme.onBackground
        val labelContainer: Color get() = Palette.colorScheme.primaryContainer
        val labelContent: Color get() = Palette.colorScheme.onPrimaryContainer
        val chipContainer: Color get() = Palette.colorScheme.surfaceVariant
        val downloadBackground: Color get() = Palette.colorScheme.surfaceVariant
        val progressColor: Color get() = Palette.colorScheme.primary
        /** The credits icon's tint by plan: perpetual, and the subscriptions in the dark and light themes. */
        val accentMax: Color get() = Palette.highlight
        /**
         * accentDark and accentLight are the fixed primary colours of the dark and light sets.
         * They do not follow the scheme in force.
         */
        val accentDark: Color get() = Palette.primaryDark
        val accentLight: Color get() = Palette.primaryLight
    }
}

/** Spacing steps. */
class ThemeSpacing(
    val tiny: Dp = 2.dp,
    val extraSmall: Dp = 4.dp,
    val small: Dp = 8.dp,
    val medium: Dp = 12.dp,
    val large: Dp = 16.dp,
    val extraLarge: Dp = 24.dp,
    val huge: Dp = 32.dp,
) {
    /**
     * The role names alias the seven constructor steps. With the defaults, gap is 8.dp, padding
     * 12.dp and sectionGap 16.dp; building ThemeSpacing with other steps moves these roles too.
     */
    val gap get() = small
    val padding get() = medium
    val inner get() = small
    val innerPadding get() = small
    val itemGap get() = small
    val sectionGap get() = large
    val contentStart get() = large
    val contentPadding get() = large
    val dialogPadding get() = large
    val screenPadding get() = large
    /**
     * labelSpacing and arrowSpacing are plain Floats, not Dp, so callers receive 6f and 10f with
     * no unit attached.
     */
    val labelSpacing get() = 6f
    val arrowSpacing get() = 10f
    /**
     * Short size names for the same seven steps, from xxs (tiny) to xxl (huge).
     */
    val xxs get() = tiny
    val xs get() = extraSmall
    val s get() = small
    val m get() = medium
    val l get() = large
    val xl get() = extraLarge
    val xxl get() = huge
    /** Padding inside notices and dialogs. */
    val content get() = large
    /** Horizontal inset of section headers. */
    val edge get() = large
    /** Gap below a section header. */
    val section get() = medium
    /**
     * a and b chain through edge and section, so with the defaults a is 16.dp and b is 12.dp.
     */
    val a get() = edge
    val b get() = section
    /** The search toolbar's lower corner radius (chosen: the large spacing). */
    val d get() = large

    companion object {
        /**
         * The only instance every accessor below returns, so callers never see custom steps unless
         * they build their own ThemeSpacing.
         */
        private val default = ThemeSpacing()
        @JvmStatic fun current(): ThemeSpacing = default
        @JvmStatic fun getSpacings(): ThemeSpacing = default
        val current: ThemeSpacing get() = default
        val spacing: ThemeSpacing get() = default
        /**
         * Without the JvmName, this property's getter would be getSpacings and would clash with
         * the static getSpacings() function above.
         */
        val spacings: ThemeSpacing @JvmName("spacingsValue") get() = default
        @JvmStatic fun spacings(): ThemeSpacing = default
        /**
         * The companion's content returns the whole shared ThemeSpacing, unlike the instance's
         * content, which is a single Dp.
         */
        val content: ThemeSpacing get() = default
    }
}

/** Sizes, corner radii and bar heights. */
class ThemeDimensions(
    val tiny: Dp = 4.dp,
    val extraSmall: Dp = 8.dp,
    val small: Dp = 12.dp,
    val medium: Dp = 24.dp,
    val large: Dp = 48.dp,
    val extraLarge: Dp = 32.dp,
    val huge: Dp = 56.dp,
) {
    /**
     * These values are fixed and ignore the constructor steps. Building ThemeDimensions with other
     * steps changes tiny through huge, but none of the sizes below.
     */
    val unit get() = 1.dp
    val cornerRadius get() = 12.dp
    val cardCornerRadius get() = 12.dp
    val fieldCorner get() = 12.dp
    val controlCorner get() = 10.dp
    val thumbnailCorner get() = 8.dp
    val borderWidth get() = 1.2.dp
    val itemHeight get() = 64.dp
    val itemWidth get() = 96.dp
    val iconSize get() = 24.dp
    val overlayIconSize get() = 20.dp
    val checkboxSize get() = 22.dp
    val labelWidth get() = 72.dp
    val controlSize get() = 40.dp
    val buttonHeight get() = 48.dp
    val buttonWidth get() = 56.dp
    val inputHeight get() = 56.dp
    val headerHeight get() = 56.dp
    val headerUnit get() = 64.dp
    val toolbarHeight get() = 56.dp
    val playerBarHeight get() = 64.dp
    val sliderWidth get() = 48.dp
    val sliderSize get() = 20.dp
    val switchWidth get() = 44.dp
    val bar get() = 56.dp
    val screenPadding get() = 16.dp
    val horizontalMargin get() = 16.dp
    val dialogHorizontalPadding get() = 24.dp
    val dialogVerticalPadding get() = 16.dp
    val gap get() = 8.dp
    val corner get() = 8.dp
    val indicatorSize get() = 24.dp
    val field get() = 120.dp
    val card get() = 160.dp
    val tile get() = 72.dp
    val grid get() = 4.dp
    val cardHeight get() = 120.dp
    val largeCornerRadius get() = 16.dp
    /**
     * highlightCorner is a plain Float, not Dp.
     */
    val highlightCorner get() = 8f
    val thin get() = 1.dp
    val titleWidth get() = 160.dp
    val coverSize get() = 56.dp
    val itemSize get() = 48.dp
    val thumbnailSize get() = 48.dp
    val fieldWidth get() = 56.dp
    val fieldHeight get() = 40.dp
    val horizontalPadding get() = 16.dp
    val verticalSpacing get() = 8.dp
    /**
     * xs through xl are fixed sizes separate from the constructor steps with longer names. xs here
     * is 16.dp, while extraSmall defaults to 8.dp.
     */
    val xs get() = 16.dp
    val s get() = 20.dp
    val m get() = 24.dp
    val l get() = 28.dp
    val xl get() = 36.dp
    /**
     * Each read builds a new RoundedCornerShape. cornerShape, c and itemShape all use
     * cornerRadius, so changing that value changes all three.
     */
    val cornerShape: Shape get() = RoundedCornerShape(cornerRadius)
    val c: Shape get() = cornerShape
    /**
     * previewSize follows tile, 72.dp.
     */
    val previewSize get() = tile
    /**
     * Builds new PaddingValues on each read: 16.dp left and right, 8.dp top and bottom.
     */
    val buttonPadding get() = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
    val itemShape: Shape get() = RoundedCornerShape(cornerRadius)
    val cardShape: Shape get() = RoundedCornerShape(cardCornerRadius)

    companion object {
        // The single shared instance that every accessor below returns.
        private val default = ThemeDimensions()
        @JvmStatic fun current(): ThemeDimensions = default
        @JvmStatic fun dimens(): ThemeDimensions = default
        @JvmStatic fun getSizes(): ThemeDimensions = default
        @JvmStatic fun sizes(): ThemeDimensions = default
        val dimensions: ThemeDimensions get() = default
        val current: ThemeDimensions get() = default
        // Comes from AppShapes, not from the radii above, so changing cornerRadius leaves these
        // shapes unchanged.
        val shapes: Shapes get() = AppShapes.shapes
    }
}


/** Shapes of the theme. */
object AppShapes {
    /**
     * The Material shape scale, from 4.dp at extraSmall to 28.dp at extraLarge. It is built once
     * and shared.
     */
    val shapes = Shapes(
        extraSmall = RoundedCornerShape(4.dp),
        small = RoundedCornerShape(8.dp),
        medium = RoundedCornerShape(12.dp),
        large = RoundedCornerShape(16.dp),
        extraLarge = RoundedCornerShape(28.dp),
    )
    /**
     * Returns the ShapeSet object, not the Shapes above. current() returns the shared dimensions,
     * not shapes.
     */
    @JvmStatic fun shapes(): ShapeSet = ShapeSet
    @JvmStatic fun current(): ThemeDimensions = ThemeDimensions.current()
}

/** The theme's shapes under their short names (a extraSmall ... e extraLarge). */
object ShapeSet {
    /**
     * Reads AppShapes.shapes on each access. c and medium are the same 12.dp shape.
     */
    val a get() = AppShapes.shapes.extraSmall
    val b get() = AppShapes.shapes.small
    val c get() = AppShapes.shapes.medium
    val d get() = AppShapes.shapes.large
    val e get() = AppShapes.shapes.extraLarge
    val medium get() = AppShapes.shapes.medium
}


/**
 * The top-level entry points delegate to the companion accessors. Each colour call returns a new
 * ThemeColors of the current scheme, and the spacing and dimension calls return the shared
 * instances.
 */
fun appColors(): ThemeColors = ThemeColors.current()
/**
 * Only themeMode 1 picks the fixed light scheme. Any other value, 0 and 2 included, uses the
 * scheme in force.
 */
fun appColors(themeMode: Int): ThemeColors =
    ThemeColors(if (themeMode == 1) Palette.light else Palette.colorScheme)
fun appColorScheme(): ThemeColors = ThemeColors.current()
fun appDimens(): ThemeDimensions = ThemeDimensions.current()
fun appSpacing(): ThemeSpacing = ThemeSpacing.current()
val appColors: ThemeColors get() = ThemeColors.current()
val appDimens: ThemeDimensions get() = ThemeDimensions.current()
val appSpacing: ThemeSpacing get() = ThemeSpacing.current()

/**
 * These styles read AppTypography on each access, so they follow whatever it holds.
 */
val TitleExtraSmall get() = AppTypography.TitleExtraSmall
val TitleNormal get() = AppTypography.TitleNormal
val EmphasisNormal get() = AppTypography.EmphasisNormal
val EmphasisTiny get() = AppTypography.EmphasisTiny
val TextLarge get() = AppTypography.TextLarge
/**
 * ItemBackground and idleBackground are both the current scheme's surface.
 */
val ItemBackground: Color get() = Palette.colorScheme.surface
val idleBackground: Color get() = Palette.colorScheme.surface
fun headerTextStyle(): TextStyle = AppTypography.TitleLarge
fun dimensions(): ThemeDimensions = ThemeDimensions.current()
fun colors(): ThemeColors = ThemeColors.current()
fun typography(): AppTypography = AppTypography
val AccentColor: Color get() = Palette.colorScheme.tertiary
val OverlayColor: Color get() = Palette.colorScheme.scrim
/**
 * Fixed white in every scheme, whatever OverlayColor's scrim is.
 */
val OnOverlayColor: Color get() = Color.White

/**
 * Several names point at one class. IconSizes, ThemeSizes and ThemeShapes are all ThemeDimensions,
 * so their members are the sizes and shapes above, and Spacing and Spacings are both ThemeSpacing.
 */
typealias AppColors = ThemeColors
typealias Dimensions = ThemeDimensions
typealias AppDimensions = ThemeDimensions
typealias IconSizes = ThemeDimensions
typealias ThemeSizes = ThemeDimensions
typealias ThemeShapes = ThemeDimensions
typealias Spacings = ThemeSpacing
typealias Spacing = ThemeSpacing
