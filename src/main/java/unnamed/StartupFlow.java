package unnamed;

import com.mc.miband1.ui.StartupActivity;

/**
 * Hands the steps that the startup screen's init thread decides on to the screen: each step runs
 * on the screen's UI thread, and only while the screen is still alive.
 */
public final class StartupFlow {
    private StartupFlow() {
    }

    public static void continueStartup(StartupActivity activity, Runnable step) {
        UiFormatter.runOnActivityUiIfAlive(activity, step);
    }
}
