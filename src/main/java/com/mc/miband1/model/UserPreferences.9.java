package com.mc.miband1.model;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Parcelable;
import com.mc.miband1.model3.WorkoutInfo;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import unnamed.ItemNameComparator;
import unnamed.ConfigReader;
import unnamed.UserProfile;
import unnamed.AppUtils2;
import unnamed.MiFitConflictHelper;
import unnamed.PreferenceStore;
import unnamed.ConfigProvider;
import unnamed.RandomTokens;
import unnamed.DeviceInfo4;
import unnamed.DeviceModel;
import unnamed.FirmwareVersion;
import unnamed.BackupField;

/**
 * Per-user settings for the band and app: device identity, notification rules keyed by package,
 * and workout options. Several getters replace a stored zero or null with a default and write it
 * back, so reading them can change state.
 */
public class UserPreferences implements DeviceInfo4, ConfigProvider, ConfigReader, UserProfile, Parcelable, Serializable
{
    HashMap<String, NotificationRule> mAppsToNotify = new HashMap<String, NotificationRule>();

    @BackupField
    int weight, weightProfileUnit;

    @BackupField
    String miBandName;

    private boolean bandHeartSharing;

    private String profileName;

    private String profileIconUrl;

    private int phoneLostMinutes;
    private boolean amazfitMenuMusicShortcut;
    private boolean notificationBackgroundColorCustomROM;
    @BackupField
    private int deviceProductID;
    @BackupField
    private int deviceProductVersion;
    @BackupField
    private int deviceAppearance;
    @BackupField
    private int deviceFeature;
    @BackupField
    private int bandSource;
    @BackupField
    private byte[] deviceFeatureB;
    @BackupField
    private byte[] deviceChannelB;
    @BackupField
    private FirmwareVersion firmwareOtherVersion;
    @BackupField
    private String firmwareVersion;
    @BackupField
    private DeviceInfo bandInfo;
    @BackupField
    private int miBandVersion;
    @BackupField
    String miBandAuthKey;
    @BackupField
    String deviceInfo;
    private int miBandMenuNightModeStart;
    private boolean miBand2DisplayBattery;
    private boolean miBand2DateTimeFormat;
    private boolean bandDiscoverable;
    private boolean buttonMusicPlayerForce;
    private boolean buttonCheckMusicPlayerOpen;
    private String buttonCallHangupSMSMessage;
    private boolean heartIgnoreNotifications;
    private boolean heartGraphHideDiff;
    private boolean stepsGoalProgressive;
    private int stepsIntensiveGoal;
    private boolean disableTabWeight;
    private boolean disableTabAlarms;
    private int idleAlertMorningStart;
    private int idleAlertMorningEnd;
    private int idleAlertAfternoonStart;
    private int idleAlertAfternoonEnd;
    private boolean forceNotificationTextMode;
    private boolean transliterationNotificationText;
    private boolean RTLNotificationText;
    private boolean RTLNotificationNotArabic;
    private boolean cleanUpDisableNotificationText;
    private boolean customFontRussianMode;
    private boolean customFontEmojiMode;
    private boolean firmwModdedLongText;
    private boolean sleepingTimeDisableDisplayWeekend;
    private int homeTheme;
    private int powerMode;
    private boolean workoutIgnoreNotifications;
    private int workoutAutoPauseSpeed;
    private boolean workoutHeartAlertHighTTS;
    private boolean workoutHeartAlertLowTTS;
    private int workoutStartDelay;
    private VibrationPattern workoutHeartAlertHighVibr;
    private VibrationPattern workoutHeartAlertLowVibr;
    private VibrationPattern workoutAssistanceTimerVibr;
    private VibrationPattern workoutAssistanceTimerSecondVibr;
    private VibrationPattern workoutAssistanceRunnerVibr;
    private VibrationPattern workoutHeartAlertZonesVibr;
    private boolean workoutHeartDisable;
    private boolean workoutHeartAlertHigh;
    private int workoutHeartAlertHighValue;
    private boolean workoutHeartAlertLow;
    private int workoutHeartAlertLowValue;
    private boolean workoutHeartRangeFilter;
    private int workoutHeartRangeFilterStart;
    private int workoutHeartRangeFilterEnd;
    private boolean workoutHeartFilterPerc;
    private boolean workoutGoogleFitSync;
    private boolean workoutStravaSync;
    private boolean workoutButtonActionEnabled;
    private int workoutButtonAction;
    private boolean workoutButtonVibrationFeedback;
    private WorkoutButtonTimer workoutButtonTimer;
    private boolean workoutAssistanceRunnerTTS;
    private boolean workoutAssistanceTimerTTS;
    private boolean workoutAssistanceTimer2TTS;
    private boolean workoutAssistanceTimerShowValue;
    private boolean workoutAssistanceTimer2ShowValue;
    private boolean workoutHeartAlertHighDisplay;
    private boolean workoutHeartAlertLowDisplay;
    private int workoutType;
    private int workoutMode;
    private int workoutAssistanceRunner;
    private int workoutAssistanceTimer;
    private int workoutAssistanceTimerSecond;
    private int workoutAssistanceTimerDisplay;
    private boolean workoutAssistanceRunnerSet;
    private boolean workoutAssistanceRunnerDisplaySet;
    private boolean workoutAssistancePaceSet;
    private boolean workoutAssistancePaceTTSSet;
    private boolean workoutAssistanceTimerSet;
    private boolean workoutAssistanceTimerSecondSet;
    private boolean workoutAssistanceTimerDisplaySet;
    private boolean workoutAssistanceHeartDisplaySet;
    private boolean workoutGPS;
    private boolean workoutHeartAlertZones;
    private long weatherNextAutoRefresh;
    private long weatherNextAutoRefreshCurrent;
    private int weatherUpdateInterval;

    boolean quickReplyAIStatic;
    String userUID;

    private ArrayList<Watchface> watchfaces;

    ///// GETTERS/SETTERS

    public final void setWeatherUpdateInterval(int weatherUpdateInterval) {
        // Zeroing both next-refresh times drops any schedule computed from the old interval.
        this.weatherUpdateInterval = weatherUpdateInterval;
        this.weatherNextAutoRefresh = 0;
        this.weatherNextAutoRefreshCurrent = 0;
    }

    public final int getMiBandMenuNightModeStart() {
        return miBandMenuNightModeStart;
    }

    public final boolean isStepsSyncGFitAuto() {
        return stepsSyncGFitAuto;
    }

    public final void setSleepingTimeDisableDisplayWeekend(boolean sleepingTimeDisableDisplayWeekend) {
        this.sleepingTimeDisableDisplayWeekend = sleepingTimeDisableDisplayWeekend;
    }

    public final boolean isWorkoutAssistanceHeartDisplaySet() {
        return workoutAssistanceHeartDisplaySet;
    }

    public final int getPhoneLostMinutesLastSaved() {
        return phoneLostMinutesLastSaved;
    }

    public final int getMiBandMenuSilentOffMode() {
        return miBandMenuSilentOffMode;
    }

    public final void setQuickReplyAIStatic(boolean quickReplyAIStatic) {
        this.quickReplyAIStatic = quickReplyAIStatic;
    }

    public final void setHeartLastMeasureStart(long heartLastMeasureStart) {
        this.heartLastMeasureStart = heartLastMeasureStart;
    }

    /**
     * Two windows: morning 540–720 and afternoon 840–1020. The afternoon one starts 120 after the
     * morning one ends.
     */
    public final void setDefaultIdleAlertTimes() {
        idleAlertMorningStart = 540;
        idleAlertMorningEnd = 720;

        idleAlertAfternoonStart = 840;
        idleAlertAfternoonEnd = 1020;
    }

    public final void setMiBand2DateTimeFormat(boolean miBand2DateTimeFormat) {
        this.miBand2DateTimeFormat = miBand2DateTimeFormat;
    }

    @BackupField
    byte[] userInfo;

    @BackupField
    String miBandMAC = "";

    @BackupField
    long miBandUserID = 0;

    @BackupField
    int miFitInstalledForce;

    @BackupField
    private boolean miFitAppForce;

    public final boolean isDisableTabAlarms() {
        return disableTabAlarms;
    }

    public final boolean isWorkoutWithoutApp() {
        return workoutWithoutApp;
    }

    public final void setAmazfitMenuMusicShortcut(boolean amazfitMenuMusicShortcut) {
        this.amazfitMenuMusicShortcut = amazfitMenuMusicShortcut;
    }

    public final void setButtonContinueShowNotification(boolean buttonContinueShowNotification) {
        this.buttonContinueShowNotification = buttonContinueShowNotification;
    }

    /**
     * Firmware is matched case-insensitively. "everest" counts, but the "everest2-" and
     * "everest2us-" variants do not. For example, "everest2-1.0" is true only if the name contains
     * "sports watch 2". getFirmwareVersion3 never returns null, so the toLowerCase calls cannot
     * fail on it.
     */
    public final boolean isEverestBand() {
        String token = RandomTokens.TOKEN;
        return (getFirmwareVersion3().toLowerCase().contains("everest") && !getFirmwareVersion3().toLowerCase().contains("everest2-") && !getFirmwareVersion3().toLowerCase().contains("everest2us-")) || getMiBandName().contains("sports watch 2");
    }

    public final void setUserUID(String userUID) {
        this.userUID = userUID;
    }

    public final int getIdleAlertAfternoonEnd() {
        return idleAlertAfternoonEnd;
    }

    public final void setNotificationBackgroundColorCustomROM(boolean notificationBackgroundColorCustomROM) {
        this.notificationBackgroundColorCustomROM = notificationBackgroundColorCustomROM;
    }

    public final boolean isMiBand2DisplayBattery() {
        return miBand2DisplayBattery;
    }

    public final void setDisableAppVersionBadge(boolean disableAppVersionBadge) {
        this.disableAppVersionBadge = disableAppVersionBadge;
    }

    public final boolean isHeartGraphHideFailedReads() {
        return heartGraphHideFailedReads;
    }

    public final boolean isHeartGraphHideDiff() {
        return heartGraphHideDiff;
    }

    public final boolean isButtonMusicQuickReply() {
        return buttonMusicQuickReply;
    }

    public final boolean isMiBand2DisplayCalories() {
        return miBand2DisplayCalories;
    }

    public final int getPhoneLostMinutes() {
        return phoneLostMinutes;
    }

    public final void setHeartIgnoreNotifications(boolean heartIgnoreNotifications) {
        this.heartIgnoreNotifications = heartIgnoreNotifications;
    }

    // Last saved weight, falling back to the profile weight, converted to kg
    public final double getWeightLast(Context context) {
        // A float of 0 means nothing was saved yet, and the profile weight is used instead.
        double last = context.getSharedPreferences("mibandservice", Context.MODE_PRIVATE).getFloat("weightLast", 0f);

        if (last == 0)
            last = weight;

        // Both the saved value and the fallback are treated as being in the profile unit. For
        // example, 150 with unit 1 gives 68.04.
        if (weightProfileUnit == 1)
            last = last * 0.453592;

        return last;
    }

    public final boolean isButtonMusicPlayerForce() {
        return buttonMusicPlayerForce;
    }

    /**
     * A stored 0 is replaced with 10 and kept, so 0 can never be read back.
     */
    public final int getStepsIntensiveGoal() {
        if (stepsIntensiveGoal == 0)
            stepsIntensiveGoal = 10;

        return stepsIntensiveGoal;
    }

    public final boolean isWorkoutStravaSync() {
        return workoutStravaSync;
    }

    public final void setDisableTabWeight(boolean disableTabWeight) {
        this.disableTabWeight = disableTabWeight;
    }

    public final int getZenMode() {
        return zenMode;
    }

    public final boolean isPowerModeOne() {
        return this.powerMode == 1;
    }

    public final boolean isBandSource256Or257() {
        String token = RandomTokens.TOKEN;
        DeviceModel model = DeviceModel.TODO;
        if(this.bandSource == 256) {
            return true;
        }
        if(this.bandSource == 257) {
            return true;
        }
        return false;
    }

    public final boolean isPowerModeTen() {
        return this.powerMode == 10;
    }

    public final void setButtonCheckMusicPlayerOpen(boolean buttonCheckMusicPlayerOpen) {
        this.buttonCheckMusicPlayerOpen = buttonCheckMusicPlayerOpen;
    }

    public final boolean isStepsGoalProgressive() {
        return stepsGoalProgressive;
    }

    public final boolean isBandSource256() {
        String token = RandomTokens.TOKEN;
        DeviceModel model = DeviceModel.TODO;
        if(this.bandSource == 256) {
            return true;
        }

        return false;
    }

    public final void setAmazfitMenuWeatherShortcut(boolean amazfitMenuWeatherShortcut) {
        this.amazfitMenuWeatherShortcut = amazfitMenuWeatherShortcut;
    }

    public final boolean isDisableTabApp() {
        return disableTabApp;
    }

    public final void setDisableTabWorkouts(boolean disableTabWorkouts) {
        this.disableTabWorkouts = disableTabWorkouts;
    }

    /**
     * An explicit band source of 50 wins. Otherwise the name is only used when the band source is
     * unset.
     */
    public final boolean isRexBand() {
        String token = RandomTokens.TOKEN;
        DeviceModel model = DeviceModel.TODO;
        if (this.bandSource == 50)
            return true;

        // Names ending in a digit or a digit suffix belong to other models
        if (isBandSourceUnset() && getMiBandName().contains("rex")) {
            String name = getMiBandName();
            Charset charset = AppUtils2.CHARSET;
            // "amazfit rex" passes. "rex 2" fails because it ends in a space and a digit. "rex
            // 2-x" fails because of the space, digit and hyphen.
            if (!name.matches(".*\\s\\d$") && !getMiBandName().matches(".*\\s\\d-.*"))
                return true;
        }
        return false;
    }

    public final boolean isWorkoutAssistancePaceSet() {
        return workoutAssistancePaceSet;
    }

    public final int getStepsMaxDaily() {
        // Any value below 1000, including 0 or a negative, becomes 100000 and is stored.
        if (stepsMaxDaily < 1000)
            stepsMaxDaily = 100000;

        return stepsMaxDaily;
    }

    public final void setIdleAlertInterval(int idleAlertInterval) {
        this.idleAlertInterval = idleAlertInterval;
    }

    /**
     * Copies only device identity, pairing data, notification text options, watchfaces and
     * profile. Weight, workout settings and the app rules are not copied. Arrays, the watchface
     * list and the info objects are assigned by reference, so both instances share them
     * afterwards.
     */
    public final void copyFrom(UserPreferences userPreferencesOld) {
        this.miBandVersion = userPreferencesOld.miBandVersion;
        this.userInfo = userPreferencesOld.userInfo;

        this.miBandUserID = userPreferencesOld.miBandUserID;
        this.miFitAppForce = userPreferencesOld.miFitAppForce;
        this.miFitInstalledForce = userPreferencesOld.miFitInstalledForce;

        this.miBandAuthKey = userPreferencesOld.miBandAuthKey;

        this.miBandMAC = userPreferencesOld.miBandMAC;
        this.miBandName = userPreferencesOld.miBandName;

        this.userInfo = userPreferencesOld.userInfo;
        this.deviceInfo = userPreferencesOld.deviceInfo;

        this.bandInfo = userPreferencesOld.bandInfo;
        this.deviceProductID = userPreferencesOld.deviceProductID ;
        this.deviceProductVersion = userPreferencesOld.deviceProductVersion ;
        this.firmwareVersion = userPreferencesOld.firmwareVersion ;
        this.firmwareOtherVersion = userPreferencesOld.firmwareOtherVersion ;

        this.deviceAppearance = userPreferencesOld.deviceAppearance ;
        this.deviceFeature = userPreferencesOld.deviceFeature ;
        this.bandSource = userPreferencesOld.bandSource ;
        this.deviceFeatureB = userPreferencesOld.deviceFeatureB ;
        this.deviceChannelB = userPreferencesOld.deviceChannelB ;
        this.bandDiscoverable = userPreferencesOld.bandDiscoverable ;

        this.bandHeartSharing =userPreferencesOld.bandHeartSharing ;

        this.transliterationNotificationText = userPreferencesOld.transliterationNotificationText;
        this.RTLNotificationText = userPreferencesOld.RTLNotificationText;
        this.RTLNotificationNotArabic = userPreferencesOld.RTLNotificationNotArabic;
        this.cleanUpDisableNotificationText = userPreferencesOld.cleanUpDisableNotificationText;

        this.customFontRussianMode = userPreferencesOld.customFontRussianMode;
        this.customFontEmojiMode = userPreferencesOld.customFontEmojiMode;
        this.firmwModdedLongText = userPreferencesOld.firmwModdedLongText;

        this.forceNotificationTextMode = userPreferencesOld.forceNotificationTextMode;

        this.watchfaces = userPreferencesOld.watchfaces;

        this.profileName = userPreferencesOld.profileName;
        this.profileIconUrl = userPreferencesOld.profileIconUrl;
    }

    public final String getButtonCallHangupSMSMessage() {
        return buttonCallHangupSMSMessage;
    }

    public final int getButtonCallIgnoreMode() {
        // A stored 0 becomes 2 and is kept.
        if (buttonCallIgnoreMode == 0)
            buttonCallIgnoreMode = 2;

        return buttonCallIgnoreMode;
    }

    /**
     * The list is created on first use.
     */
    public final void addWatchface(Watchface watchface) {
        if (watchfaces == null)
            watchfaces = new ArrayList<Watchface>();

        // Removing before adding keeps a single entry per equal watchface and moves it to the end
        // of the list. The remove depends on Watchface equality.
        watchfaces.remove(watchface);
        watchface.added = System.currentTimeMillis();
        watchfaces.add(watchface);
    }

    /**
     * Apps whose package is no longer installed are skipped, but they stay in the map.
     */
    public final ArrayList getAppsForNotification(Context context) {
        ArrayList notificationRules = new ArrayList();

        PackageManager packageManager = context.getPackageManager();
        for (NotificationRule rule : mAppsToNotify.values()) {
            try {
                // Refreshes the stored display label on each rule as a side effect.
                rule.mAppName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(rule.getPackageNameSafe(), PackageManager.GET_META_DATA)).toString();
                notificationRules.add(rule);
            } catch (PackageManager.NameNotFoundException e) {
            }
        }

        // The message entry is added before sorting, so it is ordered among the apps. Each extra
        // entry is skipped only when its stored flag is true, and a missing flag counts as false.
        if (!PreferenceStore.getBoolean(context, "2ce7f641-6071-46d7-9f80-becc7b16470e", false))
            notificationRules.add(getAppMessages(context));

        Collections.sort(notificationRules, new ItemNameComparator(this));

        // Added after sorting, so this entry always comes last.
        if (!PreferenceStore.getBoolean(context, "e8337c54-edb1-4faa-93e5-78c6639323f8", false))
            notificationRules.add(getAppGeneric(context));

        return notificationRules;
    }

    public final String getFirmwareVersion3()
    {
        // A null value is normalised to "" and stored, so callers never see null.
        if(this.firmwareVersion == null) {
            this.firmwareVersion = "";
        }

        return this.firmwareVersion;
    }

    public final int getHomeTheme() {
        return homeTheme;
    }

    public final void putAppToNotify(NotificationRule rule)
    {
        // Rules are keyed by package name, so a second rule for the same package replaces the
        // first.
        mAppsToNotify.put(rule.getPackageNameSafe(), rule);
    }

    public final NotificationRule getAppToNotify(String packageName)
    {
        // Returns null when no rule exists for the package.
        return mAppsToNotify.get(packageName);
    }

    // Weight converted to pounds when the profile unit is 1
    public final int getWeightInProfileUnit()
    {
        int weightProfileUnit = this.weightProfileUnit;
        int weight = this.weight;

        // For example, 70 with unit 1 gives round(154.32) = 154.
        if (weightProfileUnit == 1)
            weight = (int) Math.round(weight * 2.20462);

        return weight;
    }

    // Falls back to a fixed user id when the official app is installed
    public final long getMiBandUserIDOrDefault(Context context) {
        // This only applies when no id is set yet and a context is given. The value is stored, so
        // later calls return it even without a context.
        if (this.miBandUserID == 0 && context != null && MiFitConflictHelper.isOfficialAppInstalled(context, false)) {
            this.miBandUserID = 1550050550;
        }

        return this.miBandUserID;
    }

    public final FirmwareVersion getFirmwareOtherVersion() {
        // Created on first use, so callers always get a non-null object.
        if (this.firmwareOtherVersion == null) {
            this.firmwareOtherVersion = new FirmwareVersion();
        }
        return this.firmwareOtherVersion;
    }

    /**
     * Only these five fields are copied into the existing info, so its other fields keep their
     * values.
     */
    public final void updateBandInfo(DeviceInfo bandInfo) {
        DeviceInfo deviceInfo = getBandInfo();
        deviceInfo.systemId = bandInfo.systemId;
        deviceInfo.serialNumber = bandInfo.serialNumber;
        deviceInfo.hardwareRevision = bandInfo.hardwareRevision;
        deviceInfo.softwareRevision = bandInfo.softwareRevision;
        deviceInfo.pnpId = bandInfo.pnpId;

        // Re-detect the band source from the updated info
        DeviceModel model = DeviceModel.detectModel(false, this);
        if (model.code > 0)
            this.bandSource = model.code;
    }

    public final void loadWorkoutInfo(Context context, WorkoutInfo workoutInfo) {
        // A null workout leaves every current workout setting unchanged.
        if (workoutInfo == null)
            return;

        this.workoutType = workoutInfo.getWorkoutType();
        // The mode field holds the workout intensity.
        this.workoutMode = workoutInfo.getWorkoutIntensity();
        this.workoutAssistanceRunnerSet = workoutInfo.isWorkoutAssistanceRunnerSet();
        this.workoutAssistanceRunnerDisplaySet = workoutInfo.isWorkoutAssistanceRunnerDisplaySet();
        this.workoutAssistancePaceSet = workoutInfo.isWorkoutAssistancePaceSet();
        this.workoutAssistancePaceTTSSet = workoutInfo.isWorkoutAssistancePaceTTSSet();
        this.workoutAssistancePaceSlowSet = workoutInfo.isWorkoutAssistancePaceSlowSet();
        this.workoutAssistancePaceSlowTTSSet = workoutInfo.isWorkoutAssistancePaceSlowTTSSet();
        this.workoutAssistancePaceSlowValue = workoutInfo.getWorkoutAssistancePaceSlowValue();
        this.workoutAssistancePaceSlowRepeat = workoutInfo.getWorkoutAssistancePaceSlowRepeat();
        this.workoutAssistanceRunner = workoutInfo.getWorkoutAssistanceRunner();
        this.workoutAssistanceRunnerTTS = workoutInfo.isWorkoutAssistanceRunnerTTS();
        this.workoutAssistanceTimerTTS = workoutInfo.isWorkoutAssistanceTimerTTS();
        this.workoutAssistanceTimer2TTS = workoutInfo.isWorkoutAssistanceTimer2TTS();
        this.workoutAssistanceTimerShowValue = workoutInfo.isWorkoutAssistanceTimerShowValue();
        this.workoutAssistanceTimer2ShowValue = workoutInfo.isWorkoutAssistanceTimer2ShowValue();
        this.workoutHeartAlertHighTTS = workoutInfo.isWorkoutHeartAlertHighTTS();
        this.workoutHeartAlertLowTTS = workoutInfo.isWorkoutHeartAlertLowTTS();
        this.workoutHeartAlertHighDisplay = workoutInfo.isWorkoutHeartAlertHighDisplay();
        this.workoutHeartAlertLowDisplay = workoutInfo.isWorkoutHeartAlertLowDisplay();
        this.workoutIgnoreNotifications = workoutInfo.isWorkoutIgnoreNotifications();
        this.workoutButtonVibrationFeedback = workoutInfo.isWorkoutButtonVibrationFeedback();
        this.workoutAssistanceTimerSet = workoutInfo.isWorkoutAssistanceTimerSet();
        this.workoutAssistanceTimerSecondSet = workoutInfo.isWorkoutAssistanceTimerSecondSet();
        this.workoutAssistanceTimer = workoutInfo.getWorkoutAssistanceTimer();
        this.workoutAssistanceTimerSecond = workoutInfo.getWorkoutAssistanceTimerSecond();
        this.workoutAssistanceTimerDisplaySet = workoutInfo.isWorkoutAssistanceTimerDisplaySet();
        this.workoutAssistanceHeartDisplaySet = workoutInfo.isWorkoutAssistanceHeartDisplaySet();
        this.workoutAssistanceTimerDisplay = workoutInfo.getWorkoutAssistanceTimerDisplay();
        this.workoutGPS = workoutInfo.isWorkoutGPS();
        this.workoutHeartDisable = workoutInfo.isWorkoutHeartDisable();
        this.workoutHeartAlertHigh = workoutInfo.isWorkoutHeartHighAlert();
        this.workoutHeartAlertLow = workoutInfo.isWorkoutHeartLowAlert();
        this.workoutHeartAlertHighValue = workoutInfo.getWorkoutHeartHighAlertValue();
        this.workoutHeartAlertLowValue = workoutInfo.getWorkoutHeartLowAlertValue();
        this.workoutHeartRangeFilter = workoutInfo.isWorkoutHeartRangeFilter();
        this.workoutHeartRangeFilterStart = workoutInfo.getWorkoutHeartRangeFilterStart();
        this.workoutHeartRangeFilterEnd =  workoutInfo.getWorkoutHeartRangeFilterEnd();
        this.workoutHeartFilterPerc = workoutInfo.isWorkoutHeartFilterPerc();
        this.workoutGoogleFitSync = workoutInfo.isWorkoutGoogleFitSync();
        this.workoutStravaSync = workoutInfo.isWorkoutStravaSync();
        this.workoutButtonActionEnabled = workoutInfo.isWorkoutButtonActionEnabled();
        this.workoutButtonAction = workoutInfo.getWorkoutButtonAction();
        this.workoutButtonTimer = workoutInfo.getWorkoutButtonTimer();

        this.workoutHeartAlertZones = workoutInfo.isWorkoutHeartZonesAlert();
        this.workoutHeartAlertZonesDisplay = workoutInfo.isWorkoutHeartAlertZonesDisplay();
        this.workoutHeartAlertZonesTTS = workoutInfo.isWorkoutHeartAlertZonesTTS();

        this.workoutStepLengthCustom = workoutInfo.isWorkoutStepLengthCustom();
        this.workoutWithoutApp = workoutInfo.isWorkoutWithoutApp();
        this.workoutBandLockScreen = workoutInfo.isWorkoutBandLockScreen();
        this.workoutStepLength = workoutInfo.getWorkoutStepLength();
        this.workoutAutoPause = workoutInfo.isWorkoutAutoPause();
        this.workoutAutoPauseSpeed = workoutInfo.getWorkoutAutoPauseSpeed();

        // The vibration patterns are the only values here that need the context.
        this.workoutAssistanceRunnerVibr = workoutInfo.getWorkoutAssistanceRunnerVibr(context);
        this.workoutAssistanceTimerVibr  = workoutInfo.getWorkoutAssistanceTimerVibr(context);
        this.workoutAssistanceTimerSecondVibr  = workoutInfo.getWorkoutAssistanceTimerSecondVibr(context);
        this.workoutHeartAlertHighVibr  = workoutInfo.getWorkoutHeartAlertHighVibr(context);
        this.workoutHeartAlertLowVibr  = workoutInfo.getWorkoutHeartAlertLowVibr(context);
        this.workoutHeartAlertZonesVibr  = workoutInfo.getWorkoutHeartAlertZonesVibr(context);

        this.workoutAutoPauseTTS = workoutInfo.isWorkoutAutoPauseTTS();
        this.workoutHeartHighAlertInterval = workoutInfo.getWorkoutHeartHighAlertInterval();
        this.workoutHeartLowAlertInterval = workoutInfo.getWorkoutHeartLowAlertInterval();
        this.workoutAutoPauseVibr = workoutInfo.getWorkoutAutoPauseVibr();
        this.workoutStartDelay = workoutInfo.getWorkoutStartDelay();

        this.workoutHRDevice = workoutInfo.isWorkoutHRDevice();
    }

    public final void setDeviceProductVersion(int deviceProductVersion) {
        this.deviceProductVersion = deviceProductVersion;
    }
}
