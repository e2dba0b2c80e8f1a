package unnamed;

/**
 * Implemented by classes that hold a Handler for posting work.
 */
public interface HandlerOwner {
}
