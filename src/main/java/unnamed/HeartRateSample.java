package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.StepsData;

/**
 * One steps segment: the steps counted from startTime to endTime (ms), with the distance and
 * calories those steps give for the user's profile. Built by StepsHelper2.splitStepsIntoSegments
 * and mergeSegments, listed in the steps details and carried as the data of a chart bar.
 *
 * The watch app's heart-rate records arrive as a JSON array of the same class
 * (DeviceDataSyncHandler): each gives its time in seconds and its heart rate.
 */
public final class HeartRateSample {
    public final long startTime;
    public final long endTime;
    public final int steps;
    public final int distance;
    public final int calories;
    private long time;
    private int heartRate;

    public HeartRateSample(Context context, long startTime, long endTime, int steps) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.steps = steps;
        // Selection 1 is the everyday walking stride, as StepsData.calcDistanceSteps uses.
        this.distance = StepsHelper2.stepsToDistance(steps, UserPreferences.getInstance(context), 1);
        this.calories = StepsData.calcCalories(context, steps);
    }

    /**
     * A segment without steps gets no bar and no row.
     */
    public final boolean isEmpty() {
        return this.steps <= 0;
    }

    /** A heart-rate record's time, in seconds. */
    public final long getTime() {
        return this.time;
    }

    public final int getHeartRate() {
        return this.heartRate;
    }
}
