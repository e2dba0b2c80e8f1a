package unnamed;

/**
 * A row of the workout table: a workout session.
 */
public class Workout {
    public long startDateTime;
}
