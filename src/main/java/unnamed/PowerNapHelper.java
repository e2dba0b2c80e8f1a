package unnamed;

import android.content.Context;

// Starts a power nap for a user whose alarms come from Sleep as Android; that app's side is not in the checkout, so the nap is started on the band as for everyone else.
public final class PowerNapHelper {
    private PowerNapHelper() {
    }

    public static void startWithSleepAsAndroid(Context context) {
        AudioPlayerStatus.INSTANCE.startPowerNap(context);
    }
}
