// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks), not served outside Google's own repository.
package com.google.android.gms.tasks;

import android.app.Activity;
import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    /**
     * The activity is ignored: the SDK drops an activity-scoped listener when that activity stops,
     * while this stub keeps it until the task completes.
     */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        return addOnCompleteListener(executor, t -> {
            if (t.isSuccessful()) listener.onSuccess(t.getResult());
        });
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return addOnCompleteListener(executor, t -> {
            if (!t.isSuccessful() && !t.isCanceled()) listener.onFailure(t.getException());
        });
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return addOnCompleteListener(executor, t -> {
            if (t.isCanceled()) listener.onCanceled();
        });
    }

    public Task<TResult> addOnCanceledListener(OnCanceledListener listener) {
        return addOnCanceledListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        addOnCompleteListener(executor, t -> {
            try {
                source.setResult(continuation.then(t));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
        return continueWith(TaskExecutors.MAIN_THREAD, continuation);
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        addOnCompleteListener(executor, t -> {
            Task<R> next;
            try {
                next = continuation.then(t);
            } catch (Exception e) {
                source.setException(e);
                return;
            }
            forward(next, source);
        });
        return source.getTask();
    }

    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        return continueWithTask(TaskExecutors.MAIN_THREAD, continuation);
    }

    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
        TaskCompletionSource<R> source = new TaskCompletionSource<>();
        addOnCompleteListener(executor, t -> {
            if (t.isCanceled()) {
                source.trySetCanceled();
            } else if (!t.isSuccessful()) {
                source.setException(t.getException());
            } else {
                Task<R> next;
                try {
                    next = continuation.then(t.getResult());
                } catch (Exception e) {
                    source.setException(e);
                    return;
                }
                forward(next, source);
            }
        });
        return source.getTask();
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<TResult, R> continuation) {
        return onSuccessTask(TaskExecutors.MAIN_THREAD, continuation);
    }

    private static <R> void forward(Task<R> next, TaskCompletionSource<R> source) {
        if (next == null) {
            source.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        next.addOnCompleteListener(Runnable::run, n -> {
            if (n.isCanceled()) source.trySetCanceled();
            else if (n.isSuccessful()) source.setResult(n.getResult());
            else source.setException(n.getException());
        });
    }
}
