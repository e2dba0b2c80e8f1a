/*
 * TLS backend built on a Conscrypt provider. Availability is settled once at class load: Conscrypt
 * classes must be loadable, Conscrypt must report itself available and its version must be at
 * least 2.1.0. Contexts and socket factories use this instance's own provider. Conscrypt sockets
 * get session tickets and ALPN protocols, and the negotiated protocol is read back from them.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.conscrypt.Conscrypt;
import org.conscrypt.ConscryptHostnameVerifier;

public final class ConscryptPlatform extends Alpn {
    public static final VersionCheck Companion = new VersionCheck(null);
    /**
     * Set once in the static block and false whenever the probe class is absent or either check
     * fails.
     */
    public static final boolean conscryptAvailable;
    public final Provider provider;

    static {
        boolean z = false;
        try {
            // Probe for Conscrypt without initialising it, since it may be missing at runtime
            Class.forName("org.conscrypt.Conscrypt$Version", false, VersionCheck.class.getClassLoader());
            if (Conscrypt.isAvailable() && VersionCheck.isSupportedVersion()) {
                z = true;
            }
        } catch (NoClassDefFoundError | ClassNotFoundException e) {
        }
        conscryptAvailable = z;
    }

    public static final class VersionCheck {
        public VersionCheck(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /**
         * A major version above 2 passes. Major 2 needs a minor version above 1, or minor 1 with
         * any patch. So 2.1.0 and 3.0.0 pass, while 2.0.9 and 1.9.9 fail.
         */
        public static boolean isSupportedVersion() {
            Conscrypt.Version version = Conscrypt.version();
            if (version.major() != 2 ? version.major() > 2
                    : version.minor() != 1 ? version.minor() > 1 : version.patch() >= 0) {
                return true;
            }
            return false;
        }
    }

    public ConscryptPlatform() {
        // Each instance creates its own provider rather than sharing a global one.
        Provider provider = Conscrypt.newProvider();
        provider.getClass();
        this.provider = provider;
    }

    public ConscryptPlatform(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    public final void configureSocket(SSLSocket sSLSocket, String str, List list) {
        list.getClass();
        if (Conscrypt.isConscrypt(sSLSocket)) {
            Conscrypt.setUseSessionTickets(sSLSocket, true);
            Alpn.serializer.getClass();
            Conscrypt.setApplicationProtocols(sSLSocket, (String[]) Alpn.Serializer.encode(list).toArray(new String[0]));
        }
    }

    @Override
    public final SSLContext createSSLContext() throws NoSuchAlgorithmException {
        // Asks this instance's provider for "TLS" instead of the platform default provider.
        SSLContext sSLContext = SSLContext.getInstance("TLS", this.provider);
        sSLContext.getClass();
        return sSLContext;
    }

    @Override
    public final SSLSocketFactory createSocketFactory(X509TrustManager x509TrustManager) {
        try {
            SSLContext sSLContextCreateSSLContext = createSSLContext();
            // Initialises with no key managers and the default random source, so only the given
            // trust manager applies.
            sSLContextCreateSSLContext.init(null, new TrustManager[]{x509TrustManager}, null);
            SSLSocketFactory socketFactory = sSLContextCreateSSLContext.getSocketFactory();
            socketFactory.getClass();
            return socketFactory;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final X509TrustManager createTrustManager() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            trustManagers.getClass();
            // Exactly one X509TrustManager is accepted. Any other result throws
            // IllegalStateException listing what was returned.
            if (trustManagers.length == 1) {
                TrustManager trustManager = trustManagers[0];
                if (trustManager instanceof X509TrustManager) {
                    trustManager.getClass();
                    X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
                    Conscrypt.setHostnameVerifier(x509TrustManager, (ConscryptHostnameVerifier) PermissiveHostnameVerifier.INSTANCE);
                    return x509TrustManager;
                }
            }
            String string = Arrays.toString(trustManagers);
            string.getClass();
            throw new IllegalStateException("Unexpected default trust managers: ".concat(string).toString());
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String selectProtocol(SSLSocket sSLSocket) {
        // Returns null for non-Conscrypt sockets.
        if (Conscrypt.isConscrypt(sSLSocket)) {
            return Conscrypt.getApplicationProtocol(sSLSocket);
        }
        return null;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so a checked Throwable passes out
        // undeclared. The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
