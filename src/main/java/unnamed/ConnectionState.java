package unnamed;

/**
 * The states that CommonUtils.resolveDispatcher tells apart.
 */
public enum ConnectionState {
    CREATED,
    READY,
    RUNNING,
    READY_FOR_DRIVER_COMPLETION,
    CANCELLING,
    CANCELLED
}
