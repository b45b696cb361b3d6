package app.ads.theme;

import unit.e_2;

import runtime.RuntimeHelpers;

/**
 * Fixed spacing scale from 8 to 128.
 */
public final class Spacings {
    public final float extraSmall = 8;
    public final float subtleSmall = 12;
    public final float small = 16;
    public final float subnormal = 20;
    public final float normal = 24;
    public final float abnormal = 32;
    public final float large = 48;
    public final float extraLarge = 128;
    /** The corner radius an ad card is clipped to (the theme's cornerRadius, 12); not part of equals, hashCode or toString. */
    public final float adPadding = 12;
    /** The size of an icon on a picker button (the theme's iconSize, 24); not part of equals, hashCode or toString. */
    public final float iconSize = 24;
    /** The gap between the filter carousel's items and above its label (the scale's extraSmall, 8); not part of equals, hashCode or toString. */
    public final float itemSpacing = 8;
    /** The gap between a filter set's background audio picker and its gain (the scale's extraSmall, 8); not part of equals, hashCode or toString. */
    public final float gap = 8;

    public Spacings() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Spacings)) {
            return false;
        }
        Spacings spacings = (Spacings) obj;
        // Equality checks every field in declaration order, using the same float comparison for
        // each.
        return e_2.a(this.extraSmall, spacings.extraSmall) && e_2.a(this.subtleSmall, spacings.subtleSmall) && e_2.a(this.small, spacings.small) && e_2.a(this.subnormal, spacings.subnormal) && e_2.a(this.normal, spacings.normal) && e_2.a(this.abnormal, spacings.abnormal) && e_2.a(this.large, spacings.large) && e_2.a(this.extraLarge, spacings.extraLarge);
    }

    @Override
    public final int hashCode() {
        // Hash uses multiplier 31. When a field is added, keep this in step with equals and
        // toString.
        return Float.hashCode(this.extraLarge) + RuntimeHelpers.hashFloat(this.large, RuntimeHelpers.hashFloat(this.abnormal, RuntimeHelpers.hashFloat(this.normal, RuntimeHelpers.hashFloat(this.subnormal, RuntimeHelpers.hashFloat(this.small, RuntimeHelpers.hashFloat(this.subtleSmall, Float.hashCode(this.extraSmall) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Spacings(extraSmall=");
        RuntimeHelpers.appendFloat(this.extraSmall, sb, ", subtleSmall=");
        RuntimeHelpers.appendFloat(this.subtleSmall, sb, ", small=");
        RuntimeHelpers.appendFloat(this.small, sb, ", subnormal=");
        RuntimeHelpers.appendFloat(this.subnormal, sb, ", normal=");
        RuntimeHelpers.appendFloat(this.normal, sb, ", abnormal=");
        RuntimeHelpers.appendFloat(this.abnormal, sb, ", large=");
        RuntimeHelpers.appendFloat(this.large, sb, ", extraLarge=");
        // The final field is appended without a label, and then ')' closes the text.
        sb.append((Object) e_2.b(this.extraLarge));
        sb.append(')');
        return sb.toString();
    }
}
