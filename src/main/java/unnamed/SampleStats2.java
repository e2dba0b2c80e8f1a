/*
 * Summarises the weights in a WeightEntry list: count, mean, min, max, median, quartiles and
 * population standard deviation. Null entries and weights of zero or less are skipped. An empty
 * list, or one with no usable weights, leaves every field at 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class SampleStats2 {
    public int count;
    public double max;
    public double mean;
    public double median;
    public double min;
    public double q1;
    public double q3;
    public double stdDev;

    public static SampleStats2 of(ArrayList<WeightEntry> samples) {
        SampleStats2 stats = new SampleStats2();

        if (samples.isEmpty()) {
            return stats;
        }

        ArrayList<Double> values = new ArrayList<>();
        // min starts at the largest double so the first kept weight replaces it; max can start at
        // 0 because every kept weight is positive.
        stats.min = Double.MAX_VALUE;

        for (WeightEntry sample : samples) {
            if (sample == null || sample.weight <= 0) {
                continue;
            }

            values.add(sample.weight);
            stats.mean += sample.weight;
            stats.min = Math.min(stats.min, sample.weight);
            stats.max = Math.max(stats.max, sample.weight);
        }

        stats.count = values.size();

        if (stats.count == 0) {
            stats.min = 0;
            return stats;
        }

        stats.mean /= stats.count;

        // Median
        Collections.sort(values);
        stats.median = percentile(values, 0.5);
        stats.q1 = percentile(values, 0.25);
        stats.q3 = percentile(values, 0.75);

        // Standard Deviation
        double sumSquares = 0;
        for (double v : values) {
            sumSquares += Math.pow(v - stats.mean, 2);
        }
        // Dividing by count gives the population deviation: for 1, 2, 3, 4 the mean is 2.5, the
        // squares sum to 5 and the result is sqrt(1.25) ≈ 1.118.
        stats.stdDev = Math.sqrt(sumSquares / stats.count);

        return stats;
    }

    /**
     * Interpolates linearly between the two nearest ranks of a list that is already sorted: for 1,
     * 2, 3, 4 and 0.25 the index is 0.75, giving 1 × 0.25 + 2 × 0.75 = 1.75.
     */
    public static double percentile(ArrayList<Double> sortedValues, double percentile) {
        if (sortedValues.isEmpty()) {
            return 0;
        }
        double index = percentile * (sortedValues.size() - 1);
        int lower = (int) Math.floor(index);
        int higher = (int) Math.ceil(index);
        if (lower == higher) {
            return sortedValues.get(lower);
        }
        double weight = index - lower;
        return sortedValues.get(lower) * (1 - weight) + sortedValues.get(higher) * weight;
    }
}
