/*
 * Decodes a byte array into a TimedRecord through the static CREATOR, which reads three values
 * with a ByteArrayReader and passes them to the constructor; the constructor hands the first
 * value, the timestamp, to BaseRecord.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TimedRecord extends BaseRecord {

    public static final Creator CREATOR = new Creator(null);

    public TimedRecord(long timestamp, int records, long time) {
        super(timestamp);
    }

    public static final class Creator implements ByteDecoder {
        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public final Object decode(byte[] bytes) {
            ByteArrayReader reader = new ByteArrayReader(bytes);
            return new TimedRecord(reader.readInt(0, 2), reader.readIntLe(1), ByteArrayReader.readLong(reader));
        }

        public Creator() {}
    }
}
