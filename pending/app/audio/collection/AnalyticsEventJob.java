package app.audio.collection;

import app.prefs.PreferencesHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import m8.b_2;

import q7.A_2;

/**
 * Coroutine body that stores the given event name under preference key "1d" and finishes without
 * suspending.
 */
public final class AnalyticsEventJob extends SuspendLambda implements Function2 {
    public final String eventName;

    public AnalyticsEventJob(String eventName, Continuation continuation) {
        super(2, continuation);
        this.eventName = eventName;
    }

    @Override
    public final Continuation create(Object coroutineScope, Continuation continuation) {
        // Each run gets a fresh instance carrying the same eventName and the new continuation.
        return (Continuation) new AnalyticsEventJob(this.eventName, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        AnalyticsEventJob created = (AnalyticsEventJob) create((A_2) coroutineScope, (Continuation) continuation);
        return created.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Called on the resumed result before the write, so a failed result stops the job without
        // touching preferences.
        b_2.Y(result);
        // A later run overwrites the value, so only the most recent event name is kept.
        PreferencesHolder.getPreferences().putString("1d", this.eventName);
        return Unit.INSTANCE;
    }
}
