// Stand-in for the WebView support library's peer factory (androidx.webkit, not served): kind 1
// makes the reply proxy for a reply boundary object.
package common

import app.bridge.ReplyProxy
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import java.util.concurrent.Callable

class BoundaryCallable(private val boundary: Any?, private val kind: Int) : Callable<Any?> {
    override fun call(): Any? = when (kind) {
        1 -> ReplyProxy(boundary as JsReplyProxyBoundaryInterface)
        else -> throw IllegalArgumentException("kind $kind")
    }
}
