package com.mc.miband1.model;

import android.content.Context;
import android.os.Parcelable;
import com.mc.amazfit1.R;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import unnamed.AutomationAction;
import unnamed.BackupField;
import unnamed.BundleFactory;
import unnamed.ConfigProvider;
import unnamed.ConfigReader;
import unnamed.DeviceInfo4;
import unnamed.ExcludeFromBackup;
import unnamed.FirmwareVersion;
import unnamed.ReplySettings;
import unnamed.UserProfile;

/**
 * Holds the paired band's identity, firmware details, purchase and server state, and the app's
 * user settings in one object that is both Parcelable and Serializable.
 */
public class UserPreferences implements DeviceInfo4, ConfigProvider, ConfigReader, UserProfile, Parcelable, Serializable {

    @BackupField
    String deviceInfo;
    HashMap<String, CallToNotify> mCallsToNotify = new HashMap<>();
    HashMap<String, Reminder> mRemindersToNotify = new HashMap<>();
    @BackupField
    private int miBandVersion;
    @BackupField
    private String firmwareVersion;
    @BackupField
    private int deviceProductVersion;
    @BackupField
    private int deviceFeature;
    @BackupField
    private int deviceProductID;
    @BackupField
    private String firmwareGpsVersion;
    @BackupField
    private int deviceAppearance;
    @BackupField
    private FirmwareVersion firmwareOtherVersion;
    @BackupField
    private int bandSource;
    @BackupField
    String miBandName;
    @BackupField
    String miBandMAC = "";
    @BackupField
    long miBandUserID = 0L;
    @BackupField
    private DeviceInfo bandInfo;
    @BackupField
    boolean gender;
    @BackupField
    byte[] userInfo;
    @ExcludeFromBackup
    @BackupField
    String inAppPurchaseID;
    @ExcludeFromBackup
    @BackupField
    String inAppOrderID;
    @ExcludeFromBackup
    @BackupField
    String inAppTokenID;
    @ExcludeFromBackup
    @BackupField
    String inAppSKUID;
    @ExcludeFromBackup
    @BackupField
    int inAppStatusID;
    @ExcludeFromBackup
    @BackupField
    int inAppStatusServerID;
    @ExcludeFromBackup
    @BackupField
    String inAppOrderServerID;
    @ExcludeFromBackup
    @BackupField
    String inAppPurchaseIDExternalSync;
    @ExcludeFromBackup
    @BackupField
    String inAppOrderIDExternalSync;
    @ExcludeFromBackup
    @BackupField
    String inAppTokenIDExternalSync;
    @ExcludeFromBackup
    @BackupField
    String inAppSKUIDExternalSync;
    @ExcludeFromBackup
    @BackupField
    int inAppStatusIDExternalSync;
    @ExcludeFromBackup
    @BackupField
    int inAppStatusServerIDExternalSync;
    @ExcludeFromBackup
    @BackupField
    String inAppOrderServerIDExternalSync;
    @ExcludeFromBackup
    @BackupField
    String lpServer;
    @ExcludeFromBackup
    @BackupField
    String leServer;
    HashMap<String, ArrayList<ReplySettings>> nativeCallRejectMessages;
    private int wakeUpSnooze;
    private boolean wakeUpEnabled;
    private boolean wakeUpRepeat;
    private String wakeUpSmartAlarmRingtone;
    Calendar wakeUpTime;
    private int waist;
    private int waistUnit;
    private int neck;
    private int mode;
    private int heartMonitorMode;
    private int heartMonitorIntervalLast;
    private double weatherLat;
    private double weatherLong;
    private boolean disableAutoBackup;
    private boolean autoSyncDataMiBand;
    private boolean weatherDisable;
    private VibrationPattern workoutHeartAlertHighVibr;
    private boolean workoutGoogleFitSync;
    private int stepsGoalProgressiveValue;
    private boolean stepsGoalProgressive;
    private VibrationPattern wakeUpSmartAlarmVibr;
    private boolean disableTabWorkouts;
    private boolean ignoreMiScale;
    private boolean modeNotificationCustomized;
    private boolean ignoreNotificationsAndroidAuto;
    private int miBandMenuSilentOnMode;
    private int miBandMenuSilentOffMode;
    private boolean disableTabCalories;
    private boolean disableTabHeart;
    private boolean disableTabHome;
    private boolean disableTabSleep;
    private boolean sleepAsAndroidCustomAlarmVibrationEnabled;
    private boolean autoSyncDataBandMorning;
    private boolean disableTabSteps;
    private boolean disableTabWeight;
    private int sleepParserVersion;
    private boolean sleepAsAndroidDisable;
    private boolean sleepAsAndroidDisableAlarms;
    private boolean weightSyncGFitAuto;
    private boolean stepsSyncGFitAuto;
    private boolean heartSyncGFitAuto;
    private boolean sleepSyncGFitAuto;
    private int workoutAutoSyncTypeWalking;
    private int workoutAutoSyncTypeExercise;
    private boolean workoutButtonActionEnabled;
    private Timer2 buttonTimer;
    private int bandLockerTime;
    private boolean disableHomeWeight;
    private boolean disableHomeWorkout;
    private boolean disableBottomBar;
    private boolean notifyLiteMode;
    private boolean ignoreSyncMiBandData;
    private boolean scaleAutoConnect;
    private int heartZone1;
    private int heartZone1Color;
    private int buttonRejectCallMode;
    private boolean buttonRejectCall;
    private boolean workoutSafe;
    private boolean workoutSession;
    private double weightRangeFilterStart;
    private double weightRangeFilterEnd;
    private boolean weightRangeFilter;
    private boolean disableUIEffects;
    private int leanBodyMassFormula;
    private int workoutAutoPauseSpeed;
    private boolean workoutIgnoreNotifications;
    private boolean workoutBandLockScreen;
    private boolean weightImportGFitAuto;
    private boolean foregroundService;
    private boolean backupWifiOnly;
    private boolean weightSyncHCAuto;
    private boolean monitorSpo2;
    private int komootRemindDistance;
    private int komootPictureMode;
    private int simpleHealthSyncProtocol;
    private int lift2Action;
    private VibrationPattern remindersDefaultVibration;
    private int bandMenuAOD;

    public final int getLeanBodyMassFormula() {
        return this.leanBodyMassFormula;
    }

    /**
     * Maps mode 0 to 3 onto the matching entry of the switch_mode string array. Any other mode, or
     * any exception while reading the array, yields an empty string rather than null.
     */
    public final String getModeLabel2(Context context) {
        try {
            String[] stringArr = context.getResources().getStringArray(R.array.switch_mode);
            int mode = this.mode;
            if (mode == 0) {
                return stringArr[0];
            }
            if (mode == 1) {
                return stringArr[1];
            }
            if (mode == 2) {
                return stringArr[2];
            }
            if (mode == 3) {
                return stringArr[3];
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Creates and stores the pattern the first time it is asked for. Callers share and may change
     * that one instance, but its type is set again on every call.
     */
    public final VibrationPattern getRemindersDefaultVibration() {
        VibrationPattern defaultVibr = this.remindersDefaultVibration;
        if (defaultVibr == null) {
            defaultVibr = new VibrationPattern();
            this.remindersDefaultVibration = defaultVibr;
        }
        // Reminders always use pattern type 8
        defaultVibr.vibrationPatternType = 8;
        return defaultVibr;
    }

    /**
     * An empty ringtone is stored back as null, so callers only ever see null or a non-empty
     * value.
     */
    public final String getWakeUpSmartAlarmRingtone() {
        String ringtone = this.wakeUpSmartAlarmRingtone;
        if (ringtone != null && ringtone.isEmpty()) {
            this.wakeUpSmartAlarmRingtone = null;
        }
        return this.wakeUpSmartAlarmRingtone;
    }

    /**
     * Zero counts as unset and is replaced by 15, which is also written back to the field, so zero
     * can never be kept as a real choice.
     */
    public final int getWorkoutAutoSyncTypeExercise() {
        int result = this.workoutAutoSyncTypeExercise;
        if (result == 0) {
            result = 15;
            this.workoutAutoSyncTypeExercise = 15;
        }
        return result;
    }

    /**
     * A coordinate of exactly 0.0 counts as no location, so a point on the equator or the prime
     * meridian reads as missing.
     */
    public final boolean hasWeatherLocation() {
        return !weatherDisable && weatherLat != 0.0d && weatherLong != 0.0d;
    }

    public final boolean isWeatherOrBandEnabled() {
        return isBandSourceGtr() || isBandSource77Or78Or245();
    }

    public final boolean isAutoSyncDataMiBand() {
        return this.autoSyncDataMiBand;
    }

    public final boolean isDisableAutoBackup() {
        return this.disableAutoBackup;
    }

    public final boolean isDisableTabWorkouts() {
        return this.disableTabWorkouts;
    }

    public final boolean isIgnoreMiScale() {
        return this.ignoreMiScale;
    }

    public final boolean isModeNotificationCustomized() {
        return this.modeNotificationCustomized;
    }

    public final boolean isSleepAsAndroidCustomAlarmVibrationEnabled() {
        return this.sleepAsAndroidCustomAlarmVibrationEnabled;
    }

    /**
     * Has a side effect: an expired one-off alarm is switched off for good, and a later call with
     * skipExpiry set still returns false. wakeUpTime must be set whenever the alarm does not
     * repeat and skipExpiry is false.
     */
    public final boolean isWakeUpEnabled(boolean skipExpiry) {
        // A non-repeating alarm is switched off once it is more than two minutes past
        if (!this.wakeUpRepeat && !skipExpiry && BundleFactory.currentTimeMillis() - this.wakeUpTime.getTimeInMillis() > 120000) {
            this.wakeUpEnabled = false;
        }
        return this.wakeUpEnabled;
    }

    public final boolean isWorkoutBandLockScreen() {
        return this.workoutBandLockScreen;
    }

    public final void removeCallToNotify(String key) {
        this.mCallsToNotify.remove(key);
    }

    public final void setBandLockerTime(int bandLockerTime) {
        this.bandLockerTime = bandLockerTime;
    }

    public final void setButtonRejectCall(boolean buttonRejectCall) {
        this.buttonRejectCall = buttonRejectCall;
    }

    public final void setDisableHomeWeight(boolean disableHomeWeight) {
        this.disableHomeWeight = disableHomeWeight;
    }

    public final void setForegroundService(boolean foregroundService) {
        this.foregroundService = foregroundService;
    }

    public final void setHeartZone1(int heartZone1) {
        this.heartZone1 = heartZone1;
    }

    public final void setKomootPictureMode(int komootPictureMode) {
        this.komootPictureMode = komootPictureMode;
    }

    public final void setMiBandMenuSilentOffMode(int miBandMenuSilentOffMode) {
        this.miBandMenuSilentOffMode = miBandMenuSilentOffMode;
    }

    /**
     * Only the tab flags and ignoreSyncMiBandData follow the argument. Auto sync, heart
     * monitoring, the progressive steps goal, scale auto-connect and the Google Fit syncs are
     * cleared whichever way the mode is switched. Sleep parser version 99 is set in both cases.
     * Turning lite mode off does not restore any of them.
     */
    public final void setNotifyLiteMode(boolean notifyLiteMode) {
        this.notifyLiteMode = notifyLiteMode;
        this.disableTabHome = notifyLiteMode;
        this.disableTabSteps = notifyLiteMode;
        this.disableTabSleep = notifyLiteMode;
        this.disableTabHeart = notifyLiteMode;
        this.disableTabCalories = notifyLiteMode;
        this.disableTabWeight = notifyLiteMode;
        this.disableTabWorkouts = notifyLiteMode;
        this.ignoreSyncMiBandData = notifyLiteMode;
        this.autoSyncDataBandMorning = false;
        this.autoSyncDataMiBand = false;
        setHeartMonitorEnabled(false);
        this.heartMonitorMode = 0;
        this.stepsGoalProgressive = false;
        this.sleepParserVersion = 99;
        this.scaleAutoConnect = false;
        this.workoutGoogleFitSync = false;
        this.heartSyncGFitAuto = false;
        this.sleepSyncGFitAuto = false;
        this.stepsSyncGFitAuto = false;
        this.weightImportGFitAuto = false;
        this.weightSyncGFitAuto = false;
    }

    public final void setSleepAsAndroidDisable(boolean sleepAsAndroidDisable) {
        this.sleepAsAndroidDisable = sleepAsAndroidDisable;
    }

    public final void setStepsGoalProgressive(boolean stepsGoalProgressive) {
        this.stepsGoalProgressive = stepsGoalProgressive;
    }

    public final void setWakeUpSmartAlarmRingtone(String wakeUpSmartAlarmRingtone) {
        this.wakeUpSmartAlarmRingtone = wakeUpSmartAlarmRingtone;
    }

    public final void setWeightSyncGFitAuto(boolean weightSyncGFitAuto) {
        this.weightSyncGFitAuto = weightSyncGFitAuto;
    }

    public final void setWorkoutSafe(boolean workoutSafe) {
        this.workoutSafe = workoutSafe;
    }

    /**
     * Example: a waist of 30 inches gives 30 × 2.54 = 76.2, which rounds to 76 cm. Any other unit
     * value is returned unchanged.
     */
    @Override
    public final int getWaist2() {
        int waistUnit = this.waistUnit;
        int waist = this.waist;
        // Unit 1 means inches, converted to centimetres
        if (waistUnit == 1) {
            return (int) Math.round(waist * 2.54d);
        }
        return waist;
    }

    public final DeviceInfo getBandInfo() {
        DeviceInfo info = this.bandInfo;
        if (info == null) {
            info = new DeviceInfo();
            this.bandInfo = info;
        }
        return info;
    }

    public final Timer2 getButtonTimer() {
        Timer2 timer = this.buttonTimer;
        if (timer == null) {
            timer = new Timer2();
            this.buttonTimer = timer;
        }
        return timer;
    }

    public final int getHeartMonitorIntervalLast() {
        return this.heartMonitorIntervalLast;
    }

    public final int getLift2Action() {
        return this.lift2Action;
    }

    /**
     * Creates the map and its "default" list on first use. The returned list is the stored one, so
     * adding to it changes the preferences directly.
     */
    public final ArrayList<ReplySettings> getDefaultNativeCallRejectMessages() {
        HashMap<String, ArrayList<ReplySettings>> defaultMessages = this.nativeCallRejectMessages;
        if (defaultMessages == null) {
            defaultMessages = new HashMap<>();
            this.nativeCallRejectMessages = defaultMessages;
        }
        ArrayList<ReplySettings> messages = defaultMessages.get("default");
        if (messages == null) {
            messages = new ArrayList<>();
            this.nativeCallRejectMessages.put("default", messages);
        }
        return messages;
    }

    public final int getSimpleHealthSyncProtocol() {
        return this.simpleHealthSyncProtocol;
    }

    public final VibrationPattern getWakeUpSmartAlarmVibr() {
        VibrationPattern vibr = this.wakeUpSmartAlarmVibr;
        if (vibr == null) {
            vibr = new VibrationPattern();
            this.wakeUpSmartAlarmVibr = vibr;
        }
        return vibr;
    }

    /**
     * Zero counts as unset and is replaced by 3, which is also written back to the field.
     */
    public final int getWorkoutAutoSyncTypeWalking() {
        int result = this.workoutAutoSyncTypeWalking;
        if (result == 0) {
            result = 3;
            this.workoutAutoSyncTypeWalking = 3;
        }
        return result;
    }

    /**
     * Both bounds must be positive. Their order is not checked here.
     */
    public final boolean hasWeightRangeFilter() {
        return this.weightRangeFilter && this.weightRangeFilterStart > 0.0d && this.weightRangeFilterEnd > 0.0d;
    }

    /**
     * Requires isLegacyBandSource2 first. After that, an unset band source whose name contains
     * "gtr" and ends in "3" is accepted. Otherwise only sources 226 and 227 pass.
     */
    public final boolean isBandSourceSupported() {
        if (isLegacyBandSource2()) {
            if (!isBandSourceUnset() || !getMiBandName().contains("gtr") || !getMiBandName().endsWith("3")) {
                // Band sources 226 and 227 are supported whatever the band name
                int source = this.bandSource;
                if (source != 226) {
                    if (source != 227) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public final boolean isBackupWifiOnly() {
        return this.backupWifiOnly;
    }

    public final boolean isDisableBottomBar() {
        return this.disableBottomBar;
    }

    public final boolean isDisableUIEffects() {
        return this.disableUIEffects;
    }

    public final boolean isIgnoreNotificationsAndroidAuto() {
        return this.ignoreNotificationsAndroidAuto;
    }

    public final boolean isMonitorSpo2() {
        return this.monitorSpo2;
    }

    public final boolean isSleepAsAndroidDisable() {
        return this.sleepAsAndroidDisable;
    }

    public final boolean isWakeUpRepeat() {
        return this.wakeUpRepeat;
    }

    public final boolean isWorkoutButtonActionEnabled() {
        return this.workoutButtonActionEnabled;
    }

    /**
     * A null reminder is ignored. Under the map's lock it removes one entry whose value equals the
     * reminder, then the entry under its computed key. This covers the case where the reminder was
     * stored under a key that no longer matches.
     */
    public final void removeReminderToNotify(Reminder reminder) {
        if (reminder == null) {
            return;
        }
        synchronized (this.mRemindersToNotify) {
            String key = getReminderKey(reminder);
            this.mRemindersToNotify.values().remove(reminder);
            this.mRemindersToNotify.remove(key);
        }
    }

    public final void setBandMenuAOD(int bandMenuAOD) {
        this.bandMenuAOD = bandMenuAOD;
    }

    public final void setButtonRejectCallMode(int buttonRejectCallMode) {
        this.buttonRejectCallMode = buttonRejectCallMode;
    }

    public final void setDisableHomeWorkout(boolean disableHomeWorkout) {
        this.disableHomeWorkout = disableHomeWorkout;
    }

    public final void setGender(boolean gender) {
        this.gender = gender;
        g0(false);
    }

    public final void setHeartZone1Color(int heartZone1Color) {
        this.heartZone1Color = heartZone1Color;
    }

    public final void setKomootRemindDistance(int komootRemindDistance) {
        this.komootRemindDistance = komootRemindDistance;
    }

    public final void setMiBandMenuSilentOnMode(int miBandMenuSilentOnMode) {
        this.miBandMenuSilentOnMode = miBandMenuSilentOnMode;
    }

    /**
     * Copies only the device identity, firmware and purchase or server fields. User settings stay
     * as they were. userInfo, bandInfo and firmwareOtherVersion are copied as references, so both
     * objects share the same array and instances afterwards.
     */
    public final void copyFrom2(UserPreferences up) {
        miBandMAC = up.miBandMAC;
        miBandName = up.miBandName;
        bandSource = up.bandSource;
        miBandUserID = up.miBandUserID;
        userInfo = up.userInfo;
        inAppPurchaseID = up.inAppPurchaseID;
        inAppOrderID = up.inAppOrderID;
        inAppTokenID = up.inAppTokenID;
        inAppSKUID = up.inAppSKUID;
        inAppStatusID = up.inAppStatusID;
        inAppStatusServerID = up.inAppStatusServerID;
        inAppOrderServerID = up.inAppOrderServerID;
        lpServer = up.lpServer;
        inAppPurchaseIDExternalSync = up.inAppPurchaseIDExternalSync;
        inAppOrderIDExternalSync = up.inAppOrderIDExternalSync;
        inAppTokenIDExternalSync = up.inAppTokenIDExternalSync;
        inAppSKUIDExternalSync = up.inAppSKUIDExternalSync;
        inAppStatusIDExternalSync = up.inAppStatusIDExternalSync;
        inAppStatusServerIDExternalSync = up.inAppStatusServerIDExternalSync;
        inAppOrderServerIDExternalSync = up.inAppOrderServerIDExternalSync;
        leServer = up.leServer;
        deviceInfo = up.deviceInfo;
        miBandVersion = up.miBandVersion;
        bandInfo = up.bandInfo;
        deviceProductID = up.deviceProductID;
        deviceProductVersion = up.deviceProductVersion;
        firmwareVersion = up.firmwareVersion;
        firmwareOtherVersion = up.firmwareOtherVersion;
        firmwareGpsVersion = up.firmwareGpsVersion;
        deviceAppearance = up.deviceAppearance;
        deviceFeature = up.deviceFeature;
    }

    public final void setSleepAsAndroidDisableAlarms(boolean sleepAsAndroidDisableAlarms) {
        this.sleepAsAndroidDisableAlarms = sleepAsAndroidDisableAlarms;
    }

    public final void setStepsGoalProgressiveValue(int stepsGoalProgressiveValue) {
        this.stepsGoalProgressiveValue = stepsGoalProgressiveValue;
    }

    public final void setWakeUpSnooze(int wakeUpSnooze) {
        this.wakeUpSnooze = wakeUpSnooze;
    }

    public final void setWeightSyncHCAuto(boolean weightSyncHCAuto) {
        this.weightSyncHCAuto = weightSyncHCAuto;
    }

    public final void setWorkoutSession(boolean workoutSession) {
        this.workoutSession = workoutSession;
    }

    /**
     * Delegates to isWakeUpEnabled(false), so this check can also switch off an expired one-off
     * alarm.
     */
    @Override
    public final boolean isConnected() {
        return isWakeUpEnabled(false);
    }

    /**
     * Vibration patterns and the button timer are replaced with new instances. Any reference a
     * caller still holds to the old ones no longer affects these settings. Auto-pause speed resets
     * to 1, not 0.
     */
    public final void resetWorkoutSettings() {
        this.mWorkoutProfiles.clear();
        this.workoutMode = 0;
        this.workoutAssistanceRunnerSet = false;
        this.workoutAssistanceRunnerDisplaySet = false;
        this.workoutAssistancePaceSet = false;
        this.workoutAssistancePaceTTSSet = false;
        this.workoutAssistancePaceSlowSet = false;
        this.workoutAssistancePaceSlowTTSSet = false;
        this.workoutAssistancePaceSlowValue = 0;
        this.workoutAssistancePaceSlowRepeat = 0;
        this.workoutAssistanceRunner = 0;
        this.workoutAssistanceTimerSet = false;
        this.workoutAssistanceTimerSecondSet = false;
        this.workoutAssistanceTimerDisplaySet = false;
        this.workoutAssistanceHeartDisplaySet = false;
        this.workoutAssistanceTimer = 0;
        this.workoutAssistanceTimerSecond = 0;
        this.workoutAssistanceTimerDisplay = 0;
        this.workoutAssistanceRunnerVibr = new VibrationPattern();
        this.workoutAssistanceTimerVibr = new VibrationPattern();
        this.workoutAssistanceTimerSecondVibr = new VibrationPattern();
        this.workoutGPS = false;
        this.workoutHeartDisable = false;
        this.workoutHeartAlertHigh = false;
        this.workoutHeartAlertHighValue = 0;
        this.workoutHeartAlertHighVibr = new VibrationPattern();
        this.workoutHeartAlertLow = false;
        this.workoutHeartAlertLowValue = 0;
        this.workoutHeartAlertLowVibr = new VibrationPattern();
        this.workoutAssistanceRunnerLast = 0;
        this.workoutHeartRangeFilter = false;
        this.workoutHeartRangeFilterStart = 0;
        this.workoutHeartRangeFilterEnd = 0;
        this.workoutHeartFilterPerc = false;
        this.workoutGoogleFitSync = false;
        this.workoutStravaSync = false;
        this.workoutButtonActionEnabled = false;
        this.workoutButtonAction = 0;
        this.workoutButtonTimer = new Timer2();
        this.workoutAssistanceRunnerTTS = false;
        this.workoutAssistanceTimerTTS = false;
        this.workoutAssistanceTimer2TTS = false;
        this.workoutAssistanceTimerShowValue = false;
        this.workoutAssistanceTimer2ShowValue = false;
        this.workoutHeartAlertHighTTS = false;
        this.workoutHeartAlertLowTTS = false;
        this.workoutHeartAlertHighDisplay = false;
        this.workoutHeartAlertLowDisplay = false;
        this.workoutIgnoreNotifications = false;
        this.workoutButtonVibrationFeedback = false;
        this.workoutHeartAlertZones = false;
        this.workoutHeartAlertZonesVibr = new VibrationPattern();
        this.workoutHeartAlertZonesTTS = false;
        this.workoutHeartAlertZonesDisplay = false;
        this.workoutStepLengthCustom = false;
        this.workoutStepLength = 0.0d;
        this.workoutAutoSyncStrava = false;
        this.workoutWithoutApp = false;
        this.workoutBandLockScreen = false;
        this.workoutAutoPause = false;
        this.workoutAutoPauseSpeed = 1;
    }

    /**
     * Zero counts as unset and is replaced by 600, which is also written back to the field.
     */
    public final int getBandLockerTime() {
        int time = this.bandLockerTime;
        if (time == 0) {
            time = 600;
            this.bandLockerTime = 600;
        }
        return time;
    }

    /**
     * Created and stored on first use, so this never returns null.
     */
    public final VibrationPattern getButtonVibrateBefore() {
        VibrationPattern vibr = this.buttonVibrateBefore;
        if (vibr == null) {
            vibr = new VibrationPattern();
            this.buttonVibrateBefore = vibr;
        }
        return vibr;
    }

    public final int getHeartMonitorMode() {
        return this.heartMonitorMode;
    }

    public final AutomationAction getLift2ButtonSettingAdd() {
        AutomationAction action = this.lift2ButtonSettingAdd;
        if (action == null) {
            action = new AutomationAction();
            this.lift2ButtonSettingAdd = action;
        }
        return action;
    }

    public final int getNeck() {
        return this.neck;
    }

    /**
     * A vibrate count of 10 is set only when the pattern is first created. An existing pattern
     * keeps whatever count it already has.
     */
    public final VibrationPattern getSleepAsAndroidCustomAlarmVibration() {
        VibrationPattern vibr = this.sleepAsAndroidCustomAlarmVibration;
        if (vibr == null) {
            vibr = new VibrationPattern();
            this.sleepAsAndroidCustomAlarmVibration = vibr;
            vibr.vibrateNumber = 10;
        }
        return vibr;
    }

    public final int getWakeUpSnooze() {
        return this.wakeUpSnooze;
    }

    public final int getWorkoutButtonAction() {
        return this.workoutButtonAction;
    }

    /**
     * A version of 0 triggers a lookup first. If the version is still not positive, the flag is
     * left as it was. Only version 6 enables the tab button. Every other positive version sets the
     * force-disable flag.
     */
    public final void updateTabButtonForce() {
        if (this.miBandVersion == 0) {
            updateMiBandVersion();
        }
        int version = this.miBandVersion;
        if (version > 0) {
            this.disableTabButtonForce = version != 6;
        }
    }

    /**
     * True if any one of the three band-source checks accepts the current band.
     */
    public final boolean isCompatibleBandSource() {
        return isBandSourceSupported() || isSupportedBandSourceGroupOne() || isBandSupportingFeatureD();
    }

    public final boolean isBandDiscoverable() {
        return this.bandDiscoverable;
    }

    public final boolean isDisableHomeAlarms() {
        return this.disableHomeAlarms;
    }

    public final boolean isDisableWorkoutSecureToggle() {
        return this.disableWorkoutSecureToggle;
    }

    public final boolean isIgnoreNotificationsDigitalWellbeing() {
        return this.ignoreNotificationsDigitalWellbeing;
    }

    public final boolean isNewFirmwareNotification() {
        return this.newFirmwareNotification;
    }

    public final boolean isSleepAsAndroidDisableAlarms() {
        return this.sleepAsAndroidDisableAlarms;
    }

    public final boolean isWakeUpRepeatFriday() {
        return this.wakeUpRepeatFriday;
    }

    public final boolean isWorkoutButtonVibrationFeedback() {
        return this.workoutButtonVibrationFeedback;
    }
}
