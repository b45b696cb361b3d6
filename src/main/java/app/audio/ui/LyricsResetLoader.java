/*
 * Coroutine body that first clears the produced value to null. It then hands a LyricsLoader for
 * the same metadata state and audio, together with the scope, to a.a_2.A. create stores its
 * ProduceStateScope argument in state, and invoke runs a fresh instance built by create.
 */
package app.audio.ui;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import re.solace.solacesdk.content.model.Media.Audio;

public final class LyricsResetLoader extends J5.j implements Function2<Object, Object, Object> {
    public Object state;

    public final MutableState audioMetadataState;
    public final Audio audio;

    public LyricsResetLoader(Continuation continuation, MutableState audioMetadataState, Audio audio) {
        super(2, continuation);
        this.audioMetadataState = audioMetadataState;
        this.audio = audio;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LyricsResetLoader lyricsResetLoader = new LyricsResetLoader(continuation, this.audioMetadataState, this.audio);
        lyricsResetLoader.state = value;
        return lyricsResetLoader;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LyricsResetLoader) this.create((ProduceStateScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        ProduceStateScope producer = (ProduceStateScope) this.state;
        // Reset before the loader is handed on, so the previous value does not survive this call.
        // LyricsLoader later writes either a new curve or null.
        producer.setValue(null);
        MutableState metadataState = this.audioMetadataState;
        Audio currentAudio = this.audio;
        // The null continuation belongs only to this instance. LyricsLoader.create builds a fresh
        // one with whatever continuation its invoke receives.
        LyricsLoader lyricsLoader = new LyricsLoader(producer, metadataState, currentAudio, null);
        a.a_2.A(producer, lyricsLoader);
        return Unit.INSTANCE;
    }
}
