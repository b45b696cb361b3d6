/*
 * Coroutine body that turns the JSON text held by a JsonString into an r_2 and stores it in a
 * MutableState, completing in one step without suspending.
 */
package app.state;

import androidx.compose.runtime.MutableState;
import C2.r_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LabelUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JsonString $source;
    public final MutableState $state;

    public LabelUpdateCoroutine(JsonString jsonString, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$source = jsonString;
        this.$state = mutableState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the copy shares the same source and state as this
        // instance.
        return new LabelUpdateCoroutine(this.$source, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Every call builds a new instance and runs it at once with Unit as the result.
        return ((LabelUpdateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        String jsonString = this.$source.jsonString;
        r_2 label = new r_2(jsonString);
        // Writing the MutableState lets Compose readers of this state see the new r_2.
        this.$state.setValue(label);
        return Unit.INSTANCE;
    }
}
