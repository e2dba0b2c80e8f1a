package unnamed;

import com.mc.miband1.NotifyMediaProjectionService;

/**
 * Holds the screen-mirroring service for the end of a picture upload: MapInitRunnable kind 22
 * then stamps the service's start time and sends the vibration feedback when that is on. No code
 * creates it yet; ScreenFrameListener uploads the frames itself.
 */
public final class ProjectionStartListener {
    public final NotifyMediaProjectionService service;

    public ProjectionStartListener(NotifyMediaProjectionService service) {
        this.service = service;
    }
}
