package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.Workout;

import java.util.ArrayList;
import java.util.List;

/**
 * One point of a workout's distance and speed charts: the sample's timestamp (ms), the meters
 * covered since the start and the speed there in meters per second. The points are built from
 * the GPS track, or from the step samples when there is no track.
 */
public final class GpsListBuilder {
    public final long timestamp;
    public final int distance;
    public final double speed;

    public GpsListBuilder(long timestamp, int distance, double speed) {
        this.timestamp = timestamp;
        this.distance = distance;
        this.speed = speed;
    }

    /**
     * Speed in meters per second. With distance unit 1 (miles) the value is scaled by the mile, so
     * that the same km/h conversion gives miles per hour.
     */
    public double getSpeed(int unit) {
        if (unit == 1) {
            return speed * 1000.0d / 1609.344d;
        }
        return speed;
    }

    /**
     * One point per GPS sample, with the running distance and the speed from the samples either
     * side of it.
     */
    public static ArrayList<GpsListBuilder> buildFromGps(Workout workout, Context context) {
        ArrayList<GpsListBuilder> points = new ArrayList<>();
        List<GPSData> gpsData = workout.getGPSData(context);
        if (gpsData == null) {
            return points;
        }
        int totalMeters = 0;
        GPSData previous = null;
        for (int i = 0; i < gpsData.size(); i++) {
            GPSData data = gpsData.get(i);
            totalMeters += data.calcDistance(previous);
            points.add(new GpsListBuilder(data.getTimestamp(), totalMeters, GPSData.calcSpeed(gpsData, i) / 3.6d));
            previous = data;
        }
        return points;
    }

    /**
     * One point per step sample. The workout distance of a sample is the running distance up to
     * it, and the speed is the distance gained since the previous sample over the time between
     * them.
     */
    public static ArrayList<GpsListBuilder> buildFromSteps(List<StepsData> stepsList, UserPreferences userPreferences, Workout workout) {
        ArrayList<GpsListBuilder> points = new ArrayList<>();
        if (stepsList == null) {
            return points;
        }
        int totalMeters = 0;
        long previousTime = workout.getStartDateTime();
        for (StepsData stepsData : stepsList) {
            int meters = stepsData.calcDistanceWorkout(userPreferences, workout);
            long millis = stepsData.getDateTime() - previousTime;
            double speed = millis > 0 ? (meters - totalMeters) / (millis / 1000.0d) : 0;
            points.add(new GpsListBuilder(stepsData.getDateTime(), meters, Math.max(speed, 0)));
            totalMeters = meters;
            previousTime = stepsData.getDateTime();
        }
        return points;
    }
}
