/*
 * Holds one value read from some source and tells registered listeners, on the main thread, when
 * it changes. Subclasses supply getValue, start and stop. setValue runs under one lock, and each
 * change posts a ContinuationTask that carries a snapshot of the listeners.
 */
package unnamed;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;

public abstract class ValueNotifier {
    public Object value;
    public final Context context;
    public final TaskExecutor executor;
    public final Object lock;
    public final LinkedHashSet listeners;

    public abstract Object getValue();

    public abstract void start();

    public abstract void stop();

    /**
     * The tracked state: the last value set, or, before any was set, the state read now.
     */
    public final Object getState() {
        Object current = this.value;
        return current != null ? current : getValue();
    }

    public ValueNotifier(Context context, TaskExecutor executor) {
        super();
        this.executor = executor;
        // Only the application context is kept, so a passed Activity is not retained.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.context = applicationContext;
        this.lock = new Object();
        this.listeners = new LinkedHashSet();
    }

    public final void setValue(Object object) {
        synchronized (lock) {
            Object currentValue = value;
            // A value equal to the current one is ignored. While no value is held, any call
            // notifies, even with null. The listeners are copied under the lock, so later
            // additions do not change this delivery.
            if (currentValue == null || !currentValue.equals(object)) {
                this.value = object;
                List list = kotlin.collections.CollectionsKt.toList(listeners);
                executor.getMainThreadExecutor().execute(new ContinuationTask(9, list, this));
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
