package com.mc.miband1.model;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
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
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.UUID;
import unnamed.BackupField;
import unnamed.BandNames;
import unnamed.CalendarUtils;
import unnamed.ConfigProvider;
import unnamed.ConfigReader;
import unnamed.DeviceInfo4;
import unnamed.PreferenceFiles;
import unnamed.PreferencesExclusionStrategy;
import unnamed.SmartAlarmTrigger;
import unnamed.UserProfile;

public class UserPreferences implements DeviceInfo4, ConfigProvider, ConfigReader, UserProfile, Parcelable, Serializable {
    /**
     * True only on a default object handed out because no saved preferences could be loaded. Being
     * transient, it is never written out.
     */
    public transient boolean buildNull;

    /**
     * May be null. load, loadFromStream, setInstance and updateInstance all replace it, and only
     * the first two are synchronized.
     */
    private static UserPreferences INSTANCE = null;

    @BackupField
    String miBandMAC = "";

    @BackupField
    int heightUnit;

    @BackupField
    int height;

    @BackupField
    int birthdayYear;

    @BackupField
    private int bandSource;

    private boolean wakeUpSmartAlarmManual;
    private ArrayList<SmartAlarmTrigger> customTriggersList;

    private String zeppOSButtonPwd;
    private boolean watchfaceStock;
    private boolean watchfaceDeveloperMode;

    private int powerMode;

    private boolean firmwareAlternativeMethod2;
    private boolean firmwareAlternativeMethod;
    private boolean lift2ActionEnabled;
    int workoutInfo1Mode;

    private int heartZone4;
    private int heartZone3Color;

    private boolean workoutHeartAlertZones;
    private boolean workoutHeartAlertZonesDisplay;
    private boolean workoutAssistanceTimer2TTS;
    private int workoutAssistanceTimerSecond;

    private boolean heartAlertHigh;
    private int heartAlertHighValue;

    private String weatherInfo;
    private boolean weatherDisable;
    private long weatherCurrentTimestamp;
    private long weatherNextAutoRefresh;
    private long weatherNextAutoRefreshCurrent;

    private boolean disableHomeSteps;
    private boolean disableHomeSpo2;
    private boolean disableTabHeart;
    private boolean disableTabGames;

    private int caloriesGraphInterval;

    private boolean additionalSilentTimeWeekend;
    Calendar additionalSilentTimeStartWeekend;
    Calendar sleepingTimeEndWeekend;

    private boolean sleepHeart;

    private int workoutHeartRangeFilterStart;
    private boolean sleepHeartRangeFilter;
    private int sleepHeartRangeFilterStart;
    private int sleepHeartRangeFilterEnd;

    private boolean bluetoothAskTurnDisable;

    private int lift3Action;

    private boolean caloriesBMRHide;

    private int mediaProjectionQuality;
    private int mediaProjectionFrequency;

    private VibrationPattern alarmDefaultVibration;

    private int phoneLostMinutesLastSaved;

    private int miband2WristEnd;
    private int miband2TextMultipleDelay;

    private boolean keepNotificationWatch;

    private boolean notificationNotifyStandard;
    private boolean notificationNotifyRTL;

    private int notificationBackgroundColor;
    private int notificationBackgroundColorCustom;

    private boolean komootDisableOtherNotifications;

    private int temperatureUnit;

    private ArrayList<AlexaAction> alexaActions;

    private boolean buttonAnswerCallSpeaker;
    private boolean buttonAnswerCallMethodMedia;

    private int bandWristSwitchInfoSpeed;

    IncomingCall appCallIncoming;
    MissedCallSettings appCallMissed;
    NotificationRule appMessages;

    private Timer2 timer;

    private Calendar calendar;
    Calendar sleepingTimeStart;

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
                PreferencesMigration.migrate(context, preferences);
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
                UserPreferences preferences = (UserPreferences) createGson().c(UserPreferences.class, data);
                INSTANCE = preferences;
                // INSTANCE is already null at this point, so throwing only skips migration and
                // naming. The catch keeps the null.
                if (preferences == null) {
                    throw new Exception("INSTANCE null");
                }
                PreferencesMigration.migrate(context, preferences);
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
        if (preferences.getRemindersMap().size() == 0) {
            Calendar calendar = CalendarUtils.createCalendar(11, 9, 12, 30);
            // Calendar field 13 is SECOND and 11 is HOUR_OF_DAY. One calendar is reused, so each
            // later reminder resets its own hour, minute and second.
            calendar.set(13, 0);
            Reminder drinkWater = new Reminder("com.mc.amazfit1", context.getString(R.string.reminder_default_drink_water));
            drinkWater.setEnabled(true);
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
            preferences.getRemindersMap().put(UUID.randomUUID().toString(), drinkWater);
            // Set to 16:30:00. This reminder has no end time and remind is 0.
            calendar.set(11, 16);
            calendar.set(12, 30);
            calendar.set(13, 0);
            Reminder afternoonWalk = new Reminder("com.mc.amazfit1", context.getString(R.string.reminder_default_afternoon_walk));
            afternoonWalk.setEnabled(true);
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
            preferences.getRemindersMap().put(UUID.randomUUID().toString(), afternoonWalk);
            // Set to 10:00:00, with the same remind value as the first reminder.
            calendar.set(11, 10);
            calendar.set(12, 0);
            calendar.set(13, 0);
            Reminder getAwayPc = new Reminder("com.mc.amazfit1", context.getString(R.string.reminder_default_get_away_pc));
            getAwayPc.setEnabled(true);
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
            preferences.getRemindersMap().put(UUID.randomUUID().toString(), getAwayPc);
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
            return getNextWakeUpTime();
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
        if (isGtsBandSupported() && ((isBandSourceUnset() && getMiBandName().contains("gts") && getMiBandName().contains("2") && getMiBandName().contains("mini"))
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
        // Unlike setHeight and setHeightUnit, changing the birth year notifies listeners that user
        // info changed.
        notifyUserInfoChanged(false);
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
            return this.alexaActions.get(i).getName();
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
        if (isGtsBandSupported() && (isBandSourceUnset() && getMiBandName().contains("gts") && getMiBandName().endsWith("3") || this.bandSource == 224 || this.bandSource == 225)) {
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
}
