/*
 * Server side of a Binder interface. Each incoming transaction is checked against the descriptor,
 * and its arguments are read from the Parcel in a fixed order. Each code from 1 to 9 is routed to
 * one abstract RemoteInterface operation that a subclass supplies, and an empty success reply is
 * then written. A Binder argument becomes its local interface when it lives in the same process,
 * or is wrapped in a proxy that holds the remote binder.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AidlStubBase extends Binder implements RemoteInterface {

    /**
     * Callers must write this same string as the interface token, or enforceInterface rejects
     * their transaction.
     */
    public static final String descriptor = StringConstants.serviceDescriptor;

    public AidlStubBase() {
        // attachInterface registers this object under descriptor, so queryLocalInterface on this
        // binder inside the same process returns the object itself instead of a proxy.
        attachInterface(this, descriptor);
    }

    /**
     * Returning this lets the stub be written into a Parcel as its own binder.
     */
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String str = descriptor;
        // The descriptor query is answered before any interface check, by writing the descriptor
        // string alone.
        if (code == 1598968902) {
            reply.writeString(str);
            return true;
        }
        Object handler = null;

        switch (code) {
            case 1: {
                // enforceInterface reads the caller's interface token and throws SecurityException
                // when it differs from descriptor, so every case starts with it before reading any
                // argument.
                data.enforceInterface(str);
                // Arguments must be read in exactly the order the caller wrote them; dropping or
                // reordering a read shifts every later value.
                String key = data.readString();
                IBinder b = data.readStrongBinder();
                if (b == null) {
                    String listenerDescriptor = ListenerStub.descriptor;
                } else {
                    // A listener from the same process is used as is, and a cross-process binder
                    // is wrapped in a ListenerProxy. When no binder was sent, handler stays null
                    // and registerHandle receives null.
                    IInterface iin = b.queryLocalInterface(ListenerStub.descriptor);
                    if (iin != null && (iin instanceof ListenerInterface)) {
                        handler = (ListenerInterface) iin;
                    } else {
                        ListenerProxy proxy = new ListenerProxy();
                        proxy.remote = b;
                        handler = proxy;
                    }
                }
                registerHandle(key, (RemoteHandles.ServiceHandle) handler);
                reply.writeNoException();
                return true;
            }
            case 2: {
                data.enforceInterface(str);
                data.readString();
                unregister();
                reply.writeNoException();
                return true;
            }
            case 3: {
                data.enforceInterface(str);
                data.readString();
                IBinder b = data.readStrongBinder();
                if (b == null) {
                    String syncDescriptor = SyncCallback.descriptor;
                } else {
                    IInterface iin = b.queryLocalInterface(SyncCallback.descriptor);
                    if (iin != null && (iin instanceof SyncCallback)) {
                        SyncCallback callback = (SyncCallback) iin;
                    }
                }
                reset();
                reply.writeNoException();
                return true;
            }
            case 4: {
                data.enforceInterface(str);
                data.readString();
                flush();
                reply.writeNoException();
                return true;
            }
            case 5: {
                data.enforceInterface(str);
                IBinder b = data.readStrongBinder();
                if (b == null) {
                    String connectionDescriptor = ConnectionStub.descriptor;
                } else {
                    IInterface iin = b.queryLocalInterface(ConnectionStub.descriptor);
                    if (iin != null && (iin instanceof ServiceInterface)) {
                        handler = (ServiceInterface) iin;
                    } else {
                        RemoteServiceProxy proxy = new RemoteServiceProxy();
                        proxy.remote = b;
                        handler = proxy;
                    }
                }
                // setCallback receives null when the caller sent no binder.
                setCallback((ResultCallback) handler);
                reply.writeNoException();
                return true;
            }
            case 6: {
                data.enforceInterface(str);
                IBinder b = data.readStrongBinder();
                if (b == null) {
                    String connectionDescriptor = ConnectionStub.descriptor;
                } else {
                    IInterface iin = b.queryLocalInterface(ConnectionStub.descriptor);
                    if (iin != null && (iin instanceof ServiceInterface)) {
                        ServiceInterface service = (ServiceInterface) iin;
                    }
                }
                release();
                reply.writeNoException();
                return true;
            }
            case 7: {
                data.enforceInterface(str);
                // This follows the nullable-parcelable layout: a nonzero int means a ComponentName
                // follows, and zero means nothing follows.
                if (data.readInt() != 0) {
                    ComponentName name = ComponentName.CREATOR.createFromParcel(data);
                }
                data.readString();
                clearState();
                reply.writeNoException();
                return true;
            }
            case 8: {
                data.enforceInterface(str);
                UriRecord record = null;
                // When the flag is zero, record stays null and handleUri is called with null.
                if (data.readInt() != 0) {
                    record = UriRecord.CREATOR.createFromParcel(data);
                }
                handleUri(record);
                reply.writeNoException();
                return true;
            }
            case 9: {
                data.enforceInterface(str);
                data.readString();
                if (data.readInt() != 0) {
                    UriRecord record = UriRecord.CREATOR.createFromParcel(data);
                }
                cancel();
                reply.writeNoException();
                return true;
            }
            default:
                // Codes outside 1 to 9 fall through to Binder's default handling, which returns
                // false for codes it does not know.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
