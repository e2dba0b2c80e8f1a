/*
 * A timestamp filter that accepts a time when at least one stored TileGrid matches it, so an empty
 * list rejects every timestamp. Iteration is handed to a NestedIterator built over this list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class PredicateList implements TimestampFilter, Iterable {
    public final ArrayList items = new ArrayList();

    @Override
    public final boolean accept(long timestamp) {

        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            // Items are cast to TileGrid, so adding any other type makes accept throw
            // ClassCastException.
            TileGrid current = (TileGrid) iterator.next();
            if(current.matches(timestamp)) {
                return true;
            }
        }
    
        return false;
    }

    @Override
    public final Iterator iterator() {
        return new NestedIterator(this);
    }
}
