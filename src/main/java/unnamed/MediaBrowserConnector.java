/*
 * Starts or reuses a media browser connection for ButtonMusicService, kept in static fields on
 * BaseService that are shared across callers. On the first run it creates a MediaBrowserCompat
 * whose callback holds an ActionRunnable5 of kind 9 and connects it. On later runs it runs that
 * action at once, sends a command through the existing media controller if there is one, sets
 * mediaState to 1 and broadcasts an action. Both paths save the int 1 in preferences.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;

import com.mc.miband1.ButtonMusicService;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model2.PrefsHelper;

public final class MediaBrowserConnector implements Runnable {
    public final Context context;

    public MediaBrowserConnector(Context context) {
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.context;
        ActionRunnable5 actionRunnable5 = new ActionRunnable5(context, 9);
        // Only the first run builds and connects a browser; once it exists, later runs reuse it.
        if (BaseService.mediaBrowser == null) {
            BaseService.mediaBrowser = new MediaBrowserCompat(context, new ComponentName(context, (Class<?>) ButtonMusicService.class), new MediaBrowserCallback(context, actionRunnable5), null);
            BaseService.mediaBrowser.connect();
        } else {
            // The browser already exists, so the action runs here right away rather than through a
            // new connection.
            actionRunnable5.run();
            MediaControllerCompat mediaController = BaseService.mediaController;
            if (mediaController != null) {
                mediaController.sendCommand("", null, null);
            }
            BaseService.mediaState = 1;
            AppUtils2.sendAction(context, "");
        }
        PrefsHelper.saveInt(context, 1, "");
    }
}
