/*
 * Marks a loading state as true, optionally clears the state it runs in, and hands the actual
 * image load to NavigationManager.launch as a LoadImageContinuation. create copies the four
 * captured values into a new instance and stores the received value as scope; invoke then runs
 * that copy's invokeSuspend once. The body has no suspension point, so it returns Unit as soon as
 * the load is launched.
 */
package app.ui2;

import app.media.BitmapHolder;
import app.navigation.NavigationManager;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ShowPopupAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final boolean $flag2;
    public final MutableState $file;
    public final String $flag;
    public final BitmapHolder $key;

    public ShowPopupAction(boolean clearFirst, MutableState loading, String name, BitmapHolder bitmap, Continuation continuation) {
        super(2, continuation);
        this.$flag2 = clearFirst;
        this.$file = loading;
        this.$flag = name;
        this.$key = bitmap;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ShowPopupAction showPopupAction = new ShowPopupAction(this.$flag2, this.$file, this.$flag, this.$key, continuation);
        showPopupAction.scope = value;
        return showPopupAction;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument must be a MutableState, because both this cast and invokeSuspend
        // require one.
        return ((ShowPopupAction) this.create((MutableState) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        MutableState scope = (MutableState) this.scope;
        Boolean loading = Boolean.TRUE;
        this.$file.setValue(loading);
        // When clearFirst is true, the previous value in scope is reset to null after loading is
        // raised and before the new load is launched.
        if (this.$flag2) {
            scope.setValue(null);
        }
        NavigationManager.launch(scope, new LoadImageContinuation(this.$flag, scope, this.$key, this.$file, null));
        return Unit.INSTANCE;
    }
}
