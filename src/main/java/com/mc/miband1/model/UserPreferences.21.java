package com.mc.miband1.model;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.mc.miband1.model3.WorkoutInfo;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import unnamed.BackupField;
import unnamed.ConfigProvider;
import unnamed.ConfigReader;
import unnamed.DeviceInfo4;
import unnamed.FieldName;
import unnamed.MapsCustomIcon;
import unnamed.ParcelUtils;
import unnamed.ReplaceRule;
import unnamed.ReplySettings;
import unnamed.SmartAlarm;
import unnamed.UserProfile;

/**
 * Settings object that can travel as a Parcel, through Java serialization and, for
 * mWorkoutProfiles, as Gson JSON. The Parcel form is a flat stream written by writeToParcel below.
 * Each field's place in that stream is fixed by the write order, not by where the field is
 * declared.
 */
public class UserPreferences implements DeviceInfo4, ConfigProvider, ConfigReader, UserProfile, Parcelable, Serializable {

    /**
     * These four maps start out empty, but writeToParcel still handles them being null because
     * they are package-private and other code can reassign them.
     */
    HashMap<String, NotificationRule> mAppsToNotify = new HashMap<String, NotificationRule>();
    HashMap<String, List<PlainNotification>> mAppsCustomToNotify = new HashMap<String, List<PlainNotification>>();
    HashMap<String, CustomCall> mCallsToNotify = new HashMap<String, CustomCall>();
    HashMap<String, Reminder> mRemindersToNotify = new HashMap<String, Reminder>();

    /**
     * The colour is a packed 32-bit int. With 0xFF in the top byte it is negative as a Java int,
     * and writeInt carries all 32 bits unchanged.
     */
    private int mBandColourDefault = 0xFF1C5EFF;// Band colour default blue
    @BackupField
    String miBandMAC = "";
    @BackupField
    long miBandUserID = 0l;
    private long minDelay = 600l;
    private long normalDelay = 1000l;
    private long v2AlertDelay = 1000l;
    /**
     * No initializer, so this is null until assigned. writeByteArray records that as a null array
     * rather than an empty one.
     */
    @BackupField
    byte[] userInfo;
    private boolean userAgreement = false;
    /**
     * No initializer, so this is null until assigned. The parcel then holds only a 0 count for it.
     */
    private HashMap<String, ReplaceRule> notificationTextReplace;
    private String wakeUpCustomPattern;
    int stepsMaxDaily;
    private int heartGraphHideDiffPerc;
    private int heartGraphHideDiffMinutes;
    /**
     * Gson uses the SerializedName value as the JSON key, not the Java field name. Renaming the
     * field keeps the key. Changing the annotation value stops JSON already written under
     * "workoutProfiles" from loading into this field.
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
    private boolean foregroundService = false;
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
    private boolean buttonMusicRunning = false;
    private boolean remindScreenOn;
    private boolean continueRemindAfterUnlock = false;
    int autoRefreshWidgetMinutes;
    private int autoSyncDataMiBandMinutes = 0;
    private boolean userAgreeOreoNotifLimitation;
    private boolean alertLicenseCheck2;
    private int notificationNotifyPaddingStart;
    private boolean notificationBackgroundColorCustomROM;
    private boolean notificationSmallModeS;
    private boolean notificationHideHeart;
    private boolean disableAutoBackup = false;
    private boolean hideTheme11Shortcut;
    private int launcherTheme;
    private boolean disableHomeHelp;
    private boolean disableHomeButton;
    private boolean disableHomeNotifyFriend;
    private boolean menstruationSmartPredict;
    private boolean highlightWeekendsDayCharts;
    int distanceUnit = 0; //0= kilometers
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
    int gfitAutoSyncPeriod = 0;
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

    /**
     * Writes every field as one flat sequence with no tags. Nothing in the stream names a field,
     * so the code that reads it back must read the same types in exactly this order. Inserting,
     * removing or retyping one write here shifts every value after it, unless the reader changes
     * at the same place. The method is final, so a subclass cannot change this layout. The flags
     * argument is not passed on: every nested writeParcelable gets 0.
     */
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
    }
}
