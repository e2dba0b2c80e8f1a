/*
 * Tile drawable cache that fetches missing tiles through an ordered chain of ThreadedLoader
 * providers. loadDrawable records a key in requests with state 0 and dispatches a CacheEntry2
 * carrying the providers; dispatch hands it to the next eligible loader. Loader callbacks return
 * through onChanged, onLoaded, onFailed and onCancel, which either try the next loader or end the
 * request. A key stays in requests from its first load until it loads, is cancelled or runs out of
 * loaders, and accept reports that. requests and providers are each guarded by synchronizing on
 * themselves.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.osmdroid.tileprovider.ExpirableBitmapDrawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class TileDrawableCache extends DrawableCacheBase implements TimestampFilter {

    // Request state per key: 0 while pending, 1 once a drawable was delivered
    public final HashMap requests;
    /**
     * Released in resetCache, which also clears the holder's context.
     */
    public ArchiveKey listener;

    /**
     * Loaders in priority order; each new entry walks this list.
     */
    public final ArrayList<ThreadedLoader> providers;

    public TileDrawableCache(CacheValue cacheValue, ArchiveKey cacheContext, ThreadedLoader[] loaders) {
        super(cacheValue);
        this.requests = new HashMap();
        this.listener = cacheContext;
        this.providers = new ArrayList();
        Collections.addAll(this.providers, loaders);
    }

    public final void removeRequest(long key) {
        synchronized (this.requests) {
            this.requests.remove(Long.valueOf(key));
        }
    }

    public final void dispatch(CacheEntry2 entry) {
        ThreadedLoader threadedLoader;
        boolean notProvided = false;
        boolean skipLoader = false;
        boolean outOfRange = false;
        // Advance to the next loader that is registered, usable and covers the entry's zoom level
        do {
            List list = entry.loaders;
            // entry.position is a cursor into the entry's loader list, so each call resumes after
            // the last loader tried and no loader gets the same entry twice.
            if (list == null || entry.position >= list.size()) {
                threadedLoader = null;
            } else {
                List list2 = entry.loaders;
                int i = entry.position;
                entry.position = i + 1;
                threadedLoader = (ThreadedLoader) list2.get(i);
            }
            if (threadedLoader != null) {
                notProvided = !this.providers.contains(threadedLoader);
                skipLoader = !this.enabled && threadedLoader.isEnabled();
                // The zoom level is the upper 6 bits of the key, so key 3L << 58 gives zoom 3. A
                // loader is passed over when the zoom is outside its min to max levels.
                int zoom = (int) (entry.key >> 58);
                outOfRange = zoom > threadedLoader.getMaxLevel() || zoom < threadedLoader.getMinLevel();
            }
        } while (threadedLoader != null && (notProvided || skipLoader || outOfRange));
        if (threadedLoader != null) {
            threadedLoader.submit(entry);
            return;
        }
        // With no loader left, failure is reported only if the state is still 0, meaning no loader
        // delivered a drawable. A key already at 1 ends silently, and the key is removed either
        // way.
        Integer num;
        synchronized (this.requests) {
            num = (Integer) this.requests.get(Long.valueOf(entry.key));
        }
        if (num != null && num.intValue() == 0) {
            super.onFailed(entry);
        }
        removeRequest(entry.key);
    }

    /**
     * Cancellation ends the chain immediately: failure is reported and the key dropped without
     * trying further loaders.
     */
    @Override // unnamed.CacheChangeAdapter, unnamed.TaskCallback
    public final void onCancel(CacheEntry2 entry) {
        super.onFailed(entry);
        removeRequest(entry.key);
    }

    /**
     * A delivered drawable marks the key 1 and still passes the entry to the next loader, so later
     * loaders can still deliver while a final failure is no longer reported.
     */
    @Override // unnamed.DrawableCacheBase, unnamed.CacheChangeAdapter
    public final void onChanged(CacheEntry2 entry, Drawable drawable) {
        super.onChanged(entry, drawable);
        synchronized (this.requests) {
            this.requests.put(Long.valueOf(entry.key), 1);
        }
        dispatch(entry);
    }

    /**
     * A final load ends the request by removing its key.
     */
    @Override // unnamed.DrawableCacheBase, unnamed.CacheChangeAdapter
    public final void onLoaded(CacheEntry2 entry, Drawable drawable) {
        super.onLoaded(entry, drawable);
        removeRequest(entry.key);
    }

    /**
     * Does not report upward; a loader failure just moves on, and failure surfaces only from
     * dispatch once the chain is exhausted.
     */
    @Override // unnamed.CacheChangeAdapter, unnamed.TaskCallback
    public final void onFailed(CacheEntry2 entry) {
        dispatch(entry);
    }

    /**
     * True while the key has a pending or partly delivered request.
     */
    @Override // unnamed.TimestampFilter
    public final boolean accept(long key) {
        boolean zContainsKey;
        synchronized (this.requests) {
            zContainsKey = this.requests.containsKey(Long.valueOf(key));
        }
        return zContainsKey;
    }

    /**
     * Shuts down every loader, drops all request states and detaches the context holder before the
     * base reset. A late failure for a cleared key then reports nothing, because dispatch finds no
     * state for it.
     */
    @Override // unnamed.DrawableCacheBase
    public void resetCache() {
        synchronized (this.providers) {
            Iterator it = this.providers.iterator();
            while (it.hasNext()) {
                ((ThreadedLoader) it.next()).shutdown();
            }
        }
        synchronized (this.requests) {
            this.requests.clear();
        }
        ArchiveKey cacheContext = this.listener;
        if (cacheContext != null) {
            ((ContextHolder2) cacheContext).context = null;
            this.listener = null;
        }
        super.resetCache();
    }

    /**
     * Returns the memory-cached drawable at once, even when it is about to be refetched.
     */
    @Override // unnamed.DrawableCacheBase
    public final Drawable loadDrawable(long key) {
        Drawable drawableA = this.memoryCache.getDrawable(key);
        // A fetch starts when nothing is cached, or when the cached drawable's expirable state is
        // not -1 and shouldRetry(key) is false. A key already in requests blocks a duplicate
        // fetch.
        if (drawableA == null || (ExpirableBitmapDrawable.getState(drawableA) != -1 && !shouldRetry(key))) {
            synchronized (this.requests) {
                if (this.requests.containsKey(Long.valueOf(key))) {
                    return drawableA;
                }
                this.requests.put(Long.valueOf(key), 0);
            }
            dispatch(new CacheEntry2(key, this.providers, this));
        }
        return drawableA;
    }

    /**
     * Highest max level across providers, or 0 with none; for example, max levels 18 and 20 give
     * 20.
     */
    @Override // unnamed.DrawableCacheBase
    public final int getTargetWidth() {
        int maxLevel;
        int maxLevel2 = 0;
        synchronized (this.providers) {
            for (ThreadedLoader loader : (ArrayList<ThreadedLoader>) this.providers) {
                if (loader.getMaxLevel() > maxLevel2 && (maxLevel = loader.getMaxLevel()) > Integer.MIN_VALUE) {
                    maxLevel2 = maxLevel;
                }
            }
        }
        return maxLevel2;
    }

    /**
     * Lowest min level across providers, starting from MercatorProjection.maxZoom, which is
     * returned when there are no providers; for example, min levels 2 and 5 give 2.
     */
    @Override // unnamed.DrawableCacheBase
    public final int getTargetHeight() {
        int minLevel;
        int minLevel2 = MercatorProjection.maxZoom;
        synchronized (this.providers) {
            for (ThreadedLoader loader : (ArrayList<ThreadedLoader>) this.providers) {
                if (loader.getMinLevel() < minLevel2 && (minLevel = loader.getMinLevel()) < minLevel2) {
                    minLevel2 = minLevel;
                }
            }
        }
        return minLevel2;
    }

    /**
     * The base cache takes the new source before any loader does.
     */
    @Override // unnamed.DrawableCacheBase, unnamed.Resource
    public final void setSource(CacheValue cacheValue) {
        super.setSource(cacheValue);
        synchronized (this.providers) {
            for (ThreadedLoader loader : (ArrayList<ThreadedLoader>) this.providers) {
                // The cache is cleared after each loader receives the new source, once per loader.
                loader.deliverResult(cacheValue);
                clearCache();
            }
        }
    }

    /**
     * Overridable hook: returning true would keep a cached drawable whose state is not -1 instead
     * of refetching it.
     */
    public boolean shouldRetry(long key) {
        return false;
    }
}
