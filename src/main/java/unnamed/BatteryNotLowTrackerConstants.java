/*
 * Holds DEFAULT_STATE of 0, and loading the class also calls Logger.tagWithPrefix once.
 */
package unnamed;

import androidx.work.Logger;

public abstract class BatteryNotLowTrackerConstants {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        Logger.tagWithPrefix("BatteryNotLowTracker");
    }
}
