/*
 * Coroutine body that hands a produce-state scope to AppNavigator.observe together with an
 * AudioEnabledCollector for the same audio, so that collector can later set the scope's value.
 * Control runs through invoke, then create, which copies the audio and stores the scope, then
 * invokeSuspend, which reads it back. It finishes without suspending.
 */
package app.audio5;


import androidx.compose.runtime.ProduceStateScope;
import navigation.AppNavigator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import re.solace.solacesdk.content.model.Media.Audio;

public final class AudioCollectorLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null until create assigns it, so invokeSuspend relies on create having run first on this
     * instance.
     */
    public Object stateValue;
    public final Audio audio;

    public AudioCollectorLoop(Audio audio, Continuation continuation) {
        super(2, continuation);
        this.audio = audio;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AudioCollectorLoop loop = new AudioCollectorLoop(this.audio, continuation);
        // The received value becomes the state this run observes; invokeSuspend casts it to ProduceStateScope.
        loop.stateValue = value;
        return loop;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ProduceStateScope, or the cast throws before create runs.
        return ((AudioCollectorLoop) create((ProduceStateScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ProduceStateScope state = (ProduceStateScope) this.stateValue;
        // The collector gets a null continuation; its own invoke makes runnable copies through
        // create with the caller's continuation.
        AppNavigator.observe(state, new AudioEnabledCollector(state, this.audio, null));
        return Unit.INSTANCE;
    }
}
