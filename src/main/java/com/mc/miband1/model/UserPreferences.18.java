package com.mc.miband1.model;

import android.content.Context;
import android.os.Parcelable;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.model3.WorkoutInfo;
import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import unnamed.BackupField;
import unnamed.BundleFactory;
import unnamed.ConfigProvider;
import unnamed.ConfigReader;
import unnamed.DeviceInfo4;
import unnamed.DeviceModel;
import unnamed.UserProfile;

/**
 * This class holds user settings and copies them into other objects such as WorkoutInfo. Several
 * getters turn a zero field into a default and store it, so reading can change state.
 */
public class UserPreferences implements DeviceInfo4, ConfigProvider, ConfigReader, UserProfile, Parcelable, Serializable {

    private Calendar calendar;
    @BackupField
    long miBandUserID = 0L;
    private int workoutStartDelay;
    IncomingCall appCallIncoming;
    Calendar wakeUpTime;
    private boolean notificationBackgroundColorCustomROM;
    private int heartMonitorInterval;
    long heartMonitorPeriodEnd;
    int gfitAutoSyncPeriod;
    int stepsGraphInterval;
    private boolean workoutIgnoreNotifications;
    private int workoutAutoPauseSpeed;
    int buttonSilentPhoneAction;
    boolean buttonSilentPhoneActionEnabled;
    private boolean disableSaveConfirmation;
    @BackupField
    String miBandName;
    @BackupField
    int weightUnit;
    private int neckUnit;
    private boolean ignoreNotificationsScreenOn;
    private boolean wakeUpRepeatMonday;
    private long heartMonitorNextAlarm;
    private CustomVibration workoutHeartAlertHighVibr;
    private CustomVibration workoutHeartAlertLowVibr;
    private CustomVibration workoutAssistanceTimerVibr;
    private CustomVibration workoutAssistanceTimerSecondVibr;
    private CustomVibration workoutAssistanceRunnerVibr;
    private Timer2 lift2Timer;
    private boolean workoutHeartDisable;
    private boolean workoutHeartAlertHigh;
    private int workoutHeartAlertHighValue;
    private boolean workoutHeartAlertLow;
    private boolean workoutHeartRangeFilter;
    private boolean workoutHeartFilterPerc;
    private boolean workoutGoogleFitSync;
    private boolean workoutStravaSync;
    private boolean workoutButtonActionEnabled;
    private boolean workoutAssistanceRunnerTTS;
    private boolean workoutAssistanceTimerTTS;
    private boolean workoutAssistanceTimer2TTS;
    private boolean workoutAssistanceTimerShowValue;
    private boolean workoutAssistanceTimer2ShowValue;
    private boolean workoutHeartAlertHighTTS;
    private boolean workoutHeartAlertLowTTS;
    private boolean workoutHeartAlertHighDisplay;
    private boolean workoutHeartAlertLowDisplay;
    private boolean workoutButtonVibrationFeedback;
    private Timer2 workoutButtonTimer;
    private int workoutHeartAlertLowValue;
    private int workoutHeartRangeFilterStart;
    private int workoutHeartRangeFilterEnd;
    private int workoutButtonAction;
    private int heartZone2;
    private int workoutType;
    private int workoutMode;
    private int workoutAssistanceRunner;
    private int workoutAssistanceTimer;
    private int workoutAssistanceTimerSecond;
    private int workoutAssistanceTimerDisplay;
    private int workoutStepsStart;
    private int workoutStepsLastCount;
    private boolean workoutAssistanceRunnerSet;
    private boolean workoutAssistanceRunnerDisplaySet;
    private boolean workoutAssistancePaceSet;
    private boolean workoutAssistancePaceTTSSet;
    private boolean workoutAssistanceTimerSet;
    private boolean workoutAssistanceTimerSecondSet;
    private boolean workoutAssistanceTimerDisplaySet;
    private boolean workoutAssistanceHeartDisplaySet;
    private boolean workoutGPS;
    private int sleepAsAndroidHeartMonitorInterval;
    private boolean gfitStepsSyncOnlyNumber;
    private int lift3Action;
    private boolean workoutHeartAlertZones;
    private CustomVibration workoutHeartAlertZonesVibr;
    private boolean workoutHeartAlertZonesTTS;
    private boolean workoutHeartAlertZonesDisplay;
    private boolean workoutStepLengthCustom;
    private boolean workoutWithoutApp;
    private double workoutStepLength;
    private boolean workoutAutoPause;
    private boolean miBandMenuUnlock;
    private CustomVibration workoutAutoPauseVibr;
    private boolean workoutAutoPauseTTS;
    private int workoutHeartHighAlertInterval;
    private int workoutHeartLowAlertInterval;
    private int weightWaterFormula;
    private int heartZone2Color;
    private boolean bandHeartSharing;
    private boolean disableScreenRotation;
    private boolean workoutBandLockScreen;
    private boolean sleepAsAndroidDismissButton;
    private boolean workoutExportFileDateTime;
    private boolean workoutAssistancePaceSlowSet;
    private boolean workoutAssistancePaceSlowTTSSet;
    private int workoutAssistancePaceSlowValue;
    private int workoutAssistancePaceSlowRepeat;
    private int stepsIntensiveGoal;
    @BackupField
    private int bandSource;
    private int calendarsAndroidAllDayTime;
    private boolean workoutHRDevice;
    private boolean wakeUpStepsDisabled;
    private boolean additionalSilentTime;
    private boolean emojiTextMode;
    private boolean osmEnable;
    private boolean osmDisableOtherNotifications;
    private boolean komootShowPicture;
    private boolean komootTTS;
    private int bandMenuAOD;
    private int bandMenuAODStart;
    private int bandMenuAODEnd;
    private boolean disableHomeBloodPressureGlucose;
    private boolean sleepAsAndroidFindMyDeviceAlarmEnabled;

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

    @Override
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
     * This first requires isLegacyBandSource2. With no band source set, a name containing "gtr"
     * and "3" and ending in "pro" matches. setMiBandName stores names lowercased, so these
     * lowercase literals match whatever case was given. In every other case, bandSource must be
     * 229, 230, 6095106, 241 or 242.
     */
    public final boolean isSupportedBandSourceGroupOne() {
        if (!isLegacyBandSource2())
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
     * This requires isLegacyBandSource2 and a bandSource of 37, 38, 43, 44, 51 or 52. Unlike group
     * one, there is no name-based match.
     */
    public final boolean isSupportedBandSourceGroupTwo() {
        if (!isLegacyBandSource2())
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
            return getBandInfo().getIdentifier().trim().isEmpty()
                    || deviceProductID == 0;
        } else {
            return isBandSourceUnset()
                    || getBandInfo().getIdentifier().trim().isEmpty()
                    || deviceProductID == 0;
        }
    }

    public final boolean isDisableHomeButton() {
        return disableHomeButton;
    }
}
