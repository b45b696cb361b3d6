/*
 * Yields the source Animatable's current value as a Float while the shared Boolean state is true,
 * and 0 otherwise. Both states are read afresh on each invoke, so the answer follows them. Both
 * mode values run the same steps and give the same result.
 */
package app.player;


import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.Animatable;

import kotlin.jvm.functions.Function0;

/** Supplies the source's current value while enabled, otherwise 0. */
public final class EnabledFloatSupplier implements Function0 {
    /**
     * Only picks a switch branch and does not change the outcome.
     */
    public final int mode;
    public final Animatable source;
    public final MutableState enabledState;

    public EnabledFloatSupplier(Animatable source, MutableState enabledState, int mode) {
        this.mode = mode;
        this.source = source;
        this.enabledState = enabledState;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                float value;
                Animatable current = this.source;
                // enabledState must hold a Boolean and source a Number, or these casts throw
                // ClassCastException.
                if (((Boolean) this.enabledState.getValue()).booleanValue()) {
                    value = ((Number) current.getValue()).floatValue();
                } else {
                    value = 0.0f;
                }
                return Float.valueOf(value);
            default:
                float value2;
                Animatable current2 = this.source;
                if (((Boolean) this.enabledState.getValue()).booleanValue()) {
                    value2 = ((Number) current2.getValue()).floatValue();
                } else {
                    value2 = 0.0f;
                }
                return Float.valueOf(value2);
        }
    }
}
