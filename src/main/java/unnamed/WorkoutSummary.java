/*
 * Reads a workout's totals once, clamping each to zero or more. It derives average speed in
 * kilometres per hour, treating distance as metres and active time as seconds.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.model2.Workout;

public final class WorkoutSummary {
    public final double distance;
    public final double averageSpeed;
    public final int activeTime;
    public final int calories;
    public final int heartAverage;

    public WorkoutSummary(Workout workout, Context context) {
        // Called before getDistance is read below.
        workout.calcDistance(context);
        activeTime = Math.max(0, workout.getActiveTime());
        calories = Math.max(0, workout.getCalories(context));
        heartAverage = Math.max(0, workout.getHeartAvg());
        this.distance = Math.max(0, workout.getDistance());
        // Example: 5000 m over 1800 s gives 5 / 0.5 = 10 km/h. Zero active time gives 0 instead of
        // dividing by zero.
        if (this.activeTime > 0) {
            double hours = ((double) activeTime / 3600.0D);
            this.averageSpeed = distance / 1000.0 / hours;
        } else {
            this.averageSpeed = 0.0D;
        }
    }
}
