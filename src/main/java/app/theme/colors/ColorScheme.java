/*
 * Value object holding seven packed colours for a control, set once at construction. equals first
 * requires the exact same class, then compares each field with ColorValue.isSame. hashCode folds
 * all seven longs into one int through Long.hashCode and RuntimeHelpers.hashLong.
 */
package app.theme.colors;

import graphics.ColorValue;

import runtime.RuntimeHelpers;

public final class ColorScheme {

    public final long primary;

    public final long secondary;

    public final long tertiary;

    public final long surface;

    public final long onSurface;

    public final long outline;

    public final long disabled;

    public ColorScheme(long primary, long secondary, long tertiary, long surface, long onSurface, long outline,
            long disabled) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.surface = surface;
        this.onSurface = onSurface;
        this.outline = outline;
        this.disabled = disabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ColorScheme.class != other.getClass()) {
            return false;
        }
        ColorScheme that = (ColorScheme) other;
        // Fields are checked in declaration order, and the first mismatch returns false without
        // looking at the rest.
        if (!ColorValue.isSame(primary, that.primary)) {
            return false;
        }
        if (!ColorValue.isSame(secondary, that.secondary)) {
            return false;
        }
        if (!ColorValue.isSame(tertiary, that.tertiary)) {
            return false;
        }
        if (!ColorValue.isSame(surface, that.surface)) {
            return false;
        }
        if (!ColorValue.isSame(onSurface, that.onSurface)) {
            return false;
        }
        if (!ColorValue.isSame(outline, that.outline)) {
            return false;
        }
        if (!ColorValue.isSame(disabled, that.disabled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int colorStable = ColorValue.STABLE;
        // The result is seeded with primary's hash. Only this seed is multiplied by 31 before
        // secondary is folded in; later calls receive result as is.
        int result = Long.hashCode(this.primary);
        result = RuntimeHelpers.hashLong(result * 31, 31, this.secondary);
        result = RuntimeHelpers.hashLong(result, 31, this.tertiary);
        result = RuntimeHelpers.hashLong(result, 31, this.surface);
        result = RuntimeHelpers.hashLong(result, 31, this.onSurface);
        result = RuntimeHelpers.hashLong(result, 31, this.outline);
        // disabled's hash is added rather than passed through hashLong. For example, two schemes
        // that differ only in disabled by a value whose hash is one higher get hashes exactly one
        // apart.
        return Long.hashCode(this.disabled) + result;
    }
}
