package unnamed;

import com.mc.miband1.ui.StartupActivity;

/**
 * A step of the startup screen after its init thread (DeferredActionTask 28), run on the UI
 * thread. Step 1: the database is ready, so init counts as done. Step 0: the band service could
 * not be started, so no band or init notice will arrive; the screen goes on to the main screen,
 * which starts the service again.
 */
public final class StartupStepTask implements Runnable {
    public final DeferredActionTask owner;
    public final int step;

    public StartupStepTask(DeferredActionTask owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public final void run() {
        StartupActivity activity = (StartupActivity) owner.target;
        activity.pendingDialog = false;
        if (step == 0) {
            activity.bandReady = true;
        }
        activity.initDone = true;
        activity.launchMainWhenReady();
    }
}
