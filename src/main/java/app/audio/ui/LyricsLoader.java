/*
 * Coroutine body that builds an EnvelopeCurve from the current AudioMetadata and publishes it
 * through lyricsState. When the metadata state holds null, null is published instead, so consumers
 * must handle an absent curve. create copies the three captured values and ignores its value
 * argument. invoke casts the scope to CoroutineScope and runs a fresh instance once.
 */
package app.audio.ui;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.runtime.MutableState;

import app.di.modules.EnvelopeCurve;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import re.solace.solacesdk.content.accessories.AudioMetadata;
import re.solace.solacesdk.content.model.Media.Audio;

public final class LyricsLoader extends J5.j implements Function2<Object, Object, Object> {

    public final ProduceStateScope lyricsState;
    public final MutableState audioMetadataState;
    public final Audio audio;

    public LyricsLoader(ProduceStateScope lyricsState, MutableState audioMetadataState, Audio audio, Continuation continuation) {
        super(2, continuation);
        this.lyricsState = lyricsState;
        this.audioMetadataState = audioMetadataState;
        this.audio = audio;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LyricsLoader lyricsLoader = new LyricsLoader(this.lyricsState, this.audioMetadataState, this.audio, continuation);
        return lyricsLoader;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LyricsLoader) this.create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        EnvelopeCurve envelopeCurve = null;
        // Read when the body runs, not at construction, so it reflects whatever the metadata state
        // holds at that moment.
        AudioMetadata audioMetadata = (AudioMetadata) this.audioMetadataState.getValue();
        // With metadata present, a duration of 215000 becomes 215.0 and is passed along with
        // getLyrics() to the EnvelopeCurve.
        if (audioMetadata != null) {
            // duration is converted to seconds
            EnvelopeCurve loaded = new EnvelopeCurve(audioMetadata.getLyrics(), this.audio.getDuration() / 1000.0);
            envelopeCurve = loaded;
        }
        // Always written, so an earlier curve is replaced even when the metadata is now null.
        this.lyricsState.setValue(envelopeCurve);
        return Unit.INSTANCE;
    }
}
