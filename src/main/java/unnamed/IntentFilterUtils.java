package unnamed;

import android.content.IntentFilter;

/**
 * Helpers for building intent filters.
 */
public final class IntentFilterUtils {

    private IntentFilterUtils() {
    }

    /** Adds each action, in order, to the filter. */
    public static void addActions(IntentFilter filter, String... actions) {
        for (String action : actions) {
            filter.addAction(action);
        }
    }
}
