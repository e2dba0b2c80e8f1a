package unnamed;

/**
 * Where a served application runs: the host environment that a server host and its application
 * are built on. StartupHost is the one the app creates.
 */
public interface AppContext {
}
