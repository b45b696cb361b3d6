package app.audio.collection;

import app.prefs.PreferencesHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import m8.b_2;


/**
 * Coroutine body that stores the chosen view mode under preference key "1d" and finishes without
 * suspending.
 */
public final class AnalyticsEventJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String viewMode;

    public AnalyticsEventJob(String viewMode, Continuation continuation) {
        super(2, continuation);
        this.viewMode = viewMode;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        // Each run gets a fresh instance carrying the same viewMode and the new continuation.
        return (Continuation) new AnalyticsEventJob(this.viewMode, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        AnalyticsEventJob created = (AnalyticsEventJob) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (Continuation) continuation);
        return created.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Called on the resumed result before the write, so a failed result stops the job without
        // touching preferences.
        b_2.Y(result);
        // A later run overwrites the value, so only the most recent view mode is kept.
        PreferencesHolder.getPreferences().putString("1d", this.viewMode);
        return Unit.INSTANCE;
    }
}
