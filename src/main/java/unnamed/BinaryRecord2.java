/*
 * Decodes a fixed-layout byte array into a BinaryRecord2 through the shared PARSER instance. The
 * record is built from fields read one after another, so the order of reads defines the layout.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BinaryRecord2 extends BaseRecord {
    public static final BinaryRecordParser PARSER = new BinaryRecordParser(null);

    public BinaryRecord2(long id, long timestamp, int recordType, int dataVersion, long syncId, long deviceId, float value, int extraInfo) {
        super(timestamp);
    }

    public static final class BinaryRecordParser implements ByteDecoder {
        public BinaryRecordParser(DefaultConstructorMarker marker) {
            this();
        }

        @Override // unnamed.ByteDecoder
        public final Object decode(byte[] bArr) {
            ByteArrayReader byteArrayReader = new ByteArrayReader(bArr);
            // Java evaluates arguments left to right, so the reader consumes the fields in this
            // order: timestamp, record type, data version, sync id, device id, float value and
            // extra info. The id is always 0, and reordering these calls would shift every field.
            return new BinaryRecord2(0L, byteArrayReader.readInt(0, 2), byteArrayReader.readInt(0, 2), byteArrayReader.readInt(0, 1), ByteArrayReader.readLong(byteArrayReader), ByteArrayReader.readLong(byteArrayReader), byteArrayReader.readFloat(), byteArrayReader.readInt(0, 2));
        }

        public BinaryRecordParser() {
        }
    }
}
