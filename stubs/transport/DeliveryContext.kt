// Stand-in for Google's datatransport TransportContext (backend name, extras, priority) under the
// name the decompiled event store uses; built with builder().
package transport

import priorities.Priority

class DeliveryContext(val backendName: String?, val extras: ByteArray?, val priority: Priority) {
    class Builder {
        private var backendName: String? = null
        var extras: ByteArray? = null
        var priority: Priority = Priority.DEFAULT

        fun setBackendName(name: String?): Builder = apply { backendName = name }

        fun build(): DeliveryContext = DeliveryContext(backendName, extras, priority)
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
