/*
 * Suspending lambda that adds a PermissionResultObserver to the lifecycle of the activity held by
 * AdSdkProvider. It never suspends and finishes with Unit, and PermissionResultObserver removes
 * itself from that same lifecycle once it has run.
 */
package app.effects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ObserverRemovalAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionResultObserver $observer;

    public ObserverRemovalAction(PermissionResultObserver permissionResultObserver, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$observer = permissionResultObserver;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each launch gets a fresh lambda bound to the new continuation but sharing the same
        // observer.
        return new ObserverRemovalAction(this.$observer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Creates the lambda for this scope and runs its body at once with Unit as the resumed
        // value.
        return ((ObserverRemovalAction) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result, so the observer is added only on
        // success.
        results.ResultKt.throwOnFailure(obj);
        ((androidx.activity.ComponentActivity) app.ads.sdk.AdSdkProvider.getInstance().getActivity()).getLifecycle().addObserver(this.$observer);
        return Unit.INSTANCE;
    }
}
