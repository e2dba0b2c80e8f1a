/*
 * Little-endian byte helpers for fixed-size buffers: writing an int into a 16-byte block, reading
 * shorts, ints and longs back, and reading four bytes from a DataInput. None check array lengths,
 * so a short array throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import java.io.DataInput;
import java.io.IOException;

public class ByteUtils {
    /**
     * result needs at least 16 bytes; 0x12345678 becomes 78 56 34 12 followed by twelve zero
     * bytes.
     */
    public static void writeIntPadded(int intValue, byte[] result) {
        // Least significant byte first
        result[0] = (byte) (intValue);
        result[1] = (byte) (intValue >> 8);
        result[2] = (byte) (intValue >> 16);
        result[3] = (byte) (intValue >> 24);
        result[4] = 0;
        result[5] = 0;
        result[6] = 0;
        result[7] = 0;
        result[8] = 0;
        result[9] = 0;
        result[10] = 0;
        result[11] = 0;
        result[12] = 0;
        result[13] = 0;
        result[14] = 0;
        result[15] = 0;
    }

    public static int readIntLE(byte[] bytes) {
        // Masking with 0xff stops sign extension: bytes FF 00 00 00 read as 255, not −1.
        return
                (bytes[0] & 0xff)
                | ((bytes[1] & 0xff) << 8)
                | ((bytes[2] & 0xff) << 16)
                | ((bytes[3] & 0xff) << 24);
    }

    public static int readShortLE(int offset, byte[] bytes) {
        // Result is unsigned in 0..65535, read from offset and offset + 1.
        return
                (bytes[offset] & 0xff)
                        | ((bytes[offset + 1] & 0xff) << 8);
    }

    public static long readLongLE(byte[] readBuffer) {
        // The 0xffL masks make every shift a long shift, so bytes 4 to 7 reach the upper 32 bits
        // instead of wrapping.
        return
                ((readBuffer[0] & 0xffL) << 0)
                        | ((readBuffer[1] & 0xffL) << 8)
                        | ((readBuffer[2] & 0xffL) << 16)
                        | ((readBuffer[3] & 0xffL) << 24)
                        | ((readBuffer[4] & 0xffL) << 32)
                        | ((readBuffer[5] & 0xffL) << 40)
                        | ((readBuffer[6] & 0xffL) << 48)
                        | ((readBuffer[7] & 0xffL) << 56);
    }

    public static int readIntFrom(DataInput in, byte[] tmp) throws ProcessingException {
        try {
            // tmp must hold at least four bytes; a stream that ends early raises EOFException,
            // wrapped like any other IOException.
            in.readFully(tmp, 0, 4);
        } catch (IOException e) {
            throw new ProcessingException(e);
        }
        return readIntLE(tmp);
    }
}
