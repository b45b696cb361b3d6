package pool

import java.net.Socket
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit
import tasks.TaskRunner

/** One pooled connection: its socket, the calls it carries, and whether it takes new exchanges. */
class Connection(val socket: Socket?) {
    val calls: MutableList<Any> = mutableListOf()
    var noNewExchanges: Boolean = false
}

/** okhttp's connection pool as its eviction reads it: the connections and the cleanup queue. */
class ConnectionPool(taskRunner: TaskRunner, val timeUnit: TimeUnit) {
    val connections: MutableCollection<Connection> = ConcurrentLinkedQueue()
    val cleanupQueue = taskRunner.newQueue()
}
