/*
 * A shared, stateless iterable that yields no elements.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements IterableProvider, ElementSource {
  
  public static final EmptyIterable INSTANCE = new EmptyIterable();
  
  @Override
  public final Iterator iterator() {
    return java.util.Collections.emptyIterator();
  }
  
  @Override
  public final IterableProvider subsequence(int i) {
    return INSTANCE;
  }
}
