/*
 * Zero-argument action that, for kind 0, wraps the stored onChange function and state in a kind-0
 * AudioStateCallback. It passes that callback to AudioPlayer.show together with 0 and false. Its
 * constructor always sets kind 0; any instance holding another kind throws
 * UnsupportedOperationException from invoke.
 */
package app.audio.ui2;


import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import player.AudioPlayer;

/**
 * Kind 0 compiles; kind 1, with its constructor, is in AudioLoadActionParts (pending/): this class
 * throws for it.
 */
public final class AudioLoadAction implements Function0 {
    public final int kind;
    public final AudioPlayer player;
    public final MutableState state;
    public final Function1 onChange;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    MutableState state = this.state;
                    Function1 onChange = this.onChange;
                    // A kind-0 callback first looks up the prompt resource. It then chains into a
                    // kind-1 callback that delivers the state's value as AudioMetadata.
                    AudioStateCallback callback = new AudioStateCallback(onChange, state, 0);
                    AudioPlayer.show(0, false, callback);
                    return Unit.INSTANCE;
                }
            default:
                throw new UnsupportedOperationException("AudioLoadAction kind " + kind + " is in AudioLoadActionParts");
        }
    }

    /**
     * Note the argument order: onChange comes before state here, while AudioStateCallback takes
     * the function first as well.
     */
    public AudioLoadAction(AudioPlayer player, Function1 onChange, MutableState state) {
        this.kind = 0;
        this.player = player;
        this.onChange = onChange;
        this.state = state;
    }
}
