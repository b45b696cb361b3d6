/*
 * A coroutine body that launches StartupDelayCoroutine for the view model and state inside the
 * CoroutineScope it was given, then returns. create stores its first argument in scope on the new
 * instance, and invokeSuspend later reads it back. invoke goes through create, so each run has its
 * own instance and scope.
 */
package app.media3;

import androidx.compose.runtime.MutableState;
import navigation.AppNavigator;

import app.audio.collection.AudioCollectionViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class LoadAudioSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AudioCollectionViewModel repo;
    public final MutableState state;

    public LoadAudioSuspend(AudioCollectionViewModel audioLibrary, MutableState mediaStateFlow, Continuation continuation) {
        super(2, continuation);
        repo = audioLibrary;
        state = mediaStateFlow;
    }

    /**
     * Holds null until create sets it; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadAudioSuspend authoritySuspend = new LoadAudioSuspend(repo, state, continuation);
        authoritySuspend.scope = obj;
        return authoritySuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAudioSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // invokeSuspend returns Unit right after this call, without waiting on anything of its
        // own.
        AppNavigator.launchInScope(coroutineScope, new StartupDelayCoroutine(repo, state, null));
        return Unit.INSTANCE;
    }
}
