package connection

/** What a billing connection waiter is resumed with when the service disconnects. */
object Disconnected
