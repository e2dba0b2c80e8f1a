package unnamed;

/**
 * One progress highlight of the workouts PDF report: a title, its value text and the accent color
 * of its numbered dot.
 */
public final class HighlightRow {
    public final String title;
    public final String value;
    public final int color;

    public HighlightRow(String title, String value, int color) {
        this.title = title;
        this.value = value;
        this.color = color;
    }
}
