package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Reads the zero-terminated UTF-8 strings that the band packs into its packets.
 */
public final class BytesHelper {
    /**
     * The string that starts at offset and runs to the next zero byte or the end of data; null
     * when offset is outside data.
     */
    public static String readString(int offset, byte[] data) {
        if (data == null || offset < 0 || offset >= data.length) {
            return null;
        }
        int end = offset;
        while (end < data.length && data[end] != 0) {
            end++;
        }
        return new String(data, offset, end - offset, StandardCharsets.UTF_8);
    }
}
