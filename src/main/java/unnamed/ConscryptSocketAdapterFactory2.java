/*
 * Decides whether an SSL socket belongs to Conscrypt and gives matching sockets a new Conscrypt
 * adapter.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory2 implements SocketAdapterFactory {
    @Override
    public boolean matchesSocket(SSLSocket socket) {
        ConscryptPlatform.Companion.getClass();
        // The && means isConscrypt runs only when Conscrypt is available.
        return ConscryptPlatform.conscryptAvailable && Conscrypt.isConscrypt(socket);
    }

    @Override
    public TlsSocketHelper createAdapter(SSLSocket socket) {
        return new ConscryptSocketAdapter();
    }
}
