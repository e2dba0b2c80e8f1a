package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * An AGPS package in the layout that FirmwareStorage.prepareAgpsFile reads back: a 12-byte header
 * area starting with HEADER, the CRC32 of the payload at 12, the payload length at 22 (both
 * little-endian), and from offset 32 the records: marker 1, type code, data size, CRC32 of the
 * data, then the data. The header's magic bytes are not in the checkout (blank, as FileInfo's
 * markers are), and the bytes the reader skips are written as zeros.
 */
public final class AgpsPackage {
    public static final byte[] HEADER = {};

    public final ArrayList<Entry> entries = new ArrayList<>();

    public static final class Entry {
        public final AgpsType type;
        public final byte[] data;

        public Entry(AgpsType type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    public void addEntry(AgpsType type, byte[] data) {
        this.entries.add(new Entry(type, data));
    }

    public byte[] toBytes() {
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        for (Entry entry : this.entries) {
            payload.write(1);
            payload.write(entry.type.code);
            writeInt(payload, entry.data.length);
            writeInt(payload, Checksums.crc32AsInt(entry.data));
            payload.write(entry.data, 0, entry.data.length);
        }
        byte[] body = payload.toByteArray();
        byte[] out = new byte[32 + body.length];
        System.arraycopy(HEADER, 0, out, 0, Math.min(HEADER.length, 12));
        putInt(out, 12, Checksums.crc32AsInt(body));
        putInt(out, 22, body.length);
        System.arraycopy(body, 0, out, 32, body.length);
        return out;
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        for (int i = 0; i < 4; i++) {
            out.write(value >>> (i * 8));
        }
    }

    private static void putInt(byte[] out, int offset, int value) {
        for (int i = 0; i < 4; i++) {
            out[offset + i] = (byte) (value >>> (i * 8));
        }
    }
}
