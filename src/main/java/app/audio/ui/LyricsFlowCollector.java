/*
 * Coroutine body that takes a ProduceStateScope and hands it, together with a new
 * LoadMetadataCoroutine for the captured audio, to a.a_2.A. create stores its value argument in
 * state. invoke runs a fresh instance built by create, so each run sees the scope passed to that
 * call.
 */
package app.audio.ui;


import kotlin.coroutines.Continuation;
import androidx.compose.runtime.ProduceStateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import re.solace.solacesdk.content.model.Media.Audio;

public final class LyricsFlowCollector extends J5.j implements Function2<Object, Object, Object> {
    /**
     * Only create sets this. It stays null on an instance built directly with the constructor, so
     * invokeSuspend must run on an instance produced by create.
     */
    public Object state;

    public final Audio audio;

    public LyricsFlowCollector(Audio audio, Continuation continuation) {
        super(2, continuation);
        this.audio = audio;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LyricsFlowCollector lyricsFlowCollector = new LyricsFlowCollector(this.audio, continuation);
        lyricsFlowCollector.state = value;
        return lyricsFlowCollector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LyricsFlowCollector) this.create((ProduceStateScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown before state is read.
        kotlin.ResultKt.throwOnFailure(result);
        ProduceStateScope producer = (ProduceStateScope) this.state;
        a.a_2.A(producer, new LoadMetadataCoroutine(producer, this.audio));
        return Unit.INSTANCE;
    }
}
