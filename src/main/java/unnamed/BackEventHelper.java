/*
 * Static pass-throughs that return a BackEvent's progress, swipe edge and touch X and Y
 * coordinates unchanged, with no caching or conversion.
 */
package unnamed;

import android.window.BackEvent;

public abstract class BackEventHelper {
    public static float getProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    public static int getSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }

    public static float getTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public static float getTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }
}
