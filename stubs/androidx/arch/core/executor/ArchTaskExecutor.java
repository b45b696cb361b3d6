// Stands in for androidx.arch.core.executor.ArchTaskExecutor (androidx.arch.core:core-runtime, an AAR
// that Maven Central does not serve): the shared instance and its disk IO pool, the members the app
// calls.
package androidx.arch.core.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class ArchTaskExecutor {
    private static volatile ArchTaskExecutor sInstance;

    private final ExecutorService mDiskIO = Executors.newFixedThreadPool(4, new java.util.concurrent.ThreadFactory() {
        private final AtomicInteger mThreadId = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            t.setName("arch_disk_io_" + mThreadId.getAndIncrement());
            t.setDaemon(true);
            return t;
        }
    });

    private ArchTaskExecutor() {
    }

    public static ArchTaskExecutor getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        synchronized (ArchTaskExecutor.class) {
            if (sInstance == null) {
                sInstance = new ArchTaskExecutor();
            }
        }
        return sInstance;
    }

    /**
     * Always runs on this pool, whereas the library routes the task through a delegate that
     * setDelegate can replace.
     */
    public void executeOnDiskIO(Runnable runnable) {
        mDiskIO.execute(runnable);
    }
}
