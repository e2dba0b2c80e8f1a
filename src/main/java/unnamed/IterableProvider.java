package unnamed;

import java.util.Iterator;

/**
 * A sequence of values that can be walked with a fresh iterator.
 */
public interface IterableProvider {
    Iterator iterator();
}
