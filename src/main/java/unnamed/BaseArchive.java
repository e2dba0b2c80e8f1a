package unnamed;

import android.content.Context;
import android.content.IntentFilter;

/**
 * Base of the tile sources that read from storage (AssetTileProvider, FilesystemCache, SqlCache,
 * FileArchiveSource). It listens for storage being mounted and unmounted (IntentDispatchReceiver
 * kind 6), so that a source can reopen or drop its files, and stops listening when the source is
 * closed.
 */
public abstract class BaseArchive extends ThreadedLoader {
    public final ArchiveKey key;
    public final IntentDispatchReceiver mediaReceiver = new IntentDispatchReceiver(this, 6);

    public BaseArchive(ArchiveKey key, int threads, int maxQueueSize) {
        super(threads, maxQueueSize);
        this.key = key;
        Context context = getContext();
        if (context != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.MEDIA_MOUNTED");
            filter.addAction("android.intent.action.MEDIA_UNMOUNTED");
            // Media broadcasts carry a file: URI, so the filter needs that scheme to match.
            filter.addDataScheme("file");
            context.registerReceiver(this.mediaReceiver, filter);
        }
    }

    /** The context of the owner that opened this source, or null once it has let go of it. */
    public final Context getContext() {
        return this.key instanceof ContextHolder2 ? ((ContextHolder2) this.key).context : null;
    }

    /** Storage was mounted. */
    public void onMediaMounted() {
    }

    /** Storage was unmounted. */
    public void onMediaUnmounted() {
    }

    /** Stops listening for storage changes and stops loading. */
    public void closeArchives() {
        Context context = getContext();
        if (context != null) {
            try {
                context.unregisterReceiver(this.mediaReceiver);
            } catch (IllegalArgumentException e) {
                // Already unregistered.
            }
        }
        super.shutdown();
    }

    @Override
    public final void shutdown() {
        closeArchives();
    }
}
