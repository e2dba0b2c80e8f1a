/*
 * Static helpers that compute a CRC-32 (as a long or cut to an int) and a table-free 16-bit CRC
 * starting from 0xFFFF over a byte array.
 */
package unnamed;

import java.util.zip.CRC32;

public class Checksums {
    public static long crc32(byte[] data) {
        // A null array yields 0 instead of an exception. crc16 and crc32AsInt have no such check.
        if (data == null) {
            return 0L;
        }
        CRC32 crc32 = new CRC32();
        crc32.update(data);
        return crc32.getValue();
    }

    public static int crc16(byte[] data) {
        int crc = 65535;
        for (byte b : data) {
            int high = crc >>> 8;
            crc = (crc << 8) | high;
            int swapped = crc & 65535;
            int value = b & 255;
            int mixed = swapped ^ value;
            crc = mixed ^ ((mixed & 255) >> 4);
            int shifted = crc ^ ((crc << 12) & 65535);
            crc = shifted ^ (((shifted & 255) << 5) & 65535);
        }
        return crc & 65535;
    }

    public static int crc32AsInt(byte[] data) {
        CRC32 crc32 = new CRC32();
        crc32.update(data);
        // The cast keeps only the low 32 bits, so checksums of 2^31 or more come out negative.
        return (int) crc32.getValue();
    }
}
