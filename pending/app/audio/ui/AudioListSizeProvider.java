package app.audio.ui;

import S.W0_2;

import kotlin.jvm.functions.Function0;

/**
 * Reports the current list size on each call, so it tracks state changes; kind is stored but not
 * read.
 */
public final class AudioListSizeProvider implements Function0 {
    public final int kind;

    public final W0_2 audioListState;

    public AudioListSizeProvider(W0_2 audioListState, int kind) {
        this.kind = kind;
        this.audioListState = audioListState;
    }

    @Override
    public final Object invoke() {
        return ((k7.b_2) this.audioListState.getValue()).size();
    }
}
