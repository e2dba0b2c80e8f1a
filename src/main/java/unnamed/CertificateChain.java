/*
 * Finds the issuer of a certificate among a fixed set of candidates: the one whose subject matches
 * the certificate's issuer and whose public key verifies its signature. Returns null when none
 * does.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateChain implements CertificateValidator {
    public final LinkedHashMap certsByPrincipal;

    /**
     * Candidates with the same subject share one insertion-ordered set, and the set drops a
     * certificate equal to one already added. With no arguments the map stays empty, and validate
     * always returns null.
     */
    public CertificateChain(X509Certificate... certificates) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate x509Certificate : certificates) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Set set = (Set) linkedHashMap.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, set);
            }
            set.add(x509Certificate);
        }
        this.certsByPrincipal = linkedHashMap;
    }

    @Override
    public final X509Certificate validate(X509Certificate x509Certificate) {
        X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        Set<X509Certificate> set = (Set) this.certsByPrincipal.get(issuerX500Principal);
        if (set != null) {
            for (X509Certificate x509Certificate2 : set) {
                // Any exception from verify, whether a bad signature or an unsuitable key, moves
                // on to the next candidate, so the first inserted certificate that verifies is
                // returned.
                try {
                    x509Certificate.verify(x509Certificate2.getPublicKey());
                    return x509Certificate2;
                } catch (Exception unused) {
                }
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Map equality ignores insertion order, so chains built from the same certificates in
        // different orders are equal.
        return obj == this || ((obj instanceof CertificateChain) && Objects.equals(((CertificateChain) obj).certsByPrincipal, this.certsByPrincipal));
    }

    @Override
    public final int hashCode() {
        return this.certsByPrincipal.hashCode();
    }
}
