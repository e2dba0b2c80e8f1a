package unnamed;

/**
 * A sequence that can give the part of itself from or up to a count directly (subsequence); the
 * empty sequence gives itself.
 */
public interface ElementSource {
    IterableProvider subsequence(int count);
}
