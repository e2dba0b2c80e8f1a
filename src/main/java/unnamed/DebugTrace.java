package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hidden string table: each variant stands for one of the app's hidden strings, built from its
 * bytes. The bytes are blanked in this checkout, so every variant gives the empty string.
 * Variant 2 also serves as the default disk cache key updater of ConfigOption.
 */
public final class DebugTrace implements DiskKeyUpdater, ObjectFactory {
    public final int variant;

    public DebugTrace(int variant) {
        this.variant = variant;
    }

    /**
     * Variant 2 is ConfigOption's default updater: an option without an updater of its own adds
     * nothing to the disk cache key.
     */
    @Override
    public void updateDiskCacheKey(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }

    /**
     * Variant 17 is DigestCache's pool factory: each call makes a holder of a new SHA-256 digest,
     * the 32 bytes that ObjectsUtil.DIGEST_CHARS has room for.
     */
    @Override
    public Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
