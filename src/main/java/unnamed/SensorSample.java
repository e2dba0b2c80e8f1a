/*
 * Record pairing a timestamp, kept by BaseRecord, with a count. Its Creator builds one from raw
 * bytes, reading the timestamp with ByteUtils2 arguments (0, 2) and the count with (2, 1), so the
 * count comes right after the timestamp bytes.
 */
package unnamed;

public final class SensorSample extends BaseRecord {

    public static final Creator CREATOR = new Creator();
    public final int count;

    public static final class Creator implements ByteDecoder {
        public Creator() {
        }

        @Override
        public final Object decode(byte[] data) {
            return new SensorSample(ByteUtils2.readLongLE(0, 2, data), ByteUtils2.readIntLE(2, 1, data));
        }
    }

    public SensorSample(long timestamp, int count) {
        super(timestamp);
        this.count = count;
    }
}
