/*
 * Turns a supplier of iterators into an Iterable, wrapping each supplied iterator in an
 * IteratorAdapter.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IterableWrapper implements Iterable, KMappedMarker {
   public final ValueSupplier supplier;

   public IterableWrapper(ValueSupplier supplier) {
      this.supplier = supplier;
   }

   /** Iterates the given iterable afresh on each iterator call. */
   public IterableWrapper(final Iterable source) {
      this(new ValueSupplier() {
         @Override
         public Object getValue() {
            return source.iterator();
         }
      });
   }

   @Override
   public final Iterator iterator() {
      // Asks the supplier on every call and casts its result to Iterator.
      return new IteratorAdapter((Iterator) this.supplier.getValue2());
   }
}
