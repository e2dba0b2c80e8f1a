package unnamed;

/**
 * Marks a protocol message or its builder. Adds no members.
 */
public interface BaseDiveSession {
}
