/*
 * Serializes a set of optional packet fields into bytes. Each field holding something other than
 * -1 sets one bit in a flag word and appends its bytes to a buffer, in a fixed order. toBytes then
 * emits the 4-byte flag word followed by the buffered field bytes, with a non-null detail appended
 * last as a fixed-layout block. Fields are public and must be set before toBytes is called.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public class PacketRecord {
    /**
     * -1 marks a field as absent, so a real value of -1 can never be sent; any other value,
     * including 0, is written.
     */
    public int header = -1;
    public int sequence = -1;
    public int timestamp = -1;
    public int duration = -1;
    public int interval = -1;
    public int priority = -1;
    public int startValue = -1;
    public int endValue = -1;
    public int count = -1;
    public int shortA = -1;
    public int shortB = -1;
    public int extra = -1;
    public PacketDetail detail = null;
    public int version = 1;

    public final byte[] toBytes() {
        // Bits used: header 1, timestamp 2, sequence 4, duration 8, interval 16, priority 32,
        // startValue 64, endValue 128, count 256, shortA 512, shortB 1024, extra 65536, detail
        // 262144; for example, header plus count gives 257.
        int flags = 0;

        ByteArrayOutputStream headerBuffer = new ByteArrayOutputStream();
        if (header != -1) {
            flags |= 1;
            // The cast keeps only the low 8 bits, so header and priority take one byte each.
            headerBuffer.write((byte) header);
        }
        // Fields are written in flag-bit order rather than declaration order, so timestamp (bit 2)
        // comes before sequence (bit 4).
        if (timestamp != -1) {
            flags |= 2;
            headerBuffer.write(ByteUtils2.intToBytes(timestamp), 0, 4);
        }
        if (sequence != -1) {
            flags |= 4;
            headerBuffer.write(ByteUtils2.intToBytes(sequence), 0, 4);
        }
        if (duration != -1) {
            flags |= 8;
            headerBuffer.write(ByteUtils2.intToBytes(duration), 0, 4);
        }
        if (interval != -1) {
            flags |= 16;
            headerBuffer.write(ByteUtils2.intToBytes(interval), 0, 4);
        }
        if (priority != -1) {
            flags |= 32;
            headerBuffer.write((byte) priority);
        }
        if (startValue != -1) {
            flags |= 64;
            headerBuffer.write(ByteUtils2.intToBytes(startValue), 0, 4);
        }
        if (endValue != -1) {
            flags |= 128;
            headerBuffer.write(ByteUtils2.intToBytes(endValue), 0, 4);
        }
        if (count != -1) {
            flags |= 256;
            headerBuffer.write(ByteUtils2.intToBytes(count), 0, 4);
        }
        if (shortA != -1) {
            flags |= 512;
            // Only the low 16 bits of shortA and shortB survive the cast.
            headerBuffer.write(ByteUtils2.shortToBytes((short) shortA), 0, 2);
        }
        if (shortB != -1) {
            flags |= 1024;
            headerBuffer.write(ByteUtils2.shortToBytes((short) shortB), 0, 2);
        }
        if (extra != -1) {
            flags |= 65536;
            headerBuffer.write(ByteUtils2.intToBytes(extra), 0, 4);
        }
        if (detail != null) {
            flags |= 262144;
            // Detail layout: id, type, value truncated to int, offset, an 8-byte timestamp, a zero
            // int, a 2-byte code, then one zero byte.
            ByteArrayOutputStream detailBuffer = new ByteArrayOutputStream();
            try {
                detailBuffer.write(ByteUtils2.intToBytes(detail.id));
                detailBuffer.write(ByteUtils2.intToBytes(detail.type));
                detailBuffer.write(ByteUtils2.intToBytes((int) detail.value));
                detailBuffer.write(ByteUtils2.intToBytes(detail.offset));
                detailBuffer.write(ByteUtils2.longToBytes(8, detail.timestamp));
                detailBuffer.write(ByteUtils2.intToBytes(0));
                detailBuffer.write(ByteUtils2.shortToBytes((short) detail.code));
                detailBuffer.write(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            byte[] detailBytes = detailBuffer.toByteArray();
            headerBuffer.write(detailBytes, 0, detailBytes.length);
        }
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        try {
            byte[] flagsBytes = ByteUtils2.intToBytes(flags);
            result.write(flagsBytes, 0, 4);
            // With no fields set, the output is just the flag word for 0.
            if (headerBuffer.size() > 0) {
                result.write(headerBuffer.toByteArray());
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            // Returns null on failure, so callers must check before using the bytes.
            return null;
        }
        return result.toByteArray();
    }
}
