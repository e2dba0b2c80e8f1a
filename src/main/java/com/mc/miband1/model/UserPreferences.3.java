package com.mc.miband1.model;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.mc.miband1.model3.WorkoutInfo;
import com.mc.miband1.modelVirtual.ContactInfo;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import unnamed.AutomationAction;
import unnamed.BackupField;
import unnamed.ConfigProvider;
import unnamed.ConfigReader;
import unnamed.DeviceInfo4;
import unnamed.FieldName;
import unnamed.FirmwareVersion;
import unnamed.MapsCustomIcon;
import unnamed.ParcelCreator3;
import unnamed.ParcelUtils;
import unnamed.ReplaceRule;
import unnamed.ReplySettings;
import unnamed.SmartAlarm;
import unnamed.SmartAlarmTrigger;
import unnamed.UserMessage;
import unnamed.UserProfile;

/**
 * Settings object that can be carried by Parcel, Java serialization and Gson. The Parcel form
 * depends entirely on the read order in the constructor below.
 */
public class UserPreferences
        implements UserProfile, ConfigProvider, ConfigReader, DeviceInfo4, Parcelable, Serializable {
    /**
     * The platform looks up a public static field named exactly CREATOR to rebuild this class from
     * a Parcel, so neither its name nor its modifiers can change.
     */
    public static final Parcelable.Creator<UserPreferences> CREATOR = new ParcelCreator3(28);
    HashMap<String, NotificationRule> mAppsToNotify = new HashMap<>();
    HashMap<String, List<PlainNotification>> mAppsCustomToNotify = new HashMap<>();
    HashMap<String, CustomCall> mCallsToNotify = new HashMap<>();
    HashMap<String, Reminder> mRemindersToNotify = new HashMap<>();
    private int mBandColourDefault = -14917889;
    @BackupField
    String miBandMAC = "";
    @BackupField
    long miBandUserID = 0L;
    private long minDelay = 600L;
    private long normalDelay = 1000L;
    private long v2AlertDelay = 1000L;
    @BackupField
    byte[] userInfo;
    private boolean userAgreement;
    private HashMap<String, ReplaceRule> notificationTextReplace;
    private String wakeUpCustomPattern;
    int stepsMaxDaily;
    private int heartGraphHideDiffPerc;
    private int heartGraphHideDiffMinutes;
    /**
     * Gson reads and writes this map under the JSON name "workoutProfiles" instead of the field
     * name. Integer keys become JSON strings and are parsed back to Integer on read.
     */
    @SerializedName("workoutProfiles")
    @FieldName(name = "workoutProfiles")
    private HashMap<Integer, WorkoutInfo> mWorkoutProfiles;
    private int workoutStartDelay;
    HashMap<String, ArrayList<ReplySettings>> quickRepliesCustom;
    HashMap<String, ArrayList<ReplySettings>> nativeCallRejectMessages;
    private int zeppOSMapsVibration;
    private int zeppOSOsmVibration;
    private int zeppOSKomootVibration;
    /**
     * transient keeps this out of Java serialization and, by Gson's default rules, out of JSON. It
     * is also not restored from the parcel.
     */
    transient HashMap<String, Object> transientObjs;
    public transient boolean buildNull;
    private final transient ExecutorService executor;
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
    int buttonSilentPhoneAction;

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
    }
}
