package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * One daily score record as the band sends it after a transfer: the day's start (seconds, little
 * endian) followed by the record's values as little-endian 32-bit floats. DailyStats.fromRecord
 * turns it into the stored summary.
 */
public final class ByteRecord {
    public static final int SIZE = 4 + 9 * 4;

    public long timeMillis;
    public float frameIndex;
    public float rotation;
    public float scale;
    public float posZ;
    public float posY;
    public float posX;
    public float heightCode;
    public float widthCode;
    public float count;

    /** Null when the bytes are too short for a record. */
    public static ByteRecord fromBytes(byte[] data) {
        if (data == null || data.length < SIZE) {
            return null;
        }
        ByteBuffer buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        ByteRecord record = new ByteRecord();
        record.timeMillis = (buf.getInt() & 0xFFFFFFFFL) * 1000L;
        record.frameIndex = buf.getFloat();
        record.rotation = buf.getFloat();
        record.scale = buf.getFloat();
        record.posZ = buf.getFloat();
        record.posY = buf.getFloat();
        record.posX = buf.getFloat();
        record.heightCode = buf.getFloat();
        record.widthCode = buf.getFloat();
        record.count = buf.getFloat();
        return record;
    }
}
