/*
 * Coroutine body that copies an audio item's availability into a Compose MutableState once and
 * finishes without suspending. Each invoke makes a fresh copy through create, bound to the
 * caller's continuation and sharing the same state and audio, then runs invokeSuspend on that
 * copy.
 */
package app.audio5;


import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import re.solace.solacesdk.content.model.Media.Audio;

public final class AudioAvailabilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Audio audio;
    public final MutableState availabilityState;

    public AudioAvailabilityCollector(Continuation continuation, MutableState mutableState, Audio audio) {
        super(2, continuation);
        this.audio = audio;
        this.availabilityState = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AudioAvailabilityCollector(completion, this.availabilityState, this.audio);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException
        // before any work runs.
        return ((AudioAvailabilityCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result is a failure, so the state is not written after an
        // error.
        ResultKt.throwOnFailure($result);
        // isAvailable is read only at this moment; later changes to the audio are not tracked, and
        // the boxed Boolean replaces whatever the state held.
        this.availabilityState.setValue(this.audio.isAvailable());
        return Unit.INSTANCE;
    }
}
