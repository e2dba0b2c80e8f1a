package unnamed;

/**
 * The counters of the hidden test command of the main screen (DialogClickListener): a count, the
 * limits it is compared with, and the time the command last ran. The limits come from a hidden
 * table whose texts are not in this checkout, so they are all 0.
 */
public final class ByteCounter {
    public int count;
    public final int limit;
    public final int threshold;
    public final int base;
    public final int maxValue;
    public final int bound;
    public long timestamp;

    public ByteCounter() {
        limit = computeValue(0);
        threshold = computeValue(1);
        base = computeValue(2);
        maxValue = computeValue(3);
        bound = computeValue(4);
    }

    /** The value at the given index of the hidden table (blank here, so 0). */
    public static int computeValue(int index) {
        String[] values = new String(new byte[]{}).split("_");
        try {
            return Integer.parseInt(values[index]);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
