/*
 * Function object that adds one parameter named by the captured key to a ParamsBuilder, typed with
 * two ColumnTypes.DEFAULT_TYPE entries. Unlike ArrayBooleanLambda it sets no return type, and it
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ValueSetterLambda extends Lambda implements Function1 {
   public final String key;

   public ValueSetterLambda(String key) {
      super(1);
      this.key = key;
   }

   @Override
   public final Object invoke(Object o) {
      ClassBuilder.MethodBuilder.ParamsBuilder builder = (ClassBuilder.MethodBuilder.ParamsBuilder) o;
      ConfigHolder[] types = new ConfigHolder[2];
      types[1] = types[0] = ColumnTypes.DEFAULT_TYPE;
      builder.addParam(this.key, types);
      return Unit.INSTANCE;
   }
}
