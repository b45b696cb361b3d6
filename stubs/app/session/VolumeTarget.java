// Stand-in for the Open Measurement SDK's ad session (bundled with the ads SDK, not served): an
// open session and the publisher that sends its events to the ad's page.
package app.session;

import app.webview.WebBridge;

public final class VolumeTarget {
    public final WebBridge bridge;

    public VolumeTarget(WebBridge bridge) {
        this.bridge = bridge;
    }
}
