package unnamed;

/**
 * The dispatchers that coroutines run on when their context names none (Dispatchers): DEFAULT is
 * the shared worker pool.
 */
public final class DispatcherHolder {
    public static final EmptyContext2 DEFAULT = EmptyContext2.INSTANCE;

    private DispatcherHolder() {
    }
}
