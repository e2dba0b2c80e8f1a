/*
 * Holds a byte buffer together with flushed and closed flags, both starting false.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public class ChunkBuffer {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    public boolean flushed = false;
    public boolean closed = false;

    public ChunkBuffer() {
    }
}
