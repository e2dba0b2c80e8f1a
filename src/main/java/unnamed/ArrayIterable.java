/*
 * Wraps an object array as a Kotlin Sequence, and each iterator call starts a new ArrayIterator at
 * the first element.
 */
package unnamed;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class ArrayIterable implements Sequence {
   public final Object[] elements;

   public ArrayIterable(Object[] elements) {
        super();
      this.elements = elements;
   }

   @Override
   public final Iterator iterator() {
      Object[] elements = this.elements;
      return new ArrayIterator(elements);
   }
}
