package unnamed;

/**
 * One row of the goal hints under a chart: whether it is good news, the value it is about, the
 * text shown and an optional icon (0 lets the row pick its default).
 */
public class GoalHint {
    public boolean positive;
    public int value;
    public String text;
    public int iconRes;

    public GoalHint(boolean positive, int value, String text) {
        this.positive = positive;
        this.value = value;
        this.text = text;
    }

    /** A percentage rounded to a whole number, without the sign (callers append "%"). */
    public static String formatPercent(double value) {
        return String.valueOf(Math.round(value));
    }
}
