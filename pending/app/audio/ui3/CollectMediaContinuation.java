/*
 * A suspend lambda holding a PlayerContent that, when run with a MutableState receiver, launches a
 * PlayerScopeBody through AppNavigator.launch and returns Unit. create makes a per-run copy and
 * stores the receiver in scope, which invokeSuspend casts back to MutableState. The body has no
 * suspension point, so the launch is its only effect.
 */
package app.audio.ui3;

import androidx.compose.runtime.MutableState;
import app.audio.jobs.PlayerContent;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspend.SuspendLambda;

import nav.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class CollectMediaContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public final PlayerContent playerContent;

    public CollectMediaContinuation(PlayerContent playerContent, Continuation continuation) {
        super(2, continuation);
        this.playerContent = playerContent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectMediaContinuation fVar = new CollectMediaContinuation(this.playerContent, continuation);
        fVar.scope = obj;
        return fVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver must be a MutableState, or the cast throws ClassCastException.
        return ((CollectMediaContinuation) create((MutableState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed on resume, so launch runs only on success.
        ResultKt.throwOnFailure(obj);
        MutableState flowValue = (MutableState) this.scope;
        AppNavigator.launch(flowValue, new PlayerScopeBody(flowValue, this.playerContent, null));
        return Unit.INSTANCE;
    }
}
