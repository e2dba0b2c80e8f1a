package com.mc.miband1.model;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import com.google.gson.annotations.SerializedName;
import com.mc.amazfit1.R;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import unnamed.ConfigReader;
import unnamed.AppStrings;
import unnamed.SmartAlarm;
import unnamed.UserProfile;
import unnamed.ConfigProvider;
import unnamed.DeviceInfo4;
import unnamed.BundleFactory;
import unnamed.ExcludeFromBackup;
import unnamed.UserMessage;
import unnamed.BackupField;

/**
 * Holds user and device settings. Many getters replace an unset value (0 or null) with a default
 * and store it, so a later save keeps the default rather than the unset value.
 */
public class UserPreferences implements DeviceInfo4, ConfigProvider, ConfigReader, UserProfile, Parcelable, Serializable {
    Calendar sleepingTimeStartWeekend;
    @SerializedName("bA")
    @ExcludeFromBackup
    @BackupField
    private ArrayList<String> bA;
    @BackupField
    private byte[] deviceChannelB;
    @BackupField
    private int deviceFeature;
    @BackupField
    private int deviceAppearance;
    @BackupField
    private String firmwareVersion;
    private long wakeUpNextSmartAlarmNextCheckSaved;
    private long wakeUpLastAlarmRunned;
    private List<UserMessage> messagesUser;
    @BackupField
    boolean gender;
    @BackupField
    byte birthdayDay, birthdayMonth;

    @BackupField
    int birthdayYear;
    @BackupField
    private int bandSource;
    private String heartDeviceMAC;
    private int powerNapMinutes;
    private boolean weatherDisable;
    private int liftAction;
    private int button2Action;
    private int button3Action;
    private boolean buttonCheckMusicPlayerOpen;

    private boolean buttonCheckMusicHeadphonesConnected;
    private boolean buttonContinueShowNotification;
    private boolean powerNap;
    private boolean powerNapSilenceModeDisable;
    private boolean weatherLocationAuto;
    private double weatherLat;
    private double weatherLong;
    private double weatherMetaLat;
    private double weatherMetaLong;
    private String weatherLocation;
    private String weatherInfo;
    private long weatherLastSync;

    String aiCreditsID;
    String aiCreditsToken;
    int tokensAvailable;
    private boolean komootEnable;
    private boolean komootShowPicture;
    private boolean komootKeepScreenOn;
    private boolean sleepParseAllDay;
    private boolean disableTabHome;
    private boolean disableTabIntegrations;
    private boolean hideSleepQuality;
    private boolean disableHomeStress;
    private boolean disableHomeStepsStreak;
    private boolean highlightWeekendsDayCharts;
    private boolean sleepIncludeAwakeMinutes;
    private int miband2WristStart;
    private int zeppOSOsmVibration;
    private int zeppOSKomootVibration;
    private int zeppOSMapsVibration;
    private int dataExportFileFormat;
    private boolean disableHomeSupport;
    private boolean hideBottomNavigationLabels;

    private boolean caloriesStepsHide;
    private boolean disableTabHelp;

    private int heartZone5;
    private int heartZone6;
    private int heartZone5Color, heartZone4Color;
    private int amazfitLang;
    private long timestampGenerated;
    int workoutInfoMainMode;
    private int workoutMode;
    private boolean workoutHeartFilterPerc;
    private int workoutPauseTotalSeconds;
    private long workoutPauseLast;
    private boolean workoutAssistanceTimerSet;
    private boolean workoutAssistanceTimerSecondSet;
    private boolean workoutAssistanceTimerShowValue;
    private boolean workoutHeartDisable;
    private boolean workoutHeartAlertZonesTTS;
    private boolean heartAlertLow;
    private int heartAlertLowValue;
    private int sleepHeartRangeFilterStart;
    private boolean adsConsentDenied;
    private boolean sleepNotification;
    private boolean cleanUpDisableNotificationText;
    private boolean notificationShowBTReconnectButton;
    private boolean notificationShowAlways;
    private boolean notificationSmallMode;
    private int notificationIconStyle;
    private int caloriesUnit;
    private int notificationHeartMode;
    private int mibandChimeStart;
    private int mibandChimeEnd;
    private int notificationNotifyPaddingTop;
    private int notificationNotifyPaddingStart;
    private NotificationRule alexaAppNotification;
    private ArrayList<AlexaAction> alexaActions;
    private int menstruationPeriodDays;
    private int menstruationCycleDays;
    private int menstruationStartBandNotify;
    private SmartAlarm smartAlarm1;
    private SmartAlarm smartAlarm2;
    private SmartAlarm smartAlarm3;

    /**
     * Keyed by package name. List order matters, because isFirstAppToNotify checks only the entry
     * at index 0.
     */
    HashMap<String, List<PlainNotification>> mAppsCustomToNotify = new HashMap<>();
    /**
     * Transient, so it is skipped by Java serialization and by Gson's default rules. After a
     * restore it is null and its contents are gone, which is why putTransientObject creates the
     * map lazily.
     */
    transient HashMap<String, Object> transientObjs;
    private String zeppOSNotifPwd;
    private boolean lift3ActionEnabled;
    private boolean liftActionEnabled;
    private boolean button2ActionEnabled;

    public final void setZeppOSKomootVibration(int zeppOSKomootVibration) {
        this.zeppOSKomootVibration = zeppOSKomootVibration;
    }

    @Override
    public final boolean isGender() {
        return gender;
    }

    public final byte getBirthdayDay() {
        // an unset day defaults to the 1st and is stored
        if (birthdayDay == 0) {
            birthdayDay = 1;
        }
        return birthdayDay;
    }

    public final int getDataExportFileFormat() {
        return dataExportFileFormat;
    }

    public final int getHeartZone4Color(Context context) {
        // 0 means unset and falls back to the resource colour without storing it. A chosen colour
        // whose int value is 0 therefore cannot be kept.
        return heartZone4Color == 0 ? ContextCompat.getColor(context, R.color.heartZone4Default) : heartZone4Color;
    }

    public final int getMenstruationCycleDays() {
        // A stored 0 is replaced by 28 and written back, so this getter never returns 0.
        return menstruationCycleDays == 0 ? menstruationCycleDays = 28 : menstruationCycleDays;
    }

    public final int getNotificationHeartMode() {
        return notificationHeartMode;
    }

    /**
     * No default is applied, so this can return null.
     */
    public final Calendar getSleepingTimeStartWeekend() {
        return sleepingTimeStartWeekend;
    }

    public final long getWeatherLastSync() {
        return weatherLastSync;
    }

    public final int getWorkoutInfoMainMode() {
        return workoutInfoMainMode;
    }

    // Band checks match the device name while the band source is unset, else the known source codes.
    public final boolean isActive3PremiumBand() {
        // && binds tighter than ||, so the name test applies only while the source is unset. The
        // source codes are checked either way.
        return isBandSourceUnset() && getMiBandName().contains("active") && getMiBandName().contains("3") && getMiBandName().contains("premium")
                || bandSource == 10944768 || bandSource == 10944769 || bandSource == 10944771 || bandSource == 10948867;
    }

    public final boolean isGts4Band() {
        // Gated by isGtsBand, so every code listed here must also appear in isGtsBand's switch.
        // The name must end in "4", so a name such as "gts 4 mini" does not match here.
        return isGtsBand() && (isBandSourceUnset() && getMiBandName().contains("gts") && getMiBandName().endsWith("4")
                || bandSource == 7995648 || bandSource == 7995649);
    }

    public final boolean isButtonCheckMusicHeadphonesConnected() {
        return buttonCheckMusicHeadphonesConnected;
    }

    public final boolean isDisableHomeStepsStreak() {
        return disableHomeStepsStreak;
    }

    public final boolean needsDeviceInfo() {
        // The result of getBandSource is discarded. Any effect it has on bandSource happens before
        // the checks below read it.
        if (bandSource <= 0) this.getBandSource();
        // True when the firmware version is null or empty. Also true when the device name is not
        // valid and the band source is still unset.
        return TextUtils.isEmpty(firmwareVersion) || !isDeviceNameValid() && isBandSourceUnset();
    }

    public final boolean isKomootEnable() {
        return komootEnable;
    }

    public final boolean isNotificationShowAlways() {
        return notificationShowAlways;
    }

    public final boolean isSleepIncludeAwakeMinutes() {
        return sleepIncludeAwakeMinutes;
    }

    public final boolean isWeatherDisable() {
        return weatherDisable;
    }

    public final boolean isWorkoutHeartAlertZonesTTS() {
        return workoutHeartAlertZonesTTS;
    }

    public final void setAdsConsentDenied(boolean adsConsentDenied) {
        this.adsConsentDenied = adsConsentDenied;
    }

    public final void setButton2Action(int button2Action) {
        this.button2Action = button2Action;
    }

    public final void setCaloriesStepsHide(boolean caloriesStepsHide) {
        this.caloriesStepsHide = caloriesStepsHide;
    }

    public final void setDisableTabHelp(boolean disableTabHelp) {
        this.disableTabHelp = disableTabHelp;
    }

    public final void setHeartAlertLow(boolean heartAlertLow) {
        this.heartAlertLow = heartAlertLow;
    }

    public final void setHideBottomNavigationLabels(boolean hideBottomNavigationLabels) {
        this.hideBottomNavigationLabels = hideBottomNavigationLabels;
    }

    public final void setLift3ActionEnabled(boolean lift3ActionEnabled) {
        this.lift3ActionEnabled = lift3ActionEnabled;
    }

    public final void setMiband2WristStart(int miband2WristStart) {
        this.miband2WristStart = miband2WristStart;
    }

    public final void setPowerNap(boolean powerNap) {
        this.powerNap = powerNap;
    }

    public final void setSleepHeartRangeFilterStart(int sleepHeartRangeFilterStart) {
        this.sleepHeartRangeFilterStart = sleepHeartRangeFilterStart;
    }

    public final long generateTimestamp() {
        // The same value is stored and returned, so timestampGenerated matches what the caller
        // received.
        timestampGenerated = BundleFactory.now();
        return timestampGenerated;
    }

    public final void setWeatherInfo(String weatherInfo) {
        this.weatherInfo = weatherInfo;
    }

    public final void setWorkoutAssistanceTimerSecondSet(boolean workoutAssistanceTimerSecondSet) {
        this.workoutAssistanceTimerSecondSet = workoutAssistanceTimerSecondSet;
    }

    public final void setZeppOSMapsVibration(int zeppOSMapsVibration) {
        this.zeppOSMapsVibration = zeppOSMapsVibration;
    }

    /**
     * Records the current time as the last alarm run.
     */
    @Override
    public final void reset() {
        long time = getCurrentTime();
        this.wakeUpLastAlarmRunned = time;
    }

    /**
     * Unlike day and year, the month has no default, so 0 is returned as stored.
     */
    public final byte getBirthdayMonth() {
        return birthdayMonth;
    }

    public final int getDeviceAppearance() {
        return deviceAppearance;
    }

    public final int getHeartZone5() {
        return heartZone5;
    }

    public final int getMenstruationPeriodDays() {
        // A stored 0 becomes 4 and is written back.
        return menstruationPeriodDays == 0 ? menstruationPeriodDays = 4 : menstruationPeriodDays;
    }

    public final int getNotificationIconStyle() {
        return notificationIconStyle;
    }

    public final SmartAlarm getSmartAlarm1() {
        // Created on first access and kept, so this never returns null and later changes to it
        // persist.
        if (smartAlarm1 == null) smartAlarm1 = new SmartAlarm(0);
        return smartAlarm1;
    }

    public final double getWeatherLat() {
        return weatherLat;
    }

    public final int getWorkoutMode() {
        // A stored 0 becomes mode 1 and is written back.
        return workoutMode == 0 ? workoutMode = 1 : workoutMode;
    }

    public final boolean isActiveEdgeBand() {
        return isBandSourceUnset() && getMiBandName().contains("active") && getMiBandName().contains("edge")
                || bandSource == 8388864 || bandSource == 8388865;
    }

    public final boolean isGts4MiniBand() {
        // Each code here is also in isGtsBand's list, otherwise the isGtsBand gate would reject
        // it.
        return isGtsBand() && (isBandSourceUnset() && getMiBandName().contains("gts") && getMiBandName().contains("4") && getMiBandName().contains("mini")
                || bandSource == 246 || bandSource == 247 || bandSource == 7536897 || bandSource == 9502977);
    }

    public final boolean isButtonCheckMusicPlayerOpen() {
        // The stored flag is ignored whenever isKnownBandSource() is true.
        return buttonCheckMusicPlayerOpen && !isKnownBandSource();
    }

    public final boolean isDisableHomeStress() {
        return disableHomeStress;
    }

    public final boolean isFirstAppToNotify(PlainNotification plainNotification) {
        // Returns false when the package has no list. Otherwise true only if the first entry is
        // equal to this notification, since indexOf compares with equals.
        String pkg = plainNotification.getPackageNameSafe();
        List<PlainNotification> toNotify = mAppsCustomToNotify.get(pkg);
        return toNotify != null && toNotify.indexOf(plainNotification) == 0;
    }

    public final boolean isKomootKeepScreenOn() {
        return komootKeepScreenOn;
    }

    public final boolean isNotificationShowBTReconnectButton() {
        return notificationShowBTReconnectButton;
    }

    public final boolean isSleepNotification() {
        return sleepNotification;
    }

    public final boolean isWeatherLocationAuto() {
        return weatherLocationAuto;
    }

    public final boolean isWorkoutHeartDisable() {
        return workoutHeartDisable;
    }

    public final void setAiCreditsID(String aiCreditsID) {
        this.aiCreditsID = aiCreditsID;
    }

    public final void setButton2ActionEnabled(boolean button2ActionEnabled) {
        this.button2ActionEnabled = button2ActionEnabled;
    }

    public final void setCaloriesUnit(int caloriesUnit) {
        this.caloriesUnit = caloriesUnit;
    }

    public final void setDisableTabHome(boolean disableTabHome) {
        this.disableTabHome = disableTabHome;
    }

    public final void setHeartAlertLowValue(int heartAlertLowValue) {
        this.heartAlertLowValue = heartAlertLowValue;
    }

    public final void setHideSleepQuality(boolean hideSleepQuality) {
        this.hideSleepQuality = hideSleepQuality;
    }

    public final void setLiftAction(int liftAction) {
        this.liftAction = liftAction;
    }

    public final void setMibandChimeEnd(int mibandChimeEnd) {
        this.mibandChimeEnd = mibandChimeEnd;
    }

    public final void setPowerNapMinutes(int powerNapMinutes) {
        this.powerNapMinutes = powerNapMinutes;
    }

    public final void setSleepIncludeAwakeMinutes(boolean sleepIncludeAwakeMinutes) {
        this.sleepIncludeAwakeMinutes = sleepIncludeAwakeMinutes;
    }

    public final void setTokensAvailable(int tokensAvailable) {
        this.tokensAvailable = tokensAvailable;
    }

    public final void setWeatherLastSync(long weatherLastSync) {
        this.weatherLastSync = weatherLastSync;
    }

    public final void setWorkoutAssistanceTimerSet(boolean workoutAssistanceTimerSet) {
        this.workoutAssistanceTimerSet = workoutAssistanceTimerSet;
    }

    public final void setZeppOSNotifPwd(String zeppOSNotifPwd) {
        this.zeppOSNotifPwd = zeppOSNotifPwd;
    }

    @Override
    public final void setLastSyncTime(long lastSyncTime) {
        // The value is kept in wakeUpNextSmartAlarmNextCheckSaved. No other field in this class
        // stores it.
        this.wakeUpNextSmartAlarmNextCheckSaved = lastSyncTime;
    }

    public final ArrayList<AlexaAction> getAlexaActions() {
        // Returns the live list, unlike getBA, so callers' edits are kept.
        if (alexaActions == null) alexaActions = new ArrayList<>();
        return alexaActions;
    }

    public final int getBirthdayYear() {
        // an unset year defaults to 1990 and is stored
        if (birthdayYear == 0) {
            birthdayYear = 1990;
        }
        return birthdayYear;
    }

    public final byte[] getDeviceChannelB() {
        return deviceChannelB;
    }

    public final int getHeartZone5Color(Context context) {
        return heartZone5Color == 0 ? ContextCompat.getColor(context, R.color.heartZone5Default) : heartZone5Color;
    }

    public final int getMenstruationStartBandNotify() {
        // A stored 0 becomes 2 and is written back.
        return menstruationStartBandNotify == 0 ? menstruationStartBandNotify = 2 : menstruationStartBandNotify;
    }

    public final int getNotificationNotifyPaddingStart() {
        return notificationNotifyPaddingStart;
    }

    public final SmartAlarm getSmartAlarm2() {
        // Created on first access with id 1 and kept.
        if (smartAlarm2 == null) smartAlarm2 = new SmartAlarm(1);
        return smartAlarm2;
    }

    public final String getWeatherLocation() {
        // null is replaced by "" and stored, so callers never get null.
        if (weatherLocation == null) weatherLocation = "";
        return weatherLocation;
    }

    public final long getWorkoutPauseLast() {
        return workoutPauseLast;
    }

    public final boolean isActiveNotEdgeBand() {
        // Matches by name on any "active" name without "edge", which includes a name such as
        // "active 3 premium".
        return isBandSourceUnset() && getMiBandName().contains("active") && !getMiBandName().contains("edge")
                || bandSource == 8323328 || bandSource == 8323329;
    }

    public final boolean isGtsBand() {
        // The name is used only while the band source is unset. Once a source is set, only the
        // codes below count.
        if (isBandSourceUnset() && getMiBandName().contains("gts")) {
            return true;
        }
        // isGts4Band and isGts4MiniBand require this to be true, so removing a code here also
        // turns those checks off for it.
        switch (bandSource) {
            case 41:
            case 40:
            case 78:
            case 77:
            case 245:
            case 91:
            case 93:
            case 92:
            case 94:
            case 243:
            case 207:
            case 210:
            case 224:
            case 225:
            case 246:
            case 247:
            case 7536897:
            case 9502977:
            case 7995648:
            case 7995649:
                return true;
            default:
                return false;
        }
    }

    public final boolean isButtonContinueShowNotification() {
        return buttonContinueShowNotification;
    }

    public final boolean isDisableHomeSupport() {
        return disableHomeSupport;
    }

    public final boolean isAmazfitLangCommon() {
        // Only the values 1, 2 and 3 count. Any other value, including an unset 0, returns false.
        return amazfitLang == 3 || amazfitLang == 1 || amazfitLang == 2;
    }

    public final boolean isKomootShowPicture() {
        return komootShowPicture;
    }

    public final boolean isNotificationSmallMode() {
        return notificationSmallMode;
    }

    public final boolean isSleepParseAllDay() {
        return sleepParseAllDay;
    }

    public final boolean isWeatherMetaStale() {
        // Stale when the meta position was never set (both 0) or differs from the current one.
        // Comparison is exact double equality, so setting lat 45.0 while meta is 0,0 reports
        // stale, and any change at all in lat or long does too. A location at exactly 0,0 is
        // always stale.
        return this.weatherMetaLat == 0 && this.weatherMetaLong == 0 ||
                this.weatherMetaLat != this.weatherLat || this.weatherMetaLong != this.weatherLong;
    }

    public final boolean isWorkoutHeartFilterPerc() {
        return workoutHeartFilterPerc;
    }

    public final void setAiCreditsToken(String aiCreditsToken) {
        this.aiCreditsToken = aiCreditsToken;
    }

    public final void setButton3Action(int button3Action) {
        this.button3Action = button3Action;
    }

    public final void setCleanUpDisableNotificationText(boolean cleanUpDisableNotificationText) {
        this.cleanUpDisableNotificationText = cleanUpDisableNotificationText;
    }

    public final void setDisableTabIntegrations(boolean disableTabIntegrations) {
        this.disableTabIntegrations = disableTabIntegrations;
    }

    public final void setHeartDeviceMAC(String heartDeviceMAC) {
        this.heartDeviceMAC = heartDeviceMAC;
    }

    public final void setHighlightWeekendsDayCharts(boolean highlightWeekendsDayCharts) {
        this.highlightWeekendsDayCharts = highlightWeekendsDayCharts;
    }

    public final void setLiftActionEnabled(boolean liftActionEnabled) {
        this.liftActionEnabled = liftActionEnabled;
    }

    public final void setMibandChimeStart(int mibandChimeStart) {
        this.mibandChimeStart = mibandChimeStart;
    }

    public final void setPowerNapSilenceModeDisable(boolean powerNapSilenceModeDisable) {
        this.powerNapSilenceModeDisable = powerNapSilenceModeDisable;
    }

    public final void setSleepNotification(boolean sleepNotification) {
        this.sleepNotification = sleepNotification;
    }

    /**
     * Stores the object under a new random key and returns that key.
     */
    public final String putTransientObject(Object obj) {
        // A random UUID per call makes key collisions negligible, so the same object stored twice
        // gets two keys.
        String key = UUID.randomUUID().toString();
        if (transientObjs == null)
            transientObjs = new HashMap<>();
        transientObjs.put(key, obj);
        return key;
    }

    public final void setWeatherLat(double weatherLat) {
        this.weatherLat = weatherLat;
    }

    public final void setWorkoutAssistanceTimerShowValue(boolean workoutAssistanceTimerShowValue) {
        this.workoutAssistanceTimerShowValue = workoutAssistanceTimerShowValue;
    }

    public final void setZeppOSOsmVibration(int zeppOSOsmVibration) {
        this.zeppOSOsmVibration = zeppOSOsmVibration;
    }

    @Override
    public final String formatStatus(Context context) {
        // Ignores all state and always returns the same string resource.
        return context.getString(R.string.wakeup);
    }

    public final NotificationRule getAlexaAppNotification() {
        if (alexaAppNotification == null) {
            // Built once on first access with both v2 display flags on, then stored, so later
            // changes to it are kept.
            alexaAppNotification = new NotificationRule(AppStrings.ALEXA_PACKAGE);
            alexaAppNotification.displayNotificationText_v2 = true;
            alexaAppNotification.displayLastNotificationMode_v2 = true;
        }
        return alexaAppNotification;
    }

    /**
     * Returns a copy of the list.
     */
    public final ArrayList<String> getBA() {
        if (bA == null) bA = new ArrayList<>();
        // Callers' changes to the returned list are not written back to bA.
        return new ArrayList<>(bA);
    }

    public final int getDeviceFeature() {
        return deviceFeature;
    }

    public final int getHeartZone6() {
        return heartZone6;
    }

    public final List<UserMessage> getMessagesUser() {
        // Returns the live list, so additions by callers persist.
        if (messagesUser == null) messagesUser = new ArrayList<>();
        return messagesUser;
    }

    public final int getNotificationNotifyPaddingTop() {
        return notificationNotifyPaddingTop;
    }

    public final SmartAlarm getSmartAlarm3() {
        // Created on first access with id 3 and kept.
        if (smartAlarm3 == null) smartAlarm3 = new SmartAlarm(3);
        return smartAlarm3;
    }

    public final double getWeatherLong() {
        return weatherLong;
    }

    public final int getWorkoutPauseTotalSeconds() {
        return workoutPauseTotalSeconds;
    }

}
