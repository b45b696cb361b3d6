// Stand-in for the WebView support library's web message listener (androidx.webkit, not served).
package messaging

import android.net.Uri
import android.webkit.WebView
import app.bridge.ReplyProxy

interface MessageListener {
    fun onPostMessage(view: WebView, message: MessageData, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: ReplyProxy)
}
