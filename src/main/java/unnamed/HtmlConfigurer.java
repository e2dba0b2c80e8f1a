/*
 * Shared one-argument function that casts its argument to ActivityCallbacks2, sets HtmlFormat.HTML
 * as listener and ConfigKey4.DEFAULT as selection, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class HtmlConfigurer extends Lambda implements Function1 {
   public static final HtmlConfigurer instance = new HtmlConfigurer(1);

   @Override
   public final Object invoke(Object argument) {
      ActivityCallbacks2 callbacks = (ActivityCallbacks2)argument;
      callbacks.setListener(HtmlFormat.HTML);
      callbacks.setSelection(ConfigKey4.DEFAULT);
      return Unit.INSTANCE;
   }

   public HtmlConfigurer(int arity) {
      super(arity);
   }
}
