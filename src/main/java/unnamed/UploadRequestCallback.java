package unnamed;

import android.net.Uri;
import android.os.Handler;

/**
 * Waits for the companion's answer to an upload request (DeviceDataSyncHandler.startSync): once it
 * comes, the repeated start request stops and the file at uri is uploaded, on a thread of its own;
 * the upload clears the timeout handler when it ends.
 */
public final class UploadRequestCallback implements RequestCallback {
    public final DeviceDataSyncHandler handler;
    public final Handler startHandler;
    public final Handler timeoutHandler;
    public final Uri uri;

    public UploadRequestCallback(DeviceDataSyncHandler handler, Handler startHandler, Handler timeoutHandler, Uri uri) {
        this.handler = handler;
        this.startHandler = startHandler;
        this.timeoutHandler = timeoutHandler;
        this.uri = uri;
    }

    @Override
    public boolean accept(UriRecord record) {
        this.startHandler.removeCallbacksAndMessages(null);
        new Thread(() -> this.handler.performFileUpload(this.timeoutHandler, this.uri)).start();
        return true;
    }
}
