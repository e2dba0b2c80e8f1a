/*
 * Cache key combining an inner key with an integer seed. The digest receives the inner key's bytes
 * first, then the seed; equality and hashing both use seed and inner key together, so keys
 * differing only in seed stay distinct.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ParameterizedKey implements CacheKey4 {
    public final CacheKey4 key;
    public final int seed;

    public ParameterizedKey(int i, CacheKey4 key) {
        this.seed = i;
        this.key = key;
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        key.updateDigest(digest);
        // ByteBuffer is big-endian by default, so seed 1 adds the bytes 00 00 00 01.
        digest.update(ByteBuffer.allocate(4).putInt(seed).array());
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ParameterizedKey) {
            ParameterizedKey that = (ParameterizedKey) o;
            return seed == that.seed && key.equals(that.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        CacheKey4 innerKey = key;
        return ObjectsUtil.combineHash(seed, innerKey);
    }
}
