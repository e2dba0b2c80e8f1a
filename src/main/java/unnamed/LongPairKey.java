/*
 * Record built from a byte array by its shared decoder, which hands a 2-byte value to BaseRecord
 * as the first constructor argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LongPairKey extends BaseRecord {
   public static final LongPairKey.Deserializer decoder = new LongPairKey.Deserializer((DefaultConstructorMarker)null);

   public LongPairKey(long first, long second) {
      super(first);
   }

   public static final class Deserializer implements ByteDecoder {
      public Deserializer() {
      }

      public Deserializer(DefaultConstructorMarker marker) {
         this();
      }

      @Override
      public final Object decode(byte[] data) {
         ByteArrayReader reader = new ByteArrayReader(data);
         // Java evaluates arguments left to right, so the 2-byte read comes before the long read.
         return new LongPairKey(reader.readInt(0, 2), ByteArrayReader.readLong(reader));
      }
   }
}
