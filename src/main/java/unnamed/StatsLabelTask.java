package unnamed;

import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

/**
 * Posted to the main thread by WorkoutMapLoader when the workout has no GPS track and its charts
 * were built from the step data: shows the speed range of the steps and hides the altitude views,
 * as there is no altitude without a track.
 */
public final class StatsLabelTask implements Runnable {
    public final int kind;
    public final WorkoutTask activity;
    public final Workout workout;
    public final double[] speedRange;
    public final View altitudeContainer;
    public final LineChart altitudeChart;

    public StatsLabelTask(WorkoutTask activity, Workout workout, double[] speedRange, View altitudeContainer, LineChart altitudeChart, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.workout = workout;
        this.speedRange = speedRange;
        this.altitudeContainer = altitudeContainer;
        this.altitudeChart = altitudeChart;
    }

    @Override
    public final void run() {
        WorkoutDetailsActivity.showSpeedRange(this.activity, this.speedRange);
        if (this.altitudeContainer != null) {
            this.altitudeContainer.setVisibility(View.GONE);
        }
        if (this.altitudeChart != null) {
            this.altitudeChart.setVisibility(View.GONE);
        }
    }
}
