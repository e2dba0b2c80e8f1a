package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Sets up TLS sockets of one kind (AndroidSocketAdapter, ConscryptSocketAdapter): whether it works
 * on this runtime, whether a socket is of its kind, and the ALPN protocols offered and chosen.
 */
public interface TlsSocketHelper {
    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);

    String getSelectedProtocol(SSLSocket sslSocket);

    void configureSocket(SSLSocket sslSocket, String hostname, List protocols) throws IOException;
}
