package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * One emoji of the emoji font's metadata (OldVersionsController kind 5 holds the metadata table,
 * the glyph typeface and the lookup trie): its entry in the metadata list, read from the flat
 * buffer on demand, and flags that remember whether the system font can draw it (bits 0 and 1)
 * and whether it is to be left alone (bit 2).
 */
public final class EditableText {
    private static final ThreadLocal<ShortBufferReader> ITEM = new ThreadLocal<>();

    public final OldVersionsController repo;
    public final int index;
    public volatile int flags = 0;

    public EditableText(OldVersionsController repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    /**
     * The metadata entry of this emoji. The reader is shared per thread and repositioned on each
     * call, so it is valid until the next call on the same thread.
     */
    public final ShortBufferReader metadataItem() {
        ShortBufferReader item = ITEM.get();
        if (item == null) {
            item = new ShortBufferReader();
            ITEM.set(item);
        }
        EmojiMetadataTable table = (EmojiMetadataTable) this.repo.second;
        // Field 6 of the table is the vector of entries; each element is an offset to its entry.
        int listOffset = table.fieldOffset(6);
        if (listOffset != 0) {
            int vectorStart = listOffset + table.position;
            vectorStart += table.buffer.getInt(vectorStart) + 4;
            int element = vectorStart + this.index * 4;
            int position = element + table.buffer.getInt(element);
            item.buffer = table.buffer;
            item.tag = position;
            item.offset = position - table.buffer.getInt(position);
            item.limit = table.buffer.getShort(item.offset);
        }
        return item;
    }

    /** The glyph's width in the emoji font's units (field 12 of its entry). */
    public final int getWidth() {
        ShortBufferReader item = metadataItem();
        int offset = item.getShort(12);
        return offset != 0 ? item.buffer.getShort(offset + item.tag) : 0;
    }

    /** The glyph's height in the emoji font's units (field 14 of its entry). */
    public final int getHeight() {
        ShortBufferReader item = metadataItem();
        int offset = item.getShort(14);
        return offset != 0 ? item.buffer.getShort(offset + item.tag) : 0;
    }

    /**
     * Draws the glyph with the emoji font at the given baseline position. The glyph is the
     * character pair the metadata table keeps for this emoji's index.
     */
    public final void draw(Canvas canvas, float x, float y, Paint paint) {
        Typeface oldTypeface = paint.getTypeface();
        paint.setTypeface((Typeface) this.repo.first);
        canvas.drawText((char[]) this.repo.fourth, this.index * 2, 2, x, y, paint);
        paint.setTypeface(oldTypeface);
    }

    /** The code point at the given position of this emoji's sequence (field 16 of its entry). */
    public final int codeAt(int position) {
        ShortBufferReader item = metadataItem();
        int codepointsOffset = item.getShort(16);
        if (codepointsOffset == 0) {
            return 0;
        }
        int vectorStart = codepointsOffset + item.tag;
        vectorStart += item.buffer.getInt(vectorStart) + 4;
        return item.buffer.getInt(vectorStart + position * 4);
    }
}
