package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mc.miband1.ui.workouts.WorkoutNewActivity;

/**
 * Folds or unfolds a section of the new-workout screen (index 0 distance, 1 timer,
 * 2 heart, 3 more). The arrow's tag holds the state, 1 for open; the view that follows the clicked
 * row in its parent is the section body.
 */
public final class ArrowToggleListener implements View.OnClickListener {

    public final WorkoutNewActivity activity;
    public final ImageView arrow;
    public final int index;

    public ArrowToggleListener(WorkoutNewActivity activity, ImageView arrow, int index) {
        this.activity = activity;
        this.arrow = arrow;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        boolean open = Integer.valueOf(1).equals(arrow.getTag());
        arrow.setTag(open ? 0 : 1);
        arrow.setRotation(open ? 180f : 0f);
        if (view.getParent() instanceof ViewGroup) {
            View body = StringUtils.getSiblingView(1, view, (ViewGroup) view.getParent());
            if (body != null) {
                body.setVisibility(open ? View.GONE : View.VISIBLE);
            }
        }
    }
}
