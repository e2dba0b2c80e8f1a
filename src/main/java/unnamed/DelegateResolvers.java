/*
 * Builds six DelegateResolver instances once, when the class loads, and keeps them in static
 * fields so that every lookup of a state reuses the same object.
 */
package unnamed;

/**
 * The shared resolver of each connection state.
 */
public final class DelegateResolvers {
    public static final DelegateResolver created = new DelegateResolver(ConnectionState.CREATED);
    public static final DelegateResolver ready = new DelegateResolver(ConnectionState.READY);
    public static final DelegateResolver running = new DelegateResolver(ConnectionState.RUNNING);
    public static final DelegateResolver readyForDriverCompletion = new DelegateResolver(ConnectionState.READY_FOR_DRIVER_COMPLETION);
    public static final DelegateResolver cancelling = new DelegateResolver(ConnectionState.CANCELLING);
    public static final DelegateResolver cancelled = new DelegateResolver(ConnectionState.CANCELLED);

    /**
     * The private constructor means no instance can be made; only the static fields are used.
     */
    private DelegateResolvers() {
    }
}
