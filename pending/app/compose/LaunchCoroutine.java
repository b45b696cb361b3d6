/*
 * Coroutine body that asks the view model to move an item from one index to another. Each run
 * wraps the two indices in a SwapMediaAction and hands it, with the view model, to a RefreshJob
 * started through AppNavigator.launch. The body has no suspension point, so it finishes in a
 * single call.
 */
package app.compose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import navigation.AppNavigator;

import androidx.lifecycle.N;

import app.audio.jobs.RefreshJob;
import app.audio3.SwapMediaAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RefreshViewModel viewModel;
    public final int fromIndex;
    public final int toIndex;

    public LaunchCoroutine(RefreshViewModel refreshViewModel, int i4, int i5, Continuation continuation) {
        super(2, continuation);
        this.viewModel = refreshViewModel;
        this.fromIndex = i4;
        this.toIndex = i5;
    }

    /**
     * Copies the view model and both indices into a fresh instance bound to the new continuation,
     * so each start gets its own copy of the captured values.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchCoroutine(this.viewModel, this.fromIndex, this.toIndex, continuation);
    }

    /**
     * The first argument must be a CoroutineScope or the cast throws; the fresh copy then runs at
     * once with Unit as its input.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons p1;
        p1 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before anything is built or launched.
        ResultKt.throwOnFailure(obj);
        // Both indices pass through unchanged: moving index 2 to index 5 builds SwapMediaAction(2,
        // 5, 1).
        final SwapMediaAction swapMediaAction = new SwapMediaAction(this.fromIndex, this.toIndex, 1);
        RefreshViewModel refreshViewModel = this.viewModel;
        AppNavigator.launch(N.i(refreshViewModel), new RefreshJob(refreshViewModel, swapMediaAction, null));
        return Unit.INSTANCE;
    }
}
