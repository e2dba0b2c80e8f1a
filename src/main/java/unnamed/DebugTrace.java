package unnamed;

import java.security.MessageDigest;

/**
 * Hidden string table: each variant stands for one of the app's hidden strings, built from its
 * bytes. The bytes are blanked in this checkout, so every variant gives the empty string.
 * Variant 2 also serves as the default disk cache key updater of ConfigOption.
 */
public final class DebugTrace implements DiskKeyUpdater {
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

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
