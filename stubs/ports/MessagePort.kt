// Stand-in for the WebView support library's message port (androidx.webkit, not served): one
// port over its boundary object.
package ports

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

class MessagePort {
    @JvmField
    var boundary: WebMessagePortBoundaryInterface? = null
}
