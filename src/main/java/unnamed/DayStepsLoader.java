package unnamed;

import android.app.Activity;

/**
 * Loads one day's steps for the screen that shows them; its once-a-second timer (ActivityWrapper
 * kind 4) posts each tick to that screen's UI thread. Nothing in this checkout starts it yet.
 */
public final class DayStepsLoader {
    public final Activity host;

    public DayStepsLoader(Activity host) {
        this.host = host;
    }
}
