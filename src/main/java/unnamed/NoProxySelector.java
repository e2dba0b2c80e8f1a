/*
 * Proxy selector that connects directly. One shared instance is created at class load, select
 * returns a single-element list holding Proxy.NO_PROXY, and connection failures are ignored.
 */
package unnamed;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector {

    public final static NoProxySelector instance;
    static {
        NoProxySelector selector = new NoProxySelector();
        instance = selector;
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress address, IOException e) {
    }

    @Override
    public final List<Proxy> select(URI uri) {
        if (uri != null) {
            return ProtoUtils.singletonListOf(Proxy.NO_PROXY);
        } else {
            // A null URI is logged and yields null instead of throwing.
            Logger2.logError("uri must not be null");
            return null;
        }
    }

}
