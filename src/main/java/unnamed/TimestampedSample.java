/*
 * Record with a timestamp and a sample type, plus one shared decoder that builds such records from
 * raw bytes.
 */
package unnamed;

public final class TimestampedSample extends BaseRecord {
  public static final Decoder decoder = new Decoder();
  public final int sampleType;

  public TimestampedSample(long timestamp, int sampleType) {
    super(timestamp);
    this.sampleType = sampleType;
  }

  public static final class Decoder implements ByteDecoder {
    @Override
    public final Object decode(byte[] data) {
      // The timestamp and the type are both read from the same array, with offsets 0 and 2.
      return new TimestampedSample(ByteUtils2.readLongLE(0, 2, data), ByteUtils2.readIntLE(2, 1, data));
    }
  }

}
