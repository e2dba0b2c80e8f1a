package unnamed;

import android.content.Context;

// Runs when sleep heart-rate tracking is switched on (SettingsSwitchListener); the setting is already saved by then and nothing in the checkout shows a further step, so it does nothing.
public final class SleepHeartHelper {
    private SleepHeartHelper() {
    }

    public static void onEnabled(Context context) {
    }
}
