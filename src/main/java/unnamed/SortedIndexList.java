package unnamed;

import java.util.List;

/**
 * A repeated field's list in a 3.x lite message: slice gives a modifiable copy with room for the
 * given number of elements.
 */
public interface SortedIndexList extends List {
    SortedIndexList slice(int capacity);
}
