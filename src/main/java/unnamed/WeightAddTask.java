package unnamed;

import com.mc.miband1.ui.main10.health.WeightActivity;

/**
 * Opens the add-weight dialog of the weight screen. Mode 0 is the screen's add button, mode 1
 * the launch action that asks for it; both open the same dialog.
 */
public final class WeightAddTask implements Runnable {
    public final WeightActivity activity;
    public final int mode;

    public WeightAddTask(WeightActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        WeightFragment.showDialog(activity, null);
    }
}
