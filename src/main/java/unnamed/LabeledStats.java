package unnamed;

/**
 * One row of the glucose report's tables: a label and the statistics of the readings it stands
 * for.
 */
public final class LabeledStats {
    public final String label;
    public final SampleStats2 stats;

    public LabeledStats(String label, SampleStats2 stats) {
        this.label = label;
        this.stats = stats;
    }
}
