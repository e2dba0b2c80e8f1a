/*
 * Fills a workout's detail charts and posts the follow-up view work through runOnUiThread. run
 * loads steps, heart and GPS data from the workout and fills each chart in turn. Speed and pace
 * points come from GPS samples when there are at least two; otherwise they come from the step list
 * and user preferences, and in that case a layout action is posted as well. Finally, run waits up
 * to ten seconds on the first latch if it is still pending, then posts the last UI task with the
 * heart statistics.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.StepsData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class WorkoutChartsLoader implements Runnable {

    public final Activity activity;
    public final LineChart stepsChart;
    public final Workout workout;
    public final LineChart heartChart;
    public final LineChart speedChart;
    public final LineChart gpsChart;
    public final LineChart paceChart;
    public final View layout;
    public final LineChart mapChart;
    /**
     * Element 0 is read only after every chart is filled, so a caller can still set it after this
     * object is built; a null element means no wait.
     */
    public final CountDownLatch[] latches;

    @Override
    public final void run() {
        Workout workout = this.workout;
        Activity activity = this.activity;
        List<StepsData> stepsList = workout.getStepsList(activity);
        WorkoutDetailsActivity.fillStepsChart(activity, this.stepsChart, workout, stepsList);
        WorkoutDetailsActivity.fillWorkoutChart(activity, workout, this.heartChart);
        List<HeartMonitorData> heartData = workout.getHeartData(activity);
        WorkoutDetailsActivity.fillHeartChart(activity, this.speedChart, workout, heartData);
        // The statistics reuse the heart list already loaded and are passed to the final UI task.
        int[] heartStats = workout.getHeartStats(activity, heartData);
        List<GPSData> gpsData = workout.getGPSData(activity);
        View layout = this.layout;
        LineChart paceChart = this.paceChart;
        LineChart gpsChart = this.gpsChart;
        // GPS points are used only with at least two samples; null, empty or single-sample data
        // falls back to the step list, and the altitude chart is then left unfilled.
        if (gpsData != null && gpsData.size() >= 2) {
            ArrayList points = GpsListBuilder.buildFromGps(workout, activity);
            WorkoutDetailsActivity.fillSpeedChart(activity, workout, gpsChart, points);
            WorkoutDetailsActivity.fillPaceChart(activity, workout, paceChart, points);
            WorkoutDetailsActivity.setupAltitudeChart(activity, this.mapChart, workout, gpsData);
        } else {
            ArrayList points = GpsListBuilder.buildFromSteps(workout.getStepsList(activity), UserPreferences.getInstance(activity), workout);
            WorkoutDetailsActivity.fillSpeedChart(activity, workout, gpsChart, points);
            WorkoutDetailsActivity.fillPaceChart(activity, workout, paceChart, points);
            // In the step-based case this extra view action on layout is queued on the UI thread
            // before the final task.
            activity.runOnUiThread((Runnable)(new ViewActionRunnable(9, layout)));
        }

        CountDownLatch latch = this.latches[0];
        // A null latch or one already at zero skips the wait. Otherwise the wait ends at zero or
        // after 10 seconds, whichever comes first; an interrupt also ends it, and the final task
        // is still posted.
        if (latch != null && latch.getCount() > 0L) {
            CountDownLatch pending = this.latches[0];

            try {
                pending.await(10L, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                ;
            }
        }

        // Posted last, so it is queued only after every chart fill call has returned and any latch
        // wait has ended.
        activity.runOnUiThread((Runnable)(new TaskRunnable3(activity, layout, heartStats, false, 13)));
    }

    public WorkoutChartsLoader(Activity activity, LineChart stepsChart, Workout workout, LineChart heartChart, LineChart speedChart, LineChart gpsChart, LineChart paceChart, View layout, LineChart mapChart, CountDownLatch[] latches) {
        this.activity = activity;
        this.stepsChart = stepsChart;
        this.workout = workout;
        this.heartChart = heartChart;
        this.speedChart = speedChart;
        this.gpsChart = gpsChart;
        this.paceChart = paceChart;
        this.layout = layout;
        this.mapChart = mapChart;
        this.latches = latches;
    }
}
