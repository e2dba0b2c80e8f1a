/*
 * Loads one tile drawable for a tile index on behalf of a Downloader. It resolves the current
 * source, checks the download policy and turns the index into a string key. Keys still inside a
 * back-off window are skipped; otherwise the tile is fetched under the source's optional
 * semaphore. Failure or success is then recorded in the Downloader's back-off scheduler, and
 * deliver hands a finished entry back to its callback.
 */
package unnamed;

import org.osmdroid.config.Configuration;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.concurrent.Semaphore;

public final class DownloaderLoaderTask extends ThreadedLoader.LoaderTask {
    public final Downloader owner;

    public DownloaderLoaderTask(Downloader downloader) {
        // The qualified downloader.super() call makes the given Downloader the enclosing instance
        // of this inner-class subclass, and owner keeps the same reference for field access.
        downloader.super();
        this.owner = downloader;
    }

    @Override
    public final Drawable loadDrawable(long tileIndex) {
        try {
            ThrottledChoice ref = (ThrottledChoice) this.owner.sourceRef.get();
            // With no source there is nothing to load, so null is returned before the back-off
            // state is read or changed.
            if (ref == null) {
                return null;
            }
            PowerGate settings = this.owner.settings;
            // A null settings object means there is no policy gate; otherwise a refused policy
            // ends the load with null.
            if (settings != null && !((DefaultDownloadPolicy) settings).isAllowed()) {
                Configuration.getInstance();
                return null;
            }
            String formatValue = ref.formatValue(tileIndex);
            // A null or empty key means the source cannot address this tile, so the load stops
            // before any back-off lookup.
            if (TextUtils.isEmpty(formatValue)) {
                return null;
            }
            BackoffTimer value;
            BackoffScheduler backoffScheduler = this.owner.cancelToken;
            // The scheduler's task map is shared across loader threads, so the read happens under
            // its lock.
            synchronized (backoffScheduler.tasks) {
                value = (BackoffTimer) backoffScheduler.tasks.get(formatValue);
            }
            // expiresAt is compared in milliseconds (nanoTime divided by 1,000,000), and while now
            // is below it the key is still backing off. Example: expiresAt 5000 and now 4200
            // returns null; now 5000 goes on to fetch.
            if (value != null && System.nanoTime() / 1000000 < value.expiresAt) {
                return null;
            }
            Drawable bitmap = null;
            Downloader downloader = this.owner;
            // The source is read again and may have gone; bitmap then stays null and the failure
            // path below records a back-off.
            ThrottledChoice ref2 = (ThrottledChoice) downloader.sourceRef.get();
            fetch:
            if (ref2 != null) {
                try {
                    Semaphore semaphore = ref2.semaphore;
                    if (semaphore != null) {
                        semaphore.acquire();
                    }
                } catch (InterruptedException e) {
                    // interrupted while waiting: handled as a failed download
                    break fetch;
                }
                // The release sits in finally so an exception from fetchImage cannot leak a
                // permit; an interrupted acquire breaks out before this try, so no permit is
                // released that was never taken.
                try {
                    DataSink cacheStorage = downloader.owner;
                    bitmap = ImageFetcher.fetchImage(tileIndex, 0, formatValue, cacheStorage, ref2);
                } finally {
                    Semaphore semaphore = ref2.semaphore;
                    if (semaphore != null) {
                        semaphore.release();
                    }
                }
            }
            backoffScheduler = this.owner.cancelToken;
            // A null result, including an interrupted wait or a vanished source, schedules
            // back-off for the key; a success cancels it so later loads are not delayed.
            if (bitmap == null) {
                backoffScheduler.schedule(formatValue);
            } else {
                backoffScheduler.cancel(formatValue);
            }
            return bitmap;
        } catch (Throwable th) {
            // Any Throwable, checked or not, is rethrown unchanged; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void deliver(CacheEntry2 callback, Drawable drawable) {
        // The entry's key is removed from the Downloader first, then the callback is told with a
        // null drawable, and the loaded drawable goes to the shared pool for recycling.
        this.owner.remove(callback.key);
        callback.callback.onLoaded(callback, null);
        BitmapPool.INSTANCE.recycle(drawable);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
