/*
 * Reads 16-bit values from a ByteBuffer at positions relative to offset, returning 0 for any index
 * at or beyond limit. The constructor creates the shared Utf8Safe instance only if none exists
 * yet.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8Safe;

import java.nio.ByteBuffer;

public class ShortBufferReader {
    public ByteBuffer buffer;
    public int offset;
    public int limit;
    public int tag;

    public ShortBufferReader() {
        if (SharedHolder2.instance == null) {
            SharedHolder2.instance = new Utf8Safe();
        }
    }

    /**
     * i is a byte offset added to offset, not an index of shorts. For example, with offset 8 and
     * limit 4, getShort(2) reads the bytes at 10 and 11, and getShort(4) returns 0.
     */
    public final int getShort(int i) {
        if (i < this.limit) {
            return this.buffer.getShort(this.offset + i);
        }
        return 0;
    }
}
