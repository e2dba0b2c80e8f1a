package unnamed;

import java.io.IOException;

/**
 * Reads big-endian values and runs of bytes from a stream (CallbackDispatcher over an
 * InputStream): an unsigned byte, an unsigned 16-bit value, up to length bytes into a buffer,
 * and skipping bytes.
 */
public interface ByteInput {
    short readUnsignedByte() throws IOException;

    int readUnsignedShort() throws IOException;

    int readFully(int length, byte[] buffer) throws IOException;

    long skip(long count) throws IOException;
}
