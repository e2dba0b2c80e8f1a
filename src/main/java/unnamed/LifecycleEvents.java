package unnamed;

/**
 * Events that StartupHost raises with the application while it starts it: EVENT_START before
 * the application's modules run, EVENT_STOP once they have run and the start is over.
 */
public final class LifecycleEvents {
    public static final Phase EVENT_START = new Phase("ApplicationStarting");
    public static final Phase EVENT_STOP = new Phase("ApplicationStarted");

    private LifecycleEvents() {
    }
}
