package unnamed;

/**
 * A job's state that is not yet complete: whether it is active, and the list of listener nodes it
 * holds (null when it holds none).
 */
public interface ActiveStateProvider {
    boolean isActive();

    Object getList();
}
