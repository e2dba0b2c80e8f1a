/*
 * Holds an insertion-ordered map as a public field on top of BaseCache.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CacheMapHolder extends BaseCache {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
