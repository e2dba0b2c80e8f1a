package unnamed;

/**
 * The glucose readings of one meal type, split into before the meal, about one hour after and
 * about two hours after.
 */
public final class MealPattern {
    public final String label;
    public final SampleStats2 preMeal;
    public final SampleStats2 oneHour;
    public final SampleStats2 twoHour;

    public MealPattern(String label, SampleStats2 preMeal, SampleStats2 oneHour, SampleStats2 twoHour) {
        this.label = label;
        this.preMeal = preMeal;
        this.oneHour = oneHour;
        this.twoHour = twoHour;
    }

    // The higher of the two post-meal medians; a column without readings counts as 0.
    public final double peakValue() {
        double first = this.oneHour.count > 0 ? this.oneHour.median : 0.0d;
        double second = this.twoHour.count > 0 ? this.twoHour.median : 0.0d;
        return Math.max(first, second);
    }
}
