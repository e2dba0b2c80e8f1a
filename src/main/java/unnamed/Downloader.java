/*
 * Runs tile downloads on the ThreadedLoader base, sized by osmdroid's Configuration thread count
 * and queue limit unless explicit values are passed. The current source is held in an
 * AtomicReference and sets the zoom range the loader reports; only a ThrottledChoice counts as a
 * source. Every createTask call returns the one DownloaderLoaderTask built in the constructor, and
 * shutdown resets the optional DataSink after the base loader stops.
 */
package unnamed;

import org.osmdroid.config.Configuration;
import java.util.concurrent.atomic.AtomicReference;

public class Downloader extends ThreadedLoader {
    public final AtomicReference sourceRef;
    public final DownloaderLoaderTask listener;
    public final BackoffScheduler cancelToken;
    public final ProgressTracker progressTracker;
    public final DataSink owner;
    public final PowerGate settings;

    public Downloader(CacheValue cacheValue, DataSink downloadListener, PowerGate tileWorkerSettings, int i, int i2) {
        super(i, i2);
        sourceRef = new AtomicReference();
        DownloaderLoaderTask downloaderTask = new DownloaderLoaderTask(this);
        listener = downloaderTask;
        BackoffScheduler backoffScheduler = new BackoffScheduler();
        cancelToken = backoffScheduler;
        ProgressTracker tracker = new ProgressTracker();
        progressTracker = tracker;
        owner = downloadListener;
        settings = tileWorkerSettings;
        // Runs last, once sourceRef exists, so a ThrottledChoice passed in sets the zoom range
        // from the start; any other value leaves the source null.
        deliverResult(cacheValue);
    }

    public Downloader(CacheValue cacheValue, DataSink downloadListener) {
        this(cacheValue, downloadListener, null);
    }

    public Downloader(CacheValue cacheValue, DataSink downloadListener, PowerGate tileWorkerSettings) {
        this(cacheValue, downloadListener, tileWorkerSettings, Configuration.getInstance().getTileDownloadThreads(), Configuration.getInstance().getTileDownloadMaxQueueSize());
    }

    public Downloader(CacheValue cacheValue) {
        this(cacheValue, null, null);
    }

    @Override
    public final LoaderTask createTask() {
        return listener;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void deliverResult(CacheValue cacheValue) {
        if (cacheValue instanceof ThrottledChoice) {
            sourceRef.set((ThrottledChoice) cacheValue);
        } else {
            sourceRef.set(null);
        }
    }

    @Override
    public final String getThreadName() {
        return "downloader";
    }

    @Override
    public final int getMinLevel() {
        ThrottledChoice throttledChoice = (ThrottledChoice) sourceRef.get();
        // With no ThrottledChoice source the range falls back to 0 up to
        // MercatorProjection.maxZoom; otherwise width gives the minimum level and height the
        // maximum.
        return throttledChoice != null ? throttledChoice.width : 0;
    }

    @Override
    public final int getMaxLevel() {
        ThrottledChoice throttledChoice = (ThrottledChoice) sourceRef.get();
        return throttledChoice != null ? throttledChoice.height : MercatorProjection.maxZoom;
    }

    @Override
    public final void shutdown() {
        super.shutdown();
        if (owner != null) {
            owner.reset();
        }
    }
}
