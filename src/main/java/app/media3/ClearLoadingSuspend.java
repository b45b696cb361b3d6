/*
 * A coroutine body that sets the given MutableState to false and finishes. invoke builds a fresh
 * instance through create for each run, carrying over only loadingState, and then calls
 * invokeSuspend once. The body has no suspension point, so it completes in a single step.
 */
package app.media3;


import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class ClearLoadingSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public ClearLoadingSuspend(MutableState mutableStateFlow, Continuation continuation) {
        super(2, continuation);
        loadingState = mutableStateFlow;
    }

    public final MutableState loadingState;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearLoadingSuspend(loadingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but not kept, because create ignores it.
        return ((ClearLoadingSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the state is touched.
        ResultKt.throwOnFailure(result);
        MutableState mediaStateFlow = loadingState;
        Boolean bool = Boolean.FALSE;
        mediaStateFlow.setValue(bool);
        return Unit.INSTANCE;
    }
}
