package unnamed;

import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

/**
 * The UI steps of the workout details screen's step recalculation (WorkoutDetailsRunnable2 4):
 * 0 once the steps are worked out, 1 once the charts are brought up to date. Both show the
 * screen's summary values again.
 */
public final class WorkoutUiRunnable implements Runnable {
    public final int kind;
    public final WorkoutDetailsRunnable2 owner;

    public WorkoutUiRunnable(WorkoutDetailsRunnable2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        WorkoutDetailsActivity activity = this.owner.activity;
        switch (this.kind) {
            case 0:
                activity.refreshStats();
                return;
            default:
                activity.updateViews();
                return;
        }
    }
}
