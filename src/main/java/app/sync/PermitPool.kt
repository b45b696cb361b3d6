/*
 * Wraps a java.util.concurrent Semaphore with a fixed number of permits, one by default, so by
 * default it admits one job at a time.
 */
package app.sync

import java.util.concurrent.Semaphore

/** A fixed number of permits for concurrent work; a finished job gives its permit back. */
class PermitPool(permits: Int = 1) {
    private val semaphore = Semaphore(permits)

    fun acquire() = semaphore.acquire()

    /**
     * Returns false at once, without blocking, when no permit is free.
     */
    fun tryAcquire(): Boolean = semaphore.tryAcquire()

    fun release() = semaphore.release()
}
