/*
 * Loads keyed items on a fixed pool of worker threads and reports each outcome through the item's
 * own callback. submit puts an entry in the pending map and queues a task from createTask. Each
 * task claims pending keys that are not in working, loads them outside the lock, removes them from
 * both maps and calls onFailed, onChanged or onLoaded. The pending and working maps are shared by
 * all tasks and guarded by lock. Subclasses supply loadDrawable, the accepted level range, the
 * thread name and the other abstract hooks.
 */
package unnamed;

import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.ExpirableBitmapDrawable;
import org.osmdroid.util.MapTileIndex;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public abstract class ThreadedLoader {

    public final ExecutorService executor;

    /**
     * Keys currently claimed by a task, mapped to their entries; other tasks skip a key while it
     * is here, until remove drops it.
     */
    public final HashMap working;

    /**
     * Entries waiting to load, keyed by tile index; built with this loader and the values
     * maxWorkingSetSize + 2 and maxWorkingSetSize.
     */
    public final LruMap2 pending;

    /**
     * Guards pending and working together, so that scanning, claiming and removing a key stay
     * consistent across tasks.
     */
    public final Object lock = new Object();

    public ThreadedLoader(int concurrency, int maxWorkingSetSize) {
        // The thread count is capped at the working-set size: concurrency 8 with maxWorkingSetSize
        // 40 gives 8 threads, and 8 with 4 gives 4.
        int numberOfThreads = concurrency < maxWorkingSetSize ? concurrency : maxWorkingSetSize;
        executor = Executors.newFixedThreadPool(numberOfThreads, new NamedThreadFactory(5, getThreadName()));
        working = new HashMap<>();
        pending = new LruMap2(this, maxWorkingSetSize + 2, maxWorkingSetSize);
    }

    public final void clearAll() {
        synchronized (lock) {
            // Drops queued and claimed keys. A task already loading still reports, because it
            // holds its entry outside the maps.
            pending.clear();
            working.clear();
        }
    }

    public void shutdown() {
        clearAll();
        // The maps are cleared before shutdown, so queued tasks find nothing pending and exit;
        // later submits return early.
        executor.shutdown();
    }

    public abstract void deliverResult(CacheValue value);

    public abstract LoaderTask createTask();

    public abstract boolean isEnabled();

    public abstract int getMaxLevel();

    public abstract int getMinLevel();

    public abstract String getThreadName();

    public final void submit(CacheEntry2 entry) {
        if (executor.isShutdown()) {
            return;
        }
        synchronized (lock) {
            boolean shouldLog = Configuration.getInstance().isDebugTileProviders();
            if (shouldLog) {
                MapTileIndex.toString(entry.key);
                pending.containsKey(entry.key);
            }
            pending.put(entry.key, entry);
        }
        try {
            // Every submit queues one task, but a task drains all free pending keys, so extra
            // tasks find nothing and exit at once. A rejected task is ignored and its entry waits
            // for another task.
            executor.execute(createTask());
        } catch (RejectedExecutionException e) {
        }
    }

    public final void remove(long idx) {
        synchronized (lock) {
            boolean shouldLog = Configuration.getInstance().isDebugTileProviders();
            if (shouldLog) {
                MapTileIndex.toString(idx);
            }
            pending.remove(Long.valueOf(idx));
            // Removing a key from both maps frees it, so a later submit loads it again.
            working.remove(Long.valueOf(idx));
        }
    }

    public abstract class LoaderTask implements Runnable {
        public abstract Drawable loadDrawable(long idx) throws LoadException;

        /**
         * Levels outside getMinLevel to getMaxLevel give null, which run reports as a failure.
         */
        public final Drawable loadInRange(long idx) throws LoadException {
            // the level is kept in the top bits of the index
            int level = (int) (idx >> 58);
            if (level >= getMinLevel() && level <= getMaxLevel()) {
                return loadDrawable(idx);
            } else {
                return null;
            }
        }

        public void deliver(CacheEntry2 entry, Drawable drawable) {
            long idx = entry.key;
            boolean shouldLog = Configuration.getInstance().isDebugTileProviders();
            if (shouldLog) {
                MapTileIndex.toString(idx);
            }
            // The key is freed before the callback runs, so the callback can submit the same key
            // again without it being treated as in progress.
            remove(idx);
            drawable.setState(new int[]{-1});
            entry.callback.onLoaded(entry, drawable);
        }

        // Loads pending entries that are not being worked on until none are left.
        @Override
        public final void run() {
            while (true) {
                Long idx = null;
                CacheEntry2 entry = null;
                synchronized (lock) {
                    // Every free key overwrites idx, so the last free key in the map's iteration
                    // order is the one claimed.
                    for (Long key : (Set<Long>) pending.keySet()) {
                        if (!working.containsKey(key)) {
                            boolean shouldLog = Configuration.getInstance().isDebugTileProviders();
                            if (shouldLog) {
                                MapTileIndex.toString(key);
                            }
                            idx = key;
                        }
                    }
                    if (idx != null) {
                        entry = (CacheEntry2) pending.get(idx);
                        // Claiming happens under the same lock as the scan, so two tasks cannot
                        // pick the same key.
                        working.put(idx, entry);
                    }
                    if (idx != null) {
                        entry = (CacheEntry2) pending.get(idx);
                    }
                }

                // Tasks do not wait for new work; later submits queue their own tasks.
                if (entry == null) {
                    break;
                }

                boolean shouldLog = Configuration.getInstance().isDebugTileProviders();
                if (shouldLog) {
                    MapTileIndex.toString(entry.key);
                    pending.size();
                    working.size();
                }
                Drawable drawable = null;
                try {
                    drawable = loadInRange(entry.key);
                } catch (LoadException e) {
                    MapTileIndex.toString(entry.key);
                    // A LoadException clears every pending and claimed key, dropping the other
                    // queued requests. This entry then reaches the null branch and gets onFailed.
                    clearAll();
                } catch (Throwable e) {
                    MapTileIndex.toString(entry.key);
                }
                // Null covers an out-of-range level, a thrown load and an empty result; the key is
                // removed so that it can be requested again.
                if (drawable == null) {
                    if (Configuration.getInstance().isDebugTileProviders()) {
                        MapTileIndex.toString(entry.key);
                    }
                    remove(entry.key);
                    entry.callback.onFailed(entry);
                } else if (ExpirableBitmapDrawable.getState(drawable) == -2) {
                    if (Configuration.getInstance().isDebugTileProviders()) {
                        MapTileIndex.toString(entry.key);
                    }
                    remove(entry.key);
                    drawable.setState(new int[]{-2});
                    entry.callback.onChanged(entry, drawable);
                } else if (ExpirableBitmapDrawable.getState(drawable) == -3) {
                    if (Configuration.getInstance().isDebugTileProviders()) {
                        MapTileIndex.toString(entry.key);
                    }
                    remove(entry.key);
                    drawable.setState(new int[]{-3});
                    entry.callback.onChanged(entry, drawable);
                } else {
                    // All other results go through deliver, which removes the key, sets state -1
                    // and calls onLoaded.
                    deliver(entry, drawable);
                }
            }
        }
    }
}
