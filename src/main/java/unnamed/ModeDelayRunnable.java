package unnamed;

import android.content.Context;

import com.mc.miband1.model.UserPreferences;

// Runs 1400 ms after a button action broadcast a mode change (AudioPlayerStatus). Its sibling
// ThrottledCall falls back to a media command at that point, but which fallback a mode has is not
// in the checkout (the mode broadcasts are hidden), so it holds what it is given and does nothing.
public final class ModeDelayRunnable implements Runnable {
    public final AudioPlayerStatus owner;
    public final UserPreferences preferences;
    public final Context context;
    public final int mode;

    public ModeDelayRunnable(AudioPlayerStatus owner, UserPreferences preferences, Context context, int mode) {
        this.owner = owner;
        this.preferences = preferences;
        this.context = context;
        this.mode = mode;
    }

    public ModeDelayRunnable(AudioPlayerStatus owner, UserPreferences preferences, Context context) {
        this(owner, preferences, context, -1);
    }

    @Override
    public final void run() {
    }
}
