/*
 * Raises a loading flag, optionally clears the state it runs in, then starts a
 * LoadWithFallbackContinuation through AppNavigator.launch with the captured loader function and
 * target state. create copies the captured values into a new instance that holds the received
 * value as scope. invoke runs that copy once, and the body returns Unit right after the launch
 * without suspending.
 */
package app.ui2;

import navigation.AppNavigator;
import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ToggleFlowAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    /**
     * Holds the loading flag: it is set to true here and is also passed on to the launched
     * continuation.
     */
    public final MutableState $action;
    public final Function1 $file;
    public final MutableState $flag;
    public final boolean $flag2;

    public ToggleFlowAction(boolean clearFirst, MutableState loading, Function1 loader, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.$flag2 = clearFirst;
        this.$action = loading;
        this.$file = loader;
        this.$flag = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ToggleFlowAction toggleFlowAction = new ToggleFlowAction(this.$flag2, this.$action, this.$file, this.$flag, continuation);
        toggleFlowAction.scope = value;
        return toggleFlowAction;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope value must be a ProduceStateScope, because invokeSuspend casts it to that
        // type.
        return ((ToggleFlowAction) this.create((MutableState) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        MutableState scope = (MutableState) this.scope;
        Boolean loading = Boolean.TRUE;
        this.$action.setValue(loading);
        if (this.$flag2) {
            scope.setValue(null);
        }
        AppNavigator.launch((ProduceStateScope) scope, new LoadWithFallbackContinuation((ProduceStateScope) scope, this.$file, this.$flag, this.$action, null));
        return Unit.INSTANCE;
    }
}
