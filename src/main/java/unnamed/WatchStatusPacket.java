/*
 * Builds a status record from bytes through the nested decoder, which is shared as PARSER; only
 * reportedAt is handed to BaseRecord.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WatchStatusPacket extends BaseRecord {

    public static final Parser2 PARSER = new Parser2(null);

    public WatchStatusPacket(long timestamp, long reportedAt, int id, int port, long handle, int retryCount, int all, int status, int appListLevel, int fragmentList) {
        super(reportedAt);
    }

    public static final class Parser2 implements ByteDecoder {
        @Override
        public final Object decode(byte[] data) {
            ByteArrayReader codec = new ByteArrayReader(data);
            long timestamp = 0L;
            // Java evaluates arguments left to right, so the reader consumes values in parameter
            // order: the first readInt(0, 2) result becomes reportedAt, while timestamp is always
            // 0.
            return new WatchStatusPacket(timestamp, codec.readInt(0, 2), codec.readInt(0, 2), codec.readInt(0, 2), ByteArrayReader.readLong(codec), codec.readInt(0, 1), codec.readInt(0, 1), codec.readInt(0, 1), codec.readInt(0, 1), codec.readInt(0, 4));
        }

        public Parser2() {
        }

        /**
         * Synthetic overload that ignores its marker and delegates to the no-argument constructor.
         */
        public /* synthetic */ Parser2(DefaultConstructorMarker marker) {
            this();
        }
    }
}
