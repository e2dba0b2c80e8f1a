/*
 * Forwards a click on a child view to the exercise row's itemView, so the row's own click handling
 * runs for either view.
 */
package unnamed;

import android.view.View;

public final class ViewClickForwarder2 implements View.OnClickListener {
    public final WorkoutsFragment3.ExerciseAdapter.ExerciseViewHolder holder;

    public ViewClickForwarder2(WorkoutsFragment3.ExerciseAdapter.ExerciseViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.itemView.performClick();
    }
}
