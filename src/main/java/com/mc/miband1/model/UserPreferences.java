package com.mc.miband1.model;

import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.mc.miband1.model3.WorkoutInfo;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import unnamed.ConfigReader;
import unnamed.SmartAlarm;
import unnamed.UserProfile;
import unnamed.ReplaceRule;
import unnamed.MapsCustomIcon;
import unnamed.ConfigProvider;
import unnamed.DeviceInfo4;
import unnamed.ReplySettings;
import unnamed.FieldName;
import unnamed.ExcludeFromBackup;
import unnamed.UserMessage;
import unnamed.BackupField;
import unnamed.ParcelCreator3;

/**
 * Settings model that is both Parcelable and Serializable. Static and transient fields are left
 * out by Java serialization and by Gson's default rules, so only the instance fields that are
 * neither travel with an instance.
 */
public class UserPreferences implements DeviceInfo4, ConfigProvider, ConfigReader, UserProfile, Parcelable, Serializable {

    /**
     * Android finds this field by its exact name when rebuilding an instance from a Parcel, so it
     * must stay public, static, final and named CREATOR.
     */
    public static final Parcelable.Creator<UserPreferences> CREATOR = new ParcelCreator3(28);
    private static final String TAG = "UserPreferences";
    public static final int XIAOMIUID_DEFAULT = 1550050550;

    /**
     * Static, so Java serialization and Gson both skip it; a deserialized copy never carries or
     * replaces this reference.
     */
    private static UserPreferences INSTANCE;
    private boolean ignoreNotificationsScreenOn;
    private boolean ignoreNotificationsScreenUnlocked;
    private boolean sleepingTime;
    private boolean sleepingTimeDisableDisplay;
    private boolean sleepingTimeWeekend;
    private boolean sleepingTimeWeekendFriday;
    private boolean sleepingTimeDisableDisplayWeekend;
    private boolean zenModeEnabled;
    private int zenMode;
    private Timer2 timer;

    /**
     * Keyed by String. HashMap accepts one null key and null values, and it is not synchronized.
     */
    HashMap<String, NotificationRule> mAppsToNotify = new HashMap<>();
    HashMap<String, List<PlainNotification>> mAppsCustomToNotify = new HashMap<>();
    HashMap<String, CustomCall> mCallsToNotify = new HashMap<>();
    HashMap<String, Reminder> mRemindersToNotify = new HashMap<>();
    private int mBandColourDefault = -14917889;
    @BackupField
    String miBandMAC = "";
    @BackupField
    long miBandUserID = 0L;
    /**
     * Three delays with different defaults. Only minDelay starts lower than the other two.
     */
    private long minDelay = 600L, normalDelay = 1000L, v2AlertDelay = 1000L;

    /**
     * Each entry is itself a UserPreferences with its own profiles field, so serializing this list
     * walks into every nested profile as well.
     */
    private ArrayList<UserPreferences> profiles;
    private boolean customValues;

    NotificationRule appMessages;
    IncomingCallSettings appCallIncoming;
    MissedCallSettings appCallMissed;
    /**
     * Six settings declared together; each starts as null until it is assigned.
     */
    CustomNotification phoneBatteryLow, phoneBatteryHigh, watchBatteryLow, watchBatteryHigh, mibandConnected, notifyFriend;

    private boolean foregroundService;
    /**
     * Nine Calendar fields declared together. Calendar is mutable, so a reference shared between
     * two of these fields would change both at once.
     */
    Calendar wakeUpTime, sleepingTimeStart, additionalSilentTimeStart, sleepingTimeStartWeekend, additionalSilentTimeStartWeekend, sleepingTimeEnd, additionalSilentTimeEnd, sleepingTimeEndWeekend, additionalSilentTimeEndWeekend;
    private boolean sleepIncludeAwakeMinutes;
    /**
     * Eight separate alarm slots rather than a collection; adding a slot means adding another
     * field.
     */
    private SmartAlarm smartAlarm1, smartAlarm2, smartAlarm3, smartAlarm4, smartAlarm5, smartAlarm6, smartAlarm7, smartAlarm8;

    private boolean wakeUpEnabled, wakeUpSmartAlarmManual, wakeUpRepeat, wakeUpRepeatMonday, wakeUpRepeatTuesday, wakeUpRepeatWednesday, wakeUpRepeatThursday, wakeUpRepeatFriday, wakeUpRepeatSaturday, wakeUpRepeatSunday;
    private boolean userAgreement;
    private int buttonAction, button2Action, button3Action;
    private boolean buttonHeartModeZeroOnly, buttonCheckMusicPlayerOpen, buttonMusicRunning, buttonMusicIgnoreNotificationsDisable;
    private boolean remindScreenOn, continueRemindAfterUnlock;
    private HashMap<String, ReplaceRule> notificationTextReplace;

    int autoRefreshWidgetMinutes;
    private boolean autoRefreshWidget, autoSyncDataMiBand, userAgreeOreoNotifLimitation, alertLicenseCheck2;
    private int autoSyncDataMiBandMinutes, notificationHeartMode, notificationTextColor, notificationBackgroundColor, notificationBackgroundColorCustom, notificationNotifyPaddingStart;
    private boolean notificationBackgroundColorCustomROM, notificationSmallModeS, notificationHideHeart;
    private boolean disableAutoBackup;
    private boolean hideTheme11Shortcut;
    private int launcherTheme;
    private boolean disableHomeHelp, disableHomeButton, disableHomeNotifyFriend, menstruationSmartPredict;
    private boolean highlightWeekendsDayCharts;
    private int temperatureUnit, dataExportFileFormat, widgetTheme, mapsType;
    int distanceUnit;
    private boolean disableHomeCalories, disableHomeTools;
    private boolean disableHomePowerNap;
    private boolean disableHomeTimer;
    private boolean disableUIEffects;
    private boolean disableTabHome, disableTabSteps, disableTabSleep, disableTabHeart, disableTabWeight, disableTabWorkouts, disableTabApp, disableTabCall, disableTabReminders, disableTabButton, disableTabButtonForce, disableTabTools, disableTabAlarms;
    private boolean disableHomeSteps, disableHomeSleep, disableHomeHeart, disableHomeWeight, disableHomeWorkout, disableHomeReminder, enableHomeStopWatch, disableHomeAllFeatures, disableHomeSupport, disableHomeAlarms, disableHomeWatchfaces, disableBottomBar;
    private boolean notificationCustomColorHintHide, buttonHeartTutorialHide, notificationSmallMode, notificationHideMode, notificationShowAlways, showHomeLastWeekAvg, notificationShowBTReconnectButton, simpleUIMode, disableNotifyFriend;
    private boolean idleAlert;
    private int idleAlertMorningStart, idleAlertMorningEnd, idleAlertAfternoonStart, idleAlertAfternoonEnd, idleAlertInterval;
    HashMap<String, ArrayList<ReplySettings>> quickRepliesCustom;
    HashMap<String, ArrayList<ReplySettings>> nativeCallRejectMessages;
    private int zeppOSMapsVibration, zeppOSOsmVibration, zeppOSKomootVibration;
    private boolean notificationHideButton, weatherDisable, weatherLocationAuto;
    private int weatherProvider, autoReconnectInterval, powerMode;
    private int heartMonitorMode, heartMonitorInterval;
    long heartMonitorPeriodStart, heartMonitorPeriodEnd, stepsAutoRefresh;
    int gfitAutoSyncPeriod;
    private boolean waitBluetoothSearch, buttonAnswerCallMethodMedia;
    int stepsGraphInterval;
    boolean heartGraphCollapse;
    int heartGraphInterval;
    private int heartGraphHideDiffPerc, heartGraphHideDiffMinutes;
    private boolean heartGraphHideWorkouts, heartGraphHideFailedReads, heartGraphShowAverageLine;
    private int weightGraphInterval;
    private boolean heartGraphShowSleep;
    private int homeHeartMode;
    private boolean heartMonitorOptimizeDisable, workoutIgnoreNotifications;
    private int heartMonitorIntervalLast;
    private boolean heartMonitorEnabledLast, heartMonitorOnlyDevice, heartMonitorRangeFilter;
    private int heartMonitorRangeFilterStart, heartMonitorRangeFilterEnd;
    private int workoutAutoPauseSpeed, workoutStartDelay;
    int workoutInfoMainMode, workoutInfo1Mode;
    /**
     * Gson reads and writes this field under the key "workoutProfiles", not under the Java field
     * name. Renaming the field keeps the stored key, but changing this value stops Gson from
     * matching the data already stored under the old key.
     */
    @SerializedName("workoutProfiles")
    @FieldName(name = "workoutProfiles")
    private HashMap<Integer, WorkoutInfo> mWorkoutProfiles;
    private int sleepGraphInterval, caloriesGraphInterval;
    private boolean sleepSyncGFitAuto;
    private int sleepHeartRangeFilterStart, sleepHeartRangeFilterEnd, sleepParseLevel, sleepParserVersion, sleepAsAndroidHeartMonitorInterval;
    private boolean sleepHeart, sleepGraphDayHeartDisable, sleepGraphDayHeartMin, sleepGraphDetailsHeartAvgMode, sleepHeartRangeFilter, sleepParseAllDay, sleepWalkingDetection, sleepAsAndroidDisable, sleepAsAndroidHeartMonitorDisable, sleepAsAndroidDisableAlarms, sleepAsAndroidSnoozeButton;
    private boolean miBand2DisplaySteps, miBand2DisplayDistance, miBand2DisplayCalories, miBand2Wrist, miBand2WristSwitchInfo, miBand2DisplayHeartRate, miBand2DisplayBattery, miBand2DisplayExercise, miBand2GoalNotifications, miBand2DateTimeFormat;
    boolean amazfitMenuDisplayStatus, amazfitMenuDisplayActivity, amazfitMenuDisplayWeather, amazfitMenuDisplayAlarm, amazfitMenuDisplayTimer, amazfitMenuDisplayCompass, amazfitMenuDisplaySettings, amazfitMenuDisplayAlipay;
    private boolean amazfitMenuWeatherShortcut, amazfitMenuDoneSync589, amazfitMenuAlipayShortcut, miBand2NotificationLost, mibandMenuDisplayNotifications, mibandMenuDisplayMore, amazfitMenuDisplayMusic;
    int buttonFindMyPhoneAction;
    boolean buttonFindMyPhoneActionEnabled;
    int buttonSilentPhoneAction;
    boolean buttonSilentPhoneActionEnabled;
    List<ButtonAction> buttonMusicActions;
    private int miband2WristStart, miband2WristEnd, miband2NotificationLostStart, miband2NotificationLostEnd, miBand2TimeFormat, miBand2DistanceFormat, amazfitLang;
    private boolean modeFirstNotificationTime, disableSaveConfirmation;
    int earlyBirdLevel;
    private int powerNapMinutes;
    private boolean powerNap;
    private long lastPowerNapStart;
    HashMap<Integer, MapsCustomIcon> gmapsCustomIcons;
    int version;
    private int versionInstalled;
    private int lastAppUpdateAlert;
    private boolean justInstalledCheckBackup;
    int sleepSyncMode;

    @BackupField
    String miBandName;
    private String findMyPhoneRingtoneS, reminderLast1, reminderLast2, reminderLast3;

    private long lastMissingDataSyncWarning;
    /**
     * Transient, so Java serialization and Gson never store it; after either kind of
     * deserialization it holds false.
     */
    public transient boolean buildNull;
    private int phoneLostMinutesLastSaved;
    private long timestampGenerated;

    @BackupField
    boolean gender;
    private boolean stepLengthManual;
    @BackupField
    int birthdayYear;
    /**
     * Only userInfo is an array (byte[]); birthdayMonth and birthdayDay are single signed bytes in
     * the range -128 to 127, which covers month and day numbers.
     */
    @BackupField
    byte birthdayMonth, birthdayDay, userInfo[];
    @BackupField
    int height, heightUnit, weight;
    private long weightLastDate, weightLastDateSyncedScale;
    @BackupField
    int weightUnit, weightProfileUnit;
    private int neck, neckUnit;
    private int waist, waistUnit;
    private int hip, hipUnit;
    private int caloriesUnit, weightBMIFormula, activityFactor;
    private double stepLength;
    private int stepsGoal, mode;
    int stepsMaxDaily;
    private boolean saveBattery;
    private Calendar calendar;
    /**
     * The zone is kept as strings next to the Calendar field above it rather than inside it.
     */
    private String calendarZone, calendarZoneRaw, calendarZoneDST;
    private String wakeUpCustomPattern;

    @BackupField
    String deviceInfo;
    @BackupField
    int miFitInstalledForce, lastMiFitInstalledStatus;

    private boolean wakeUpSmartAlarmRing;
    private String wakeUpSmartAlarmRingtone;
    private int wakeUpVibrationPattern;
    private VibrationPattern wakeUpSmartAlarmVibr;

    /**
     * Transient and final. Java deserialization does not run this class's constructor and does not
     * restore transient fields, so a deserialized instance has no executor here unless one is set
     * some other way.
     */
    final transient private ExecutorService executor;
    private int wakeUpInitialSteps, wakeUpSnooze;
    private boolean wakeUpButtonDisablePrevent, wakeUpButtonSnooze, wakeUpRing;
    private String wakeUpRingtone;
    private boolean turnScreenOnNotification;

    private int phoneLostMinutes;

    private boolean stepsAgreeOnlineService, stepsSyncGFitAuto, heartMonitorEnabled, heartMonitorAgreeOnlineService;
    private long heartMonitorNextAlarm;
    private boolean heartSyncGFitAuto, weightSyncGFitAuto, heartAlertBeforeMeasure;
    private VibrationPattern heartAlertBeforeMeasureVibr, heartAlertHighVibr, workoutHeartAlertHighVibr, heartAlertLowVibr, workoutHeartAlertLowVibr, workoutAssistanceTimerVibr, workoutAssistanceTimerSecondVibr, workoutAssistanceRunnerVibr, buttonVibrateBefore;
    private Timer2 buttonTimer, button2Timer, button3Timer, liftTimer, lift2Timer, lift3Timer;
    private boolean heartAlertHigh, workoutHeartDisable, workoutHeartAlertHigh;
    private int heartAlertHighValue, workoutHeartAlertHighValue;
    private boolean heartAlertLow, workoutHeartAlertLow, workoutHeartRangeFilter, workoutHeartFilterPerc, workoutGoogleFitSync, workoutStravaSync, workoutButtonActionEnabled, workoutAssistanceRunnerTTS, workoutAssistanceTimerTTS, workoutAssistanceTimer2TTS, workoutAssistanceTimerShowValue, workoutAssistanceTimer2ShowValue, workoutHeartAlertHighTTS, workoutHeartAlertLowTTS, workoutHeartAlertHighDisplay, workoutHeartAlertLowDisplay, workoutButtonVibrationFeedback, workoutPause;
    private Timer2 workoutButtonTimer;
    private int heartAlertLowValue, workoutHeartAlertLowValue, workoutHeartRangeFilterStart, workoutHeartRangeFilterEnd;
    private int workoutSpeedUnit, workoutButtonAction, workoutPauseTotalSeconds, workoutTimeOffset;
    private long workoutPauseLast;
    private int workoutAssistanceRunnerLast;
    private boolean workoutHeartAlertZones;
    private VibrationPattern workoutHeartAlertZonesVibr;
    private boolean workoutHeartAlertZonesTTS, workoutHeartAlertZonesDisplay, workoutStepLengthCustom, workoutWithoutApp, workoutAutoSyncStrava;
    private double workoutStepLength;
    private boolean heartIgnoreNotifications;
    private long heartLastMeasureStart;
    private boolean heartMonitorPeriod;
    int heartMHR;
    private int heartZone1, heartZone2, heartZone3, heartZone4, heartZone5, heartZone6;
    private long lastWorkoutStart;
    private long lastWorkoutEnd;

    private int miscaleUserID, leanBodyMassFormula;
    private double weightGoal, weightRangeFilterStart, weightRangeFilterEnd;
    private boolean weightGraphCollapse;
    private boolean ignoreMiScale, weightCollapseDataIgnore;
    private String weightMiScaleMAC;
    private boolean weightRangeFilter;
    private String weightScaleName;
    private boolean workoutSession;
    private int workoutTypeFilterMain, workoutType, workoutMode, workoutAssistanceRunner, workoutAssistanceTimer, workoutAssistanceTimerSecond, workoutAssistanceTimerDisplay, workoutStepsStart, workoutStepsLastCount;
    private boolean workoutAssistanceRunnerSet, workoutAssistanceRunnerDisplaySet, workoutAssistancePaceSet, workoutAssistancePaceTTSSet, workoutAssistanceTimerSet, workoutAssistanceTimerSecondSet, workoutAssistanceTimerDisplaySet, workoutAssistanceHeartDisplaySet, workoutGPS, workoutSafe;

    private boolean buttonForceMode, buttonsDisabled, buttonActionEnabled, button2ActionEnabled, button3ActionEnabled;

    private boolean liftActionEnabled, lift2ActionEnabled, lift3ActionEnabled;
    private boolean buttonAnswerCall, buttonAnswerCallSpeaker, buttonRejectCall, buttonMuteCall, buttonDisplaySongTitle, buttonDisplaySongTitleIncludeNotifTitle, buttonCheckMusicHeadphonesConnected;
    boolean buttonStandardAllowFirstTap;
    private boolean buttonContinueShowNotification, buttonDisableHints;
    private boolean stopwatchMode;
    private int stopwatchModeButtonModeState;
    private int buttonStandardTapSpeed;
    private byte wearLocation;
    private int buttonMode, liftAction, lift2Action, lift3Action, buttonAnswerCallMode, buttonRejectCallMode, buttonMuteCallMode, buttonCallHangupMode, buttonCallIgnoreMode;

    @BackupField
    private String firmwareVersion;
    private boolean firmwareV2Warning;
    @BackupField
    private boolean miFitInstalled;
    @BackupField
    private int deviceAppearance, deviceFeature;
    /**
     * Transient, so whatever is put in this map lives only in memory. It is not written by Java
     * serialization or Gson, and a deserialized instance never has these entries.
     */
    transient HashMap<String, Object> transientObjs;
    private boolean unmanageConnection;
    private boolean miFitAutoStart, resendLastNotifFailed;

    private int miband2TextMultipleDelay;
    private boolean userChooseFirstNotificationMode55, userConfirmedMiFitHint1, userConfirmedMIUIHelp, userConfirmedPowerSaving, ignoreSyncMiBandData, enableBackupGDrive2, turnOnBluetoothAutomatically, showAllCaloriesHome, notificationTextUpperCase;
    private boolean ignoreSyncMiFit, disableAskNotificationAccess, gfitStepsSyncOnlyNumber, gfitWorkoutIgnoreSteps;
    boolean secureModeAlarms;
    private boolean bandDiscoverable, transliterationNotificationText, cleanUpDisableNotificationText, customFontRussianMode, forceNotificationTextMode, notificationNotifyStandard, scaleAutoConnect, hideSleepQuality, forceReconnectionMode, skipMiFitConnection;

    private List<UserMessage> messagesUser;
    private int callerNameField;
    private boolean userAgreePaceLimitations;

    @BackupField
    @ExcludeFromBackup
    String inAppPurchaseID;
    @BackupField
    @ExcludeFromBackup
    String inAppOrderID;

    @BackupField
    @ExcludeFromBackup
    String inAppPurchaseIDExternalSync;
    @BackupField
    @ExcludeFromBackup
    String inAppOrderIDExternalSync;

    @BackupField
    private int miBandVersion;

    public static final int XIAOMIUID_ALTERNATIVE = 1550060552;
    public static final String FILE_NAME = "prefs.json";

    private long weatherNextAutoRefreshCurrent;
    private boolean workoutAutoPause, miBandMenuUnlock;
    private boolean weatherTranslateDisable, ignoreRequestConnectionPriority;
    private String weatherOpenWeatherKey;
    private double weatherLat, weatherLong, weatherMetaLat, weatherMetaLong;
    private String weatherLocation, weatherMetaWoeid, weatherInfo, weatherCurrent;
    private long weatherCurrentTimestamp, weatherLastSync, weatherNextAutoRefresh;
    private int weatherUpdateInterval;
    private VibrationPattern workoutAutoPauseVibr;
    private boolean workoutAutoPauseTTS;

    private int workoutHeartHighAlertInterval, workoutHeartLowAlertInterval;

    @ExcludeFromBackup
    @BackupField
    String inAppTokenID;

    @BackupField
    @ExcludeFromBackup
    String inAppTokenIDExternalSync;

    private int miBandMenuNightMode;
    private int miBandMenuNightModeStart;
    private int miBandMenuNightModeEnd;

    @BackupField
    @ExcludeFromBackup
    String inAppSKUID;

    @BackupField
    @ExcludeFromBackup
    String inAppSKUIDExternalSync;

    @BackupField
    @ExcludeFromBackup
    int inAppStatusID;

    @BackupField
    @ExcludeFromBackup
    int inAppStatusIDExternalSync;
}
