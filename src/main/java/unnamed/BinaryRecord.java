/*
 * Builds a record from a raw byte array through the nested decoder. The decoder wraps the bytes in
 * a ByteArrayReader and pulls every field in one constructor call, which keeps only the header.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BinaryRecord extends BaseRecord {
    /**
     * One shared decoder instance; the marker argument is ignored, so null is passed.
     */
    public static final Decoder DECODER = new Decoder(null);

    // Only the header value is passed on; the other decoded values are not stored
    public BinaryRecord(long reserved, long header, int byteValue1, int shortValue1, int byteValue2,
            int shortValue2, long longValue1, long longValue2, float floatValue1, float floatValue2,
            float floatValue3, float floatValue4, float floatValue5, float floatValue6, int intValue1,
            int intValue2, int intValue3, int intValue4, int intValue5) {
        super(header);
    }

    public static final class Decoder implements ByteDecoder {
        public Decoder(DefaultConstructorMarker marker) {
        }

        @Override
        public final Object decode(byte[] data) {
            ByteArrayReader reader = new ByteArrayReader(data);
            // Java evaluates arguments left to right, so the reads run in the order written: 2, 1,
            // 2, 1 and 2 byte ints, two longs, six floats, then five 4-byte ints. The reserved
            // slot is always 0L.
            return new BinaryRecord(0L, reader.readInt(0, 2),
                    reader.readInt(0, 1), reader.readInt(0, 2),
                    reader.readInt(0, 1), reader.readInt(0, 2),
                    ByteArrayReader.readLong(reader), ByteArrayReader.readLong(reader), reader.readFloat(),
                    reader.readFloat(), reader.readFloat(), reader.readFloat(), reader.readFloat(),
                    reader.readFloat(), reader.readInt(0, 4),
                    reader.readInt(0, 4), reader.readInt(0, 4),
                    reader.readInt(0, 4), reader.readInt(0, 4));
        }
    }
}
