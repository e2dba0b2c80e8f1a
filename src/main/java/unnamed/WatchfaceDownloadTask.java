/*
 * Fetches a watchface binary into targetFile on a background thread and reports the outcome
 * through main-thread runnables. The source is a Watchface, whose bin is fetched first when a type
 * 1 face has no bin URL, or a plain URL string; anything else yields an empty URL and the task
 * does nothing. If the activity's current watchface is type 3 its local bin file is copied
 * instead; otherwise the URL is downloaded with optional Referer and cookie headers while percent
 * progress is posted to handler. On success, while the activity is alive, it sets the activity's
 * watchfaceUri, posts the success runnable and may start a follow-up thread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.model.Watchface;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class WatchfaceDownloadTask implements Runnable {
    public final Object source;
    public final File targetFile;
    public final String referer;
    public final Handler handler;
    public final ProgressDialog progressDialog;
    public final ResultHandler resultHandler;
    /**
     * True suppresses the separate thread started with followUp after success.
     */
    public final boolean skipFollowUp;
    public final Runnable followUp;
    public final AmazfitWatchfaceUploadActivity activity;

    public WatchfaceDownloadTask(AmazfitWatchfaceUploadActivity amazfitWatchfaceUploadActivity, Object obj, File file, String str, Handler handler, ProgressDialog progressDialog, ResultHandler resultHandler, boolean z, Runnable runnable) {
        this.source = obj;
        this.targetFile = file;
        this.referer = str;
        this.handler = handler;
        this.progressDialog = progressDialog;
        this.resultHandler = resultHandler;
        this.skipFollowUp = z;
        this.followUp = runnable;
        this.activity = amazfitWatchfaceUploadActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str;
        ProgressDialog progressDialog = this.progressDialog;
        AmazfitWatchfaceUploadActivity amazfitWatchfaceUploadActivity = this.activity;
        Object obj = this.source;
        if (obj instanceof Watchface) {
            Watchface watchface = (Watchface) obj;
            // A type 1 face without a bin URL gets its bin fetched and stored before getBinUrl is
            // read below.
            if (watchface.getType() == 1 && watchface.getBinUrl().isEmpty()) {
                watchface.setBin(WatchfaceDataFetcher.fetchWatchfaceData(watchface));
            }
            str = watchface.getBinUrl();
        } else {
            str = obj instanceof String ? (String) obj : "";
        }
        // An empty URL ends the task with no callback of any kind.
        if (!TextUtils.isEmpty(str)) {
            // One-element array handed to every ProgressUpdater2 posted below, so they all share
            // one mutable flag.
            boolean[] zArr = {true};
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                Watchface watchface2 = amazfitWatchfaceUploadActivity.watchface;
                File file = this.targetFile;
                // Decided by the activity's own watchface, not by source, so a String source also
                // takes the copy path here.
                if (watchface2 != null && watchface2.getType() == 3) {
                    // Watchfaces of type 3 are copied from their local bin file instead of being downloaded
                    File binFile = amazfitWatchfaceUploadActivity.watchface.getBinFile(amazfitWatchfaceUploadActivity.getApplicationContext());
                    if (!binFile.exists()) {
                        // A missing local file posts ActionRunnable6 on the main thread and skips
                        // the success steps.
                        new Handler(Looper.getMainLooper()).post(new ActionRunnable6(this, 22));
                        return;
                    }
                    try {
                        FileUtils2.copyFile(binFile, file);
                    } catch (Exception e9) {
                        // A copy failure is only printed and returns, posting neither the success
                        // nor the error runnable.
                        e9.printStackTrace();
                        return;
                    }
                } else {
                    HttpClient client = AppUtils2.getHttpClient();
                    HttpRequest2.Builder requestBuilder = new HttpRequest2.Builder();
                    requestBuilder.url(str);
                    String str2 = this.referer;
                    // Referer and the WebView cookies for this URL are sent only when a non-empty
                    // referer was given.
                    if (str2 != null && !str2.isEmpty()) {
                        requestBuilder.header("Referer", str2);
                        String cookie = CookieManager.getInstance().getCookie(str);
                        if (cookie != null && !cookie.isEmpty()) {
                            requestBuilder.addHeader("Cookie", cookie);
                        }
                    }
                    HttpRequest2 request = requestBuilder.build();
                    inputStream = new HttpCall(client, request, false).execute().body.source().inputStream();
                    fileOutputStream = new FileOutputStream(file);
                    // Progress is measured against available() read once at the start; when that
                    // is 0, no progress is posted.
                    int available = inputStream.available();
                    byte[] bArr = new byte[2048];
                    int i = 0;
                    int i2 = -1;
                    while (true) {
                        int read = inputStream.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(bArr, 0, read);
                        i = read + i;
                        if (available > 0) {
                            // Percent of that figure read so far, e.g. 2048 of 10000 bytes gives
                            // 204800 / 10000 = 20.
                            int round = Math.round((i * 100) / available);
                            // Posts only when the whole percent changes, so at most one update per
                            // percent value.
                            if (i2 != round) {
                                this.handler.post(new ProgressUpdater2(zArr, progressDialog, round, 0));
                                i2 = round;
                            }
                        }
                    }
                    try {
                        inputStream.close();
                        fileOutputStream.close();
                        // Nulled after closing so the finally block does not close them again.
                        inputStream = null;
                        fileOutputStream = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (obj instanceof Watchface) {
                        // Runs only after a download with a Watchface source, never after the
                        // local copy.
                        AmazfitWatchfaceUploadActivity.prepareWatchface((Watchface) obj);
                    }
                }
                // A finished or destroyed activity gets no callbacks, though the written file
                // stays.
                if (!amazfitWatchfaceUploadActivity.isDestroyed() && !amazfitWatchfaceUploadActivity.isFinishing()) {
                    amazfitWatchfaceUploadActivity.watchfaceUri = GenericFileProvider.getUriForFile(amazfitWatchfaceUploadActivity.getApplicationContext(), file);
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable5(1, this, progressDialog, this.resultHandler));
                    if (!this.skipFollowUp) {
                        // Once the success runnable is queued, a new thread runs UiActionRunnable
                        // with followUp, unless skipFollowUp is set.
                        new Thread(new UiActionRunnable(11, this, this.followUp)).start();
                    }
                }
            } catch (IOException e3) {
                // Only IOException is caught; the error runnable receives the URL that failed.
                e3.printStackTrace();
                if (!amazfitWatchfaceUploadActivity.isDestroyed() && !amazfitWatchfaceUploadActivity.isFinishing()) {
                    new Handler(Looper.getMainLooper()).post(new TaskRunnable5(2, this, progressDialog, str));
                }
            } finally {
                try {
                    // Closes whatever is still open, including streams left by an exception
                    // mid-download.
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException e4) {
                    e4.printStackTrace();
                }
            }
        }
    }
}
