package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Finds the emoji metadata in an emoji font file: the OpenType table directory names a 'meta'
 * table, whose data map tagged 'Emji' holds the metadata as a FlatBuffers buffer.
 */
public final class EmojiMetadataReader {
    private static final int META_TAG = 0x6D657461;
    private static final int EMJI_TAG = 0x456D6A69;

    /**
     * The root table of the metadata in the mapped font. The font is read from its start; the
     * buffer's own position is left as it was.
     */
    public static EmojiMetadataTable readMetadata(ByteBuffer font) throws IOException {
        ByteBuffer fontData = font.duplicate();
        fontData.order(ByteOrder.BIG_ENDIAN);
        fontData.position(4);
        int numTables = fontData.getShort() & 0xffff;
        if (numTables > 100) {
            throw new IOException("Cannot read metadata.");
        }
        fontData.position(fontData.position() + 6);
        long metaOffset = -1L;
        for (int i = 0; i < numTables; i++) {
            int tag = fontData.getInt();
            fontData.getInt();
            long offset = fontData.getInt() & 0xffffffffL;
            fontData.getInt();
            if (tag == META_TAG) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset == -1L) {
            throw new IOException("Cannot read metadata.");
        }
        fontData.position((int) metaOffset + 12);
        long numDataMaps = fontData.getInt() & 0xffffffffL;
        long dataOffset = -1L;
        for (long i = 0; i < numDataMaps; i++) {
            int tag = fontData.getInt();
            long offset = fontData.getInt() & 0xffffffffL;
            fontData.getInt();
            if (tag == EMJI_TAG) {
                dataOffset = offset;
                break;
            }
        }
        if (dataOffset == -1L) {
            throw new IOException("Cannot read metadata.");
        }
        ByteBuffer metadata = font.duplicate();
        metadata.position((int) (metaOffset + dataOffset));
        metadata = metadata.slice();
        metadata.order(ByteOrder.LITTLE_ENDIAN);
        EmojiMetadataTable table = new EmojiMetadataTable();
        table.buffer = metadata;
        table.position = metadata.getInt(0);
        return table;
    }
}
