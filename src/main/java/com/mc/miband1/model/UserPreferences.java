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
import unnamed.BandUtils;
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
import com.mc.miband1.modelVirtual.ContactInfo;
import unnamed.AutomationAction;
import unnamed.FirmwareVersion;
import unnamed.SmartAlarmTrigger;
import android.os.Parcel;
import java.util.concurrent.Executors;
import unnamed.ParcelUtils;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import androidx.core.content.ContextCompat;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.mc.amazfit1.R;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.UUID;
import unnamed.BandNames;
import unnamed.PreferenceFiles;
import unnamed.PreferencesDigest;
import unnamed.PreferencesExclusionStrategy;
import unnamed.AppStrings;
import unnamed.BundleFactory;
import java.util.Iterator;
import unnamed.DeviceModel;
import unnamed.ParsedRecord;
import unnamed.RandomTokens;
import unnamed.AlexaAudioManager;
import unnamed.AppUtils2;
import android.content.pm.PackageManager;
import java.nio.charset.Charset;
import java.util.Collections;
import unnamed.ItemNameComparator;
import unnamed.MiFitConflictHelper;
import unnamed.PreferenceStore;
import android.content.Intent;
import com.mc.miband1.model2.Weight;
import unnamed.ProfileHelper;
import unnamed.TextHelpers;
import com.mc.miband1.ApplicationMC;
import java.util.Set;
import unnamed.AudioPlayerStatus;
import unnamed.AiReplyState;
import unnamed.ColorMath;
import java.util.Random;
import unnamed.DeviceKeyPrefix;
import unnamed.LogEncoder;
import unnamed.MenuOrderProvider;
import unnamed.MenuProvider;
import com.mc.miband1.model2.Workout;
import unnamed.ItemNameComparator2;
import java.util.Map;
import java.util.TimeZone;
import unnamed.CallbackWrapper;
import unnamed.DeviceBroadcaster;
import unnamed.PreferencesCallback;
import unnamed.PreferencesUpdater;
import unnamed.ProfileData;
import com.mc.miband1.helper.navigation.googlemaps.model.NavDirectionIconCustom;
import android.telephony.PhoneNumberUtils;
import java.text.SimpleDateFormat;
import unnamed.WatchMenuOrderProvider;
import unnamed.MenuOrderHelper;
import unnamed.MenuOrderProvider2;
import unnamed.BandMenuOrderProvider;
import android.os.Build;
import java.util.Locale;

/**
 * Settings model that is both Parcelable and Serializable. Static and transient fields are left
 * out by Java serialization and by Gson's default rules, so only the instance fields that are
 * neither travel with an instance.
 *
 * Holds the paired band's identity, firmware details, purchase and server state, and the app's
 * user settings in one object that is both Parcelable and Serializable.
 *
 * User, band and sync settings. Many getters treat 0 or null as unset and write a default back on
 * first read, so a stored 0 cannot be told apart from unset.
 *
 * Settings object that can travel as a Parcel, through Java serialization and, for
 * mWorkoutProfiles, as Gson JSON. The Parcel form is a flat stream written by writeToParcel below.
 * Each field's place in that stream is fixed by the write order, not by where the field is
 * declared.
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
     *
     * May be null. load, loadFromStream, setInstance and updateInstance all replace it, and only
     * the first two are synchronized.
     *
     * Assigned only at the end of the full constructor when skipSetup is false. The no-arg
     * constructor and the skipSetup path never replace it.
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
     *
     * These four maps start out empty, but writeToParcel still handles them being null because
     * they are package-private and other code can reassign them.
     */
    HashMap<String, NotificationRule> mAppsToNotify = new HashMap<>();

    /**
     * Keyed by package name. List order matters, because isFirstAppToNotify checks only the entry
     * at index 0.
     */
    HashMap<String, List<PlainNotification>> mAppsCustomToNotify = new HashMap<>();
    HashMap<String, CustomCall> mCallsToNotify = new HashMap<>();
    /**
     * Starts empty, and getRemindersToNotify still replaces a null value.
     */
    HashMap<String, Reminder> mRemindersToNotify = new HashMap<>();

	/**
	 * Opaque default colour; the top byte 0xFF is full alpha.
	 */
	private int mBandColourDefault = -14917889;
    @BackupField
    String miBandMAC = "";
    /**
     * This stays 0 until setUserInfo derives an ID from a long enough userInfo array.
     */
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
    IncomingCall appCallIncoming;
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
    /**
     * No initializer, so this is null until assigned. The parcel then holds only a 0 count for it.
     */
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
    /**
     * Idle alert bounds are minutes since midnight, as decoded by the *Time getters.
     */
    private int idleAlertMorningStart, idleAlertMorningEnd, idleAlertAfternoonStart, idleAlertAfternoonEnd, idleAlertInterval;

    /**
     * This stays null until getQuickRepliesCustom() is first called, so read it through that
     * getter.
     */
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
     *
     * Gson reads and writes this map under the JSON name "workoutProfiles" instead of the field
     * name. Integer keys become JSON strings and are parsed back to Integer on read.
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
     *
     * True only on a default object handed out because no saved preferences could be loaded. Being
     * transient, it is never written out.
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
     *
     * No initializer, so this is null until assigned. writeByteArray records that as a null array
     * rather than an empty one.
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
     *
     * Transient and final; used only for the asynchronous save path.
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
     *
     * Transient, so it is skipped by Java serialization and by Gson's default rules. After a
     * restore it is null and its contents are gone, which is why putTransientObject creates the
     * map lazily.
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

    /**
     * Device groups that the code tests by name only: nothing in the checkout ties them to a known
     * band source, so each stands for a source value of its own that no device known elsewhere in
     * the code reports, and its test is false for every known device.
     */
    private static final int BAND_SOURCE_MUSIC_MODE_SUPPORTED = -1001;
    private static final int BAND_SOURCE_NEW_BAND_PROTOCOL = -1002;
    private static final int BAND_SOURCE_LED_SUPPORTED = -1003;
    private static final int BAND_SOURCE_ADDITIONAL_BAND_MODEL = -1004;
    private static final int BAND_SOURCE_BEEP_SUPPORTED = -1005;
    private static final int BAND_SOURCE_VIBRATION_UNSUPPORTED = -1013;
    private static final int BAND_SOURCE_NUMBER_DISPLAY = -1017;
    private static final int BAND_SOURCE_LARGE_WATCHFACE_LAYOUT = -1018;
    private static final int BAND_SOURCE_V2_FIRMWARE = -1019;
    private static final int BAND_SOURCE_ALT_CALL_PROTOCOL = -1020;
    private static final int BAND_SOURCE_BAND_SOURCE_A = -1021;
    private static final int BAND_SOURCE_BAND_SOURCE_B = -1022;
    private static final int BAND_SOURCE_DISPLAY_TEST_UNSUPPORTED = -1023;
    private static final int BAND_SOURCE_HIDE_TITLE_SUPPORTED = -1027;
    private static final int BAND_SOURCE_LITE_DEVICE = -1029;
    private static final int BAND_SOURCE_NEXT_GEN_BAND = -1030;
    private static final int BAND_SOURCE_PRIMARY_MODEL_VARIANT = -1031;
    private static final int BAND_SOURCE_WATCHFACE_MANUAL_SET_REQUIRED = -1033;
    private static final int BAND_SOURCE_TEST_V1 = -1035;
    private static final int BAND_SOURCE_LIMITED_TRIGGERS = -1038;
    private static final int BAND_SOURCE_REDUCED_CALL_OPTIONS = -1039;
    private static final int BAND_SOURCE_V1_DISPLAY_PROTOCOL = -1040;
    private static final int BAND_SOURCE_HIDES_LIFT_SETTINGS = -1041;
    private static final int BAND_SOURCE_ALARMS_NOT_SUPPORTED = -1043;
    private static final int BAND_SOURCE_AMAZFIT_WATCH_FAMILY = -1045;
    private static final int BAND_SOURCE_BAND_LANGUAGE_SUPPORTED = -1046;
    private static final int BAND_SOURCE_BAND_LEGACY = -1047;
    private static final int BAND_SOURCE_BAND_WITH_DEVICE_FEATURES = -1048;
    private static final int BAND_SOURCE_BAND_WITH_EMOJI_SUPPORT = -1049;
    private static final int BAND_SOURCE_BAND_WITH_ENCODED_FIRMWARE = -1050;
    private static final int BAND_SOURCE_BIP_U2 = -1053;
    private static final int BAND_SOURCE_BUTTON_HEART_MODE_UNSUPPORTED = -1055;
    private static final int BAND_SOURCE_CALL_DISPLAY_EXTENDED = -1056;
    private static final int BAND_SOURCE_DISPLAY_KEEP_ON_CAPABLE = -1059;
    private static final int BAND_SOURCE_DISPLAY_TEST_UNAVAILABLE = -1061;
    private static final int BAND_SOURCE_EXTENDED_RECORD_BAND = -1064;
    private static final int BAND_SOURCE_FIFTH_TEXT_WIDTH320_MODEL = -1065;
    private static final int BAND_SOURCE_FIND_MY_PHONE_UNSUPPORTED = -1066;
    private static final int BAND_SOURCE_FIRST_TEXT_WIDTH240_MODEL = -1067;
    private static final int BAND_SOURCE_FIRST_TEXT_WIDTH320_MODEL = -1068;
    private static final int BAND_SOURCE_FOURTH_TEXT_WIDTH320_MODEL = -1070;
    private static final int BAND_SOURCE_GTR4_ACTIVE_VARIANT = -1071;
    private static final int BAND_SOURCE_HEART_TEST_UNAVAILABLE = -1073;
    private static final int BAND_SOURCE_HUAMI = -1074;
    private static final int BAND_SOURCE_HUAMI20 = -1075;
    private static final int BAND_SOURCE_INTEGRATION_AVAILABLE = -1076;
    private static final int BAND_SOURCE_LARGE_DISPLAY_BAND = -1077;
    private static final int BAND_SOURCE_LARGE_DISPLAY_OUTDOOR_WATCH = -1078;
    private static final int BAND_SOURCE_LARGE_DISPLAY_SPORT_WATCH = -1079;
    private static final int BAND_SOURCE_LARGE_DISPLAY_WATCH = -1080;
    private static final int BAND_SOURCE_LEGACY_DEVICE = -1081;
    private static final int BAND_SOURCE_LEGACY_VIBRATION_BAND = -1082;
    private static final int BAND_SOURCE_LIMITED_TEST_DEVICE = -1084;
    private static final int BAND_SOURCE_LOCATION_PACKET_V2 = -1085;
    private static final int BAND_SOURCE_MI_BAND_FAMILY = -1087;
    private static final int BAND_SOURCE_MI_BAND_NEW_MENU = -1088;
    private static final int BAND_SOURCE_MINI_BAND3 = -1089;
    private static final int BAND_SOURCE_MULTI_PACKET_TEXT = -1090;
    private static final int BAND_SOURCE_OTHER_ROUND_BAND480 = -1093;
    private static final int BAND_SOURCE_PRIMARY_MODEL = -1094;
    private static final int BAND_SOURCE_PRIMARY_MODEL_REVISION = -1095;
    private static final int BAND_SOURCE_REBOOT_UNSUPPORTED = -1096;
    private static final int BAND_SOURCE_ROUND_BAND454 = -1097;
    private static final int BAND_SOURCE_ROUND_BAND480 = -1098;
    private static final int BAND_SOURCE_SECOND_TEXT_WIDTH240_MODEL = -1099;
    private static final int BAND_SOURCE_SECOND_TEXT_WIDTH320_MODEL = -1100;
    private static final int BAND_SOURCE_SECONDARY_MODEL = -1101;
    private static final int BAND_SOURCE_SECONDARY_MODEL_EDITION = -1102;
    private static final int BAND_SOURCE_SECONDARY_MODEL_LEGACY = -1103;
    private static final int BAND_SOURCE_SECONDARY_MODEL_REVISION = -1104;
    private static final int BAND_SOURCE_SECONDARY_MODEL_VARIANT = -1105;
    private static final int BAND_SOURCE_TEXT_EFFECT_SUPPORTED = -1108;
    private static final int BAND_SOURCE_TEXT_ONLY_DISPLAY = -1110;
    private static final int BAND_SOURCE_TEXT_WIDTH288_MODEL = -1111;
    private static final int BAND_SOURCE_THIRD_TEXT_WIDTH320_MODEL = -1112;
    private static final int BAND_SOURCE_UNSUPPORTED_BAND = -1115;
    private static final int BAND_SOURCE_ZEPP_SERIE7D = -1117;
    private static final int BAND_SOURCE_ACTIVITY_SYNC = -1118;
    private static final int BAND_SOURCE_BIP_SYNC = -1121;
    private static final int BAND_SOURCE_COLOR_TEST_ALT = -1122;
    private static final int BAND_SOURCE_PHONE_GPS = -1124;
    private static final int BAND_SOURCE_PICTURES = -1125;
    private static final int BAND_SOURCE_TIMER_V1_5_8 = -1128;
    private static final int BAND_SOURCE_TURN_WATCH_SCREEN_ON = -1129;
    private static final int BAND_SOURCE_V1_DISPLAY_TEST = -1130;
    private static final int BAND_SOURCE_WATCH_SYNC = -1131;
    private static final int BAND_SOURCE_WEATHER = -1132;
    private static final int BAND_SOURCE_BATCH_NOTIFICATIONS = -1133;
    private static final int BAND_SOURCE_NOTIFICATION_QUEUE = -1134;
    private static final int BAND_SOURCE_SIMPLE_TEXT = -1135;
    private static final int BAND_SOURCE_ALTERNATE_BUTTON_HELP = -1136;
    private static final int BAND_SOURCE_ALTERNATE_WATCHFACE_FOLDER = -1137;
    private static final int BAND_SOURCE_BASIC_ALERTS = -1138;
    private static final int BAND_SOURCE_ITEM_LIST_MENU = -1139;
    private static final int BAND_SOURCE_RF_WATCHFACE_FORMAT = -1142;
    private static final int BAND_SOURCE_SIMPLE_ALERTS = -1143;
    private static final int BAND_SOURCE_MODEL_ACACIA = -1144;
    private static final int BAND_SOURCE_MODEL_ALDER = -1145;
    private static final int BAND_SOURCE_MODEL_ALMOND = -1146;
    private static final int BAND_SOURCE_MODEL_ASPEN = -1147;
    private static final int BAND_SOURCE_MODEL_BANYAN = -1148;
    private static final int BAND_SOURCE_MODEL_BAOBAB = -1149;
    private static final int BAND_SOURCE_MODEL_BEECH = -1150;
    private static final int BAND_SOURCE_MODEL_BIRCH = -1151;
    private static final int BAND_SOURCE_MODEL_CATALPA = -1152;
    private static final int BAND_SOURCE_MODEL_CEDAR = -1153;
    private static final int BAND_SOURCE_MODEL_CHERRY = -1154;
    private static final int BAND_SOURCE_MODEL_CHESTNUT = -1155;
    private static final int BAND_SOURCE_MODEL_CYPRESS = -1156;
    private static final int BAND_SOURCE_MODEL_DOGWOOD = -1157;
    private static final int BAND_SOURCE_MODEL_EBONY = -1158;
    private static final int BAND_SOURCE_MODEL_ELDER = -1159;
    private static final int BAND_SOURCE_MODEL_ELM = -1160;
    private static final int BAND_SOURCE_MODEL_FIR = -1161;
    private static final int BAND_SOURCE_MODEL_GINKGO = -1162;
    private static final int BAND_SOURCE_MODEL_HAWTHORN = -1163;
    private static final int BAND_SOURCE_MODEL_HAZEL = -1164;
    private static final int BAND_SOURCE_MODEL_HEMLOCK = -1165;
    private static final int BAND_SOURCE_MODEL_HICKORY = -1166;
    private static final int BAND_SOURCE_MODEL_HOLLY = -1167;
    private static final int BAND_SOURCE_MODEL_IRONWOOD = -1168;
    private static final int BAND_SOURCE_MODEL_JUNIPER = -1169;
    private static final int BAND_SOURCE_MODEL_LARCH = -1170;
    private static final int BAND_SOURCE_MODEL_LAUREL = -1171;
    private static final int BAND_SOURCE_MODEL_LINDEN = -1172;
    private static final int BAND_SOURCE_MODEL_LOCUST = -1173;
    private static final int BAND_SOURCE_MODEL_MAGNOLIA = -1174;
    private static final int BAND_SOURCE_MODEL_MAHOGANY = -1175;
    private static final int BAND_SOURCE_MODEL_MAPLE = -1176;
    private static final int BAND_SOURCE_MODEL_MULBERRY = -1177;
    private static final int BAND_SOURCE_MODEL_MYRTLE = -1178;
    private static final int BAND_SOURCE_MODEL_OAK = -1179;
    private static final int BAND_SOURCE_MODEL_OLIVE = -1180;
    private static final int BAND_SOURCE_MODEL_PALM = -1181;
    private static final int BAND_SOURCE_MODEL_PEAR = -1182;
    private static final int BAND_SOURCE_MODEL_PINE = -1183;
    private static final int BAND_SOURCE_MODEL_PLUM = -1184;
    private static final int BAND_SOURCE_MODEL_POPLAR = -1185;
    private static final int BAND_SOURCE_MODEL_QUINCE = -1186;
    private static final int BAND_SOURCE_MODEL_REDWOOD = -1187;
    private static final int BAND_SOURCE_MODEL_ROWAN = -1188;
    private static final int BAND_SOURCE_MODEL_SASSAFRAS = -1189;
    private static final int BAND_SOURCE_MODEL_SEQUOIA = -1190;
    private static final int BAND_SOURCE_MODEL_SPRUCE = -1191;
    private static final int BAND_SOURCE_MODEL_SYCAMORE = -1192;
    private static final int BAND_SOURCE_MODEL_TAMARACK = -1193;
    private static final int BAND_SOURCE_MODEL_TEAK = -1194;
    private static final int BAND_SOURCE_MODEL_TUPELO = -1195;
    private static final int BAND_SOURCE_MODEL_WALNUT = -1196;
    private static final int BAND_SOURCE_MODEL_WILLOW = -1197;
    private static final int BAND_SOURCE_MODEL_YEW = -1198;
    private static final int BAND_SOURCE_WATCHFACE_TYPE0_DEVICE = -1199;
    private static final int BAND_SOURCE_WATCHFACE_TYPE10_DEVICE = -1200;
    private static final int BAND_SOURCE_WATCHFACE_TYPE11_DEVICE = -1201;
    private static final int BAND_SOURCE_WATCHFACE_TYPE12_DEVICE = -1202;
    private static final int BAND_SOURCE_WATCHFACE_TYPE13_DEVICE = -1203;
    private static final int BAND_SOURCE_WATCHFACE_TYPE14_DEVICE = -1204;
    private static final int BAND_SOURCE_WATCHFACE_TYPE16_DEVICE = -1205;
    private static final int BAND_SOURCE_WATCHFACE_TYPE17_DEVICE = -1206;
    private static final int BAND_SOURCE_WATCHFACE_TYPE18_DEVICE = -1207;
    private static final int BAND_SOURCE_WATCHFACE_TYPE19_DEVICE = -1208;
    private static final int BAND_SOURCE_WATCHFACE_TYPE20_DEVICE = -1211;
    private static final int BAND_SOURCE_WATCHFACE_TYPE20_SECOND_VARIANT_DEVICE = -1212;
    private static final int BAND_SOURCE_WATCHFACE_TYPE20_VARIANT_DEVICE = -1213;
    private static final int BAND_SOURCE_WATCHFACE_TYPE21_DEVICE = -1214;
    private static final int BAND_SOURCE_WATCHFACE_TYPE21_VARIANT_DEVICE = -1215;
    private static final int BAND_SOURCE_WATCHFACE_TYPE22_DEVICE = -1216;
    private static final int BAND_SOURCE_WATCHFACE_TYPE23_DEVICE = -1217;
    private static final int BAND_SOURCE_WATCHFACE_TYPE24_DEVICE = -1218;
    private static final int BAND_SOURCE_WATCHFACE_TYPE26_DEVICE = -1219;
    private static final int BAND_SOURCE_WATCHFACE_TYPE27_DEVICE = -1220;
    private static final int BAND_SOURCE_WATCHFACE_TYPE28_DEVICE = -1221;
    private static final int BAND_SOURCE_WATCHFACE_TYPE29_DEVICE = -1222;
    private static final int BAND_SOURCE_WATCHFACE_TYPE29_VARIANT_DEVICE = -1223;
    private static final int BAND_SOURCE_WATCHFACE_TYPE2_DEVICE = -1224;
    private static final int BAND_SOURCE_WATCHFACE_TYPE30_DEVICE = -1225;
    private static final int BAND_SOURCE_WATCHFACE_TYPE31_DEVICE = -1226;
    private static final int BAND_SOURCE_WATCHFACE_TYPE32_DEVICE = -1227;
    private static final int BAND_SOURCE_WATCHFACE_TYPE33_DEVICE = -1228;
    private static final int BAND_SOURCE_WATCHFACE_TYPE34_DEVICE = -1229;
    private static final int BAND_SOURCE_WATCHFACE_TYPE35_DEVICE = -1230;
    private static final int BAND_SOURCE_WATCHFACE_TYPE36_DEVICE = -1231;
    private static final int BAND_SOURCE_WATCHFACE_TYPE38_DEVICE = -1232;
    private static final int BAND_SOURCE_WATCHFACE_TYPE39_DEVICE = -1233;
    private static final int BAND_SOURCE_WATCHFACE_TYPE39_VARIANT_DEVICE = -1234;
    private static final int BAND_SOURCE_WATCHFACE_TYPE40_DEVICE = -1235;
    private static final int BAND_SOURCE_WATCHFACE_TYPE41_DEVICE = -1236;
    private static final int BAND_SOURCE_WATCHFACE_TYPE42_DEVICE = -1237;
    private static final int BAND_SOURCE_WATCHFACE_TYPE43_DEVICE = -1238;
    private static final int BAND_SOURCE_WATCHFACE_TYPE44_DEVICE = -1239;
    private static final int BAND_SOURCE_WATCHFACE_TYPE45_DEVICE = -1240;
    private static final int BAND_SOURCE_WATCHFACE_TYPE46_DEVICE = -1241;
    private static final int BAND_SOURCE_WATCHFACE_TYPE47_DEVICE = -1242;
    private static final int BAND_SOURCE_WATCHFACE_TYPE47_SECOND_VARIANT_DEVICE = -1243;
    private static final int BAND_SOURCE_WATCHFACE_TYPE47_VARIANT_DEVICE = -1244;
    private static final int BAND_SOURCE_WATCHFACE_TYPE48_DEVICE = -1245;
    private static final int BAND_SOURCE_WATCHFACE_TYPE49_DEVICE = -1246;
    private static final int BAND_SOURCE_WATCHFACE_TYPE49_VARIANT_DEVICE = -1247;
    private static final int BAND_SOURCE_WATCHFACE_TYPE4_DEVICE = -1248;
    private static final int BAND_SOURCE_WATCHFACE_TYPE50_DEVICE = -1249;
    private static final int BAND_SOURCE_WATCHFACE_TYPE51_DEVICE = -1250;
    private static final int BAND_SOURCE_WATCHFACE_TYPE52_DEVICE = -1251;
    private static final int BAND_SOURCE_WATCHFACE_TYPE53_DEVICE = -1252;
    private static final int BAND_SOURCE_WATCHFACE_TYPE54_DEVICE = -1253;
    private static final int BAND_SOURCE_WATCHFACE_TYPE5_DEVICE = -1254;
    private static final int BAND_SOURCE_WATCHFACE_TYPE7_DEVICE = -1255;
    private static final int BAND_SOURCE_WATCHFACE_TYPE8_DEVICE = -1256;
    private static final int BAND_SOURCE_WATCHFACE_TYPE9_DEVICE = -1257;
    private static final int BAND_SOURCE_SUPPORTS_WORKOUT_BAND_LOCK_SCREEN = -1258;
    private static final int BAND_SOURCE_WORKOUT_STEPS_LIMITATION = -1259;
    private static final int BAND_SOURCE_HIDES_WORKOUT_GOOGLE_FIT_SYNC = -1260;
    private static final int BAND_SOURCE_HIDES_WORKOUT_STRAVA_SYNC = -1261;
    private static final int BAND_SOURCE_WORKOUT_BUTTON_LIMITED = -1262;
    private static final int BAND_SOURCE_SUPPORTS_WORKOUT_BUTTON = -1263;
    private static final int BAND_SOURCE_XIAOMI_ACCOUNT = -1264;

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

    @ExcludeFromBackup
    @BackupField
    int inAppStatusServerID;

    @ExcludeFromBackup
    @BackupField
    int inAppStatusServerIDExternalSync;

    @ExcludeFromBackup
    @BackupField
    String inAppOrderServerID;

    @ExcludeFromBackup
    @BackupField
    String inAppOrderServerIDExternalSync;

    private boolean adsConsentDenied;

    private boolean appStatsConsentDenied;

    private boolean customFontEmojiMode;

    private boolean firmwModdedLongText;

    private boolean workoutOriginalTimeMode;

    private int homeTheme;

    private boolean stepsGoalProgressive;

    /**
     *  Steps Goal
     */
    private int stepsGoalProgressiveValue;

    private boolean RTLNotificationText;

    private int quickNoteIcon;

    private String quickNoteTitle;

    private String quickNoteText;

    private int miBandMenuDND;

    private int miBandMenuDNDStart;

    private int miBandMenuDNDEnd;

    private boolean miBandMenuSilentDisable;

    private int miBandMenuSilentOffMode;

    private int miBandMenuSilentOnMode;

    private boolean keepNotificationWatch;

    @BackupField
    private String firmwareGpsVersion;

    @BackupField
    private int deviceProductID;

    private boolean workoutStravaGpsIgnore;

    private int weightFatFormula;

    private int weightWaterFormula;

    private int weightScaleType;

    @BackupField
    private DeviceInfo bandInfo;

    private boolean notificationHideWeather;

    private boolean enableHomeMotivational2;

    private int wakeUpSmartAlarmMinutes;

    private long wakeUpNextSmartAlarmNextCheckSaved;

    private long wakeUpLastAlarmRunned;

    private int caloriesBMRFormula;

    private int RTLNotificationCharactersLine;

    private boolean RTLNotificationNotArabic;

    private int heartZone1Color;

    private int heartZone2Color;

    private int heartZone3Color;

    private int heartZone4Color;

    private int heartZone5Color;

    private int heartZone6Color;

    private boolean bandHeartSharing;

    private boolean gmapsEnable;

    private boolean gmapsDisableOtherNotifications;

    private boolean gmapsKeepScreenOn;

    private String gmapsTitleFields;

    private String gmapsTextFields;

    private boolean gmapsNavIconTextMode;

    private boolean gmapsButtonExitEnabled;

    private int gmapsRemindDistance;

    private boolean enableHomeStepsReset;

    private boolean disableTabMaps;

    private boolean caloriesBMRHide;

    private boolean caloriesStepsHide;

    private Timer2 buttonFindMyPhoneTimer;

    private Timer2 buttonSilentPhoneTimer;

    private boolean buttonDNDActionEnabled;

    private boolean buttonDNDModeOffDisabled;

    private int buttonDNDAction;

    private Timer2 buttonDNDTimer;

    private boolean ignoreNotificationsAndroidAuto;

    private boolean sleepAsAndroidCustomAlarmVibrationEnabled;

    private VibrationPattern sleepAsAndroidCustomAlarmVibration;

    /**
     * Gson reads and writes this field under the JSON key "buttonIFTTTWebhook". Renaming that key
     * would stop stored preferences from loading into this field.
     */
    @SerializedName("buttonIFTTTWebhook")
    @FieldName(name = "buttonIFTTTWebhook")
    private AutomationAction buttonButtonSettingAdd;

	/**
	 * Stored under "button2IFTTTWebhook" rather than the field name. Changing that key leaves
	 * previously saved values unread.
	 */
	@SerializedName("button2IFTTTWebhook")
    @FieldName(name = "button2IFTTTWebhook")
    private AutomationAction button2ButtonSettingAdd;

    /**
     * The stored key stays "button3IFTTTWebhook" under both annotations, while the Java field has
     * another name. Renaming the key breaks reading of previously saved settings.
     */
    @SerializedName("button3IFTTTWebhook")
    @FieldName(name = "button3IFTTTWebhook")
    private AutomationAction button3ButtonSettingAdd;

    /**
     * Gson and the backup name both still use the old key, so stored data keeps loading under this
     * field. Changing the annotation values would orphan existing settings.
     */
    @SerializedName("liftIFTTTWebhook")
    @FieldName(name = "liftIFTTTWebhook")
    private AutomationAction liftButtonSettingAdd;

    @SerializedName("lift2IFTTTWebhook")
    @FieldName(name = "lift2IFTTTWebhook")
    private AutomationAction lift2ButtonSettingAdd;

    /**
     * Stored under the key "lift3IFTTTWebhook", not under the field name. Changing either
     * annotation would drop values saved under the old key.
     */
    @SerializedName("lift3IFTTTWebhook")
    @FieldName(name = "lift3IFTTTWebhook")
    private AutomationAction lift3ButtonSettingAdd;

    /**
     * This key reads "FTTT", not "IFTTT" as in the keys above, and the next field's key does the
     * same. Match them character for character: changing the spelling here is a change to the
     * stored key, not a cosmetic edit.
     */
    @SerializedName("buttonFindMyPhoneFTTTWebhook")
    @FieldName(name = "buttonFindMyPhoneFTTTWebhook")
    private AutomationAction buttonFindMyPhoneSettingAdd;

    @SerializedName("buttonSilentPhoneFTTTWebhook")
    @FieldName(name = "buttonSilentPhoneFTTTWebhook")
    private AutomationAction buttonSilentPhoneSettingAdd;

    /**
     * The saved key differs from the field name. Keep the key, or saved settings stop loading into
     * this field.
     */
    @SerializedName("buttonDNDIFTTTWebhook")
    @FieldName(name = "buttonDNDIFTTTWebhook")
    private AutomationAction buttonDNDSettingAdd;

    private int workoutTypeCompareMain;

    private boolean weightImportGFitAuto;

    private boolean weightGraphBodyFat;

    private int lastAndroidVersion;

    private boolean alarmClockApp;

    private boolean disableScreenRotation;

    private boolean disableSnackbar;

    private boolean sleepNotification;

    private int notificationNotifyPaddingTop;

    private boolean workoutMapPointsHide;

    private int autoSyncDataBandMorningHourStart;

    private int autoSyncDataBandMorningStepsCount;

    private boolean workoutAutoSyncGoogleFit;

    private boolean amazfitMenuMusicShortcut;

    private boolean workoutAutoSyncRunalyze;

    private boolean workoutBandLockScreen;

    /**
     * These two fields have no access modifier, so any class in com.mc.miband1.model can read and
     * write them directly. Renaming them or narrowing their access affects that code as well. The
     * same applies to the other package-private fields in this class.
     */
    String username;

    String usernameBandMAC;

    private String weekendDays;

    private ArrayList<Watchface> watchfaces;

    private boolean disableAppVersionBadge;

    private boolean hideBottomNavigationLabels;

    private long heartLastSync;

    private boolean heartMonitorTrackActivities;

    private VibrationPattern notificationsDefaultVibration;

    private boolean notificationClearBandSingleDisabled;

    private boolean buttonPerformanceModeAllow;

    private String watchfaceDefault;

    private int mediaProjectionQuality;

    private int mediaProjectionFrequency;

    private boolean gmapsShowPicture;

    private int gmapsPictureMode;

    private boolean imageThrottleDisabled;

    private boolean watchfaceStock;

    private boolean firmwareAlternativeMethod;

    private boolean firmwareAlternativeMethod2;

    private int[] bandMenuDisplayOrder;

    private boolean disableShop;

    private int notificationStepsMode;

    @BackupField
    private int deviceProductVersion;

    private boolean disableTabWatchfaces;

    @BackupField
    String miBandAuthKey;

    private boolean smartAlarmsDisableAll;

    private String weatherSunRiseSet;

    private boolean workoutAutoSyncTCX;

    private boolean RTLNotificationRightAlign;

    @ExcludeFromBackup
    @BackupField
    String lpServer;

    @ExcludeFromBackup
    @BackupField
    String leServer;

    @BackupField
    private FirmwareVersion firmwareOtherVersion;

    private boolean miBandPasswordLock;

    private String miBandPasswordLockCode;

    private String internalUsage1;

    private boolean buttonMusicDisable;

    private VibrationPattern incomingCallDefaultVibration;

    private VibrationPattern stepsGoalVibration;

    private VibrationPattern alarmDefaultVibration;

    private VibrationPattern idleAlertDefaultVibration;

    private boolean gfitForceDataDisabled;

    boolean notificationClearPhone;

    private boolean buttonMusicQuickReply;

    private int bandWristSwitchInfoSpeed;

    private int bandSettingsDNDMode;

    private long bandSettingsLastUpdate;

    private boolean notificationHideBattery;

    private boolean phoneBluetooth42;

    private boolean buttonMusicPlayerForce;

    private ArrayList<ReplySettings> quickReplies;

    private boolean disableWorkoutSecureToggle;

    private boolean buttonVoiceMessages2;

    private int workoutAutoSyncTypeWalking;

    private int workoutAutoSyncTypeExercise;

    private boolean heartMonitorTurnOnOffConfirmation;

    private boolean modeNotificationCustomized;

    private boolean workoutAutoSyncRunKeeper;

    @BackupField
    private boolean miFitAppForce;

    private boolean watchfaceDeveloperMode;

    private int heartGraphType;

    private boolean heartGraphHideDiff;

    private boolean disableTabSmartAssistant;

    private boolean alexaBackground;

    private boolean alexaForwardSpeechDisable;

    private boolean sleepAsAndroidDismissButton;

    private boolean alexaPlaySpeech;

    private boolean buttonMusicQuickReplySendAlt;

    private ArrayList<AlexaAction> alexaActions;

    private boolean workoutAutoSyncGPX;

    private boolean workoutExportFileDateTime;

    private boolean autoSyncDataBandMorning;

    private int autoSyncDataBandDayHourStart;

    private boolean disableHomeCovid;

    private boolean disableTabCalories;

    private int[] bandMenuShortcutOrder;

    private boolean buttonMusicExit;

    private String profileName;

    private boolean workoutAssistancePaceSlowSet;

    private boolean workoutAssistancePaceSlowTTSSet;

    private int workoutAssistancePaceSlowValue;

    private int workoutAssistancePaceSlowRepeat;

    @BackupField
    private byte[] deviceFeatureB;

    private boolean forceBluetoothRestart;

    private int stepsActiveGoal;

    private int stepsIntensiveGoal;

    private boolean notificationButtonProfiles;

    private String profileIconUrl;

    @BackupField
    private boolean xiaomiWearableAppForce;

    private boolean notificationNotifyRTL;

    private boolean reminderNativeFixMode;

    private boolean remindersDeleteExpired;

    private VibrationPattern remindersDefaultVibration;

    private List<String> calendarsAndroidExclude;

    private boolean calendarsAndroid;

    private int menstruationPeriodDays;

    private int menstruationCycleDays;

    private boolean menstruationBandNotify;

    private int menstruationStartBandNotify;

    private int ovulationStartBandNotify;

    @Deprecated
    private long menstruationLastDate;

    private boolean menstrualNotifications;

    private boolean pai;

    private boolean weightGoalGain;

    private int calendarsAndroidOffset;

    private int appTheme;

    /**
     * Zero-or-unset handling goes through isBandSourceUnset; model checks below fall back to the
     * band name only in that state.
     */
    @BackupField
    private int bandSource;

    private int calendarsAndroidAllDayTime;

    private boolean disableTabActivityScore;

    private boolean taskerEnable;

    private String taskerSecret = "";

    private boolean disableTabStress;

    private byte[] bandMenuWorkoutOrder;

    private boolean stressAllDay;

    private boolean sleepBreathing;

    private boolean RTLNotificationAlignOnly;

    private boolean ignoreRingMode;

    private boolean ignoreVibrateMode;

    private boolean ignoreSilenceMode;

    private boolean workoutHRDevice;

    private String heartDeviceMAC;

    private String heartDeviceName;

    private String miBandDateFormat;

    private boolean disableHomeStress;

    private String buttonCallHangupSMSMessage;

    /**
     * Same as the other deprecated field: it still takes part in serialization until the
     * declaration itself is removed.
     */
    @Deprecated
    private boolean fastBluetoothConnect;

    private boolean workoutPhoneGps;

    private boolean heartMonitorIgnoreRealtimeData;

    private List<String> internalStatus;

    private boolean notifyLiteMode;

    private ArrayList<SmartAlarmTrigger> alexaTriggersList;

    private boolean enableNotifyLog;

    private byte[] bandMenuSound;

    private boolean miBandChime;

    private int mibandChimeStart;

    private int mibandChimeEnd;

    private boolean disableTabSpo2;

    private boolean disableHomeSpo2;

    ArrayList<NotificationIcon> notifIconsCustom;

    private boolean sleepAsAndroidSpo2;

    private boolean quickNotePicture;

    private boolean turnOnBluetoothAutomaticallyApp;

    private int mapSdk;

    @ExcludeFromBackup
    @BackupField
    int lAccountType;

    @ExcludeFromBackup
    @BackupField
    String lAccountUsername;

    @ExcludeFromBackup
    @BackupField
    String lAccountPassword;
    // Settings screen options (notifications tab, sync, workouts and home).
    boolean stratosNotificationAlternative;
    boolean forceMode;
    boolean zeroUnitHidden;
    boolean autoSyncDay;
    boolean bandBatterySaving;
    boolean homeCaloriesActiveOnly;
    int notificationTheme;
    int workoutMapType;

    @ExcludeFromBackup
    @BackupField
    String lAccountToken;

    private boolean powerNapSilenceModeDisable;

    private boolean newFirmwareNotification;

    private int[] bandMenuMoreOrder;

    private String weatherAqi;

    private boolean monitorSpo2;

    private int notificationIconStyle;

    private int bandLockerTime;

    private boolean disableHomeStepsStreak;

    private boolean wakeUpStepsDisabled;

    private String alexaLanguage;

    private String alexaVoicePlugin;

    private VibrationPattern disconnectedDefaultVibration;

    private boolean spo2SyncGFitAuto;

    private boolean workoutsSyncGFitAuto;

    private boolean additionalSilentTime;

    private boolean additionalSilentTimeWeekend;

    private boolean mediaProjectionVibrationFeedback;

    @BackupField
    private byte[] deviceChannelB;

    private boolean disableTabGames;

    private boolean disableTabBackPosture;

    private boolean emojiUnsupportedDisable;

    private boolean emojiTextMode;

    private boolean backupWifiOnly;

    private ArrayList<SmartAlarmTrigger> customTriggersList;

    private String zeppOSNotifPwd;

    private boolean zeppOSNotifOnly;

    private String zeppOSButtonPwd;

    /**
     * These three token fields carry the same annotation pair as the other groups and should be
     * changed together with them.
     */
    @ExcludeFromBackup
    @BackupField
    String inAppTokenSupport2;

    @ExcludeFromBackup
    @BackupField
    String inAppTokenSupport5;

    @ExcludeFromBackup
    @BackupField
    String inAppTokenSupport10;

    private boolean disableTabHelp;

    ArrayList<String> supporterProjectsSku;

    String supporterNickname;

    private boolean ignoreNotificationsDigitalWellbeing;

    private List<Integer> filterNotificationsImportance;

    private boolean homeAssistantSync;

    private String homeAssistantUrl;

    private String homeAssistantToken;

    @SerializedName("bA")
    @ExcludeFromBackup
    @BackupField
    private ArrayList<String> bA;

    private String homeAssistantEntityName;

    @SerializedName("bATV")
    @ExcludeFromBackup
    @BackupField
    long bATV;

    @SerializedName("bAT")
    @ExcludeFromBackup
    @BackupField
    String bAT;

    @SerializedName("bAI")
    @ExcludeFromBackup
    @BackupField
    String bAI;

    @SerializedName("bAS")
    @ExcludeFromBackup
    @BackupField
    String bAS;

    private boolean stepsSyncHCAuto;

    private boolean sleepSyncHCAuto;

    private boolean heartSyncHCAuto;

    private boolean spo2SyncHCAuto;

    private boolean weightSyncHCAuto;

    private boolean workoutsSyncHCAuto;

    private boolean osmEnable;

    private boolean osmDisableOtherNotifications;

    private boolean osmKeepScreenOn;

    private boolean osmShowPicture;

    private int osmRemindDistance;

    private int osmPictureMode;

    private boolean komootEnable;

    private boolean komootDisableOtherNotifications;

    private boolean komootKeepScreenOn;

    private boolean komootShowPicture;

    private int komootRemindDistance;

    private int komootPictureMode;

    private int sleepParseAllDayStart;

    private boolean allowKillNotify;

    private boolean komootTTS;

    private boolean osmTTS;

    private int watchNativeCallsMode;

    private int bandMenuAOD;

    private int bandMenuAODStart;

    private int bandMenuAODEnd;

    private boolean mediaProjectionCenterCrop;

    private boolean workoutMapWhiteTheme;

    private boolean bluetoothAskTurnDisable;

    /**
     * Same pattern as the fields above: the serialized key equals the field name and is fixed by
     * the annotation, so a field rename does not move the stored value.
     */
    @SerializedName("l131")
    @ExcludeFromBackup
    @BackupField
    int l131;

    private int reminderTimeOffset;

    private boolean pulsoidEnabled;

    private boolean disableTabNotifications;

    private boolean enableTabFitness;

    private boolean disableTabIntegrations;

    private boolean disableTabSettings;

    @BackupField
    boolean amazfitNewModel;

    private boolean disableHomeWeeklyCard;

    private boolean enableHomeFemaleCycle;

    private boolean enableHomeStepsDetails;

    private int buttonMusicQuickReplyTimeout;

    /**
     * These account and credit fields are package-private and carry no backup annotations.
     * Whatever the backup logic does with unannotated fields also applies to them. Adding either
     * annotation would change that.
     */
    String userUID;

    int tokensAvailable;

    boolean quickReplyAI;

    String aiCreditsID;

    String aiCreditsToken;

    private int autoStartApp;

    int workoutCaloriesFormula;

    private boolean syncAutoGSheets;

    private int simpleHealthSyncProtocol;

    boolean quickReplyAIStatic;

    /**
     * A List<Byte> stores one boxed value per entry, unlike the byte[] fields elsewhere in this
     * class. Switching between the two changes both the serialized shape and the field's type for
     * every reader.
     */
    private List<Byte> bandMorningSetup;

    private List<ContactInfo> bandContactsSetup;

    private boolean sleepAsAndroidHeartMonitorContinuous;

    private int sleepParserCalcHour;

    private boolean skipBluetoothSearch;

    private boolean weightRangeFilterSyncAll;

    private boolean turnWatchScreenOnNotificationDisable;

    private ArrayList<String> alwaysAllowedContactNames;

    private boolean disableHomeBloodPressureGlucose;

    private boolean sleepAsAndroidFindMyDeviceAlarmEnabled;

    // Settings that the screens, the band service and the notification writers read and set. They
    // travel through Gson by name and close the Parcel stream, behind one availability check.
    private int deviceHardwareVersion;
    private int forcedDeviceModel;
    private boolean buttonModeEnabled;
    private int syncDeviceType;
    private int syncDeviceVersion;
    private int syncCounter;
    private long syncTimestamp;
    private int syncOffset;
    private int syncSequence;
    private int syncPosition;
    private int syncSession;
    private int syncChecksum;
    private long startTimestamp;
    private byte[] deviceIdBytes;
    private int customWorkoutType;
    private int defaultWorkoutType;
    private int wakeUpSteps;
    private HashMap<Integer, NavDirectionIconCustom> navDirectionIconsCustom;
    private boolean licenseValidated;
    private boolean mapNightModeDisabled;
    private boolean showHint;
    private boolean smartAlarmEditWarning;
    private int analyticsLevel;
    private int featureLevel;
    private ArrayList<String> projectSupportEntries;
    private boolean limitedWatch;
    private boolean dataSyncOnlyMode;
    private boolean deviceDisabled;
    private boolean homeUtilitiesHidden;
    private boolean navigationCompactMode;
    private boolean alternativeCharset;
    private boolean connectionPaused;
    private boolean emojiStripped;
    private boolean emojiPreserved;
    private boolean navigationSecondarySymbols;
    private boolean navigationAlternateSymbols;
    private boolean workoutTextEnabled;
    private boolean dualConnection;
    private boolean keepAccents;
    private boolean limitCheckDisabled;
    private boolean modeEnabled;
    private boolean notificationForwardingExternal;
    private boolean scanDisabled;
    private boolean showCallerName;
    private boolean simplifiedMode;
    private boolean stepsFromPhone;
    private boolean alarmNotificationEnabled;
    private boolean alexaEnabled;
    private boolean alexaHidden;
    private boolean backupCheckRelaxed;
    private boolean bandSyncEnabledForCounter;
    private boolean connectionCheckEnabled;
    private boolean customVibrationEnabled;
    private boolean deviceOptionEnabled;
    private boolean extendedMode;
    private boolean heartMeasureKeepConnected;
    private boolean heartMonitorKeepConnected;
    private boolean keepNotificationsEnabled;
    private boolean legacyCallMode;
    private boolean noDisturbSyncEnabled;
    private boolean notifyWhenScreenOn;
    private boolean pairedDirectly;
    private boolean showOnBandEnabled;
    private boolean taskerSensorDataEnabled;
    private boolean textFormatterKeepLayout;
    private boolean workoutServiceEnabled;
    private boolean integrityWarningShown;
    private boolean officialAppMissing;
    private boolean sleepingTimeSync;
    private boolean homeStepsHiddenInMode;
    private boolean homeAlarmsCardHidden;
    private boolean homeAlarmsHiddenInMode;
    private boolean homeButtonHiddenInMode;
    private boolean homeCaloriesHiddenInMode;
    private boolean homeExtrasHidden;
    private boolean homeHeartHiddenInMode;
    private boolean homeNotifyFriendHiddenInMode;
    private boolean homeReminderHiddenInMode;
    private boolean homeSleepHiddenInMode;
    private boolean homeSpo2HiddenInMode;
    private boolean homeStressHiddenInMode;
    private boolean homeToolsHiddenInMode;
    private boolean homeWeightHiddenInMode;
    private boolean homeWorkoutHiddenInMode;
    private boolean actionsHidden;
    private boolean activitySyncDisabled;
    private boolean alarmVibrationEnabled;
    private boolean alarmsDisabled;
    private boolean alexaTimeoutDisabled;
    private boolean animationsDisabled;
    private boolean autoSave;
    private boolean autoSyncOn;
    private boolean autoSyncWatchData;
    private boolean bitmapFitEnabled;
    private boolean bluetoothResetDisabled;
    private boolean buttonActionsDisabled;
    private boolean buttonHelpSkipped;
    private boolean buttonNotificationAction;
    private boolean callEndEnabled;
    private boolean callNotificationDisabled;
    private boolean customRepeatMode;
    private boolean detailedStepsSync;
    private boolean disableTabDevice;
    private boolean displayHidden;
    private boolean displaySettingsHidden;
    private boolean displayTestDisabled;
    private boolean doNotDisturb;
    private boolean duplicateCheckDisabled;
    private boolean emojiSupportEnabled;
    private boolean extendedRefreshEnabled;
    private boolean extendedRefreshForced;
    private boolean externalSyncEnabled;
    private boolean fastWorkoutUpdate;
    private boolean firmwareForceEnabled;
    private boolean firmwareSafeModeEnabled;
    private boolean firmwareWarningSkipped;
    private boolean forceNewProtocol;
    private boolean forceScanEnabled;
    private boolean forceSyncReset;
    private boolean gPSInitialDataFix;
    private boolean healthSyncEnabled;
    private boolean heartDataProcessingEnabled;
    private boolean heartManualEntry;
    private boolean heartSamplesKept;
    private boolean heartTileEnabled;
    private boolean heartZeroSkipped;
    private boolean heartZoneEnabled;
    private boolean iconTextNotificationEnabled;
    private boolean integrationEnabled;
    private boolean integrationsHidden;
    private boolean keepAliveEnabled;
    private boolean liveModeEnabled;
    private boolean longTextEnabled;
    private boolean missedNotificationsEnabled;
    private boolean nightGapFilterEnabled;
    private boolean notificationsDisabled;
    private boolean officialAutostartEnabled;
    private boolean onlyWhenConnected;
    private boolean orientationLocked;
    private boolean permissionPromptDisabled;
    private boolean preTextStepEnabled;
    private boolean quickCharacterTest;
    private boolean reconnectConfirmDisabled;
    private boolean reconnectViaNotification;
    private boolean remindModeHidden;
    private boolean remindRepeatDisabled;
    private boolean replaceSymbols;
    private boolean richTextEnabled;
    private boolean ringerControlDisabled;
    private boolean sasAlarmOnBand;
    private boolean sasAlarmOnPhone;
    private boolean sasAlarmProOnBand;
    private boolean sasNextAlarmEnabled;
    private boolean saveOnBack;
    private boolean sendLocationEnabled;
    private boolean serverDisabled;
    private boolean showAppLedColor;
    private boolean sleepAsAndroidAlarm;
    private boolean sleepCheckEnabled;
    private boolean sleepHeartIntervalsAvg;
    private boolean sleepHeartMonitorStop;
    private boolean sleepHeartRateDisabled;
    private boolean sleepIconHidden;
    private boolean sleepSplitEnabled;
    private boolean sleepUseDeviceParser;
    private boolean slowWarningDisabled;
    private boolean snoozeEarlyStart;
    private boolean stepCounterEnabled;
    private boolean stepsScrollDisabled;
    private boolean strongVibration;
    private boolean syncActionEnabled;
    private boolean telecomForwardEnabled;
    private boolean textFormatterEnabled;
    private boolean textNumberDisplayEnabled;
    private boolean textPostProcessing;
    private boolean textTransformDisabled;
    private boolean textWrapBreakWords;
    private boolean textWrapDisabled;
    private boolean timeSpanText;
    private boolean timerLegacyEnabled;
    private boolean toastDisabled;
    private boolean transliterationHintHidden;
    private boolean uppercaseText;
    private boolean wakeUpSilent;
    private boolean wakeUpVibrationEnabled;
    private boolean watchfaceBuilderEnabled;
    private boolean wearModeForced;
    private boolean workoutGpsOverridden;
    private boolean workoutHeartSpikeFilter;
    private boolean workoutLiveUpdateDisabled;
    private boolean workoutPauseDisabled;
    private boolean workoutSyncEnabled;
    private boolean zeppAppPreferred;
    private boolean openSettingsBackground;
    private boolean weightOptionEnabled;
    private boolean firstSetup;
    private boolean snoozeActive;
    private boolean syncDisabled;
    private int calibrationValue;
    private int primaryScheduleMode;
    private int primaryScheduleStart;
    private int primaryScheduleEnd;
    private int secondaryScheduleMode;
    private int secondaryScheduleStart;
    private int secondaryScheduleEnd;
    private int quickNoteRepeat;
    private int sleepCheckStartHour;
    private int syncSessionType;
    private int textLineLength;
    private int workoutSteps;
    private int activitySyncMode;
    private int connectionMode;
    private int contactLookupMode;
    private int energyUnit;
    private int heartIgnoreMode;
    private int maxDigits;
    private int navigationDisplayMode;
    private int noDisturbMode;
    private int notificationRepeat;
    private int officialAppMode;
    private int osmRemindMode;
    private int outlierThresholdPercent;
    private int outlierWindowMinutes;
    private int quickNoteColor;
    private int recentActivityMaxSize;
    private int recentActivityPruneAge;
    private int silentRingerMode;
    private int sleepCheckDelayMinutes;
    private int sleepHistoryRange;
    private int sleepIntervalSensitivity;
    private int snoozeMinutes;
    private int stepsOffset;
    private int testLedColor;
    private int timerSeconds;
    private int unitSystem;
    private int workoutAssistanceInterval;
    private int primaryPickerValue;
    private int secondaryPickerValue;
    private int maxLevel;
    private int weightInfoSetting;
    private long notificationRepeatDelay;
    private long notificationDelay;
    private long snoozeDelay;
    private long lastSyncTimestamp;
    private long reminderTime;
    private long lastPairTime;
    private long heartMeasureRequest;
    private String accountId;
    private String analyticsId;
    private String analyticsLabel;
    private String bandSelectedValue;
    private String deviceToken;
    private String displayName;
    private String pdfHeaderText;
    private String senderIdPrefix;
    private String senderIdSuffix;
    private String zeppOsToken;
    private String zeppOsUserId;
    private String authMode;
    private String weatherForecastJson;
    private String customTriggerRingtone;

    /**
     * Rebuilds every setting from a Parcel, consuming values strictly in the order they were
     * written.
     */
    public UserPreferences(Parcel in) {
        // Almost every value set here, and most field initializers above (mBandColourDefault,
        // miBandMAC, miBandUserID, the delays and the four maps), is replaced by a parcel read
        // further down. Only transientObjs, buildNull and executor keep the value assigned here,
        // because none of them is read from the parcel.
        userInfo = new byte[0];
        userAgreement = false;
        notificationTextReplace = new HashMap<>();
        wakeUpCustomPattern = "300,600,300,600,300";
        stepsMaxDaily = 100000;
        heartGraphHideDiffPerc = 20;
        heartGraphHideDiffMinutes = 5;
        mWorkoutProfiles = new HashMap<>();
        workoutStartDelay = 5;
        quickRepliesCustom = new HashMap<>();
        nativeCallRejectMessages = new HashMap<>();
        zeppOSMapsVibration = -1;
        zeppOSOsmVibration = -1;
        zeppOSKomootVibration = -1;
        transientObjs = new HashMap<>();
        buildNull = false;
        // executor is final, so every constructor must assign it exactly once. Each instance gets
        // its own single-thread executor, so tasks given to it run one at a time in submission
        // order.
        executor = Executors.newSingleThreadExecutor();
        // The parcel carries no field names or tags, so every read below must match the write
        // sequence exactly in order and type. One extra, missing or reordered read shifts every
        // later value onto the wrong field. The version value read here does not change which
        // fields follow; the only tolerance for a shorter parcel is the pair of dataAvail checks
        // at the end.
        version = in.readInt();
        // Each map is written as a count followed by that many key/value pairs. A count of 0 gives
        // an empty map and skips the loop. A negative count makes the HashMap constructor throw
        // IllegalArgumentException before anything is read. With a duplicate key, the later value
        // replaces the earlier one, so the map can hold fewer entries than the count. Every pair
        // is still consumed, so the reads after it stay aligned.
        int readAppsToNotify = in.readInt();
        // The count is only a sizing hint and does not cap the map. For example, a count of 3
        // gives a 4-slot table whose 0.75 load limit of 3 holds all three entries without
        // resizing.
        mAppsToNotify = new HashMap<>(readAppsToNotify);
        if(readAppsToNotify > 0) {
            String key;
            NotificationRule value;
            for (int i = 0; i < readAppsToNotify; i++) {
                key = in.readString();
                // readParcelable returns null when a null was written, so map values may be null.
                // The class loader tells Parcel where to find the concrete class.
                value = in.readParcelable(NotificationRule.class.getClassLoader());
                mAppsToNotify.put(key, value);
            }
        }
        // Each entry here is a key, then an inner count, then that many notifications. The nesting
        // must match the writer exactly, or every later read shifts.
        int readAppsCustomToNotify = in.readInt();
        mAppsCustomToNotify = new HashMap<>(readAppsCustomToNotify);
        if(readAppsCustomToNotify > 0) {
            String key;
            List<PlainNotification> notifications;
            for (int i = 0; i < readAppsCustomToNotify; i++) {
                key = in.readString();
                // An inner count of 0 still stores an empty list under the key. A negative inner
                // count makes the ArrayList constructor throw IllegalArgumentException.
                int notificationsLength = in.readInt();
                notifications = new ArrayList<>(notificationsLength);
                for(int j = 0; j < notificationsLength; j++) {
                    notifications.add((PlainNotification) in.readParcelable(PlainNotification.class.getClassLoader()));
                }
                mAppsCustomToNotify.put(key, notifications);
            }
        }
        int readCallsToNotify = in.readInt();
        mCallsToNotify = new HashMap<>(readCallsToNotify);
        if(readCallsToNotify > 0) {
            String key;
            CustomCall value;
            for (int i = 0; i < readCallsToNotify; i++) {
                key = in.readString();
                value = in.readParcelable(CustomCall.class.getClassLoader());
                mCallsToNotify.put(key, value);
            }
        }
        int readRemindersToNotify = in.readInt();
        mRemindersToNotify = new HashMap<>(readRemindersToNotify);
        if(readRemindersToNotify > 0) {
            String key;
            Reminder value;
            for (int i = 0; i < readRemindersToNotify; i++) {
                key = in.readString();
                value = in.readParcelable(Reminder.class.getClassLoader());
                mRemindersToNotify.put(key, value);
            }
        }
        // Single objects are written without a count, and each of them may come back null.
        appMessages = in.readParcelable(NotificationRule.class.getClassLoader());
        appCallIncoming = in.readParcelable(IncomingCall.class.getClassLoader());
        appCallMissed = in.readParcelable(MissedCallSettings.class.getClassLoader());
        phoneBatteryLow = in.readParcelable(CustomNotification.class.getClassLoader());
        phoneBatteryHigh = in.readParcelable(CustomNotification.class.getClassLoader());
        mibandConnected = in.readParcelable(CustomNotification.class.getClassLoader());
        notifyFriend = in.readParcelable(CustomNotification.class.getClassLoader());
        mBandColourDefault = in.readInt();
        miBandMAC = in.readString();
        miBandName = in.readString();
        reminderLast1 = in.readString();
        reminderLast2 = in.readString();
        reminderLast3 = in.readString();
        miBandUserID = in.readLong();
        lastMissingDataSyncWarning = in.readLong();
        minDelay = in.readLong();
        normalDelay = in.readLong();
        v2AlertDelay = in.readLong();
        // createByteArray returns null when a null array was written. So userInfo can be null
        // after this line even though it was set to an empty array above. The same applies to
        // deviceFeatureB, bandMenuWorkoutOrder, bandMenuSound and deviceChannelB.
        userInfo = in.createByteArray();
        // Booleans travel as a single byte. Any non-zero value, including negative bytes, reads as
        // true. This holds for every "!= 0" read below.
        gender = in.readByte() != 0;
        stepLengthManual = in.readByte() != 0;
        birthdayYear = in.readInt();
        birthdayMonth = in.readByte();
        birthdayDay = in.readByte();
        height = in.readInt();
        heightUnit = in.readInt();
        weight = in.readInt();
        weightLastDate = in.readLong();
        weightLastDateSyncedScale = in.readLong();
        weightUnit = in.readInt();
        weightProfileUnit = in.readInt();
        neck = in.readInt();
        neckUnit = in.readInt();
        waist = in.readInt();
        waistUnit = in.readInt();
        hip = in.readInt();
        hipUnit = in.readInt();
        caloriesUnit = in.readInt();
        weightBMIFormula = in.readInt();
        stepLength = in.readDouble();
        stepsGoal = in.readInt();
        mode = in.readInt();
        remindScreenOn = in.readByte() != 0;
        continueRemindAfterUnlock = in.readByte() != 0;
        saveBattery = in.readByte() != 0;
        ignoreNotificationsScreenOn = in.readByte() != 0;
        ignoreNotificationsScreenUnlocked = in.readByte() != 0;
        sleepingTime = in.readByte() != 0;
        sleepingTimeDisableDisplay = in.readByte() != 0;
        sleepingTimeWeekend = in.readByte() != 0;
        sleepingTimeWeekendFriday = in.readByte() != 0;
        sleepingTimeDisableDisplayWeekend = in.readByte() != 0;
        sleepingTimeStart = ParcelUtils.readCalendar(in);
        sleepingTimeEnd = ParcelUtils.readCalendar(in);
        sleepingTimeStartWeekend = ParcelUtils.readCalendar(in);
        sleepingTimeEndWeekend = ParcelUtils.readCalendar(in);
        zenModeEnabled = in.readByte() != 0;
        zenMode = in.readInt();
        customValues = in.readByte() != 0;
        modeFirstNotificationTime = in.readByte() != 0;
        widgetTheme = in.readInt();
        notificationHeartMode = in.readInt();
        homeHeartMode = in.readInt();
        notificationTextColor = in.readInt();
        notificationBackgroundColor = in.readInt();
        notificationBackgroundColorCustom = in.readInt();
        miFitInstalledForce = in.readInt();
        lastMiFitInstalledStatus = in.readInt();
        foregroundService = in.readByte() != 0;
        autoRefreshWidget = in.readByte() != 0;
        autoSyncDataMiBand = in.readByte() != 0;
        autoRefreshWidgetMinutes = in.readInt();
        autoSyncDataMiBandMinutes = in.readInt();
        disableUIEffects = in.readByte() != 0;
        distanceUnit = in.readInt();
        temperatureUnit = in.readInt();
        mapsType = in.readInt();
        autoReconnectInterval = in.readInt();
        powerMode = in.readInt();
        miband2TextMultipleDelay = in.readInt();
        gfitAutoSyncPeriod = in.readInt();
        userAgreement = in.readByte() != 0;
        userChooseFirstNotificationMode55 = in.readByte() != 0;
        userConfirmedMiFitHint1 = in.readByte() != 0;
        userConfirmedMIUIHelp = in.readByte() != 0;
        userConfirmedPowerSaving = in.readByte() != 0;
        ignoreSyncMiBandData = in.readByte() != 0;
        disableAutoBackup = in.readByte() != 0;
        enableBackupGDrive2 = in.readByte() != 0;
        turnOnBluetoothAutomatically = in.readByte() != 0;
        showAllCaloriesHome = in.readByte() != 0;
        notificationTextUpperCase = in.readByte() != 0;
        userAgreePaceLimitations = in.readByte() != 0;
        userAgreeOreoNotifLimitation = in.readByte() != 0;
        // readList appends into the list it is given, so the list is created empty first. A null
        // list in the parcel adds nothing and leaves it empty rather than null. The same pattern
        // is used for every readList call below.
        messagesUser = new ArrayList<>();
        in.readList(messagesUser, UserMessage.class.getClassLoader());
        callerNameField = in.readInt();
        inAppPurchaseID = in.readString();
        inAppOrderID = in.readString();
        inAppPurchaseIDExternalSync = in.readString();
        inAppOrderIDExternalSync = in.readString();
        miBandVersion = in.readInt();
        wakeUpEnabled = in.readByte() != 0;
        wakeUpSmartAlarmManual = in.readByte() != 0;
        wakeUpTime = ParcelUtils.readCalendar(in);
        wakeUpVibrationPattern = in.readInt();
        wakeUpCustomPattern = in.readString();
        wakeUpInitialSteps = in.readInt();
        wakeUpSnooze = in.readInt();
        wakeUpRepeat = in.readByte() != 0;
        wakeUpRepeatMonday = in.readByte() != 0;
        wakeUpRepeatTuesday = in.readByte() != 0;
        wakeUpRepeatWednesday = in.readByte() != 0;
        wakeUpRepeatThursday = in.readByte() != 0;
        wakeUpRepeatFriday = in.readByte() != 0;
        wakeUpRepeatSaturday = in.readByte() != 0;
        wakeUpRepeatSunday = in.readByte() != 0;
        wakeUpButtonDisablePrevent = in.readByte() != 0;
        wakeUpButtonSnooze = in.readByte() != 0;
        wakeUpRing = in.readByte() != 0;
        wakeUpRingtone = in.readString();
        wakeUpSmartAlarmRing = in.readByte() != 0;
        wakeUpSmartAlarmRingtone = in.readString();
        turnScreenOnNotification = in.readByte() != 0;
        phoneLostMinutes = in.readInt();
        phoneLostMinutesLastSaved = in.readInt();
        stepsAutoRefresh = in.readLong();
        stepsAgreeOnlineService = in.readByte() != 0;
        stepsSyncGFitAuto = in.readByte() != 0;
        stepsGraphInterval = in.readInt();
        heartMonitorInterval = in.readInt();
        heartMonitorEnabled = in.readByte() != 0;
        heartMonitorAgreeOnlineService = in.readByte() != 0;
        heartMonitorNextAlarm = in.readLong();
        heartSyncGFitAuto = in.readByte() != 0;
        weightSyncGFitAuto = in.readByte() != 0;
        heartAlertBeforeMeasure = in.readByte() != 0;
        heartAlertBeforeMeasureVibr = in.readParcelable(VibrationPattern.class.getClassLoader());
        heartAlertHighVibr = in.readParcelable(VibrationPattern.class.getClassLoader());
        workoutHeartAlertHighVibr = in.readParcelable(VibrationPattern.class.getClassLoader());
        heartAlertLowVibr = in.readParcelable(VibrationPattern.class.getClassLoader());
        workoutHeartAlertLowVibr = in.readParcelable(VibrationPattern.class.getClassLoader());
        workoutAssistanceTimerVibr = in.readParcelable(VibrationPattern.class.getClassLoader());
        workoutAssistanceTimerSecondVibr = in.readParcelable(VibrationPattern.class.getClassLoader());
        workoutAssistanceRunnerVibr = in.readParcelable(VibrationPattern.class.getClassLoader());
        buttonVibrateBefore = in.readParcelable(VibrationPattern.class.getClassLoader());
        buttonTimer = in.readParcelable(Timer2.class.getClassLoader());
        button2Timer = in.readParcelable(Timer2.class.getClassLoader());
        button3Timer = in.readParcelable(Timer2.class.getClassLoader());
        liftTimer = in.readParcelable(Timer2.class.getClassLoader());
        lift2Timer = in.readParcelable(Timer2.class.getClassLoader());
        lift3Timer = in.readParcelable(Timer2.class.getClassLoader());
        heartAlertHigh = in.readByte() != 0;
        workoutHeartDisable = in.readByte() != 0;
        workoutHeartAlertHigh = in.readByte() != 0;
        heartAlertHighValue = in.readInt();
        workoutHeartAlertHighValue = in.readInt();
        heartAlertLow = in.readByte() != 0;
        workoutHeartAlertLow = in.readByte() != 0;
        workoutHeartRangeFilter = in.readByte() != 0;
        workoutHeartFilterPerc = in.readByte() != 0;
        workoutGoogleFitSync = in.readByte() != 0;
        workoutStravaSync = in.readByte() != 0;
        workoutButtonActionEnabled = in.readByte() != 0;
        workoutAssistanceRunnerTTS = in.readByte() != 0;
        workoutAssistanceTimerTTS = in.readByte() != 0;
        workoutAssistanceTimer2TTS = in.readByte() != 0;
        workoutAssistanceTimerShowValue = in.readByte() != 0;
        workoutAssistanceTimer2ShowValue = in.readByte() != 0;
        workoutHeartAlertHighTTS = in.readByte() != 0;
        workoutHeartAlertLowTTS = in.readByte() != 0;
        workoutHeartAlertHighDisplay = in.readByte() != 0;
        workoutHeartAlertLowDisplay = in.readByte() != 0;
        workoutIgnoreNotifications = in.readByte() != 0;
        workoutButtonVibrationFeedback = in.readByte() != 0;
        workoutPause = in.readByte() != 0;
        workoutButtonTimer = in.readParcelable(Timer2.class.getClassLoader());
        caloriesGraphInterval = in.readInt();
        heartAlertLowValue = in.readInt();
        workoutHeartAlertLowValue = in.readInt();
        workoutHeartRangeFilterStart = in.readInt();
        workoutHeartRangeFilterEnd = in.readInt();
        workoutSpeedUnit = in.readInt();
        workoutButtonAction = in.readInt();
        workoutPauseTotalSeconds = in.readInt();
        workoutTimeOffset = in.readInt();
        workoutPauseLast = in.readLong();
        workoutAssistanceRunnerLast = in.readInt();
        heartIgnoreNotifications = in.readByte() != 0;
        heartLastMeasureStart = in.readLong();
        heartMonitorPeriod = in.readByte() != 0;
        heartMonitorPeriodStart = in.readLong();
        heartMonitorPeriodEnd = in.readLong();
        heartMHR = in.readInt();
        heartZone1 = in.readInt();
        heartZone2 = in.readInt();
        heartZone3 = in.readInt();
        heartZone4 = in.readInt();
        heartZone5 = in.readInt();
        heartZone6 = in.readInt();
        lastWorkoutStart = in.readLong();
        lastWorkoutEnd = in.readLong();
        heartGraphInterval = in.readInt();
        heartGraphCollapse = in.readByte() != 0;
        weightGraphInterval = in.readInt();
        miscaleUserID = in.readInt();
        leanBodyMassFormula = in.readInt();
        weightGoal = in.readDouble();
        weightRangeFilterStart = in.readDouble();
        weightRangeFilterEnd = in.readDouble();
        weightGraphCollapse = in.readByte() != 0;
        ignoreMiScale = in.readByte() != 0;
        weightCollapseDataIgnore = in.readByte() != 0;
        weightRangeFilter = in.readByte() != 0;
        weightMiScaleMAC = in.readString();
        weightScaleName = in.readString();
        workoutSession = in.readByte() != 0;
        // Workout profiles are keyed by a plain int, boxed to Integer on put. The same count,
        // empty and duplicate rules as the maps above apply.
        int mWorkoutProfilesLength = in.readInt();
        mWorkoutProfiles = new HashMap<>(mWorkoutProfilesLength);
        if(mWorkoutProfilesLength > 0) {
            int key;
            WorkoutInfo value;
            for(int i = 0; i < mWorkoutProfilesLength; i++) {
                key = in.readInt();
                value = in.readParcelable(WorkoutInfo.class.getClassLoader());
                mWorkoutProfiles.put(key, value);
            }
        }
        workoutTypeFilterMain = in.readInt();
        workoutType = in.readInt();
        workoutMode = in.readInt();
        workoutAssistanceRunner = in.readInt();
        workoutAssistanceTimer = in.readInt();
        workoutAssistanceTimerSecond = in.readInt();
        workoutAssistanceTimerDisplay = in.readInt();
        workoutStepsStart = in.readInt();
        workoutStepsLastCount = in.readInt();
        workoutAssistanceRunnerSet = in.readByte() != 0;
        workoutAssistanceRunnerDisplaySet = in.readByte() != 0;
        workoutAssistancePaceSet = in.readByte() != 0;
        workoutAssistancePaceTTSSet = in.readByte() != 0;
        workoutAssistanceTimerSet = in.readByte() != 0;
        workoutAssistanceTimerSecondSet = in.readByte() != 0;
        workoutAssistanceTimerDisplaySet = in.readByte() != 0;
        workoutAssistanceHeartDisplaySet = in.readByte() != 0;
        workoutGPS = in.readByte() != 0;
        workoutSafe = in.readByte() != 0;
        buttonForceMode = in.readByte() != 0;
        buttonsDisabled = in.readByte() != 0;
        buttonActionEnabled = in.readByte() != 0;
        button2ActionEnabled = in.readByte() != 0;
        button3ActionEnabled = in.readByte() != 0;
        liftActionEnabled = in.readByte() != 0;
        lift2ActionEnabled = in.readByte() != 0;
        lift3ActionEnabled = in.readByte() != 0;
        buttonAnswerCall = in.readByte() != 0;
        buttonAnswerCallMethodMedia = in.readByte() != 0;
        buttonAnswerCallSpeaker = in.readByte() != 0;
        buttonRejectCall = in.readByte() != 0;
        buttonMuteCall = in.readByte() != 0;
        buttonDisplaySongTitle = in.readByte() != 0;
        buttonDisplaySongTitleIncludeNotifTitle = in.readByte() != 0;
        buttonCheckMusicPlayerOpen = in.readByte() != 0;
        buttonCheckMusicHeadphonesConnected = in.readByte() != 0;
        buttonHeartModeZeroOnly = in.readByte() != 0;
        buttonStandardAllowFirstTap = in.readByte() != 0;
        buttonContinueShowNotification = in.readByte() != 0;
        buttonDisableHints = in.readByte() != 0;
        stopwatchMode = in.readByte() != 0;
        stopwatchModeButtonModeState = in.readInt();
        buttonStandardTapSpeed = in.readInt();
        firmwareVersion = in.readString();
        firmwareV2Warning = in.readByte() != 0;
        alertLicenseCheck2 = in.readByte() != 0;
        miFitInstalled = in.readByte() != 0;
        deviceAppearance = in.readInt();
        deviceFeature = in.readInt();
        unmanageConnection = in.readByte() != 0;
        miFitAutoStart = in.readByte() != 0;
        justInstalledCheckBackup = in.readByte() != 0;
        resendLastNotifFailed = in.readByte() != 0;
        miBand2DisplaySteps = in.readByte() != 0;
        miBand2DisplayDistance = in.readByte() != 0;
        miBand2DisplayCalories = in.readByte() != 0;
        miBand2DisplayHeartRate = in.readByte() != 0;
        miBand2DisplayBattery = in.readByte() != 0;
        miBand2Wrist = in.readByte() != 0;
        miBand2WristSwitchInfo = in.readByte() != 0;
        miBand2DateTimeFormat = in.readByte() != 0;
        miBand2GoalNotifications = in.readByte() != 0;
        miBand2NotificationLost = in.readByte() != 0;
        amazfitMenuDisplayStatus = in.readByte() != 0;
        amazfitMenuDisplayActivity = in.readByte() != 0;
        amazfitMenuDisplayWeather = in.readByte() != 0;
        amazfitMenuDisplayAlarm = in.readByte() != 0;
        amazfitMenuDisplayTimer = in.readByte() != 0;
        amazfitMenuDisplayCompass = in.readByte() != 0;
        amazfitMenuDisplaySettings = in.readByte() != 0;
        amazfitMenuDisplayAlipay = in.readByte() != 0;
        amazfitMenuWeatherShortcut = in.readByte() != 0;
        amazfitMenuAlipayShortcut = in.readByte() != 0;
        amazfitMenuDoneSync589 = in.readByte() != 0;
        mibandMenuDisplayNotifications = in.readByte() != 0;
        mibandMenuDisplayMore = in.readByte() != 0;
        miBand2TimeFormat = in.readInt();
        miBand2DistanceFormat = in.readInt();
        amazfitLang = in.readInt();
        miband2WristStart = in.readInt();
        miband2WristEnd = in.readInt();
        miband2NotificationLostStart = in.readInt();
        miband2NotificationLostEnd = in.readInt();
        findMyPhoneRingtoneS = in.readString();
        smartAlarm1 = in.readParcelable(SmartAlarm.class.getClassLoader());
        smartAlarm2 = in.readParcelable(SmartAlarm.class.getClassLoader());
        smartAlarm3 = in.readParcelable(SmartAlarm.class.getClassLoader());
        smartAlarm4 = in.readParcelable(SmartAlarm.class.getClassLoader());
        smartAlarm5 = in.readParcelable(SmartAlarm.class.getClassLoader());
        smartAlarm6 = in.readParcelable(SmartAlarm.class.getClassLoader());
        smartAlarm7 = in.readParcelable(SmartAlarm.class.getClassLoader());
        smartAlarm8 = in.readParcelable(SmartAlarm.class.getClassLoader());
        timer = in.readParcelable(Timer2.class.getClassLoader());
        wakeUpSmartAlarmVibr = in.readParcelable(SmartAlarm.class.getClassLoader());
        timestampGenerated = in.readLong();
        sleepSyncGFitAuto = in.readByte() != 0;
        sleepGraphInterval = in.readInt();
        sleepSyncMode = in.readInt();
        sleepHeartRangeFilterStart = in.readInt();
        sleepHeartRangeFilterEnd = in.readInt();
        sleepParseLevel = in.readInt();
        sleepParserVersion = in.readInt();
        sleepAsAndroidHeartMonitorInterval = in.readInt();
        sleepHeart = in.readByte() != 0;
        sleepGraphDayHeartDisable = in.readByte() != 0;
        sleepGraphDayHeartMin = in.readByte() != 0;
        sleepGraphDetailsHeartAvgMode = in.readByte() != 0;
        sleepHeartRangeFilter = in.readByte() != 0;
        sleepParseAllDay = in.readByte() != 0;
        sleepWalkingDetection = in.readByte() != 0;
        sleepAsAndroidDisable = in.readByte() != 0;
        sleepAsAndroidHeartMonitorDisable = in.readByte() != 0;
        sleepAsAndroidDisableAlarms = in.readByte() != 0;
        sleepAsAndroidSnoozeButton = in.readByte() != 0;
        powerNap = in.readByte() != 0;
        lastPowerNapStart = in.readLong();
        earlyBirdLevel = in.readInt();
        powerNapMinutes = in.readInt();
        disableTabHome = in.readByte() != 0;
        disableTabSteps = in.readByte() != 0;
        disableTabSleep = in.readByte() != 0;
        disableTabHeart = in.readByte() != 0;
        disableTabWeight = in.readByte() != 0;
        disableTabWorkouts = in.readByte() != 0;
        disableTabApp = in.readByte() != 0;
        disableTabCall = in.readByte() != 0;
        disableTabReminders = in.readByte() != 0;
        disableTabButton = in.readByte() != 0;
        disableTabButtonForce = in.readByte() != 0;
        disableTabTools = in.readByte() != 0;
        disableTabAlarms = in.readByte() != 0;
        disableHomeSteps = in.readByte() != 0;
        disableHomeSleep = in.readByte() != 0;
        disableHomeHeart = in.readByte() != 0;
        disableHomeWeight = in.readByte() != 0;
        disableHomeWorkout = in.readByte() != 0;
        disableHomeReminder = in.readByte() != 0;
        disableHomeTimer = in.readByte() != 0;
        enableHomeStopWatch = in.readByte() != 0;
        disableHomeHelp = in.readByte() != 0;
        disableHomeAllFeatures = in.readByte() != 0;
        disableHomePowerNap = in.readByte() != 0;
        disableHomeCalories = in.readByte() != 0;
        disableHomeTools = in.readByte() != 0;
        disableHomeButton = in.readByte() != 0;
        disableHomeSupport = in.readByte() != 0;
        disableHomeAlarms = in.readByte() != 0;
        disableHomeWatchfaces = in.readByte() != 0;
        disableBottomBar = in.readByte() != 0;
        notificationCustomColorHintHide = in.readByte() != 0;
        buttonHeartTutorialHide = in.readByte() != 0;
        notificationSmallMode = in.readByte() != 0;
        notificationHideMode = in.readByte() != 0;
        notificationHideHeart = in.readByte() != 0;
        notificationHideButton = in.readByte() != 0;
        notificationShowAlways = in.readByte() != 0;
        showHomeLastWeekAvg = in.readByte() != 0;
        notificationShowBTReconnectButton = in.readByte() != 0;
        simpleUIMode = in.readByte() != 0;
        highlightWeekendsDayCharts = in.readByte() != 0;
        disableNotifyFriend = in.readByte() != 0;
        idleAlert = in.readByte() != 0;
        idleAlertMorningStart = in.readInt();
        idleAlertMorningEnd = in.readInt();
        idleAlertAfternoonStart = in.readInt();
        idleAlertAfternoonEnd = in.readInt();
        idleAlertInterval = in.readInt();
        ignoreSyncMiFit = in.readByte() != 0;
        disableAskNotificationAccess = in.readByte() != 0;
        gfitStepsSyncOnlyNumber = in.readByte() != 0;
        gfitWorkoutIgnoreSteps = in.readByte() != 0;
        secureModeAlarms = in.readByte() != 0;
        bandDiscoverable = in.readByte() != 0;
        transliterationNotificationText = in.readByte() != 0;
        cleanUpDisableNotificationText = in.readByte() != 0;
        customFontRussianMode = in.readByte() != 0;
        forceNotificationTextMode = in.readByte() != 0;
        notificationNotifyStandard = in.readByte() != 0;
        scaleAutoConnect = in.readByte() != 0;
        hideSleepQuality = in.readByte() != 0;
        forceReconnectionMode = in.readByte() != 0;
        waitBluetoothSearch = in.readByte() != 0;
        skipMiFitConnection = in.readByte() != 0;
        disableSaveConfirmation = in.readByte() != 0;
        wearLocation = in.readByte();
        lastAppUpdateAlert = in.readInt();
        buttonMode = in.readInt();
        buttonAction = in.readInt();
        button2Action = in.readInt();
        button3Action = in.readInt();
        liftAction = in.readInt();
        lift2Action = in.readInt();
        lift3Action = in.readInt();
        buttonAnswerCallMode = in.readInt();
        buttonRejectCallMode = in.readInt();
        buttonMuteCallMode = in.readInt();
        buttonCallHangupMode = in.readInt();
        buttonCallIgnoreMode = in.readInt();
        heartMonitorOptimizeDisable = in.readByte() != 0;
        heartGraphHideWorkouts = in.readByte() != 0;
        heartGraphShowSleep = in.readByte() != 0;
        heartGraphHideFailedReads = in.readByte() != 0;
        heartGraphShowAverageLine = in.readByte() != 0;
        heartMonitorIntervalLast = in.readInt();
        heartMonitorEnabledLast = in.readByte() != 0;
        heartMonitorOnlyDevice = in.readByte() != 0;
        heartMonitorRangeFilter = in.readByte() != 0;
        heartMonitorRangeFilterStart = in.readInt();
        heartMonitorRangeFilterEnd = in.readInt();
        heartMonitorMode = in.readInt();
        workoutHeartAlertZones = in.readByte() != 0;
        workoutHeartAlertZonesVibr = in.readParcelable(Timer2.class.getClassLoader());
        workoutHeartAlertZonesTTS = in.readByte() != 0;
        workoutHeartAlertZonesDisplay = in.readByte() != 0;
        workoutStepLengthCustom = in.readByte() !=0;
        workoutWithoutApp = in.readByte() !=0;
        workoutAutoSyncStrava = in.readByte() != 0;
        workoutStepLength = in.readDouble();
        weatherInfo = in.readString();
        weatherCurrent = in.readString();
        weatherCurrentTimestamp = in.readLong();
        weatherLocation = in.readString();
        weatherLastSync = in.readLong();
        weatherNextAutoRefresh = in.readLong();
        weatherLat = in.readDouble();
        weatherLong = in.readDouble();
        weatherDisable = in.readByte() != 0;
        weatherProvider = in.readInt();
        weatherUpdateInterval = in.readInt();
        weatherLocationAuto = in.readByte() != 0;
        ignoreRequestConnectionPriority = in.readByte() != 0;
        weatherNextAutoRefreshCurrent = in.readLong();
        workoutAutoPause = in.readByte() != 0;
        workoutAutoPauseSpeed = in.readInt();
        miBandMenuUnlock = in.readByte() != 0;
        weatherTranslateDisable = in.readByte() != 0;
        amazfitMenuDisplayMusic = in.readByte() != 0;
        weatherOpenWeatherKey = in.readString();
        weatherMetaLat = in.readDouble();
        weatherMetaLong = in.readDouble();
        weatherMetaWoeid = in.readString();
        workoutAutoPauseVibr = in.readParcelable(VibrationPattern.class.getClassLoader());
        workoutAutoPauseTTS = in.readByte() != 0;
        workoutHeartHighAlertInterval = in.readInt();
        workoutHeartLowAlertInterval = in.readInt();
        inAppTokenID = in.readString();
        inAppTokenIDExternalSync = in.readString();
        miBandMenuNightMode = in.readInt();
        miBandMenuNightModeStart = in.readInt();
        miBandMenuNightModeEnd = in.readInt();
        inAppSKUID = in.readString();
        inAppSKUIDExternalSync = in.readString();
        inAppStatusID = in.readInt();
        inAppStatusIDExternalSync = in.readInt();
        inAppStatusServerID = in.readInt();
        inAppStatusServerIDExternalSync = in.readInt();
        inAppOrderServerID = in.readString();
        inAppOrderServerIDExternalSync = in.readString();
        adsConsentDenied = in.readByte() != 0;
        appStatsConsentDenied = in.readByte() != 0;
        customFontEmojiMode = in.readByte() != 0;
        miBand2DisplayExercise = in.readByte() != 0;
        firmwModdedLongText = in.readByte() != 0;
        workoutOriginalTimeMode = in.readByte() != 0;
        homeTheme = in.readInt();
        stepsGoalProgressive = in.readByte() != 0;
        stepsGoalProgressiveValue = in.readInt();
        RTLNotificationText = in.readByte() != 0;
        quickNoteIcon = in.readInt();
        quickNoteTitle = in.readString();
        quickNoteText = in.readString();
        miBandMenuDND = in.readInt();
        miBandMenuDNDStart = in.readInt();
        miBandMenuDNDEnd = in.readInt();
        miBandMenuSilentDisable = in.readByte() != 0;
        miBandMenuSilentOffMode = in.readInt();
        miBandMenuSilentOnMode = in.readInt();
        keepNotificationWatch = in.readByte() != 0;
        firmwareGpsVersion = in.readString();
        deviceProductID = in.readInt();
        workoutStravaGpsIgnore = in.readByte() != 0;
        weightFatFormula = in.readInt();
        weightWaterFormula = in.readInt();
        weightScaleType = in.readInt();
        bandInfo = in.readParcelable(DeviceInfo.class.getClassLoader());
        notificationHideWeather = in.readByte() != 0;
        enableHomeMotivational2 = in.readByte() != 0;
        notificationNotifyPaddingStart = in.readInt();
        wakeUpSmartAlarmMinutes = in.readInt();
        wakeUpNextSmartAlarmNextCheckSaved = in.readLong();
        wakeUpLastAlarmRunned = in.readLong();
        caloriesBMRFormula = in.readInt();
        RTLNotificationCharactersLine = in.readInt();
        RTLNotificationNotArabic = in.readByte() != 0;
        heartZone1Color = in.readInt();
        heartZone2Color = in.readInt();
        heartZone3Color = in.readInt();
        heartZone4Color = in.readInt();
        heartZone5Color = in.readInt();
        heartZone6Color = in.readInt();
        bandHeartSharing = in.readByte() != 0;
        gmapsEnable = in.readByte() != 0;
        gmapsDisableOtherNotifications = in.readByte() != 0;
        gmapsKeepScreenOn = in.readByte() != 0;
        gmapsTitleFields = in.readString();
        gmapsTextFields = in.readString();
        gmapsNavIconTextMode = in.readByte() !=0;
        gmapsButtonExitEnabled = in.readByte() !=0;
        gmapsRemindDistance = in.readInt();
        // The custom icon map uses int keys and the same count-prefixed layout. A negative count
        // throws, and a repeated key keeps only its last icon.
        int readGmapsCustomIcons = in.readInt();
        gmapsCustomIcons = new HashMap<>(readGmapsCustomIcons);
        if(readGmapsCustomIcons > 0) {
            Integer key;
            MapsCustomIcon value;
            for (int i = 0; i < readGmapsCustomIcons; i++) {
                key = in.readInt();
                value = in.readParcelable(MapsCustomIcon.class.getClassLoader());
                gmapsCustomIcons.put(key, value);
            }
        }
        enableHomeStepsReset = in.readByte() != 0;
        disableTabMaps = in.readByte() != 0;
        caloriesBMRHide = in.readByte() != 0;
        caloriesStepsHide = in.readByte() != 0;
        buttonFindMyPhoneActionEnabled = in.readByte() != 0;
        buttonFindMyPhoneAction = in.readInt();
        buttonFindMyPhoneTimer = in.readParcelable(Timer2.class.getClassLoader());
        buttonSilentPhoneActionEnabled = in.readByte() != 0;
        buttonSilentPhoneAction = in.readInt();
        buttonSilentPhoneTimer = in.readParcelable(Timer2.class.getClassLoader());
        buttonDNDActionEnabled = in.readByte() != 0;
        buttonDNDModeOffDisabled = in.readByte() != 0;
        buttonDNDAction = in.readInt();
        buttonDNDTimer = in.readParcelable(Timer2.class.getClassLoader());
        ignoreNotificationsAndroidAuto = in.readByte() != 0;
        sleepAsAndroidCustomAlarmVibrationEnabled = in.readByte() != 0;
        sleepAsAndroidCustomAlarmVibration = in.readParcelable(VibrationPattern.class.getClassLoader());
        buttonButtonSettingAdd = in.readParcelable(AutomationAction.class.getClassLoader());
        button2ButtonSettingAdd = in.readParcelable(AutomationAction.class.getClassLoader());
        button3ButtonSettingAdd = in.readParcelable(AutomationAction.class.getClassLoader());
        liftButtonSettingAdd = in.readParcelable(AutomationAction.class.getClassLoader());
        lift2ButtonSettingAdd = in.readParcelable(AutomationAction.class.getClassLoader());
        lift3ButtonSettingAdd = in.readParcelable(AutomationAction.class.getClassLoader());
        buttonFindMyPhoneSettingAdd = in.readParcelable(AutomationAction.class.getClassLoader());
        buttonSilentPhoneSettingAdd = in.readParcelable(AutomationAction.class.getClassLoader());
        buttonDNDSettingAdd = in.readParcelable(AutomationAction.class.getClassLoader());
        workoutTypeCompareMain = in.readInt();
        weightImportGFitAuto = in.readByte() != 0;
        weightGraphBodyFat = in.readByte() != 0;
        lastAndroidVersion = in.readInt();
        alarmClockApp = in.readByte() != 0;
        disableScreenRotation = in.readByte() != 0;
        disableSnackbar = in.readByte() != 0;
        sleepNotification = in.readByte() != 0;
        notificationNotifyPaddingTop = in.readInt();
        workoutMapPointsHide = in.readByte() != 0;
        autoSyncDataBandMorningHourStart = in.readInt();
        autoSyncDataBandMorningStepsCount = in.readInt();
        workoutAutoSyncGoogleFit = in.readByte() != 0;
        amazfitMenuMusicShortcut = in.readByte() != 0;
        workoutAutoSyncRunalyze = in.readByte() != 0;
        workoutBandLockScreen = in.readByte() != 0;
        username = in.readString();
        usernameBandMAC = in.readString();
        weekendDays = in.readString();
        // Watchfaces come as a count followed by that many elements, and elements may be null. A
        // negative count throws from the ArrayList constructor, and 0 leaves the list empty.
        int readWatchfaces = in.readInt();
        watchfaces = new ArrayList<>(readWatchfaces);
        if(readWatchfaces > 0) {
            Watchface value;
            for (int i = 0; i < readWatchfaces; i++) {
                value = in.readParcelable(Watchface.class.getClassLoader());
                watchfaces.add(value);
            }
        }
        disableAppVersionBadge = in.readByte() != 0;
        hideBottomNavigationLabels = in.readByte() != 0;
        heartLastSync = in.readLong();
        heartMonitorTrackActivities = in.readByte() != 0;
        notificationsDefaultVibration = in.readParcelable(VibrationPattern.class.getClassLoader());
        notificationClearBandSingleDisabled = in.readByte() != 0;
        buttonPerformanceModeAllow = in.readByte() != 0;
        watchfaceDefault = in.readString();
        mediaProjectionQuality = in.readInt();
        mediaProjectionFrequency = in.readInt();
        gmapsShowPicture = in.readByte() != 0;
        gmapsPictureMode = in.readInt();
        watchfaceStock = in.readByte() != 0;
        firmwareAlternativeMethod = in.readByte() != 0;
        firmwareAlternativeMethod2 = in.readByte() != 0;
        // createIntArray returns null when a null array was written. The same applies to
        // bandMenuShortcutOrder and bandMenuMoreOrder.
        bandMenuDisplayOrder = in.createIntArray();
        disableShop = in.readByte() != 0;
        notificationStepsMode = in.readInt();
        deviceProductVersion = in.readInt();
        disableTabWatchfaces = in.readByte() != 0;
        miBandAuthKey = in.readString();
        smartAlarmsDisableAll = in.readByte() != 0;
        weatherSunRiseSet = in.readString();
        workoutAutoSyncTCX = in.readByte() != 0;
        RTLNotificationRightAlign = in.readByte() != 0;
        lpServer = in.readString();
        leServer = in.readString();
        firmwareOtherVersion = in.readParcelable(FirmwareVersion.class.getClassLoader());
        miBandPasswordLock = in.readByte() != 0;
        miBandPasswordLockCode = in.readString();
        internalUsage1 = in.readString();
        buttonMusicPlay = in.readParcelable(ButtonAction.class.getClassLoader());
        buttonMusicNext = in.readParcelable(ButtonAction.class.getClassLoader());
        buttonMusicPrevious = in.readParcelable(ButtonAction.class.getClassLoader());
        buttonMusicVolumeUp = in.readParcelable(ButtonAction.class.getClassLoader());
        buttonMusicVolumeDown = in.readParcelable(ButtonAction.class.getClassLoader());
        buttonMusicDisable = in.readByte() != 0;
        sleepIncludeAwakeMinutes = in.readByte() != 0;
        incomingCallDefaultVibration = in.readParcelable(VibrationPattern.class.getClassLoader());
        stepsGoalVibration = in.readParcelable(VibrationPattern.class.getClassLoader());
        alarmDefaultVibration = in.readParcelable(VibrationPattern.class.getClassLoader());
        idleAlertDefaultVibration = in.readParcelable(VibrationPattern.class.getClassLoader());
        workoutStartDelay = in.readInt();
        gfitForceDataDisabled = in.readByte() != 0;
        notificationClearPhone = in.readByte() != 0;
        buttonMusicQuickReply = in.readByte() != 0;
        bandWristSwitchInfoSpeed = in.readInt();
        // The map built at the top of the constructor is discarded here and replaced by the
        // parcel's contents. A negative count throws, and duplicate keys keep their last rule.
        int readNotificationTextReplace = in.readInt();
        notificationTextReplace = new HashMap<>(readNotificationTextReplace);
        if(readNotificationTextReplace > 0) {
            String key;
            ReplaceRule value;
            for (int i = 0; i < readNotificationTextReplace; i++) {
                key = in.readString();
                value = in.readParcelable(ReplaceRule.class.getClassLoader());
                notificationTextReplace.put(key, value);
            }
        }
        bandSettingsDNDMode = in.readInt();
        bandSettingsLastUpdate = in.readLong();
        notificationBackgroundColorCustomROM = in.readByte() != 0;
        notificationHideBattery = in.readByte() != 0;
        phoneBluetooth42 = in.readByte() != 0;
        buttonMusicPlayerForce = in.readByte() != 0;
        quickReplies = new ArrayList<>();
        in.readList(quickReplies, ReplySettings.class.getClassLoader());
        disableWorkoutSecureToggle = in.readByte() != 0;
        buttonVoiceMessages2 = in.readByte() != 0;
        workoutAutoSyncTypeWalking = in.readInt();
        workoutAutoSyncTypeExercise = in.readInt();
        heartMonitorTurnOnOffConfirmation = in.readByte() != 0;
        modeNotificationCustomized = in.readByte() != 0;
        workoutAutoSyncRunKeeper = in.readByte() != 0;
        miFitAppForce = in.readByte() != 0;
        watchfaceDeveloperMode = in.readByte() != 0;
        heartGraphType = in.readInt();
        buttonMusicPlay2 = in.readParcelable(ButtonAction.class.getClassLoader());
        buttonMusicNext2 = in.readParcelable(ButtonAction.class.getClassLoader());
        buttonMusicPrevious2 = in.readParcelable(ButtonAction.class.getClassLoader());
        buttonMusicVolumeUp2 = in.readParcelable(ButtonAction.class.getClassLoader());
        buttonMusicVolumeDown2 = in.readParcelable(ButtonAction.class.getClassLoader());
        heartGraphHideDiff = in.readByte() != 0;
        heartGraphHideDiffPerc = in.readInt();
        heartGraphHideDiffMinutes = in.readInt();
        disableTabSmartAssistant = in.readByte() != 0;
        alexaBackground = in.readByte() != 0;
        alexaForwardSpeechDisable = in.readByte() != 0;
        alexaAppNotification = in.readParcelable(NotificationRule.class.getClassLoader());
        // Same count-prefixed layout as watchfaces. The list keeps the parcel's element order, and
        // elements may be null.
        int alexaSizeL = in.readInt();
        alexaAppNotificationsCustom = new ArrayList<>(alexaSizeL);
        if(alexaSizeL > 0) {
            NotificationRule in1;
            for (int i = 0; i < alexaSizeL; i++) {
                in1 = in.readParcelable(NotificationRule.class.getClassLoader());
                alexaAppNotificationsCustom.add(in1);
            }
        }
        sleepAsAndroidDismissButton = in.readByte() != 0;
        alexaPlaySpeech = in.readByte() != 0;
        dataExportFileFormat = in.readInt();
        buttonMusicQuickReplySendAlt = in.readByte() != 0;
        alexaActions = new ArrayList<>();
        in.readList(alexaActions, ReplySettings.class.getClassLoader());
        workoutAutoSyncGPX = in.readByte() != 0;
        workoutExportFileDateTime = in.readByte() != 0;
        autoSyncDataBandMorning = in.readByte() != 0;
        autoSyncDataBandDayHourStart = in.readInt();
        disableHomeCovid = in.readByte() != 0;
        disableTabCalories = in.readByte() != 0;
        bandMenuShortcutOrder = in.createIntArray();
        // A fresh ArrayList is made for each key, so no two keys share one list. Each entry is a
        // key followed by a list written with its own length. A count of 0 or less skips the loop
        // and leaves the map empty.
        int quickRepliesCustomL = in.readInt();
        quickRepliesCustom = new HashMap<>(quickRepliesCustomL);
        if(quickRepliesCustomL > 0) {
            String key;
            ArrayList<ReplySettings> value;
            for (int i = 0; i < quickRepliesCustomL; i++) {
                key = in.readString();
                value = new ArrayList<>();
                in.readList(value, ReplySettings.class.getClassLoader());
                quickRepliesCustom.put(key, value);
            }
        }
        buttonMusicExit = in.readByte() != 0;
        buttonMusicRunning = in.readByte() != 0;
        profileName = in.readString();
        workoutAssistancePaceSlowSet = in.readByte() != 0;
        workoutAssistancePaceSlowTTSSet = in.readByte() != 0;
        workoutAssistancePaceSlowValue = in.readInt();
        workoutAssistancePaceSlowRepeat = in.readInt();
        deviceFeatureB = in.createByteArray();
        forceBluetoothRestart = in.readByte() != 0;
        stepsActiveGoal = in.readInt();
        stepsIntensiveGoal = in.readInt();
        notificationButtonProfiles = in.readByte() != 0;
        profileIconUrl = in.readString();
        xiaomiWearableAppForce = in.readByte() != 0;
        notificationNotifyRTL = in.readByte() != 0;
        reminderNativeFixMode = in.readByte() != 0;
        remindersDeleteExpired = in.readByte() != 0;
        remindersDefaultVibration = in.readParcelable(VibrationPattern.class.getClassLoader());
        calendarsAndroidExclude = new ArrayList<>();
        in.readList(calendarsAndroidExclude, String.class.getClassLoader());
        calendarsAndroid = in.readByte() != 0;
        menstruationPeriodDays = in.readInt();
        menstruationCycleDays = in.readInt();
        menstruationSmartPredict = in.readByte() != 0;
        menstruationBandNotify = in.readByte() != 0;
        menstruationStartBandNotify = in.readInt();
        ovulationStartBandNotify = in.readInt();
        menstruationLastDate = in.readLong();
        menstrualNotifications = in.readByte() != 0;
        pai = in.readByte() != 0;
        weightGoalGain = in.readByte() != 0;
        appGeneric = in.readParcelable(NotificationRule.class.getClassLoader());
        calendarsAndroidOffset = in.readInt();
        appTheme = in.readInt();
        bandSource = in.readInt();
        calendarsAndroidAllDayTime = in.readInt();
        disableTabActivityScore = in.readByte() != 0;
        taskerEnable = in.readByte() != 0;
        taskerSecret = in.readString();
        disableTabStress = in.readByte() != 0;
        bandMenuWorkoutOrder = in.createByteArray();
        stressAllDay = in.readByte() != 0;
        sleepBreathing = in.readByte() != 0;
        RTLNotificationAlignOnly = in.readByte() != 0;
        ignoreRingMode = in.readByte() != 0;
        ignoreVibrateMode = in.readByte() != 0;
        ignoreSilenceMode = in.readByte() != 0;
        workoutHRDevice = in.readByte() != 0;
        heartDeviceMAC = in.readString();
        heartDeviceName = in.readString();
        miBandDateFormat = in.readString();
        disableHomeStress = in.readByte() != 0;
        buttonCallHangupSMSMessage = in.readString();
        fastBluetoothConnect = in.readByte() != 0;
        workoutPhoneGps = in.readByte() != 0;
        heartMonitorIgnoreRealtimeData = in.readByte() != 0;
        workoutInfoMainMode = in.readInt();
        workoutInfo1Mode = in.readInt();
        internalStatus = new ArrayList<>();
        in.readList(internalStatus, String.class.getClassLoader());
        hideTheme11Shortcut = in.readByte() != 0;
        notifyLiteMode = in.readByte() != 0;
        alexaTriggersList = new ArrayList<>();
        in.readList(alexaTriggersList, SmartAlarmTrigger.class.getClassLoader());
        enableNotifyLog = in.readByte() != 0;
        bandMenuSound = in.createByteArray();
        miBandChime = in.readByte() != 0;
        mibandChimeStart = in.readInt();
        mibandChimeEnd = in.readInt();
        disableTabSpo2 = in.readByte() != 0;
        disableHomeSpo2 = in.readByte() != 0;
        // Count-prefixed list of icons. A negative count throws, and null elements are kept as
        // they are.
        int notifIconsCustomS = in.readInt();
        notifIconsCustom = new ArrayList<>(notifIconsCustomS);
        if(notifIconsCustomS > 0) {
            NotificationIcon in1;
            for (int i = 0; i < notifIconsCustomS; i++) {
                in1 = in.readParcelable(NotificationIcon.class.getClassLoader());
                notifIconsCustom.add(in1);
            }
        }
        sleepAsAndroidSpo2 = in.readByte() != 0;
        quickNotePicture = in.readByte() != 0;
        turnOnBluetoothAutomaticallyApp = in.readByte() != 0;
        mapSdk = in.readInt();
        lAccountType = in.readInt();
        lAccountUsername = in.readString();
        lAccountPassword = in.readString();
        lAccountToken = in.readString();
        powerNapSilenceModeDisable = in.readByte() != 0;
        newFirmwareNotification = in.readByte() != 0;
        bandMenuMoreOrder = in.createIntArray();
        weatherAqi = in.readString();
        monitorSpo2 = in.readByte() != 0;
        notificationIconStyle = in.readInt();
        bandLockerTime = in.readInt();
        disableHomeStepsStreak = in.readByte() != 0;
        wakeUpStepsDisabled = in.readByte() != 0;
        alexaLanguage = in.readString();
        alexaVoicePlugin = in.readString();
        disconnectedDefaultVibration = in.readParcelable(VibrationPattern.class.getClassLoader());
        stepsMaxDaily = in.readInt();
        spo2SyncGFitAuto = in.readByte() != 0;
        launcherTheme = in.readInt();
        additionalSilentTime = in.readByte() != 0;
        additionalSilentTimeWeekend = in.readByte() != 0;
        additionalSilentTimeStart = ParcelUtils.readCalendar(in);
        additionalSilentTimeEnd = ParcelUtils.readCalendar(in);
        additionalSilentTimeStartWeekend = ParcelUtils.readCalendar(in);
        additionalSilentTimeEndWeekend = ParcelUtils.readCalendar(in);
        mediaProjectionVibrationFeedback = in.readByte() != 0;
        deviceChannelB = in.createByteArray();
        disableTabGames = in.readByte() != 0;
        disableTabBackPosture = in.readByte() != 0;
        emojiUnsupportedDisable = in.readByte() != 0;
        emojiTextMode = in.readByte() != 0;
        backupWifiOnly = in.readByte() != 0;
        // Same layout as quickRepliesCustom, with a separate list created for each key.
        int nativeCallRejectMessagesL = in.readInt();
        nativeCallRejectMessages = new HashMap<>(nativeCallRejectMessagesL);
        if(nativeCallRejectMessagesL > 0) {
            String key;
            ArrayList<ReplySettings> value;
            for (int i = 0; i < nativeCallRejectMessagesL; i++) {
                key = in.readString();
                value = new ArrayList<>();
                in.readList(value, ReplySettings.class.getClassLoader());
                nativeCallRejectMessages.put(key, value);
            }
        }
        customTriggersList = new ArrayList<>();
        in.readList(customTriggersList, SmartAlarmTrigger.class.getClassLoader());
        // Unlike the lists filled through readList, createTypedArrayList returns null when a null
        // list was written, so buttonMusicActions may be null. Its elements are built through
        // ButtonAction.CREATOR directly, with no class loader.
        buttonMusicActions = in.createTypedArrayList(ButtonAction.CREATOR);
        zeppOSNotifPwd = in.readString();
        zeppOSNotifOnly = in.readByte() != 0;
        zeppOSButtonPwd = in.readString();
        inAppTokenSupport2 = in.readString();
        inAppTokenSupport5 = in.readString();
        inAppTokenSupport10 = in.readString();
        disableTabHelp = in.readByte() != 0;
        supporterProjectsSku = new ArrayList<>();
        in.readList(supporterProjectsSku, String.class.getClassLoader());
        supporterNickname = in.readString();
        ignoreNotificationsDigitalWellbeing = in.readByte() != 0;
        filterNotificationsImportance = new ArrayList<>();
        in.readList(filterNotificationsImportance, Integer.class.getClassLoader());
        homeAssistantSync = in.readByte() != 0;
        homeAssistantUrl = in.readString();
        homeAssistantToken = in.readString();
        versionInstalled = in.readInt();
        bA = new ArrayList<>();
        in.readList(bA, String.class.getClassLoader());
        notificationSmallModeS = in.readByte() != 0;
        homeAssistantEntityName = in.readString();
        bATV = in.readLong();
        bAT = in.readString();
        bAI = in.readString();
        bAS = in.readString();
        stepsSyncHCAuto = in.readByte() != 0;
        sleepSyncHCAuto = in.readByte() != 0;
        heartSyncHCAuto = in.readByte() != 0;
        spo2SyncHCAuto = in.readByte() != 0;
        weightSyncHCAuto = in.readByte() != 0;
        workoutsSyncHCAuto = in.readByte() != 0;
        osmEnable = in.readByte() != 0;
        osmDisableOtherNotifications = in.readByte() != 0;
        osmKeepScreenOn = in.readByte() != 0;
        osmShowPicture = in.readByte() != 0;
        osmRemindDistance = in.readInt();
        osmPictureMode = in.readInt();
        komootEnable = in.readByte() != 0;
        komootDisableOtherNotifications = in.readByte() != 0;
        komootKeepScreenOn = in.readByte() != 0;
        komootShowPicture = in.readByte() != 0;
        komootRemindDistance = in.readInt();
        komootPictureMode = in.readInt();
        sleepParseAllDayStart = in.readInt();
        allowKillNotify = in.readByte() != 0;
        komootTTS = in.readByte() != 0;
        osmTTS = in.readByte() != 0;
        watchNativeCallsMode = in.readInt();
        bandMenuAOD = in.readInt();
        bandMenuAODStart = in.readInt();
        bandMenuAODEnd = in.readInt();
        mediaProjectionCenterCrop = in.readByte() != 0;
        workoutMapWhiteTheme = in.readByte() != 0;
        bluetoothAskTurnDisable = in.readByte() != 0;
        l131 = in.readInt();
        zeppOSMapsVibration = in.readInt();
        zeppOSOsmVibration = in.readInt();
        zeppOSKomootVibration = in.readInt();
        reminderTimeOffset = in.readInt();
        pulsoidEnabled = in.readByte() != 0;
        disableTabNotifications = in.readByte() != 0;
        enableTabFitness = in.readByte() != 0;
        disableTabIntegrations = in.readByte() != 0;
        disableTabSettings = in.readByte() != 0;
        amazfitNewModel = in.readByte() != 0;
        disableHomeWeeklyCard = in.readByte() != 0;
        enableHomeFemaleCycle = in.readByte() != 0;
        enableHomeStepsDetails = in.readByte() != 0;
        disableHomeNotifyFriend = in.readByte() != 0;
        buttonMusicQuickReplyTimeout = in.readInt();
        userUID = in.readString();
        tokensAvailable = in.readInt();
        quickReplyAI = in.readByte() != 0;
        aiCreditsID = in.readString();
        aiCreditsToken = in.readString();
        autoStartApp = in.readInt();
        workoutCaloriesFormula = in.readInt();
        syncAutoGSheets = in.readByte() != 0;
        simpleHealthSyncProtocol = in.readInt();
        quickReplyAIStatic = in.readByte() != 0;
        bandMorningSetup = new ArrayList<>();
        // Elements come back as boxed Byte objects from the generic list format.
        in.readList(bandMorningSetup, Byte.class.getClassLoader());
        bandContactsSetup = new ArrayList<>();
        in.readList(bandContactsSetup, ContactInfo.class.getClassLoader());
        sleepAsAndroidHeartMonitorContinuous = in.readByte() != 0;
        sleepParserCalcHour = in.readInt();
        skipBluetoothSearch = in.readByte() != 0;
        weightRangeFilterSyncAll = in.readByte() != 0;
        turnWatchScreenOnNotificationDisable = in.readByte() != 0;
        // readStringList fills a supplied list, so the list is created before the call.
        alwaysAllowedContactNames = new ArrayList<>();
        in.readStringList(alwaysAllowedContactNames);
        disableHomeBloodPressureGlucose = in.readByte() != 0;
        // Trailing values are read only while the parcel still has data
        if(in.dataAvail() > 0) {
            // Both watch battery settings sit behind one availability check, so a writer must
            // write both or neither. When the parcel ends before them, both fields stay null,
            // since they have no initializer.
            watchBatteryLow = in.readParcelable(CustomNotification.class.getClassLoader());
            watchBatteryHigh = in.readParcelable(CustomNotification.class.getClassLoader());
        }
        // This value has its own check, so a parcel that holds the watch battery settings but ends
        // here still loads. It then keeps whatever value the field already had. Any new trailing
        // value belongs after this point with its own dataAvail check, so that shorter parcels
        // keep loading.
        if(in.dataAvail() > 0) {
            sleepAsAndroidFindMyDeviceAlarmEnabled = in.readByte() != 0;
        }
        if(in.dataAvail() > 0) {
            stratosNotificationAlternative = in.readByte() != 0;
            forceMode = in.readByte() != 0;
            zeroUnitHidden = in.readByte() != 0;
            autoSyncDay = in.readByte() != 0;
            bandBatterySaving = in.readByte() != 0;
            homeCaloriesActiveOnly = in.readByte() != 0;
            notificationTheme = in.readInt();
            workoutMapType = in.readInt();
        }
        if(in.dataAvail() > 0) {
            deviceHardwareVersion = in.readInt();
            forcedDeviceModel = in.readInt();
            buttonModeEnabled = in.readByte() != 0;
            syncDeviceType = in.readInt();
            syncDeviceVersion = in.readInt();
            syncCounter = in.readInt();
            syncTimestamp = in.readLong();
            syncOffset = in.readInt();
            syncSequence = in.readInt();
            syncPosition = in.readInt();
            syncSession = in.readInt();
            syncChecksum = in.readInt();
            startTimestamp = in.readLong();
            deviceIdBytes = in.createByteArray();
            customWorkoutType = in.readInt();
            defaultWorkoutType = in.readInt();
            wakeUpSteps = in.readInt();
            licenseValidated = in.readByte() != 0;
            mapNightModeDisabled = in.readByte() != 0;
            showHint = in.readByte() != 0;
            smartAlarmEditWarning = in.readByte() != 0;
            analyticsLevel = in.readInt();
            featureLevel = in.readInt();
            limitedWatch = in.readByte() != 0;
            projectSupportEntries = in.createStringArrayList();
            // Integer keys and parcelable values, count first, as gmapsCustomIcons.
            int readNavDirectionIconsCustom = in.readInt();
            navDirectionIconsCustom = new HashMap<>(readNavDirectionIconsCustom);
            for (int i = 0; i < readNavDirectionIconsCustom; i++) {
                int key = in.readInt();
                navDirectionIconsCustom.put(key, in.readParcelable(NavDirectionIconCustom.class.getClassLoader()));
            }
            dataSyncOnlyMode = in.readByte() != 0;
            deviceDisabled = in.readByte() != 0;
            homeUtilitiesHidden = in.readByte() != 0;
            navigationCompactMode = in.readByte() != 0;
            alternativeCharset = in.readByte() != 0;
            connectionPaused = in.readByte() != 0;
            emojiStripped = in.readByte() != 0;
            emojiPreserved = in.readByte() != 0;
            navigationSecondarySymbols = in.readByte() != 0;
            navigationAlternateSymbols = in.readByte() != 0;
            workoutTextEnabled = in.readByte() != 0;
            dualConnection = in.readByte() != 0;
            keepAccents = in.readByte() != 0;
            limitCheckDisabled = in.readByte() != 0;
            modeEnabled = in.readByte() != 0;
            notificationForwardingExternal = in.readByte() != 0;
            scanDisabled = in.readByte() != 0;
            showCallerName = in.readByte() != 0;
            simplifiedMode = in.readByte() != 0;
            stepsFromPhone = in.readByte() != 0;
            alarmNotificationEnabled = in.readByte() != 0;
            alexaEnabled = in.readByte() != 0;
            alexaHidden = in.readByte() != 0;
            backupCheckRelaxed = in.readByte() != 0;
            bandSyncEnabledForCounter = in.readByte() != 0;
            connectionCheckEnabled = in.readByte() != 0;
            customVibrationEnabled = in.readByte() != 0;
            deviceOptionEnabled = in.readByte() != 0;
            extendedMode = in.readByte() != 0;
            heartMeasureKeepConnected = in.readByte() != 0;
            heartMonitorKeepConnected = in.readByte() != 0;
            keepNotificationsEnabled = in.readByte() != 0;
            legacyCallMode = in.readByte() != 0;
            noDisturbSyncEnabled = in.readByte() != 0;
            notifyWhenScreenOn = in.readByte() != 0;
            pairedDirectly = in.readByte() != 0;
            showOnBandEnabled = in.readByte() != 0;
            taskerSensorDataEnabled = in.readByte() != 0;
            textFormatterKeepLayout = in.readByte() != 0;
            workoutServiceEnabled = in.readByte() != 0;
            integrityWarningShown = in.readByte() != 0;
            officialAppMissing = in.readByte() != 0;
            sleepingTimeSync = in.readByte() != 0;
            homeStepsHiddenInMode = in.readByte() != 0;
            homeAlarmsCardHidden = in.readByte() != 0;
            homeAlarmsHiddenInMode = in.readByte() != 0;
            homeButtonHiddenInMode = in.readByte() != 0;
            homeCaloriesHiddenInMode = in.readByte() != 0;
            homeExtrasHidden = in.readByte() != 0;
            homeHeartHiddenInMode = in.readByte() != 0;
            homeNotifyFriendHiddenInMode = in.readByte() != 0;
            homeReminderHiddenInMode = in.readByte() != 0;
            homeSleepHiddenInMode = in.readByte() != 0;
            homeSpo2HiddenInMode = in.readByte() != 0;
            homeStressHiddenInMode = in.readByte() != 0;
            homeToolsHiddenInMode = in.readByte() != 0;
            homeWeightHiddenInMode = in.readByte() != 0;
            homeWorkoutHiddenInMode = in.readByte() != 0;
            actionsHidden = in.readByte() != 0;
            activitySyncDisabled = in.readByte() != 0;
            alarmVibrationEnabled = in.readByte() != 0;
            alarmsDisabled = in.readByte() != 0;
            alexaTimeoutDisabled = in.readByte() != 0;
            animationsDisabled = in.readByte() != 0;
            autoSave = in.readByte() != 0;
            autoSyncOn = in.readByte() != 0;
            autoSyncWatchData = in.readByte() != 0;
            bitmapFitEnabled = in.readByte() != 0;
            bluetoothResetDisabled = in.readByte() != 0;
            buttonActionsDisabled = in.readByte() != 0;
            buttonHelpSkipped = in.readByte() != 0;
            buttonNotificationAction = in.readByte() != 0;
            callEndEnabled = in.readByte() != 0;
            callNotificationDisabled = in.readByte() != 0;
            customRepeatMode = in.readByte() != 0;
            detailedStepsSync = in.readByte() != 0;
            disableTabDevice = in.readByte() != 0;
            displayHidden = in.readByte() != 0;
            displaySettingsHidden = in.readByte() != 0;
            displayTestDisabled = in.readByte() != 0;
            doNotDisturb = in.readByte() != 0;
            duplicateCheckDisabled = in.readByte() != 0;
            emojiSupportEnabled = in.readByte() != 0;
            extendedRefreshEnabled = in.readByte() != 0;
            extendedRefreshForced = in.readByte() != 0;
            externalSyncEnabled = in.readByte() != 0;
            fastWorkoutUpdate = in.readByte() != 0;
            firmwareForceEnabled = in.readByte() != 0;
            firmwareSafeModeEnabled = in.readByte() != 0;
            firmwareWarningSkipped = in.readByte() != 0;
            forceNewProtocol = in.readByte() != 0;
            forceScanEnabled = in.readByte() != 0;
            forceSyncReset = in.readByte() != 0;
            gPSInitialDataFix = in.readByte() != 0;
            healthSyncEnabled = in.readByte() != 0;
            heartDataProcessingEnabled = in.readByte() != 0;
            heartManualEntry = in.readByte() != 0;
            heartSamplesKept = in.readByte() != 0;
            heartTileEnabled = in.readByte() != 0;
            heartZeroSkipped = in.readByte() != 0;
            heartZoneEnabled = in.readByte() != 0;
            iconTextNotificationEnabled = in.readByte() != 0;
            integrationEnabled = in.readByte() != 0;
            integrationsHidden = in.readByte() != 0;
            keepAliveEnabled = in.readByte() != 0;
            liveModeEnabled = in.readByte() != 0;
            longTextEnabled = in.readByte() != 0;
            missedNotificationsEnabled = in.readByte() != 0;
            nightGapFilterEnabled = in.readByte() != 0;
            notificationsDisabled = in.readByte() != 0;
            officialAutostartEnabled = in.readByte() != 0;
            onlyWhenConnected = in.readByte() != 0;
            orientationLocked = in.readByte() != 0;
            permissionPromptDisabled = in.readByte() != 0;
            preTextStepEnabled = in.readByte() != 0;
            quickCharacterTest = in.readByte() != 0;
            reconnectConfirmDisabled = in.readByte() != 0;
            reconnectViaNotification = in.readByte() != 0;
            remindModeHidden = in.readByte() != 0;
            remindRepeatDisabled = in.readByte() != 0;
            replaceSymbols = in.readByte() != 0;
            richTextEnabled = in.readByte() != 0;
            ringerControlDisabled = in.readByte() != 0;
            sasAlarmOnBand = in.readByte() != 0;
            sasAlarmOnPhone = in.readByte() != 0;
            sasAlarmProOnBand = in.readByte() != 0;
            sasNextAlarmEnabled = in.readByte() != 0;
            saveOnBack = in.readByte() != 0;
            sendLocationEnabled = in.readByte() != 0;
            serverDisabled = in.readByte() != 0;
            showAppLedColor = in.readByte() != 0;
            sleepAsAndroidAlarm = in.readByte() != 0;
            sleepCheckEnabled = in.readByte() != 0;
            sleepHeartIntervalsAvg = in.readByte() != 0;
            sleepHeartMonitorStop = in.readByte() != 0;
            sleepHeartRateDisabled = in.readByte() != 0;
            sleepIconHidden = in.readByte() != 0;
            sleepSplitEnabled = in.readByte() != 0;
            sleepUseDeviceParser = in.readByte() != 0;
            slowWarningDisabled = in.readByte() != 0;
            snoozeEarlyStart = in.readByte() != 0;
            stepCounterEnabled = in.readByte() != 0;
            stepsScrollDisabled = in.readByte() != 0;
            strongVibration = in.readByte() != 0;
            syncActionEnabled = in.readByte() != 0;
            telecomForwardEnabled = in.readByte() != 0;
            textFormatterEnabled = in.readByte() != 0;
            textNumberDisplayEnabled = in.readByte() != 0;
            textPostProcessing = in.readByte() != 0;
            textTransformDisabled = in.readByte() != 0;
            textWrapBreakWords = in.readByte() != 0;
            textWrapDisabled = in.readByte() != 0;
            timeSpanText = in.readByte() != 0;
            timerLegacyEnabled = in.readByte() != 0;
            toastDisabled = in.readByte() != 0;
            transliterationHintHidden = in.readByte() != 0;
            uppercaseText = in.readByte() != 0;
            wakeUpSilent = in.readByte() != 0;
            wakeUpVibrationEnabled = in.readByte() != 0;
            watchfaceBuilderEnabled = in.readByte() != 0;
            wearModeForced = in.readByte() != 0;
            workoutGpsOverridden = in.readByte() != 0;
            workoutHeartSpikeFilter = in.readByte() != 0;
            workoutLiveUpdateDisabled = in.readByte() != 0;
            workoutPauseDisabled = in.readByte() != 0;
            workoutSyncEnabled = in.readByte() != 0;
            zeppAppPreferred = in.readByte() != 0;
            openSettingsBackground = in.readByte() != 0;
            weightOptionEnabled = in.readByte() != 0;
            firstSetup = in.readByte() != 0;
            snoozeActive = in.readByte() != 0;
            syncDisabled = in.readByte() != 0;
            calibrationValue = in.readInt();
            primaryScheduleMode = in.readInt();
            primaryScheduleStart = in.readInt();
            primaryScheduleEnd = in.readInt();
            secondaryScheduleMode = in.readInt();
            secondaryScheduleStart = in.readInt();
            secondaryScheduleEnd = in.readInt();
            quickNoteRepeat = in.readInt();
            sleepCheckStartHour = in.readInt();
            syncSessionType = in.readInt();
            textLineLength = in.readInt();
            workoutSteps = in.readInt();
            activitySyncMode = in.readInt();
            connectionMode = in.readInt();
            contactLookupMode = in.readInt();
            energyUnit = in.readInt();
            heartIgnoreMode = in.readInt();
            maxDigits = in.readInt();
            navigationDisplayMode = in.readInt();
            noDisturbMode = in.readInt();
            notificationRepeat = in.readInt();
            officialAppMode = in.readInt();
            osmRemindMode = in.readInt();
            outlierThresholdPercent = in.readInt();
            outlierWindowMinutes = in.readInt();
            quickNoteColor = in.readInt();
            recentActivityMaxSize = in.readInt();
            recentActivityPruneAge = in.readInt();
            silentRingerMode = in.readInt();
            sleepCheckDelayMinutes = in.readInt();
            sleepHistoryRange = in.readInt();
            sleepIntervalSensitivity = in.readInt();
            snoozeMinutes = in.readInt();
            stepsOffset = in.readInt();
            testLedColor = in.readInt();
            timerSeconds = in.readInt();
            unitSystem = in.readInt();
            workoutAssistanceInterval = in.readInt();
            primaryPickerValue = in.readInt();
            secondaryPickerValue = in.readInt();
            maxLevel = in.readInt();
            weightInfoSetting = in.readInt();
            notificationRepeatDelay = in.readLong();
            notificationDelay = in.readLong();
            snoozeDelay = in.readLong();
            lastSyncTimestamp = in.readLong();
            reminderTime = in.readLong();
            lastPairTime = in.readLong();
            heartMeasureRequest = in.readLong();
            accountId = in.readString();
            analyticsId = in.readString();
            analyticsLabel = in.readString();
            bandSelectedValue = in.readString();
            deviceToken = in.readString();
            displayName = in.readString();
            pdfHeaderText = in.readString();
            senderIdPrefix = in.readString();
            senderIdSuffix = in.readString();
            zeppOsToken = in.readString();
            zeppOsUserId = in.readString();
            authMode = in.readString();
            weatherForecastJson = in.readString();
            customTriggerRingtone = in.readString();
        }
    }

    /**
     * Static accessors for the sleep heart-rate range filter fields, taking the instance as a
     * parameter.
     */
    public static boolean sleepHeartRangeFilterOf(UserPreferences userPreferences) {
        return userPreferences.sleepHeartRangeFilter;
    }

    public static int sleepHeartRangeFilterEndOf(UserPreferences userPreferences) {
        return userPreferences.sleepHeartRangeFilterEnd;
    }

    public static int sleepHeartRangeFilterStartOf(UserPreferences userPreferences) {
        return userPreferences.sleepHeartRangeFilterStart;
    }

    /**
     * Parses preferences JSON from the stream and makes the result the shared instance. Both the
     * reader and the stream are closed on success. Any exception is swallowed and leaves INSTANCE
     * as it was, so the return value can be an older instance. A null parse result, such as from
     * empty input, clears INSTANCE.
     */
    public static synchronized UserPreferences loadFromStream(Context context, InputStream stream) {
        try {
            JsonReader reader = new JsonReader(new BufferedReader(new InputStreamReader(stream)));
            UserPreferences preferences = (UserPreferences) createGson().fromJson(reader, TypeToken.get((Type) UserPreferences.class));
            reader.close();
            stream.close();
            if (preferences != null) {
                // Display names are set after migration on every load, so the saved names are
                // always replaced by the current localized strings.
                SettingsMigrator.migrate(context, preferences);
                NotificationRule incomingCall = preferences.appCallIncoming;
                incomingCall.mAppName = context.getString(R.string.app_incoming_call);
                NotificationRule missedCall = preferences.appCallMissed;
                missedCall.mAppName = context.getString(R.string.app_missed_call);
                preferences.appMessages.mAppName = context.getString(R.string.app_sms_native);
            }
            INSTANCE = preferences;
        } catch (Exception e) {}
        return INSTANCE;
    }

    /**
     * Tries prefs.json through openFileInput, then the same name under getFilesDir(), then the
     * legacy "preferencesData" string in the "preferences" shared preferences. It stops at the
     * first source that leaves INSTANCE non-null.
     */
    public static synchronized void load(Context context) {
        FileInputStream stream = null;
        try {
            stream = context.openFileInput("prefs.json");
        } catch (Exception e) {}
        if (stream == null) {
            // Fall back to opening the file in the app's files directory directly
            try {
                File filesDir = context.getFilesDir();
                File file = new File(filesDir, "prefs.json");
                stream = new FileInputStream(file);
            } catch (Exception e) {}
        }
        try {
            // An empty file falls through to the legacy store and does not clear INSTANCE.
            if (stream != null && stream.available() > 0) {
                loadFromStream(context, stream);
                if (INSTANCE != null) {
                    return;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String fileName = PreferenceFiles.name;
        // Legacy storage in shared preferences
        String data = context.getSharedPreferences("preferences", 0).getString("preferencesData", "");
        if (data != null && !data.isEmpty()) {
            try {
                System.currentTimeMillis();
                UserPreferences preferences = (UserPreferences) createGson().fromJson(data, UserPreferences.class);
                INSTANCE = preferences;
                // INSTANCE is already null at this point, so throwing only skips migration and
                // naming. The catch keeps the null.
                if (preferences == null) {
                    throw new Exception("INSTANCE null");
                }
                SettingsMigrator.migrate(context, preferences);
                NotificationRule incomingCall = INSTANCE.appCallIncoming;
                incomingCall.mAppName = context.getString(R.string.app_incoming_call);
                NotificationRule missedCall = INSTANCE.appCallMissed;
                missedCall.mAppName = context.getString(R.string.app_missed_call);
                INSTANCE.appMessages.mAppName = context.getString(R.string.app_sms_native);
            } catch (Exception e) {}
        }
    }

    /**
     * Plain Gson without the exclusion strategies used by the two builders below. Both load paths
     * read with it.
     */
    public static Gson createGson() {
        return new GsonBuilder().create();
    }

    /**
     * Loads only when there is no instance yet and a context is given. When nothing loads and
     * allowNull is false, the fallback object is flagged buildNull and is not stored in INSTANCE,
     * so every later call tries to load again.
     */
    public static UserPreferences getOrCreateInstance(Context context, boolean allowNull) {
        if (INSTANCE == null && context != null) {
            try {
                load(context);
            } catch (Exception e) {}
        }
        UserPreferences preferences = INSTANCE;
        if (preferences == null && !allowNull) {
            UserPreferences created;
            if (context == null) {
                created = new UserPreferences();
            } else {
                created = new UserPreferences(context, true);
            }
            created.buildNull = true;
            return created;
        }
        return preferences;
    }

    public static Gson createSerializationGson() {
        GsonBuilder builder = new GsonBuilder();
        PreferencesExclusionStrategy strategy = new PreferencesExclusionStrategy(0);
        builder.addSerializationExclusionStrategy(strategy);
        return builder.create();
    }

    public static Gson createDeserializationGson() {
        GsonBuilder builder = new GsonBuilder();
        PreferencesExclusionStrategy strategy = new PreferencesExclusionStrategy(1);
        builder.addDeserializationExclusionStrategy(strategy);
        return builder.create();
    }

    public static void setInstance(UserPreferences userPreferences) {
        INSTANCE = userPreferences;
    }

    public static UserPreferences getInstance(Context context) {
        return getOrCreateInstance(context, false);
    }

    // Adds the default reminders when none exist yet
    public static void addDefaultReminders(Context context, UserPreferences preferences) {
        if (preferences.getRemindersToNotify().size() == 0) {
            Calendar calendar = ColorMath.createCalendar(11, 9, 12, 30);
            // Calendar field 13 is SECOND and 11 is HOUR_OF_DAY. One calendar is reused, so each
            // later reminder resets its own hour, minute and second.
            calendar.set(13, 0);
            Reminder drinkWater = new Reminder("com.mc.amazfit1", context.getString(R.string.reminder_default_drink_water));
            drinkWater.setDisabled(false);
            drinkWater.remind = 3600;
            drinkWater.time = calendar.getTimeInMillis();
            // Only the end moves to hour 18. Minutes and seconds stay the same as the start.
            calendar.set(11, 18);
            drinkWater.timeEnd = calendar.getTimeInMillis();
            drinkWater.repeatMonday = true;
            drinkWater.repeatTuesday = true;
            drinkWater.repeatWednesday = true;
            drinkWater.repeatThursday = true;
            drinkWater.repeatFriday = true;
            drinkWater.repeatMode = 3;
            drinkWater.mBandColour = Color.parseColor("#4CAF50");
            drinkWater.displayTextEnabled_v2 = true;
            drinkWater.displayText_v2 = context.getString(R.string.reminder_default_drink_water);
            preferences.getRemindersToNotify().put(UUID.randomUUID().toString(), drinkWater);
            // Set to 16:30:00. This reminder has no end time and remind is 0.
            calendar.set(11, 16);
            calendar.set(12, 30);
            calendar.set(13, 0);
            Reminder afternoonWalk = new Reminder("com.mc.amazfit1", context.getString(R.string.reminder_default_afternoon_walk));
            afternoonWalk.setDisabled(false);
            afternoonWalk.remind = 0;
            afternoonWalk.time = calendar.getTimeInMillis();
            afternoonWalk.repeatMonday = true;
            afternoonWalk.repeatTuesday = true;
            afternoonWalk.repeatWednesday = true;
            afternoonWalk.repeatThursday = true;
            afternoonWalk.repeatFriday = true;
            afternoonWalk.repeatMode = 3;
            afternoonWalk.mBandColour = Color.parseColor("#4CAF50");
            afternoonWalk.displayTextEnabled_v2 = true;
            afternoonWalk.displayText_v2 = context.getString(R.string.reminder_default_afternoon_walk);
            preferences.getRemindersToNotify().put(UUID.randomUUID().toString(), afternoonWalk);
            // Set to 10:00:00, with the same remind value as the first reminder.
            calendar.set(11, 10);
            calendar.set(12, 0);
            calendar.set(13, 0);
            Reminder getAwayPc = new Reminder("com.mc.amazfit1", context.getString(R.string.reminder_default_get_away_pc));
            getAwayPc.setDisabled(false);
            getAwayPc.remind = 3600;
            getAwayPc.time = calendar.getTimeInMillis();
            getAwayPc.repeatMonday = true;
            getAwayPc.repeatTuesday = true;
            getAwayPc.repeatWednesday = true;
            getAwayPc.repeatThursday = true;
            getAwayPc.repeatFriday = true;
            getAwayPc.repeatMode = 3;
            getAwayPc.mBandColour = Color.parseColor("#FF5722");
            getAwayPc.displayTextEnabled_v2 = true;
            getAwayPc.displayText_v2 = context.getString(R.string.reminder_default_get_away_pc);
            preferences.getRemindersToNotify().put(UUID.randomUUID().toString(), getAwayPc);
        }
    }

    public static CustomNotification createCustomNotification(int titleRes, Context context) {
        CustomNotification notification = new CustomNotification(context.getString(titleRes));
        notification.setMode(1);
        return notification;
    }

    /**
     * True when nothing is loaded or the band MAC is empty. It never triggers a load.
     */
    public static boolean isMacMissing() {
        UserPreferences preferences = INSTANCE;
        return preferences == null || TextUtils.isEmpty(preferences.miBandMAC);
    }

    /**
     * Same as load, but any exception is swallowed.
     */
    public static synchronized void reload(Context context) {
        try {
            load(context);
        } catch (Exception e) {}
    }

    public static void updateInstance(UserPreferences userPreferences) {
        INSTANCE = userPreferences;
    }

    @Override
    public final long getLastSyncTime() {
        // Returns the next wake-up time only when wake-up is enabled and the smart alarm is
        // manual. Otherwise it returns 0.
        if (isWakeUpEnabled(false) && wakeUpSmartAlarmManual) {
            return getWakeUpNextTime();
        }
        return 0L;
    }

    /**
     * The type is set to 5 on every call, overwriting any stored type, even on an existing
     * pattern.
     */
    public final VibrationPattern getAlarmDefaultVibration() {
        VibrationPattern alarmDefaultVibration = this.alarmDefaultVibration;
        if (alarmDefaultVibration == null) {
            alarmDefaultVibration = new VibrationPattern();
            this.alarmDefaultVibration = alarmDefaultVibration;
        }
        alarmDefaultVibration.vibrationPatternType = 5;
        return alarmDefaultVibration;
    }

    public final int getBandSource() {
        return bandSource;
    }

    /**
     * If no trigger matches, or reading the list fails, a new trigger with that id is returned.
     * That trigger is not added to the list, so changes to it are not kept.
     */
    public final SmartAlarmTrigger findCustomTriggerById(int id) {
        try {
            for (SmartAlarmTrigger trigger : (ArrayList<SmartAlarmTrigger>) getCustomTriggersList()) {
                if (trigger.id == id) {
                    return trigger;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new SmartAlarmTrigger(id);
    }

    /**
     * Zero means unset and yields the resource default, so a stored colour value of 0 can never be
     * returned.
     */
    public final int getHeartZone3Color(Context context) {
        int i = heartZone3Color;
        return i == 0 ? ContextCompat.getColor(context, R.color.heartZone3Default) : i;
    }

    /**
     * A stored 0 becomes 30, and anything below 10, including negatives, becomes 10. Both
     * corrected values are written back. For example, 5 is returned and saved as 10.
     */
    public final int getMediaProjectionFrequency() {
        int mediaProjectionFrequency = this.mediaProjectionFrequency;
        if (mediaProjectionFrequency == 0) {
            int n = 30;
            this.mediaProjectionFrequency = n;
            mediaProjectionFrequency = n;
        }
        if (mediaProjectionFrequency < 10) {
            mediaProjectionFrequency = 10;
            this.mediaProjectionFrequency = mediaProjectionFrequency;
        }
        return mediaProjectionFrequency;
    }

    public final int getNotificationBackgroundColor() {
        return this.notificationBackgroundColor;
    }

    public final Calendar getSleepingTimeEndWeekend() {
        return this.sleepingTimeEndWeekend;
    }

    /**
     * A 0 timestamp is replaced with the current time in seconds and stored. For example,
     * 1,700,000,000,123 ms becomes 1,700,000,000.
     */
    public final long getWeatherCurrentTimestamp() {
        long weatherCurrentTimestamp = this.weatherCurrentTimestamp;
        if (weatherCurrentTimestamp == 0L) {
            weatherCurrentTimestamp = new Date().getTime() / 1000L;
            this.weatherCurrentTimestamp = weatherCurrentTimestamp;
        }
        return weatherCurrentTimestamp;
    }

    public final int getWorkoutHeartRangeFilterStart() {
        return this.workoutHeartRangeFilterStart;
    }

    // Matched by device name when no band source is set, otherwise by device model id
    public final boolean isBandSupportingFeatureA() {
        String bandName = BandNames.current;
        if ((isBandSourceUnset() && getMiBandName().contains("active") && !getMiBandName().contains("edge")
                && (getMiBandName().endsWith(" 2") || getMiBandName().contains(" 2 ")))
                || bandSource == 8913152
                || bandSource == 8913155
                || bandSource == 8913153
                || bandSource == 8913159
                || bandSource == 10092800
                || bandSource == 10092801
                || bandSource == 10092803
                || bandSource == 10092807
                || bandSource == 10617091
                || bandSource == 10223872
                || bandSource == 10223875
                || bandSource == 10223873) {
            return true;
        }
        return false;
    }

    public final boolean isBandSupportingFeatureB() {
        // Both the name test and the id list are gated by isGtsBandSupported(). The name must
        // contain "gts", "2" and "mini".
        if (isGtsBand() && ((isBandSourceUnset() && getMiBandName().contains("gts") && getMiBandName().contains("2") && getMiBandName().contains("mini"))
                || this.bandSource == 91
                || this.bandSource == 92
                || this.bandSource == 93
                || this.bandSource == 94
                || this.bandSource == 243)) {
            return true;
        }
        return false;
    }

    public final boolean isButtonAnswerCallMethodMedia() {
        return this.buttonAnswerCallMethodMedia;
    }

    public final boolean isDisableHomeSpo2() {
        return this.disableHomeSpo2;
    }

    public final boolean isFirmwareAlternativeMethod() {
        return this.firmwareAlternativeMethod;
    }

    public final boolean isKeepNotificationWatch() {
        return this.keepNotificationWatch;
    }

    public final boolean isNotificationNotifyRTL() {
        return this.notificationNotifyRTL;
    }

    public final boolean isSleepHeart() {
        return this.sleepHeart;
    }

    public final boolean isWatchfaceDeveloperMode() {
        return this.watchfaceDeveloperMode;
    }

    public final boolean isWorkoutHeartAlertZones() {
        return this.workoutHeartAlertZones;
    }

    public final void setAdditionalSilentTimeStartWeekend(GregorianCalendar additionalSilentTimeStartWeekend) {
        this.additionalSilentTimeStartWeekend = additionalSilentTimeStartWeekend;
    }

    public final void setBirthdayYear(int birthdayYear) {
        this.birthdayYear = birthdayYear;
        // Unlike setHeight and setHeightUnit, changing the birth year rebuilds the user info
        // record.
        updateUserInfo(null, false);
    }

    public final void setCaloriesBMRHide(boolean hide) {
        this.caloriesBMRHide = hide;
    }

    public final void setDisableTabGames(boolean z) {
        this.disableTabGames = z;
    }

    public final void setHeartAlertHigh(boolean alert) {
        this.heartAlertHigh = alert;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setLift2ActionEnabled(boolean y) {
        this.lift2ActionEnabled = y;
    }

    public final void setMiband2TextMultipleDelay(int milliseconds) {
        this.miband2TextMultipleDelay = milliseconds;
    }

    public final void setPhoneLostMinutesLastSaved(int minutes) {
        this.phoneLostMinutesLastSaved = minutes;
    }

    public final void setSleepHeartRangeFilter(boolean range) {
        this.sleepHeartRangeFilter = range;
    }

    public final void setTemperatureUnit(int unit) {
        this.temperatureUnit = unit;
    }

    public final void setWeatherCurrentTimestamp(long timestamp) {
        this.weatherCurrentTimestamp = timestamp;
    }

    public final void setWorkoutAssistanceTimer2TTS(boolean start) {
        this.workoutAssistanceTimer2TTS = start;
    }

    public final void setZeppOSButtonPwd(String pwd) {
        this.zeppOSButtonPwd = pwd;
    }

    /**
     * Returns "Error" when the list is null or the index is out of range.
     */
    public final String getAlexaActionName(int i) {
        ArrayList<AlexaAction> arrayList = this.alexaActions;
        if (arrayList != null && i >= 0 && i < arrayList.size()) {
            return this.alexaActions.get(i).getLabel();
        }
        return "Error";
    }

    public final int getBandWristSwitchInfoSpeed() {
        return this.bandWristSwitchInfoSpeed;
    }

    /**
     * Returns the live list, creating it if absent, with triggers 1 to 9 added where missing. The
     * contains checks use SmartAlarmTrigger equality. A list of exactly seven entries is returned
     * unchanged.
     */
    public final ArrayList getCustomTriggersList() {
        ArrayList<SmartAlarmTrigger> list = this.customTriggersList;
        if (list == null) {
            list = new ArrayList();
            this.customTriggersList = list;
        }
        boolean z = true;
        if (list.size() == 7) {
            z = false;
        }
        if (z) {
            if (!list.contains(new SmartAlarmTrigger(1))) {
                list.add(new SmartAlarmTrigger(1));
            }
            if (!list.contains(new SmartAlarmTrigger(2))) {
                list.add(new SmartAlarmTrigger(2));
            }
            if (!list.contains(new SmartAlarmTrigger(3))) {
                list.add(new SmartAlarmTrigger(3));
            }
            if (!list.contains(new SmartAlarmTrigger(4))) {
                list.add(new SmartAlarmTrigger(4));
            }
            if (!list.contains(new SmartAlarmTrigger(5))) {
                list.add(new SmartAlarmTrigger(5));
            }
            if (!list.contains(new SmartAlarmTrigger(6))) {
                list.add(new SmartAlarmTrigger(6));
            }
            if (!list.contains(new SmartAlarmTrigger(7))) {
                list.add(new SmartAlarmTrigger(7));
            }
            if (!list.contains(new SmartAlarmTrigger(8))) {
                list.add(new SmartAlarmTrigger(8));
            }
            if (list.contains(new SmartAlarmTrigger(9))) {
                return this.customTriggersList;
            }
            list.add(new SmartAlarmTrigger(9));
        }
        return this.customTriggersList;
    }

    public final int getHeartZone4() {
        return this.heartZone4;
    }

    public final int getMediaProjectionQuality() {
        return this.mediaProjectionQuality;
    }

    public final int getNotificationBackgroundColorCustom() {
        return this.notificationBackgroundColorCustom;
    }

    public final Calendar getSleepingTimeStart() {
        return this.sleepingTimeStart;
    }

    /**
     * Never returns null. A missing value is stored as the empty string.
     */
    public final String getWeatherInfo() {
        String str = this.weatherInfo;
        if (str == null) {
            str = "";
            this.weatherInfo = str;
        }
        return str;
    }

    public final int getWorkoutInfo1Mode() {
        return this.workoutInfo1Mode;
    }

    public final boolean isBandSupportingFeatureC() {
        // Every id listed here is also in feature A's list, so feature C always implies feature A.
        if (isBandSupportingFeatureA() && (this.bandSource == 10223872
                || this.bandSource == 10223875
                || this.bandSource == 10223873)) {
            return true;
        }
        return false;
    }

    public final boolean isBandSupportingFeatureD() {
        // The && terms bind tighter than ||, so the name test or either id qualifies, but only
        // when isGtsBandSupported() holds.
        if (isGtsBand() && (isBandSourceUnset() && getMiBandName().contains("gts") && getMiBandName().endsWith("3") || this.bandSource == 224 || this.bandSource == 225)) {
            return true;
        }
        return false;
    }

    public final boolean isButtonAnswerCallSpeaker() {
        return this.buttonAnswerCallSpeaker;
    }

    public final boolean isDisableHomeSteps() {
        return this.disableHomeSteps;
    }

    public final boolean isFirmwareAlternativeMethod2() {
        return this.firmwareAlternativeMethod2;
    }

    public final boolean isKomootDisableOtherNotifications() {
        return this.komootDisableOtherNotifications;
    }

    public final boolean isNotificationNotifyStandard() {
        return this.notificationNotifyStandard;
    }

    public final boolean isSleepHeartRangeFilter() {
        return this.sleepHeartRangeFilter;
    }

    public final boolean isWatchfaceStock() {
        return this.watchfaceStock;
    }

    public final boolean isWorkoutHeartAlertZonesDisplay() {
        return this.workoutHeartAlertZonesDisplay;
    }

    public final void setAdditionalSilentTimeWeekend(boolean z) {
        this.additionalSilentTimeWeekend = z;
    }

    public final void setBluetoothAskTurnDisable(boolean z) {
        this.bluetoothAskTurnDisable = z;
    }

    public final void setCaloriesGraphInterval(int i) {
        this.caloriesGraphInterval = i;
    }

    public final void setDisableTabHeart(boolean z) {
        this.disableTabHeart = z;
    }

    public final void setHeartAlertHighValue(int i) {
        this.heartAlertHighValue = i;
    }

    public final void setHeightUnit(int i) {
        this.heightUnit = i;
    }

    public final void setLift3Action(int i) {
        this.lift3Action = i;
    }

    public final void setMiband2WristEnd(int i) {
        this.miband2WristEnd = i;
    }

    public final void setPowerMode(int i) {
        this.powerMode = i;
    }

    public final void setSleepHeartRangeFilterEnd(int i) {
        this.sleepHeartRangeFilterEnd = i;
    }

    public final void setTimer(Timer2 timer2) {
        this.timer = timer2;
    }

    public final void setWeatherDisable(boolean z) {
        // Both scheduled auto-refresh times are cleared, so no time computed under the previous
        // setting carries over.
        this.weatherDisable = z;
        this.weatherNextAutoRefresh = 0;
        this.weatherNextAutoRefreshCurrent = 0;
    }

    public final void setWorkoutAssistanceTimerSecond(int i) {
        this.workoutAssistanceTimerSecond = i;
    }

    private NotificationRule alexaAppNotification;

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
        long time = BundleFactory.currentTimeMillis();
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

	private ArrayList<NotificationRule> alexaAppNotificationsCustom;

	/**
	 * True for any of the three listed source codes. It is also true for a band name containing
	 * both "active" and "max", but that name test only applies while no band source is set.
	 */
	public final boolean isBandSourceActiveMax() {
		String token = RandomTokens.TOKEN;
		if (!isBandSourceUnset() || !getMiBandName().contains("active") || !getMiBandName().contains("max")) {
			DeviceModel deviceModel = DeviceModel.TODO;
			if (bandSource != 228) {
				DeviceModel deviceModel2 = DeviceModel.TODO;
				if (bandSource != 10813699) {
					DeviceModel deviceModel3 = DeviceModel.TODO;
					if (bandSource != 10813697) {
						return false;
					}
				}
			}
		}
		return true;
	}

	public final boolean getAmazfitMenuAlipayShortcut() {
		return amazfitMenuAlipayShortcut;
	}

	public final boolean getButtonDNDActionEnabled() {
		return buttonDNDActionEnabled;
	}

	public final boolean getDisableHomeTimer() {
		return disableHomeTimer;
	}

	public final boolean getForceNotificationTextMode() {
		return forceNotificationTextMode;
	}

	public final boolean getKomootTTS() {
		return komootTTS;
	}

	public final boolean getNotificationSmallModeS() {
		return notificationSmallModeS;
	}

	public final boolean getSleepSyncGFitAuto() {
		return sleepSyncGFitAuto;
	}

	/**
	 * True for both a null key and an empty key.
	 */
	public final boolean isWeatherOpenWeatherKeyEmpty() {
		return TextUtils.isEmpty(weatherOpenWeatherKey);
	}

	public final boolean getWorkoutHeartRangeFilter() {
		return workoutHeartRangeFilter;
	}

	public final void setAlarmClockApp(boolean z) {
		alarmClockApp = z;
	}

	public final void setButton3ActionEnabled(boolean z) {
		button3ActionEnabled = z;
	}

	public final void setContinueRemindAfterUnlock(boolean z) {
		continueRemindAfterUnlock = z;
	}

	public final void setDisableTabMaps(boolean z) {
		disableTabMaps = z;
	}

	public final void setHeartDeviceName(String heartDeviceName) {
		this.heartDeviceName = heartDeviceName;
	}

	/**
	 * Setting value and unit together keeps getHipCm from reading a value in the wrong unit.
	 */
	public final void setHipValues(int hip, int hipUnit) {
		this.hip = hip;
		this.hipUnit = hipUnit;
	}

	public final void setMapSdk(int i) {
		mapSdk = i;
	}

	public final void resetMiscaleUserID() {
		miscaleUserID = 0;
	}

	public final void setProfileIconUrl(String str) {
		profileIconUrl = str;
	}

	public final void setSleepParseAllDay(boolean z) {
		sleepParseAllDay = z;
	}

	public final void setTransliterationNotificationText(boolean z) {
		transliterationNotificationText = z;
	}

	public final void setWeatherLocation(String str) {
		weatherLocation = str;
	}

	public final void setWorkoutAssistanceTimerTTS(boolean z) {
		workoutAssistanceTimerTTS = z;
	}

	public final void setBandColourDefault(int i) {
		mBandColourDefault = i;
	}

	/**
	 * A hipUnit of 1 means the value is in inches: 30 becomes round(76.2) = 76 cm. Any other unit
	 * value is returned unconverted.
	 */
	public final int getHipCm() {
		int tmp2 = hip;
		if (hipUnit == 1) {
			tmp2 = (int) Math.round(tmp2 * 2.54);
		}
		return tmp2;
	}

	public final int getButton2Action() {
		return button2Action;
	}

	public final byte[] getDeviceFeatureB() {
		return deviceFeatureB;
	}

	/**
	 * Zero means unset and yields the resource default, so an explicit colour value of 0 cannot be
	 * kept.
	 */
	public final int getHeartZone6Color(Context ctx) {
		if (heartZone6Color == 0) {
			return ContextCompat.getColor(ctx, R.color.heartZone6Default);
		}
		return heartZone6Color;
	}

	public final int getMiBand2DistanceFormat() {
		return miBand2DistanceFormat;
	}

	public final int getNotificationStepsMode() {
		return notificationStepsMode;
	}

	/**
	 * Created on first access with slot 4. Later calls return the same instance, so changes made
	 * through it stay in these preferences.
	 */
	public final SmartAlarm getSmartAlarm4() {
		if (smartAlarm4 == null) {
			smartAlarm4 = new SmartAlarm(4);
		}
		return smartAlarm4;
	}

	public final String getWeatherMetaWoeid() {
		return weatherMetaWoeid;
	}

	/**
	 * The map is created on first use, so later lookups never see a null map. With insertIfEmpty
	 * false, a missing id yields null. A stored entry is always returned as it is.
	 */
	public final WorkoutInfo getWorkoutInfo(int workoutId, boolean insertIfEmpty) {
		if (mWorkoutProfiles == null) {
			mWorkoutProfiles = new HashMap<>();
		}
		WorkoutInfo wi = mWorkoutProfiles.get(workoutId);
		if (!insertIfEmpty || wi != null) {
			return wi;
		}
		return buildWorkoutInfo(workoutId);
	}

	/**
	 * Case-sensitive substring match on the band name.
	 */
	public final boolean isArcDevice() {
		String token = RandomTokens.TOKEN;
		if (getMiBandName().contains("arc")) {
			return true;
		}
		return false;
	}

	public final boolean getAmazfitMenuDisplayMusic() {
		return amazfitMenuDisplayMusic;
	}

	public final boolean getButtonDNDModeOffDisabled() {
		return buttonDNDModeOffDisabled;
	}

	public final boolean getDisableHomeTools() {
		return disableHomeTools;
	}

	public final boolean getForegroundService() {
		return foregroundService;
	}

	/**
	 * Checks whether the first entry equal to the notification is the last one in its package's
	 * list. If duplicates exist and an earlier one matches, this is false. For an empty list,
	 * indexOf's -1 equals size() - 1, so the result is true.
	 */
	public final boolean isLastCustomNotifyApp(PlainNotification pn) {
		List<PlainNotification> notifyApps = mAppsCustomToNotify.get(pn.getPackageNameSafe());
		if (notifyApps == null) {
			return false;
		}
		return notifyApps.indexOf(pn) == notifyApps.size() - 1;
	}

	public final boolean getNotificationTextUpperCase() {
		return notificationTextUpperCase;
	}

	public final boolean getSleepSyncHCAuto() {
		return sleepSyncHCAuto;
	}

	public final boolean getWeatherTranslateDisable() {
		return weatherTranslateDisable;
	}

	public final boolean getWorkoutIgnoreNotifications() {
		return workoutIgnoreNotifications;
	}

	/**
	 * Nothing in this class sets this back to false.
	 */
	public final void setAlertLicenseCheck2() {
		alertLicenseCheck2 = true;
	}

	public final void setButtonAction(int i) {
		buttonAction = i;
	}

	public final void setCustomFontEmojiMode(boolean z) {
		customFontEmojiMode = z;
	}

	public final void setDisableTabNotifications(boolean z) {
		disableTabNotifications = z;
	}

	public final void setHeartGraphCollapse(boolean z) {
		heartGraphCollapse = z;
	}

	/**
	 * Changes how the stored hip value is read without converting it.
	 */
	public final void setHipUnit(int i) {
		hipUnit = i;
	}

	public final void setMediaProjectionCenterCrop(boolean z) {
		mediaProjectionCenterCrop = z;
	}

	public final void setMode(int i) {
		mode = i;
	}

	public final void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	public final void setSleepParseAllDayStart(int i) {
		sleepParseAllDayStart = i;
	}

	public final void setTurnOnBluetoothAutomatically(boolean z) {
		turnOnBluetoothAutomatically = z;
	}

	public final void setWeatherLocationAuto(boolean z) {
		weatherLocationAuto = z;
	}

	public final void setWorkoutAutoPause(boolean z) {
		workoutAutoPause = z;
	}

	/**
	 * Unsupported bands never show the card. Otherwise it shows for a known source or any Amazfit
	 * band, or when band or PA features are supported and isEverestOrStratos() is false.
	 */
	public final boolean shouldShowWorkoutCard() {
		if (isUnsupportedBand()) {
			return false;
		}
		if ((!isAnyBandFeatureOrPaSupported() || isEverestOrStratos()) && !isKnownBandSource() && !isAnyAmazfitBand()) {
			return false;
		}
		return true;
	}

	/**
	 * The example rule is seeded only while the list is null. If a user empties the list, it stays
	 * empty rather than being seeded again. The live list is returned.
	 */
	public final ArrayList getAlexaAppNotificationsCustom(Context ctx) {
		if (alexaAppNotificationsCustom == null) {
			alexaAppNotificationsCustom = new ArrayList<>();
			NotificationRule nr = new NotificationRule(AppStrings.ALEXA_NOTIFICATION_APP);
			nr.displayNotificationText_v2 = true;
			nr.displayLastNotificationMode_v2 = true;
			nr.setNotificationText(ctx.getString(R.string.alexa_notif_text_example));
			alexaAppNotificationsCustom.add(nr);
		}
		return alexaAppNotificationsCustom;
	}

	public final AutomationAction getButton2ButtonSettingAdd() {
		if (button2ButtonSettingAdd == null) {
			button2ButtonSettingAdd = new AutomationAction();
		}
		return button2ButtonSettingAdd;
	}

	public final String getDeviceInfo() {
		return deviceInfo;
	}

	public final int getHeight() {
		return height;
	}

	public final int getMiBand2TimeFormat() {
		return miBand2TimeFormat;
	}

	public final int getNotificationTextColor() {
		return notificationTextColor;
	}

	/**
	 * Created lazily with slot 5, as in getSmartAlarm4.
	 */
	public final SmartAlarm getSmartAlarm5() {
		if (smartAlarm5 == null) {
			smartAlarm5 = new SmartAlarm(5);
		}
		return smartAlarm5;
	}

	public final long getWeatherNextAutoRefresh() {
		return weatherNextAutoRefresh;
	}

	/**
	 * For map display, speed units 3, 4 and 6 fall back to unit 1. Other units, and callers that
	 * are not map-only, get the stored value.
	 */
	public final int getWorkoutSpeedUnit(boolean mapOnly) {
		if (!mapOnly || !(workoutSpeedUnit == 3 || workoutSpeedUnit == 4 || workoutSpeedUnit == 6)) {
			return workoutSpeedUnit;
		}
		return 1;
	}

	/**
	 * Code 65 always matches. The "ares" name check applies only while no band source is set.
	 */
	public final boolean isBandSourceAres() {
		String name = RandomTokens.TOKEN;
		int i = bandSource;
		DeviceModel deviceModel = DeviceModel.TODO;
		if (i != 65) {
			if (!isBandSourceUnset() || !getMiBandName().contains("ares")) {
				return false;
			}
			return true;
		}
		return true;
	}

	public final boolean getAmazfitMenuMusicShortcut() {
		return amazfitMenuMusicShortcut;
	}

	public final boolean getButtonDisableHints() {
		return buttonDisableHints;
	}

	public final boolean getDisableHomeWeeklyCard() {
		return disableHomeWeeklyCard;
	}

	public final boolean getGfitStepsSyncOnlyNumber() {
		return gfitStepsSyncOnlyNumber;
	}

	public final boolean getLift2ActionEnabled() {
		return lift2ActionEnabled;
	}

	public final boolean getNotifyLiteMode() {
		return notifyLiteMode;
	}

	public final boolean getSleepWalkingDetection() {
		return sleepWalkingDetection;
	}

	public final boolean getWeightCollapseDataIgnore() {
		return weightCollapseDataIgnore;
	}

	public final boolean getWorkoutMapPointsHide() {
		return workoutMapPointsHide;
	}

	public final void setAlexaBackground(boolean z) {
		alexaBackground = z;
	}

	public final void setButtonActionEnabled(boolean z) {
		buttonActionEnabled = z;
	}

	public final void resetCustomFontRussianMode() {
		customFontRussianMode = customFontRussianMode;
	}

	public final void setDisableTabReminders(boolean z) {
		disableTabReminders = z;
	}

	public final void setHeartGraphHideDiff(boolean b) {
		heartGraphHideDiff = b;
	}

	public final void setHomeAssistantEntityName(String str) {
		homeAssistantEntityName = str;
	}

	public final void setMediaProjectionFrequency(int i) {
		mediaProjectionFrequency = i;
	}

	public final void setModeFirstNotificationTime(boolean z) {
		modeFirstNotificationTime = z;
	}

	public final void setProfiles(ArrayList profiles2) {
		profiles = profiles2;
	}

	public final void setSleepParseLevel(int i) {
		sleepParseLevel = i;
	}

	public final void setTurnOnBluetoothAutomaticallyApp(boolean z) {
		turnOnBluetoothAutomaticallyApp = z;
	}

	public final void setWeatherLong(double d) {
		weatherLong = d;
	}

	public final void setWorkoutAutoPauseSpeed(int workoutAutoPauseSpeed) {
		this.workoutAutoPauseSpeed = workoutAutoPauseSpeed;
	}

	/**
	 * Both conditions must hold, so S4 sources never use the legacy layout.
	 */
	public final boolean shouldUseLegacyLayout() {
		return !isBandSourceS4() && isAnyBandFeatureSupported();
	}

	public final String getAlexaLanguage() {
		return alexaLanguage;
	}

	public final Timer2 getButton2Timer() {
		if (button2Timer == null) {
			button2Timer = new Timer2();
		}
		return button2Timer;
	}

	// Lazily taken from the second " - " separated part of the band's PnP id
	public final int getDeviceProductID() {
		// A stored value of zero or below counts as unresolved, so when the PnP id is missing or
		// cannot be parsed the lookup runs again on every call. The id must split on " - " into
		// exactly three parts: "a - 123 - 45" gives 123.
		if (deviceProductID <= 0) {
			int tmp = 0;
			DeviceInfo info = getBandInfo();
			DeviceModel deviceModel = DeviceModel.TODO;
			if (info == null || info.getPnpId().trim().isEmpty()) {
				tmp = 0;
			} else {
				try {
					String[] spl = info.getPnpId().split(" - ");
					if (spl.length == 3) {
						tmp = Integer.parseInt(spl[1]);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			deviceProductID = tmp;
		}
		return deviceProductID;
	}

	public final int getHeightValue() {
		return height;
	}

	public final String getMiBandAuthKey() {
		return miBandAuthKey;
	}

	/**
	 * Returns the live map and creates it if absent, so callers' edits change these preferences
	 * directly.
	 */
	public final HashMap<String, ReplaceRule> getNotificationTextReplace() {
		if (notificationTextReplace == null) {
			notificationTextReplace = new HashMap<>();
		}
		return notificationTextReplace;
	}

	/**
	 * Created lazily with slot 6, as in getSmartAlarm4.
	 */
	public final SmartAlarm getSmartAlarm6() {
		if (smartAlarm6 == null) {
			smartAlarm6 = new SmartAlarm(6);
		}
		return smartAlarm6;
	}

	public final long getWeatherNextAutoRefreshCurrent() {
		return weatherNextAutoRefreshCurrent;
	}

	public final int getWorkoutStartDelay() {
		return workoutStartDelay;
	}

	/**
	 * Follows the same pattern as isBandSourceActiveMax. The " 2" match includes the leading
	 * space.
	 */
	public final boolean isBandSourceBalance2() {
		String token = RandomTokens.TOKEN;
		if (!isBandSourceUnset() || !getMiBandName().contains("balance") || !getMiBandName().contains(" 2")) {
			DeviceModel deviceModel = DeviceModel.TODO;
			if (bandSource != 9568512) {
				DeviceModel deviceModel2 = DeviceModel.TODO;
				if (bandSource != 9568515) {
					DeviceModel deviceModel3 = DeviceModel.TODO;
					if (bandSource != 9568513) {
						return false;
					}
				}
			}
		}
		return true;
	}

	public final boolean getAmazfitMenuWeatherShortcut() {
		return amazfitMenuWeatherShortcut;
	}

	public final boolean getButtonDisplaySongTitle() {
		return buttonDisplaySongTitle;
	}

	public final boolean getDisableHomeWeight() {
		return disableHomeWeight;
	}

	public final boolean getGmapsDisableOtherNotifications() {
		return gmapsDisableOtherNotifications;
	}

	public final boolean getLift3ActionEnabled() {
		return lift3ActionEnabled;
	}

	public final boolean getOsmDisableOtherNotifications() {
		return osmDisableOtherNotifications;
	}

	public final boolean getSleepingTime() {
		return sleepingTime;
	}

	public final void setSleepingTime(boolean sleepingTime) {
		this.sleepingTime = sleepingTime;
	}

	public final boolean getWeightGoalGain() {
		return weightGoalGain;
	}

	public final boolean getWorkoutMapWhiteTheme() {
		return workoutMapWhiteTheme;
	}

	public final void setAlexaForwardSpeechDisable(boolean b) {
		alexaForwardSpeechDisable = b;
	}

	public final void setButtonAnswerCall(boolean z) {
		buttonAnswerCall = z;
	}

	public final void setCustomValues(boolean z) {
		customValues = z;
	}

	public final void setDisableTabSettings(boolean b) {
		disableTabSettings = b;
	}

	public final void setHeartGraphHideDiffMinutes(int i) {
		heartGraphHideDiffMinutes = i;
	}

	public final void setHomeAssistantSync(boolean z) {
		homeAssistantSync = z;
	}

	public final void setMediaProjectionQuality(int i) {
		mediaProjectionQuality = i;
	}

	public final void setModeNotificationCustomized(boolean z) {
		modeNotificationCustomized = z;
	}

	public final void setPulsoidEnabled(boolean pulsoidEnabled2) {
		pulsoidEnabled = pulsoidEnabled2;
	}

	public final void setSleepParserCalcHour(int sleepParserCalcHour2) {
		sleepParserCalcHour = sleepParserCalcHour2;
	}

	public final void setTurnScreenOnNotification(boolean z) {
		turnScreenOnNotification = z;
	}

	public final void setWeatherMeta(double lat, double lon) {
		weatherMetaLat = lat;
		weatherMetaLong = lon;
	}

	public final void setWorkoutAutoSyncGPX(boolean z) {
		workoutAutoSyncGPX = z;
	}

	/**
	 * A record the caller has already parsed is used when given; otherwise the stored feature
	 * bytes are parsed. Known band sources and every family tested below report true without
	 * reading bits. Only the remaining bands depend on isBit2Set(4) of a non-null record.
	 */
	public final boolean hasDeviceFeature(ParsedRecord parsedRecord) {
		ParsedRecord featureParsed = parsedRecord != null ? parsedRecord : ParsedRecord.parse(deviceFeatureB);
		if (!isKnownBandSource()) {
			String token = RandomTokens.TOKEN;
			if (!isAmazfitBand5() && !isPopOrBipUBand() && !isBandSource53OrCrossFamily() && !isWeatherOrBandEnabled() && !hasAnyBandFlag() && !isBandLegacy() && !isRexSeriesBand()) {
				return featureParsed != null && featureParsed.isBit2Set(4);
			}
		}
		return true;
	}

	/**
	 * Never returns null. When no trigger has the id, or iterating throws, a new SmartAlarmTrigger
	 * with that id is returned, and this method does not add it to the list.
	 */
	public final SmartAlarmTrigger getEntryById(int id) {
		try {
			Iterator it = getAlexaTriggersList().iterator();
			while (it.hasNext()) {
				SmartAlarmTrigger m = (SmartAlarmTrigger) it.next();
				if (m.id == id) {
					return m;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return new SmartAlarmTrigger(id);
	}

	public final int getButton3Action() {
		return button3Action;
	}

	// Lazily taken from the third " - " separated part of the band's PnP id
	public final int getDeviceProductVersion() {
		int tmp;
		// Same rule as the product ID, but this reads the third part, so "a - 123 - 45" gives 45.
		// A failed lookup stores zero and is retried on the next call.
		if (deviceProductVersion <= 0) {
			tmp = 0;
			DeviceInfo info = getBandInfo();
			DeviceModel deviceModel = DeviceModel.TODO;
			if (info == null || info.getPnpId().trim().isEmpty()) {
				tmp = 0;
			} else {
				try {
					String[] spl = info.getPnpId().split(" - ");
					if (spl.length == 3) {
						tmp = Integer.parseInt(spl[2]);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			deviceProductVersion = tmp;
		}
		return deviceProductVersion;
	}

	public final int getHeightUnit() {
		return heightUnit;
	}

    public final String getMiBandDateFormat() {
        return miBandDateFormat;
    }

    // Notification vibration always uses pattern type 0
    public final VibrationPattern getNotificationsDefaultVibration() {
        VibrationPattern notificationsDefaultVibration = this.notificationsDefaultVibration;
        if (notificationsDefaultVibration == null) {
            notificationsDefaultVibration = new VibrationPattern();
            this.notificationsDefaultVibration = notificationsDefaultVibration;
        }
        // The type is overwritten on every read, so a different type loaded from storage never
        // survives a call to this getter.
        notificationsDefaultVibration.vibrationPatternType = 0;
        return notificationsDefaultVibration;
    }

    public final SmartAlarm getSmartAlarm7() {
        SmartAlarm smartAlarm7 = this.smartAlarm7;
        if (smartAlarm7 == null) {
            // Created once and kept, so every call returns the same instance and changes to it are
            // stored.
            smartAlarm7 = new SmartAlarm(7);
            this.smartAlarm7 = smartAlarm7;
        }
        return smartAlarm7;
    }

    public final String getWeatherOpenWeatherKey() {
        String weatherOpenWeatherKey = this.weatherOpenWeatherKey;
        // A null key is stored back as an empty string, so callers never receive null.
        if (weatherOpenWeatherKey == null) {
            weatherOpenWeatherKey = "";
            this.weatherOpenWeatherKey = "";
        }
        return weatherOpenWeatherKey;
    }

    public final double getWorkoutStepLength() {
        return workoutStepLength;
    }

    public final boolean isBalanceBand() {
        String tag = RandomTokens.TOKEN;
        // The name test applies only while the band source is unset. The name must contain
        // "balance" and not " 2". Otherwise only the three fixed source values below count.
        if (!isBandSourceUnset() || !getMiBandName().contains("balance") || getMiBandName().contains(" 2")) {
            int bandSource = this.bandSource;
            DeviceModel model = DeviceModel.TODO;
            if (bandSource != 8519936) {
                DeviceModel otherModel = DeviceModel.TODO;
                if (bandSource != 8519939) {
                    DeviceModel lastModel = DeviceModel.TODO;
                    if (bandSource != 8519937) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public final boolean isNeoBand() {
        String tag = RandomTokens.TOKEN;
        int bandSource = this.bandSource;
        DeviceModel model = DeviceModel.TODO;
        // && binds tighter than ||. Source 62 always matches, and the "neo" name check counts only
        // while the source is unset.
        return bandSource == 62 || isBandSourceUnset() && getMiBandName().contains("neo");
    }

    public final boolean isButtonDisplaySongTitleIncludeNotifTitle() {
        return buttonDisplaySongTitleIncludeNotifTitle;
    }

    public final boolean isDisableHomeWorkout() {
        return disableHomeWorkout;
    }

    public final boolean isGmapsEnable() {
        return gmapsEnable;
    }

    public final boolean isLiftActionEnabled() {
        return liftActionEnabled;
    }

    public final boolean isOsmEnable() {
        return osmEnable;
    }

    public final boolean isSleepingTimeDisableDisplay() {
        return sleepingTimeDisableDisplay;
    }

    public final void setSleepingTimeDisableDisplay(boolean sleepingTimeDisableDisplay) {
        this.sleepingTimeDisableDisplay = sleepingTimeDisableDisplay;
    }

    public final boolean isWeightGraphBodyFat() {
        return weightGraphBodyFat;
    }

    public final boolean isWorkoutOriginalTimeMode() {
        return workoutOriginalTimeMode;
    }

    public final void setAlexaLanguage(String alexaLanguage) {
        this.alexaLanguage = alexaLanguage;
    }

    public final void setButtonAnswerCallMethodMedia(boolean buttonAnswerCallMethodMedia) {
        this.buttonAnswerCallMethodMedia = buttonAnswerCallMethodMedia;
    }

    public final void setDataExportFileFormat(int dataExportFileFormat) {
        this.dataExportFileFormat = dataExportFileFormat;
    }

    public final void setDisableTabSleep(boolean disableTabSleep) {
        this.disableTabSleep = disableTabSleep;
    }

    public final void setHeartGraphHideDiffPerc(int heartGraphHideDiffPerc) {
        this.heartGraphHideDiffPerc = heartGraphHideDiffPerc;
    }

    public final void setHomeAssistantToken(String homeAssistantToken) {
        this.homeAssistantToken = homeAssistantToken;
    }

    public final void setMediaProjectionVibrationFeedback(boolean mediaProjectionVibrationFeedback) {
        this.mediaProjectionVibrationFeedback = mediaProjectionVibrationFeedback;
    }

    public final void setMonitorSpo2(boolean monitorSpo2) {
        this.monitorSpo2 = monitorSpo2;
    }

    public final void setQuickNoteIcon(int quickNoteIcon) {
        this.quickNoteIcon = quickNoteIcon;
    }

    public final void setSleepParserVersion(int sleepParserVersion) {
        this.sleepParserVersion = sleepParserVersion;
    }

    public final void setTurnWatchScreenOnNotificationDisable(boolean turnWatchScreenOnNotificationDisable) {
        this.turnWatchScreenOnNotificationDisable = turnWatchScreenOnNotificationDisable;
    }

    public final void setWeatherMetaWoeid(String weatherMetaWoeid) {
        this.weatherMetaWoeid = weatherMetaWoeid;
    }

    public final void setWorkoutAutoSyncGoogleFit(boolean workoutAutoSyncGoogleFit) {
        this.workoutAutoSyncGoogleFit = workoutAutoSyncGoogleFit;
    }

    // Falls back to the stored feature bytes when no parsed features are given
    public final boolean isFeatureBSupported(ParsedRecord featureB) {
        if (featureB == null) {
            // A null argument means the caller has no parsed record, so the stored feature bytes
            // are parsed on every such call.
            featureB = ParsedRecord.parse(deviceFeatureB);
        }
        // Any recognised band source or any of the listed family checks returns true without
        // looking at the feature bits. The bit test applies only to devices matching none of them.
        if (!isKnownBandSource()) {
            String tag = RandomTokens.TOKEN;
            if (!isMiBand5() && !isPopOrBipUBand() && !isBandSource53OrCrossFamily() && !isWeatherOrBandEnabled() && !hasAnyBandFlag() && !isBandSupportingFeatureD() && !isRexSeriesBand()) {
                // Returns false when no record could be parsed, whether none was passed or none
                // was parsed from the stored bytes.
                return featureB != null && featureB.isBit2Set(3);
            }
        }
        return true;
    }

    public final AutomationAction getButton3ButtonSettingAdd() {
        AutomationAction button3ButtonSettingAdd = this.button3ButtonSettingAdd;
        // Created once and kept, so callers can change the returned action in place.
        if (button3ButtonSettingAdd == null) {
            button3ButtonSettingAdd = new AutomationAction();
            this.button3ButtonSettingAdd = button3ButtonSettingAdd;
        }
        return button3ButtonSettingAdd;
    }

    // Disconnection vibration always uses pattern type 7
    public final VibrationPattern getDisconnectedDefaultVibration() {
        VibrationPattern disconnectedDefaultVibration = this.disconnectedDefaultVibration;
        if (disconnectedDefaultVibration == null) {
            disconnectedDefaultVibration = new VibrationPattern();
            this.disconnectedDefaultVibration = disconnectedDefaultVibration;
        }
        disconnectedDefaultVibration.vibrationPatternType = 7;
        return disconnectedDefaultVibration;
    }

    public final int getHip() {
        return hip;
    }

    public final String getMiBandMAC() {
        // Callers always get an upper-case value or "", never null. The field itself keeps its
        // original case.
        String miBandMAC = this.miBandMAC;
        if (miBandMAC == null) {
            return "";
        }
        return miBandMAC.toUpperCase();
    }

    /**
     * The context is used only on the first call, to build the localized label. Later calls return
     * the stored instance and ignore the argument.
     */
    public final CustomNotification getNotifyFriend(Context context) {
        CustomNotification notifyFriend = this.notifyFriend;
        if (notifyFriend == null) {
            String string = context.getString(R.string.notify_friend_short);
            notifyFriend = new CustomNotification(string);
            notifyFriend.displayTextEnabled_v2 = true;
            notifyFriend.displayTextIconType_v2 = 1;
            notifyFriend.vibrateMode = 0;
            notifyFriend.hideNotificationTitle_v2 = true;
            this.notifyFriend = notifyFriend;
        }
        return notifyFriend;
    }

    public final SmartAlarm getSmartAlarm8() {
        SmartAlarm smartAlarm8 = this.smartAlarm8;
        if (smartAlarm8 == null) {
            smartAlarm8 = new SmartAlarm(8);
            this.smartAlarm8 = smartAlarm8;
        }
        return smartAlarm8;
    }

    // Without an OpenWeather key the default provider is replaced by provider 3
    public final int getWeatherProvider() {
        // The replacement is written back to the field. Adding a key later does not bring back
        // provider 0.
        if (weatherProvider == 0 && TextUtils.isEmpty(weatherOpenWeatherKey)) {
            weatherProvider = 3;
        }
        return weatherProvider;
    }

    public final int getWorkoutStepsLastCount() {
        return workoutStepsLastCount;
    }

    public final boolean isAmazfitBand5() {
        String tag = RandomTokens.TOKEN;
        // The name path needs an unset source and all three substrings. For example, "amazfit band
        // 5" matches, and "amazfit band 7" falls through to the source check.
        if (!isBandSourceUnset() || !getMiBandName().contains("amazfit") || !getMiBandName().contains("band") || !getMiBandName().contains(" 5")) {
            int bandSource = this.bandSource;
            DeviceModel model = DeviceModel.TODO;
            if (bandSource != 73) {
                return false;
            }
        }
        return true;
    }

    public final boolean isNewAmazfitModel() {
        // Both conditions are needed. With the flag set, a source from 1 to 899999 still gives
        // false; only a non-positive source or one of 900000 and above counts.
        if (amazfitNewModel) {
            int bandSource = this.bandSource;
            if (bandSource <= 0 || bandSource >= 900000) {
                return true;
            }
        }
        return false;
    }

    public final boolean isButtonFindMyPhoneActionEnabled() {
        return buttonFindMyPhoneActionEnabled;
    }

    public final boolean isDisableNotifyFriend() {
        return disableNotifyFriend;
    }

    public final boolean isGmapsKeepScreenOn() {
        return gmapsKeepScreenOn;
    }

    public final boolean isMediaProjectionCenterCrop() {
        return mediaProjectionCenterCrop;
    }

    public final boolean isOsmKeepScreenOn() {
        return osmKeepScreenOn;
    }

    public final boolean isSleepingTimeDisableDisplayWeekend() {
        return sleepingTimeDisableDisplayWeekend;
    }

    public final boolean isWeightGraphCollapse() {
        return weightGraphCollapse;
    }

    public final boolean isWorkoutPause() {
        return workoutPause;
    }

    public final void setAlexaPlaySpeech(boolean alexaPlaySpeech) {
        this.alexaPlaySpeech = alexaPlaySpeech;
    }

    public final void setButtonAnswerCallMode(int buttonAnswerCallMode) {
        this.buttonAnswerCallMode = buttonAnswerCallMode;
    }

    // Restores the default user profile, optionally with the default user id
    public final void resetProfile(boolean withId) {
        // Without withId the user id stays as it is and no user info is pushed.
        if (withId) {
            miBandUserID = 1550050550L;
        }
        birthdayYear = 1990;
        birthdayMonth = 0;
        birthdayDay = 1;
        height = 180;
        heightUnit = 0;
        weight = 70;
        weightProfileUnit = 0;
        if (withId) {
            // Runs after the profile fields are reset, so the pushed info carries the new values.
            updateUserInfo(null, true);
        }
        // Runs last, after the profile and any pushed user info: the step length goes back to the
        // one worked out from the height.
        setStepLengthManual(false);
    }

    public final void setDisableTabSmartAssistant(boolean disableTabSmartAssistant) {
        this.disableTabSmartAssistant = disableTabSmartAssistant;
    }

    public final void setHeartGraphHideFailedReads(boolean heartGraphHideFailedReads) {
        this.heartGraphHideFailedReads = heartGraphHideFailedReads;
    }

    public final void setHomeAssistantUrl(String homeAssistantUrl) {
        this.homeAssistantUrl = homeAssistantUrl;
    }

    public final void setMenstrualNotifications(boolean menstrualNotifications) {
        this.menstrualNotifications = menstrualNotifications;
    }

    public final void setNativeCallRejectMessages(ArrayList<ReplySettings> list) {
        // The map is created on first use.
        HashMap<String, ArrayList<ReplySettings>> nativeCallRejectMessages = this.nativeCallRejectMessages;
        if (nativeCallRejectMessages == null) {
            nativeCallRejectMessages = new HashMap<>();
            this.nativeCallRejectMessages = nativeCallRejectMessages;
        }
        // Always uses the "default" key, so each call replaces the previous list.
        nativeCallRejectMessages.put("default", list);
    }

    public final void setQuickNotePicture(boolean quickNotePicture) {
        this.quickNotePicture = quickNotePicture;
    }

    public final void setSleepSyncGFitAuto(boolean sleepSyncGFitAuto) {
        this.sleepSyncGFitAuto = sleepSyncGFitAuto;
    }

    public final void setUnmanageConnection(boolean unmanageConnection) {
        this.unmanageConnection = unmanageConnection;
    }

    public final void setWeatherNextAutoRefresh(long weatherNextAutoRefresh) {
        this.weatherNextAutoRefresh = weatherNextAutoRefresh;
    }

    public final void setWorkoutAutoSyncRunKeeper(boolean workoutAutoSyncRunKeeper) {
        this.workoutAutoSyncRunKeeper = workoutAutoSyncRunKeeper;
    }

    public final void toggleButtonsDisabled() {
        // XOR with true flips the flag.
        buttonsDisabled ^= true;
    }

    public final Timer2 getButton3Timer() {
        Timer2 button3Timer = this.button3Timer;
        if (button3Timer == null) {
            button3Timer = new Timer2();
            this.button3Timer = button3Timer;
        }
        return button3Timer;
    }

    // Maps the early bird level to minutes
    public final int getEarlyBirdMinutes() {
        int earlyBirdLevel = this.earlyBirdLevel;
        if (earlyBirdLevel == 0) {
            return 5;
        }
        if (earlyBirdLevel == 1) {
            return 10;
        }
        if (earlyBirdLevel == 2) {
            return 20;
        }
        if (earlyBirdLevel == 3) {
            return 30;
        }
        if (earlyBirdLevel == 4) {
            return 40;
        }
        // Any level outside 0 to 4 gives 20, the same as level 2. For example, level 3 gives 30
        // and level 9 gives 20.
        return 20;
    }

    public final int getHipUnit() {
        return hipUnit;
    }

    public final int getMiBandMenuDND() {
        return miBandMenuDND;
    }

    public final int getOsmPictureMode() {
        return osmPictureMode;
    }

    public final int getStepsActiveGoal() {
        int stepsActiveGoal = this.stepsActiveGoal;
        // Zero counts as unset. 60 is written back, so 0 cannot be read back through this getter.
        if (stepsActiveGoal == 0) {
            stepsActiveGoal = 60;
            this.stepsActiveGoal = 60;
        }
        return stepsActiveGoal;
    }

    public final String getWeatherSunRiseSet() {
        return weatherSunRiseSet;
    }

    public final int getWorkoutStepsStart() {
        return workoutStepsStart;
    }

    public final boolean isAmazfitBand7() {
        String tag = RandomTokens.TOKEN;
        // Same pattern as the Band 5 check, with three accepted source values instead of one.
        if (!isBandSourceUnset() || !getMiBandName().contains("amazfit") || !getMiBandName().contains("band") || !getMiBandName().contains(" 7")) {
            int bandSource = this.bandSource;
            DeviceModel model = DeviceModel.TODO;
            if (bandSource != 253) {
                DeviceModel otherModel = DeviceModel.TODO;
                if (bandSource != 252) {
                    DeviceModel lastModel = DeviceModel.TODO;
                    if (bandSource != 254) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public final boolean isAmazfitSportWatch() {
        String tag = RandomTokens.TOKEN;
        // The "bip" exclusion binds only to "watch". A name with "pace" or "amazfit-" matches even
        // if it also contains "bip".
        return !isEverestOrStratos() && (getMiBandName().contains("pace") || getMiBandName().contains("amazfit-")
                || getMiBandName().contains("watch") && !getMiBandName().contains("bip"));
    }

    public final boolean isButtonForceMode() {
        return buttonForceMode;
    }

    public final boolean isDisableSaveConfirmation() {
        return disableSaveConfirmation;
    }

    public final boolean isGmapsShowPicture() {
        return gmapsShowPicture;
    }

    /**
     * True when navigation pictures may be sent more often than once every 20 seconds.
     */
    public final boolean isImageThrottleDisabled() {
        return imageThrottleDisabled;
    }

    public final boolean isMediaProjectionVibrationFeedback() {
        return mediaProjectionVibrationFeedback;
    }

    public final boolean isOsmShowPicture() {
        return osmShowPicture;
    }

    public final boolean isSleepingTimeWeekend() {
        return sleepingTimeWeekend;
    }

    public final boolean isWeightRangeFilter() {
        return weightRangeFilter;
    }

    public final boolean isWorkoutPhoneGps() {
        return workoutPhoneGps;
    }

    public final void setAlexaVoicePlugin(String alexaVoicePlugin) {
        this.alexaVoicePlugin = alexaVoicePlugin;
    }

    public final void setButtonAnswerCallSpeaker(boolean buttonAnswerCallSpeaker) {
        this.buttonAnswerCallSpeaker = buttonAnswerCallSpeaker;
    }

    public final void setDeviceAppearance(int deviceAppearance) {
        this.deviceAppearance = deviceAppearance;
    }

    public final void setDisableTabSpo2(boolean disableTabSpo2) {
        this.disableTabSpo2 = disableTabSpo2;
    }

    public final void setHeartGraphHideWorkouts(boolean heartGraphHideWorkouts) {
        this.heartGraphHideWorkouts = heartGraphHideWorkouts;
    }

    public final void setHomeHeartMode(int homeHeartMode) {
        this.homeHeartMode = homeHeartMode;
    }

    public final void setMenstruationBandNotify(boolean menstruationBandNotify) {
        this.menstruationBandNotify = menstruationBandNotify;
    }

    public final void setNeck(int neck, int neckUnit) {
        this.neck = neck;
        this.neckUnit = neckUnit;
    }

    public final void setQuickNoteText(String quickNoteText) {
        this.quickNoteText = quickNoteText;
    }

    public final void setSleepSyncHCAuto(boolean sleepSyncHCAuto) {
        this.sleepSyncHCAuto = sleepSyncHCAuto;
    }

    public final void clearUserAgreeOreoNotifLimitation() {
        userAgreeOreoNotifLimitation = false;
    }

    public final void setWeatherNextAutoRefreshCurrent(long weatherNextAutoRefreshCurrent) {
        this.weatherNextAutoRefreshCurrent = weatherNextAutoRefreshCurrent;
    }

    public final void setWorkoutAutoSyncRunalyze(boolean workoutAutoSyncRunalyze) {
        this.workoutAutoSyncRunalyze = workoutAutoSyncRunalyze;
    }

    // Switches between the two known user ids and pushes the user info
    public final void toggleMiBandUserID() {
        // Any id other than the first value becomes the first value. An unknown id therefore ends
        // up as the second value.
        if (miBandUserID == 1550060552L) {
            miBandUserID = 1550050550L;
        } else {
            miBandUserID = 1550060552L;
        }
        // Pushed every time, even when the id had an unexpected value before.
        updateUserInfo(null, true);
    }

    // Makes sure all seven trigger types are present in the list
    public final ArrayList getAlexaTriggersList() {
        ArrayList<SmartAlarmTrigger> alexaTriggersList = this.alexaTriggersList;
        if (alexaTriggersList == null) {
            alexaTriggersList = new ArrayList<>();
            this.alexaTriggersList = alexaTriggersList;
        }
        AlexaAudioManager manager = AlexaAudioManager.INSTANCE;
        // A list of exactly seven entries is returned as it is. Otherwise each type from 1 to 7
        // that contains() does not find is appended in that order, and existing entries keep their
        // order.
        if (alexaTriggersList.size() != 7) {
            if (!alexaTriggersList.contains(new SmartAlarmTrigger(1))) {
                alexaTriggersList.add(new SmartAlarmTrigger(1));
            }
            if (!alexaTriggersList.contains(new SmartAlarmTrigger(2))) {
                alexaTriggersList.add(new SmartAlarmTrigger(2));
            }
            if (!alexaTriggersList.contains(new SmartAlarmTrigger(3))) {
                alexaTriggersList.add(new SmartAlarmTrigger(3));
            }
            if (!alexaTriggersList.contains(new SmartAlarmTrigger(4))) {
                alexaTriggersList.add(new SmartAlarmTrigger(4));
            }
            if (!alexaTriggersList.contains(new SmartAlarmTrigger(5))) {
                alexaTriggersList.add(new SmartAlarmTrigger(5));
            }
            if (!alexaTriggersList.contains(new SmartAlarmTrigger(6))) {
                alexaTriggersList.add(new SmartAlarmTrigger(6));
            }
            if (!alexaTriggersList.contains(new SmartAlarmTrigger(7))) {
                alexaTriggersList.add(new SmartAlarmTrigger(7));
            }
        }
        // The stored list itself is returned, so caller changes go straight into the settings.
        return this.alexaTriggersList;
    }

    public final int getButtonAction() {
        return buttonAction;
    }

    public final int getEarlyBirdLevel() {
        return earlyBirdLevel;
    }

    public final String getHomeAssistantEntityName() {
        // Both null and empty fall back to "amazfit", which is not stored.
        if (TextUtils.isEmpty(homeAssistantEntityName)) {
            return "amazfit";
        }
        return homeAssistantEntityName;
    }

    public final int getMiBandMenuDNDEnd() {
        return miBandMenuDNDEnd;
    }

    public final int getOsmRemindDistance() {
        int osmRemindDistance = this.osmRemindDistance;
        // Zero counts as unset, and 500 is written back.
        if (osmRemindDistance == 0) {
            osmRemindDistance = 500;
            this.osmRemindDistance = 500;
        }
        return osmRemindDistance;
    }

    public final int getStepsGoal() {
        int stepsGoal = this.stepsGoal;
        // Unlike the other defaults, 8000 is not written back, so the field stays 0.
        return stepsGoal == 0 ? 8000 : stepsGoal;
    }

    // Unset interval defaults to 360, too short intervals are raised to 60
    public final int getWeatherUpdateInterval() {
        int weatherUpdateInterval = this.weatherUpdateInterval;
        if (weatherUpdateInterval == 0) {
            // Zero counts as unset, and 360 is written back.
            this.weatherUpdateInterval = 360;
            return 360;
        }
        // Values from 1 to 29, and any negative value, become 60, not 30. For example, 15 becomes
        // 60 and 45 stays 45.
        if (weatherUpdateInterval < 30) {
            weatherUpdateInterval = 60;
            this.weatherUpdateInterval = 60;
        }
        return weatherUpdateInterval;
    }

    public final int getWorkoutTimeOffset() {
        return workoutTimeOffset;
    }

    public final boolean isAmazfitCorOrBand() {
        String tag = RandomTokens.TOKEN;
        int bandSource = this.bandSource;
        DeviceModel model = DeviceModel.TODO;
        // Source 13 always matches. Otherwise the name needs "amazfit", then "band" or "cor", and
        // either no digit or " 1". For example, "amazfit cor" is true and "amazfit band 2" is
        // false.
        return bandSource == 13 || getMiBandName().contains("amazfit") && (getMiBandName().contains("band") || getMiBandName().contains("cor"))
                && (!getMiBandName().matches(".*\\d.*") || getMiBandName().contains(" 1"));
    }

    public final boolean isHuanghePaceWatch() {
        String tag = RandomTokens.TOKEN;
        // A firmware string containing "huanghe", in any case, decides alone. Otherwise a name
        // without "bip" needs "pace", or "sports watch" with no "2" anywhere.
        return getFirmwareVersion3().toLowerCase().contains("huanghe") || !getMiBandName().contains("bip")
                && (getMiBandName().contains("pace") || getMiBandName().contains("sports watch") && !getMiBandName().contains("2"));
    }

    public final boolean isButtonHeartModeZeroOnly() {
        // The stored flag counts only when the resolved button mode is 2 and the heart mode is
        // supported. Otherwise the result is false whatever was saved.
        int buttonMode = resolveButtonMode();
        AudioPlayerStatus dispatcher = AudioPlayerStatus.INSTANCE;
        if (buttonMode != 2) {
            return false;
        }
        if (isButtonHeartModeUnsupported()) {
            return false;
        }
        return buttonHeartModeZeroOnly;
    }

    public final boolean isDisableScreenRotation() {
        return disableScreenRotation;
    }

    public final boolean isHeartAlertBeforeMeasure() {
        return heartAlertBeforeMeasure;
    }

    public final boolean isMenstrualNotifications() {
        return menstrualNotifications;
    }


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

    /**
     * Called by the settings screen after it has set the app notification's options; the options
     * themselves are already stored by their setters, and nothing more is known to follow here.
     */
    public final void applyNotificationChanges() {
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

    public final void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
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

    public final boolean isWorkoutsSyncGFitAuto() {
        return workoutsSyncGFitAuto;
    }

    public final void setWorkoutsSyncGFitAuto(boolean workoutsSyncGFitAuto) {
        this.workoutsSyncGFitAuto = workoutsSyncGFitAuto;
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

        if (mAppsCustomToNotify.get(plainNotification.getPackageNameSafe()) == null)
        {
            ArrayList<PlainNotification> list = new ArrayList<>();
            list.add(plainNotification);
            mAppsCustomToNotify.put(plainNotification.getPackageNameSafe(), list);
        }
        else
        {
            mAppsCustomToNotify.get(plainNotification.getPackageNameSafe()).add(plainNotification);
        }
    }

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

    public final boolean isBandSource77Or78Or245() {
        return this.bandSource == 77 || this.bandSource == 78 || this.bandSource == 245;
    }

    public final boolean isBandSource207Or210() {
        return this.bandSource == 207 || this.bandSource == 210;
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
        this.deviceHardwareVersion = userPreferencesOld.deviceHardwareVersion;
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
        if (model.value > 0)
            this.bandSource = model.value;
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

    NotificationRule appGeneric;

    /**
     * Accumulates across calls, and a negative argument reduces the total.
     */
    public final void addWorkoutPauseSeconds(int seconds) {
        workoutPauseTotalSeconds += seconds;
    }

    /**
     * The default object is stored, so changes a caller makes to the returned instance persist.
     */
    public final AutomationAction getButtonDNDSettingAdd() {
        if (buttonDNDSettingAdd == null) {
            buttonDNDSettingAdd = new AutomationAction();
        }

        return buttonDNDSettingAdd;
    }

    /**
     * Null or empty firmware reads as "0".
     */
    public final String getFirmwareVersion2() {
        if (firmwareVersion == null || firmwareVersion.equals("")) {
            return "0";
        }

        return firmwareVersion;
    }

    /**
     * Creates and stores a default on first use, so this never returns null.
     */
    public final IncomingCall getAppCallIncoming() {
        if (appCallIncoming == null) {
            appCallIncoming = new IncomingCall();
        }

        return appCallIncoming;
    }

    public final int getButtonDNDAction() {
        return buttonDNDAction;
    }

    public final boolean isBip5() {
        String tag = RandomTokens.TOKEN;
        DeviceModel model = DeviceModel.TODO;
        // The name fallback is used only when bandSource is unset. A name with " 5 unity" also
        // contains " 5 ", so it passes this check as well as isBip5Unity.
        return bandSource == 8454400
                || bandSource == 8454401
                || (isBandSourceUnset() && getMiBandName().contains("bip") && (getMiBandName().contains(" 5 ") || getMiBandName().endsWith(" 5")));
    }

    public final boolean isBip5Unity() {
        String tag = RandomTokens.TOKEN;
        DeviceModel model = DeviceModel.TODO;
        return bandSource == 8782081
                || bandSource == 8782088
                || bandSource == 8782089
                || (isBandSourceUnset() && getMiBandName().contains("bip") && (getMiBandName().contains(" 5 unity")));
    }

    public final boolean isBip6() {
        String tag = RandomTokens.TOKEN;
        DeviceModel model = DeviceModel.TODO;
        return bandSource == 9765120
                || bandSource == 9765121
                || bandSource == 10158337
                || (isBandSourceUnset() && getMiBandName().contains("bip") && (getMiBandName().contains(" 6 ") || getMiBandName().endsWith(" 6")));
    }

    public final boolean isButtonMusicQuickReplySendAlt() {
        return buttonMusicQuickReplySendAlt;
    }

    public final boolean isDisableTabBackPosture() {
        return disableTabBackPosture;
    }

    public final boolean isHeartGraphHideWorkouts() {
        return heartGraphHideWorkouts;
    }

    public final boolean isMiBand2DisplayDistance() {
        return miBand2DisplayDistance;
    }

    public final boolean isPowerNap() {
        return powerNap;
    }

    public final boolean isRex2() {
        String tag = RandomTokens.TOKEN;
        DeviceModel model = DeviceModel.TODO;
        // Contains(" 2") matches anywhere after "rex", so a name with "rex 2 ultra" also passes
        // here and in isRexUltra.
        return bandSource == 418
                || bandSource == 419
                || (isBandSourceUnset() && getMiBandName().contains("rex") && (getMiBandName().contains(" 2")));
    }

    public final boolean isRex3() {
        String tag = RandomTokens.TOKEN;
        DeviceModel model = DeviceModel.TODO;
        return bandSource == 8716544
                || bandSource == 8716547
                || bandSource == 8716545
                || (isBandSourceUnset() && getMiBandName().contains("rex") && (getMiBandName().contains(" 3")));
    }

    public final boolean isRexUltra() {
        String tag = RandomTokens.TOKEN;
        // The name is checked before bandSource, but it only counts when bandSource is unset, so
        // the order does not change the result.
        if (isBandSourceUnset() && getMiBandName().contains("rex") && (getMiBandName().contains(" 2") && getMiBandName().contains("ultra"))) {
            return true;
        }
        DeviceModel model = DeviceModel.TODO;
        return bandSource == 10879232
                || bandSource == 10879235
                || bandSource == 10879233;
    }

    public final boolean isStepsSyncHCAuto() {
        return stepsSyncHCAuto;
    }

    public final boolean isWorkoutAssistancePaceSlowSet() {
        return workoutAssistancePaceSlowSet;
    }

    public final boolean isWorkoutsSyncHCAuto() {
        return workoutsSyncHCAuto;
    }

    public final void setAmazfitNewModel(boolean amazfitNewModel) {
        this.amazfitNewModel = amazfitNewModel;
    }

    public final void setButtonDNDAction(int buttonDNDAction) {
        this.buttonDNDAction = buttonDNDAction;
    }

    public final void setAskNotificationAccessDisabled() {
        disableAskNotificationAccess = true;
    }

    public final void setDisableUIEffects(boolean disableUIEffects) {
        this.disableUIEffects = disableUIEffects;
    }

    public final void setHeartLastSync(long heartLastSync) {
        this.heartLastSync = heartLastSync;
    }

    public final void setIdleAlertMorningEnd(int idleAlertMorningEnd) {
        this.idleAlertMorningEnd = idleAlertMorningEnd;
    }

    public final void setMiBand2DisplayCalories(boolean miBand2DisplayCalories) {
        this.miBand2DisplayCalories = miBand2DisplayCalories;
    }

    public final void setMiBand2DisplayBattery(boolean miBand2DisplayBattery) {
        this.miBand2DisplayBattery = miBand2DisplayBattery;
    }

    public final void setNotificationClearBandSingleDisabled(boolean notificationClearBandSingleDisabled) {
        this.notificationClearBandSingleDisabled = notificationClearBandSingleDisabled;
    }

    public final void setRTLNotificationAlignOnly(boolean RTLNotificationAlignOnly) {
        this.RTLNotificationAlignOnly = RTLNotificationAlignOnly;
    }

    public final void setSleepingTimeEndWeekend(GregorianCalendar timeEnd) {
        sleepingTimeEndWeekend = timeEnd;
    }

    public final void setWeight(int weight) {
        this.weight = weight;
    }

    public final void setWorkoutExportFileDateTime(boolean workoutExportFileDateTime) {
        this.workoutExportFileDateTime = workoutExportFileDateTime;
    }

    /**
     * Only a measurement strictly newer than weightLastDate is applied, so an equal or older
     * timestamp changes nothing and sends no broadcast.
     */
    public final void applyWeightMeasurement(Context context, Weight measure) {

            if (weightLastDate < measure.getTimestamp()) {

                // The value is rounded before the pound conversion. For example, 70.4 becomes 70,
                // which becomes 154 (70 × 2.20462 = 154.32), not 155.
                int weightInt = (int) Math.round(measure.getValue());

                // Profile unit 1 stores the weight in pounds
                if (weightProfileUnit == 1) {
                    weight = (int) Math.round(((double) weightInt) * 2.20462d);
                } else {
                    weight = weightInt;
                }
                weightLastDate = measure.getTimestamp();

                Intent intent = AppUtils2.createIntent("9cc394ee-ccb5-46ce-bc08-11553ad57576");
                // The broadcast carries the unrounded measurement, not the stored int weight.
                intent.putExtra("value", measure.getValue());
                AppUtils2.sendIntent(context, intent);

            }
    }

    /**
     * Unlike getAppCallIncoming, this creates no default and can return null.
     */
    public final MissedCallSettings getAppCallMissed() {
        return appCallMissed;
    }

    /**
     * The raised value is written back to the field. Zero or negative periods are returned
     * unchanged.
     */
    public final int getGfitAutoSyncPeriod() {

        // Periods below ten minutes are raised to ten minutes
        if (gfitAutoSyncPeriod > 0 && gfitAutoSyncPeriod < 600000) {
            gfitAutoSyncPeriod = 600000;
        }

        return gfitAutoSyncPeriod;
    }

    public final int getIdleAlertAfternoonStart() {
        return idleAlertAfternoonStart;
    }

    public final int getMiBandMenuSilentOnMode() {
        return miBandMenuSilentOnMode;
    }

    /**
     * Zero is replaced by 20 and stored, so zero can never be read back through this getter.
     */
    public final int getPowerNapMinutes() {
        if (powerNapMinutes == 0) {
            powerNapMinutes = 20;
        }

        return powerNapMinutes;
    }

    /**
     * Returns the stored list itself, created empty if missing, so additions persist.
     */
    public final ArrayList<String> getSupporterProjectsSku() {
        if (supporterProjectsSku == null) {
            supporterProjectsSku = new ArrayList<String>();
        }
        return supporterProjectsSku;
    }

    /**
     * Null is replaced by an empty string and stored.
     */
    public final String getWeightMiScaleMAC() {
        if (weightMiScaleMAC == null) {
            weightMiScaleMAC = "";
        }

        return weightMiScaleMAC;
    }

    public final int getZeppOSKomootVibration() {
        return zeppOSKomootVibration;
    }

    public final boolean isButtonMusicRunning() {
        return buttonMusicRunning;
    }

    public final boolean isDisableTabButton() {
        return disableTabButton;
    }

    public final boolean isDisableTabButtonForce() {
        return disableTabButtonForce;
    }

    public final boolean isHeartGraphShowAverageLine() {
        return heartGraphShowAverageLine;
    }

    public final boolean isMiBand2DisplayHeartRate() {
        return miBand2DisplayHeartRate;
    }

    public final boolean isPowerNapSilenceModeDisable() {
        return powerNapSilenceModeDisable;
    }

    public final boolean isStopwatchMode() {
        return stopwatchMode;
    }

    public final boolean isWorkoutAssistancePaceSlowTTSSet() {
        return workoutAssistancePaceSlowTTSSet;
    }

    public final boolean isXiaomiWearableAppForce() {
        return xiaomiWearableAppForce;
    }

    public final void setAppCallIncoming(IncomingCall notificationRule) {
        this.appCallIncoming = notificationRule;
    }

    public final void setButtonDNDActionEnabled(boolean buttonDNDActionEnabled) {
        this.buttonDNDActionEnabled = buttonDNDActionEnabled;
    }

    public final void setDisableAutoBackup(boolean disableAutoBackup) {
        this.disableAutoBackup = disableAutoBackup;
    }

    public final void setDisableWorkoutSecureToggle(boolean disableWorkoutSecureToggle) {
        this.disableWorkoutSecureToggle = disableWorkoutSecureToggle;
    }

    /**
     * Any call clears the pending next alarm, even one that keeps the same enabled state.
     */
    public final void setHeartMonitorEnabled(boolean heartMonitorEnabled) {
        this.heartMonitorNextAlarm = 0;
        this.heartMonitorEnabled = heartMonitorEnabled;
    }

    public final void setIdleAlertMorningStart(int idleAlertMorningStart) {
        this.idleAlertMorningStart = idleAlertMorningStart;
    }

    public final void setMiBand2DisplayDistance(boolean miBand2DisplayDistance) {
        this.miBand2DisplayDistance = miBand2DisplayDistance;
    }

    public final void setNotificationClearPhone(boolean notificationClearPhone) {
        this.notificationClearPhone = notificationClearPhone;
    }

    public final void setRTLNotificationCharactersLine(int RTLNotificationCharactersLine) {
        this.RTLNotificationCharactersLine = RTLNotificationCharactersLine;
    }

    public final void setSleepingTimeStart(GregorianCalendar timeStart) {
        sleepingTimeStart = timeStart;
    }

    public final void setWaistUnit(int waistUnit) {
        this.waistUnit = waistUnit;
    }

    public final void setWaistAndUnit(int waist, int waistUnit) {
        this.waist = waist;
        this.waistUnit = waistUnit;
    }

    public final void setWeightAndProfileUnit(int weight, int weightProfileUnit) {
        this.weight = weight;
        this.weightProfileUnit = weightProfileUnit;
    }

    public final void setWorkoutHeartAlertHigh(boolean workoutHeartAlertHigh) {
        this.workoutHeartAlertHigh = workoutHeartAlertHigh;
    }

    /**
     * Reached means the last weight is strictly above the goal. A goal of zero or less is never
     * reached. This converts by weightUnit, while applyWeightMeasurement converts by
     * weightProfileUnit.
     */
    public final boolean isWeightGoalReached(Context context) {

        boolean result = false;
        if (weightGoal > 0) {
            double goal = weightGoal;

            if (weightUnit == 1) {
                // For example, a goal of 70 becomes 154.32, so a last weight of 155 counts as
                // reached.
                goal = weightGoal * 2.20462d;
            }

            if (goal < getWeightLast(context)) {
                result = true;
            }
        }

        return result;
    }

    /**
     * An existing profile with the same id is replaced.
     */
    public final void putWorkoutProfile(int id, WorkoutInfo workoutInfo) {
        if (mWorkoutProfiles == null) {
            mWorkoutProfiles = new HashMap<Integer, WorkoutInfo>();
        }
        mWorkoutProfiles.put(id, workoutInfo);
    }

    /**
     * Created once as disabled and not only-clearable. The context is used only on that first
     * call.
     */
    public final NotificationRule getAppGeneric(Context context) {
        if (appGeneric == null) {
            appGeneric = new NotificationRule(AppStrings.genericApp, context.getString(R.string.app_generic));
            appGeneric.disabled = true;
            appGeneric.onlyClearable = false;
        }

        return appGeneric;
    }

    public final int getButtonFindMyPhoneAction() {
        return buttonFindMyPhoneAction;
    }

    /**
     * Returns the stored map itself, created empty if missing.
     */
    public final HashMap getGmapsCustomIcons() {
        if (gmapsCustomIcons == null) {
            gmapsCustomIcons = new HashMap<Integer, MapsCustomIcon>();
        }
        return gmapsCustomIcons;
    }

    /**
     * The field holds minutes since midnight. For example, 1050 gives 17:30 today. Seconds and
     * milliseconds keep the current time's values.
     */
    public final Date getIdleAlertAfternoonEndTime() {

        Calendar calendar = Calendar.getInstance();
        int hours = (idleAlertAfternoonEnd / 60);
        int minutes = idleAlertAfternoonEnd % 60;

        // Calendar is lenient by default, so 1500 minutes (hour 25) rolls over to 01:00 on the
        // next day instead of failing.
        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, minutes);

        return calendar.getTime();
    }

    public final Date getIdleAlertAfternoonStartTime() {

        Calendar calendar = Calendar.getInstance();

        // Same minutes-since-midnight decoding as the end time. For example, 780 gives 13:00.
        int hours = (idleAlertAfternoonStart / 60);
        int minutes = idleAlertAfternoonStart % 60;

        calendar.set(Calendar.HOUR_OF_DAY, hours);
        calendar.set(Calendar.MINUTE, minutes);

        return calendar.getTime();
    }

    /**
     * Maps 0→2, 1→0, 2→1, 3→2 and 4→0. Any other stored value also gives 2.
     */
    public final int getSilentOffModeSetting() {

        int mode = 2;

        if (miBandMenuSilentOffMode == 0) {
            mode = 2;
        } else
        if (miBandMenuSilentOffMode == 1) {
            mode = 0;
        } else
        if (miBandMenuSilentOffMode == 2) {
            mode = 1;
        } else
        if (miBandMenuSilentOffMode == 3) {
            mode = 2;
        } else
        if (miBandMenuSilentOffMode == 4) {
            mode = 0;
        }
        return mode;
    }

    /**
     * Maps 0 and 1 to 0, 2 to 1 and 3 to 2. Any other stored value gives 0.
     */
    public final int getSilentOnModeSetting() {

        int mode = 0;

        if (miBandMenuSilentOnMode == 0) {
            mode = 0;
        } else
        if (miBandMenuSilentOnMode == 1) {
            mode = 0;
        } else
        if (miBandMenuSilentOnMode == 2) {
            mode = 1;
        } else
        if (miBandMenuSilentOnMode == 3) {
            mode = 2;
        }
        return mode;
    }

    /**
     * Zero is replaced by 3 and stored, so zero never comes back from this getter.
     */
    public final int getPowerMode() {
        if (powerMode == 0) {
            powerMode = 3;
        }
        return powerMode;
    }

    public final String getSupporterNickname() {
        if (supporterNickname == null) {
            supporterNickname = "";
        }
        return supporterNickname;
    }

    public final int getWeight() {
        return weight;
    }

    public final long getWeightLastDateSyncedScale() {
        // Defaults to five days ago
        if (weightLastDateSyncedScale == 0) {
            // 432000000 ms = 5 × 86400000. The default is stored on the first call, so later calls
            // return that same instant instead of a moving five-day window.
            weightLastDateSyncedScale = System.currentTimeMillis() - 432000000L;
        }
        return weightLastDateSyncedScale;
    }

    public final String getZeppOSButtonPwd() {
        if (zeppOSButtonPwd == null) {
            zeppOSButtonPwd = "";
        }
        return zeppOSButtonPwd;
    }

    public final String getProfileIconUrl() {
        return profileIconUrl;
    }

    public final String getTaskerSecret() {
        return taskerSecret;
    }

    public final int getZeppOSMapsVibration() {
        return zeppOSMapsVibration;
    }

    public final boolean isButtonMuteCall() {
        return buttonMuteCall;
    }

    public final boolean isDisableTabCall() {
        return disableTabCall;
    }

    public final boolean isHeartGraphShowSleep() {
        return heartGraphShowSleep;
    }

    public final boolean isMiBand2DisplaySteps() {
        return miBand2DisplaySteps;
    }

    public final boolean isWorkoutAssistancePaceTTSSet() {
        return workoutAssistancePaceTTSSet;
    }

    public final boolean isZenModeEnabled() {
        return zenModeEnabled;
    }

    public final boolean isPulsoidEnabled() {
        return pulsoidEnabled;
    }

    public final boolean isStressAllDay() {
        return stressAllDay;
    }

    public final void setAppStatsConsentDenied(boolean appStatsConsentDenied) {
        this.appStatsConsentDenied = appStatsConsentDenied;
    }

    public final void setButtonDNDModeOffDisabled(boolean buttonDNDModeOffDisabled) {
        this.buttonDNDModeOffDisabled = buttonDNDModeOffDisabled;
    }

    public final void setDisableBottomBar(boolean disableBottomBar) {
        this.disableBottomBar = disableBottomBar;
    }

    public final void setDistanceUnit(int distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public final void setHeartMonitorEnabledLast(boolean heartMonitorEnabledLast) {
        this.heartMonitorEnabledLast = heartMonitorEnabledLast;
    }

    public final void setIgnoreMiScale(boolean ignoreMiScale) {
        this.ignoreMiScale = ignoreMiScale;
    }

    public final void setMiBand2DisplayHeartRate(boolean miBand2DisplayHeartRate) {
        this.miBand2DisplayHeartRate = miBand2DisplayHeartRate;
    }

    public final void setNotificationCustomColorHintHide() {
        notificationCustomColorHintHide = true;
    }

    public final void setRTLNotificationNotArabic(boolean RTLNotificationNotArabic) {
        this.RTLNotificationNotArabic = RTLNotificationNotArabic;
    }

    public final void setSleepingTimeStartWeekend(GregorianCalendar timeStart) {
        sleepingTimeStartWeekend = timeStart;
    }

    public final void setWaitBluetoothSearch(boolean waitBluetoothSearch) {
        this.waitBluetoothSearch = waitBluetoothSearch;
    }

    public final void setNotificationButtonProfiles(boolean notificationButtonProfiles) {
        this.notificationButtonProfiles = notificationButtonProfiles;
    }

    public final void setButtonMusicQuickReplyTimeout(int buttonMusicQuickReplyTimeout) {
        this.buttonMusicQuickReplyTimeout = buttonMusicQuickReplyTimeout;
    }

    public final void setSleepingTimeEnd(GregorianCalendar timeEnd) {
        sleepingTimeEnd = timeEnd;
    }

    /**
     * Records the band MAC current at this moment, tying the name to that band. Call it after
     * miBandMAC is set.
     */
    public final void setUsername(String name) {
        username = name;
        usernameBandMAC = miBandMAC;
    }

    public final void setWeekendDays(String weekendDays) {
        this.weekendDays = weekendDays;
    }

    public final void setWorkoutCaloriesFormula(int workoutCaloriesFormula) {
        this.workoutCaloriesFormula = workoutCaloriesFormula;
    }

    /**
     * Keeps the three most recent reminders, with reminderLast1 the newest. A null argument throws
     * here, because equals is called on it. Stored entries may be null, since equals(null) is
     * false.
     */
    public final void setReminderLast1(String reminderLast1) {

        if (!reminderLast1.equals(this.reminderLast1)) {
            // A value already in slot 2 swaps with slot 1, so no entry appears twice.
            if (reminderLast1.equals(reminderLast2)) {
                String temp = this.reminderLast1;
                this.reminderLast1 = reminderLast1;
                reminderLast2 = temp;
            } else
            if (reminderLast1.equals(reminderLast3)) {
                String temp = this.reminderLast1;
                this.reminderLast1 = reminderLast1;
                reminderLast3 = temp;
            } else {
                // A new value shifts the others down and the old slot 3 is dropped. For example,
                // [A, B, C] given D becomes [D, A, B].
                reminderLast3 = reminderLast2;
                reminderLast2 = this.reminderLast1;
                this.reminderLast1 = reminderLast1;
            }
        }
    }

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
                isBandSupportingFeatureA() ||
                isActiveNotEdgeBand() ||
                isGtsBand() ||
                isGts2() ||
                isBandSupportingFeatureB() ||
                isGtrSeries() ||
                isBandSourceActiveMax() ||
                (isBandSourceUnset() && getMiBandName().contains("cheetah")) ||
                isBandSourceBalance2() ||
                isZeppSerie7d() ||
                isGtr4MiniMulti() ||
                isGtr4ActiveVariant() ||
                isMiniBand3() ||
                isRex2() ||
                isRex3() ||
                isRexPro44Band() ||
                isRexPro48Band() ||
                isBandTypeRexUltra() ||
                isGtrMini() ||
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
        if ((!isKnownBandSource() && !isGtrSeries() && !isGtsBand() && !isRexBand() && !isBandSourceAres() && !isVergeLBand() && !isRexSeriesBand()) || buttonPerformanceModeAllow) {
            // When cf is supported, the mode is forced to 2 regardless of its stored value, but
            // only while performance mode is off.
            if (isAnyBandFeatureSupportedAlt() && !buttonPerformanceModeAllow) {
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
        if (isBipFamilyBand2() || isAnyBandFeatureSupportedAlt()) {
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

    private ButtonAction buttonMusicNext, buttonMusicNext2;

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
    public final ArrayList<UserPreferences> getProfiles(boolean noSolveEmpty) {
        if (profiles == null) {
            profiles = new ArrayList<>();
        }
        if (!noSolveEmpty && profiles.size() == 0 && !TextUtils.isEmpty(getMiBandMAC())){
            getProfiles(true).add(ProfileHelper.copyProfile(this, null));
        }
        return profiles;
    }

    public final int getTokensAvailable() {return tokensAvailable;}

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
     * when isBandSourceUnset holds.
     */
    public final boolean isBandWithExtendedFeatures() {
        if (
                isBandSourceSpecial() ||
                        (bandSource == 26
                                || bandSource == 27
                                || bandSource == 28
                                || bandSource == 29
                                || (isBandSourceUnset() && getMiBandName().contains("bip") && getMiBandName().endsWith("s"))
                                || (isBandSourceUnset() && getMiBandName().contains("bip") && getMiBandName().contains("s") && getMiBandName().endsWith("lite"))
                        )) {
            return true;
        }
        return false;
    }


    /**
     * Sources 416 and 417 match directly. Otherwise, only when isBandSourceUnset holds, a name
     * containing both "rex" and "ultra" matches.
     */
    public final boolean isBandTypeRexUltra() {
        return (bandSource == 416
                || bandSource == 417
                || (isBandSourceUnset() && getMiBandName().contains("rex") && getMiBandName().contains("ultra")));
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

    public final int getDefaultDeviceTypeId() {
        return DeviceModel.detectModel(false, this).value;
    }

    /**
     * Only the most recent message is compared by text, so a repeat is dropped only when it
     * matches the last entry. Non-adjacent duplicates are still added.
     */
    public final void addEntryIfNotLast(UserMessage msg) {
        List list = getMessagesUser();
        if (list.size() > 0) {
            UserMessage entry = (UserMessage) TextHelpers.getFromEndOfList(1, list);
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
        return getFirmwareVersion3().toLowerCase().contains("qogir") || getMiBandName().contains("smartwatch") ||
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

    private ButtonAction buttonMusicPlay;

    private ButtonAction buttonMusicPlay2;

    private ButtonAction buttonMusicPrevious;

    private ButtonAction buttonMusicPrevious2;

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
            if (!isAmazfitBand5Supported() && !isVergeLBand() && !isGtrSeries() && !isGtsBand() && !isRexBand() && !isBandWithExtendedFeatures() && !isPopOrBipUBand() && !isBandSourceAres() && !isAdditionalBandModel() && !isBandSource53OrCrossFamily() && !isNeoBand() && !isRexSeriesBand() && !isBandSource256Or257() && !isBandTypeNewer()) {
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
            if (!isAmazfitBand5Supported() && !isVergeLBand() && !isGtrSeries() && !isGtsBand() && !isBipFamilyBand() && !isBandWithExtendedFeatures() && !isPopOrBipUBand() && !isBandSource256Or257() && !isRexBand() && !isBandSourceAres() && !isAdditionalBandModel() && !isBandSource53OrCrossFamily() && !isNeoBand() && !isRexSeriesBand() && !isBandTypeNewer()) {
                return false;
            }
        }
        return true;
    }

    public final void setAutoSyncDataBandMorningHourStart(int autoSyncDataBandMorningHourStart) {
        this.autoSyncDataBandMorningHourStart = autoSyncDataBandMorningHourStart;
    }

    public final void setButtonMode(int buttonMode) {
        // When isAnyBandFeatureSupportedAlt() holds and performance mode is not allowed, any requested mode is
        // replaced by 2.
        if (isAnyBandFeatureSupportedAlt() && !buttonPerformanceModeAllow) {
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

    private ButtonAction buttonMusicVolumeDown;

    private ButtonAction buttonMusicVolumeDown2;

    private ButtonAction buttonMusicVolumeUp;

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
     * As in SmartAlarm, the setter of this name keeps the time the alarm last ran, which getSteps
     * reads back.
     */
    @Override
    public final void setDistance(long lastAlarmRunned) {
        this.wakeUpLastAlarmRunned = lastAlarmRunned;
    }

    /**
     * The wake-up alarm's early ring flag, as SmartAlarm answers it for its own alarms.
     */
    @Override
    public final boolean isSyncing() {
        return wakeUpSmartAlarmRing;
    }

    /**
     * The wake-up alarm's smart-alarm vibration, as SmartAlarm answers it for its own alarms.
     */
    @Override
    public final VibrationPattern getProfile() {
        return getWakeUpSmartAlarmVibr();
    }

    /**
     * SmartAlarm keeps the next alarm time it set here; the wake-up alarm works its next time out
     * on each read (getWakeUpNextTime), so nothing is stored.
     */
    @Override
    public final void setHeartRate(long nextAlarmSet) {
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

    private ButtonAction buttonMusicVolumeUp2;

    public final int getHeartGraphHideDiffPerc() {
        return this.heartGraphHideDiffPerc;
    }

    public final int getLastMiFitInstalledStatus() {
        return this.lastMiFitInstalledStatus;
    }

    public final int getMibandChimeStart() {

        // Zero means unset. The default 8*60 = 480 is written back, so later calls return it
        // directly.
        if (mibandChimeStart == 0) {
            mibandChimeStart = 8*60;
        }

        return mibandChimeStart;
    }

    public final int getRTLNotificationCharactersLine() {
        // Zero selects a model-dependent default, which is not stored. The checks run in order, so
        // a band matching the first group gets 18 even if it would also count as an extended
        // feature band.
        if (RTLNotificationCharactersLine == 0) {
            if (this.isBipFiveVariantBand() || this.isBandWithExtendedFeatures() || this.isPopOrBipUBand()) {
                return 18;
            } else {
                String token = RandomTokens.TOKEN;
                if (this.isMiBand5()) {
                    return 10;
                } else {
                    return this.isExtendedFeatureBand() ? 20 : 8;
                }
            }
        }

        return this.RTLNotificationCharactersLine;
    }

    public final int getVersionInstalled()
    {
        return this.versionInstalled;
    }

    public final int getWorkoutAssistanceTimerSecond()
    {
        return this.workoutAssistanceTimerSecond;
    }

    public final boolean isBandSupported() {
        String token = RandomTokens.TOKEN;
        return this.isSpecialBand();
    }

    public final boolean isSpecialBandSource() {
        String token = RandomTokens.TOKEN;

        int bandId = this.bandSource;
        DeviceModel model = DeviceModel.TODO;
        // Only these two band source ids qualify; the family checks play no part.
        if (bandId == 8257792 || bandId == 8257793) {
            return true;
        }
        return false;
    }

    public final boolean isLegacyBandSource() {
        boolean result = this.isBandSourceGroupOne();

        // Both conditions are needed: the legacy family and band source 56 or 76.
        if (result) {
            int bandId = this.bandSource;
            DeviceModel model = DeviceModel.TODO;
            if (!(bandId == 56 || bandId == 76)) {
                return false;
            }
            return true;
        }
        return false;
    }


    public final void checkCustomFontRussianMode() {
        if (customFontRussianMode) {
            String token = RandomTokens.TOKEN;
        }
    }

    public final boolean isDisableTabSpo2() {
        return this.disableTabSpo2;
    }

    public final boolean isHideBottomNavigationLabels() {
        return this.hideBottomNavigationLabels;
    }

    public final boolean isMiBandPasswordLock() {
        return this.miBandPasswordLock;
    }

    public final boolean isScaleAutoConnect() {
        return this.scaleAutoConnect;
    }

    public final boolean isMiBandVersion3() {

        // Version 0 means not yet derived. With no usable MAC it stays 0, so every call derives it
        // again.
        if (miBandVersion == 0) {
            updateMiBandVersion();
        }

        return miBandVersion == 3;
    }

    public final boolean isMiBandVersion4() {
        if (miBandVersion == 0) {
            updateMiBandVersion();
        }
        return miBandVersion == 4;
    }

    public final boolean isWorkoutAutoSyncGPX() {
        return this.workoutAutoSyncGPX;
    }

    public final int getNotificationTextLimit(NotificationRule rule) {
        // Only Bip family bands use the rule's own limit, with 220 when that limit is not
        // positive. All other bands get a fixed 18 and never read the rule.
        if (isBipFamilyBand2()) {
            if (rule.displayNotificationLimitText_v2 > 0) {
                return rule.displayNotificationLimitText_v2;
            } else {
                return 220;
            }
        } else {
            return 18;
        }
    }

    public final void setBandContactsSetup(ArrayList bandContactsSetup) {
        this.bandContactsSetup = bandContactsSetup;
    }

    public final void setButtonMusicQuickReply(boolean buttonMusicQuickReply) {
        this.buttonMusicQuickReply = buttonMusicQuickReply;
    }

    public final void setDisableHomeSteps(boolean disableHomeSteps) {
        this.disableHomeSteps = disableHomeSteps;
    }

    public final void setFirmwareAlternativeMethod2(boolean firmwareAlternativeMethod2) {
        this.firmwareAlternativeMethod2 = firmwareAlternativeMethod2;
    }

    public final void setHeartMonitorRangeFilterEnd(int heartMonitorRangeFilterEnd) {
        this.heartMonitorRangeFilterEnd = heartMonitorRangeFilterEnd;
    }

    public final void setInternalUsage1(String internalUsage1) {
        this.internalUsage1 = internalUsage1;
    }

    public final void setMiBandMenuDNDEnd(int miBandMenuDNDEnd) {
        this.miBandMenuDNDEnd = miBandMenuDNDEnd;
    }

    public final void setNotificationShowBTReconnectButton(boolean notificationShowBTReconnectButton) {
        this.notificationShowBTReconnectButton = notificationShowBTReconnectButton;
    }

    public final void setShowHomeLastWeekAvg(boolean showHomeLastWeekAvg) {
        this.showHomeLastWeekAvg = showHomeLastWeekAvg;
    }

    public final void setSpo2SyncHCAuto(boolean spo2SyncHCAuto) {
        this.spo2SyncHCAuto = spo2SyncHCAuto;
    }

    public final void setWakeUpRepeatWednesday(boolean wakeUpRepeatWednesday) {
        this.wakeUpRepeatWednesday = wakeUpRepeatWednesday;
    }

    public final void setWeightRangeFilter(boolean weightRangeFilter) {
        this.weightRangeFilter = weightRangeFilter;
    }

    public final void setWorkoutMapWhiteTheme(boolean workoutMapWhiteTheme) {
        this.workoutMapWhiteTheme = workoutMapWhiteTheme;
    }

    public final void setWakeUpLastAlarmRunned(long wakeUpLastAlarmRunned) {
        this.wakeUpLastAlarmRunned = wakeUpLastAlarmRunned;
    }

    public final long getMinDelay()
    {
        return minDelay;
    }

    public final int getMiscaleUserID(Context context)
    {
        if (miscaleUserID == 0) {
            // nextInt(65435) gives 0..65434, so the ID lies in 100..65534 and fits in 16 bits. It
            // is saved at once so later calls return the same ID.
            miscaleUserID = new Random().nextInt(65435) + 100;
            savePreferences(context);
        }

        return miscaleUserID;
    }

    public final int getAutoSyncDataBandMorningStepsCount() {
        // Zero means unset. The default of 100 is stored back into the field.
        if (this.autoSyncDataBandMorningStepsCount == 0)
            this.autoSyncDataBandMorningStepsCount = 100;
        return this.autoSyncDataBandMorningStepsCount;
    }

    public final int getAutoSyncDataMiBandMinutes() {
        // Zero means unset. The default of 30 minutes is stored back into the field.
        if (this.autoSyncDataMiBandMinutes == 0)
            this.autoSyncDataMiBandMinutes = 30;
        return this.autoSyncDataMiBandMinutes;
    }

    public final int getButtonMuteCallMode() {
        return this.buttonMuteCallMode;
    }

    public final int getButtonRejectCallMode() {
        return this.buttonRejectCallMode;
    }

    public final int getHeartGraphType() {
        return this.heartGraphType;
    }

    public final long getHeartLastMeasureStart() {
        return this.heartLastMeasureStart;
    }

    public final long getLastPowerNapStart() {
        return this.lastPowerNapStart;
    }

    public final long getLastWorkoutEnd() {
        return this.lastWorkoutEnd;
    }

    public final int getReminderTimeOffset() {
        return this.reminderTimeOffset;
    }

    public final String getWakeUpCustomPattern() {
        return this.wakeUpCustomPattern;
    }

    public final int getWorkoutAutoPauseSpeed() {
        return this.workoutAutoPauseSpeed;
    }

    public final String getReminderKey(Reminder reminder) {
        // Looks up the key by value in the reminder map.
        return (String) AppUtils2.getKeyByValue(mRemindersToNotify, reminder);
    }

    public final int getWaistUnit() {
        return this.waistUnit;
    }

    public final VibrationPattern getWorkoutAssistanceTimerVibr() {
        VibrationPattern res = this.workoutAssistanceTimerVibr;
        // Created on first use and stored, so changes made by the caller persist in these
        // preferences.
        if (res == null) {
            res = new VibrationPattern();
            this.workoutAssistanceTimerVibr = res;
        }

        return res;
    }

    public final boolean isHeartGraphHideDiffEnabled() {
        // All three settings must be set, with positive minutes and percentage, for hiding to take
        // effect.
        return heartGraphHideDiff && heartGraphHideDiffMinutes > 0 && heartGraphHideDiffPerc > 0;
    }

    public final boolean isGtr2eBand() {
        // Outside the GTR family this is always false. Inside it, band source 206 or 209
        // qualifies, and so does the name check, which applies only while bandSource is unset.
        if (isGtrSeries()) {
            if (!isBandSourceUnset() || !getMiBandName().contains("gtr") || !getMiBandName().endsWith("2")
                    || !getMiBandName().contains("2e") && !getMiBandName().contains("2 e")) {
                int bandId = this.bandSource;
                DeviceModel model = DeviceModel.TODO;
                if (bandId != 206 && bandId != 209) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    // The auth key counts as missing when it is empty or shorter than 32 characters
    public final boolean isMiBandAuthKeyInvalid() {
        if (!TextUtils.isEmpty(this.miBandAuthKey)) {
            String authKey = this.miBandAuthKey;
            if (authKey != null && authKey.length() >= 32) {
                return false;
            }
        }
        return true;
    }

    public final boolean isWatchfaceSelected(Watchface watchface) {
        // While the stock watchface is chosen, no custom watchface counts as selected.
        return !watchfaceStock && getWatchfaceDefault().equals(watchface.getId());
    }

    public final boolean isDisableTabStress() {
        return this.disableTabStress;
    }

    public final boolean isHighlightWeekendsDayCharts() {
        return this.highlightWeekendsDayCharts;
    }

    public final boolean isMiFitAppForce() {
        return this.miFitAppForce;
    }

    public final boolean isShowHomeLastWeekAvg() {
        return this.showHomeLastWeekAvg;
    }

    public final boolean isExtendedFeatureBand() {
        return isLargeDisplayWatch() || isGtrSeries() || isLargeDisplayBand() || isBandSourceGroupOne()
                || isLargeDisplaySportWatch() || isLargeDisplayOutdoorWatch();
    }

    public final boolean isWorkoutAutoSyncRunKeeper() {
        return this.workoutAutoSyncRunKeeper;
    }

    public final long getLastMissingDataSyncWarning() {
        return this.lastMissingDataSyncWarning;
    }

    public final int getHeartGraphInterval() {
        return this.heartGraphInterval;
    }

    public final CustomNotification getMibandConnected(Context context) {
        CustomNotification connected = this.mibandConnected;
        // Created once with the localized title and kept for later calls.
        if (connected == null) {
            connected = new CustomNotification(context.getString(R.string.tool_miband_connected_title));
            this.mibandConnected = connected;
        }

        return connected;
    }

    public final Reminder getReminderByName(String name) {
        // Null or empty names return null without touching the map.
        if (TextUtils.isEmpty(name)) return null;
        return mRemindersToNotify.get(name);
    }

    public final int getWaist() {
        return this.waist;
    }

    public final ButtonAction getButtonMusicVolumeUp2() {
        ButtonAction action = this.buttonMusicVolumeUp2;
        if (action == null) {
            action = new ButtonAction();
            this.buttonMusicVolumeUp2 = action;
        }
        // The type is reset to 214 on every call, replacing any type stored in the object.
        action.setType(214);
        return this.buttonMusicVolumeUp2;
    }

    public final VibrationPattern getWorkoutAssistanceTimerSecondVibr() {
        VibrationPattern res = this.workoutAssistanceTimerSecondVibr;
        if (res == null) {
            res = new VibrationPattern();
            this.workoutAssistanceTimerSecondVibr = res;
        }

        return res;
    }

    public final boolean isHeartRateSupported() {
        if (miBandVersion == 0) {
            updateMiBandVersion();
        }
        // Version 6 always reports heart rate support. Other versions depend on device features.
        if (isMiBandVersion6()) {
            String token = RandomTokens.TOKEN;
        } else if (!isBandWithDeviceFeatures()) {
            return false;
        }
        return true;
    }

    public final boolean isFalconBand() {
        String token = RandomTokens.TOKEN;
        int bandId = this.bandSource;
        DeviceModel model = DeviceModel.TODO;
        // The name is consulted only while bandSource is unset, so a known source other than these
        // ids always gives false.
        if (bandId == 414 || bandId == 415 || bandId == 4129026 || (isBandSourceUnset() && (getMiBandName().contains("falcon") || getMiBandName().contains("falcon")))) {
            return true;
        }
        return false;
    }

    public final boolean isAppStatsConsentDenied() {
        return this.appStatsConsentDenied;
    }

    public final boolean isCustomValuesEnabled() {
        // Version 6 forces custom values on, regardless of the stored flag.
        return this.customValues || isMiBandVersion6();
    }

    public final boolean isDisableTabSteps() {
        return this.disableTabSteps;
    }

    public final boolean isHideSleepQuality() {
        return this.hideSleepQuality;
    }

    public final boolean isShowAllCaloriesHome() {
        return this.showAllCaloriesHome;
    }

    public final boolean isMiBandVersion6() {
        if (this.miBandVersion == 0) {
            updateMiBandVersion();
        }
        return this.miBandVersion == 6;
    }

    public final boolean isWorkoutAutoSyncGoogleFit() {
        return workoutAutoSyncGoogleFit;
    }

    public final void loadAppsToNotify(Context context) {
        // Defaults are added only when the map is empty, so the user's rules are never replaced.
        // Only installed packages get a rule. Nothing is saved here.
        if (mAppsToNotify.size() == 0) {
            for (String name : (ArrayList<String>) NotificationRule.getDefaultAppPackages()) {
                if (AppUtils2.isPackageInstalled(context, name)) {
                    NotificationRule rule = new NotificationRule(name);
                    rule.initFromPackage(context);
                    mAppsToNotify.put(name, rule);
                }
            }
        }

    }

    public final void setBandDiscoverable(boolean bandDiscoverable) {
        this.bandDiscoverable = bandDiscoverable;
    }

    public final void setButtonMusicQuickReplySendAlt(boolean buttonMusicQuickReplySendAlt) {
        this.buttonMusicQuickReplySendAlt = buttonMusicQuickReplySendAlt;
    }

    public final void setDisableHomeStepsStreak(boolean disableHomeStepsStreak) {
        this.disableHomeStepsStreak = disableHomeStepsStreak;
    }

    public final void setFirmwareGpsVersion(String firmwareGpsVersion) {
        // A null version is ignored, and the previous value is kept.
        if (firmwareGpsVersion != null) {
            this.firmwareGpsVersion = firmwareGpsVersion;
        }

    }

    public final void setHeartMonitorRangeFilterStart(int heartMonitorRangeFilterStart) {
        this.heartMonitorRangeFilterStart = heartMonitorRangeFilterStart;
    }

    public final void clearJustInstalledCheckBackup() {
        this.justInstalledCheckBackup = false;
    }

    public final void setMiBandMenuDNDStart(int miBandMenuDNDStart) {
        this.miBandMenuDNDStart = miBandMenuDNDStart;
    }

    public final void setNotificationSmallMode(boolean notificationSmallMode) {
        this.notificationSmallMode = notificationSmallMode;
    }

    public final void setSimpleHealthSyncProtocol(int simpleHealthSyncProtocol) {
        this.simpleHealthSyncProtocol = simpleHealthSyncProtocol;
    }

    public final void setWakeUpRing(boolean wakeUpRing) {
        this.wakeUpRing = wakeUpRing;
    }

    public final void setWeightRangeFilterEnd(double weightRangeFilterEnd) {
        this.weightRangeFilterEnd = weightRangeFilterEnd;
    }

    public final void setWorkoutOriginalTimeMode(boolean workoutOriginalTimeMode) {
        this.workoutOriginalTimeMode = workoutOriginalTimeMode;
    }

    // Neck size in cm; unit 1 means the value is stored in inches
    public final int getNeckCm() {
        if (this.neckUnit == 1) {
            // For example, 15 inches * 2.54 = 38.1, which rounds to 38 cm.
            return (int) Math.round(this.neck * 2.54d);
        }

        return this.neck;
    }

    public final void updateMiBandVersion() {

        // The comparison is on the whole string, so only a MAC exactly equal to one of these two
        // values, or an empty or null one, leaves the version at 0. Any other MAC selects version
        // 6.
        if (this.miBandMAC != null && !this.miBandMAC.isEmpty() && !this.miBandMAC.equals("88:0F:10") && !this.miBandMAC.equals("C8:0F:10")) {
            String token = RandomTokens.TOKEN;
            miBandVersion = 6;
        } else {
            miBandVersion = 0;
        }

        // A detected code of zero or less keeps the previous bandSource instead of clearing it.
        int result = DeviceModel.detectModel(false, this).value;
        if (result > 0) {
            this.bandSource = result;
        }

        // The button tab flag is touched only when a version was found, and it is cleared for
        // version 6.
        if (miBandVersion > 0) {
            disableTabButton = miBandVersion != 6;
        }

    }

    @Override
    public final int getAgeAt(long timeMillis) {

        Calendar dob = Calendar.getInstance();
        dob.setTimeInMillis(timeMillis);

        // The age counts calendar years only, ignoring month and day. A result above 110, such as
        // when birthdayYear is still 0, falls back to a birth year of 1990. Negative results are
        // returned unchanged.
        int age = dob.get(Calendar.YEAR) - birthdayYear;
        if (age > 110) {
            age = dob.get(Calendar.YEAR) - 1990;
        }
        return age;

    }

    public final void updateUserInfo(Context context, boolean ageFlag) {

        long userId = getMiBandUserIDOrDefault(context);

        if (isMiBandVersion6()) {

            int year = birthdayYear;
            // The stored month is sent one higher, so a stored 0 goes out as 1.
            byte month = (byte) (birthdayMonth + 1);
            byte day = getBirthdayDay();
            byte gender = (byte) (this.gender ? 1 : 0);
            byte heightLow = (byte) (getHeightCm() & 255);
            byte heightHigh = (byte) (getHeightCm() >> 8 & 255);
            // The weight is scaled by 200 and split into two bytes, e.g. 70 * 200 = 14000 = 0x36B0
            // gives low B0, high 36. Anything from 328 upward exceeds 16 bits and its high part is
            // lost.
            int weight = getWeightInProfileUnit() * 200;
            byte weightLow = (byte) (weight & 255);
            byte weightHigh = (byte) (weight >> 8 & 255);

            byte id1 = (byte) ((int) (userId & 255L));
            byte id2 = (byte) ((int) (userId >> 8 & 255L));
            byte id3 = (byte) ((int) (userId >> 16 & 255L));
            byte id4 = (byte) ((int) (userId >> 24 & 255L));

            // Sixteen-byte profile record: three fixed header bytes (79, 0, 0), the year
            // little-endian, month, day, gender, height little-endian, the scaled weight
            // little-endian, then the user id little-endian. For example, year 1990 = 0x07C6 goes
            // out as C6 07.
            userInfo = new byte[]{79, 0, 0, (byte) (year & 255), (byte) (year >> 8 & 255), month, day, gender, heightLow, heightHigh, weightLow, weightHigh, id1, id2, id3, id4};

        } else {
            String mi = miBandMAC;
            String name = "" + userId;
            byte[] nameBytes = name.getBytes();

            // The record is built only with a non-empty MAC and a non-zero user id. Otherwise
            // userInfo keeps its previous value.
            if (mi != null && mi.length() != 0 && userId != 0) {

                // Twenty-byte profile record: 0-3 user id little-endian, 4 gender, 5 age, 6
                // height, 7 weight, 8 zero, 9-10 feature and appearance (zero unless set below),
                // 11-19 name, 19 checksum.
                byte[] info = new byte[20];
                info[0] = (byte) ((int) (userId & 255L));
                info[1] = (byte) ((int) (userId >> 8 & 255L));
                info[2] = (byte) ((int) (userId >> 16 & 255L));
                info[3] = (byte) ((int) (userId >> 24 & 255L));
                info[4] = (byte) (gender ? 1 : 0);
                info[5] = (byte) getAge(!ageFlag);
                // Height and weight get one byte each here, so values above 255 wrap.
                info[6] = (byte) getHeightCm();
                info[7] = (byte) getWeightInProfileUnit();
                info[8] = 0;

                if (isMiBandVersion3() || this.isBandWithDeviceFeatures()) {
                    // A zero deviceFeature means not configured, so the model default is sent
                    // instead.
                    if (this.deviceFeature == 0) {
                        info[9] = getDefaultDeviceFeature();
                    } else {
                        info[9] = (byte) (deviceFeature & 255);
                    }

                    info[10] = (byte) (deviceAppearance & 255);
                }
                // Up to nine id digits are copied from index 11, but index 19 is then overwritten
                // by the checksum, so at most eight of them remain in the record.
                for (int i = 0; i < nameBytes.length && i < 9; i++) {
                    info[11 + i] = nameBytes[i];
                }

                // The checksum covers bytes 0-18 only, since byte 19 is where the result goes.
                byte[] a = new byte[19];
                for (int i = 0; i < 19; i++) {
                    a[i] = info[i];
                }

                // xor the checksum of the first 19 bytes with the last byte of the MAC
                int checksum = AppUtils2.checksum(a);
                String strMacAddress = mi;
                // The last two MAC characters are read as hex, e.g. "...:3A" gives 0x3A = 58. A
                // MAC shorter than two characters, or ending in non-hex characters, throws here.
                strMacAddress = strMacAddress.substring(strMacAddress.length() - 2);
                int value = Integer.decode("0x" + strMacAddress).intValue();
                byte checksumByte = (byte) (checksum ^ value);
                info[19] = checksumByte;
                userInfo = info;
            }
        }
    }

    public final void setBandMenuDisplayOrder(int[] bandMenuDisplayOrder) {
        this.bandMenuDisplayOrder = bandMenuDisplayOrder;
    }

    public final void setButtonMusicRunning(boolean buttonMusicRunning) {
        this.buttonMusicRunning = buttonMusicRunning;
    }

    public final void setDisableHomeStress(boolean disableHomeStress) {
        this.disableHomeStress = disableHomeStress;
    }

    public final void setFirmwareOtherVersion(FirmwareVersion firmwareOtherVersion) {
        this.firmwareOtherVersion = firmwareOtherVersion;
    }

    public final void setHeartMonitorTrackActivities(boolean heartMonitorTrackActivities) {
        this.heartMonitorTrackActivities = heartMonitorTrackActivities;
    }

    public final void setKeepNotificationWatch(boolean keepNotificationWatch) {
        this.keepNotificationWatch = keepNotificationWatch;
    }

    public final void setMiBandMenuNightMode(int miBandMenuNightMode) {
        this.miBandMenuNightMode = miBandMenuNightMode;
    }

    public final void setNotificationSmallModeS(boolean notificationSmallModeS) {
        this.notificationSmallModeS = notificationSmallModeS;
    }

    public final void setSimpleUIMode(boolean simpleUIMode) {
        this.simpleUIMode = simpleUIMode;
    }

    public final void setStepLength(double stepLength) {
        this.stepLength = stepLength;
    }

    public final void setWakeUpRingtone(String wakeUpRingtone) {
        this.wakeUpRingtone = wakeUpRingtone;
    }

    public final void setWeightRangeFilterStart(double weightRangeFilterStart) {
        this.weightRangeFilterStart = weightRangeFilterStart;
    }

    public final void setWorkoutPause(boolean workoutPause) {
        this.workoutPause = workoutPause;
    }

    public final boolean hasCallRejectMessages() {
        // Only the "default" key is checked. A missing map, a missing entry or an empty list all
        // give false.
        return this.nativeCallRejectMessages != null && nativeCallRejectMessages.get("default") != null && nativeCallRejectMessages.get("default").size() > 0;
    }

    public final boolean hasAnyBandFlag() {
        return isBandSupportingFeatureB() || isGtr2eBand() || isBandSource207Or210() || isSpecialBandSource2();
    }

    public final boolean isAutoRefreshWidget() {
        return autoRefreshWidget;
    }

    public final boolean isTestBandUser() {
        return miBandUserID == 1550050550 || miBandUserID == 1550060552;
    }


    public final boolean isDisableTabTools() {
        return disableTabTools;
    }


    public final boolean isHomeAssistantSync() {
        return homeAssistantSync;
    }

    public final boolean isMiFitAutoStart() {
        return miFitAutoStart;
    }

    // The phone's SMS path, which quick replies sent as SMS use (ButtonSettingsFragment).
    public final unnamed.SmsSender getSmsSender(Context context) {
        return new unnamed.SmsSender(context);
    }

    // Whether the steps tools card opens a selection screen instead of its in-place picker
    // (ClickDispatcher2 7); no setting in the checkout stores it, so the in-place picker is used.
    public final boolean useStepSelectionActivity() {
        return false;
    }

    public final boolean isSimpleUIMode() {
        return simpleUIMode;
    }

    public final boolean isWaitBluetoothSearch() {
        return waitBluetoothSearch;
    }

    public final boolean isWorkoutAutoSyncRunalyze() {
        return workoutAutoSyncRunalyze;
    }

    /**
     * Forgets the paired band: identity, auth key, firmware, feature bytes and per-band
     * text-rendering flags. Goals, reminders and app rules are kept. Watchfaces are replaced by an
     * empty list only when asked, never set to null.
     */
    public final void clearBandData(boolean deleteWatchfaces) {
        miBandVersion = 0;
        setUserInfo(null);
        miBandAuthKey = "";
        miBandMAC = "";
        miBandName = "";

        // Assigned after setUserInfo(null), so the field ends as a zero-length array rather than
        // null.
        userInfo = new byte[0];
        deviceInfo = "";
        bandInfo = null;
        deviceProductID = 0;
        deviceProductVersion = 0;
        firmwareVersion = "";
        firmwareOtherVersion = null;

        firmwareGpsVersion = "";
        deviceAppearance = 0;
        deviceFeature = 0;
        deviceHardwareVersion = 0;
        bandSource = 0;
        deviceFeatureB = null;
        deviceChannelB = null;
        bandDiscoverable = false;
        bandHeartSharing = false;
        transliterationNotificationText = false;
        RTLNotificationText = false;
        RTLNotificationNotArabic = false;
        cleanUpDisableNotificationText = false;
        customFontRussianMode = false;
        customFontEmojiMode = false;
        firmwModdedLongText = false;
        forceNotificationTextMode = false;

        miFitAppForce = false;
        miFitInstalledForce = 0;

        if (deleteWatchfaces) {
            watchfaces = new ArrayList<Watchface>();
        }

        profileName = "";
        profileIconUrl = "";
    }

    public final void setBandHeartSharing(boolean bandHeartSharing) {
        this.bandHeartSharing = bandHeartSharing;
    }

    public final void setButtonMuteCall(boolean buttonMuteCall) {
        this.buttonMuteCall = buttonMuteCall;
    }

    public final void setDisableHomeTimer(boolean disableHomeTimer) {
        this.disableHomeTimer = disableHomeTimer;
    }

    public final void setFirmwareVersionWithUserInfo(String firmwareVersion) {
        // Runs first so the later steps see the normalized version string.
        setFirmwareVersion(firmwareVersion);

        if (!isSpecialBand() && !isMiBandVersion6()) {
            // the user info also carries the firmware major version
            if (userInfo != null && userInfo.length > 10) {
                // Written only when userInfo has more than 10 bytes; a shorter or null array is
                // left untouched.
                userInfo[9] = getFirmwareMajorVersion();
            }
        }
        updateMiBandVersion();
    }

    public final void setHeartMonitorTurnOnOffConfirmation(boolean heartMonitorTurnOnOffConfirmation) {
        this.heartMonitorTurnOnOffConfirmation = heartMonitorTurnOnOffConfirmation;
    }

    public final void setKomootDisableOtherNotifications(boolean komootDisableOtherNotifications) {
        this.komootDisableOtherNotifications = komootDisableOtherNotifications;
    }

    public final void setMiBandMenuNightModeEnd(int miBandMenuNightModeEnd) {
        this.miBandMenuNightModeEnd = miBandMenuNightModeEnd;
    }

    public final void setNotificationStepsMode(int notificationStepsMode) {
        this.notificationStepsMode = notificationStepsMode;
    }

    public final void setSkipBluetoothSearch(boolean skipBluetoothSearch) {
        this.skipBluetoothSearch = skipBluetoothSearch;
    }

    public final void setStepLengthManual(boolean stepLengthManual) {
        this.stepLengthManual = stepLengthManual;
    }

    public final void setWakeUpSmartAlarmManual(boolean wakeUpSmartAlarmManual) {
        this.wakeUpSmartAlarmManual = wakeUpSmartAlarmManual;
    }

    public final void setWeightRangeFilterSyncAll(boolean weightRangeFilterSyncAll) {
        this.weightRangeFilterSyncAll = weightRangeFilterSyncAll;
    }

    public final void setWorkoutPauseLast(long workoutPauseLast) {
        this.workoutPauseLast = workoutPauseLast;
    }

    @Override
    public final int getHeightCm() {
        // heightUnit 1 holds inches and is converted at 2.54 cm per inch, rounded. For example, 70
        // gives 177.8, returned as 178. Any other unit is returned unchanged.
        return heightUnit == 1 ? (int) Math.round(height * 2.54) : height;
    }

    public final int getElapsedWorkoutPauseSeconds() {
        // While paused, adds whole seconds since workoutPauseLast (epoch millis) to the stored
        // total, truncating. A total of 60 paused 2 500 ms ago gives 62. The stored total is not
        // updated.
        return workoutPause ? (workoutPauseTotalSeconds + (int) ((BundleFactory.currentTimeMillis() - workoutPauseLast) / 1000)) : workoutPauseTotalSeconds;
    }

    public final List getBandContactsSetup() {
        // Created on first read and kept, so callers always get the stored list and their changes
        // persist.
        if (bandContactsSetup == null) {
            bandContactsSetup = new ArrayList<>();
        }
        return bandContactsSetup;
    }

    public final int getButtonSilentPhoneAction() {
        return buttonSilentPhoneAction;
    }

    public final long getHeartLastSync() {
        return heartLastSync;
    }

    public final long getLastWorkoutStart() {
        return lastWorkoutStart;
    }

    public final int getMode() {
        return mode;
    }

    public final int getReminderTimeOffsetMillis() {
        // Minutes to milliseconds in int arithmetic. For example, 15 gives 900 000. The result
        // fits an int only up to 35 791 minutes.
        return reminderTimeOffset * 60 * 1000;
    }

    public final int getWakeUpInitialSteps() {
        return wakeUpInitialSteps;
    }

    public final int getWorkoutAutoPauseSpeed2() {
        // distanceUnit 1 is converted at 1.60934 km per mile and rounded. For example, 10 gives
        // 16.09, returned as 16.
        return distanceUnit == 1 ? (int) Math.round(workoutAutoPauseSpeed * 1.60934) : workoutAutoPauseSpeed;
    }

    public final boolean hasProfileIconUrl() {
        return !TextUtils.isEmpty(profileIconUrl);
    }

    public final boolean isSpecialBandSource2() {
        // && binds tighter than ||, so the name checks apply only while the band source is unset.
        // Sources 98 and 99 match whatever the name is. The whole test still requires
        // isGtrSeries(). Name matching is case-sensitive.
        return isGtrSeries() && (isBandSourceUnset()
                && getMiBandName().contains("gtr")
                && getMiBandName().endsWith("2")
                && getMiBandName().contains("sim")
                || bandSource == 98 || bandSource == 99);
    }

    public final boolean hasAutoStartApp() {
        // Only positive values count as set; zero and negatives mean none.
        return autoStartApp > 0;
    }

    public final boolean isDisableAppVersionBadge() {
        return disableAppVersionBadge;
    }

    public final boolean isDisableTabWatchfaces() {
        return disableTabWatchfaces;
    }

    public final boolean isIdleAlert() {
        return idleAlert;
    }

    public final boolean isWeightMiScaleMacEmpty() {
        // Null and empty are treated the same.
        return weightMiScaleMAC == null || weightMiScaleMAC.isEmpty();
    }

    public final boolean isSkipBluetoothSearch() {
        return skipBluetoothSearch;
    }

    public final boolean isWakeUpButtonDisablePrevent() {
        return wakeUpButtonDisablePrevent;
    }

    public final boolean isWorkoutAutoSyncStrava() {
        return workoutAutoSyncStrava;
    }

    public final void addNotifIconCustom(NotificationIcon newNotificationIcon) {
        if (notifIconsCustom == null) {
            notifIconsCustom = new ArrayList<>();
        }
        // Removing first prevents an equal icon from being stored twice and moves a re-added icon
        // to the end.
        notifIconsCustom.remove(newNotificationIcon);
        notifIconsCustom.add(newNotificationIcon);
    }

    /**
     * The custom icon stored for that icon code, or null when there is none.
     */
    public final NotificationIcon findNotifIcon(int icon) {
        for (NotificationIcon notificationIcon : (ArrayList<NotificationIcon>) getNotifIconsCustom()) {
            if (notificationIcon.getIcon() == icon) {
                return notificationIcon;
            }
        }
        return null;
    }


    public final void setBandInfo(DeviceInfo info) {
        bandInfo = info;
    }

    public final void setButtonMuteCallMode(int buttonMuteCallMode) {
        this.buttonMuteCallMode = buttonMuteCallMode;
    }

    public final void setDisableHomeTools(boolean disableHomeTools) {
        this.disableHomeTools = disableHomeTools;
    }

    public final String getFirmwareVersion() {
        return firmwareVersion;
    }

    public final boolean hasFirmwareVersion() {
        return !TextUtils.isEmpty(firmwareVersion);
    }

    public final void setFirmwareVersion(String firmwareVersion) {
        // A null argument keeps the previous version instead of clearing it.
        if (firmwareVersion == null) return;
        // "V." is removed before "V", and every capital V anywhere is removed, not just a leading
        // one. For example, "V 1.0.2" becomes "1.0.2" and "V.1.2" becomes "1.2".
        this.firmwareVersion = firmwareVersion
                .replace("V.", "")
                .replace("V", "")
                .replace(" ", "")
                .trim()
        ;
    }

    public final void setHeartSyncGFitAuto(boolean heartSyncAuto) {
        heartSyncGFitAuto = heartSyncAuto;
    }

    public final void setKomootEnable(boolean komootEnable) {
        this.komootEnable = komootEnable;
    }

    public final void setMiBandMenuNightModeStart(int miBandMenuNightModeStart) {
        this.miBandMenuNightModeStart = miBandMenuNightModeStart;
    }

    public final void setNotificationTextColor(int notificationTextColor) {
        this.notificationTextColor = notificationTextColor;
    }

    public final void setSkipMiFitConnection(boolean skipMiFitConnection) {
        this.skipMiFitConnection = skipMiFitConnection;
    }

    public final void setStepsActiveGoal(int stepsActiveGoal) {
        this.stepsActiveGoal = stepsActiveGoal;
    }

    public final void setWakeUpSmartAlarmMinutes(int wakeUpSmartAlarmMinutes) {
        this.wakeUpSmartAlarmMinutes = wakeUpSmartAlarmMinutes;
    }

    public final void clearWeightScaleName() {
        weightScaleName = null;
    }

    public final void setWorkoutPauseTotalSeconds(int workoutPauseTotalSeconds) {
        this.workoutPauseTotalSeconds = workoutPauseTotalSeconds;
    }

    @Override
    public final double getStepLength() {
        if (!stepLengthManual || stepLength == 0) {
            // Unless a manual value is set and non-zero, the step length is recomputed from height
            // on every call and stored: 0.414 × height in cm, rounded to two decimals. For
            // example, 178 cm gives 73.692, which is stored as 73.69. A manual value of 0 falls
            // back to the derived one.
            stepLength = Math.round(getHeightCm() * 0.414 * 100.0) / 100.0d;
        }
        return stepLength;
    }

    public final void cycleMapsType() {
        // Cycle order is 2 → 32 → 3 → 4 → 1 → 2. A value of 0 enters the cycle like 1. Any other
        // value is left unchanged.
        if (mapsType == 0 || mapsType == 1) {
            mapsType = 2;
        } else if (mapsType == 2) {
            mapsType = 32;
        } else if (mapsType == 32) {
            mapsType = 3;
        } else if (mapsType == 3) {
            mapsType = 4;
        } else if (mapsType == 4) {
            mapsType = 1;
        }
    }


    public final int[] getBandMenuDisplayOrder() {
        // Both null and empty trigger a rebuild. With no provider an empty array is stored, so the
        // next call tries again.
        if (bandMenuDisplayOrder == null || bandMenuDisplayOrder.length == 0) {
            MenuOrderProvider provider = MenuProvider.forPreferences(this);
            bandMenuDisplayOrder = provider != null ? provider.getOrderArray(this) : new int[0];
        }

        return bandMenuDisplayOrder;
    }

    public final AutomationAction getButtonSilentPhoneSettingAdd() {
        // Created on first read and kept, so edits made through the returned object are saved with
        // the preferences.
        if (buttonSilentPhoneSettingAdd == null) {
            buttonSilentPhoneSettingAdd = new AutomationAction();
        }
        return buttonSilentPhoneSettingAdd;
    }

    public final int getHeartMonitorInterval() {
        return heartMonitorInterval;
    }

    public final int getLauncherTheme() {
        return launcherTheme;
    }

    public final String getModeLabel(Context context) {
        // Any mode outside 1–3 shows the normal label.
        if (mode == 3) {
            return context.getString(R.string.mode_disabledall);

        } else if (mode == 2) {
            return context.getString(R.string.mode_leddisabled);

        } else if (mode == 1) {
            return context.getString(R.string.mode_vibrationdisabled);

        } else {
            return context.getString(R.string.mode_normal);

        }
    }

    public final ArrayList getSortedReminders() {
        ArrayList<Reminder> list = new ArrayList<>();
        // Copies the values so sorting does not touch the map; each call returns a new list.
        list.addAll(mRemindersToNotify.values());
        Collections.sort(list, new TimeComparator(this));
        return list;
    }

    public final String getWakeUpRingtone() {
        // An empty string is normalized to null and stored, so callers need only a null check.
        if (wakeUpRingtone != null && wakeUpRingtone.isEmpty()) {
            wakeUpRingtone = null;
        }
        return wakeUpRingtone;
    }

    public final VibrationPattern getWorkoutAutoPauseVibr() {
        // Same lazy default as the silent-phone action: never returns null.
        if (workoutAutoPauseVibr == null) {
            workoutAutoPauseVibr = new VibrationPattern();
        }
        return workoutAutoPauseVibr;
    }

    public final boolean hasAnyDeviceFlag() {
        String token = RandomTokens.TOKEN;
        return isAmazfitBand7() || isMiBand5() || isAnyAmazfitBand() || isBandSource53OrCrossFamily();
    }

    public final boolean isBandSourceGtr() {
        // Same precedence as isSpecialBandSource2. Names containing "2e" or "2 e" are excluded
        // from the name match only. Sources 63, 64 and 244 match regardless of the name.
        return isGtrSeries() && (isBandSourceUnset()
                && getMiBandName().contains("gtr")
                && getMiBandName().endsWith("2") && !getMiBandName().contains("2e") && !getMiBandName().contains("2 e")
                || bandSource == 63
                || bandSource == 64
                || bandSource == 244);
    }

    public final boolean isAutoSyncDataBandMorning() {
        return autoSyncDataBandMorning;
    }

    public final boolean isDisableAskNotificationAccess() {
        return disableAskNotificationAccess;
    }

    public final boolean isDisableTabWeight() {
        return disableTabWeight;
    }

    public final boolean isIdleAlertUnset() {
        // Counts as unset when any bound is 0 or a start is not before its end. For example,
        // morning 9 to 9 is unset.
        return idleAlertMorningStart == 0
                || idleAlertMorningEnd == 0
                || idleAlertAfternoonStart == 0
                || idleAlertAfternoonEnd == 0
                || idleAlertMorningStart >= idleAlertMorningEnd
                || idleAlertAfternoonStart >= idleAlertAfternoonEnd;
    }

    public final boolean isModeFirstNotificationTime() {
        return modeFirstNotificationTime;
    }

    public final boolean isSkipMiFitConnection() {
        return skipMiFitConnection;
    }

    public final boolean isWakeUpButtonSnooze() {
        return wakeUpButtonSnooze;
    }

    public final boolean isWorkoutAutoSyncTCX() {
        return workoutAutoSyncTCX;
    }

    public final void removeAppToNotify(NotificationRule notificationRule) {
        // A PlainNotification found in its package's custom list removes only that entry. Any
        // other rule, or a plain one not in the list, drops the package from both maps, including
        // all of its custom entries.
        if (notificationRule instanceof PlainNotification
                && mAppsCustomToNotify.get(notificationRule.getPackageNameSafe()) != null
                && mAppsCustomToNotify.get(notificationRule.getPackageNameSafe()).indexOf(notificationRule) >= 0) {
            mAppsCustomToNotify.get(notificationRule.getPackageNameSafe()).remove(notificationRule);
        } else {
            mAppsToNotify.remove(notificationRule.getPackageNameSafe());
            mAppsCustomToNotify.remove(notificationRule.getPackageNameSafe());
        }
    }


    public final void parseDeviceInfo(byte[] value) {
        // A non-empty array must hold at least 16 bytes. A shorter one throws
        // ArrayIndexOutOfBoundsException before any field is changed. Null or empty input leaves
        // everything as it was.
        if (value == null || value.length == 0) return;
        // Masking with 0xff reads the byte as 0–255 instead of a signed value.
        deviceFeature = value[4] & 0xff;
        deviceAppearance = value[5] & 0xff;
        deviceHardwareVersion = value[6] & 0xff;

        byte patch = value[12];
        byte minor = value[13];
        byte major1 = value[14];
        byte major2 = value[15];

        firmwareVersion = String.valueOf((int) major2) + "." + String.valueOf((int) major1) + "." + String.valueOf((int) minor) + "." + String.valueOf((int) patch);

        // Runs after firmwareVersion is rebuilt, so the band version is derived from the new
        // string.
        updateMiBandVersion();
    }

    public final void setButtonPerformanceModeAllow(boolean buttonPerformanceModeAllow) {
        this.buttonPerformanceModeAllow = buttonPerformanceModeAllow;
    }

    public final void setDisableHomeWeeklyCard(boolean disableHomeWeeklyCard) {
        this.disableHomeWeeklyCard = disableHomeWeeklyCard;
    }

    public final void setForceNotificationTextMode(boolean forceNotificationTextMode) {
        this.forceNotificationTextMode = forceNotificationTextMode;
    }

    public final void setHeartSyncHCAuto(boolean heartSyncAuto) {
        heartSyncHCAuto = heartSyncAuto;
    }

    public final void setKomootKeepScreenOn(boolean komootKeepScreenOn) {
        this.komootKeepScreenOn = komootKeepScreenOn;
    }

    public final void setMiBandMenuSilentDisable(boolean miBandMenuSilentDisable) {
        this.miBandMenuSilentDisable = miBandMenuSilentDisable;
    }

    public final void setNotificationTextUpperCase(boolean notificationTextUpperCase) {
        this.notificationTextUpperCase = notificationTextUpperCase;
    }

    public final void setSleepAsAndroidCustomAlarmVibrationEnabled(boolean sleepAsAndroidCustomAlarmVibrationEnabled) {
        this.sleepAsAndroidCustomAlarmVibrationEnabled = sleepAsAndroidCustomAlarmVibrationEnabled;
    }

    public final void setStepsGoal(int stepsGoal) {
        this.stepsGoal = stepsGoal;
    }

    public final void setWakeUpSmartAlarmRing(boolean wakeUpSmartAlarmRing) {
        this.wakeUpSmartAlarmRing = wakeUpSmartAlarmRing;
    }

    public final void setWeightScaleType(int weightScaleType) {
        this.weightScaleType = weightScaleType;
    }

    public final void setWorkoutPhoneGps(boolean workoutPhoneGps) {
        this.workoutPhoneGps = workoutPhoneGps;
    }

    public final String computeDeviceKey() {
        // The key depends on the prefix, MAC, name and band source in that order, so changing any
        // of them yields a different key.
        return LogEncoder.encode(new StringBuilder(DeviceKeyPrefix.get()).append(getMiBandMAC()).append(getMiBandName()).append(bandSource).toString());
    }

    public final int getButtonStandardTapSpeed() {
        // Anything below 100, including an unset 0, is replaced with 800 and stored.
        if (buttonStandardTapSpeed < 100) {
            buttonStandardTapSpeed = 800;
        }
        return buttonStandardTapSpeed;
    }

    public final int getHeartMonitorIntervalIndex() {

        // Maps each supported interval to its list position 1–11. Any other value, including 0,
        // gives position 0.
        if (heartMonitorInterval == 30) {
            return 1;
        } else if (heartMonitorInterval == 60) {
            return 2;
        } else if (heartMonitorInterval == 120) {
            return 3;
        } else if (heartMonitorInterval == 300) {
            return 4;
        } else if (heartMonitorInterval == 600) {
            return 5;
        } else if (heartMonitorInterval == 900) {
            return 6;
        } else if (heartMonitorInterval == 1800) {
            return 7;
        } else if (heartMonitorInterval == 3600) {
            return 8;
        } else if (heartMonitorInterval == 7200) {
            return 9;
        } else if (heartMonitorInterval == 14400) {
            return 10;
        } else if (heartMonitorInterval == 21600) {
            return 11;
        } else {
            return 0;
        }
    }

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
     * Requires isGtrSeries first. After that, an unset band source whose name contains
     * "gtr" and ends in "3" is accepted. Otherwise only sources 226 and 227 pass.
     */
    public final boolean isBandSourceSupported() {
        if (isGtrSeries()) {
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
        updateUserInfo(null, false);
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
        deviceHardwareVersion = up.deviceHardwareVersion;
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

    public final void setBandMenuAODEnd(int bandMenuAODEnd) {
        this.bandMenuAODEnd = bandMenuAODEnd;
    }

    public final void setButtonSilentPhoneAction(int buttonSilentPhoneAction) {
        this.buttonSilentPhoneAction = buttonSilentPhoneAction;
    }

    public final void setDisableSaveConfirmation(boolean disableSaveConfirmation) {
        this.disableSaveConfirmation = disableSaveConfirmation;
    }

    public final void setGfitAutoSyncPeriod(int i) {
        // positive periods are at least ten minutes
        if (i > 0 && i < 10 * 60 * 1000)
            i = 10 * 60 * 1000;
        // Zero and negative values pass through unchanged. A value of 60000 ms is raised to
        // 600000.
        gfitAutoSyncPeriod = i;
    }

    public final void setHeartZone2(int heartZone2) {
        this.heartZone2 = heartZone2;
    }

    public final void setKomootShowPicture(boolean komootShowPicture) {
        this.komootShowPicture = komootShowPicture;
    }

    public final void setMiBandMenuUnlock(boolean miBandMenuUnlock) {
        this.miBandMenuUnlock = miBandMenuUnlock;
    }

    public final void setOsmDisableOtherNotifications(boolean osmDisableOtherNotifications) {
        this.osmDisableOtherNotifications = osmDisableOtherNotifications;
    }

    public final void setSleepAsAndroidDismissButton(boolean sleepAsAndroidDismissButton) {
        this.sleepAsAndroidDismissButton = sleepAsAndroidDismissButton;
    }

    public final void setStepsGraphInterval(int stepsGraphInterval) {
        this.stepsGraphInterval = stepsGraphInterval;
    }

    public final void setWakeUpStepsDisabled(boolean wakeUpStepsDisabled) {
        this.wakeUpStepsDisabled = wakeUpStepsDisabled;
    }

    public final void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }

    public final void setWorkoutStepsLastCount(int workoutStepsLastCount) {
        this.workoutStepsLastCount = workoutStepsLastCount;
    }

    public final int getWeightWaterFormula() {
        // Zero means unset. The getter replaces it with 11 and writes it back, so reading changes
        // the field, and setWeightWaterFormula(0) reads back as 11.
        if (weightWaterFormula == 0) {
            weightWaterFormula = 11;
        }
        return weightWaterFormula;
    }

    public final int getBandMenuAOD() {
        return bandMenuAOD;
    }

    /**
     * calendarsAndroidAllDayTime holds minutes after midnight. A 0 is read as 540 (09:00) and
     * written back, so midnight itself cannot be kept. For example, 570 gives hour 9.
     */
    public final int getCalendarsAndroidAllDayHour() {
        if (calendarsAndroidAllDayTime == 0)
            calendarsAndroidAllDayTime = 9 * 60;
        return calendarsAndroidAllDayTime / 60;
    }

    public final long getHeartMonitorNextAlarm() {
        return heartMonitorNextAlarm;
    }

    public final Timer2 getLift2Timer() {
        // The timer is created on first read, so this getter never returns null. The field itself
        // stays null until then.
        if (lift2Timer == null)
            lift2Timer = new Timer2();

        return lift2Timer;
    }

    public final int getNeckUnit() {
        return neckUnit;
    }

    public final int getSleepAsAndroidHeartMonitorInterval() {
        // A zero is read as 2 and stored back, so a stored 0 cannot be told apart from unset.
        if (sleepAsAndroidHeartMonitorInterval == 0)
            sleepAsAndroidHeartMonitorInterval = 2;
        return sleepAsAndroidHeartMonitorInterval;
    }

    public final Calendar getWakeUpTime() {
        return wakeUpTime;
    }

    public final Timer2 getWorkoutButtonTimer() {
        // The timer is created on first read, so this getter never returns null. The field itself
        // stays null until then.
        if (workoutButtonTimer == null)
            workoutButtonTimer = new Timer2();

        return workoutButtonTimer;
    }

    public final boolean getAdditionalSilentTime() {
        return additionalSilentTime;
    }

    /**
     * This first requires isGtrSeries. With no band source set, a name containing "gtr"
     * and "3" and ending in "pro" matches. setMiBandName stores names lowercased, so these
     * lowercase literals match whatever case was given. In every other case, bandSource must be
     * 229, 230, 6095106, 241 or 242.
     */
    public final boolean isSupportedBandSourceGroupOne() {
        if (!isGtrSeries())
            return false;

        if (isBandSourceUnset()
                && getMiBandName().contains("gtr")
                && getMiBandName().contains("3")
                && getMiBandName().endsWith("pro")) {
            return true;
        } else {
            int bandSource = this.bandSource;
            DeviceModel model = DeviceModel.TODO;
            if (bandSource != 229) {
                DeviceModel model1 = DeviceModel.TODO;
                if (bandSource != 230) {
                    DeviceModel model2 = DeviceModel.TODO;
                    if (bandSource != 6095106) {
                        DeviceModel model3 = DeviceModel.TODO;
                        if (bandSource != 241) {
                            DeviceModel model4 = DeviceModel.TODO;
                            if (bandSource != 242) {
                                return false;
                            }
                        }
                    }
                }
            }
            return true;
        }
    }

    public final boolean isBandHeartSharing() {
        return bandHeartSharing;
    }

    public final boolean isDisableHomeBloodPressureGlucose() {
        return disableHomeBloodPressureGlucose;
    }

    public final boolean isEmojiTextMode() {
        return emojiTextMode;
    }

    public final boolean isIgnoreNotificationsScreenOn() {
        return ignoreNotificationsScreenOn;
    }

    public final boolean isNotificationBackgroundColorCustomROM() {
        return notificationBackgroundColorCustomROM;
    }

    public final boolean isSleepAsAndroidDismissButton() {
        return sleepAsAndroidDismissButton;
    }

    public final boolean isWakeUpRepeatMonday() {
        return wakeUpRepeatMonday;
    }

    public final boolean isWorkoutExportFileDateTime() {
        return workoutExportFileDateTime;
    }

    public final void initAppCallIncoming(Context context) {
        appCallIncoming = new IncomingCall(context);
    }

    public final void resetMiBandUserID() {
        // 0 is the field's initial value as well.
        miBandUserID = 0L;
    }

    public final void setBandMenuAODStart(int bandMenuAODStart) {
        this.bandMenuAODStart = bandMenuAODStart;
    }

    public final void setButtonSilentPhoneActionEnabled(boolean buttonSilentPhoneActionEnabled) {
        this.buttonSilentPhoneActionEnabled = buttonSilentPhoneActionEnabled;
    }

    public final void setDisableScreenRotation(boolean disableScreenRotation) {
        this.disableScreenRotation = disableScreenRotation;
    }

    public final void setGfitStepsSyncOnlyNumber(boolean gfitStepsSyncOnlyNumber) {
        this.gfitStepsSyncOnlyNumber = gfitStepsSyncOnlyNumber;
    }

    public final void setHeartZone2Color(int heartZone2Color) {
        this.heartZone2Color = heartZone2Color;
    }

    public final void setKomootTTS(boolean komootTTS) {
        this.komootTTS = komootTTS;
    }

    /**
     * A null value is always ignored. An empty value replaces the name only when override is true.
     * The name is always stored lowercased.
     */
    public final void setMiBandName(String value, boolean override) {
        if (value != null) {
            if (override || !value.isEmpty()) {
                miBandName = value.toLowerCase();
            }
        }
    }

    public final void setOsmEnable(boolean osmEnable) {
        this.osmEnable = osmEnable;
    }

    public final void setSleepAsAndroidFindMyDeviceAlarmEnabled(boolean sleepAsAndroidFindMyDeviceAlarmEnabled) {
        this.sleepAsAndroidFindMyDeviceAlarmEnabled = sleepAsAndroidFindMyDeviceAlarmEnabled;
    }

    public final void setStepsIntensiveGoal(int stepsIntensiveGoal) {
        this.stepsIntensiveGoal = stepsIntensiveGoal;
    }

    public final void setWakeUpTime(Calendar calendar) {
        wakeUpTime = calendar;
    }

    public final void setWeightWaterFormula(int weightWaterFormula) {
        this.weightWaterFormula = weightWaterFormula;
    }

    public final void setWorkoutStepsStart(int workoutStepsStart) {
        this.workoutStepsStart = workoutStepsStart;
    }

    @Override
    public final void setConnected(boolean connected) {
        // The connection state is only forwarded to setWakeUpEnabled.
        setWakeUpEnabled(connected);
    }

    public final WorkoutInfo buildWorkoutInfo(int workoutType) {
        WorkoutInfo wi = new WorkoutInfo();
        // Only a positive argument overrides the stored workout type. A 0 or a negative argument
        // falls back to the stored one.
        if (workoutType > 0) {
            wi.setWorkoutType(workoutType);
        } else {
            wi.setWorkoutType(this.workoutType);
        }
        // The stored workoutMode is passed on as the intensity.
        wi.setWorkoutIntensity(this.workoutMode);
        wi.setWorkoutAssistanceRunnerSet(this.workoutAssistanceRunnerSet);
        wi.setWorkoutAssistanceRunnerDisplaySet(this.workoutAssistanceRunnerDisplaySet);
        wi.setWorkoutAssistancePaceSet(this.workoutAssistancePaceSet);
        wi.setWorkoutAssistancePaceTTSSet(this.workoutAssistancePaceTTSSet);
        wi.setWorkoutAssistancePaceSlowSet(this.workoutAssistancePaceSlowSet);
        wi.setWorkoutAssistancePaceSlowTTSSet(this.workoutAssistancePaceSlowTTSSet);
        wi.setWorkoutAssistancePaceSlowValue(this.workoutAssistancePaceSlowValue);
        wi.setWorkoutAssistancePaceSlowRepeat(this.workoutAssistancePaceSlowRepeat);
        wi.setWorkoutAssistanceRunner(this.workoutAssistanceRunner);
        wi.setWorkoutAssistanceRunnerTTS(this.workoutAssistanceRunnerTTS);
        wi.setWorkoutAssistanceTimerTTS(this.workoutAssistanceTimerTTS);
        wi.setWorkoutAssistanceTimer2TTS(this.workoutAssistanceTimer2TTS);
        wi.setWorkoutAssistanceTimerShowValue(this.workoutAssistanceTimerShowValue);
        wi.setWorkoutAssistanceTimer2ShowValue(this.workoutAssistanceTimer2ShowValue);
        wi.setWorkoutHeartAlertHighTTS(this.workoutHeartAlertHighTTS);
        wi.setWorkoutHeartAlertLowTTS(this.workoutHeartAlertLowTTS);
        wi.setWorkoutHeartAlertHighDisplay(this.workoutHeartAlertHighDisplay);
        wi.setWorkoutHeartAlertLowDisplay(this.workoutHeartAlertLowDisplay);
        wi.setWorkoutIgnoreNotifications(this.workoutIgnoreNotifications);
        wi.setWorkoutButtonVibrationFeedback(this.workoutButtonVibrationFeedback);
        wi.setWorkoutAssistanceTimerSet(this.workoutAssistanceTimerSet);
        wi.setWorkoutAssistanceTimerSecondSet(this.workoutAssistanceTimerSecondSet);
        wi.setWorkoutAssistanceTimer(this.workoutAssistanceTimer);
        wi.setWorkoutAssistanceTimerSecond(this.workoutAssistanceTimerSecond);
        wi.setWorkoutAssistanceTimerDisplaySet(this.workoutAssistanceTimerDisplaySet);
        wi.setWorkoutAssistanceHeartDisplaySet(this.workoutAssistanceHeartDisplaySet);
        wi.setWorkoutAssistanceTimerDisplay(this.workoutAssistanceTimerDisplay);
        // gpsSuggested sees the argument as passed, not the type chosen above. When it returns
        // true, the stored workoutGPS preference is ignored.
        if (Workout.gpsSuggested(workoutType)) {
            wi.setWorkoutGPS(true);
        } else {
            wi.setWorkoutGPS(this.workoutGPS);
        }
        wi.setWorkoutHeartDisable(this.workoutHeartDisable);
        wi.setWorkoutHeartHighAlert(this.workoutHeartAlertHigh);
        wi.setWorkoutHeartLowAlert(this.workoutHeartAlertLow);
        wi.setWorkoutHeartHighAlertValue(this.workoutHeartAlertHighValue);
        wi.setWorkoutHeartLowAlertValue(this.workoutHeartAlertLowValue);
        wi.setWorkoutHeartRangeFilter(this.workoutHeartRangeFilter);
        wi.setWorkoutHeartRangeFilterStart(this.workoutHeartRangeFilterStart);
        wi.setWorkoutHeartRangeFilterEnd(this.workoutHeartRangeFilterEnd);
        wi.setWorkoutHeartFilterPerc(this.workoutHeartFilterPerc);
        wi.setWorkoutGoogleFitSync(this.workoutGoogleFitSync);
        wi.setWorkoutStravaSync(this.workoutStravaSync);
        wi.setWorkoutButtonActionEnabled(this.workoutButtonActionEnabled);
        wi.setWorkoutButtonAction(this.workoutButtonAction);
        wi.setWorkoutButtonTimer(this.workoutButtonTimer);
        wi.setWorkoutHeartZonesAlert(this.workoutHeartAlertZones);
        wi.setWorkoutHeartAlertZonesDisplay(this.workoutHeartAlertZonesDisplay);
        wi.setWorkoutHeartAlertZonesTTS(this.workoutHeartAlertZonesTTS);
        wi.setWorkoutStepLengthCustom(this.workoutStepLengthCustom);
        wi.setWorkoutWithoutApp(this.workoutWithoutApp);
        wi.setWorkoutBandLockScreen(this.workoutBandLockScreen);
        wi.setWorkoutStepLength(this.workoutStepLength);
        // The start is stamped with the wall clock at build time, so each call gives a fresh
        // value.
        wi.setLastHeartWorkoutStart(new Date().getTime());
        wi.setWorkoutAutoPause(this.workoutAutoPause);
        wi.setWorkoutAutoPauseSpeed(this.workoutAutoPauseSpeed);
        wi.setWorkoutAssistanceRunnerVibr(this.workoutAssistanceRunnerVibr);
        wi.setWorkoutAssistanceTimerVibr(this.workoutAssistanceTimerVibr);
        wi.setWorkoutAssistanceTimerSecondVibr(this.workoutAssistanceTimerSecondVibr);
        wi.setWorkoutHeartAlertHighVibr(this.workoutHeartAlertHighVibr);
        wi.setWorkoutHeartAlertLowVibr(this.workoutHeartAlertLowVibr);
        wi.setWorkoutHeartAlertZonesVibr(this.workoutHeartAlertZonesVibr);
        wi.setWorkoutAutoPauseTTS(this.workoutAutoPauseTTS);
        wi.setWorkoutHeartHighAlertInterval(this.workoutHeartHighAlertInterval);
        wi.setWorkoutHeartLowAlertInterval(this.workoutHeartLowAlertInterval);
        wi.setWorkoutAutoPauseVibr(this.workoutAutoPauseVibr);
        wi.setWorkoutStartDelay(this.workoutStartDelay);
        wi.setWorkoutHRDevice(this.workoutHRDevice);
        return wi;
    }

    public final int getBandMenuAODEnd() {
        return bandMenuAODEnd;
    }

    /**
     * This returns the minutes left after whole hours: 570 gives 30, and 0 gives 0 through the 540
     * default.
     */
    public final int getCalendarsAndroidAllDayMinutes() {
        if (calendarsAndroidAllDayTime == 0)
            calendarsAndroidAllDayTime = 9 * 60;
        return calendarsAndroidAllDayTime - getCalendarsAndroidAllDayHour() * 60;
    }

    public final long getHeartMonitorPeriodEnd() {
        return heartMonitorPeriodEnd;
    }

    public final int getLift3Action() {
        return lift3Action;
    }

    /**
     * Returns 0 when heart monitoring is disabled or has no interval.
     */
    public final long computeNextHeartMonitorAlarm() {
        // The stored next alarm is reused while it is still in the future. Once it has passed, the
        // next one is now plus heartMonitorInterval seconds, so an interval of 300 gives now +
        // 300000 ms.
        if (heartMonitorEnabled && heartMonitorInterval != 0) {
            long r = heartMonitorNextAlarm;
            if (r < BundleFactory.currentTimeMillis())
                r = BundleFactory.currentTimeMillis() + heartMonitorInterval * 1000;
            // During a workout session the daily period is skipped, so the alarm then follows the
            // interval alone.
            if (heartMonitorPeriod && !workoutSession) {
                Calendar start = new GregorianCalendar();
                start.setTimeInMillis(heartMonitorPeriodStart);
                Calendar end = new GregorianCalendar();
                end.setTimeInMillis(heartMonitorPeriodEnd);
                Calendar now = Calendar.getInstance();
                // s, e and n are all built on the same epoch-based day, so comparing them compares
                // time of day only. The dates inside the stored start and end are ignored.
                Calendar s = new GregorianCalendar();
                s.setTimeInMillis(0);
                s.set(Calendar.HOUR_OF_DAY, start.get(Calendar.HOUR_OF_DAY));
                s.set(Calendar.MINUTE, start.get(Calendar.MINUTE));
                s.set(Calendar.SECOND, 0);

                Calendar e = new GregorianCalendar();
                e.setTimeInMillis(0);
                e.set(Calendar.HOUR_OF_DAY, end.get(Calendar.HOUR_OF_DAY));
                e.set(Calendar.MINUTE, end.get(Calendar.MINUTE));
                e.set(Calendar.SECOND, 0);

                Calendar n = new GregorianCalendar();
                n.setTimeInMillis(0);
                n.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY));
                n.set(Calendar.MINUTE, now.get(Calendar.MINUTE));
                n.set(Calendar.SECOND, now.get(Calendar.SECOND));
                n.set(Calendar.MILLISECOND, now.get(Calendar.MILLISECOND));

                // An end earlier than the start, such as 22:00 to 06:00, means the period wraps
                // past midnight. Inside the period, r keeps the value set above.
                if (e.getTimeInMillis() < s.getTimeInMillis()) {
                    // period crosses midnight: outside it, wait for today's start
                    if (n.getTimeInMillis() <= s.getTimeInMillis() && n.getTimeInMillis() >= e.getTimeInMillis()) {
                        // For 22:00 to 06:00 at 14:00 this gives today's 22:00. The boundary times
                        // themselves count as outside the period.
                        now.set(Calendar.HOUR_OF_DAY, start.get(Calendar.HOUR_OF_DAY));
                        now.set(Calendar.MINUTE, start.get(Calendar.MINUTE));
                        now.set(Calendar.SECOND, 0);
                        r = now.getTimeInMillis();
                    }
                } else if (n.getTimeInMillis() <= s.getTimeInMillis() || n.getTimeInMillis() >= e.getTimeInMillis()) {
                    // This covers a plain period such as 08:00 to 20:00 when now is outside it or
                    // exactly on a boundary. s2 and e2 are seconds after midnight: at 21:30, s2 is
                    // 77400 against 72000, so the alarm moves to tomorrow's 08:00. At 06:00 it
                    // stays on today's 08:00.
                    int s2 = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
                    int e2 = end.get(Calendar.HOUR_OF_DAY) * 3600 + end.get(Calendar.MINUTE) * 60 + end.get(Calendar.SECOND);
                    // past today's end: move to the next day's start
                    if (s2 > e2) {
                        now.add(Calendar.HOUR_OF_DAY, 24);
                    }
                    // Only hour, minute and second are set, so the current milliseconds stay in
                    // the result.
                    now.set(Calendar.HOUR_OF_DAY, start.get(Calendar.HOUR_OF_DAY));
                    now.set(Calendar.MINUTE, start.get(Calendar.MINUTE));
                    now.set(Calendar.SECOND, 0);
                    r = now.getTimeInMillis();
                }
            }
            // Because the result is stored, later calls return it unchanged until it is in the
            // past.
            this.heartMonitorNextAlarm = r;
            return r;
        }
        return 0L;
    }

    public final int getSleepGraphInterval() {
        return sleepGraphInterval;
    }

    public final int getWakeUpVibrationPattern() {
        return wakeUpVibrationPattern;
    }

    public final int getWorkoutCaloriesFormula() {
        return workoutCaloriesFormula;
    }

    public final boolean getAdditionalSilentTimeWeekend() {
        return additionalSilentTimeWeekend;
    }

    /**
     * This requires isGtrSeries and a bandSource of 37, 38, 43, 44, 51 or 52. Unlike group
     * one, there is no name-based match.
     */
    public final boolean isSupportedBandSourceGroupTwo() {
        if (!isGtrSeries())
            return false;

        int bandSource = this.bandSource;
        DeviceModel model = DeviceModel.TODO;
        if (bandSource != 37) {
            DeviceModel model1 = DeviceModel.TODO;
            if (bandSource != 38) {
                DeviceModel model2 = DeviceModel.TODO;
                if (bandSource != 43) {
                    DeviceModel model3 = DeviceModel.TODO;
                    if (bandSource != 44) {
                        DeviceModel model4 = DeviceModel.TODO;
                        if (bandSource != 51) {
                            DeviceModel model5 = DeviceModel.TODO;
                            if (bandSource != 52) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * An identifier of only whitespace counts as missing, and a deviceProductID of 0 counts as no
     * product. The strict form leaves out the unset band source check, so it can report setup as
     * complete where the lenient form does not.
     */
    public final boolean isDeviceSetupIncomplete(boolean strict) {
        if (strict) {
            return getBandInfo().getSerialNumber().trim().isEmpty()
                    || deviceProductID == 0;
        } else {
            return isBandSourceUnset()
                    || getBandInfo().getSerialNumber().trim().isEmpty()
                    || deviceProductID == 0;
        }
    }

    public final boolean isDisableHomeButton() {
        return disableHomeButton;
    }

    public final boolean isEmojiUnsupportedDisable() {
        return emojiUnsupportedDisable;
    }

    public final boolean isIgnoreNotificationsScreenUnlocked() {
        return ignoreNotificationsScreenUnlocked;
    }

    public final boolean isNotificationButtonProfiles() {
        return notificationButtonProfiles;
    }

    public final boolean isSleepAsAndroidFindMyDeviceAlarmEnabled() {
        return sleepAsAndroidFindMyDeviceAlarmEnabled;
    }

    public final boolean isWakeUpRepeatSaturday() {
        return wakeUpRepeatSaturday;
    }

    public final boolean isWorkoutGPS() {
        return workoutGPS;
    }

    public final void initAppCallMissed(Context context){
        appCallMissed = new MissedCallSettings(context);
    }

    public final void setBandMenuMoreOrder(int[] bandMenuMoreOrder) {
        this.bandMenuMoreOrder = bandMenuMoreOrder;
    }

    public final void setButtonStandardAllowFirstTap(boolean buttonStandardAllowFirstTap) {
        this.buttonStandardAllowFirstTap = buttonStandardAllowFirstTap;
    }

    public final void setDisableShop(boolean disableShop) {
        this.disableShop = disableShop;
    }

    public final void setGmapsDisableOtherNotifications(boolean gmapsDisableOtherNotifications) {
        this.gmapsDisableOtherNotifications = gmapsDisableOtherNotifications;
    }

    public final void setHeartZone3(int heartZone3) {
        this.heartZone3 = heartZone3;
    }

    public final void setBATV(long bATV) {
        this.bATV = bATV;
    }

    public final void setMiBandPasswordLock(boolean miBandPasswordLock) {
        this.miBandPasswordLock = miBandPasswordLock;
    }

    public final void setOsmKeepScreenOn(boolean osmKeepScreenOn) {
        this.osmKeepScreenOn = osmKeepScreenOn;
    }

    public final void setSleepAsAndroidHeartMonitorContinuous(boolean sleepAsAndroidHeartMonitorContinuous) {
        this.sleepAsAndroidHeartMonitorContinuous = sleepAsAndroidHeartMonitorContinuous;
    }

    public final void setStepsMaxDaily(int stepsMaxDaily) {
        this.stepsMaxDaily = stepsMaxDaily;
    }

    public final void setWakeUpVibrationPattern(int wakeUpVibrationPattern) {
        this.wakeUpVibrationPattern = wakeUpVibrationPattern;
    }

    public final void setWorkoutAssistancePaceSlowRepeat(int workoutAssistancePaceSlowRepeat) {
        this.workoutAssistancePaceSlowRepeat = workoutAssistancePaceSlowRepeat;
    }

    public final void setWorkoutStravaGpsIgnore(boolean workoutStravaGpsIgnore) {
        this.workoutStravaGpsIgnore = workoutStravaGpsIgnore;
    }

    public final void onTimestamp(long timestamp) {}

    public final int getTrackingMode() {
        // Zepp and Mi Band 6 devices get mode 4; every other device gets 3.
        if(!isBandSourceGroupOne() && !isMiBandVersion6()) {
            return 3;
        }
        return 4;
    }

    public final int getBandMenuAODStart() {
        return bandMenuAODStart;
    }

    public final List getCalendarsAndroidExclude() {
        List<String> calendarsAndroidExclude = this.calendarsAndroidExclude;
        // Created on first read and stored, so additions to the returned list stay in this object.
        if(calendarsAndroidExclude == null) {
            calendarsAndroidExclude = new ArrayList<>();
            this.calendarsAndroidExclude = calendarsAndroidExclude;
        }
        return calendarsAndroidExclude;
    }

    public final long getHeartMonitorPeriodStart() {
        return heartMonitorPeriodStart;
    }

    public final AutomationAction getLift3ButtonSettingAdd() {
        AutomationAction lift3ButtonSettingAdd = this.lift3ButtonSettingAdd;
        // Created on first read and stored, so changes made through the returned object stay in
        // this object.
        if(lift3ButtonSettingAdd == null) {
            lift3ButtonSettingAdd = new AutomationAction();
            this.lift3ButtonSettingAdd = lift3ButtonSettingAdd;
        }
        return lift3ButtonSettingAdd;
    }

    // Next time the display-off state changes: the end of the current sleeping time, or the start of the next one
    public final long getSleepingTimeDisplayNextChange() {
        // Returns 0 when neither display-off option is set.
        if(sleepingTimeDisableDisplay || sleepingTimeDisableDisplayWeekend) {
            Calendar now = Calendar.getInstance();
            // On a weekend day with the weekend option set, the weekend schedule decides alone. On
            // weekdays the weekday schedule below is used instead.
            if(sleepingTimeDisableDisplayWeekend) {
                long timeInMillis = now.getTimeInMillis();
                Charset charset = AppUtils2.CHARSET;
                Calendar check = Calendar.getInstance();
                check.setTimeInMillis(timeInMillis);
                if(AppUtils2.isWeekend(check)) {
                    if(isInWeekendSleepingTime(now.getTimeInMillis(), true)) {
                        long nowMillis = now.getTimeInMillis();
                        // Only the hour and minute of the stored calendars are used; their dates
                        // are ignored.
                        return AppUtils2.getTimeAt(sleepingTimeEndWeekend.get(Calendar.HOUR_OF_DAY), sleepingTimeEndWeekend.get(Calendar.MINUTE), nowMillis);
                    }
                    long nowMillis = now.getTimeInMillis();
                    return AppUtils2.getTimeAt(sleepingTimeStartWeekend.get(Calendar.HOUR_OF_DAY), sleepingTimeStartWeekend.get(Calendar.MINUTE), nowMillis);
                }
            }
            // Reached on weekdays, and on weekends when the weekend option is off. With only the
            // weekend option set, a weekday falls through to 0.
            if(sleepingTimeDisableDisplay) {
                if(isInSleepingTime(now.getTimeInMillis(), false)) {
                    long timeInMillis = now.getTimeInMillis();
                    return AppUtils2.getTimeAt(sleepingTimeEnd.get(Calendar.HOUR_OF_DAY), sleepingTimeEnd.get(Calendar.MINUTE), timeInMillis);
                }
                long timeInMillis = now.getTimeInMillis();
                return AppUtils2.getTimeAt(sleepingTimeStart.get(Calendar.HOUR_OF_DAY), sleepingTimeStart.get(Calendar.MINUTE), timeInMillis);
            }
        }
        return 0L;
    }

    public final int getSleepHeartRangeFilterEnd() {
        return sleepHeartRangeFilterEnd;
    }

    public final CustomNotification getWatchBatteryHigh(Context context) {
        CustomNotification watchBatteryHigh = this.watchBatteryHigh;
        if(watchBatteryHigh == null) {
            watchBatteryHigh = createCustomNotification(R.string.tool_watch_battery_high_title, context);
            this.watchBatteryHigh = watchBatteryHigh;
        }
        // The default levels are applied whenever the values are empty, so a stored notification
        // whose values were cleared gets them back. The default is written into values1.
        if(TextUtils.isEmpty(watchBatteryHigh.getValues1())) {
            this.watchBatteryHigh.values1 = "100,95,90";
        }
        return this.watchBatteryHigh;
    }

    public final int getWorkoutHeartAlertHighValue() {
        return workoutHeartAlertHighValue;
    }

    public final boolean isAdsConsentDenied() {
        return adsConsentDenied;
    }

    /**
     * Passes a null intent, so this save also runs under the lock of the two-argument overload.
     */
    public boolean savePreferences(Context context){
        return savePreferences(context, null);
    }

    public final boolean isBandSourceUnset() {
        int bandSource = this.bandSource;
        // Both 0 and -1 count as unset.
        return bandSource == 0 || bandSource == -1;
    }

    public final boolean isDisableHomeCalories() {
        return disableHomeCalories;
    }

    public final boolean isEnableBackupGDrive2() {
        return enableBackupGDrive2;
    }

    public final boolean isIgnoreRequestConnectionPriority() {
        return ignoreRequestConnectionPriority;
    }

    public final boolean isNotificationClearBandSingleDisabled() {
        return notificationClearBandSingleDisabled;
    }

    public final boolean isSleepAsAndroidHeartMonitorContinuous() {
        return sleepAsAndroidHeartMonitorContinuous;
    }

    public final boolean isWakeUpRepeatSunday() {
        return wakeUpRepeatSunday;
    }

    public final boolean isWorkoutGoogleFitSync() {
        return workoutGoogleFitSync;
    }

    public final void setBandMenuShortcutOrder(int[] bandMenuShortcutOrder) {
        this.bandMenuShortcutOrder = bandMenuShortcutOrder;
    }

    public final void setButtonStandardTapSpeed(int speed) {
        // Speeds from 100 to 3100 inclusive are kept. Anything outside falls back to 800 rather
        // than to the nearest bound, so 50 and 3101 both become 800.
        buttonStandardTapSpeed = speed < 100 || speed > 3100 ? 800 : speed;
    }

    public final void setDisableSnackbar(boolean disableSnackbar) {
        this.disableSnackbar = disableSnackbar;
    }

    public final void setGmapsEnable(boolean gmapsEnable) {
        this.gmapsEnable = gmapsEnable;
    }

    public final void setHeartZone3Color(int heartZone3Color) {
        this.heartZone3Color = heartZone3Color;
    }

    public final void setLastMiFitInstalledStatus(int lastMiFitInstalledStatus) {
        this.lastMiFitInstalledStatus = lastMiFitInstalledStatus;
    }

    public final void setMiBandPasswordLockCode(String miBandPasswordLockCode) {
        this.miBandPasswordLockCode = miBandPasswordLockCode;
    }

    public final void setOsmPictureMode(int osmPictureMode) {
        this.osmPictureMode = osmPictureMode;
    }

    public final void setSleepAsAndroidHeartMonitorDisable(boolean sleepAsAndroidHeartMonitorDisable) {
        this.sleepAsAndroidHeartMonitorDisable = sleepAsAndroidHeartMonitorDisable;
    }

    public final void setStepsSyncGFitAuto(boolean stepsSyncGFitAuto) {
        this.stepsSyncGFitAuto = stepsSyncGFitAuto;
    }

    public final void setWatchNativeCallsMode(int watchNativeCallsMode) {
        this.watchNativeCallsMode = watchNativeCallsMode;
    }

    public final void setWorkoutAssistancePaceSlowSet(boolean workoutAssistancePaceSlowSet) {
        this.workoutAssistancePaceSlowSet = workoutAssistancePaceSlowSet;
    }

    public final void setWorkoutTimeOffset(int offset) {
        // Offsets from -21600 to 21600 inclusive are kept. Anything beyond resets to 0 rather than
        // being clamped, so 30000 becomes 0.
        workoutTimeOffset = offset > 21600 || offset < -21600 ? 0 : offset;
    }

    public final Calendar getAdditionalSilentTimeEnd() {
        if(additionalSilentTimeEnd == null) {
            additionalSilentTimeEnd = new GregorianCalendar();
            // Defaults to 19:00 on the current date. It is created on first read and kept in the
            // field, so later edits to the returned calendar persist.
            additionalSilentTimeEnd.set(Calendar.HOUR_OF_DAY, 19);
            additionalSilentTimeEnd.set(Calendar.MINUTE, 0);
            additionalSilentTimeEnd.set(Calendar.SECOND, 0);
        }
        return additionalSilentTimeEnd;
    }

    public final int[] getBandMenuMoreOrder() {
        int[] bandMenuMoreOrder = this.bandMenuMoreOrder;
        if(bandMenuMoreOrder == null) {
            // Returns an empty array rather than null and stores it, so callers can read its
            // length without a null check.
            bandMenuMoreOrder = new int[0];
            this.bandMenuMoreOrder = bandMenuMoreOrder;
        }
        return bandMenuMoreOrder;
    }

    public final int getCalendarsAndroidOffset() {
        return calendarsAndroidOffset;
    }

    public final int getHeartMonitorRangeFilterEnd() {
        return heartMonitorRangeFilterEnd;
    }

    public final Timer2 getLift3Timer() {
        Timer2 lift3Timer = this.lift3Timer;
        // Same lazy creation as the other settings objects, so callers never receive null.
        if(lift3Timer == null) {
            lift3Timer = new Timer2();
            this.lift3Timer = lift3Timer;
        }
        return lift3Timer;
    }

    // Next wake up alarm time; with repeat, the nearest enabled weekday at the wake up hour
    public final long getWakeUpNextTime() {
        if(!wakeUpEnabled) {
            return 0L;
        }
        if(!wakeUpRepeat) {
            return wakeUpTime.getTimeInMillis();
        }
        Calendar now = Calendar.getInstance();
        Calendar alarm = Calendar.getInstance();
        // Today's date at the wake up hour and minute with seconds cleared. Only the hour and
        // minute are taken from wakeUpTime; its date is ignored.
        alarm.set(Calendar.HOUR_OF_DAY, wakeUpTime.get(Calendar.HOUR_OF_DAY));
        alarm.set(Calendar.MINUTE, wakeUpTime.get(Calendar.MINUTE));
        alarm.set(Calendar.SECOND, 0);
        boolean wakeUpRepeatSunday = this.wakeUpRepeatSunday;
        // Saturday starts at 7 instead of at the day difference. The one case the branch below
        // leaves unassigned is today being Saturday with the alarm time already past, and that
        // case must mean a full week ahead.
        int saturdayDays = 7;
        // Holds the smallest day count over all enabled weekdays. Each weekday branch can only
        // lower it.
        int minDays = Integer.MAX_VALUE;
        if(wakeUpRepeatSunday) {
            // Calendar numbers weekdays from Sunday = 1 to Saturday = 7, so target minus today is
            // the number of days ahead. On Thursday (5), Sunday gives 1 - 5 = -4, which wraps to 8
            // - 5 = 3 days.
            int dayOfWeek = now.get(Calendar.DAY_OF_WEEK);
            int days = 1 - dayOfWeek;
            // A negative difference means that weekday has passed this week, so 7 is added. The
            // same day counts as 0 only while today's alarm time is still ahead; otherwise it
            // moves a whole week.
            if(days < 0) {
                days = 8 - dayOfWeek;
            } else if(days == 0 && alarm.getTimeInMillis() < now.getTimeInMillis()) {
                days = 7;
            }
            if(Integer.MAX_VALUE > days) {
                minDays = days;
            }
        }
        if(wakeUpRepeatMonday) {
            int dayOfWeek = now.get(Calendar.DAY_OF_WEEK);
            // Same rule for Monday. On Wednesday (4), 2 - 4 = -2, which wraps to 9 - 4 = 5 days.
            int days = 2 - dayOfWeek;
            if(days < 0) {
                days = 9 - dayOfWeek;
            } else if(days == 0 && alarm.getTimeInMillis() < now.getTimeInMillis()) {
                days = 7;
            }
            if(minDays > days) {
                minDays = days;
            }
        }
        if(wakeUpRepeatTuesday) {
            int dayOfWeek = now.get(Calendar.DAY_OF_WEEK);
            int days = 3 - dayOfWeek;
            if(days < 0) {
                days = 10 - dayOfWeek;
            } else if(days == 0 && alarm.getTimeInMillis() < now.getTimeInMillis()) {
                days = 7;
            }
            if(minDays > days) {
                minDays = days;
            }
        }
        if(wakeUpRepeatWednesday) {
            int dayOfWeek = now.get(Calendar.DAY_OF_WEEK);
            int days = 4 - dayOfWeek;
            if(days < 0) {
                days = 11 - dayOfWeek;
            } else if(days == 0 && alarm.getTimeInMillis() < now.getTimeInMillis()) {
                days = 7;
            }
            if(minDays > days) {
                minDays = days;
            }
        }
        if(wakeUpRepeatThursday) {
            int dayOfWeek = now.get(Calendar.DAY_OF_WEEK);
            int days = 5 - dayOfWeek;
            if(days < 0) {
                days = 12 - dayOfWeek;
            } else if(days == 0 && alarm.getTimeInMillis() < now.getTimeInMillis()) {
                days = 7;
            }
            if(minDays > days) {
                minDays = days;
            }
        }
        if(wakeUpRepeatFriday) {
            int dayOfWeek = now.get(Calendar.DAY_OF_WEEK);
            int days = 6 - dayOfWeek;
            if(days < 0) {
                days = 13 - dayOfWeek;
            } else if(days == 0 && alarm.getTimeInMillis() < now.getTimeInMillis()) {
                days = 7;
            }
            if(minDays > days) {
                minDays = days;
            }
        }
        if(wakeUpRepeatSaturday) {
            int dayOfWeek = now.get(Calendar.DAY_OF_WEEK);
            int days = 7 - dayOfWeek;
            if(days < 0) {
                saturdayDays = 14 - dayOfWeek;
            } else if(days != 0 || alarm.getTimeInMillis() >= now.getTimeInMillis()) {
                saturdayDays = days;
            }
            if(minDays > saturdayDays) {
                minDays = saturdayDays;
            }
        }
        // Moves today's alarm time forward by whole days of 24 hours each, and 0 keeps it later
        // today. On Tuesday with only Friday set, 6 - 3 = 3, so the alarm moves 72 hours.
        alarm.add(Calendar.HOUR_OF_DAY, minDays * 24);
        return alarm.getTimeInMillis();
    }

    public final int getSleepHeartRangeFilterStart() {
        return sleepHeartRangeFilterStart;
    }

    public final CustomNotification getWatchBatteryLow(Context context) {
        CustomNotification watchBatteryLow = this.watchBatteryLow;
        if(watchBatteryLow == null) {
            watchBatteryLow = createCustomNotification(R.string.tool_watch_battery_low_title, context);
            this.watchBatteryLow = watchBatteryLow;
        }
        // Same rule as the high battery notification, with its own default levels.
        if(TextUtils.isEmpty(watchBatteryLow.getValues1())) {
            this.watchBatteryLow.values1 = "12,9,6,3,1";
        }
        return this.watchBatteryLow;
    }

    public final VibrationPattern getWorkoutHeartAlertHighVibr() {
        VibrationPattern workoutHeartAlertHighVibr = this.workoutHeartAlertHighVibr;
        // Same lazy creation, so callers never receive null.
        if(workoutHeartAlertHighVibr == null) {
            workoutHeartAlertHighVibr = new VibrationPattern();
            this.workoutHeartAlertHighVibr = workoutHeartAlertHighVibr;
        }
        return workoutHeartAlertHighVibr;
    }

    public final boolean isAlarmClockApp() {
        return alarmClockApp;
    }

    public final boolean isGtr4() {
        if(isGtrSeries()) {
            // When bandSource is unset, a device name containing "gtr" and ending in "4" is
            // enough, and this match is case-sensitive. Otherwise only bandSource 7930112 or
            // 7930113 counts. Outside the GTR family it is always false.
            if(!isBandSourceUnset() || !getMiBandName().contains("gtr") || !getMiBandName().endsWith("4")) {
                int bandSource = this.bandSource;
                DeviceModel model = DeviceModel.TODO;
                if(bandSource != 7930112) {
                    DeviceModel model2 = DeviceModel.TODO;
                    if(bandSource != 7930113) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public final boolean isBluetoothAskTurnDisable() {
        return bluetoothAskTurnDisable;
    }

    public final boolean isDisableHomeCovid() {
        return disableHomeCovid;
    }

    public final boolean isEnableHomeFemaleCycle() {
        return enableHomeFemaleCycle;
    }

    public final boolean isIgnoreRingMode() {
        return ignoreRingMode;
    }

    public final boolean isNotificationClearPhone() {
        return notificationClearPhone;
    }

    public final boolean isSleepAsAndroidHeartMonitorDisable() {
        return sleepAsAndroidHeartMonitorDisable;
    }

    public final boolean isWakeUpRepeatThursday() {
        return wakeUpRepeatThursday;
    }

    public final boolean isWorkoutHRDevice() {
        return workoutHRDevice;
    }

    /**
     * Synchronized on this instance, so saves through the same object run one at a time. The third
     * argument is always null from here.
     */
    public final synchronized boolean savePreferences(Context context, Intent intent) {
        return savePreferences(context, intent, null);
    }

    public final void setBandMenuSound(byte[] bandMenuSound) {
        this.bandMenuSound = bandMenuSound;
    }

    public final void setButtonVoiceMessages2(boolean buttonVoiceMessages2) {
        this.buttonVoiceMessages2 = buttonVoiceMessages2;
    }

    public final void setDisableTabActivityScore(boolean disableTabActivityScore) {
        this.disableTabActivityScore = disableTabActivityScore;
    }

    public final void setGmapsKeepScreenOn(boolean gmapsKeepScreenOn) {
        this.gmapsKeepScreenOn = gmapsKeepScreenOn;
    }

    public final void setHeartZone4(int heartZone4) {
        this.heartZone4 = heartZone4;
    }

    public final void setLastMissingDataSyncWarning(long lastMissingDataSyncWarning) {
        this.lastMissingDataSyncWarning = lastMissingDataSyncWarning;
    }

    public final void setMiBandUserID(long miBandUserID) {
        // A value of -1 is ignored and the previous ID stays. Every other value, 0 included,
        // overwrites it.
        if(miBandUserID != -1L) {
            this.miBandUserID = miBandUserID;
        }
    }

    public final void setOsmRemindDistance(int osmRemindDistance) {
        this.osmRemindDistance = osmRemindDistance;
    }

    public final void setSleepAsAndroidHeartMonitorInterval(int sleepAsAndroidHeartMonitorInterval) {
        this.sleepAsAndroidHeartMonitorInterval = sleepAsAndroidHeartMonitorInterval;
    }

    public final void setStepsSyncHCAuto(boolean stepsSyncHCAuto) {
        this.stepsSyncHCAuto = stepsSyncHCAuto;
    }

    public final void setWatchfaceDefault(String watchfaceDefault) {
        this.watchfaceDefault = watchfaceDefault;
    }

    public final void setWorkoutAssistancePaceSlowTTSSet(boolean workoutAssistancePaceSlowTTSSet) {
        this.workoutAssistancePaceSlowTTSSet = workoutAssistancePaceSlowTTSSet;
    }

    public final void setWorkoutTypeCompareMain(int workoutTypeCompareMain) {
        this.workoutTypeCompareMain = workoutTypeCompareMain;
    }

    @Override
    public final boolean isStepLengthManual() {
        return stepLengthManual;
    }

    public final Calendar getAdditionalSilentTimeEndWeekend() {
        if(additionalSilentTimeEndWeekend == null) {
            additionalSilentTimeEndWeekend = new GregorianCalendar();
            // The weekend default is 20:00, again created once and kept.
            additionalSilentTimeEndWeekend.set(Calendar.HOUR_OF_DAY, 20);
            additionalSilentTimeEndWeekend.set(Calendar.MINUTE, 0);
            additionalSilentTimeEndWeekend.set(Calendar.SECOND, 0);
        }
        return additionalSilentTimeEndWeekend;
    }

    public final byte[] getBandMenuSound() {
        return bandMenuSound;
    }

    public final ArrayList getCallsToNotifySorted() {
        ArrayList list = new ArrayList<>();
        // Copies into a new list, so sorting never reorders or alters mCallsToNotify.
        for(CustomCall call : mCallsToNotify.values()) {
            list.add(call);
        }
        Collections.sort(list, new ItemNameComparator2(this));
        return list;
    }

    public final int getHeartMonitorRangeFilterStart() {
        return heartMonitorRangeFilterStart;
    }

    public final int getLiftAction() {
        return liftAction;
    }

    public final long getWorkoutAssistanceNextTime() {
        if(workoutAssistanceTimer == 0) {
            return 0L;
        }
        // The timer is in seconds and is turned into milliseconds here; 0 turns it off. A timer of
        // 90 gives now + 90000.
        return BundleFactory.now() + workoutAssistanceTimer * 1000;
    }

    public final int getSleepParseAllDayStart() {
        return sleepParseAllDayStart;
    }

    public final int getWatchNativeCallsMode() {
        return watchNativeCallsMode;
    }

    public final int getWorkoutHeartAlertLowValue() {
        return workoutHeartAlertLowValue;
    }

    public final boolean isAlertLicenseCheck2() {
        return alertLicenseCheck2;
    }

    public final boolean isGtrMini() {
        // The name is checked only while the source is unset; any set source other than 250 or 251
        // is not a mini, whatever the name.
        return bandSource == 250 || bandSource == 251
                || (isBandSourceUnset() && getMiBandName().contains("gtr") && getMiBandName().contains("mini"));
    }

    public final boolean isButton2ActionEnabled() {
        return button2ActionEnabled;
    }

    public final boolean isDisableHomeHeart() {
        return disableHomeHeart;
    }

    public final boolean isEnableHomeMotivational2() {
        return enableHomeMotivational2;
    }

    public final boolean isIgnoreSilenceMode() {
        return ignoreSilenceMode;
    }

    public final boolean isNotificationCustomColorHintHide() {
        return notificationCustomColorHintHide;
    }

    public final boolean isSleepAsAndroidSnoozeButton() {
        return sleepAsAndroidSnoozeButton;
    }

    public final boolean isWakeUpRepeatTuesday() {
        return wakeUpRepeatTuesday;
    }

    public final boolean isWorkoutHeartAlertHigh() {
        return workoutHeartAlertHigh;
    }

    // Refreshes time zone and device data, saves the profile and broadcasts the updated preferences
    public final synchronized boolean savePreferences(Context context, Intent fromBroadcast, DeviceBroadcaster broadcaster)
    {
        // While buildNull is set, nothing is refreshed, saved or broadcast, yet the call still
        // reports success.
        if (buildNull) return true;
        System.currentTimeMillis();
        try
        {
            // Snapshots the current default time zone's name, raw offset and DST saving as strings
            // on every save. For example, a zone at UTC+1 with DST stores "3600000" and "3600000".
            calendar = Calendar.getInstance();
            TimeZone timeZone = calendar.getTimeZone();
            calendarZone = timeZone.getDisplayName();
            calendarZoneRaw = "" + timeZone.getRawOffset();
            calendarZoneDST = "" + timeZone.getDSTSavings();
            deviceInfo = AppUtils2.getDeviceInfo();
            version = AppUtils2.getVersionCode();

            boolean updateExternals;
            // The profile is written only when no profile exists yet under the profile or MAC
            // name, and the incoming intent does not carry the flag extra. That same condition
            // also decides whether the updater is told to update externals.
            if (ProfileHelper.indexOfProfile(this, getProfileOrMacName()) == -1
                    && (fromBroadcast == null || !fromBroadcast.getBooleanExtra("e518cd27-c2cc-4026-8956-c90b31debb10", false)))
            {
                ProfileHelper.saveProfile(this, null);
                updateExternals = true;
            }
            else
            {
                updateExternals = false;
            }

            PreferencesUpdater x2 = new PreferencesUpdater(this, updateExternals, fromBroadcast, context);
            // With no broadcaster, the updater runs on the executor and may finish after this
            // method returns. With a broadcaster, it runs on this thread first, so the callback
            // broadcast below follows a completed update.
            if (broadcaster == null) {
                executor.submit(x2);
            } else x2.run();

            // INSTANCE is replaced only after every step above succeeded. Any throwable leaves the
            // previous instance in place and returns false before any broadcast is sent.
            INSTANCE = this;
        } catch (Throwable ex)
        {
            return false;
        }

        generateTimestamp();
        // A caller-supplied intent is reused and changed here. Its action is overwritten, and only
        // that path gets the package-name extra.
        if (fromBroadcast == null) {
            fromBroadcast = AppUtils2.createIntent("96cee6ec-9615-486f-a1c8-d2c2b91a30a9");
        } else {
            fromBroadcast.setAction("96cee6ec-9615-486f-a1c8-d2c2b91a30a9");
            fromBroadcast.putExtra((String) AppStrings.packageNameKey.get(), "com.mc.amazfit1");
        }
        Parcelable prf = this;
        // The whole object travels as a Parcelable extra, so every field must survive parceling.
        fromBroadcast.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", prf);

        // With a broadcaster, the broadcast is ordered through the given key and reports back
        // through PreferencesCallback. Without one, it is sent without a callback.
        if(broadcaster == null) AppUtils2.sendBroadcast(context, fromBroadcast);
        else
        {
            context = AppUtils2.getAppContext(context);
            PreferencesCallback callback = new PreferencesCallback(this, broadcaster);
            AppUtils2.sendBroadcastWithCallback(context, fromBroadcast, "ca75d606-c890-410f-ad36-894502d870bd", new CallbackWrapper(callback, 2), 0);
        }
        return true;
    }

    // The digest of the last settings import, handed on by the import screen once it has saved.
    public transient PreferencesDigest restoredDigest;

    public final void notifyProfilesChanged(Context context, PreferencesDigest digest) {
        this.restoredDigest = digest;
    }

    public final void setBandMenuWorkoutOrder(byte[] bandMenuWorkoutOrder) {
        this.bandMenuWorkoutOrder = bandMenuWorkoutOrder;
    }

    public final void setButtonsDisabled(boolean buttonsDisabled) {
        this.buttonsDisabled = buttonsDisabled;
    }

    public final void setDisableTabAlarms(boolean disableTabAlarms) {
        this.disableTabAlarms = disableTabAlarms;
    }

    public final void setGmapsPictureMode(int value) {
        this.gmapsPictureMode = value;
    }

    public final void setHeartZone4Color(int heartZone4Color) {
        this.heartZone4Color = heartZone4Color;
    }

    public final void setLastPowerNapStart(long lastPowerNapStart) {
        this.lastPowerNapStart = lastPowerNapStart;
    }

    public final void resetMiBandVersion() {
        // Zero marks the version as not yet known.
        miBandVersion = 0;
    }

    public final void setOsmShowPicture(boolean osmShowPicture) {
        this.osmShowPicture = osmShowPicture;
    }

    public final void setSleepAsAndroidSnoozeButton(boolean sleepAsAndroidSnoozeButton) {
        this.sleepAsAndroidSnoozeButton = sleepAsAndroidSnoozeButton;
    }

    public final void setStopwatchMode(boolean stopwatchMode) {
        this.stopwatchMode = stopwatchMode;
    }

    public final void setWatchfaceDeveloperMode(boolean watchfaceDeveloperMode) {
        this.watchfaceDeveloperMode = watchfaceDeveloperMode;
    }

    public final void setWorkoutAssistancePaceSlowValue(int value) {
        this.workoutAssistancePaceSlowValue = value;
    }

    public final void setWorkoutTypeFilterMain(int workoutTypeFilterMain) {
        this.workoutTypeFilterMain = workoutTypeFilterMain;
    }

    @Override
    public final int getDistanceUnit() {
        return distanceUnit;
    }

    public final Calendar getAdditionalSilentTimeStart() {
        // Default is 18:00:00 on the date of the first call. Milliseconds are left as they were at
        // creation. The stored instance is returned, so callers edit it in place.
        if(additionalSilentTimeStart == null)
        {
            additionalSilentTimeStart = new GregorianCalendar();
            additionalSilentTimeStart.set(Calendar.HOUR_OF_DAY, 18);
            additionalSilentTimeStart.set(Calendar.MINUTE, 0);
            additionalSilentTimeStart.set(Calendar.SECOND, 0);
        }
        return additionalSilentTimeStart;
    }

    public final byte[] getBandMenuWorkoutOrder() {
        // Lazy getters like this one store the default, so later changes to the returned object or
        // list persist in the preferences.
        if(bandMenuWorkoutOrder == null)
        {
            bandMenuWorkoutOrder = new byte[]{};
        }
        return bandMenuWorkoutOrder;
    }

    public final CustomCall getCallToNotify(String callName) {
        // Linear scan that compares by call name, ignoring case, not by map key. With duplicate
        // names, which one wins depends on HashMap order. Returns null when none match. A null
        // callName throws once the map is non-empty.
        Iterator hmIterator = mCallsToNotify.entrySet().iterator();
        while(hmIterator.hasNext()) {
            Map.Entry mapElement = (Map.Entry)hmIterator.next();
            CustomCall call = (CustomCall)mapElement.getValue();
            if(callName.equalsIgnoreCase(call.getAppName())) return call;
        }
        return null;
    }

    public final int getHeartZone1() {
        return heartZone1;
    }

    public final AutomationAction getLiftButtonSettingAdd() {
        if(liftButtonSettingAdd == null)
        {
            liftButtonSettingAdd = new AutomationAction();
        }
        return liftButtonSettingAdd;
    }

    public final long getWorkoutAssistanceTimerSecondTime() {
        if (workoutAssistanceTimerSecond == 0) {
            return 0;
        }
        // Seconds to milliseconds in int arithmetic before widening, so the setting must stay
        // below 2,147,484 to avoid overflow. For example, 30 gives now + 30000. Zero means off and
        // returns 0, not now.
        return BundleFactory.now() + workoutAssistanceTimerSecond * 1000;
    }

    public final int getSleepParseLevel() {
        return sleepParseLevel;
    }

    public final String getWatchfaceDefault() {
        if(watchfaceDefault == null)
        {
            // An empty string stands for no default watchface; callers never receive null.
            watchfaceDefault = "";
        }
        return watchfaceDefault;
    }

    public final VibrationPattern getWorkoutHeartAlertLowVibr() {
        if(workoutHeartAlertLowVibr == null)
        {
            workoutHeartAlertLowVibr = new VibrationPattern();
        }
        return workoutHeartAlertLowVibr;
    }

    public final boolean isAlexaBackground() {
        return alexaBackground;
    }

    public final boolean isGtr4Pro() {
        // && binds tighter than ||, so this reads as: isGtrSeries() AND (an unset source whose
        // name has "gtr" and "4" and ends with "pro", OR one of the two source codes). Both codes
        // are also listed in isGtrSeries, so for them the outer check always passes.
        return isGtrSeries()
                && (isBandSourceUnset() && getMiBandName().contains("gtr") && getMiBandName().contains("4") && getMiBandName().endsWith("pro")
                || bandSource == 7864576 || bandSource == 7864577);
    }

    // With workout set, tells whether any call button is in mode 1; otherwise whether button 2 has an action
    public final boolean hasButtonAction(boolean workout)
    {
        // Each button counts only when both its enable flag and its mode 1 are set; the three
        // pairs are ORed.
        if(workout) return buttonAnswerCall && (buttonAnswerCallMode == 1) || buttonRejectCall && (buttonRejectCallMode == 1) || buttonMuteCall && (buttonMuteCallMode == 1);
        else return button2ActionEnabled;
    }

    public final boolean isDisableHomeHelp() {
        return disableHomeHelp;
    }

    public final boolean isEnableHomeStepsDetails() {
        return enableHomeStepsDetails;
    }

    public final boolean isIgnoreSyncMiBandData() {
        return ignoreSyncMiBandData;
    }

    public final boolean isNotificationHideBattery() {
        return notificationHideBattery;
    }

    public final boolean isSleepAsAndroidSpo2() {
        return sleepAsAndroidSpo2;
    }

    public final boolean isWakeUpRepeatWednesday() {
        return wakeUpRepeatWednesday;
    }

    public final boolean isWorkoutHeartAlertHighDisplay() {
        return workoutHeartAlertHighDisplay;
    }

    public final void setActivityFactor(int activityFactor) {
        this.activityFactor = activityFactor;
    }

    public final void setBandSettingsDNDMode(int bandSettingsDNDMode) {
        // Any change to the DND mode, even to the same value, stamps the update time in wall-clock
        // milliseconds.
        bandSettingsLastUpdate = System.currentTimeMillis();
        this.bandSettingsDNDMode = bandSettingsDNDMode;
    }

    public final void setCalendarsAndroid(boolean calendarsAndroid) {
        this.calendarsAndroid = calendarsAndroid;
    }

    public final void setDisableTabApp(boolean disableTabApp) {
        this.disableTabApp = disableTabApp;
    }

    public final void setGmapsRemindDistance(int gmapsRemindDistance) {
        this.gmapsRemindDistance = gmapsRemindDistance;
    }

    public final void setHeartZone5(int heartZone5) {
        this.heartZone5 = heartZone5;
    }

    public final void setLastWorkoutEnd(long lastWorkoutEnd) {
        this.lastWorkoutEnd = lastWorkoutEnd;
    }

    public final void setMiFitAppForce(boolean miFitAppForce) {
        this.miFitAppForce = miFitAppForce;
    }

    public final void setOsmTTS(boolean osmTTS) {
        this.osmTTS = osmTTS;
    }

    public final void setSleepAsAndroidSpo2(boolean sleepAsAndroidSpo2) {
        this.sleepAsAndroidSpo2 = sleepAsAndroidSpo2;
    }

    public final void setStressAllDay(boolean stressAllDay) {
        this.stressAllDay = stressAllDay;
    }

    public final void setWatchfaceStock(boolean watchfaceStock) {
        this.watchfaceStock = watchfaceStock;
    }

    public final void setWorkoutAssistanceRunner(int value) {
        this.workoutAssistanceRunner = value;
    }

    public final void setWorkoutsSyncHCAuto(boolean workoutsSyncHCAuto) {
        this.workoutsSyncHCAuto = workoutsSyncHCAuto;
    }

    public final boolean isWakeUpSmartAlarmManual() {
        return wakeUpSmartAlarmManual;
    }

    public final Calendar getAdditionalSilentTimeStartWeekend() {
        if(additionalSilentTimeStartWeekend == null)
        {
            // Weekend default is 19:00:00 on the date of the first call, and it is handled the
            // same way as the weekday start.
            additionalSilentTimeStartWeekend = new GregorianCalendar();
            additionalSilentTimeStartWeekend.set(Calendar.HOUR_OF_DAY, 19);
            additionalSilentTimeStartWeekend.set(Calendar.MINUTE, 0);
            additionalSilentTimeStartWeekend.set(Calendar.SECOND, 0);
        }
        return additionalSilentTimeStartWeekend;
    }

    public final List getBandMorningSetup() {
        if(bandMorningSetup == null)
        {
            bandMorningSetup = new ArrayList<Byte>();
        }
        return bandMorningSetup;
    }

    public final int getCallerNameField() {
        return callerNameField;
    }

    public final int getHeartZone1Color(Context context) {
        // Zero means no custom color; the resource default is returned but not stored, so the
        // field stays 0.
        return heartZone1Color == 0 ? ContextCompat.getColor(context, R.color.heartZone1Default) : heartZone1Color;
    }

    public final Timer2 getLiftTimer() {
        if(liftTimer == null)
        {
            liftTimer = new Timer2();
        }
        return liftTimer;
    }

    public final long getWorkoutAssistanceTimerDisplayTime() {
        if (workoutAssistanceTimerDisplay == 0) {
            return 0;
        }
        // Minutes to milliseconds in int arithmetic, so the setting must stay below 35,792
        // minutes. For example, 5 gives now + 300000. Zero means off and returns 0.
        return BundleFactory.now() + workoutAssistanceTimerDisplay * 60 * 1000;
    }

    public final int getSleepParserCalcHour() {
        // Zero counts as unset and is permanently replaced by 5, so hour 0 can never be kept.
        if(sleepParserCalcHour == 0)
        {
            sleepParserCalcHour = 5;
        }
        return sleepParserCalcHour;
    }

    public final ArrayList getWatchfaces() {
        if(watchfaces == null)
        {
            watchfaces = new ArrayList<Watchface>();
        }
        return watchfaces;
    }

    public final VibrationPattern getWorkoutHeartAlertZonesVibr() {
        if(workoutHeartAlertZonesVibr == null)
        {
            workoutHeartAlertZonesVibr = new VibrationPattern();
        }
        return workoutHeartAlertZonesVibr;
    }

    public final boolean isAlexaForwardSpeechDisable() {
        return alexaForwardSpeechDisable;
    }

    public final boolean isGtrSeries() {
        // The name fallback applies only while the source is unset; otherwise only the listed
        // codes count. Any new model code must be added here and to any narrower check that relies
        // on this one.
        return isBandSourceUnset() && getMiBandName().contains("gtr")
                || bandSource == 37 || bandSource == 38 || bandSource == 35 || bandSource == 36
                || bandSource == 54 || bandSource == 43 || bandSource == 44 || bandSource == 45
                || bandSource == 46 || bandSource == 51 || bandSource == 52 || bandSource == 63
                || bandSource == 64 || bandSource == 244 || bandSource == 206 || bandSource == 209
                || bandSource == 226 || bandSource == 227 || bandSource == 229 || bandSource == 230
                || bandSource == 6095106 || bandSource == 241 || bandSource == 242
                || bandSource == 7930112 || bandSource == 7930113
                || bandSource == 7864576 || bandSource == 7864577
                || bandSource == 8519936 || bandSource == 8519939 || bandSource == 8519937
                || bandSource == 250 || bandSource == 251;
    }

    /**
     * The GTR 47mm models (DeviceModel MILI_FALCON, MILI_FALCON_W, MILI_FALCON_L, MILI_FALCON_WL
     * and MILI_FALCON_DISNEY). Requires isGtrSeries.
     */
    public final boolean isGtr47mm() {
        return isGtrSeries() && (bandSource == 35 || bandSource == 36 || bandSource == 45
                || bandSource == 46 || bandSource == 54);
    }

    /**
     * The first GTR generation, 47mm or 42mm (isSupportedBandSourceGroupTwo).
     */
    public final boolean isAmazfitGtr() {
        return isGtr47mm() || isSupportedBandSourceGroupTwo();
    }

    /**
     * Mi Band 4 (DeviceModel MILI_CINCO and MILI_CINCO_L).
     */
    public final boolean isMiBand4() {
        return bandSource == 24 || bandSource == 25;
    }

    /**
     * Mi Band 5 (DeviceModel MILI_KONGMING, MILI_KONGMING_L, MILI_KONGMING_PRO and
     * MILI_KONGMING_LITE).
     */
    public final boolean isMiBand5() {
        return bandSource == 58 || bandSource == 59 || bandSource == 60 || bandSource == 86;
    }

    /**
     * Mi Band 7 (the DeviceModel MILI_L66 variants, 260 to 266).
     */
    public final boolean isMiBand7() {
        return bandSource >= 260 && bandSource <= 266;
    }

    public final boolean isButton3ActionEnabled() {
        return button3ActionEnabled;
    }

    public final boolean isDisableHomeNotifyFriend() {
        return disableHomeNotifyFriend;
    }

    public final boolean isEnableHomeStepsReset() {
        return enableHomeStepsReset;
    }

    public final boolean isIgnoreSyncMiFit() {
        return ignoreSyncMiFit;
    }

    public final boolean isNotificationHideButton() {
        return notificationHideButton;
    }

    public final boolean isSleepBreathing() {
        return sleepBreathing;
    }

    public final boolean isWakeUpRing() {
        return wakeUpRing;
    }

    public final boolean isWorkoutHeartAlertHighTTS() {
        return workoutHeartAlertHighTTS;
    }

    public final void setAdditionalSilentTime(boolean additionalSilentTime) {
        this.additionalSilentTime = additionalSilentTime;
    }

    public final void setBandSource(int bandSource) {
        this.bandSource = bandSource;
    }

    public final void setCalendarsAndroidAllDayTime(int calendarsAndroidAllDayTime) {
        this.calendarsAndroidAllDayTime = calendarsAndroidAllDayTime;
    }

    public final void setDisableTabBackPosture(boolean disableTabBackPosture) {
        this.disableTabBackPosture = disableTabBackPosture;
    }

    public final void setGmapsShowPicture(boolean gmapsShowPicture) {
        this.gmapsShowPicture = gmapsShowPicture;
    }

    public final void setHeartZone5Color(int heartZone5Color) {
        this.heartZone5Color = heartZone5Color;
    }

    public final void setLastWorkoutStart(long lastWorkoutStart) {
        this.lastWorkoutStart = lastWorkoutStart;
    }

    public final void setMiFitAutoStart(boolean miFitAutoStart) {
        this.miFitAutoStart = miFitAutoStart;
    }

    public final void setOvulationStartBandNotify(int ovulationStartBandNotify) {
        this.ovulationStartBandNotify = ovulationStartBandNotify;
    }

    /**
     * Writes every field as one flat sequence with no tags. Nothing in the stream names a field,
     * so the code that reads it back must read the same types in exactly this order. Inserting,
     * removing or retyping one write here shifts every value after it, unless the reader changes
     * at the same place. The method is final, so a subclass cannot change this layout. The flags
     * argument is not passed on: every nested writeParcelable gets 0.
     */
    public final boolean isStratosNotificationAlternative() {
        return stratosNotificationAlternative;
    }

    public final void setStratosNotificationAlternative(boolean stratosNotificationAlternative) {
        this.stratosNotificationAlternative = stratosNotificationAlternative;
    }

    public final boolean isCustomFontRussian() {
        return customFontRussianMode;
    }

    public final void setCustomFontRussian(boolean customFontRussian) {
        this.customFontRussianMode = customFontRussian;
    }

    public final boolean isForceMode() {
        return forceMode;
    }

    public final void setForceMode(boolean forceMode) {
        this.forceMode = forceMode;
    }

    public final boolean isZeroUnitHidden() {
        return zeroUnitHidden;
    }

    public final void setZeroUnitHidden(boolean zeroUnitHidden) {
        this.zeroUnitHidden = zeroUnitHidden;
    }

    public final boolean isAutoSyncDay() {
        return autoSyncDay;
    }

    public final void setAutoSyncDay(boolean autoSyncDay) {
        this.autoSyncDay = autoSyncDay;
    }

    public final boolean isBandBatterySaving() {
        return bandBatterySaving;
    }

    public final void setBandBatterySaving(boolean bandBatterySaving) {
        this.bandBatterySaving = bandBatterySaving;
    }

    public final boolean isHomeCaloriesActiveOnly() {
        return homeCaloriesActiveOnly;
    }

    public final void setHomeCaloriesActiveOnly(boolean homeCaloriesActiveOnly) {
        this.homeCaloriesActiveOnly = homeCaloriesActiveOnly;
    }

    public final int getNotificationTheme() {
        return notificationTheme;
    }

    public final void setNotificationTheme(int notificationTheme) {
        this.notificationTheme = notificationTheme;
    }

    public final int getWorkoutMapType() {
        return workoutMapType;
    }

    public final void setWorkoutMapType(int workoutMapType) {
        this.workoutMapType = workoutMapType;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The version is the first value in the stream, so a reader has it before any other field.
        dest.writeInt(this.version);

        // A null map and an empty map both become a single 0, so a reader cannot tell them apart
        // and gets back an empty map either way. Otherwise the count is followed by that many
        // key/value pairs. For example, two rules give 2, key, rule, key, rule.
        if (this.mAppsToNotify == null) dest.writeInt(0);
        else {
            // HashMap iteration order is unspecified, so two equal maps can produce different byte
            // sequences. The reader must not depend on entry order. Keys in a HashMap are unique,
            // so no key appears twice in the stream.
            Set<Map.Entry<String, NotificationRule>> entrySet = this.mAppsToNotify.entrySet();
            dest.writeInt(entrySet.size());
            for (Map.Entry<String, NotificationRule> me : entrySet) {
                dest.writeString(me.getKey());
                // writeParcelable stores the value's class name ahead of its contents and writes a
                // null value as a null marker, so a null rule in the map still keeps the stream
                // aligned.
                dest.writeParcelable(me.getValue(), 0);
            }
        }

        // This map nests a list under each key. The stream holds the key count, then for each key
        // the key string, the list size and the list items. One key "a" with two notifications
        // writes 1, "a", 2, item, item.
        if (this.mAppsCustomToNotify == null) dest.writeInt(0);
        else {
            Set<Map.Entry<String, List<PlainNotification>>> entrySet = this.mAppsCustomToNotify.entrySet();
            dest.writeInt(entrySet.size());
            for (Map.Entry<String, List<PlainNotification>> me : entrySet) {
                dest.writeString(me.getKey());
                List<PlainNotification> tempList = me.getValue();
                // Every list stored in this map must be non-null. size() on a null value throws
                // NullPointerException and aborts the whole write. An empty list writes size 0 and
                // no items.
                dest.writeInt(tempList.size());
                for (PlainNotification mePN : tempList) {
                    // Items go through writeParcelable one by one, so each carries its own class
                    // name and may be null.
                    dest.writeParcelable(mePN, 0);
                }
            }
        }

        // Same count-then-pairs layout as mAppsToNotify, with string keys.
        if (this.mCallsToNotify == null) dest.writeInt(0);
        else {
            Set<Map.Entry<String, CustomCall>> entrySet = this.mCallsToNotify.entrySet();
            dest.writeInt(entrySet.size());
            for (Map.Entry<String, CustomCall> me : entrySet) {
                dest.writeString(me.getKey());
                dest.writeParcelable(me.getValue(), 0);
            }
        }

        // Same count-then-pairs layout as mAppsToNotify, with string keys.
        if (this.mRemindersToNotify == null) dest.writeInt(0);
        else {
            Set<Map.Entry<String, Reminder>> entrySet = this.mRemindersToNotify.entrySet();
            dest.writeInt(entrySet.size());
            for (Map.Entry<String, Reminder> me : entrySet) {
                dest.writeString(me.getKey());
                dest.writeParcelable(me.getValue(), 0);
            }
        }

        // These single objects go straight through writeParcelable, and each may be null. The
        // watch battery notifications declared next to the phone ones are written only at the very
        // end of the stream, not after phoneBatteryHigh.
        dest.writeParcelable(this.appMessages, 0);
        dest.writeParcelable(this.appCallIncoming, 0);
        dest.writeParcelable(this.appCallMissed, 0);
        dest.writeParcelable(this.phoneBatteryLow, 0);
        dest.writeParcelable(this.phoneBatteryHigh, 0);
        dest.writeParcelable(this.mibandConnected, 0);
        dest.writeParcelable(this.notifyFriend, 0);
        dest.writeInt(this.mBandColourDefault);
        dest.writeString(this.miBandMAC);
        dest.writeString(this.miBandName);
        dest.writeString(this.reminderLast1);
        dest.writeString(this.reminderLast2);
        dest.writeString(this.reminderLast3);
        dest.writeLong(this.miBandUserID);
        dest.writeLong(this.lastMissingDataSyncWarning);
        dest.writeLong(this.minDelay);
        dest.writeLong(this.normalDelay);
        dest.writeLong(this.v2AlertDelay);
        // A null array is written as length -1, so the reader gets null back rather than an empty
        // array.
        dest.writeByteArray(this.userInfo);
        // Booleans are encoded as one byte, 1 for true and 0 for false. The reader must turn the
        // byte back into a boolean at the same position.
        dest.writeByte(this.gender ? (byte) 1 : (byte) 0);
        dest.writeByte(this.stepLengthManual ? (byte) 1 : (byte) 0);
        // The year is an int, but month and day are written with writeByte, so they must be read
        // back as bytes. Reading all three as ints would misalign the rest of the stream.
        dest.writeInt(this.birthdayYear);
        dest.writeByte(this.birthdayMonth);
        dest.writeByte(this.birthdayDay);
        dest.writeInt(this.height);
        dest.writeInt(this.heightUnit);
        dest.writeInt(this.weight);
        dest.writeLong(this.weightLastDate);
        dest.writeLong(this.weightLastDateSyncedScale);
        dest.writeInt(this.weightUnit);
        dest.writeInt(this.weightProfileUnit);
        dest.writeInt(this.neck);
        dest.writeInt(this.neckUnit);
        dest.writeInt(this.waist);
        dest.writeInt(this.waistUnit);
        dest.writeInt(this.hip);
        dest.writeInt(this.hipUnit);
        dest.writeInt(this.caloriesUnit);
        dest.writeInt(this.weightBMIFormula);
        // stepLength is a double. A reader using readInt or readFloat here would consume the wrong
        // width and shift everything after it.
        dest.writeDouble(this.stepLength);
        dest.writeInt(this.stepsGoal);
        dest.writeInt(this.mode);
        dest.writeByte(this.remindScreenOn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.continueRemindAfterUnlock ? (byte) 1 : (byte) 0);
        dest.writeByte(this.saveBattery ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ignoreNotificationsScreenOn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ignoreNotificationsScreenUnlocked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepingTime ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepingTimeDisableDisplay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepingTimeWeekend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepingTimeWeekendFriday ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepingTimeDisableDisplayWeekend ? (byte) 1 : (byte) 0);
        // The four main sleeping calendars are written as start, end, weekend start, weekend end,
        // which differs from the declaration order of the fields. The additional silent time
        // calendars use the same order but come much later, just after their two enable flags.
        ParcelUtils.writeCalendar(dest, this.sleepingTimeStart);
        ParcelUtils.writeCalendar(dest, this.sleepingTimeEnd);
        ParcelUtils.writeCalendar(dest, this.sleepingTimeStartWeekend);
        ParcelUtils.writeCalendar(dest, this.sleepingTimeEndWeekend);
        dest.writeByte(this.zenModeEnabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.zenMode);
        dest.writeByte(this.customValues ? (byte) 1 : (byte) 0);
        dest.writeByte(this.modeFirstNotificationTime ? (byte) 1 : (byte) 0);
        dest.writeInt(this.widgetTheme);
        dest.writeInt(this.notificationHeartMode);
        dest.writeInt(this.homeHeartMode);
        dest.writeInt(this.notificationTextColor);
        dest.writeInt(this.notificationBackgroundColor);
        dest.writeInt(this.notificationBackgroundColorCustom);
        dest.writeInt(this.miFitInstalledForce);
        dest.writeInt(this.lastMiFitInstalledStatus);
        dest.writeByte(this.foregroundService ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoRefreshWidget ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoSyncDataMiBand ? (byte) 1 : (byte) 0);
        dest.writeInt(this.autoRefreshWidgetMinutes);
        dest.writeInt(this.autoSyncDataMiBandMinutes);
        dest.writeByte(this.disableUIEffects ? (byte) 1 : (byte) 0);
        dest.writeInt(this.distanceUnit);
        dest.writeInt(this.temperatureUnit);
        dest.writeInt(this.mapsType);
        dest.writeInt(this.autoReconnectInterval);
        dest.writeInt(this.powerMode);
        dest.writeInt(this.miband2TextMultipleDelay);
        dest.writeInt(this.gfitAutoSyncPeriod);
        dest.writeByte(this.userAgreement ? (byte) 1 : (byte) 0);
        dest.writeByte(this.userChooseFirstNotificationMode55 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.userConfirmedMiFitHint1 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.userConfirmedMIUIHelp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.userConfirmedPowerSaving ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ignoreSyncMiBandData ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableAutoBackup ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableBackupGDrive2 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.turnOnBluetoothAutomatically ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showAllCaloriesHome ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notificationTextUpperCase ? (byte) 1 : (byte) 0);
        dest.writeByte(this.userAgreePaceLimitations ? (byte) 1 : (byte) 0);
        dest.writeByte(this.userAgreeOreoNotifLimitation ? (byte) 1 : (byte) 0);
        // writeList tags every element with its type, so the list may hold only values Parcel can
        // write generically. The reader has to use readList with a class loader that can resolve
        // those types. A null list is written as length -1.
        dest.writeList(this.messagesUser);
        dest.writeInt(this.callerNameField);
        dest.writeString(this.inAppPurchaseID);
        dest.writeString(this.inAppOrderID);
        dest.writeString(this.inAppPurchaseIDExternalSync);
        dest.writeString(this.inAppOrderIDExternalSync);
        dest.writeInt(this.miBandVersion);
        dest.writeByte(this.wakeUpEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.wakeUpSmartAlarmManual ? (byte) 1 : (byte) 0);
        // wakeUpTime sits between wakeUpSmartAlarmManual and wakeUpVibrationPattern, not next to
        // the sleeping calendars.
        ParcelUtils.writeCalendar(dest, this.wakeUpTime);
        dest.writeInt(this.wakeUpVibrationPattern);
        dest.writeString(this.wakeUpCustomPattern);
        dest.writeInt(this.wakeUpInitialSteps);
        dest.writeInt(this.wakeUpSnooze);
        dest.writeByte(this.wakeUpRepeat ? (byte) 1 : (byte) 0);
        dest.writeByte(this.wakeUpRepeatMonday ? (byte) 1 : (byte) 0);
        dest.writeByte(this.wakeUpRepeatTuesday ? (byte) 1 : (byte) 0);
        dest.writeByte(this.wakeUpRepeatWednesday ? (byte) 1 : (byte) 0);
        dest.writeByte(this.wakeUpRepeatThursday ? (byte) 1 : (byte) 0);
        dest.writeByte(this.wakeUpRepeatFriday ? (byte) 1 : (byte) 0);
        dest.writeByte(this.wakeUpRepeatSaturday ? (byte) 1 : (byte) 0);
        dest.writeByte(this.wakeUpRepeatSunday ? (byte) 1 : (byte) 0);
        dest.writeByte(this.wakeUpButtonDisablePrevent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.wakeUpButtonSnooze ? (byte) 1 : (byte) 0);
        dest.writeByte(this.wakeUpRing ? (byte) 1 : (byte) 0);
        dest.writeString(this.wakeUpRingtone);
        dest.writeByte(this.wakeUpSmartAlarmRing ? (byte) 1 : (byte) 0);
        dest.writeString(this.wakeUpSmartAlarmRingtone);
        dest.writeByte(this.turnScreenOnNotification ? (byte) 1 : (byte) 0);
        dest.writeInt(this.phoneLostMinutes);
        dest.writeInt(this.phoneLostMinutesLastSaved);
        dest.writeLong(this.stepsAutoRefresh);
        dest.writeByte(this.stepsAgreeOnlineService ? (byte) 1 : (byte) 0);
        dest.writeByte(this.stepsSyncGFitAuto ? (byte) 1 : (byte) 0);
        dest.writeInt(this.stepsGraphInterval);
        dest.writeInt(this.heartMonitorInterval);
        dest.writeByte(this.heartMonitorEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.heartMonitorAgreeOnlineService ? (byte) 1 : (byte) 0);
        dest.writeLong(this.heartMonitorNextAlarm);
        dest.writeByte(this.heartSyncGFitAuto ? (byte) 1 : (byte) 0);
        dest.writeByte(this.weightSyncGFitAuto ? (byte) 1 : (byte) 0);
        dest.writeByte(this.heartAlertBeforeMeasure ? (byte) 1 : (byte) 0);
        // Each vibration setting is written through writeParcelable and may be null. Their order
        // is fixed here: the general and workout variants of the high and low alerts alternate.
        dest.writeParcelable(this.heartAlertBeforeMeasureVibr, 0);
        dest.writeParcelable(this.heartAlertHighVibr, 0);
        dest.writeParcelable(this.workoutHeartAlertHighVibr, 0);
        dest.writeParcelable(this.heartAlertLowVibr, 0);
        dest.writeParcelable(this.workoutHeartAlertLowVibr, 0);
        dest.writeParcelable(this.workoutAssistanceTimerVibr, 0);
        dest.writeParcelable(this.workoutAssistanceTimerSecondVibr, 0);
        dest.writeParcelable(this.workoutAssistanceRunnerVibr, 0);
        dest.writeParcelable(this.buttonVibrateBefore, 0);
        dest.writeParcelable(this.buttonTimer, 0);
        dest.writeParcelable(this.button2Timer, 0);
        dest.writeParcelable(this.button3Timer, 0);
        dest.writeParcelable(this.liftTimer, 0);
        dest.writeParcelable(this.lift2Timer, 0);
        dest.writeParcelable(this.lift3Timer, 0);
        dest.writeByte(this.heartAlertHigh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutHeartDisable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutHeartAlertHigh ? (byte) 1 : (byte) 0);
        dest.writeInt(this.heartAlertHighValue);
        dest.writeInt(this.workoutHeartAlertHighValue);
        dest.writeByte(this.heartAlertLow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutHeartAlertLow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutHeartRangeFilter ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutHeartFilterPerc ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutGoogleFitSync ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutStravaSync ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutButtonActionEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutAssistanceRunnerTTS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutAssistanceTimerTTS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutAssistanceTimer2TTS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutAssistanceTimerShowValue ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutAssistanceTimer2ShowValue ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutHeartAlertHighTTS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutHeartAlertLowTTS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutHeartAlertHighDisplay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutHeartAlertLowDisplay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutIgnoreNotifications ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutButtonVibrationFeedback ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutPause ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.workoutButtonTimer, 0);
        dest.writeInt(this.caloriesGraphInterval);
        dest.writeInt(this.heartAlertLowValue);
        dest.writeInt(this.workoutHeartAlertLowValue);
        dest.writeInt(this.workoutHeartRangeFilterStart);
        dest.writeInt(this.workoutHeartRangeFilterEnd);
        dest.writeInt(this.workoutSpeedUnit);
        dest.writeInt(this.workoutButtonAction);
        dest.writeInt(this.workoutPauseTotalSeconds);
        dest.writeInt(this.workoutTimeOffset);
        dest.writeLong(this.workoutPauseLast);
        dest.writeInt(this.workoutAssistanceRunnerLast);
        dest.writeByte(this.heartIgnoreNotifications ? (byte) 1 : (byte) 0);
        dest.writeLong(this.heartLastMeasureStart);
        dest.writeByte(this.heartMonitorPeriod ? (byte) 1 : (byte) 0);
        dest.writeLong(this.heartMonitorPeriodStart);
        dest.writeLong(this.heartMonitorPeriodEnd);
        dest.writeInt(this.heartMHR);
        dest.writeInt(this.heartZone1);
        dest.writeInt(this.heartZone2);
        dest.writeInt(this.heartZone3);
        dest.writeInt(this.heartZone4);
        dest.writeInt(this.heartZone5);
        dest.writeInt(this.heartZone6);
        dest.writeLong(this.lastWorkoutStart);
        dest.writeLong(this.lastWorkoutEnd);
        dest.writeInt(this.heartGraphInterval);
        dest.writeByte(this.heartGraphCollapse ? (byte) 1 : (byte) 0);
        dest.writeInt(this.weightGraphInterval);
        dest.writeInt(this.miscaleUserID);
        dest.writeInt(this.leanBodyMassFormula);
        dest.writeDouble(this.weightGoal);
        dest.writeDouble(this.weightRangeFilterStart);
        dest.writeDouble(this.weightRangeFilterEnd);
        dest.writeByte(this.weightGraphCollapse ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ignoreMiScale ? (byte) 1 : (byte) 0);
        dest.writeByte(this.weightCollapseDataIgnore ? (byte) 1 : (byte) 0);
        dest.writeByte(this.weightRangeFilter ? (byte) 1 : (byte) 0);
        dest.writeString(this.weightMiScaleMAC);
        dest.writeString(this.weightScaleName);
        dest.writeByte(this.workoutSession ? (byte) 1 : (byte) 0);

        // Keys here are Integer, and writeInt unboxes them, so a null key throws
        // NullPointerException. The layout matches the string-keyed maps: count, then an int key
        // and a profile per entry. A null map writes 0.
        if (this.mWorkoutProfiles == null) dest.writeInt(0);
        else {
            Set<Map.Entry<Integer, WorkoutInfo>> entrySet = this.mWorkoutProfiles.entrySet();
            dest.writeInt(entrySet.size());
            for (Map.Entry<Integer, WorkoutInfo> me : entrySet) {
                dest.writeInt(me.getKey());
                dest.writeParcelable(me.getValue(), 0);
            }
        }
        dest.writeInt(this.workoutTypeFilterMain);
        dest.writeInt(this.workoutType);
        dest.writeInt(this.workoutMode);
        dest.writeInt(this.workoutAssistanceRunner);
        dest.writeInt(this.workoutAssistanceTimer);
        dest.writeInt(this.workoutAssistanceTimerSecond);
        dest.writeInt(this.workoutAssistanceTimerDisplay);
        dest.writeInt(this.workoutStepsStart);
        dest.writeInt(this.workoutStepsLastCount);
        dest.writeByte(this.workoutAssistanceRunnerSet ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutAssistanceRunnerDisplaySet ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutAssistancePaceSet ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutAssistancePaceTTSSet ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutAssistanceTimerSet ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutAssistanceTimerSecondSet ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutAssistanceTimerDisplaySet ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutAssistanceHeartDisplaySet ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutGPS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutSafe ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonForceMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonsDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonActionEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.button2ActionEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.button3ActionEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.liftActionEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lift2ActionEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.lift3ActionEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonAnswerCall ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonAnswerCallMethodMedia ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonAnswerCallSpeaker ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonRejectCall ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonMuteCall ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonDisplaySongTitle ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonDisplaySongTitleIncludeNotifTitle ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonCheckMusicPlayerOpen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonCheckMusicHeadphonesConnected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonHeartModeZeroOnly ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonStandardAllowFirstTap ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonContinueShowNotification ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonDisableHints ? (byte) 1 : (byte) 0);
        dest.writeByte(this.stopwatchMode ? (byte) 1 : (byte) 0);
        dest.writeInt(this.stopwatchModeButtonModeState);
        dest.writeInt(this.buttonStandardTapSpeed);

        dest.writeString(this.firmwareVersion);
        dest.writeByte(this.firmwareV2Warning ? (byte) 1 : (byte) 0);
        dest.writeByte(this.alertLicenseCheck2 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.miFitInstalled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.deviceAppearance);
        dest.writeInt(this.deviceFeature);
        dest.writeByte(this.unmanageConnection ? (byte) 1 : (byte) 0);
        dest.writeByte(this.miFitAutoStart ? (byte) 1 : (byte) 0);
        dest.writeByte(this.justInstalledCheckBackup ? (byte) 1 : (byte) 0);
        dest.writeByte(this.resendLastNotifFailed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.miBand2DisplaySteps ? (byte) 1 : (byte) 0);
        dest.writeByte(this.miBand2DisplayDistance ? (byte) 1 : (byte) 0);
        dest.writeByte(this.miBand2DisplayCalories ? (byte) 1 : (byte) 0);
        dest.writeByte(this.miBand2DisplayHeartRate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.miBand2DisplayBattery ? (byte) 1 : (byte) 0);
        dest.writeByte(this.miBand2Wrist ? (byte) 1 : (byte) 0);
        dest.writeByte(this.miBand2WristSwitchInfo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.miBand2DateTimeFormat ? (byte) 1 : (byte) 0);
        dest.writeByte(this.miBand2GoalNotifications ? (byte) 1 : (byte) 0);
        dest.writeByte(this.miBand2NotificationLost ? (byte) 1 : (byte) 0);
        dest.writeByte(this.amazfitMenuDisplayStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(this.amazfitMenuDisplayActivity ? (byte) 1 : (byte) 0);
        dest.writeByte(this.amazfitMenuDisplayWeather ? (byte) 1 : (byte) 0);
        dest.writeByte(this.amazfitMenuDisplayAlarm ? (byte) 1 : (byte) 0);
        dest.writeByte(this.amazfitMenuDisplayTimer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.amazfitMenuDisplayCompass ? (byte) 1 : (byte) 0);
        dest.writeByte(this.amazfitMenuDisplaySettings ? (byte) 1 : (byte) 0);
        dest.writeByte(this.amazfitMenuDisplayAlipay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.amazfitMenuWeatherShortcut ? (byte) 1 : (byte) 0);
        dest.writeByte(this.amazfitMenuAlipayShortcut ? (byte) 1 : (byte) 0);
        dest.writeByte(this.amazfitMenuDoneSync589 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mibandMenuDisplayNotifications ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mibandMenuDisplayMore ? (byte) 1 : (byte) 0);
        dest.writeInt(this.miBand2TimeFormat);
        dest.writeInt(this.miBand2DistanceFormat);
        dest.writeInt(this.amazfitLang);
        dest.writeInt(this.miband2WristStart);
        dest.writeInt(this.miband2WristEnd);
        dest.writeInt(this.miband2NotificationLostStart);
        dest.writeInt(this.miband2NotificationLostEnd);
        dest.writeString(this.findMyPhoneRingtoneS);
        // The eight smart alarm slots are written in slot order, so a slot is identified only by
        // its position in this run. Each may be null.
        dest.writeParcelable(this.smartAlarm1, 0);
        dest.writeParcelable(this.smartAlarm2, 0);
        dest.writeParcelable(this.smartAlarm3, 0);
        dest.writeParcelable(this.smartAlarm4, 0);
        dest.writeParcelable(this.smartAlarm5, 0);
        dest.writeParcelable(this.smartAlarm6, 0);
        dest.writeParcelable(this.smartAlarm7, 0);
        dest.writeParcelable(this.smartAlarm8, 0);
        dest.writeParcelable(this.timer, 0);
        dest.writeParcelable(this.wakeUpSmartAlarmVibr, 0);
        dest.writeLong(this.timestampGenerated);
        dest.writeByte(this.sleepSyncGFitAuto ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sleepGraphInterval);
        dest.writeInt(this.sleepSyncMode);
        dest.writeInt(this.sleepHeartRangeFilterStart);
        dest.writeInt(this.sleepHeartRangeFilterEnd);
        dest.writeInt(this.sleepParseLevel);
        dest.writeInt(this.sleepParserVersion);
        dest.writeInt(this.sleepAsAndroidHeartMonitorInterval);
        dest.writeByte(this.sleepHeart ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepGraphDayHeartDisable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepGraphDayHeartMin ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepGraphDetailsHeartAvgMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepHeartRangeFilter ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepParseAllDay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepWalkingDetection ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepAsAndroidDisable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepAsAndroidHeartMonitorDisable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepAsAndroidDisableAlarms ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepAsAndroidSnoozeButton ? (byte) 1 : (byte) 0);
        dest.writeByte(this.powerNap ? (byte) 1 : (byte) 0);
        dest.writeLong(this.lastPowerNapStart);
        dest.writeInt(this.earlyBirdLevel);
        dest.writeInt(this.powerNapMinutes);
        dest.writeByte(this.disableTabHome ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableTabSteps ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableTabSleep ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableTabHeart ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableTabWeight ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableTabWorkouts ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableTabApp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableTabCall ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableTabReminders ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableTabButton ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableTabButtonForce ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableTabTools ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableTabAlarms ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableHomeSteps ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableHomeSleep ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableHomeHeart ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableHomeWeight ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableHomeWorkout ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableHomeReminder ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableHomeTimer ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableHomeStopWatch ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableHomeHelp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableHomeAllFeatures ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableHomePowerNap ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableHomeCalories ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableHomeTools ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableHomeButton ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableHomeSupport ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableHomeAlarms ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableHomeWatchfaces ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableBottomBar ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notificationCustomColorHintHide ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonHeartTutorialHide ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notificationSmallMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notificationHideMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notificationHideHeart ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notificationHideButton ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notificationShowAlways ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showHomeLastWeekAvg ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notificationShowBTReconnectButton ? (byte) 1 : (byte) 0);
        dest.writeByte(this.simpleUIMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.highlightWeekendsDayCharts ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableNotifyFriend ? (byte) 1 : (byte) 0);
        dest.writeByte(this.idleAlert ? (byte) 1 : (byte) 0);
        dest.writeInt(this.idleAlertMorningStart);
        dest.writeInt(this.idleAlertMorningEnd);
        dest.writeInt(this.idleAlertAfternoonStart);
        dest.writeInt(this.idleAlertAfternoonEnd);
        dest.writeInt(this.idleAlertInterval);
        dest.writeByte(this.ignoreSyncMiFit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableAskNotificationAccess ? (byte) 1 : (byte) 0);
        dest.writeByte(this.gfitStepsSyncOnlyNumber ? (byte) 1 : (byte) 0);
        dest.writeByte(this.gfitWorkoutIgnoreSteps ? (byte) 1 : (byte) 0);
        dest.writeByte(this.secureModeAlarms ? (byte) 1 : (byte) 0);
        dest.writeByte(this.bandDiscoverable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.transliterationNotificationText ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cleanUpDisableNotificationText ? (byte) 1 : (byte) 0);
        dest.writeByte(this.customFontRussianMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.forceNotificationTextMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notificationNotifyStandard ? (byte) 1 : (byte) 0);
        dest.writeByte(this.scaleAutoConnect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hideSleepQuality ? (byte) 1 : (byte) 0);
        dest.writeByte(this.forceReconnectionMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.waitBluetoothSearch ? (byte) 1 : (byte) 0);
        dest.writeByte(this.skipMiFitConnection ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableSaveConfirmation ? (byte) 1 : (byte) 0);
        // wearLocation is written with writeByte directly rather than through the 1/0 boolean
        // form, so it must be read back with readByte.
        dest.writeByte(this.wearLocation);
        dest.writeInt(this.lastAppUpdateAlert);
        dest.writeInt(this.buttonMode);
        dest.writeInt(this.buttonAction);
        dest.writeInt(this.button2Action);
        dest.writeInt(this.button3Action);
        dest.writeInt(this.liftAction);
        dest.writeInt(this.lift2Action);
        dest.writeInt(this.lift3Action);
        dest.writeInt(this.buttonAnswerCallMode);
        dest.writeInt(this.buttonRejectCallMode);
        dest.writeInt(this.buttonMuteCallMode);
        dest.writeInt(this.buttonCallHangupMode);
        dest.writeInt(this.buttonCallIgnoreMode);
        dest.writeByte(this.heartMonitorOptimizeDisable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.heartGraphHideWorkouts ? (byte) 1 : (byte) 0);
        dest.writeByte(this.heartGraphShowSleep ? (byte) 1 : (byte) 0);
        dest.writeByte(this.heartGraphHideFailedReads ? (byte) 1 : (byte) 0);
        dest.writeByte(this.heartGraphShowAverageLine ? (byte) 1 : (byte) 0);
        dest.writeInt(this.heartMonitorIntervalLast);
        dest.writeByte(this.heartMonitorEnabledLast ? (byte) 1 : (byte) 0);
        dest.writeByte(this.heartMonitorOnlyDevice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.heartMonitorRangeFilter ? (byte) 1 : (byte) 0);
        dest.writeInt(this.heartMonitorRangeFilterStart);
        dest.writeInt(this.heartMonitorRangeFilterEnd);
        dest.writeInt(this.heartMonitorMode);
        dest.writeByte(this.workoutHeartAlertZones ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.workoutHeartAlertZonesVibr, 0);
        dest.writeByte(this.workoutHeartAlertZonesTTS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutHeartAlertZonesDisplay ? (byte) 1 : (byte) 0);

        dest.writeByte(this.workoutStepLengthCustom ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutWithoutApp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutAutoSyncStrava ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.workoutStepLength);
        dest.writeString(this.weatherInfo);
        dest.writeString(this.weatherCurrent);
        dest.writeLong(this.weatherCurrentTimestamp);
        dest.writeString(this.weatherLocation);
        dest.writeLong(this.weatherLastSync);
        dest.writeLong(this.weatherNextAutoRefresh);
        dest.writeDouble(this.weatherLat);
        dest.writeDouble(this.weatherLong);
        dest.writeByte(this.weatherDisable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.weatherProvider);
        dest.writeInt(this.weatherUpdateInterval);
        dest.writeByte(this.weatherLocationAuto ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ignoreRequestConnectionPriority ? (byte) 1 : (byte) 0);
        dest.writeLong(this.weatherNextAutoRefreshCurrent);
        dest.writeByte(this.workoutAutoPause ? (byte) 1 : (byte) 0);
        dest.writeInt(this.workoutAutoPauseSpeed);
        dest.writeByte(this.miBandMenuUnlock ? (byte) 1 : (byte) 0);
        dest.writeByte(this.weatherTranslateDisable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.amazfitMenuDisplayMusic ? (byte) 1 : (byte) 0);

        dest.writeString(this.weatherOpenWeatherKey);

        dest.writeDouble(this.weatherMetaLat);
        dest.writeDouble(this.weatherMetaLong);
        dest.writeString(this.weatherMetaWoeid);

        dest.writeParcelable(this.workoutAutoPauseVibr, 0);

        dest.writeByte(this.workoutAutoPauseTTS ? (byte) 1 : (byte) 0);

        dest.writeInt(this.workoutHeartHighAlertInterval);
        dest.writeInt(this.workoutHeartLowAlertInterval);

        dest.writeString(this.inAppTokenID);
        dest.writeString(this.inAppTokenIDExternalSync);
        dest.writeInt(this.miBandMenuNightMode);
        dest.writeInt(this.miBandMenuNightModeStart);
        dest.writeInt(this.miBandMenuNightModeEnd);

        dest.writeString(this.inAppSKUID);
        dest.writeString(this.inAppSKUIDExternalSync);

        dest.writeInt(this.inAppStatusID);
        dest.writeInt(this.inAppStatusIDExternalSync);

        dest.writeInt(this.inAppStatusServerID);
        dest.writeInt(this.inAppStatusServerIDExternalSync);
        dest.writeString(this.inAppOrderServerID);
        dest.writeString(this.inAppOrderServerIDExternalSync);

        dest.writeByte(this.adsConsentDenied ? (byte) 1 : (byte) 0);
        dest.writeByte(this.appStatsConsentDenied ? (byte) 1 : (byte) 0);
        dest.writeByte(this.customFontEmojiMode ? (byte) 1 : (byte) 0);

        dest.writeByte(this.miBand2DisplayExercise ? (byte) 1 : (byte) 0);

        dest.writeByte(this.firmwModdedLongText ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutOriginalTimeMode ? (byte) 1 : (byte) 0);

        dest.writeInt(this.homeTheme);
        dest.writeByte(this.stepsGoalProgressive ? (byte) 1 : (byte) 0);
        dest.writeInt(this.stepsGoalProgressiveValue);

        dest.writeByte(this.RTLNotificationText ? (byte) 1 : (byte) 0);
        dest.writeInt(this.quickNoteIcon);
        dest.writeString(this.quickNoteTitle);
        dest.writeString(this.quickNoteText);

        dest.writeInt(this.miBandMenuDND);
        dest.writeInt(this.miBandMenuDNDStart);
        dest.writeInt(this.miBandMenuDNDEnd);
        dest.writeByte(this.miBandMenuSilentDisable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.miBandMenuSilentOffMode);
        dest.writeInt(this.miBandMenuSilentOnMode);
        dest.writeByte(this.keepNotificationWatch ? (byte) 1 : (byte) 0);
        dest.writeString(this.firmwareGpsVersion);
        dest.writeInt(this.deviceProductID);
        dest.writeByte(this.workoutStravaGpsIgnore ? (byte) 1 : (byte) 0);

        dest.writeInt(this.weightFatFormula);
        dest.writeInt(this.weightWaterFormula);
        dest.writeInt(this.weightScaleType);

        dest.writeParcelable(this.bandInfo, 0);

        dest.writeByte(this.notificationHideWeather ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableHomeMotivational2 ? (byte) 1 : (byte) 0);

        dest.writeInt(this.notificationNotifyPaddingStart);
        dest.writeInt(this.wakeUpSmartAlarmMinutes);
        dest.writeLong(this.wakeUpNextSmartAlarmNextCheckSaved);
        dest.writeLong(this.wakeUpLastAlarmRunned);

        dest.writeInt(this.caloriesBMRFormula);
        dest.writeInt(this.RTLNotificationCharactersLine);
        dest.writeByte(this.RTLNotificationNotArabic ? (byte) 1 : (byte) 0);

        dest.writeInt(this.heartZone1Color);
        dest.writeInt(this.heartZone2Color);
        dest.writeInt(this.heartZone3Color);
        dest.writeInt(this.heartZone4Color);
        dest.writeInt(this.heartZone5Color);
        dest.writeInt(this.heartZone6Color);

        dest.writeByte(this.bandHeartSharing ? (byte) 1 : (byte) 0);

        dest.writeByte(this.gmapsEnable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.gmapsDisableOtherNotifications ? (byte) 1 : (byte) 0);
        dest.writeByte(this.gmapsKeepScreenOn ? (byte) 1 : (byte) 0);

        dest.writeString(this.gmapsTitleFields);
        dest.writeString(this.gmapsTextFields);

        dest.writeByte(this.gmapsNavIconTextMode ? (byte) 1 : (byte) 0);

        dest.writeByte(this.gmapsButtonExitEnabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.gmapsRemindDistance);

        // Same Integer-keyed layout as mWorkoutProfiles. A null key would throw when unboxed, and
        // a null map writes 0.
        if (this.gmapsCustomIcons == null) dest.writeInt(0);
        else {
            Set<Map.Entry<Integer, MapsCustomIcon>> entrySet = this.gmapsCustomIcons.entrySet();
            dest.writeInt(entrySet.size());
            for (Map.Entry<Integer, MapsCustomIcon> me : entrySet) {
                dest.writeInt(me.getKey());
                dest.writeParcelable(me.getValue(), 0);
            }
        }

        dest.writeByte(this.enableHomeStepsReset ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableTabMaps ? (byte) 1 : (byte) 0);
        dest.writeByte(this.caloriesBMRHide ? (byte) 1 : (byte) 0);
        dest.writeByte(this.caloriesStepsHide ? (byte) 1 : (byte) 0);

        dest.writeByte(this.buttonFindMyPhoneActionEnabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.buttonFindMyPhoneAction);
        dest.writeParcelable(this.buttonFindMyPhoneTimer, 0);

        dest.writeByte(this.buttonSilentPhoneActionEnabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.buttonSilentPhoneAction);
        dest.writeParcelable(this.buttonSilentPhoneTimer, 0);

        dest.writeByte(this.buttonDNDActionEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonDNDModeOffDisabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.buttonDNDAction);
        dest.writeParcelable(this.buttonDNDTimer, 0);

        dest.writeByte(this.ignoreNotificationsAndroidAuto ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepAsAndroidCustomAlarmVibrationEnabled ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.sleepAsAndroidCustomAlarmVibration, 0);

        dest.writeParcelable(this.buttonButtonSettingAdd, 0);
        dest.writeParcelable(this.button2ButtonSettingAdd, 0);
        dest.writeParcelable(this.button3ButtonSettingAdd, 0);
        dest.writeParcelable(this.liftButtonSettingAdd, 0);
        dest.writeParcelable(this.lift2ButtonSettingAdd, 0);
        dest.writeParcelable(this.lift3ButtonSettingAdd, 0);
        dest.writeParcelable(this.buttonFindMyPhoneSettingAdd, 0);
        dest.writeParcelable(this.buttonSilentPhoneSettingAdd, 0);
        dest.writeParcelable(this.buttonDNDSettingAdd, 0);

        dest.writeInt(this.workoutTypeCompareMain);

        dest.writeByte(this.weightImportGFitAuto ? (byte) 1 : (byte) 0);
        dest.writeByte(this.weightGraphBodyFat ? (byte) 1 : (byte) 0);

        dest.writeInt(this.lastAndroidVersion);

        dest.writeByte(this.alarmClockApp ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableScreenRotation ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableSnackbar ? (byte) 1 : (byte) 0);

        dest.writeByte(this.sleepNotification ? (byte) 1 : (byte) 0);

        dest.writeInt(this.notificationNotifyPaddingTop);

        dest.writeByte(this.workoutMapPointsHide ? (byte) 1 : (byte) 0);

        dest.writeInt(this.autoSyncDataBandMorningHourStart);
        dest.writeInt(this.autoSyncDataBandMorningStepsCount);

        dest.writeByte(this.workoutAutoSyncGoogleFit ? (byte) 1 : (byte) 0);

        dest.writeByte(this.amazfitMenuMusicShortcut ? (byte) 1 : (byte) 0);

        dest.writeByte(this.workoutAutoSyncRunalyze ? (byte) 1 : (byte) 0);

        dest.writeByte(this.workoutBandLockScreen ? (byte) 1 : (byte) 0);

        dest.writeString(this.username);
        dest.writeString(this.usernameBandMAC);

        dest.writeString(this.weekendDays);

        if (this.watchfaces == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(this.watchfaces.size());
            // A null watchfaces list and an empty one both write 0. Items go through
            // writeParcelable, so each carries its class name and may be null.
            for (Watchface parceable : this.watchfaces) {
                dest.writeParcelable(parceable, 0);
            }
        }

        dest.writeByte(this.disableAppVersionBadge ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hideBottomNavigationLabels ? (byte) 1 : (byte) 0);

        dest.writeLong(this.heartLastSync);

        dest.writeByte(this.heartMonitorTrackActivities ? (byte) 1 : (byte) 0);

        dest.writeParcelable(this.notificationsDefaultVibration, 0);

        dest.writeByte(this.notificationClearBandSingleDisabled ? (byte) 1 : (byte) 0);

        dest.writeByte(this.buttonPerformanceModeAllow ? (byte) 1 : (byte) 0);

        dest.writeString(this.watchfaceDefault);

        dest.writeInt(this.mediaProjectionQuality);
        dest.writeInt(this.mediaProjectionFrequency);

        dest.writeByte(this.gmapsShowPicture ? (byte) 1 : (byte) 0);
        dest.writeInt(this.gmapsPictureMode);

        dest.writeByte(this.watchfaceStock ? (byte) 1 : (byte) 0);

        dest.writeByte(this.firmwareAlternativeMethod ? (byte) 1 : (byte) 0);
        dest.writeByte(this.firmwareAlternativeMethod2 ? (byte) 1 : (byte) 0);

        // A null int array is written as length -1 and reads back as null. The map and list blocks
        // above instead write 0 for null.
        dest.writeIntArray(this.bandMenuDisplayOrder);

        dest.writeByte(this.disableShop ? (byte) 1 : (byte) 0);
        dest.writeInt(this.notificationStepsMode);

        dest.writeInt(this.deviceProductVersion);

        dest.writeByte(this.disableTabWatchfaces ? (byte) 1 : (byte) 0);

        dest.writeString(this.miBandAuthKey);
        dest.writeByte(this.smartAlarmsDisableAll ? (byte) 1 : (byte) 0);

        dest.writeString(this.weatherSunRiseSet);

        dest.writeByte(this.workoutAutoSyncTCX ? (byte) 1 : (byte) 0);
        dest.writeByte(this.RTLNotificationRightAlign ? (byte) 1 : (byte) 0);

        dest.writeString(this.lpServer);
        dest.writeString(this.leServer);

        dest.writeParcelable(this.firmwareOtherVersion, 0);

        dest.writeByte(this.miBandPasswordLock ? (byte) 1 : (byte) 0);
        dest.writeString(this.miBandPasswordLockCode);

        dest.writeString(this.internalUsage1);

        dest.writeParcelable(this.buttonMusicPlay, 0);
        dest.writeParcelable(this.buttonMusicNext, 0);
        dest.writeParcelable(this.buttonMusicPrevious, 0);
        dest.writeParcelable(this.buttonMusicVolumeUp, 0);
        dest.writeParcelable(this.buttonMusicVolumeDown, 0);

        dest.writeByte(this.buttonMusicDisable ? (byte) 1 : (byte) 0);

        dest.writeByte(this.sleepIncludeAwakeMinutes ? (byte) 1 : (byte) 0);

        dest.writeParcelable(this.incomingCallDefaultVibration, 0);
        dest.writeParcelable(this.stepsGoalVibration, 0);
        dest.writeParcelable(this.alarmDefaultVibration, 0);
        dest.writeParcelable(this.idleAlertDefaultVibration, 0);

        dest.writeInt(this.workoutStartDelay);

        dest.writeByte(this.gfitForceDataDisabled ? (byte) 1 : (byte) 0);

        dest.writeByte(this.notificationClearPhone ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonMusicQuickReply ? (byte) 1 : (byte) 0);
        dest.writeInt(this.bandWristSwitchInfoSpeed);


        if (this.notificationTextReplace == null) dest.writeInt(0);
        else {
            Set<Map.Entry<String, ReplaceRule>> entrySet = this.notificationTextReplace.entrySet();
            dest.writeInt(entrySet.size());
            for (Map.Entry<String, ReplaceRule> me : entrySet) {
                dest.writeString(me.getKey());
                dest.writeParcelable(me.getValue(), 0);
            }
        }

        dest.writeInt(this.bandSettingsDNDMode);
        dest.writeLong(this.bandSettingsLastUpdate);

        dest.writeByte(this.notificationBackgroundColorCustomROM ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notificationHideBattery ? (byte) 1 : (byte) 0);

        dest.writeByte(this.phoneBluetooth42 ? (byte) 1 : (byte) 0);

        dest.writeByte(this.buttonMusicPlayerForce ? (byte) 1 : (byte) 0);
        dest.writeList(this.quickReplies);

        dest.writeByte(this.disableWorkoutSecureToggle ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonVoiceMessages2 ? (byte) 1 : (byte) 0);

        dest.writeInt(this.workoutAutoSyncTypeWalking);
        dest.writeInt(this.workoutAutoSyncTypeExercise);

        dest.writeByte(this.heartMonitorTurnOnOffConfirmation ? (byte) 1 : (byte) 0);
        dest.writeByte(this.modeNotificationCustomized ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutAutoSyncRunKeeper ? (byte) 1 : (byte) 0);
        dest.writeByte(this.miFitAppForce ? (byte) 1 : (byte) 0);

        dest.writeByte(this.watchfaceDeveloperMode ? (byte) 1 : (byte) 0);

        dest.writeInt(this.heartGraphType);

        dest.writeParcelable(this.buttonMusicPlay2, 0);
        dest.writeParcelable(this.buttonMusicNext2, 0);
        dest.writeParcelable(this.buttonMusicPrevious2, 0);
        dest.writeParcelable(this.buttonMusicVolumeUp2, 0);
        dest.writeParcelable(this.buttonMusicVolumeDown2, 0);

        dest.writeByte(this.heartGraphHideDiff ? (byte) 1 : (byte) 0);
        dest.writeInt(this.heartGraphHideDiffPerc);
        dest.writeInt(this.heartGraphHideDiffMinutes);

        dest.writeByte(this.disableTabSmartAssistant ? (byte) 1 : (byte) 0);
        dest.writeByte(this.alexaBackground ? (byte) 1 : (byte) 0);
        dest.writeByte(this.alexaForwardSpeechDisable ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.alexaAppNotification, 0);

        // Same count-then-items layout as watchfaces. Null and empty both write 0.
        if (this.alexaAppNotificationsCustom == null) dest.writeInt(0);
        else {
            dest.writeInt(this.alexaAppNotificationsCustom.size());
            for (NotificationRule n : this.alexaAppNotificationsCustom) {
                dest.writeParcelable(n, 0);
            }
        }

        dest.writeByte(this.sleepAsAndroidDismissButton ? (byte) 1 : (byte) 0);
        dest.writeByte(this.alexaPlaySpeech ? (byte) 1 : (byte) 0);
        dest.writeInt(this.dataExportFileFormat);
        dest.writeByte(this.buttonMusicQuickReplySendAlt ? (byte) 1 : (byte) 0);
        dest.writeList(this.alexaActions);

        dest.writeByte(this.workoutAutoSyncGPX ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutExportFileDateTime ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoSyncDataBandMorning ? (byte) 1 : (byte) 0);
        dest.writeInt(this.autoSyncDataBandDayHourStart);

        dest.writeByte(this.disableHomeCovid ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableTabCalories ? (byte) 1 : (byte) 0);

        // bandMenuShortcutOrder is an int array, while bandMenuWorkoutOrder and bandMenuSound
        // further on are byte arrays. Each must be read with the matching array type.
        dest.writeIntArray(this.bandMenuShortcutOrder);

        // Each key is followed by writeList of its ReplySettings, so every per-key list carries
        // its own length and element tags. Here a null list under a key is written as -1 instead
        // of throwing, unlike the lists in mAppsCustomToNotify.
        if (this.quickRepliesCustom == null) dest.writeInt(0);
        else {
            Set<Map.Entry<String, ArrayList<ReplySettings>>> entrySet = this.quickRepliesCustom.entrySet();
            dest.writeInt(entrySet.size());
            for (Map.Entry<String, ArrayList<ReplySettings>> me : entrySet) {
                dest.writeString(me.getKey());
                dest.writeList(me.getValue());
            }
        }

        dest.writeByte(this.buttonMusicExit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonMusicRunning ? (byte) 1 : (byte) 0);

        dest.writeString(this.profileName);

        dest.writeByte(this.workoutAssistancePaceSlowSet ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutAssistancePaceSlowTTSSet ? (byte) 1 : (byte) 0);
        dest.writeInt(this.workoutAssistancePaceSlowValue);
        dest.writeInt(this.workoutAssistancePaceSlowRepeat);

        // Another byte array: null is written as length -1, and the reader must use the byte-array
        // read at this position.
        dest.writeByteArray(this.deviceFeatureB);

        dest.writeByte(this.forceBluetoothRestart ? (byte) 1 : (byte) 0);

        dest.writeInt(this.stepsActiveGoal);
        dest.writeInt(this.stepsIntensiveGoal);

        dest.writeByte(this.notificationButtonProfiles ? (byte) 1 : (byte) 0);

        dest.writeString(this.profileIconUrl);

        dest.writeByte(this.xiaomiWearableAppForce ? (byte) 1 : (byte) 0);

        dest.writeByte(this.notificationNotifyRTL ? (byte) 1 : (byte) 0);
        dest.writeByte(this.reminderNativeFixMode ? (byte) 1 : (byte) 0);

        dest.writeByte(this.remindersDeleteExpired ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.remindersDefaultVibration, 0);

        dest.writeList(this.calendarsAndroidExclude);

        dest.writeByte(this.calendarsAndroid ? (byte) 1 : (byte) 0);

        dest.writeInt(this.menstruationPeriodDays);
        dest.writeInt(this.menstruationCycleDays);
        dest.writeByte(this.menstruationSmartPredict ? (byte) 1 : (byte) 0);
        dest.writeByte(this.menstruationBandNotify ? (byte) 1 : (byte) 0);
        dest.writeInt(this.menstruationStartBandNotify);
        dest.writeInt(this.ovulationStartBandNotify);
        dest.writeLong(this.menstruationLastDate);

        dest.writeByte(this.menstrualNotifications ? (byte) 1 : (byte) 0);

        dest.writeByte(this.pai ? (byte) 1 : (byte) 0);

        dest.writeByte(this.weightGoalGain ? (byte) 1 : (byte) 0);

        dest.writeParcelable(this.appGeneric, 0);

        dest.writeInt(this.calendarsAndroidOffset);

        dest.writeInt(this.appTheme);
        dest.writeInt(this.bandSource);

        dest.writeInt(this.calendarsAndroidAllDayTime);

        dest.writeByte(this.disableTabActivityScore ? (byte) 1 : (byte) 0);

        dest.writeByte(this.taskerEnable ? (byte) 1 : (byte) 0);
        dest.writeString(this.taskerSecret);

        dest.writeByte(this.disableTabStress ? (byte) 1 : (byte) 0);
        dest.writeByteArray(this.bandMenuWorkoutOrder);
        dest.writeByte(this.stressAllDay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepBreathing ? (byte) 1 : (byte) 0);

        dest.writeByte(this.RTLNotificationAlignOnly ? (byte) 1 : (byte) 0);

        dest.writeByte(this.ignoreRingMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ignoreVibrateMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ignoreSilenceMode ? (byte) 1 : (byte) 0);

        dest.writeByte(this.workoutHRDevice ? (byte) 1 : (byte) 0);
        dest.writeString(this.heartDeviceMAC);
        dest.writeString(this.heartDeviceName);
        dest.writeString(this.miBandDateFormat);
        dest.writeByte(this.disableHomeStress ? (byte) 1 : (byte) 0);
        dest.writeString(this.buttonCallHangupSMSMessage);

        dest.writeByte(this.fastBluetoothConnect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutPhoneGps ? (byte) 1 : (byte) 0);

        dest.writeByte(this.heartMonitorIgnoreRealtimeData ? (byte) 1 : (byte) 0);

        dest.writeInt(this.workoutInfoMainMode);
        dest.writeInt(this.workoutInfo1Mode);

        dest.writeList(this.internalStatus);

        dest.writeByte(this.hideTheme11Shortcut ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notifyLiteMode ? (byte) 1 : (byte) 0);

        dest.writeList(this.alexaTriggersList);

        dest.writeByte(this.enableNotifyLog ? (byte) 1 : (byte) 0);
        dest.writeByteArray(this.bandMenuSound);
        dest.writeByte(this.miBandChime ? (byte) 1 : (byte) 0);
        dest.writeInt(this.mibandChimeStart);
        dest.writeInt(this.mibandChimeEnd);

        dest.writeByte(this.disableTabSpo2 ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableHomeSpo2 ? (byte) 1 : (byte) 0);

        if (this.notifIconsCustom == null) dest.writeInt(0);
        else {
            dest.writeInt(this.notifIconsCustom.size());
            for (NotificationIcon n : this.notifIconsCustom) {
                dest.writeParcelable(n, 0);
            }
        }

        dest.writeByte(this.sleepAsAndroidSpo2 ? (byte) 1 : (byte) 0);

        dest.writeByte(this.quickNotePicture ? (byte) 1 : (byte) 0);

        dest.writeByte(this.turnOnBluetoothAutomaticallyApp ? (byte) 1 : (byte) 0);

        dest.writeInt(this.mapSdk);
        dest.writeInt(this.lAccountType);
        dest.writeString(this.lAccountUsername);
        dest.writeString(this.lAccountPassword);
        dest.writeString(this.lAccountToken);

        dest.writeByte(this.powerNapSilenceModeDisable ? (byte) 1 : (byte) 0);

        dest.writeByte(this.newFirmwareNotification ? (byte) 1 : (byte) 0);
        dest.writeIntArray(this.bandMenuMoreOrder);
        dest.writeString(this.weatherAqi);
        dest.writeByte(this.monitorSpo2 ? (byte) 1 : (byte) 0);

        dest.writeInt(this.notificationIconStyle);

        dest.writeInt(this.bandLockerTime);

        dest.writeByte(this.disableHomeStepsStreak ? (byte) 1 : (byte) 0);
        dest.writeByte(this.wakeUpStepsDisabled ? (byte) 1 : (byte) 0);

        dest.writeString(this.alexaLanguage);
        dest.writeString(this.alexaVoicePlugin);

        dest.writeParcelable(this.disconnectedDefaultVibration, 0);

        dest.writeInt(this.stepsMaxDaily);
        dest.writeByte(this.spo2SyncGFitAuto ? (byte) 1 : (byte) 0);

        dest.writeInt(this.launcherTheme);

        dest.writeByte(this.additionalSilentTime ? (byte) 1 : (byte) 0);
        dest.writeByte(this.additionalSilentTimeWeekend ? (byte) 1 : (byte) 0);
        // Same start, end, weekend start, weekend end order as the main sleeping calendars.
        ParcelUtils.writeCalendar(dest, this.additionalSilentTimeStart);
        ParcelUtils.writeCalendar(dest, this.additionalSilentTimeEnd);
        ParcelUtils.writeCalendar(dest, this.additionalSilentTimeStartWeekend);
        ParcelUtils.writeCalendar(dest, this.additionalSilentTimeEndWeekend);

        dest.writeByte(this.mediaProjectionVibrationFeedback ? (byte) 1 : (byte) 0);

        // Byte array written with its own length. Null becomes -1.
        dest.writeByteArray(this.deviceChannelB);

        dest.writeByte(this.disableTabGames ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableTabBackPosture ? (byte) 1 : (byte) 0);

        dest.writeByte(this.emojiUnsupportedDisable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.emojiTextMode ? (byte) 1 : (byte) 0);

        dest.writeByte(this.backupWifiOnly ? (byte) 1 : (byte) 0);

        // Same layout as quickRepliesCustom: a count, then a key and a writeList per entry. A null
        // map writes 0.
        if (this.nativeCallRejectMessages == null) dest.writeInt(0);
        else {
            Set<Map.Entry<String, ArrayList<ReplySettings>>> entrySet = this.nativeCallRejectMessages.entrySet();
            dest.writeInt(entrySet.size());
            for (Map.Entry<String, ArrayList<ReplySettings>> me : entrySet) {
                dest.writeString(me.getKey());
                dest.writeList(me.getValue());
            }
        }

        // Generic writeList again, with each element tagged by type. It is read with readList at
        // this same position.
        dest.writeList(this.customTriggersList);

        // writeTypedList, unlike the writeList calls elsewhere, leaves out each element's class
        // name. The reader must supply the element type's CREATOR, for example through
        // createTypedArrayList.
        dest.writeTypedList(this.buttonMusicActions);

        dest.writeString(this.zeppOSNotifPwd);
        dest.writeByte(this.zeppOSNotifOnly ? (byte) 1 : (byte) 0);
        dest.writeString(this.zeppOSButtonPwd);

        dest.writeString(this.inAppTokenSupport2);
        dest.writeString(this.inAppTokenSupport5);
        dest.writeString(this.inAppTokenSupport10);

        dest.writeByte(this.disableTabHelp ? (byte) 1 : (byte) 0);
        dest.writeList(this.supporterProjectsSku);
        dest.writeString(this.supporterNickname);

        dest.writeByte(this.ignoreNotificationsDigitalWellbeing ? (byte) 1 : (byte) 0);
        dest.writeList(this.filterNotificationsImportance);

        dest.writeByte(this.homeAssistantSync ? (byte) 1 : (byte) 0);
        dest.writeString(this.homeAssistantUrl);
        dest.writeString(this.homeAssistantToken);
        dest.writeInt(this.versionInstalled);
        dest.writeList(this.bA);
        dest.writeByte(this.notificationSmallModeS ? (byte) 1 : (byte) 0);
        dest.writeString(this.homeAssistantEntityName);
        dest.writeLong(this.bATV);
        dest.writeString(this.bAT);
        dest.writeString(this.bAI);
        dest.writeString(this.bAS);

        dest.writeByte(this.stepsSyncHCAuto ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepSyncHCAuto ? (byte) 1 : (byte) 0);
        dest.writeByte(this.heartSyncHCAuto ? (byte) 1 : (byte) 0);
        dest.writeByte(this.spo2SyncHCAuto ? (byte) 1 : (byte) 0);
        dest.writeByte(this.weightSyncHCAuto ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutsSyncHCAuto ? (byte) 1 : (byte) 0);

        dest.writeByte(this.osmEnable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.osmDisableOtherNotifications ? (byte) 1 : (byte) 0);
        dest.writeByte(this.osmKeepScreenOn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.osmShowPicture ? (byte) 1 : (byte) 0);
        dest.writeInt(this.osmRemindDistance);
        dest.writeInt(this.osmPictureMode);

        dest.writeByte(this.komootEnable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.komootDisableOtherNotifications ? (byte) 1 : (byte) 0);
        dest.writeByte(this.komootKeepScreenOn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.komootShowPicture ? (byte) 1 : (byte) 0);
        dest.writeInt(this.komootRemindDistance);
        dest.writeInt(this.komootPictureMode);

        dest.writeInt(this.sleepParseAllDayStart);

        dest.writeByte(this.allowKillNotify ? (byte) 1 : (byte) 0);

        dest.writeByte(this.komootTTS ? (byte) 1 : (byte) 0);
        dest.writeByte(this.osmTTS ? (byte) 1 : (byte) 0);

        dest.writeInt(this.watchNativeCallsMode);

        dest.writeInt(this.bandMenuAOD);
        dest.writeInt(this.bandMenuAODStart);
        dest.writeInt(this.bandMenuAODEnd);

        dest.writeByte(this.mediaProjectionCenterCrop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutMapWhiteTheme ? (byte) 1 : (byte) 0);

        dest.writeByte(this.bluetoothAskTurnDisable ? (byte) 1 : (byte) 0);

        dest.writeInt(this.l131);
        dest.writeInt(this.zeppOSMapsVibration);
        dest.writeInt(this.zeppOSOsmVibration);
        dest.writeInt(this.zeppOSKomootVibration);

        dest.writeInt(this.reminderTimeOffset);

        dest.writeByte(this.pulsoidEnabled ? (byte) 1 : (byte) 0);

        dest.writeByte(this.disableTabNotifications ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableTabFitness ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableTabIntegrations ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableTabSettings ? (byte) 1 : (byte) 0);

        dest.writeByte(this.amazfitNewModel ? (byte) 1 : (byte) 0);

        dest.writeByte(this.disableHomeWeeklyCard ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableHomeFemaleCycle ? (byte) 1 : (byte) 0);
        dest.writeByte(this.enableHomeStepsDetails ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableHomeNotifyFriend ? (byte) 1 : (byte) 0);

        dest.writeInt(this.buttonMusicQuickReplyTimeout);

        dest.writeString(this.userUID);
        dest.writeInt(this.tokensAvailable);
        dest.writeByte(this.quickReplyAI ? (byte) 1 : (byte) 0);
        dest.writeString(this.aiCreditsID);
        dest.writeString(this.aiCreditsToken);

        dest.writeInt(this.autoStartApp);
        dest.writeInt(this.workoutCaloriesFormula);

        dest.writeByte(this.syncAutoGSheets ? (byte) 1 : (byte) 0);

        dest.writeInt(this.simpleHealthSyncProtocol);

        dest.writeByte(this.quickReplyAIStatic ? (byte) 1 : (byte) 0);

        dest.writeList(this.bandMorningSetup);
        dest.writeList(this.bandContactsSetup);

        dest.writeByte(this.sleepAsAndroidHeartMonitorContinuous ? (byte) 1 : (byte) 0);
        dest.writeInt(this.sleepParserCalcHour);

        dest.writeByte(this.skipBluetoothSearch ? (byte) 1 : (byte) 0);

        dest.writeByte(this.weightRangeFilterSyncAll ? (byte) 1 : (byte) 0);

        dest.writeByte(this.turnWatchScreenOnNotificationDisable ? (byte) 1 : (byte) 0);

        // writeStringList writes the count and then each string. A null list is written as -1.
        dest.writeStringList(this.alwaysAllowedContactNames);

        dest.writeByte(this.disableHomeBloodPressureGlucose ? (byte) 1 : (byte) 0);

        // The watch battery notifications sit at the tail even though they are declared beside the
        // phone ones. Moving them next to phoneBatteryHigh would shift every field written in
        // between.
        dest.writeParcelable(this.watchBatteryLow, 0);
        dest.writeParcelable(this.watchBatteryHigh, 0);
        // This is the last value in the stream. A field added after it moves no earlier position,
        // but the reader still has to read it at the matching place.
        dest.writeByte(this.sleepAsAndroidFindMyDeviceAlarmEnabled ? (byte) 1 : (byte) 0);
        // The settings screen options follow, read back behind one availability check.
        dest.writeByte(this.stratosNotificationAlternative ? (byte) 1 : (byte) 0);
        dest.writeByte(this.forceMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.zeroUnitHidden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoSyncDay ? (byte) 1 : (byte) 0);
        dest.writeByte(this.bandBatterySaving ? (byte) 1 : (byte) 0);
        dest.writeByte(this.homeCaloriesActiveOnly ? (byte) 1 : (byte) 0);
        dest.writeInt(this.notificationTheme);
        dest.writeInt(this.workoutMapType);
        dest.writeInt(this.deviceHardwareVersion);
        dest.writeInt(this.forcedDeviceModel);
        dest.writeByte(this.buttonModeEnabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.syncDeviceType);
        dest.writeInt(this.syncDeviceVersion);
        dest.writeInt(this.syncCounter);
        dest.writeLong(this.syncTimestamp);
        dest.writeInt(this.syncOffset);
        dest.writeInt(this.syncSequence);
        dest.writeInt(this.syncPosition);
        dest.writeInt(this.syncSession);
        dest.writeInt(this.syncChecksum);
        dest.writeLong(this.startTimestamp);
        dest.writeByteArray(this.deviceIdBytes);
        dest.writeInt(this.customWorkoutType);
        dest.writeInt(this.defaultWorkoutType);
        dest.writeInt(this.wakeUpSteps);
        dest.writeByte(this.licenseValidated ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mapNightModeDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showHint ? (byte) 1 : (byte) 0);
        dest.writeByte(this.smartAlarmEditWarning ? (byte) 1 : (byte) 0);
        dest.writeInt(this.analyticsLevel);
        dest.writeInt(this.featureLevel);
        dest.writeByte(this.limitedWatch ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.projectSupportEntries);
        if (this.navDirectionIconsCustom == null) dest.writeInt(0);
        else {
            dest.writeInt(this.navDirectionIconsCustom.size());
            for (Map.Entry<Integer, NavDirectionIconCustom> me : this.navDirectionIconsCustom.entrySet()) {
                dest.writeInt(me.getKey());
                dest.writeParcelable(me.getValue(), 0);
            }
        }
        dest.writeByte(this.dataSyncOnlyMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.deviceDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.homeUtilitiesHidden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.navigationCompactMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.alternativeCharset ? (byte) 1 : (byte) 0);
        dest.writeByte(this.connectionPaused ? (byte) 1 : (byte) 0);
        dest.writeByte(this.emojiStripped ? (byte) 1 : (byte) 0);
        dest.writeByte(this.emojiPreserved ? (byte) 1 : (byte) 0);
        dest.writeByte(this.navigationSecondarySymbols ? (byte) 1 : (byte) 0);
        dest.writeByte(this.navigationAlternateSymbols ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutTextEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.dualConnection ? (byte) 1 : (byte) 0);
        dest.writeByte(this.keepAccents ? (byte) 1 : (byte) 0);
        dest.writeByte(this.limitCheckDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.modeEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notificationForwardingExternal ? (byte) 1 : (byte) 0);
        dest.writeByte(this.scanDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showCallerName ? (byte) 1 : (byte) 0);
        dest.writeByte(this.simplifiedMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.stepsFromPhone ? (byte) 1 : (byte) 0);
        dest.writeByte(this.alarmNotificationEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.alexaEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.alexaHidden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.backupCheckRelaxed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.bandSyncEnabledForCounter ? (byte) 1 : (byte) 0);
        dest.writeByte(this.connectionCheckEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.customVibrationEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.deviceOptionEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.extendedMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.heartMeasureKeepConnected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.heartMonitorKeepConnected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.keepNotificationsEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.legacyCallMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.noDisturbSyncEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notifyWhenScreenOn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.pairedDirectly ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showOnBandEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.taskerSensorDataEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.textFormatterKeepLayout ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutServiceEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.integrityWarningShown ? (byte) 1 : (byte) 0);
        dest.writeByte(this.officialAppMissing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepingTimeSync ? (byte) 1 : (byte) 0);
        dest.writeByte(this.homeStepsHiddenInMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.homeAlarmsCardHidden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.homeAlarmsHiddenInMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.homeButtonHiddenInMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.homeCaloriesHiddenInMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.homeExtrasHidden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.homeHeartHiddenInMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.homeNotifyFriendHiddenInMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.homeReminderHiddenInMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.homeSleepHiddenInMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.homeSpo2HiddenInMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.homeStressHiddenInMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.homeToolsHiddenInMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.homeWeightHiddenInMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.homeWorkoutHiddenInMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.actionsHidden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.activitySyncDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.alarmVibrationEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.alarmsDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.alexaTimeoutDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.animationsDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoSave ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoSyncOn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoSyncWatchData ? (byte) 1 : (byte) 0);
        dest.writeByte(this.bitmapFitEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.bluetoothResetDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonActionsDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonHelpSkipped ? (byte) 1 : (byte) 0);
        dest.writeByte(this.buttonNotificationAction ? (byte) 1 : (byte) 0);
        dest.writeByte(this.callEndEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.callNotificationDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.customRepeatMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.detailedStepsSync ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableTabDevice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.displayHidden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.displaySettingsHidden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.displayTestDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.doNotDisturb ? (byte) 1 : (byte) 0);
        dest.writeByte(this.duplicateCheckDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.emojiSupportEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.extendedRefreshEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.extendedRefreshForced ? (byte) 1 : (byte) 0);
        dest.writeByte(this.externalSyncEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.fastWorkoutUpdate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.firmwareForceEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.firmwareSafeModeEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.firmwareWarningSkipped ? (byte) 1 : (byte) 0);
        dest.writeByte(this.forceNewProtocol ? (byte) 1 : (byte) 0);
        dest.writeByte(this.forceScanEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.forceSyncReset ? (byte) 1 : (byte) 0);
        dest.writeByte(this.gPSInitialDataFix ? (byte) 1 : (byte) 0);
        dest.writeByte(this.healthSyncEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.heartDataProcessingEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.heartManualEntry ? (byte) 1 : (byte) 0);
        dest.writeByte(this.heartSamplesKept ? (byte) 1 : (byte) 0);
        dest.writeByte(this.heartTileEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.heartZeroSkipped ? (byte) 1 : (byte) 0);
        dest.writeByte(this.heartZoneEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.iconTextNotificationEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.integrationEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.integrationsHidden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.keepAliveEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.liveModeEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.longTextEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.missedNotificationsEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.nightGapFilterEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.notificationsDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.officialAutostartEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.onlyWhenConnected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.orientationLocked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.permissionPromptDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.preTextStepEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.quickCharacterTest ? (byte) 1 : (byte) 0);
        dest.writeByte(this.reconnectConfirmDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.reconnectViaNotification ? (byte) 1 : (byte) 0);
        dest.writeByte(this.remindModeHidden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.remindRepeatDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.replaceSymbols ? (byte) 1 : (byte) 0);
        dest.writeByte(this.richTextEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.ringerControlDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sasAlarmOnBand ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sasAlarmOnPhone ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sasAlarmProOnBand ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sasNextAlarmEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.saveOnBack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sendLocationEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.serverDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showAppLedColor ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepAsAndroidAlarm ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepCheckEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepHeartIntervalsAvg ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepHeartMonitorStop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepHeartRateDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepIconHidden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepSplitEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sleepUseDeviceParser ? (byte) 1 : (byte) 0);
        dest.writeByte(this.slowWarningDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.snoozeEarlyStart ? (byte) 1 : (byte) 0);
        dest.writeByte(this.stepCounterEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.stepsScrollDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.strongVibration ? (byte) 1 : (byte) 0);
        dest.writeByte(this.syncActionEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.telecomForwardEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.textFormatterEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.textNumberDisplayEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.textPostProcessing ? (byte) 1 : (byte) 0);
        dest.writeByte(this.textTransformDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.textWrapBreakWords ? (byte) 1 : (byte) 0);
        dest.writeByte(this.textWrapDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.timeSpanText ? (byte) 1 : (byte) 0);
        dest.writeByte(this.timerLegacyEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.toastDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.transliterationHintHidden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.uppercaseText ? (byte) 1 : (byte) 0);
        dest.writeByte(this.wakeUpSilent ? (byte) 1 : (byte) 0);
        dest.writeByte(this.wakeUpVibrationEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.watchfaceBuilderEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.wearModeForced ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutGpsOverridden ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutHeartSpikeFilter ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutLiveUpdateDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutPauseDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.workoutSyncEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.zeppAppPreferred ? (byte) 1 : (byte) 0);
        dest.writeByte(this.openSettingsBackground ? (byte) 1 : (byte) 0);
        dest.writeByte(this.weightOptionEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.firstSetup ? (byte) 1 : (byte) 0);
        dest.writeByte(this.snoozeActive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.syncDisabled ? (byte) 1 : (byte) 0);
        dest.writeInt(this.calibrationValue);
        dest.writeInt(this.primaryScheduleMode);
        dest.writeInt(this.primaryScheduleStart);
        dest.writeInt(this.primaryScheduleEnd);
        dest.writeInt(this.secondaryScheduleMode);
        dest.writeInt(this.secondaryScheduleStart);
        dest.writeInt(this.secondaryScheduleEnd);
        dest.writeInt(this.quickNoteRepeat);
        dest.writeInt(this.sleepCheckStartHour);
        dest.writeInt(this.syncSessionType);
        dest.writeInt(this.textLineLength);
        dest.writeInt(this.workoutSteps);
        dest.writeInt(this.activitySyncMode);
        dest.writeInt(this.connectionMode);
        dest.writeInt(this.contactLookupMode);
        dest.writeInt(this.energyUnit);
        dest.writeInt(this.heartIgnoreMode);
        dest.writeInt(this.maxDigits);
        dest.writeInt(this.navigationDisplayMode);
        dest.writeInt(this.noDisturbMode);
        dest.writeInt(this.notificationRepeat);
        dest.writeInt(this.officialAppMode);
        dest.writeInt(this.osmRemindMode);
        dest.writeInt(this.outlierThresholdPercent);
        dest.writeInt(this.outlierWindowMinutes);
        dest.writeInt(this.quickNoteColor);
        dest.writeInt(this.recentActivityMaxSize);
        dest.writeInt(this.recentActivityPruneAge);
        dest.writeInt(this.silentRingerMode);
        dest.writeInt(this.sleepCheckDelayMinutes);
        dest.writeInt(this.sleepHistoryRange);
        dest.writeInt(this.sleepIntervalSensitivity);
        dest.writeInt(this.snoozeMinutes);
        dest.writeInt(this.stepsOffset);
        dest.writeInt(this.testLedColor);
        dest.writeInt(this.timerSeconds);
        dest.writeInt(this.unitSystem);
        dest.writeInt(this.workoutAssistanceInterval);
        dest.writeInt(this.primaryPickerValue);
        dest.writeInt(this.secondaryPickerValue);
        dest.writeInt(this.maxLevel);
        dest.writeInt(this.weightInfoSetting);
        dest.writeLong(this.notificationRepeatDelay);
        dest.writeLong(this.notificationDelay);
        dest.writeLong(this.snoozeDelay);
        dest.writeLong(this.lastSyncTimestamp);
        dest.writeLong(this.reminderTime);
        dest.writeLong(this.lastPairTime);
        dest.writeLong(this.heartMeasureRequest);
        dest.writeString(this.accountId);
        dest.writeString(this.analyticsId);
        dest.writeString(this.analyticsLabel);
        dest.writeString(this.bandSelectedValue);
        dest.writeString(this.deviceToken);
        dest.writeString(this.displayName);
        dest.writeString(this.pdfHeaderText);
        dest.writeString(this.senderIdPrefix);
        dest.writeString(this.senderIdSuffix);
        dest.writeString(this.zeppOsToken);
        dest.writeString(this.zeppOsUserId);
        dest.writeString(this.authMode);
        dest.writeString(this.weatherForecastJson);
        dest.writeString(this.customTriggerRingtone);
    }

    public final void setSleepBreathing(boolean sleepBreathing) {
        this.sleepBreathing = sleepBreathing;
    }

    public final void setSupporterNickname(String supporterNickname) {
        this.supporterNickname = supporterNickname;
    }

    public final void setWatchfaces(ArrayList watchfaces) {
        this.watchfaces = watchfaces;
    }

    public final void setWorkoutAssistanceRunnerSet(boolean workoutAssistanceRunnerSet) {
        this.workoutAssistanceRunnerSet = workoutAssistanceRunnerSet;
    }

    public final int getWeightBMIFormula() {
        return weightBMIFormula;
    }

    public final int getBandSettingsDNDMode() {
        return bandSettingsDNDMode;
    }

    public final int getCaloriesBMRFormula() {
        return caloriesBMRFormula;
    }

    public final int getHeartZone2() {
        return heartZone2;
    }

    public final int getMapSdk() {
        return mapSdk;
    }

    // Next update time of a running workout session, 0 when no session is active
    public final long getWorkoutSessionNextTime() {
        if (!workoutSession) {
            return 0L;
        }
        // Mode 2 waits 60000 ms (1 min), mode 3 waits 300000 ms (5 min), and any other mode waits
        // 30000 ms (30 s). The result is measured from the current wall-clock time.
        long interval = getWorkoutMode() == 2 ? 60000L : getWorkoutMode() == 3 ? 300000L : 30000L;
        return new Date().getTime() + interval;
    }

    public final int getSleepParserVersion() {
        return sleepParserVersion;
    }

    public final byte getWearLocation() {
        return wearLocation;
    }

    public final int getWorkoutHeartHighAlertInterval() {
        return workoutHeartHighAlertInterval;
    }

    public final boolean isAlexaPlaySpeech() {
        return alexaPlaySpeech;
    }

    /**
     * Matches source ids 40 and 41. While the source is unset, it matches any device name
     * containing "gts".
     */
    public final boolean isBandSource40Or41() {
        String result = RandomTokens.TOKEN;
        return isBandSourceUnset() && getMiBandName().contains("gts") || bandSource == 41 || bandSource == 40;
    }

    public final boolean isButtonActionEnabled() {
        return buttonActionEnabled;
    }

    public final boolean isDisableHomePowerNap() {
        return disableHomePowerNap;
    }

    public final boolean isEnableHomeStopWatch() {
        return enableHomeStopWatch;
    }

    public final boolean isIgnoreVibrateMode() {
        return ignoreVibrateMode;
    }

    public final boolean isNotificationHideHeart() {
        return notificationHideHeart;
    }

    public final boolean isSleepGraphDayHeartDisable() {
        return sleepGraphDayHeartDisable;
    }

    public final boolean isWakeUpSmartAlarmManual2() {
        return wakeUpSmartAlarmManual;
    }

    public final boolean isWorkoutHeartAlertLow() {
        return workoutHeartAlertLow;
    }

    public final void setWorkoutHeartAlertLow(boolean workoutHeartAlertLow) {
        this.workoutHeartAlertLow = workoutHeartAlertLow;
    }

    public final void setAdditionalSilentTimeEnd(GregorianCalendar additionalSilentTimeEnd) {
        this.additionalSilentTimeEnd = additionalSilentTimeEnd;
    }

    public final void setBandWristSwitchInfoSpeed(int bandWristSwitchInfoSpeed) {
        this.bandWristSwitchInfoSpeed = bandWristSwitchInfoSpeed;
    }

    public final void setCalendarsAndroidOffset(int calendarsAndroidOffset) {
        this.calendarsAndroidOffset = calendarsAndroidOffset;
    }

    public final void setDisableTabButton(boolean disableTabButton) {
        this.disableTabButton = disableTabButton;
    }

    public final void setDisableTabButtonForce(boolean disableTabButtonForce) {
        this.disableTabButtonForce = disableTabButtonForce;
    }

    public final void setGmapsTextFields(String gmapsTextFields) {
        this.gmapsTextFields = gmapsTextFields;
    }

    public final void setHeartZone6(int heartZone6) {
        this.heartZone6 = heartZone6;
    }

    public final void setLauncherTheme(int launcherTheme) {
        this.launcherTheme = launcherTheme;
    }

    /**
     * Stores the mode on every call. miFitAppForce is only re-evaluated when a context is given,
     * and it can be cleared here but never set to true.
     */
    public final void setMiFitInstalledForce(int miFitInstalledForce, Context context) {
        this.miFitInstalledForce = miFitInstalledForce;
        if (context != null) {
            // Mode 2, or no official app detected, always clears the forced flag.
            if(miFitInstalledForce == 2 || !MiFitConflictHelper.isOfficialAppInstalled(context, false)){
                miFitAppForce = false;
            } else {
                // The current forced flag is kept only if the first package is installed and the
                // second reports a version code of at least 32099. Otherwise it is cleared.
                miFitAppForce = AppUtils2.isPackageInstalled(context, AppStrings.stringOne) && AppUtils2.getPackageVersionCode(context, AppStrings.stringTwo) >= 32099 ? miFitAppForce : false;
            }
        }
    }

    public final void setPai(boolean pai) {
        this.pai = pai;
    }

    public final void setSleepGraphDetailsHeartAvgMode(boolean sleepGraphDetailsHeartAvgMode) {
        this.sleepGraphDetailsHeartAvgMode = sleepGraphDetailsHeartAvgMode;
    }

    public final void setSyncAutoGSheets(boolean syncAutoGSheets) {
        this.syncAutoGSheets = syncAutoGSheets;
    }

    /**
     * Values above 2 are reset to 0 before being stored.
     */
    public final void setWearLocation(byte wearLocation) {
        if (wearLocation > 2) {
            wearLocation = 0;
        }
        this.wearLocation = wearLocation;
    }

    public final void setWorkoutAssistanceRunnerTTS(boolean workoutAssistanceRunnerTTS) {
        this.workoutAssistanceRunnerTTS = workoutAssistanceRunnerTTS;
    }

    public final void setXiaomiWearableAppForce(boolean xiaomiWearableAppForce) {
        this.xiaomiWearableAppForce = xiaomiWearableAppForce;
    }

    public final ProfileData profileData() {
        return getProfileData();
    }

    /**
     * This settings object as one entry of the profile list: the name it is stored under and the
     * settings themselves.
     */
    public final ProfileData getProfileData() {
        return new ProfileData(profileName(), this);
    }

    /**
     * With fromUserInfo, byte 5 of userInfo is read as an age and overwrites birthdayYear. This
     * happens only when userInfo has more than 6 bytes.
     */
    public final int getAge(boolean fromUserInfo) {
        if (fromUserInfo) {
            byte[] userInfo = this.userInfo;
            if (userInfo != null && userInfo.length > 6) {
                birthdayYear = Calendar.getInstance().get(Calendar.YEAR) - this.userInfo[5];
            }
        }
        int age = Calendar.getInstance().get(Calendar.YEAR) - birthdayYear;
        // Implausible ages fall back to a birth year of 1990
        if (age > 110) {
            return Calendar.getInstance().get(Calendar.YEAR) - 1990;
        }
        return age;
    }

    /**
     * Built lazily from the order provider that matches the device family, then cached. If the
     * device is in none of the families, it stays null and the lookup is repeated on the next
     * call.
     */
    public final int[] getBandMenuShortcutOrder() {
        if (bandMenuShortcutOrder == null) {
            String token = RandomTokens.TOKEN;
            if (isMiBandFamily()) {
                if (isMiBandNewMenu()) {
                    bandMenuShortcutOrder = new BandMenuOrderProvider().getOrderArray(this);
                } else {
                    bandMenuShortcutOrder = new MenuOrderProvider2().getOrderArray(this);
                }
            } else if (isAmazfitWatchFamily()) {
                bandMenuShortcutOrder = new WatchMenuOrderProvider().getOrderArray(this);
            } else if (isAmazfitBandFamily()) {
                bandMenuShortcutOrder = new MenuOrderHelper().getOrderArray(this);
            }
        }
        return bandMenuShortcutOrder;
    }

    public final int getCaloriesGraphInterval() {
        return caloriesGraphInterval;
    }

    /**
     * A stored colour of 0 means unset and yields the default resource colour. Because of this, a
     * literal 0 colour cannot be kept.
     */
    public final int getHeartZone2Color(Context context) {
        int heartZone2Color = this.heartZone2Color;
        return heartZone2Color == 0 ? ContextCompat.getColor(context, R.color.heartZone2Default) : heartZone2Color;
    }

    /**
     * Stored values 0 and 1 both normalise to 1 and are written back. Any other value is returned
     * unchanged.
     */
    public final int getMapsType() {
        int mapsType = this.mapsType;
        if (mapsType != 0 && mapsType != 1) {
            return mapsType;
        }
        this.mapsType = 1;
        return 1;
    }

    /**
     * Returns the first custom icon whose icon id matches, or null when there is none. The list is
     * created on first access, so it is never null afterwards.
     */
    public final NotificationIcon getNotifIconCustom(int icon) {
        ArrayList<NotificationIcon> notifIconsCustom = this.notifIconsCustom;
        if (notifIconsCustom == null) {
            notifIconsCustom = new ArrayList<>();
            this.notifIconsCustom = notifIconsCustom;
        }
        for (NotificationIcon notificationIcon : notifIconsCustom) {
            if (notificationIcon.icon == icon) {
                return notificationIcon;
            }
        }
        return null;
    }

    public final int getSleepSyncMode() {
        return sleepSyncMode;
    }

    public final String getWeatherAqi() {
        return weatherAqi;
    }

    public final int getWorkoutHeartLowAlertInterval() {
        return workoutHeartLowAlertInterval;
    }

    public final boolean isAllowKillNotify() {
        return allowKillNotify;
    }

    /**
     * The device-name test applies only while the band source is unset. Otherwise, only source ids
     * 207 and 210 match. Both paths also require a GTS-family device.
     */
    public final boolean isGts2e() {
        return isGtsBand() && (isBandSourceUnset() && getMiBandName().contains("gts") && getMiBandName().endsWith("2")
                && (getMiBandName().contains("2e") || getMiBandName().contains("2 e"))
                || bandSource == 207 || bandSource == 210);
    }

    /**
     * For call actions, returns true when any of answer, reject or mute is enabled with mode 0.
     * Otherwise, returns the general button-action switch.
     */
    public final boolean isButtonActionActive(boolean callActions) {
        if (callActions) {
            return buttonAnswerCall && buttonAnswerCallMode == 0 || buttonRejectCall && buttonRejectCallMode == 0
                    || buttonMuteCall && buttonMuteCallMode == 0;
        }
        return buttonActionEnabled;
    }

    public final boolean isDisableHomeReminder() {
        return disableHomeReminder;
    }

    public final boolean isEnableNotifyLog() {
        return enableNotifyLog;
    }

    /**
     * Tests whether the time of day of ts falls inside the weekday sleeping window or, when
     * enabled, the additional silent window. Only hours and minutes are compared, after
     * reformatting each time as "HH:mm". With the weekend option on and disregardWeekend false,
     * Saturday and Sunday always return false here.
     */
    public final boolean isInSleepingTime(long ts, boolean disregardWeekend) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ts);
        if (!disregardWeekend && sleepingTimeWeekend) {
            int day = cal.get(Calendar.DAY_OF_WEEK);
            if (day == Calendar.SATURDAY || day == Calendar.SUNDAY)
                return false;
        }
        boolean sleep = false;
        boolean additionalSleep = false;
        // Any exception, including a null sleeping time, is printed and swallowed. The result then
        // keeps only what was already computed, so the method returns false rather than throwing.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date currentDate = sdf.parse(sdf.format(cal.getTime()));
            Date startDate = sdf.parse(sdf.format(sleepingTimeStart.getTime()));
            Date endDate = sdf.parse(sdf.format(sleepingTimeEnd.getTime()));
            // An end earlier than the start means the window crosses midnight. For example, 23:00
            // to 07:00 matches 23:30 and 02:30 but not 12:00. Both ends are inclusive in either
            // branch. If start equals end, only that single minute matches.
            if (endDate.before(startDate)) {
                sleep = (currentDate.after(startDate) || currentDate.before(endDate) || currentDate.equals(startDate) || currentDate.equals(endDate));
            } else {
                sleep = (currentDate.after(startDate) && currentDate.before(endDate) || currentDate.equals(startDate) || currentDate.equals(endDate));
            }
            // The additional silent window is merged with OR. It can extend the sleeping time but
            // never shorten it.
            if (additionalSilentTime) {
                Date additionalStartDate = sdf.parse(sdf.format(getAdditionalSilentTimeStart().getTime()));
                Date additionalEndDate = sdf.parse(sdf.format(getAdditionalSilentTimeEnd().getTime()));

                if (additionalEndDate.before(additionalStartDate)) {
                    additionalSleep = (currentDate.after(additionalStartDate) || currentDate.before(additionalEndDate) || currentDate.equals(additionalStartDate) || currentDate.equals(additionalEndDate));
                } else {
                    additionalSleep = (currentDate.after(additionalStartDate) && currentDate.before(additionalEndDate) || currentDate.equals(additionalStartDate) || currentDate.equals(additionalEndDate));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sleep || additionalSleep;
    }

    public final boolean isNotificationHideMode() {
        return notificationHideMode;
    }

    public final boolean isSleepGraphDayHeartMin() {
        return sleepGraphDayHeartMin;
    }

    public final boolean isWakeUpSmartAlarmRing() {
        return wakeUpSmartAlarmRing;
    }

    public final boolean isWorkoutHeartAlertLowDisplay() {
        return workoutHeartAlertLowDisplay;
    }

    public final void setAdditionalSilentTimeEndWeekend(GregorianCalendar additionalSilentTimeEndWeekend) {
        this.additionalSilentTimeEndWeekend = additionalSilentTimeEndWeekend;
    }

    public final void setBirthdayDay(byte birthdayDay) {
        this.birthdayDay = birthdayDay;
    }

    public final void setCallerNameField(int callerNameField) {
        this.callerNameField = callerNameField;
    }

    public final void setDisableTabCall(boolean disableTabCall) {
        this.disableTabCall = disableTabCall;
    }

    public final void setGmapsTitleFields(String gmapsTitleFields) {
        this.gmapsTitleFields = gmapsTitleFields;
    }

    public final void setHeartZone6Color(int heartZone6Color) {
        this.heartZone6Color = heartZone6Color;
    }

    public final void setLeanBodyMassFormula(int leanBodyMassFormula) {
        this.leanBodyMassFormula = leanBodyMassFormula;
    }

    public final void setMiband2NotificationLostEnd(int miband2NotificationLostEnd) {
        this.miband2NotificationLostEnd = miband2NotificationLostEnd;
    }

    public final void setPhoneBluetooth42(boolean phoneBluetooth42) {
        this.phoneBluetooth42 = phoneBluetooth42;
    }

    public final void setSleepGraphInterval(int sleepGraphInterval) {
        this.sleepGraphInterval = sleepGraphInterval;
    }

    public final void setTaskerEnable(boolean taskerEnable) {
        this.taskerEnable = taskerEnable;
    }

    public final void setWeatherAqi(String weatherAqi) {
        this.weatherAqi = weatherAqi;
    }

    public final void setWorkoutAssistanceTimer(int workoutAssistanceTimer) {
        this.workoutAssistanceTimer = workoutAssistanceTimer;
    }

    public final void setZenMode(int zenMode) {
        this.zenMode = zenMode;
    }

    public final String profileName() {
        return getProfileName();
    }

    public final String getAiCreditsToken() {
        return aiCreditsToken;
    }

    public final int getCaloriesUnit() {
        return caloriesUnit;
    }

    public final int getHeartZone3() {
        return heartZone3;
    }

    /**
     * Reads the raw field, not getMapsType(). Values 0, 1 and any unlisted value all show the
     * normal map label, and 32 shows the biking label.
     */
    public final String getMapsTypeName(Context context) {
        int mapsType = this.mapsType;
        if (mapsType == 2) {
            return context.getString(R.string.map_type_satellite);
        }
        if (mapsType == 3) {
            return context.getString(R.string.map_type_terrain);
        }
        if (mapsType == 4) {
            return context.getString(R.string.map_type_hybrid);
        }
        if (mapsType == 32) {
            return context.getString(R.string.fit_biking);
        }
        return context.getString(R.string.map_type_normal);
    }

    /**
     * Never returns null. An empty list is created and stored on first access, so entries added to
     * the returned list are kept.
     */
    public final ArrayList getNotifIconsCustom() {
        ArrayList<NotificationIcon> notifIconsCustom = this.notifIconsCustom;
        if (notifIconsCustom == null) {
            notifIconsCustom = new ArrayList<>();
            this.notifIconsCustom = notifIconsCustom;
        }
        return notifIconsCustom;
    }

    public final Calendar getSleepingTimeEnd() {
        return sleepingTimeEnd;
    }

    /**
     * A null weather value is replaced by an empty string and stored, so callers never receive
     * null.
     */
    public final String getWeatherCurrent() {
        String weatherCurrent = this.weatherCurrent;
        if (weatherCurrent == null) {
            weatherCurrent = "";
            this.weatherCurrent = "";
        }
        return weatherCurrent;
    }

    public final int getWorkoutHeartRangeFilterEnd() {
        return workoutHeartRangeFilterEnd;
    }

    /**
     * True only for a Xiaomi device whose stored source is one of the listed ids. It is never true
     * while the source is unset.
     */
    public final boolean isXiaomiBandSource() {
        return isBandSupportingFeatureA() && (bandSource == 8913152 || bandSource == 8913153 || bandSource == 8913155
                || bandSource == 8913159 || bandSource == 10092800 || bandSource == 10092801
                || bandSource == 10092803 || bandSource == 10092807 || bandSource == 10617091);
    }

    /**
     * By name, names containing "mini", "2e" or "2 e" are excluded so that those variants are not
     * taken for this model. By id, only 77, 78 and 245 match.
     */
    public final boolean isGts2() {
        return isGtsBand() && (isBandSourceUnset() && getMiBandName().contains("gts") && getMiBandName().endsWith("2")
                && !getMiBandName().contains("mini") && !getMiBandName().contains("2e") && !getMiBandName().contains("2 e")
                || bandSource == 77 || bandSource == 78 || bandSource == 245);
    }

    public final boolean isButtonAnswerCall() {
        return buttonAnswerCall;
    }

    public final boolean isDisableHomeSleep() {
        return disableHomeSleep;
    }

    /**
     * Returns the fitness tab flag only for appTheme values 1 to 3. For 0 and 4 or above, it is
     * always false.
     */
    public final boolean isEnableTabFitness() {
        int appTheme = this.appTheme;
        if (appTheme != 0 && appTheme < 4) {
            return enableTabFitness;
        }
        return false;
    }

    /**
     * Weekend counterpart of isInSleepingTime, using the weekend windows. With weekend false, the
     * day-of-week check below is skipped and the weekend windows apply to any day.
     */
    public final boolean isInWeekendSleepingTime(long ts, boolean weekend) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ts);
        // Friday-night rule. When Friday is included and a weekend window crosses midnight, Friday
        // times after that window's start already count. Crossing is judged on hours only, so
        // 23:30 to 23:50 is not treated as crossing. The minute test is strict: with a 23:30
        // start, Friday 23:45 matches but 23:30 does not. This expression sits outside the try
        // block, and it reads both the main and the additional weekend windows.
        boolean fridayOrSaturday = weekend && sleepingTimeWeekendFriday && cal.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY &&
                ((sleepingTimeStartWeekend.get(Calendar.HOUR_OF_DAY) > sleepingTimeEndWeekend.get(Calendar.HOUR_OF_DAY) && (cal.get(Calendar.HOUR_OF_DAY) > sleepingTimeStartWeekend.get(Calendar.HOUR_OF_DAY) || (cal.get(Calendar.HOUR_OF_DAY) == sleepingTimeStartWeekend.get(Calendar.HOUR_OF_DAY) && cal.get(Calendar.MINUTE) > sleepingTimeStartWeekend.get(Calendar.MINUTE)))) ||
                        (getAdditionalSilentTimeStartWeekend().get(Calendar.HOUR_OF_DAY) > getAdditionalSilentTimeEndWeekend().get(Calendar.HOUR_OF_DAY) && (cal.get(Calendar.HOUR_OF_DAY) >  getAdditionalSilentTimeStartWeekend().get(Calendar.HOUR_OF_DAY)  || (cal.get(Calendar.HOUR_OF_DAY) ==  getAdditionalSilentTimeStartWeekend().get(Calendar.HOUR_OF_DAY)  && cal.get(Calendar.MINUTE) > getAdditionalSilentTimeStartWeekend().get(Calendar.MINUTE))))
                );
        if (fridayOrSaturday) {
            return true;
        }
        // Outside the Friday rule, only Saturday and Sunday can match when weekend is true.
        if (weekend) {
            int day = cal.get(Calendar.DAY_OF_WEEK);
            if (day != Calendar.SATURDAY && day != Calendar.SUNDAY) {
                return false;
            }
        }

        boolean sleep = false;
        boolean additionalSleep = false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date currentDate = sdf.parse(sdf.format(cal.getTime()));

            Date startDate = sdf.parse(sdf.format(sleepingTimeStartWeekend.getTime()));
            Date endDate = sdf.parse(sdf.format(sleepingTimeEndWeekend.getTime()));
            if (endDate.before(startDate)) {
                sleep = (currentDate.after(startDate) || currentDate.before(endDate) || currentDate.equals(startDate) || currentDate.equals(endDate));
            } else {
                sleep = (currentDate.after(startDate) && currentDate.before(endDate) || currentDate.equals(startDate) || currentDate.equals(endDate));
            }
            if (additionalSilentTimeWeekend) {
                Date additionalStartDate = sdf.parse(sdf.format(getAdditionalSilentTimeStartWeekend().getTime()));
                Date additionalEndDate = sdf.parse(sdf.format(getAdditionalSilentTimeEndWeekend().getTime()));

                if (additionalEndDate.before(additionalStartDate)) {
                    additionalSleep = (currentDate.after(additionalStartDate) || currentDate.before(additionalEndDate) || currentDate.equals(additionalStartDate) || currentDate.equals(additionalEndDate));
                } else {
                    additionalSleep = (currentDate.after(additionalStartDate) && currentDate.before(additionalEndDate) || currentDate.equals(additionalStartDate) || currentDate.equals(additionalEndDate));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sleep || additionalSleep;
    }

    public final boolean isNotificationHideWeather() {
        return notificationHideWeather;
    }

    public final boolean isSleepGraphDetailsHeartAvgMode() {
        return sleepGraphDetailsHeartAvgMode;
    }

    public final boolean isWakeUpStepsDisabled() {
        return wakeUpStepsDisabled;
    }

    public final boolean isWorkoutHeartAlertLowTTS() {
        return workoutHeartAlertLowTTS;
    }

    public final void setAdditionalSilentTimeStart(GregorianCalendar additionalSilentTimeStart) {
        this.additionalSilentTimeStart = additionalSilentTimeStart;
    }

    public final void setBirthdayMonth(byte birthdayMonth) {
        this.birthdayMonth = birthdayMonth;
    }

    public final void setCaloriesBMRFormula(int caloriesBMRFormula) {
        this.caloriesBMRFormula = caloriesBMRFormula;
    }

    public final void setDisableTabCalories(boolean disableTabCalories) {
        this.disableTabCalories = disableTabCalories;
    }

    public final void setHeartAlertBeforeMeasure(boolean heartAlertBeforeMeasure) {
        this.heartAlertBeforeMeasure = heartAlertBeforeMeasure;
    }

    /**
     * Height and its unit are always stored together, so a value is never paired with a stale
     * unit.
     */
    public final void setHeight(int height, int heightUnit) {
        this.height = height;
        this.heightUnit = heightUnit;
    }

    public final void setLift2Action(int lift2Action) {
        this.lift2Action = lift2Action;
    }

    public final void setMiband2NotificationLostStart(int miband2NotificationLostStart) {
        this.miband2NotificationLostStart = miband2NotificationLostStart;
    }

    public final void setPhoneLostMinutes(int phoneLostMinutes) {
        this.phoneLostMinutes = phoneLostMinutes;
    }

    public final void setSleepHeart(boolean sleepHeart) {
        this.sleepHeart = sleepHeart;
    }

    public final void setTaskerSecret(String taskerSecret) {
        this.taskerSecret = taskerSecret;
    }

    /**
     * Both values are written together, so the timestamp always belongs to the stored weather.
     * Integer division drops the milliseconds, e.g. 1700000000999 ms becomes 1700000000 s.
     */
    public final void setWeatherCurrent(String weatherCurrent) {
        this.weatherCurrent = weatherCurrent;
        // Timestamp in seconds
        weatherCurrentTimestamp = new Date().getTime() / 1000L;
    }

    public final void setWorkoutAssistanceTimer2ShowValue(boolean workoutAssistanceTimer2ShowValue) {
        this.workoutAssistanceTimer2ShowValue = workoutAssistanceTimer2ShowValue;
    }

    public final void setZenModeEnabled(boolean zenModeEnabled) {
        this.zenModeEnabled = zenModeEnabled;
    }

    /**
     * Builds a defaults profile. With skipSetup true it still fills every default but skips init,
     * app loading, reminders, sleepSyncMode and becoming the shared instance.
     */
    public UserPreferences(Context context, boolean skipSetup) {
        // The no-arg defaults run first. The assignments below then override the fields both
        // touch, such as mWorkoutProfiles and transientObjs, with fresh maps.
        this();
        (appMessages = new NotificationRule((String) AppStrings.defaultSmsPackage.get(), context.getString(R.string.app_sms_native))).disabled = true;
        IncomingCall incomingCall = new IncomingCall(context);
        appCallIncoming = incomingCall;
        incomingCall.disabled = true;
        incomingCall.displayTextName = true;
        (appCallMissed = new MissedCallSettings(context)).disabled = true;
        phoneBatteryLow = new CustomNotification(context.getString(R.string.tool_phone_battery_low_title));
        phoneBatteryHigh = new CustomNotification(context.getString(R.string.tool_phone_battery_high_title));
        watchBatteryLow = createCustomNotification(R.string.tool_watch_battery_low_title, context);
        watchBatteryHigh = createCustomNotification(R.string.tool_watch_battery_high_title, context);
        mibandConnected = new CustomNotification(context.getString(R.string.tool_miband_connected_title));
        String notifyFriendTitle = context.getString(R.string.notify_friend_short);
        CustomNotification friendNotification = new CustomNotification(notifyFriendTitle);
        // The friend notification shows its text with icon type 1, hides its title and uses
        // vibrate mode 0.
        friendNotification.displayTextEnabled_v2 = true;
        friendNotification.displayTextIconType_v2 = 1;
        friendNotification.vibrateMode = 0;
        friendNotification.hideNotificationTitle_v2 = true;
        notifyFriend = friendNotification;
        mAppsToNotify = new HashMap<>();
        mCallsToNotify = new HashMap<>();
        mWorkoutProfiles = new HashMap<>();

        (sleepingTimeStart = new GregorianCalendar()).set(Calendar.HOUR_OF_DAY, 22);
        // Minute and second are cleared so each default falls exactly on the hour. The date and
        // millisecond parts stay as they were at creation.
        sleepingTimeStart.set(Calendar.MINUTE, 0);
        sleepingTimeStart.set(Calendar.SECOND, 0);
        (additionalSilentTimeStart = new GregorianCalendar()).set(Calendar.HOUR_OF_DAY, 18);
        additionalSilentTimeStart.set(Calendar.MINUTE, 0);
        additionalSilentTimeStart.set(Calendar.SECOND, 0);
        (sleepingTimeStartWeekend = new GregorianCalendar()).set(Calendar.HOUR_OF_DAY, 23);
        sleepingTimeStartWeekend.set(Calendar.MINUTE, 0);
        sleepingTimeStartWeekend.set(Calendar.SECOND, 0);
        (additionalSilentTimeStartWeekend = new GregorianCalendar()).set(Calendar.HOUR_OF_DAY, 19);
        additionalSilentTimeStartWeekend.set(Calendar.MINUTE, 0);
        additionalSilentTimeStartWeekend.set(Calendar.SECOND, 0);
        (sleepingTimeEnd = new GregorianCalendar()).set(Calendar.HOUR_OF_DAY, 8);
        sleepingTimeEnd.set(Calendar.MINUTE, 0);
        sleepingTimeEnd.set(Calendar.SECOND, 0);
        (additionalSilentTimeEnd = new GregorianCalendar()).set(Calendar.HOUR_OF_DAY, 19);
        additionalSilentTimeEnd.set(Calendar.MINUTE, 0);
        additionalSilentTimeEnd.set(Calendar.SECOND, 0);
        (sleepingTimeEndWeekend = new GregorianCalendar()).set(Calendar.HOUR_OF_DAY, 9);
        sleepingTimeEndWeekend.set(Calendar.MINUTE, 0);
        sleepingTimeEndWeekend.set(Calendar.SECOND, 0);
        (additionalSilentTimeEndWeekend = new GregorianCalendar()).set(Calendar.HOUR_OF_DAY, 20);
        additionalSilentTimeEndWeekend.set(Calendar.MINUTE, 0);
        additionalSilentTimeEndWeekend.set(Calendar.SECOND, 0);

        sleepIncludeAwakeMinutes = true;
        // Left at the creation moment, with no fields cleared.
        wakeUpTime = new GregorianCalendar();
        mAppsCustomToNotify = new HashMap<>();
        mRemindersToNotify = new HashMap<>();

        smartAlarm1 = new SmartAlarm(0);
        smartAlarm2 = new SmartAlarm(1);
        smartAlarm3 = new SmartAlarm(3);
        smartAlarm4 = new SmartAlarm(4);
        smartAlarm5 = new SmartAlarm(5);
        smartAlarm6 = new SmartAlarm(6);
        smartAlarm7 = new SmartAlarm(7);
        smartAlarm8 = new SmartAlarm(8);

        timer = new Timer2();

        wakeUpEnabled = false;
        buttonAction = 0;
        button2Action = 28;
        button3Action = 45;
        buttonHeartModeZeroOnly = true;
        buttonCheckMusicPlayerOpen = true;
        buttonMusicRunning = true;
        remindScreenOn = true;
        continueRemindAfterUnlock = true;
        autoRefreshWidgetMinutes = 30;
        autoSyncDataMiBandMinutes = 30;
        foregroundService = true;
        userAgreeOreoNotifLimitation = true;
        alertLicenseCheck2 = true;

        // No start padding from Android 12 on or with a compact layout; otherwise 18.
        notificationNotifyPaddingStart = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ||
                AppUtils2.hasNoNotificationPadding()) ? 0 : 18;
        // Only some Xiaomi models on Android 10+ need a custom notification background
        notificationBackgroundColorCustomROM = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                (Build.PRODUCT != null && Build.PRODUCT.toLowerCase().contains("daisy") ||
                        Build.PRODUCT != null && Build.PRODUCT.toLowerCase().contains("jasmine") ||
                        Build.PRODUCT != null && Build.PRODUCT.toLowerCase().contains("tissot") ||
                        Build.PRODUCT != null && Build.PRODUCT.toLowerCase().contains("bamboo")) &&
                (Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains("xiaomi"));
        notificationSmallModeS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
        notificationHideHeart = true;
        disableAutoBackup = true;
        hideTheme11Shortcut = true;
        launcherTheme = 1;
        disableHomeHelp = true;
        disableHomeButton = true;
        disableHomeNotifyFriend = true;
        menstruationSmartPredict = true;
        highlightWeekendsDayCharts = true;
        // Taken from the default locale when the profile is created; a later locale change does
        // not update it.
        distanceUnit = AppUtils2.getDefaultDistanceUnit(Locale.getDefault());
        dataExportFileFormat = 1;

        disableHomeCalories = true;
        disableHomeTools = true;
        disableHomePowerNap = true;
        disableHomeTimer = true;
        notificationHideButton = true;

        weatherDisable = true;
        weatherProvider = 3;

        heartMonitorMode = 0;
        heartMonitorInterval = 60; //In minutes
        // Milliseconds from midnight: 28800000 / 3600000 = 8 gives 08:00, and 79200000 / 3600000 =
        // 22 gives 22:00.
        heartMonitorPeriodStart = 28800000L; //In milliseconds
        heartMonitorPeriodEnd = 79200000L; //In milliseconds
        // 43200000 / 3600000 = 12 hours.
        gfitAutoSyncPeriod = 43200000; //In milliseconds

        // Build.MANUFACTURER is lowercased without a null check. If that throws,
        // waitBluetoothSearch keeps the value just set and buttonAnswerCallMethodMedia stays
        // false.
        try {
            waitBluetoothSearch = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
            buttonAnswerCallMethodMedia =
                    Build.MANUFACTURER.toLowerCase().contains("xiaomi") && Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
        } catch (Exception e) {
        }

        stepsAutoRefresh = 600000L; // 10 minutes
        stepsGraphInterval = 5;

        heartGraphCollapse = true;

        heartGraphInterval = 0; //Auto

        weightGraphInterval = 0; //Auto
        heartGraphShowSleep = true;

        homeHeartMode = 1;

        heartMonitorOptimizeDisable = true;

        workoutIgnoreNotifications = true;
        workoutAutoPauseSpeed = 4;
        workoutInfoMainMode = 8;
        workoutInfo1Mode = 9;

        sleepGraphInterval = 0;
        caloriesGraphInterval = 5;

        miBand2DisplaySteps = true;
        miBand2DisplayDistance = true;
        miBand2DisplayHeartRate = true;
        miBand2DisplayBattery = true;
        miBand2DisplayExercise = true;
        miBand2GoalNotifications = true;
        miBand2DateTimeFormat = true;

        amazfitMenuDisplayStatus = true;
        amazfitMenuDisplayActivity = true;
        amazfitMenuDisplayWeather = true;
        amazfitMenuDisplayAlarm = true;
        amazfitMenuDisplayTimer = true;
        amazfitMenuDisplayCompass = true;
        amazfitMenuDisplaySettings = true;
        amazfitMenuWeatherShortcut = true;
        amazfitMenuDoneSync589 = true;
        mibandMenuDisplayNotifications = true;
        mibandMenuDisplayMore = true;
        amazfitMenuDisplayMusic = true;

        buttonFindMyPhoneAction = 44;
        buttonFindMyPhoneActionEnabled = true;
        buttonSilentPhoneAction = 100;
        buttonSilentPhoneActionEnabled = true;

        buttonMusicActions = ButtonAction.getDefaultActions(context);

        // Minutes from midnight: 7 * 60 = 420 and 22 * 60 = 1320.
        miband2WristStart = 7 * 60; // 07:00
        miband2WristEnd = 22 * 60; // 22:00
        miband2NotificationLostStart = 7 * 60; // 07:00
        miband2NotificationLostEnd = 22 * 60; // 22:00

        modeFirstNotificationTime = true;
        disableSaveConfirmation = true;
        earlyBirdLevel = 2;
        powerNapMinutes = 20;
        gmapsCustomIcons = new HashMap<>();

        setSyncDisabled(false);
        transientObjs = new HashMap<>();
        // version, versionInstalled and lastAppUpdateAlert all start at the current version code.
        version = AppUtils2.getVersionCode();
        versionInstalled = AppUtils2.getVersionCode();
        lastAppUpdateAlert = version;
        justInstalledCheckBackup = true;

        // Full setup only for a real instance, which then becomes the shared one
        if (!skipSetup) {
            // Setup runs in this order: init, then the app list, then default reminders, and only
            // then is the instance published as shared. If init or the reminder step throws,
            // INSTANCE keeps its old value.
            SettingsMigrator.migrate(context, this);
            try {
                // A failure while loading apps is swallowed so the remaining setup and the
                // INSTANCE assignment still happen.
                loadAppsToNotify(context);
            } catch (Exception e) {
            }
            // Set only on the full setup path; skipSetup profiles keep the field's own default.
            sleepSyncMode = 2;
            addDefaultReminders(context, this);
            INSTANCE = this;
        }
    }

    /**
     * Gson can create instances through this no-arg constructor. Values set here then remain for
     * any field missing from the JSON.
     */
    public UserPreferences() {
        // Starts as an empty array, not null.
        userInfo = new byte[0];
        userAgreement = false;
        notificationTextReplace = new HashMap<>();
        wakeUpCustomPattern = "300,600,300,600,300";
        stepsMaxDaily = 100000;
        heartGraphHideDiffPerc = 20;
        heartGraphHideDiffMinutes = 5;
        mWorkoutProfiles = new HashMap<>();
        workoutStartDelay = 5;
        quickRepliesCustom = new HashMap<>();
        nativeCallRejectMessages = new HashMap<>();
        zeppOSMapsVibration = -1;
        zeppOSOsmVibration = -1;
        zeppOSKomootVibration = -1;
        transientObjs = new HashMap<>();
        this.buildNull = false;
        // Each instance gets its own single-thread executor, so tasks submitted to it run one at a
        // time in order.
        this.executor = Executors.newSingleThreadExecutor();
        // Repeated here so instances built without the full constructor also start with the
        // foreground service on.
        this.foregroundService = true;
    }

    public final boolean isLimitedWatch() {
        return limitedWatch;
    }

    public final boolean isDataSyncOnlyMode() {
        return dataSyncOnlyMode;
    }

    public final boolean isDeviceDisabled() {
        return deviceDisabled;
    }

    public final boolean isHomeUtilitiesHidden() {
        return homeUtilitiesHidden;
    }

    public final boolean isNavigationCompactMode() {
        return navigationCompactMode;
    }

    public final boolean isAlternativeCharset() {
        return alternativeCharset;
    }

    public final boolean isConnectionPaused() {
        return connectionPaused;
    }

    public final boolean isEmojiStripped() {
        return emojiStripped;
    }

    public final boolean isEmojiPreserved() {
        return emojiPreserved;
    }

    public final boolean isNavigationSecondarySymbols() {
        return navigationSecondarySymbols;
    }

    public final boolean isNavigationAlternateSymbols() {
        return navigationAlternateSymbols;
    }

    public final boolean isWorkoutTextEnabled() {
        return workoutTextEnabled;
    }

    public final boolean isDualConnection() {
        return dualConnection;
    }

    public final boolean isKeepAccents() {
        return keepAccents;
    }

    public final boolean isLimitCheckDisabled() {
        return limitCheckDisabled;
    }

    public final boolean isModeEnabled() {
        return modeEnabled;
    }

    public final void setModeEnabled(boolean modeEnabled) {
        this.modeEnabled = modeEnabled;
    }

    public final boolean isNotificationForwardingExternal() {
        return notificationForwardingExternal;
    }

    public final boolean isScanDisabled() {
        return scanDisabled;
    }

    public final boolean isShowCallerName() {
        return showCallerName;
    }

    public final boolean isSimplifiedMode() {
        return simplifiedMode;
    }

    public final boolean isStepsFromPhone() {
        return stepsFromPhone;
    }

    public final boolean isAlarmNotificationEnabled() {
        return alarmNotificationEnabled;
    }

    public final boolean isAlexaEnabled() {
        return alexaEnabled;
    }

    public final boolean isAlexaHidden() {
        return alexaHidden;
    }

    public final boolean isBackupCheckRelaxed() {
        return backupCheckRelaxed;
    }

    public final boolean isBandSyncEnabledForCounter() {
        return bandSyncEnabledForCounter;
    }

    public final boolean isConnectionCheckEnabled() {
        return connectionCheckEnabled;
    }

    public final boolean isCustomVibrationEnabled() {
        return customVibrationEnabled;
    }

    public final boolean isDeviceOptionEnabled() {
        return deviceOptionEnabled;
    }

    public final void setDeviceOptionEnabled(boolean deviceOptionEnabled) {
        this.deviceOptionEnabled = deviceOptionEnabled;
    }

    public final boolean isExtendedMode() {
        return extendedMode;
    }

    public final boolean isHeartMeasureKeepConnected() {
        return heartMeasureKeepConnected;
    }

    public final boolean isHeartMonitorKeepConnected() {
        return heartMonitorKeepConnected;
    }

    public final boolean isKeepNotificationsEnabled() {
        return keepNotificationsEnabled;
    }

    public final boolean isLegacyCallMode() {
        return legacyCallMode;
    }

    public final boolean isNoDisturbSyncEnabled() {
        return noDisturbSyncEnabled;
    }

    public final boolean isNotifyWhenScreenOn() {
        return notifyWhenScreenOn;
    }

    public final boolean isPairedDirectly() {
        return pairedDirectly;
    }

    public final boolean isShowOnBandEnabled() {
        return showOnBandEnabled;
    }

    public final boolean isTaskerSensorDataEnabled() {
        return taskerSensorDataEnabled;
    }

    public final boolean isTextFormatterKeepLayout() {
        return textFormatterKeepLayout;
    }

    public final boolean isWorkoutServiceEnabled() {
        return workoutServiceEnabled;
    }

    public final boolean isIntegrityWarningShown() {
        return integrityWarningShown;
    }

    public final void setIntegrityWarningShown(boolean integrityWarningShown) {
        this.integrityWarningShown = integrityWarningShown;
    }

    public final void setOfficialAppMissing(boolean officialAppMissing) {
        this.officialAppMissing = officialAppMissing;
    }

    public final void setSleepingTimeSync(boolean sleepingTimeSync) {
        this.sleepingTimeSync = sleepingTimeSync;
    }

    public final boolean isHomeStepsHiddenInMode() {
        return homeStepsHiddenInMode;
    }

    public final boolean isHomeAlarmsCardHidden() {
        return homeAlarmsCardHidden;
    }

    public final boolean isHomeAlarmsHiddenInMode() {
        return homeAlarmsHiddenInMode;
    }

    public final boolean isHomeButtonHiddenInMode() {
        return homeButtonHiddenInMode;
    }

    public final boolean isHomeCaloriesHiddenInMode() {
        return homeCaloriesHiddenInMode;
    }

    public final boolean isHomeExtrasHidden() {
        return homeExtrasHidden;
    }

    public final boolean isHomeHeartHiddenInMode() {
        return homeHeartHiddenInMode;
    }

    public final boolean isHomeNotifyFriendHiddenInMode() {
        return homeNotifyFriendHiddenInMode;
    }

    public final boolean isHomeReminderHiddenInMode() {
        return homeReminderHiddenInMode;
    }

    public final boolean isHomeSleepHiddenInMode() {
        return homeSleepHiddenInMode;
    }

    public final boolean isHomeSpo2HiddenInMode() {
        return homeSpo2HiddenInMode;
    }

    public final boolean isHomeStressHiddenInMode() {
        return homeStressHiddenInMode;
    }

    public final boolean isHomeToolsHiddenInMode() {
        return homeToolsHiddenInMode;
    }

    public final boolean isHomeWeightHiddenInMode() {
        return homeWeightHiddenInMode;
    }

    public final boolean isHomeWorkoutHiddenInMode() {
        return homeWorkoutHiddenInMode;
    }

    public final boolean isActionsHidden() {
        return actionsHidden;
    }

    public final boolean isActivitySyncDisabled() {
        return activitySyncDisabled;
    }

    public final boolean isAlarmVibrationEnabled() {
        return alarmVibrationEnabled;
    }

    public final boolean isAlarmsDisabled() {
        return alarmsDisabled;
    }

    public final void setAlarmsDisabled(boolean alarmsDisabled) {
        this.alarmsDisabled = alarmsDisabled;
    }

    public final boolean isAlexaTimeoutDisabled() {
        return alexaTimeoutDisabled;
    }

    public final boolean isAnimationsDisabled() {
        return animationsDisabled;
    }

    public final boolean isAutoSave() {
        return autoSave;
    }

    public final boolean isAutoSyncOn() {
        return autoSyncOn;
    }

    public final boolean isAutoSyncWatchData() {
        return autoSyncWatchData;
    }

    public final boolean isBitmapFitEnabled() {
        return bitmapFitEnabled;
    }

    public final boolean isBluetoothResetDisabled() {
        return bluetoothResetDisabled;
    }

    public final boolean isButtonActionsDisabled() {
        return buttonActionsDisabled;
    }

    public final boolean isButtonHelpSkipped() {
        return buttonHelpSkipped;
    }

    public final boolean isButtonNotificationAction() {
        return buttonNotificationAction;
    }

    public final boolean isCallEndEnabled() {
        return callEndEnabled;
    }

    public final boolean isCallNotificationDisabled() {
        return callNotificationDisabled;
    }

    public final boolean isCustomRepeatMode() {
        return customRepeatMode;
    }

    public final boolean isDetailedStepsSync() {
        return detailedStepsSync;
    }

    public final boolean isDisableTabDevice() {
        return disableTabDevice;
    }

    public final boolean isDisplayHidden() {
        return displayHidden;
    }

    public final boolean isDisplaySettingsHidden() {
        return displaySettingsHidden;
    }

    public final boolean isDisplayTestDisabled() {
        return displayTestDisabled;
    }

    public final boolean isDoNotDisturb() {
        return doNotDisturb;
    }

    public final boolean isDuplicateCheckDisabled() {
        return duplicateCheckDisabled;
    }

    public final boolean isEmojiSupportEnabled() {
        return emojiSupportEnabled;
    }

    public final boolean isExtendedRefreshEnabled() {
        return extendedRefreshEnabled;
    }

    public final boolean isExtendedRefreshForced() {
        return extendedRefreshForced;
    }

    public final boolean isExternalSyncEnabled() {
        return externalSyncEnabled;
    }

    public final boolean isFastWorkoutUpdate() {
        return fastWorkoutUpdate;
    }

    public final boolean isFirmwareForceEnabled() {
        return firmwareForceEnabled;
    }

    public final boolean isFirmwareSafeModeEnabled() {
        return firmwareSafeModeEnabled;
    }

    public final boolean isFirmwareWarningSkipped() {
        return firmwareWarningSkipped;
    }

    public final boolean isForceNewProtocol() {
        return forceNewProtocol;
    }

    public final boolean isForceScanEnabled() {
        return forceScanEnabled;
    }

    public final boolean isForceSyncReset() {
        return forceSyncReset;
    }

    public final boolean isGPSInitialDataFix() {
        return gPSInitialDataFix;
    }

    public final boolean isHealthSyncEnabled() {
        return healthSyncEnabled;
    }

    public final boolean isHeartDataProcessingEnabled() {
        return heartDataProcessingEnabled;
    }

    public final boolean isHeartManualEntry() {
        return heartManualEntry;
    }

    public final boolean isHeartSamplesKept() {
        return heartSamplesKept;
    }

    public final boolean isHeartTileEnabled() {
        return heartTileEnabled;
    }

    public final boolean isHeartZeroSkipped() {
        return heartZeroSkipped;
    }

    public final boolean isHeartZoneEnabled() {
        return heartZoneEnabled;
    }

    public final boolean isIconTextNotificationEnabled() {
        return iconTextNotificationEnabled;
    }

    public final boolean isIntegrationEnabled() {
        return integrationEnabled;
    }

    public final boolean isIntegrationsHidden() {
        return integrationsHidden;
    }

    public final boolean isKeepAliveEnabled() {
        return keepAliveEnabled;
    }

    public final boolean isLiveModeEnabled() {
        return liveModeEnabled;
    }

    public final boolean isLongTextEnabled() {
        return longTextEnabled;
    }

    public final boolean isMissedNotificationsEnabled() {
        return missedNotificationsEnabled;
    }

    public final boolean isNightGapFilterEnabled() {
        return nightGapFilterEnabled;
    }

    public final boolean isNotificationsDisabled() {
        return notificationsDisabled;
    }

    public final boolean isOfficialAutostartEnabled() {
        return officialAutostartEnabled;
    }

    public final boolean isOnlyWhenConnected() {
        return onlyWhenConnected;
    }

    public final boolean isOrientationLocked() {
        return orientationLocked;
    }

    public final boolean isPermissionPromptDisabled() {
        return permissionPromptDisabled;
    }

    public final boolean isPreTextStepEnabled() {
        return preTextStepEnabled;
    }

    public final boolean isQuickCharacterTest() {
        return quickCharacterTest;
    }

    public final boolean isReconnectConfirmDisabled() {
        return reconnectConfirmDisabled;
    }

    public final boolean isReconnectViaNotification() {
        return reconnectViaNotification;
    }

    public final boolean isRemindModeHidden() {
        return remindModeHidden;
    }

    public final boolean isRemindRepeatDisabled() {
        return remindRepeatDisabled;
    }

    public final boolean isReplaceSymbols() {
        return replaceSymbols;
    }

    public final boolean isRichTextEnabled() {
        return richTextEnabled;
    }

    public final boolean isRingerControlDisabled() {
        return ringerControlDisabled;
    }

    public final boolean isSasAlarmOnBand() {
        return sasAlarmOnBand;
    }

    public final boolean isSasAlarmOnPhone() {
        return sasAlarmOnPhone;
    }

    public final boolean isSasAlarmProOnBand() {
        return sasAlarmProOnBand;
    }

    public final boolean isSasNextAlarmEnabled() {
        return sasNextAlarmEnabled;
    }

    public final boolean isSaveOnBack() {
        return saveOnBack;
    }

    public final boolean isSendLocationEnabled() {
        return sendLocationEnabled;
    }

    public final boolean isServerDisabled() {
        return serverDisabled;
    }

    public final boolean isShowAppLedColor() {
        return showAppLedColor;
    }

    public final boolean isSleepAsAndroidAlarm() {
        return sleepAsAndroidAlarm;
    }

    public final boolean isSleepCheckEnabled() {
        return sleepCheckEnabled;
    }

    public final boolean isSleepHeartIntervalsAvg() {
        return sleepHeartIntervalsAvg;
    }

    public final boolean isSleepHeartMonitorStop() {
        return sleepHeartMonitorStop;
    }

    public final boolean isSleepHeartRateDisabled() {
        return sleepHeartRateDisabled;
    }

    public final boolean isSleepIconHidden() {
        return sleepIconHidden;
    }

    public final boolean isSleepSplitEnabled() {
        return sleepSplitEnabled;
    }

    public final boolean isSleepUseDeviceParser() {
        return sleepUseDeviceParser;
    }

    public final boolean isSlowWarningDisabled() {
        return slowWarningDisabled;
    }

    public final boolean isSnoozeEarlyStart() {
        return snoozeEarlyStart;
    }

    public final boolean isStepCounterEnabled() {
        return stepCounterEnabled;
    }

    public final boolean isStepsScrollDisabled() {
        return stepsScrollDisabled;
    }

    public final boolean isStrongVibration() {
        return strongVibration;
    }

    public final boolean isSyncActionEnabled() {
        return syncActionEnabled;
    }

    public final boolean isTelecomForwardEnabled() {
        return telecomForwardEnabled;
    }

    public final boolean isTextFormatterEnabled() {
        return textFormatterEnabled;
    }

    public final boolean isTextNumberDisplayEnabled() {
        return textNumberDisplayEnabled;
    }

    public final boolean isTextPostProcessing() {
        return textPostProcessing;
    }

    public final boolean isTextTransformDisabled() {
        return textTransformDisabled;
    }

    public final boolean isTextWrapBreakWords() {
        return textWrapBreakWords;
    }

    public final boolean isTextWrapDisabled() {
        return textWrapDisabled;
    }

    public final boolean isTimeSpanText() {
        return timeSpanText;
    }

    public final boolean isTimerLegacyEnabled() {
        return timerLegacyEnabled;
    }

    public final boolean isToastDisabled() {
        return toastDisabled;
    }

    public final boolean isTransliterationHintHidden() {
        return transliterationHintHidden;
    }

    public final boolean isUppercaseText() {
        return uppercaseText;
    }

    public final boolean isWakeUpSilent() {
        return wakeUpSilent;
    }

    public final boolean isWakeUpVibrationEnabled() {
        return wakeUpVibrationEnabled;
    }

    public final boolean isWatchfaceBuilderEnabled() {
        return watchfaceBuilderEnabled;
    }

    public final boolean isWearModeForced() {
        return wearModeForced;
    }

    public final boolean isWorkoutGpsOverridden() {
        return workoutGpsOverridden;
    }

    public final boolean isWorkoutHeartSpikeFilter() {
        return workoutHeartSpikeFilter;
    }

    public final boolean isWorkoutLiveUpdateDisabled() {
        return workoutLiveUpdateDisabled;
    }

    public final boolean isWorkoutPauseDisabled() {
        return workoutPauseDisabled;
    }

    public final boolean isWorkoutSyncEnabled() {
        return workoutSyncEnabled;
    }

    public final boolean isZeppAppPreferred() {
        return zeppAppPreferred;
    }

    public final void setOpenSettingsBackground(boolean openSettingsBackground) {
        this.openSettingsBackground = openSettingsBackground;
    }

    public final void setWeightOptionEnabled(boolean weightOptionEnabled) {
        this.weightOptionEnabled = weightOptionEnabled;
    }

    public final void setFirstSetup(boolean firstSetup) {
        this.firstSetup = firstSetup;
    }

    public final boolean isSnoozeActive() {
        return snoozeActive;
    }

    public final void setSnoozeActive(boolean snoozeActive) {
        this.snoozeActive = snoozeActive;
    }

    public final void setSyncDisabled(boolean syncDisabled) {
        this.syncDisabled = syncDisabled;
    }

    public final int getCalibrationValue() {
        return calibrationValue;
    }

    public final int getPrimaryScheduleMode() {
        return primaryScheduleMode;
    }

    public final void setPrimaryScheduleMode(int primaryScheduleMode) {
        this.primaryScheduleMode = primaryScheduleMode;
    }

    public final int getPrimaryScheduleStart() {
        return primaryScheduleStart;
    }

    public final void setPrimaryScheduleStart(int primaryScheduleStart) {
        this.primaryScheduleStart = primaryScheduleStart;
    }

    public final int getPrimaryScheduleEnd() {
        return primaryScheduleEnd;
    }

    public final void setPrimaryScheduleEnd(int primaryScheduleEnd) {
        this.primaryScheduleEnd = primaryScheduleEnd;
    }

    public final int getSecondaryScheduleMode() {
        return secondaryScheduleMode;
    }

    public final void setSecondaryScheduleMode(int secondaryScheduleMode) {
        this.secondaryScheduleMode = secondaryScheduleMode;
    }

    public final int getSecondaryScheduleStart() {
        return secondaryScheduleStart;
    }

    public final void setSecondaryScheduleStart(int secondaryScheduleStart) {
        this.secondaryScheduleStart = secondaryScheduleStart;
    }

    public final int getSecondaryScheduleEnd() {
        return secondaryScheduleEnd;
    }

    public final void setSecondaryScheduleEnd(int secondaryScheduleEnd) {
        this.secondaryScheduleEnd = secondaryScheduleEnd;
    }

    public final int getQuickNoteRepeat() {
        return quickNoteRepeat;
    }

    public final int getSleepCheckStartHour() {
        return sleepCheckStartHour;
    }

    public final int getSyncSessionType() {
        return syncSessionType;
    }

    public final int getTextLineLength() {
        return textLineLength;
    }

    public final void setWorkoutSteps(int workoutSteps) {
        this.workoutSteps = workoutSteps;
    }

    public final int getActivitySyncMode() {
        return activitySyncMode;
    }

    public final int getConnectionMode() {
        return connectionMode;
    }

    public final int getContactLookupMode() {
        return contactLookupMode;
    }

    // The energy unit the settings screen stores as the calories unit (1 kJ, else kcal).
    public final int getEnergyUnit() {
        return caloriesUnit;
    }

    public final int getHeartIgnoreMode() {
        return heartIgnoreMode;
    }

    public final int getMaxDigits() {
        return maxDigits;
    }

    public final int getNavigationDisplayMode() {
        return navigationDisplayMode;
    }

    public final int getNoDisturbMode() {
        return noDisturbMode;
    }

    public final int getNotificationRepeat() {
        return notificationRepeat;
    }

    public final int getOfficialAppMode() {
        return officialAppMode;
    }

    public final int getOsmRemindMode() {
        return osmRemindMode;
    }

    public final int getOutlierThresholdPercent() {
        return outlierThresholdPercent;
    }

    public final int getOutlierWindowMinutes() {
        return outlierWindowMinutes;
    }

    public final int getQuickNoteColor() {
        return quickNoteColor;
    }

    public final int getRecentActivityMaxSize() {
        return recentActivityMaxSize;
    }

    public final int getRecentActivityPruneAge() {
        return recentActivityPruneAge;
    }

    public final int getSilentRingerMode() {
        return silentRingerMode;
    }

    public final int getSleepCheckDelayMinutes() {
        return sleepCheckDelayMinutes;
    }

    public final int getSleepHistoryRange() {
        return sleepHistoryRange;
    }

    public final int getSleepIntervalSensitivity() {
        return sleepIntervalSensitivity;
    }

    public final int getSnoozeMinutes() {
        return snoozeMinutes;
    }

    public final int getStepsOffset() {
        return stepsOffset;
    }

    public final int getTestLedColor() {
        return testLedColor;
    }

    public final int getTimerSeconds() {
        return timerSeconds;
    }

    public final int getUnitSystem() {
        return unitSystem;
    }

    public final int getWorkoutAssistanceInterval() {
        return workoutAssistanceInterval;
    }

    public final void setPrimaryPickerValue(int primaryPickerValue) {
        this.primaryPickerValue = primaryPickerValue;
    }

    public final void setSecondaryPickerValue(int secondaryPickerValue) {
        this.secondaryPickerValue = secondaryPickerValue;
    }

    public final int getMaxLevel() {
        return maxLevel;
    }

    public final int getWeightInfoSetting() {
        return weightInfoSetting;
    }

    public final long getNotificationRepeatDelay() {
        return notificationRepeatDelay;
    }

    public final long getNotificationDelay() {
        return notificationDelay;
    }

    public final long getSnoozeDelay() {
        return snoozeDelay;
    }

    public final long getLastSyncTimestamp() {
        return lastSyncTimestamp;
    }

    public final long getReminderTime() {
        return reminderTime;
    }

    public final void setLastPairTime(long lastPairTime) {
        this.lastPairTime = lastPairTime;
    }

    public final void setHeartMeasureRequest(long heartMeasureRequest) {
        this.heartMeasureRequest = heartMeasureRequest;
    }

    public final String getAccountId() {
        // Unset reads as empty, so callers can compare and concatenate without a null check.
        return accountId == null ? "" : accountId;
    }

    public final String getAnalyticsId() {
        // Unset reads as empty, so callers can compare and concatenate without a null check.
        return analyticsId == null ? "" : analyticsId;
    }

    public final String getAnalyticsLabel() {
        // Unset reads as empty, so callers can compare and concatenate without a null check.
        return analyticsLabel == null ? "" : analyticsLabel;
    }

    public final void setBandSelectedValue(String bandSelectedValue) {
        this.bandSelectedValue = bandSelectedValue;
    }

    public final String getDeviceToken() {
        // Unset reads as empty, so callers can compare and concatenate without a null check.
        return deviceToken == null ? "" : deviceToken;
    }

    public final String getDisplayName() {
        // Unset reads as empty, so callers can compare and concatenate without a null check.
        return displayName == null ? "" : displayName;
    }

    public final String getPdfHeaderText() {
        // Unset reads as empty, so callers can compare and concatenate without a null check.
        return pdfHeaderText == null ? "" : pdfHeaderText;
    }

    public final String getSenderIdPrefix() {
        // Unset reads as empty, so callers can compare and concatenate without a null check.
        return senderIdPrefix == null ? "" : senderIdPrefix;
    }

    public final String getSenderIdSuffix() {
        // Unset reads as empty, so callers can compare and concatenate without a null check.
        return senderIdSuffix == null ? "" : senderIdSuffix;
    }

    public final String getZeppOsToken() {
        // Unset reads as empty, so callers can compare and concatenate without a null check.
        return zeppOsToken == null ? "" : zeppOsToken;
    }

    public final String getZeppOsUserId() {
        // Unset reads as empty, so callers can compare and concatenate without a null check.
        return zeppOsUserId == null ? "" : zeppOsUserId;
    }

    public final String getAuthMode() {
        // Unset reads as empty, so callers can compare and concatenate without a null check.
        return authMode == null ? "" : authMode;
    }

    public final void setWeatherForecastJson(String weatherForecastJson) {
        this.weatherForecastJson = weatherForecastJson;
    }

    public final void setCustomTriggerRingtone(String customTriggerRingtone) {
        this.customTriggerRingtone = customTriggerRingtone;
    }

    public final boolean isMusicModeSupported() {
        return bandSource == BAND_SOURCE_MUSIC_MODE_SUPPORTED;
    }

    public final boolean isNewBandProtocol() {
        return bandSource == BAND_SOURCE_NEW_BAND_PROTOCOL;
    }

    public final boolean isLedSupported() {
        return bandSource == BAND_SOURCE_LED_SUPPORTED;
    }

    public final boolean isAdditionalBandModel() {
        return bandSource == BAND_SOURCE_ADDITIONAL_BAND_MODEL;
    }

    public final boolean isBeepSupported() {
        return bandSource == BAND_SOURCE_BEEP_SUPPORTED;
    }

    public final boolean isCentralIcon() {
        // TextCommand.createTextCommand pads to the same length on this test.
        return isAnyBandFeatureSupportedAlt();
    }

    public final boolean isFullTextDisplay() {
        // This and the other text layout tests of WriteIconTextDisplayAction stand where
        // BlePacket.buildNotificationCommands tests these families, in the same order.
        return isGtsBand();
    }

    public final boolean isFullTextScreen() {
        return isGtrSeries();
    }

    public final boolean isHeaderTextLayout() {
        return isNeoBand();
    }

    public final boolean isLongTextDisplay() {
        return isRexBand();
    }

    public final boolean isLongTextScreen() {
        return isRexSeriesBand();
    }

    public final boolean isVersionedTextDevice() {
        // BlePacket and FallbackMenu gate the Verge Lite on firmware 1.3.4.00 the same way.
        return isVergeLBand();
    }

    public final boolean isVibrationUnsupported() {
        return bandSource == BAND_SOURCE_VIBRATION_UNSUPPORTED;
    }

    public final boolean isWfzWatchfaceFormat() {
        // WatchfacesActivity and the upload tasks choose .wfz by isSpecialBand.
        return isSpecialBand();
    }

    public final boolean isWideTextScreen() {
        return isBandSourceAres();
    }

    public final boolean supportsColorTest() {
        // The colour test offers the colour picker on this test.
        return hasV2Firmware();
    }

    public final boolean supportsNumberDisplay() {
        return bandSource == BAND_SOURCE_NUMBER_DISPLAY;
    }

    public final boolean usesLargeWatchfaceLayout() {
        return bandSource == BAND_SOURCE_LARGE_WATCHFACE_LAYOUT;
    }

    public final boolean hasV2Firmware() {
        return bandSource == BAND_SOURCE_V2_FIRMWARE;
    }

    public final boolean isAltCallProtocol() {
        return bandSource == BAND_SOURCE_ALT_CALL_PROTOCOL;
    }

    public final boolean isBandSourceA() {
        return bandSource == BAND_SOURCE_BAND_SOURCE_A;
    }

    public final boolean isBandSourceB() {
        return bandSource == BAND_SOURCE_BAND_SOURCE_B;
    }

    public final boolean isDisplayTestUnsupported() {
        return bandSource == BAND_SOURCE_DISPLAY_TEST_UNSUPPORTED;
    }

    public final boolean isGenericDevice() {
        // The display test sends the action that the menu handlers send for this test.
        return isNotificationCustomizedEverest();
    }

    public final boolean isGtrSkinDevice() {
        // Watchface2 shows the "watchfaceSkinGTR" skin for this family.
        return isGtrSeries();
    }

    public final boolean isGtsSkinDevice() {
        // Watchface2 shows the "watchfaceSkinGTS" skin for this family.
        return isGtsBand();
    }

    public final boolean isHideTitleSupported() {
        return bandSource == BAND_SOURCE_HIDE_TITLE_SUPPORTED;
    }

    public final boolean isIconBitmapSupported() {
        // FireReceiver lists this third in the title test, where the custom notification screens
        // list isSpecialBand.
        return isSpecialBand();
    }

    public final boolean isLiteDevice() {
        return bandSource == BAND_SOURCE_LITE_DEVICE;
    }

    public final boolean isNextGenBand() {
        return bandSource == BAND_SOURCE_NEXT_GEN_BAND;
    }

    public final boolean isPrimaryModelVariant() {
        return bandSource == BAND_SOURCE_PRIMARY_MODEL_VARIANT;
    }

    public final boolean isRichTextScreen() {
        return isBandWithExtendedFeatures();
    }

    public final boolean isWatchfaceManualSetRequired() {
        return bandSource == BAND_SOURCE_WATCHFACE_MANUAL_SET_REQUIRED;
    }

    public final boolean supportsTestV1() {
        return bandSource == BAND_SOURCE_TEST_V1;
    }

    public final boolean supportsTestV1Alt() {
        // The display test handlers send the v1 test for isMiBandVersion3 at this place.
        return isMiBandVersion3();
    }

    public final boolean hasColorLED() {
        return isLedSupported();
    }

    public final boolean hasLimitedTriggers() {
        return bandSource == BAND_SOURCE_LIMITED_TRIGGERS;
    }

    public final boolean hasReducedCallOptions() {
        return bandSource == BAND_SOURCE_REDUCED_CALL_OPTIONS;
    }

    public final boolean hasV1DisplayProtocol() {
        return bandSource == BAND_SOURCE_V1_DISPLAY_PROTOCOL;
    }

    public final boolean hidesLiftSettings() {
        return bandSource == BAND_SOURCE_HIDES_LIFT_SETTINGS;
    }

    public final boolean isActive2Band90002x() {
        // DeviceModel names each source of that test "Amazfit Active 2".
        return isBandSupportingFeatureA();
    }

    public final boolean isAlarmsNotSupported() {
        return bandSource == BAND_SOURCE_ALARMS_NOT_SUPPORTED;
    }

    public final boolean isAmazfitBandFamily() {
        return isAnyAmazfitBand();
    }

    public final boolean isAmazfitWatchFamily() {
        return bandSource == BAND_SOURCE_AMAZFIT_WATCH_FAMILY;
    }

    public final boolean isBandLanguageSupported() {
        return bandSource == BAND_SOURCE_BAND_LANGUAGE_SUPPORTED;
    }

    public final boolean isBandLegacy() {
        return bandSource == BAND_SOURCE_BAND_LEGACY;
    }

    public final boolean isBandWithDeviceFeatures() {
        return bandSource == BAND_SOURCE_BAND_WITH_DEVICE_FEATURES;
    }

    public final boolean isBandWithEmojiSupport() {
        return bandSource == BAND_SOURCE_BAND_WITH_EMOJI_SUPPORT;
    }

    public final boolean isBandWithEncodedFirmware() {
        return bandSource == BAND_SOURCE_BAND_WITH_ENCODED_FIRMWARE;
    }

    public final boolean isBip() {
        // The watchface site picks "bip" here; the upload path picks "compatible=Bip" on this test.
        return isBipFiveVariantBand();
    }

    public final boolean isBipDevice() {
        return isBipFiveVariantBand();
    }

    public final boolean isBipU2() {
        return bandSource == BAND_SOURCE_BIP_U2;
    }

    public final boolean isBipVariant() {
        // Paired with isBip as the upload path pairs isBipFiveVariantBand with this test.
        return isBipFamilyBand();
    }

    public final boolean isButtonHeartModeUnsupported() {
        return bandSource == BAND_SOURCE_BUTTON_HEART_MODE_UNSUPPORTED;
    }

    public final boolean isCallDisplayExtended() {
        return bandSource == BAND_SOURCE_CALL_DISPLAY_EXTENDED;
    }

    public final boolean isChunkedPayloadDevice() {
        return isBandSource53OrCrossFamily();
    }

    public final boolean isChunkedPayloadText() {
        // BlePacket builds the same payload for these two families.
        return isLegacyBandSource();
    }

    public final boolean isDisplayKeepOnCapable() {
        return bandSource == BAND_SOURCE_DISPLAY_KEEP_ON_CAPABLE;
    }

    public final boolean isDisplaySupported() {
        // The custom notification screens set the vibration-before options on this test.
        return isMiBandVersion6();
    }

    public final boolean isDisplayTestUnavailable() {
        return bandSource == BAND_SOURCE_DISPLAY_TEST_UNAVAILABLE;
    }

    public final boolean isDisplayTextIconSupported() {
        // CustomNotificationActivity enables the custom display text on this test.
        return isNotificationCustomizedEverest();
    }

    public final boolean isEncryptedProtocol() {
        // BlePacket.buildNotificationCommands takes this step for isKnownBandSource.
        return isKnownBandSource();
    }

    public final boolean isExtendedRecordBand() {
        return bandSource == BAND_SOURCE_EXTENDED_RECORD_BAND;
    }

    public final boolean isFifthTextWidth320Model() {
        return bandSource == BAND_SOURCE_FIFTH_TEXT_WIDTH320_MODEL;
    }

    public final boolean isFindMyPhoneUnsupported() {
        return bandSource == BAND_SOURCE_FIND_MY_PHONE_UNSUPPORTED;
    }

    public final boolean isFirstTextWidth240Model() {
        return bandSource == BAND_SOURCE_FIRST_TEXT_WIDTH240_MODEL;
    }

    public final boolean isFirstTextWidth320Model() {
        return bandSource == BAND_SOURCE_FIRST_TEXT_WIDTH320_MODEL;
    }

    public final boolean isFlashColorSupported() {
        return isLedSupported();
    }

    public final boolean isFourthTextWidth320Model() {
        return bandSource == BAND_SOURCE_FOURTH_TEXT_WIDTH320_MODEL;
    }

    public final boolean isGtr4ActiveVariant() {
        return bandSource == BAND_SOURCE_GTR4_ACTIVE_VARIANT;
    }

    public final boolean isGtr4MiniMulti() {
        // DeviceModel names sources 250 and 251 "Amazfit GTR 4 Mini".
        return isGtrMini();
    }

    public final boolean isHeartTestUnavailable() {
        return bandSource == BAND_SOURCE_HEART_TEST_UNAVAILABLE;
    }

    public final boolean isHuami() {
        return bandSource == BAND_SOURCE_HUAMI;
    }

    public final boolean isHuami20() {
        return bandSource == BAND_SOURCE_HUAMI20;
    }

    public final boolean isIntegrationAvailable() {
        return bandSource == BAND_SOURCE_INTEGRATION_AVAILABLE;
    }

    public final boolean isLargeDisplayBand() {
        return bandSource == BAND_SOURCE_LARGE_DISPLAY_BAND;
    }

    public final boolean isLargeDisplayOutdoorWatch() {
        return bandSource == BAND_SOURCE_LARGE_DISPLAY_OUTDOOR_WATCH;
    }

    public final boolean isLargeDisplaySportWatch() {
        return bandSource == BAND_SOURCE_LARGE_DISPLAY_SPORT_WATCH;
    }

    public final boolean isLargeDisplayWatch() {
        return bandSource == BAND_SOURCE_LARGE_DISPLAY_WATCH;
    }

    public final boolean isLegacyDevice() {
        return bandSource == BAND_SOURCE_LEGACY_DEVICE;
    }

    public final boolean isLegacyVibrationBand() {
        return bandSource == BAND_SOURCE_LEGACY_VIBRATION_BAND;
    }

    public final boolean isLimitedDevice() {
        // BandUtils.isLimitedDevice makes the same test for a connected band.
        return BandUtils.isLimitedPreferences(this);
    }

    public final boolean isLimitedTestDevice() {
        return bandSource == BAND_SOURCE_LIMITED_TEST_DEVICE;
    }

    public final boolean isLocationPacketV2() {
        return bandSource == BAND_SOURCE_LOCATION_PACKET_V2;
    }

    public final boolean isLongTextSupported() {
        // CustomNotificationActivity allows 1000 characters on this test.
        return isAnyBandFeatureOrPaSupported();
    }

    public final boolean isMiBandFamily() {
        return bandSource == BAND_SOURCE_MI_BAND_FAMILY;
    }

    public final boolean isMiBandNewMenu() {
        return bandSource == BAND_SOURCE_MI_BAND_NEW_MENU;
    }

    public final boolean isMiniBand3() {
        return bandSource == BAND_SOURCE_MINI_BAND3;
    }

    public final boolean isMultiPacketText() {
        return bandSource == BAND_SOURCE_MULTI_PACKET_TEXT;
    }

    public final boolean isMusicModdedFirmwareRequired() {
        // The music player notice names the modded Bip firmware.
        return isBipFiveVariantBand();
    }

    public final boolean isOriginalBip() {
        return isBipFiveVariantBand();
    }

    public final boolean isOtherRoundBand480() {
        return bandSource == BAND_SOURCE_OTHER_ROUND_BAND480;
    }

    public final boolean isPrimaryModel() {
        return bandSource == BAND_SOURCE_PRIMARY_MODEL;
    }

    public final boolean isPrimaryModelRevision() {
        return bandSource == BAND_SOURCE_PRIMARY_MODEL_REVISION;
    }

    public final boolean isRebootUnsupported() {
        return bandSource == BAND_SOURCE_REBOOT_UNSUPPORTED;
    }

    public final boolean isRoundBand454() {
        return bandSource == BAND_SOURCE_ROUND_BAND454;
    }

    public final boolean isRoundBand480() {
        return bandSource == BAND_SOURCE_ROUND_BAND480;
    }

    public final boolean isSecondTextWidth240Model() {
        return bandSource == BAND_SOURCE_SECOND_TEXT_WIDTH240_MODEL;
    }

    public final boolean isSecondTextWidth320Model() {
        return bandSource == BAND_SOURCE_SECOND_TEXT_WIDTH320_MODEL;
    }

    public final boolean isSecondaryModel() {
        return bandSource == BAND_SOURCE_SECONDARY_MODEL;
    }

    public final boolean isSecondaryModelEdition() {
        return bandSource == BAND_SOURCE_SECONDARY_MODEL_EDITION;
    }

    public final boolean isSecondaryModelLegacy() {
        return bandSource == BAND_SOURCE_SECONDARY_MODEL_LEGACY;
    }

    public final boolean isSecondaryModelRevision() {
        return bandSource == BAND_SOURCE_SECONDARY_MODEL_REVISION;
    }

    public final boolean isSecondaryModelVariant() {
        return bandSource == BAND_SOURCE_SECONDARY_MODEL_VARIANT;
    }

    public final boolean isSmallScreen() {
        // BlePacket splits text at 9 instead of 11 characters on this test.
        return isAmazfitLangCommon();
    }

    public final boolean isSpo2AllDayAvailable() {
        // DeviceFragment hides the same SpO2 switch without this feature.
        return hasDeviceFeature(null);
    }

    public final boolean isTextEffectSupported() {
        return bandSource == BAND_SOURCE_TEXT_EFFECT_SUPPORTED;
    }

    public final boolean isTextFirstLayout() {
        // BlePacket.buildPacket switches to the text-first packet on this test.
        return isAmazfitBand();
    }

    public final boolean isTextOnlyDisplay() {
        return bandSource == BAND_SOURCE_TEXT_ONLY_DISPLAY;
    }

    public final boolean isTextWidth288Model() {
        return bandSource == BAND_SOURCE_TEXT_WIDTH288_MODEL;
    }

    public final boolean isThirdTextWidth320Model() {
        return bandSource == BAND_SOURCE_THIRD_TEXT_WIDTH320_MODEL;
    }

    public final boolean isTitleSupportedByFirmware() {
        return isAnyBandFeatureSupportedAlt();
    }

    public final boolean isTitleSupportedByModel() {
        // The custom notification screens allow the title for these families.
        return isBipFamilyBand2();
    }

    public final boolean isUnsupportedBand() {
        return bandSource == BAND_SOURCE_UNSUPPORTED_BAND;
    }

    public final boolean isZeppSerie7d() {
        return bandSource == BAND_SOURCE_ZEPP_SERIE7D;
    }

    public final boolean supportsActivitySync() {
        return bandSource == BAND_SOURCE_ACTIVITY_SYNC;
    }

    public final boolean supportsAuthKey() {
        // The screens ask for an auth key on this test.
        return isAnyBandFeatureSupportedAlt();
    }

    public final boolean supportsBipSync() {
        return bandSource == BAND_SOURCE_BIP_SYNC;
    }

    public final boolean supportsColorTestAlt() {
        return bandSource == BAND_SOURCE_COLOR_TEST_ALT;
    }

    public final boolean supportsLedColor() {
        return isLedSupported();
    }

    public final boolean supportsPhoneGps() {
        return bandSource == BAND_SOURCE_PHONE_GPS;
    }

    public final boolean supportsPictures() {
        return bandSource == BAND_SOURCE_PICTURES;
    }

    public final boolean supportsPopupDisplayV1() {
        // The two display test handlers make the same v1 test.
        return supportsV1DisplayTest();
    }

    public final boolean supportsTextPopupV1() {
        return hasV1DisplayProtocol();
    }

    public final boolean supportsTimerV1_5_8() {
        return bandSource == BAND_SOURCE_TIMER_V1_5_8;
    }

    public final boolean supportsTurnWatchScreenOn() {
        return bandSource == BAND_SOURCE_TURN_WATCH_SCREEN_ON;
    }

    public final boolean supportsV1DisplayTest() {
        return bandSource == BAND_SOURCE_V1_DISPLAY_TEST;
    }

    public final boolean supportsWatchSync() {
        return bandSource == BAND_SOURCE_WATCH_SYNC;
    }

    public final boolean supportsWeather() {
        return bandSource == BAND_SOURCE_WEATHER;
    }

    public final boolean useBatchNotifications() {
        return bandSource == BAND_SOURCE_BATCH_NOTIFICATIONS;
    }

    public final boolean useNotificationQueue() {
        return bandSource == BAND_SOURCE_NOTIFICATION_QUEUE;
    }

    public final boolean useSimpleText() {
        return bandSource == BAND_SOURCE_SIMPLE_TEXT;
    }

    public final boolean usesAlternateButtonHelp() {
        return bandSource == BAND_SOURCE_ALTERNATE_BUTTON_HELP;
    }

    public final boolean usesAlternateWatchfaceFolder() {
        return bandSource == BAND_SOURCE_ALTERNATE_WATCHFACE_FOLDER;
    }

    public final boolean usesBasicAlerts() {
        return bandSource == BAND_SOURCE_BASIC_ALERTS;
    }

    public final boolean usesItemListMenu() {
        return bandSource == BAND_SOURCE_ITEM_LIST_MENU;
    }

    public final boolean usesRfWatchfaceFormat() {
        return bandSource == BAND_SOURCE_RF_WATCHFACE_FORMAT;
    }

    public final boolean usesSimpleAlerts() {
        return bandSource == BAND_SOURCE_SIMPLE_ALERTS;
    }

    public final boolean isModelAcacia() {
        return bandSource == BAND_SOURCE_MODEL_ACACIA;
    }

    public final boolean isModelAlder() {
        return bandSource == BAND_SOURCE_MODEL_ALDER;
    }

    public final boolean isModelAlmond() {
        return bandSource == BAND_SOURCE_MODEL_ALMOND;
    }

    public final boolean isModelAspen() {
        return bandSource == BAND_SOURCE_MODEL_ASPEN;
    }

    public final boolean isModelBanyan() {
        return bandSource == BAND_SOURCE_MODEL_BANYAN;
    }

    public final boolean isModelBaobab() {
        return bandSource == BAND_SOURCE_MODEL_BAOBAB;
    }

    public final boolean isModelBeech() {
        return bandSource == BAND_SOURCE_MODEL_BEECH;
    }

    public final boolean isModelBirch() {
        return bandSource == BAND_SOURCE_MODEL_BIRCH;
    }

    public final boolean isModelCatalpa() {
        return bandSource == BAND_SOURCE_MODEL_CATALPA;
    }

    public final boolean isModelCedar() {
        return bandSource == BAND_SOURCE_MODEL_CEDAR;
    }

    public final boolean isModelCherry() {
        return bandSource == BAND_SOURCE_MODEL_CHERRY;
    }

    public final boolean isModelChestnut() {
        return bandSource == BAND_SOURCE_MODEL_CHESTNUT;
    }

    public final boolean isModelCypress() {
        return bandSource == BAND_SOURCE_MODEL_CYPRESS;
    }

    public final boolean isModelDogwood() {
        return bandSource == BAND_SOURCE_MODEL_DOGWOOD;
    }

    public final boolean isModelEbony() {
        return bandSource == BAND_SOURCE_MODEL_EBONY;
    }

    public final boolean isModelElder() {
        return bandSource == BAND_SOURCE_MODEL_ELDER;
    }

    public final boolean isModelElm() {
        return bandSource == BAND_SOURCE_MODEL_ELM;
    }

    public final boolean isModelFir() {
        return bandSource == BAND_SOURCE_MODEL_FIR;
    }

    public final boolean isModelGinkgo() {
        return bandSource == BAND_SOURCE_MODEL_GINKGO;
    }

    public final boolean isModelHawthorn() {
        return bandSource == BAND_SOURCE_MODEL_HAWTHORN;
    }

    public final boolean isModelHazel() {
        return bandSource == BAND_SOURCE_MODEL_HAZEL;
    }

    public final boolean isModelHemlock() {
        return bandSource == BAND_SOURCE_MODEL_HEMLOCK;
    }

    public final boolean isModelHickory() {
        return bandSource == BAND_SOURCE_MODEL_HICKORY;
    }

    public final boolean isModelHolly() {
        return bandSource == BAND_SOURCE_MODEL_HOLLY;
    }

    public final boolean isModelIronwood() {
        return bandSource == BAND_SOURCE_MODEL_IRONWOOD;
    }

    public final boolean isModelJuniper() {
        return bandSource == BAND_SOURCE_MODEL_JUNIPER;
    }

    public final boolean isModelLarch() {
        return bandSource == BAND_SOURCE_MODEL_LARCH;
    }

    public final boolean isModelLaurel() {
        return bandSource == BAND_SOURCE_MODEL_LAUREL;
    }

    public final boolean isModelLinden() {
        return bandSource == BAND_SOURCE_MODEL_LINDEN;
    }

    public final boolean isModelLocust() {
        return bandSource == BAND_SOURCE_MODEL_LOCUST;
    }

    public final boolean isModelMagnolia() {
        return bandSource == BAND_SOURCE_MODEL_MAGNOLIA;
    }

    public final boolean isModelMahogany() {
        return bandSource == BAND_SOURCE_MODEL_MAHOGANY;
    }

    public final boolean isModelMaple() {
        return bandSource == BAND_SOURCE_MODEL_MAPLE;
    }

    public final boolean isModelMulberry() {
        return bandSource == BAND_SOURCE_MODEL_MULBERRY;
    }

    public final boolean isModelMyrtle() {
        return bandSource == BAND_SOURCE_MODEL_MYRTLE;
    }

    public final boolean isModelOak() {
        return bandSource == BAND_SOURCE_MODEL_OAK;
    }

    public final boolean isModelOlive() {
        return bandSource == BAND_SOURCE_MODEL_OLIVE;
    }

    public final boolean isModelPalm() {
        return bandSource == BAND_SOURCE_MODEL_PALM;
    }

    public final boolean isModelPear() {
        return bandSource == BAND_SOURCE_MODEL_PEAR;
    }

    public final boolean isModelPine() {
        return bandSource == BAND_SOURCE_MODEL_PINE;
    }

    public final boolean isModelPlum() {
        return bandSource == BAND_SOURCE_MODEL_PLUM;
    }

    public final boolean isModelPoplar() {
        return bandSource == BAND_SOURCE_MODEL_POPLAR;
    }

    public final boolean isModelQuince() {
        return bandSource == BAND_SOURCE_MODEL_QUINCE;
    }

    public final boolean isModelRedwood() {
        return bandSource == BAND_SOURCE_MODEL_REDWOOD;
    }

    public final boolean isModelRowan() {
        return bandSource == BAND_SOURCE_MODEL_ROWAN;
    }

    public final boolean isModelSassafras() {
        return bandSource == BAND_SOURCE_MODEL_SASSAFRAS;
    }

    public final boolean isModelSequoia() {
        return bandSource == BAND_SOURCE_MODEL_SEQUOIA;
    }

    public final boolean isModelSpruce() {
        return bandSource == BAND_SOURCE_MODEL_SPRUCE;
    }

    public final boolean isModelSycamore() {
        return bandSource == BAND_SOURCE_MODEL_SYCAMORE;
    }

    public final boolean isModelTamarack() {
        return bandSource == BAND_SOURCE_MODEL_TAMARACK;
    }

    public final boolean isModelTeak() {
        return bandSource == BAND_SOURCE_MODEL_TEAK;
    }

    public final boolean isModelTupelo() {
        return bandSource == BAND_SOURCE_MODEL_TUPELO;
    }

    public final boolean isModelWalnut() {
        return bandSource == BAND_SOURCE_MODEL_WALNUT;
    }

    public final boolean isModelWillow() {
        return bandSource == BAND_SOURCE_MODEL_WILLOW;
    }

    public final boolean isModelYew() {
        return bandSource == BAND_SOURCE_MODEL_YEW;
    }

    public final boolean isWatchfaceType0Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE0_DEVICE;
    }

    public final boolean isWatchfaceType10Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE10_DEVICE;
    }

    public final boolean isWatchfaceType11Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE11_DEVICE;
    }

    public final boolean isWatchfaceType12Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE12_DEVICE;
    }

    public final boolean isWatchfaceType13Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE13_DEVICE;
    }

    public final boolean isWatchfaceType14Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE14_DEVICE;
    }

    public final boolean isWatchfaceType16Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE16_DEVICE;
    }

    public final boolean isWatchfaceType17Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE17_DEVICE;
    }

    public final boolean isWatchfaceType18Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE18_DEVICE;
    }

    public final boolean isWatchfaceType19Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE19_DEVICE;
    }

    public final boolean isWatchfaceType1Device() {
        // Type 1 cycles the "watchfaceSkinBip" skin.
        return isBipFiveVariantBand();
    }

    public final boolean isWatchfaceType1VariantDevice() {
        return isBipFamilyBand();
    }

    public final boolean isWatchfaceType20Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE20_DEVICE;
    }

    public final boolean isWatchfaceType20SecondVariantDevice() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE20_SECOND_VARIANT_DEVICE;
    }

    public final boolean isWatchfaceType20VariantDevice() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE20_VARIANT_DEVICE;
    }

    public final boolean isWatchfaceType21Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE21_DEVICE;
    }

    public final boolean isWatchfaceType21VariantDevice() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE21_VARIANT_DEVICE;
    }

    public final boolean isWatchfaceType22Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE22_DEVICE;
    }

    public final boolean isWatchfaceType23Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE23_DEVICE;
    }

    public final boolean isWatchfaceType24Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE24_DEVICE;
    }

    public final boolean isWatchfaceType26Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE26_DEVICE;
    }

    public final boolean isWatchfaceType27Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE27_DEVICE;
    }

    public final boolean isWatchfaceType28Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE28_DEVICE;
    }

    public final boolean isWatchfaceType29Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE29_DEVICE;
    }

    public final boolean isWatchfaceType29VariantDevice() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE29_VARIANT_DEVICE;
    }

    public final boolean isWatchfaceType2Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE2_DEVICE;
    }

    public final boolean isWatchfaceType30Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE30_DEVICE;
    }

    public final boolean isWatchfaceType31Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE31_DEVICE;
    }

    public final boolean isWatchfaceType32Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE32_DEVICE;
    }

    public final boolean isWatchfaceType33Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE33_DEVICE;
    }

    public final boolean isWatchfaceType34Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE34_DEVICE;
    }

    public final boolean isWatchfaceType35Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE35_DEVICE;
    }

    public final boolean isWatchfaceType36Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE36_DEVICE;
    }

    public final boolean isWatchfaceType38Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE38_DEVICE;
    }

    public final boolean isWatchfaceType39Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE39_DEVICE;
    }

    public final boolean isWatchfaceType39VariantDevice() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE39_VARIANT_DEVICE;
    }

    public final boolean isWatchfaceType40Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE40_DEVICE;
    }

    public final boolean isWatchfaceType41Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE41_DEVICE;
    }

    public final boolean isWatchfaceType42Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE42_DEVICE;
    }

    public final boolean isWatchfaceType43Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE43_DEVICE;
    }

    public final boolean isWatchfaceType44Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE44_DEVICE;
    }

    public final boolean isWatchfaceType45Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE45_DEVICE;
    }

    public final boolean isWatchfaceType46Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE46_DEVICE;
    }

    public final boolean isWatchfaceType47Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE47_DEVICE;
    }

    public final boolean isWatchfaceType47SecondVariantDevice() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE47_SECOND_VARIANT_DEVICE;
    }

    public final boolean isWatchfaceType47VariantDevice() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE47_VARIANT_DEVICE;
    }

    public final boolean isWatchfaceType48Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE48_DEVICE;
    }

    public final boolean isWatchfaceType49Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE49_DEVICE;
    }

    public final boolean isWatchfaceType49VariantDevice() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE49_VARIANT_DEVICE;
    }

    public final boolean isWatchfaceType4Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE4_DEVICE;
    }

    public final boolean isWatchfaceType50Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE50_DEVICE;
    }

    public final boolean isWatchfaceType51Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE51_DEVICE;
    }

    public final boolean isWatchfaceType52Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE52_DEVICE;
    }

    public final boolean isWatchfaceType53Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE53_DEVICE;
    }

    public final boolean isWatchfaceType54Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE54_DEVICE;
    }

    public final boolean isWatchfaceType5Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE5_DEVICE;
    }

    public final boolean isWatchfaceType7Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE7_DEVICE;
    }

    public final boolean isWatchfaceType8Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE8_DEVICE;
    }

    public final boolean isWatchfaceType9Device() {
        return bandSource == BAND_SOURCE_WATCHFACE_TYPE9_DEVICE;
    }

    /**
     * Hardware version byte of the band's device-info record (byte 6), beside the feature and
     * appearance bytes that parseDeviceInfo reads with it. DeviceModel tells the first bands apart
     * by these three bytes.
     */
    public final int getDeviceHardwareVersion() {
        return deviceHardwareVersion;
    }

    /**
     * A device model code that the user forced for the band; 0 or less leaves the model to
     * detection.
     */
    public final int getForcedDeviceModel() {
        return forcedDeviceModel;
    }

    /**
     * A name counts as valid once the band has reported one.
     */
    public final boolean isDeviceNameValid() {
        return !getMiBandName().trim().isEmpty();
    }

    /**
     * The feature byte the user info carries while the band has not reported its own: for the
     * first bands the model code is that byte (MILI 0, MILI_1A 5, MILI_1S 4, as DeviceModel detects
     * them from it); any other model sends 0.
     */
    public final byte getDefaultDeviceFeature() {
        DeviceModel model = DeviceModel.detectModel(false, this);
        if (model == DeviceModel.MILI || model == DeviceModel.MILI_1A || model == DeviceModel.MILI_1S) {
            return (byte) model.value;
        }
        return 0;
    }

    public final void clearLastPairTime() {
        lastPairTime = 0;
    }

    public final boolean hasAuthKey() {
        return !TextUtils.isEmpty(getMiBandAuthKey());
    }

    /**
     * The settings switch of the button mode, beside the button mode value itself.
     */
    public final boolean isButtonMode() {
        return buttonModeEnabled;
    }

    public final void setButtonMode(boolean buttonModeEnabled) {
        this.buttonModeEnabled = buttonModeEnabled;
    }

    /**
     * The custom call set up for a phone number: the one whose stored number (its id) matches it,
     * compared as phone numbers are (separators and a country prefix aside). Null when none does.
     */
    public final CustomCall findCallToNotify(String number) {
        if (TextUtils.isEmpty(number) || mCallsToNotify == null) {
            return null;
        }
        for (CustomCall call : mCallsToNotify.values()) {
            if (call != null && !TextUtils.isEmpty(call.getId()) && PhoneNumberUtils.compare(number, call.getId())) {
                return call;
            }
        }
        return null;
    }

    /**
     * Custom navigation direction icons by direction type id, created on first read.
     */
    public final HashMap<Integer, NavDirectionIconCustom> getNavDirectionIconCustomMap() {
        if (navDirectionIconsCustom == null) {
            navDirectionIconsCustom = new HashMap<>();
        }
        return navDirectionIconsCustom;
    }

    /**
     * The band's data sync position, kept with each profile so that a profile of the same band
     * goes on where the other left off (ProfileApplier.copySettings). A profile has sync state
     * once a sync has stored its time.
     */
    public final boolean hasSyncState() {
        return syncTimestamp > 0;
    }

    public final int getSyncDeviceType() {
        return syncDeviceType;
    }

    public final int getSyncDeviceVersion() {
        return syncDeviceVersion;
    }

    public final int getSyncCounter() {
        return syncCounter;
    }

    public final void setSyncCounter(int syncCounter) {
        this.syncCounter = syncCounter;
    }

    public final long getSyncTimestamp() {
        return syncTimestamp;
    }

    public final void setSyncTimestamp(long syncTimestamp) {
        this.syncTimestamp = syncTimestamp;
    }

    public final int getSyncOffset() {
        return syncOffset;
    }

    public final void setSyncOffset(int syncOffset) {
        this.syncOffset = syncOffset;
    }

    public final int getSyncSequence() {
        return syncSequence;
    }

    public final void setSyncSequence(int syncSequence) {
        this.syncSequence = syncSequence;
    }

    public final int getSyncPosition() {
        return syncPosition;
    }

    public final void setSyncPosition(int syncPosition) {
        this.syncPosition = syncPosition;
    }

    public final int getSyncSession() {
        return syncSession;
    }

    public final void setSyncSession(int syncSession) {
        this.syncSession = syncSession;
    }

    public final int getSyncChecksum() {
        return syncChecksum;
    }

    public final void setSyncChecksum(int syncChecksum) {
        this.syncChecksum = syncChecksum;
    }

    /**
     * Start of the trial period. Nothing in the app stores it, so it stays 0 and the period reads
     * as over.
     */
    public final long getStartTimestamp() {
        return startTimestamp;
    }

    /**
     * Steps to the next switch mode, in the order the main screen shows them: 0 all on, 1
     * vibration off, 2 lights off, 3 all off, then back to 0.
     */
    public final void nextSwitchMode() {
        mode = (mode + 1) % 4;
    }

    /**
     * The two bytes of the band's feature id as last stored (see BandUtils.updateDeviceId); null
     * until the band has reported them.
     */
    public final byte[] getDeviceIdBytes() {
        return deviceIdBytes;
    }

    public final int getCustomWorkoutType() {
        return customWorkoutType;
    }

    public final int getDefaultWorkoutType() {
        return defaultWorkoutType;
    }

    public final void setWakeUpSteps(int wakeUpSteps) {
        this.wakeUpSteps = wakeUpSteps;
    }

    public final int getHeartMHR() {
        return heartMHR;
    }

    /**
     * The build number of the firmware: the last dot-separated part of its version ("1.0.4.1512"
     * gives 1512); 0 when that part is not a number.
     */
    public final int getFirmwareBuild() {
        String firmware = getFirmwareVersion3();
        int dot = firmware.lastIndexOf('.');
        try {
            return Integer.parseInt(firmware.substring(dot + 1).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public final boolean isLinked() {
        return !TextUtils.isEmpty(getMiBandMAC());
    }

    /**
     * The welcome screens run the first setup.
     */
    public final void prepareWelcome() {
        firstSetup = true;
    }

    public final boolean supportsWorkoutBandLockScreen() {
        return bandSource == BAND_SOURCE_SUPPORTS_WORKOUT_BAND_LOCK_SCREEN;
    }

    public final boolean hasWorkoutStepsLimitation() {
        return bandSource == BAND_SOURCE_WORKOUT_STEPS_LIMITATION;
    }

    public final boolean hidesWorkoutGoogleFitSync() {
        return bandSource == BAND_SOURCE_HIDES_WORKOUT_GOOGLE_FIT_SYNC;
    }

    public final boolean hidesWorkoutStravaSync() {
        return bandSource == BAND_SOURCE_HIDES_WORKOUT_STRAVA_SYNC;
    }

    public final boolean isWorkoutButtonLimited() {
        return bandSource == BAND_SOURCE_WORKOUT_BUTTON_LIMITED;
    }

    public final boolean supportsWorkoutButton() {
        return bandSource == BAND_SOURCE_SUPPORTS_WORKOUT_BUTTON;
    }

    /**
     * Set once the start-up licence problem check has found nothing.
     */
    public final boolean isLicenseValidated() {
        return licenseValidated;
    }

    public final void setLicenseValidated() {
        licenseValidated = true;
    }

    public final boolean isMapNightModeDisabled() {
        return mapNightModeDisabled;
    }

    public final boolean shouldShowHint() {
        return showHint;
    }

    public final boolean showSmartAlarmEditWarning() {
        return smartAlarmEditWarning;
    }

    public final int getAnalyticsLevel() {
        return analyticsLevel;
    }

    public final int getFeatureLevel() {
        return featureLevel;
    }

    /**
     * The projects the user supports, one "record id;token" text each; created on first read.
     */
    public final ArrayList<String> getProjectSupportEntries() {
        if (projectSupportEntries == null) {
            projectSupportEntries = new ArrayList<>();
        }
        return projectSupportEntries;
    }

    /**
     * Replaces the objects handed between screens (putTransientObject); null drops them.
     */
    public final void setProfileCache(HashMap<String, Object> cache) {
        this.transientObjs = cache;
    }

    /**
     * The custom trigger of the given id, or null when the list holds none.
     */
    public final SmartAlarmTrigger getTrigger(int id) {
        for (SmartAlarmTrigger trigger : (ArrayList<SmartAlarmTrigger>) getCustomTriggersList()) {
            if (trigger.id == id) {
                return trigger;
            }
        }
        return null;
    }

    /**
     * Sets the connection mode back to its default: 1 when enabled, 0 when not.
     */
    public final void resetConnectionMode(boolean enabled) {
        connectionMode = enabled ? 1 : 0;
    }

    /**
     * A heart measure is pending while its request time is kept (setHeartMeasureRequest).
     */
    public final boolean isHeartMeasureRequested() {
        return heartMeasureRequest != 0;
    }

    /**
     * Bands that connect without the Xiaomi user id and have the further alarm slots (BLEManager).
     */
    public final boolean hasXiaomiAccount() {
        return bandSource == BAND_SOURCE_XIAOMI_ACCOUNT;
    }
}
