/*
 * Packages the start of AudioLoadCoroutine as a two-argument suspend lambda. create copies the
 * captured player screen, audio, completion callback, submitter and selected state into a new
 * instance bound to the given receiver. invoke chains create into invokeSuspend, which passes all
 * of them on to AppNavigator.launch.
 */
package app.audio.ui3;

import androidx.compose.runtime.MutableState;

import app.ui2.PendingSubmitter;

import app.audio.jobs.PlayerScreen;

import app.AppNavigator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import re.solace.solacesdk.content.model.Media;

/**
 * Coroutine body that only starts AudioLoadCoroutine on the MutableState receiver and returns at
 * once without suspending.
 */
public final class AudioPlaybackCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only by create; the constructor leaves it null, and invokeSuspend reads it back as the
     * MutableState to launch on.
     */
    public Object scope;
    public final PlayerScreen viewModel;
    public final Media.Audio audio;
    public final Function1 onComplete;
    public final PendingSubmitter repository;
    public final MutableState selectedState;

    /**
     * The 2 given to SuspendLambda is the arity, which matches the receiver and continuation that
     * invoke takes.
     */
    public AudioPlaybackCoroutine(PlayerScreen playerViewModel, Media.Audio audio, Function1 function1, PendingSubmitter repository, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
        this.audio = audio;
        this.onComplete = function1;
        this.repository = repository;
        this.selectedState = mutableState;
    }

    /**
     * Makes a new instance per call instead of reusing this one, so each run gets its own
     * continuation and receiver while sharing the captured values.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object scope, Continuation continuation) {
        PendingSubmitter repository = this.repository;
        MutableState selectedState = this.selectedState;
        AudioPlaybackCoroutine coroutine = new AudioPlaybackCoroutine(this.viewModel, this.audio, this.onComplete, repository, selectedState, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver must be a MutableState; any other type fails this cast.
        return ((AudioPlaybackCoroutine) create((MutableState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result holds an exception, so a failed resume stops before
        // anything is launched.
        ResultKt.throwOnFailure(obj);
        MutableState floatState = (MutableState) this.scope;
        MutableState selectedState = this.selectedState;
        PlayerScreen playerViewModel = this.viewModel;
        Function1 onComplete = this.onComplete;
        PendingSubmitter repository = this.repository;
        Media.Audio audio = this.audio;

        // The receiver serves twice, as the launch target and as the floatState argument of
        // AudioLoadCoroutine; the trailing null fills its continuation parameter.
        AppNavigator.launch(floatState, new AudioLoadCoroutine(playerViewModel, audio, onComplete, repository, floatState, selectedState, null));
        return Unit.INSTANCE;
    }
}
