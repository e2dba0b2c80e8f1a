/*
 * Header builder on top of StringValuesBuilderImpl, with true as the first argument and an initial
 * size of 8 unless one is given. build freezes the builder and wraps its values in a HeaderValues.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HeadersBuilder extends StringValuesBuilderImpl {
   // bit 0 of the mask selects the default size 8
   public HeadersBuilder(int size, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? 8 : size);
   }

   public final HeaderValues build() {
      // The frozen flag lets build succeed only once; a second call goes to Preconditions2.fail.
      if (!this.frozen) {
         this.frozen = true;
         return new HeaderValues(this.values);
      }
      Preconditions2.fail("HeadersBuilder can only build a single Headers instance");
      return null;
   }

   public HeadersBuilder(int size) {
      super(true, size);
   }

   public HeadersBuilder() {
      this(0, 1, null);
   }
}
