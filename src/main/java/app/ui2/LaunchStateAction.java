/*
 * Starts a StartupContinuation job holding the captured MutableState on the Default dispatcher
 * within AppInfo.scope(), then returns Unit at once without suspending. create and invoke build a
 * fresh copy for each call, and every copy keeps the same MutableState, so each started job
 * receives that one state object.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import app.ads.sdk.BaseApplication;
import app.coroutines.CoroutineUtils;
import kotlin.Lazy;
import app.playlist.editor.AppInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;

public final class LaunchStateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $state;

    public LaunchStateAction(MutableState state, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is dropped; the body launches into AppInfo.scope() instead.
        return new LaunchStateAction(this.$state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LaunchStateAction) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result rethrows here, before any job is started.
        ResultKt.throwOnFailure(result);
        Lazy lazyValue = BaseApplication.primaryLazy;
        CoroutineUtils.launch(AppInfo.scope(), Dispatchers.getDefault(), null, new StartupContinuation(this.$state, null), 2);
        return Unit.INSTANCE;
    }
}
