/*
 * Refreshes PlayerDefaults.cache only when the subscription level from
 * SubscriptionState.getLevel() is at least minLevel. The level is read each time the coroutine
 * runs. create carries minLevel into every new task and drops the scope argument.
 */
package app.ui;

import app.ads.consent.SubscriptionState;

import app.audio.jobs.PlayerBase;
import app.audio.jobs.PlayerDefaults;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ThresholdCheckTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is an inclusive lower bound: with minLevel 2, level 2 or 3 refreshes, while level 1
     * does nothing.
     */
    public final int minLevel;

    public ThresholdCheckTask(int i, Continuation continuation) {
        super(2, continuation);
        this.minLevel = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int minLevel;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int currentLevel = SubscriptionState.getLevel();
        minLevel = currentLevel;
        if (minLevel >= this.minLevel) {
            // The getClass call throws NullPointerException if PlayerBase.defaults is null, before
            // the cache is touched.
            PlayerBase.defaults.getClass();
            app.ui2.PendingSubmitter instance = PlayerDefaults.cache;
            instance.refresh();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThresholdCheckTask task = new ThresholdCheckTask(this.minLevel, continuation);
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation c = (Continuation) obj2;
        ThresholdCheckTask task = (ThresholdCheckTask) create(scope, c);
        Unit unit = Unit.INSTANCE;
        return task.invokeSuspend(unit);
    }
}
