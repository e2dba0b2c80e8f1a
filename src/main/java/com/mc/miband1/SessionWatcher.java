/*
 * Follows the active media sessions for NotificationService50 and holds the controller whose
 * callback receives media updates. attachToActiveSession finds a controller with
 * findMediaController(true) and posts a ControllerRegistrar to the main looper, so the swap
 * happens later on that thread, not before the method returns. A change in active sessions sets
 * sessionsChanged and submits DelayedAction code 18 to the service's executor.
 */
package com.mc.miband1;

import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Handler;

import java.util.List;

import unnamed.DelayedAction;

public final class SessionWatcher implements MediaSessionManager.OnActiveSessionsChangedListener {
    public MediaController controller;
    public final NotificationService50 service;

    public SessionWatcher(NotificationService50 notificationServiceLegacy3) {
        this.service = notificationServiceLegacy3;
    }

    public final void attachToActiveSession() {
        NotificationService50 notificationServiceLegacy3 = this.service;
        MediaSessionManager mediaSessionManager = (MediaSessionManager) notificationServiceLegacy3.getSystemService("media_session");
        if (mediaSessionManager != null) {
            MediaController activeController = notificationServiceLegacy3.findMediaController(true);
            if (notificationServiceLegacy3.mediaCallback != null && activeController != null) {
                new Handler(notificationServiceLegacy3.getMainLooper()).post(new ControllerRegistrar(this, activeController));
            }
        }
    }

    @Override
    public final void onActiveSessionsChanged(List<MediaController> list) {
        // A null or empty session list is ignored.
        if (list != null && list.size() > 0) {
            NotificationService50 notificationServiceLegacy3 = this.service;
            notificationServiceLegacy3.sessionsChanged = true;
            notificationServiceLegacy3.executor.submit(new DelayedAction(this, 18));
        }
    }
}
