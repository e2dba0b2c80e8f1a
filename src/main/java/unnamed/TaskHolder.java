package unnamed;

/**
 * A pending change that ActionRunnable6 (kind 16) applies on the main thread with the flag false.
 */
public interface TaskHolder {
    void apply(boolean flag);
}
