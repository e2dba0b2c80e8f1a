/*
 * Unpacks the low eight bits of an int into a boolean array, most significant bit first: the value
 * 5 sets only bits[5] and bits[7], and higher bits are ignored.
 */
package unnamed;

public class BitFlags {
    public final int[] BIT_MASKS = {128, 64, 32, 16, 8, 4, 2, 1};
    public final boolean[] bits = new boolean[8];

    public BitFlags(int value) {
        for (int i = 0; i < 8; i++) {
            int i2 = this.BIT_MASKS[i];
            if ((i2 & value) == i2) {
                this.bits[i] = true;
            } else {
                this.bits[i] = false;
            }
        }
    }
}
