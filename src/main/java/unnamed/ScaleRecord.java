/*
 * Decodes a byte record by reading thirteen values in a fixed order, most of them little-endian
 * fields of 1 or 2 bytes, and keeps only the first value as the record time. One field is divided
 * by 1000 and another by 60, and the two trailing longs are divided by 1000 with integer division.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScaleRecord extends BaseRecord {
    public static final Decoder CREATOR = new Decoder(null);

    public ScaleRecord(long time, int shortField1, int byteField1, int shortField2, int shortField3, int byteField2, int byteField3, int shortField4, float scaledByThousand, int shortField5, float scaledBySixty, long startSeconds, long endSeconds) {
        super(time);
    }

    public static final class Decoder implements ByteDecoder {
        public Decoder(DefaultConstructorMarker marker) {
        }

        @Override
        public final Object decode(byte[] bytes) {
            ByteReader reader = new ByteReader(bytes);
            // Reads happen in argument order, so field sizes must follow 2, 1, 2, 2, 1, 1, 2, 2,
            // 2, 2, 2 bytes and then two longs; e.g. raw 1500 gives 1.5 and raw 90 over 60 gives
            // 1.5, while a long of 1234567 gives 1234.
            return new ScaleRecord(reader.readLittleEndian(2), reader.readLittleEndian(1), reader.readLittleEndian(2), reader.readLittleEndian(2), reader.readLittleEndian(1), reader.readLittleEndian(1), reader.readLittleEndian(2),
                    reader.readLittleEndian(2), reader.readLittleEndian(2) / 1000.0F, reader.readLittleEndian(2), reader.readLittleEndian(2) / 60.0F, reader.readLong() / 1000L,
                    reader.readLong() / 1000L);
        }
    }
}
