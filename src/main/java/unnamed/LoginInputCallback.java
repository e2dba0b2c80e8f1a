/*
 * Stores text entered on the login screen into user preferences and saves them at once. Mode 0
 * stores the text trimmed; any other mode stores it as entered and then masks the password
 * display.
 */
package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.ls.LLoginActivity;

public final class LoginInputCallback extends TextHandler {
    public final int mode;
    public final LLoginActivity activity;

    public LoginInputCallback(LLoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void handleText(String text) {
        if (mode != 0) {
            UserPreferences userPreferences = UserPreferences.getInstance(
                    activity.getApplicationContext());
            // The text is not trimmed here, so leading or trailing spaces typed in this mode are
            // kept.
            LLoginActivity.setPreferenceField(userPreferences,
                    new String(new byte[]{}), text);
            userPreferences.savePreferences(activity.getApplicationContext());
            activity.maskPasswordDisplay();
            return;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(
                activity.getApplicationContext());
        LLoginActivity.setPreferenceField(userPreferences,
                new String(new byte[]{}), text.trim());
        userPreferences.savePreferences(activity.getApplicationContext());
    }
}
