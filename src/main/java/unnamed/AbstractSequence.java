package unnamed;

import java.util.AbstractList;

/**
 * Base of the read-only indexed lists (IndexedRandomAccessList): java.util's list skeleton.
 */
public abstract class AbstractSequence extends AbstractList {
}
