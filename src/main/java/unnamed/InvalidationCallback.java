package unnamed;

import android.os.RemoteException;

/**
 * The multi-instance invalidation callback as a binder (InterfaceStub's transaction 1 hands it the
 * names of the changed tables); not RemoteCallback, which names other things elsewhere. The tables
 * go on to the callback's writeStringArray.
 */
public abstract class InvalidationCallback extends InterfaceStub {
    public final void handleStrings(String[] tables) throws RemoteException {
        writeStringArray(tables);
    }
}
