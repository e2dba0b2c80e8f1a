package unnamed;

/**
 * Told when the weak-reference cache (HttpEventListener) lets go of a resource whose last
 * reference was cleared, so that it can keep it elsewhere.
 */
public interface ResourceReleaseListener {
    void onResourceReleased(CacheKey4 key, CachedResource resource);
}
