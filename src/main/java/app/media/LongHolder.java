/*
 * Exposes one Compose snapshot long state through ThrottleState. Every accessor reads or writes
 * that single state, so reads during composition are tracked and writes trigger recomposition as
 * with mutableLongStateOf.
 */
package app.media;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

import kotlin.jvm.functions.Function1;

/** mutableLongStateOf(value) as the decompiled code builds it (the Android runtime's parcelable long state): the runtime's long state behind it. */
public final class LongHolder implements app.vectorgraphics.ThrottleState {
    private final MutableLongState state;

    public LongHolder(long value) {
        this.state = SnapshotLongStateKt.mutableLongStateOf(value);
    }

    @Override public long getLongValue() { return state.getLongValue(); }
    @Override public void setLongValue(long value) { state.setLongValue(value); }
    /**
     * The boxed accessors unbox to and from the same long, so setValue with null throws
     * NullPointerException.
     */
    @Override public Long getValue() { return state.getLongValue(); }
    @Override public void setValue(Long value) { state.setLongValue(value); }
    @Override public Long component1() { return state.component1(); }
    /**
     * component2 is the state's setter, which allows destructuring as (value, set).
     */
    @Override public Function1<Long, kotlin.Unit> component2() { return state.component2(); }
}
