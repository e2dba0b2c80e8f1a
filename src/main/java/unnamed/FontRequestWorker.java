package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The loader of a FontRequestLoader: fetches the emoji font from the font provider and hands its
 * metadata to the callback given to onResult. The work runs on the executor set by the caller
 * (ViewUpdateRunnable kind 3) or, when none is set, on a one-thread executor of its own, as
 * ActionRunnable2 kind 15.
 */
public final class FontRequestWorker implements ResultCallback2 {
    public final Context context;
    public final FontRequest request;
    public final FontRequestLoader.FontLoaderCallback fontLoader;
    public final Object lock = new Object();
    public ResponseCallback callback;
    public Executor executor;
    public ThreadPoolExecutor ownExecutor;

    public FontRequestWorker(Context context, FontRequest request, FontRequestLoader.FontLoaderCallback fontLoader) {
        // A null context or request fails here rather than on the loader thread.
        context.getClass();
        request.getClass();
        this.context = context.getApplicationContext();
        this.request = request;
        this.fontLoader = fontLoader;
    }

    /** Starts the load; the result or the failure goes to result. */
    @Override
    public void onResult(ResponseCallback result) {
        result.getClass();
        synchronized (this.lock) {
            this.callback = result;
            if (this.executor == null) {
                ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<>(),
                        runnable -> {
                            Thread thread = new Thread(runnable, "emojiCompat");
                            thread.setPriority(Thread.MIN_PRIORITY);
                            return thread;
                        });
                pool.allowCoreThreadTimeOut(true);
                this.ownExecutor = pool;
                this.executor = pool;
            }
            this.executor.execute(new ActionRunnable2(this, 15));
        }
    }

    /** The first font that the provider gives for the request. */
    public FontsContractCompat.FontInfo fetchFont() {
        FontsContractCompat.FontFamilyResult result;
        try {
            result = FontsContractCompat.fetchFonts(this.context, null, this.request);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        if (result.getStatusCode() != 0) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return fonts[0];
    }

    /** Drops the callback and shuts down the executor that this worker made itself. */
    public void cleanup() {
        synchronized (this.lock) {
            this.callback = null;
            if (this.ownExecutor != null) {
                this.ownExecutor.shutdown();
            }
            this.executor = null;
            this.ownExecutor = null;
        }
    }
}
