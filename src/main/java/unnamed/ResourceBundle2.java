/*
 * Groups a key, a list of further keys and a request. Glide's Preconditions rejects a null for any
 * of the three at construction.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;

import java.util.Collections;
import java.util.List;

public class ResourceBundle2 {
    public final CacheKey4 key;
    public final List values;
    public final CancellableRequest encoder;

    public ResourceBundle2(CacheKey4 key, List<CacheKey4> cacheKeys, CancellableRequest request) {
        Preconditions.checkNotNull(key, "Argument must not be null");
        this.key = key;
        Preconditions.checkNotNull(cacheKeys, "Argument must not be null");
        this.values = cacheKeys;
        Preconditions.checkNotNull(request, "Argument must not be null");
        this.encoder = request;
    }

    public ResourceBundle2(CacheKey4 key, CancellableRequest request) {
        // The two-argument form supplies an empty, immutable list of extra keys.
        this(key, Collections.emptyList(), request);
    }
}
