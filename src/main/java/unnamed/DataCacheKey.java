/*
 * Cache key built from a source key and a signature key. Digesting, equality and hashing all
 * combine both parts, so two keys match only when both parts match.
 */
package unnamed;

import java.security.MessageDigest;

public final class DataCacheKey implements CacheKey4 {
    public final CacheKey4 signature;
    public final CacheKey4 sourceKey;

    public DataCacheKey(CacheKey4 cacheKey4, CacheKey4 cacheKey42) {
        this.sourceKey = cacheKey4;
        this.signature = cacheKey42;
    }

    /**
     * Order matters: the source key's bytes go into the digest first and the signature's second,
     * so swapping the two parts gives a different digest.
     */
    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.sourceKey.updateDigest(messageDigest);
        this.signature.updateDigest(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DataCacheKey) {
            DataCacheKey dataCacheKey = (DataCacheKey) obj;
            if (this.sourceKey.equals(dataCacheKey.sourceKey) && this.signature.equals(dataCacheKey.signature)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination; e.g. a source hash of 2 and a signature hash
        // of 5 give 2*31+5 = 67.
        return (this.sourceKey.hashCode() * 31) + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + "}";
    }
}
