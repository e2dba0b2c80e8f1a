package unnamed;

import android.media.projection.MediaProjection;

import com.mc.miband1.NotifyMediaProjectionService;

/**
 * Told when the screen capture of NotifyMediaProjectionService ends (the user or the system
 * stopped it): the capture is torn down on the service's handler (MapInitRunnable kind 23).
 */
public final class ProjectionStopCallback extends MediaProjection.Callback {
    public final NotifyMediaProjectionService service;

    public ProjectionStopCallback(NotifyMediaProjectionService service) {
        this.service = service;
    }

    @Override
    public void onStop() {
        service.handler.post(new MapInitRunnable(this, 23));
    }
}
