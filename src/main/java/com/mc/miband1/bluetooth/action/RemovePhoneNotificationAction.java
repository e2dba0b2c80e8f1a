/*
 * Cancels a phone notification by id instead of writing to the band. The cancel happens as a side
 * effect of attachContext, so the id must be set, by the constructor or setNotificationId, before
 * the context is attached.
 */
package com.mc.miband1.bluetooth.action;

import android.app.NotificationManager;
import android.content.Context;

public class RemovePhoneNotificationAction extends WritePhoneAction {
    public int notificationId;

    public RemovePhoneNotificationAction(int notificationId) {
        this.notificationId = notificationId;
    }

    /**
     * Leaves notificationId at 0, and the inherited uuid and data are null because WriteAction's
     * no-argument constructor runs.
     */
    public RemovePhoneNotificationAction() {
    }

    @Override
    public void attachContext(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // An id of 0 is treated as unset, so nothing is cancelled; a null NotificationManager is
        // also skipped.
        if (notificationManager != null && notificationId != 0) {
            notificationManager.cancel(notificationId);
        }
    }

    @Override
    public void release() {
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }
}
