// Stand-in for the WebView support library boundary interface (androidx.webkit, not served):
// one message port.
package org.chromium.support_lib_boundary;

/**
 * Empty here, whereas the WebView support library's interface declares postMessage, close and
 * setWebMessageCallback.
 */
public interface WebMessagePortBoundaryInterface {
}
