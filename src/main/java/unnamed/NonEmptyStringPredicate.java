/*
 * Kotlin one-argument function that returns true for a string of length one or more.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class NonEmptyStringPredicate extends Lambda implements Function1 {
   public static final NonEmptyStringPredicate INSTANCE = new NonEmptyStringPredicate(1);

   @Override
   public final Object invoke(Object value) {
      String text = (String)value;
      // getClass throws NullPointerException for a null argument, so null never reaches the length
      // check.
      text.getClass();
      return text.length() > 0;
   }

   public NonEmptyStringPredicate(int arity) {
      super(arity);
   }
}
