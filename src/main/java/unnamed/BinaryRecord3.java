/*
 * Immutable record of a three-part version, three numeric header values, an entry count and a list
 * of timestamped entries, with a static serializer that packs them into a byte array. toBytes
 * writes the fields in declaration order, then each entry's zone id followed by its time.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class BinaryRecord3 {
    public final byte major;
    public final byte minor;
    public final byte patch;
    public final long offset;
    public final long size;
    public final long checksum;
    public final int count;
    public final List<TimestampedRecord> entries;

    public BinaryRecord3(byte major, byte minor, byte patch, long offset, long size, long checksum, int count, List<TimestampedRecord> entries) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.offset = offset;
        this.size = size;
        this.checksum = checksum;
        this.count = count;
        this.entries = entries;
    }

    public static byte[] toBytes(BinaryRecord3 binaryRecord){
        ByteArrayOutputStream bout = new ByteArrayOutputStream();

        try {
            // ByteArrayOutputStream.write(int) keeps only the low eight bits, so each version part
            // becomes exactly one byte.
            bout.write(binaryRecord.major);
            bout.write(binaryRecord.minor);
            bout.write(binaryRecord.patch);

            // The long fields are narrowed to int first, so only their low 32 bits reach
            // intToBytes; count is narrowed to short for its two-byte field.
            bout.write(AppUtils2.intToBytes(4, (int) binaryRecord.offset));
            bout.write(AppUtils2.intToBytes(4, (int) binaryRecord.size));
            bout.write(AppUtils2.intToBytes(4, (int) binaryRecord.checksum));
            bout.write(AppUtils2.intToBytes(2, (short) binaryRecord.count));

            for (TimestampedRecord timestampedRecord: binaryRecord.entries) {
                bout.write(timestampedRecord.zone.id);
                bout.write(AppUtils2.intToBytes(4, (int) timestampedRecord.timeMillis));
            }

        }catch (Exception e) {
            // Any exception is printed and swallowed, and whatever bytes were written before it
            // are still returned.
            e.printStackTrace();
        }


        return bout.toByteArray();
    }
}
