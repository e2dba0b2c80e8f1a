/*
 * Decodes a byte payload into a version, a flags byte and optional sections chosen by flag bits 1,
 * 2, 4 and 8. It returns null for a null, short or truncated payload. The sections are read in
 * that fixed order, and pos stays on the last byte consumed.
 */
package unnamed;

import java.util.BitSet;
import java.util.HashMap;

public class ParsedRecord {
    public int version;
    public int flags;
    public final HashMap<Integer, BitSet> bitSets = new HashMap<>();
    public final HashMap<Integer, Integer> values = new HashMap<>();

    /**
     * Bytes are signed. A flags byte of 0x81 reads as -127 but still has bit 1 set. A size byte of
     * 0x80 or above is negative and fails fits.
     */
    public static ParsedRecord parse(byte[] payload) {
        if (payload == null || payload.length < 2) return null;

        ParsedRecord result = new ParsedRecord();

        int pos = 0;
        result.version = payload[pos];

        result.flags = payload[++pos];

        // Example: payload {v, 1, 2, a, b}. The size payload[2] is 2. fits(payload, 3, 2) holds
        // because 3 <= 5-2. Bytes a and b are copied, and pos moves from 1 to 4, the last data
        // byte.
        if ((result.flags & 1) != 0) {
            if (pos + 1 >= payload.length) return null;
            int bSize = payload[pos + 1];
            if (!fits(payload, pos + 2, bSize)) return null;
            byte[] bBytes = new byte[bSize];
            System.arraycopy(payload, pos + 2, bBytes, 0, bSize);
            BitSet b1 = BitSet.valueOf(bBytes);
            result.bitSets.put(1, b1);
            pos += 1 + bSize;
        }

        if ((result.flags & 2) != 0) {
            if (pos + 1 >= payload.length) return null;
            int bSize = payload[pos + 1];
            if (!fits(payload, pos + 2, bSize)) return null;
            byte[] bBytes = new byte[bSize];
            System.arraycopy(payload, pos + 2, bBytes, 0, bSize);
            BitSet b1 = BitSet.valueOf(bBytes);
            result.bitSets.put(2, b1);
            pos += 1 + bSize;
        }

        if ((result.flags & 4) != 0) {
            if (pos + 1 >= payload.length) return null;
            int bSize = payload[pos + 1];
            if (!fits(payload, pos + 2, bSize)) return null;
            byte[] bBytes = new byte[bSize];
            System.arraycopy(payload, pos + 2, bBytes, 0, bSize);
            BitSet b1 = BitSet.valueOf(bBytes);
            result.bitSets.put(4, b1);
            pos += 1 + bSize;
        }

        // The count byte is halved into a number of 16-bit values, so a count of 4 reads two
        // values keyed 0 and 1. A negative count reads none.
        if ((result.flags & 8) != 0) {
            if (pos + 1 >= payload.length) return null;
            int len = payload[++pos];
            len = len >> 1;
            for (int i = 0; i < len; i++) {
                if (pos + 2 >= payload.length) return null;
                // little-endian 16-bit value
                result.values.put(i, ((payload[pos+1] & 0xFF) << 0) | ((payload[pos+2] & 0xFF) << 8));
                pos+=2;
            }
        }

        return result;
    }

    /**
     * Written as offset <= length - count, so the check cannot overflow int the way offset + count
     * could.
     */
    private static boolean fits(byte[] payload, int offset, int count) {
        return count >= 0 && offset >= 0 && offset <= payload.length - count;
    }

    /**
     * Returns false rather than throwing when section 1 is absent.
     */
    public final boolean isBit1Set(int index) {
        BitSet bitSet = bitSets.get(1);
        return bitSet != null && bitSet.get(index);
    }

    public final boolean isBit2Set(int index) {
        BitSet bitSet = bitSets.get(2);
        return bitSet != null && bitSet.get(index);
    }
}
