/*
 * Sets a loading flag to true, optionally clears the state it runs in, and starts a
 * LoadValueContinuation through AppNavigator.launch with the captured ImageBitmap and result
 * state. create stores the received value as scope on a fresh copy, and invoke runs that copy
 * once. The body has no suspension point and returns Unit right after the launch.
 */
package app.ui2;

import androidx.compose.ui.graphics.ImageBitmap;
import navigation.AppNavigator;
import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ShowOverlayAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $file;
    public final ImageBitmap $flag;
    public final boolean $flag2;
    public final MutableState $state;
    public Object scope;

    public ShowOverlayAction(boolean clearFirst, MutableState loading, ImageBitmap bitmap, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.$flag2 = clearFirst;
        this.$file = loading;
        this.$flag = bitmap;
        this.$state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ShowOverlayAction showOverlayAction = new ShowOverlayAction(this.$flag2, this.$file, this.$flag, this.$state, continuation);
        showOverlayAction.scope = value;
        return showOverlayAction;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be a ProduceStateScope, since invokeSuspend casts it both to MutableState
        // and to ProduceStateScope.
        return ((ShowOverlayAction) this.create((MutableState) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        MutableState scope = (MutableState) this.scope;
        Boolean loading = Boolean.TRUE;
        this.$file.setValue(loading);
        // With clearFirst set, the earlier value is replaced by null after loading is raised and
        // before the new load is launched.
        if (this.$flag2) {
            scope.setValue(null);
        }
        AppNavigator.launch((ProduceStateScope) scope, new LoadValueContinuation((ProduceStateScope) scope, this.$flag, this.$state, this.$file, null));
        return Unit.INSTANCE;
    }
}
