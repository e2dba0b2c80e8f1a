package unnamed;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.SettingsActivity;

/**
 * Takes a text the user typed. On the settings screen the mode says what it is: 0 the band's
 * auth key, 1 the Strava token of a manual login. Dialogs elsewhere override onInput.
 */
public class TextInputCallback extends TextHandler {
    public final SettingsActivity activity;
    public final int mode;

    public TextInputCallback() {
        this.activity = null;
        this.mode = -1;
    }

    public TextInputCallback(SettingsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void handleText(String text) {
        onInput(text);
    }

    public void onInput(String value) {
        SettingsActivity activity = this.activity;
        if (activity == null) {
            return;
        }
        switch (this.mode) {
            case 0: {
                UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                userPreferences.setMiBandAuthKey(value.trim());
                userPreferences.savePreferences(activity.getApplicationContext());
                activity.updateAuthKeyValue();
                return;
            }
            case 1:
                ExternalSyncManager.getInstance().saveStravaToken(activity.getApplicationContext(), value);
                return;
            default:
                return;
        }
    }
}
