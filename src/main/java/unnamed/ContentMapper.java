/*
 * Implements a one-argument function that takes a KeyedDataSource and queries it for the stored
 * Name, with kind choosing which query runs.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ContentMapper extends Lambda implements Function1 {
   public final int kind;
   public final Name argument;

   public ContentMapper(Name argument, int kind) {
      super(1);
      this.kind = kind;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Name argument = this.argument;
      // Kind 0 calls getValuesFor with 4; every other kind, not just 1, falls through to
      // getEntriesFor with 15.
      switch (kind) {
         case 0: {
            KeyedDataSource source = (KeyedDataSource)value;
            return source.getValuesFor(argument, 4);
         }
         default: {
            KeyedDataSource source = (KeyedDataSource)value;
            return source.getEntriesFor(argument, 15);
         }
      }
   }
}
