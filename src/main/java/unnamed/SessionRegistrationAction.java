/*
 * A one-argument function that takes a params builder and adds one parameter named by the stored
 * sessionName. It gives that parameter two segments and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SessionRegistrationAction extends Lambda implements Function1 {
   public final String sessionName;

   public SessionRegistrationAction(String sessionName) {
      super(1);
      this.sessionName = sessionName;
   }

   @Override
   public final Object invoke(Object value) {
      ClassBuilder.MethodBuilder.ParamsBuilder the = (ClassBuilder.MethodBuilder.ParamsBuilder) value;
      ConfigHolder[] segments = new ConfigHolder[2];
      // Both slots of the two-element array hold the same ColumnTypes.DEFAULT value.
      segments[1] = segments[0] = ColumnTypes.DEFAULT;
      the.addParam(this.sessionName, segments);
      return Unit.INSTANCE;
   }
}
