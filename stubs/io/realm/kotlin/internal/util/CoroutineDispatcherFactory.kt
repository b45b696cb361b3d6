// Stand-in for Realm Kotlin's dispatcher factory (io.realm.kotlin.internal.util): a named pool of
// threadCount daemon threads, created on first use.
package io.realm.kotlin.internal.util

import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

class CoroutineDispatcherFactory(val threadCount: Int, val name: String) {
    val dispatcher: CoroutineDispatcher by lazy {
        val counter = AtomicInteger()
        Executors.newFixedThreadPool(threadCount) { runnable ->
            Thread(runnable, if (threadCount == 1) name else "$name-${counter.incrementAndGet()}").apply { isDaemon = true }
        }.asCoroutineDispatcher()
    }
}
