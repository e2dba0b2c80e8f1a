package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Base of the platform socket adapters: holds the SSL socket class that the adapter serves.
 */
public abstract class PlatformBase {
    public final Class<? super SSLSocket> sslSocketClass;

    public PlatformBase(Class<? super SSLSocket> sslSocketClass) {
        this.sslSocketClass = sslSocketClass;
    }
}
