/*
 * Wraps a single gain read as a Kotlin no-argument function. Nothing is cached, so each invoke
 * reads the current value from the filter set again.
 */
package app.ads.listeners;

import kotlin.jvm.functions.Function0;

import re.solace.solacesdk.content.accessories.FilterSet;

// Reads the left (variant 0) or right gain of a filter set, primary or secondary.
public final class GainGetter implements Function0 {
    public final int variant;
    public final FilterSet filterSet;
    /**
     * True picks the primary getter and false the secondary one, on whichever side the variant
     * selects.
     */
    public final boolean primary;

    public GainGetter(int variant, FilterSet filterSet, boolean primary) {
        this.variant = variant;
        this.primary = primary;
        this.filterSet = filterSet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 selects the left side. Every other value, including a negative one, falls through
        // to the right side.
        switch (this.variant) {
            case 0:
                boolean leftPrimary = this.primary;
                FilterSet leftSet = this.filterSet;
                return Float.valueOf(leftPrimary ? leftSet.getLGainPrimary() : leftSet.getLGainSecondary());
            default:
                boolean rightPrimary = this.primary;
                FilterSet rightSet = this.filterSet;
                return Float.valueOf(rightPrimary ? rightSet.getRGainPrimary() : rightSet.getRGainSecondary());
        }
    }
}
