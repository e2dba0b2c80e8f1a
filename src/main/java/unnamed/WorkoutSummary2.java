/*
 * Condenses one workout into display-ready numbers. create gathers distance, heart, GPS and pace
 * data from the Workout and builds the instance. It then fills, in order, time totals, counters,
 * derived rates, heart-rate figures with zone times and chart points, altitude figures with chart
 * points, and a summary of the previous workout of the same type. The metric fields are plain
 * public fields written by create, so an instance made by the constructor alone holds zeros. The
 * format methods turn numbers into locale-aware text.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.model2.WorkoutData;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class WorkoutSummary2 {
    public final Workout workout;
    public final TrackInfo4 info;
    public final WorkoutData workoutData;
    /**
     * True when the distance-unit preference equals 1; formatSpeed reads it.
     */
    public final boolean metric;
    public final Locale locale;

    /**
     * Stays null when there is no earlier workout of the type, when that workout shares this one's
     * start time, or when the lookup throws.
     */
    public WorkoutSummary previousWorkout;

    public double distance;
    public int steps;
    public int calories;
    public int totalSeconds;
    public int activeSeconds;
    public int pauseSeconds;

    public int avgHeartRate;
    public int minHeartRate;
    public int maxHeartRate;
    public int maxHeartRateEstimate;
    public double heartVariability;

    public double avgSpeed;
    public double pacePerKm;
    public double distancePerStep;
    public double caloriesPerHour;
    public double stepsPerMinute;
    public double activePercent;

    public boolean hasAltitude;
    public int minAltitude;
    public int maxAltitude;
    public int avgAltitude;
    public int climbMeters;
    public int descendMeters;

    public final List heartData;
    public final List gpsData;
    public final List paceData;

    public final ArrayList heartChartPoints = new ArrayList();
    public final ArrayList altitudeChartPoints = new ArrayList();
    /**
     * Seconds spent in five bands of heart rate relative to maxHeartRateEstimate: under 60%,
     * 60–70%, 70–80%, 80–90%, and 90% or more.
     */
    public final int[] zoneSeconds = new int[5];

    public WorkoutSummary2(Context context, Workout workout, List heartRateData, List locationData, List paceData) {
        this.workout = workout;
        this.workoutData = workout.getWorkoutData(context);
        this.info = workoutData.getInfo();
        Configuration configuration = context.getResources().getConfiguration();
        this.locale = configuration.locale;
        this.metric = UserPreferences.getInstance(context).getDistanceUnit() == 1;

        // Null lists become empty ones, so the loops in create run zero times instead of failing.
        this.heartData = heartRateData != null ? heartRateData : new ArrayList();
        this.gpsData = locationData != null ? locationData : new ArrayList();
        this.paceData = paceData != null ? paceData : new ArrayList();
    }

    public static WorkoutSummary2 create(Workout workout, Context context) {
        List heart, gps, paceList;

        // Prepare all data structures
        workout.calcDistance(context);
        heart = workout.getHeartData(context);
        gps = workout.getGPSData(context);

        try {
            // Any failure while computing pace gives an empty pace list rather than aborting the
            // summary.
            paceList = workout.calcPace(context, false);
        } catch (Throwable t) {
            paceList = new ArrayList();
        }

        WorkoutSummary2 instance =
                new WorkoutSummary2(context, workout, heart, gps, paceList);

        // Time
        Workout workout2 = instance.workout;
        instance.activeSeconds = Math.max(0, workout2.getActiveTime());
        long startMillis = workout2.getStartDateTime();
        long endMillis = workout2.getEndDateTime();
        long wallSeconds = (endMillis - startMillis) / 1000L;
        // Total time is the larger of active time and the start-to-end span. Active 1800 s over a
        // 2000 s span gives a total of 2000 s and at least 200 s of pause, or more if getPause
        // reports more.
        instance.totalSeconds = (int) Math.max(instance.activeSeconds, wallSeconds);
        instance.pauseSeconds = Math.max(workout2.getPause(), instance.totalSeconds - instance.activeSeconds);

        // General metrics
        instance.steps = Math.max(0, workout2.getSteps(context));
        instance.calories = Math.max(0, workout2.getCalories(context));
        double distanceMeters = Math.max(0, workout2.getDistance());
        instance.distance = distanceMeters;

        // Calculated metrics
        instance.activePercent = instance.totalSeconds > 0 ? instance.activeSeconds * 100.0 / instance.totalSeconds : 0;
        // Rates use active time, and each zero denominator yields 0. For example, 5000 m in 1800 s
        // gives 10 km/h and a pace of 360 s per km, and 6000 steps give 200 steps per minute and
        // about 0.83 m per step.
        instance.avgSpeed = instance.activeSeconds > 0 ? distanceMeters / 1000.0 / (instance.activeSeconds / 3600.0) : 0;
        instance.pacePerKm = distanceMeters > 0 ? instance.activeSeconds / (distanceMeters / 1000.0) : 0;
        instance.caloriesPerHour = instance.activeSeconds > 0 ? instance.calories * 3600.0 / instance.activeSeconds : 0;
        instance.stepsPerMinute = instance.activeSeconds > 0 ? instance.steps * 60.0 / instance.activeSeconds : 0;
        instance.distancePerStep = instance.steps > 0 ? distanceMeters / instance.steps : 0;

        // Max heart rate estimate
        UserPreferences prefs = UserPreferences.getInstance(context);
        int age = prefs.getAgeAt(workout2.getStartDateTime());
        // Estimated maximum is 208 minus 0.7 × age, rounded, so age 40 gives 180. Outside ages 6
        // to 99 it is 0, which turns off zone timing.
        instance.maxHeartRateEstimate = (age > 5 && age < 100) ? 208 - Math.round(0.7f * age) : 0;

        // Sentinels replaced by the first valid sample; they survive only when no sample is valid.
        instance.minHeartRate = Integer.MAX_VALUE;
        instance.maxHeartRate = 0;

        // Heart rate stats
        int heartSum = 0;
        int heartSquareSum = 0;
        int heartCount = 0;
        HeartMonitorData previousHeart = null;

        List heartList = instance.heartData;
        int heartSampleCount = heartList.size();
        // Thins the heart chart to about 500 points: 1200 samples give a step of 2, so every
        // second valid sample becomes a point.
        int heartStep = Math.max(1, heartSampleCount / 500);
        // Position among the valid samples, used for chart sampling
        int heartIndex = 0;

        for (int i = 0; i < heartSampleCount; i++) {
            HeartMonitorData item = (HeartMonitorData) heartList.get(i);
            int value = item.getIntensity();
            // Readings outside 30–240 bpm are skipped entirely: they count toward nothing and do
            // not become previousHeart.
            if (value < 30 || value > 240) {
                continue;
            }

            instance.minHeartRate = Math.min(instance.minHeartRate, value);
            instance.maxHeartRate = Math.max(instance.maxHeartRate, value);
            heartSum += value;
            heartSquareSum += value * value;
            heartCount++;

            if (heartIndex % heartStep == 0 || heartIndex == heartSampleCount - 1) {
                TimedValue3 point = new TimedValue3(item.getTimestamp(), value);
                instance.heartChartPoints.add(point);
            }

            // Each gap between consecutive valid readings, capped at 60 s, is credited to the zone
            // of the earlier reading. A reading of 150 bpm with an estimate of 180 gives ratio
            // 0.83 and zone 3, and a 90 s gap adds 60 s.
            if (previousHeart != null && instance.maxHeartRateEstimate > 0) {
                long deltaSeconds = Math.max(0L, (item.getTimestamp() - previousHeart.getTimestamp()) / 1000L);
                int clampedDelta = (int) Math.min(60L, deltaSeconds);
                double ratio = previousHeart.getIntensity() / (double) instance.maxHeartRateEstimate;
                int zoneIndex;
                if (ratio < 0.6) {
                    zoneIndex = 0;
                } else if (ratio < 0.7) {
                    zoneIndex = 1;
                } else if (ratio < 0.8) {
                    zoneIndex = 2;
                } else if (ratio < 0.9) {
                    zoneIndex = 3;
                } else {
                    zoneIndex = 4;
                }
                int[] zoneSeconds = instance.zoneSeconds;
                zoneSeconds[zoneIndex] += clampedDelta;
            }

            heartIndex++;
            previousHeart = item;
        }

        // Rounded mean of the valid readings; with none, the workout's stored average, floored at
        // 0.
        instance.avgHeartRate =
                heartCount > 0 ? Math.round((float) heartSum / heartCount) : Math.max(0, workout2.getHeartAvg());

        if (instance.minHeartRate == Integer.MAX_VALUE) {
            instance.minHeartRate = instance.avgHeartRate;
        }
        // With no valid readings, max falls back to the larger of the average and the track info's
        // heartMax.
        if (instance.maxHeartRate == 0) {
            instance.maxHeartRate = Math.max(instance.avgHeartRate, instance.info.heartMax);
        }

        if (heartCount > 1 && instance.avgHeartRate > 0) {
            double meanSquare = heartSquareSum / (double) heartCount;
            double avg = instance.avgHeartRate;
            double variance = Math.max(0.0, meanSquare - avg * avg);
            // Standard deviation as a percentage of the average: mean square 14500 and average 120
            // give variance 100, deviation 10 and 8.33%. It stays 0 with fewer than two readings.
            instance.heartVariability = Math.sqrt(variance) * 100.0 / instance.avgHeartRate;
        }

        // GPS altitude stats
        List gpsList = instance.gpsData;
        int gpsSampleCount = gpsList.size();
        // Same thinning to about 500 points as the heart chart, over samples with a valid
        // altitude.
        int altitudeStep = Math.max(1, gpsSampleCount / 500);
        double totalAltitude = 0.0D;
        double minAltitude = Double.MAX_VALUE;
        // Lowest double, so the first valid altitude replaces it.
        double maxAltitude = -1.7976931348623157E308D;
        int altitudeCount = 0;
        // Position among the valid samples, used for chart sampling
        int altitudeIndex = 0;

        for (int i = 0; i < gpsSampleCount; i++) {
            GPSData item = (GPSData) gpsList.get(i);
            if (item.isAltitudeInvalid()) {
                continue;
            }
            double altitude = item.getAltitude();
            minAltitude = Math.min(minAltitude, altitude);
            maxAltitude = Math.max(maxAltitude, altitude);
            totalAltitude += altitude;
            altitudeCount++;
            if (altitudeIndex % altitudeStep == 0 || altitudeIndex == gpsSampleCount - 1) {
                TimedValue3 point = new TimedValue3(item.getTimestamp(), altitude);
                instance.altitudeChartPoints.add(point);
            }
            altitudeIndex++;
        }

        // At least two valid altitudes are required; otherwise hasAltitude stays false and the
        // altitude fields stay 0. Climb and descent come from the first two entries of
        // getClimbDescend, with negatives raised to 0.
        if (altitudeCount > 1) {
            instance.hasAltitude = true;
            instance.minAltitude = (int) Math.round(minAltitude);
            instance.maxAltitude = (int) Math.round(maxAltitude);
            instance.avgAltitude = (int) Math.round(totalAltitude / altitudeCount);
            int[] climbDescend = workout2.getClimbDescend(context);
            if (climbDescend != null && climbDescend.length >= 2) {
                instance.climbMeters = Math.max(0, climbDescend[0]);
                instance.descendMeters = Math.max(0, climbDescend[1]);
            }
        }

        // Historical comparison
        try {
            Workout latestWorkout = workout2.getPreviousSameTypeWorkout(context);
            // A lookup that returns a workout with the same start time is treated as this workout
            // and ignored.
            if (latestWorkout != null && latestWorkout.getStartDateTime() != workout2.getStartDateTime()) {
                instance.previousWorkout = new WorkoutSummary(latestWorkout, context);
            }
            return instance;
        } catch (Throwable t) {
        }

        // Reached only when the lookup throws.
        instance.previousWorkout = null;
        return instance;
    }

    public final String formatInteger(double value) {
        // Rounds half up to a whole number, then groups digits by the summary's locale, so 1234.5
        // becomes 1,235 in an English locale.
        return NumberFormat.getIntegerInstance(this.locale).format(Math.round(value));
    }

    public final String formatSpeed(double valueKmh) {
        // At most one decimal and no trailing zero: 10.0 prints 10 and 10.26 prints 10.3. The
        // pattern uses the default locale's symbols, not the locale field.
        DecimalFormat df = new DecimalFormat("0.#");
        StringBuilder sb = new StringBuilder();
        // With metric true, the value is divided by 1.609344 and labelled mph, so 16.09344 prints
        // as 10 mph; otherwise it is printed unchanged as km/h.
        if (metric) {
            valueKmh = valueKmh / 1.609344;
        }
        sb.append(df.format(valueKmh));

        sb.append(metric ? " mph" : " km/h");
        return sb.toString();
    }

    public static String formatOneDecimal(double value) {
        // Same one-decimal pattern as formatSpeed, without a unit.
        DecimalFormat df = new DecimalFormat("0.#");
        return df.format(value);
    }
}
