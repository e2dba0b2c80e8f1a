/*
 * Holds remote callbacks for Room's multi-instance invalidation service. When a client's process
 * dies, the Integer cookie registered with its callback is removed from the service's client-name
 * map.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {

    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        this.service = service;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        service.getClientNames$room_runtime_release().remove(((Integer) cookie));
    }
}
