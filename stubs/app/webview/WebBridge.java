// Stand-in for the Open Measurement SDK's ad session state publisher (bundled with the ads SDK,
// not served): the session's id and the WebView that shows its ad, held weakly.
package app.webview;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebBridge {
    /** The ad session's id, passed with each event. */
    public final String name;
    private final WeakReference<WebView> view;

    public WebBridge(String name, WebView webView) {
        this.name = name;
        this.view = new WeakReference<>(webView);
    }

    /** The ad's WebView, or null once it is gone. */
    public WebView webView() {
        return view.get();
    }
}
