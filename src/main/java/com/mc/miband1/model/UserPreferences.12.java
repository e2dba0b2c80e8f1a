package com.mc.miband1.model;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import com.mc.amazfit1.R;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import unnamed.BackupField;
import unnamed.ConfigProvider;
import unnamed.ConfigReader;
import unnamed.DeviceInfo4;
import unnamed.ExcludeFromBackup;
import unnamed.ProfileHelper;
import unnamed.SmartAlarm;
import unnamed.TextHelpers;
import unnamed.UserMessage;
import unnamed.UserProfile;

public class UserPreferences implements DeviceInfo4, ConfigProvider, ConfigReader, UserProfile, Parcelable, Serializable {

    /**
     * Transient, so Java serialization skips it and it is null after deserialization.
     * getTransientObj creates it lazily for that reason.
     */
    transient HashMap<String, Object> transientObjs;

    /**
     * Rule lists are keyed by the rule's package name, as looked up in moveAppNotifyRuleLater.
     */
    HashMap<String, List<PlainNotification>> mAppsCustomToNotify = new HashMap<>();

    @BackupField
    private int miBandVersion;
    @BackupField
    byte[] userInfo;
    @ExcludeFromBackup
    @BackupField
    String lAccountUsername;
    @BackupField
    long miBandUserID=0;
    @ExcludeFromBackup
    @BackupField
    int lAccountType;

    @BackupField
    int weight;
    int autoRefreshWidgetMinutes;
    int distanceUnit;
    int buttonFindMyPhoneAction;
    boolean buttonFindMyPhoneActionEnabled;

    @BackupField
    int weightUnit, weightProfileUnit, miFitInstalledForce;
    @BackupField
    private int bandSource;

    List<ButtonAction> buttonMusicActions;
    private boolean miBand2WristSwitchInfo, miBand2NotificationLost;
    private boolean heartMonitorOptimizeDisable, heartMonitorPeriod, heartMonitorIgnoreRealtimeData;
    private int heartMonitorMode, heartMonitorIntervalLast, autoReconnectInterval, wakeUpInitialSteps, heartAlertHighValue;
    private boolean disableTabIntegrations, disableTabHome, disableHomeCalories, disableHomeCovid, disableTabHelp, disableHomeHeart;
    private boolean weightGoalGain, weightImportGFitAuto, weightSyncGFitAuto;
    private boolean ignoreNotificationsScreenUnlocked, buttonVoiceMessages2, enableHomeMotivational2, enableHomeFemaleCycle;
    private boolean notificationHideHeart, notificationHideMode, notificationHideButton;
    private boolean ignoreRequestConnectionPriority, disableAutoBackup, enableBackupGDrive2;
    private boolean turnScreenOnNotification, turnOnBluetoothAutomatically, turnOnBluetoothAutomaticallyApp;
    private boolean RTLNotificationRightAlign, RTLNotificationAlignOnly, RTLNotificationNotArabic;
    private boolean remindScreenOn;
    private boolean buttonForceMode, workoutAssistanceTimer2TTS, workoutAssistanceTimer2ShowValue;
    private int workoutSpeedUnit, autoSyncDataBandDayHourStart, miBand2TimeFormat, autoStartApp, workoutHeartAlertLowValue;
    private boolean stepsSyncGFitAuto, sleepSyncGFitAuto, heartSyncGFitAuto, workoutHeartAlertLowDisplay, workoutHeartAlertLowTTS, workoutAssistanceTimerDisplaySet;
    private boolean wakeUpEnabled;
    private SmartAlarm smartAlarm1, smartAlarm2, smartAlarm3;
    private VibrationPattern heartAlertBeforeMeasureVibr;
    private boolean buttonsDisabled;
    boolean buttonStandardAllowFirstTap;
    private String wakeUpCustomPattern, reminderLast1, reminderLast2, gmapsTitleFields;
    private long wakeUpNextSmartAlarmNextCheckSaved, wakeUpLastAlarmRunned;
    private int weightScaleType, quickNoteIcon;
    private double weightGoal;
    private String quickNoteText, weightMiScaleMAC, weightScaleName;
    private ButtonAction buttonMusicNext, buttonMusicNext2;
    private boolean miBand2GoalNotifications;
    /**
     * Both values are minutes since midnight, as decoded by the matching time getters.
     */
    private int idleAlertMorningStart, idleAlertMorningEnd;

    int tokensAvailable;

    private ArrayList<UserPreferences> profiles;

    public final void setMiBand2GoalNotifications(boolean miBand2GoalNotifications) {
        this.miBand2GoalNotifications = miBand2GoalNotifications;
    }

    public final void setNotificationHideButton(boolean notificationHideButton) {
        this.notificationHideButton = notificationHideButton;
    }

    public final void setRemindScreenOn(boolean remindScreenOn) {
        this.remindScreenOn = remindScreenOn;
    }

    public final void setSmartAlarm1(SmartAlarm smartAlarm1) {
        this.smartAlarm1 = smartAlarm1;
    }

    public final void setWakeUpCustomPattern(String wakeUpCustomPattern) {
        this.wakeUpCustomPattern = wakeUpCustomPattern;
    }

    /**
     * The value is stored as a whole number, so the fraction is lost. When weightProfileUnit is 1
     * the input is treated as kilograms and stored in pounds: 70.0 becomes round(154.32) = 154.
     * Otherwise it is only rounded: 70.6 becomes 71.
     */
    public final void setWeightFromDouble(double w) {
        if(weightProfileUnit == 1){
            weight = (int)Math.round(w * 2.20462);
        }else{
            weight = (int)Math.round(w);
        }
    }

    public final void setWorkoutHeartAlertLowDisplay(boolean workoutHeartAlertLowDisplay) {
        this.workoutHeartAlertLowDisplay = workoutHeartAlertLowDisplay;
    }


    /**
     * Maps distanceUnit 1 to code 5, and every other value to 0.
     */
    public final int getDistanceUnitCode() {
        if (this.distanceUnit == 1) {
            return 5;
        }else{
            return 0;
        }
    }

    public final boolean isGFitAutoSyncEnabled() {
        return stepsSyncGFitAuto || sleepSyncGFitAuto || heartSyncGFitAuto
                || weightImportGFitAuto || weightSyncGFitAuto;
    }

    public final List getButtonMusicActions2() {
        return buttonMusicActions;
    }

    /**
     * The default is chosen on first read and then kept, even if the band later changes. Version 6
     * and special bands get "3", all others get an empty value.
     */
    public final String getGmapsTitleFields() {
        if (gmapsTitleFields == null) {
            if(isMiBandVersion6() || isSpecialBand()){
                gmapsTitleFields = String.valueOf(3);
            }else{
                gmapsTitleFields = "";
            }
        }
        return gmapsTitleFields;
    }

    /**
     * The field holds minutes since midnight, so 450 gives 07:30 today. Seconds and milliseconds
     * keep the current time's values.
     */
    public final Date getIdleAlertMorningEndTime() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, idleAlertMorningEnd / 60);
        cal.set(Calendar.MINUTE, idleAlertMorningEnd % 60);
        return cal.getTime();
    }

    public final long getMiBandUserID() {
        return miBandUserID;
    }

    /**
     * The list is created on first use. Unless noSolveEmpty is set, an empty list with a non-empty
     * band MAC is seeded with a copy of this object. The inner call passes true so the seeding
     * cannot run again. The returned list is the live field, so changes to it change the profiles.
     */
    public final ArrayList getProfiles(boolean noSolveEmpty) {
        if (profiles == null) {
            profiles = new ArrayList<>();
        }
        if (!noSolveEmpty && profiles.size() == 0 && !TextUtils.isEmpty(getMiBandMAC())){
            getProfiles(true).add(ProfileHelper.copyProfile(this, null));
        }
        return profiles;
    }

    public final int getTokensAvailable() {return tokensAvailable;}

    public final int getWeight() {
        return weight;
    }

    public final int getLAccountType() {
        return lAccountType;
    }

    /**
     * The source exclusions (26-29 and 67-70) apply to both alternatives inside the parentheses,
     * including isAnyAmazfitBand. The "bip" test is case-sensitive, while the "u" and "u pro"
     * suffix tests compare in lower case.
     */
    public final boolean isBipFamilyBand2() {
        if (bandSource != 26
                && bandSource != 27
                && bandSource != 28
                && bandSource != 29
                && bandSource != 67
                && bandSource != 68
                && bandSource != 69
                && bandSource != 70
                && (getMiBandName().contains("bip")
                        && !getMiBandName().toLowerCase().endsWith("u")
                        && !getMiBandName().toLowerCase().endsWith("u pro")
                        || isAnyAmazfitBand())) {
            return true;
        }
        return false;
    }

    public final boolean isSource83Band() {
        return bandSource == 83;
    }

    public final boolean isButtonStandardAllowFirstTap() {
        return buttonStandardAllowFirstTap;
    }

    public final boolean isDisableTabHelp() {
        return disableTabHelp;
    }

    public final boolean isHeartMonitorIgnoreRealtimeData() {
        return heartMonitorIgnoreRealtimeData;
    }

    public final boolean isMiBand2WristSwitchInfo() {
        return miBand2WristSwitchInfo;
    }

    public final boolean isRTLNotificationAlignOnly() {
        return RTLNotificationAlignOnly;
    }

    public final boolean isTurnOnBluetoothAutomatically() {
        return turnOnBluetoothAutomatically;
    }

    public final boolean isWorkoutAssistanceTimer2ShowValue() {
        return workoutAssistanceTimer2ShowValue;
    }

    public final void setAutoRefreshWidgetMinutes(int autoRefreshWidgetMinutes) {
        this.autoRefreshWidgetMinutes = autoRefreshWidgetMinutes;
    }

    public final void setButtonFindMyPhoneAction(int buttonFindMyPhoneAction) {
        this.buttonFindMyPhoneAction = buttonFindMyPhoneAction;
    }

    public final void setDisableHomeCalories(boolean disableHomeCalories) {
        this.disableHomeCalories = disableHomeCalories;
    }

    /**
     * Turning this on also clears disableAutoBackup. Turning it off leaves disableAutoBackup
     * untouched.
     */
    public final void setEnableBackupGDrive2(boolean enableBackupGDrive2) {
        this.enableBackupGDrive2 = enableBackupGDrive2;
        if(enableBackupGDrive2) {
            disableAutoBackup = false;
        }
    }

    public final void setHeartMonitorIntervalLast(int v) {
        this.heartMonitorIntervalLast = v;
    }

    public final void setIgnoreNotificationsScreenUnlocked(boolean ignoreNotificationsScreenUnlocked) {
        this.ignoreNotificationsScreenUnlocked = ignoreNotificationsScreenUnlocked;
    }

    public final void setMiBand2NotificationLost(boolean miBand2NotificationLost) {
        this.miBand2NotificationLost = miBand2NotificationLost;
    }

    public final void setNotificationHideHeart(boolean notificationHideHeart) {
        this.notificationHideHeart = notificationHideHeart;
    }

    public final void clearReminderLast1(){ reminderLast1 = null;}

    public final void setSmartAlarm2(SmartAlarm smartAlarm2) {
        this.smartAlarm2 = smartAlarm2;
    }

    /**
     * The saved smart-alarm check time and last-run time are cleared only when the enabled state
     * actually flips. Setting the same value again keeps them.
     */
    public final void setWakeUpEnabled(boolean wakeUpEnabled) {
        if(this.wakeUpEnabled != wakeUpEnabled){
            wakeUpNextSmartAlarmNextCheckSaved = 0;
            wakeUpLastAlarmRunned = 0;
        }
        this.wakeUpEnabled = wakeUpEnabled;
    }

    public final void setWeightGoal(double weightGoal) {
        this.weightGoal = weightGoal;
    }

    public final void setWorkoutHeartAlertLowTTS(boolean workoutHeartAlertLowTTS) {
        this.workoutHeartAlertLowTTS = workoutHeartAlertLowTTS;
    }

    /**
     * Steps through 0..7 and wraps from 7 back to 0.
     */
    public final void cycleWorkoutSpeedUnit(){
        ++workoutSpeedUnit;
        if(workoutSpeedUnit>7){
            workoutSpeedUnit = 0;
        }
    }

    /**
     * Zero is treated as unset and replaced by the default, in milliseconds.
     */
    public final int getAutoReconnectInterval() {
        return (autoReconnectInterval==0)?300000:autoReconnectInterval; // 5 minutes
    }

    /**
     * The type is forced to 202 on every call, overwriting whatever type the stored action had.
     */
    public final ButtonAction getButtonMusicNext() {
        if (buttonMusicNext == null) {
            buttonMusicNext = new ButtonAction();
        }
        buttonMusicNext.setType(202);
        return buttonMusicNext;
    }

    public final VibrationPattern getHeartAlertBeforeMeasureVibr() {
        if (heartAlertBeforeMeasureVibr == null) {
            heartAlertBeforeMeasureVibr = new VibrationPattern();
        }
        return heartAlertBeforeMeasureVibr;
    }

    public final int getIdleAlertMorningStart() {
        return idleAlertMorningStart;
    }

    public final int getMiBandVersion() {
        return miBandVersion;
    }

    public final int getQuickNoteIcon() {
        return quickNoteIcon;
    }

    /**
     * Lazily recreates the map, so a missing key returns null instead of failing after
     * deserialization.
     */
    public final Object getTransientObj(String key) {
        if (transientObjs == null) {
            transientObjs = new HashMap<>();
        }
        return transientObjs.get(key);
    }

    /**
     * Zero means the scale type has not been worked out yet. It is derived once and cached, so
     * later changes to the scale MAC or name have no effect unless the field is reset to 0. With
     * no MAC the result is 3. A name containing "yunmai" gives 8. Otherwise a MAC starting with
     * 88:0f:10 or c8:0f:10 stays 3, and any other MAC gives 4.
     */
    public final int getWeightScaleType() {
        if(weightScaleType == 0){
            int upcomingScaleType = 3;
            if (weightMiScaleMAC != null){

                if (weightScaleName != null && !weightScaleName.isEmpty()
                        && weightScaleName.contains("yunmai")){
                    upcomingScaleType = 8;
                } else {
                    String lowerCase = weightMiScaleMAC.toLowerCase();
                    if (!lowerCase.startsWith("88:0f:10") && !lowerCase.startsWith("c8:0f:10")) {
                        upcomingScaleType = 4;
                    }
                }

            }
            weightScaleType = upcomingScaleType;
            return upcomingScaleType;
        }
        return weightScaleType;
    }

    /**
     * A null username is replaced with an empty string and stored, so callers never get null.
     */
    public final String getLAccountUsername() {
        if(lAccountUsername==null){
            lAccountUsername = "";
        }
        return lAccountUsername;
    }

    /**
     * The "bip", "s" and "lite" name tests are case-sensitive, and the name tests are used only
     * when isBandUnsetOrNoBip holds.
     */
    public final boolean isBandWithExtendedFeatures() {
        if (
                isBandSourceSpecial() ||
                        (bandSource == 26
                                || bandSource == 27
                                || bandSource == 28
                                || bandSource == 29
                                || (isBandUnsetOrNoBip() && getMiBandName().contains("bip") && getMiBandName().endsWith("s"))
                                || (isBandUnsetOrNoBip() && getMiBandName().contains("bip") && getMiBandName().contains("s") && getMiBandName().endsWith("lite"))
                        )) {
            return true;
        }
        return false;
    }


    /**
     * Sources 416 and 417 match directly. Otherwise, only when isBandUnsetOrNoBip holds, a name
     * containing both "rex" and "ultra" matches.
     */
    public final boolean isBandTypeRexUltra() {
        return (bandSource == 416
                || bandSource == 417
                || (isBandUnsetOrNoBip() && getMiBandName().contains("rex") && getMiBandName().contains("ultra")));
    }

    public final boolean isButtonVoiceMessages2() {
        return buttonVoiceMessages2;
    }

    public final boolean isDisableTabHome() {
        return disableTabHome;
    }

    public final boolean isHeartMonitorOptimizeDisable() {
        return heartMonitorOptimizeDisable;
    }

    public final boolean isBandWithLegacyFeatures() {
        return isAnyBandFeatureSupported();
    }

    public final boolean isRTLNotificationNotArabic() {
        return RTLNotificationNotArabic;
    }

    public final boolean isTurnOnBluetoothAutomaticallyApp() {
        return turnOnBluetoothAutomaticallyApp;
    }

    public final boolean isWorkoutAssistanceTimer2TTS() {
        return workoutAssistanceTimer2TTS;
    }

    /**
     * Apart from the listed sources, every source above 7995648 also counts.
     */
    public final boolean isBandTypeNewer() {
        if(bandSource == 239
                || bandSource == 240
                || bandSource == 237
                || bandSource == 238
                || bandSource == 228
                || bandSource == 213
                || bandSource == 95
                || bandSource == 208
                || bandSource == 235
                || bandSource == 236
                || bandSource == 233
                || bandSource == 234
                || bandSource == 414
                || bandSource == 415
                || bandSource == 4129026
                || bandSource == 416
                || bandSource == 417
                || bandSource == 258
                || bandSource == 259

                || bandSource > 7995648){
            return true;
        }
        return false;
    }

    public final void setAutoStartApp(int autoStartApp) {
        this.autoStartApp = autoStartApp;
    }

    public final void setButtonFindMyPhoneActionEnabled(boolean buttonFindMyPhoneActionEnabled) {
        this.buttonFindMyPhoneActionEnabled = buttonFindMyPhoneActionEnabled;
    }

    public final void setDisableHomeCovid(boolean disableHomeCovid) {
        this.disableHomeCovid = disableHomeCovid;
    }

    public final void setEnableHomeFemaleCycle(boolean enableHomeFemaleCycle) {
        this.enableHomeFemaleCycle = enableHomeFemaleCycle;
    }

    public final void setHeartMonitorMode(int heartMonitorMode) {
        this.heartMonitorMode = heartMonitorMode;
    }

    public final void setIgnoreRequestConnectionPriority(boolean ignoreRequestConnectionPriority) {
        this.ignoreRequestConnectionPriority = ignoreRequestConnectionPriority;
    }

    public final void setMiBand2TimeFormat(int miBand2TimeFormat) {
        this.miBand2TimeFormat = miBand2TimeFormat;
    }

    public final void setNotificationHideMode(boolean notificationHideMode) {
        this.notificationHideMode = notificationHideMode;
    }

    public final void clearReminderLast2(){ reminderLast2 = null;}

    public final void setSmartAlarm3(SmartAlarm smartAlarm3) {
        this.smartAlarm3 = smartAlarm3;
    }

    public final void setWakeUpInitialSteps(int wakeUpInitialSteps) {
        this.wakeUpInitialSteps = wakeUpInitialSteps;
    }

    public final void setWeightGoalGain(boolean weightGoalGain) {
        this.weightGoalGain = weightGoalGain;
    }

    public final void setWorkoutHeartAlertLowValue(int workoutHeartAlertLowValue) {
        this.workoutHeartAlertLowValue = workoutHeartAlertLowValue;
    }

    @Override
    public final int getDefaultDeviceTypeId() {
        return getDeviceTypeId(false);
    }

    /**
     * Only the most recent message is compared by text, so a repeat is dropped only when it
     * matches the last entry. Non-adjacent duplicates are still added.
     */
    public final void addEntryIfNotLast(UserMessage msg) {
        List list = getMessagesUser();
        if (list.size() > 0) {
            UserMessage entry = (UserMessage) TextHelpers.getFromEnd(1, list);
            if (entry.getMessage().equals(msg.getMessage())) {
                return;
            }
        }
        getMessagesUser().add(msg);
    }

    /**
     * The type is forced to 212 on every call, overwriting whatever type the stored action had.
     */
    public final ButtonAction getButtonMusicNext2() {
        if (buttonMusicNext2 == null) {
            buttonMusicNext2 = new ButtonAction();
        }
        buttonMusicNext2.setType(212);
        return buttonMusicNext2;
    }

    public final int getHeartAlertHighValue() {
        return heartAlertHighValue;
    }

    /**
     * Same minutes-since-midnight decoding as the end time, for example 1260 gives 21:00 today.
     * Seconds and milliseconds keep the current time's values.
     */
    public final Date getIdleAlertMorningStartTime() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, idleAlertMorningStart / 60);
        cal.set(Calendar.MINUTE, idleAlertMorningStart % 60);
        return cal.getTime();
    }

    public final int getMiFitInstalledForce() {
        return miFitInstalledForce;
    }

    /**
     * A null note text is replaced with an empty string and stored, so callers never get null.
     */
    public final String getQuickNoteText() {
        if (quickNoteText == null) {
            quickNoteText = "";
        }
        return quickNoteText;
    }

    /**
     * With a context, the stored bytes are rebuilt by updateUserInfo when they are null or shorter
     * than 12 bytes. For bands other than version 6, they are also rebuilt when byte 10 is nonzero
     * or byte 9 is not 0, 4 or 5. For version 6, 12 or more bytes are returned unchanged. A null
     * context returns the stored array as it is, possibly null.
     */
    public final byte[] getUserInfo(Context context) {
        if(context != null) {
            if (userInfo != null && userInfo.length >= 12) {
                if(!isMiBandVersion6()) {
                    if (userInfo[10] == 0) {
                        switch (userInfo[9]) {
                            case 0:
                            case 4:
                            case 5:
                                break;
                            default:
                                updateUserInfo(context, false);
                                break;
                        }
                    } else {
                        updateUserInfo(context, false);
                    }
                }
            } else {
                updateUserInfo(context, false);
            }
        }
        return userInfo;
    }

    /**
     * Any exception while reading the resources, such as a null context, falls back to the literal
     * "Kg".
     */
    public final String getWeightUnitLabel(Context context) {
        try{
            if(weightUnit==1){
                return context.getString(R.string.mass_unit_lbs);
            }else{
                return context.getResources().getStringArray(R.array.mass_unit_array)[0];
            }
        }catch (Exception e){
            return "Kg";
        }
    }

    public final HashMap getAppsCustomToNotify(){
        return mAppsCustomToNotify;
    }

    /**
     * True only for sources 27 and 29, and only while isBandWithExtendedFeatures also holds.
     */
    public final boolean isBandTypeSeriesB() {
        if (isBandWithExtendedFeatures()) {
            if (bandSource == 27
                    || bandSource == 29) {
                return true;
            }
        }
        return false;
    }

    /**
     * A "verge" name counts only when the name has no "l" anywhere in it.
     */
    public final boolean isSmartwatchTheme() {
        return getDistanceUnitCodeName().toLowerCase().contains("qogir") || getMiBandName().contains("smartwatch") ||
                (getMiBandName().contains("verge") && !getMiBandName().contains("l"));
    }

    public final boolean isButtonsDisabled(){
        return buttonsDisabled;
    }



    public final boolean isDisableTabIntegrations() {
        return disableTabIntegrations;
    }

    public final boolean isHeartMonitorPeriod() {
        return heartMonitorPeriod;
    }

    public final boolean isBandWithOptionalFeatures() {
        return isAnyBandFeatureOrPaSupported();
    }

    public final boolean isRTLNotificationRightAlign() {
        if (RTLNotificationRightAlign) {
            return true;
        }
        return false;
    }

    public final boolean isTurnScreenOnNotification() {
        return turnScreenOnNotification;
    }

    public final boolean isWorkoutAssistanceTimerDisplaySet() {
        return workoutAssistanceTimerDisplaySet;
    }

    /**
     * The target index is taken before the removal, so after the list shrinks the rule lands just
     * past its former next neighbour. Example: [a, b, c] moving a gives index 1, then [b, c], then
     * [b, a, c]. For the last rule the index is clamped to size - 1, so [a, b, c] moving c stays
     * [a, b, c].
     */
    public final void moveAppNotifyRuleLater(PlainNotification rule){
        List<PlainNotification> rules = mAppsCustomToNotify.get(rule.getPackageNameSafe());
        if(rules==null) return;
        int newPosition = rules.indexOf(rule) + 1;
        if(newPosition >= rules.size()) {
            newPosition = rules.size() - 1;
        }
        rules.remove(rule);
        rules.add(newPosition, rule);
    }

    public final void setAutoSyncDataBandDayHourStart(int autoSyncDataBandDayHourStart) {
        this.autoSyncDataBandDayHourStart = autoSyncDataBandDayHourStart;
    }

    public final void setButtonForceMode(boolean buttonForceMode) {
        this.buttonForceMode = buttonForceMode;
    }

    public final void setDisableHomeHeart(boolean disableHomeHeart) {
        this.disableHomeHeart = disableHomeHeart;
    }

    public final void setEnableHomeMotivational2(boolean enableHomeMotivational2) {
        this.enableHomeMotivational2 = enableHomeMotivational2;
    }


}
