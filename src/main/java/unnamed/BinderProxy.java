/*
 * Client-side Binder proxy that packs ServiceInterface calls into Parcels and sends them through
 * the held IBinder. Each call writes the interface descriptor token first, then its arguments in a
 * fixed order, under a transaction code (1, 2 or 3) that the receiving side must match. Code 3 is
 * one-way with no reply. Codes 1 and 2 wait for a reply and rethrow any remote exception through
 * readException. binder must be assigned before any call, since each method dereferences it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BinderProxy implements ServiceInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    @Override
    public final void notifyStrings(int i, String[] strArr) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
            obtain.writeInt(i);
            obtain.writeStringArray(strArr);
            // The one-way flag returns without waiting, so no reply parcel is passed and remote
            // exceptions are not reported back.
            binder.transact(3, obtain, null, IBinder.FLAG_ONEWAY);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final int queryCount(RemoteService remoteService, String str) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
            obtain.writeStrongInterface(remoteService);
            obtain.writeString(str);
            binder.transact(1, obtain, obtain2, 0);
            // Must run before reading the result, so that an exception written by the remote side
            // is rethrown here rather than misread as the int.
            obtain2.readException();
            return obtain2.readInt();
        } finally {
            // Both parcels go back to the pool on every path, including when transact or
            // readException throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void removeListener(RemoteService remoteService, int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
            obtain.writeStrongInterface(remoteService);
            obtain.writeInt(i);
            binder.transact(2, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
