package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Base of the tile sources that read from storage (FileArchiveSource). It listens for storage
 * being mounted and unmounted, so that a source can reopen or drop its files, and stops
 * listening when the source is closed.
 */
public abstract class BaseArchive extends ThreadedLoader {
    public final ArchiveKey key;
    public final BroadcastReceiver mediaReceiver = new MediaReceiver();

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

    public abstract int getCapacity();

    public abstract int getCount();

    public abstract String getType();

    public abstract ThreadedLoader.LoaderTask createReader();

    public abstract boolean supportsWrite();

    public abstract void setConfig(CacheValue config);

    /** Storage was mounted. */
    public void onOpen() {
    }

    /** Storage was unmounted. */
    public void onReset() {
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

    @Override
    public final int getMaxLevel() {
        return getCapacity();
    }

    @Override
    public final int getMinLevel() {
        return getCount();
    }

    @Override
    public final String getThreadName() {
        return getType();
    }

    @Override
    public final LoaderTask createTask() {
        return createReader();
    }

    @Override
    public final boolean isEnabled() {
        return supportsWrite();
    }

    @Override
    public final void deliverResult(CacheValue value) {
        setConfig(value);
    }

    public class MediaReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.intent.action.MEDIA_MOUNTED".equals(action)) {
                onOpen();
            } else if ("android.intent.action.MEDIA_UNMOUNTED".equals(action)) {
                onReset();
            }
        }
    }
}
