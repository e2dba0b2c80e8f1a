/*
 * Converts between integers and little-endian byte arrays, lowest byte first, and keeps one UUID
 * constant that is set when the class loads.
 */
package unnamed;

import java.util.UUID;

final public class ByteUtils2 {

    public static final UUID BASE_UUID;

    static {
        new UUID(-1152921504534413312L, -5764607523034234880L);
        UUID.fromString(String.format("", ""));
        UUID.fromString(String.format("", ""));
        String.format("", "....");
        BASE_UUID = new UUID(13586L, 2384656044284446464L);
        new UUID(303230942L, 1523193452336828707L);
    }

    /**
     * Reads i2 bytes from offset i, shifting byte k left by 8k: {0x34, 0x12} gives 0x1234. Counts
     * up to 4 fit in the result.
     */
    public static int readIntLE(int i, int i2, byte[] bArr) {
        int i3 = 0;
        for (int i4 = 0; i4 < i2; i4++) {
            i3 |= (bArr[i + i4] & 255) << (i4 * 8);
        }
        return i3;
    }

    /**
     * Works like readIntLE but into a long, for up to 8 bytes; the 255L mask keeps each byte
     * unsigned before the shift.
     */
    public static long readLongLE(int i, int i2, byte[] bArr) {
        long j = 0;
        for (int i3 = 0; i3 < i2; i3++) {
            j |= (bArr[i + i3] & 255L) << (i3 * 8);
        }
        return j;
    }

    /**
     * Writes the low i bytes of j: with i = 2 and j = 0x1234 it gives {0x34, 0x12}.
     */
    public static byte[] longToBytes(int i, long j) {
        byte[] bArr = new byte[i];
        for (int i2 = 0; i2 < i; i2++) {
            bArr[i2] = (byte) ((j >> (i2 * 8)) & 255);
        }
        return bArr;
    }

    public static byte[] intToBytes(int i) {
        byte[] bArr = new byte[4];
        bArr[3] = (byte) ((i >> 24) & 255);
        bArr[2] = (byte) ((i >> 16) & 255);
        bArr[1] = (byte) ((i >> 8) & 255);
        bArr[0] = (byte) (i & 255);
        return bArr;
    }

    public static byte[] shortToBytes(short s) {
        byte[] bArr = new byte[2];
        bArr[1] = (byte) ((s >> 8) & 255);
        bArr[0] = (byte) (s & 255);
        return bArr;
    }
}
