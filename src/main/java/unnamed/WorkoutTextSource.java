/*
 * Supplies the text of a preference item for one of several workout screens, selected by kind. The
 * constructor stores the screen object and the kind; getValue casts target to the class that kind
 * expects and reads its text, and isHintMode reports whether that text is only a placeholder. A
 * kind that does not match target's type fails with ClassCastException.
 */
package unnamed;

import android.text.TextUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.tasker.TaskerWorkoutStartActivity;
import com.mc.miband1.ui.tasker.TaskerWorkoutStopActivity;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;
import com.mc.miband1.ui.workouts.WorkoutEditActivity;

public final class WorkoutTextSource extends BasePreferenceItem {
    /**
     * For kinds 0 and 1, an ActionListener wrapping the start or stop activity; for any other
     * kind, the activity itself.
     */
    public final Object target;

    public final int kind;

    public WorkoutTextSource(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kinds 0 and 1 return the password field of the activity held inside the ActionListener, kind
     * 2 returns the workout note, and any other kind returns the workout's full title.
     */
    @Override
    public final String getValue() {
        switch (this.kind) {
            case 0 -> {
                TaskerWorkoutStartActivity taskerWorkoutStartActivity = (TaskerWorkoutStartActivity) ((ActionListener) target).target;
                return taskerWorkoutStartActivity.password;
            }
            case 1 -> {
                TaskerWorkoutStopActivity taskerWorkoutStopActivity = (TaskerWorkoutStopActivity) ((ActionListener) target).target;
                return taskerWorkoutStopActivity.password;
            }
            case 2 -> {
                WorkoutDetailsActivity workoutDetailsActivity = (WorkoutDetailsActivity) target;
                return workoutDetailsActivity.workout.getWorkoutData(workoutDetailsActivity.getApplicationContext()).getNote();
            }
            default -> {
                WorkoutEditActivity workoutEditActivity = (WorkoutEditActivity) target;
                String fullTitle = workoutEditActivity.workout.getFullTitle(workoutEditActivity, false);
                // An empty or null full title falls back to the workout_details string, so the
                // item never shows a blank label.
                return TextUtils.isEmpty(fullTitle) ? workoutEditActivity.getResources().getString(R.string.workout_details) : fullTitle;
            }
        }
    }

    /**
     * True only for the edit screen when the workout's own title is empty, which is when getValue
     * may be showing the workout_details fallback.
     */
    @Override
    public final boolean isHintMode() {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                return false;
            default:
                WorkoutEditActivity workoutEditActivity = (WorkoutEditActivity) target;
                return TextUtils.isEmpty(workoutEditActivity.workout.getTitle());
        }
    }
}
