package unnamed;

import java.util.RandomAccess;

/**
 * Implements RandomAccess, which tells generic list algorithms to prefer indexed access over
 * iterators.
 */
public abstract class AbstractRandomList extends BaseList implements RandomAccess, ListContract {
}
