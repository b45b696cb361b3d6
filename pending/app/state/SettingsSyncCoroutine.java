/*
 * Coroutine body that rebuilds the AnimationState held in a MutableState from the current values
 * of an h_2 store and writes it back without suspending.
 */
package app.state;

import androidx.compose.runtime.MutableState;
import C2.h_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import quasarix.AnimationState;

import y2.a_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SettingsSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $state;
    public final h_2 $settings;

    public SettingsSyncCoroutine(MutableState state, h_2 settings, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
        this.$settings = settings;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        h_2 settings = this.$settings;
        return new SettingsSyncCoroutine(this.$state, settings, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs on a fresh copy made by create, which carries over the captured state and
        // store and ignores its value argument.
        return ((SettingsSyncCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MutableState mutableState = this.$state;
        AnimationState animationState = (AnimationState) mutableState.getValue();
        h_2 settingsStore = this.$settings;
        a_2 composition = settingsStore.e();
        boolean active = ((Boolean) settingsStore.l.getValue()).booleanValue();
        boolean reset = ((Boolean) settingsStore.o.getValue()).booleanValue();
        double progressValue = settingsStore.h();
        // Completion means h() lies in 0.99 to 1.0 inclusive; 0.995 counts, 0.98 does not.
        boolean isCompleted = 0.99d <= progressValue && progressValue <= 1.0d;
        float progress = settingsStore.h();
        a_2 currentComposition = settingsStore.e();
        // b() of the composition is clamped into 0 to 1, e.g. 1.4 becomes 1.0, and a null
        // composition gives 0.
        float duration = currentComposition != null ? kotlin.ranges.RangesKt.coerceIn(currentComposition.b(), 0.0f, 1.0f) : 0.0f;
        int count = ((Number) settingsStore.n.getValue()).intValue();
        float speed = settingsStore.i();
        animationState.getClass();
        // All arguments are read from the store on every run, so the new state matches the store
        // at the moment the coroutine executes.
        mutableState.setValue(new AnimationState(composition, progress, count, reset, active, isCompleted, duration, speed));
        return Unit.INSTANCE;
    }
}
