/*
 * Maps a list index to a key for the audio item at that position in the list held by
 * audioListState.
 */
package app.audio.ui;


import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

import re.solace.solacesdk.content.model.Media.Audio;

public final class AudioKeyMapper implements Function1 {
    public final int kind;

    public final State audioListState;

    public AudioKeyMapper(State audioListState, int kind) {
        this.kind = kind;
        this.audioListState = audioListState;
    }

    @Override
    public final Object invoke(Object indexArg) {
        // indexArg must be an Integer inside the current list's bounds. The list is read from the
        // state on each call, so the key reflects the latest list.
        int index = (Integer) indexArg;
        switch (this.kind) {
            case 0: {
                Audio audio = (Audio) ((kotlinx.collections.immutable.ImmutableList) this.audioListState.getValue()).get(index);
                // The key combines k(), l() and f() of the item with +. Both kind values produce
                // the same result.
                return audio.k() + audio.l() + audio.f();
            }
            default: {
                Audio audio = (Audio) ((kotlinx.collections.immutable.ImmutableList) this.audioListState.getValue()).get(index);
                return audio.k() + audio.l() + audio.f();
            }
        }
    }
}
