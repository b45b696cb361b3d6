// Stand-in for the Open Measurement SDK's device volume state (bundled with the ads SDK, not
// served): the last volume sent to the ad sessions and the registry that holds them.
package app.device;

import app.bridge.BridgeRegistry;

public final class VolumeHolder {
    /** The music-stream volume last pushed, 0 to 1. */
    public float level;
    /** The sessions' registry; null until the first push, which takes BridgeRegistry.DEFAULT. */
    public BridgeRegistry registry;
}
