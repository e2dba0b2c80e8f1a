/*
 * Kotlin function object that takes a ClassBuilder.MethodBuilder.ParamsBuilder and adds one
 * parameter named by the captured key, typed with a single ColumnTypes.DEFAULT_TYPE entry. It then
 * sets the method's return type to TypeDescriptor.BOOLEAN_TYPE and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ArrayBooleanLambda extends Lambda implements Function1 {
   public final String key;

   public ArrayBooleanLambda(String key) {
      super(1);
      this.key = key;
   }

   @Override
   public final Object invoke(Object o) {
      ClassBuilder.MethodBuilder.ParamsBuilder builder = (ClassBuilder.MethodBuilder.ParamsBuilder) o;
      ConfigHolder[] types = {ColumnTypes.DEFAULT_TYPE};
      builder.addParam(this.key, types);
      builder.setReturnType(TypeDescriptor.BOOLEAN_TYPE);
      return Unit.INSTANCE;
   }
}
