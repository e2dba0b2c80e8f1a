package unnamed;

/**
 * Handle that a SourceProvider supplies; nothing reads a member of it.
 */
public interface SourceHandle {
}
