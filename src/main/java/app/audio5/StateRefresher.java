/*
 * Coroutine body that stops the player screen when its event flow currently holds false, and does
 * nothing when it holds true. Each invoke builds a copy through create sharing the same view
 * model, then runs it once without suspending; a failed resume result is rethrown first.
 */
package app.audio5;

import app.audio.jobs.PlayerActions;
import app.audio.jobs.PlayerScreen;

import androidx.lifecycle.ViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StateRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewModel $viewModel;

    public StateRefresher(PlayerActions $viewModel, Continuation continuation) {
        super(2, continuation);
        // The view model must also be a ViewModel and a PlayerScreen, or the casts here and below throw.
        this.$viewModel = (ViewModel) $viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Casting back to PlayerActions holds because the stored object arrived as one.
        return new StateRefresher((PlayerActions) this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((StateRefresher) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The flow value is read once, cast to Boolean and unboxed, so a null value throws
        // NullPointerException. Example: false calls stop, true skips it.
        if (!((Boolean) ((PlayerScreen) this.$viewModel).getEventFlow().getValue()).booleanValue()) {
            ((PlayerScreen) this.$viewModel).stop();
        }
        return Unit.INSTANCE;
    }
}
