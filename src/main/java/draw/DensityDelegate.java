/*
 * Density that forwards font scale and density to its current LayoutScope, which starts as
 * UnitDensityScope.Empty, and remembers the ValueWrapper made by the last createDrawScope call.
 */
package draw;

import kotlin.jvm.functions.Function1;

public final class DensityDelegate implements androidx.compose.ui.unit.Density {
    public app.wrapper.ValueWrapper drawScope;
    public LayoutScope scope = UnitDensityScope.Empty;

    @Override
    public final float getFontScale() {
        return this.scope.getDensity().getFontScale();
    }

    @Override
    public final float getDensity() {
        return this.scope.getDensity().getDensity();
    }

    /**
     * Each call builds a new wrapper holding block and replaces the stored one, so only the latest
     * wrapper is kept.
     */
    public final app.wrapper.ValueWrapper createDrawScope(Function1 block) {
        app.wrapper.ValueWrapper wrapper = new app.wrapper.ValueWrapper();
        wrapper.value = block;
        this.drawScope = wrapper;
        return wrapper;
    }
}
