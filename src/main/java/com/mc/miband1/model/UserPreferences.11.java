package com.mc.miband1.model;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import com.google.gson.annotations.SerializedName;
import com.mc.amazfit1.R;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import unnamed.AppStrings;
import unnamed.AutomationAction;
import unnamed.BackupField;
import unnamed.ConfigProvider;
import unnamed.ConfigReader;
import unnamed.DeviceSettings;
import unnamed.ExcludeFromBackup;
import unnamed.FieldName;
import unnamed.UserProfile;

/**
 * Per-device settings object, also Parcelable and Serializable. Many getters replace a null or
 * zero field with a default and store it, so reading a value can change what is later saved.
 */
public class UserPreferences implements ConfigProvider, ConfigReader, UserProfile, DeviceSettings, Parcelable, Serializable {
    HashMap<String, NotificationRule> mAppsToNotify = new HashMap<>();
    HashMap<String, List<PlainNotification>> mAppsCustomToNotify = new HashMap<>();
    @BackupField
    String miBandMAC = "";
    private int zeppOSOsmVibration;
    NotificationRule appMessages;
    IncomingCall appCallIncoming;
    MissedCallSettings appCallMissed;
    private Timer2 timer;
    private boolean disableHomeButton;
    private int heartMonitorInterval;
    int workoutInfoMainMode;
    int workoutInfo1Mode;
    private boolean miBand2DisplaySteps;
    private boolean miBand2GoalNotifications;
    boolean buttonSilentPhoneActionEnabled;
    List<ButtonAction> buttonMusicActions;
    int earlyBirdLevel;
    @BackupField
    String miBandName;
    @BackupField
    int weightProfileUnit;
    private int weightBMIFormula;
    private boolean ignoreNotificationsScreenOn;
    private boolean sleepingTimeWeekend;
    private boolean sleepingTimeWeekendFriday;
    private int notificationHeartMode;
    private boolean autoRefreshWidget;
    private int temperatureUnit;
    private int autoReconnectInterval;
    private boolean wakeUpButtonDisablePrevent;
    private boolean wakeUpButtonSnooze;
    private boolean heartMonitorEnabled;
    private long heartMonitorNextAlarm;
    private int workoutHeartAlertHighValue;
    private boolean workoutAssistanceRunnerTTS;
    private boolean workoutAssistanceTimerTTS;
    private boolean workoutAssistanceTimer2TTS;
    private boolean workoutHeartAlertHighTTS;
    private boolean workoutHeartAlertLowTTS;
    private boolean workoutHeartAlertHighDisplay;
    private boolean heartIgnoreNotifications;
    private double weightRangeFilterStart;
    private double weightRangeFilterEnd;
    private boolean weightCollapseDataIgnore;
    private boolean workoutAssistanceRunnerSet;
    private boolean workoutAssistanceRunnerDisplaySet;
    private boolean buttonRejectCall;
    private boolean buttonDisplaySongTitle;
    private boolean buttonDisplaySongTitleIncludeNotifTitle;
    private boolean buttonDisableHints;
    private boolean miBand2Wrist;
    private boolean miBand2NotificationLost;
    private int miBand2DistanceFormat;
    private long timestampGenerated;
    private boolean disableTabHeart;
    private boolean disableHomeAlarms;
    private int idleAlertMorningEnd;
    private int idleAlertInterval;
    private boolean transliterationNotificationText;
    private int buttonMode;
    private boolean heartMonitorEnabledLast;
    private boolean RTLNotificationText;
    private int weightFatFormula;
    private String gmapsTextFields;
    private int gmapsRemindDistance;
    private boolean ignoreNotificationsAndroidAuto;
    /**
     * Persisted under the JSON key "buttonFindMyPhoneFTTTWebhook", not the field name. The Java
     * field can be renamed freely, but changing the annotation values stops saved preferences from
     * loading into this field.
     */
    @SerializedName("buttonFindMyPhoneFTTTWebhook")
    @FieldName(name = "buttonFindMyPhoneFTTTWebhook")
    private AutomationAction buttonFindMyPhoneSettingAdd;
    private boolean buttonPerformanceModeAllow;
    private int gmapsPictureMode;
    private boolean RTLNotificationRightAlign;
    private String miBandPasswordLockCode;
    private VibrationPattern idleAlertDefaultVibration;
    private boolean notificationHideBattery;
    private boolean disableTabCalories;
    private String profileName;
    private int appTheme;
    @BackupField
    private int bandSource;
    private boolean taskerEnable;
    private boolean heartMonitorIgnoreRealtimeData;
    private boolean quickNotePicture;
    @ExcludeFromBackup
    @BackupField
    String lAccountPassword;
    private boolean disableTabGames;
    private boolean emojiUnsupportedDisable;
    private boolean emojiTextMode;
    private String zeppOSNotifPwd;
    private boolean ignoreNotificationsDigitalWellbeing;
    boolean quickReplyAI;
    private boolean syncAutoGSheets;
    boolean quickReplyAIStatic;
    private boolean disableHomeBloodPressureGlucose;

    public final void setWeightBMIFormula(int weightBMIFormula) {
        this.weightBMIFormula = weightBMIFormula;
    }

    public final void setWorkoutHeartAlertHighDisplay(boolean workoutHeartAlertHighDisplay) {
        this.workoutHeartAlertHighDisplay = workoutHeartAlertHighDisplay;
    }

    /**
     * Steps through 0..10 (eleven modes), then wraps to 0. A stored value above 10 also resets to
     * 0 on the next call.
     */
    public final void cycleWorkoutInfo1Mode() {
        this.workoutInfo1Mode += 1;
        if (this.workoutInfo1Mode > 10)
            this.workoutInfo1Mode = 0;
    }

    // Short id built from the last two bytes of the MAC address
    public final String getMiBandMacShortId() {
        // Needs at least five characters. The default empty MAC, or any shorter value, throws
        // StringIndexOutOfBoundsException. Example: "AA:BB:CC:DD:EE:FF" gives "EEFF".
        return miBandMAC.substring(miBandMAC.length() - 5, miBandMAC.length() - 3) + miBandMAC.substring(miBandMAC.length() - 2);
    }

    public final NotificationRule getAppMessages(Context context) {
        if (appMessages == null) {
            appMessages = new NotificationRule((String) AppStrings.supplierK.get(), context.getString(R.string.app_sms_native));
        }
        return appMessages;
    }

    public final AutomationAction getButtonFindMyPhoneSettingAdd() {
        if (buttonFindMyPhoneSettingAdd == null) {
            buttonFindMyPhoneSettingAdd = new AutomationAction();
        }
        return buttonFindMyPhoneSettingAdd;
    }

    public final int getGmapsPictureMode() {
        return gmapsPictureMode;
    }

    public final VibrationPattern getIdleAlertDefaultVibration() {
        if (idleAlertDefaultVibration == null) {
            idleAlertDefaultVibration = new VibrationPattern();
        }
        // The type is forced to 6 on every call, so any other type saved in the pattern is
        // overwritten before callers see it.
        idleAlertDefaultVibration.vibrationPatternType = 6;
        return idleAlertDefaultVibration;
    }

    public final String getMiBandName() {
        if (miBandName == null) {
            return "";
        }
        return miBandName;
    }

    /**
     * Falls back to the raw MAC when profileName is null or empty.
     */
    public final String getProfileOrMacName() {
        if (TextUtils.isEmpty(profileName)) {
            return miBandMAC;
        }
        return getProfileName();
    }

    public final int getTemperatureUnit() {
        return temperatureUnit;
    }

    public final int getWeightProfileUnit() {
        return weightProfileUnit;
    }

    public final String getZeppOSNotifPwd() {
        // Null is normalized to "" and stored, so callers never receive null.
        if (zeppOSNotifPwd == null) {
            zeppOSNotifPwd = "";
        }
        return zeppOSNotifPwd;
    }

    /**
     * The name fallback is used only when no band source is set. contains() is case-sensitive, so
     * only lowercase names match. The " s" check excludes names with a word starting with "s"
     * after "lite".
     */
    public final boolean isBipFamilyBand() {
        return (bandSource == 39
                || bandSource == 42
                || (isBandSourceUnset() && getMiBandName().contains("bip") && getMiBandName().contains("lite") && !getMiBandName().contains(" s")));
    }

    public final boolean isRexPro44Band() {
        return (bandSource == 10682624
                || bandSource == 10682627
                || bandSource == 10682625
                || (isBandSourceUnset() && getMiBandName().contains("rex") && getMiBandName().contains(" 3") && getMiBandName().contains("pro") && getMiBandName().contains("44")));
    }

    public final boolean isButtonPerformanceModeAllow() {
        return buttonPerformanceModeAllow;
    }

    public final boolean isDisableTabCalories() {
        return disableTabCalories;
    }

    public final boolean isHeartIgnoreNotifications() {
        return heartIgnoreNotifications;
    }

    public final boolean isMiBand2GoalNotifications() {
        return miBand2GoalNotifications;
    }

    public final boolean isQuickNotePicture() {
        return quickNotePicture;
    }

    public final boolean isSyncAutoGSheets() {
        return syncAutoGSheets;
    }

    public final boolean isWorkoutAssistanceRunnerDisplaySet() {
        return workoutAssistanceRunnerDisplaySet;
    }

    /**
     * Checks are short-circuited in order, and the name test applies only to an unset source. Any
     * bandSource above 7995648 counts as known, and that range includes the explicit values listed
     * before it.
     */
    public final boolean isKnownBandSource() {
        return isHuami() ||
                isHuami20() ||
                isNewAmazfitModel() ||
                isBalanceBand() ||
                isBandSourceBalance2() ||
                isActive2Band() ||
                isActiveBand() ||
                isGtsBand() ||
                isGtsBand2() ||
                isGtsBand2mini() ||
                isGtrBand() ||
                isBandSourceMax() ||
                (isBandSourceUnset() && getMiBandName().contains("cheetah")) ||
                isBalanceBand2() ||
                isZeppSerie7d() ||
                isGtr4MiniMulti() ||
                isGtr4ActiveVariant() ||
                isMiniBand3() ||
                isRex2() ||
                isRex3() ||
                isRexPro44Band() ||
                isRexPro48Band() ||
                isBandTypeRexUltra() ||
                isGtrMiniBand() ||
                isBip5() ||
                isBip5Unity() ||
                isBip6() ||
                isBipU2() ||
                isBandSourceMinus98OrCheetahPro() ||
                isActive2Band90002x() ||
                isActive3PremiumBand() ||
                isRexUltra() ||
                isBipMaxBand() ||
                isSpecialBand900002() ||
                bandSource == 8126720 ||
                bandSource == 8126721 ||
                bandSource == 8192256 ||
                bandSource == 8192257 ||
                bandSource == 8257792 ||
                bandSource == 8257793 ||
                bandSource == 8323328 ||
                bandSource == 8388864 ||
                bandSource == 8388865 ||
                bandSource == 8454400 ||
                bandSource == 8454401 ||
                bandSource == 8519936 ||
                bandSource == 8519937 ||
                bandSource == 8519939 ||
                bandSource > 7995648;
    }

    public final void setAppTheme(int appTheme) {
        this.appTheme = appTheme;
    }

    public final void setButtonDisableHints(boolean buttonDisableHints) {
        this.buttonDisableHints = buttonDisableHints;
    }

    public final void setDisableHomeAlarms(boolean disableHomeAlarms) {
        this.disableHomeAlarms = disableHomeAlarms;
    }

    public final void setEarlyBirdLevel(int earlyBirdLevel) {
        this.earlyBirdLevel = earlyBirdLevel;
    }

    public final void setHeartMonitorIgnoreRealtimeData(boolean heartMonitorIgnoreRealtimeData) {
        this.heartMonitorIgnoreRealtimeData = heartMonitorIgnoreRealtimeData;
    }

    public final void setIgnoreNotificationsAndroidAuto(boolean ignoreNotificationsAndroidAuto) {
        this.ignoreNotificationsAndroidAuto = ignoreNotificationsAndroidAuto;
    }

    public final void setMiBand2DisplaySteps(boolean miBand2DisplaySteps) {
        this.miBand2DisplaySteps = miBand2DisplaySteps;
    }

    public final void setNotificationHeartMode(int notificationHeartMode) {
        this.notificationHeartMode = notificationHeartMode;
    }

    public final void setRTLNotificationRightAlign(boolean RTLNotificationRightAlign) {
        this.RTLNotificationRightAlign = RTLNotificationRightAlign;
    }

    public final void setSleepingTimeWeekend(boolean sleepingTimeWeekend) {
        this.sleepingTimeWeekend = sleepingTimeWeekend;
    }

    public final void setWakeUpButtonDisablePrevent(boolean wakeUpButtonDisablePrevent) {
        this.wakeUpButtonDisablePrevent = wakeUpButtonDisablePrevent;
    }

    public final void setWeightCollapseDataIgnore(boolean weightCollapseDataIgnore) {
        this.weightCollapseDataIgnore = weightCollapseDataIgnore;
    }

    public final void setWorkoutHeartAlertHighTTS(boolean workoutHeartAlertHighTTS) {
        this.workoutHeartAlertHighTTS = workoutHeartAlertHighTTS;
    }

    /**
     * Steps through 0..9 (ten modes), then wraps to 0. This range is one shorter than
     * workoutInfo1Mode's.
     */
    public final void cycleWorkoutInfoMainMode() {
        this.workoutInfoMainMode += 1;
        if (this.workoutInfoMainMode > 9)
            this.workoutInfoMainMode = 0;
    }

    /**
     * Writes buttonMode as well as returning it, so calling this changes persisted state. Bands in
     * any listed family end up at 0, unless performance mode is allowed.
     */
    public final int resolveButtonMode() {
        if ((!isKnownBandSource() && !isLegacyBandSource2() && !isGtsBandSupported() && !isRexBand() && !isBandSourceAres() && !isVergeLBand() && !isRexSeriesBand()) || buttonPerformanceModeAllow) {
            // When cf is supported, the mode is forced to 2 regardless of its stored value, but
            // only while performance mode is off.
            if (isCfSupported() && !buttonPerformanceModeAllow) {
                buttonMode = 2;
            } else {
                // Order matters here. An unset mode on an Amazfit band first becomes 2, then the
                // special-band check can reset it to 0. So a band matching both tests ends at 0.
                if (buttonMode == 0 && isAnyAmazfitBand()) {
                    buttonMode = 2;
                }
                if (buttonMode != 0 && isSpecialBand()) {
                    buttonMode = 0;
                }
            }
        } else {
            buttonMode = 0;
        }
        return buttonMode;
    }

    public final int getGmapsRemindDistance() {
        // Zero counts as unset. The field is rewritten to 500, so 0 can never be kept as a real
        // value.
        if (gmapsRemindDistance == 0) {
            gmapsRemindDistance = 500;
        }
        return gmapsRemindDistance;
    }

    public final int getIdleAlertInterval() {
        // Zero counts as unset and is stored back as 60. A stored value of 0 therefore never
        // survives a read.
        if (idleAlertInterval == 0) {
            idleAlertInterval = 60;
        }
        return idleAlertInterval;
    }

    /**
     * Uppercases the first letter of each space-separated word. Example: "amazfit bip" becomes
     * "Amazfit Bip". An empty name, or a double space that yields an empty token, makes substring
     * throw. The catch then returns the name unchanged.
     */
    public final String getCapitalizedMiBandName() {
        try {
            StringBuilder b = new StringBuilder();
            for (String s : getMiBandName().split(" ")) {
                b.append(s.substring(0, 1).toUpperCase() + s.substring(1));
                b.append(" ");
            }
            return b.toString().trim();
        } catch (Exception e) {
            return getMiBandName();
        }
    }

    public final String getProfileName() {
        if (profileName == null) {
            profileName = "";
        }
        return profileName;
    }

    public final Timer2 getTimer() {
        if (timer == null) {
            timer = new Timer2();
        }
        return timer;
    }

    public final double getWeightRangeFilterEnd() {
        return weightRangeFilterEnd;
    }

    public final int getZeppOSOsmVibration() {
        return zeppOSOsmVibration;
    }

    /**
     * -98 is matched directly. The name fallback needs both "bip" and "max" and applies only when
     * no band source is set.
     */
    public final boolean isBipMaxBand() {
        return bandSource == -98 ||
                (isBandSourceUnset() && getMiBandName().contains("bip") && getMiBandName().contains("max"));
    }

    public final boolean isRexPro48Band() {
        return (bandSource == 10551555
                || bandSource == 10551553
                || bandSource == 10551552
                || (isBandSourceUnset() && getMiBandName().contains("rex") && getMiBandName().contains(" 3") && getMiBandName().contains("pro") && getMiBandName().contains("48")));
    }

    public final boolean isButtonRejectCall() {
        return buttonRejectCall;
    }

    public final boolean isDisableTabGames() {
        return disableTabGames;
    }

    public final boolean isHeartMonitorEnabled() {
        return heartMonitorEnabled;
    }

    public final boolean isMiBand2NotificationLost() {
        return miBand2NotificationLost;
    }

    public final boolean isQuickReplyAI() {
        return quickReplyAI;
    }

    public final boolean isTaskerEnable() {
        return taskerEnable;
    }

    public final boolean isWorkoutAssistanceRunnerSet() {
        return workoutAssistanceRunnerSet;
    }

    public final boolean isSpecialBand900002() {
        return bandSource == 900002;
    }

    public final void setAutoReconnectInterval(int autoReconnectInterval) {
        this.autoReconnectInterval = autoReconnectInterval;
    }

    public final void setButtonDisplaySongTitle(boolean buttonDisplaySongTitle) {
        this.buttonDisplaySongTitle = buttonDisplaySongTitle;
    }

    public final void setDisableHomeBloodPressureGlucose(boolean disableHomeBloodPressureGlucose) {
        this.disableHomeBloodPressureGlucose = disableHomeBloodPressureGlucose;
    }

    public final void setEmojiTextMode(boolean emojiTextMode) {
        this.emojiTextMode = emojiTextMode;
    }

    public final void setHeartMonitorInterval(int heartMonitorInterval) {
        this.heartMonitorInterval = heartMonitorInterval;
    }

    public final void setIgnoreNotificationsDigitalWellbeing(boolean ignoreNotificationsDigitalWellbeing) {
        this.ignoreNotificationsDigitalWellbeing = ignoreNotificationsDigitalWellbeing;
    }

    public final void setMiBand2DistanceFormat(int miBand2DistanceFormat) {
        this.miBand2DistanceFormat = miBand2DistanceFormat;
    }

    public final void setNotificationHideBattery(boolean notificationHideBattery) {
        this.notificationHideBattery = notificationHideBattery;
    }

    public final void setRTLNotificationText(boolean RTLNotificationText) {
        this.RTLNotificationText = RTLNotificationText;
    }

    public final void setSleepingTimeWeekendFriday(boolean sleepingTimeWeekendFriday) {
        this.sleepingTimeWeekendFriday = sleepingTimeWeekendFriday;
    }

    public final void setWakeUpButtonSnooze(boolean wakeUpButtonSnooze) {
        this.wakeUpButtonSnooze = wakeUpButtonSnooze;
    }

    public final void setWeightFatFormula(int weightFatFormula) {
        this.weightFatFormula = weightFatFormula;
    }

    public final void setWorkoutHeartAlertHighValue(int workoutHeartAlertHighValue) {
        this.workoutHeartAlertHighValue = workoutHeartAlertHighValue;
    }

    /**
     * True if any one of the five workout TTS flags is set.
     */
    public final boolean hasWorkoutAssistanceTts() {
        return this.workoutAssistanceRunnerTTS ||
                this.workoutAssistanceTimerTTS ||
                this.workoutAssistanceTimer2TTS ||
                this.workoutHeartAlertHighTTS ||
                this.workoutHeartAlertLowTTS;
    }

    /**
     * appCallIncoming must be non-null on every call, and appCallMissed must be non-null when the
     * band check passes. Both are dereferenced without a null check.
     */
    public final void enableAllNotificationText(Context context) {
        if (isBipFamilyBand2() || isCfSupported()) {
            for (NotificationRule rule : mAppsToNotify.values()) {
                rule.displayTextEnabled_v2 = true;
                rule.displayNotificationText_v2 = true;
            }
            for (List<PlainNotification> list : mAppsCustomToNotify.values()) {
                // Null lists in the custom map are skipped rather than dereferenced.
                if (list == null) {
                    continue;
                }
                for (NotificationRule rule : list) {
                    rule.displayTextEnabled_v2 = true;
                    rule.displayNotificationText_v2 = true;
                }
            }

            // getAppMessages creates the rule if it is missing, so this also initializes
            // appMessages.
            getAppMessages(context).displayTextEnabled_v2 = true;
            getAppMessages(context).displayNotificationText_v2 = true;

            getAppGeneric(context).displayTextEnabled_v2 = true;
            getAppGeneric(context).displayNotificationText_v2 = true;

            appCallMissed.displayCallNumberEnabled_v2 = false;
            appCallMissed.displayCallTextEnabled_v2 = true;
        }
        // The incoming-call display change is applied for every band, outside the band check.
        appCallIncoming.display3Number = false;
        appCallIncoming.displayTextName = true;
    }

    public final int getAppTheme() {
        return appTheme;
    }

    /**
     * Population is delegated to ButtonAction.updateMusicButtonActions. This getter returns
     * whatever that call leaves in the field.
     */
    public final List getButtonMusicActions() {
        if (buttonMusicActions == null) {
            ButtonAction.updateMusicButtonActions(this);
        }
        return buttonMusicActions;
    }

    public final String getGmapsTextFields() {
        // Only null triggers the default, so an empty string is kept. The default depends on
        // isNotificationCustomizedEverest() at the first call and is cached afterwards, even if
        // that result changes later.
        if (gmapsTextFields == null) {
            if (isNotificationCustomizedEverest()) {
                gmapsTextFields = "9,5,6";
            } else {
                gmapsTextFields = "4,10,9,5,6";
            }
        }
        return gmapsTextFields;
    }

    public final int getIdleAlertMorningEnd() {
        return idleAlertMorningEnd;
    }

    public final String getMiBandPasswordLockCode() {
        if (miBandPasswordLockCode == null) {
            miBandPasswordLockCode = "";
        }
        return miBandPasswordLockCode;
    }

    /**
     * Unlike getProfileOrMacName, this falls back to the capitalized band name rather than the
     * MAC.
     */
    public final String getProfileOrDefaultName() {
        if (TextUtils.isEmpty(profileName)) {
            return getCapitalizedMiBandName();
        } else {
            return getProfileName();
        }
    }

    public final long getTimestampGenerated() {
        return timestampGenerated;
    }

    public final double getWeightRangeFilterStart() {
        return weightRangeFilterStart;
    }

    public final String getLAccountPassword() {
        if (lAccountPassword == null) {
            lAccountPassword = "";
        }
        return lAccountPassword;
    }

    /**
     * The name fallback accepts any "bip" name except those containing "bip 5-" or "bip 5 ", and
     * only when the band lacks extended features.
     */
    public final boolean isBipFiveVariantBand() {
        return (bandSource == 12
                || bandSource == 39
                || bandSource == 42
                || (isBandSourceUnset() && getMiBandName().contains("bip") && !getMiBandName().contains("bip 5-") && !getMiBandName().contains("bip 5 ") && !isBandWithExtendedFeatures()));
    }

    public final boolean isRexSeriesBand() {
        // When no source is set, any name containing "rex" matches. So this also covers names
        // matched by the more specific Rex checks.
        return (bandSource == 83
                || bandSource == 200
                || (isBandSourceUnset() && getMiBandName().contains("rex")));
    }

    public final boolean isButtonSilentPhoneActionEnabled() {
        return buttonSilentPhoneActionEnabled;
    }

    public final boolean isDisableTabHeart() {
        return disableTabHeart;
    }

    public final boolean isHeartMonitorEnabledLast() {
        return heartMonitorEnabledLast;
    }

    public final boolean isMiBand2Wrist() {
        return miBand2Wrist;
    }

    public final boolean isQuickReplyAIStatic() {
        return quickReplyAIStatic;
    }

    public final boolean isTransliterationNotificationText() {
        return transliterationNotificationText;
    }

    public final boolean isWorkoutAssistanceRunnerTTS() {
        return workoutAssistanceRunnerTTS;
    }

    public final void setAutoRefreshWidget(boolean autoRefreshWidget) {
        this.autoRefreshWidget = autoRefreshWidget;
    }

    public final void setButtonDisplaySongTitleIncludeNotifTitle(boolean buttonDisplaySongTitleIncludeNotifTitle) {
        this.buttonDisplaySongTitleIncludeNotifTitle = buttonDisplaySongTitleIncludeNotifTitle;
    }

    public final void setDisableHomeButton(boolean disableHomeButton) {
        this.disableHomeButton = disableHomeButton;
    }

    public final void setEmojiUnsupportedDisable(boolean emojiUnsupportedDisable) {
        this.emojiUnsupportedDisable = emojiUnsupportedDisable;
    }

    // Maps a level index to an interval in seconds; unknown levels fall back to 1
    public final void setHeartMonitorIntervalLevel(int level) {
        // The next alarm time is cleared on every call, including for unknown levels, so
        // scheduling restarts from the new interval. Example: level 4 gives 300 s, level 11 gives
        // 21600 s.
        heartMonitorNextAlarm = 0;
        if (level == 1) {
            heartMonitorInterval = 30;
        } else if (level == 2) {
            heartMonitorInterval = 60;
        } else if (level == 3) {
            heartMonitorInterval = 120;
        } else if (level == 4) {
            heartMonitorInterval = 300;
        } else if (level == 5) {
            heartMonitorInterval = 600;
        } else if (level == 6) {
            heartMonitorInterval = 900;
        } else if (level == 7) {
            heartMonitorInterval = 1800;
        } else if (level == 8) {
            heartMonitorInterval = 3600;
        } else if (level == 9) {
            heartMonitorInterval = 7200;
        } else if (level == 10) {
            heartMonitorInterval = 14400;
        } else if (level == 11) {
            heartMonitorInterval = 21600;
        } else {
            heartMonitorInterval = 1;
        }
    }

    public final void setIgnoreNotificationsScreenOn(boolean ignoreNotificationsScreenOn) {
        this.ignoreNotificationsScreenOn = ignoreNotificationsScreenOn;
    }
}
