/*
 * Record of a timestamp and three integers. Its companion decodes one from a little-endian byte
 * payload and is shared as the static Companion instance.
 */
package unnamed;

public final class SensorPacket extends BaseRecord {
    public static final SensorPacket.Companion Companion = new SensorPacket.Companion((PlaceholderType) null);
    public final int first;
    public final int second;
    public final int third;


    public SensorPacket(long timestamp, int first, int second, int third) {
        super(timestamp);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static final class Companion implements ByteDecoder {
        @Override
        public final Object decode(byte[] bytes) {
            // The fields are 2 bytes each at offsets 0, 2, 4 and 6, so the input needs at least 8
            // bytes, and the long timestamp holds only 2 bytes.
            long timestamp = ByteUtils2.readLongLE(0, 2, bytes);
            int first = ByteUtils2.readIntLE(2, 2, bytes);
            int second = ByteUtils2.readIntLE(4, 2, bytes);
            int third = ByteUtils2.readIntLE(6, 2, bytes);
            return (new SensorPacket(timestamp, first, second, third));
        }

        public Companion() {
        }

        public Companion(PlaceholderType marker) {
            this();
        }
    }
}
