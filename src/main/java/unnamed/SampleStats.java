/*
 * Keeps fixed-capacity parallel arrays of timestamps and three sampled series, and derives rounded
 * integer statistics from them. updateStats runs computeStats on each series and stores min, max
 * and average, plus the sum for the main series only. Only positive samples count, so unfilled
 * slots, which stay 0.0, do not pull the minimum or the average down.
 */
package unnamed;

public final class SampleStats
{
    public final int capacity;
    public int index;
    public final double[] secondary;
    public final double[] tertiary;
    public final long[] times;
    public final double[] values;
    public int avg;
    public int avgSecondary;
    public int avgTertiary;
    public int max;
    public int maxSecondary;
    public int maxTertiary;
    public int min;
    public int minSecondary;
    public int minTertiary;
    public int total;
    
    public SampleStats(final int capacity) {
        this.index = 0;
        this.capacity = capacity;
        this.times = new long[capacity];
        this.values = new double[capacity];
        this.secondary = new double[capacity];
        this.tertiary = new double[capacity];
    }
    
    // Returns {min, max, average, sum} of the positive samples.
    public static int[] computeStats(final double[] array) {
        // min starts at Double.MAX_VALUE so the first positive sample replaces it; max starts at
        // 0.0, which any positive sample exceeds.
        double min = Double.MAX_VALUE;
        double sum = 0.0;
        double max = 0.0;
        int count = 0;
        for (final double value : array) {
            if (!(value <= 0.0)) {
                sum += value;
                min = Math.min(min, value);
                max = Math.max(max, value);
                ++count;
            }
        }
        int avg;
        // With no positive samples every result is 0. Example: {0.0, 3.0, 5.0} gives min 3, max 5,
        // average round(8 / 2) = 4 and sum 8.
        if (count > 0) {
            avg = (int)Math.round(sum / count);
        }
        else {
            avg = 0;
        }
        int minValue;
        if (count > 0) {
            minValue = (int)Math.round(min);
        }
        else {
            minValue = 0;
        }
        return new int[] { minValue, (int)Math.round(max), avg, (int)Math.round(sum) };
    }
    
    public final void updateStats() {
        final int[] computeStats = computeStats(this.values);
        this.min = computeStats[0];
        this.max = computeStats[1];
        this.avg = computeStats[2];
        this.total = computeStats[3];
        final int[] computeStats2 = computeStats(this.secondary);
        this.minSecondary = computeStats2[0];
        this.maxSecondary = computeStats2[1];
        this.avgSecondary = computeStats2[2];
        final int[] computeStats3 = computeStats(this.tertiary);
        this.minTertiary = computeStats3[0];
        this.maxTertiary = computeStats3[1];
        this.avgTertiary = computeStats3[2];
    }
}
