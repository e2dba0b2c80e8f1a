package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.workouts.WorkoutNewManualActivity;

/**
 * OK of the date range dialog of a manual workout (kind 0): the dialog has already written the
 * chosen range into the activity's own start and end dates, so their labels are shown again.
 */
public final class WorkoutDateRangeListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public WorkoutDateRangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            default: {
                WorkoutNewManualActivity activity = ((WorkoutNewClickListener2) this.owner).activity;
                activity.updateDateTimeLabels();
            }
        }
    }
}
