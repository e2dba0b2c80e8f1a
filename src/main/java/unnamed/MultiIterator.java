/*
 * One Iterator class whose kind picks the source it walks with a shared index: kind 0 an
 * AttributeMap, 1 a PointList, 2 a TileGrid, any other value the code points of a String. hasNext
 * and next switch on the same kind, and only kind 0 supports remove.
 */
package unnamed;

import org.osmdroid.util.MapTileIndex;

import java.util.Iterator;

public final class MultiIterator implements Iterator {
    public final int kind;
    public final Object source;

    public int index;

    public MultiIterator(Object obj, int i) {
        this.kind = i;
        this.source = obj;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                AttributeMap attributeMap = (AttributeMap) this.source;
                // Skip removed slots
                while (true) {
                    // Advances past slots whose key AttributeMap.isRemoved marks; next relies on
                    // this having run first, since it reads the slot at index directly.
                    if (this.index >= attributeMap.size || !AttributeMap.isRemoved(attributeMap.keys[this.index])) {
                        return this.index < attributeMap.size;
                    }
                    this.index++;
                }
            case 1:
                return this.index < ((PointList) this.source).size;
            case 2:
                return this.index < ((TileGrid) this.source).size();
            default:
                return this.index < ((String) this.source).length();
        }
    }

    @Override
    public final Object next() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                AttributeMap attributeMap = (AttributeMap) obj;
                ByteEntry entry = new ByteEntry(attributeMap.keys[this.index], attributeMap.values[this.index], attributeMap);
                this.index++;
                return entry;
            case 1:
                PointList pointList = (PointList) obj;
                int i2 = this.index;
                this.index = i2 + 1;
                return (PointD) pointList.points.get(i2);
            case 2:
                TileGrid tileGrid = (TileGrid) obj;
                if (hasNext()) {
                    // The index walks the grid row by row: with width 3, left 5 and top 2, index 4
                    // gives x = 4 % 3 + 5 = 6 and y = 4 / 3 + 2 = 3.
                    int x = this.index % tileGrid.width + tileGrid.left;
                    int y = this.index / tileGrid.width + tileGrid.top;
                    this.index++;
                    // Wrap coordinates past the map edge
                    while (x >= tileGrid.mapSize) {
                        x -= tileGrid.mapSize;
                    }
                    while (y >= tileGrid.mapSize) {
                        y -= tileGrid.mapSize;
                    }
                    // By here x and y lie below mapSize, e.g. x 9 with mapSize 8 became 1, and the
                    // tile index packs them with the zoom.
                    return MapTileIndex.getTileIndex(tileGrid.zoom, x, y);
                }
                // An exhausted grid yields null instead of a tile index.
                return null;
            default:
                int codePointAt = ((String) obj).codePointAt(this.index);
                // Steps by the char count so a surrogate pair is read as one value: in a two-char
                // string holding one supplementary character, index moves from 0 to 2 and
                // iteration ends.
                this.index += Character.charCount(codePointAt);
                return codePointAt;
        }
    }

    /**
     * Leaves index at its default 0, the same start as the other constructor.
     */
    public MultiIterator(int kind, Iterable iterable) {
        this.kind = kind;
        this.source = iterable;
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                ((AttributeMap) this.source).removeAt(--this.index);
                return;
            case 1:
                throw new UnsupportedOperationException();
            case 2:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
