package unnamed;

/**
 * The certificate pinning of an HTTP client: it holds the chain cleaner that a server's
 * certificates pass through before they are checked, or null when the chain is taken as sent.
 */
public final class CertificateSource {
    public final CertificateFilter certificateFilter;

    public CertificateSource(CertificateFilter certificateFilter) {
        this.certificateFilter = certificateFilter;
    }
}
