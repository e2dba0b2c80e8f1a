/*
 * Routes one long press to an action picked by caseId, casting target to the type that case
 * expects; every case returns true, so the long press is consumed and no ordinary click follows.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.mc.miband1.ui.QuickNoteActivity;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

public final class LongClickActionListener implements View.OnLongClickListener {
    public final int caseId;
    /**
     * Must match the type the chosen case casts to; a mismatch throws ClassCastException at the
     * long press, not at construction.
     */
    public final Object target;

    public LongClickActionListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (caseId) {
            case 0: {
                // The heart card: a long press starts a measurement, as its measure button does.
                HeartWidgetLoader holder = (HeartWidgetLoader) target;
                HeartWidgetLoader.open(holder.getContext(), holder.listener);
                return true;
            }
            case 1: {
                ((ClickHandler) target).onClick(view);
                return true;
            }
            case 2: {
                ((EditText) target).setText("");
                return true;
            }
            case 3: {
                ((QuickNoteActivity) target).noteEditText.setText("");
                return true;
            }
            case 4: {
                ((ClickAction) target).onClick(view);
                return true;
            }
            case 5: {
                HomeAdapter.BaseViewHolder holder = (HomeAdapter.BaseViewHolder) target;
                WeightFragment.showDialog(holder.getContext(), null);
                return true;
            }
            case 6: {
                WorkoutDetailsActivity activity = (WorkoutDetailsActivity) target;
                activity.editWorkout();
                return true;
            }
            // Any caseId from 7 upward, and any negative one, lands here. The target must then be
            // a WorkoutStartViewHolder.
            default: {
                ((WorkoutStartViewHolder) target).clickListener.onClick(view);
                return true;
            }
        }
    }
}
