/*
 * Callback with a single method, handed the WebView when a page finishes.
 */
package app.webview;

import android.webkit.WebView;

public interface PageFinishedListener {

    void onPageFinished(WebView webView);
}
