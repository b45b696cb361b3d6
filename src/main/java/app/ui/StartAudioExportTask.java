/*
 * Starts AudioExportingService from the activity when the enabled state reads true at the moment
 * the coroutine runs, passing an int "progress" extra of 0. create copies the activity and the
 * state into each new task. An exception thrown while building the intent or starting the service
 * is caught and dropped, so a failed start still returns Unit.
 */
package app.ui;

import androidx.compose.runtime.State;
import android.content.Context;
import android.content.Intent;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import re.solace.sol.MainActivity;
import re.solace.sol.service.AudioExportingService;

public final class StartAudioExportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final State enabledState;

    public StartAudioExportTask(MainActivity activity, State enabledState, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.enabledState = enabledState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartAudioExportTask(this.activity, this.enabledState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartAudioExportTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.activity;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The unboxing sits outside the try, so a null state value throws NullPointerException and
        // is not swallowed. A value of false skips the start entirely.
        if ((Boolean) enabledState.getValue()) {
            try {
                Intent intent = new Intent(context, AudioExportingService.class);
                int progress = 0;
                intent.putExtra("progress", progress);
                context.startService(intent);
            } catch (Exception ignored) {
            }
        }
        return Unit.INSTANCE;
    }
}
