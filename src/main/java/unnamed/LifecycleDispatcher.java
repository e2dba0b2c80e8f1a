/*
 * Relays the start, stop and destroy lifecycle events to every registered ImageTarget.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleDispatcher implements LifecycleListener2 {
    /**
     * Backed by a WeakHashMap, so a target is dropped once nothing else references it.
     */
    public final Set callbacks = Collections.newSetFromMap(new WeakHashMap());

    @Override
    public final void onDestroy() {
        // Iterates a snapshot copy from Glide's Util, so a target may register or unregister
        // during its callback without disturbing the loop.
        Iterator it = com.bumptech.glide.util.Util.getSnapshot(this.callbacks).iterator();
        while (it.hasNext()) {
            ((ImageTarget) it.next()).onDestroy();
        }
    }

    @Override
    public final void onStart() {
        Iterator it = com.bumptech.glide.util.Util.getSnapshot(this.callbacks).iterator();
        while (it.hasNext()) {
            ((ImageTarget) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        Iterator it = com.bumptech.glide.util.Util.getSnapshot(this.callbacks).iterator();
        while (it.hasNext()) {
            ((ImageTarget) it.next()).onStop();
        }
    }
}
