/*
 * Adapts TLS socket setup to the Conscrypt provider: each call first checks that the socket is a
 * Conscrypt socket and otherwise does nothing or returns null. Configuration turns on session
 * tickets and hands over the protocol names. Whether the adapter can be used at all depends on the
 * static conscryptAvailable flag in ConscryptPlatform.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements TlsSocketHelper {
    public static final Companion companion = new Companion(null);
    public static final ConscryptSocketAdapterFactory2 provider = new ConscryptSocketAdapterFactory2();

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return Conscrypt.isConscrypt(socket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        String str = null;
        // A socket from another provider yields null rather than an error, so callers must handle
        // a missing protocol.
        if (matchesSocket(socket)) {
            str = Conscrypt.getApplicationProtocol(socket);
        }
        return str;
    }

    @Override
    public final void configureSocket(SSLSocket socket, String hostname, List protocols) {
        if (matchesSocket(socket)) {
            Conscrypt.setUseSessionTickets(socket, true);
            // Protocols are first turned into name strings by Alpn.Companion.protocolNames and
            // then passed as an array.
            Conscrypt.setApplicationProtocols(socket, (String[]) Alpn.Companion.protocolNames(protocols).toArray(new String[0]));
        }
    }

    @Override
    public final boolean isSupported() {
        return ConscryptPlatform.conscryptAvailable;
    }
}
