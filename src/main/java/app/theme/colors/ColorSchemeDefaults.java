/*
 * Builds the default ColorScheme inside a replaceable composition group. A bitmask decides whether
 * primary and secondary come from the caller or from the theme and a fixed colour. The remaining
 * colours are derived from the current AppTheme colours by alpha changes and compositing.
 */
package app.theme.colors;

import app.ads.theme.AppTheme;

import app.vectorgraphics.Composer;

import graphics.ColorMath;
import graphics.ColorValue;

public abstract class ColorSchemeDefaults {
    public static final long DEFAULT_PRIMARY = ColorMath.fromArgb(4292467161L);

    public static final long DEFAULT_SURFACE = ColorMath.fromArgb(4290624957L);

    public static ColorScheme defaultColors(long primary, long secondary, Composer composer, int i) {
        composer.startReplaceableGroup(-1218931065);
        // Bit 0 of i replaces the given primary with the theme primary, and bit 1 replaces
        // secondary with DEFAULT_PRIMARY. For example, i = 3 ignores both passed values, while i =
        // 0 keeps both.
        if ((i & 1) != 0) {
            primary = AppTheme.colors().primary;
        }
        if ((i & 2) != 0) {
            secondary = DEFAULT_PRIMARY;
        }
        long tertiary = ColorValue.withAlpha(AppTheme.colors().onSurfaceVariant, 0.32F);
        long surface = ColorMath.compositeOver(ColorValue.withAlpha(tertiary, 0.22F), AppTheme.colors().onSurfaceVariant);
        long onSurface = AppTheme.colors().primary;
        long outline = ColorMath.compositeOver(ColorValue.withAlpha(AppTheme.colors().onSurfaceVariant, 0.4F),
                AppTheme.colors().surfaceVariant);
        // The value named surface fills the tertiary slot and the value named tertiary fills the
        // surface slot. The disabled slot receives DEFAULT_SURFACE.
        ColorScheme colors = new ColorScheme(primary, secondary, surface, tertiary, onSurface, outline,
                DEFAULT_SURFACE);
        // Closes the group opened at the start, so the start and end calls stay paired on the
        // single return path.
        composer.end(false);
        return colors;
    }
}
