/*
 * Runs one of two actions on a SleepActivity, chosen by action: 0 opens a sleep time dialog for
 * the day shown by the content fragment, and any other value toggles the settings panel.
 */
package unnamed;

import android.content.Context;

import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.ui.main10.health.SleepActivity;

public final class SleepActivityTask implements Runnable {

    public final SleepActivity activity;
    public final int action;

    public SleepActivityTask(SleepActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        SleepActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // contentFragment must be a SleepFragment, or the cast throws ClassCastException.
                SleepFragment fragment = (SleepFragment) activity.contentFragment;

                Context context = fragment.getContext();
                SleepDayData sleepData = fragment.sleepData;

                // Without a context, such as when the fragment is detached, no dialog is shown.
                if (context != null) {
                    long now = BundleFactory.currentTime();
                    // With no sleep data loaded, the dialog falls back to the current time.
                    long dayDate = sleepData != null ? sleepData.getDayDate() : now;

                    SleepTimeDialogBuilder dialog = new SleepTimeDialogBuilder(context, dayDate);
                    dialog.create().show();
                }
                break;

            default:
                activity.toggleSettingsPanel();
        }
    }
}
