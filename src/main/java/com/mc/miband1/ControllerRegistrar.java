/*
 * Swaps the media controller that a SessionWatcher follows, moving the service's media callback
 * from the old controller to the new one. SessionWatcher.attachToActiveSession posts it to the
 * main looper.
 */
package com.mc.miband1;

import android.media.session.MediaController;

public final class ControllerRegistrar implements Runnable {
    public final MediaController controller;
    public final SessionWatcher owner;

    public ControllerRegistrar(SessionWatcher sessionWatcher, MediaController mediaController) {
        this.controller = mediaController;
        this.owner = sessionWatcher;
    }

    @Override
    public final void run() {
        SessionWatcher sessionWatcher = this.owner;
        NotificationService50.NotificationTask notificationTask = sessionWatcher.service.mediaCallback;
        MediaController mediaController = sessionWatcher.controller;
        if (mediaController != null) {
            mediaController.unregisterCallback(notificationTask);
            // A different session token means a different player session, so the next music-state
            // send asks for device initialisation again.
            if (!sessionWatcher.controller.getSessionToken().equals(this.controller.getSessionToken())) {
                notificationTask.needInitDevice = true;
            }
        }
        sessionWatcher.controller = this.controller;
        this.controller.registerCallback(notificationTask);
    }
}
