package unnamed;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.mc.miband1.ui.appsettings.NotificationIconsBuilderActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Downloads the notification icons archive into the given file for NotificationIconsBuilderActivity.
 * The progress dialog leaves its indeterminate mode with the first known percentage; a failed
 * request closes it and offers the url for a manual download, a failed write tells about the
 * storage permission, and a finished download is handed on to the activity.
 */
public final class DownloadContext implements ErrorHandler {
    public final NotificationIconsBuilderActivity activity;
    public final File file;
    public final ProgressDialog progressDialog;
    public final String url;
    public boolean indeterminate = true;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadContext(NotificationIconsBuilderActivity activity, File file, ProgressDialog progressDialog, String url) {
        this.activity = activity;
        this.file = file;
        this.progressDialog = progressDialog;
        this.url = url;
    }

    @Override
    public final void onFailure(CopyableMarker call, IOException e) {
        e.printStackTrace();
        this.mainHandler.post(new ViewUpdateRunnable(5, this, this.progressDialog, this.url));
    }

    @Override
    public final void onResponse(CopyableMarker call, HttpResponse response) {
        HttpResponseBody body = response.body;
        if (!response.isSuccessful() || body == null) {
            this.mainHandler.post(new ViewUpdateRunnable(5, this, this.progressDialog, this.url));
            return;
        }
        long total = body.contentLength();
        try (InputStream input = body.source().inputStream(); FileOutputStream output = new FileOutputStream(this.file)) {
            byte[] buffer = new byte[8192];
            long written = 0;
            int lastPercent = -1;
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
                written += read;
                if (total > 0) {
                    int percent = (int) (written * 100 / total);
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        this.mainHandler.post(new DispatchRunnable(this, percent, this.progressDialog, 4));
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            this.mainHandler.post(new ContinuationTask(22, this, this.progressDialog));
            return;
        }
        this.mainHandler.post(new ViewUpdateRunnable(6, this, this.progressDialog, this.file));
    }
}
