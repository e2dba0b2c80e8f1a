package unnamed;

/**
 * One day of the heart report: the day's start, its lowest, highest and average heart rate, the
 * resting (non-zero average) heart rate, and the day's steps and calories.
 */
public final class DailyHeartSummary {
    public final long timestamp;
    public final int minHr;
    public final int maxHr;
    public final int avgHr;
    public final int restingHr;
    public final int steps;
    public final int calories;

    public DailyHeartSummary(long timestamp, int minHr, int maxHr, int avgHr, int restingHr, int steps, int calories) {
        this.timestamp = timestamp;
        this.minHr = minHr;
        this.maxHr = maxHr;
        this.avgHr = avgHr;
        this.restingHr = restingHr;
        this.steps = steps;
        this.calories = calories;
    }
}
