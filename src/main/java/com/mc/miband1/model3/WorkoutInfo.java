/*
 * Holds one set of per-workout options (type, intensity, pace and timer assistance, heart-rate
 * alerts and filters, auto-pause, button action and several vibration patterns) and carries it to
 * JSON through short Gson keys and between components through Android Parcel. Setters store values
 * as given, except the auto-pause speed, which is clamped to at least 1. Several getters repair
 * empty values when they are read: a zero intensity, slow-pace value or repeat count is replaced
 * and written back, and a null vibration pattern or button timer is created on first access.
 * writeToParcel and the Parcel constructor walk one fixed field sequence, so the two must always
 * change together.
 */
package com.mc.miband1.model3;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.VibrationPattern;
import com.mc.miband1.model.Timer2;

import java.io.Serializable;

import unnamed.ParcelCreator;
import unnamed.FieldName;

/**
 * The class is a mutable holder. Reads through the defaulting getters change the object, so the
 * same instance can parcel differently before and after a read. For example, an intensity of 0 is
 * written as 0 until getWorkoutIntensity() has run once, and as 1 after that.
 */
public class WorkoutInfo implements Parcelable, Serializable {
    /**
     * Android's Parcelable contract needs a public static field named exactly CREATOR to rebuild
     * instances from a Parcel, so this field must keep its name and its static modifier.
     */
    public static final Parcelable.Creator<WorkoutInfo> CREATOR = new ParcelCreator(5);

    @SerializedName("zcc")
    @FieldName(name = "zcc")
    int workoutStartDelay = 5;

    /**
     * No range check exists for the type, so any int passed to the setter is stored, parceled and
     * read back unchanged.
     */
    @SerializedName("za")
    @FieldName(name = "za")
    int workoutType;

    /**
     * Zero counts as unset for intensity: getWorkoutIntensity() turns it into 1 and stores that 1.
     * setWorkoutIntensity(0) is still accepted as given.
     */
    @SerializedName("zb")
    @FieldName(name = "zb")
    int workoutIntensity;

    @SerializedName("zc")
    @FieldName(name = "zc")
    boolean workoutAssistanceRunnerSet;

    @SerializedName("zd")
    @FieldName(name = "zd")
    boolean workoutAssistanceRunnerDisplaySet;

    @SerializedName("ze")
    @FieldName(name = "ze")
    boolean workoutAssistancePaceSet;

    @SerializedName("zf")
    @FieldName(name = "zf")
    boolean workoutAssistancePaceTTSSet;

    @SerializedName("zn")
    @FieldName(name = "zn")
    boolean workoutAssistanceRunnerTTS;

    @SerializedName("zo")
    @FieldName(name = "zo")
    boolean workoutAssistanceTimerTTS;

    @SerializedName("zp")
    @FieldName(name = "zp")
    boolean workoutAssistanceTimer2TTS;

    @SerializedName("zq")
    @FieldName(name = "zq")
    boolean workoutAssistanceTimerShowValue;

    @SerializedName("zr")
    @FieldName(name = "zr")
    boolean workoutAssistanceTimer2ShowValue;

    @SerializedName("zm")
    @FieldName(name = "zm")
    int workoutAssistanceRunner;

    @SerializedName("zs")
    @FieldName(name = "zs")
    boolean workoutAssistanceTimerSet;

    @SerializedName("zu")
    @FieldName(name = "zu")
    boolean workoutAssistanceTimerSecondSet;

    /**
     * The two timer values have no default repair and no range check; 0 stays 0 through getters,
     * parcel and JSON.
     */
    @SerializedName("zv")
    @FieldName(name = "zv")
    int workoutAssistanceTimer;

    @SerializedName("zz")
    @FieldName(name = "zz")
    int workoutAssistanceTimerSecond;

    @SerializedName("zaa")
    @FieldName(name = "zaa")
    boolean workoutAssistanceTimerDisplaySet;

    @SerializedName("zab")
    @FieldName(name = "zab")
    boolean workoutAssistanceHeartDisplaySet;

    @SerializedName("zac")
    @FieldName(name = "zac")
    int workoutAssistanceTimerDisplay;

    @SerializedName("zag")
    @FieldName(name = "zag")
    boolean workoutGPS;

    @SerializedName("zah")
    @FieldName(name = "zah")
    boolean workoutHeartDisable;

    @SerializedName("zai")
    @FieldName(name = "zai")
    boolean workoutHeartLowAlert;

    @SerializedName("zal")
    @FieldName(name = "zal")
    boolean workoutHeartHighAlert;

    @SerializedName("zbn")
    @FieldName(name = "zbn")
    boolean workoutHeartZonesAlert;

    @SerializedName("zbq")
    @FieldName(name = "zbq")
    boolean workoutHeartAlertZonesDisplay;

    @SerializedName("zbp")
    @FieldName(name = "zbp")
    boolean workoutHeartAlertZonesTTS;

    /**
     * Neither alert setter checks that the low value stays below the high one; both are kept
     * exactly as passed.
     */
    @SerializedName("zam")
    @FieldName(name = "zam")
    int workoutHeartHighAlertValue;

    @SerializedName("zaq")
    @FieldName(name = "zaq")
    int workoutHeartLowAlertValue;

    @SerializedName("zav")
    @FieldName(name = "zav")
    boolean workoutHeartRangeFilter;

    /**
     * Start and end of the range filter are stored independently, with no ordering check between
     * them.
     */
    @SerializedName("zaz")
    @FieldName(name = "zaz")
    int workoutHeartRangeFilterStart;

    @SerializedName("zba")
    @FieldName(name = "zba")
    int workoutHeartRangeFilterEnd;

    @SerializedName("zza")
    @FieldName(name = "zza")
    int workoutStepsStart;

    @SerializedName("zzb")
    @FieldName(name = "zzb")
    long lastHeartWorkoutStart;

    @SerializedName("zbb")
    @FieldName(name = "zbb")
    boolean workoutHeartFilterPerc;

    /**
     * Though marked deprecated, this flag still has its own slot in writeToParcel and the Parcel
     * constructor. Dropping it from one without the other would shift every later value.
     */
    @SerializedName("zbc")
    @Deprecated
    @FieldName(name = "zbc")
    boolean workoutGoogleFitSync;

    @SerializedName("zbd")
    @FieldName(name = "zbd")
    boolean workoutStravaSync;

    /**
     * Also deprecated but still parceled at a fixed position, so it stays in both parcel methods.
     */
    @SerializedName("zbe")
    @Deprecated
    @FieldName(name = "zbe")
    boolean workoutButtonActionEnabled;

    @SerializedName("zbf")
    @FieldName(name = "zbf")
    int workoutButtonAction;

    /**
     * The button timer is null until it is set or until getWorkoutButtonTimer() creates an empty
     * Timer2. The parcel code writes whatever the field holds at that moment.
     */
    @SerializedName("zbg")
    @FieldName(name = "zbg")
    Timer2 workoutButtonTimer;

    @SerializedName("zao")
    @FieldName(name = "zao")
    boolean workoutHeartAlertHighTTS;

    @SerializedName("zas")
    @FieldName(name = "zas")
    boolean workoutHeartAlertLowTTS;

    @SerializedName("zbh")
    @FieldName(name = "zbh")
    boolean workoutHeartAlertHighDisplay;

    @SerializedName("zbi")
    @FieldName(name = "zbi")
    boolean workoutHeartAlertLowDisplay;

    @SerializedName("zbl")
    @FieldName(name = "zbl")
    boolean workoutIgnoreNotifications;

    @SerializedName("zbm")
    @FieldName(name = "zbm")
    boolean workoutButtonVibrationFeedback;

    @SerializedName("zbr")
    @FieldName(name = "zbr")
    boolean workoutStepLengthCustom;

    @SerializedName("zbt")
    @FieldName(name = "zbt")
    boolean workoutWithoutApp;

    /**
     * The step length is a double with no default repair, so an unset length reads back as 0.0.
     */
    @SerializedName("zbs")
    @FieldName(name = "zbs")
    double workoutStepLength;

    @SerializedName("zbv")
    @FieldName(name = "zbv")
    boolean workoutAutoPause;

    /**
     * The setter keeps this speed positive by turning 0 or a negative into 1. The field itself
     * starts at 0, and the Parcel constructor assigns it directly, so the getter can still return
     * 0 when the setter has never run.
     */
    @SerializedName("zbz")
    @FieldName(name = "zbz")
    int workoutAutoPauseSpeed;

    /**
     * The seven VibrationPattern fields start null. Six getters fill a null pattern from the
     * matching pattern in UserPreferences and need a Context for that. The auto-pause getter
     * creates a new VibrationPattern instead.
     */
    @SerializedName("zad")
    @FieldName(name = "zad")
    VibrationPattern workoutAssistanceRunnerVibr;

    @SerializedName("zae")
    @FieldName(name = "zae")
    VibrationPattern workoutAssistanceTimerVibr;

    @SerializedName("zaf")
    @FieldName(name = "zaf")
    VibrationPattern workoutAssistanceTimerSecondVibr;

    @SerializedName("zan")
    @FieldName(name = "zan")
    VibrationPattern workoutHeartAlertHighVibr;

    @SerializedName("zar")
    @FieldName(name = "zar")
    VibrationPattern workoutHeartAlertLowVibr;

    @SerializedName("zbo")
    @FieldName(name = "zbo")
    VibrationPattern workoutHeartAlertZonesVibr;

    @SerializedName("zca")
    @FieldName(name = "zca")
    VibrationPattern workoutAutoPauseVibr;

    @SerializedName("zcb")
    @FieldName(name = "zcb")
    boolean workoutAutoPauseTTS;

    /**
     * Both alert intervals are stored raw, with no default substituted for 0.
     */
    @SerializedName("zap")
    @FieldName(name = "zap")
    int workoutHeartHighAlertInterval;

    @SerializedName("zat")
    @FieldName(name = "zat")
    int workoutHeartLowAlertInterval;

    @SerializedName("zbu")
    @FieldName(name = "zbu")
    boolean workoutBandLockScreen;

    @SerializedName("zg")
    @FieldName(name = "zg")
    boolean workoutAssistancePaceSlowSet;

    @SerializedName("zh")
    @FieldName(name = "zh")
    boolean workoutAssistancePaceSlowTTSSet;

    /**
     * Zero means unset here: the getter replaces it with 360 and keeps it. A caller therefore
     * never reads 0 back through getWorkoutAssistancePaceSlowValue().
     */
    @SerializedName("zi")
    @FieldName(name = "zi")
    int workoutAssistancePaceSlowValue;

    /**
     * Zero also means unset for the repeat count, and the getter substitutes 4. A repeat count of
     * 0 set through the setter reads back as 4.
     */
    @SerializedName("zl")
    @FieldName(name = "zl")
    int workoutAssistancePaceSlowRepeat;

    /**
     * This is the last value in the parcel sequence; a new field is appended after it in both
     * parcel methods.
     */
    @SerializedName("zcd")
    @FieldName(name = "zcd")
    boolean workoutHRDevice;

    @Override
    public int describeContents() {
        // Returns 0 to report that the flattened form holds no file descriptors.
        return 0;
    }

    public long getLastHeartWorkoutStart() {
        return lastHeartWorkoutStart;
    }

    /**
     * Replaces an unset 0 with 4 and stores it, so this read also changes what writeToParcel emits
     * afterwards. A fresh instance parcels 0 here, and after one call it parcels 4.
     */
    public int getWorkoutAssistancePaceSlowRepeat() {
        if (workoutAssistancePaceSlowRepeat == 0)
            workoutAssistancePaceSlowRepeat = 4;
        return workoutAssistancePaceSlowRepeat;
    }

    /**
     * Uses the same lazy default as the repeat count, with 360. A fresh instance returns 360, and
     * the field keeps 360 from then on.
     */
    public int getWorkoutAssistancePaceSlowValue() {
        if (workoutAssistancePaceSlowValue == 0)
            workoutAssistancePaceSlowValue = 360;
        return workoutAssistancePaceSlowValue;
    }

    public int getWorkoutAssistanceRunner() {
        return workoutAssistanceRunner;
    }

    /**
     * The Context is used only while the field is null. At that point the app-wide pattern from
     * UserPreferences is passed through clone() and the result is kept here. Later calls return
     * this stored object and ignore the Context, whatever UserPreferences holds by then.
     */
    public VibrationPattern getWorkoutAssistanceRunnerVibr(Context context) {
        if (workoutAssistanceRunnerVibr == null)
            workoutAssistanceRunnerVibr = UserPreferences.getInstance(context).getWorkoutAssistanceVibration().clone();
        return workoutAssistanceRunnerVibr;
    }

    public int getWorkoutAssistanceTimer() {
        return workoutAssistanceTimer;
    }

    public int getWorkoutAssistanceTimerDisplay() {
        return workoutAssistanceTimerDisplay;
    }

    public int getWorkoutAssistanceTimerSecond() {
        return workoutAssistanceTimerSecond;
    }

    /**
     * Uses the same lazy fill as the runner pattern, taken from the second-timer pattern in
     * UserPreferences.
     */
    public VibrationPattern getWorkoutAssistanceTimerSecondVibr(Context context) {
        if (workoutAssistanceTimerSecondVibr == null)
            workoutAssistanceTimerSecondVibr = UserPreferences.getInstance(context).getWorkoutAssistanceTimerSecondVibr().clone();
        return workoutAssistanceTimerSecondVibr;
    }

    /**
     * Uses the same lazy fill, from the timer pattern in UserPreferences; the Context matters only
     * on the first call while the field is null.
     */
    public VibrationPattern getWorkoutAssistanceTimerVibr(Context context) {
        if (workoutAssistanceTimerVibr == null)
            workoutAssistanceTimerVibr = UserPreferences.getInstance(context).getWorkoutAssistanceTimerVibr().clone();
        return workoutAssistanceTimerVibr;
    }

    public int getWorkoutAutoPauseSpeed() {
        return workoutAutoPauseSpeed;
    }

    /**
     * Unlike the Context-taking pattern getters, a missing auto-pause pattern is filled with a new
     * VibrationPattern rather than a preference copy, so no Context is needed.
     */
    public VibrationPattern getWorkoutAutoPauseVibr() {
        if (workoutAutoPauseVibr == null)
            workoutAutoPauseVibr = new VibrationPattern();
        return workoutAutoPauseVibr;
    }

    public int getWorkoutButtonAction() {
        return workoutButtonAction;
    }

    /**
     * Creates and keeps an empty Timer2 when none is set, so callers get a non-null timer and
     * later calls return the same object.
     */
    public Timer2 getWorkoutButtonTimer() {
        if (workoutButtonTimer == null)
            workoutButtonTimer = new Timer2();
        return workoutButtonTimer;
    }

    /**
     * Uses the same lazy fill, from the high-alert pattern held by UserPreferences.
     */
    public VibrationPattern getWorkoutHeartAlertHighVibr(Context context) {
        if (workoutHeartAlertHighVibr == null)
            workoutHeartAlertHighVibr = UserPreferences.getInstance(context).getWorkoutHeartAlertHighVibr().clone();
        return workoutHeartAlertHighVibr;
    }

    /**
     * Uses the same lazy fill, from the low-alert pattern held by UserPreferences.
     */
    public VibrationPattern getWorkoutHeartAlertLowVibr(Context context) {
        if (workoutHeartAlertLowVibr == null)
            workoutHeartAlertLowVibr = UserPreferences.getInstance(context).getWorkoutHeartAlertLowVibr().clone();
        return workoutHeartAlertLowVibr;
    }

    /**
     * Uses the same lazy fill, from the zones-alert pattern held by UserPreferences.
     */
    public VibrationPattern getWorkoutHeartAlertZonesVibr(Context context) {
        if (workoutHeartAlertZonesVibr == null)
            workoutHeartAlertZonesVibr = UserPreferences.getInstance(context).getWorkoutHeartAlertZonesVibr().clone();
        return workoutHeartAlertZonesVibr;
    }

    public int getWorkoutHeartHighAlertInterval() {
        return workoutHeartHighAlertInterval;
    }

    public int getWorkoutHeartHighAlertValue() {
        return workoutHeartHighAlertValue;
    }

    public int getWorkoutHeartLowAlertInterval() {
        return workoutHeartLowAlertInterval;
    }

    public int getWorkoutHeartLowAlertValue() {
        return workoutHeartLowAlertValue;
    }

    public int getWorkoutHeartRangeFilterEnd() {
        return workoutHeartRangeFilterEnd;
    }

    public int getWorkoutHeartRangeFilterStart() {
        return workoutHeartRangeFilterStart;
    }

    /**
     * Treats 0 as unset: for example, a fresh instance returns 1 and stores 1, while a stored 3 is
     * returned unchanged.
     */
    public int getWorkoutIntensity() {
        if (workoutIntensity == 0)
            workoutIntensity = 1;
        return workoutIntensity;
    }

    /**
     * Returns the raw value, which is 5 from the initializer unless a setter, JSON or a parcel
     * replaced it; no lower bound is applied.
     */
    public int getWorkoutStartDelay() {
        return workoutStartDelay;
    }

    public double getWorkoutStepLength() {
        return workoutStepLength;
    }

    public int getWorkoutStepsStart() {
        return workoutStepsStart;
    }

    public int getWorkoutType() {
        return workoutType;
    }

    public boolean isWorkoutAssistanceHeartDisplaySet() {
        return workoutAssistanceHeartDisplaySet;
    }

    public boolean isWorkoutAssistancePaceSet() {
        return workoutAssistancePaceSet;
    }

    public boolean isWorkoutAssistancePaceSlowSet() {
        return workoutAssistancePaceSlowSet;
    }

    public boolean isWorkoutAssistancePaceSlowTTSSet() {
        return workoutAssistancePaceSlowTTSSet;
    }

    public boolean isWorkoutAssistancePaceTTSSet() {
        return workoutAssistancePaceTTSSet;
    }

    public boolean isWorkoutAssistanceRunnerDisplaySet() {
        return workoutAssistanceRunnerDisplaySet;
    }

    public boolean isWorkoutAssistanceRunnerSet() {
        return workoutAssistanceRunnerSet;
    }

    public boolean isWorkoutAssistanceRunnerTTS() {
        return workoutAssistanceRunnerTTS;
    }

    public boolean isWorkoutAssistanceTimer2ShowValue() {
        return workoutAssistanceTimer2ShowValue;
    }

    public boolean isWorkoutAssistanceTimer2TTS() {
        return workoutAssistanceTimer2TTS;
    }

    public boolean isWorkoutAssistanceTimerDisplaySet() {
        return workoutAssistanceTimerDisplaySet;
    }

    public boolean isWorkoutAssistanceTimerSecondSet() {
        return workoutAssistanceTimerSecondSet;
    }

    public boolean isWorkoutAssistanceTimerSet() {
        return workoutAssistanceTimerSet;
    }

    public boolean isWorkoutAssistanceTimerShowValue() {
        return workoutAssistanceTimerShowValue;
    }

    public boolean isWorkoutAssistanceTimerTTS() {
        return workoutAssistanceTimerTTS;
    }

    public boolean isWorkoutAutoPause() {
        return workoutAutoPause;
    }

    public boolean isWorkoutAutoPauseTTS() {
        return workoutAutoPauseTTS;
    }

    public boolean isWorkoutBandLockScreen() {
        return workoutBandLockScreen;
    }

    public boolean isWorkoutButtonActionEnabled() {
        return workoutButtonActionEnabled;
    }

    public boolean isWorkoutButtonVibrationFeedback() {
        return workoutButtonVibrationFeedback;
    }

    public boolean isWorkoutGPS() {
        return workoutGPS;
    }

    public boolean isWorkoutGoogleFitSync() {
        return workoutGoogleFitSync;
    }

    public boolean isWorkoutHRDevice() {
        return workoutHRDevice;
    }

    public boolean isWorkoutHeartAlertHighDisplay() {
        return workoutHeartAlertHighDisplay;
    }

    public boolean isWorkoutHeartAlertHighTTS() {
        return workoutHeartAlertHighTTS;
    }

    public boolean isWorkoutHeartAlertLowDisplay() {
        return workoutHeartAlertLowDisplay;
    }

    public boolean isWorkoutHeartAlertLowTTS() {
        return workoutHeartAlertLowTTS;
    }

    public boolean isWorkoutHeartAlertZonesDisplay() {
        return workoutHeartAlertZonesDisplay;
    }

    public boolean isWorkoutHeartAlertZonesTTS() {
        return workoutHeartAlertZonesTTS;
    }

    public boolean isWorkoutHeartDisable() {
        return workoutHeartDisable;
    }

    public boolean isWorkoutHeartFilterPerc() {
        return workoutHeartFilterPerc;
    }

    public boolean isWorkoutHeartHighAlert() {
        return workoutHeartHighAlert;
    }

    public boolean isWorkoutHeartLowAlert() {
        return workoutHeartLowAlert;
    }

    public boolean isWorkoutHeartRangeFilter() {
        return workoutHeartRangeFilter;
    }

    public boolean isWorkoutHeartZonesAlert() {
        return workoutHeartZonesAlert;
    }

    public boolean isWorkoutIgnoreNotifications() {
        return workoutIgnoreNotifications;
    }

    public boolean isWorkoutStepLengthCustom() {
        return workoutStepLengthCustom;
    }

    public boolean isWorkoutStravaSync() {
        return workoutStravaSync;
    }

    public boolean isWorkoutWithoutApp() {
        return workoutWithoutApp;
    }

    public void setLastHeartWorkoutStart(long lastHeartWorkoutStart) {
        this.lastHeartWorkoutStart = lastHeartWorkoutStart;
    }

    public void setWorkoutAssistanceHeartDisplaySet(boolean workoutAssistanceHeartDisplaySet) {
        this.workoutAssistanceHeartDisplaySet = workoutAssistanceHeartDisplaySet;
    }

    public void setWorkoutAssistancePaceSet(boolean workoutAssistancePaceSet) {
        this.workoutAssistancePaceSet = workoutAssistancePaceSet;
    }

    /**
     * The setter accepts 0, but the next getWorkoutAssistancePaceSlowRepeat() turns it into 4.
     */
    public void setWorkoutAssistancePaceSlowRepeat(int workoutAssistancePaceSlowRepeat) {
        this.workoutAssistancePaceSlowRepeat = workoutAssistancePaceSlowRepeat;
    }

    public void setWorkoutAssistancePaceSlowSet(boolean workoutAssistancePaceSlowSet) {
        this.workoutAssistancePaceSlowSet = workoutAssistancePaceSlowSet;
    }

    public void setWorkoutAssistancePaceSlowTTSSet(boolean workoutAssistancePaceSlowTTSSet) {
        this.workoutAssistancePaceSlowTTSSet = workoutAssistancePaceSlowTTSSet;
    }

    /**
     * The setter accepts 0, but the next getWorkoutAssistancePaceSlowValue() turns it into 360.
     */
    public void setWorkoutAssistancePaceSlowValue(int workoutAssistancePaceSlowValue) {
        this.workoutAssistancePaceSlowValue = workoutAssistancePaceSlowValue;
    }

    public void setWorkoutAssistancePaceTTSSet(boolean workoutAssistancePaceTTSSet) {
        this.workoutAssistancePaceTTSSet = workoutAssistancePaceTTSSet;
    }

    public void setWorkoutAssistanceRunner(int workoutAssistanceRunner) {
        this.workoutAssistanceRunner = workoutAssistanceRunner;
    }

    public void setWorkoutAssistanceRunnerDisplaySet(boolean workoutAssistanceRunnerDisplaySet) {
        this.workoutAssistanceRunnerDisplaySet = workoutAssistanceRunnerDisplaySet;
    }

    public void setWorkoutAssistanceRunnerSet(boolean workoutAssistanceRunnerSet) {
        this.workoutAssistanceRunnerSet = workoutAssistanceRunnerSet;
    }

    public void setWorkoutAssistanceRunnerTTS(boolean workoutAssistanceRunnerTTS) {
        this.workoutAssistanceRunnerTTS = workoutAssistanceRunnerTTS;
    }

    /**
     * Passing null makes the next getWorkoutAssistanceRunnerVibr(context) fill the field again
     * from UserPreferences.
     */
    public void setWorkoutAssistanceRunnerVibr(VibrationPattern workoutAssistanceRunnerVibr) {
        this.workoutAssistanceRunnerVibr = workoutAssistanceRunnerVibr;
    }

    public void setWorkoutAssistanceTimer(int workoutAssistanceTimer) {
        this.workoutAssistanceTimer = workoutAssistanceTimer;
    }

    public void setWorkoutAssistanceTimer2ShowValue(boolean workoutAssistanceTimer2ShowValue) {
        this.workoutAssistanceTimer2ShowValue = workoutAssistanceTimer2ShowValue;
    }

    public void setWorkoutAssistanceTimer2TTS(boolean workoutAssistanceTimer2TTS) {
        this.workoutAssistanceTimer2TTS = workoutAssistanceTimer2TTS;
    }

    public void setWorkoutAssistanceTimerDisplay(int workoutAssistanceTimerDisplay) {
        this.workoutAssistanceTimerDisplay = workoutAssistanceTimerDisplay;
    }

    public void setWorkoutAssistanceTimerDisplaySet(boolean workoutAssistanceTimerDisplaySet) {
        this.workoutAssistanceTimerDisplaySet = workoutAssistanceTimerDisplaySet;
    }

    public void setWorkoutAssistanceTimerSecond(int workoutAssistanceTimerSecond) {
        this.workoutAssistanceTimerSecond = workoutAssistanceTimerSecond;
    }

    public void setWorkoutAssistanceTimerSecondSet(boolean workoutAssistanceTimerSecondSet) {
        this.workoutAssistanceTimerSecondSet = workoutAssistanceTimerSecondSet;
    }

    public void setWorkoutAssistanceTimerSecondVibr(VibrationPattern workoutAssistanceTimerSecondVibr) {
        this.workoutAssistanceTimerSecondVibr = workoutAssistanceTimerSecondVibr;
    }

    public void setWorkoutAssistanceTimerSet(boolean workoutAssistanceTimerSet) {
        this.workoutAssistanceTimerSet = workoutAssistanceTimerSet;
    }

    public void setWorkoutAssistanceTimerShowValue(boolean workoutAssistanceTimerShowValue) {
        this.workoutAssistanceTimerShowValue = workoutAssistanceTimerShowValue;
    }

    public void setWorkoutAssistanceTimerTTS(boolean workoutAssistanceTimerTTS) {
        this.workoutAssistanceTimerTTS = workoutAssistanceTimerTTS;
    }

    public void setWorkoutAssistanceTimerVibr(VibrationPattern workoutAssistanceTimerVibr) {
        this.workoutAssistanceTimerVibr = workoutAssistanceTimerVibr;
    }

    public void setWorkoutAutoPause(boolean workoutAutoPause) {
        this.workoutAutoPause = workoutAutoPause;
    }

    /**
     * Clamps values below 1: -3 becomes 1, 0 becomes 1 and 7 stays 7.
     */
    public void setWorkoutAutoPauseSpeed(int s) {
        if (s <= 0)
            s = 1;
        this.workoutAutoPauseSpeed = s;
    }

    public void setWorkoutAutoPauseTTS(boolean workoutAutoPauseTTS) {
        this.workoutAutoPauseTTS = workoutAutoPauseTTS;
    }

    /**
     * Passing null here leads to a fresh empty VibrationPattern on the next
     * getWorkoutAutoPauseVibr().
     */
    public void setWorkoutAutoPauseVibr(VibrationPattern workoutAutoPauseVibr) {
        this.workoutAutoPauseVibr = workoutAutoPauseVibr;
    }

    public void setWorkoutBandLockScreen(boolean workoutBandLockScreen) {
        this.workoutBandLockScreen = workoutBandLockScreen;
    }

    public void setWorkoutButtonAction(int workoutButtonAction) {
        this.workoutButtonAction = workoutButtonAction;
    }

    public void setWorkoutButtonActionEnabled(boolean workoutButtonActionEnabled) {
        this.workoutButtonActionEnabled = workoutButtonActionEnabled;
    }

    /**
     * Passing null here leads to a new empty Timer2 on the next getWorkoutButtonTimer().
     */
    public void setWorkoutButtonTimer(Timer2 workoutButtonTimer) {
        this.workoutButtonTimer = workoutButtonTimer;
    }

    public void setWorkoutButtonVibrationFeedback(boolean workoutButtonVibrationFeedback) {
        this.workoutButtonVibrationFeedback = workoutButtonVibrationFeedback;
    }

    public void setWorkoutGPS(boolean workoutGPS) {
        this.workoutGPS = workoutGPS;
    }

    public void setWorkoutGoogleFitSync(boolean workoutGoogleFitSync) {
        this.workoutGoogleFitSync = workoutGoogleFitSync;
    }

    public void setWorkoutHRDevice(boolean workoutHRDevice) {
        this.workoutHRDevice = workoutHRDevice;
    }

    public void setWorkoutHeartAlertHighDisplay(boolean workoutHeartAlertHighDisplay) {
        this.workoutHeartAlertHighDisplay = workoutHeartAlertHighDisplay;
    }

    public void setWorkoutHeartAlertHighTTS(boolean workoutHeartAlertHighTTS) {
        this.workoutHeartAlertHighTTS = workoutHeartAlertHighTTS;
    }

    public void setWorkoutHeartAlertHighVibr(VibrationPattern workoutHeartAlertHighVibr) {
        this.workoutHeartAlertHighVibr = workoutHeartAlertHighVibr;
    }

    public void setWorkoutHeartAlertLowDisplay(boolean workoutHeartAlertLowDisplay) {
        this.workoutHeartAlertLowDisplay = workoutHeartAlertLowDisplay;
    }

    public void setWorkoutHeartAlertLowTTS(boolean workoutHeartAlertLowTTS) {
        this.workoutHeartAlertLowTTS = workoutHeartAlertLowTTS;
    }

    public void setWorkoutHeartAlertLowVibr(VibrationPattern workoutHeartAlertLowVibr) {
        this.workoutHeartAlertLowVibr = workoutHeartAlertLowVibr;
    }

    public void setWorkoutHeartAlertZonesDisplay(boolean workoutHeartAlertZonesDisplay) {
        this.workoutHeartAlertZonesDisplay = workoutHeartAlertZonesDisplay;
    }

    public void setWorkoutHeartAlertZonesTTS(boolean workoutHeartAlertZonesTTS) {
        this.workoutHeartAlertZonesTTS = workoutHeartAlertZonesTTS;
    }

    public void setWorkoutHeartAlertZonesVibr(VibrationPattern workoutHeartAlertZonesVibr) {
        this.workoutHeartAlertZonesVibr = workoutHeartAlertZonesVibr;
    }

    public void setWorkoutHeartDisable(boolean workoutHeartDisable) {
        this.workoutHeartDisable = workoutHeartDisable;
    }

    public void setWorkoutHeartFilterPerc(boolean workoutHeartFilterPerc) {
        this.workoutHeartFilterPerc = workoutHeartFilterPerc;
    }

    public void setWorkoutHeartHighAlert(boolean workoutHeartHighAlert) {
        this.workoutHeartHighAlert = workoutHeartHighAlert;
    }

    public void setWorkoutHeartHighAlertInterval(int workoutHeartHighAlertInterval) {
        this.workoutHeartHighAlertInterval = workoutHeartHighAlertInterval;
    }

    public void setWorkoutHeartHighAlertValue(int workoutHeartHighAlertValue) {
        this.workoutHeartHighAlertValue = workoutHeartHighAlertValue;
    }

    public void setWorkoutHeartLowAlert(boolean workoutHeartLowAlert) {
        this.workoutHeartLowAlert = workoutHeartLowAlert;
    }

    public void setWorkoutHeartLowAlertInterval(int workoutHeartLowAlertInterval) {
        this.workoutHeartLowAlertInterval = workoutHeartLowAlertInterval;
    }

    public void setWorkoutHeartLowAlertValue(int workoutHeartLowAlertValue) {
        this.workoutHeartLowAlertValue = workoutHeartLowAlertValue;
    }

    public void setWorkoutHeartRangeFilter(boolean workoutHeartRangeFilter) {
        this.workoutHeartRangeFilter = workoutHeartRangeFilter;
    }

    public void setWorkoutHeartRangeFilterEnd(int workoutHeartRangeFilterEnd) {
        this.workoutHeartRangeFilterEnd = workoutHeartRangeFilterEnd;
    }

    public void setWorkoutHeartRangeFilterStart(int workoutHeartRangeFilterStart) {
        this.workoutHeartRangeFilterStart = workoutHeartRangeFilterStart;
    }

    public void setWorkoutHeartZonesAlert(boolean workoutHeartZonesAlert) {
        this.workoutHeartZonesAlert = workoutHeartZonesAlert;
    }

    public void setWorkoutIgnoreNotifications(boolean workoutIgnoreNotifications) {
        this.workoutIgnoreNotifications = workoutIgnoreNotifications;
    }

    /**
     * Stored as given; a 0 passed here is read back as 1 by getWorkoutIntensity().
     */
    public void setWorkoutIntensity(int workoutIntensity) {
        this.workoutIntensity = workoutIntensity;
    }

    /**
     * No bound is applied here, so 0 or a negative delay is kept as passed.
     */
    public void setWorkoutStartDelay(int workoutStartDelay) {
        this.workoutStartDelay = workoutStartDelay;
    }

    public void setWorkoutStepLength(double workoutStepLength) {
        this.workoutStepLength = workoutStepLength;
    }

    public void setWorkoutStepLengthCustom(boolean workoutStepLengthCustom) {
        this.workoutStepLengthCustom = workoutStepLengthCustom;
    }

    public void setWorkoutStepsStart(int workoutStepsStart) {
        this.workoutStepsStart = workoutStepsStart;
    }

    public void setWorkoutStravaSync(boolean workoutStravaSync) {
        this.workoutStravaSync = workoutStravaSync;
    }

    public void setWorkoutType(int workoutType) {
        this.workoutType = workoutType;
    }

    public void setWorkoutWithoutApp(boolean workoutWithoutApp) {
        this.workoutWithoutApp = workoutWithoutApp;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeInt(workoutType);
        out.writeInt(workoutIntensity);
        // Each boolean is written as one byte, 1 for true and 0 for false; the constructor reads
        // any non-zero byte as true.
        out.writeByte(workoutAssistanceRunnerSet ? (byte) 1 : 0);
        out.writeByte(workoutAssistanceRunnerDisplaySet ? (byte) 1 : 0);
        out.writeByte(workoutAssistancePaceSet ? (byte) 1 : 0);
        out.writeByte(workoutAssistancePaceTTSSet ? (byte) 1 : 0);
        out.writeByte(workoutAssistanceRunnerTTS ? (byte) 1 : 0);
        out.writeByte(workoutAssistanceTimerTTS ? (byte) 1 : 0);
        out.writeByte(workoutAssistanceTimer2TTS ? (byte) 1 : 0);
        out.writeByte(workoutAssistanceTimerShowValue ? (byte) 1 : 0);
        out.writeByte(workoutAssistanceTimer2ShowValue ? (byte) 1 : 0);
        out.writeInt(workoutAssistanceRunner);
        out.writeByte(workoutAssistanceTimerSet ? (byte) 1 : 0);
        out.writeByte(workoutAssistanceTimerSecondSet ? (byte) 1 : 0);
        out.writeInt(workoutAssistanceTimer);
        out.writeInt(workoutAssistanceTimerSecond);
        out.writeByte(workoutAssistanceTimerDisplaySet ? (byte) 1 : 0);
        out.writeByte(workoutAssistanceHeartDisplaySet ? (byte) 1 : 0);
        out.writeInt(workoutAssistanceTimerDisplay);
        out.writeByte(workoutGPS ? (byte) 1 : 0);
        out.writeByte(workoutHeartDisable ? (byte) 1 : 0);
        out.writeByte(workoutHeartLowAlert ? (byte) 1 : 0);
        out.writeByte(workoutHeartHighAlert ? (byte) 1 : 0);
        out.writeByte(workoutHeartZonesAlert ? (byte) 1 : 0);
        out.writeByte(workoutHeartAlertZonesDisplay ? (byte) 1 : 0);
        out.writeByte(workoutHeartAlertZonesTTS ? (byte) 1 : 0);
        out.writeInt(workoutHeartHighAlertValue);
        out.writeInt(workoutHeartLowAlertValue);
        out.writeByte(workoutHeartRangeFilter ? (byte) 1 : 0);
        out.writeInt(workoutHeartRangeFilterStart);
        out.writeInt(workoutHeartRangeFilterEnd);
        out.writeInt(workoutStepsStart);
        // This is the only long in the sequence, so the constructor must call readLong at the same
        // position.
        out.writeLong(lastHeartWorkoutStart);
        out.writeByte(workoutHeartFilterPerc ? (byte) 1 : 0);
        out.writeByte(workoutGoogleFitSync ? (byte) 1 : 0);
        out.writeByte(workoutStravaSync ? (byte) 1 : 0);
        out.writeByte(workoutButtonActionEnabled ? (byte) 1 : 0);
        out.writeInt(workoutButtonAction);
        // writeParcelable records the object's class ahead of its contents. The matching read in
        // the constructor uses Timer2's class loader to resolve it.
        out.writeParcelable(workoutButtonTimer, 0);
        out.writeByte(workoutHeartAlertHighTTS ? (byte) 1 : 0);
        out.writeByte(workoutHeartAlertLowTTS ? (byte) 1 : 0);
        out.writeByte(workoutHeartAlertHighDisplay ? (byte) 1 : 0);
        out.writeByte(workoutHeartAlertLowDisplay ? (byte) 1 : 0);
        out.writeByte(workoutIgnoreNotifications ? (byte) 1 : 0);
        out.writeByte(workoutButtonVibrationFeedback ? (byte) 1 : 0);
        out.writeByte(workoutStepLengthCustom ? (byte) 1 : 0);
        out.writeByte(workoutWithoutApp ? (byte) 1 : 0);
        // This is the only double in the sequence, matched by readDouble in the constructor.
        out.writeDouble(workoutStepLength);
        out.writeByte(workoutAutoPause ? (byte) 1 : 0);
        out.writeInt(workoutAutoPauseSpeed);
        // The patterns are written as currently held. A pattern never filled by its getter travels
        // as null and is filled again on its first get after unparceling.
        out.writeParcelable(workoutAssistanceRunnerVibr, 0);
        out.writeParcelable(workoutAssistanceTimerVibr, 0);
        out.writeParcelable(workoutAssistanceTimerSecondVibr, 0);
        out.writeParcelable(workoutHeartAlertHighVibr, 0);
        out.writeParcelable(workoutHeartAlertLowVibr, 0);
        out.writeParcelable(workoutHeartAlertZonesVibr, 0);
        out.writeParcelable(workoutAutoPauseVibr, 0);
        out.writeByte(workoutAutoPauseTTS ? (byte) 1 : 0);
        out.writeInt(workoutHeartHighAlertInterval);
        out.writeInt(workoutHeartLowAlertInterval);
        out.writeByte(workoutBandLockScreen ? (byte) 1 : 0);
        // Although it is declared first, the start delay sits late in the sequence, because parcel
        // order follows this method and not the field declaration order.
        out.writeInt(workoutStartDelay);
        out.writeByte(workoutAssistancePaceSlowSet ? (byte) 1 : 0);
        out.writeByte(workoutAssistancePaceSlowTTSSet ? (byte) 1 : 0);
        out.writeInt(workoutAssistancePaceSlowValue);
        out.writeInt(workoutAssistancePaceSlowRepeat);
        // This is the last value written. Appending new fields after this line, with matching
        // reads at the end of the constructor, keeps every earlier position unchanged.
        out.writeByte(workoutHRDevice ? (byte) 1 : 0);
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. Field
     * initializers run before this body, so the start delay holds 5 only briefly and is then
     * replaced at its slot. Values are assigned straight to fields, bypassing the auto-pause clamp
     * and the getters' defaults.
     */
    public WorkoutInfo(Parcel in) {
        workoutType = in.readInt();
        workoutIntensity = in.readInt();
        // Any non-zero byte reads as true, matching the 1 or 0 written for each flag.
        workoutAssistanceRunnerSet = in.readByte() != 0;
        workoutAssistanceRunnerDisplaySet = in.readByte() != 0;
        workoutAssistancePaceSet = in.readByte() != 0;
        workoutAssistancePaceTTSSet = in.readByte() != 0;
        workoutAssistanceRunnerTTS = in.readByte() != 0;
        workoutAssistanceTimerTTS = in.readByte() != 0;
        workoutAssistanceTimer2TTS = in.readByte() != 0;
        workoutAssistanceTimerShowValue = in.readByte() != 0;
        workoutAssistanceTimer2ShowValue = in.readByte() != 0;
        workoutAssistanceRunner = in.readInt();
        workoutAssistanceTimerSet = in.readByte() != 0;
        workoutAssistanceTimerSecondSet = in.readByte() != 0;
        workoutAssistanceTimer = in.readInt();
        workoutAssistanceTimerSecond = in.readInt();
        workoutAssistanceTimerDisplaySet = in.readByte() != 0;
        workoutAssistanceHeartDisplaySet = in.readByte() != 0;
        workoutAssistanceTimerDisplay = in.readInt();
        workoutGPS = in.readByte() != 0;
        workoutHeartDisable = in.readByte() != 0;
        workoutHeartLowAlert = in.readByte() != 0;
        workoutHeartHighAlert = in.readByte() != 0;
        workoutHeartZonesAlert = in.readByte() != 0;
        workoutHeartAlertZonesDisplay = in.readByte() != 0;
        workoutHeartAlertZonesTTS = in.readByte() != 0;
        workoutHeartHighAlertValue = in.readInt();
        workoutHeartLowAlertValue = in.readInt();
        workoutHeartRangeFilter = in.readByte() != 0;
        workoutHeartRangeFilterStart = in.readInt();
        workoutHeartRangeFilterEnd = in.readInt();
        workoutStepsStart = in.readInt();
        lastHeartWorkoutStart = in.readLong();
        workoutHeartFilterPerc = in.readByte() != 0;
        workoutGoogleFitSync = in.readByte() != 0;
        workoutStravaSync = in.readByte() != 0;
        workoutButtonActionEnabled = in.readByte() != 0;
        workoutButtonAction = in.readInt();
        // Timer2's class loader lets readParcelable resolve the nested class. The cast expects
        // this slot to hold a Timer2 or null.
        workoutButtonTimer = (Timer2) in.readParcelable(Timer2.class.getClassLoader());
        workoutHeartAlertHighTTS = in.readByte() != 0;
        workoutHeartAlertLowTTS = in.readByte() != 0;
        workoutHeartAlertHighDisplay = in.readByte() != 0;
        workoutHeartAlertLowDisplay = in.readByte() != 0;
        workoutIgnoreNotifications = in.readByte() != 0;
        workoutButtonVibrationFeedback = in.readByte() != 0;
        workoutStepLengthCustom = in.readByte() != 0;
        workoutWithoutApp = in.readByte() != 0;
        workoutStepLength = in.readDouble();
        workoutAutoPause = in.readByte() != 0;
        workoutAutoPauseSpeed = in.readInt();
        // Each pattern is read with VibrationPattern's class loader. A null written by
        // writeToParcel comes back null, and the matching getter fills it on its next call.
        workoutAssistanceRunnerVibr = in.readParcelable(VibrationPattern.class.getClassLoader());
        workoutAssistanceTimerVibr = in.readParcelable(VibrationPattern.class.getClassLoader());
        workoutAssistanceTimerSecondVibr = in.readParcelable(VibrationPattern.class.getClassLoader());
        workoutHeartAlertHighVibr = in.readParcelable(VibrationPattern.class.getClassLoader());
        workoutHeartAlertLowVibr = in.readParcelable(VibrationPattern.class.getClassLoader());
        workoutHeartAlertZonesVibr = in.readParcelable(VibrationPattern.class.getClassLoader());
        workoutAutoPauseVibr = in.readParcelable(VibrationPattern.class.getClassLoader());
        workoutAutoPauseTTS = in.readByte() != 0;
        workoutHeartHighAlertInterval = in.readInt();
        workoutHeartLowAlertInterval = in.readInt();
        workoutBandLockScreen = in.readByte() != 0;
        // The delay is read at the same late position where writeToParcel put it, not where the
        // field is declared.
        workoutStartDelay = in.readInt();
        workoutAssistancePaceSlowSet = in.readByte() != 0;
        workoutAssistancePaceSlowTTSSet = in.readByte() != 0;
        workoutAssistancePaceSlowValue = in.readInt();
        workoutAssistancePaceSlowRepeat = in.readInt();
        // This is the last read; it must stay paired with the final write in writeToParcel.
        workoutHRDevice = in.readByte() != 0;
    }

    /**
     * The no-argument constructor leaves every field at its Java default except the start delay,
     * which its initializer sets to 5. Gson uses a no-argument constructor when one exists, so
     * keys missing from stored JSON keep these values.
     */
    public WorkoutInfo() {
    }

}
