/*
 * Record holding a time sync entry, plus the parser that builds it from raw bytes. The parser
 * reads fields in sequence from one ByteArrayReader, so the read order fixes the wire layout. The
 * timezone field comes from a long divided by 1000, so 3600000 becomes 3600.
 */
package unnamed;

public final class TimeSyncRecord extends BaseRecord {
    public static final RecordParser PARSER = new RecordParser(null);
    public final int timestamp;
    public final int timezone;
    public final int timezoneAtTimestamp;
    public final int units;

    /**
     * The parameter order is id, timestamp, units, timezone, timezoneAtTimestamp, which differs
     * from the field declaration order. The parser passes arguments in this order.
     */
    public TimeSyncRecord(long id, int timestamp, int units, int timezone, int timezoneAtTimestamp) {
        super(id);
        this.timestamp = timestamp;
        this.units = units;
        this.timezone = timezone;
        this.timezoneAtTimestamp = timezoneAtTimestamp;
    }

    public static final class RecordParser implements ByteDecoder {
        public RecordParser(SyntheticMarker marker) {
        }

        @Override
        public final Object decode(byte[] bytes) {
            ByteArrayReader reader = new ByteArrayReader(bytes);
            long id = reader.readInt(0, 2);
            int timestamp = reader.readInt(0, 2);
            int units = reader.readInt(0, 2);
            // Integer division truncates, so 1999 becomes 1 before the cast to int.
            int timezone = (int) (ByteArrayReader.readLong(reader) / 1000L);
            int timezoneAtTimestamp = reader.readInt(0, 1);
            // The trailing four bytes are read but not used
            reader.readInt(0, 4);
            // The parser ignores the value of the final read, so it never appears in the record.
            return new TimeSyncRecord(id, timestamp, units, timezone, timezoneAtTimestamp);
        }
    }
}
