/*
 * Routes Android service-binding callbacks to one of three targets, chosen by kind at
 * construction. Kind 0 treats target as a Context and unbinds itself as soon as the service
 * connects. Kind 1 gives a ServiceHolder a ServiceInterface for the binder and stores the result
 * of one queryCount call. Any other kind gives a VoiceService a Messenger, sends it message 1
 * carrying its payload and sets connected. On disconnect, kind 1 clears the holder's reference,
 * other non-zero kinds clear the VoiceService's messenger and flag, and kind 0 does nothing. The
 * target must be the type its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

public final class BoundServiceConnection implements ServiceConnection {
    /**
     * Selects the branch in both callbacks: 0, 1, or any other value.
     */
    public final int kind;
    public final Object target;

    public BoundServiceConnection(final Object target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    private final void ignoreComponent(ComponentName componentName) {}

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (kind) {
            case 0: {
                // Any exception from unbindService is swallowed, so a failing unbind does not
                // propagate out of the binding callback.
                try {
                    ((Context) target).unbindService(this);
                }
                catch (Exception ex) {}
                return;
            }
            case 1: {
                // These getClass calls throw NullPointerException if either argument is null,
                // before any holder state changes.
                componentName.getClass();
                iBinder.getClass();
                final ServiceHolder xt = (ServiceHolder) target;
                int flags = ServiceConstants.flags;
                // Uses the local ServiceInterface when the binder's object lives in this process;
                // otherwise the binder is wrapped in a BinderProxy.
                final IInterface queryLocalInterface = iBinder.queryLocalInterface(ServiceInterface.DESCRIPTOR);
                ServiceInterface nq;
                if (queryLocalInterface != null && queryLocalInterface instanceof ServiceInterface) {
                    nq = (ServiceInterface) queryLocalInterface;
                }
                else {
                    BinderProxy proxy = new BinderProxy();
                    nq = proxy;
                    proxy.binder = iBinder;
                }
                // serviceRef is set before the query, so it stays set even if queryCount throws
                // RemoteException, and in that case result keeps its earlier value.
                xt.serviceRef = nq;
                try {
                    xt.result = nq.queryCount(xt.request, xt.token);
                } catch (RemoteException ignored) {
                }
                return;
            }
            default: {
                final VoiceService fv = (VoiceService) target;
                fv.messenger = new Messenger(iBinder);
                // Message what 1 with no target Handler; the payload travels in the bundle under
                // the key data.
                Message message = Message.obtain(null, 1);
                Bundle bundle = new Bundle();
                bundle.putParcelable("data",fv.payload);
                message.setData(bundle);
                try {
                    fv.messenger.send(message);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                // connected becomes true even when send threw.
                fv.connected = true;
                return;
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (kind) {
            case 0: {
                break;
            }
            case 1: {
                // Throws NullPointerException on a null component name before the reference is
                // cleared.
                componentName.getClass();
                ((ServiceHolder) target).serviceRef = null;
                break;
            }
            default: {
                final VoiceService fv = (VoiceService) target;
                fv.connected = false;
                fv.messenger = null;
                return;
            }
        }
    }
}
