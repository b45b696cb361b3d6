// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks), not served outside Google's own repository.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class TaskExecutors {
    private TaskExecutors() {}

    /** Runs listeners on the main thread, like the real default. */
    public static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
