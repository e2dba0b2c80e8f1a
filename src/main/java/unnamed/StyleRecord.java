/*
 * A timestamped record of three float values plus drawing style parameters, with a shared Decoder
 * that builds it from bytes. Decoding reads every field in a fixed sequence from one reader. The
 * order of the reads is therefore the byte layout, and moving any line changes what each field
 * receives.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StyleRecord extends BaseRecord {
   /**
    * Single shared decoder instance.
    */
   public static final StyleRecord.Decoder CODEC = new StyleRecord.Decoder((DefaultConstructorMarker)null);
   public final float valueA;
   public final float valueB;
   public final float valueC;
   public final StyleParams style;

   public StyleRecord(long timestamp, float valueA, float valueB, float valueC, StyleParams style) {
      super(timestamp);
      this.valueA = valueA;
      this.valueB = valueB;
      this.valueC = valueC;
      this.style = style;
   }

   public static final class Decoder implements ByteDecoder {
      public Decoder(DefaultConstructorMarker marker) {
      }

      @Override
      public final Object decode(byte[] data) {
         ByteArrayReader reader = new ByteArrayReader(data);
         // The timestamp comes from readInt(0, 2) widened to long; outlineWidth below uses
         // readIntLe(2) and mode uses readInt(0, 1) instead.
         long timestamp = (long)reader.readInt(0, 2);
         float valueA = reader.readFloat();
         float valueB = reader.readFloat();
         float valueC = reader.readFloat();
         float gradient1StartX = reader.readFloat();
         float gradient1EndX = reader.readFloat();
         // Each IntPair takes two readInt(0, 4) values, read left to right as Java evaluates
         // arguments.
         IntPair gradient1StartColor = new IntPair(reader.readInt(0, 4), reader.readInt(0, 4));
         IntPair gradient1StartAlpha = new IntPair(reader.readInt(0, 4), reader.readInt(0, 4));
         IntPair gradient1EndColor = new IntPair(reader.readInt(0, 4), reader.readInt(0, 4));
         IntPair gradient1EndAlpha = new IntPair(reader.readInt(0, 4), reader.readInt(0, 4));
         IntPair gradient1LastColor = new IntPair(reader.readInt(0, 4), reader.readInt(0, 4));
         // The first pair is passed to StyleParams on its own; the list holds the next four pairs
         // in read order.
         List gradient1Colors = ListUtils.listOf(new IntPair[]{gradient1StartAlpha, gradient1EndColor, gradient1EndAlpha, gradient1LastColor});
         IntPair gradient2StartColor = new IntPair(reader.readInt(0, 4), reader.readInt(0, 4));
         IntPair gradient2EndColor = new IntPair(reader.readInt(0, 4), reader.readInt(0, 4));
         int outlineWidth = reader.readIntLe(2);
         float opacity = reader.readFloat();
         int mode = reader.readInt(0, 1);
         StyleParams style = new StyleParams(gradient1StartX, gradient1EndX, gradient1StartColor, gradient1Colors, gradient2StartColor, gradient2EndColor, outlineWidth, opacity, mode);
         return new StyleRecord(timestamp, valueA, valueB, valueC, style);
      }
   }
}
