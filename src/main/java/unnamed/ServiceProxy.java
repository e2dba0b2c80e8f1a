/*
 * The client side of a binder interface: it writes the interface token and a string array into a
 * parcel and sends transaction code 1 to the remote binder. The call is one-way and has no reply
 * parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements RemoteService {
    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public IBinder remote;

    @Override
    public final void writeStringArray(String[] values) throws RemoteException {
        Parcel data = Parcel.obtain();

        try {
            data.writeInterfaceToken(RemoteService.DESCRIPTOR);
            data.writeStringArray(values);
            this.remote.transact(1, data, null, 1);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            data.recycle();
        }

    }
}
