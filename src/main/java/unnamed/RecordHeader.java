/*
 * Header record built from bytes by the nested Deserializer, which reads fields in a fixed
 * sequence and passes them to the constructor. Only the timestamp is forwarded to BaseRecord.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecordHeader extends BaseRecord {
   public static final Deserializer Companion = new Deserializer(null);

   public RecordHeader(long timestamp, int recordSize, int version, long headerOffset, long dataOffset, long dataSize, float sampleRate, float threshold, int flags, int channels, int compressionType, int reserved) {
      super(timestamp);
   }

   public static final class Deserializer implements ByteDecoder {
      @Override
      public final Object decode(byte[] data) {
         ByteArrayReader reader = new ByteArrayReader(data);
         // Values are read in constructor parameter order: three readInt results, three readLong
         // results, two floats, then four more readInt results. The first readInt result widens to
         // the long timestamp.
         return new RecordHeader(reader.readInt(0, 2), reader.readInt(0, 1), reader.readInt(0, 2), ByteArrayReader.readLong(reader), ByteArrayReader.readLong(reader), ByteArrayReader.readLong(reader), reader.readFloat(), reader.readFloat(), reader.readInt(0, 4), reader.readInt(0, 1), reader.readInt(0, 4), reader.readInt(0, 4));
      }

      public Deserializer(DefaultConstructorMarker marker) {
      }
   }
}
