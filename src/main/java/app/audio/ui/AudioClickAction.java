/*
 * Click callback that passes the captured Audio to onSelect and returns Unit. kind is stored, but
 * every value, including 1 and 2, leads to the identical call, so it never changes the outcome.
 */
package app.audio.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import re.solace.solacesdk.content.model.Media.Audio;

public final class AudioClickAction implements Function0 {
    public final int kind;

    /**
     * Gets the same audio object on every invocation, so repeated clicks select it again.
     */
    public final Function1 onSelect;
    public final Audio audio;

    public AudioClickAction(Function1 onSelect, Audio audio, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.audio = audio;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                this.onSelect.invoke(this.audio);
                return Unit.INSTANCE;
            }
            case 2: {
                this.onSelect.invoke(this.audio);
                return Unit.INSTANCE;
            }
        }
        this.onSelect.invoke(this.audio);
        return Unit.INSTANCE;
    }
}
