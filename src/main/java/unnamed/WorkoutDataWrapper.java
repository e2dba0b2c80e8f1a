package unnamed;

import android.content.DialogInterface;

import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

/**
 * The two buttons of the "steps missing" question of the workout details screen (WorkoutRunnable
 * mode 1). Both mark the workout as asked and save its data off the UI thread (WorkoutActionRunnable
 * 3 for No, 4 for Yes), so the question is not asked again; Yes then computes the steps and
 * refreshes the screen, as an indoor workout does without asking (WorkoutDetailsRunnable2 kind 4).
 */
public final class WorkoutDataWrapper implements DialogInterface.OnClickListener {
    public final int mode;
    public final WorkoutRunnable runnable;

    public WorkoutDataWrapper(WorkoutRunnable runnable, int mode) {
        this.mode = mode;
        this.runnable = runnable;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.mode == 0) {
            new Thread(new WorkoutActionRunnable(this, 3)).start();
            return;
        }
        final WorkoutDetailsActivity activity = (WorkoutDetailsActivity) ((ActivityRef) this.runnable.holder.arg2).activity;
        final WorkoutActionRunnable markAsked = new WorkoutActionRunnable(this, 4);
        new Thread(new Runnable() {
            @Override
            public void run() {
                markAsked.run();
                new WorkoutDetailsRunnable2(activity, 4).run();
            }
        }).start();
    }
}
