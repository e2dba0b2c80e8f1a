package unnamed;

/**
 * A row of the workout table: a workout session.
 */
public class Workout {
    public long startDateTime;
    public long endDateTime;
    public int tz;
    public int type;
}
