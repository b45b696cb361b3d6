/*
 * Holds the arguments of one StringResources.render call so it can be repeated with a fresh
 * Composer; the outer invoke unboxes the integer argument and delegates.
 */
package app.audio5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.resources.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AudioParamsInvoker implements Function2 {
    public final int $$changed;
    public final int $$default;
    /**
     * Filled from the constructor's startPosition argument and passed unchanged as render's first
     * argument.
     */
    public final long $currentPosition;
    public final boolean $enabled;

    public AudioParamsInvoker(int changed, int defaults, long startPosition, boolean enabled) {
        this.$currentPosition = startPosition;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // ORing 1 sets the lowest bit of the saved changed mask before updateChangedFlags adjusts
        // it; example: a mask of 6 becomes 7. The default mask is passed as stored.
        StringResources.render(this.$currentPosition, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
