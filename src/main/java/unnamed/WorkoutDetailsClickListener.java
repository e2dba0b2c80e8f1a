/*
 * Shows an info popup for a stat on the workout details screen, anchored to that stat's text view.
 * Kind 0 explains descent, kind 1 minimum speed, and any other kind maximum speed. Every kind
 * passes two trailing nulls to showInfoPopup.
 */
package unnamed;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

public final class WorkoutDetailsClickListener implements View.OnClickListener {

    public final int kind;
    public final WorkoutDetailsActivity activity;

    public WorkoutDetailsClickListener(WorkoutDetailsActivity workoutDetailsActivity, int kind) {
        this.kind = kind;
        this.activity = workoutDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                String string = this.activity.getString(R.string.downhill);
                // findViewById gives null when the id is not in the current layout, and the popup
                // then receives a null anchor.
                View view2 = this.activity.findViewById(R.id.textViewDescend);
                this.activity.showInfoPopup(string, view2, null, null);
                break;
            }
            case 1: {
                String string = this.activity.getString(R.string.speed_min);
                View view3 = this.activity.findViewById(R.id.textViewMinSpeed);
                this.activity.showInfoPopup(string, view3, null, null);
                break;
            }
            // Catches every kind other than 0 and 1.
            default: {
                String string = this.activity.getString(R.string.speed_max);
                View view4 = this.activity.findViewById(R.id.textViewMaxSpeed);
                this.activity.showInfoPopup(string, view4, null, null);
            }
        }
    }
}
