package unnamed;

/**
 * Marks the holder of the user's settings. Adds no members.
 */
public interface ConfigProvider {
}
