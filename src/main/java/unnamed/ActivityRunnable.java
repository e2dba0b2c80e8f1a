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
        if (this.mode != 0)
            ComponentActivity.b0(this.activity);
        else {
            int unused = ComponentActivity.f;
            this.activity.invalidateMenu();
        }
    }

}
