/*
 * Base for one observer entry of a LiveData, tracking whether it is active and the last version it
 * saw (-1 before any). setActive adjusts the LiveData's active-observer count. It calls onActive
 * or onInactive when that count crosses zero, and asks the LiveData to dispatch its value to this
 * entry when it turns active.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

public abstract class ObserverWrapper {
    public boolean active;

    public final LiveData liveData;
    public int version;
    public final ObserverSink observer;

    public abstract boolean shouldBeActive();

    public ObserverWrapper(LiveData liveData, ObserverSink observer) {
        this.liveData = liveData;
        this.version = -1;
        this.observer = observer;
    }

    public void onActiveChanged() {
    }

    public boolean isOwnedBy(LifecycleOwner lifecycleOwner) {
        return false;
    }

    public final void setActive(boolean active) {
        // Repeated calls with the same state return at once, so the count moves only on real
        // changes.
        if (active != this.active) {
            this.active = active;
            int delta = active ? 1 : -1;
            LiveData liveData = this.liveData;
            int previousCount = liveData.mActiveCount;
            liveData.mActiveCount = delta + previousCount;
            // mChangingActiveState stops re-entry. If onActive or onInactive changes the count
            // again, a nested call only adjusts the count and this loop catches up. For example, 0
            // to 1 calls onActive; if that drops the count back to 0, the next pass calls
            // onInactive.
            if (!liveData.mChangingActiveState) {
                liveData.mChangingActiveState = true;
                while (true) {
                    try {
                        int currentCount = liveData.mActiveCount;
                        if (previousCount == currentCount) {
                            break;
                        }
                        boolean becameInactive = previousCount > 0 && currentCount == 0;
                        if (previousCount == 0 && currentCount > 0) {
                            liveData.onActive();
                        } else if (becameInactive) {
                            liveData.onInactive();
                        }
                        previousCount = currentCount;
                    } catch (Throwable th) {
                        // The flag is cleared before rethrowing so a failing callback does not
                        // block later transitions.
                        liveData.mChangingActiveState = false;
                        throw th;
                    }
                }
                liveData.mChangingActiveState = false;
            }
            if (this.active) {
                liveData.dispatchingValue(this);
            }
        }
    }
}
