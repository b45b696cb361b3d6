// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks), not served outside Google's own repository.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {}

    public static <T> Task<T> forResult(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <T> Task<T> forException(Exception e) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    public static <T> Task<T> forCanceled() {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        source.trySetCanceled();
        return source.getTask();
    }

    /**
     * Unlike the library, a null callable fails the task instead of throwing, and an Error escapes
     * leaving it pending.
     */
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
