/*
 * One listener class serves many switches on the settings screen, with kind fixed at construction
 * choosing what onCheckedChanged does. A few kinds only show or hide related views. The workout
 * auto-sync kinds first compare an app status value with a fixed one. They then either prompt for
 * a missing login or backup folder, or turn the sync preference off and show a not-available
 * message. Most remaining kinds copy isChecked, sometimes inverted, into the shared
 * UserPreferences and save it right away.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.externalSync.RunKeeperOauth;
import com.mc.miband1.ui.externalSync.StravaOauthActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

public final class SettingsSwitchListener2 implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses the branch. Values 0 to 28 have their own case, and every other value, negatives
     * included, falls to the default force-text-mode write.
     */
    public final int kind;
    public final SettingsActivity activity;

    public SettingsSwitchListener2(SettingsActivity settingsActivity, int kind) {
        this.kind = kind;
        this.activity = settingsActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        SettingsActivity settingsActivity = this.activity;
        switch (kind) {
            case 0:
                int heartCaseMode = SettingsActivity.defaultMode;
                // This case uses the hide-heart switch's own state, not isChecked. The heart-mode
                // row is VISIBLE (0) while hiding is off and GONE (8) while it is on.
                CompoundButton hideHeartSwitch = (CompoundButton) settingsActivity.findViewById(R.id.switchNotificationHideHeart);
                settingsActivity.findViewById(R.id.relativeNotificationHeartMode).setVisibility(!hideHeartSwitch.isChecked() ? 0 : 8);
                return;
            case 1:
                int styleCaseMode = SettingsActivity.defaultMode;
                settingsActivity.updateStandardNotificationVisibility();
                // The notice appears only when switching on with a known band source and a linked
                // band. Switching off, or an unlinked band, shows nothing after the visibility
                // update.
                if (isChecked && UserPreferences.getInstance(settingsActivity.getApplicationContext()).isKnownBandSource() && !BandUtils.isNotLinked(settingsActivity)) {
                    UiHelper.showNotice(settingsActivity, "Please do not use standard notification mode, otherwise official app will keep sending all Notify app notifications (band connected, silent mode, ...)");
                    return;
                }
                return;
            case 2:
                // Without the required status, auto-sync is switched off again
                if (new AppStatusReader().readStatus(settingsActivity.getApplicationContext(), false) != AppStatusReader.statusFor(112)) {
                    // This branch runs whether the switch was turned on or off. An access token
                    // that is empty or "0", or an empty refresh token, shows the login toast and
                    // opens StravaOauthActivity. Both tokens are read from the "externalSync"
                    // preferences file.
                    Context applicationContext = settingsActivity.getApplicationContext();
                    String stravaToken = applicationContext.getSharedPreferences("externalSync", 0).getString("stravaAccessToken", "");
                    if (stravaToken.equals("") || stravaToken.equals("0") || TextUtils.isEmpty(applicationContext.getSharedPreferences("externalSync", 0).getString("stravaRefreshToken", ""))) {
                        Intent intent = new Intent(settingsActivity.getApplicationContext(), StravaOauthActivity.class);
                        Toast.makeText(settingsActivity, (int) R.string.externalsync_login_account, 1).show();
                        settingsActivity.startActivity(intent);
                    }
                } else {
                    // Clears the Strava auto-sync preference and shows the not-available message.
                    // Nothing here changes the switch's checked state.
                    UserPreferences.getInstance(settingsActivity.getApplicationContext()).setWorkoutAutoSyncStrava(false);
                    WorkoutDetailsActivity.showNotAvailable(settingsActivity);
                }
                int stravaCaseMode = SettingsActivity.defaultMode;
                // Runs after both branches, so the Strava icon is refreshed after a login prompt
                // or after sync is turned off.
                settingsActivity.updateSyncStravaIcon();
                return;
            case 3:
                // Same pattern as Strava, but the status comes from AppStatusTracker and is
                // compared with readSlotD(0). Only the RunKeeper access token is checked, with
                // empty or "0" counting as missing, and no refresh token is read.
                if (new AppStatusTracker().evaluate(settingsActivity.getApplicationContext(), false) != AppStatusTracker.readSlotD(0)) {
                    String runKeeperToken = settingsActivity.getApplicationContext().getSharedPreferences("externalSync", 0).getString("runKeeperAccessToken", "");
                    if (runKeeperToken.equals("") || runKeeperToken.equals("0")) {
                        Intent runKeeperIntent = new Intent(settingsActivity.getApplicationContext(), RunKeeperOauth.class);
                        Toast.makeText(settingsActivity, (int) R.string.externalsync_login_account, 1).show();
                        settingsActivity.startActivity(runKeeperIntent);
                    }
                } else {
                    UserPreferences.getInstance(settingsActivity.getApplicationContext()).setWorkoutAutoSyncRunKeeper(false);
                    WorkoutDetailsActivity.showNotAvailable(settingsActivity);
                }
                int runKeeperCaseMode = SettingsActivity.defaultMode;
                settingsActivity.updateSyncRunKeeperIcon();
                return;
            case 4:
                if (new AppStatusProbe().readStatus(settingsActivity.getApplicationContext(), false) != AppStatusProbe.statusFor(111)) {
                    // Turning the switch on while BackupPaths.isEnabled is false opens the folder
                    // picker. Turning it off, or having a folder already enabled, skips the
                    // picker.
                    if (isChecked && !BackupPaths.isEnabled(settingsActivity.getApplicationContext())) {
                        BackupPaths.openFolderPicker(settingsActivity);
                    }
                } else {
                    UserPreferences.getInstance(settingsActivity.getApplicationContext()).setWorkoutAutoSyncTCX(false);
                    WorkoutDetailsActivity.showNotAvailable(settingsActivity);
                }
                int tcxCaseMode = SettingsActivity.defaultMode;
                settingsActivity.updateSyncTcxIcon();
                return;
            case 5:
                // Same as the TCX case, but with status value 122 and the GPX preference.
                if (new AppStatusProbe().readStatus(settingsActivity.getApplicationContext(), false) != AppStatusProbe.statusFor(122)) {
                    if (isChecked && !BackupPaths.isEnabled(settingsActivity.getApplicationContext())) {
                        BackupPaths.openFolderPicker(settingsActivity);
                    }
                } else {
                    UserPreferences.getInstance(settingsActivity.getApplicationContext()).setWorkoutAutoSyncGPX(false);
                    WorkoutDetailsActivity.showNotAvailable(settingsActivity);
                }
                int gpxCaseMode = SettingsActivity.defaultMode;
                settingsActivity.updateSyncGpxIcon();
                return;
            case 6:
                if (new AppStatusMonitor().readStatus(settingsActivity.getApplicationContext(), false) != AppStatusMonitor.statusFor(60)) {
                    // Runalyze credentials count as missing when the username or password is empty
                    // or "0".
                    SharedPreferences sharedPreferences = settingsActivity.getApplicationContext().getSharedPreferences("externalSync", 0);
                    String runalyzeUser = sharedPreferences.getString("runalyzeUsername", "");
                    String runalyzePassword = sharedPreferences.getString("runalyzePwd", "");
                    if (runalyzeUser.equals("") || runalyzeUser.equals("0") || runalyzePassword.equals("") || runalyzePassword.equals("0")) {
                        // Posting to the main looper runs DeferredActionTask kind 12 after this
                        // callback returns rather than inside it.
                        new Handler(Looper.getMainLooper()).post(new DeferredActionTask(this, 12));
                    }
                } else {
                    UserPreferences.getInstance(settingsActivity.getApplicationContext()).setWorkoutAutoSyncRunalyze(false);
                    WorkoutDetailsActivity.showNotAvailable(settingsActivity);
                }
                int runalyzeCaseMode = SettingsActivity.defaultMode;
                settingsActivity.updateSyncRunalyzeIcon();
                return;
            case 7:
                // The reconnect interval spinner and its hint always change together: VISIBLE (0)
                // when checked and GONE (8) otherwise.
                if (isChecked) {
                    settingsActivity.findViewById(R.id.spinnerAutoReconnectInterval).setVisibility(0);
                    settingsActivity.findViewById(R.id.textViewUnmanageConnectionHint2).setVisibility(0);
                    return;
                }
                settingsActivity.findViewById(R.id.spinnerAutoReconnectInterval).setVisibility(8);
                settingsActivity.findViewById(R.id.textViewUnmanageConnectionHint2).setVisibility(8);
                return;
            case 8:
                // The overlay permission notice is shown only when switching on.
                if (isChecked) {
                    UiFormatter.showOverlayPermissionNotice(settingsActivity, true);
                    return;
                }
                return;
            case 9: {
                UserPreferences userPreferences = UserPreferences.getInstance(settingsActivity);
                // The preference stores the opposite of the switch, because true ^ isChecked
                // equals !isChecked. Checking the switch therefore saves disabled = false.
                userPreferences.setNotificationClearBandSingleDisabled(true ^ isChecked);
                userPreferences.savePreferences(settingsActivity);
                if (isChecked) {
                    // The limitation toast comes after the save and appears only when enabling.
                    BandUtils.postLimitationToast(settingsActivity, settingsActivity.getString(R.string.fw_limitation_warning));
                    return;
                }
                return;
            }
            case 10: {
                UserPreferences userPreferences = UserPreferences.getInstance(settingsActivity);
                userPreferences.setNotificationClearPhone(isChecked);
                userPreferences.savePreferences(settingsActivity);
                // The value is saved before the watch type is checked. On a watch that is not an
                // Amazfit sport watch, the notice only informs and the saved value stays.
                if (isChecked && !userPreferences.isAmazfitSportWatch()) {
                    UiHelper.showNotice(settingsActivity, settingsActivity.getString(R.string.band_feature_not_supported));
                    return;
                }
                return;
            }
            case 11: {
                // Cases 11 to 28 and the default each write isChecked into a single preference on
                // the UserPreferences instance for this activity and call savePreferences right
                // after. A switch change therefore never waits on another setting.
                UserPreferences userPreferences = UserPreferences.getInstance(settingsActivity);
                userPreferences.setSleepingTimeDisableDisplay(isChecked);
                userPreferences.savePreferences(settingsActivity);
                return;
            }
            case 12: {
                UserPreferences userPreferences = UserPreferences.getInstance(settingsActivity);
                userPreferences.setSleepingTimeWeekendFriday(isChecked);
                userPreferences.savePreferences(settingsActivity);
                return;
            }
            case 13: {
                UserPreferences userPreferences = UserPreferences.getInstance(settingsActivity);
                userPreferences.setIgnoreRingMode(isChecked);
                // Ring, vibrate and silent modes each have their own ignore flag, so cases 13 to
                // 15 change one flag apiece.
                userPreferences.savePreferences(settingsActivity);
                return;
            }
            case 14: {
                UserPreferences userPreferences = UserPreferences.getInstance(settingsActivity);
                userPreferences.setIgnoreVibrateMode(isChecked);
                userPreferences.savePreferences(settingsActivity);
                return;
            }
            case 15: {
                UserPreferences userPreferences = UserPreferences.getInstance(settingsActivity);
                userPreferences.setIgnoreSilenceMode(isChecked);
                userPreferences.savePreferences(settingsActivity);
                return;
            }
            case 16: {
                UserPreferences userPreferences = UserPreferences.getInstance(settingsActivity);
                userPreferences.setIgnoreNotificationsAndroidAuto(isChecked);
                userPreferences.savePreferences(settingsActivity);
                return;
            }
            case 17: {
                UserPreferences userPreferences = UserPreferences.getInstance(settingsActivity);
                userPreferences.setIgnoreNotificationsDigitalWellbeing(isChecked);
                userPreferences.savePreferences(settingsActivity);
                return;
            }
            case 18: {
                UserPreferences userPreferences = UserPreferences.getInstance(settingsActivity);
                userPreferences.setIgnoreNotificationsScreenUnlocked(isChecked);
                userPreferences.savePreferences(settingsActivity);
                return;
            }
            case 19: {
                UserPreferences userPreferences = UserPreferences.getInstance(settingsActivity);
                userPreferences.setRemindScreenOn(isChecked);
                userPreferences.savePreferences(settingsActivity);
                return;
            }
            case 20: {
                UserPreferences userPreferences = UserPreferences.getInstance(settingsActivity);
                userPreferences.setContinueRemindAfterUnlock(isChecked);
                userPreferences.savePreferences(settingsActivity);
                return;
            }
            case 21: {
                UserPreferences userPreferences = UserPreferences.getInstance(settingsActivity);
                userPreferences.setTransliterationNotificationText(isChecked);
                userPreferences.savePreferences(settingsActivity);
                return;
            }
            case 22: {
                UserPreferences userPreferences = UserPreferences.getInstance(settingsActivity);
                // Inverted, because the stored flag is a disable flag: checked saves false and
                // unchecked saves true.
                userPreferences.setCleanUpDisableNotificationText(!isChecked);
                userPreferences.savePreferences(settingsActivity);
                return;
            }
            case 23: {
                UserPreferences userPreferences = UserPreferences.getInstance(settingsActivity);
                // Also inverted: checking the switch saves setEmojiUnsupportedDisable(false).
                userPreferences.setEmojiUnsupportedDisable(!isChecked);
                userPreferences.savePreferences(settingsActivity);
                return;
            }
            case 24: {
                UserPreferences userPreferences = UserPreferences.getInstance(settingsActivity);
                userPreferences.setEmojiTextMode(isChecked);
                userPreferences.savePreferences(settingsActivity);
                return;
            }
            case 25: {
                UserPreferences userPreferences = UserPreferences.getInstance(settingsActivity);
                userPreferences.setRTLNotificationRightAlign(isChecked);
                userPreferences.savePreferences(settingsActivity);
                return;
            }
            case 26: {
                UserPreferences userPreferences = UserPreferences.getInstance(settingsActivity);
                // Inverted as well: checked stores NotArabic = false.
                userPreferences.setRTLNotificationNotArabic(!isChecked);
                userPreferences.savePreferences(settingsActivity);
                return;
            }
            case 27: {
                UserPreferences userPreferences = UserPreferences.getInstance(settingsActivity);
                userPreferences.setRTLNotificationAlignOnly(isChecked);
                userPreferences.savePreferences(settingsActivity);
                return;
            }
            case 28: {
                UserPreferences userPreferences = UserPreferences.getInstance(settingsActivity);
                userPreferences.setNotificationTextUpperCase(isChecked);
                userPreferences.savePreferences(settingsActivity);
                return;
            }
            default: {
                // Any kind outside 0 to 28 lands here and writes the force-text-mode preference.
                UserPreferences userPreferences = UserPreferences.getInstance(settingsActivity);
                userPreferences.setForceNotificationTextMode(isChecked);
                userPreferences.savePreferences(settingsActivity);
                return;
            }
        }
    }
}
