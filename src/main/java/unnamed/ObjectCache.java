/*
 * Holds one process-wide ConcurrentHashMap that every caller shares, with no per-instance state.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ObjectCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
