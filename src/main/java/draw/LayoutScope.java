/*
 * Supplies density, layout direction and a packed size; DensityDelegate reads its density values
 * through it.
 */
package draw;

import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutScope {
    androidx.compose.ui.unit.Density getDensity();

    LayoutDirection getLayoutDirection();

    long getSize();
}
