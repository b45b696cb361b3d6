/*
 * Fetches or creates, within the composer passed as receiver, a State backed by an
 * EnabledFloatSupplier, and returns it. The lookup through P1.a_2.c uses a fixed pair of int keys
 * for each mode. A new state is built only when the lookup returns S.l_2.a, and the two
 * composer.r(false) calls follow on every path.
 */
package app.player;


import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.Animatable;

import kotlin.jvm.functions.Function2;

/** Remembers a derived state backed by an {@link EnabledFloatSupplier}. */
public final class RememberedStateProvider implements Function2 {
    public final int mode;
    public final Animatable source;
    public final MutableState enabledState;

    public RememberedStateProvider(Animatable source, MutableState enabledState, int mode) {
        this.mode = mode;
        this.source = source;
        this.enabledState = enabledState;
    }

    @Override
    public Object invoke(Object receiver, Object changedFlags) {
        switch (this.mode) {
            case 0:
                S.p composer = (S.p) receiver;
                ((Number) changedFlags).intValue();
                Object rememberedValue = P1.a_2.c(-1712275268, 51593068, composer);
                if (rememberedValue == S.l_2.a) {
                    // Mode 0 builds a supplier in mode 0, and any other mode builds one in mode 1;
                    // the new object is handed to composer.e0 before use.
                    rememberedValue = S.d_2.G(new EnabledFloatSupplier(source, enabledState, 0));
                    composer.e0(rememberedValue);
                }
                // The object from the lookup must be a State, or this cast throws.
                State rangePercentState = (State) rememberedValue;
                composer.r(false);
                composer.r(false);
                return rangePercentState;
            default:
                S.p composer2 = (S.p) receiver;
                ((Number) changedFlags).intValue();
                Object rememberedValue2 = P1.a_2.c(-1648841073, -217423877, composer2);
                if (rememberedValue2 == S.l_2.a) {
                    rememberedValue2 = S.d_2.G(new EnabledFloatSupplier(source, enabledState, 1));
                    composer2.e0(rememberedValue2);
                }
                State rangePercentState2 = (State) rememberedValue2;
                composer2.r(false);
                composer2.r(false);
                return rangePercentState2;
        }
    }
}
