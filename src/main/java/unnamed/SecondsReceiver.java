package unnamed;

/**
 * Takes the number of seconds picked in a duration dialog (OldVersionsController kind 3).
 */
public interface SecondsReceiver {
    void setSeconds(int seconds);
}
