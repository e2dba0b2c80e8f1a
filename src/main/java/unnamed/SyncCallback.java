package unnamed;

import android.os.IInterface;

/**
 * The binder interface through which the sync service's client hears about a sync. As for any
 * binder interface, its descriptor is its name.
 */
public interface SyncCallback extends IInterface {
    String descriptor = "unnamed.SyncCallback";
}
