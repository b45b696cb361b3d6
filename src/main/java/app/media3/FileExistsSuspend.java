/*
 * A coroutine body that checks whether the StoragePath's file exists and writes true or false into
 * the MutableState. create copies the path and state into a fresh instance, and invoke runs that
 * instance's invokeSuspend once. With no suspension point, the whole check finishes in one step on
 * whichever thread runs the coroutine.
 */
package app.media3;

import app.actions.StoragePath;
import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class FileExistsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState loadingState;

    public FileExistsSuspend(StoragePath file, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        loadingState = mutableState;
    }

    public final StoragePath file;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileExistsSuspend(file, this.loadingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileExistsSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The disk check runs directly in this body, so it blocks the thread the coroutine runs
        // on.
        boolean exists = file.file.exists();
        // The boolean is boxed to Boolean because setValue takes an object.
        Boolean value = exists;
        this.loadingState.setValue(value);
        return Unit.INSTANCE;
    }
}
