/*
 * Gives the theme's colours, spacing, dimensions and text styles extra names in this package. The
 * getters and functions look their values up on every access, and ColorSchemeEffect publishes a
 * Material colour scheme into app.theme.Palette.
 */
package theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ads.theme.AppTypography
import app.theme.ThemeDimensions
import app.theme.ThemeSpacing

typealias AppColors = app.theme.ThemeColors
typealias ThemeColors = app.theme.ThemeColors
typealias Palette = app.theme.Palette
typealias AppShapes = app.theme.AppShapes
typealias TextStyles = AppTypography
typealias AppSpacing = ThemeSpacing
typealias Spacing = ThemeSpacing
typealias Spacings = ThemeSpacing
/**
 * Every spacing alias ends at app.theme.ThemeSpacing, whether it goes through the import or
 * through this alias.
 */
typealias ThemeSpacing = app.theme.ThemeSpacing
typealias SpacingHolder = ThemeSpacing
typealias Paddings = ThemeSpacing
typealias AppSizes = ThemeDimensions
typealias AppDimens = ThemeDimensions
typealias AppDimensions = ThemeDimensions
typealias AppRadii = ThemeDimensions
typealias Dimens = ThemeDimensions
typealias Dimensions = ThemeDimensions
typealias Sizes = ThemeDimensions
typealias ThemeDimens = ThemeDimensions
typealias ThemeShapes = ThemeDimensions
typealias ThemeSizes = ThemeDimensions

val TitleExtraSmall: TextStyle get() = AppTypography.TitleExtraSmall
val EmphasisTiny: TextStyle get() = AppTypography.EmphasisTiny
val AccentColor: Color get() = app.theme.AccentColor
val idleBackground: Color get() = app.theme.idleBackground
/**
 * Each read calls current() again and nothing is cached; the functions below perform the same
 * lookups.
 */
val appColors: app.theme.ThemeColors get() = app.theme.ThemeColors.current()
val appSpacing: ThemeSpacing get() = ThemeSpacing.current()
val appDimens: ThemeDimensions get() = ThemeDimensions.current()
fun appColors(): app.theme.ThemeColors = app.theme.ThemeColors.current()
fun appSpacing(): ThemeSpacing = ThemeSpacing.current()
fun dimensions(): ThemeDimensions = ThemeDimensions.current()
fun headerTextStyle(): TextStyle = AppTypography.TitleLarge

/** Publishes the scheme that the theme host chose, so that the app's colours follow it. */
object ColorSchemeEffect {
    @Composable
    fun Apply(scheme: ColorScheme) {
        // SideEffect runs after every successful composition, so the shared Palette.colorScheme
        // holds the latest scheme passed. A composition that fails never writes it.
        SideEffect { app.theme.Palette.colorScheme = scheme }
    }
}
