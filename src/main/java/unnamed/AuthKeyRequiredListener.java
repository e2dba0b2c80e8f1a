package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.mc.miband1.ui.settings.AuthKeyActivity;

/**
 * OK of the "auth key required" notice on the main screen (full or lite): opens the screen where the band's
 * pairing key is entered.
 */
public final class AuthKeyRequiredListener implements Runnable {
    public final Activity activity;
    public final int mode;

    public AuthKeyRequiredListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        activity.startActivity(new Intent(activity, AuthKeyActivity.class));
    }
}
