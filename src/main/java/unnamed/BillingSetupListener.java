/*
 * Billing-client connection callback for AiCredits. When setup finishes it records the result
 * under the manager's lock. If the code is 0 (OK in the billing library) and the manager is not
 * released, it runs the tasks that were queued while connecting. A disconnect marks the manager
 * not ready.
 */
package unnamed;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

public final class BillingSetupListener implements BillingClientStateListener {
    public final AiCredits manager;

    public BillingSetupListener(final AiCredits manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void onBillingSetupFinished(final BillingResult res) {
        final ArrayList list = new ArrayList();
        final int responseCode = res.getResponseCode();
        // Tasks are copied under the lock and run only after it is released, so other threads are
        // not held while they run. The queue is cleared on every result, so a failed setup drops
        // its queued tasks.
        synchronized (this.manager.lock) {
            final AiCredits manager = this.manager;
            manager.connecting = false;
            manager.responseCode = responseCode;
            this.manager.ready = (responseCode == 0);
            if (this.manager.ready && !this.manager.released) {
                list.addAll(this.manager.pendingTasks);
            }
            this.manager.pendingTasks.clear();
        }
        if (this.manager.ready && !this.manager.released) {
            for (final Runnable runnable : (ArrayList<Runnable>) list) {
                try {
                    // A task that throws is skipped, so the remaining tasks still run.
                    runnable.run();
                }
                catch (Exception ex) {}
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only ready and responseCode change here, and outside the lock; connecting is left as it
        // is.
        this.manager.ready = false;
        this.manager.responseCode = -1;
    }
}
