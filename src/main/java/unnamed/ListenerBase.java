package unnamed;

/**
 * Common type of the listeners that are handed around by type only.
 */
public interface ListenerBase {
}
