package unnamed;

import com.mc.miband1.model.UserPreferences;

/**
 * The UI-thread step that GoogleFitRunnable hands a stored value to (kinds 10 and 11). Nothing in
 * the checkout creates GoogleFitRunnable and the step is not in the checkout, so it holds what it
 * is given and its kinds do nothing.
 */
public final class TimeoutTask implements Runnable {
    public final GoogleFitRunnable owner;
    public final UserPreferences preferences;
    public final long value;
    public final int kind;

    public TimeoutTask(GoogleFitRunnable owner, UserPreferences preferences, long value, int kind) {
        this.owner = owner;
        this.preferences = preferences;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
