package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Broadcasts inside the app's own process, through the support library's LocalBroadcastManager.
 * send, sendIntent and sendBroadcast all send; register and registerReceiver, unregister and
 * unregisterReceiver are the same pairs.
 */
public final class LocalBroadcastHelper {
    public static LocalBroadcastHelper instance;

    public final LocalBroadcastManager manager;

    public LocalBroadcastHelper(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static synchronized LocalBroadcastHelper getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcastHelper(LocalBroadcastManager.getInstance(context.getApplicationContext()));
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void register(BroadcastReceiver receiver, IntentFilter filter) {
        registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }

    public void unregister(BroadcastReceiver receiver) {
        unregisterReceiver(receiver);
    }

    /**
     * True when a registered receiver took the intent.
     */
    public boolean sendBroadcast(Intent intent) {
        return manager.sendBroadcast(intent);
    }

    public boolean send(Intent intent) {
        return sendBroadcast(intent);
    }

    public boolean sendIntent(Intent intent) {
        return sendBroadcast(intent);
    }
}
