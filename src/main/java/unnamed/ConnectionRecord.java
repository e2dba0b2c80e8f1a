package unnamed;

import android.os.IBinder;

/**
 * A connected media browser client (ServiceConnectionTask): who it is, its callbacks and the root
 * it was given. When the client's process dies its record is dropped from the service.
 */
public final class ConnectionRecord extends ClientConnection implements IBinder.DeathRecipient {
    public final RequestInput service;
    public final int uid;
    public final int pid;
    public final ServiceCallbacks callbacks;
    public RequestInput.RootInfo rootInfo;

    public ConnectionRecord(RequestInput service, String packageName, int uid, int pid, ServiceCallbacks callbacks) {
        this.service = service;
        this.packageName = packageName;
        this.uid = uid;
        this.pid = pid;
        this.callbacks = callbacks;
    }

    @Override
    public final void binderDied() {
        this.service.connections.remove(this.callbacks.callbacks.getBinder());
    }
}
