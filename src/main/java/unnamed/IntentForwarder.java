package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * A ValueNotifier fed by broadcasts: while started it keeps a receiver (DispatchReceiver kind 7)
 * registered for getIntentFilter(), and each broadcast goes to handleIntent, which sets the value.
 */
public abstract class IntentForwarder extends ValueNotifier {
    public final DispatchReceiver receiver = new DispatchReceiver(this, 7);

    public IntentForwarder(Context context, TaskExecutor executor) {
        super(context, executor);
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void handleIntent(Intent intent);

    @Override
    public void start() {
        this.context.registerReceiver(this.receiver, getIntentFilter());
    }

    @Override
    public void stop() {
        this.context.unregisterReceiver(this.receiver);
    }
}
