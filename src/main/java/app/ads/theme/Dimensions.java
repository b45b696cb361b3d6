package app.ads.theme;

import unit.e_2;

import runtime.RuntimeHelpers;

/**
 * Fixed size scale. The values rise from 1.5 to 80 in steps of mostly 8.
 */
public final class Dimensions {
    public final float borderStroke = 1.5f;
    public final float extraSmall = 12;
    public final float small = 16;
    public final float medium = 24;
    public final float normal = 32;
    public final float big = 40;
    public final float large = 48;
    public final float larger = 56;
    public final float extraLarge = 64;
    public final float gigantic = 72;
    public final float enormous = 80;
    /** The icon size of the theme (ThemeDimensions.iconSize, 24 dp); not part of equals, hashCode or toString. */
    public final float iconSize = 24;
    /** The space above and below an ad card (ScreenSlotLambda's ad slot), the scale's extraSmall; not part of equals, hashCode or toString. */
    public final float top = 12;
    public final float bottom = 12;
    /** The filter carousel (FilterPanelLambda): the size of the box behind the centred item (the scale's larger), */
    public final float indicatorSize = 56;
    /** the corner radius it is clipped to (the theme's cornerRadius, 12), */
    public final float indicatorPadding = 12;
    /** the size of one item (the scale's large) */
    public final float itemSize = 48;
    /** and half the panel's height (the scale's larger); none is part of equals, hashCode or toString. */
    public final float rowHeight = 56;
    /** The filter name field (FilterEditorContent): its least width (the scale's enormous), */
    public final float fieldWidth = 80;
    /** half its greatest width, */
    public final float fieldHeight = 80;
    /** its height (the scale's big) */
    public final float fieldSize = 40;
    /** and its border's corner radius (the theme's cornerRadius, 12); none is part of equals, hashCode or toString. */
    public final float cornerRadius = 12;
    /** The width of a list header's icon box (ListItemContent), the scale's large; not part of equals, hashCode or toString. */
    public final float MEDIA_CONTENT_WIDTH = 48;

    public Dimensions() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dimensions)) {
            return false;
        }
        Dimensions dimensions = (Dimensions) obj;
        // Compares every field through e_2.a rather than ==, so the rule for comparing floats
        // stays the same across all fields.
        return e_2.a(this.borderStroke, dimensions.borderStroke) && e_2.a(this.extraSmall, dimensions.extraSmall) && e_2.a(this.small, dimensions.small) && e_2.a(this.medium, dimensions.medium) && e_2.a(this.normal, dimensions.normal) && e_2.a(this.big, dimensions.big) && e_2.a(this.large, dimensions.large) && e_2.a(this.larger, dimensions.larger) && e_2.a(this.extraLarge, dimensions.extraLarge) && e_2.a(this.gigantic, dimensions.gigantic) && e_2.a(this.enormous, dimensions.enormous);
    }

    @Override
    public final int hashCode() {
        // Field-by-field hash with multiplier 31, in declaration order. A field added here must
        // also be added to equals and toString to keep them consistent.
        return Float.hashCode(this.enormous) + RuntimeHelpers.hashFloat(this.gigantic, RuntimeHelpers.hashFloat(this.extraLarge, RuntimeHelpers.hashFloat(this.larger, RuntimeHelpers.hashFloat(this.large, RuntimeHelpers.hashFloat(this.big, RuntimeHelpers.hashFloat(this.normal, RuntimeHelpers.hashFloat(this.medium, RuntimeHelpers.hashFloat(this.small, RuntimeHelpers.hashFloat(this.extraSmall, Float.hashCode(this.borderStroke) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Dimensions(borderStroke=");
        RuntimeHelpers.appendFloat(this.borderStroke, sb, ", extraSmall=");
        RuntimeHelpers.appendFloat(this.extraSmall, sb, ", small=");
        RuntimeHelpers.appendFloat(this.small, sb, ", medium=");
        RuntimeHelpers.appendFloat(this.medium, sb, ", normal=");
        RuntimeHelpers.appendFloat(this.normal, sb, ", big=");
        RuntimeHelpers.appendFloat(this.big, sb, ", large=");
        RuntimeHelpers.appendFloat(this.large, sb, ", larger=");
        RuntimeHelpers.appendFloat(this.larger, sb, ", extraLarge=");
        RuntimeHelpers.appendFloat(this.extraLarge, sb, ", gigantic=");
        RuntimeHelpers.appendFloat(this.gigantic, sb, ", enormous=");
        // The last field is appended on its own because it has no following label, and then the
        // closing parenthesis is added.
        sb.append((Object) e_2.b(this.enormous));
        sb.append(')');
        return sb.toString();
    }
}
