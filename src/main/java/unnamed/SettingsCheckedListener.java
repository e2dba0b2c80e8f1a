package unnamed;

import android.content.Context;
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
    // The band button settings page, when the switch is one of its own (then activity is null).
    public final ButtonSettingsFragment fragment;
    public final int mode;

    public SettingsCheckedListener(SettingsActivity activity, int mode) {
        this.activity = activity;
        this.fragment = null;
        this.mode = mode;
    }

    public SettingsCheckedListener(ButtonSettingsFragment fragment, int mode) {
        this.activity = null;
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (this.fragment != null) {
            onButtonSettingChanged(isChecked);
            return;
        }
        // Modes 0 to 29 are the settings screen's own switches, which SettingsSwitchListener2 serves
        // under the same kinds.
        if (this.mode < 30) {
            new SettingsSwitchListener2(this.activity, this.mode).onCheckedChanged(compoundButton, isChecked);
            return;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(this.activity.getApplicationContext());
        SettingsActivity activity = this.activity;
        switch (this.mode) {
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

    /**
     * The switches of the band button page: mode selects the button preference, which is saved at
     * once. A switch shown inverted stores the opposite of its state. Rows that depend on a switch
     * are refreshed after it.
     */
    public final void onButtonSettingChanged(boolean isChecked) {
        ButtonSettingsFragment fragment = this.fragment;
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        View rootView = fragment.rootView;
        switch (this.mode) {
            case 0:
                userPreferences.setButtonMusicExit(isChecked);
                break;
            case 1:
                userPreferences.setButtonMusicRunning(isChecked);
                break;
            case 2:
                userPreferences.setButtonForceMode(isChecked);
                break;
            case 3:
                userPreferences.setButtonMusicIgnoreNotificationsDisable(!isChecked);
                break;
            case 4:
                userPreferences.setButton2ActionEnabled(isChecked);
                break;
            case 5:
                userPreferences.setButtonMusicQuickReplySendAlt(isChecked);
                break;
            case 6:
                userPreferences.setButton3ActionEnabled(isChecked);
                break;
            case 7:
                userPreferences.setLiftActionEnabled(isChecked);
                break;
            case 8:
                userPreferences.setLift2ActionEnabled(isChecked);
                break;
            case 9:
                userPreferences.setLift3ActionEnabled(isChecked);
                break;
            case 10:
                userPreferences.setButtonFindMyPhoneActionEnabled(isChecked);
                break;
            case 11:
                userPreferences.setButtonSilentPhoneActionEnabled(isChecked);
                break;
            case 12:
                userPreferences.setButtonDNDActionEnabled(isChecked);
                break;
            case 13:
                userPreferences.setButtonDNDModeOffDisabled(!isChecked);
                break;
            case 14:
                userPreferences.setButtonAnswerCall(isChecked);
                if (rootView != null) {
                    fragment.setupAnswerCallRows(rootView);
                }
                break;
            case 15:
                userPreferences.setButtonAnswerCallMethodMedia(isChecked);
                break;
            case 16:
                userPreferences.setButtonAnswerCallSpeaker(isChecked);
                break;
            case 17:
                userPreferences.setButtonRejectCall(isChecked);
                break;
            case 18:
                userPreferences.setButtonMuteCall(isChecked);
                break;
            case 19:
                userPreferences.setButtonActionEnabled(isChecked);
                break;
            case 20:
                userPreferences.setButtonContinueShowNotification(isChecked);
                break;
            case 21:
                userPreferences.setButtonHeartModeZeroOnly(isChecked);
                break;
            case 22:
                userPreferences.setButtonCheckMusicPlayerOpen(isChecked);
                break;
            case 23:
                userPreferences.setButtonVoiceMessages2(isChecked);
                if (rootView != null) {
                    rootView.findViewById(R.id.buttonVoiceMessagesReset).setVisibility(isChecked ? View.VISIBLE : View.GONE);
                }
                break;
            case 24:
                userPreferences.setButtonMusicPlayerForce(isChecked);
                if (rootView != null) {
                    fragment.updateMusicForceRow(rootView);
                }
                break;
            case 25:
                userPreferences.setButtonCheckMusicHeadphonesConnected(isChecked);
                break;
            case 26:
                userPreferences.setButtonDisplaySongTitle(isChecked);
                break;
            case 27:
                userPreferences.setButtonDisplaySongTitleIncludeNotifTitle(isChecked);
                break;
            default:
                userPreferences.getButtonVibrateBefore().setEnabled(isChecked);
                if (rootView != null) {
                    ButtonSettingsFragment.setVibrateBeforeVisibility(rootView);
                }
                break;
        }
        userPreferences.savePreferences(context);
    }
}
