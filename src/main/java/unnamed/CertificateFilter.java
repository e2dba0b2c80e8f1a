package unnamed;

import java.util.List;

/**
 * Cleans the certificate chain that a server sent for a host, giving the chain to check.
 */
public interface CertificateFilter {
    List select(String hostname, List certificates);
}
