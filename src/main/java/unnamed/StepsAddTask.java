package unnamed;

import com.mc.miband1.ui.main10.health.StepsActivity;

/**
 * Opens the add-steps dialog of the steps screen. Mode 0 is the screen's add button, mode 1 the
 * launch action that asks for it; both open the same dialog.
 */
public final class StepsAddTask implements Runnable {
    public final StepsActivity activity;
    public final int mode;

    public StepsAddTask(StepsActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (activity.contentFragment instanceof StepsFragment) {
            StepsFragment stepsFragment = (StepsFragment) activity.contentFragment;
            new AddStepDialogBuilder(activity, new ChartSelectionListener(stepsFragment)).create().show();
        }
    }
}
