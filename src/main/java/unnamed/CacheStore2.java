/*
 * Maps a cache key to a file and stores chart data for it.
 */
package unnamed;

import java.io.File;

public interface CacheStore2 {
    File getCacheFile(CacheKey4 cacheKey4);

    void saveCache(CacheKey4 cacheKey4, CycleChartData cycleChartData);
}
