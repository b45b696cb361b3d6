/*
 * Decides whether an audio item counts as enabled and writes that Boolean into the produce-state
 * scope captured at construction. An audio is enabled when AudioChecks reports it playable or,
 * failing that, when it is ambient. Each invoke builds a copy through create bound to the caller's
 * continuation and runs it once without suspending.
 */
package app.audio5;


import androidx.compose.runtime.ProduceStateScope;
import app.media.AudioChecks;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import re.solace.solacesdk.content.MediaController;
import re.solace.solacesdk.content.model.Media.Audio;

public final class AudioEnabledCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Audio audio;
    public final ProduceStateScope state;

    public AudioEnabledCollector(ProduceStateScope state, Audio audio, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.audio = audio;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AudioEnabledCollector(this.state, this.audio, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AudioEnabledCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        List list = MediaController.supportedExtensions;
        Audio audio = this.audio;
        // isAmbient is asked only when isPlayable is false; example: playable false and ambient
        // true gives true, while playable true gives true without checking ambient.
        Boolean enabled = AudioChecks.isPlayable(audio) || audio.isAmbient();
        // Overwrites any earlier value in the scope, so the latest run wins.
        this.state.setValue(enabled);
        return Unit.INSTANCE;
    }
}
