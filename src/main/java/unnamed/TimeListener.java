/*
 * Callback for a time change in seconds, with a view-update flag.
 */
package unnamed;

public interface TimeListener {
    void onTimeChanged(long timeInSeconds, boolean updateTimeInView);
}
