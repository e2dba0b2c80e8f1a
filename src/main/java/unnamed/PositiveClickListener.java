package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.MainAppActivity;

/**
 * OK on the notice that the band stopped answering during a workout: the workout is ended.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final MainAppActivity activity;

    public PositiveClickListener(MainAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.stopWorkout();
    }
}
