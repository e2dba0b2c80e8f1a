package com.mc.miband1.model;
import android.os.Parcelable;
import android.text.TextUtils;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import unnamed.ConfigReader;
import unnamed.AppStrings;
import unnamed.SmartAlarm;
import unnamed.UserProfile;
import unnamed.AppUtils2;
import unnamed.ConfigProvider;
import unnamed.DeviceInfo4;
import unnamed.ReplySettings;
import unnamed.TextHelpers;
import unnamed.ExcludeFromBackup;
import unnamed.BackupField;
import unnamed.AiReplyState;
import unnamed.ColorMath;

/**
 * User, band and sync settings. Many getters treat 0 or null as unset and write a default back on
 * first read, so a stored 0 cannot be told apart from unset.
 */
public class UserPreferences implements DeviceInfo4, ConfigProvider, ConfigReader, UserProfile, Parcelable, Serializable {
    @BackupField
    private int miBandVersion;
    @BackupField
    String miBandName;
    @BackupField
    String miBandMAC = "";
    int version;
    @BackupField
    int weight;
    @BackupField
    int height;
    @BackupField
    byte[] userInfo;
    private String miBandDateFormat;
    private boolean miBandChime;
    private int mibandChimeEnd;
    private List<String> internalStatus;
    private boolean workoutAssistanceTimerTTS;
    private boolean stepsSyncGFitAuto;
    private boolean sleepSyncGFitAuto;
    private boolean heartSyncGFitAuto;
    private boolean spo2SyncGFitAuto;
    private boolean weightSyncGFitAuto;
    private boolean stepsSyncHCAuto;
    private boolean sleepSyncHCAuto;
    private boolean heartSyncHCAuto;
    private boolean spo2SyncHCAuto;
    private boolean weightSyncHCAuto;
    private boolean disableTabSleep;
    private boolean disableHomeSleep;
    private boolean disableTabSmartAssistant;
    private boolean disableTabSettings;
    private boolean enableTabFitness;
    private String heartDeviceName;
    private boolean ignoreVibrateMode;
    private boolean continueRemindAfterUnlock;
    private boolean remindersDeleteExpired;
    private ButtonAction buttonMusicVolumeDown;
    private ButtonAction buttonMusicVolumeDown2;
    private boolean buttonMusicPlayerForce;
    private ButtonAction buttonMusicVolumeUp;
    boolean quickReplyAI;
    boolean quickReplyAIStatic;
    private boolean buttonMusicExit;
    private int buttonMusicQuickReplyTimeout;
    private boolean buttonMusicIgnoreNotificationsDisable;
    private boolean disableHomeReminder;
    private boolean userConfirmedPowerSaving;
    String username;
    String usernameBandMAC;
    private int autoSyncDataMiBandMinutes;
    private SmartAlarm smartAlarm8;
    private boolean autoSyncDataMiBand;
    private boolean notificationNotifyRTL;
    private boolean notificationNotifyStandard;
    private boolean scaleAutoConnect;
    private boolean heartMonitorRangeFilter;
    private int miBandMenuDND;
    private boolean miBandMenuSilentDisable;
    private boolean miBandMenuUnlock;
    private boolean notificationShowAlways;
    private boolean cleanUpDisableNotificationText;
    private String weightScaleName;
    private String weightMiScaleMAC;
    private int weightFatFormula;
    @BackupField
    int weightUnit;
    @BackupField
    int weightProfileUnit;
    long heartMonitorPeriodStart;
    long heartMonitorPeriodEnd;
    private int miband2WristStart;
    private boolean workoutAutoPause;
    private boolean workoutAutoPauseTTS;
    private boolean workoutIgnoreNotifications;
    private int workoutHeartLowAlertInterval;
    private boolean customFontEmojiMode;
    private boolean showAllCaloriesHome;
    private VibrationPattern workoutAssistanceRunnerVibr;
    private int workoutAssistanceTimer;
    private int workoutAssistanceTimerDisplay;
    private long v2AlertDelay = 1000;
    private int sleepParserVersion;
    private int heartGraphHideDiffMinutes;
    private long wakeUpNextSmartAlarmNextCheckSaved;
    private boolean workoutMapPointsHide;
    private boolean backupWifiOnly;
    @SerializedName("bATV")
    @ExcludeFromBackup
    @BackupField
    long bATV;
    /**
     * Starts empty, and getRemindersToNotify still replaces a null value.
     */
    HashMap<String, Reminder> mRemindersToNotify = new HashMap<>();
    private int buttonMode;
    private boolean buttonActionEnabled;
    private boolean button2ActionEnabled;
    private boolean button3ActionEnabled;
    private boolean liftActionEnabled;
    private boolean lift2ActionEnabled;
    private boolean lift3ActionEnabled;
    private boolean buttonAnswerCall;
    private boolean buttonRejectCall;
    private boolean buttonMuteCall;
    private String findMyPhoneRingtoneS;
    private boolean resendLastNotifFailed;

    private int autoSyncDataBandDayHourStart;
    private int autoSyncDataBandMorningHourStart;

    private String alexaVoicePlugin;
    private boolean smartAlarmsDisableAll;
    private boolean firmwareAlternativeMethod;
    private int komootRemindDistance;

    int heartMHR;
    private int heartZone1;
    private int heartZone2;
    private int heartZone3;
    private int heartZone4;
    private int heartZone5;
    private int heartZone6;
    @BackupField
    private int bandSource;

    private boolean disableHomeSpo2;
    private int autoStartApp;
    private boolean wakeUpRepeatTuesday;
    private boolean wakeUpRepeatThursday;
    private boolean wakeUpRepeatSunday;

    /**
     * A null name is stored back as "". The name is returned only while it was saved for the band
     * MAC in use, so after a band change this gives "".
     */
    public final String getUsername() {
        if (username == null) {
            username = "";
        }
        if (!miBandMAC.equals(usernameBandMAC)) {
            return "";
        }
        return username;
    }

    /**
     * Created on first read, so callers never get null.
     */
    public final VibrationPattern getWorkoutAssistanceVibration() {
        if (workoutAssistanceRunnerVibr == null) {
            workoutAssistanceRunnerVibr = new VibrationPattern();
        }
        return workoutAssistanceRunnerVibr;
    }

    /**
     * Created again if null, so callers always get a map they can change in place.
     */
    public final HashMap<String, Reminder> getRemindersToNotify() {
        if (mRemindersToNotify == null) {
            mRemindersToNotify = new HashMap<>();
        }
        return mRemindersToNotify;
    }

    /**
     * The name test applies only while the band source is unset. " 2 " needs a space on both
     * sides, so a name that ends in " 2" does not match.
     */
    public final boolean isCheetahUltra2Band() {
        return bandSource == -98 ||
                (isBandSourceUnset() && getMiBandName().contains("cheetah") &&
                        getMiBandName().contains("ultra") && getMiBandName().contains(" 2 "));
    }
    /**
     * Any of the listed codes counts, or, while the band source is unset, a band name that holds
     * the AppStrings.supplierUpper text.
     */
    public final boolean isBandSourceGroupOne() {
        return bandSource == 57 ||
                bandSource == 81 ||
                bandSource == 61 ||
                bandSource == 82 ||
                bandSource == 56 ||
                bandSource == 76 ||
                isBandSourceUnset() && getMiBandName().contains(AppStrings.supplierUpper.get());
    }

    public final boolean isCleanUpDisableNotificationText() {
        return cleanUpDisableNotificationText;
    }

    public final boolean isDisableTabSettings() {
        return disableTabSettings;
    }

    public final boolean isHeartSyncGFitAuto() {
        return heartSyncGFitAuto;
    }

    public final boolean isMiBandChime() {
        return miBandChime;
    }

    public final boolean isRemindersDeleteExpired() {
        return remindersDeleteExpired;
    }
    public final boolean isUserConfirmedPowerSaving() {
        return userConfirmedPowerSaving;
    }
    public final void setAutoSyncDataMiBand(boolean autoSyncDataMiBand) {
        this.autoSyncDataMiBand = autoSyncDataMiBand;
    }

    public final boolean isWorkoutAssistanceTimerTTS() {
        return workoutAssistanceTimerTTS;
    }

    /**
     * Needs at least one of steps, sleep, heart or weight turned on and a positive sync period.
     */
    public final boolean isGfitAutoSyncEnabled() {
        return (stepsSyncGFitAuto || sleepSyncGFitAuto || heartSyncGFitAuto || weightSyncGFitAuto) && getGfitAutoSyncPeriod() > 0;
    }

    public final void setButtonMusicExit(boolean buttonMusicExit) {
        this.buttonMusicExit = buttonMusicExit;
    }

    public final void setDisableHomeReminder(boolean disableHomeReminder) {
        this.disableHomeReminder = disableHomeReminder;
    }

    public final void setEnableTabFitness(boolean enableTabFitness) {
        this.enableTabFitness = enableTabFitness;
    }

    public final void setHeartMonitorPeriodEnd(long heartMonitorPeriodEnd) {
        this.heartMonitorPeriodEnd = heartMonitorPeriodEnd;
    }

    public final void setIgnoreVibrateMode(boolean ignoreVibrateMode) {
        this.ignoreVibrateMode = ignoreVibrateMode;
    }

    public final void setMiBandDateFormat(String miBandDateFormat) {
        this.miBandDateFormat = miBandDateFormat;
    }

    public final void setNotificationNotifyRTL(boolean notificationNotifyRTL) {
        this.notificationNotifyRTL = notificationNotifyRTL;
    }

    public final void setResendLastNotifFailed(boolean resendLastNotifFailed) {
        this.resendLastNotifFailed = resendLastNotifFailed;
    }

    public final void setSmartAlarm8(SmartAlarm smartAlarm8) {
        this.smartAlarm8 = smartAlarm8;
    }

    public final void setWakeUpRepeatSunday(boolean wakeUpRepeatSunday) {
        this.wakeUpRepeatSunday = wakeUpRepeatSunday;
    }

    /**
     * The MAC is always replaced, even by null. A null name keeps the old name, and any other name
     * is stored lowercased.
     */
    public final void setWeightScale(String mac, String name) {
        weightMiScaleMAC = mac;
        if (name != null) {
            weightScaleName = name.toLowerCase();
        }
    }

    public final void setWorkoutHeartLowAlertInterval(int workoutHeartLowAlertInterval) {
        this.workoutHeartLowAlertInterval = workoutHeartLowAlertInterval;
    }

    @Override
    public final long getDistance() {
        return wakeUpNextSmartAlarmNextCheckSaved;
    }

    /**
     * Only version 6 bands in button mode 1 count, and only with at least one button, lift or call
     * action on.
     */
    public final boolean isButtonActionConfigured() {
        if (isMiBandVersion6()) {
            if ((buttonMode == 1) &&
                    (buttonActionEnabled ||
                    button2ActionEnabled ||
                    button3ActionEnabled ||
                    liftActionEnabled ||
                    lift2ActionEnabled ||
                    lift3ActionEnabled ||
                    buttonAnswerCall ||
                    buttonRejectCall ||
                    buttonMuteCall
                    )) {
                return true;
            }
        }
        return false;
    }

    public final int getAutoStartApp() {
        return autoStartApp;
    }

    /**
     * The type is set again on every call, so any type stored on the saved object is replaced
     * before it is returned.
     */
    public final ButtonAction getButtonMusicVolumeDown() {
        if (buttonMusicVolumeDown == null) {
            buttonMusicVolumeDown = new ButtonAction();
        }
        buttonMusicVolumeDown.setType(205);
        return buttonMusicVolumeDown;
    }

    public final String getHeartDeviceName() {
        return heartDeviceName;
    }

    /**
     * 0 counts as unset and becomes 500 on first read, so a stored 0 can never be returned.
     */
    public final int getKomootRemindDistance() {
        if (komootRemindDistance == 0) {
            komootRemindDistance = 500;
        }
        return komootRemindDistance;
    }

    public final int getMiband2WristStart() {
        return miband2WristStart;
    }

    /**
     * With AI replies on, a non-empty AI buffer wins. An index past its end falls back to
     * TextHelpers.getFromEnd(1, buffer). An empty buffer falls through to the configured replies,
     * where an index past the end gives "".
     */
    public final String getQuickReplyText(int replyNumber, AiReplyState replyPrompt){

        ArrayList replies = getQuickReplies(replyPrompt.prompt, true);
        if(quickReplyAI){
            // Static mode passes the configured replies to getReply, otherwise null.
            ArrayList<String> buffer = (ArrayList<String>) replyPrompt.getReply(quickReplyAIStatic? replies:null);
            if (buffer.size()>0) {
                return replyNumber < buffer.size() ? buffer.get(replyNumber) : (String) TextHelpers.getFromEnd(1, buffer);
            }
        }
        return replyNumber < replies.size() ? ((ReplySettings) replies.get(replyNumber)).getText() : "";

    }

    public final long getV2AlertDelay() {
        return v2AlertDelay;
    }

    public final int getWorkoutAssistanceTimer() {
        return workoutAssistanceTimer;
    }


    public final boolean isStandardBand() {
        return isExtendedFeatureBand() || isBipFiveVariantBand() ||
                isBandWithExtendedFeatures() && !isBandTypeSeriesB() ||
                isBandSource67Or69() || isWeatherOrBandEnabled() ||
                isBandSource53OrCrossFamily() || isRexBand() || isRexSeriesBand() || isKnownBandSource();
    }

    public final boolean isBandSourceGroupTwo() {
        return bandSource == 8192256 || bandSource == 8192257;
    }

    /**
     * Both codes also belong to group one, so this is true only for band source 57 or 81.
     */
    public final boolean isBandSourceGroupTwoOrThree() {
        return isBandSourceGroupOne() && (bandSource == 57 || bandSource == 81);
    }

    public final boolean isContinueRemindAfterUnlock() {
        return continueRemindAfterUnlock;
    }

    public final boolean isDisableTabSleep() {
        return disableTabSleep;
    }

    public final boolean isHeartSyncHCAuto() {
        return heartSyncHCAuto;
    }

    public final boolean isMiBandMenuSilentDisable() {
        return miBandMenuSilentDisable;
    }

    public final boolean isResendLastNotifFailed() {
        return resendLastNotifFailed;
    }

    /**
     * Non-version-6 bands need non-empty userInfo. Every band also needs zone 1, zone 4, weight
     * and height to be non-zero, and updateHeartZones fills both zones.
     */
    public final boolean needsProfileSetup() {
        if (!isMiBandVersion6()) {
            if (userInfo == null || userInfo.length == 0) {
                return true;
            }
        }
        return heartZone1 == 0 || heartZone4 == 0 || weight == 0 || height == 0;
    }

    public final boolean isWorkoutAutoPause() {
        return workoutAutoPause;
    }


    /**
     * Like the Google Fit check, but SpO2 also counts here.
     */
    public final boolean isHcAutoSyncEnabled() {
        return (stepsSyncHCAuto || sleepSyncHCAuto || heartSyncHCAuto || weightSyncHCAuto || spo2SyncHCAuto) && getGfitAutoSyncPeriod() > 0;
    }

    public final void setAutoSyncDataMiBandMinutes(int autoSyncDataMiBandMinutes) {
        this.autoSyncDataMiBandMinutes = autoSyncDataMiBandMinutes;
    }

    public final void setButtonMusicIgnoreNotificationsDisable(boolean buttonMusicIgnoreNotificationsDisable) {
        this.buttonMusicIgnoreNotificationsDisable = buttonMusicIgnoreNotificationsDisable;
    }

    public final void setDisableHomeSleep(boolean disableHomeSleep) {
        this.disableHomeSleep = disableHomeSleep;
    }

    public final void setFindMyPhoneRingtoneS(String findMyPhoneRingtoneS) {
        this.findMyPhoneRingtoneS = findMyPhoneRingtoneS;
    }

    public final void setHeartMonitorPeriodStart(long heartMonitorPeriodStart) {
        this.heartMonitorPeriodStart = heartMonitorPeriodStart;
    }

    /**
     * The name is stored only with a non-null MAC and a non-null name, and an empty name is stored
     * only when forceChange is set. Names are lowercased and MACs uppercased, so name checks
     * elsewhere match lowercase text.
     */
    public final void setMiBand(String mac, String name, boolean forceChange) {
        if (mac != null && (name != null && (!name.isEmpty() || forceChange))) {
            this.miBandName = name.toLowerCase();
        }
        if (mac != null) {
            this.miBandMAC = mac.toUpperCase();
            // A forced change or an empty MAC sets the band source back to 0 before
            // updateMiBandVersion runs, so that call sees both the new MAC and the reset source.
            if (forceChange || TextUtils.isEmpty(miBandMAC)) {
                bandSource = 0; // reset the band source if we reset the band
            }
            updateMiBandVersion();
        }
    }

    public final void setNotificationNotifyStandard(boolean notificationNotifyStandard) {
        this.notificationNotifyStandard = notificationNotifyStandard;
    }

    public final void setScaleAutoConnect(boolean scaleAutoConnect) {
        this.scaleAutoConnect = scaleAutoConnect;
    }

    public final void setSmartAlarmsDisableAll(boolean smartAlarmsDisableAll) {
        this.smartAlarmsDisableAll = smartAlarmsDisableAll;
    }

    public final void setWakeUpRepeatThursday(boolean wakeUpRepeatThursday) {
        this.wakeUpRepeatThursday = wakeUpRepeatThursday;
    }

    public final void clearWeightMiScaleMAC() {
        weightMiScaleMAC = null;
    }

    public final void setWorkoutIgnoreNotifications(boolean workoutIgnoreNotifications) {
        this.workoutIgnoreNotifications = workoutIgnoreNotifications;
    }

    /**
     * 0 counts as unset and is stored back as formula 1.
     */
    @Override
    public final int getWeightFatFormula() {
        if (weightFatFormula == 0) {
            weightFatFormula = 1;
        }
        return weightFatFormula;
    }

    /**
     * Sets the maximum heart rate and six zones from age. The age comes from userInfo[5] when
     * asked and that byte exists, otherwise from getAge(false), and 0 becomes 30. For age 30:
     * 205.8 - 0.685*30 = 185.25, so heartMHR = 185 and the zones are 185, 167, 148, 130, 111 and
     * 93, since Math.round rounds halves up. userInfo[5] is a signed byte, so it carries at most
     * 127.
     */
    public final void updateHeartZones(boolean useProfileAge) {

        int age = useProfileAge && userInfo != null && userInfo.length > 5 ?
                userInfo[5] : this.getAge(false);
        if (age == 0) { age = 30; }
        // estimated maximum heart rate from age
        double max = 205.8 - (0.685 * age);
        heartMHR = (int) Math.round(max);
        heartZone1 = (int) heartMHR;
        heartZone2 = (int) Math.round(heartMHR * 0.9);
        heartZone3 = (int) Math.round(heartMHR * 0.8);
        heartZone4 = (int) Math.round(heartMHR * 0.7);
        heartZone5 = (int) Math.round(heartMHR * 0.6);
        heartZone6 = (int) Math.round(heartMHR * 0.5);

    }

    /**
     * 0 counts as unset and becomes 9, so hour 0 cannot be kept here.
     */
    public final int getAutoSyncDataBandDayHourStart() {
        if (autoSyncDataBandDayHourStart == 0) {
            autoSyncDataBandDayHourStart = 9;
        }
        return autoSyncDataBandDayHourStart;
    }

    /**
     * Like the other music buttons, the fixed type is set again on every read.
     */
    public final ButtonAction getButtonMusicVolumeDown2() {
        if (buttonMusicVolumeDown2 == null) {
            buttonMusicVolumeDown2 = new ButtonAction();
        }
        buttonMusicVolumeDown2.setType(215);
        return buttonMusicVolumeDown2;
    }

    public final int getHeartGraphHideDiffMinutes() {
        return heartGraphHideDiffMinutes;
    }

    /**
     * A zero activation time is read as the fixed fallback value. The field itself stays 0.
     */
    public final long getBandActivationTime() {
        return bATV == 0 ? 1664465199000L : bATV;
    }

    /**
     * 0 counts as unset and becomes 1260 on first read.
     */
    public final int getMibandChimeEnd(){

        if (mibandChimeEnd == 0)
            mibandChimeEnd = 1260;

        return mibandChimeEnd;
    }

    /**
     * 0 counts as unset and becomes 30, and anything below 10, negatives too, is raised to 10. For
     * example 5 gives 10 and 0 gives 30. The result is written back to the field.
     */
    public final int getButtonMusicQuickReplyTimeout() {
        if (buttonMusicQuickReplyTimeout == 0) {
            buttonMusicQuickReplyTimeout = 30;
        }
        if (buttonMusicQuickReplyTimeout < 10) {
            buttonMusicQuickReplyTimeout = 10;
        }
        return buttonMusicQuickReplyTimeout;
    }

    public final int getVersion() {
        return version;
    }

    public final int getWorkoutAssistanceTimerDisplay() {
        return workoutAssistanceTimerDisplay;
    }

    /**
     * Both a null and an empty plugin value count as no plugin.
     */
    public final boolean hasAlexaVoicePlugin() {
        return !TextUtils.isEmpty(alexaVoicePlugin);
    }

    public final boolean isBandSource8126Group() {
        return bandSource == 8126720 || bandSource == 8126721 || bandSource == 8126727;
    }

    /**
     * True only for band source 61 or 82, since both also belong to group one.
     */
    public final boolean isBandSourceGroupFour() {
        return isBandSourceGroupOne() && (bandSource == 61 || bandSource == 82);
    }

    public final boolean isCustomFontEmojiMode() {
        return customFontEmojiMode;
    }

    public final boolean isDisableTabSmartAssistant() {
        return disableTabSmartAssistant;
    }

    public final boolean isBandSource10289Group() {
        return bandSource == 10289410 || bandSource == 10289411;
    }

    public final boolean isMiBandMenuUnlock() {
        return miBandMenuUnlock;
    }

    public final boolean isMiBandVersion5Range() {
        if (miBandVersion == 0) {
            updateMiBandVersion();
        }
        return miBandVersion == 5 || ColorMath.compareVersions(this, "4.15.1.1") >= 0 && ColorMath.compareVersions(this, "5.15.1.1") < 0;
    }

    /**
     * A version of 0 counts as not yet worked out, so it is refreshed before the check.
     */
    public final boolean isMiBandVersion2() {
        if (miBandVersion == 0) {
            updateMiBandVersion();
        }
        return miBandVersion == 2;
    }

    public final boolean isWorkoutAutoPauseTTS() {
        return workoutAutoPauseTTS;
    }

    public final boolean isSleepParserSupported() {
        if (sleepParserVersion == 8) { return true; }
        if (isMiBandVersion6() || isKnownBandSource()) {
            return true;
        } else {
            String firmware = getFirmwareVersion2();
            if (firmware.startsWith("5.15")) {
                return AppUtils2.compareVersions(firmware, "5.15.12.10") >= 0;
            } else if (firmware.startsWith("4.16")) {
                return AppUtils2.compareVersions(firmware, "4.16.4.0") >= 0;
            } else if (firmware.startsWith("1.0.12")) {
                return AppUtils2.compareVersions(firmware, "1.0.12.0") >= 0;
            } else {
                return false;
            }
        }
    }

    public final void setBackupWifiOnly(boolean backupWifiOnly) {
        this.backupWifiOnly = backupWifiOnly;
    }

    public final void setButtonMusicPlayerForce(boolean buttonMusicPlayerForce) {
        this.buttonMusicPlayerForce = buttonMusicPlayerForce;
    }

    public final void setDisableHomeSpo2(boolean disableHomeSpo2) {
        this.disableHomeSpo2 = disableHomeSpo2;
    }

    public final void setFirmwareAlternativeMethod(boolean firmwareAlternativeMethod) {
        this.firmwareAlternativeMethod = firmwareAlternativeMethod;
    }

    public final void setHeartMonitorRangeFilter(boolean heartMonitorRangeFilter) {
        this.heartMonitorRangeFilter = heartMonitorRangeFilter;
    }

    public final void setInternalStatus(ArrayList<String> internalStatus) {
        this.internalStatus = internalStatus;
    }

    public final void setMiBandMenuDND(int miBandMenuDND) {
        this.miBandMenuDND = miBandMenuDND;
    }

    public final void setNotificationShowAlways(boolean notificationShowAlways) {
        this.notificationShowAlways = notificationShowAlways;
    }

    public final void setShowAllCaloriesHome(boolean showAllCaloriesHome) {
        this.showAllCaloriesHome = showAllCaloriesHome;
    }

    public final void setSpo2SyncGFitAuto(boolean spo2SyncGFitAuto) {
        this.spo2SyncGFitAuto = spo2SyncGFitAuto;
    }

    public final void setWakeUpRepeatTuesday(boolean wakeUpRepeatTuesday) {
        this.wakeUpRepeatTuesday = wakeUpRepeatTuesday;
    }

    public final void setWeightProfileUnit(int weightProfileUnit) {
        this.weightProfileUnit = weightProfileUnit;
    }

    public final void setWorkoutMapPointsHide(boolean workoutMapPointsHide) {
        this.workoutMapPointsHide = workoutMapPointsHide;
    }

    @Override
    public final int getWeightUnit() {
        return weightUnit;
    }

    /**
     * 0 counts as unset and becomes 5, so hour 0 cannot be kept here.
     */
    public final int getAutoSyncDataBandMorningHourStart() {
        if (autoSyncDataBandMorningHourStart == 0) {
            autoSyncDataBandMorningHourStart = 5;
        }
        return autoSyncDataBandMorningHourStart;
    }

    public final ButtonAction getButtonMusicVolumeUp() {
        if (buttonMusicVolumeUp == null) {
            buttonMusicVolumeUp = new ButtonAction();
        }
        buttonMusicVolumeUp.setType(204);
        return buttonMusicVolumeUp;
    }
}
