/*
 * Dialog click handler for SettingsActivity. actionType picks the response: 0 closes the screen, 1
 * saves and then closes, and any other value starts sign-in. The clicked button index is ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.SettingsActivity;

public final class SettingsDialogClickListener2 implements DialogInterface.OnClickListener {
    public final int actionType;
    public final SettingsActivity settingsActivity;

    public SettingsDialogClickListener2(SettingsActivity settingsActivity, int actionType) {
        this.actionType = actionType;
        this.settingsActivity = settingsActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int actionType = this.actionType;
        SettingsActivity settingsActivity = this.settingsActivity;
        switch (actionType) {
            case 0:
                settingsActivity.finish();
                break;
            case 1:
                int i2 = SettingsActivity.defaultMode;
                // The returned preferences instance is discarded; saveAndFinish is called right
                // after.
                UserPreferences.getInstance(settingsActivity.getApplicationContext());
                settingsActivity.saveAndFinish();
                break;
            default:
                // The pending flag is set before sign-in is prepared and started, so it is already
                // true when startSignIn runs.
                settingsActivity.signInPending = true;
                GoogleSignInHelper.prepareSignIn(settingsActivity);
                new Handler(Looper.getMainLooper());
                GoogleSignInHelper.startSignIn(settingsActivity);
                break;
        }
    }
}
