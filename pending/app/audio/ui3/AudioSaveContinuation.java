/*
 * A suspend lambda bound to one Media.Audio that, when run with a MutableState receiver, starts an
 * AudioScopeBody through AppNavigator.launch and completes with Unit. create builds a fresh copy
 * for each run and stores the receiver in scope, and invokeSuspend reads it back. The body has no
 * suspension point, so it finishes in a single resume.
 */
package app.audio.ui3;


import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspend.SuspendLambda;

import nav.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import re.solace.solacesdk.content.model.Media;

public final class AudioSaveContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Receiver set by create; invokeSuspend casts it to MutableState, so create must run before
     * invokeSuspend.
     */
    public Object scope;

    public final Media.Audio audio;

    public AudioSaveContinuation(Media.Audio audio, Continuation continuation) {
        super(2, continuation);
        this.audio = audio;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AudioSaveContinuation aVar = new AudioSaveContinuation(this.audio, continuation);
        aVar.scope = obj;
        return aVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a MutableState, or the cast throws ClassCastException before
        // any work starts.
        return ((AudioSaveContinuation) create((MutableState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed on resume is rethrown here, before the launch happens.
        ResultKt.throwOnFailure(obj);
        MutableState flowValue = (MutableState) this.scope;
        // The same state object goes to launch and to the body, so the body works on the receiver
        // this lambda was created with.
        AppNavigator.launch(flowValue, new AudioScopeBody(flowValue, this.audio, null));
        return Unit.INSTANCE;
    }
}
