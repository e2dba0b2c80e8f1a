package unnamed;

import android.content.Context;

/**
 * Refreshes today's step count off the calling thread for AppStateStore.syncSteps: the loader
 * reads the count again, and a count above the one saved before is saved (a higher count saved
 * the same day meanwhile is kept).
 */
public final class StepsSyncRunnable implements Runnable {
    public final AppStateStore store;
    public final StepsLoaderRunnable loader;
    public final int[] steps;
    public final int savedSteps;
    public final Context context;

    public StepsSyncRunnable(AppStateStore store, StepsLoaderRunnable loader, int[] steps, int savedSteps, Context context) {
        this.store = store;
        this.loader = loader;
        this.steps = steps;
        this.savedSteps = savedSteps;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            loader.run();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (steps[0] > savedSteps) {
            store.saveSteps(context, steps[0], true);
        }
    }
}
