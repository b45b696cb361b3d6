/*
 * Stateless LayoutScope that DensityDelegate uses by default. It reports density and font scale of
 * 1, left-to-right direction and the unspecified packed size.
 */
package draw;

import androidx.compose.ui.unit.LayoutDirection;

public final class UnitDensityScope implements LayoutScope {
    /**
     * The class holds no state, so this single shared instance serves every caller.
     */
    public static final UnitDensityScope Empty = new UnitDensityScope();
    /**
     * Density and font scale are both 1, so unit conversions through this scope leave values
     * unchanged.
     */
    public static final androidx.compose.ui.unit.Density UnitDensity = androidx.compose.ui.unit.DensityKt.Density(1.0f, 1.0f);

    @Override
    public final androidx.compose.ui.unit.Density getDensity() {
        return UnitDensity;
    }

    @Override
    public final long getSize() {
        // Packed value of an unspecified size
        return 9205357640488583168L;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }
}
