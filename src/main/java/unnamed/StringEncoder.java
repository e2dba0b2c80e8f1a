package unnamed;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetEncoder;
import java.util.Arrays;

/**
 * Encodes the first length characters of a text with an encoder into bytes (TextContent's bytes).
 */
public final class StringEncoder {

    private StringEncoder() {
    }

    public static byte[] encodeString(CharsetEncoder encoder, CharSequence text, int length) {
        try {
            ByteBuffer buffer = encoder.encode(CharBuffer.wrap(text, 0, length));
            return Arrays.copyOfRange(buffer.array(), buffer.arrayOffset() + buffer.position(), buffer.arrayOffset() + buffer.limit());
        } catch (CharacterCodingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
