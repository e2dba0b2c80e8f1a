/*
 * Loading the class creates a logger tag and discards it; field a stays 0.
 */
package unnamed;

import androidx.work.Logger;

public abstract class ax6 {
    public static final int a;

    static {
        a = 0;
        Logger.tagWithPrefix("StorageNotLowTracker");
    }
}
