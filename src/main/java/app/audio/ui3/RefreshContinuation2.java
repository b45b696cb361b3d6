/*
 * A suspend lambda over a CoroutineScope whose only work is one call to playerContent.refresh,
 * after which it returns Unit. Each invoke goes through create, which binds a fresh instance to
 * the same PlayerContent and drops the scope.
 */
package app.audio.ui3;

import app.audio.jobs.PlayerContent;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspend.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayerContent playerContent;

    public RefreshContinuation2(PlayerContent playerContent, Continuation continuation) {
        super(2, continuation);
        this.playerContent = playerContent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is discarded; only playerContent is carried into the new instance.
        return new RefreshContinuation2(this.playerContent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A receiver that is not a CoroutineScope makes this cast throw ClassCastException.
        return ((RefreshContinuation2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result from resume before refresh runs.
        ResultKt.throwOnFailure(obj);
        this.playerContent.refresh();
        return Unit.INSTANCE;
    }
}
