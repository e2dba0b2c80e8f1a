/*
 * Turns a click on the sleep tracker bridge settings screen into one of four actions chosen by
 * kind. It holds no state beyond the activity and the kind.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;
import com.mc.miband1.ui.sleep.sleepasandroid.SleepAsAndroidSettingsActivity;

/**
 * Clicks of the sleep tracker bridge settings. 0 opens the vibration editor on the custom alarm
 * vibration, 1 sends the service a test alarm (the alarm start the sleep app sends, marked
 * SAS_TEST_ALARM), 2 hides the firmware warning for good, 3 opens the sleep app itself.
 */
public final class SleepAsAndroidClickListener implements View.OnClickListener {
    public final SleepAsAndroidSettingsActivity activity;
    /**
     * Any value other than 0, 1 or 2 takes the default branch and launches the sleep app.
     */
    public final int kind;

    public SleepAsAndroidClickListener(SleepAsAndroidSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SleepAsAndroidSettingsActivity activity = this.activity;
        switch (kind) {
            case 0: {
                UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
                Intent intent = new Intent(activity, CustomVibrationBandActivity.class);
                // The extra carries what putTransientObject returns for the current alarm
                // vibration, which the editor reads back instead of the object.
                intent.putExtra("customVibration", userPreferences.putTransientObject(userPreferences.getSleepAsAndroidCustomAlarmVibration()));
                activity.startActivity(intent);
                return;
            }
            case 1: {
                Intent intent = new Intent("com.urbandroid.sleep.watch.START_ALARM");
                // A delay of 0 asks for the test alarm to start at once.
                intent.putExtra("DELAY", 0);
                intent.putExtra("SAS_TEST_ALARM", true);
                AppUtils2.sendBroadcast(activity.getApplicationContext(), intent);
                return;
            }
            case 2:
                // The stored flag keeps the warning hidden later; hiding the container makes the
                // change visible immediately.
                PreferenceStore.putBoolean(activity, "e52c9c97-5c7f-41a2-b2a4-87147e3f4281", true);
                activity.findViewById(R.id.containerSaSFwWarning).setVisibility(View.GONE);
                return;
            default: {
                // getLaunchIntentForPackage gives null when the app is not installed or has no
                // launcher entry, and then the click does nothing.
                Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.urbandroid.sleep");
                if (intent != null) {
                    activity.startActivity(intent);
                }
            }
        }
    }
}
