package unnamed;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.reminder.ReminderSettingsPaceActivity;

/**
 * Click on the icon row of the Pace reminder settings: asks where the notification icon comes
 * from (default, gallery or a custom image), and SettingsChangeListener kind 20 acts on the choice.
 */
public final class ReminderPaceHolder implements View.OnClickListener {

    public final ReminderSettingsPaceActivity target;

    public ReminderPaceHolder(ReminderSettingsPaceActivity target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        String defaultLabel = "Default";
        try {
            defaultLabel = target.getResources().getStringArray(R.array.sleep_parser_level)[0];
        } catch (Exception e) {
        }
        UiHelper.showSingleChoiceDialog(target, target.getString(R.string.choose), new CharSequence[]{defaultLabel, target.getString(R.string.gallery), target.getString(R.string.app_custom_title)}, new SettingsChangeListener(this, 20));
    }
}
