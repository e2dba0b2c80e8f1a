/*
 * Counts activity resumes and reports lifecycle events through its own LifecycleRegistry, so other
 * code can observe this object as a LifecycleOwner. onActivityResumed acts only when the resumed
 * count goes from zero to one.
 */
package unnamed;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleTracker implements LifecycleOwner {
    public static final ConfigHolder3 companion = new ConfigHolder3(null);
    public static final ActivityLifecycleTracker DEFAULT = new ActivityLifecycleTracker();
    public int startedCount;
    public int resumedCount;
    public Handler handler;
    public boolean resumed = true;
    public boolean visibleFlag = true;
    public final androidx.lifecycle.LifecycleRegistry registry = new androidx.lifecycle.LifecycleRegistry(this);
    public final ActionRunnable2 resumeRunnable = new ActionRunnable2(this, 26);
    public final TaskDispatcher2 stopRunnable = new TaskDispatcher2(this, 12);

    public final void onActivityResumed() {
        resumedCount++;
        // On the first resume, if resumed is still true, ON_RESUME is sent once and the flag is
        // cleared. Otherwise a queued resumeRunnable is removed from the handler instead.
        if (resumedCount == 1) {
            if (this.resumed) {
                this.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.resumed = false;
                return;
            }
            Handler handler2 = this.handler;
            // getClass on a null handler throws NullPointerException, so the handler must be set
            // before this branch runs.
            handler2.getClass();
            handler2.removeCallbacks(this.resumeRunnable);
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        return registry;
    }
}
