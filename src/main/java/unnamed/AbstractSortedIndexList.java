package unnamed;

import java.util.AbstractList;

/**
 * The base of a message's repeated-field lists: modifiable is cleared once the message is made
 * immutable, after which the list is copied before it is changed.
 */
public abstract class AbstractSortedIndexList extends AbstractList implements SortedIndexList {
    public boolean modifiable = true;
}
