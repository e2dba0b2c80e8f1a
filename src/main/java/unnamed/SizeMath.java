package unnamed;

/**
 * Size sums of the message runtime's length-delimited fields.
 */
public final class SizeMath {
    private SizeMath() {
    }

    /**
     * The running sum plus one length-delimited field: its tag size, the varint prefix of length
     * and the size of the body.
     */
    public static int accumulate(int length, int bodySize, int tagSize, int sum) {
        return sum + tagSize + CodedOutputStream3.computeUInt32SizeNoTag(length) + bodySize;
    }
}
