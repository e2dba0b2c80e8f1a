package unnamed;

import com.mc.miband1.model.ButtonAction;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.button.ButtonCameraSettingsActivity;
import com.mc.miband1.ui.heartmonitor.HeartChartSettingsActivity;
import com.mc.miband1.ui.heartmonitor.HeartMonitorSettingsActivity;
import com.mc.miband1.ui.ls.LLoginActivity;
import com.mc.miband1.ui.reminder.ReminderSettingsV1_5_8Activity;
import com.mc.miband1.ui.sleep.sleepasandroid.SleepAsAndroidSettingsActivity;

/**
 * Gives a picker the value it shows as chosen; kind picks which setting is read and owner is cast
 * to the type that kind expects.
 */
public final class FormulaSelectListener extends CountProvider {
    public final int kind;
    public final Object owner;

    public FormulaSelectListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            case 1:
                // The camera's initial delay, in seconds.
                return ((ButtonCameraSettingsActivity) this.owner).settings.getValueInt1();
            case 3:
                return UserPreferences.getInstance(((SwitchItemHolder) this.owner).getContext()).getButtonAction();
            case 4:
                return UserPreferences.getInstance(((HeartChartSettingsActivity) this.owner).getApplicationContext()).getHeartGraphType();
            case 5:
                return UserPreferences.getInstance(((HeartMonitorSettingsActivity) this.owner).getApplicationContext()).getHeartMonitorIntervalIndex();
            case 7:
            case 8:
                // The action type of the button row.
                return ((ButtonAction) ((ModelSource) this.owner).getModel()).getType();
            case 9:
                return UserPreferences.getInstance(((CaloriesChartFragment) this.owner).getContext()).getCaloriesBMRFormula();
            case 10:
                return UserPreferences.getInstance(((HeartMonitorFragment) this.owner).getContext()).getHeartMonitorIntervalIndex();
            case 12:
                return UserPreferences.getInstance(((RemindersFragment2) this.owner).getContext()).getCalendarsAndroidOffset();
            case 13:
                // Stored in seconds, picked in minutes.
                return UserPreferences.getInstance(((TimerToolsFragment) this.owner).getContext()).getBandLockerTime() / 60;
            case 16:
                // remainingCount holds the remind mode.
                return ((ReminderSettingsV1_5_8Activity) this.owner).remainingCount;
            case 17:
                return UserPreferences.getInstance(((SleepAsAndroidSettingsActivity) this.owner).getApplicationContext()).getSleepAsAndroidHeartMonitorInterval();
            case 20:
                return ((SmartAlarmTrigger) this.owner).getAction();
            case 6:
                // The account type the login screen holds (set from the stored type, then by
                // each choice).
                return ((LLoginActivity) this.owner).accountType;
            default:
                return 0;
        }
    }
}
