/*
 * Thread-shared map from long ids to Drawables. Every read and write of the map is synchronized on
 * the map itself. Removed drawables are handed to the bitmap pool, and the size limit comes from
 * the osmdroid tile cache count unless a value is given.
 */
package unnamed;

import org.osmdroid.config.Configuration;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;

public class DrawableCache {
    public final HashMap<Long, Drawable> cache;
    public final TilePreloader trimmer;
    public final TileGrid lruBucket;
    public final PredicateList pool;
    public final LongArraySet keyList;
    public final ArrayList listeners;
    public final ArrayList pendingEntries;
    public int maxSize;

    public DrawableCache() {
        // Uses osmdroid's configured map tile cache count as the size limit.
        this(Configuration.getInstance().getCacheMapTileCount());
    }

    public DrawableCache(int maxSize) {
        cache = new HashMap<>();
        lruBucket = new TileGrid();
        pool = new PredicateList();
        keyList = new LongArraySet();
        listeners = new ArrayList<>();
        pendingEntries = new ArrayList<>();

        // maxSize is still 0 here, so any positive argument is taken and zero or a negative leaves
        // it at 0.
        if (this.maxSize < maxSize) {
            this.maxSize = maxSize;
        }

        // Created last, after every collection exists, because it receives this instance.
        trimmer = new TilePreloader(this);
    }

    public final Drawable getDrawable(long id) {
        synchronized (cache) {
            return cache.get(id);
        }
    }

    public final void copyKeysInto(LongArraySet dest) {
        synchronized (cache) {
            dest.ensureCapacity(cache.size());
            // dest is overwritten, not appended to: its size is reset and then filled with the
            // current keys in map order.
            dest.size = 0;

            for (long key : cache.keySet()) {
                dest.ensureCapacity(dest.size + 1);
                dest.values[dest.size++] = key;
            }
        }
    }

    public final void put(long id, Drawable drawable) {
        // Null is never stored, so a null from getDrawable always means the id is absent.
        if (drawable == null) {
            return;
        }

        synchronized (cache) {
            cache.put(id, drawable);
        }
    }

    public final void remove(long id) {
        Drawable drawable;
        synchronized (cache) {
            drawable = cache.remove(id);
        }
        // Recycling happens outside the lock so other threads are not blocked; the drawable is
        // null when the id was absent.
        BitmapPool.INSTANCE.recycle(drawable);
    }

}
