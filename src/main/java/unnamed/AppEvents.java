package unnamed;

/**
 * Events that a server host raises on its environment's monitor while it stops.
 */
public final class AppEvents {
    /** Raised with the environment before the server closes its channels and stops. */
    public static final Phase STOPPING = new Phase("ApplicationStopPreparing");

    private AppEvents() {
    }
}
