/*
 * Declares one callback that feeds a key's bytes and a value into a message digest.
 */
package unnamed;

import java.security.MessageDigest;

public interface DiskKeyUpdater {

    void updateDiskCacheKey(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
