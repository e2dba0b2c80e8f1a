package unnamed;

import java.util.Timer;

/**
 * Small task helpers: cancel stops a timer's scheduled work and does nothing for a timer that was
 * never started (null).
 */
public final class TaskUtils {

    private TaskUtils() {
    }

    public static void cancel(Timer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }
}
