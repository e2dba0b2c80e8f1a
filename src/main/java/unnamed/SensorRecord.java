/*
 * Immutable record of a timestamp and two sensor values, extending BaseRecord. Its shared Decoder
 * reads them from a byte array with ByteUtils2.
 */
package unnamed;

public final class SensorRecord extends BaseRecord {
    public static final class Decoder implements ByteDecoder {
        @Override
        public Object decode(byte[] data) {
            // Reads three 2-byte fields: timestamp at offset 0, firstValue at 2 and secondValue at
            // 4.
            SensorRecord sr = new SensorRecord(ByteUtils2.readLongLE(0, 2, data), ByteUtils2.readIntLE(2, 2, data), ByteUtils2.readIntLE(4, 2, data));
            return sr;
        }

        public Decoder() {
            super();
        }
    }

    public final int firstValue;
    public final int secondValue;
    public static final SensorRecord.Decoder Companion;

    public SensorRecord(long timestamp, int firstValue, int secondValue) {
        super(timestamp);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    static {
        Companion = new SensorRecord.Decoder();
    }
}
