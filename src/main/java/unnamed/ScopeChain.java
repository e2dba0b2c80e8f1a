/*
 * A linked chain of scopes. Each node holds a descriptor key, its argument values, a map from
 * parameter keys to those values, and an optional parent. Factory.create builds a node from the
 * declaring descriptor's constructor parameters, and containsScope looks for a descriptor by
 * climbing through the parents.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScopeChain {
   public static final Factory Companion = new Factory(null);
   public final ScopeChain parent;
   public final ScopeDescriptor key;
   public final List items;
   public final Map index;

   public ScopeChain(ScopeChain parent, ScopeDescriptor key, List items, Map index, DefaultConstructorMarker marker) {
      this.parent = parent;
      this.key = key;
      this.items = items;
      this.index = index;
   }

   /**
    * Matches this node's key by equality, where two nulls count as equal, and otherwise asks the
    * parent. A miss at the root gives false. Recursion depth equals the chain length.
    */
   public final boolean containsScope(ScopeDescriptor descriptor) {
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, descriptor)) {
         ScopeChain parent = this.parent;
         if (parent == null || !parent.containsScope(descriptor)) {
            return false;
         }
      }

      return true;
   }

   public static final class Factory {
      public Factory(DefaultConstructorMarker marker) {
      }

      public static ScopeChain create(ScopeChain parent, ScopeDescriptor declaringClass, List valueArguments) {
         // The descriptor is cast to ScopeDescriptorBase, so any other implementation throws
         // ClassCastException.
         Iterable parameters = (Iterable) ((ScopeDescriptorBase) declaringClass).constructorInfo.parameters.get();
         ArrayList keys = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parameters, 10));

         for (ScopeParameter parameter : (Iterable<ScopeParameter>) parameters) {
            keys.add(parameter.getKey());
         }

         // zip pairs keys with arguments by position and stops at the shorter list: 3 parameters
         // and 2 arguments give a 2-entry index, while items keeps all arguments. On duplicate
         // keys, toMap keeps the last value.
         Map index = kotlin.collections.MapsKt.toMap(kotlin.collections.CollectionsKt.zip(keys, (Iterable) valueArguments));
         return new ScopeChain(parent, declaringClass, valueArguments, index, null);
      }
   }
}
