/*
 * The constructor is private, so DEFAULT, which wraps okhttp's shared INSTANCE, is the only
 * instance. newQueue hands out a queue from that runner.
 */
package tasks

import okhttp3.internal.concurrent.TaskQueue

/** okhttp's task runner, as the connection pool takes it. */
class TaskRunner private constructor(private val runner: okhttp3.internal.concurrent.TaskRunner) {
    fun newQueue(): TaskQueue = runner.newQueue()

    companion object {
        @JvmField
        val DEFAULT = TaskRunner(okhttp3.internal.concurrent.TaskRunner.INSTANCE)
    }
}
