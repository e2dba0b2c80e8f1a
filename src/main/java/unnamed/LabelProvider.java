/*
 * Supplies the text for one preference item. The kind code given at construction chooses where the
 * text comes from, and the stored target is cast to the type that kind expects. getValue reads the
 * text from a field on a screen, from a view on that screen, or from the shared UserPreferences
 * instance. isHintMode reports whether that text is only a placeholder. Kind and target must be
 * paired correctly, or reading the value fails with a ClassCastException.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.alarms.SmartAlarmActivity;
import com.mc.miband1.ui.button.AlexaRoutineActivity;
import com.mc.miband1.ui.customNotification.CustomNotificationTaskerActivity;
import com.mc.miband1.ui.reminder.ReminderSettingsPaceActivity;
import com.mc.miband1.ui.reminder.ReminderSettingsV2Activity;
import com.mc.miband1.ui.reminder.ReminderSettingsZeppOSActivity;
import com.mc.miband1.ui.settings.ImportBackupMiFitActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.tasker.CustomVibrationTaskerActivity;
import com.mc.miband1.ui.tasker.TaskerHeartMeasureActivity;
import com.mc.miband1.ui.tasker.TaskerHeartMonitorActivity;
import com.mc.miband1.ui.tasker.TaskerIncomingCallEndActivity;
import com.mc.miband1.ui.tasker.TaskerIncomingCallStartActivity;
import com.mc.miband1.ui.tasker.TaskerRestoreWatchfaceActivity;
import com.mc.miband1.ui.tasker.TaskerSwitchModeActivity;
import com.mc.miband1.ui.tasker.TaskerUploadPictureActivity;
import com.mc.miband1.ui.tasker.TaskerWatchfaceUploadActivity;
import com.mc.miband1.ui.tasker.TaskerWeatherActivity;
import com.mc.miband1.ui.tools.TaskerSettingsActivity;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

public final class LabelProvider extends BasePreferenceItem {
    /**
     * Selects the branch in both getValue and isHintMode. Values 0 to 28 have their own branches
     * in getValue, and any other value takes the final default branch.
     */
    public final int kind;
    /**
     * The screen, listener or rule that holds the value. For listener-wrapped kinds, the screen is
     * read from the listener's target.
     */
    public final Object target;

    public LabelProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.BasePreferenceItem
    public final boolean isHintMode() {
        // Kind 1 always counts as a placeholder. Kind 16 counts as one only while the rule's
        // pattern is empty, which matches the "(A)" label shown in getValue.
        switch (this.kind) {
            case 1:
                return true;
            case 16:
                return TextUtils.isEmpty(((ReplaceRule) this.target).getPattern());
            default:
                return false;
        }
    }

    @Override // unnamed.BasePreferenceItem
    public final String getValue() {
        String value;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // A routine fresh from the list's add button has no title yet and shows as empty.
                value = ((AlexaRoutineActivity) obj).alexaAction.getLabel();
                return value == null ? "" : value;
            case 1:
                AmazfitWatchfaceUploadActivity amazfitWatchfaceUploadActivity = (AmazfitWatchfaceUploadActivity) obj;
                UserPreferences userPreferences = UserPreferences.getInstance(amazfitWatchfaceUploadActivity.getApplicationContext());
                // TextUtils.isEmpty treats null and "" alike, so a missing or blank username shows
                // the guest string.
                return TextUtils.isEmpty(userPreferences.getUsername()) ? amazfitWatchfaceUploadActivity.getString(R.string.guest) : userPreferences.getUsername();
            case 2:
                // The listener's target is the screen, and its password field is the value shown.
                // Kinds 3, 19 to 21, 23, 24, 26 to 28 and the default branch read the same field
                // from other screens.
                return ((CustomNotificationTaskerActivity) ((ActionListener) obj).target).password;
            case 3:
                return ((CustomVibrationTaskerActivity) ((ActionListener) obj).target).password;
            case 4:
                return ((ImportBackupMiFitActivity) obj).password;
            case 5:
                // Kinds 5 to 10 read a preference through the fragment's context. They break out
                // of the switch to the shared return at the end.
                value = UserPreferences.getInstance(((AlexaFragment) obj).getContext()).getAlexaLanguage();
                break;
            case 6:
                value = UserPreferences.getInstance(((SettingsCallFragment) obj).getContext()).getButtonCallHangupSMSMessage();
                break;
            case 7:
                // Kinds 6 and 7 read the same preference, reached from two different fragments.
                value = UserPreferences.getInstance(((ButtonSettingsFragment) obj).getContext()).getButtonCallHangupSMSMessage();
                break;
            case 8:
                // Kinds 8 to 10 hold numbers, which String.valueOf turns into text; a stored 2
                // becomes "2".
                value = String.valueOf(UserPreferences.getInstance(((GmapsSettingsFragment) obj).getContext()).getZeppOSMapsVibration());
                break;
            case 9:
                value = String.valueOf(UserPreferences.getInstance(((MapsSettingsFragment) obj).getContext()).getZeppOSKomootVibration());
                break;
            case 10:
                value = String.valueOf(UserPreferences.getInstance(((MapsSettingsFragment2) obj).getContext()).getZeppOSOsmVibration());
                break;
            case 11:
                ReminderSettingsBaseActivity reminderSettingsBaseActivity = ((ReminderFragmentHolder) obj).activity;
                TextView textView = (TextView) reminderSettingsBaseActivity.findViewById(R.id.textViewReminderNameValue);
                // A missing name view counts the same as an empty name, and both give the default
                // reminder title.
                String reminderName = textView != null ? textView.getText().toString() : "";
                return reminderName.isEmpty() ? reminderSettingsBaseActivity.getString(R.string.home_reminder) : reminderName;
            case 12:
                ReminderSettingsBaseActivity reminderSettingsBaseActivity2 = (ReminderSettingsBaseActivity) obj;
                TextView textView2 = (TextView) reminderSettingsBaseActivity2.findViewById(R.id.textViewReminderNameValue);
                String reminderName2 = textView2 != null ? textView2.getText().toString() : "";
                // Same rule as kind 11, but the activity is the target itself rather than being
                // reached through a holder.
                if (!reminderName2.isEmpty()) {
                    return reminderName2;
                }
                return reminderSettingsBaseActivity2.getString(R.string.home_reminder);
            case 13:
                // Kinds 13 to 15 call getText without a null check, so the text view must exist in
                // the activity's current layout.
                return ((TextView) ((ReminderSettingsPaceActivity) obj).findViewById(R.id.textViewReminderTextValue)).getText().toString();
            case 14:
                return ((TextView) ((ReminderSettingsV2Activity) obj).findViewById(R.id.textViewReminderTextValue)).getText().toString();
            case 15:
                return ((TextView) ((ReminderSettingsZeppOSActivity) obj).findViewById(R.id.textViewReminderTextValue)).getText().toString();
            case 16:
                ReplaceRule replaceRule = (ReplaceRule) obj;
                // An empty pattern is shown as "(A)", in step with isHintMode reporting true.
                return TextUtils.isEmpty(replaceRule.getPattern()) ? "(A)" : replaceRule.getPattern();
            case 17:
                return UserPreferences.getInstance(((SettingsActivity) obj).getApplicationContext()).getMiBandAuthKey();
            case 18:
                return ((SmartAlarmActivity) obj).alarmTitle;
            case 19:
                return ((TaskerHeartMeasureActivity) ((ActionListener) obj).target).password;
            case 20:
                return ((TaskerHeartMonitorActivity) ((ActionListener) obj).target).password;
            case 21:
                return ((TaskerIncomingCallEndActivity) ((ActionListener) obj).target).password;
            case 22:
                // Kind 22 reads the call name directly from the screen, not a password through a
                // listener.
                return ((TaskerIncomingCallStartActivity) obj).callName;
            case 23:
                return ((TaskerIncomingCallStartActivity) ((ActionListener) obj).target).password;
            case 24:
                return ((TaskerRestoreWatchfaceActivity) ((ActionListener) obj).target).password;
            case 25:
                return UserPreferences.getInstance(((TaskerSettingsActivity) obj).getApplicationContext()).getTaskerSecret();
            case 26:
                return ((TaskerSwitchModeActivity) ((ActionListener) obj).target).password;
            case 27:
                return ((TaskerUploadPictureActivity) ((ActionListener) obj).target).password;
            case 28:
                return ((TaskerWatchfaceUploadActivity) ((ActionListener) obj).target).password;
            // Every kind not matched above, including negative values and values over 28, lands
            // here. It expects a listener whose target is the weather screen.
            default:
                return ((TaskerWeatherActivity) ((ActionListener) obj).target).password;
        }
        // Only kinds 5 to 10 reach this line, since every other branch returns directly.
        return value;
    }
}
