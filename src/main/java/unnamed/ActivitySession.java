package unnamed;

/**
 * A class declaration in the reflected type model.
 */
public interface ActivitySession {
}
