/*
 * Registers a media-browser client connection on the service held by TaskDispatcher2. It drops any
 * earlier record for the client's callback binder and builds a ConnectionRecord whose root comes
 * from onGetRoot. It then stores the record under that binder and links it to the binder's death.
 * When a session token exists, it sends the root id, the token and the root extras back to the
 * client.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;

public final class ServiceConnectionTask implements Runnable {
    public final TaskDispatcher2 serviceHolder;
    public final ServiceCallbacks remoteCallback;
    public final String parentId;
    public final int uid;
    public final int pid;

    public ServiceConnectionTask(int uid, int pid, TaskDispatcher2 serviceHolder, ServiceCallbacks remoteCallback, Bundle rootHints, String clientPackageName) {

        this.serviceHolder = serviceHolder;
        this.remoteCallback = remoteCallback;
        // The client package name is kept as parentId, and that value is what onGetRoot receives.
        this.parentId = clientPackageName;
        this.uid = uid;
        this.pid = pid;
    }

    @Override
    public final void run() {

        ServiceCallbacks callback = this.remoteCallback;
        IBinder callbackBinder = callback.callbacks.getBinder();
        TaskDispatcher2 holder = this.serviceHolder;
        RequestInput service = (RequestInput) holder.target;
        // Removing first means a reconnect through the same callback binder replaces its old
        // record rather than leaving a stale one behind.
        service.connections.remove(callbackBinder);


        RequestInput service2 = (RequestInput) holder.target;
        int uid = this.uid;
        int pid = this.pid;
        String parentId = this.parentId;
        ConnectionRecord connection = new ConnectionRecord(service2, parentId, uid, pid, callback);
        connection.rootInfo = service2.onGetRoot(parentId);
        try {
            service2.connections.put(callbackBinder, connection);
            // The record is the death recipient, with flags 0. If the client binder has already
            // died, this throws and the catch below unregisters the record.
            callbackBinder.linkToDeath(connection, 0);
            MediaSessionCompat.Token sessionToken = service2.sessionToken;
            // Without a session token, the connection stays registered but nothing is sent to the
            // client.
            if (sessionToken != null) {
                RequestInput.RootInfo rootInfo = connection.rootInfo;
                String rootId = rootInfo.rootId;
                Bundle rootExtras = rootInfo.extras;

                // Root extras are reused when present, otherwise a new bundle is made. In both
                // cases extra_service_version is set to 2 on it, so a provided extras bundle is
                // changed in place.
                Bundle extras = rootExtras == null ? new Bundle() : rootExtras;
                extras.putInt("extra_service_version", 2);
                Bundle data = new Bundle();
                data.putString("data_media_item_id", rootId);
                data.putParcelable("data_media_session_token", sessionToken);
                data.putBundle("data_root_hints", extras);
                callback.send(1, data);
            }
        } catch (RemoteException e) {

            // Any RemoteException from linking or sending removes the record just stored, so a
            // client that cannot be reached leaves no connection behind.
            service2.connections.remove(callbackBinder);
        }
    }
}
