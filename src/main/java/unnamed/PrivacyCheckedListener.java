/*
 * Stores a privacy consent choice when a switch is toggled, turning the checked state into a
 * "denied" flag. Mode 0 handles app-statistics consent and writes it both to UserPreferences and
 * to PreferenceStore under "appStatsConsentDenied". Any other mode handles ads consent and writes
 * it to UserPreferences only.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.PrivacyActivity;

public final class PrivacyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final PrivacyActivity activity;

    public PrivacyCheckedListener(PrivacyActivity privacyActivity, int mode) {
        this.mode = mode;
        this.activity = privacyActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int mode = this.mode;
        // The activity serves as the Context, and its application context is used for every
        // preference call.
        Context context = this.activity;
        switch (mode) {
            case 0:
                UserPreferences userPreferences = UserPreferences.getInstance(context.getApplicationContext());
                // XOR with true negates the flag: a checked switch gives denied = false, and an
                // unchecked one gives true.
                boolean denied = true ^ isChecked;
                userPreferences.setAppStatsConsentDenied(denied);
                // The setter only changes the in-memory preferences; savePreferences makes the
                // change persist.
                userPreferences.savePreferences(context.getApplicationContext());
                Context applicationContext = context.getApplicationContext();
                PreferenceStore.putBoolean(applicationContext, "appStatsConsentDenied", denied);
                return;
            default:
                UserPreferences userPreferences2 = UserPreferences.getInstance(context.getApplicationContext());
                userPreferences2.setAdsConsentDenied(true ^ isChecked);
                userPreferences2.savePreferences(context.getApplicationContext());
                return;
        }
    }
}
