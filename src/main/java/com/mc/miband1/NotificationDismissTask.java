/*
 * Runnable with the same body as NotificationDismissRunnable: running it dismisses the owner's
 * service's current notification task, or does nothing when none exists.
 */
package com.mc.miband1;

public final class NotificationDismissTask implements Runnable {

    public final NotificationControlReceiver owner;


    public NotificationDismissTask(NotificationControlReceiver owner) {
        this.owner = owner;
    }


    @Override
    public final void run() {
        // The null check covers a service that holds no notification task at the moment this runs.
        NotificationService50.NotificationTask task = this.owner.service.notificationTask;
        if (task != null) {
            task.dismiss();
        }
    }
}
