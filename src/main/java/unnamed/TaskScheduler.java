package unnamed;

/**
 * Marker for the executors that background work is handed to.
 */
public interface TaskScheduler {
}
