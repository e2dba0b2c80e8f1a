/*
 * Runs one step of connectivity monitoring for a ConnectivityMonitor, and the mode fixed at
 * construction chooses the step. Setup takes a first reading and registers a receiver for
 * connectivity-change broadcasts. Teardown unregisters only if that registration succeeded. A
 * re-check compares a fresh reading with the stored one and, only on a change, posts an
 * ActionTask3 to the UI thread.
 */
package unnamed;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bumptech.glide.util.Util;

public final class ConnectivityStateTask implements Runnable {
    /**
     * Picks the branch taken by run() and cannot change after construction.
     */
    public final int mode;
    public final ConnectivityMonitor owner;

    public ConnectivityStateTask(ConnectivityMonitor owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    // Mode 0 registers the receiver, mode 1 unregisters it, any other mode re-checks and notifies on change.
    @Override
    public final void run() {
        int m = this.mode;
        if (m == 0) {
            ConnectivityMonitor cm = this.owner;
            boolean connected = false;
            try {
                // A RuntimeException from this lookup counts as connected, the same default the
                // re-check branch uses.
                NetworkInfo info = ((ConnectivityManager) cm.c.get()).getActiveNetworkInfo();
                if ((info != null) && (info.isConnected())) {
                    connected = true;
                } else {
                    connected = false;
                }
            } catch (RuntimeException e) {
                connected = true;
            }
            cm.d = connected;
            try {
                ConnectivityMonitor target = this.owner;
                // On a SecurityException the flag stays false, so mode 1 skips unregisterReceiver
                // for a receiver that was never registered.
                target.a.registerReceiver(target.f, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                this.owner.e = true;
            } catch (SecurityException e) {
                this.owner.e = false;
            }
            return;
        }
        if (m == 1) {
            if (this.owner.e) {
                this.owner.e = false;
                ConnectivityMonitor cm = this.owner;
                cm.a.unregisterReceiver(cm.f);
            }
            return;
        }
        boolean prev = this.owner.d;
        ConnectivityMonitor cm = this.owner;
        // Treated as connected when the state cannot be queried.
        boolean connected = true;
        try {
            NetworkInfo info = ((ConnectivityManager) cm.c.get()).getActiveNetworkInfo();
            connected = (info != null) && info.isConnected();
        } catch (RuntimeException ignored) {}
        cm.d = connected;
        // Example: stored reading true, fresh reading false, so one task carrying false is posted;
        // an unchanged reading posts nothing.
        if (prev != this.owner.d) {
            ConnectivityMonitor target = this.owner;
            ActionTask3 task = new ActionTask3(target, target.d, 29);
            Util.postOnUiThread(task);
        }
    }
}
