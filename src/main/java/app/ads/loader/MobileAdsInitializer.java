/*
 * Coroutine body that initializes the Google Mobile Ads SDK with the application context and then
 * hands its own coroutine scope to C_2.h, finishing without suspending.
 */
package app.ads.loader;

import com.google.android.gms.ads.MobileAds;

import app.core.AppContext;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import q7.C_2;

public final class MobileAdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public MobileAdsInitializer(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MobileAdsInitializer mobileAdsInitializer = new MobileAdsInitializer(2, continuation);
        // The scope passed to create is kept here because invokeSuspend reads it back; invoke
        // passes a CoroutineScope, so the cast there holds.
        mobileAdsInitializer.L$0 = value;
        return mobileAdsInitializer;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MobileAdsInitializer) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if result carries a failure, before any work starts.
        kotlin.ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        MobileAds.initialize(AppContext.get());
        // Runs only after initialize returns, with the scope captured by create.
        C_2.h(coroutineScope, null);
        return Unit.INSTANCE;
    }
}
