package unnamed;

/**
 * Receives a moment picked by the user, in epoch milliseconds.
 */
public interface TimeListener2 {

    void onTick(long time);
}
