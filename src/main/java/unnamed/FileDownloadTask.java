/*
 * Downloads a file into the app's internal files directory and reports the outcome on the thread
 * of the given Handler. The URL joins the system tag, a suffix built from an empty string and the
 * string from ResourceUtils.getDeviceUuid, in that order. The response body is streamed to the
 * file through an Okio buffered sink. On success a TaskRunnable12 holding the dialog and
 * completion callback is posted. On an exception the stack trace is printed and a
 * ProgressDialogRunnable is posted instead.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import java.io.File;

import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public final class FileDownloadTask implements Runnable {
    public final Context context;
    public final ProgressDialog progressDialog;
    public final Handler handler;
    public final Runnable onDone;

    public FileDownloadTask(Context context, Handler handler, ProgressDialog progressDialog, Runnable onDone) {
        this.context = context;
        this.handler = handler;
        this.progressDialog = progressDialog;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        final ProgressDialog progressDialog = this.progressDialog;
        final Handler handler = this.handler;
        final Context context = this.context;
        final String endpoint = ResourceUtils.getDeviceUuid(context);
        try {
            final File auxDir = context.getFilesDir();
            // The same string names both the local file and the last URL segment.
            final File auxFile = new File(auxDir, endpoint);

            final String url = AppStrings.getSystemTag() + AppUtils2.buildSuffix("")
                             + endpoint;
            final HttpRequest2.Builder requestBuilder = new HttpRequest2.Builder();
            requestBuilder.url(url);
            final HttpRequest2 request = requestBuilder.build();
            final HttpClient client = new HttpClient();
            final HttpCall call = new HttpCall(client, request, false);
            final HttpResponse response = call.execute();
            final Sink output = Okio.sink(auxFile);
            final BufferedSink sink = Okio.buffer(output);
            // writeAll drains the whole body into the buffer and close() flushes it, so the
            // success task is posted only after the file is written.
            sink.writeAll(response.body.source());
            sink.close();
            final Runnable onDone = this.onDone;
            final TaskRunnable12 taskRunnable = new TaskRunnable12(progressDialog, onDone, false, 21);
            handler.post(taskRunnable);
        } catch (Exception e) {
            e.printStackTrace();
            final ProgressDialogRunnable errorTask = new ProgressDialogRunnable(progressDialog, context, 0);
            handler.post(errorTask);
        }
    }
}
