package unnamed;

import java.util.TimerTask;

/**
 * Kind 3: the once-a-second tick of WorkoutsFragment2's running workout panel (startWorkoutTimer);
 * each tick refreshes the elapsed time on the fragment's UI thread, as WorkoutsFragment3's timer
 * refreshes its duration.
 */
public final class RepeatingTask extends TimerTask {
    public final int kind;
    public final WorkoutsFragment2 fragment;

    public RepeatingTask(WorkoutsFragment2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        WorkoutsFragment2 fragment = this.fragment;
        UiFormatter.runOnFragmentUi(fragment, fragment::updateElapsedTime);
    }
}
