/*
 * Builds a Material 3 colour scheme from one palette's sixteen colours, picking lightColorScheme
 * or darkColorScheme by isLight. Both branches pass the same named arguments, so the flag changes
 * only the library defaults filled in for roles not listed, such as the container colours.
 */
package app.common

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Positional callers must keep this parameter order, which is not the scheme's own: onTertiary and
 * onSecondary come after onSurface. Swapping two Color arguments still compiles but mixes up their
 * roles.
 */
object SharedHelpers {
    /** One of the app's colour palettes as a Material colour scheme, light or dark. */
    @JvmStatic
    fun colorPalette(
        primary: Color,
        onPrimary: Color,
        secondary: Color,
        tertiary: Color,
        background: Color,
        surface: Color,
        onBackground: Color,
        onSurface: Color,
        onTertiary: Color,
        onSecondary: Color,
        onSurfaceVariant: Color,
        outline: Color,
        error: Color,
        scrim: Color,
        inverseSurface: Color,
        surfaceTint: Color,
        isLight: Boolean,
    ): ColorScheme =
        if (isLight) lightColorScheme(
            primary = primary, onPrimary = onPrimary, secondary = secondary, onSecondary = onSecondary,
            tertiary = tertiary, onTertiary = onTertiary, background = background, onBackground = onBackground,
            surface = surface, onSurface = onSurface, onSurfaceVariant = onSurfaceVariant, outline = outline,
            error = error, scrim = scrim, inverseSurface = inverseSurface, surfaceTint = surfaceTint,
        ) else darkColorScheme(
            primary = primary, onPrimary = onPrimary, secondary = secondary, onSecondary = onSecondary,
            tertiary = tertiary, onTertiary = onTertiary, background = background, onBackground = onBackground,
            surface = surface, onSurface = onSurface, onSurfaceVariant = onSurfaceVariant, outline = outline,
            error = error, scrim = scrim, inverseSurface = inverseSurface, surfaceTint = surfaceTint,
        )
}
