package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

/**
 * Broadcasts inside the app's own process, through the support library's LocalBroadcastManager.
 * send, sendIntent and sendBroadcast all send; register and registerReceiver, unregister and
 * unregisterReceiver are the same pairs.
 */
public final class LocalBroadcastHelper {
    public static LocalBroadcastHelper instance;

    public final LocalBroadcastManager manager;

    /** The other use (ModelStore.deleteBatch): deleting one table's rows by id, batch by batch. */
    public StringBuilder sql;
    public String prefix;
    public List ids;
    public String table;
    public Result2 result;

    public LocalBroadcastHelper(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public LocalBroadcastHelper(StringBuilder sql, String prefix, List ids, String table, Result2 result) {
        this.manager = null;
        this.sql = sql;
        this.prefix = prefix;
        this.ids = ids;
        this.table = table;
        this.result = result;
    }

    /**
     * Deletes the rows whose id column (the table's prefix + "id") holds ids[from] to ids[to - 1];
     * the ids are bound as parameters.
     */
    public void deleteRange(int from, int to) {
        StringBuilder sb = this.sql;
        sb.setLength(0);
        sb.append("DELETE FROM ").append(this.table).append(" WHERE ").append(this.prefix).append("id IN (");
        for (int i = from; i < to; i++) {
            sb.append(i == from ? "?" : ", ?");
        }
        sb.append(")");
        this.result.store.dbHelper.getWritableDatabase().execSQL(sb.toString(), this.ids.subList(from, to).toArray());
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
