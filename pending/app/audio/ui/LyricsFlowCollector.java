package app.audio.ui;

import S.l0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import re.solace.solacesdk.content.model.Media.Audio;

/**
 * Starts a metadata load for the given audio, writing results into the producer state it receives.
 */
public final class LyricsFlowCollector extends J5.j implements Function2 {
    public Object state;

    public final Audio audio;

    public LyricsFlowCollector(Audio audio, H5.d_2 continuation) {
        super(2, continuation);
        this.audio = audio;
    }

    @Override
    public final H5.d_2 create(Object value, H5.d_2 continuation) {
        LyricsFlowCollector lyricsFlowCollector = new LyricsFlowCollector(this.audio, continuation);
        lyricsFlowCollector.state = value;
        return lyricsFlowCollector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LyricsFlowCollector) this.create((l0_2) scope, (H5.d_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        I5.a_2 coroutineSingletons = I5.a_2.COROUTINE_SUSPENDED;
        m8.b_2.Y(result);
        l0_2 producer = (l0_2) this.state;
        // The loader is launched and not awaited, so this body returns before the metadata
        // arrives.
        a.a_2.A(producer, new LoadMetadataCoroutine(producer, this.audio, null));
        return Unit.INSTANCE;
    }
}
