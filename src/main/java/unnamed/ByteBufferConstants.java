/*
 * Holds a shared zero-length byte array, wrapped once in a ByteBuffer at class load.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ByteBufferConstants {
    public static final byte[] EMPTY = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY);
    }
}
