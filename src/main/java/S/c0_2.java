/*
 * Gives a Compose float state the letter names i and h, and wraps a runtime float state so it can
 * be handed out under this type. The defaults forward to setFloatValue and getFloatValue, so a
 * value written through i is read back by h and by any snapshot reader of the wrapped state.
 */
package S;

import androidx.compose.runtime.MutableFloatState;

import kotlin.jvm.functions.Function1;

/** MutableFloatState under the name the decompiled code uses; i sets the value. */
public interface c0_2 extends MutableFloatState {

    default void i(float value) {
        setFloatValue(value);
    }

    /** The float value. */
    default float h() {
        return getFloatValue();
    }

    /** The runtime's float state behind this name. */
    final class Holder implements c0_2 {
        private final MutableFloatState state;

        Holder(MutableFloatState state) {
            this.state = state;
        }

        @Override public float getFloatValue() { return state.getFloatValue(); }
        @Override public void setFloatValue(float value) { state.setFloatValue(value); }
        @Override public Float getValue() { return state.getFloatValue(); }
        @Override public void setValue(Float value) { state.setFloatValue(value); }
        @Override public Float component1() { return state.component1(); }
        /**
         * Returns the wrapped state's own setter, so a destructured setter writes the runtime
         * state directly.
         */
        @Override public Function1<Float, kotlin.Unit> component2() { return state.component2(); }
    }
}
