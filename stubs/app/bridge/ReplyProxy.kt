// Stand-in for the WebView support library's JavaScript reply proxy (androidx.webkit, not served):
// posts replies back to the page through its boundary object.
package app.bridge

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

open class ReplyProxy(private val boundary: JsReplyProxyBoundaryInterface) {
    open fun postMessage(message: String) = boundary.postMessage(message)
}
