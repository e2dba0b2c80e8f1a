package unnamed;

/**
 * The blood pressure statistics of one week of the pressure report, keyed by the week's start.
 */
public final class WeeklySummary {
    public final long weekStart;
    public final SampleStatistics stats;

    public WeeklySummary(long weekStart, SampleStatistics stats) {
        this.weekStart = weekStart;
        this.stats = stats;
    }
}
