package com.mc.miband1.model;

import android.content.Context;
import android.os.Build;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.mc.amazfit1.R;
import com.mc.miband1.model3.WorkoutInfo;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.ConfigProvider;
import unnamed.ConfigReader;
import unnamed.DeviceInfo4;
import unnamed.FieldName;
import unnamed.SmartAlarm;
import unnamed.UserProfile;

public class UserPreferences implements DeviceInfo4, ConfigProvider, ConfigReader, UserProfile, Parcelable, Serializable {

    /**
     * Assigned only at the end of the full constructor when skipSetup is false. The no-arg
     * constructor and the skipSetup path never replace it.
     */
    private static UserPreferences INSTANCE;

    HashMap<String, NotificationRule> mAppsToNotify = new HashMap<>();
    HashMap<String, List<PlainNotification>> mAppsCustomToNotify = new HashMap<>();
    HashMap<String, CustomCall> mCallsToNotify = new HashMap<>();
    HashMap<String, Reminder> mRemindersToNotify = new HashMap<>();

    /**
     * Stored under this name so the serialized key stays the same if the field is renamed.
     */
    @SerializedName("workoutProfiles")
    @FieldName(name = "workoutProfiles")
    private HashMap<Integer, WorkoutInfo> mWorkoutProfiles;

    /**
     * Skipped by Java serialization and by Gson, so both constructors must create it again.
     */
    transient HashMap<String, Object> transientObjs;

    private boolean foregroundService;

    NotificationRule appMessages;
    IncomingCall appCallIncoming;
    MissedCallSettings appCallMissed;

    CustomNotification phoneBatteryLow;
    CustomNotification phoneBatteryHigh;
    CustomNotification watchBatteryLow;
    CustomNotification watchBatteryHigh;
    CustomNotification mibandConnected;
    CustomNotification notifyFriend;

    Calendar sleepingTimeStart;
    Calendar additionalSilentTimeStart;
    Calendar sleepingTimeStartWeekend;
    Calendar additionalSilentTimeStartWeekend;
    Calendar sleepingTimeEnd;
    Calendar additionalSilentTimeEnd;
    Calendar sleepingTimeEndWeekend;
    Calendar additionalSilentTimeEndWeekend;

    private boolean sleepIncludeAwakeMinutes;

    Calendar wakeUpTime;

    private SmartAlarm smartAlarm1;
    private SmartAlarm smartAlarm2;
    private SmartAlarm smartAlarm3;
    private SmartAlarm smartAlarm4;
    private SmartAlarm smartAlarm5;
    private SmartAlarm smartAlarm6;
    private SmartAlarm smartAlarm7;
    private SmartAlarm smartAlarm8;

    private Timer2 timer;

    private boolean wakeUpEnabled;

    private int buttonAction;
    private int button2Action;
    private int button3Action;
    private boolean buttonHeartModeZeroOnly;
    private boolean buttonCheckMusicPlayerOpen;
    private boolean buttonMusicRunning;
    private boolean remindScreenOn;
    private boolean continueRemindAfterUnlock;
    int autoRefreshWidgetMinutes;
    private int autoSyncDataMiBandMinutes;

    private boolean userAgreeOreoNotifLimitation;

    private boolean alertLicenseCheck2;

    private int notificationNotifyPaddingStart;
    private boolean notificationBackgroundColorCustomROM;
    private boolean notificationSmallModeS;
    private boolean notificationHideHeart;
    private boolean disableAutoBackup;
    private boolean hideTheme11Shortcut;
    private int launcherTheme;
    private boolean disableHomeHelp;
    private boolean disableHomeButton;
    private boolean disableHomeNotifyFriend;
    private boolean menstruationSmartPredict;
    private boolean highlightWeekendsDayCharts;
    int distanceUnit;
    private int dataExportFileFormat;

    private boolean disableHomeCalories;
    private boolean disableHomeTools;
    private boolean disableHomePowerNap;
    private boolean disableHomeTimer;
    private boolean notificationHideButton;

    private boolean weatherDisable;
    private int weatherProvider;

    private int heartMonitorMode;
    private int heartMonitorInterval;
    long heartMonitorPeriodStart;
    long heartMonitorPeriodEnd;
    int gfitAutoSyncPeriod;

    private boolean waitBluetoothSearch;

    private boolean buttonAnswerCallMethodMedia;

    long stepsAutoRefresh;

    int stepsGraphInterval;

    boolean heartGraphCollapse;

    int heartGraphInterval;

    private int weightGraphInterval;
    private boolean heartGraphShowSleep;

    private int homeHeartMode;

    private boolean heartMonitorOptimizeDisable;

    private boolean workoutIgnoreNotifications;
    private int workoutAutoPauseSpeed;
    int workoutInfoMainMode;
    int workoutInfo1Mode;

    private int sleepGraphInterval;
    private int caloriesGraphInterval;

    private boolean miBand2DisplaySteps;
    private boolean miBand2DisplayDistance;
    private boolean miBand2DisplayHeartRate;
    private boolean miBand2DisplayBattery;
    private boolean miBand2DisplayExercise;
    private boolean miBand2GoalNotifications;
    private boolean miBand2DateTimeFormat;

    boolean amazfitMenuDisplayStatus;
    boolean amazfitMenuDisplayActivity;
    boolean amazfitMenuDisplayWeather;
    boolean amazfitMenuDisplayAlarm;
    boolean amazfitMenuDisplayTimer;
    boolean amazfitMenuDisplayCompass;
    boolean amazfitMenuDisplaySettings;
    private boolean amazfitMenuWeatherShortcut;
    private boolean amazfitMenuDoneSync589;
    private boolean mibandMenuDisplayNotifications;
    private boolean mibandMenuDisplayMore;
    private boolean amazfitMenuDisplayMusic;

    int buttonFindMyPhoneAction;

    int version;

    private boolean zenModeEnabled;
    private boolean workoutAssistanceTimer2ShowValue;
    private String weatherCurrent;
    private long weatherCurrentTimestamp;
    private String taskerSecret;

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
        watchBatteryLow = createTitledItem(R.string.tool_watch_battery_low_title, context);
        watchBatteryHigh = createTitledItem(R.string.tool_watch_battery_high_title, context);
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
                AppUtils2.isCompactNotificationLayout()) ? 0 : 18;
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

        buttonMusicActions = ButtonAction.getDefaults(context);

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
            PreferencesInitializer.init(context, this);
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
}
