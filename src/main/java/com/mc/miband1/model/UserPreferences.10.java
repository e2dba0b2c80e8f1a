package com.mc.miband1.model;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.mc.amazfit1.R;
import com.mc.miband1.model2.Weight;
import com.mc.miband1.model3.WorkoutInfo;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.AutomationAction;
import unnamed.BackupField;
import unnamed.ConfigProvider;
import unnamed.ConfigReader;
import unnamed.DeviceChecks;
import unnamed.DeviceInfo4;
import unnamed.DeviceModel;
import unnamed.FieldName;
import unnamed.GmapsCustomIcon;
import unnamed.UserProfile;

/**
 * User's preferences configuration.
 */
public class UserPreferences implements ConfigProvider, ConfigReader, DeviceInfo4, UserProfile, Parcelable, Serializable {

    @BackupField
    String miBandMAC = "";
    /**
     * Stored under the annotated key rather than the field name, so the field can be renamed
     * without losing saved profiles. Changing the key would lose them.
     */
    @SerializedName("workoutProfiles")
    @FieldName(name = "workoutProfiles")
    private HashMap<Integer, WorkoutInfo> mWorkoutProfiles;
    private int zeppOSMapsVibration;
    private int zeppOSKomootVibration;
    IncomingCall appCallIncoming;
    MissedCallSettings appCallMissed;
    Calendar sleepingTimeStart;
    Calendar sleepingTimeStartWeekend;
    Calendar sleepingTimeEnd;
    Calendar sleepingTimeEndWeekend;
    private boolean buttonMusicRunning;
    private boolean disableAutoBackup;
    int distanceUnit;
    int gfitAutoSyncPeriod;
    private boolean waitBluetoothSearch;
    private boolean heartGraphShowSleep;
    private boolean miBand2DisplaySteps;
    private boolean miBand2DisplayDistance;
    private boolean miBand2DisplayHeartRate;
    private boolean miBand2DisplayBattery;
    int buttonFindMyPhoneAction;
    private int powerNapMinutes;
    HashMap<Integer, GmapsCustomIcon> gmapsCustomIcons;
    private String reminderLast1;
    private String reminderLast2;
    private String reminderLast3;
    @BackupField
    int weight;
    private long weightLastDate;
    private long weightLastDateSyncedScale;
    @BackupField
    int weightUnit;
    @BackupField
    int weightProfileUnit;
    private int waist;
    private int waistUnit;
    private boolean zenModeEnabled;
    private boolean disableUIEffects;
    private int powerMode;
    private boolean heartMonitorEnabled;
    private long heartMonitorNextAlarm;
    private boolean workoutHeartAlertHigh;
    private int workoutPauseTotalSeconds;
    private double weightGoal;
    private boolean ignoreMiScale;
    private String weightMiScaleMAC;
    private boolean workoutAssistancePaceTTSSet;
    private boolean buttonMuteCall;
    private boolean stopwatchMode;
    @BackupField
    private String firmwareVersion;
    private boolean miBand2DisplayCalories;
    private boolean powerNap;
    private boolean disableTabCall;
    private boolean disableTabButtonForce;
    private boolean disableBottomBar;
    private boolean notificationCustomColorHintHide;
    /**
     * Idle alert bounds are minutes since midnight, as decoded by the *Time getters.
     */
    private int idleAlertMorningStart;
    private int idleAlertMorningEnd;
    private int idleAlertAfternoonStart;
    private int idleAlertAfternoonEnd;
    private boolean disableAskNotificationAccess;
    private boolean heartGraphHideWorkouts;
    private boolean heartGraphShowAverageLine;
    private boolean heartMonitorEnabledLast;
    private boolean appStatsConsentDenied;
    private int miBandMenuSilentOffMode;
    private int miBandMenuSilentOnMode;
    private int RTLNotificationCharactersLine;
    private boolean RTLNotificationNotArabic;
    private boolean buttonDNDActionEnabled;
    private boolean buttonDNDModeOffDisabled;
    private int buttonDNDAction;
    /**
     * The saved key differs from the field name. Keep the key, or saved settings stop loading into
     * this field.
     */
    @SerializedName("buttonDNDIFTTTWebhook")
    @FieldName(name = "buttonDNDIFTTTWebhook")
    private AutomationAction buttonDNDSettingAdd;
    String username;
    String usernameBandMAC;
    private String weekendDays;
    private long heartLastSync;
    private boolean notificationClearBandSingleDisabled;
    boolean notificationClearPhone;
    private boolean disableWorkoutSecureToggle;
    private boolean buttonMusicQuickReplySendAlt;
    private boolean workoutExportFileDateTime;
    private boolean workoutAssistancePaceSlowSet;
    private boolean workoutAssistancePaceSlowTTSSet;
    private boolean notificationButtonProfiles;
    private String profileIconUrl;
    @BackupField
    private boolean xiaomiWearableAppForce;
    NotificationRule appGeneric;
    @BackupField
    private int bandSource;
    private String taskerSecret;
    private boolean stressAllDay;
    private boolean RTLNotificationAlignOnly;
    private boolean powerNapSilenceModeDisable;
    private boolean disableTabBackPosture;
    private String zeppOSButtonPwd;
    ArrayList<String> supporterProjectsSku;
    String supporterNickname;
    private boolean stepsSyncHCAuto;
    private boolean workoutsSyncHCAuto;
    private boolean pulsoidEnabled;
    @BackupField
    boolean amazfitNewModel;
    private int buttonMusicQuickReplyTimeout;
    int workoutCaloriesFormula;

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
        String tag = DeviceChecks.tag;
        DeviceModel model = DeviceModel.TODO;
        // The name fallback is used only when bandSource is unset. A name with " 5 unity" also
        // contains " 5 ", so it passes this check as well as isBip5Unity.
        return bandSource == 8454400
                || bandSource == 8454401
                || (isBandSourceUnset() && getMiBandName().contains("bip") && (getMiBandName().contains(" 5 ") || getMiBandName().endsWith(" 5")));
    }

    public final boolean isBip5Unity() {
        String tag = DeviceChecks.tag;
        DeviceModel model = DeviceModel.TODO;
        return bandSource == 8782081
                || bandSource == 8782088
                || bandSource == 8782089
                || (isBandSourceUnset() && getMiBandName().contains("bip") && (getMiBandName().contains(" 5 unity")));
    }

    public final boolean isBip6() {
        String tag = DeviceChecks.tag;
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
        String tag = DeviceChecks.tag;
        DeviceModel model = DeviceModel.TODO;
        // Contains(" 2") matches anywhere after "rex", so a name with "rex 2 ultra" also passes
        // here and in isRexUltra.
        return bandSource == 418
                || bandSource == 419
                || (isBandSourceUnset() && getMiBandName().contains("rex") && (getMiBandName().contains(" 2")));
    }

    public final boolean isRex3() {
        String tag = DeviceChecks.tag;
        DeviceModel model = DeviceModel.TODO;
        return bandSource == 8716544
                || bandSource == 8716547
                || bandSource == 8716545
                || (isBandSourceUnset() && getMiBandName().contains("rex") && (getMiBandName().contains(" 3")));
    }

    public final boolean isRexUltra() {
        String tag = DeviceChecks.tag;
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
    public final ArrayList getSupporterProjectsSku() {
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
            gmapsCustomIcons = new HashMap<Integer, GmapsCustomIcon>();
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
}
