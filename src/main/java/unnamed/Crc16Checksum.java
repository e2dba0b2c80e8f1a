/*
 * Checksum implementation producing a 16-bit CRC from a 16-entry lookup table. It handles each
 * input byte as two 4-bit steps, low nibble first, so getValue always lies in 0 to 0xFFFF.
 */
package unnamed;

import java.util.zip.Checksum;

public class Crc16Checksum implements Checksum {

    public static final int[] CRC_TABLE = new int[]{
            0x0000, 0xcc01, 0xd801, 0x1400,
            0xf001, 0x3c00, 0x2800, 0xe401,
            0xa001, 0x6c00, 0x7800, 0xb401,
            0x5000, 0x9c01, 0x8801, 0x4400
    };

    public int crcValue = 0;

    @Override
    public long getValue() {
        return (long) crcValue;
    }

    @Override
    public void reset() {
        crcValue = 0;
    }

    @Override
    public void update(int inputValue) {
        // Each round shifts the low nibble out of the CRC and XORs in the table entries for that
        // nibble and for the input's low nibble. The second round repeats this with the input's
        // high nibble.
        int tmp = CRC_TABLE[crcValue & 0x0F];
        crcValue = (crcValue >> 4) & 0x0FFF;
        crcValue = crcValue ^ tmp ^ CRC_TABLE[inputValue & 0x0F];

        tmp = CRC_TABLE[crcValue & 0x0F];
        crcValue = (crcValue >> 4) & 0x0FFF;
        crcValue = crcValue ^ tmp ^ CRC_TABLE[(inputValue >> 4) & 0x0F];
    }

    @Override
    public void update(byte[] bytes, int offset, int length) {
        for (int i = offset; i < length; i++) {
            update(bytes[i]);
        }
    }

}
