package unnamed;

/**
 * The outcome of a permission check as the dispatchers read it from ActionCallback (TaskDispatcher3
 * submit): whether any of the checked items is still active.
 */
public interface ActiveItemReport {
    boolean hasActiveItem();
}
