package com.mc.miband1.model;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import com.google.gson.annotations.SerializedName;
import com.mc.amazfit1.R;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import unnamed.AppUtils2;
import unnamed.AutomationAction;
import unnamed.BackupField;
import unnamed.ConfigProvider;
import unnamed.ConfigReader;
import unnamed.DeviceInfo4;
import unnamed.DeviceModel;
import unnamed.ExcludeFromBackup;
import unnamed.FieldName;
import unnamed.ItemNameComparator2;
import unnamed.TimeUtils;
import unnamed.UserProfile;

public class UserPreferences implements UserProfile, ConfigReader, ConfigProvider, DeviceInfo4, Parcelable, Serializable {

    HashMap<String, CustomCall> mCallsToNotify = new HashMap<>();
    @BackupField
    long miBandUserID = 0L;
    int stepsMaxDaily;
    MissedCallSettings appCallMissed;
    CustomNotification watchBatteryLow;
    CustomNotification watchBatteryHigh;
    Calendar sleepingTimeStart;
    Calendar sleepingTimeStartWeekend;
    Calendar sleepingTimeEnd;
    Calendar additionalSilentTimeEnd;
    Calendar sleepingTimeEndWeekend;
    Calendar additionalSilentTimeEndWeekend;
    Calendar wakeUpTime;
    private boolean wakeUpEnabled;
    private boolean disableHomeCalories;
    long heartMonitorPeriodStart;
    private long lastMissingDataSyncWarning;
    private boolean stepLengthManual;
    private boolean ignoreNotificationsScreenUnlocked;
    private boolean sleepingTimeDisableDisplay;
    private boolean sleepingTimeDisableDisplayWeekend;
    @BackupField
    int lastMiFitInstalledStatus;
    private boolean enableBackupGDrive2;
    private int wakeUpVibrationPattern;
    private boolean wakeUpRepeat;
    private boolean wakeUpRepeatMonday;
    private boolean wakeUpRepeatTuesday;
    private boolean wakeUpRepeatWednesday;
    private boolean wakeUpRepeatThursday;
    private boolean wakeUpRepeatFriday;
    private boolean wakeUpRepeatSaturday;
    private boolean wakeUpRepeatSunday;
    private boolean stepsSyncGFitAuto;
    private VibrationPattern workoutHeartAlertHighVibr;
    private Timer2 lift3Timer;
    private int workoutHeartAlertHighValue;
    private boolean workoutGoogleFitSync;
    private int workoutTimeOffset;
    private int heartZone3;
    private int heartZone4;
    private int workoutAssistanceTimer;
    private boolean workoutGPS;
    boolean buttonStandardAllowFirstTap;
    private int buttonStandardTapSpeed;
    private int sleepHeartRangeFilterStart;
    private int sleepHeartRangeFilterEnd;
    private int sleepAsAndroidHeartMonitorInterval;
    private boolean sleepAsAndroidHeartMonitorDisable;
    private int liftAction;
    private int heartMonitorRangeFilterStart;
    private int heartMonitorRangeFilterEnd;
    private boolean ignoreRequestConnectionPriority;
    private boolean adsConsentDenied;
    private boolean workoutStravaGpsIgnore;
    private int heartZone3Color;
    private boolean gmapsEnable;
    private boolean gmapsDisableOtherNotifications;
    private boolean gmapsKeepScreenOn;
    /**
     * Stored under the key "lift3IFTTTWebhook", not under the field name. Changing either
     * annotation would drop values saved under the old key.
     */
    @SerializedName("lift3IFTTTWebhook")
    @FieldName(name = "lift3IFTTTWebhook")
    private AutomationAction lift3ButtonSettingAdd;
    private int workoutTypeCompareMain;
    private boolean alarmClockApp;
    private boolean disableSnackbar;
    private boolean notificationClearBandSingleDisabled;
    private String watchfaceDefault;
    private boolean disableShop;
    private boolean miBandPasswordLock;
    private String miBandPasswordLockCode;
    boolean notificationClearPhone;
    private boolean buttonVoiceMessages2;
    private boolean disableHomeCovid;
    private int[] bandMenuShortcutOrder;
    private boolean workoutAssistancePaceSlowSet;
    private boolean workoutAssistancePaceSlowTTSSet;
    private int workoutAssistancePaceSlowRepeat;
    private boolean notificationButtonProfiles;
    private List<String> calendarsAndroidExclude;
    private int calendarsAndroidOffset;
    @BackupField
    private int bandSource;
    private boolean disableTabActivityScore;
    private boolean ignoreRingMode;
    private boolean workoutHRDevice;
    private byte[] bandMenuSound;
    private int[] bandMenuMoreOrder;
    private boolean emojiUnsupportedDisable;
    @SerializedName("bATV")
    @ExcludeFromBackup
    @BackupField
    long bATV;
    private boolean stepsSyncHCAuto;
    private boolean osmKeepScreenOn;
    private int osmRemindDistance;
    private int osmPictureMode;
    private int watchNativeCallsMode;
    private int bandMenuAODStart;
    private boolean bluetoothAskTurnDisable;
    private boolean enableHomeFemaleCycle;
    private boolean sleepAsAndroidHeartMonitorContinuous;
    private boolean sleepAsAndroidFindMyDeviceAlarmEnabled;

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

    @Override
    public final void onTimestamp(long timestamp) {}

    public final int getTrackingMode() {
        // Zepp and Mi Band 6 devices get mode 4; every other device gets 3.
        if(!isZeppDevice() && !isMiBandVersion6()) {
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
                    if(isInSleepingTimeWeekend(now.getTimeInMillis(), true)) {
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
        if(TextUtils.isEmpty(watchBatteryHigh.getValues())) {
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

    public final boolean isBandSourceSpecial() {
        if(isWatch()) {
            int bandSource = this.bandSource;
            DeviceModel model = DeviceModel.TODO;
            // Only a watch with bandSource 35, 36, 54, 45 or 46 qualifies. Any other source, or a
            // non-watch, gives false.
            if(bandSource != 35) {
                DeviceModel model2 = DeviceModel.TODO;
                if(bandSource != 36) {
                    DeviceModel model3 = DeviceModel.TODO;
                    if(bandSource != 54) {
                        DeviceModel model4 = DeviceModel.TODO;
                        if(bandSource != 45) {
                            DeviceModel model5 = DeviceModel.TODO;
                            if(bandSource != 46) {
                                return false;
                            }
                        }
                    }
                }
            }
            return true;
        }
        return false;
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
        if(TextUtils.isEmpty(watchBatteryLow.getValues())) {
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
        if(isWatch()) {
            // When bandSource is unset, a device name containing "gtr" and ending in "4" is
            // enough, and this match is case-sensitive. Otherwise only bandSource 7930112 or
            // 7930113 counts. A non-watch is always false.
            if(!isBandSourceUnset() || !getDeviceName().contains("gtr") || !getDeviceName().endsWith("4")) {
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
        return TimeUtils.currentTimeMillis() + workoutAssistanceTimer * 1000;
    }
}
