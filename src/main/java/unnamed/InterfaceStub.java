/*
 * Server side of a Binder interface that registers itself under RemoteService.DESCRIPTOR and
 * answers transaction 1 by passing the incoming string array to handleStrings, so subclasses must
 * also be InvalidationCallback.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceStub extends Binder implements RemoteService {
    public InterfaceStub() {
        attachInterface(this, RemoteService.DESCRIPTOR);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = RemoteService.DESCRIPTOR;
        // Codes 1 to 16777215 are the call range FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION
        // and must carry the descriptor; 1598968902 is INTERFACE_TRANSACTION, answered with the
        // descriptor; other codes go to Binder.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        ((InvalidationCallback) this).handleStrings(data.createStringArray());
        return true;
    }
}
