package draw;

import unit.LayoutDirection;

/**
 * Supplies density, layout direction and a packed size to drawing code.
 */
public interface LayoutScope {
    unit.Density getDensity();

    LayoutDirection getLayoutDirection();

    long getSize();
}
