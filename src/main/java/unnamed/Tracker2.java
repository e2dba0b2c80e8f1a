package unnamed;

/**
 * A value computed on first use and kept afterwards.
 */
public interface Tracker2 {

    Object getValue();

    boolean isInitialized();
}
