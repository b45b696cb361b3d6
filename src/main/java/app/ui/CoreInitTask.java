/*
 * Runs as a two-argument coroutine body that receives a CoroutineScope through create. The body
 * calls PreferenceMigration.migrateBackup directly, then passes the scope to C_2.h, and returns
 * Unit without suspending.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import q7.C_2;

import app.prefs.PreferenceMigration;

public final class CoreInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public CoreInitTask(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CoreInitTask task = new CoreInitTask(2, continuation);
        task.scope = obj;
        return task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CoreInitTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // C_2.h is reached only after migrateBackup returns. If migrateBackup throws, C_2.h is
        // skipped and the exception leaves invokeSuspend.
        PreferenceMigration.INSTANCE.migrateBackup();
        C_2.h(scope, null);
        return Unit.INSTANCE;
    }
}
