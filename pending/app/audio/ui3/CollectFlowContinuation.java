/*
 * A suspend lambda holding a PlayerContent and a list that, when run with a MutableState receiver,
 * launches a PlayerListBody through AppNavigator.launch and returns Unit. create makes a per-run
 * copy that carries the same PlayerContent and list reference and stores the receiver in scope.
 * invokeSuspend then reads scope back, so create must come first, and the body completes without
 * suspending.
 */
package app.audio.ui3;

import androidx.compose.runtime.MutableState;
import app.audio.jobs.PlayerContent;


import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import suspend.SuspendLambda;

import nav.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class CollectFlowContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public final PlayerContent playerContent;

    /**
     * Passed as-is to each copy and then to PlayerListBody; no copy of the list is made here.
     */
    public final List items;

    public CollectFlowContinuation(PlayerContent playerContent, List items, Continuation continuation) {
        super(2, continuation);
        this.playerContent = playerContent;
        this.items = items;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectFlowContinuation eVar = new CollectFlowContinuation(this.playerContent, this.items, continuation);
        eVar.scope = obj;
        return eVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the receiver to MutableState; a receiver of any other type throws
        // ClassCastException here.
        return ((CollectFlowContinuation) create((MutableState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure value given on resume is rethrown before the launch.
        ResultKt.throwOnFailure(obj);
        MutableState flowValue = (MutableState) this.scope;
        AppNavigator.launch(flowValue, new PlayerListBody(flowValue, this.playerContent, this.items, null));
        return Unit.INSTANCE;
    }
}
