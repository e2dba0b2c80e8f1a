package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The multi-instance invalidation service of the database layer, as seen by a client: register a
 * callback under a name (returns the client id), unregister it, and tell the other clients that
 * tables changed.
 */
public interface ServiceInterface extends IInterface {
    String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationService";

    void notifyStrings(int i, String[] strArr) throws RemoteException;

    int queryCount(RemoteService remoteService, String str) throws RemoteException;

    void removeListener(RemoteService remoteService, int i) throws RemoteException;
}
