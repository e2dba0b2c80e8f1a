package unnamed;

/**
 * A handle whose dispose releases what it holds (a listener, a scheduled task, a child link).
 */
public interface Cancelable {
    void dispose();
}
