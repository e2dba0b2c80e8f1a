package unnamed;

/**
 * One label and value pair drawn as a stat card in the workout PDF reports.
 */
public final class ReportRow {
    public final String label;
    public final String value;

    public ReportRow(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
