/*
 * Runs one of several tasks for the workout details screen, chosen by the action code given at
 * construction. Some codes refresh views directly. Others do heavy work such as heart rate zone
 * statistics, step counts or pace on the calling thread and post the results back through
 * runnables. The default code resizes the content view to fill the screen.
 */
package unnamed;

import android.graphics.Point;
import android.view.WindowManager;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

public final class WorkoutDetailsRunnable2 implements Runnable
{
    public final int action;
    public final WorkoutDetailsActivity activity;

    public WorkoutDetailsRunnable2(WorkoutDetailsActivity workoutdetailsactivity, int i)
    {
        action = i;

        activity = workoutdetailsactivity;
    }

    @Override
    public final void run()
    {
        switch(action) {
            case 0:
                activity.refreshHeader();
                return;
            case 1:
                activity.refreshToolbar();
                return;
            case 2:
                (new Thread(new WorkoutActionRunnable(this, 0))).start();
                return;
            case 3:
                // Computed on the current thread, then posted to the UI thread for display.
                int heartStats[] = activity.workout.getHeartStats(activity.getApplicationContext(), activity.heartZones);
                activity.runOnUiThread(new MultiTaskRunnable4(14, this, heartStats));
                return;
            case 4:
                activity.workout.calculateSteps(activity.getApplicationContext());
                // Posts one UI runnable after the step count and a second after updateCharts, so
                // the order is steps, first update, charts, second update.
                UiFormatter.runOnActivityUiIfAlive(activity, new WorkoutUiRunnable(this, 0));
                activity.updateCharts();
                UiFormatter.runOnActivityUiIfAlive(activity, new WorkoutUiRunnable(this, 1));
                return;
            case 5:
                activity.updateSummary();
                return;
            case 6:
                // Cycles through the pace units; a negative value uses the preference without storing it
                int paceUnit;
                if (activity.paceUnitMode < 0)
                {
                    paceUnit = UserPreferences.getInstance(activity.getApplicationContext()).getWorkoutSpeedUnit(true);
                } else
                if (activity.paceUnitMode == 0)
                {
                    activity.paceUnitMode = 1;
                    paceUnit = 1;
                } else
                if (activity.paceUnitMode == 1)
                {
                    activity.paceUnitMode = 2;
                    paceUnit = 2;
                } else
                {
                    activity.paceUnitMode = 0;
                    paceUnit = 0;
                }
                // For example, a stored mode of 1 is advanced to 2 and the rhythm is computed and
                // shown in unit 2; a mode above 2 resets to 0.
                final double rhythmValue = activity.workout.getRhythm(activity, UserPreferences.getInstance(activity.getApplicationContext()), paceUnit);
                UiFormatter.runOnActivityUiIfAlive(activity, new RhythmUiRunnable(this, paceUnit, rhythmValue));
                return;
            default:
                int i = 0;
                if (activity.getSupportActionBar() != null)
                {
                    i = activity.getSupportActionBar().getHeight();
                }
                int j = 0;
                if (activity.findViewById(android.R.id.content) != null)
                {
                    j = activity.findViewById(android.R.id.content).getTop();
                }
                WindowManager windowmanager = activity.getWindowManager();
                Point point = new Point();
                windowmanager.getDefaultDisplay().getSize(point);
                // The height left below the content top and the action bar: a 1920 px display with
                // content top 72 and bar height 168 gives 1680.
                int k = point.y - j - i;
                // Results of 100 or less leave the current height as it is.
                if (k > 100)
                {
                    activity.contentView.getLayoutParams().height = k;
                    activity.contentView.requestLayout();
                }
                // Action 11 of WorkoutActionRunnable runs 600 ms later, whether or not the height
                // was changed.
                activity.contentView.postDelayed(new WorkoutActionRunnable(this, 11), 600L);
                return;
        }
    }
}
