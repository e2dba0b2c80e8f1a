package unnamed;

import javax.net.ssl.SSLSocket;

/**
 * Builds the TLS helper of one socket kind once a socket of that kind is seen: matchesSocket
 * tells the kind, createAdapter builds the helper for it.
 */
public interface SocketAdapterFactory {
    boolean matchesSocket(SSLSocket sslSocket);

    TlsSocketHelper createAdapter(SSLSocket sslSocket) throws NoSuchMethodException;
}
