/*
 * When invoked, submits the audio's id, converted with String.valueOf, to a PendingSubmitter. All
 * three kind branches run the same steps, so every kind value, including values other than 0 and
 * 1, gives the same result.
 */
package app.media3;

import app.ui2.PendingSubmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import re.solace.solacesdk.content.model.Media;

public final class AudioIdAction implements Function0 {

    public final Media.Audio audio;
    public final PendingSubmitter callback;
    public final int kind;

    public AudioIdAction(int i, PendingSubmitter audioCompletions, Media.Audio audioAttachment) {
        kind = i;
        callback = audioCompletions;
        audio = audioAttachment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // String.valueOf turns whatever getId returns into text; for example, an id of 42
                // becomes "42".
                String id = String.valueOf(audio.getId());
                callback.submit(id);
                return Unit.INSTANCE;
            case 1:
                String id2 = String.valueOf(audio.getId());
                callback.submit(id2);
                return Unit.INSTANCE;
            default:
                String id3 = String.valueOf(audio.getId());
                callback.submit(id3);
                return Unit.INSTANCE;
        }
    }
}
