// Stand-in for the Open Measurement SDK's WebView bridge caller (bundled with the ads SDK, not
// served): calls a method of the page's measurement bridge with the given arguments.
package app.bridge;

import android.webkit.WebView;

import org.json.JSONObject;

public final class BridgeCaller {
    public static final BridgeCaller INSTANCE = new BridgeCaller();

    /**
     * Runs omidBridge.METHOD(ARGS) in the page, on the view's thread, when the page defines the
     * bridge; strings go quoted, other values as they print. No view, no call.
     */
    public void invoke(WebView webView, String method, Object... args) {
        if (webView == null) {
            return;
        }
        StringBuilder call = new StringBuilder("if(window.omidBridge!==undefined){omidBridge.").append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                call.append(',');
            }
            Object arg = args[i];
            call.append(arg instanceof String ? JSONObject.quote((String) arg) : String.valueOf(arg));
        }
        String script = call.append(")}").toString();
        webView.post(() -> webView.evaluateJavascript(script, null));
    }
}
