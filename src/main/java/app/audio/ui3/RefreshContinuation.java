/*
 * A suspend lambda over a CoroutineScope that calls playerContent.refresh once and completes with
 * Unit. create ignores the scope argument and just binds a new instance to the same PlayerContent.
 * The body never suspends, so refresh runs on the thread that resumes it.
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

public final class RefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PlayerContent playerContent;

    public RefreshContinuation(PlayerContent playerContent, Continuation continuation) {
        super(2, continuation);
        this.playerContent = playerContent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope is not stored, since the body only needs playerContent.
        return new RefreshContinuation(this.playerContent, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver must be a CoroutineScope, or the cast throws ClassCastException.
        return ((RefreshContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed on resume is rethrown, so refresh is skipped in that case.
        ResultKt.throwOnFailure(obj);
        this.playerContent.refresh();
        return Unit.INSTANCE;
    }
}
