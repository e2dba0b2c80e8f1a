package unnamed;

import com.mc.miband1.model2.Workout;

/**
 * One session of the workout report (WorkoutReportData.sessionLog): active time in seconds,
 * distance in metres, calories, training load, average heart rate and the heart zone (0 to 4)
 * of that average.
 */
public final class WorkoutZoneStats {
    public final Workout workout;
    public int activeTime;
    public double distance;
    public int calories;
    public double load;
    public int avgHeart;
    public int zone;

    /**
     * Maps value/max to zones 0–4 in steps of 10% starting at 60%. For example, 140/200 = 0.70
     * gives zone 2. A max of 0 gives Infinity or NaN, and both fall through to zone 4.
     */
    public static final int zoneIndexForRatio(int value, int max) {
        double ratio = (double) value / (double) max;
        if (ratio < 0.6d) {
            return 0;
        }
        if (ratio < 0.7d) {
            return 1;
        }
        if (ratio < 0.8d) {
            return 2;
        }
        return ratio < 0.9d ? 3 : 4;
    }

    public WorkoutZoneStats(Workout workout2) {
        this.workout = workout2;
    }
}
