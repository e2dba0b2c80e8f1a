// Client side of the custom-tabs service binder: sends a post-message call to the remote service as transaction 8, the form RemoteServiceStub reads it in.
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceBinderProxy implements CustomTabsServiceBinder {
    public final IBinder remote;

    public ServiceBinderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    /** Posts the message to the remote service; returns its result code. */
    public int postMessage(ActivityCallbacks3 callback, String message, Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceBinder.DESCRIPTOR);
            data.writeStrongBinder(callback == null ? null : callback.asBinder());
            data.writeString(message);
            ParcelUtils2.writeTypedObject(data, extras, 0);
            this.remote.transact(8, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
