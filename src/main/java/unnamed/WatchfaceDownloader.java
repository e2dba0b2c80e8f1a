/*
 * Fetches a watchface binary into a target file and reports the outcome on the main thread. Type 3
 * copies a local bin file; other types download from a URL over HTTP while posting percentage
 * updates to the given handler. After a successful fetch, unless silent, a DispatchTask carrying
 * the dialog and onDone is posted; an IOException posts an error task instead. Both streams are
 * closed in the finally block if still open.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mc.miband1.model.Watchface;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class WatchfaceDownloader implements Runnable {
    public final Watchface watchface;
    public final Context context;
    public final File file;
    public final boolean silent;
    public final Handler handler;
    public final ProgressDialog progressDialog;
    public final Runnable onDone;

    public WatchfaceDownloader(Watchface watchface, Context context, File file, boolean silent, Handler handler, ProgressDialog progressDialog, Runnable runnable) {
        this.watchface = watchface;
        this.context = context;
        this.file = file;
        this.silent = silent;
        this.handler = handler;
        this.progressDialog = progressDialog;
        this.onDone = runnable;
    }

    @Override
    public final void run() {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            ProgressDialog progressDialog = this.progressDialog;
            boolean silent = this.silent;
            Context context = this.context;
            Watchface watchface = this.watchface;

            String binUrl = watchface.getBinUrl();
            // Type 1 swaps the stored URL for the one WatchfaceDataFetcher returns.
            if (watchface.getType() == 1) {
                binUrl = WatchfaceDataFetcher.fetchWatchfaceData(watchface);
            }

            // A single-element array shared by every ProgressUpdater2 posted below, so each posted
            // update gets the same flag instance.
            final boolean[] progressFlag = {true};
            try {
                String str = binUrl;
                if (watchface.getType() == 3) {
                    File binFile = watchface.getBinFile(context);
                    // A missing local file posts ActionRunnable5 to the main thread and ends the
                    // run, while a failed copy only prints the stack trace.
                    if (!binFile.exists()) {
                        new Handler(Looper.getMainLooper())
                                .post(new ActionRunnable5(context, 1));
                        return;
                    }
                    try {
                        FileUtils2.copyFile(binFile, this.file);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } else {
                    HttpRequest2 build = new HttpRequest2.Builder().url(str).build();
                    inputStream = new HttpCall(AppUtils2.getHttpClient(), build, false).execute()
                            .body.source().inputStream();
                    fileOutputStream = new FileOutputStream(this.file);
                    // The size estimate is read once before the loop, and when it is 0 no progress
                    // is posted.
                    int available = inputStream.available();
                    byte[] buffer = new byte[2048];
                    int totalRead = 0;
                    int lastPercent = -1;
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                        totalRead += read;
                        if (available > 0) {
                            // Integer percentage of the estimate; for an estimate of 10000 bytes,
                            // the first 2048-byte chunk gives 20.
                            int percent = Math.round(totalRead * 100 / available);
                            // Posting only on a change limits main-thread updates to one per
                            // distinct percent.
                            if (lastPercent != percent) {
                                if (!silent) {
                                    this.handler.post(new ProgressUpdater2(progressFlag, progressDialog, percent, 1));
                                }
                                lastPercent = percent;
                            }
                        }
                    }
                    try {
                        inputStream.close();
                        fileOutputStream.close();
                        // Nulled after closing so the finally block does not close them a second
                        // time.
                        inputStream = null;
                        fileOutputStream = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Only downloaded files go through prepareWatchface, and the type 3 copy skips
                    // it.
                    AmazfitWatchfaceUploadActivity.prepareWatchface(watchface);
                }
                // A destroyed or finishing Activity gets no completion task.
                if ((context instanceof Activity) && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
                    return;
                }
                // Silent runs skip the completion task, yet an IOException below still posts the
                // error task with the silent flag passed along.
                if (!silent) {
                    new Handler(Looper.getMainLooper())
                            .post(new DispatchTask(progressDialog, context, watchface, this.onDone, 0));
                }
            } catch (IOException e) {
                e.printStackTrace();
                if ((context instanceof Activity) && (((Activity) context).isDestroyed() || ((Activity) context).isFinishing())) {
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new TaskRunnable(2, context, progressDialog, silent));
            }
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
