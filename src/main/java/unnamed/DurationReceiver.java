package unnamed;

/**
 * Takes the duration picked in a duration dialog, in seconds (OldVersionsController's default
 * kind of onTimeSet).
 */
public interface DurationReceiver {
    void setDuration(int seconds);
}
