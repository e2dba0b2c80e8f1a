package unnamed;

/**
 * Calories of one day (or an average or total over several): timestamp of the day, baseValue the
 * BMR calories, padding the calories from steps, trailing the calories from workouts, total the
 * sum shown for the day.
 */
public class MeasuredSpan {
    public long timestamp;
    public int baseValue;
    public int padding;
    public int trailing;
    public int total;
}
