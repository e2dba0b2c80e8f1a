/*
 * Keeps one BackoffTimer per string key in a map, synchronizing on that map for every read and
 * write. schedule creates a timer from the delay steps on the first call for a key and advances it
 * on later calls; cancel removes it.
 */
package unnamed;

import java.util.HashMap;

public class BackoffScheduler {
    /**
     * Delay steps in milliseconds, running from 5 seconds up to 5 minutes.
     */
    public static final long[] DEFAULT_DELAYS = {5000, 15000, 60000, 120000, 300000};
    /**
     * Holds the same array object as DEFAULT_DELAYS, not a copy.
     */
    public final long[] delays = DEFAULT_DELAYS;
    public final HashMap<String, BackoffTimer> tasks = new HashMap<>();

    public final void schedule(String key) {
        BackoffTimer task;
        synchronized (tasks) {
            task = (BackoffTimer) tasks.get(key);
        }
        if (task == null) {
            BackoffTimer newTask = new BackoffTimer(delays);
            synchronized (tasks) {
                tasks.put(key, newTask);
            }
        } else {
            task.advance();
        }
    }

    public final void cancel(String key) {
        synchronized (tasks) {
            tasks.remove(key);
        }
    }
}
