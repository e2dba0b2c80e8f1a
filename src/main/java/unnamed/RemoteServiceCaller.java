/*
 * Sends a string command to a bound custom-tabs service on behalf of one callback and component.
 * Calls are serialized on a private lock, and each one sends a fresh empty Bundle. A
 * RemoteException from the remote side is swallowed, so the caller gets neither a result nor an
 * error.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

public final class RemoteServiceCaller {
    public final ActivityCallbacks3 callback;
    public final ComponentName componentName;
    public final CustomTabsServiceBinder service;
    public final Object lock = new Object();

    public RemoteServiceCaller(CustomTabsServiceBinder customTabsServiceBinder, ActivityCallbacks3 activityCallbacks3, ComponentName componentName) {
        this.service = customTabsServiceBinder;
        this.callback = activityCallbacks3;
        this.componentName = componentName;
    }

    public final void sendCommand(String str) {
        Bundle bundle = new Bundle();
        synchronized (this.lock) {
            try {
                ((ServiceBinderProxy) this.service).postMessage(this.callback, str, bundle);
            } catch (RemoteException unused) {
            }
        }
    }
}
