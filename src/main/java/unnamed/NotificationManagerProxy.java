/*
 * Binder client proxy for NotificationSideChannel. Each call writes the interface token and its
 * arguments into a pooled Parcel, sends it to remote as a one-way transaction, and then recycles
 * the Parcel. Transaction codes 1, 2 and 3 carry notify, cancel and cancelAll.
 */
package unnamed;

import android.app.Notification;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NotificationManagerProxy implements NotificationSideChannel
{
    public IBinder remote;

    public final IBinder asBinder()
    {
        return remote;
    }

    public final void cancel(String s, int i, String s1)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            // The receiver reads the token and arguments back in sequence, so this write order
            // must match its read order.
            parcel.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
            parcel.writeString(s);
            parcel.writeInt(i);
            parcel.writeString(s1);
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply Parcel is passed and the caller does not
            // wait for the receiver.
            remote.transact(2, parcel, null, 1);
            return;
        }
        finally
        {
            // Recycling in finally returns the Parcel to the pool even when transact throws.
            parcel.recycle();
        }
    }

    public final void cancelAll(String s)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
            parcel.writeString(s);
            remote.transact(3, parcel, null, 1);
            return;
        }
        finally
        {
            parcel.recycle();
        }
    }

    public final void notify(String s, int i, String s1, Notification notification)
        throws RemoteException
    {
        Parcel parcel = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
            parcel.writeString(s);
            parcel.writeInt(i);
            parcel.writeString(s1);
            // A leading int of 1 or 0 tells the reader whether a Notification follows, which lets
            // null be sent.
            if (notification != null)
            {
                parcel.writeInt(1);
                notification.writeToParcel(parcel, 0);
            } else
            {
                parcel.writeInt(0);
            }
            remote.transact(1, parcel, null, 1);
            return;
        }
        finally
        {
            parcel.recycle();
        }
    }
}
