/*
 * Models one recorded workout keyed by its start time. It derives statistics from step, GPS and
 * heart samples fetched through ContentProviderDB for the span from startDateTime to endDateTime,
 * or up to now while the workout is current. Each query refreshes a last...DataList cache that
 * later calls reuse. Distance comes from GPS when the points sum to at least 60 m, and from steps
 * otherwise. Calories come from a MET, heart-rate or steps formula picked by preference. Many
 * getters compute lazily and store results in fields, and some also save the workout or rebuilt
 * sample rows to the provider.
 */
package com.mc.miband1.model2;

import android.content.Context;
import android.location.Location;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;

import java.nio.charset.Charset;
import java.text.BreakIterator;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DbColumn;
import unnamed.RushEntity;
import unnamed.DataSyncReceiver;
import unnamed.UserProfile;
import unnamed.AppUtils2;
import unnamed.GpsListBuilder;
import unnamed.TimedSample;
import unnamed.WorkoutTypeComparator;
import unnamed.QueryBuilder;
import unnamed.CalorieCalculator;
import unnamed.StepsHelper2;
import unnamed.ParcelCreator;
import unnamed.BundleFactory;
import unnamed.DatabaseBootstrap;
import unnamed.TextHelpers;
import unnamed.WorkoutHelper;
import unnamed.NamedAnnotation;
import unnamed.IntKey;
import unnamed.ElevationCalculator;
import unnamed.GSheetsContainer;
import unnamed.JsonModel;

/**
 * Identity and ordering both rest on startDateTime: getId returns it as a string and compareTo
 * sorts by it. setStartDateTime can report a change of it to the provider. _startDateTime is a
 * separate value: getIdUpdate returns it and clearIdUpdate zeroes it.
 */
@NamedAnnotation(name="startDateTime")
public class Workout implements JsonModel, Parcelable, GSheetsContainer, RushEntity, Comparable<Workout> {
    /**
     * Type codes as stored in the type field. The values are neither contiguous nor declared in
     * numeric order, so never loop over a numeric range of them. WORKOUT_TYPE_ALL (0) acts as a
     * filter value. It gets the "all" label and grid icon, gpsSuggested accepts it, needPaceLegend
     * rejects it, and neither picker list contains it.
     */
    public static final int WORKOUT_TYPE_ALL = 0;
    public static final int WORKOUT_TYPE_GENERIC = 1;
    public static final int WORKOUT_TYPE_RUNNING = 4;
    public static final int WORKOUT_TYPE_WALKING = 3;
    public static final int WORKOUT_TYPE_BIKING = 12;
    public static final int WORKOUT_TYPE_AEROBICS = 5;
    public static final int WORKOUT_TYPE_AIRSOFT = 119;
    public static final int WORKOUT_TYPE_ARCHERY = 68;
    public static final int WORKOUT_TYPE_BADMINTON = 57;
    public static final int WORKOUT_TYPE_BASEBALL = 7;
    public static final int WORKOUT_TYPE_BASKETBALL = 8;
    public static final int WORKOUT_TYPE_BEACH_VOLLEY = 64;
    public static final int WORKOUT_TYPE_BIATHLON = 9;
    public static final int WORKOUT_TYPE_BILLIARD = 79;
    public static final int WORKOUT_TYPE_BODYATTACK = 73;
    public static final int WORKOUT_TYPE_BODYBALANCE = 74;
    public static final int WORKOUT_TYPE_BODYBUMP = 72;
    public static final int WORKOUT_TYPE_BODYCOMBAT = 117;
    public static final int WORKOUT_TYPE_BODYJAM = 118;
    public static final int WORKOUT_TYPE_BOWLING = 94;
    public static final int WORKOUT_TYPE_BOXING = 30;
    public static final int WORKOUT_TYPE_CALISTHENICS = 14;
    public static final int WORKOUT_TYPE_CANOEING = 120;
    public static final int WORKOUT_TYPE_CIRCUITTRAINING = 18;
    public static final int WORKOUT_TYPE_COOKING = 90;
    public static final int WORKOUT_TYPE_CRICKET = 34;
    public static final int WORKOUT_TYPE_CROSSFIT = 51;
    public static final int WORKOUT_TYPE_CURL = 124;
    public static final int WORKOUT_TYPE_DANCESTREET = 134;
    public static final int WORKOUT_TYPE_DANCING = 19;
    public static final int WORKOUT_TYPE_DARTS = 125;
    public static final int WORKOUT_TYPE_DOGSITTING = 78;
    public static final int WORKOUT_TYPE_DRIVING = 110;
    public static final int WORKOUT_TYPE_ESCOOTER = 136;
    public static final int WORKOUT_TYPE_EBIKING = 96;
    public static final int WORKOUT_TYPE_ELIPTICA = 49;
    public static final int WORKOUT_TYPE_EQUESTRIAN = 126;
    public static final int WORKOUT_TYPE_FENCING = 21;
    public static final int WORKOUT_TYPE_FIELD_HOCKEY = 62;
    public static final int WORKOUT_TYPE_FISHING = 127;
    public static final int WORKOUT_TYPE_FITBALL = 70;
    public static final int WORKOUT_TYPE_FLOORBALL = 97;
    public static final int WORKOUT_TYPE_FOOTBALL = 41;
    public static final int WORKOUT_TYPE_FOOTVOLLEY = 122;
    public static final int WORKOUT_TYPE_FREE_STYLE = 142;
    public static final int WORKOUT_TYPE_FRISBEE = 22;
    public static final int WORKOUT_TYPE_GARDENING = 23;
    public static final int WORKOUT_TYPE_GATEBALL = 128;
    public static final int WORKOUT_TYPE_GOLF = 24;
    public static final int WORKOUT_TYPE_GYMNASTICS = 15;
    public static final int WORKOUT_TYPE_HANDBALL = 16;
    public static final int WORKOUT_TYPE_HANDBIKE = 108;
    public static final int WORKOUT_TYPE_HANGGLIDING = 84;
    public static final int WORKOUT_TYPE_HIIT = 71;
    public static final int WORKOUT_TYPE_HIKING = 17;
    public static final int WORKOUT_TYPE_HOCKEY = 25;
    public static final int WORKOUT_TYPE_HORSEBACKRIDING = 26;
    public static final int WORKOUT_TYPE_HOUSEWORK = 48;
    public static final int WORKOUT_TYPE_HOVERBOARD = 113;
    public static final int WORKOUT_TYPE_HULAHOOP = 58;
    public static final int WORKOUT_TYPE_HUNTING = 129;
    public static final int WORKOUT_TYPE_JOGGING = 93;
    public static final int WORKOUT_TYPE_JUMPINGFITNESS = 47;
    public static final int WORKOUT_TYPE_JUMPINGROPE = 27;
    public static final int WORKOUT_TYPE_KEGEL = 99;
    public static final int WORKOUT_TYPE_KETTLEBELL = 29;
    public static final int WORKOUT_TYPE_KICKBOXING = 130;
    public static final int WORKOUT_TYPE_KITEBOARDING = 112;
    public static final int WORKOUT_TYPE_LOVE = 61;
    public static final int WORKOUT_TYPE_MARTIALARTS = 37;
    public static final int WORKOUT_TYPE_MILON_CIRCLE = 101;
    public static final int WORKOUT_TYPE_MOUNTAINBIKING = 11;
    public static final int WORKOUT_TYPE_MOUNTAINEERING = 105;
    public static final int WORKOUT_TYPE_MOTORBIKE = 100;
    public static final int WORKOUT_TYPE_MULTISPORT = 104;
    public static final int WORKOUT_TYPE_NORDICWALKING = 80;
    public static final int WORKOUT_TYPE_PADEL = 67;
    public static final int WORKOUT_TYPE_PILATES = 46;
    public static final int WORKOUT_TYPE_PINGPONG = 131;
    public static final int WORKOUT_TYPE_PLANKING = 106;
    public static final int WORKOUT_TYPE_PLAYING_DRUMS = 69;
    public static final int WORKOUT_TYPE_POLEDANCING = 76;
    public static final int WORKOUT_TYPE_POWERPLATE = 121;
    public static final int WORKOUT_TYPE_PUSHUP = 50;
    public static final int WORKOUT_TYPE_RACQUETBALL = 115;
    public static final int WORKOUT_TYPE_ROCKCLIMBING = 59;
    public static final int WORKOUT_TYPE_ROLLERBLADES = 77;
    public static final int WORKOUT_TYPE_ROLLER_SKIING = 82;
    public static final int WORKOUT_TYPE_ROWING = 45;
    public static final int WORKOUT_TYPE_ROWING_MACHINE = 88;
    public static final int WORKOUT_TYPE_RUGBY = 39;
    public static final int WORKOUT_TYPE_SAILING = 89;
    public static final int WORKOUT_TYPE_SCOOTER = 87;
    public static final int WORKOUT_TYPE_SITUP = 86;
    public static final int WORKOUT_TYPE_SKATEBOARDING = 140;
    public static final int WORKOUT_TYPE_SKATEBOARDING_ELECTRIC = 141;
    public static final int WORKOUT_TYPE_SKATING = 40;
    public static final int WORKOUT_TYPE_SKATING_ICE = 138;
    public static final int WORKOUT_TYPE_SKIING = 66;
    public static final int WORKOUT_TYPE_SNOWBOARDING = 111;
    public static final int WORKOUT_TYPE_SNOWSHOEING = 133;
    public static final int WORKOUT_TYPE_SOCCER = 42;
    public static final int WORKOUT_TYPE_SOFTBALL = 132;
    public static final int WORKOUT_TYPE_SPINNING = 13;
    public static final int WORKOUT_TYPE_SQUASH = 60;
    public static final int WORKOUT_TYPE_SQUAT = 85;
    public static final int WORKOUT_TYPE_STAIRCLIMBING = 52;
    public static final int WORKOUT_TYPE_STANDUPPADDLE = 114;
    public static final int WORKOUT_TYPE_STEPPER = 75;
    public static final int WORKOUT_TYPE_STRENGTHTRAINING = 54;
    public static final int WORKOUT_TYPE_STRETCHING = 98;
    public static final int WORKOUT_TYPE_STUDY = 139;
    public static final int WORKOUT_TYPE_SURFING = 43;
    public static final int WORKOUT_TYPE_SWIM = 44;
    public static final int WORKOUT_TYPE_SWINGSTICK = 95;
    public static final int WORKOUT_TYPE_TABLETENNIS = 31;
    public static final int WORKOUT_TYPE_TENNIS = 33;
    public static final int WORKOUT_TYPE_TINKERING = 91;
    public static final int WORKOUT_TYPE_TREADMILL = 55;
    public static final int WORKOUT_TYPE_TRIATHLON = 103;
    public static final int WORKOUT_TYPE_TRX = 83;
    public static final int WORKOUT_TYPE_VIDEOGAMING = 116;
    public static final int WORKOUT_TYPE_VOLLEYBALL = 65;
    public static final int WORKOUT_TYPE_WAKEBOARDING = 143;
    public static final int WORKOUT_TYPE_WEIGHTLIFTING = 53;
    public static final int WORKOUT_TYPE_WHEELCHAIR = 107;
    public static final int WORKOUT_TYPE_WINDSURFING = 36;
    public static final int WORKOUT_TYPE_WORKING = 92;
    public static final int WORKOUT_TYPE_YOGA = 38;
    public static final int WORKOUT_TYPE_ZUMBA = 63;
    public static final int WORKOUT_TYPE_ACQUATIC_WALKING = 109;
    public static final int WORKOUT_TYPE_BIKINGSTATIONARY = 56;
    public static final int WORKOUT_TYPE_BMX = 123;
    public static final int WORKOUT_TYPE_CORETRAINING = 135;
    public static final int WORKOUT_TYPE_CROSS_COUNTRY = 102;
    public static final int WORKOUT_TYPE_CROSS_COUNTRY_SKIING = 81;
    public static final int WORKOUT_TYPE_FREE_SPARRING = 137;
    /**
     * Selectors for getRhythm. Only MINKM, MINMILE, CURRENT_PACE, KMH, STEPMIN and ELEVATION_GAIN
     * have a branch there; any other unit code makes getRhythm return 0.
     */
    public static final int WORKOUT_UNIT_MINKM = 0;
    public static final int WORKOUT_UNIT_KMH = 1;
    public static final int WORKOUT_UNIT_STEPMIN = 2;
    public static final int WORKOUT_UNIT_CURRENTSPEED = 3;
    public static final int WORKOUT_UNIT_STEPS = 4;
    public static final int WORKOUT_UNIT_MINMILE = 5;
    public static final int WORKOUT_UNIT_HR = 6;
    public static final int WORKOUT_UNIT_CURRENT_PACE = 7;
    public static final int WORKOUT_UNIT_ELAPSEDTIME = 8;
    public static final int WORKOUT_UNIT_CALORIES = 9;
    public static final int WORKOUT_UNIT_ELEVATION_GAIN = 10;
    /**
     * Read by calcCalories. Only CALORIES_FORMULA_MET selects the MET formula. Any other
     * preference value uses the heart formula when heartAvg is positive, and the steps formula
     * otherwise.
     */
    public static final int CALORIES_FORMULA_DEFAULT = 0;
    public static final int CALORIES_FORMULA_MET = 1;
    /**
     * Written first by writeParcelContainerGSheets. readParcelContainerGSheets reads the remaining
     * fields only when this tag matches, and otherwise returns an empty Workout.
     */
    public static final int GSHEETS_VERSION1 = 1;
    public static final int WORKOUT_COMPARE_LAST = 0;
    public static final int WORKOUT_COMPARE_LAST5 = 1;
    public static final int WORKOUT_COMPARE_THIS_WEEK = 2;
    public static final int WORKOUT_COMPARE_THIS_MONTH = 3;
    private static final String TAG = "Workout";
    /**
     * Average rhythm, set by setPace or by either buildStats. The list form stores the mean over
     * the combined workouts; the single form stores this workout's own getRhythm. calcPace never
     * writes it.
     */
    @DbColumn
    private float pace;
    /**
     * Reference distance for getProgress. Zero means there is no reference, and getProgress then
     * reports 0 instead of dividing.
     */
    @DbColumn
    private int lastDistance;
    /**
     * Distance in metres, in the same unit as the Location.distanceBetween sums. Values of 0 and 1
     * both count as missing (see isDistanceMissing and getDistanceDiffPerc). setDistance only lets
     * it grow, while calcDistance replaces it for a finished workout.
     */
    private int xDistance;
    /**
     * Three states: 0 means not yet decided, 1 means GPS-based and 2 means step-based.
     * isDistanceFromGPS decides from the GPS point count when it is 0, and calcDistance overwrites
     * it with whichever source won.
     */
    @DbColumn
    private int distanceFromGPS;
    /**
     * Workouts aggregated by the list form of buildStats, held as a copy of the caller's list. It
     * stays null for a plain workout; getCombinedDataCount then returns 0 and
     * getCombinedDataListTitles returns an empty string.
     */
    @DbColumn
    private List<Workout> combinedDataList;
    /**
     * True only after the list form of buildStats has run; the single form sets it back to false.
     */
    @DbColumn
    private boolean combinedData;
    /**
     * Types that getMetValue places on the higher MET table. The static block below fills the set
     * once, when the class loads.
     */
    public static final Set<Integer> RUNNING_LIKE_WORKOUTS = new HashSet<Integer>();
    /**
     * One of the WORKOUT_TYPE codes. An unknown code falls back to the generic label in
     * getWorkoutTypeName and to the generic icon in getWorkoutTypeDrawableId.
     */
    private int type;
    /**
     * Kept apart from startDateTime. It is set only through its setter and carried by the Parcel
     * layout, and none of the calculations in this class read it.
     */
    @DbColumn
    private long startDateTimeOriginal;
    /**
     * Epoch milliseconds. It is the lower bound of every sample query here, the key for
     * workoutData, and the value getId returns.
     */
    private long startDateTime;
    /**
     * Epoch milliseconds and the upper bound of sample queries. getGPSData swaps it for the
     * current time while the workout is current; the step and heart queries always use it.
     */
    private long endDateTime;
    /**
     * Average heart rate, where 0 means unknown. With 0, calcCalories skips the heart formula, and
     * getHeartStats computes an average from the samples and saves it.
     */
    private int heartAvg;
    /**
     * Comparison baselines, filled by calcStatsDiffLast either from one earlier workout or as
     * per-workout averages of a group. The Diff and DiffPerc getters measure this workout against
     * them, and a zero baseline turns each percentage into 0.
     */
    @DbColumn
    private int totalSecondsLast;
    @DbColumn
    private int heartAvgLast;
    @DbColumn
    private int caloriesLast;
    @DbColumn
    private int distanceLast;
    /**
     * Active time in the unit of getSeconds, whatever its name says. getActiveTime substitutes
     * getSeconds when this is 0, and buildStats sums the two interchangeably.
     */
    private int minutes;
    /**
     * Step count. A negative value means unknown and makes getSteps rebuild it from stored step
     * rows, and 0 makes getSteps run calculateSteps. getStepsOnly turns any value of 0 or less
     * into 1 and writes that 1 back.
     */
    private int steps;
    /**
     * User title. getTitle reads null as an empty string, and getFullTitle replaces an empty title
     * with the type name or the untitled string.
     */
    private String title;
    /**
     * Set to true by either calcStatsDiffLast, so callers can tell whether the baseline fields
     * below were ever filled.
     */
    @DbColumn
    private boolean calcStatsDiffLastCalculated;
    /**
     * Companion record keyed by startDateTime. getWorkoutData loads it once and reuses it unless
     * reload is set. The transient modifier keeps it out of Java serialization.
     */
    @DbColumn
    private transient WorkoutData workoutData;
    /**
     * Sample caches for this workout. getStepsList, getGPSData and getHeartData overwrite them on
     * every call, and the matching ...Cached getters return them. The GPS getter queries again
     * when its list is null or empty; the step and heart getters query again only when theirs is
     * null.
     */
    @DbColumn
    private List<StepsData> lastStepsDataList;
    @DbColumn
    private List<GPSData> lastGPSDataList;
    @DbColumn
    private List<HeartMonitorData> lastHeartMonitorDataList;
    /**
     * True while the workout is still being recorded. It makes GPS queries run up to now and makes
     * getCalories and calcDistance recompute every time. It also stops getSteps, calculateSteps,
     * calculateHeart and restoreSteps from writing to the provider.
     */
    @DbColumn
    private boolean currentWorkout;
    /**
     * Cached calorie total. getCalories returns it unchanged only when it is positive and the
     * workout is finished; otherwise it recomputes, and clamps a negative result to 1.
     */
    private int xCalories;
    /**
     * Pause total. getSeconds subtracts it from the elapsed seconds, so it is used in seconds, and
     * setPause clamps negative values to 0. calcPace shifts GPS timestamps only when this is above
     * 10.
     */
    private int xMinutesPause;
    /**
     * Separate update id. getIdUpdate returns it and clearIdUpdate resets it to 0. The Parcel
     * layout carries it, but set does not copy it.
     */
    @DbColumn
    private long _startDateTime;

    /**
     * Builds a workout from type and time bounds only. steps, heartAvg, xCalories and xDistance
     * start at 0, so getSteps will call calculateSteps and getCalories will compute on first use.
     */
    public Workout(int type, long start, long end) {
        this.type = type;
        startDateTime = start;
        endDateTime = end;
    }

    /**
     * Same as the constructor above, plus heart average and steps. Passing a negative steps value
     * asks getSteps to rebuild the count from stored step rows.
     */
    public Workout(int type, long start, long end, int heartAvg, int steps) {
        this.type = type;
        startDateTime = start;
        endDateTime = end;
        this.heartAvg = heartAvg;
        this.steps = steps;
    }

    /**
     * Warms the workoutData cache, so a later getWorkoutData without reload returns the loaded
     * record without another provider call.
     */
    public void preloadWorkoutData(Context context) {
        getWorkoutData(context);
    }

    /**
     * Stores the raw formula result without the clamp to at least 1 that getCalories applies. A
     * null context therefore stores and returns 0.
     */
    public int calcSaveCalories(Context context) {
        xCalories = calcCalories(context);
        return xCalories;
    }

    /**
     * Setting minutes to 0 makes getActiveTime fall back to elapsed seconds. The pause is cleared
     * only on request, and clearing it lengthens getSeconds by the old pause.
     */
    public void resetActiveTime(boolean resetPause) {
        minutes = 0;
        if (resetPause) {
            xMinutesPause = 0;
        }
    }

    /**
     * Uses the shared preferences and lets the full overload load the step samples itself.
     */
    public float[] getManualFixRatios(Context context) {
        return getManualFixRatios(context, UserPreferences.getInstance(context), null);
    }

    /**
     * Returns four ratios of stored value to freshly derived value: steps against the last step
     * sample, distance against that sample's distance, calories against calcCalories, and distance
     * against GPS distance (always 1 when the distance came from steps). A negative or infinite
     * ratio, as from a zero denominator, becomes 1. A 0/0 result is NaN and is not replaced here;
     * calcPace's own "> 0" test catches it in the last slot. Example: stored 5200 m over 5000 GPS
     * metres gives 1.04 in slot 3.
     */
    public float[] getManualFixRatios(Context context, UserPreferences userPreferences, List<StepsData> stepsDataList) {
        // Loads the step rows, and refreshes the step cache, only when the caller passes no list.
        if (stepsDataList == null) {
            stepsDataList = getStepsList(context);
        }
        int[] fixType = new int[2];
        // Only fixType is used: slot 0 receives the chosen distance and slot 1 receives 1 for GPS
        // or 0 for steps. getStepsOnly supplies the steps, so an unknown count enters as 1.
        calcDistance(this, getStepsOnly(), getLastGPSDataListCached(context), userPreferences, fixType);

        int fixDistance = fixType[0];
        boolean fromGPS = fixType[1] == 1;
        // When the stored distance is missing (1 or less), it is filled with the computed one. The
        // GPS ratio then compares the value with itself and comes out as 1.
        if (isDistanceMissing()) {
            xDistance = fixDistance;
        }
        StepsData stepsData;
        // After getStepsList, the last row holds the steps counted since the workout start. An
        // empty list falls back to a default StepsData, whose values the checks below must absorb.
        if (stepsDataList.size() > 0) {
            stepsData = (StepsData) TextHelpers.getFromEnd(1, stepsDataList);
        } else {
            stepsData = new StepsData();
        }
        float ratioSteps = getStepsOnly() * 1.0f / stepsData.getSteps();
        float ratioDistance = getDistance() * 1.0f / stepsData.calcDistanceWorkout(userPreferences, this);
        // getCalories may recompute and store xCalories before the division, for example when it
        // is 0 or the workout is current; both sides then come from the same formula and the ratio
        // is 1.
        float ratioCalories = getCalories(context) * 1.0f / calcCalories(context);
        float ratioGPSDistance;
        // The GPS ratio is meaningful only when GPS won the distance choice. For step-based
        // distance, a neutral 1 keeps calcPace from scaling anything.
        if (fromGPS) {
            ratioGPSDistance = getDistance() * 1.0f / fixDistance;
        } else {
            ratioGPSDistance = 1.0f;
        }
        return new float[]{
                (ratioSteps < 0 || ratioSteps == Float.POSITIVE_INFINITY || ratioSteps == Float.NEGATIVE_INFINITY) ? 1 : ratioSteps,
                (ratioDistance < 0 || ratioDistance == Float.POSITIVE_INFINITY || ratioDistance == Float.NEGATIVE_INFINITY) ? 1 : ratioDistance,
                (ratioCalories < 0 || ratioCalories == Float.POSITIVE_INFINITY || ratioCalories == Float.NEGATIVE_INFINITY) ? 1 : ratioCalories,
                (ratioGPSDistance < 0) || (ratioGPSDistance == Float.POSITIVE_INFINITY) || (ratioGPSDistance == Float.NEGATIVE_INFINITY) ? 1 : ratioGPSDistance
        };
    }

    static {
        RUNNING_LIKE_WORKOUTS.add(WORKOUT_TYPE_RUNNING);
        RUNNING_LIKE_WORKOUTS.add(WORKOUT_TYPE_JOGGING);
        RUNNING_LIKE_WORKOUTS.add(WORKOUT_TYPE_TREADMILL);
        RUNNING_LIKE_WORKOUTS.add(WORKOUT_TYPE_CROSS_COUNTRY);
        RUNNING_LIKE_WORKOUTS.add(WORKOUT_TYPE_TRIATHLON);
        RUNNING_LIKE_WORKOUTS.add(WORKOUT_TYPE_MULTISPORT);
        RUNNING_LIKE_WORKOUTS.add(WORKOUT_TYPE_MOUNTAINEERING);
        RUNNING_LIKE_WORKOUTS.add(WORKOUT_TYPE_HIKING);
        RUNNING_LIKE_WORKOUTS.add(WORKOUT_TYPE_NORDICWALKING);
        RUNNING_LIKE_WORKOUTS.add(WORKOUT_TYPE_ACQUATIC_WALKING);
        RUNNING_LIKE_WORKOUTS.add(WORKOUT_TYPE_STAIRCLIMBING);
        RUNNING_LIKE_WORKOUTS.add(WORKOUT_TYPE_CIRCUITTRAINING);
        RUNNING_LIKE_WORKOUTS.add(WORKOUT_TYPE_HIIT);
        RUNNING_LIKE_WORKOUTS.add(WORKOUT_TYPE_BODYATTACK);
        RUNNING_LIKE_WORKOUTS.add(WORKOUT_TYPE_BODYCOMBAT);
        RUNNING_LIKE_WORKOUTS.add(WORKOUT_TYPE_FREE_STYLE);
    }

    /**
     * Splits the workout into distance segments and returns one CalorieCalculator per segment,
     * used here as a segment record. baseValue is the segment start, lastUpdate is that start
     * before pause shifting, and durationMinutes receives the elapsed milliseconds divided by
     * 1000. A segment closes at 1000 m, or at 1609 m when the distance unit preference is 1. A
     * trailing remainder of 50 m or more becomes a final segment. Heart and step samples are then
     * assigned to segments by time.
     */
    public List<CalorieCalculator> calcPace(Context context, boolean clearHeartMonitorData) {
        // Dropping the heart cache forces getLastHeartMonitorDataListCached below to query fresh
        // heart samples.
        if (clearHeartMonitorData) {
            lastHeartMonitorDataList = null;
        }
        List<CalorieCalculator> paceList = new ArrayList<>();

        float ratioGPSDistance;
        // A current workout uses raw GPS metres. A finished one scales by its stored-to-GPS ratio
        // so that the segments add up to the stored distance. Example: with ratio 1.04, 962 raw
        // metres count as 1000.48 and close a segment.
        if (currentWorkout) {
            ratioGPSDistance = 1;
        } else {
            float[] manualFixRatios = getManualFixRatios(context);
            ratioGPSDistance = manualFixRatios[3];
        }
        // The negated test also catches 0 and NaN, which a plain "<= 0" would let through.
        if (!(ratioGPSDistance > 0)) {
            ratioGPSDistance = 1;
        }

        // The segment length depends only on the distance unit preference; the speed unit plays no
        // part here.
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        int unit = 1000;
        if (userPreferences.getDistanceUnit() == 1) {
            unit = 1609;
        }

        List<StepsData> stepsDataList = getStepsList(context);
        List<HeartMonitorData> heartMonitorDataList = getLastHeartMonitorDataListCached(context);

        // 1 takes the GPS branch. Both 2 (step-based) and any other value take the step branch.
        int distanceFromGPS = isDistanceFromGPS(context);
        if (distanceFromGPS == 1) {
            List<GPSData> gpsDataList = getLastGPSDataListCached(context);
            // With more than 10 pause seconds, GPS timestamps are shifted so that paused spans do
            // not count toward segment time. This rewrites the GPSData objects inside the cached
            // list, so later readers of lastGPSDataList see the shifted times.
            if (getPause() > 0 && getPause() > 10) {
                prepareDataForPace(gpsDataList);
            }

            // paceStart follows the shifted timeline and is used for durations. paceStartOriginal
            // follows unshifted time and is what sample assignment compares against.
            long paceStart = startDateTime;
            long paceStartOriginal = startDateTime;
            int paceSetIndex = 1;
            int paceMeters = 0;
            int totalMeters = 0;
            GPSData oldGPSData = null;
            List<TimedSample> xMeters = new ArrayList<>();
            for (GPSData gpsData : gpsDataList) {
                int diffMeters = gpsData.calcDistance(oldGPSData);
                totalMeters += diffMeters;
                paceMeters += diffMeters;
                xMeters.add(new TimedSample(gpsData.getTimestamp(), Math.round(totalMeters * ratioGPSDistance)));
                // The threshold compares scaled metres, while paceMeters itself accumulates raw
                // metres. It is reset to 0 when a segment closes, so any overshoot past the
                // threshold is not carried into the next segment.
                if (paceMeters * ratioGPSDistance >= unit) {
                    CalorieCalculator calorieCalculatorPace = new CalorieCalculator(paceSetIndex);
                    calorieCalculatorPace.baseValue = paceStart;
                    calorieCalculatorPace.lastUpdate = paceStartOriginal;
                    calorieCalculatorPace.durationMinutes = (int) ((gpsData.getTimestamp() - paceStart) / 1000);
                    new ArrayList<>(xMeters);
                    paceList.add(calorieCalculatorPace);
                    xMeters.clear();
                    // The next segment starts at the closing point, so every point except the
                    // first belongs to exactly one segment's time window.
                    paceStart = gpsData.getTimestamp();
                    paceStartOriginal = gpsData.getTimestampOriginal();
                    paceSetIndex++;
                    paceMeters = 0;
                }
                oldGPSData = gpsData;
            }
            // The remainder test uses unscaled metres. An empty GPS list leaves paceMeters at 0,
            // so the final-sample lookup is never reached on an empty list.
            if (paceMeters >= 50) {
                CalorieCalculator calorieCalculatorPace = new CalorieCalculator(paceSetIndex);
                calorieCalculatorPace.baseValue = paceStart;
                calorieCalculatorPace.lastUpdate = paceStartOriginal;
                calorieCalculatorPace.durationMinutes = (int) ((((GPSData) TextHelpers.getFromEnd(1, gpsDataList)).getTimestamp() - paceStart) / 1000);
                new ArrayList<>(xMeters);
                paceList.add(calorieCalculatorPace);
            }
        } else {
            // Step branch. No ratio and no pause shift apply. lastUpdate stays 0 until
            // getWorkoutPaceByTimeOriginal copies baseValue into it.
            long paceStart = startDateTime;
            int paceSetIndex = 1;
            int paceMeters = 0;
            int totalMeters = 0;
            List<TimedSample> xMeters = new ArrayList<>();
            for (StepsData stepsData : stepsDataList) {
                // Each row's calcDistanceWorkout gives the distance for its cumulative count, so
                // subtracting the running total leaves the metres walked since the previous row.
                int diffMeters = stepsData.calcDistanceWorkout(userPreferences, this) - totalMeters;
                totalMeters += diffMeters;
                paceMeters += diffMeters;
                xMeters.add(new TimedSample(stepsData.getDateTime(), totalMeters));
                if (paceMeters >= unit) {
                    CalorieCalculator calorieCalculatorPace = new CalorieCalculator(paceSetIndex);
                    calorieCalculatorPace.baseValue = paceStart;
                    calorieCalculatorPace.durationMinutes = (int) ((stepsData.getDateTime() - paceStart) / 1000);
                    new ArrayList<>(xMeters);
                    paceList.add(calorieCalculatorPace);
                    xMeters.clear();
                    paceStart = stepsData.getDateTime();
                    paceSetIndex++;
                    paceMeters = 0;
                }
            }
            if (paceMeters >= 50) {
                CalorieCalculator calorieCalculatorPace = new CalorieCalculator(paceSetIndex);
                calorieCalculatorPace.baseValue = paceStart;
                calorieCalculatorPace.durationMinutes = (int) ((((StepsData) TextHelpers.getFromEnd(1, stepsDataList)).getDateTime() - paceStart) / 1000);
                new ArrayList<>(xMeters);
                paceList.add(calorieCalculatorPace);
            }
        }

        // Each heart sample goes to the first segment whose window covers its time. A sample
        // outside every window is dropped.
        for (HeartMonitorData heartMonitorData : heartMonitorDataList) {
            CalorieCalculator calorieCalculatorPace = getWorkoutPaceByTimeOriginal(paceList, heartMonitorData.getTimestamp());
            if (calorieCalculatorPace == null) {
                continue;
            }
            calorieCalculatorPace.samples.add(heartMonitorData);
        }

        // The first row that falls in a segment parks its cumulative count in activeMinutes as a
        // baseline. Each later row overwrites stepCount with its difference from that baseline.
        // Example: rows of 1200, 1500 and 1830 give stepCount 630. A baseline of 0 cannot be told
        // apart from "unset", so the next row replaces it.
        for (StepsData stepsData : stepsDataList) {
            CalorieCalculator calorieCalculatorPace = getWorkoutPaceByTimeOriginal(paceList, stepsData.getDateTime());
            if (calorieCalculatorPace == null) {
                continue;
            }
            int steps = stepsData.getSteps();
            if (calorieCalculatorPace.activeMinutes == 0) {
                calorieCalculatorPace.activeMinutes = steps;
            } else {
                calorieCalculatorPace.stepCount = steps - calorieCalculatorPace.activeMinutes;
            }
        }

        // Per segment, heartRate holds the sum and then the integer mean of sample intensities.
        // intensity tracks the minimum, starting from the 999 sentinel, and peakValue tracks the
        // maximum. Segments without samples keep their defaults.
        for (CalorieCalculator calorieCalculatorPace : paceList) {
            ArrayList<HeartMonitorData> samples = calorieCalculatorPace.samples;
            if (samples == null || samples.size() == 0) {
                continue;
            }
            calorieCalculatorPace.peakValue = 0;
            calorieCalculatorPace.intensity = 999;
            calorieCalculatorPace.heartRate = 0;
            for (HeartMonitorData sample : samples) {
                calorieCalculatorPace.heartRate += sample.getIntensity();
                calorieCalculatorPace.intensity = Math.min(calorieCalculatorPace.intensity, sample.getIntensity());
                calorieCalculatorPace.peakValue = Math.max(calorieCalculatorPace.peakValue, sample.getIntensity());
            }
            calorieCalculatorPace.heartRate /= samples.size();
            // The sentinel survives only if no sample was below 999; it is then reported as 0.
            if (calorieCalculatorPace.intensity == 999) {
                calorieCalculatorPace.intensity = 0;
            }
        }

        return paceList;
    }

    /**
     * Linear search for the first segment whose window, from lastUpdate to lastUpdate plus
     * durationMinutes times 1000, contains date, with both ends inclusive. A time exactly on a
     * boundary therefore goes to the earlier segment. A segment with lastUpdate 0 gets baseValue
     * copied in on first visit, which mutates the list entries.
     */
    private static CalorieCalculator getWorkoutPaceByTimeOriginal(List<CalorieCalculator> paceList, long date) {
        for (CalorieCalculator pace : paceList) {
            long lastUpdate = pace.lastUpdate;
            if (lastUpdate == 0) {
                lastUpdate = pace.baseValue;
                pace.lastUpdate = lastUpdate;
            }
            // Segments are tried in creation order and windows do not overlap except at shared
            // boundaries, so the first match is the only possible one apart from a boundary tie.
            if (lastUpdate <= date) {
                if (lastUpdate == 0) {
                    lastUpdate = pace.baseValue;
                    pace.lastUpdate = lastUpdate;
                }
                if (lastUpdate + pace.durationMinutes * 1000 >= date) {
                    return pace;
                }
            }
        }
        return null;
    }

    /**
     * Stores each GPS point's original time in timestampOriginal, then shifts it back by an offset
     * that is updated at each point flagged as after a resume. last already holds a shifted time,
     * so each new offset covers every gap so far, and each resume point lands exactly on the
     * previous point's time. Example: a 60 s gap and later a 30 s gap give offsets of 60 s and
     * then 90 s.
     */
    private void prepareDataForPace(List<GPSData> gpsDataList) {
        long timestamp = 0;
        GPSData last = null;
        for (GPSData gpsData : gpsDataList) {
            // The first point can never set an offset, because no previous point exists to measure
            // the gap from.
            if (gpsData.isAfterResume() && last != null) {
                timestamp = gpsData.getTimestamp() - last.getTimestamp();
            }
            gpsData.setTimestampOriginal(gpsData.getTimestamp());
            gpsData.setTimestamp(gpsData.getTimestamp() - timestamp);
            last = gpsData;
        }
    }

    /**
     * Accepts any version number below 2001 and rejects 2001 and above.
     */
    public boolean isSupportedVersion(int version) {
        return version < 2001;
    }

    /**
     * Tests the given code, not this workout's type. Only the seven listed types return true.
     */
    public boolean hasSegmentData(int workoutType) {
        return workoutType == WORKOUT_TYPE_RUNNING ||
                workoutType == WORKOUT_TYPE_WALKING ||
                workoutType == WORKOUT_TYPE_CROSS_COUNTRY ||
                workoutType == WORKOUT_TYPE_JUMPINGROPE ||
                workoutType == WORKOUT_TYPE_BIKING ||
                workoutType == WORKOUT_TYPE_SWIM ||
                workoutType == WORKOUT_TYPE_SPINNING;
    }

    /**
     * An empty list counts as missing, so a workout with no GPS points queries the provider on
     * every call.
     */
    public List<GPSData> getLastGPSDataListCached(Context context) {
        if (lastGPSDataList == null || lastGPSDataList.size() == 0) {
            return getGPSData(context);
        }
        return lastGPSDataList;
    }

    /**
     * Only null triggers a query. An empty cached heart list is returned as it is, without another
     * query.
     */
    public List<HeartMonitorData> getLastHeartMonitorDataListCached(Context context) {
        if (lastHeartMonitorDataList == null) {
            return getHeartData(context);
        }
        return lastHeartMonitorDataList;
    }

    /**
     * Only null triggers a query. An empty cached step list is returned as it is.
     */
    public List<StepsData> getLastStepsDataListCached(Context context) {
        if (lastStepsDataList == null) {
            return getStepsList(context);
        }
        return lastStepsDataList;
    }

    /**
     * Loads GPS points for the workout window in ascending time and cleans them in two passes. The
     * first pass, behind a preference, spreads a burst of leading points stamped together. The
     * second pass, for every type except motorbike and driving, drops points whose average speed
     * against the last kept point exceeds 70. The result replaces lastGPSDataList.
     */
    public List<GPSData> getGPSData(Context context) {
        List<GPSData> gpsDataList;
        // A current workout has no final end yet, so the window runs up to the current time.
        if (currentWorkout) {
            QueryBuilder queryBuilder = new QueryBuilder();
            queryBuilder.greaterOrEqual(startDateTime, "timestamp");
            queryBuilder.and();

            long now = System.currentTimeMillis();
            queryBuilder.lessOrEqual(now, "timestamp");
            queryBuilder.orderAsc("timestamp");

            gpsDataList = ContentProviderDB.queryAll(context, "1bef2ebd-d888-46a8-b78a-cbf3dde3dbda", queryBuilder, GPSData.class);
        } else {
            QueryBuilder queryBuilder = new QueryBuilder();
            queryBuilder.greaterOrEqual(startDateTime, "timestamp");
            queryBuilder.and();
            queryBuilder.lessOrEqual(endDateTime, "timestamp");
            queryBuilder.orderAsc("timestamp");

            gpsDataList = ContentProviderDB.queryAll(context, "1bef2ebd-d888-46a8-b78a-cbf3dde3dbda", queryBuilder, GPSData.class);
        }
        if (gpsDataList.size() > 0) {
            // Spread the start timestamps if many values were stored at the same time
            UserPreferences userPreferences = UserPreferences.getInstance(context);
            if (userPreferences.isGPSInitialDataFix()) {
                long last = gpsDataList.get(0).getTimestamp();
                int validValues = 0;
                // Counts the leading run of points stamped within 1000 ms of the first point,
                // stopping at the first point outside it.
                for (int i = 0; i < gpsDataList.size(); i++) {
                    if (Math.abs(last - gpsDataList.get(i).getTimestamp()) < 1000) {
                        validValues++;
                    } else {
                        break;
                    }
                }
                int lastIndex = validValues - 1;
                // At least three bunched points are needed. Example: a start at 10:00:00 and five
                // points stamped 10:00:30 give lastIndex 4 and a spacing of 7500 ms, so the points
                // become 0, 7.5, 15, 22.5 and 30 s after the start. The variable named seconds
                // holds milliseconds.
                if (lastIndex >= 2) {
                    double seconds = ((gpsDataList.get(lastIndex).getTimestamp() - startDateTime) * 1.0) / lastIndex;
                    // Skipped when the bunch is stamped at startDateTime, since the spacing is
                    // then 0.
                    if (seconds > 0) {
                        //Re-map dates
                        for (int i = 0; i <= lastIndex; i++) {
                            GPSData gpsData = gpsDataList.get(i);
                            gpsData.setTimestamp(startDateTime + Math.round(i * seconds));
                            gpsDataList.get(i).setInitialData(true);
                        }
                    }
                }
            }

            if (type != WORKOUT_TYPE_MOTORBIKE && type != WORKOUT_TYPE_DRIVING) {
                List<GPSData> gpsDataListRemove = new ArrayList<>();
                // Each point is judged against the last kept point, not its direct predecessor, so
                // a dropped outlier never becomes the reference for the next point.
                GPSData last = gpsDataList.get(0);
                for (GPSData gpsData : gpsDataList) {
                    if (gpsData.averageSpeed(last) > 70) { //Ignore quick changes, mainly GPS errors
                        gpsDataListRemove.add(gpsData);
                    } else {
                        last = gpsData;
                    }
                }
                gpsDataList.removeAll(gpsDataListRemove);
            }
        }
        // The cleaned list replaces the cache even when it is empty.
        lastGPSDataList = gpsDataList;
        return lastGPSDataList;
    }

    /**
     * With callCP set, the provider receives the old and new start in a Bundle before the field
     * changes, so the old value is still readable. getId returns startDateTime, so the change also
     * changes the record id.
     */
    public void setStartDateTime(Context context, long startDateTime, boolean callCP) {
        if (callCP) {
            Bundle obj = new Bundle();
            obj.putLong("old", this.startDateTime);
            obj.putLong("new", startDateTime);
            ContentProviderDB.callProviderWithRetry(context, "ccc11479-28f5-4814-b06a-e75c613e231e", obj);
        }
        this.startDateTime = startDateTime;
    }

    public void setEndDateTime(long endDateTime) {
        this.endDateTime = endDateTime;
    }

    public int getType() {
        return type;
    }

    /**
     * Normalises null to an empty string and stores it, so callers can call equals on the result
     * directly.
     */
    public String getTitle() {
        if (title == null) {
            title = "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Maps a type code to its localized label. WORKOUT_TYPE_ALL gets the "all" string, and both
     * WORKOUT_TYPE_GENERIC and any code without a case get the generic label. SKATING and
     * SKATING_ICE use different strings.
     */
    public static String getWorkoutTypeName(Context context, int workoutType) {
        String extra;
        switch (workoutType) {
            case WORKOUT_TYPE_GENERIC:
                extra = context.getString(R.string.fit_generic);
                break;
            case WORKOUT_TYPE_RUNNING:
                extra = context.getString(R.string.fit_running);
                break;
            case WORKOUT_TYPE_BIKING:
                extra = context.getString(R.string.fit_biking);
                break;
            case WORKOUT_TYPE_WALKING:
                extra = context.getString(R.string.fit_walking);
                break;
            case WORKOUT_TYPE_ACQUATIC_WALKING:
                extra = context.getString(R.string.fit_aquatic_walking);
                break;
            case WORKOUT_TYPE_AEROBICS:
                extra = context.getString(R.string.fit_aerobics);
                break;
            case WORKOUT_TYPE_AIRSOFT:
                extra = context.getString(R.string.fit_airsoft);
                break;
            case WORKOUT_TYPE_ARCHERY:
                extra = context.getString(R.string.fit_archery);
                break;
            case WORKOUT_TYPE_BADMINTON:
                extra = context.getString(R.string.fit_badminton);
                break;
            case WORKOUT_TYPE_BASEBALL:
                extra = context.getString(R.string.fit_baseball);
                break;
            case WORKOUT_TYPE_BASKETBALL:
                extra = context.getString(R.string.fit_basketball);
                break;
            case WORKOUT_TYPE_BEACH_VOLLEY:
                extra = context.getString(R.string.fit_beach_volley);
                break;
            case WORKOUT_TYPE_BIATHLON:
                extra = context.getString(R.string.fit_biathlon);
                break;
            case WORKOUT_TYPE_BIKINGSTATIONARY:
                extra = context.getString(R.string.fit_biking_stationary);
                break;
            case WORKOUT_TYPE_BILLIARD:
                extra = context.getString(R.string.fit_billiard);
                break;
            case WORKOUT_TYPE_BMX:
                extra = context.getString(R.string.fit_bmx);
                break;
            case WORKOUT_TYPE_BODYATTACK:
                extra = context.getString(R.string.fit_bodyattack);
                break;
            case WORKOUT_TYPE_BODYBALANCE:
                extra = context.getString(R.string.fit_bodybalance);
                break;
            case WORKOUT_TYPE_BODYBUMP:
                extra = context.getString(R.string.fit_bodybump);
                break;
            case WORKOUT_TYPE_BODYCOMBAT:
                extra = context.getString(R.string.fit_bodycombat);
                break;
            case WORKOUT_TYPE_BODYJAM:
                extra = context.getString(R.string.fit_bodyjam);
                break;
            case WORKOUT_TYPE_BOWLING:
                extra = context.getString(R.string.fit_bowling);
                break;
            case WORKOUT_TYPE_BOXING:
                extra = context.getString(R.string.fit_boxing);
                break;
            case WORKOUT_TYPE_CALISTHENICS:
                extra = context.getString(R.string.fit_calisthenics);
                break;
            case WORKOUT_TYPE_CANOEING:
                extra = context.getString(R.string.fit_canoeing);
                break;
            case WORKOUT_TYPE_CIRCUITTRAINING:
                extra = context.getString(R.string.fit_circuittraining);
                break;
            case WORKOUT_TYPE_COOKING:
                extra = context.getString(R.string.fit_cooking);
                break;
            case WORKOUT_TYPE_CORETRAINING:
                extra = context.getString(R.string.fit_coretraining);
                break;
            case WORKOUT_TYPE_CRICKET:
                extra = context.getString(R.string.fit_cricket);
                break;
            case WORKOUT_TYPE_CROSS_COUNTRY:
                extra = context.getString(R.string.fit_cross_country);
                break;
            case WORKOUT_TYPE_CROSS_COUNTRY_SKIING:
                extra = context.getString(R.string.fit_cross_country_skiing);
                break;
            case WORKOUT_TYPE_CROSSFIT:
                extra = context.getString(R.string.fit_crossfit);
                break;
            case WORKOUT_TYPE_CURL:
                extra = context.getString(R.string.fit_curling);
                break;
            case WORKOUT_TYPE_DANCESTREET:
                extra = context.getString(R.string.fit_streetdance);
                break;
            case WORKOUT_TYPE_DANCING:
                extra = context.getString(R.string.fit_dancing);
                break;
            case WORKOUT_TYPE_DARTS:
                extra = context.getString(R.string.fit_darts);
                break;
            case WORKOUT_TYPE_DOGSITTING:
                extra = context.getString(R.string.fit_dogsitting);
                break;
            case WORKOUT_TYPE_DRIVING:
                extra = context.getString(R.string.fit_driving);
                break;
            case WORKOUT_TYPE_EBIKING:
                extra = context.getString(R.string.fit_ebiking);
                break;
            case WORKOUT_TYPE_ELIPTICA:
                extra = context.getString(R.string.fit_eliptical);
                break;
            case WORKOUT_TYPE_EQUESTRIAN:
                extra = context.getString(R.string.fit_equestrian);
                break;
            case WORKOUT_TYPE_ESCOOTER:
                extra = context.getString(R.string.fit_escooter);
                break;
            case WORKOUT_TYPE_FENCING:
                extra = context.getString(R.string.fit_fencing);
                break;
            case WORKOUT_TYPE_FIELD_HOCKEY:
                extra = context.getString(R.string.fit_field_hockey);
                break;
            case WORKOUT_TYPE_FISHING:
                extra = context.getString(R.string.fit_fishing);
                break;
            case WORKOUT_TYPE_FITBALL:
                extra = context.getString(R.string.fit_fitball);
                break;
            case WORKOUT_TYPE_FLOORBALL:
                extra = context.getString(R.string.fit_floorball);
                break;
            case WORKOUT_TYPE_FOOTBALL:
                extra = context.getString(R.string.fit_football);
                break;
            case WORKOUT_TYPE_FOOTVOLLEY:
                extra = context.getString(R.string.fit_footvolley);
                break;
            case WORKOUT_TYPE_FREE_SPARRING:
                extra = context.getString(R.string.fit_free_sparring);
                break;
            case WORKOUT_TYPE_FREE_STYLE:
                extra = context.getString(R.string.fit_free_style);
                break;
            case WORKOUT_TYPE_FRISBEE:
                extra = context.getString(R.string.fit_frisbee);
                break;
            case WORKOUT_TYPE_GARDENING:
                extra = context.getString(R.string.fit_gardering);
                break;
            case WORKOUT_TYPE_GATEBALL:
                extra = context.getString(R.string.fit_gateball);
                break;
            case WORKOUT_TYPE_GOLF:
                extra = context.getString(R.string.fit_golf);
                break;
            case WORKOUT_TYPE_GYMNASTICS:
                extra = context.getString(R.string.fit_gymnastics);
                break;
            case WORKOUT_TYPE_HANDBALL:
                extra = context.getString(R.string.fit_handball);
                break;
            case WORKOUT_TYPE_HANDBIKE:
                extra = context.getString(R.string.fit_handbike);
                break;
            case WORKOUT_TYPE_HANGGLIDING:
                extra = context.getString(R.string.fit_hanggliding);
                break;
            case WORKOUT_TYPE_HIIT:
                extra = context.getString(R.string.fit_hiit);
                break;
            case WORKOUT_TYPE_HIKING:
                extra = context.getString(R.string.fit_hiking);
                break;
            case WORKOUT_TYPE_HOCKEY:
                extra = context.getString(R.string.fit_hockey);
                break;
            case WORKOUT_TYPE_HORSEBACKRIDING:
                extra = context.getString(R.string.fit_horsebackriding);
                break;
            case WORKOUT_TYPE_HOUSEWORK:
                extra = context.getString(R.string.fit_housework);
                break;
            case WORKOUT_TYPE_HOVERBOARD:
                extra = context.getString(R.string.fit_hoverboard);
                break;
            case WORKOUT_TYPE_HULAHOOP:
                extra = context.getString(R.string.fit_hulahoop);
                break;
            case WORKOUT_TYPE_HUNTING:
                extra = context.getString(R.string.fit_hunting);
                break;
            case WORKOUT_TYPE_JOGGING:
                extra = context.getString(R.string.fit_jogging);
                break;
            case WORKOUT_TYPE_JUMPINGFITNESS:
                extra = context.getString(R.string.fit_jumpingfitness);
                break;
            case WORKOUT_TYPE_JUMPINGROPE:
                extra = context.getString(R.string.fit_jumpingrope);
                break;
            case WORKOUT_TYPE_KEGEL:
                extra = context.getString(R.string.fit_kegel_exercices);
                break;
            case WORKOUT_TYPE_KETTLEBELL:
                extra = context.getString(R.string.fit_kettlebell);
                break;
            case WORKOUT_TYPE_KICKBOXING:
                extra = context.getString(R.string.fit_kickboxing);
                break;
            case WORKOUT_TYPE_KITEBOARDING:
                extra = context.getString(R.string.fit_kiteboarding);
                break;
            case WORKOUT_TYPE_LOVE:
                extra = context.getString(R.string.fit_love);
                break;
            case WORKOUT_TYPE_MARTIALARTS:
                extra = context.getString(R.string.fit_martialarts);
                break;
            case WORKOUT_TYPE_MILON_CIRCLE:
                extra = context.getString(R.string.fit_milon_circle);
                break;
            case WORKOUT_TYPE_MOUNTAINBIKING:
                extra = context.getString(R.string.fit_mountainbiking);
                break;
            case WORKOUT_TYPE_MOUNTAINEERING:
                extra = context.getString(R.string.fit_mountaineering);
                break;
            case WORKOUT_TYPE_MOTORBIKE:
                extra = context.getString(R.string.fit_motorbike);
                break;
            case WORKOUT_TYPE_MULTISPORT:
                extra = context.getString(R.string.fit_multisport);
                break;
            case WORKOUT_TYPE_NORDICWALKING:
                extra = context.getString(R.string.fit_nordic_walking);
                break;
            case WORKOUT_TYPE_PADEL:
                extra = context.getString(R.string.fit_padel);
                break;
            case WORKOUT_TYPE_PINGPONG:
                extra = context.getString(R.string.fit_pingpong);
                break;
            case WORKOUT_TYPE_PILATES:
                extra = context.getString(R.string.fit_pilates);
                break;
            case WORKOUT_TYPE_PLAYING_DRUMS:
                extra = context.getString(R.string.fit_playing_drums);
                break;
            case WORKOUT_TYPE_PLANKING:
                extra = context.getString(R.string.fit_planking);
                break;
            case WORKOUT_TYPE_POLEDANCING:
                extra = context.getString(R.string.fit_poledancing);
                break;
            case WORKOUT_TYPE_POWERPLATE:
                extra = context.getString(R.string.fit_powerplate);
                break;
            case WORKOUT_TYPE_PUSHUP:
                extra = context.getString(R.string.fit_pushup);
                break;
            case WORKOUT_TYPE_RACQUETBALL:
                extra = context.getString(R.string.fit_racquetball);
                break;
            case WORKOUT_TYPE_ROCKCLIMBING:
                extra = context.getString(R.string.fit_rockclimbing);
                break;
            case WORKOUT_TYPE_ROLLERBLADES:
                extra = context.getString(R.string.fit_rollerblades);
                break;
            case WORKOUT_TYPE_ROLLER_SKIING:
                extra = context.getString(R.string.fit_roller_skiing);
                break;
            case WORKOUT_TYPE_ROWING:
                extra = context.getString(R.string.fit_rowing);
                break;
            case WORKOUT_TYPE_ROWING_MACHINE:
                extra = context.getString(R.string.fit_rowing_machine);
                break;
            case WORKOUT_TYPE_RUGBY:
                extra = context.getString(R.string.fit_rugby);
                break;
            case WORKOUT_TYPE_SAILING:
                extra = context.getString(R.string.fit_sailing);
                break;
            case WORKOUT_TYPE_SCOOTER:
                extra = context.getString(R.string.fit_scooter);
                break;
            case WORKOUT_TYPE_SITUP:
                extra = context.getString(R.string.fit_situp);
                break;
            case WORKOUT_TYPE_SKATEBOARDING:
                extra = context.getString(R.string.fit_skateboarding);
                break;
            case WORKOUT_TYPE_SKATEBOARDING_ELECTRIC:
                extra = context.getString(R.string.fit_skateboarding_electric);
                break;
            case WORKOUT_TYPE_SKATING_ICE:
                extra = context.getString(R.string.fit_ice_skating);
                break;
            case WORKOUT_TYPE_SKIING:
                extra = context.getString(R.string.fit_skiing);
                break;
            case WORKOUT_TYPE_SNOWBOARDING:
                extra = context.getString(R.string.fit_snowboarding);
                break;
            case WORKOUT_TYPE_SNOWSHOEING:
                extra = context.getString(R.string.fit_snowshoeing);
                break;
            case WORKOUT_TYPE_SOCCER:
                extra = context.getString(R.string.fit_soccer);
                break;
            case WORKOUT_TYPE_SOFTBALL:
                extra = context.getString(R.string.fit_softball);
                break;
            case WORKOUT_TYPE_SPINNING:
                extra = context.getString(R.string.fit_spinning);
                break;
            case WORKOUT_TYPE_SQUASH:
                extra = context.getString(R.string.fit_squash);
                break;
            case WORKOUT_TYPE_SQUAT:
                extra = context.getString(R.string.fit_squat);
                break;
            case WORKOUT_TYPE_SKATING:
                extra = context.getString(R.string.fit_skating);
                break;
            case WORKOUT_TYPE_STAIRCLIMBING:
                extra = context.getString(R.string.fit_stairsclimbing);
                break;
            case WORKOUT_TYPE_STANDUPPADDLE:
                extra = context.getString(R.string.fit_paddleboarding);
                break;
            case WORKOUT_TYPE_STEPPER:
                extra = context.getString(R.string.fit_stepper);
                break;
            case WORKOUT_TYPE_STRENGTHTRAINING:
                extra = context.getString(R.string.fit_strengthtraining);
                break;
            case WORKOUT_TYPE_STRETCHING:
                extra = context.getString(R.string.fit_stretching);
                break;
            case WORKOUT_TYPE_STUDY:
                extra = context.getString(R.string.fit_study);
                break;
            case WORKOUT_TYPE_SURFING:
                extra = context.getString(R.string.fit_surfing);
                break;
            case WORKOUT_TYPE_SWIM:
                extra = context.getString(R.string.fit_swimming);
                break;
            case WORKOUT_TYPE_SWINGSTICK:
                extra = context.getString(R.string.fit_swingstick);
                break;
            case WORKOUT_TYPE_TABLETENNIS:
                extra = context.getString(R.string.fit_tabletennis);
                break;
            case WORKOUT_TYPE_TENNIS:
                extra = context.getString(R.string.fit_tennis);
                break;
            case WORKOUT_TYPE_TINKERING:
                extra = context.getString(R.string.fit_tinkering);
                break;
            case WORKOUT_TYPE_TREADMILL:
                extra = context.getString(R.string.fit_treadmill);
                break;
            case WORKOUT_TYPE_TRIATHLON:
                extra = context.getString(R.string.fit_triathlon);
                break;
            case WORKOUT_TYPE_TRX:
                extra = context.getString(R.string.fit_trx);
                break;
            case WORKOUT_TYPE_VIDEOGAMING:
                extra = context.getString(R.string.fit_videogaming);
                break;
            case WORKOUT_TYPE_VOLLEYBALL:
                extra = context.getString(R.string.fit_volleyball);
                break;
            case WORKOUT_TYPE_WAKEBOARDING:
                extra = context.getString(R.string.fit_wakeboarding);
                break;
            case WORKOUT_TYPE_WEIGHTLIFTING:
                extra = context.getString(R.string.fit_weightlifting);
                break;
            case WORKOUT_TYPE_WHEELCHAIR:
                extra = context.getString(R.string.fit_wheelchair);
                break;
            case WORKOUT_TYPE_WINDSURFING:
                extra = context.getString(R.string.fit_windsurfing);
                break;
            case WORKOUT_TYPE_WORKING:
                extra = context.getString(R.string.fit_working);
                break;
            case WORKOUT_TYPE_YOGA:
                extra = context.getString(R.string.fit_yoga);
                break;
            case WORKOUT_TYPE_ZUMBA:
                extra = context.getString(R.string.fit_zumba);
                break;
            case WORKOUT_TYPE_ALL:
                extra = context.getString(R.string.all);
                break;
            default:
                extra = context.getString(R.string.fit_generic);
                break;
        }
        return extra;
    }

    public String getWorkoutTypeName(Context context) {
        return getWorkoutTypeName(context, type);
    }

    /**
     * Maps a type code to an icon resource; the context is not used. Several types share an icon:
     * body attack and body combat, body balance and body jam, surfing and wakeboarding, free style
     * and aerobics, racquetball and padel, snowshoeing and roller skiing, and both skateboarding
     * types and both skating types. Circuit training uses a timer icon, ALL uses a grid icon, and
     * unknown codes get the generic icon.
     */
    public static int getWorkoutTypeDrawableId(Context context, int workoutType) {
        switch (workoutType) {
            case WORKOUT_TYPE_ACQUATIC_WALKING:
                return R.drawable.f_acquatic_walking;
            case WORKOUT_TYPE_AEROBICS:
                return R.drawable.f_aerobics;
            case WORKOUT_TYPE_AIRSOFT:
                return R.drawable.f_airsoft;
            case WORKOUT_TYPE_ARCHERY:
                return R.drawable.f_archery;
            case WORKOUT_TYPE_EBIKING:
                return R.drawable.f_ebike;
            case WORKOUT_TYPE_BADMINTON:
                return R.drawable.f_badminton;
            case WORKOUT_TYPE_BASEBALL:
                return R.drawable.f_baseball;
            case WORKOUT_TYPE_BASKETBALL:
                return R.drawable.f_basketball;
            case WORKOUT_TYPE_BEACH_VOLLEY:
                return R.drawable.f_volley_beach;
            case WORKOUT_TYPE_BIATHLON:
                return R.drawable.f_biathlon;
            case WORKOUT_TYPE_BIKING:
                return R.drawable.f_biking;
            case WORKOUT_TYPE_BIKINGSTATIONARY:
                return R.drawable.f_stationary_biking;
            case WORKOUT_TYPE_BILLIARD:
                return R.drawable.f_billiard;
            case WORKOUT_TYPE_BMX:
                return R.drawable.f_bmx;
            case WORKOUT_TYPE_BODYATTACK:
            case WORKOUT_TYPE_BODYCOMBAT:
                return R.drawable.f_bodyattack;
            case WORKOUT_TYPE_BODYBALANCE:
            case WORKOUT_TYPE_BODYJAM:
                return R.drawable.f_bodybalance;
            case WORKOUT_TYPE_BODYBUMP:
                return R.drawable.f_bodybump;
            case WORKOUT_TYPE_BOWLING:
                return R.drawable.f_bowling;
            case WORKOUT_TYPE_BOXING:
                return R.drawable.f_boxing;
            case WORKOUT_TYPE_CALISTHENICS:
                return R.drawable.f_calisthenics;
            case WORKOUT_TYPE_CANOEING:
                return R.drawable.f_canoeing;
            case WORKOUT_TYPE_CIRCUITTRAINING:
                return R.drawable.tools_timer;
            case WORKOUT_TYPE_COOKING:
                return R.drawable.f_cooking;
            case WORKOUT_TYPE_CORETRAINING:
                return R.drawable.f_coretraining;
            case WORKOUT_TYPE_CRICKET:
                return R.drawable.f_cricket;
            case WORKOUT_TYPE_CROSS_COUNTRY:
                return R.drawable.f_crosscountry;
            case WORKOUT_TYPE_CROSS_COUNTRY_SKIING:
                return R.drawable.f_cross_country_skiing;
            case WORKOUT_TYPE_CROSSFIT:
                return R.drawable.f_crossfit;
            case WORKOUT_TYPE_CURL:
                return R.drawable.f_curling;
            case WORKOUT_TYPE_DANCESTREET:
                return R.drawable.f_dancestreet;
            case WORKOUT_TYPE_DANCING:
                return R.drawable.f_dancing;
            case WORKOUT_TYPE_DARTS:
                return R.drawable.f_darts;
            case WORKOUT_TYPE_DOGSITTING:
                return R.drawable.f_dog_sitting;
            case WORKOUT_TYPE_ELIPTICA:
                return R.drawable.f_eliptica;
            case WORKOUT_TYPE_EQUESTRIAN:
                return R.drawable.f_equestrian;
            case WORKOUT_TYPE_ESCOOTER:
                return R.drawable.f_escooter;
            case WORKOUT_TYPE_FENCING:
                return R.drawable.f_fencing;
            case WORKOUT_TYPE_FIELD_HOCKEY:
                return R.drawable.f_field_hockey;
            case WORKOUT_TYPE_FISHING:
                return R.drawable.f_fishing;
            case WORKOUT_TYPE_FITBALL:
                return R.drawable.f_fitball;
            case WORKOUT_TYPE_FLOORBALL:
                return R.drawable.f_floorball;
            case WORKOUT_TYPE_FOOTBALL:
                return R.drawable.f_football;
            case WORKOUT_TYPE_FOOTVOLLEY:
                return R.drawable.f_footvolley;
            case WORKOUT_TYPE_DRIVING:
                return R.drawable.f_car;
            case WORKOUT_TYPE_FREE_SPARRING:
                return R.drawable.f_free_sparring;
            case WORKOUT_TYPE_FREE_STYLE:
                return R.drawable.f_aerobics;
            case WORKOUT_TYPE_FRISBEE:
                return R.drawable.f_frisbee;
            case WORKOUT_TYPE_GARDENING:
                return R.drawable.f_gardering;
            case WORKOUT_TYPE_GATEBALL:
                return R.drawable.f_gateball;
            case WORKOUT_TYPE_GOLF:
                return R.drawable.f_golf;
            case WORKOUT_TYPE_GYMNASTICS:
                return R.drawable.f_gymnastics;
            case WORKOUT_TYPE_HANDBALL:
                return R.drawable.f_handball;
            case WORKOUT_TYPE_HANDBIKE:
                return R.drawable.f_handbike;
            case WORKOUT_TYPE_HANGGLIDING:
                return R.drawable.f_hanggliding;
            case WORKOUT_TYPE_HIIT:
                return R.drawable.f_hiit;
            case WORKOUT_TYPE_HIKING:
                return R.drawable.f_hiking;
            case WORKOUT_TYPE_HOCKEY:
                return R.drawable.f_hockey;
            case WORKOUT_TYPE_HORSEBACKRIDING:
                return R.drawable.f_horseback;
            case WORKOUT_TYPE_HOUSEWORK:
                return R.drawable.f_housework;
            case WORKOUT_TYPE_HOVERBOARD:
                return R.drawable.f_hoverboard;
            case WORKOUT_TYPE_HUNTING:
                return R.drawable.f_hunting;
            case WORKOUT_TYPE_HULAHOOP:
                return R.drawable.f_hulahoop;
            case WORKOUT_TYPE_JOGGING:
                return R.drawable.f_jogging;
            case WORKOUT_TYPE_JUMPINGFITNESS:
                return R.drawable.f_jumpingfitness;
            case WORKOUT_TYPE_JUMPINGROPE:
                return R.drawable.f_jumpingrope;
            case WORKOUT_TYPE_KEGEL:
                return R.drawable.f_kegel;
            case WORKOUT_TYPE_KETTLEBELL:
                return R.drawable.f_kettlebell;
            case WORKOUT_TYPE_KICKBOXING:
                return R.drawable.f_kickboxing;
            case WORKOUT_TYPE_KITEBOARDING:
                return R.drawable.f_kiteboarding;
            case WORKOUT_TYPE_LOVE:
                return R.drawable.f_love;
            case WORKOUT_TYPE_MARTIALARTS:
                return R.drawable.f_martialarts;
            case WORKOUT_TYPE_MILON_CIRCLE:
                return R.drawable.f_milon_circle;
            case WORKOUT_TYPE_MOUNTAINBIKING:
                return R.drawable.f_mountainbiking;
            case WORKOUT_TYPE_MOUNTAINEERING:
                return R.drawable.f_mountaineering;
            case WORKOUT_TYPE_MOTORBIKE:
                return R.drawable.f_motorcycle;
            case WORKOUT_TYPE_MULTISPORT:
                return R.drawable.f_multisport;
            case WORKOUT_TYPE_NORDICWALKING:
                return R.drawable.f_nordic_walking;
            case WORKOUT_TYPE_PADEL:
                return R.drawable.f_padel;
            case WORKOUT_TYPE_PINGPONG:
                return R.drawable.f_pingpong;
            case WORKOUT_TYPE_PILATES:
                return R.drawable.f_pilates;
            case WORKOUT_TYPE_PLAYING_DRUMS:
                return R.drawable.f_playing_drums;
            case WORKOUT_TYPE_PLANKING:
                return R.drawable.f_planking;
            case WORKOUT_TYPE_POLEDANCING:
                return R.drawable.f_poledance;
            case WORKOUT_TYPE_POWERPLATE:
                return R.drawable.f_powerplate;
            case WORKOUT_TYPE_PUSHUP:
                return R.drawable.f_push_up;
            case WORKOUT_TYPE_RACQUETBALL:
                return R.drawable.f_padel;
            case WORKOUT_TYPE_ROCKCLIMBING:
                return R.drawable.f_climbingrock;
            case WORKOUT_TYPE_ROLLERBLADES:
                return R.drawable.f_rollerblades;
            case WORKOUT_TYPE_ROLLER_SKIING:
                return R.drawable.f_roller_skiing;
            case WORKOUT_TYPE_ROWING:
                return R.drawable.f_rowing;
            case WORKOUT_TYPE_ROWING_MACHINE:
                return R.drawable.f_rowing_machine;
            case WORKOUT_TYPE_RUGBY:
                return R.drawable.f_rugby;
            case WORKOUT_TYPE_RUNNING:
                return R.drawable.f_running;
            case WORKOUT_TYPE_SAILING:
                return R.drawable.f_sailing;
            case WORKOUT_TYPE_SCOOTER:
                return R.drawable.f_scooter;
            case WORKOUT_TYPE_SITUP:
                return R.drawable.f_situp;
            case WORKOUT_TYPE_SKATEBOARDING:
                return R.drawable.f_skateboard;
            case WORKOUT_TYPE_SKATEBOARDING_ELECTRIC:
                return R.drawable.f_skateboard;
            case WORKOUT_TYPE_SKATING:
                return R.drawable.f_ice_skating;
            case WORKOUT_TYPE_SKATING_ICE:
                return R.drawable.f_ice_skating;
            case WORKOUT_TYPE_SKIING:
                return R.drawable.f_skiing;
            case WORKOUT_TYPE_SNOWBOARDING:
                return R.drawable.f_snowboarding;
            case WORKOUT_TYPE_SNOWSHOEING:
                return R.drawable.f_roller_skiing;
            case WORKOUT_TYPE_SOCCER:
                return R.drawable.f_soccer;
            case WORKOUT_TYPE_SOFTBALL:
                return R.drawable.f_softball;
            case WORKOUT_TYPE_SPINNING:
                return R.drawable.f_spinning;
            case WORKOUT_TYPE_SQUASH:
                return R.drawable.f_squash;
            case WORKOUT_TYPE_SQUAT:
                return R.drawable.f_squat;
            case WORKOUT_TYPE_STAIRCLIMBING:
                return R.drawable.f_climbingstairs;
            case WORKOUT_TYPE_STANDUPPADDLE:
                return R.drawable.f_standuppaddle;
            case WORKOUT_TYPE_STEPPER:
                return R.drawable.f_stepper;
            case WORKOUT_TYPE_STRENGTHTRAINING:
                return R.drawable.f_strengthtraining;
            case WORKOUT_TYPE_STRETCHING:
                return R.drawable.f_stretching;
            case WORKOUT_TYPE_STUDY:
                return R.drawable.f_study;
            case WORKOUT_TYPE_SURFING:
            case WORKOUT_TYPE_WAKEBOARDING:
                return R.drawable.f_surfing;
            case WORKOUT_TYPE_SWIM:
                return R.drawable.f_swimming;
            case WORKOUT_TYPE_SWINGSTICK:
                return R.drawable.f_swingstick;
            case WORKOUT_TYPE_TABLETENNIS:
                return R.drawable.f_tabletennis;
            case WORKOUT_TYPE_TENNIS:
                return R.drawable.f_tennis;
            case WORKOUT_TYPE_TINKERING:
                return R.drawable.f_tinkering;
            case WORKOUT_TYPE_TREADMILL:
                return R.drawable.f_treadmill;
            case WORKOUT_TYPE_VIDEOGAMING:
                return R.drawable.f_videogaming;
            case WORKOUT_TYPE_TRIATHLON:
                return R.drawable.f_triathlon;
            case WORKOUT_TYPE_TRX:
                return R.drawable.f_trx;
            case WORKOUT_TYPE_VOLLEYBALL:
                return R.drawable.f_volleyball;
            case WORKOUT_TYPE_WALKING:
                return R.drawable.f_walking;
            case WORKOUT_TYPE_WEIGHTLIFTING:
                return R.drawable.f_weightlifting;
            case WORKOUT_TYPE_WHEELCHAIR:
                return R.drawable.f_wheelchair;
            case WORKOUT_TYPE_WINDSURFING:
                return R.drawable.f_windsurfing;
            case WORKOUT_TYPE_WORKING:
                return R.drawable.f_working;
            case WORKOUT_TYPE_YOGA:
                return R.drawable.f_yoga;
            case WORKOUT_TYPE_ZUMBA:
                return R.drawable.f_zumba;
            case WORKOUT_TYPE_GENERIC:
                return R.drawable.f_generic;
            case WORKOUT_TYPE_ALL:
                return R.drawable.grid2;
            default:
                return R.drawable.f_generic;
        }
    }

    public int getWorkoutTypeDrawableId(Context context) {
        return getWorkoutTypeDrawableId(context, type);
    }

    /**
     * Returns five common types with the user's favourites moved to the front.
     * WorkoutHelper.levels is a static cache filled by one DataSyncReceiver request. If the
     * request yields nothing, it stays null and is requested again on the next call.
     */
    public static List<IntKey> getWorkoutsListQuick(Context context) {
        if (WorkoutHelper.levels == null) {
            BaseBundle obj = DataSyncReceiver.sendRequestWithRetry(context, "42e24faa-3633-4919-a403-16069b38edc8", null);
            if (obj != null) {
                WorkoutHelper.levels = obj.getIntArray("data");
            }
        }
        List<IntKey> wTypeList = new ArrayList<>();
        wTypeList.add(new IntKey(WORKOUT_TYPE_RUNNING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_WALKING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_BIKING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_TREADMILL));
        wTypeList.add(new IntKey(WORKOUT_TYPE_BIKINGSTATIONARY));

        // Favourite workout types go first
        int[] levels = WorkoutHelper.levels;
        // Favourites are inserted at index 0 from last to first, so they end in their stored
        // order. Each one is removed first, through IntKey.equals, so a favourite already in the
        // list moves instead of appearing twice. Example: levels of 12 and 44 turn the list into
        // 12, 44, 4, 3, 55, 56.
        if (levels != null) {
            for (int i = levels.length - 1; i >= 0; i--) {
                wTypeList.remove(new IntKey(WorkoutHelper.levels[i]));
                wTypeList.add(0, new IntKey(WorkoutHelper.levels[i]));
            }
        }
        return wTypeList;
    }

    /**
     * Full picker list of selectable types. Unlike getWorkoutsListQuick, it fetches levels through
     * ContentProviderDB, but both methods fill the same static cache.
     */
    public static List<IntKey> getWorkoutsList(Context context) {
        if (WorkoutHelper.levels == null) {
            Bundle obj = ContentProviderDB.callProviderWithRetry(context, "42e24faa-3633-4919-a403-16069b38edc8", null);
            if (obj != null) {
                WorkoutHelper.levels = obj.getIntArray("data");
            }
        }
        List<IntKey> wTypeList = new ArrayList<>();
        wTypeList.add(new IntKey(WORKOUT_TYPE_GENERIC));
        wTypeList.add(new IntKey(WORKOUT_TYPE_AEROBICS));
        wTypeList.add(new IntKey(WORKOUT_TYPE_AIRSOFT));
        wTypeList.add(new IntKey(WORKOUT_TYPE_ARCHERY));
        wTypeList.add(new IntKey(WORKOUT_TYPE_ACQUATIC_WALKING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_BADMINTON));
        wTypeList.add(new IntKey(WORKOUT_TYPE_BASEBALL));
        wTypeList.add(new IntKey(WORKOUT_TYPE_BASKETBALL));
        wTypeList.add(new IntKey(WORKOUT_TYPE_BEACH_VOLLEY));
        wTypeList.add(new IntKey(WORKOUT_TYPE_BIATHLON));
        wTypeList.add(new IntKey(WORKOUT_TYPE_BILLIARD));
        wTypeList.add(new IntKey(WORKOUT_TYPE_BIKING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_BIKINGSTATIONARY));
        wTypeList.add(new IntKey(WORKOUT_TYPE_BMX));
        wTypeList.add(new IntKey(WORKOUT_TYPE_BODYATTACK));
        wTypeList.add(new IntKey(WORKOUT_TYPE_BODYBALANCE));
        wTypeList.add(new IntKey(WORKOUT_TYPE_BODYBUMP));
        wTypeList.add(new IntKey(WORKOUT_TYPE_BODYCOMBAT));
        wTypeList.add(new IntKey(WORKOUT_TYPE_BODYJAM));
        wTypeList.add(new IntKey(WORKOUT_TYPE_BOXING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_BOWLING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_CALISTHENICS));
        wTypeList.add(new IntKey(WORKOUT_TYPE_CANOEING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_CIRCUITTRAINING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_COOKING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_CORETRAINING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_CRICKET));
        wTypeList.add(new IntKey(WORKOUT_TYPE_CROSS_COUNTRY));
        wTypeList.add(new IntKey(WORKOUT_TYPE_CROSS_COUNTRY_SKIING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_CROSSFIT));
        wTypeList.add(new IntKey(WORKOUT_TYPE_CURL));
        wTypeList.add(new IntKey(WORKOUT_TYPE_DANCING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_DANCESTREET));
        wTypeList.add(new IntKey(WORKOUT_TYPE_DARTS));
        wTypeList.add(new IntKey(WORKOUT_TYPE_DOGSITTING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_DRIVING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_EBIKING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_ELIPTICA));
        wTypeList.add(new IntKey(WORKOUT_TYPE_EQUESTRIAN));
        wTypeList.add(new IntKey(WORKOUT_TYPE_ESCOOTER));
        wTypeList.add(new IntKey(WORKOUT_TYPE_FENCING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_FIELD_HOCKEY));
        wTypeList.add(new IntKey(WORKOUT_TYPE_FISHING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_FITBALL));
        wTypeList.add(new IntKey(WORKOUT_TYPE_FLOORBALL));
        wTypeList.add(new IntKey(WORKOUT_TYPE_FOOTBALL));
        wTypeList.add(new IntKey(WORKOUT_TYPE_FOOTVOLLEY));
        wTypeList.add(new IntKey(WORKOUT_TYPE_FREE_STYLE));
        wTypeList.add(new IntKey(WORKOUT_TYPE_FREE_SPARRING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_FRISBEE));
        wTypeList.add(new IntKey(WORKOUT_TYPE_GARDENING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_GATEBALL));
        wTypeList.add(new IntKey(WORKOUT_TYPE_GOLF));
        wTypeList.add(new IntKey(WORKOUT_TYPE_GYMNASTICS));
        wTypeList.add(new IntKey(WORKOUT_TYPE_HANDBALL));
        wTypeList.add(new IntKey(WORKOUT_TYPE_HANDBIKE));
        wTypeList.add(new IntKey(WORKOUT_TYPE_HANGGLIDING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_HIIT));
        wTypeList.add(new IntKey(WORKOUT_TYPE_HIKING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_HOCKEY));
        wTypeList.add(new IntKey(WORKOUT_TYPE_HORSEBACKRIDING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_HOUSEWORK));
        wTypeList.add(new IntKey(WORKOUT_TYPE_HOVERBOARD));
        wTypeList.add(new IntKey(WORKOUT_TYPE_HUNTING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_HULAHOOP));
        wTypeList.add(new IntKey(WORKOUT_TYPE_KEGEL));
        wTypeList.add(new IntKey(WORKOUT_TYPE_KETTLEBELL));
        wTypeList.add(new IntKey(WORKOUT_TYPE_KICKBOXING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_KITEBOARDING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_JOGGING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_JUMPINGFITNESS));
        wTypeList.add(new IntKey(WORKOUT_TYPE_JUMPINGROPE));
        wTypeList.add(new IntKey(WORKOUT_TYPE_LOVE));
        wTypeList.add(new IntKey(WORKOUT_TYPE_MARTIALARTS));
        wTypeList.add(new IntKey(WORKOUT_TYPE_MILON_CIRCLE));
        wTypeList.add(new IntKey(WORKOUT_TYPE_MOUNTAINBIKING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_MOUNTAINEERING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_MOTORBIKE));
        wTypeList.add(new IntKey(WORKOUT_TYPE_MULTISPORT));
        wTypeList.add(new IntKey(WORKOUT_TYPE_NORDICWALKING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_PADEL));
        wTypeList.add(new IntKey(WORKOUT_TYPE_PINGPONG));
        wTypeList.add(new IntKey(WORKOUT_TYPE_PILATES));
        wTypeList.add(new IntKey(WORKOUT_TYPE_PLAYING_DRUMS));
        wTypeList.add(new IntKey(WORKOUT_TYPE_PLANKING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_POLEDANCING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_POWERPLATE));
        wTypeList.add(new IntKey(WORKOUT_TYPE_PUSHUP));
        wTypeList.add(new IntKey(WORKOUT_TYPE_RACQUETBALL));
        wTypeList.add(new IntKey(WORKOUT_TYPE_ROCKCLIMBING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_ROLLERBLADES));
        wTypeList.add(new IntKey(WORKOUT_TYPE_ROLLER_SKIING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_ROWING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_ROWING_MACHINE));
        wTypeList.add(new IntKey(WORKOUT_TYPE_RUGBY));
        wTypeList.add(new IntKey(WORKOUT_TYPE_RUNNING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_SAILING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_SCOOTER));
        wTypeList.add(new IntKey(WORKOUT_TYPE_SITUP));
        wTypeList.add(new IntKey(WORKOUT_TYPE_SKATING_ICE));
        wTypeList.add(new IntKey(WORKOUT_TYPE_SKATEBOARDING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_SKATEBOARDING_ELECTRIC));
        wTypeList.add(new IntKey(WORKOUT_TYPE_SNOWBOARDING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_SNOWSHOEING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_SOCCER));
        wTypeList.add(new IntKey(WORKOUT_TYPE_SOFTBALL));
        wTypeList.add(new IntKey(WORKOUT_TYPE_SPINNING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_SKIING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_SQUASH));
        wTypeList.add(new IntKey(WORKOUT_TYPE_SQUAT));
        wTypeList.add(new IntKey(WORKOUT_TYPE_SURFING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_STAIRCLIMBING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_STANDUPPADDLE));
        wTypeList.add(new IntKey(WORKOUT_TYPE_STEPPER));
        wTypeList.add(new IntKey(WORKOUT_TYPE_STRENGTHTRAINING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_STRETCHING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_STUDY));
        wTypeList.add(new IntKey(WORKOUT_TYPE_SWIM));
        wTypeList.add(new IntKey(WORKOUT_TYPE_SWINGSTICK));
        wTypeList.add(new IntKey(WORKOUT_TYPE_TABLETENNIS));
        wTypeList.add(new IntKey(WORKOUT_TYPE_TENNIS));
        wTypeList.add(new IntKey(WORKOUT_TYPE_TINKERING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_TREADMILL));
        wTypeList.add(new IntKey(WORKOUT_TYPE_TRIATHLON));
        wTypeList.add(new IntKey(WORKOUT_TYPE_TRX));
        wTypeList.add(new IntKey(WORKOUT_TYPE_VIDEOGAMING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_VOLLEYBALL));
        wTypeList.add(new IntKey(WORKOUT_TYPE_WAKEBOARDING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_WALKING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_WHEELCHAIR));
        wTypeList.add(new IntKey(WORKOUT_TYPE_WEIGHTLIFTING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_WINDSURFING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_WORKING));
        wTypeList.add(new IntKey(WORKOUT_TYPE_YOGA));
        wTypeList.add(new IntKey(WORKOUT_TYPE_ZUMBA));

        // The comparator sorts first, and the favourites pass below runs afterwards, so favourites
        // stay on top whatever the sort order.
        Collections.sort(wTypeList, new WorkoutTypeComparator(context));

        // Favourite workout types go first
        int[] levels = WorkoutHelper.levels;
        if (levels != null) {
            for (int i = levels.length - 1; i >= 0; i--) {
                wTypeList.remove(new IntKey(WorkoutHelper.levels[i]));
                wTypeList.add(0, new IntKey(WorkoutHelper.levels[i]));
            }
        }
        return wTypeList;
    }

    /**
     * A workout is empty when it has neither stored active time nor elapsed seconds left after the
     * pause.
     */
    public boolean isEmpty() {
        return getActiveTime() == 0;
    }

    /**
     * Never returns less than 1, and writes that 1 back into steps. Divisions by the step count
     * elsewhere therefore never divide by 0. It also replaces an unknown negative count with 1, so
     * getSteps will no longer rebuild that count.
     */
    public int getStepsOnly() {
        if (steps <= 0) {
            steps = 1;
        }
        return steps;
    }

    /**
     * Negative count: rebuild it from stored step rows, rebasing the cumulative counter to the
     * first row, and save the workout unless it is current. Zero count: run calculateSteps. A
     * positive count is returned as it is. Exceptions are swallowed, and a negative result is
     * returned as 0.
     */
    public int getSteps(Context context) {
        if (steps < 0) {
            try {
                //Calc steps from CP, if exists
                QueryBuilder queryBuilder = new QueryBuilder();
                queryBuilder.greaterOrEqual(startDateTime, "dateTime");
                queryBuilder.and();
                queryBuilder.lessOrEqual(endDateTime, "dateTime");
                queryBuilder.and();
                queryBuilder.equalBool("hidden", true);
                queryBuilder.orderAsc("dateTime");
                List<StepsData> stepsDataList = ContentProviderDB.queryAll(context, "aea3edaf-637c-4223-973d-aad41646249d", queryBuilder, StepsData.class);
                // When the window has no hidden step rows, every step row in it is used instead.
                if (stepsDataList.size() == 0) {
                    queryBuilder = new QueryBuilder();
                    queryBuilder.greaterOrEqual(startDateTime, "dateTime");
                    queryBuilder.and();
                    queryBuilder.lessOrEqual(endDateTime, "dateTime");
                    queryBuilder.orderAsc("dateTime");
                    stepsDataList = ContentProviderDB.queryAll(context, "aea3edaf-637c-4223-973d-aad41646249d", queryBuilder, StepsData.class);
                }

                if (stepsDataList.size() > 0) {
                    int initialSteps = stepsDataList.get(0).getSteps();
                    int last = 0;
                    int diff = 0;
                    for (StepsData stepsData : stepsDataList) {
                        // A drop below the running level is taken as a counter restart: counting
                        // continues from the last total and the base becomes 0. Example: rows of
                        // 5000, 5200, 5400, 100 and 300 become 0, 200, 400, 500 and 700.
                        if (stepsData.getSteps() < last + initialSteps) {
                            diff = last;
                            initialSteps = 0;
                        }
                        last = stepsData.getSteps() - initialSteps;
                        stepsData.setSteps(last + diff);
                    }
                    steps = stepsDataList.get(stepsDataList.size() - 1).getSteps();
                    // A rebuilt total of 0 is stored as 1, which keeps the next call off the 0
                    // path that would run calculateSteps.
                    if (steps == 0) {
                        steps = 1;
                    }
                    // The provider receives this workout wrapped as a parcelable, so the rebuilt
                    // count is stored with it.
                    if (!currentWorkout) {
                        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(this));
                    }
                }
            } catch (Exception e) {
            }
        } else if (steps == 0) {
            // A stored count of exactly 0 triggers the activity-based rebuild, which may itself
            // save rows and the workout.
            calculateSteps(context);
        }
        if (steps < 0 ) {
            steps = 0;
        }
        return steps;
    }

    public int getHeartAvg() {
        return heartAvg;
    }

    /**
     * Elapsed whole seconds minus the pause, floored at 0. Example: a 3600000 ms span with a pause
     * of 300 gives 3300.
     */
    public int getSeconds() {
        int result = (int) ((endDateTime - startDateTime) / 1000) - xMinutesPause;
        if (result < 0) {
            return 0;
        }
        return result;
    }

    public void setHeartAvg(int heartAvg) {
        this.heartAvg = heartAvg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order must match the Parcel constructor exactly. Caches, workoutData, combined
     * data, pace and the comparison baselines are not written.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(type);
        out.writeLong(_startDateTime);
        out.writeLong(startDateTime);
        out.writeLong(endDateTime);
        out.writeInt(heartAvg);
        out.writeInt(minutes);
        out.writeInt(steps);
        out.writeInt(xCalories);
        out.writeInt(xDistance);
        out.writeInt(xMinutesPause);
        out.writeString(title);
        out.writeByte((byte) (currentWorkout ? 1 : 0));
        out.writeLong(startDateTimeOriginal);
    }

    public static final Parcelable.Creator<Workout> CREATOR = new ParcelCreator(1);

    /**
     * Reads fields in writeToParcel's order. currentWorkout is true only when the byte is 1.
     */
    public Workout(Parcel in) {
        type = in.readInt();
        _startDateTime = in.readLong();
        startDateTime = in.readLong();
        endDateTime = in.readLong();
        heartAvg = in.readInt();
        minutes = in.readInt();
        steps = in.readInt();
        xCalories = in.readInt();
        xDistance = in.readInt();
        xMinutesPause = in.readInt();
        title = in.readString();
        currentWorkout = in.readByte() == 1;
        startDateTimeOriginal = in.readLong();
    }

    /**
     * Copies the stored columns; the fields marked DbColumn, _startDateTime among them, stay.
     */
    public void set(Workout data) {
        type = data.type;
        startDateTime = data.startDateTime;
        endDateTime = data.endDateTime;
        heartAvg = data.heartAvg;
        minutes = data.minutes;
        steps = data.steps;
        title = data.title;
        xCalories = data.xCalories;
        xDistance = data.xDistance;
        xMinutesPause = data.xMinutesPause;
    }

    /**
     * Without overWrite, the count can only grow, so a smaller later reading is ignored.
     */
    public void setSteps(int steps, boolean overWrite) {
        if (overWrite) {
            this.steps = steps;
        } else {
            this.steps = Math.max(this.steps, steps);
        }
    }

    /**
     * Replaces the distance unconditionally, even with a smaller value or 0.
     */
    public void setDistanceForce(int distance) {
        xDistance = distance;
    }

    /**
     * Keeps the larger of the new and stored distances and returns the kept value.
     */
    public int setDistance(int distance) {
        return xDistance = Math.max(distance, xDistance);
    }

    /**
     * Returns the larger of the last row's cumulative count and getSteps. getSteps may query and
     * save, so this is not a plain read. A null or empty list returns 0 without calling getSteps.
     */
    public int getTotalSteps(List<StepsData> stepsDataList, Context context) {
        if (stepsDataList == null || stepsDataList.size() == 0) {
            return 0;
        }
        return Math.max(((StepsData) TextHelpers.getFromEnd(1, stepsDataList)).getSteps(), getSteps(context));
    }

    /**
     * Averages the cached heart intensities into heartAvg. An empty list leaves heartAvg untouched
     * and returns 0.
     */
    public int calculateHeartAvg(Context context) {
        List<HeartMonitorData> heartMonitorDataList = getLastHeartMonitorDataListCached(context);
        int sum = 0;
        if (heartMonitorDataList.size() > 0) {
            for (HeartMonitorData heartMonitorData : heartMonitorDataList) {
                sum += heartMonitorData.getIntensity();
            }
            // sum / size is integer division, so the fraction is already truncated before
            // Math.round. Example: 70 and 71 give 70.
            heartAvg = Math.round(sum / heartMonitorDataList.size());
            return heartAvg;
        }
        return 0;
    }

    public void setActiveTime(int minutes) {
        this.minutes = minutes;
    }

    public void setCalories(int calories) {
        xCalories = calories;
    }

    /**
     * A finished workout with a positive stored value returns it directly. Otherwise the formula
     * runs, and its result, raised to 1 if negative, is stored.
     */
    public int getCalories(Context context) {
        if (xCalories > 0 && !currentWorkout) {
            return xCalories;
        }
        xCalories = calcCalories(context);
        if (xCalories < 0) {
            xCalories = 1;
        }
        return xCalories;
    }

    /**
     * Stored active time, or elapsed seconds minus pause when the stored value is 0.
     */
    public int getActiveTime() {
        int active = minutes;
        if (active == 0) {
            active = getSeconds();
        }
        return active;
    }

    public int getActiveTimeOnly() {
        return minutes;
    }

    /**
     * Distance is the step length in centimetres times the raw steps field. Example: 75 cm and
     * 4000 steps give 3000. The context is not used.
     */
    public void calcCustomStepLengthDistance(Context context, double cm) {
        xDistance = (int) Math.round((cm / 100.0) * steps);
    }

    public int calcDistance(Context context) {
        return calcDistance(context, false);
    }

    /**
     * Recomputes when the stored distance is missing (1 or less), the workout is current, or the
     * caller forces it; otherwise the stored value is returned. The recompute always queries GPS
     * again through getGPSData, which refreshes the GPS cache, and uses the raw steps field.
     */
    public int calcDistance(Context context, boolean ignorePreviousDistance) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (xDistance <= 1 || currentWorkout || ignorePreviousDistance) {
            int[] fixType = new int[2];
            // Current or forced runs convert steps by type code. The plain recompute passes this
            // workout, so the conversion can use the workout itself.
            if (currentWorkout || ignorePreviousDistance) {
                calcDistanceCurrent(type, steps, getGPSData(context), userPreferences, fixType);
            } else {
                calcDistance(this, steps, getGPSData(context), userPreferences, fixType);
            }

            int fixDistance = fixType[0];
            boolean fromGPS = fixType[1] == 1;
            // A current workout keeps the larger value, so the shown distance never drops while
            // recording. A finished one takes the new value even if it is smaller.
            if (currentWorkout) {
                xDistance = Math.max(xDistance, fixDistance);
            } else {
                xDistance = fixDistance;
            }
            // Records which source won, so isDistanceFromGPS no longer guesses from the point
            // count.
            distanceFromGPS = fromGPS ? 1 : 2;
        }
        return xDistance;
    }

    /**
     * Picks GPS distance when there are at least three points whose segments sum to 60 m or more,
     * and a StepsHelper2 estimate from steps otherwise. fixType, when given, receives the chosen
     * distance and a flag (1 for GPS, 0 for steps). Steps of 0 or less count as 1.
     */
    public static int calcDistance(Workout workout, int steps, List<GPSData> gpsData, UserPreferences userPreferences, int[] fixType) {
        if (steps <= 0) {
            steps = 1;
        }
        int fromGPS = 0;
        if (gpsData.size() >= 3) {
            fromGPS = calcDistanceFromGPS(gpsData);
        }
        int fromSteps = StepsHelper2.workoutStepsToDistance(steps, userPreferences, workout);

        // Example: two GPS points give a GPS distance of 0, so the step estimate is returned even
        // when it is also small.
        if (fromGPS >= 60) {
            if (fixType != null) {
                fixType[0] = fromGPS;
                fixType[1] = 1;
            }
            return fromGPS;
        } else {
            if (fixType != null) {
                fixType[0] = fromSteps;
                fixType[1] = 0;
            }
            return fromSteps;
        }
    }

    /**
     * Makes the same choice as calcDistance, but the step estimate uses distanceFromSteps with the
     * type code instead of the workout object.
     */
    public static int calcDistanceCurrent(int workoutType, int steps, List<GPSData> gpsData, UserPreferences userPreferences, int[] fixType) {
        if (steps <= 0) {
            steps = 1;
        }
        int fromGPS = 0;
        if (gpsData.size() >= 3) {
            fromGPS = calcDistanceFromGPS(gpsData);
        }
        int fromSteps = StepsHelper2.distanceFromSteps(steps, userPreferences, workoutType);

        if (fromGPS >= 60) {
            if (fixType != null) {
                fixType[0] = fromGPS;
                fixType[1] = 1;
            }
            return fromGPS;
        } else {
            if (fixType != null) {
                fixType[0] = fromSteps;
                fixType[1] = 0;
            }
            return fromSteps;
        }
    }

    /**
     * Sums segment lengths from Location.distanceBetween, rounding each to whole metres before
     * adding. Fewer than three points give 0.
     */
    private static int calcDistanceFromGPS(List<GPSData> gpsDataList) {
        if (gpsDataList == null || gpsDataList.size() <= 2) {
            return 0;
        }

        int gpsDistance = 0;
        float[] result = new float[1];

        for (int i = 1; i < gpsDataList.size(); i++) {
            GPSData gpsData1 = gpsDataList.get(i - 1);
            GPSData gpsData2 = gpsDataList.get(i);
            // A segment that ends on a resume point is skipped, so the ground covered during a
            // pause does not count.
            if (!gpsData2.isAfterResume()) {
                Location.distanceBetween(gpsData1.getLatitude(), gpsData1.getLongitude(), gpsData2.getLatitude(), gpsData2.getLongitude(), result);
                gpsDistance += Math.round(result[0]);
            }
        }
        return gpsDistance;
    }

    public int getDistance() {
        return xDistance;
    }

    /**
     * True for any type other than biking and swimming when both the step list and the GPS list
     * hold four or fewer entries. It may query the provider to fill those caches.
     */
    public boolean isMissingData(Context context) {
        return type != WORKOUT_TYPE_BIKING && type != WORKOUT_TYPE_SWIM &&
                (getLastStepsDataListCached(context).size() <= 4 && getLastGPSDataListCached(context).size() <= 4);
    }

    public void setCurrentWorkout(boolean currentWorkout) {
        this.currentWorkout = currentWorkout;
    }

    /**
     * Seconds since the start by BundleFactory.now(), minus the pause seconds kept in preferences
     * rather than xMinutesPause, because the pause of a running workout is tracked there.
     */
    public int calcCurrentWorkoutDuration(Context context) {
        int duration = (int) ((BundleFactory.now() - startDateTime) / 1000);
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (userPreferences != null) {
            duration = duration - userPreferences.getElapsedWorkoutPauseSeconds();
        }
        return duration;
    }

    /**
     * Flags a workout as implausible when it is empty or any stored value is out of range. The
     * limits are heart rate from 0 to 300, steps from 0 to 80000, calories from 0 to 20000, and a
     * duration above 0 and below 72000 seconds. Only fields are read, so no provider calls happen.
     */
    public boolean isFake() {
        if (!isEmpty()) {
            if (heartAvg < 0 || heartAvg > 300) {
                return true;
            }
            if (steps < 0 || steps > 80000) {
                return true;
            }
            if (xCalories < 0 || xCalories > 20000) {
                return true;
            }
            if (getSeconds() <= 0 || getSeconds() >= 3600 * 20) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Negative pauses become 0, so getSeconds can never grow beyond the elapsed span.
     */
    public void setPause(int pause) {
        if (pause < 0) {
            pause = 0;
        }
        xMinutesPause = pause;
    }

    public boolean isCurrentWorkout() {
        return currentWorkout;
    }

    /**
     * Both 0 and 1 count as missing, matching the "1 or less" test in calcDistance.
     */
    public boolean isDistanceMissing() {
        return xDistance <= 1;
    }

    /**
     * A null context returns 0. The MET path calls calcDistance, which can query GPS and change
     * the stored distance.
     */
    public int calcCalories(Context context) {
        if (context == null) {
            return 0;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        int caloriesFormula = userPreferences.getWorkoutCaloriesFormula();

        if (caloriesFormula == CALORIES_FORMULA_MET) {
            return calcCaloriesMETFormula(context, calcDistance(context), getSeconds());
        } else if (heartAvg > 0) {
            return getCaloriesHeartFormula(context);
        } else {
            return getCaloriesStepsFormula(context);
        }
    }

    /**
     * Minutes times MET times the latest weight, rounded. Zero or negative distance or time
     * returns 0. Example: 600 m in 600 s gives 60 per minute, above every tier, so MET is 4.3 for
     * a type that is not running-like; 10 minutes at 70 kg gives 10 × 4.3 × 70 = 3010.
     */
    private int calcCaloriesMETFormula(Context context, double distanceInMeters, double seconds) {
        if (distanceInMeters <= 0 || seconds <= 0) {
            return 0;
        }
        // The speed handed to getMetValue is metres per second times 60.
        double speedInMetersPerSec = (distanceInMeters / seconds);
        double speedPerMin = speedInMetersPerSec * 60.0;
        double met = getMetValue(speedPerMin);
        double timeInMinutes = seconds / 60.0;
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        double weightInKg = userPreferences.getWeightLast(context);
        return (int) Math.round(timeInMinutes * (met * weightInKg));
    }

    /**
     * Two stepwise tables, chosen by whether the type is in RUNNING_LIKE_WORKOUTS. Every threshold
     * is strict, so a speed exactly on a threshold already gets the higher value; for example,
     * exactly 9.0 returns 9.8.
     */
    private double getMetValue(double speed) {
        if (RUNNING_LIKE_WORKOUTS.contains(type)) {
            if (speed < 9.0) {
                return 8.3;
            } else if (speed < 10.5) {
                return 9.8;
            } else if (speed < 12) {
                return 11.0;
            } else {
                return 11.8;
            }
        } else {
            if (speed < 4.0) {
                return 2.0;
            } else if (speed < 5.0) {
                return 3.0;
            } else if (speed < 6.0) {
                return 3.8;
            } else {
                return 4.3;
            }
        }
    }

    /**
     * Uses the stored heartAvg and getSeconds, so the pause is excluded from the duration.
     */
    public int getCaloriesHeartFormula(Context context) {
        return getCaloriesHeartFormula(context, heartAvg, getSeconds());
    }

    /**
     * Computes a per-minute value from weight, heart average and age, with separate coefficient
     * sets chosen by isGender, then divides by 4.184. Rounding happens before scaling by time, so
     * 7.6 per minute counts as 8. A value of 0 or less becomes 1, so the result is at least
     * seconds/60 rounded. Example: 8 per minute over 1800 s gives 240.
     */
    public static int getCaloriesHeartFormula(Context context, int heartAvg, int seconds) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        if (context != null && userPreferences != null) {
            long caloriesPerMinute;
            // isGender chooses between the two coefficient sets; everything else in the formula is
            // the same for both.
            if (userPreferences.isGender()) {
                caloriesPerMinute = Math.round((userPreferences.getWeightLast(context) * 0.1263 + (heartAvg * 0.4472 - 20.4022) + userPreferences.getAge(false) * 0.074) / 4.184);
            } else {
                caloriesPerMinute = Math.round((userPreferences.getWeightLast(context) * 0.1988 + (heartAvg * 0.6309 - 55.0969) + userPreferences.getAge(false) * 0.2017) / 4.184);
            }
            double CV = caloriesPerMinute;
            if (CV <= 0) {
                CV = 1;
            }
            return (int) Math.round((CV * seconds) / 60.0);
        }
        return 0;
    }

    /**
     * Builds a throwaway StepsData holding the step count (at least 1) and lets it compute the
     * calories.
     */
    public int getCaloriesStepsFormula(Context context) {
        StepsData fakeStepsData = new StepsData(0, getStepsOnly(), false);
        return fakeStepsData.calcCalories(context);
    }

    public void setStartDateTimeOriginal(long startDateTimeOriginal) {
        this.startDateTimeOriginal = startDateTimeOriginal;
    }

    public long getStartDateTimeOriginal() {
        return startDateTimeOriginal;
    }

    /**
     * Includes WORKOUT_TYPE_ALL, so a filter over all types also counts as GPS-suggested.
     */
    static public boolean gpsSuggested(int workoutType) {
        return workoutType == WORKOUT_TYPE_ALL ||
                workoutType == WORKOUT_TYPE_RUNNING ||
                workoutType == WORKOUT_TYPE_WALKING ||
                workoutType == WORKOUT_TYPE_BIKING ||
                workoutType == WORKOUT_TYPE_DRIVING ||
                workoutType == WORKOUT_TYPE_CROSS_COUNTRY ||
                workoutType == WORKOUT_TYPE_CROSS_COUNTRY_SKIING ||
                workoutType == WORKOUT_TYPE_EBIKING ||
                workoutType == WORKOUT_TYPE_HIKING ||
                workoutType == WORKOUT_TYPE_MOUNTAINBIKING ||
                workoutType == WORKOUT_TYPE_MOUNTAINEERING ||
                workoutType == WORKOUT_TYPE_NORDICWALKING ||
                workoutType == WORKOUT_TYPE_SKIING ||
                workoutType == WORKOUT_TYPE_ROLLER_SKIING;
    }

    /**
     * Both bounds are exclusive, so only cadences from 41 to 299 pass.
     */
    public static boolean validCadence(int cadence) {
        return cadence > 40 && cadence < 300;
    }

    /**
     * Only seven walking, running and biking types get a pace legend, and the ALL filter is
     * refused first.
     */
    public static boolean needPaceLegend(int workoutType) {
        if (workoutType == WORKOUT_TYPE_ALL) {
            return false;
        }
        return workoutType == WORKOUT_TYPE_WALKING ||
                workoutType == WORKOUT_TYPE_ACQUATIC_WALKING ||
                workoutType == WORKOUT_TYPE_NORDICWALKING ||
                workoutType == WORKOUT_TYPE_RUNNING ||
                workoutType == WORKOUT_TYPE_BIKING ||
                workoutType == WORKOUT_TYPE_EBIKING ||
                workoutType == WORKOUT_TYPE_MOUNTAINBIKING;
    }

    public boolean needPaceLegend() {
        return needPaceLegend(type);
    }

    /**
     * Lists the gym-style types, from gymnastics to weightlifting, for which exercise entry
     * applies.
     */
    public static boolean needGymnasticsExercises(int workoutType) {
        return workoutType == WORKOUT_TYPE_GYMNASTICS ||
                workoutType == WORKOUT_TYPE_BODYBUMP ||
                workoutType == WORKOUT_TYPE_CALISTHENICS ||
                workoutType == WORKOUT_TYPE_CORETRAINING ||
                workoutType == WORKOUT_TYPE_HIIT ||
                workoutType == WORKOUT_TYPE_KETTLEBELL ||
                workoutType == WORKOUT_TYPE_SQUAT ||
                workoutType == WORKOUT_TYPE_STRENGTHTRAINING ||
                workoutType == WORKOUT_TYPE_STRETCHING ||
                workoutType == WORKOUT_TYPE_TRX ||
                workoutType == WORKOUT_TYPE_WEIGHTLIFTING;
    }

    public static boolean needGymnasticsExercises(Workout workout) {
        return needGymnasticsExercises(workout.getType());
    }

    /**
     * Saves the companion record only if one was loaded or set; otherwise nothing is written.
     * prepareSave runs before the record is wrapped.
     */
    public void saveWorkoutData(Context context) {
        if (workoutData != null && context != null) {
            workoutData.prepareSave();
            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(workoutData));
        }
    }

    public void setWorkoutDataCached(WorkoutData workoutData) {
        this.workoutData = workoutData;
    }

    public WorkoutData getWorkoutData(Context context) {
        return getWorkoutData(context, false);
    }

    /**
     * A cached record is returned directly. Otherwise the provider is asked for the record whose
     * id is startDateTime.
     */
    public WorkoutData getWorkoutData(Context context, boolean reload) {
        if (workoutData == null || reload) {
        } else {
            return workoutData;
        }
        Bundle obj = new Bundle();
        obj.putLong("id", startDateTime);
        obj = ContentProviderDB.callProviderWithRetry(context, "e685609c-d7de-4ab3-bf1b-cd7772764a8b", obj);
        if (obj != null) {
            // The class loader must be set before getParcelable so that the Bundle can rebuild a
            // WorkoutData object.
            obj.setClassLoader(WorkoutData.class.getClassLoader());
            workoutData = (WorkoutData) obj.getParcelable("data");
        }
        // When nothing comes back, a new empty record keyed by startDateTime is cached, so later
        // calls return it without querying again.
        if (workoutData == null) {
            workoutData = new WorkoutData(startDateTime);
        }
        return workoutData;
    }

    /**
     * Reads climb and descent from the companion record's info, loading the record first if it is
     * not cached.
     */
    public int[] getClimbDescend(Context context) {
        int[] climbDescend = new int[2];
        WorkoutData currentWorkoutData = getWorkoutData(context);
        climbDescend[0] = (int) currentWorkoutData.getInfo().getEase(); //Up
        climbDescend[1] = (int) currentWorkoutData.getInfo().getFade(); //Down
        return climbDescend;
    }

    /**
     * Keeps the stored figures unless force is set or both are 0. In those cases, a GPS list with
     * more than two points is run through ElevationCalculator. Computed values are returned but
     * not stored.
     */
    public int[] calcClimbDescend(Context context, List<GPSData> lastGPSDataList, boolean force) {
        int[] climbDescend = getClimbDescend(context);
        if (force || (climbDescend[0] == 0 && climbDescend[1] == 0)) {
            if (lastGPSDataList != null && lastGPSDataList.size() > 2) {
                double[] elevationData = ElevationCalculator.calcElevation(lastGPSDataList);
                climbDescend[0] = (int) elevationData[0]; //Up
                climbDescend[1] = (int) elevationData[1]; //Down
            }
        }
        return climbDescend;
    }

    /**
     * Scans speeds in the given unit. The maximum is taken over all positive speeds. The minimum
     * is taken over speeds above 0.3, except that a current minimum of 0 is replaced by any
     * positive speed. Both results are then multiplied by the same factor. An empty list returns
     * two zeros. The context is not used.
     */
    public double[] calcSpeedMaxMin(Context context, List<GpsListBuilder> speedList, int unit) {
        double[] speedMaxMin = new double[2];
        if (speedList.size() < 1) {
            return speedMaxMin;
        }
        GpsListBuilder maxSpeed = speedList.get(0);
        GpsListBuilder minSpeed = speedList.get(0);
        for (GpsListBuilder item : speedList) {
            double speed = item.getSpeed(unit);
            if (speed > 0) {
                if (speed > maxSpeed.getSpeed(unit)) {
                    maxSpeed = item;
                }
                // The && binds before ||, so the "current minimum is 0" case bypasses the 0.3
                // floor.
                if (speed > 0.3 && speed < minSpeed.getSpeed(unit) || minSpeed.getSpeed(unit) == 0) {
                    minSpeed = item;
                }
            }
        }
        speedMaxMin[0] = maxSpeed.getSpeed(unit) * 3.7f;
        speedMaxMin[1] = minSpeed.getSpeed(unit) * 3.7f;
        return speedMaxMin;
    }

    /**
     * Centimetres per step: metres times 100 over steps, with steps at least 1. Example: 3000 m
     * and 4000 steps give 75.
     */
    public double calcStepLengthAvg() {
        return getDistance() * 100.0 / getStepsOnly();
    }

    /**
     * Accepts averages strictly between 0 and 200 cm, so a missing distance of 0 fails.
     */
    public boolean hasValidStepLengthAvgDistance() {
        double stepLengthDistance = calcStepLengthAvg();
        return stepLengthDistance > 0 && stepLengthDistance < 200;
    }

    /**
     * True only for a finished workout that is neither biking nor swimming, has at most one step
     * or at most two step rows, and has more than two activity rows in its window. A failed query
     * counts as false. It calls getStepsList, which refreshes the step cache.
     */
    public boolean canCalculateSteps(Context context) {
        if (!currentWorkout && type != WORKOUT_TYPE_BIKING && type != WORKOUT_TYPE_SWIM) {
            List<StepsData> stepsDataList = getStepsList(context);
            if (steps <= 1 || stepsDataList.size() <= 2) {
                try {
                    QueryBuilder queryBuilder = new QueryBuilder();
                    queryBuilder.greaterOrEqual(startDateTime, "timestamp");
                    queryBuilder.and();
                    queryBuilder.lessOrEqual(endDateTime, "timestamp");
                    queryBuilder.orderAsc("timestamp");
                    List<ActivityData> activityDataList = ContentProviderDB.queryAll(context, "eda1409b-f397-4155-8ee0-1d6ae9c1e388", queryBuilder, ActivityData.class);
                    if (activityDataList.size() > 2) {
                        return true;
                    }
                } catch (Exception e) {
                }
            }
        }
        return false;
    }

    /**
     * For a finished workout, turns activity rows with a heart value of at least 1 into workout
     * heart samples and saves each new one. Samples are spaced at least 50 s apart, and a
     * timestamp that already has a workout heart sample is skipped. Returns true when such
     * activity rows existed, even if none were saved. An exception stops the loop and returns
     * false, but rows already saved remain.
     */
    public boolean calculateHeart(Context context) {
        boolean calculatedHeartData = false;
        if (!currentWorkout) {
            try {
                QueryBuilder queryBuilder = new QueryBuilder();
                queryBuilder.greaterOrEqual(startDateTime, "timestamp");
                queryBuilder.and();
                queryBuilder.lessOrEqual(endDateTime, "timestamp");
                queryBuilder.and();
                queryBuilder.greaterOrEqualInt(1, "heartValue");
                queryBuilder.orderAsc("timestamp");
                List<ActivityData> activityDataList = ContentProviderDB.queryAll(context, "eda1409b-f397-4155-8ee0-1d6ae9c1e388", queryBuilder, ActivityData.class);
                if (activityDataList.size() != 0) {
                    //Calc heart data from activity data
                    long lastHeart = 0;
                    for (ActivityData activityData : activityDataList) {
                        // lastHeart moves only when a sample is saved, so skipping an existing
                        // sample does not restart the 50 s spacing. The first row always passes
                        // because lastHeart starts at 0.
                        if (activityData.getTimestamp() - lastHeart < 50000) {
                            continue; //at least 50 seconds between samples
                        }

                        //Check if heart already set for this timeframe
                        queryBuilder = new QueryBuilder();
                        queryBuilder.equalLong(activityData.getTimestamp(), "timestamp");
                        queryBuilder.and();
                        queryBuilder.equalBool("isWorkout", true);
                        queryBuilder.limit = 1;
                        // Asks for at most one workout heart sample at exactly this timestamp; any
                        // match means the slot is already filled.
                        HeartMonitorData heartMonitorData = (HeartMonitorData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context, "ab5af651-bdbd-4672-8630-f736edd59f28", ContentProviderDB.buildQueryBundle(queryBuilder)), HeartMonitorData.class);
                        if (heartMonitorData != null) {
                            continue;
                        }

                        //Save the approximated value
                        heartMonitorData = new HeartMonitorData(activityData.getTimestamp(), activityData.getHeartValue());
                        heartMonitorData.setIsWorkout(true);
                        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(heartMonitorData));
                        lastHeart = activityData.getTimestamp();
                    }
                    // Set even if every row was skipped, so it reports that heart data exists, not
                    // that anything was written.
                    calculatedHeartData = true;
                }
            } catch (Exception e) {
            }
        }
        return calculatedHeartData;
    }

    /**
     * Needs a BLEManager, for its context, and at least 10 GPS points. It deletes hidden step rows
     * in the window, then rebuilds them from GPS distance using the workout's own step length.
     * Hidden cumulative rows are saved at most every 30 s.
     */
    public boolean calculateStepsUsingGPSData(BLEManager bleManager) {
        boolean calculatedStepsData = false;
        if (bleManager != null) {
            Context context = bleManager.context;
            List<GPSData> gpsDataList = getLastGPSDataListCached(context);
            if (gpsDataList.size() >= 10) {
                //Delete old steps from stepsData table
                QueryBuilder queryBuilder = new QueryBuilder();
                // Clears the hidden rows in the window first, so the rows written below do not mix
                // with earlier ones.
                queryBuilder.greaterOrEqual(getStartDateTime(), "dateTime");
                queryBuilder.and();
                queryBuilder.lessOrEqual(getEndDateTime(), "dateTime");
                queryBuilder.and();
                queryBuilder.equalBool("hidden", true);
                ContentProviderDB.callProviderWithRetry(context, "4e9d3db4-0009-4894-99a2-9fb82e2d548a", ContentProviderDB.buildQueryBundle(queryBuilder));

                //Calculate steps from GPS data
                if (xDistance == 0) {
                    // Distance is computed only when it is exactly 0. A stored 1 is used as it is.
                    calcDistance(context);
                }
                // Step length in metres from the stored totals, with getStepsOnly keeping the
                // divisor at least 1. Example: 3000 m and 4000 steps give 0.75 m, so a 15 m hop
                // adds 20 steps.
                double stepLength = xDistance * 1.0 / getStepsOnly();

                //Try to calc steps using steps that we have at the beggining of the workout (in CP)
                int initSteps = 0;
                // Looks for the latest step row at or before the start, to use its count as the
                // base.
                queryBuilder = new QueryBuilder();
                queryBuilder.lessOrEqual(startDateTime, "dateTime");
                queryBuilder.orderDesc("dateTime");
                StepsData startStepsWorkout = (StepsData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context, "4cd8ec9d-ea5e-42b1-a197-39736cc58b5c", ContentProviderDB.buildQueryBundle(queryBuilder)), StepsData.class);
                // The base count is used only when that reading falls on the same day as the
                // start; otherwise counting starts at 0.
                if (startStepsWorkout != null && AppUtils2.isSameDay(startStepsWorkout.getDateTime(), startDateTime)) {
                    initSteps = startStepsWorkout.getSteps();
                }

                //Calc steps data
                GPSData last = gpsDataList.get(0);
                // Each row's timestamp is the GPS point that triggered it, and lastStep starts at
                // the first point.
                long lastStep = last.getTimestamp();
                int totalSteps = 0;
                for (GPSData gpsData : gpsDataList) {
                    int steps = (int) Math.round(gpsData.calcDistance(last) / stepLength);
                    // A single hop worth more than 10000 steps is ignored and adds nothing to the
                    // total.
                    if (steps > 10000) {
                        continue;
                    }
                    totalSteps += steps;
                    // Steps keep accumulating between saves, so each saved row carries the full
                    // running total.
                    if (gpsData.getTimestamp() - lastStep > (30 * 1000)) {
                        //save a step
                        StepsData stepsData = new StepsData(gpsData.getTimestamp(), initSteps + totalSteps, false);
                        stepsData.setHidden(true);
                        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(stepsData));
                        lastStep = gpsData.getTimestamp();
                    }
                    last = gpsData;
                }
                calculatedStepsData = true;
            }
        }
        return calculatedStepsData;
    }

    /**
     * For a finished workout, rebuilds hidden step rows from activity rows, adding each row's
     * steps to a running total that starts at the latest step reading at or before the start. The
     * workout's steps become that total minus the base, and the workout is saved. If no such
     * reading exists, nothing happens. Exceptions are swallowed.
     */
    public void calculateSteps(Context context) {
        if (!currentWorkout) {
            try {
                //Try to calc steps using steps that we have at the beggining of the workout (in CP)
                QueryBuilder queryBuilder = new QueryBuilder();
                queryBuilder.lessOrEqual(startDateTime, "dateTime");
                queryBuilder.orderDesc("dateTime");
                queryBuilder.limit = 1;
                StepsData startStepsWorkout = (StepsData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context, "4cd8ec9d-ea5e-42b1-a197-39736cc58b5c", ContentProviderDB.buildQueryBundle(queryBuilder)), StepsData.class);
                // Unlike calculateStepsUsingGPSData, the base reading here is used from any day.
                if (startStepsWorkout != null) {
                    int initSteps = startStepsWorkout.getSteps();
                    //Try to calc steps using activityData table
                    queryBuilder = new QueryBuilder();
                    queryBuilder.greaterOrEqual(startDateTime, "timestamp");
                    queryBuilder.and();
                    queryBuilder.lessOrEqual(endDateTime, "timestamp");
                    queryBuilder.orderAsc("timestamp");
                    List<ActivityData> activityDataList = ContentProviderDB.queryAll(context, "eda1409b-f397-4155-8ee0-1d6ae9c1e388", queryBuilder, ActivityData.class);
                    // Without activity rows, the hidden rows are rebuilt from the visible step
                    // rows instead.
                    if (activityDataList.size() == 0) {
                        restoreSteps(context);
                        return;
                    }

                    //Calc steps data
                    int totalSteps = initSteps;
                    // lastStep starts at 0, so the first activity row always passes the spacing
                    // check.
                    long lastStep = 0;
                    for (ActivityData activityData : activityDataList) {
                        // A row skipped by either check adds none of its steps to the total, so
                        // this spacing can lower the rebuilt count.
                        if (activityData.getTimestamp() - lastStep < 50000) {
                            continue; //at least 50 seconds between samples
                        }

                        //Check if step already set for this timeframe
                        queryBuilder = new QueryBuilder();
                        queryBuilder.equalLong(activityData.getTimestamp(), "dateTime");
                        queryBuilder.and();
                        queryBuilder.equalBool("hidden", true);
                        queryBuilder.limit = 1;
                        StepsData stepsData = (StepsData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context, "4cd8ec9d-ea5e-42b1-a197-39736cc58b5c", ContentProviderDB.buildQueryBundle(queryBuilder)), StepsData.class);
                        if (stepsData != null) {
                            continue;
                        }

                        //Save a step
                        stepsData = new StepsData(activityData.getTimestamp(), totalSteps + activityData.getSteps(), false);
                        stepsData.setHidden(true);
                        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(stepsData));
                        // The total grows only after the row is saved, so each saved row includes
                        // its own steps.
                        totalSteps += activityData.getSteps();
                        lastStep = activityData.getTimestamp();
                    }
                    //Save steps for workout
                    steps = totalSteps - initSteps;
                    // A result of 0 becomes 1, which keeps getSteps from running this rebuild
                    // again.
                    if (steps == 0) {
                        steps = 1;
                    }
                    ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(this));
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * For a finished workout, deletes hidden step rows in the window. It then copies each step row
     * there as a hidden row unless a hidden row with the same time already exists. steps becomes
     * the last count minus the first, and the workout is saved. With no step rows in the window,
     * the index lookup throws and the catch leaves steps unchanged.
     */
    private void restoreSteps(Context context) {
        //restore steps for workout
        if (!currentWorkout) {
            // The delete runs outside the try, so its effect stays even if the rebuild below
            // fails.
            QueryBuilder queryBuilder = new QueryBuilder();
            queryBuilder.greaterOrEqual(getStartDateTime(), "dateTime");
            queryBuilder.and();
            queryBuilder.lessOrEqual(getEndDateTime(), "dateTime");
            queryBuilder.and();
            queryBuilder.equalBool("hidden", true);
            ContentProviderDB.callProviderWithRetry(context, "4e9d3db4-0009-4894-99a2-9fb82e2d548a", ContentProviderDB.buildQueryBundle(queryBuilder));

            try {
                queryBuilder = new QueryBuilder();
                queryBuilder.greaterOrEqual(startDateTime, "dateTime");
                queryBuilder.and();
                queryBuilder.lessOrEqual(endDateTime, "dateTime");
                queryBuilder.orderAsc("dateTime");
                List<StepsData> stepsDataList = ContentProviderDB.queryAll(context, "aea3edaf-637c-4223-973d-aad41646249d", queryBuilder, StepsData.class);
                for (StepsData stepsData : stepsDataList) {
                    queryBuilder = new QueryBuilder();
                    queryBuilder.equalLong(stepsData.getDateTime(), "dateTime");
                    queryBuilder.and();
                    queryBuilder.equalBool("hidden", true);
                    queryBuilder.limit = 1;
                    StepsData stepsData1 = (StepsData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context, "4cd8ec9d-ea5e-42b1-a197-39736cc58b5c", ContentProviderDB.buildQueryBundle(queryBuilder)), StepsData.class);
                    // Copies through set and then marks the copy hidden, so the visible row itself
                    // is not changed.
                    if (stepsData1 == null) {
                        stepsData1 = new StepsData();
                        stepsData1.set(stepsData);
                        stepsData1.setHidden(true);
                        ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(stepsData1));
                    }
                }
                // The first and last counts are the raw cumulative values, so this is the number
                // of steps taken inside the window.
                steps = stepsDataList.get(stepsDataList.size() - 1).getSteps() - stepsDataList.get(0).getSteps();
                if (steps == 0) {
                    steps = 1;
                }
                ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(this));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Loads step rows in the window, preferring hidden rows and falling back to all rows. It then
     * drops noisy rows and rebases the rest to steps since the first row. Any exception yields an
     * empty list. The result replaces lastStepsDataList.
     */
    public List<StepsData> getStepsList(Context context) {
        List<StepsData> stepsDataList = null;
        try {
            QueryBuilder queryBuilder = new QueryBuilder();
            queryBuilder.greaterOrEqual(startDateTime, "dateTime");
            queryBuilder.and();
            queryBuilder.lessOrEqual(endDateTime, "dateTime");
            queryBuilder.and();
            queryBuilder.equalBool("hidden", true);
            queryBuilder.orderAsc("dateTime");
            stepsDataList = ContentProviderDB.queryAll(context, "aea3edaf-637c-4223-973d-aad41646249d", queryBuilder, StepsData.class);
            if (stepsDataList.size() == 0) {
                queryBuilder = new QueryBuilder();
                queryBuilder.greaterOrEqual(startDateTime, "dateTime");
                queryBuilder.and();
                queryBuilder.lessOrEqual(endDateTime, "dateTime");
                queryBuilder.orderAsc("dateTime");
                stepsDataList = ContentProviderDB.queryAll(context, "aea3edaf-637c-4223-973d-aad41646249d", queryBuilder, StepsData.class);
            }

            // Example: 5000 at 0 s, 5100 at 60 s, 4900 at 90 s and 5300 at 120 s. The 4900 is a
            // dip followed by a recovery, so it is dropped, and the kept rows become 0, 100 and
            // 300.
            if (stepsDataList.size() > 0) {
                int initialSteps = stepsDataList.get(0).getSteps();
                int last = 0;
                int diff = 0;
                List<StepsData> unwantedStepsDataList = new ArrayList<>();
                long lastDate = 0;
                for (int i = 0; i < stepsDataList.size(); i++) {
                    StepsData stepsData = stepsDataList.get(i);
                    // The row is below the running level, meaning the base plus the last rebased
                    // value.
                    if (stepsData.getSteps() < initialSteps + last) {
                        // If the next row is back at or above the level, this row is a one-off dip
                        // and is dropped.
                        if (i < stepsDataList.size() - 1) {
                            if (stepsDataList.get(i + 1).getSteps() >= initialSteps + last) {
                                unwantedStepsDataList.add(stepsData);
                                continue;
                            }
                        }
                        // A drop that lasts is a counter restart: later rows continue from the
                        // last total with a base of 0, as in getSteps.
                        diff = last;
                        initialSteps = 0;
                    } else {
                        // A row higher than its successor is dropped so that the kept series does
                        // not go down. The last row has no successor and is never dropped this
                        // way.
                        if (i < stepsDataList.size() - 1) {
                            if (stepsDataList.get(i + 1).getSteps() < stepsData.getSteps()) {
                                unwantedStepsDataList.add(stepsData);
                                continue;
                            }
                        }
                    }

                    // Rows within 50 s of the last kept row are dropped. lastDate starts at 0, so
                    // the first surviving row is always kept.
                    if (stepsData.getDateTime() - lastDate < 50000) {
                        //Fix messy steps from activity data
                        unwantedStepsDataList.add(stepsData);
                    } else {
                        last = stepsData.getSteps() - initialSteps;
                        stepsData.setSteps(last + diff);
                        lastDate = stepsData.getDateTime();
                    }
                }
                // Removal happens after the loop so the indices used for next-row checks stay
                // valid during the scan.
                stepsDataList.removeAll(unwantedStepsDataList);
            }

        } catch (Exception e) {
            // On failure, the cache is replaced by an empty list rather than keeping older data.
            stepsDataList = null;
        }
        if (stepsDataList == null) {
            stepsDataList = new ArrayList<>();
        }
        lastStepsDataList = stepsDataList;
        return lastStepsDataList;
    }

    /**
     * Heart samples in the window, in ascending time. The query excludes intensity 0, and the
     * result replaces lastHeartMonitorDataList.
     */
    public List<HeartMonitorData> getHeartData(Context context) {
        List<HeartMonitorData> heartMonitorDataList;
        QueryBuilder queryBuilder = new QueryBuilder();
        queryBuilder.greaterOrEqual(startDateTime, "timestamp");
        queryBuilder.and();
        queryBuilder.lessOrEqual(endDateTime, "timestamp");
        queryBuilder.and();
        queryBuilder.greaterOrEqualInt(1, "intensity");
        queryBuilder.orderAsc("timestamp");
        heartMonitorDataList = ContentProviderDB.queryAll(context, "2ace62c8-a7d2-40b8-87b3-0a52eea641ef", queryBuilder, HeartMonitorData.class);
        lastHeartMonitorDataList = heartMonitorDataList;
        return lastHeartMonitorDataList;
    }

    /**
     * Returns maximum, minimum, average and a changed flag (1 or 0). When heartAvg is 0 and
     * samples exist, it computes the average, recalculates calories with it and saves the workout,
     * which sets the flag.
     */
    public int[] getHeartStats(Context context, List<HeartMonitorData> heartMonitorDataList) {
        int result = 0;
        // The minimum starts at the stored average, or at the 999 sentinel when none is stored. A
        // stored average below every sample is therefore reported as the minimum.
        int minHR = heartAvg;
        boolean changed = false;
        if (heartAvg == 0) {
            minHR = 999;
        }
        double heartSum = 0;
        if (heartMonitorDataList == null) {
            heartMonitorDataList = getHeartData(context);
        }
        for (HeartMonitorData heartMonitorData : heartMonitorDataList) {
            result = Math.max(heartMonitorData.getIntensity(), result);
            minHR = Math.min(heartMonitorData.getIntensity(), minHR);
            heartSum += heartMonitorData.getIntensity();
        }
        // calcSaveCalories must run after heartAvg is set so that the heart formula can apply
        // before the workout is saved.
        if (heartAvg == 0 && heartMonitorDataList.size() > 0) {
            heartAvg = (int) (Math.round(heartSum / heartMonitorDataList.size()));
            calcSaveCalories(context);
            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(this));
            changed = true;
        }
        // With no samples and no stored average, the sentinel is reported as 0.
        return new int[]{result, minHR != 999 ? minHR : 0, heartAvg, changed ? 1 : 0};
    }

    /**
     * Finds the latest workout of the same type whose end is at or before this one's start.
     */
    public Workout getPreviousSameTypeWorkout(Context context) {
        QueryBuilder queryBuilder = new QueryBuilder();
        // Matching end against this start excludes this workout itself and any overlapping one.
        queryBuilder.lessOrEqual(startDateTime, "endDateTime");
        queryBuilder.and();
        queryBuilder.equalInt(type, "type");
        queryBuilder.orderDesc("endDateTime");
        queryBuilder.limit = 1;
        return (Workout) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context, "b1fd2fd6-ba9a-44d0-b291-5a81f6c3c1a6", ContentProviderDB.buildQueryBundle(queryBuilder)), Workout.class);
    }

    /**
     * Turns this workout into a summary of the list. Steps, active time, calories, distance and
     * pause are summed. Heart average and pace are plain means over the list size, so workouts
     * without heart data pull the average down. Stored calories and distances are used without
     * recomputing. An empty list leaves everything unchanged.
     */
    public void buildStats(Context context, ArrayList<Workout> workoutList, boolean calcRhythm) {
        if (workoutList.size() == 0) {
            return;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(context);

        int steps = 0;
        int heartAvg = 0;
        int minutes = 0;
        int xCalories = 0;
        int xDistance = 0;
        int xDuration = 0;
        float pace = 0;
        for (Workout workout : workoutList) {
            // Active time falls back to elapsed seconds per workout, as in getActiveTime.
            int active = workout.getActiveTimeOnly();
            if (active == 0) {
                active = workout.getSeconds();
            }
            steps += workout.getStepsOnly();
            heartAvg += workout.getHeartAvg();
            minutes += active;
            xCalories += workout.xCalories;
            xDistance += workout.xDistance;
            xDuration += workout.xMinutesPause;
            if (calcRhythm) {
                pace += workout.getRhythm(context, userPreferences, userPreferences.getWorkoutSpeedUnit(false));
            }
        }

        // Locals with the same names as the fields are assigned here; only these lines change the
        // summary's state.
        this.steps = steps;
        this.heartAvg = Math.round((heartAvg * 1.0f) / workoutList.size());
        this.minutes = minutes;
        this.xCalories = xCalories;
        this.xDistance = xDistance;
        this.xMinutesPause = xDuration;

        // When calcRhythm is false the sum stays 0, so pace becomes 0.
        this.pace = pace / (float) workoutList.size();

        this.combinedData = true;
        // A copy of the list is stored, so later changes to the caller's list do not affect the
        // count or titles.
        this.combinedDataList = new ArrayList<>(workoutList);
    }

    /**
     * Marks this as a single workout. Pace is recomputed only on request; otherwise the previous
     * value is kept.
     */
    public void buildStats(Context context, boolean calcRhythm) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (calcRhythm) {
            this.pace = (float) getRhythm(context, UserPreferences.getInstance(context), userPreferences.getWorkoutSpeedUnit(false));
        }
        this.combinedData = false;
    }

    /**
     * Takes its baseline from one workout. getCalories may compute and store that workout's
     * calories first.
     */
    public void calcStatsDiffLast(Workout last, Context context) {
        calcStatsDiffLastCalculated = true;
        totalSecondsLast = last.getSeconds();
        heartAvgLast = last.getHeartAvg();
        caloriesLast = last.getCalories(context);
        distanceLast = last.getDistance();
    }

    /**
     * Per-workout averages of group totals, rounded. Example: 5400 s across 3 workouts gives a
     * baseline of 1800.
     */
    public void calcStatsDiffLast(int totalSeconds, int heartAvg, int calories, int distance, int size) {
        calcStatsDiffLastCalculated = true;
        totalSecondsLast = Math.round((totalSeconds * 1f) / size);
        heartAvgLast = Math.round((heartAvg * 1f) / size);
        caloriesLast = Math.round((calories * 1f) / size);
        distanceLast = Math.round((distance * 1f) / size);
    }

    public boolean isCalcStatsDiffLastCalculated() {
        return calcStatsDiffLastCalculated;
    }

    public int getTotalSecondsLast() {
        return totalSecondsLast;
    }

    public int getHeartAvgLast() {
        return heartAvgLast;
    }

    public int getCaloriesLast() {
        return caloriesLast;
    }

    public int getDistanceLast() {
        return distanceLast;
    }

    /**
     * Percentage change against the baseline, with 0 when there is none. Example: 3300 s against
     * 3000 gives 10.
     */
    public float getTotalSecondsDiffPerc() {
        if (totalSecondsLast == 0) {
            return 0;
        }
        return ((getSeconds() * 1f) / totalSecondsLast - 1) * 100;
    }

    /**
     * Returns 0 when either side is unknown, instead of reporting a change of 100 percent or an
     * infinite one.
     */
    public float getHeartAvgDiffPerc() {
        if (heartAvg == 0 || heartAvgLast == 0) {
            return 0;
        }
        return ((heartAvg * 1f) / heartAvgLast - 1) * 100;
    }

    /**
     * Uses the stored calorie total without recomputing, so call getCalories first if the value
     * may not be filled yet.
     */
    public float getCaloriesDiffPerc() {
        if (xCalories == 0 || caloriesLast == 0) {
            return 0;
        }
        return ((xCalories * 1f) / caloriesLast - 1) * 100;
    }

    /**
     * Both 0 and 1 count as missing on either side, matching isDistanceMissing.
     */
    public float getDistanceDiffPerc() {
        if (xDistance == 0 || distanceLast == 0 || xDistance == 1 || distanceLast == 1) {
            return 0;
        }
        return ((xDistance * 1f) / distanceLast - 1) * 100;
    }

    /**
     * Raw differences without guards, so a zero baseline returns the full current value.
     */
    public int getTotalSecondsDiff() {
        return getSeconds() - totalSecondsLast;
    }

    public int getHeartAvgDiff() {
        return heartAvg - heartAvgLast;
    }

    public int getCaloriesDiff() {
        return xCalories - caloriesLast;
    }

    public int getDistanceDiff() {
        return xDistance - distanceLast;
    }

    /**
     * A plain workout has no list and reports 0.
     */
    public int getCombinedDataCount() {
        if (combinedDataList == null) {
            return 0;
        }
        return combinedDataList.size();
    }

    /**
     * Joins full titles with ", " and strips the final separator; a null list gives an empty
     * string.
     */
    public String getCombinedDataListTitles(Context context) {
        if (combinedDataList == null) {
            return "";
        }
        String str = "";
        for (Workout workout : combinedDataList) {
            str = str + workout.getFullTitle(context, false) + ", ";
        }
        str = AppUtils2.removeLastSeparator(str, ", ");
        return str;
    }

    public void setLastGPSDataList(List<GPSData> lastGPSDataList) {
        this.lastGPSDataList = lastGPSDataList;
    }

    /**
     * Counts how often each word appears across the type names of the combined workouts and
     * returns entries like "2 Running, 1 Walking". Entries follow HashMap iteration order, so the
     * order is not fixed.
     */
    public String getCombinedDataListTypeNamesSmart(Context context) {
        String lastActivities = "";
        for (Workout workout : combinedDataList) {
            lastActivities += (workout.getWorkoutTypeName(context) + " ");
        }
        lastActivities = lastActivities.trim();
        if (lastActivities == null || lastActivities.isEmpty()) {
            return "";
        }
        // Count how often each word appears in the workout type names
        Map<String, Integer> map = new HashMap();
        // Word boundaries come from the default-locale BreakIterator.
        BreakIterator bi = BreakIterator.getWordInstance();
        bi.setText(lastActivities);
        int lastIndex = bi.first();
        while (BreakIterator.DONE != lastIndex) {
            int firstIndex = lastIndex;
            lastIndex = bi.next();
            if (lastIndex != BreakIterator.DONE) {
                // Non-letters are stripped, so spaces and punctuation between words become empty
                // strings and are skipped.
                String word = lastActivities.substring(firstIndex, lastIndex).replaceAll("[^\\p{L}]", "");
                if (!word.isEmpty()) {
                    if (map.containsKey(word)) {
                        Integer count = map.get(word);
                        map.put(word, count + 1);
                    } else {
                        map.put(word, 1);
                    }
                }
            }
        }

        // Each entry ends with a comma and later entries are preceded by a space, giving ", "
        // between entries once the final comma is removed.
        StringBuilder sb = new StringBuilder();
        Set<Map.Entry<String, Integer>> entrySet = map.entrySet();
        for (Map.Entry<String, Integer> entry : entrySet) {
            if (sb.length() > 0) {
                sb.append(" ");
            }
            sb.append(entry.getValue());
            sb.append(" ");
            sb.append(entry.getKey());
            sb.append(",");
        }
        return AppUtils2.removeLastSeparator(sb.toString(), ",");
    }

    /**
     * Returns the rhythm for the selected unit, or 0 for a null profile or an unhandled unit.
     * Several branches call calcDistance, which may recompute and store the distance.
     */
    public double getRhythm(Context context, UserProfile userProfile, int rhytmType) {
        if (userProfile != null) {
            int duration = 0;
            // A running workout measures time up to now minus the preference pause; a finished one
            // uses getSeconds.
            if (currentWorkout) {
                duration = calcCurrentWorkoutDuration(context);
            } else {
                duration = getSeconds();
            }
            // Minutes per kilometre: minutes times 1000 over metres. Example: 1800 s over 6000 m
            // gives 5.0. A distance of 0 gives infinity, which the cap returns as 0.
            if (rhytmType == WORKOUT_UNIT_MINKM) {
                double rhythm = (duration / 60.0) * 1000.0;
                rhythm = rhythm / calcDistance(context);
                if (rhythm > 1000) {
                    return 0; //cap because of noise
                }
                return rhythm;
            } else if (rhytmType == WORKOUT_UNIT_MINMILE) {
                double rhythm = (duration / 60.0) * 1000.0;
                rhythm = rhythm / calcDistance(context);
                if (rhythm > 1000) {
                    return 0; //cap because of noise
                }
                rhythm *= 1.60934;
                return rhythm;
            } else if (rhytmType == WORKOUT_UNIT_CURRENT_PACE) {
                double steps = WorkoutHelper.getRecentSteps(context);
                if (steps > 1800) {
                    return 0; //cap because of noise
                }

                if (userProfile.getDistanceUnit() == 1) {
                    steps *= 0.621371;
                }
                return steps / 60.0;
            } else if (rhytmType == WORKOUT_UNIT_KMH) {
                double rhythm = (calcDistance(context) / 1000.0) / (duration / 3600.0) ;
                if (rhythm > 200) { //too much
                    return 0;
                }
                return rhythm;
            } else if (rhytmType == WORKOUT_UNIT_STEPMIN) {
                double calcRhythm = (getStepsOnly() * 1.0) / duration * 60;
                if (calcRhythm > 8000) { //too much
                    return 0;
                }
                return calcRhythm;
            } else if (rhytmType == WORKOUT_UNIT_ELEVATION_GAIN) {
                double[] elevationData = ElevationCalculator.calcElevation(getGPSData(context));
                double elevation = (int) elevationData[0];
                if (userProfile.getDistanceUnit() == 1) {
                    elevation *= 3.28083888;
                }
                return elevation;
            }
        }
        return 0;
    }

    /**
     * Returns the stored title, else the type name, else, for the generic type, the untitled
     * string.
     */
    public String getFullTitle(Context context, boolean sanitizeHtml) {
        String tempTitle = getTitle();
        if (tempTitle.equals("")) {
            if (getType() != Workout.WORKOUT_TYPE_GENERIC) {
                tempTitle = getWorkoutTypeName(context, getType());
            } else {
                tempTitle = context.getString(R.string.workout_untitled);
            }
        }
        // The five characters & < > " ' are removed, not escaped, so the text stays readable but
        // loses them.
        if (sanitizeHtml) {
            Charset charset = AppUtils2.CHARSET;
            tempTitle = tempTitle.replaceAll("&", "").replaceAll("<", "").replaceAll(">", "").replaceAll("\"", "").replaceAll("\'", "");
        }
        return tempTitle;
    }

    /**
     * The weekday name comes from the default locale and the long date from the configuration
     * locale.
     */
    public String getDateLongWithName(Context context) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE");
        DateFormat dateFormat = java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, context.getResources().getConfiguration().locale);
        Date date = new Date(startDateTime);
        return simpleDateFormat.format(date) + " " + dateFormat.format(date);
    }

    public String getDateTimeStartTitleFormatted(Context context) {
        return getDateTimeStartTitleFormatted(context, DateFormat.MEDIUM, false);
    }

    /**
     * Formats the time in the style given by shortOrLongDate, followed by the date, which is
     * always MEDIUM. Any exception returns an empty string.
     */
    public String getDateTimeStartTitleFormatted(Context context, int shortOrLongDate, boolean checkCurrentDay) {
        String str = "";
        try {
            java.text.DateFormat dateFormat = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, context.getResources().getConfiguration().locale);
            DateFormat timeFormat = AppUtils2.getTimeFormat(shortOrLongDate, context);
            Date date = new Date(startDateTime);
            str = timeFormat.format(date) + " " + dateFormat.format(date);
            // A start on today replaces the date with the "current day" string but keeps the time.
            if (checkCurrentDay) {
                if (AppUtils2.isSameDay(startDateTime, System.currentTimeMillis())) {
                    str = timeFormat.format(date) + " " + context.getString(R.string.current_day);
                }
            }
        } catch (Exception e) {
            str = "";
        }
        return str;
    }

    /**
     * Same as the start formatter but for the end time, with the time style fixed to MEDIUM.
     */
    public String getDateTimeEndTitleFormatted(Context context, boolean checkCurrentDay) {
        String str = "";
        try {
            java.text.DateFormat dateFormat = java.text.DateFormat.getDateInstance(java.text.DateFormat.MEDIUM, context.getResources().getConfiguration().locale);
            java.text.DateFormat timeFormat = AppUtils2.getTimeFormat(java.text.DateFormat.MEDIUM, context);
            Date date = new Date(endDateTime);
            str = timeFormat.format(date) + " " + dateFormat.format(date);
            if (checkCurrentDay) {
                if (AppUtils2.isSameDay(endDateTime, System.currentTimeMillis())) {
                    str = timeFormat.format(date) + " " + context.getString(R.string.current_day);
                }
            }
        } catch (Exception e) {
            str = "";
        }
        return str;
    }

    public boolean isCombinedData() {
        return combinedData;
    }

    public long getStartDateTime() {
        return startDateTime;
    }

    public long getEndDateTime() {
        return endDateTime;
    }

    /**
     * Leaves every field at its default; the readParcelContainer methods fill one of these.
     */
    public Workout() {

    }

    public void setType(int newType) {
        this.type = newType;
    }

    public int getPause() {
        return xMinutesPause;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public boolean skipRushId() {
        return false;
    }

    @Override
    public String getId() {
        return String.valueOf(startDateTime);
    }

    /**
     * Returns the separate update id, which is "0" after clearIdUpdate.
     */
    @Override
    public String getIdUpdate() {
        return String.valueOf(_startDateTime);
    }

    /**
     * Clearing sets the update id back to the same 0 it has in a new object.
     */
    @Override
    public void clearIdUpdate() {
        _startDateTime = 0;
    }

    public void setLastDistance(int lastDistance) {
        this.lastDistance = lastDistance;
    }

    /**
     * Percentage of the reference distance, truncated. Example: 2500 m of 5000 gives 50. It can
     * exceed 100.
     */
    public int getProgress() {
        if (lastDistance == 0) {
            return 0;
        }
        return (int) (xDistance * 100.0 / lastDistance);
    }

    public void setPace(float pace) {
        this.pace = pace;
    }

    public float getPace() {
        return pace;
    }

    /**
     * Decided once: more than 10 cached GPS points gives 1, otherwise 2. calcDistance can
     * overwrite the choice later. The first call can query GPS.
     */
    public int isDistanceFromGPS(Context context) {
        if (distanceFromGPS == 0) {
            if (getLastGPSDataListCached(context).size() > 10) {
                distanceFromGPS = 1;
            } else {
                distanceFromGPS = 2;
            }
            return distanceFromGPS;
        }
        return distanceFromGPS;
    }

    /**
     * Orders by start time only, so two workouts that start in the same millisecond compare as
     * equal.
     */
    @Override
    public int compareTo(Workout work) {
        return Long.compare(startDateTime, work.startDateTime);
    }

    /**
     * Export layout: start, end, type, heart average, a literal 0, seconds, steps, title,
     * calories, distance as a double, and pause. readParcelContainer must read in exactly this
     * order.
     */
    @Override
    public void writeParcelContainer(Parcel dest) {
        // Without an app context the raw title is written, which may be null. With one, an empty
        // title is replaced by the type name plus the formatted start.
        String title = this.title;
        Context context = ApplicationMC.getAppContext();
        if (context != null) {
            title = getWorkoutTypeName(context) + " " + getDateTimeStartTitleFormatted(context);
            if (!getTitle().equals("")) {
                title = getTitle();
            }
        }
        dest.writeLong(startDateTime);
        dest.writeLong(endDateTime);
        dest.writeInt(getType());
        dest.writeInt(getHeartAvg());
        // This literal 0 and the seconds after it are read and discarded by readParcelContainer.
        dest.writeInt(0);
        dest.writeInt(getSeconds());
        dest.writeInt(steps);
        dest.writeString(title);
        // Calories and distance are computed here through the app context, which can query and
        // store values.
        dest.writeInt(getCalories(ApplicationMC.getAppContext()));
        dest.writeDouble(calcDistance(ApplicationMC.getAppContext()));
        dest.writeInt(getPause());
    }

    /**
     * Versioned export layout: version, start, end, timezone offset in seconds, type, heart
     * average, a literal 0, stored active time, steps, raw title, stored calories, distance and
     * pause. Only stored values are written, with no recomputation.
     */
    @Override
    public void writeParcelContainerGSheets(Parcel dest) {
        dest.writeInt(GSHEETS_VERSION1);
        dest.writeLong(startDateTime);
        dest.writeLong(endDateTime);
        // The offset is written for the reader of the export, and readParcelContainerGSheets skips
        // it.
        dest.writeInt(DatabaseBootstrap.getTimezoneOffsetSeconds());
        dest.writeInt(getType());
        dest.writeInt(getHeartAvg());
        dest.writeInt(0);
        dest.writeInt(getActiveTimeOnly());
        dest.writeInt(steps);
        dest.writeString(title);
        dest.writeInt(xCalories);
        dest.writeDouble(getDistance());
        dest.writeInt(getPause());
    }

    /**
     * Reads writeParcelContainer's layout into a new Workout, leaving this instance unchanged.
     * Active time is not restored.
     */
    public Workout readParcelContainer(Parcel in) {
        Workout workout = new Workout();
        workout.startDateTime = in.readLong();
        workout.endDateTime = in.readLong();
        workout.type = in.readInt();
        workout.heartAvg = in.readInt();
        // Discards the literal 0 and the seconds value, since getSeconds recomputes elapsed time
        // from start and end.
        in.readInt();
        in.readInt();
        workout.steps = in.readInt();
        workout.title = in.readString();
        workout.xCalories = in.readInt();
        // The distance was written as a double and is truncated back to whole metres.
        workout.xDistance = (int) in.readDouble();
        workout.xMinutesPause = in.readInt();
        return workout;
    }

    /**
     * Reads writeParcelContainerGSheets's layout. An unknown version returns an empty Workout and
     * leaves the rest of the parcel unread.
     */
    public Workout readParcelContainerGSheets(Parcel in) {
        int version = in.readInt();
        Workout workout = new Workout();
        // Skips the timezone offset and the literal 0, keeping the stored active time.
        if (version == GSHEETS_VERSION1) {
            workout.startDateTime = in.readLong();
            workout.endDateTime = in.readLong();
            in.readInt();
            workout.type = in.readInt();
            workout.heartAvg = in.readInt();
            in.readInt();
            workout.minutes = in.readInt();
            workout.steps = in.readInt();
            workout.title = in.readString();
            workout.xCalories = in.readInt();
            workout.xDistance = (int) in.readDouble();
            workout.xMinutesPause = in.readInt();
        }
        return workout;
    }

    /**
     * Compares WEEK_OF_YEAR and YEAR from default-locale calendars, so week boundaries follow the
     * locale's first day of the week.
     */
    public boolean sameWeek(Workout workout) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(startDateTime);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(workout.startDateTime);

        return cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
    }

    /**
     * Same month of the same year, in the default time zone.
     */
    public boolean sameMonth(Workout workout) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(startDateTime);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(workout.startDateTime);

        return cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
    }

    /**
     * Linear interpolation of distance over the full span, pauses included. Example: halfway
     * through a 6000 m workout gives 3000.
     */
    public double estimateDistance(long date) {
        return (double) (date - startDateTime) / (endDateTime - startDateTime) * xDistance;
    }

    /**
     * Builds, without saving, hidden step rows that spread a distance-derived step count evenly
     * over the workout. There are rows at start + 1 s, one per interval, and one at end − 1 s.
     */
    public List<StepsData> generateAvgStepsFromDistance(Context context, int seconds) {
        List<StepsData> stepsDataList = new ArrayList<>();
        if (context == null) {
            return stepsDataList;
        }
        QueryBuilder queryBuilder = new QueryBuilder();
        queryBuilder.lessOrEqual(startDateTime, "dateTime");
        queryBuilder.orderDesc("dateTime");
        StepsData stepsData1 = (StepsData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context, "4cd8ec9d-ea5e-42b1-a197-39736cc58b5c", ContentProviderDB.buildQueryBundle(queryBuilder)), StepsData.class);
        int offsetSteps = 0;
        // The base count comes from the latest reading at or before the start, and only when it
        // falls on the same day.
        if (stepsData1 != null && AppUtils2.isSameDay(stepsData1.getDateTime(), startDateTime)) {
            offsetSteps = stepsData1.getSteps();
        }
        int newSteps = 0;
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // The step count comes from the stored distance through StepsHelper2, not from the steps
        // field.
        newSteps = StepsHelper2.distanceToSteps(userPreferences, getDistance());
        StepsData stepsData = new StepsData(startDateTime + 1000, offsetSteps, false);
        stepsData.setHidden(true);
        stepsDataList.add(stepsData);
        // The count is the span in milliseconds divided by seconds, and rows are placed seconds
        // milliseconds apart, so both use the same interval. Example: a span of 600000 with
        // seconds 60000 gives 10 rows one minute apart.
        int minutes = (int) ((endDateTime - startDateTime) * 1f / seconds);
        double stepsPerSecond = newSteps * 1.0 / minutes;
        for (int i = 0; i < minutes; i++) {
            int allStepsLocal = (int) Math.round(i * stepsPerSecond);
            stepsData = new StepsData(startDateTime + i * seconds, offsetSteps + allStepsLocal, false);
            stepsData.setHidden(true);
            stepsDataList.add(stepsData);
        }
        // The end row holds newSteps alone, without the base count added to the interval rows.
        stepsData = new StepsData(endDateTime - 1000, newSteps, false);
        stepsData.setHidden(true);
        stepsDataList.add(stepsData);
        return stepsDataList;
    }

    /**
     * Builds hidden step rows spreading the stored steps evenly, one per whole minute, plus rows
     * at start + 1 s and end − 1 s. With save set, each row is also written to the provider as it
     * is built.
     */
    public List<StepsData> generateStepsFromAverage(Context context, boolean save) {
        List<StepsData> stepsDataList = new ArrayList<>();
        if (context == null) {
            return stepsDataList;
        }
        QueryBuilder queryBuilder = new QueryBuilder();
        queryBuilder.lessOrEqual(startDateTime, "dateTime");
        queryBuilder.orderDesc("dateTime");
        queryBuilder.limit = 1;
        StepsData stepsData1 = (StepsData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context, "4cd8ec9d-ea5e-42b1-a197-39736cc58b5c", ContentProviderDB.buildQueryBundle(queryBuilder)), StepsData.class);
        int offsetSteps = 0;
        // The base count is used only when the latest reading at or before the start is from the
        // same day.
        if (stepsData1 != null && AppUtils2.isSameDay(stepsData1.getDateTime(), startDateTime)) {
            offsetSteps = stepsData1.getSteps();
        }
        StepsData stepsData = new StepsData(startDateTime + 1000, offsetSteps, false);
        stepsData.setHidden(true);
        stepsDataList.add(stepsData);
        if (save) {
            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(stepsData));
        }
        // Whole minutes in the span, truncated. Example: 30 minutes and 3000 steps give 100 per
        // minute, so the rows add 0 to 2900 to the base.
        int minutes = (int) ((endDateTime - startDateTime) / 60000.0);
        double stepsPerMinute = steps * 1.0 / minutes;
        for (int i = 0; i < minutes; i++) {
            int allStepsLocal = (int) Math.round(i * stepsPerMinute);
            // Rows whose in-workout count would exceed 10000 are left out, but the loop continues.
            if (allStepsLocal <= 10000) {
                stepsData = new StepsData(startDateTime + i * 60000, offsetSteps + allStepsLocal, false);
                stepsData.setHidden(true);
                stepsDataList.add(stepsData);
                if (save) {
                    ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(stepsData));
                }
            }
        }
        // The end row always carries the full count on top of the base, even if interval rows were
        // left out.
        stepsData = new StepsData(endDateTime - 1000, offsetSteps + steps, false);
        stepsData.setHidden(true);
        stepsDataList.add(stepsData);
        if (save) {
            ContentProviderDB.callProviderWithRetry(context, "34a857d4-97b5-4002-b6d3-57b0f6f3b38b", ContentProviderDB.wrapParcelable(stepsData));
        }
        return stepsDataList;
    }
}
