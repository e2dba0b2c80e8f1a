/*
 * Click listener for WorkoutNewManualActivity: action 0 opens a DateRangeDialog over the
 * activity's start and end dates, and any other action submits the manual workout as an Intent and
 * closes the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.workouts.WorkoutNewManualActivity;

public final class WorkoutNewClickListener2 implements View.OnClickListener {
    public final int action;
    public final WorkoutNewManualActivity activity;

    public WorkoutNewClickListener2(WorkoutNewManualActivity workoutNewManualActivity, int action) {
        this.action = action;
        this.activity = workoutNewManualActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WorkoutNewManualActivity workoutNewManualActivity = this.activity;
        switch (action) {
            case 0:
                DateRangeDialog dateRangeDialog = new DateRangeDialog(workoutNewManualActivity, R.style.AppThemeNotify, workoutNewManualActivity.startDate, workoutNewManualActivity.endDate);
                dateRangeDialog.positiveListener = new WorkoutDateRangeListener(0, this);
                dateRangeDialog.show();
                break;
            default:
                // durationMillis holds the time of the last accepted submit, so clicks less than
                // 1000 ms apart are ignored. Example: after a submit accepted at 10000, a click at
                // 10600 gives 600 and does nothing, while one at 11000 goes through. The stamp is
                // written before anything is sent.
                if (System.currentTimeMillis() - workoutNewManualActivity.durationMillis >= 1000L) {
                    workoutNewManualActivity.durationMillis = System.currentTimeMillis();
                    Toast.makeText(workoutNewManualActivity, workoutNewManualActivity.getString(R.string.loading), 1).show();
                    CompoundButton compoundButton = (CompoundButton) workoutNewManualActivity.findViewById(R.id.switchWorkoutStepLength);
                    EditText editText = (EditText) workoutNewManualActivity.findViewById(R.id.editTextStepLength);
                    // The Intent carries the workout type, the start and end times, the
                    // step-length switch state and, when it parses, the step length.
                    Intent intent = new Intent("37042435-7106-479e-9583-b54dd3ae5308");
                    intent.putExtra("type", workoutNewManualActivity.workoutType);
                    intent.putExtra("startDateTime", workoutNewManualActivity.startDate.getTime());
                    intent.putExtra("endDateTime", workoutNewManualActivity.endDate.getTime());
                    intent.putExtra("stepLengthEnabled", compoundButton.isChecked());
                    // If the step-length field is empty or not a number, parseDouble throws and
                    // only the stepLength extra is left out; the rest is still sent.
                    try {
                        intent.putExtra("stepLength", Double.parseDouble(editText.getText().toString()));
                    } catch (Exception ignored) {
                    }
                    AppUtils2.sendIntent(workoutNewManualActivity.getApplicationContext(), intent);
                    // The activity closes right after sendIntent returns.
                    workoutNewManualActivity.finish();
                    break;
                }
                break;
        }
    }
}
