package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The callback of the multi-instance invalidation service: it receives the names of the tables
 * that another client changed.
 */
public interface RemoteService extends IInterface {
    String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationCallback";

    void writeStringArray(String[] values) throws RemoteException;

    /**
     * The invalidation call under the name the service stub uses: the changed tables go to the client.
     */
    default void onInvalidated(String[] tables) throws RemoteException {
        writeStringArray(tables);
    }
}
