package unnamed;

import android.content.Intent;

import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.settings.AuthKeyActivity;

/**
 * OK of the "auth key required" notice on the main screen: opens the screen where the band's
 * pairing key is entered.
 */
public final class AuthKeyRequiredListener implements Runnable {
    public final MainAppActivity activity;
    public final int mode;

    public AuthKeyRequiredListener(MainAppActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, AuthKeyActivity.class));
    }
}
