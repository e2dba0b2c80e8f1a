/*
 * Record of a timestamp, a flags value and three float axes, with a shared decoder that builds one
 * from a byte array.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ColorSpec extends BaseRecord {
   public static final ColorSpec.Decoder decoder = new ColorSpec.Decoder((DefaultConstructorMarker)null);
   public final float axisY;
   public final float axisX;
   public final float axisZ;
   public final int flags;

   public ColorSpec(long timestamp, int flags, float axisX, float axisY, float axisZ) {
      super(timestamp);
      this.flags = flags;
      this.axisX = axisX;
      this.axisY = axisY;
      this.axisZ = axisZ;
   }

   public static final class Decoder implements ByteDecoder {
      public Decoder(DefaultConstructorMarker marker) {
      }

      @Override
      public final Object decode(byte[] data) {
         ByteArrayReader reader = new ByteArrayReader(data);
         // The 2-byte value becomes the timestamp and is widened from int to long in the
         // constructor call.
         int timestamp = reader.readInt(0, 2);
         int flags = reader.readIntLe(2);
         // The three reads are identical calls whose bits go through Float.intBitsToFloat, so only
         // their order decides which value becomes x, y or z.
         float x = Float.intBitsToFloat(reader.readInt(0, 4));
         float y = Float.intBitsToFloat(reader.readInt(0, 4));
         float z = Float.intBitsToFloat(reader.readInt(0, 4));
         return new ColorSpec(timestamp, flags, x, y, z);
      }
   }
}
