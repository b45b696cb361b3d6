/*
 * A coroutine body that starts a ConnectivityCheckContinuation job on the IO dispatcher within the
 * scope returned by AppInfo.scope(), then returns Unit at once without suspending. The launched
 * job therefore runs in that scope, not in the scope this body was invoked with.
 */
package app.ui2;

import app.coroutines.CoroutineUtils;
import app.lazy.LazyValue;
import app.playlist.editor.AppInfo;
import app.ads.sdk.BaseApplication;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;

public final class InitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public InitCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance always gets arity 2, whatever arity this one was built with, and the
        // scope value is not stored.
        return new InitCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result rethrows here, before any job is launched.
        ResultKt.throwOnFailure(result);
        LazyValue lazyValue = BaseApplication.primaryLazy;
        CoroutineScope scope = AppInfo.scope();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineUtils.launch(scope, Dispatchers.getIO(), null, new ConnectivityCheckContinuation(2, null), 2);
        return Unit.INSTANCE;
    }
}
