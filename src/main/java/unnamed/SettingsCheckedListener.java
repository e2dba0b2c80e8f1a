package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.SettingsActivity;

/**
 * The switches and check boxes of the settings screen; mode selects the preference that a
 * switch sets. A switch shown inverted (on while the preference is "disabled") stores the
 * opposite of its state. The settings are saved when the screen is left; switches whose state
 * the screen reads back on leaving (modes 34, 35 and 42 to 53) only refresh the rows that depend on them.
 */
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;
    public final int mode;

    public SettingsCheckedListener(SettingsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        UserPreferences userPreferences = UserPreferences.getInstance(this.activity.getApplicationContext());
        SettingsActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                userPreferences.setNotificationHideHeart(isChecked);
                // Heart mode is offered only while the heart value is not hidden.
                activity.findViewById(R.id.relativeNotificationHeartMode).setVisibility(isChecked ? View.GONE : View.VISIBLE);
                return;
            case 1:
                userPreferences.setNotificationNotifyStandard(isChecked);
                return;
            case 2:
                userPreferences.setWorkoutAutoSyncStrava(isChecked);
                return;
            case 3:
                userPreferences.setWorkoutAutoSyncRunKeeper(isChecked);
                return;
            case 4:
                userPreferences.setWorkoutAutoSyncTCX(isChecked);
                return;
            case 5:
                userPreferences.setWorkoutAutoSyncGPX(isChecked);
                return;
            case 6:
                userPreferences.setWorkoutAutoSyncRunalyze(isChecked);
                return;
            case 7:
                userPreferences.setUnmanageConnection(isChecked);
                return;
            case 8:
                userPreferences.setMiFitAutoStart(isChecked);
                return;
            case 9:
                userPreferences.setNotificationClearBandSingleDisabled(!isChecked);
                return;
            case 10:
                userPreferences.setNotificationClearPhone(isChecked);
                return;
            case 11:
                userPreferences.setSleepingTimeDisableDisplay(isChecked);
                return;
            case 12:
                userPreferences.setSleepingTimeWeekendFriday(isChecked);
                return;
            case 13:
                userPreferences.setIgnoreRingMode(isChecked);
                return;
            case 14:
                userPreferences.setIgnoreVibrateMode(isChecked);
                return;
            case 15:
                userPreferences.setIgnoreSilenceMode(isChecked);
                return;
            case 16:
                userPreferences.setIgnoreNotificationsAndroidAuto(isChecked);
                return;
            case 17:
                userPreferences.setIgnoreNotificationsDigitalWellbeing(isChecked);
                return;
            case 18:
                userPreferences.setIgnoreNotificationsScreenUnlocked(isChecked);
                return;
            case 19:
                userPreferences.setRemindScreenOn(isChecked);
                return;
            case 20:
                userPreferences.setContinueRemindAfterUnlock(isChecked);
                return;
            case 21:
                userPreferences.setTransliterationNotificationText(isChecked);
                return;
            case 22:
                userPreferences.setCleanUpDisableNotificationText(!isChecked);
                return;
            case 23:
                userPreferences.setEmojiUnsupportedDisable(!isChecked);
                return;
            case 24:
                userPreferences.setEmojiTextMode(isChecked);
                return;
            case 25:
                userPreferences.setRTLNotificationRightAlign(isChecked);
                return;
            case 26:
                userPreferences.setRTLNotificationNotArabic(!isChecked);
                return;
            case 27:
                userPreferences.setRTLNotificationAlignOnly(isChecked);
                return;
            case 28:
                userPreferences.setNotificationTextUpperCase(isChecked);
                return;
            case 29:
                userPreferences.setForceNotificationTextMode(isChecked);
                return;
            case 30:
                userPreferences.setKeepNotificationWatch(isChecked);
                return;
            case 31:
                userPreferences.setTurnWatchScreenOnNotificationDisable(!isChecked);
                return;
            case 32:
                userPreferences.setTurnScreenOnNotification(isChecked);
                return;
            case 33:
                userPreferences.setForceMode(isChecked);
                return;
            case 34:
                activity.findViewById(R.id.containerAutoSyncDataMiBandMorning).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                return;
            case 35:
                activity.findViewById(R.id.containerAutoSyncDataMiBandDay).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                return;
            case 36:
                userPreferences.setForegroundService(isChecked);
                activity.updateForegroundServiceWarning();
                return;
            case 37:
                userPreferences.setDisableAutoBackup(!isChecked);
                activity.updateAutoBackupDetails();
                return;
            case 38:
                userPreferences.setEnableBackupGDrive2(isChecked);
                activity.updateGDriveBackupDetails();
                return;
            case 39:
                userPreferences.setSimpleUIMode(isChecked);
                activity.needThemeRefresh = true;
                return;
            case 40:
                userPreferences.setNotifyLiteMode(isChecked);
                return;
            case 41:
                userPreferences.setAutoRefreshWidget(isChecked);
                activity.updateAutoRefreshWidgetValue();
                return;
            case 42:
                // The tab's card on the home page goes with it.
                if (isChecked) {
                    activity.showDisableAlsoHomeToast();
                }
                return;
            case 43:
                // The tab's card on the home page goes with it.
                if (isChecked) {
                    activity.showDisableAlsoHomeToast();
                }
                return;
            case 44:
                // The tab's card on the home page goes with it.
                if (isChecked) {
                    activity.showDisableAlsoHomeToast();
                }
                return;
            case 45:
                // The tab's card on the home page goes with it.
                if (isChecked) {
                    activity.showDisableAlsoHomeToast();
                }
                return;
            case 46:
                // The tab's card on the home page goes with it.
                if (isChecked) {
                    activity.showDisableAlsoHomeToast();
                }
                return;
            case 47:
                // The tab's card on the home page goes with it.
                if (isChecked) {
                    activity.showDisableAlsoHomeToast();
                }
                return;
            case 48:
                // The tab's card on the home page goes with it.
                if (isChecked) {
                    activity.showDisableAlsoHomeToast();
                }
                return;
            case 49:
                // The tab's card on the home page goes with it.
                if (isChecked) {
                    activity.showDisableAlsoHomeToast();
                }
                return;
            case 50:
                // The tab's card on the home page goes with it.
                if (isChecked) {
                    activity.showDisableAlsoHomeToast();
                }
                return;
            case 51:
                // The tab's card on the home page goes with it.
                if (isChecked) {
                    activity.showDisableAlsoHomeToast();
                }
                return;
            case 52:
                // The tab's card on the home page goes with it.
                if (isChecked) {
                    activity.showDisableAlsoHomeToast();
                }
                return;
            case 53:
                // The tab's card on the home page goes with it.
                if (isChecked) {
                    activity.showDisableAlsoHomeToast();
                }
                return;
            default:
                return;
        }
    }
}
