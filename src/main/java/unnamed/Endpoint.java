package unnamed;

/**
 * A place where a server listens for connections; ServerAddress gives its host and port.
 */
public interface Endpoint {
}
