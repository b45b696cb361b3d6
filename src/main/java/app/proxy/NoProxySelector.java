/*
 * ProxySelector that sends every connection direct: select returns a one-element list holding
 * Proxy.NO_PROXY for any non-null URI, and connection failures are ignored because there is no
 * proxy to mark as down.
 */
package app.proxy;

import java.util.Collections;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {
    public final static NoProxySelector INSTANCE = new NoProxySelector();

    /** Always selects a direct connection, never a proxy. */
    @Override
    public final List select(URI uri) {
        // A null URI is rejected before any list is built.
        if (uri == null) throw new IllegalArgumentException("uri must not be null");
        return Collections.singletonList(Proxy.NO_PROXY);
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress address, IOException exception) {
    }
}
