/*
 * Runs as a two-argument coroutine body. invoke builds a fresh task through create, which stores
 * the first argument, then runs it once. The body launches a BillingRefreshLoop in that stored
 * scope and returns Unit without suspending.
 */
package app.ui;

import navigation.AppNavigator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CollectFlowTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Despite its name, this holds the CoroutineScope passed to create. invokeSuspend casts it
     * back, so any other type fails there.
     */
    public Object flow;

    public CollectFlowTask(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CollectFlowTask task = new CollectFlowTask(2, continuation);
        task.flow = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectFlowTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) flow;
        CoroutineScope flow = scope;
        AppNavigator.launch(flow, new BillingRefreshLoop(2, null));
        return Unit.INSTANCE;
    }
}
