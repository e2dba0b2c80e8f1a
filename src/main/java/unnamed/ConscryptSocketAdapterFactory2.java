package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory2 implements SocketAdapterMatcher {
    @Override
    public boolean matchesSocket(SSLSocket socket) {
        ConscryptSupport.Companion.getClass();
        // Conscrypt.isConscrypt is only called when Conscrypt is available.
        return ConscryptSupport.conscryptAvailable && Conscrypt.isConscrypt(socket);
    }

    @Override
    public TlsSocketHelper createSocketAdapter(SSLSocket socket) {
        // The returned adapter does not depend on the socket passed in.
        return new ConscryptTlsAdapter();
    }
}
