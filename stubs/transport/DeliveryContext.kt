// Stand-in for Google datatransport's TransportContext (not served) under the name the decompiled code gives it.
package transport

import priorities.Priority

/** Where and how urgently a batch of events is sent: backend, priority and extras. */
class DeliveryContext(val backendName: String, val priority: Priority, val extras: ByteArray?) {
    class Builder {
        private var backendName: String? = null
        var priority: Priority = Priority.DEFAULT
        var extras: ByteArray? = null

        fun setBackendName(name: String?): Builder {
            backendName = name ?: throw NullPointerException("Null backendName")
            return this
        }

        fun build(): DeliveryContext =
            DeliveryContext(backendName ?: throw IllegalStateException("Missing required properties: backendName"), priority, extras)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
