/*
 * Ties one CancelTasksCallback to a lifecycle by adding it to, and removing it from, a
 * per-application SyncCoordinator set under that coordinator's lock; when the set empties while
 * active, the coordinator's delegate is cancelled.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.HashSet;

public final class ManagerLifecycleListener implements LifecycleListener {
    public final Context appContext;
    public final CancelTasksCallback target;

    @Override
    public final void onDestroy() {
    }

    public ManagerLifecycleListener(Context context, CancelTasksCallback cancelTasksCallback) {
        this.appContext = context.getApplicationContext();
        this.target = cancelTasksCallback;
    }

    @Override
    public final void onStart() {
        SyncCoordinator instance = SyncCoordinator.getInstance(this.appContext);
        CancelTasksCallback cancelTasksCallback = this.target;
        synchronized (instance) {
            ((HashSet) instance.holder).add(cancelTasksCallback);
            // active is refreshed from the delegate's isCancelled only while it is false and the
            // set holds at least one callback.
            if (!instance.active && !((HashSet) instance.holder).isEmpty()) {
                instance.active = ((Cancellable) instance.delegate).isCancelled();
            }
        }
    }

    @Override
    public final void onStop() {
        SyncCoordinator instance = SyncCoordinator.getInstance(this.appContext);
        CancelTasksCallback cancelTasksCallback = this.target;
        synchronized (instance) {
            ((HashSet) instance.holder).remove(cancelTasksCallback);
            // Cancel runs only when the set becomes empty while active, after which active is
            // cleared.
            if (instance.active && ((HashSet) instance.holder).isEmpty()) {
                ((Cancellable) instance.delegate).cancel();
                instance.active = false;
            }
        }
    }
}
