/*
 * Receives selections from a picker on the workout start screen. Type 0 stores the choice as the
 * workout mode; any other type stores it as the button action and shows the timer button for one
 * selected type only.
 */
package unnamed;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.tasker.TaskerWorkoutStartActivity;

public final class WorkoutTypeListener
    extends BaseEventListener
{

    public final int type;
    public final TaskerWorkoutStartActivity activity;

    public WorkoutTypeListener(TaskerWorkoutStartActivity taskerworkoutstartactivity, int i)
    {
        super();
        type = i;

        activity = taskerworkoutstartactivity;
    }

    @Override
    public final void onSelected(Selectable selectable)
    {
        switch (type)
        {
            case 0 :
                activity.workoutMode = selectable.getType();
                return;
        }
        activity.buttonAction = selectable.getType();
        int selectedType = selectable.getType();
        View view = activity.findViewById(R.id.buttonTimerWorkoutButton);
        // Only workout type 42 offers the timer button
        if (selectedType == 42)
        {
            // 0 is View.VISIBLE and the 8 below is View.GONE, so other selections also free the
            // button's space.
            view.setVisibility(0);
            return;
        } else
        {
            view.setVisibility(8);
            return;
        }
    }
}
