package unnamed;

import androidx.activity.ComponentActivity;

public final class ActivityRunnable implements Runnable {
    public final int mode;
    public final ComponentActivity activity;

    public ActivityRunnable(ComponentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Kind 1 is the activity's fallback back action: the framework's default, which finishes it.
        if (this.mode != 0)
            this.activity.finishAfterTransition();
        else {
            this.activity.invalidateMenu();
        }
    }

}
