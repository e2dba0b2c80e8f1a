/*
 * Holds a large flat set of public option and state fields that Gson turns to and from JSON, plus
 * a helper that builds the Gson to do it. No naming policy or custom adapter is set, so every
 * non-static, non-transient field is written under its own Java name, which makes each field name
 * a stored key unless @SerializedName pins it. Static members, such as the INSTANCE slot and the
 * constants, are skipped by Gson, and so is the transient map. Gson builds the object through its
 * implicit no-argument constructor, so field initializers act as defaults that survive when loaded
 * JSON lacks a key.
 */
package com.mc.miband1.l;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Apart from getGson there is no logic, so nothing here keeps related fields consistent, such as
 * start and end pairs or enable flags and their values; whatever sets them decides that.
 */
public class UserPreferencesL {
    public static final String TAG = "UserPreferencesL";
    /**
     * Starts null, and nothing in this class assigns it. Being static, Gson neither writes nor
     * reads it, so loading JSON into a new object does not change what this slot holds.
     */
    public static UserPreferencesL INSTANCE;

    /**
     * Two fixed alternative values kept as static constants, so they never appear in the JSON;
     * nothing in this class picks between them.
     */
    public static final int XIAOMIUID_DEFAULT = 1550050550;
    public static final int XIAOMIUID_ALTERNATIVE = 1550060552;

    /**
     * Has an initializer, unlike most ints below that start at 0, so a fresh object writes this
     * signed value, and loaded JSON lacking the key keeps it.
     */
    public int mBandColourDefault = -14917889;
    @SerializedName("mibandMAC")
    @Keep
    public String miBandMAC = "";
    @Deprecated
    public int miBandUID = 0;
    /**
     * Primitive fields like this long are always written, even at 0 or false, because Gson only
     * leaves out nulls.
     */
    public long miBandUserID = 0;
    public boolean userConfirmedMIUIHelp;
    /**
     * These three delays start at non-zero values, so a fresh object writes 600, 1000 and 1000 for
     * them.
     */
    public long minDelay = 600;
    public long normalDelay = 1000;
    public long v2AlertDelay = 1000;
    public boolean smartAlarmsDisableAll;
    public long wakeUpLastAlarmRunned;
    public long wakeUpNextSmartAlarmNextCheckSaved;
    public int autoRefreshWidgetMinutes;
    public int miBandVersion;
    /**
     * Starts as an empty array rather than null, so Gson writes [] instead of dropping the key. A
     * byte array is written as a JSON array of numbers, for example bytes 1 and -2 become [1,-2].
     */
    public byte[] userInfo = new byte[0];
    public boolean userAgreement = false;
    /**
     * String fields without an initializer start null and are left out of the JSON until set; on
     * load, a missing key leaves them null.
     */
    public String username;
    public String usernameBandMAC;
    public boolean gender;
    public boolean ignoreRequestConnectionPriority;
    /**
     * Day and month are bytes, so values must fit -128 to 127, while the year is an int; Gson
     * writes all three as plain numbers.
     */
    public byte birthdayDay;
    public byte birthdayMonth;
    public int birthdayYear;
    public int activityFactor;
    public boolean heartSyncGFitAuto;
    public boolean ignoreMiScale;
    public byte wearLocation;
    public int height;
    public int weight;
    public int mode;
    public int autoReconnectInterval;
    public boolean autoRefreshWidget;
    /**
     * The key is pinned explicitly even though it matches the field name, so renaming the Java
     * field, by hand or by a shrinker, does not change the stored key. Zero until set.
     */
    @SerializedName("version")
    @Keep
    public int version;
    public boolean firmwareMiBand2TooOldAlertShowed;
    public boolean firmwareMiBand2TooOldAlertShowedHeart;
    public boolean buttonActionEnabled;
    public boolean buttonFindMyPhoneActionEnabled;
    public boolean buttonSilentPhoneActionEnabled;
    public boolean workoutButtonActionEnabled;
    public boolean wakeUpEnabled;
    public int wakeUpInitialSteps;
    /**
     * Gson's built-in Calendar adapter writes only year, month, dayOfMonth, hourOfDay, minute and
     * second, and reads them back into a new GregorianCalendar in the default time zone. A
     * 07:30:00 value is stored as hourOfDay 7, minute 30, second 0, and its milliseconds and zone
     * are not kept. Null until set, then omitted.
     */
    public Calendar wakeUpTime;
    public boolean workoutSession;
    public int workoutMode;
    public int workoutStepsStart;
    public int workoutStepsLastCount;
    public boolean miFitInstalled;
    public int miFitInstalledForce;
    public int gfitAutoSyncPeriod;
    public boolean gfitStepsSyncOnlyNumber;
    public boolean gfitWorkoutIgnoreSteps;
    /**
     * Doubles such as this one default to 0.0; with Gson's default settings, writing NaN or an
     * infinity here makes serialization throw.
     */
    public double stepLength;
    public boolean stepLengthManual;
    public boolean unmanageConnection;
    public int versionDBFix;
    public long fixversion200;
    public int weightScaleType;
    public String weightScaleName;
    public long weightLastDate;
    public int weightUnit;
    public String leServer;
    public int heightUnit;
    public String quickNoteTitle;
    public String quickNoteText;
    public int quickNoteIcon;
    /**
     * Purchase details come in two parallel sets of five fields, plain and ExternalSync-suffixed,
     * with matching server ID fields further down. The class does not link the sets, so each field
     * is set independently.
     */
    public String inAppTokenID;
    public String inAppSKUID;
    public String inAppOrderID;
    public String inAppPurchaseID;
    public int inAppStatusID;
    public String inAppTokenIDExternalSync;
    public String inAppSKUIDExternalSync;
    public String inAppOrderIDExternalSync;
    public String inAppPurchaseIDExternalSync;
    public int inAppStatusIDExternalSync;
    public boolean secureModeAlarms;
    public long stepsAutoRefresh;
    public boolean miBand2WristSwitchInfo;
    public long lastWorkoutStart;
    public long lastWorkoutEnd;
    public boolean disableHomeAllFeatures;
    public boolean disableHomeHeart;
    public boolean workoutHeartFilterPerc;
    @Deprecated
    public String miBand3DisplayOrder;
    public int weightWaterFormula;
    public int caloriesBMRFormula;
    public int leanBodyMassFormula;
    public int weightBMIFormula;
    public boolean disableHomeSteps;
    public int mapsType;
    public boolean adsConsentDenied;
    public boolean appStatsConsentDenied;
    public boolean skipMiFitConnection;
    public long lastMissingDataSyncWarning;
    public boolean workoutBandLockScreen;
    public boolean heartAlertLow;
    public boolean heartAlertHigh;
    public int heartAlertLowValue;
    public int heartAlertHighValue;
    /**
     * These are plain Strings, so Gson writes whatever text they hold as one escaped JSON string,
     * not as nested objects, and reads it back as unparsed text.
     */
    public String jsonStepsData;
    public String jsonHeartMonitorData;
    public String jsonActivityData;
    public long workoutPauseLast;
    public int workoutPauseTotalSeconds;
    public int workoutHeartRangeFilterStart;
    public int workoutHeartRangeFilterEnd;
    public boolean disableHomeSupport;
    public boolean autoSyncDataMiBand;
    public int autoSyncDataMiBandMinutes;
    public String weatherOpenWeatherKey;
    public String weatherLocation;
    /**
     * Coordinates default to 0.0, which is also a valid position, so a zero here cannot by itself
     * tell an unset location from a real one.
     */
    public double weatherLat;
    public double weatherLong;
    public boolean weatherLocationAuto;
    public String weatherCurrent;
    public long weatherCurrentTimestamp;
    public boolean disableHomeReminder;
    public boolean notificationSmallMode;

    public String reminderLast1;

    public String reminderLast2;
    public String reminderLast3;
    public boolean disableTabMiBandMods;
    public boolean workoutOriginalTimeMode;
    public boolean workoutHeartAlertZones;
    public boolean workoutHeartAlertLow;
    public boolean workoutHeartAlertHigh;
    public boolean workoutAutoPause;
    public boolean miBand2DisplayCalories;
    public boolean miBand2DisplayExercise;
    public boolean miBand2DisplaySteps;
    public boolean miBand2DisplayDistance;
    public boolean miBand2DisplayBattery;
    public boolean miBand2DisplayHeartRate;
    public int wakeUpSnooze;
    public int powerMode;
    public boolean ignoreSyncMiFit;
    public int buttonAction;
    public int workoutButtonAction;
    public int idleAlertInterval;
    public boolean idleAlert;
    public int workoutHeartLowAlertInterval;
    public boolean workoutHeartAlertZonesTTS;
    public boolean workoutHeartAlertZonesDisplay;
    public boolean workoutHeartAlertLowTTS;
    public boolean workoutHeartAlertLowDisplay;
    public boolean workoutHeartAlertHighTTS;
    public boolean workoutHeartAlertHighDisplay;
    public int workoutHeartHighAlertInterval;
    public int miband2TextMultipleDelay;
    public boolean miBand2NotificationLost;
    public boolean miBand2Wrist;
    public boolean workoutGoogleFitSync;
    public boolean disableHomeTimer;
    public boolean disableHomeAlarms;
    public boolean disableHomeButton;
    public boolean wakeUpRing;
    public int wakeUpVibrationPattern;
    /**
     * One of the few object fields given a default: a single comma-separated string of five
     * numbers. Gson stores it as one JSON string rather than an array, so any reader has to split
     * it.
     */
    public String wakeUpCustomPattern = "300,600,300,600,300";
    public boolean wakeUpSmartAlarmRing;
    public boolean wakeUpSmartAlarmManual;
    public String wakeUpSmartAlarmRingtone;
    public int wakeUpSmartAlarmMinutes;
    public int notificationBackgroundColor;
    public int notificationBackgroundColorCustom;
    public int notificationTextColor;
    public boolean miBand2DateTimeFormat;
    public int miBand2DistanceFormat;
    public int miBand2TimeFormat;
    public boolean disableUIEffects;
    public String watchfaceDefault;
    public int sleepGraphInterval;

    public boolean autoSyncDataBandMorningDisabled;
    public int autoSyncDataBandMorningHourStart;
    public int autoSyncDataBandMorningStepsCount;
    public boolean foregroundService;
    public boolean foregroundServiceHideIcon;
    public boolean foregroundServiceTransparentIcon;
    public boolean sleepAsAndroidDisable;
    public int sleepAsAndroidHeartMonitorInterval;
    public boolean sleepAsAndroidHeartMonitorDisable;
    public boolean customValues;
    public boolean buttonPerformanceModeAllow;
    public int notificationNotifyPaddingTop;

    public boolean ignoreNotificationsScreenOn;
    public boolean notificationHideButton;
    public boolean remindScreenOn;
    public boolean showHomeLastWeekAvg;
    public boolean continueRemindAfterUnlock;
    public boolean keepNotificationWatch;
    public boolean notificationHideWeather;
    public boolean disableBottomBar;
    public boolean notificationHideHeart;
    public boolean resendLastNotifFailed;
    public boolean disableScreenRotation;

    public boolean disableAppVersionBadge;

    public boolean workoutHeartRangeFilter;

    public boolean heartGraphShowAverageLine;
    public boolean heartGraphShowSleep;
    public boolean hideSleepQuality;

    public String wakeUpRingtone;
    public int gmapsRemindDistance;

    /**
     * These six colour ints and the six heartZone ints below pair up by number. Both sets default
     * to 0, and nothing here keeps the zones in order.
     */
    public int heartZone1Color;
    public int heartZone2Color;
    public int heartZone3Color;
    public int heartZone4Color;
    public int heartZone5Color;
    public int heartZone6Color;

    public int heartZone1;
    public int heartZone2;
    public int heartZone3;
    public int heartZone4;
    public int heartZone5;
    public int heartZone6;

    public boolean miBandPasswordLock;
    public String miBandPasswordLockCode;

    public boolean weatherDisable;
    public boolean sleepHeart;
    public boolean sleepParseAllDay;
    public boolean heartMonitorEnabled;
    public int heartMonitorMode;
    public int heartMonitorInterval;
    public boolean heartMonitorTrackActivities;
    public boolean heartMonitorPeriod;
    /**
     * Declared in one statement, but Gson treats them as two separate keys, both 0 until set.
     */
    public long heartMonitorPeriodStart, heartMonitorPeriodEnd;
    public boolean heartMonitorOnlyDevice;
    public boolean heartMonitorOptimizeDisable;
    public int heartMonitorIntervalLast;
    public boolean heartMonitorEnabledLast;
    public boolean heartMonitorRangeFilter;
    public int heartMonitorRangeFilterStart;
    public int heartMonitorRangeFilterEnd;

    public boolean userConfirmedPowerSaving;

    public boolean heartMonitorAgreeOnlineService;

    public boolean gmapsEnable;
    public boolean gmapsKeepScreenOn;
    public boolean gmapsDisableOtherNotifications;
    public boolean gmapsButtonExitEnabled;
    public boolean gmapsShowPicture;
    public int gmapsPictureMode;

    public String gmapsTitleFields;
    public String gmapsTextFields;

    public int stepsGoal;

    public boolean disableShop;
    public boolean disableSnackbar;

    public int sleepParserVersion;

    public boolean heartIgnoreNotifications;
    public boolean stepsDataCollapse;
    public boolean heartGraphCollapse;
    public boolean heartGraphHideFailedReads;

    public boolean showAllCaloriesHome;
    public int caloriesGraphInterval;
    public int homeHeartMode;
    public boolean enableHomeMotivational2, disableHomeMotivational;
    public boolean customFontRussianMode;

    public String weatherMetaWoeid;
    public double weatherMetaLat;
    public double weatherMetaLong;
    public int weatherUpdateInterval;

    public boolean gmapsNavIconTextMode;
    public int notificationHeartMode;
    public long heartLastSync;
    public int heartGraphInterval;
    public int stepsGraphInterval;
    public int weightGraphInterval;

    /**
     * Both names are static, so Gson skips them; nothing in this class opens those files.
     */
    public static final String FILE_NAME = "prefs.json";
    public static final String PREFS_NAME = "prefs.dat";

    /**
     * Start and end are separate Calendars with no check that one comes before the other; each
     * follows the Calendar rules noted at wakeUpTime, so values are kept only down to the second.
     */
    public Calendar sleepingTimeStart;
    public Calendar sleepingTimeEnd;
    public boolean sleepingTime;


    public int callerNameField;

    // Notification Options
    public boolean modeFirstNotificationTime;
    public int mediaProjectionFrequency;
    public int mediaProjectionQuality;

    public boolean bandHeartSharing;
    public int weatherProvider;

    public boolean enableHomeStopWatch;
    public boolean justInstalledCheckBackup;
    public boolean disableHomeWorkout;
    public boolean disableHomeWeight;
    public boolean disableNotifyFriend;
    public boolean forceNotificationTextMode;
    public boolean disableSaveConfirmation;

    /**
     * A master flag plus one flag per weekday, seven in all. All start false, so an enabled repeat
     * with no day set is possible and left to callers.
     */
    public boolean wakeUpRepeat;
    public boolean wakeUpRepeatMonday;
    public boolean wakeUpRepeatTuesday;
    public boolean wakeUpRepeatWednesday;
    public boolean wakeUpRepeatThursday;
    public boolean wakeUpRepeatFriday;
    public boolean wakeUpRepeatSaturday;
    public boolean wakeUpRepeatSunday;
    public int miBandMenuSilentOnMode;
    public int miBandMenuSilentOffMode;
    public int miBandMenuDND;
    public int miBandMenuDNDStart;
    public int miBandMenuDNDEnd;
    public int miBandMenuNightMode;
    public int miBandMenuNightModeStart;
    public int miBandMenuNightModeEnd;
    public boolean miBandMenuUnlock;
    public boolean amazfitMenuDoneSync589;
    public boolean disableTabButton;
    public boolean disableTabCall;
    public boolean disableTabMaps;
    public boolean disableTabHome;
    public boolean disableTabHeart;
    public boolean disableTabWatchfaces;
    public boolean disableTabTools;
    public boolean disableTabWorkouts;
    public boolean disableTabSleep;
    public boolean disableTabWeight;
    public boolean disableTabSteps;
    public boolean disableTabReminders;
    public boolean disableTabAlarms;
    public boolean disableTabApp;
    public boolean simpleUIMode;

    public boolean disableTabButtonForce;

    public boolean notificationHideMode;

    public boolean mibandMenuDisplayMore;

    public long weatherNextAutoRefresh;
    public String weatherInfo;
    public boolean workoutPause;

    public boolean userAgreePaceLimitations;
    public boolean userAgreeOreoNotifLimitation;

    public int notificationStepsMode;

    public boolean userConfirmedMiFitHint1;

    public boolean scaleAutoConnect;

    public boolean workoutIgnoreNotifications;
    public int workoutTimeOffset;
    public boolean mibandMenuDisplayNotifications;

    public boolean workoutAutoPauseTTS;
    public int workoutAutoPauseSpeed;

    public boolean weightImportGFitAuto;

    public int workoutAutoSyncType;
    public boolean workoutAutoSyncStrava;
    public boolean workoutAutoSyncRunalyze;
    public boolean workoutAutoSyncGoogleFit;
    public boolean workoutAutoSyncTCX;
    public boolean firmwareAlternativeMethod;

    public boolean workoutStravaSync;
    public boolean workoutStravaGpsIgnore;

    /**
     * Two separate ints with no link kept between them here; both default to 0.
     */
    public int phoneLostMinutesLastSaved;
    public int phoneLostMinutes;
    public boolean sleepWalkingDetection;

    public boolean workoutSafe;
    public int lastAndroidVersion;
    public boolean enableBackupGDrive;
    public boolean disableAutoBackup;

    public int lastMiFitInstalledStatus;

    public long lastPowerNapStart;
    public int powerNapMinutes;

    public boolean userChooseFirstNotificationMode55;

    public boolean watchfaceStock;
    public int lastAppUpdateAlert;

    public boolean weatherTranslateDisable;

    public boolean sleepAsAndroidSnoozeButton;

    public boolean workoutAssistanceRunnerSet;
    public int workoutAssistanceRunner;
    public int workoutAssistanceRunnerLast;
    public boolean workoutAssistanceRunnerTTS;

    public boolean workoutAssistanceTimerSet;
    public int workoutAssistanceTimer;

    public boolean workoutAssistanceTimerTTS;
    public boolean workoutAssistanceTimer2TTS;
    public boolean workoutAssistanceTimerShowValue;
    public boolean workoutAssistanceTimer2ShowValue;

    public boolean workoutAssistancePaceSet;
    public boolean workoutAssistanceHeartDisplaySet;

    public boolean workoutMapPointsHide;

    public boolean disableHomeTools;
    public boolean disableHomeCalories;

    public boolean workoutAssistanceTimerSecondSet;
    public int workoutAssistanceTimerSecond;

    public boolean stepsAgreeOnlineService;
    public boolean sleepAgreeOnlineService;
    public boolean firmwareAlternativeMethod2;
    public boolean alertLicenseCheck;

    /**
     * Second and third button and lift actions each pair an int with an enable flag, all zero or
     * false by default; the flag and the int are stored independently.
     */
    public int button2Action;
    public boolean button2ActionEnabled;
    public int lift2Action;
    public boolean lift2ActionEnabled;
    public int button3Action;
    public boolean button3ActionEnabled;
    public int lift3Action;
    public boolean lift3ActionEnabled;
    public boolean sleepGraphDetailsHeartAvgMode;

    public boolean notificationTextUpperCase;
    public int stepsGoalProgressiveValue;
    public boolean stepsGoalProgressive;

    public boolean ignoreSyncMiBandData;

    public boolean disableHomeSleep;
    public boolean disableHomePowerNap;

    public boolean disableHomeWatchfaces;

    public boolean workoutAssistancePaceTTSSet;

    public boolean wakeUpButtonSnooze;
    public boolean wakeUpButtonDisablePrevent;
    public boolean cleanUpDisableNotificationText;

    public boolean forceReconnectionMode;
    public boolean customFontEmojiMode;

    public boolean heartGraphHideWorkouts;
    public boolean buttonsDisabled;
    public boolean buttonCheckMusicPlayerOpen;
    public boolean turnOnBluetoothAutomatically;
    public boolean sleepAsAndroidDisableAlarms;
    public int sleepSyncMode;
    public boolean stepsSyncGFitAuto;
    public boolean weightSyncGFitAuto;
    public boolean sleepSyncGFitAuto;

    public long timestampGenerated;

    // Firmware
    public String deviceInfo;
    /**
     * Device details are separate Strings and ints; the Strings are omitted from JSON until set,
     * while the ints are always written.
     */
    public String firmwareVersion;
    public String firmwareGpsVersion;
    public int deviceProductID;
    public int deviceProductVersion;
    public int deviceFeature;
    public int deviceAppearance;

    public boolean miFitAutoStart;

    /**
     * Like the earlier deprecated order string, still read and written by Gson.
     */
    @Deprecated
    public String miBand3DisplayOrder2;
    /**
     * Null by default, and then left out of the JSON; when set, Gson writes the ints as a JSON
     * array in the same order.
     */
    public int[] bandMenuDisplayOrder;
    public boolean workoutGPS;

    public int bandSource;

    public boolean sleepHeartRangeFilter;
    /**
     * Two ints declared together, both 0 by default, so the start and end of this range are equal
     * until set.
     */
    public int sleepHeartRangeFilterStart, sleepHeartRangeFilterEnd;

    public long heartLastMeasureStart;
    public double workoutStepLength;
    public boolean workoutStepLengthCustom;
    public int widgetTheme;
    public boolean disableAskNotificationAccess;
    public boolean weightRangeFilter;

    public int RTLNotificationCharactersLine;
    public boolean RTLNotificationNotArabic;
    public boolean RTLNotificationRightAlign;
    public boolean RTLNotificationText;
    public boolean alarmClockApp;
    public int amazfitLang;
    public boolean amazfitMenuAlipayShortcut;
    public boolean amazfitMenuDisplayActivity;
    public boolean amazfitMenuDisplayAlarm;
    public boolean amazfitMenuDisplayAlipay;
    public boolean amazfitMenuDisplayCompass;
    public boolean amazfitMenuDisplayMusic;
    public boolean amazfitMenuDisplaySettings;
    public boolean amazfitMenuDisplayStatus;
    public boolean amazfitMenuDisplayTimer;
    public boolean amazfitMenuDisplayWeather;
    public boolean amazfitMenuMusicShortcut;
    public boolean amazfitMenuWeatherShortcut;
    public boolean bandDiscoverable;
    public boolean buttonAnswerCall;
    public boolean buttonAnswerCallMethodMedia;
    public int buttonAnswerCallMode;
    public boolean buttonAnswerCallSpeaker;
    public int buttonCallHangupMode;
    public int buttonCallIgnoreMode;
    public boolean buttonCheckMusicHeadphonesConnected;
    public boolean buttonContinueShowNotification;
    public int buttonDNDAction;
    public boolean buttonDNDActionEnabled;
    public boolean buttonDNDModeOffDisabled;
    public boolean buttonDisableHints;
    public boolean buttonDisplaySongTitle;
    public boolean buttonDisplaySongTitleIncludeNotifTitle;
    public int buttonFindMyPhoneAction;
    public boolean buttonForceMode;
    public boolean buttonHeartModeZeroOnly;
    public boolean buttonHeartTutorialHide;
    public int buttonMode;
    public boolean buttonMuteCall;
    public int buttonMuteCallMode;
    public boolean buttonRejectCall;
    public int buttonRejectCallMode;
    public int buttonSilentPhoneAction;
    public boolean buttonStandardAllowFirstTap;
    public int buttonStandardTapSpeed;
    /**
     * Kept with no milliseconds or time zone, like the other Calendar fields. The three zone
     * strings beside it are separate text fields that Gson writes as they are given.
     */
    public Calendar calendar;
    public String calendarZone;
    public String calendarZoneDST;
    public String calendarZoneRaw;
    public boolean caloriesBMRHide;
    public boolean caloriesStepsHide;
    public int caloriesUnit;
    public boolean disableHomeHelp;
    public int distanceUnit;
    public boolean enableHomeStepsReset;
    public String findMyPhoneRingtoneS;
    public boolean firmwModdedLongText;
    public boolean firmwareV2Warning;
    public boolean heartAlertBeforeMeasure;
    public int heartMHR;
    public long heartMonitorNextAlarm;
    public boolean highlightWeekendsDayCharts;
    public int hip;
    public int hipUnit;
    public int homeTheme;
    public int idleAlertAfternoonEnd;
    public int idleAlertAfternoonStart;
    public int idleAlertMorningEnd;
    public int idleAlertMorningStart;
    public boolean ignoreNotificationsAndroidAuto;
    public boolean ignoreNotificationsScreenUnlocked;
    public String inAppOrderServerID;
    public String inAppOrderServerIDExternalSync;
    public int inAppStatusServerID;
    public int inAppStatusServerIDExternalSync;
    public String jsonSleepData;
    public String jsonSleepDayData;
    public String jsonSleepIntervalData;
    public String jsonWorkout;
    public int liftAction;
    public boolean liftActionEnabled;
    public String lpServer;
    public boolean miBand2GoalNotifications;
    public String miBandAuthKey;
    public boolean miBandMenuSilentDisable;
    public String miBandName;
    public int miband2NotificationLostEnd;
    public int miband2NotificationLostStart;
    public int miband2WristEnd;
    public int miband2WristStart;
    public int miscaleUserID;
    public int neck;
    public int neckUnit;
    public boolean notificationClearBandSingleDisabled;
    public boolean notificationCustomColorHintHide;
    public int notificationNotifyPaddingStart;
    public boolean notificationNotifyStandard;
    public boolean notificationShowAlways;
    public boolean notificationShowBTReconnectButton;
    public boolean saveBattery;
    public boolean sleepAddManuallyRecognizePhases;
    public boolean sleepAsAndroidCustomAlarmVibrationEnabled;
    public boolean sleepGraphDayHeartDisable;
    public boolean sleepGraphDayHeartMin;
    public boolean sleepNotification;
    public int sleepParseLevel;
    public boolean sleepingTimeDisableDisplay;
    public boolean sleepingTimeDisableDisplayWeekend;
    /**
     * Declared end first, which does not matter to Gson, since keys are matched by name and not by
     * position.
     */
    public Calendar sleepingTimeEndWeekend;
    public Calendar sleepingTimeStartWeekend;
    public boolean sleepingTimeWeekend;
    public boolean sleepingTimeWeekendFriday;
    public boolean stopwatchMode;
    public int stopwatchModeButtonModeState;
    public int temperatureUnit;
    // Runtime-only values, excluded from serialization
    public transient HashMap<String, Object> transientObjs;
    /**
     * The transient keyword above covers only that one map, so these fields are serialized
     * normally; the map itself stays null after construction or loading.
     */
    public boolean transliterationNotificationText;
    public boolean turnScreenOnNotification;
    public int waist;
    public int waistUnit;
    public boolean waitBluetoothSearch;
    public long weatherLastSync;
    public long weatherNextAutoRefreshCurrent;
    public String weatherSunRiseSet;
    public String weekendDays;
    public boolean weightCollapseDataIgnore;
    public int weightFatFormula;
    /**
     * A double, so fractional values survive a round trip; the NaN and infinity rule noted at
     * stepLength applies here too.
     */
    public double weightGoal;
    public boolean weightGraphBodyFat;
    public boolean weightGraphCollapse;
    public long weightLastDateSyncedScale;
    public String weightMiScaleMAC;
    public int weightProfileUnit;
    /**
     * End is declared before start, and a range stored with start above end is accepted here
     * without error.
     */
    public double weightRangeFilterEnd;
    public double weightRangeFilterStart;
    public boolean workoutAssistanceRunnerDisplaySet;
    public int workoutAssistanceTimerDisplay;
    public boolean workoutAssistanceTimerDisplaySet;
    public boolean workoutButtonVibrationFeedback;
    public int workoutHeartAlertHighValue;
    public int workoutHeartAlertLowValue;
    public boolean workoutHeartDisable;
    public int workoutSpeedUnit;
    public int workoutType;
    public int workoutTypeCompareMain;
    public int workoutTypeFilterMain;
    public boolean workoutWithoutApp;
    public int zenMode;
    public boolean zenModeEnabled;

    /**
     * Builds a fresh Gson with default settings on each call, with no caching. That means no
     * pretty printing, nulls omitted, characters such as < and & escaped as unicode sequences,
     * static and transient fields skipped, and no custom adapters. Output written with it
     * therefore reads back through it, subject to the Calendar and null rules above.
     */
    public static Gson getGson() {
        return new GsonBuilder().create();
    }

}
