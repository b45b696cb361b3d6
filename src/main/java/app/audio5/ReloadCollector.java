/*
 * Coroutine body that asks a PlayerContent to reload once and finishes without suspending. Each
 * invoke builds a copy through create bound to the caller's continuation and sharing the same
 * PlayerContent, then runs it; a failed resume result is rethrown before reload is called.
 */
package app.audio5;

import app.audio.jobs.PlayerContent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReloadCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerContent $state;

    public ReloadCollector(PlayerContent playerContent, Continuation continuation) {
        super(2, continuation);
        this.$state = playerContent;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReloadCollector(this.$state, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a CoroutineScope, or the cast throws before reload.
        return ((ReloadCollector) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        this.$state.reload();
        return Unit.INSTANCE;
    }
}
