package unnamed;

import java.io.IOException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The TLS platform of the HTTP client (ConscryptPlatform, AlpnSupport): makes the SSL context,
 * socket factory and trust manager, and sets and reads the protocols that ALPN negotiates. This
 * base sets none and reads none; subclasses that can reach ALPN override that.
 */
public abstract class Alpn {
    public static final Companion Companion = new Companion();
    public static final Companion Companion2 = Companion;
    public static final Serializer serializer = new Serializer();

    /** Sets the protocols the socket offers; configureProtocols under its other subclasses' name. */
    public void configureSocket(SSLSocket sslSocket, String hostname, List protocols) throws IOException {
        configureProtocols(sslSocket, hostname, protocols);
    }

    public void configureProtocols(SSLSocket sslSocket, String hostname, List protocols) {
    }

    /** The protocol the socket negotiated, or null; getSelectedProtocol under its other name. */
    public String selectProtocol(SSLSocket sslSocket) {
        return getSelectedProtocol(sslSocket);
    }

    public String getSelectedProtocol(SSLSocket sslSocket) {
        return null;
    }

    public SSLContext createSSLContext() throws NoSuchAlgorithmException {
        return SSLContext.getInstance("TLS");
    }

    public SSLSocketFactory createSocketFactory(X509TrustManager trustManager) {
        try {
            SSLContext context = createSSLContext();
            context.init(null, new TrustManager[]{trustManager}, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new AssertionError("No System TLS: " + e, e);
        }
    }

    public X509TrustManager createTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            TrustManager[] trustManagers = factory.getTrustManagers();
            if (trustManagers.length == 1 && trustManagers[0] instanceof X509TrustManager) {
                return (X509TrustManager) trustManagers[0];
            }
            throw new IllegalStateException("Unexpected default trust managers: " + Arrays.toString(trustManagers));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Companion {
        /** The ALPN names of the given protocols; HTTP/1.0 has none and is left out. */
        public final List<String> alpnProtocolNames(List protocols) {
            List<String> names = new ArrayList<>();
            for (Object protocol : protocols) {
                String name = String.valueOf(protocol);
                if (!"http/1.0".equals(name)) {
                    names.add(name);
                }
            }
            return names;
        }

        public final List<String> protocolNames(List protocols) {
            return alpnProtocolNames(protocols);
        }
    }

    public static final class Serializer {
        public static List<String> encode(List protocols) {
            return Companion.alpnProtocolNames(protocols);
        }
    }
}
