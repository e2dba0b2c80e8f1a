/*
 * Weak reference that the garbage collector enqueues on the given queue once the CachedResource is
 * collected. The key, the cacheable flag and the optional strong resource are copied at
 * construction, so they stay readable after the referent is cleared.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Weakly references a CachedResource. It may also hold its resource strongly, so the resource
 * outlives the cleared referent.
 */
public final class ResourceWeakReference extends WeakReference {
    public final CacheKey4 key;

    public ValueHolder5 resource;

    public final boolean isCacheable;

    public ResourceWeakReference(
            CacheKey4 key,
            CachedResource referent,
            ReferenceQueue queue,
            boolean isActiveResourceRetentionAllowed) {

        super(referent, queue);
        Preconditions.checkNotNull(key, "Argument must not be null");
        this.key = key;
        ValueHolder5 retained;
        // The resource is retained only when the referent is cacheable and retention is allowed,
        // and in that case it must be non-null; otherwise the field is null.
        if (referent.isCacheable && isActiveResourceRetentionAllowed) {
            retained = referent.resource;
            Preconditions.checkNotNull(retained, "Argument must not be null");
        } else {
            retained = null;
        }
        resource = retained;
        isCacheable = referent.isCacheable;
    }
}
