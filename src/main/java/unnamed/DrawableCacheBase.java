/*
 * A base for drawables loaded by key and kept in memory, whose subclasses supply the loading and
 * target size. Load callbacks store the drawable through putDrawable and then post message 0 to
 * every registered Handler, while failures and cancels post message 1. The memory cache belongs to
 * this object: clearCache empties it, and setSource empties it as well, so drawables from the old
 * source are not served after the source changes.
 */
package unnamed;

import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.ExpirableBitmapDrawable;
import org.osmdroid.util.MapTileIndex;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class DrawableCacheBase implements DrawableLoadListener {
    public CacheValue source;
    public final DrawableCache memoryCache = new DrawableCache();
    /**
     * Registered message targets; the one-argument constructor adds a null entry, which
     * notifyHandlers skips.
     */
    public final LinkedHashSet handlers = new LinkedHashSet();
    public boolean enabled = true;

    public abstract Drawable loadDrawable(long key);

    public abstract int getTargetHeight();

    public abstract int getTargetWidth();

    public DrawableCacheBase(CacheValue source) {
        this(source, null);
    }

    public DrawableCacheBase(CacheValue source, Handler handler) {
        this.handlers.add(handler);
        this.source = source;
    }

    @Override // unnamed.DrawableLoadListener
    public void onLoaded(CacheEntry2 entry, Drawable drawable) {
        long key = entry.key;
        // A fresh load is stored with state -1, so any cached drawable whose state is above -1 is
        // kept instead of being replaced.
        putDrawable(key, drawable, -1);
        notifyHandlers(0);
        if (Configuration.getInstance().isDebugMode()) {
            MapTileIndex.toString(key);
        }
    }

    @Override // unnamed.DrawableLoadListener
    public void onChanged(CacheEntry2 entry, Drawable drawable) {
        long key = entry.key;
        // A changed drawable keeps its own expiry state, so it replaces a cached copy whose state
        // is equal or lower.
        putDrawable(key, drawable, ExpirableBitmapDrawable.getState(drawable));
        notifyHandlers(0);
        if (Configuration.getInstance().isDebugMode()) {
            MapTileIndex.toString(key);
        }
    }

    @Override // unnamed.DrawableLoadListener
    public void onCancel(CacheEntry2 entry) {
        // A cancel is reported to handlers the same way as a failure, with message 1.
        onFailed(entry);
    }

    @Override // unnamed.DrawableLoadListener
    public void onFailed(CacheEntry2 entry) {
        notifyHandlers(1);
        if (Configuration.getInstance().isDebugMode()) {
            MapTileIndex.toString(entry.key);
        }
    }

    public final void clearCache() {
        DrawableCache drawableCache = this.memoryCache;
        // Keys are copied into a LongArraySet before any removal, then the backing entries are emptied
        // as well.
        LongArraySet keyList = new LongArraySet();
        drawableCache.copyKeysInto(keyList);
        for (int i = 0; i < keyList.size; i++) {
            drawableCache.remove(keyList.values[i]);
        }
        drawableCache.cache.clear();
    }

    public void resetCache() {
        clearCache();
        clearCache();
    }

    /**
     * Null drawables are ignored, and a cached drawable with a higher state wins: if the cached
     * state is 2 and the new state is -1, the put returns early. Otherwise the new state is set on
     * the drawable before it is cached.
     */
    public final void putDrawable(long key, Drawable drawable, int state) {
        if (drawable != null) {
            DrawableCache drawableCache = this.memoryCache;
            Drawable cached = drawableCache.getDrawable(key);
            if (cached != null && ExpirableBitmapDrawable.getState(cached) > state) {
                return;
            }
            drawable.setState(new int[]{state});
            drawableCache.put(key, drawable);
        }
    }

    /**
     * If the handler set changes during iteration, the ConcurrentModificationException restarts
     * the loop. After three failed passes, the notification is dropped silently, and handlers
     * already messaged in a failed pass may be messaged again.
     */
    public final void notifyHandlers(int what) {
        // Retries up to three times if the handler set changes while iterating
        for (int i = 0; i < 3; i++) {
            try {
                Iterator it = this.handlers.iterator();
                while (it.hasNext()) {
                    Handler handler = (Handler) it.next();
                    if (handler != null) {
                        handler.sendEmptyMessage(what);
                    }
                }
                return;
            } catch (ConcurrentModificationException ignored) {
            }
        }
    }

    /**
     * The cache is cleared after the swap, so later lookups load from the new source.
     */
    public void setSource(CacheValue source) {
        this.source = source;
        clearCache();
    }
}
