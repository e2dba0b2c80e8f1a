/*
 * Runnable that drops one ConnectionRecord, keyed by the holder's binder, from the connections map
 * of the owner's target and unregisters it as a death recipient. The kind chosen at construction
 * only changes which binder the unlink goes through. Kind 0 uses the binder stored on the removed
 * record, and any other kind uses the binder that was used for the lookup.
 */
package unnamed;

import android.os.IBinder;

public final class DeathRecipientTask implements Runnable {
    public final int kind;
    public final TaskDispatcher2 owner;
    public final ServiceCallbacks binderHolder;

    public DeathRecipientTask(final TaskDispatcher2 owner, final ServiceCallbacks binderHolder, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.binderHolder = binderHolder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
        case 0: {
            final IBinder binder = this.binderHolder.callbacks.getBinder();
            // owner.target must be a RequestInput or this cast throws ClassCastException. remove
            // yields null when no record exists for this binder, so nothing is unlinked.
            final ConnectionRecord recipient =
                    (ConnectionRecord) ((RequestInput) this.owner.target).connections.remove(binder);
            if (recipient != null) {
                // Unlink from the binder of the holder the recipient was registered with.
                recipient.callbacks.callbacks.getBinder().unlinkToDeath(recipient, 0);
            }
            break;
        }
        default: {
            final IBinder binder = this.binderHolder.callbacks.getBinder();
            final ConnectionRecord recipient =
                    (ConnectionRecord) ((RequestInput) this.owner.target).connections.remove(binder);
            if (recipient != null) {
                binder.unlinkToDeath(recipient, 0);
            }
            break;
        }
        }
    }
}
