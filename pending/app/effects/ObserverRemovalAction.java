package app.effects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of arity two that, when run, adds the captured observer to the lifecycle registry
 * of the activity held by AdSdkProvider.
 */
public final class ObserverRemovalAction extends coroutinesimpl.SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionResultObserver $observer;

    public ObserverRemovalAction(PermissionResultObserver permissionResultObserver, coroutines.Continuation continuation) {
        super(2, continuation);
        this.$observer = permissionResultObserver;
    }

    @Override
    public final coroutines.Continuation create(Object obj, coroutines.Continuation continuation) {
        // Each new continuation gets the same observer instance.
        return new ObserverRemovalAction(this.$observer, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ObserverRemovalAction) create((scope.CoroutineScope) obj, (coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        intrinsics.CoroutineSingletons suspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the observer is added.
        results.ResultKt.throwOnFailure(obj);
        ((host.ResultLauncher) app.ads.sdk.AdSdkProvider.getInstance().getActivity()).lifecycleRegistry.addObserver(this.$observer);
        return Unit.INSTANCE;
    }
}
