/*
 * Passes a state change on to each listener held by a SyncCoordinator, after the main-thread
 * check. It notifies from a snapshot of the coordinator's listener set, not from the live set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ListenerBroadcaster implements Listener {
    public final SyncCoordinator target;

    public ListenerBroadcaster(SyncCoordinator syncCoordinator) {
        this.target = syncCoordinator;
    }

    @Override
    public final void onStateChanged(boolean enabled) {
        MainThread.assertMainThread();
        ArrayList arrayList;
        SyncCoordinator syncCoordinator = this.target;
        // Copy the listeners under the lock and notify them outside it.
        synchronized (syncCoordinator) {
            // Notifying from the copy lets a listener add or remove itself during the callback
            // without a ConcurrentModificationException on the HashSet.
            arrayList = new ArrayList((HashSet) syncCoordinator.holder);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((Listener) it.next()).onStateChanged(enabled);
        }
    }
}
