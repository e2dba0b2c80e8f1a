package unnamed;

import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;

import com.mc.miband1.bluetooth.BaseService;

/**
 * Connection callback of the service's media browser (BaseService.mediaBrowser): once the browser
 * is connected, a controller for its session is kept in BaseService.mediaController and onReady
 * runs (when one is given). A suspended or failed connection drops the controller.
 */
public final class MediaBrowserCallback extends MediaBrowserCompat.ConnectionCallback {
    public final Context context;
    public final Runnable onReady;

    public MediaBrowserCallback(Context context, Runnable onReady) {
        this.context = context;
        this.onReady = onReady;
    }

    @Override
    public final void onConnected() {
        MediaBrowserCompat mediaBrowser = BaseService.mediaBrowser;
        if (mediaBrowser == null) {
            return;
        }
        BaseService.mediaController = new MediaControllerCompat(this.context, mediaBrowser.getSessionToken());
        if (this.onReady != null) {
            this.onReady.run();
        }
    }

    @Override
    public final void onConnectionSuspended() {
        BaseService.mediaController = null;
    }

    @Override
    public final void onConnectionFailed() {
        BaseService.mediaController = null;
        BaseService.mediaBrowser = null;
    }
}
