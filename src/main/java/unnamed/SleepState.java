package unnamed;

/**
 * Whether a minute of the night counts as awake or asleep when the sleep calculator classifies
 * the minutes from heart rate and movement.
 */
public enum SleepState {
    AWAKE,
    SLEEP
}
