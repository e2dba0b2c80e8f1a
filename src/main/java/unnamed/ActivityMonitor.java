package unnamed;

/**
 * The app's record of the user's last activity with the band: sending the band a text
 * (BackgroundTask 3) starts its idle time over.
 */
public final class ActivityMonitor {
    public static final ActivityMonitor INSTANCE = new ActivityMonitor();

    public final IdleTimer idleTimer = new IdleTimer();

    private ActivityMonitor() {
    }

    /**
     * Time since the last activity: reset starts it over.
     */
    public static final class IdleTimer {
        public volatile long lastActivityTime = System.currentTimeMillis();

        public final void reset() {
            this.lastActivityTime = System.currentTimeMillis();
        }
    }
}
