/*
 * Each time it runs, checks FilterState.isActive on the held state and calls AudioPlayer.show with
 * 1, that flag and an AudioStateCallback built from onChange and the same state. The constructor
 * fixes kind to 1, and invoke's switch has only a default branch, so any kind takes it.
 */
package app.audio.ui2;


import androidx.compose.runtime.MutableState;
import filters.FilterState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import player.AudioPlayer;

// AudioLoadAction's kind 1, with the constructor that builds it, moved here unchanged: it uses a name
// held nowhere (see README, "Left out"); nothing builds it. Not compiled.
public final class AudioLoadActionParts {
    public AudioLoadAction(AudioPlayer player, MutableState state, Function1 onChange) {
        this.kind = 1;
        this.player = player;
        this.state = state;
        this.onChange = onChange;
    }

    /**
     * The result is always Unit.INSTANCE, whatever show does.
     */
    public final Object invoke() {
        switch (kind) {
            default:
                {
                    MutableState state = this.state;
                    // This is read each time the action runs, not when it is constructed.
                    boolean active = FilterState.isActive(state);
                    Function1 onChange = this.onChange;
                    // Kind 4 reports the Filters value held in the same state.
                    AudioStateCallback callback = new AudioStateCallback(onChange, state, 4);
                    AudioPlayer.show(1, active, callback);
                    return Unit.INSTANCE;
                }
        }
    }
}
