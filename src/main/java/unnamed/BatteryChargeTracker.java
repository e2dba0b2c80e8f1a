/*
 * Defines an idle state constant and registers the "BatteryChrgTracker" tag through
 * WorkManagerInstance once, when the class loads.
 */
package unnamed;

public abstract class BatteryChargeTracker {
    public static final int STATE_IDLE = 0;

    static {
        WorkManagerInstance.createTag("BatteryChrgTracker");
    }

}
