/*
 * Zero-argument Kotlin lambda that, when invoked, asks the owner's store for the weight samples
 * matching the key in the owner's scope and returns them as a list.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LazyItemsSupplier extends Lambda implements ValueSupplier {
   public final ViewModelHost owner;
   public final DefaultMessage key;

   public LazyItemsSupplier(ViewModelHost owner, DefaultMessage key) {
      super(0);
      this.owner = owner;
      this.key = key;
   }

   @Override
   public final Object getValue2() {
      ViewModelHost host = this.owner;
      return kotlin.collections.CollectionsKt.toList((Iterable)host.store.components.valueResolver.findWeightSamples(host.scope, this.key));
   }
}
