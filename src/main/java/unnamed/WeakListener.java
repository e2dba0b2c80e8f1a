package unnamed;

import java.lang.ref.WeakReference;

/**
 * Holds a listener weakly, so that registering it does not keep it alive.
 */
public final class WeakListener implements ListenerTarget {
    public final WeakReference reference;

    public WeakListener(ListenerTarget listener) {
        this.reference = new WeakReference(listener);
    }
}
