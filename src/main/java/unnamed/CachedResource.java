package unnamed;

/**
 * A resource of the weak-reference cache (HttpEventListener) together with its key and the
 * listener that is told when the cache lets go of it. isCacheable says whether the resource may
 * be kept after its last reference is cleared; isRecyclable whether it may be recycled then.
 */
public final class CachedResource {
    public final ValueHolder5 resource;
    public final boolean isCacheable;
    public final boolean isRecyclable;
    public final CacheKey4 key;
    public final ResourceReleaseListener listener;

    public CachedResource(ValueHolder5 resource, boolean isCacheable, boolean isRecyclable, CacheKey4 key, ResourceReleaseListener listener) {
        this.resource = resource;
        this.isCacheable = isCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }
}
