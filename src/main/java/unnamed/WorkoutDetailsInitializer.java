/*
 * Runs one of two setup jobs for the WorkoutDetailsActivity held in host.arg2, chosen by caseId.
 * Case 0 wires long-click and click listeners on the detail views and fills the notes text. It
 * labels the exercises section for gymnastics or notes, shows the exercises, then refreshes and
 * loads the details. Any other caseId starts a repeating timer on the activity unless UI effects
 * are disabled in the user preferences.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

import java.util.Timer;

public final class WorkoutDetailsInitializer implements Runnable {

    public final MultiTaskRunnable4 host;
    public final int caseId;

    public WorkoutDetailsInitializer(MultiTaskRunnable4 host, int caseId) {
        this.caseId = caseId;
        this.host = host;
    }

    @Override
    public final void run() {
        int caseId = this.caseId;
        MultiTaskRunnable4 host = this.host;
        // caseId 0 is the view setup; every other value falls to the timer branch.
        switch (caseId) {
            case 0:
                // host.arg2 must be a WorkoutDetailsActivity, or the cast throws
                // ClassCastException.
                WorkoutDetailsActivity activity = (WorkoutDetailsActivity) host.arg2;
                int i = WorkoutDetailsActivity.zero;
                // All five summary containers share the activity's single longClickListener.
                activity.findViewById(R.id.containerDateTime).setOnLongClickListener(activity.longClickListener);
                activity.findViewById(R.id.relativeTotalTime).setOnLongClickListener(activity.longClickListener);
                activity.findViewById(R.id.relativeDistance).setOnLongClickListener(activity.longClickListener);
                activity.findViewById(R.id.relativeCalories).setOnLongClickListener(activity.longClickListener);
                activity.findViewById(R.id.relativeSteps).setOnLongClickListener(activity.longClickListener);
                // getWorkoutData is read from the same workout here and again below for the user
                // info, both times with the application context.
                String note = activity.workout.getWorkoutData(activity.getApplicationContext()).getNote();
                TextView textViewNotes = (TextView) activity.findViewById(R.id.textViewNotes);
                textViewNotes.setText(note);
                // A null or empty note hides the view, since TextUtils.isEmpty treats both as
                // empty.
                textViewNotes.setVisibility(TextUtils.isEmpty(note) ? View.GONE : View.VISIBLE);
                // WorkoutDetailsClickListener's second argument picks its action; cases 18 to 29
                // and 0 to 2 are used in this setup.
                textViewNotes.setOnClickListener(new WorkoutDetailsClickListener(activity, 18));
                // One listener instance, case 19, is shared by all four help icons.
                View.OnClickListener onClickListener = new WorkoutDetailsClickListener(activity, 19);
                activity.findViewById(R.id.imageViewSwimHelp).setOnClickListener(onClickListener);
                activity.findViewById(R.id.imageViewWorkoutDataHelp).setOnClickListener(onClickListener);
                activity.findViewById(R.id.imageViewAdvancedInfoHelp).setOnClickListener(onClickListener);
                activity.findViewById(R.id.imageViewRealtimePaceHelp).setOnClickListener(onClickListener);
                // The auto-lap table always starts hidden in this setup.
                activity.findViewById(R.id.tableAutoLap).setVisibility(View.GONE);
                // These three views are relabelled together by the gymnastics check below.
                Button buttonAddExercise = (Button) activity.findViewById(R.id.buttonAddExercise);
                ImageView imageViewExercisesIcon = (ImageView) activity.findViewById(R.id.imageViewExercisesIcon);
                TextView textViewExercisesTitle = (TextView) activity.findViewById(R.id.textViewExercisesTitle);
                // Gymnastics workouts get the add-exercise label, the exercise icon and the
                // Exercises title; all others turn the section into notes.
                if (Workout.needGymnasticsExercises(activity.workout)) {
                    buttonAddExercise.setText(R.string.workout_add_exercise);
                    textViewExercisesTitle.setText(R.string.exercises);
                    imageViewExercisesIcon.setImageResource(R.drawable.exercise);
                } else {
                    buttonAddExercise.setText(R.string.workout_add_note);
                    imageViewExercisesIcon.setImageResource(R.drawable.wake_up_custom);
                    textViewExercisesTitle.setText(R.string.notes);
                }
                // The exercises are filled first and only then hidden when the workout holds none.
                // With this order, hiding wins over whatever visibility showExercises set.
                WorkoutDetailsActivity.showExercises(activity, activity.workout, (ViewGroup) activity.findViewById(R.id.workoutExercises), activity.findViewById(R.id.exercises_container));
                if (!activity.workout.getWorkoutData(activity.getApplicationContext()).getUserInfo().hasItems()) {
                    activity.findViewById(R.id.exercises_container).setVisibility(View.GONE);
                }
                activity.findViewById(R.id.containerExercisesTitle).setOnClickListener(new WorkoutDetailsClickListener(activity, 20));
                activity.findViewById(R.id.buttonAddExercise).setOnClickListener(new WorkoutDetailsClickListener(activity, 21));
                activity.updateViews();
                activity.findViewById(R.id.relativeTotalTime).setOnClickListener(new WorkoutDetailsClickListener(activity, 22));
                activity.findViewById(R.id.relativeDistance).setOnClickListener(new WorkoutDetailsClickListener(activity, 23));
                activity.findViewById(R.id.relativeSteps).setOnClickListener(new WorkoutDetailsClickListener(activity, 24));
                activity.findViewById(R.id.relativeCalories).setOnClickListener(new WorkoutDetailsClickListener(activity, 25));
                activity.findViewById(R.id.relativeHeartAvg).setOnClickListener(new WorkoutDetailsClickListener(activity, 26));
                activity.findViewById(R.id.relativeHeartMin).setOnClickListener(new WorkoutDetailsClickListener(activity, 27));
                activity.findViewById(R.id.relativeHeartMax).setOnClickListener(new WorkoutDetailsClickListener(activity, 28));
                activity.findViewById(R.id.relativeClimb).setOnClickListener(new WorkoutDetailsClickListener(activity, 29));
                // After case 29 the numbering wraps to 0, 1 and 2 for descend, min speed and max
                // speed.
                activity.findViewById(R.id.relativeDescend).setOnClickListener(new WorkoutDetailsClickListener(activity, 0));
                activity.findViewById(R.id.containerMinSpeed).setOnClickListener(new WorkoutDetailsClickListener(activity, 1));
                activity.findViewById(R.id.containerMaxSpeed).setOnClickListener(new WorkoutDetailsClickListener(activity, 2));
                WorkoutDetailsActivity.refreshDetails(activity, activity.findViewById(R.id.workoutDetailsRoot), activity.workout, true);
                // A failure in loadDetails is printed and swallowed, so the listeners and views
                // set above stay in place.
                try {
                    activity.loadDetails();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                WorkoutDetailsActivity activity2 = (WorkoutDetailsActivity) host.arg2;
                // When isDisableUIEffects is true nothing is scheduled and the timer field is left
                // as it was.
                if (!UserPreferences.getInstance(activity2.getApplicationContext()).isDisableUIEffects()) {
                    activity2.timer = new Timer();
                    // The ActivityWrapper task, case 6, first runs 2000 ms after scheduling and
                    // then every 1500 ms on the Timer's background thread.
                    activity2.timer.schedule(new ActivityWrapper(this, 6), 2000L, 1500L);
                    return;
                }
                return;
        }
    }
}
