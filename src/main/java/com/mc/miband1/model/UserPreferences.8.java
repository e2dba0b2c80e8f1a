package com.mc.miband1.model;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;
import com.google.gson.annotations.SerializedName;
import com.mc.amazfit1.R;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import unnamed.AppUtils2;
import unnamed.AutomationAction;
import unnamed.BackupField;
import unnamed.ConfigProvider;
import unnamed.ConfigReader;
import unnamed.DeviceInfo4;
import unnamed.DeviceModel;
import unnamed.FieldName;
import unnamed.ReplySettings;
import unnamed.UserProfile;

public class UserPreferences implements DeviceInfo4, ConfigProvider, ConfigReader, UserProfile, Parcelable, Serializable {


    public final boolean isOsmTTS() {
        return osmTTS;
    }

    public final boolean isSleepingTimeWeekendFriday() {
        return sleepingTimeWeekendFriday;
    }


    public final boolean isWeightRangeFilterSyncAll() {
        return weightRangeFilterSyncAll;
    }

    public final boolean isWorkoutSafe() {
        return workoutSafe;
    }

    public final void setAllowKillNotify(final boolean allowKillNotify) {

        this.allowKillNotify = allowKillNotify;
    }

    public final void setButtonCallHangupMode(final int buttonCallHangupMode) {

        this.buttonCallHangupMode = buttonCallHangupMode;
    }

    /**
     * The array reference is stored directly, so later writes to the caller's array show up here.
     */
    public final void setDeviceChannelB(final byte[] deviceChannelB) {

        this.deviceChannelB = deviceChannelB;
    }

    public final void setDisableTabSteps(final boolean disableTabSteps) {

        this.disableTabSteps = disableTabSteps;
    }

    public final void setHeartGraphInterval(final int heartGraphInterval) {

        this.heartGraphInterval = heartGraphInterval;
    }

    public final void setHomeTheme(final int homeTheme) {

        this.homeTheme = homeTheme;
    }

    public final void setMenstruationCycleDays(final int menstruationCycleDays) {

        this.menstruationCycleDays = menstruationCycleDays;
    }

    public final void setNeckUnit(final int neckUnit) {

        this.neckUnit = neckUnit;
    }

    public final void setQuickNoteTitle(final String quickNoteTitle) {

        this.quickNoteTitle = quickNoteTitle;
    }

    /**
     * Assign first, then check. Selecting sync mode 2 also forces sleepSyncGFitAuto off, and
     * switching away from 2 later does not turn it back on.
     */
    public final void setSleepSyncMode(final int sleepSyncMode) {
        this.sleepSyncMode = sleepSyncMode;

        if (this.sleepSyncMode == 2)
            sleepSyncGFitAuto = false;
    }

    public final void agreePaceLimitations() {

        this.userAgreePaceLimitations = true;
    }

    public final void setWeatherOpenWeatherKey(final String weatherOpenWeatherKey) {

        this.weatherOpenWeatherKey = weatherOpenWeatherKey;
    }

    public final void setWorkoutAutoSyncStrava(final boolean workoutAutoSyncStrava) {

        this.workoutAutoSyncStrava = workoutAutoSyncStrava;
    }


    // Moves the display mode to the next one and returns it
    public final int cycleMode() {
        // On version 6 the mode only toggles between 0 and 3, and any other value falls back to 0.
        // Otherwise it steps 0 → 2 → 1 → 3 → 0, so mode 2 returns 1. A value outside those four is
        // left unchanged and returned as it is, because ret starts as the current mode.
        int ret = mode;
        if (isMiBandVersion6()) {
            switch (mode) {
                case 0:
                    mode = 3;
                    ret = 3;
                    break;
                case 3:
                    mode = 0;
                    ret = 0;
                    break;
                default:
                    mode = 0;
                    ret = 0;
                    break;
            }
        } else {
            switch (mode) {
                case 0:
                    mode = 2;
                    ret = 2;
                    break;
                case 2:
                    mode = 1;
                    ret = 1;
                    break;
                case 1:
                    mode = 3;
                    ret = 3;
                    break;
                case 3:
                    mode = 0;
                    ret = 0;
                    break;
            }
        }

        return ret;
    }

    public final int getActivityFactor() {
        return activityFactor;
    }

    public final String getAlexaVoicePlugin() {
        return alexaVoicePlugin;
    }

    public final int getButtonAnswerCallMode() {
        return buttonAnswerCallMode;
    }

    /**
     * An empty list is created and stored on first access, so items added to the returned list are
     * kept in this object.
     */
    public final List getFilterNotificationsImportance() {
        List<Integer> ret = this.filterNotificationsImportance;
        if (ret == null) {
            ret = new ArrayList<>();
            this.filterNotificationsImportance = ret;
        }
        return ret;
    }

    public final String getHomeAssistantToken() {
        return homeAssistantToken;
    }

    public final int getMiBandMenuDNDStart() {
        return miBandMenuDNDStart;
    }

    /**
     * A stored 0 counts as unset. It is replaced by 2 and written back, so this getter never
     * returns 0.
     */
    public final int getOvulationStartBandNotify() {
        int ret = this.ovulationStartBandNotify;
        if (ret == 0) {
            this.ovulationStartBandNotify = 2;
            ret = 2;
        }
        return ret;
    }

    /**
     * A stored 0 counts as unset. It is replaced by 1000 and written back, so a progressive value
     * of 0 can never be read.
     */
    public final int getStepsGoalProgressiveValue() {
        int ret = this.stepsGoalProgressiveValue;
        if (ret == 0) {
            this.stepsGoalProgressiveValue = 1000;
            ret = 1000;
        }
        return ret;
    }

    /**
     * TextUtils.isEmpty covers both null and "". The default is the string "71", the two day codes
     * concatenated.
     */
    public final String getWeekendDays() {
        // 7 is Sat, 1 is Sun
        if (TextUtils.isEmpty(weekendDays)) {
            weekendDays = String.valueOf(7) + String.valueOf(1);
        }

        return weekendDays;
    }

    public final int getWorkoutType() {
        return workoutType;
    }

    /**
     * The name checks use lowercase literals and compare case-sensitively, so they match only when
     * getMiBandName returns lowercase text. "amazfit cor 2" matches; a name without " 2" does not.
     */
    public final boolean isAmazfitBand() {
        return bandSource == 16 ||
                bandSource == 18 ||
                bandSource == 21 ||
                (getMiBandName().contains("amazfit") && (getMiBandName().contains("band") || getMiBandName().contains("cor")) && getMiBandName().contains(" 2"));
    }

    public final boolean isSpecialBand() {
        return isAmazfitSportWatch() ||
                isEverestOrStratos();
    }

    public final boolean isButtonMusicDisable() {
        return buttonMusicDisable;
    }

    public final boolean isDisableShop() {
        return disableShop;
    }

    public final boolean isHeartAlertHigh() {
        return heartAlertHigh;
    }

    public final boolean isMenstruationBandNotify() {
        return menstruationBandNotify;
    }

    public final boolean isPai() {
        return pai;
    }


    public final boolean isSmartAlarmsDisableAll() {
        return smartAlarmsDisableAll;
    }


    /**
     * The range is inclusive at both ends, and the result is always false while weightRangeFilter
     * is off. With a start of 60 and an end of 80, both 60 and 80 pass but 80.1 fails. If start is
     * greater than end, no value passes.
     */
    public final boolean isWeightInRangeFilter(double value) {
        return weightRangeFilter && weightRangeFilterStart <= value && weightRangeFilterEnd >= value;
    }

    public final boolean isWorkoutSession() {
        return workoutSession;
    }

    /**
     * This always builds a new list and never keeps the argument. Entries are trimmed, nulls and
     * blanks are dropped, and duplicates are removed case-sensitively in first-seen order. For
     * example, [" Ann", "Ann", null, ""] becomes ["Ann"]. A null argument gives an empty list. A
     * non-String element throws ClassCastException in the loop.
     */
    public final void setAlwaysAllowedContactNames(final ArrayList alwaysAllowedContactNames) {

        ArrayList<String> list = new ArrayList<>();

        if (alwaysAllowedContactNames != null) {
            for (String item : (ArrayList<String>) alwaysAllowedContactNames) {
                if (item == null)
                    continue;
                item = item.trim();
                if (item.isEmpty())
                    continue;
                if (!list.contains(item))
                    list.add(item);
            }
        }
        this.alwaysAllowedContactNames = list;
    }

    public final void setButtonCallHangupSMSMessage(final String buttonCallHangupSMSMessage) {

        this.buttonCallHangupSMSMessage = buttonCallHangupSMSMessage;
    }

    public final void setDeviceFeature(final int deviceFeature) {

        this.deviceFeature = deviceFeature;
    }

    public final void setDisableTabStress(final boolean disableTabStress) {

        this.disableTabStress = disableTabStress;
    }

    public final void setHeartGraphShowAverageLine(final boolean heartGraphShowAverageLine) {

        this.heartGraphShowAverageLine = heartGraphShowAverageLine;
    }

    public final void setIdleAlert(final boolean idleAlert) {

        this.idleAlert = idleAlert;
    }

    public final void setMenstruationPeriodDays(final int menstruationPeriodDays) {

        this.menstruationPeriodDays = menstruationPeriodDays;
    }

    public final void setNewFirmwareNotification(final boolean newFirmwareNotification) {

        this.newFirmwareNotification = newFirmwareNotification;
    }

    /**
     * The raw list is stored without copying or checking its element types.
     */
    public final void setQuickReplies(final ArrayList quickReplies) {

        this.quickReplies = quickReplies;
    }

    public final void setSleepWalkingDetection(final boolean sleepWalkingDetection) {

        this.sleepWalkingDetection = sleepWalkingDetection;
    }

    public final void setUserConfirmedMIUIHelp(final boolean userConfirmedMIUIHelp) {

        this.userConfirmedMIUIHelp = userConfirmedMIUIHelp;
    }

    public final void setWeatherProvider(final int weatherProvider) {

        this.weatherProvider = weatherProvider;
    }

    public final void setWorkoutAutoSyncTCX(boolean autoSyncTCX) {
        this.workoutAutoSyncTCX = autoSyncTCX;
    }

    /**
     * This flips the flag and returns the new value, so callers can update the UI without a second
     * read.
     */
    public final boolean toggleSleepGraphDayHeartDisable() {
        sleepGraphDayHeartDisable = !sleepGraphDayHeartDisable;
        return sleepGraphDayHeartDisable;
    }

    /**
     * The empty list is created lazily and stored, so changes made through the returned list are
     * kept.
     */
    public final ArrayList getAlwaysAllowedContactNames() {
        ArrayList<String> ret = this.alwaysAllowedContactNames;
        if (ret == null) {
            ret = new ArrayList<>();
            this.alwaysAllowedContactNames = ret;
        }
        return ret;
    }

    /**
     * A default AutomationAction is created on first access and stored, so this getter never
     * returns null.
     */
    public final AutomationAction getButtonButtonSettingAdd() {
        AutomationAction ret = this.buttonButtonSettingAdd;
        if (ret == null) {
            ret = new AutomationAction();
            this.buttonButtonSettingAdd = ret;
        }
        return ret;
    }

    public final String getFindMyPhoneRingtoneS() {
        return findMyPhoneRingtoneS;
    }

    public final String getHomeAssistantUrl() {
        return homeAssistantUrl;
    }

    public final int getMiBandMenuNightMode() {
        return miBandMenuNightMode;
    }

    /**
     * The Context is used only the first time, to build the notification with a localized title,
     * so a later locale change keeps the stored title. An existing notification whose values1 is
     * empty gets the default list refilled on every call.
     */
    public final CustomNotification getPhoneBatteryHigh(final Context context) {
        CustomNotification ret = this.phoneBatteryHigh;
        if (ret == null) {
            ret = new CustomNotification(context.getString(R.string.tool_phone_battery_high_title));
            this.phoneBatteryHigh = ret;
        }

        if (TextUtils.isEmpty(ret.getValues1())) {
            this.phoneBatteryHigh.values1 = "100,95,90";
        }

        return this.phoneBatteryHigh;
    }

    /**
     * vibrationPatternType is overwritten with 4 on every call, so any other type stored in the
     * pattern never survives a read through this getter.
     */
    public final VibrationPattern getStepsGoalVibration() {
        VibrationPattern ret = this.stepsGoalVibration;
        if (ret == null) {
            ret = new VibrationPattern();
            this.stepsGoalVibration = ret;
        }

        ret.vibrationPatternType = 4;

        return ret;
    }

    public final double getWeightGoal() {
        return weightGoal;
    }

    public final int getWorkoutTypeCompareMain() {
        return workoutTypeCompareMain;
    }

    public final boolean isAnyAmazfitBand() {
        return isAmazfitCorOrBand() || isAmazfitBand();
    }

    /**
     * Sport watches always qualify. Everest or Stratos devices qualify only when
     * modeNotificationCustomized is set.
     */
    public final boolean isNotificationCustomizedEverest() {
        return isAmazfitSportWatch() || (modeNotificationCustomized && isEverestOrStratos());
    }

    public final boolean isButtonMusicExit() {
        return buttonMusicExit;
    }

    public final boolean isDisableSnackbar() {
        return disableSnackbar;
    }

    public final boolean isHeartAlertLow() {
        return heartAlertLow;
    }

    public final boolean isMenstruationSmartPredict() {
        return menstruationSmartPredict;
    }

    public final boolean isPhoneBluetooth42() {
        return phoneBluetooth42;
    }

    public final boolean isSpo2SyncGFitAuto() {
        return spo2SyncGFitAuto;
    }

    public final boolean isWeightSyncGFitAuto() {
        return weightSyncGFitAuto;
    }

    public final boolean isWorkoutStepLengthCustom() {
        return workoutStepLengthCustom;
    }

    /**
     * Each listed language code turns transliterationNotificationText off. Any other code leaves
     * that flag as it was, so a later change of language never re-enables it.
     */
    public final void setAmazfitLang(final int amazfitLang) {

        this.amazfitLang = amazfitLang;

        switch (amazfitLang) {
            case 5:
            case 9:
            case 10:
            case 11:
            case 12:
            case 15:
            case 16:
            case 17:
                transliterationNotificationText = false;
                break;
        }
    }

    public final void setButtonCallIgnoreMode(final int buttonCallIgnoreMode) {

        this.buttonCallIgnoreMode = buttonCallIgnoreMode;
    }

    /**
     * The array reference is stored directly, so later writes to the caller's array show up here.
     */
    public final void setDeviceFeatureB(final byte[] deviceFeatureB) {

        this.deviceFeatureB = deviceFeatureB;
    }

    public final void setDisableTabTools(final boolean disableTabTools) {

        this.disableTabTools = disableTabTools;
    }

    public final void setHeartGraphShowSleep(final boolean heartGraphShowSleep) {

        this.heartGraphShowSleep = heartGraphShowSleep;
    }

    public final void setIdleAlertAfternoonEnd(final int idleAlertAfternoonEnd) {

        this.idleAlertAfternoonEnd = idleAlertAfternoonEnd;
    }

    public final void setMenstruationSmartPredict(final boolean menstruationSmartPredict) {

        this.menstruationSmartPredict = menstruationSmartPredict;
    }

    public final void setNotificationBackgroundColor(final int notificationBackgroundColor) {

        this.notificationBackgroundColor = notificationBackgroundColor;
    }

    /**
     * This sets the field to null rather than an empty map, so every reader of quickRepliesCustom
     * has to handle null.
     */
    public final void clearQuickRepliesCustom() {
        this.quickRepliesCustom = null;
    }

    public final void setSleepingTime(final boolean sleepingTime) {

        this.sleepingTime = sleepingTime;
    }

    public final void setUserConfirmedPowerSaving(final boolean userConfirmedPowerSaving) {

        this.userConfirmedPowerSaving = userConfirmedPowerSaving;
    }

    public final void setWeatherSunRiseSet(final String weatherSunRiseSet) {

        this.weatherSunRiseSet = weatherSunRiseSet;
    }

    public final void setWorkoutAutoSyncTypeExercise(final int workoutAutoSyncTypeExercise) {

        this.workoutAutoSyncTypeExercise = workoutAutoSyncTypeExercise;
    }

    /**
     * This flips the flag and returns the new value.
     */
    public final boolean toggleSleepGraphDayHeartMin() {
        sleepGraphDayHeartMin = !sleepGraphDayHeartMin;
        return sleepGraphDayHeartMin;
    }

    /**
     * Notifications are grouped in lists under their app key. The same notification can be added
     * twice. getAppKey is called up to three times, so it has to return the same key each time.
     */
    public final void addAppCustomToNotify(final PlainNotification plainNotification) {

        if (mAppsCustomToNotify.get(plainNotification.getAppKey()) == null)
        {
            ArrayList<PlainNotification> list = new ArrayList<>();
            list.add(plainNotification);
            mAppsCustomToNotify.put(plainNotification.getAppKey(), list);
        }
        else
        {
            mAppsCustomToNotify.get(plainNotification.getAppKey()).add(plainNotification);
        }
    }

    HashMap<String, List<PlainNotification>> mAppsCustomToNotify = new HashMap<>();

    public final int getAmazfitLang() {
        return amazfitLang;
    }

    /**
     * A stored 0 is turned into 1 and persisted. The setter accepts 0, but this getter never
     * returns it.
     */
    public final int getButtonCallHangupMode() {
        int ret = this.buttonCallHangupMode;
        if (ret == 0) {
            this.buttonCallHangupMode = 1;
            ret = 1;
        }
        return ret;
    }

    /**
     * Null is normalised to "" and written back, so callers never receive null.
     */
    public final String getFirmwareGpsVersion() {
        String ret = this.firmwareGpsVersion;
        if (ret == null) {
            this.firmwareGpsVersion = "";
            ret = "";
        }
        return ret;
    }

    public final int getHomeHeartMode() {
        return homeHeartMode;
    }

    public final int getMiBandMenuNightModeEnd() {
        return miBandMenuNightModeEnd;
    }

    /**
     * This uses the same lazy creation and repair as getPhoneBatteryHigh, but with a descending
     * default list of four values: "15,12,9,6".
     */
    public final CustomNotification getPhoneBatteryLow(final Context context) {
        CustomNotification ret = this.phoneBatteryLow;
        if (ret == null) {
            ret = new CustomNotification(context.getString(R.string.tool_phone_battery_low_title));
            this.phoneBatteryLow = ret;
        }

        if (TextUtils.isEmpty(ret.getValues1())) {
            this.phoneBatteryLow.values1 = "15,12,9,6";
        }

        return this.phoneBatteryLow;
    }

    public final int getStepsGraphInterval() {
        return stepsGraphInterval;
    }

    public final int getWeightGraphInterval() {
        return weightGraphInterval;
    }

    public final int getWorkoutTypeFilterMain() {
        return workoutTypeFilterMain;
    }

    /**
     * This is true only for bandSource values 20 and 22.
     */
    public final boolean isBandSourceSpecial() {
        return bandSource == 20 || bandSource == 22;
    }

    /**
     * Only the firmware string is lowercased before matching. The device name is compared as
     * returned, and it needs both "stratos" and "3" anywhere in it.
     */
    public final boolean isEverestOrStratos() {
        return getFirmwareVersion3().toLowerCase().contains("everest2-") ||

                getFirmwareVersion3().toLowerCase().contains("everest2us-") ||
                (getMiBandName().contains("stratos") && getMiBandName().contains("3"));
    }

    public final boolean isButtonMusicIgnoreNotificationsDisable() {
        return buttonMusicIgnoreNotificationsDisable;
    }

    public final boolean isDisableTabActivityScore() {
        return disableTabActivityScore;
    }

    public final boolean isHeartGraphCollapse() {
        return heartGraphCollapse;
    }


    public final boolean isMiBand2DateTimeFormat() {
        return miBand2DateTimeFormat;
    }

    public final boolean isBandSourceS4() {
        return bandSource == DeviceModel.PHONE_ID;
    }

    public final boolean isSpo2SyncHCAuto() {
        return spo2SyncHCAuto;
    }

    public final boolean isWeightSyncHCAuto() {
        return weightSyncHCAuto;
    }

    public final boolean isWorkoutStravaGpsIgnore() {
        return workoutStravaGpsIgnore;
    }

    public final void setAmazfitMenuAlipayShortcut(final boolean amazfitMenuAlipayShortcut) {

        this.amazfitMenuAlipayShortcut = amazfitMenuAlipayShortcut;
    }

    public final void setButtonCheckMusicHeadphonesConnected(final boolean buttonCheckMusicHeadphonesConnected) {

        this.buttonCheckMusicHeadphonesConnected = buttonCheckMusicHeadphonesConnected;
    }

    public final void setDeviceProductID(final int deviceProductID) {

        this.deviceProductID = deviceProductID;
    }

    public final void setDisableTabWatchfaces(final boolean disableTabWatchfaces) {

        this.disableTabWatchfaces = disableTabWatchfaces;
    }

    public final void setHeartGraphType(final int heartGraphType) {

        this.heartGraphType = heartGraphType;
    }


    public final void setIdleAlertAfternoonStart(final int idleAlertAfternoonStart) {

        this.idleAlertAfternoonStart = idleAlertAfternoonStart;
    }

    public final void setMenstruationStartBandNotify(final int menstruationStartBandNotify) {

        this.menstruationStartBandNotify = menstruationStartBandNotify;
    }

    public final void setNotificationBackgroundColorCustom(final int notificationBackgroundColorCustom) {

        this.notificationBackgroundColorCustom = notificationBackgroundColorCustom;
    }


    public final void setQuickReplyAI(final boolean quickReplyAI) {

        this.quickReplyAI = quickReplyAI;
    }

    public final void setSleepingTimeDisableDisplay(final boolean sleepingTimeDisableDisplay) {

        this.sleepingTimeDisableDisplay = sleepingTimeDisableDisplay;
    }

    /**
     * The caller's array is stored as is, not copied. The user ID is derived from it only when
     * miBandVersion is not 6 and the array has at least 5 bytes. Otherwise miBandUserID keeps its
     * previous value, so a 4-byte array or null never clears it.
     */
    public final void setUserInfo(final byte[] userInfo) {

        this.userInfo = userInfo;

        if (miBandVersion != 6 && userInfo != null && userInfo.length > 4)
            miBandUserID = AppUtils2.bytesToInt(0, userInfo);
    }

    public final void setWeatherTranslateDisable(final boolean weatherTranslateDisable) {

        this.weatherTranslateDisable = weatherTranslateDisable;
    }

    public final void setWorkoutAutoSyncTypeWalking(final int workoutAutoSyncTypeWalking) {

        this.workoutAutoSyncTypeWalking = workoutAutoSyncTypeWalking;
    }

    /**
     *  Steps Goal
     */
    private int stepsGoalProgressiveValue;
    int sleepSyncMode;

    private String weatherOpenWeatherKey;
    /**
     * This stays 0 until setUserInfo derives an ID from a long enough userInfo array.
     */
    @BackupField
    long miBandUserID = 0;

    private boolean allowKillNotify;
    private int buttonAnswerCallMode;
    private int buttonCallHangupMode;
    private String buttonCallHangupSMSMessage;
    private int buttonCallIgnoreMode;
    private boolean buttonMusicDisable;
    private boolean buttonMusicExit;
    private boolean buttonMusicIgnoreNotificationsDisable;
    private boolean disableSnackbar;
    private boolean disableTabActivityScore;
    private boolean disableTabSteps;
    private boolean disableTabTools;
    private boolean disableTabWatchfaces;
    private boolean disableTabStress;
    private int heartGraphType;
    private boolean heartGraphShowSleep;
    private boolean heartGraphShowAverageLine;
    boolean heartGraphCollapse;
    private boolean heartAlertHigh;
    private boolean heartAlertLow;
    private boolean idleAlert;
    private int idleAlertAfternoonEnd;
    private int idleAlertAfternoonStart;
    private int mode;
    private boolean newFirmwareNotification;
    private boolean sleepingTime;
    private boolean sleepWalkingDetection;
    private boolean sleepingTimeDisableDisplay;
    private boolean sleepingTimeWeekendFriday;
    private int notificationBackgroundColor;
    private int notificationBackgroundColorCustom;
    private boolean modeNotificationCustomized;
    private int amazfitLang;
    private int neckUnit;
    private String findMyPhoneRingtoneS;
    HashMap<String, ArrayList<ReplySettings>> quickRepliesCustom;
    boolean quickReplyAI;
    @BackupField
    byte[] userInfo;
    private int activityFactor;
    CustomNotification phoneBatteryHigh;
    CustomNotification phoneBatteryLow;

    private boolean userConfirmedMIUIHelp;
    private boolean userConfirmedPowerSaving;
    private boolean userAgreePaceLimitations;
    private boolean osmTTS;
    private boolean disableShop;
    private boolean weatherTranslateDisable;
    private String weatherSunRiseSet;
    private String quickNoteTitle;

    private boolean spo2SyncGFitAuto;
    private boolean spo2SyncHCAuto;

    private String alexaVoicePlugin;

    private ArrayList<ReplySettings> quickReplies;

    private List<Integer> filterNotificationsImportance;

    private int weatherProvider;
    private String homeAssistantUrl;
    private String homeAssistantToken;


    int heartGraphInterval;

    private ArrayList<String> alwaysAllowedContactNames;

    /**
     * Gson reads and writes this field under the JSON key "buttonIFTTTWebhook". Renaming that key
     * would stop stored preferences from loading into this field.
     */
    @SerializedName("buttonIFTTTWebhook")
    @FieldName(name = "buttonIFTTTWebhook")
    private AutomationAction buttonButtonSettingAdd;

    private boolean menstruationSmartPredict;
    int stepsGraphInterval;
    private int weightGraphInterval;
    private int homeHeartMode;
    private boolean miBand2DateTimeFormat;
    @BackupField
    private int miBandVersion;
    private boolean weightSyncGFitAuto;
    private double weightGoal;
    private double weightRangeFilterStart;
    private double weightRangeFilterEnd;
    private boolean weightRangeFilter;
    private boolean workoutSession;
    private int workoutTypeFilterMain;
    private int workoutType;
    private boolean workoutSafe;
    private boolean buttonCheckMusicHeadphonesConnected;
    @BackupField
    private int deviceFeature;
    private boolean amazfitMenuAlipayShortcut;
    private boolean sleepSyncGFitAuto;
    private boolean sleepGraphDayHeartDisable;
    private boolean sleepGraphDayHeartMin;
    private boolean transliterationNotificationText;
    private boolean workoutStepLengthCustom;
    private boolean workoutAutoSyncStrava;
    private int miBandMenuNightMode;
    private int miBandMenuNightModeEnd;
    private int homeTheme;
    private int miBandMenuDNDStart;
    @BackupField
    private String firmwareGpsVersion;
    @BackupField
    private int deviceProductID;
    private boolean workoutStravaGpsIgnore;
    private int workoutTypeCompareMain;
    private String weekendDays;
    private boolean smartAlarmsDisableAll;
    private boolean workoutAutoSyncTCX;
    private VibrationPattern stepsGoalVibration;
    private boolean phoneBluetooth42;
    private int workoutAutoSyncTypeWalking;
    private int workoutAutoSyncTypeExercise;
    @BackupField
    private byte[] deviceFeatureB;
    private int menstruationPeriodDays;
    private int menstruationCycleDays;
    private boolean menstruationBandNotify;
    private int menstruationStartBandNotify;
    private int ovulationStartBandNotify;
    private boolean pai;
    @BackupField
    private int bandSource;
    @BackupField
    private byte[] deviceChannelB;
    private boolean weightSyncHCAuto;
    private boolean weightRangeFilterSyncAll;

}
