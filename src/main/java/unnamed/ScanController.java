package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A BLE scan for the band, with its filters, settings and result callback; its tasks run on the
 * handler's thread and its work on executor. generation numbers the scan runs (a task of an
 * older run does nothing), pendingTask is the task waiting on the handler and latchHolder the
 * caller waiting for a result. BLEManager.destroy stops the scan for good.
 */
public class ScanController {
    public final boolean filterByApp;
    public final boolean batchResults;
    public final ArrayList filters;
    public final ParcelableWeatherSettings settings;
    public final Object callback;
    public final Handler handler;
    public final AtomicInteger generationCounter = new AtomicInteger();
    public final AtomicBoolean active = new AtomicBoolean(false);
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public volatile boolean running;
    public boolean started;
    public int generation;
    public Runnable pendingTask;
    public ScanLatchHolder latchHolder;

    public ScanController(boolean filterByApp, boolean batchResults, ArrayList filters, ParcelableWeatherSettings settings, Object callback, Handler handler) {
        this.filterByApp = filterByApp;
        this.batchResults = batchResults;
        this.filters = filters;
        this.settings = settings;
        this.callback = callback;
        this.handler = handler;
    }

    /**
     * Ends the current scan run: the tasks of this run find it no longer running.
     */
    public void stop() {
        running = false;
        generation = generationCounter.incrementAndGet();
    }

    /**
     * Lets go of the caller that waits for a result.
     */
    public void release() {
        latchHolder = null;
    }
}
