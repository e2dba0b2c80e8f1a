/*
 * Serves the remote side of a multi-instance invalidation service. Clients register a callback
 * under a name and get an integer id, then report table changes by that id so other clients with
 * the same name are told. All three methods share the service's callback list, id-to-name map and
 * id counter.
 */
package unnamed;

import android.os.RemoteCallbackList;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService;

import kotlin.Unit;

public final class MultiInstanceInvalidationStub extends RemoteStubBase {
    public final MultiInstanceInvalidationService service;

    public MultiInstanceInvalidationStub(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        super();
        this.service = multiInstanceInvalidationService;
    }

    // Notifies every other client registered under the same name that the given tables changed.
    @Override
    public final void invalidate(int i, String[] tables) {
        tables.getClass();
        MultiInstanceInvalidationService service = this.service;
        // The id map, the id counter and the callback list are only touched while holding
        // service.getCallbackList$room_runtime_release().
        synchronized (service.getCallbackList$room_runtime_release()) {
            // An id with no name means the caller is not registered, so nothing is sent.
            String currentInstanceName = (String) service.getClientNames$room_runtime_release().get(i);
            if (currentInstanceName == null) {
                return;
            }
            int beginBroadcast = service.getCallbackList$room_runtime_release().beginBroadcast();
            try {
                // Each broadcast cookie is the client id stored by register. For example, with
                // clients 1 and 2 named db and client 3 named other, invalidate(1, ...) calls only
                // client 2, and the caller itself is skipped.
                for (int index = 0; index < beginBroadcast; index++) {
                    Object cookie = service.getCallbackList$room_runtime_release().getBroadcastCookie(index);
                    cookie.getClass();
                    Integer num = (Integer) cookie;
                    int intValue = num;
                    String instanceName = (String) service.getClientNames$room_runtime_release().get(num);
                    if (i != intValue && currentInstanceName.equals(instanceName)) {
                        // A RemoteException from one client is swallowed so the loop still reaches
                        // the rest.
                        try {
                            ((RemoteService) service.getCallbackList$room_runtime_release().getBroadcastItem(index)).onInvalidated(tables);
                            Unit unit = Unit.INSTANCE;
                        } catch (RemoteException e) {
                        }
                    }
                }
            } finally {
                // The platform requires each beginBroadcast to be paired with finishBroadcast,
                // even when the loop throws; without it, the next broadcast on this list fails.
                service.getCallbackList$room_runtime_release().finishBroadcast();
            }
        }
    }

    @Override
    public final int register(RemoteService remoteService, String string) {
        remoteService.getClass();
        // A null name is refused with 0, the id returned on failure.
        if (string == null) {
            return 0;
        }
        MultiInstanceInvalidationService service = this.service;
        synchronized (service.getCallbackList$room_runtime_release()) {
            int clientId = service.getMaxClientId$room_runtime_release() + 1;
            service.setMaxClientId$room_runtime_release(clientId);
            if (((RemoteCallbackList) service.getCallbackList$room_runtime_release()).register(remoteService, Integer.valueOf(clientId))) {
                Integer valueOf = clientId;
                service.getClientNames$room_runtime_release().put(valueOf, string);
                return clientId;
            }
            // RemoteCallbackList.register returns false when it does not keep the callback, for
            // example if its process has died. In that case the counter is rolled back so the id
            // is not used up, and 0 is returned.
            service.setMaxClientId$room_runtime_release(service.getMaxClientId$room_runtime_release() - 1);
            return 0;
        }
    }

    @Override
    public final void unregister(RemoteService remoteService, int i) {
        remoteService.getClass();
        MultiInstanceInvalidationService service = this.service;
        synchronized (service.getCallbackList$room_runtime_release()) {
            RemoteCallbackList remoteCallbackList = service.getCallbackList$room_runtime_release();
            remoteCallbackList.unregister(remoteService);
            // The given id's name is dropped, but the id counter is not lowered.
            String instanceName = (String) service.getClientNames$room_runtime_release().remove(Integer.valueOf(i));
        }
    }
}
