package unnamed;

/**
 * Marks a source that settings are read from. Adds no members.
 */
public interface ConfigReader {
}
