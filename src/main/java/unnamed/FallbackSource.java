package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Tracks whether device storage is not low, as a Boolean (SyncSources' fallbackSource, read by
 * FallbackConstraint).
 */
public final class FallbackSource extends IntentForwarder {

    public FallbackSource(Context context, TaskExecutor executor) {
        super(context, executor);
    }

    /** The last storage broadcast tells the state now; with none, storage is not low. */
    @Override
    public final Object getValue() {
        Intent intent = this.context.registerReceiver(null, getIntentFilter());
        if (intent == null || intent.getAction() == null) {
            return Boolean.TRUE;
        }
        return !"android.intent.action.DEVICE_STORAGE_LOW".equals(intent.getAction());
    }

    @Override
    public final IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.DEVICE_STORAGE_OK");
        intentFilter.addAction("android.intent.action.DEVICE_STORAGE_LOW");
        return intentFilter;
    }

    @Override
    public final void handleIntent(Intent intent) {
        String action = intent.getAction();
        if ("android.intent.action.DEVICE_STORAGE_OK".equals(action)) {
            setValue(Boolean.TRUE);
        } else if ("android.intent.action.DEVICE_STORAGE_LOW".equals(action)) {
            setValue(Boolean.FALSE);
        }
    }
}
