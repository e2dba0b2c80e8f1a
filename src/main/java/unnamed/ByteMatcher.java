package unnamed;

import java.util.Arrays;

/**
 * Byte array checks and cuts used when telling firmware and resource files apart.
 */
public final class ByteMatcher {

    /**
     * True when data holds pattern starting at offset. Data too short to hold it does not match.
     */
    public static boolean matchesAt(byte[] data, int offset, byte[] pattern) {
        if (data == null || pattern == null || offset < 0 || data.length < offset + pattern.length) {
            return false;
        }
        for (int i = 0; i < pattern.length; i++) {
            if (data[offset + i] != pattern[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * The bytes from index from up to, not including, index to.
     */
    public static byte[] slice(int from, int to, byte[] data) {
        return Arrays.copyOfRange(data, from, to);
    }
}
