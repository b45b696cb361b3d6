/*
 * Adapts a one-argument callback into a no-argument action by fixing the audio it will receive, so
 * code that only runs Function0 values can still deliver a specific Audio. Invoking passes the
 * stored audio to the callback once and returns Unit, dropping the callback's own result.
 */
package app.audio5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import re.solace.solacesdk.content.model.Media.Audio;

/** Passes the audio to the callback when invoked. */
public final class AudioAction implements Function0 {
    /**
     * Selects a branch in invoke; 0 and every other value deliver the same audio the same way.
     */
    public final int kind;
    public final Function1 callback;
    public final Audio audio;

    public AudioAction(Function1 callback, Audio audio, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.audio = audio;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    callback.invoke(audio);
                    return Unit.INSTANCE;
                }
            default:
                {
                    callback.invoke(audio);
                    return Unit.INSTANCE;
                }
        }
    }
}
