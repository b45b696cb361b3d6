/*
 * Reports the size of the ImmutableList held by audioListState, read afresh on each invoke so it
 * tracks list changes. kind is stored but does not affect the result.
 */
package app.audio.ui;


import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class AudioListSizeProvider implements Function0 {
    public final int kind;

    public final State audioListState;

    public AudioListSizeProvider(State audioListState, int kind) {
        this.kind = kind;
        this.audioListState = audioListState;
    }

    @Override
    public final Object invoke() {
        return ((kotlinx.collections.immutable.ImmutableList) this.audioListState.getValue()).size();
    }
}
