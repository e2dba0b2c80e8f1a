package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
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

    /**
     * The string at the buffer's position, up to the next zero byte or the buffer's end; the
     * position moves past the zero byte.
     */
    public static String readString(ByteBuffer buffer) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (buffer.hasRemaining()) {
            byte b = buffer.get();
            if (b == 0) {
                break;
            }
            bytes.write(b);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
