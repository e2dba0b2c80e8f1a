package unnamed;

/**
 * An owner that FilterFunction index 15 makes a fresh CacheMapHolder for. The function calls no
 * member of it.
 */
public interface CacheOwner {
}
