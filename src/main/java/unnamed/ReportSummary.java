package unnamed;

/**
 * The summary of a health report's readings from a start time on: how many there are, the average
 * of the primary and secondary values, and the lowest and highest of each.
 */
public class ReportSummary {
    public final long startTime;
    public int count;
    public double averagePrimary;
    public double averageSecondary;
    public double minPrimary;
    public double maxPrimary;
    public double minSecondary;
    public double maxSecondary;

    public ReportSummary(long startTime) {
        this.startTime = startTime;
    }
}
