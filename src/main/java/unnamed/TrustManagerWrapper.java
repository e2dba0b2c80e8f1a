/*
 * OkHttp certificate chain cleaner that has Android's X509TrustManagerExtensions validate a server
 * chain for a host, then returns the chain it verified. Two wrappers are equal when they wrap the
 * same trust manager instance.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.CertificateChainCleaner;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TrustManagerWrapper extends CertificateChainCleaner {
    public static final Companion companion = new Companion(null);
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public TrustManagerWrapper(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * The chain is copied to an array and checked with auth type RSA and the hostname; the
     * returned list replaces the one received.
     */
    @Override
    public final List clean(List chain, String hostname) {
        try {
            X509Certificate[] certificates = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
            try {
                Object trusted = this.extensions.checkServerTrusted(certificates, "RSA", hostname);
                return (List) trusted;
            } catch (CertificateException e) {
                SSLPeerUnverifiedException peerException = new SSLPeerUnverifiedException(e.getMessage());
                peerException.initCause(e);
                throw peerException;
            }
        } catch (Throwable th) {
            // rethrow throws by itself, so every caught throwable, the SSLPeerUnverifiedException
            // included, leaves clean unchanged; the throw keyword only ends the path.
            throw rethrow(th);
        }
    }

    /**
     * equals and hashCode both use only the trust manager's identity and ignore extensions, so the
     * two agree with each other.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TrustManagerWrapper) && ((TrustManagerWrapper) obj).trustManager == this.trustManager;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    // Rethrows the throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
