// Stand-in for the WebView support library boundary interface (androidx.webkit, not served):
// the proxy that posts replies back to the page.
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
    void postMessage(String message);
}
