/*
 * A context element that acts as its own key, so getKey returns the same singleton. Lookup, key
 * removal, folding and combining are each handed to a BlockTableL helper together with this
 * instance.
 */
package unnamed;

// A singleton element that serves as its own key
public final class EmptyContext implements ContextElement2, ContextKey {
   public static final EmptyContext INSTANCE = new EmptyContext();

   @Override
   public final ContextElement2 get(ContextKey key) {
      return BlockTableL.getElement(this, key);
   }

   @Override
   public final ContextKey getKey() {
      return this;
   }

   @Override
   public final CoroutineContext minusKey(ContextKey key) {
      return BlockTableL.minusKey(this, key);
   }

   @Override
   public final Object fold(Object initial, FoldOperation operation) {
      return BlockTableL.fold(this, initial, operation);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      // The argument context goes first and this element second in the helper call.
      return BlockTableL.plus(context, this);
   }
}
