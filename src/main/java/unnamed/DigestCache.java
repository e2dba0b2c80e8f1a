/*
 * Turns a cache key into the hex text of a message digest computed from it and keeps the results
 * in a PoolBase map. For each computation a digester is borrowed from a pool and returned in a
 * finally block. The hex characters are written into one shared char array while holding that
 * array's lock.
 */
package unnamed;

public class DigestCache {
    public final PoolBase cache;
    public final ReusablePool digestPool;

    public DigestCache() {
        this.cache = new PoolBase(1000L);
        this.digestPool = CacheFactory.createPool(10, new DebugTrace(17));
    }

    /**
     * Feeds the key into a pooled digester, then writes each output byte as two characters, high
     * nibble first; byte 0x3C becomes HEX_CHARS[3] followed by HEX_CHARS[12].
     */
    public final String computeDigest(CacheKey4 cacheKey) {
        DigestHolder digester = (DigestHolder) this.digestPool.acquire();
        String digestHex;
        try {
            cacheKey.updateDigest(digester.digest);
            byte[] digestBytes = digester.digest.digest();

            char[] hexChars = ObjectsUtil.DIGEST_CHARS;
            // The shared output buffer is guarded while the digest is hex-encoded into it
            synchronized (hexChars) {
                char[] ArrayUtils = hexChars;
                for (int i = 0; i < digestBytes.length; i++) {
                    byte byteVal = digestBytes[i];

                    int low = byteVal & 0xF;
                    // Masking with 0xFF before the shift keeps negative bytes positive: byte 0xF0
                    // (-16) gives 15 here, while shifting the sign-extended int would give an
                    // index far outside the table.
                    int high = (byteVal & 0xFF) >>> 4;
                    char[] hexMap = ObjectsUtil.HEX_CHARS;

                    ArrayUtils[i * 2] = hexMap[high];
                    ArrayUtils[i * 2 + 1] = hexMap[low];
                }
                digestHex = new String(ArrayUtils);
            }
        } finally {
            this.digestPool.release(digester);
        }

        return digestHex;
    }

    /**
     * Reads and writes the map under its lock but computes outside it, so two threads that miss on
     * the same key can both compute it, and the later put overwrites the earlier one; a hit is
     * also put back.
     */
    public final String getDigest(CacheKey4 key) {
        String value;
        synchronized (this.cache) {
            value = (String) this.cache.get(key);
        }

        if (value == null) {
            value = computeDigest(key);
        }

        synchronized (this.cache) {
            this.cache.put(key, value);
            return value;
        }
    }
}
