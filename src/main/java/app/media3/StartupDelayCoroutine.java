/*
 * A suspend lambda object. Invoking it makes a fresh copy bound to the given continuation and runs
 * invokeSuspend, which calls StartupDelayCoroutineKt.StartupDelayCoroutine once. The label records
 * progress: 0 means not started, and 1 means the call was made and the object is only resumed to
 * finish.
 */
package app.media3;

import androidx.compose.runtime.MutableState;

import app.audio.collection.AudioCollectionViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine body { StartupDelayCoroutine(viewModel, flag) } that LoadAudioSuspend launches in
 * its scope: it runs the startup refresh and delay, suspending while they do.
 */
public final class StartupDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioCollectionViewModel viewModel;
    public final MutableState flag;
    private int label;

    public StartupDelayCoroutine(AudioCollectionViewModel viewModel, MutableState flag, Continuation continuation) {
        // Arity 2 matches Function2; the continuation receives the result when the body ends.
        super(2, continuation);
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver argument is ignored and only the view model and flag are copied, so each
        // start begins at label 0.
        return new StartupDelayCoroutine(viewModel, flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance and starts it with Unit, so one object can be launched
        // more than once.
        return ((StartupDelayCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a resume after suspension lands in case 1.
                label = 1;
                // If the call suspends, the marker is returned to the caller, and this object is
                // resumed later with the call's outcome.
                if (StartupDelayCoroutineKt.StartupDelayCoroutine(viewModel, flag, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return Unit.INSTANCE;
            case 1:
                // Resumed after the refresh or the delay suspended.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Any other label means the object was resumed without being started through
                // invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
