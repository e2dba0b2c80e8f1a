package unnamed;

/**
 * Flags of the multi-instance invalidation service binding. BoundServiceConnection kind 1 reads
 * them; nothing sets them, so they hold 0.
 */
public final class ServiceConstants {
    public static int flags;

    private ServiceConstants() {
    }
}
