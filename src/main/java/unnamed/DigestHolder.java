package unnamed;

import java.security.MessageDigest;

/**
 * A pooled message digest (DigestCache takes one from its pool for each key it hashes).
 */
public final class DigestHolder {
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
}
