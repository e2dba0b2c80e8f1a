/*
 * Lazily supplies the full member list of a Kotlin class: inherited members first, then declared
 * ones, each read from its soft lazy value on the owner's KClassData.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.Lambda;

public final class UnionSupplier extends Lambda implements Supplier2 {
   public final KClassImpl.KClassData owner;

   public UnionSupplier(KClassImpl.KClassData owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object getValue2() {
      KPropertyRef[] properties = KClassImpl.KClassData.properties;
      KClassImpl.KClassData data = this.owner;
      SoftLazyValue declared = data.declaredMembers;
      KPropertyRef[] allProperties = KClassImpl.KClassData.properties;
      KPropertyRef declaredProperty = allProperties[11];
      Object declaredValue = declared.getValue();
      declaredValue.getClass();
      Collection declaredMembers = (Collection)declaredValue;
      SoftLazyValue inherited = data.inheritedMembers;
      KPropertyRef inheritedProperty = allProperties[13];
      Object inheritedValue = inherited.getValue();
      inheritedValue.getClass();
      // plus keeps inherited members first and does not remove duplicates. The getClass calls
      // above make a null lazy value fail with NullPointerException.
      return kotlin.collections.CollectionsKt.plus((Iterable)(Collection)inheritedValue, declaredMembers);
   }
}
