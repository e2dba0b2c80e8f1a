package unnamed;

import java.util.Collections;
import java.util.List;

public class ResourceBundle2 {
    public final CacheKey4 key;
    public final List values;
    public final CancellableRequest encoder;

    /**
     * All three arguments must be non-null, or the constructor throws.
     */
    public ResourceBundle2(CacheKey4 key, List<CacheKey4> cacheKeys, CancellableRequest request) {
        ActivityImageUtils.checkNotNullMessage(key, "Argument must not be null");
        this.key = key;
        ActivityImageUtils.checkNotNullMessage(cacheKeys, "Argument must not be null");
        this.values = cacheKeys;
        ActivityImageUtils.checkNotNullMessage(request, "Argument must not be null");
        this.encoder = request;
    }

    /**
     * Uses an empty list of extra keys.
     */
    public ResourceBundle2(CacheKey4 key, CancellableRequest request) {
        this(key, Collections.emptyList(), request);
    }
}
