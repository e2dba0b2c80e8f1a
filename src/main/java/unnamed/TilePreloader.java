package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Loads the tiles of the wanted areas into the cache in the background. The areas and the
 * iterator over their tile indices are read under the lock of the areas; each uncached index is
 * asked of the providers in turn (MapInitRunnable, kind 6).
 */
public final class TilePreloader {
    public final DrawableCache cache;
    public final ArrayList providers = new ArrayList();
    public final PredicateList lock = new PredicateList();
    public Iterator indexIterator;
    public final Task task = new Task(this);

    public TilePreloader(DrawableCache cache) {
        this.cache = cache;
        this.indexIterator = this.lock.iterator();
    }

    /** One background run at a time over the indices left in the iterator. */
    public static final class Task implements Runnable {
        public final TilePreloader preloader;
        public final AtomicBoolean running = new AtomicBoolean();

        public Task(TilePreloader preloader) {
            this.preloader = preloader;
        }

        public final void start() {
            if (this.running.compareAndSet(false, true)) {
                new Thread(this).start();
            }
        }

        @Override
        public final void run() {
            try {
                new MapInitRunnable(this.preloader, 6).run();
            } finally {
                this.running.set(false);
            }
        }
    }
}
