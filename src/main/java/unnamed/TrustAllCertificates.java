/*
 * Implements X509TrustManager by passing client and server checks to the platform's default trust
 * manager, looked up anew on every check, and reports no accepted issuers. The mode chosen at
 * construction does not change any result, since both branches of getAcceptedIssuers return an
 * empty array.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificates implements X509TrustManager {
    public final int mode;

    public TrustAllCertificates(int i) {
        this.mode = i;
    }

    /**
     * Initialising the factory with a null KeyStore loads the system's default trust store, and
     * the first X509TrustManager it offers is returned. Setup failures are rewrapped as
     * CertificateException, the checked exception the interface declares, and a factory with no
     * X509 manager also throws.
     */
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    // Client chains are validated by the platform's default trust manager.
    @Override // javax.net.ssl.X509TrustManager
    public final void checkClientTrusted(final X509Certificate[] x509CertificateArr, final String str) throws CertificateException {
        platformTrustManager().checkClientTrusted(x509CertificateArr, str);
    }

    // Server chains are validated by the platform's default trust manager.
    @Override // javax.net.ssl.X509TrustManager
    public final void checkServerTrusted(final X509Certificate[] x509CertificateArr, final String str) throws CertificateException {
        platformTrustManager().checkServerTrusted(x509CertificateArr, str);
    }

    @Override // javax.net.ssl.X509TrustManager
    public final X509Certificate[] getAcceptedIssuers() {
        // Each call returns a new empty array.
        switch (this.mode) {
            case 0:
                return new X509Certificate[0];
            default:
                return new X509Certificate[0];
        }
    }
}
