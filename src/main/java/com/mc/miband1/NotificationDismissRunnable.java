/*
 * Runnable that, when run, dismisses the notification task held by the owner receiver's service,
 * and does nothing if no task is set.
 */
package com.mc.miband1;

public final class NotificationDismissRunnable implements Runnable {

    public final NotificationControlReceiver owner;


    public NotificationDismissRunnable(NotificationControlReceiver owner) {
        this.owner = owner;
    }


    @Override
    public final void run() {
        // The task is read when the runnable executes rather than at construction, so a task
        // replaced or cleared in the meantime is respected.
        NotificationService50.NotificationTask task = this.owner.service.notificationTask;
        if (task != null) {
            task.dismiss();
        }
    }
}
