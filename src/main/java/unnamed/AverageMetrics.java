/*
 * Turns a list of daily heart summaries into integer averages. Each of four fields is averaged
 * only over the samples where that field is positive, so zero or negative entries count as missing
 * and do not pull the mean down.
 */
package unnamed;

import java.util.List;

public final class AverageMetrics {
    public int avgHr;
    public int restingAvg;
    public int avgSteps;
    public int avgCalories;

    // Averages each value over the samples where it is positive.
    public static AverageMetrics fromSamples(List<DailyHeartSummary> samples) {
        AverageMetrics metrics = new AverageMetrics();

        long sumD = 0;
        long sumE = 0;
        long sumF = 0;
        long sumG = 0;

        int countD = 0;
        int countE = 0;
        int countF = 0;
        int countG = 0;

        for (DailyHeartSummary sample : samples) {
            if (sample.avgHr > 0) { sumD += sample.avgHr; countD++; }
            if (sample.restingHr > 0) { sumE += sample.restingHr; countE++; }
            if (sample.steps > 0) { sumF += sample.steps; countF++; }
            if (sample.calories > 0) { sumG += sample.calories; countG++; }
        }

        // Float division and rounding: avgHr values 70, 0 and 75 give 145 over a count of 2, which
        // is 72.5 and rounds to 73. A field with no positive sample, or an empty list, stays 0.
        metrics.avgHr = countD > 0 ? Math.round(sumD * 1.0f / countD) : 0;
        metrics.restingAvg = countE > 0 ? Math.round(sumE * 1.0f / countE) : 0;
        metrics.avgSteps = countF > 0 ? Math.round(sumF * 1.0f / countF) : 0;
        metrics.avgCalories = countG > 0 ? Math.round(sumG * 1.0f / countG) : 0;

        return metrics;
    }
}
