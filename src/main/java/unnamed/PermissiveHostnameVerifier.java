package unnamed;

import org.conscrypt.ConscryptHostnameVerifier;

/**
 * A single shared instance; this class declares no members of its own.
 */
public final class PermissiveHostnameVerifier implements ConscryptHostnameVerifier {
    public static final PermissiveHostnameVerifier INSTANCE = new PermissiveHostnameVerifier();
}
