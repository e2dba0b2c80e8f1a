/*
 * Client side of a binder interface. Each ServiceInterface call goes to a new BinderProxy that
 * wraps the same remote binder and sends the call.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class RemoteServiceProxy implements ServiceInterface {
    /**
     * Must be set before any call. asBinder returns it as is, and it is null until assigned.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    // The calls travel as BinderProxy packs them, over this proxy's remote binder.
    private BinderProxy binderProxy() {
        // A fresh wrapper per call keeps no state between calls. A RemoteException from the
        // transaction passes straight up.
        BinderProxy proxy = new BinderProxy();
        proxy.binder = remote;
        return proxy;
    }

    @Override
    public final void notifyStrings(int i, String[] strArr) throws RemoteException {
        binderProxy().notifyStrings(i, strArr);
    }

    @Override
    public final int queryCount(RemoteService remoteService, String str) throws RemoteException {
        return binderProxy().queryCount(remoteService, str);
    }

    @Override
    public final void removeListener(RemoteService remoteService, int i) throws RemoteException {
        binderProxy().removeListener(remoteService, i);
    }
}
