package unnamed;

/**
 * Receives the outcome of a server call (ValidateServerTask reads the callback's fields).
 */
public interface ServerCallback {
}
