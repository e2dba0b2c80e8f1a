package unnamed;

/**
 * Owner handed to the tile archive sources: it identifies who opened them (ContextHolder2 holds
 * the app context).
 */
public interface ArchiveKey {
}
