/*
 * A singleton one-argument function that returns getType() of its argument, which it casts to
 * StepBuilder and then to jq7.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class TypeExtractor extends Lambda implements Function1 {
   public static final TypeExtractor INSTANCE = new TypeExtractor(1);

   public TypeExtractor(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      return ((jq7) (StepBuilder) value).getType();
   }
}
