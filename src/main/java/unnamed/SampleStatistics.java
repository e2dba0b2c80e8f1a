/*
 * Summarizes a list of PressureRecord values. W is the systolic value, X the diastolic value and Y
 * the heart rate. It works out the means, medians, minima, maxima and population standard
 * deviations of W and X, the mean W minus X, and the mean Y. summarize sums and tracks bounds in
 * one pass over the valid records, then divides, sorts for median and makes two more passes for
 * the spread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SampleStatistics {
    public double stdDevX;
    public double stdDevW;
    public double medianW;
    public double medianX;
    public double meanW;
    public double meanX;
    public double meanY;
    public double meanDifference;
    public int minW;
    public int minX;
    public int maxW;
    public int maxX;
    public int count;

    public static SampleStatistics summarize(List<PressureRecord> records) {
        SampleStatistics stats = new SampleStatistics();
        double estimateSum = 0.0D;
        int usedCount = 0;
        // Empty input returns all zeros, including minW and minX, because the MAX_VALUE start
        // values are set after this check.
        if (records.isEmpty()) {
            return stats;
        } else {
            ArrayList<Integer> wList = new ArrayList<>();
            ArrayList<Integer> xList = new ArrayList<>();
            // Minima start at MAX_VALUE so the first valid value replaces them. If no record turns
            // out valid, the later early return leaves them at MAX_VALUE. Maxima can start at 0
            // because every valid value is positive.
            stats.minW = Integer.MAX_VALUE;
            stats.minX = Integer.MAX_VALUE;

            for (PressureRecord record : records) {
                // A record is used only if it is non-null, systolic is above diastolic and
                // diastolic is positive: 120/80 is used, but 80/80 and 120/0 are not.
                if (record != null && record.systolic > record.diastolic && record.diastolic > 0) {
                    wList.add(record.systolic);
                    xList.add(record.diastolic);
                    stats.meanW += (double) record.systolic;
                    stats.meanX += (double) record.diastolic;
                    stats.meanDifference += (double) (record.systolic - record.diastolic);
                    stats.minW = Math.min(stats.minW, record.systolic);
                    stats.maxW = Math.max(stats.maxW, record.systolic);
                    stats.minX = Math.min(stats.minX, record.diastolic);
                    stats.maxX = Math.max(stats.maxX, record.diastolic);
                    // Heart rate has its own filter and count. Only valid records with a positive
                    // rate add to it, so meanY averages over those and stays 0 when there are
                    // none.
                    if (record.heartRate > 0) {
                        estimateSum += (double) record.heartRate;
                        ++usedCount;
                    }
                }
            }

            // count is the number of valid records and the divisor for every mean except meanY.
            stats.count = wList.size();
            if (stats.count == 0) {
                return stats;
            } else {
                stats.meanW /= (double) stats.count;
                stats.meanX /= (double) stats.count;
                stats.meanDifference /= (double) stats.count;
                if (usedCount > 0) {
                    estimateSum /= (double) usedCount;
                }

                stats.meanY = estimateSum;
                Collections.sort(wList);
                Collections.sort(xList);
                stats.medianW = median(wList);
                stats.medianX = median(xList);
                double sumDiffW = 0.0D;
                double sumDiffX = 0.0D;

                for (Integer w : wList) {
                    sumDiffW += Math.pow((double) w - stats.meanW, 2.0D);
                }

                for (Integer x : xList) {
                    sumDiffX += Math.pow((double) x - stats.meanX, 2.0D);
                }

                // Divides by count, not count minus 1, which gives the population standard
                // deviation: systolic 110 and 130 have mean 120 and deviation 10.
                stats.stdDevW = Math.sqrt(sumDiffW / (double) stats.count);
                stats.stdDevX = Math.sqrt(sumDiffX / (double) stats.count);
                return stats;
            }
        }
    }

    /**
     * Expects a sorted, non-empty list. [1, 2, 3] gives 2.0 and [1, 2, 3, 4] gives 2.5. An empty
     * list would ask for index -1.
     */
    public static double median(ArrayList<Integer> list) {
        int mid = list.size() / 2;
        if (list.size() % 2 == 1) {
            return (double) list.get(mid);
        } else {
            int a = list.get(mid - 1);
            int b = list.get(mid);
            return (double) (a + b) / 2.0D;
        }
    }
}
