package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The keys of every tile of a list of areas, area after area.
 */
public class TileAreaIterator implements Iterator<Long> {
    public final TileAreaList list;
    public int areaIndex;
    public int tileIndex;

    public TileAreaIterator(TileAreaList list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        while (areaIndex < list.areas.size()) {
            if (tileIndex < ((TileArea) list.areas.get(areaIndex)).size()) {
                return true;
            }
            areaIndex++;
            tileIndex = 0;
        }
        return false;
    }

    @Override
    public Long next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return ((TileArea) list.areas.get(areaIndex)).keyAt(tileIndex++);
    }
}
