package app.compose;

import app.background.BackgroundKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that calls refresh on the view model once and never suspends.
 */
public final class RefreshCoroutine extends SuspendLambda implements Function2 {
    public final RefreshViewModel viewModel;

    public RefreshCoroutine(RefreshViewModel refreshViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = refreshViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh continuation for each call, so one instance can be launched many times.
        return ((RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resumption before any work is done.
        ResultKt.throwOnFailure(obj);
        RefreshViewModel refreshViewModel = this.viewModel;
        BackgroundKt.refresh(refreshViewModel);
        return Unit.INSTANCE;
    }
}
