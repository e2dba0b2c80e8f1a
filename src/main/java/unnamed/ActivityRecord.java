/*
 * Decodes a byte array into an ActivityRecord by pulling fields one after another from a single
 * ByteArrayReader. The shared PARSER runs the decode, and of the decoded values only the timestamp
 * reaches the BaseRecord superclass.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivityRecord extends BaseRecord {
    public static final RecordParser PARSER = new RecordParser(null);

    public ActivityRecord(long version, long timestamp, int category, int duration, long total, int status, int level, int firstValue, int secondValue) {
        super(timestamp);
    }

    public static final class RecordParser implements ByteDecoder {
        /**
         * The marker argument is ignored; this constructor just delegates to the no-argument one,
         * and PARSER is built through it.
         */
        public RecordParser(DefaultConstructorMarker marker) {
            this();
        }

        public RecordParser() {
        }

        @Override
        public final Object decode(byte[] bytes) {
            ByteArrayReader reader = new ByteArrayReader(bytes);
            // version is never read from the bytes, so every decoded record carries 0.
            long version = 0L;
            int timestamp = reader.readInt(0, 2);
            int category = reader.readInt(0, 2);
            int duration = reader.readInt(0, 1);

            long total = ByteArrayReader.readLong(reader);

            int status = reader.readInt(0, 2);
            int level = reader.readInt(-1, 2);
            int firstValue = reader.readInt(-543000000, 4);
            int secondValue = reader.readInt(-543000000, 4);

            return new ActivityRecord(version, timestamp, category, duration, total, status, level, firstValue, secondValue);
        }
    }
}
