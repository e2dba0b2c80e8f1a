package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;
import com.mc.miband1.ui.reminder.ReminderSettingsZeppOSActivity;

/**
 * Click handler of the reminder settings activity. Kind 0 opens the band vibration editor (request
 * code 10084, handled in onActivityResult); any other kind asks where the notification icon comes
 * from, and SettingsChangeListener kind 22 acts on the choice.
 */
public final class ReminderZeppOsHolder implements View.OnClickListener {

    public final int kind;
    public final ReminderSettingsZeppOSActivity activity;

    public ReminderZeppOsHolder(ReminderSettingsZeppOSActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intent intent = new Intent(activity, CustomVibrationBandActivity.class);
                intent.putExtra("customVibration", UserPreferences.getInstance(activity.getApplicationContext()).putTransientObject(activity.reminder.getBandVibration()));
                activity.startActivityForResult(intent, 10084);
                return;
            default:
                String defaultLabel = "Default";
                try {
                    defaultLabel = activity.getResources().getStringArray(R.array.sleep_parser_level)[0];
                } catch (Exception e) {
                }
                UiHelper.showSingleChoiceDialog(activity, activity.getString(R.string.choose), new CharSequence[]{defaultLabel, activity.getString(R.string.gallery), activity.getString(R.string.app_custom_title)}, new SettingsChangeListener(this, 22));
        }
    }
}
