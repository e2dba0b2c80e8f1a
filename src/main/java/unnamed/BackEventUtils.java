/*
 * Reads the frame time, in milliseconds, from an Android back-gesture event.
 */
package unnamed;

import android.window.BackEvent;

public abstract class BackEventUtils {
    public static long invoke(BackEvent event) {
        return event.getFrameTimeMillis();
    }
}
