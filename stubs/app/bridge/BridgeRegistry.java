// Stand-in for the Open Measurement SDK's ad session registry (bundled with the ads SDK, not
// served): the sessions that get device events; none is open unless the ads code adds one.
package app.bridge;

import app.session.VolumeTarget;

import java.util.ArrayList;

public final class BridgeRegistry {
    public static final BridgeRegistry DEFAULT = new BridgeRegistry();

    /** The open sessions, in the order they were added. */
    public final ArrayList<VolumeTarget> targets = new ArrayList<>();
}
