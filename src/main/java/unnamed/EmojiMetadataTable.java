package unnamed;

import java.nio.ByteBuffer;

/**
 * The root table of the emoji font's metadata (a FlatBuffers table): buffer holds the metadata
 * bytes and position the start of this table in it.
 */
public class EmojiMetadataTable {
    public ByteBuffer buffer;
    public int position;

    /**
     * The offset, from position, of the field whose entry in the table's vtable is at
     * vtableOffset; 0 when the table does not hold that field.
     */
    public final int fieldOffset(int vtableOffset) {
        int vtable = this.position - this.buffer.getInt(this.position);
        if (vtableOffset < this.buffer.getShort(vtable)) {
            return this.buffer.getShort(vtable + vtableOffset);
        }
        return 0;
    }
}
