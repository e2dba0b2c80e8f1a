package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;

public class NullTerminatedStrings {
    /**
     * The string that starts at offset and ends before the first NUL byte, or at the end of the
     * array when there is none.
     */
    public static final String read(int offset, byte[] value) {
        int end = offset;
        while (end < value.length && value[end] != 0) {
            end++;
        }
        return new String(value, offset, end - offset, Charset.defaultCharset());
    }

    /**
     * Reads from the current position up to a zero byte and consumes it. Throws
     * BufferUnderflowException if no zero byte is found. Decodes with the default charset.
     */
    public static final String readNullTerminated(ByteBuffer buffer) {
        ArrayList<Byte> list = new ArrayList<>();
        while (true) {
            int c = buffer.get();
            if (c != 0) {
                list.add(Byte.valueOf((byte) c)); continue;
            }
            break;
        }
        Charset charset = Charset.defaultCharset();

        return new String(AppUtils2.toByteArray(list), charset);
    }
}
