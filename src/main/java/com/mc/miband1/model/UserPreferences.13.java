package com.mc.miband1.model;

import android.os.Parcelable;
import android.text.TextUtils;
import com.mc.miband1.ApplicationMC;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import unnamed.BackupField;
import unnamed.ConfigProvider;
import unnamed.ConfigReader;
import unnamed.DeviceInfo4;
import unnamed.DeviceModel;
import unnamed.RandomTokens;
import unnamed.ReplySettings;
import unnamed.SmartAlarm;
import unnamed.UserProfile;
import unnamed.AudioPlayerStatus;

/**
 * Preferences object that is both Parcelable and Serializable. Many getters store a default or a
 * new object when they find zero or null, so reading a value can change the object's state.
 */
public class UserPreferences
        implements
        DeviceInfo4,
        ConfigProvider,
        ConfigReader,
        UserProfile,
        Parcelable,
        Serializable {
    @BackupField
    String miBandAuthKey;
    @BackupField
    private int bandSource;
    @BackupField
    private String firmwareVersion;
    HashMap<String, NotificationRule> mAppsToNotify = new HashMap<String, NotificationRule>();
    HashMap<String, List<PlainNotification>> mAppsCustomToNotify = new HashMap<String, List<PlainNotification>>();
    HashMap<String, CustomCall> mCallsToNotify = new HashMap<>();

    /**
     * This stays null until getQuickRepliesCustom() is first called, so read it through that
     * getter.
     */
    HashMap<String, ArrayList<ReplySettings>> quickRepliesCustom;

    @BackupField
    byte[] userInfo;
    String userUID;
    int autoRefreshWidgetMinutes;
    private int wakeUpSmartAlarmMinutes;
    private int workoutHeartHighAlertInterval;
    private int buttonMode;
    private boolean wakeUpRepeat;
    private boolean wakeUpRepeatSaturday;
    private boolean wakeUpRepeatFriday;
    private boolean wakeUpRepeatMonday;

    private int reminderTimeOffset;

    private boolean userConfirmedMIUIHelp;
    private boolean remindScreenOn;
    private boolean enableNotifyLog;
    private boolean ignoreSyncMiFit;
    private boolean ignoreSyncMiBandData;
    private boolean turnWatchScreenOnNotificationDisable;
    private boolean unmanageConnection;
    private boolean heartMonitorTurnOnOffConfirmation;
    private boolean disableHomeHelp;
    private boolean disableHomeNotifyFriend;
    private boolean disableHomePowerNap;
    private boolean enableHomeStopWatch;
    private boolean enableHomeStepsReset;
    private boolean disableTabMaps;
    private boolean disableTabReminders;
    private boolean buttonHeartModeZeroOnly;
    private boolean disableTabNotifications;
    private boolean notificationHideWeather;
    private boolean workoutHeartAlertZonesTTS;
    private boolean workoutHeartAlertZonesDisplay;
    private boolean workoutAssistanceTimerSet;
    private boolean workoutAssistanceTimerSecondSet;
    private boolean workoutAssistanceTimerShowValue;
    private boolean workoutHeartAlertZones;

    private boolean customValues;
    private List<String> internalStatus;
    private int heartAlertLowValue;
    private long heartMonitorNextAlarm;
    private long weightLastDateSyncedScale;
    private boolean RTLNotificationText;
    private int miband2TextMultipleDelay;
    private int miband2WristEnd;
    private int miband2NotificationLostStart;
    private int miband2NotificationLostEnd;
    private boolean buttonPerformanceModeAllow;
    private VibrationPattern incomingCallDefaultVibration;
    private boolean miBand2WristSwitchInfo;
    private boolean miBand2Wrist;
    private boolean heartMonitorRangeFilter;
    private boolean heartMonitorPeriod;
    private boolean heartMonitorTrackActivities;
    private boolean heartMonitorOptimizeDisable;
    private VibrationPattern heartAlertLowVibr;
    private VibrationPattern heartAlertHighVibr;
    private boolean miBandChime;
    private long wakeUpLastAlarmRunned;
    private String reminderLast3;
    private boolean remindersDeleteExpired;
    private boolean calendarsAndroid;
    private int notificationIconStyle;
    private int notificationNotifyPaddingTop;
    private int notificationNotifyPaddingStart;
    private int autoSyncDataBandMorningStepsCount;
    private int autoSyncDataBandMorningHourStart;
    private boolean autoSyncDataBandMorning;
    private boolean weightGraphBodyFat;
    private int weightGraphInterval;
    private boolean ignoreSilenceMode;
    private boolean ignoreRingMode;
    private int workoutAssistancePaceSlowValue;
    private int workoutAssistancePaceSlowRepeat;
    private boolean weightGraphCollapse;
    private int workoutAssistanceRunner;
    private String heartDeviceMAC;
    private boolean reminderNativeFixMode;
    private ArrayList<ReplySettings> quickReplies;
    private String quickNoteTitle;
    private int mBandColourDefault = -14917889;
    private boolean caloriesStepsHide;
    private boolean caloriesBMRHide;
    private int komootPictureMode;
    private ButtonAction buttonMusicPlay;
    private ButtonAction buttonMusicPlay2;
    private ButtonAction buttonMusicPrevious;
    private ButtonAction buttonMusicPrevious2;
    private boolean buttonMusicDisable;
    private SmartAlarm smartAlarm4;
    private SmartAlarm smartAlarm5;
    private SmartAlarm smartAlarm6;
    private SmartAlarm smartAlarm7;

    public final void setHeartMonitorNextAlarm(long heartMonitorNextAlarm) {
        this.heartMonitorNextAlarm = heartMonitorNextAlarm;
    }

    public final void setIgnoreRingMode(boolean ignoreRingMode) {
        this.ignoreRingMode = ignoreRingMode;
    }

    public final void setMiBand2Wrist(boolean miBand2Wrist) {
        this.miBand2Wrist = miBand2Wrist;
    }

    public final void setNotificationHideWeather(boolean notificationHideWeather) {
        this.notificationHideWeather = notificationHideWeather;
    }

    public final void clearReminderLast3() {
        this.reminderLast3 = null;
    }

    public final void setSmartAlarm4(SmartAlarm smartAlarm4) {
        this.smartAlarm4 = smartAlarm4;
    }

    public final void setWakeUpRepeat(boolean wakeUpRepeat) {
        this.wakeUpRepeat = wakeUpRepeat;
    }

    public final void setWeightGraphBodyFat(boolean weightGraphBodyFat) {
        this.weightGraphBodyFat = weightGraphBodyFat;
    }

    public final void setWorkoutHeartAlertZones(boolean workoutHeartAlertZones) {
        this.workoutHeartAlertZones = workoutHeartAlertZones;
    }

    @Override
    public final void setSteps(long steps) {
    }

    public final boolean isAnyWatchFeatureEnabled() {
        ApplicationMC application = ApplicationMC.instance;
        return isKnownBandSource() || isBandWithLegacyFeatures() || isBipFamilyBand2();
    }

    public final ButtonAction getButtonMusicPlay() {
        ButtonAction buttonMusicPlay = this.buttonMusicPlay;
        if (buttonMusicPlay == null) {
            buttonMusicPlay = new ButtonAction();
            this.buttonMusicPlay = buttonMusicPlay;
        }
        // The type is written on every call, so any type restored from storage or a parcel is
        // overwritten before the caller sees it.
        buttonMusicPlay.setType(201);
        return this.buttonMusicPlay;
    }

    public final VibrationPattern getHeartAlertHighVibr() {
        VibrationPattern heartAlertHighVibr = this.heartAlertHighVibr;
        // A new pattern is created and stored on first read, so later reads return the same
        // instance.
        if (heartAlertHighVibr == null) {
            heartAlertHighVibr = new VibrationPattern();
            this.heartAlertHighVibr = heartAlertHighVibr;
        }
        return heartAlertHighVibr;
    }

    public final VibrationPattern getIncomingCallDefaultVibration() {
        VibrationPattern incomingCallDefaultVibration = this.incomingCallDefaultVibration;
        if (incomingCallDefaultVibration == null) {
            incomingCallDefaultVibration = new VibrationPattern();
            this.incomingCallDefaultVibration = incomingCallDefaultVibration;
        }
        // The pattern type is reset to 1 on every read, whatever value was stored.
        incomingCallDefaultVibration.vibrationPatternType = 1;
        return incomingCallDefaultVibration;
    }

    public final int getMiband2NotificationLostEnd() {
        return miband2NotificationLostEnd;
    }

    public final String getQuickNoteTitle() {
        String quickNoteTitle = this.quickNoteTitle;
        // A null title is stored as an empty string, so callers never get null.
        if (quickNoteTitle == null) {
            quickNoteTitle = "";
            this.quickNoteTitle = "";
        }
        return quickNoteTitle;
    }

    public final byte getFirmwareMajorVersion() {
        String firmwareVersion = this.firmwareVersion;
        if (firmwareVersion == null) {
            return 0;
        }
        // Only the first character is checked: "5.0.1" gives 5, "4.1" gives 4. "10.0", an empty
        // string, null and anything else give 0.
        if (firmwareVersion.startsWith("5")) {
            return 5;
        }
        if (this.firmwareVersion.startsWith("4")) {
            return 4;
        }
        return 0;
    }

    public final int getWorkoutAssistancePaceSlowRepeat() {
        int workoutAssistancePaceSlowRepeat = this.workoutAssistancePaceSlowRepeat;
        // Zero means unset; 4 is stored. Negative values are returned unchanged.
        if (workoutAssistancePaceSlowRepeat == 0) {
            workoutAssistancePaceSlowRepeat = 4;
            this.workoutAssistancePaceSlowRepeat = 4;
        }
        return workoutAssistancePaceSlowRepeat;
    }

    /**
     * This returns the live map; changes by callers alter these preferences directly.
     */
    public final HashMap getAppsToNotify() {
        return mAppsToNotify;
    }

    public final boolean isPopOrBipUBand() {
        String token = RandomTokens.TOKEN;
        DeviceModel model = DeviceModel.TODO;
        // Known sources 67 to 70 match directly. Name matching is used only when the source is
        // unset, and suffixes are compared in lower case exactly as written.
        if (bandSource == 67 || bandSource == 68) {
            return true;
        }
        if (bandSource == 69 || bandSource == 70) {
            return true;
        }
        // Unknown source: fall back to the device name
        return isBandSourceUnset() && (getMiBandName().endsWith("bip u") || getMiBandName().endsWith("bipu") || getMiBandName().endsWith("pop") || getMiBandName().endsWith("pop pro") || getMiBandName().endsWith("bip u pro"));
    }

    public final boolean isVergeLBand() {
        String token = RandomTokens.TOKEN;
        // This ignores bandSource. Any name containing both "verge" and " l" matches, e.g. "verge
        // lite".
        return getMiBandName().contains("verge") && getMiBandName().contains(" l");
    }

    public final boolean isCalendarsAndroid() {
        return calendarsAndroid;
    }

    public final boolean isDisableTabMaps() {
        return disableTabMaps;
    }

    public final boolean isHeartMonitorRangeFilter() {
        return heartMonitorRangeFilter;
    }

    public final boolean isAnyBandFeatureSupported() {
        // A known source is enough. Otherwise at least one of the model checks below must hold.
        if (!isKnownBandSource()) {
            String token = RandomTokens.TOKEN;
            if (!isAmazfitBand5Supported() && !isVergeLBand() && !isLegacyBandSource2() && !isGtsBandSupported() && !isRexBand() && !isBandWithExtendedFeatures() && !isPopOrBipUBand() && !isBandSourceAres() && !isAdditionalBandModel() && !isBandSource53OrCrossFamily() && !isNeoBand() && !isRexSeriesBand() && !isBandSource256Or257() && !isBandTypeNewer()) {
                return false;
            }
        }
        return true;
    }

    public final boolean isRTLNotificationText() {
        return RTLNotificationText;
    }

    public final boolean isTurnWatchScreenOnNotificationDisable() {
        return turnWatchScreenOnNotificationDisable;
    }

    public final boolean isWorkoutAssistanceTimerSecondSet() {
        return workoutAssistanceTimerSecondSet;
    }

    // Moves the entry one place towards the front of its package's list
    public final void moveCustomAppNotifyUp(PlainNotification notification) {
        List<PlainNotification> list = mAppsCustomToNotify.get(notification.getPackageNameSafe());
        if (list != null) {
            // The index is taken before removal. The entry at position 3 goes to position 2, ahead
            // of the item that was there. An entry at position 0 gives -1, which is clamped, so it
            // stays first. An entry not in the list gives -2, which is clamped to 0; remove then
            // does nothing and the entry is inserted at the front. Lookup uses equals, so only the
            // first equal entry moves.
            int index = list.indexOf(notification) - 1;
            int newIndex = index < 0 ? 0 : index;
            list.remove(notification);
            list.add(newIndex, notification);
        }
    }

    public final void setAutoSyncDataBandMorning(boolean autoSyncDataBandMorning) {
        this.autoSyncDataBandMorning = autoSyncDataBandMorning;
    }

    public final void setButtonHeartModeZeroOnly(boolean buttonHeartModeZeroOnly) {
        this.buttonHeartModeZeroOnly = buttonHeartModeZeroOnly;
    }

    public final void setDisableHomeHelp(boolean disableHomeHelp) {
        this.disableHomeHelp = disableHomeHelp;
    }

    public final void setEnableHomeStepsReset(boolean enableHomeStepsReset) {
        this.enableHomeStepsReset = enableHomeStepsReset;
    }

    public final void setHeartMonitorOptimizeDisable(boolean heartMonitorOptimizeDisable) {
        this.heartMonitorOptimizeDisable = heartMonitorOptimizeDisable;
    }

    public final void setIgnoreSilenceMode(boolean ignoreSilenceMode) {
        this.ignoreSilenceMode = ignoreSilenceMode;
    }

    public final void setMiBand2WristSwitchInfo(boolean miBand2WristSwitchInfo) {
        this.miBand2WristSwitchInfo = miBand2WristSwitchInfo;
    }

    public final void setNotificationIconStyle(int notificationIconStyle) {
        this.notificationIconStyle = notificationIconStyle;
    }

    public final void setReminderNativeFixMode(boolean reminderNativeFixMode) {
        this.reminderNativeFixMode = reminderNativeFixMode;
    }

    public final void setSmartAlarm5(SmartAlarm smartAlarm5) {
        this.smartAlarm5 = smartAlarm5;
    }

    public final void setWakeUpRepeatFriday(boolean wakeUpRepeatFriday) {
        this.wakeUpRepeatFriday = wakeUpRepeatFriday;
    }

    public final void setWeightGraphCollapse(boolean weightGraphCollapse) {
        this.weightGraphCollapse = weightGraphCollapse;
    }

    public final void setWorkoutHeartAlertZonesDisplay(boolean workoutHeartAlertZonesDisplay) {
        this.workoutHeartAlertZonesDisplay = workoutHeartAlertZonesDisplay;
    }

    @Override
    public final byte getBatteryLevel() {
        return (byte) 100;
    }

    public final int getAutoRefreshWidgetMinutes() {
        int autoRefreshWidgetMinutes = this.autoRefreshWidgetMinutes;
        // Anything below 1 is stored as 1, so callers always get at least one minute.
        if (autoRefreshWidgetMinutes < 1) {
            this.autoRefreshWidgetMinutes = 1;
            return 1;
        } else {
            return autoRefreshWidgetMinutes;
        }
    }

    public final ButtonAction getButtonMusicPlay2() {
        ButtonAction buttonMusicPlay2 = this.buttonMusicPlay2;
        if (buttonMusicPlay2 == null) {
            buttonMusicPlay2 = new ButtonAction();
            this.buttonMusicPlay2 = buttonMusicPlay2;
        }
        // The type is forced on every call, as in getButtonMusicPlay.
        buttonMusicPlay2.setType(211);
        return this.buttonMusicPlay2;
    }

    public final int getHeartAlertLowValue() {
        return heartAlertLowValue;
    }

    public final int getMiband2NotificationLostStart() {
        return miband2NotificationLostStart;
    }

    /**
     * A custom reply set whose key matches text, ignoring case, takes priority when it is
     * non-empty. Otherwise the shared list is returned. The three defaults are added to the stored
     * list itself, only when addDefaults is true and the list is empty, so they persist
     * afterwards. Callers get the live list, not a copy.
     */
    public final ArrayList getQuickReplies(String text, boolean addDefaults) {
        if (quickReplies == null) {
            quickReplies = new ArrayList<ReplySettings>();
        }
        if (!TextUtils.isEmpty(text)) {
            ArrayList customQuickReplies = findCustomQuickReplies(text);
            if (customQuickReplies != null && customQuickReplies.size() > 0) {
                return customQuickReplies;
            }
        }
        if (addDefaults && quickReplies.size() == 0) {
            quickReplies.add(new ReplySettings("Ok"));
            quickReplies.add(new ReplySettings("Call me later"));
            quickReplies.add(new ReplySettings("I'm busy now"));
        }
        return quickReplies;
    }

    public final byte[] getUserInfo() {
        return userInfo;
    }

    public final int getWorkoutAssistancePaceSlowValue() {
        return workoutAssistancePaceSlowValue;
    }

    public final int getBandColourDefault() {
        return mBandColourDefault;
    }

    public final boolean isBandSource67Or69() {
        String token = RandomTokens.TOKEN;
        DeviceModel model = DeviceModel.TODO;
        return bandSource == 67 || bandSource == 69;
    }

    public final boolean isBandSource53OrCrossFamily() {
        String token = RandomTokens.TOKEN;
        DeviceModel model = DeviceModel.TODO;
        // With an unset source, any name containing the letter "x" matches.
        return bandSource == 53 || bandSource == 71 || (isBandSourceUnset() && getMiBandName().contains("x"));
    }

    public final boolean isCaloriesBMRHide() {
        return caloriesBMRHide;
    }

    public final boolean isDisableTabNotifications() {
        return disableTabNotifications;
    }

    public final boolean isHeartMonitorTrackActivities() {
        return heartMonitorTrackActivities;
    }

    public final boolean isAnyBandFeatureOrPaSupported() {
        return isAnyBandFeatureSupported() || isEverestOrStratos();
    }

    public final boolean isRemindScreenOn() {
        return remindScreenOn;
    }

    public final boolean isUnmanageConnection() {
        return unmanageConnection;
    }

    public final boolean isWorkoutAssistanceTimerSet() {
        return workoutAssistanceTimerSet;
    }

    public final boolean isAnyBandFeatureSupportedAlt() {
        // This is the same rule as isAnyBandFeatureSupported, but the list also includes
        // isBipFamilyBand().
        if (!isKnownBandSource()) {
            String token = RandomTokens.TOKEN;
            if (!isAmazfitBand5Supported() && !isVergeLBand() && !isLegacyBandSource2() && !isGtsBandSupported() && !isBipFamilyBand() && !isBandWithExtendedFeatures() && !isPopOrBipUBand() && !isBandSource256Or257() && !isRexBand() && !isBandSourceAres() && !isAdditionalBandModel() && !isBandSource53OrCrossFamily() && !isNeoBand() && !isRexSeriesBand() && !isBandTypeNewer()) {
                return false;
            }
        }
        return true;
    }

    public final void setAutoSyncDataBandMorningHourStart(int autoSyncDataBandMorningHourStart) {
        this.autoSyncDataBandMorningHourStart = autoSyncDataBandMorningHourStart;
    }

    public final void setButtonMode(int buttonMode) {
        // When isCfSupported() holds and performance mode is not allowed, any requested mode is
        // replaced by 2.
        if (isCfSupported() && !buttonPerformanceModeAllow) {
            AudioPlayerStatus audioPlayerStatus = AudioPlayerStatus.INSTANCE;
            buttonMode = 2;
        }
        this.buttonMode = buttonMode;
    }

    public final void setDisableHomeNotifyFriend(boolean disableHomeNotifyFriend) {
        this.disableHomeNotifyFriend = disableHomeNotifyFriend;
    }

    public final void setEnableHomeStopWatch(boolean enableHomeStopWatch) {
        this.enableHomeStopWatch = enableHomeStopWatch;
    }

    public final void setHeartMonitorPeriod(boolean heartMonitorPeriod) {
        this.heartMonitorPeriod = heartMonitorPeriod;
        // The stored next alarm time is cleared on every call, even when the flag keeps its value.
        this.heartMonitorNextAlarm = 0L;
    }

    public final void setIgnoreSyncMiBandData(boolean ignoreSyncMiBandData) {
        this.ignoreSyncMiBandData = ignoreSyncMiBandData;
    }

    public final void setMiBandAuthKey(String key) {
        // Only a lowercase "0x" prefix is removed, and only once: "0xAB12" is stored as "AB12",
        // while "0XAB12" is kept as given. key must be non-null.
        if (key.startsWith("0x")) {
            key = key.substring(2);
        }

        this.miBandAuthKey = key;
    }

    public final void setNotificationNotifyPaddingStart(int notificationNotifyPaddingStart) {
        this.notificationNotifyPaddingStart = notificationNotifyPaddingStart;
    }

    public final void setReminderTimeOffset(int reminderTimeOffset) {
        this.reminderTimeOffset = reminderTimeOffset;
    }

    public final void setSmartAlarm6(SmartAlarm smartAlarm6) {
        this.smartAlarm6 = smartAlarm6;
    }

    public final void setWakeUpRepeatMonday(boolean wakeUpRepeatMonday) {
        this.wakeUpRepeatMonday = wakeUpRepeatMonday;
    }

    public final void setWeightGraphInterval(int weightGraphInterval) {
        this.weightGraphInterval = weightGraphInterval;
    }

    public final void setWorkoutHeartAlertZonesTTS(boolean workoutHeartAlertZonesTTS) {
        this.workoutHeartAlertZonesTTS = workoutHeartAlertZonesTTS;
    }

    @Override
    public final long getSteps() {
        return wakeUpLastAlarmRunned;
    }

    public final ButtonAction getButtonMusicPrevious() {
        ButtonAction buttonMusicPrevious = this.buttonMusicPrevious;
        if (buttonMusicPrevious == null) {
            buttonMusicPrevious = new ButtonAction();
            this.buttonMusicPrevious = buttonMusicPrevious;
        }
        // The type is forced on every call, as in getButtonMusicPlay.
        buttonMusicPrevious.setType(203);
        return this.buttonMusicPrevious;
    }

    public final VibrationPattern getHeartAlertLowVibr() {
        VibrationPattern heartAlertLowVibr = this.heartAlertLowVibr;
        // A new pattern is created and stored on first read, so later reads return the same
        // instance.
        if (heartAlertLowVibr == null) {
            heartAlertLowVibr = new VibrationPattern();
            this.heartAlertLowVibr = heartAlertLowVibr;
        }
        return heartAlertLowVibr;
    }

    public final List getInternalStatus() {
        List<String> internalStatus = this.internalStatus;
        // The list is created and stored on first read, so callers can add to it directly.
        if (internalStatus == null) {
            internalStatus = new ArrayList<String>();
            this.internalStatus = internalStatus;
        }
        return internalStatus;
    }

    public final int getMiband2TextMultipleDelay() {
        // Zero means unset: 6 is stored and returned. Values 1 to 3 (and negatives) are raised to
        // 4 and stored, unless customValues is set, in which case they are returned unchanged. For
        // example, a stored 2 yields 4 without customValues and 2 with it; a stored 5 always
        // yields 5.
        int miband2TextMultipleDelay = this.miband2TextMultipleDelay;
        if (miband2TextMultipleDelay == 0) {
            this.miband2TextMultipleDelay = 6;
            return 6;
        }
        if (miband2TextMultipleDelay > 3 || this.customValues) {
            return miband2TextMultipleDelay;
        }
        this.miband2TextMultipleDelay = 4;
        return 4;
    }

    public final ArrayList findCustomQuickReplies(String text) {
        // This is a linear scan that ignores case. If two keys differ only in case, HashMap
        // iteration order decides which one wins. text must be non-null whenever any key exists,
        // or equalsIgnoreCase fails. The stored list is returned, not a copy.
        for (String key : (Set<String>) getQuickRepliesCustom().keySet()) {
            if (text.equalsIgnoreCase(key)) {
                return quickRepliesCustom.get(key);
            }
        }
        return null;
    }

    public final String getUserUID() {
        return userUID;
    }

    public final int getWorkoutAssistanceRunner() {
        return workoutAssistanceRunner;
    }

    /**
     * This returns the live map; changes by callers alter these preferences directly.
     */
    public final HashMap getCallsToNotify() {
        return mCallsToNotify;
    }

    public final boolean isBandSourceMinus98OrCheetahPro() {
        String token = RandomTokens.TOKEN;
        DeviceModel model = DeviceModel.TODO;
        // " 2 " needs a space on both sides, so a name ending in " 2" does not match.
        return bandSource == -98 || (isBandSourceUnset() && getMiBandName().contains("cheetah") && getMiBandName().contains("pro") && getMiBandName().contains(" 2 "));
    }

    public final boolean isBandSource53() {
        String token = RandomTokens.TOKEN;
        DeviceModel model = DeviceModel.TODO;
        return bandSource == 53;
    }

    public final boolean isCaloriesStepsHide() {
        return caloriesStepsHide;
    }

    public final boolean isDisableTabReminders() {
        return disableTabReminders;
    }

    public final boolean isHeartMonitorTurnOnOffConfirmation() {
        return heartMonitorTurnOnOffConfirmation;
    }

    /**
     * Zero tells Android the parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean isAmazfitBand5Supported() {
        String token = RandomTokens.TOKEN;
        if (isAmazfitBand5()) {
            return true;
        }
        return false;
    }

    public final boolean isReminderNativeFixMode() {
        return reminderNativeFixMode;
    }

    public final boolean isUserConfirmedMIUIHelp() {
        return userConfirmedMIUIHelp;
    }

    public final boolean isWorkoutAssistanceTimerShowValue() {
        return workoutAssistanceTimerShowValue;
    }

    public final boolean isAnyBandFeatureSupportedLite() {
        if (!isKnownBandSource()) {
            String token = RandomTokens.TOKEN;
            // A Pop or Bip U match counts here only when the source is neither 67 nor 69, i.e.
            // source 68, 70 or a name match.
            if (!isAmazfitBand5Supported() && !isBipFamilyBand() && !isAdditionalBandModel() && !isNeoBand() && (!isPopOrBipUBand() || isBandSource67Or69())) {
                return false;
            }
        }
        return true;
    }

    public final void setAutoSyncDataBandMorningStepsCount(int autoSyncDataBandMorningStepsCount) {
        this.autoSyncDataBandMorningStepsCount = autoSyncDataBandMorningStepsCount;
    }

    public final void setButtonMusicDisable(boolean buttonMusicDisable) {
        this.buttonMusicDisable = buttonMusicDisable;
    }

    public final void setDisableHomePowerNap(boolean disableHomePowerNap) {
        this.disableHomePowerNap = disableHomePowerNap;
    }

    public final void setEnableNotifyLog(boolean enableNotifyLog) {
        this.enableNotifyLog = enableNotifyLog;
    }

    public final void setIgnoreSyncMiFit(boolean ignoreSyncMiFit) {
        this.ignoreSyncMiFit = ignoreSyncMiFit;
    }

    public final void setMiBandChime(boolean miBandChime) {
        this.miBandChime = miBandChime;
    }

    public final void setNotificationNotifyPaddingTop(int notificationNotifyPaddingTop) {
        this.notificationNotifyPaddingTop = notificationNotifyPaddingTop;
    }

    public final void setRemindersDeleteExpired(boolean remindersDeleteExpired) {
        this.remindersDeleteExpired = remindersDeleteExpired;
    }

    public final void setSmartAlarm7(SmartAlarm smartAlarm7) {
        this.smartAlarm7 = smartAlarm7;
    }

    public final void setWakeUpRepeatSaturday(boolean wakeUpRepeatSaturday) {
        this.wakeUpRepeatSaturday = wakeUpRepeatSaturday;
    }

    public final void updateWeightLastDateSynced(long value) {
        // The stored time only moves forward; an older value than the current one is ignored.
        this.weightLastDateSyncedScale = Math.max(this.weightLastDateSyncedScale, value);
    }

    public final void setWorkoutHeartHighAlertInterval(int workoutHeartHighAlertInterval) {
        this.workoutHeartHighAlertInterval = workoutHeartHighAlertInterval;
    }

    @Override
    public final int getHeartRate() {
        int wakeUpSmartAlarmMinutes = this.wakeUpSmartAlarmMinutes;
        if (wakeUpSmartAlarmMinutes == 0) {
            wakeUpSmartAlarmMinutes = 30;
            this.wakeUpSmartAlarmMinutes = 30;
        }
        return wakeUpSmartAlarmMinutes;
    }

    public final ButtonAction getButtonMusicPrevious2() {
        ButtonAction buttonMusicPrevious2 = this.buttonMusicPrevious2;
        if (buttonMusicPrevious2 == null) {
            buttonMusicPrevious2 = new ButtonAction();
            this.buttonMusicPrevious2 = buttonMusicPrevious2;
        }
        // The type is forced on every call, as in getButtonMusicPlay.
        buttonMusicPrevious2.setType(213);
        return this.buttonMusicPrevious2;
    }

    public final String getHeartDeviceMAC() {
        return heartDeviceMAC;
    }

    public final int getKomootPictureMode() {
        return komootPictureMode;
    }

    public final int getMiband2WristEnd() {
        return miband2WristEnd;
    }

    public final HashMap getQuickRepliesCustom() {
        HashMap<String, ArrayList<ReplySettings>> quickRepliesCustom = this.quickRepliesCustom;
        // The map is created and stored on first read. The live map is returned, so changes by
        // callers persist.
        if (quickRepliesCustom == null) {
            quickRepliesCustom = new HashMap<String, ArrayList<ReplySettings>>();
            this.quickRepliesCustom = quickRepliesCustom;
        }
        return quickRepliesCustom;
    }
}
