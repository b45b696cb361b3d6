package app.ui2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import S.d_2;

/**
 * Holds the collapse state of a page. Fraction is derived from ProgressCalculator type 1.
 */
public final class PageScrollState {

    public final State fractionState;
    public final MutableState listState;
    public final MutableState expandedState;
    public final S.c0_2 offsetState;
    public final S.c0_2 maxOffsetState;
    public final S.c0_2 heightState;
    public final S.c0_2 sizeState;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final androidx.compose.foundation.MutatorMutex flingBehavior;

    public PageScrollState(kotlinx.coroutines.CoroutineScope scope, MutableState listState, float size, float height) {
        this.scope = scope;
        this.listState = listState;

        // Fraction is derived and always equals half of maxOffsetState.
        fractionState = d_2.G(new ProgressCalculator(this, 1));
        expandedState = d_2.O(Boolean.FALSE, S.S_2.q);
        offsetState = d_2.L(0.0f);
        maxOffsetState = d_2.L(0.0f);
        heightState = d_2.L(height);
        sizeState = d_2.L(size);
        // The scope is kept so that animations can be launched from this state.
        flingBehavior = new androidx.compose.foundation.MutatorMutex();
    }

    public final boolean isExpanded() {
        return (Boolean) this.expandedState.getValue();
    }

    public final float getFraction() {
        return ((Number) this.fractionState.getValue()).floatValue();
    }

    /** The indicator's offset, as the indicator's graphics layer block reads it. */
    public final S.c0_2 getOffset() {
        return this.offsetState;
    }

    /** The offset that a pull must pass to refresh (the height state). */
    public final S.c0_2 getRange() {
        return this.heightState;
    }

    /** Whether it is refreshing (expanded); the graphics layer stops scaling the indicator then. */
    public final boolean isSettled() {
        return isExpanded();
    }
}
