/*
 * Starts ForegroundService with the boolean extra "isNewAudio" set to false each time the
 * coroutine runs, without checking any condition first. create passes the same activity to each
 * new task. Any exception from building the intent or starting the service is caught and dropped.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import re.solace.sol.MainActivity;
import re.solace.sol.service.ForegroundService;

public final class StartForegroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public StartForegroundTask(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartForegroundTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartForegroundTask)create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.activity;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // The intent names the service through the application context, while startService is
            // called on the activity itself.
            Intent intent = new Intent(context.getApplicationContext(), ForegroundService.class);
            intent.putExtra("isNewAudio", false);
            context.startService(intent);
        } catch (Exception ignored) {}
        return Unit.INSTANCE;
    }
}
