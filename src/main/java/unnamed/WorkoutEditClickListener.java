/*
 * Click listener for WorkoutEditActivity whose action picks the job: 0 refreshes the workout
 * distance, 1 recalculates and shows calories, and any other value opens a DateRangeDialog over
 * the workout's start and end times. Only action 0 checks that the activity's workout is set; the
 * other actions need it to be non-null.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.workouts.WorkoutEditActivity;

import java.util.Date;

public final class WorkoutEditClickListener implements View.OnClickListener {
    public final int action;
    public final WorkoutEditActivity activity;

    public WorkoutEditClickListener(WorkoutEditActivity workoutEditActivity, int action) {
        this.action = action;
        this.activity = workoutEditActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WorkoutEditActivity workoutEditActivity = this.activity;
        switch (action) {
            case 0:
                Workout workout = workoutEditActivity.workout;
                if (workout != null) {
                    TrackInfo4 info = workout.getWorkoutData(workoutEditActivity.getApplicationContext()).getInfo();
                    // Band data wins only when its volume is positive and differs from the stored
                    // distance after truncation. Example: volume 5230.7 with distance 4800 stores
                    // 5230 and shows a toast; with distance already 5230, or volume 0, the
                    // distance is reset to 0 and recomputed by calcDistance.
                    if (info.getVolume() > 0.0f && workoutEditActivity.workout.getDistance() != ((int) info.getVolume())) {
                        workoutEditActivity.workout.setDistanceForce((int) info.getVolume());
                        Toast.makeText(workoutEditActivity, "Got distance from band data", 1).show();
                    } else {
                        workoutEditActivity.workout.setDistanceForce(0);
                        workoutEditActivity.workout.calcDistance(workoutEditActivity);
                    }
                    workoutEditActivity.updateDistanceView();
                    break;
                }
                break;
            case 1:
                // calcSaveCalories runs first so the text view shows the freshly calculated value.
                workoutEditActivity.workout.calcSaveCalories(workoutEditActivity);
                ((TextView) workoutEditActivity.findViewById(R.id.textViewCaloriesValue)).setText(String.valueOf(workoutEditActivity.workout.getCalories(workoutEditActivity.getApplicationContext())));
                break;
            default:
                // The start and end millis are copied into new Date objects, and the same two
                // objects go to the dialog and to ClickActionListener4 with 18.
                Date date = new Date();
                date.setTime(workoutEditActivity.workout.getStartDateTime());
                Date date2 = new Date();
                date2.setTime(workoutEditActivity.workout.getEndDateTime());
                DateRangeDialog dateRangeDialog = new DateRangeDialog(workoutEditActivity, R.style.AppThemeNotify, date, date2);
                dateRangeDialog.positiveListener = new ClickActionListener4(18, this, date, date2);
                dateRangeDialog.show();
                break;
        }
    }
}
