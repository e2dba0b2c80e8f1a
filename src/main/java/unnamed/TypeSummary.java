package unnamed;

/**
 * The blood pressure statistics of one measurement context (type), with its label, for the
 * pressure report.
 */
public final class TypeSummary {
    public final int type;
    public final String label;
    public final SampleStatistics stats;

    public TypeSummary(int type, String label, SampleStatistics stats) {
        this.type = type;
        this.label = label;
        this.stats = stats;
    }
}
