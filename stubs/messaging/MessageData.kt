// Stand-in for the WebView support library's web message (androidx.webkit, not served): a string
// or an array buffer.
package messaging

class MessageData private constructor(val data: String?, val arrayBuffer: ByteArray?) {
    constructor(data: String?) : this(data, null)
    constructor(arrayBuffer: ByteArray) : this(null, arrayBuffer)
}
