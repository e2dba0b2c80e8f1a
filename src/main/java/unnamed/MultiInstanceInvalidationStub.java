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
        // service.q.
        synchronized (service.q) {
            String currentInstanceName = (String) service.i.get(i);
            // An unknown caller id notifies nobody.
            if (currentInstanceName == null) {
                return;
            }
            // Every beginBroadcast must be matched by finishBroadcast, hence the finally block.
            // The lock keeps broadcasts from nesting.
            int beginBroadcast = service.q.beginBroadcast();
            try {
                for (int index = 0; index < beginBroadcast; index++) {
                    Object cookie = service.q.getBroadcastCookie(index);
                    cookie.getClass();
                    Integer num = (Integer) cookie;
                    int intValue = num;
                    String instanceName = (String) service.i.get(num);
                    // Skips the caller itself and clients registered under a different name.
                    if (i != intValue && currentInstanceName.equals(instanceName)) {
                        try {
                            ((RemoteService) service.q.getBroadcastItem(index)).onInvalidated(tables);
                            Unit unit = Unit.INSTANCE;
                        } catch (RemoteException e) {
                        }
                    }
                }
            } finally {
                service.q.finishBroadcast();
            }
        }
    }

    @Override
    public final int register(RemoteService remoteService, String string) {
        remoteService.getClass();
        if (string == null) {
            return 0;
        }
        MultiInstanceInvalidationService service = this.service;
        synchronized (service.q) {
            int clientId = service.f + 1;
            service.f = clientId;
            if (service.q.register(remoteService, Integer.valueOf(clientId))) {
                Integer valueOf = clientId;
                service.i.put(valueOf, string);
                return clientId;
            }
            service.f--;
            return 0;
        }
    }

    @Override
    public final void unregister(RemoteService remoteService, int i) {
        remoteService.getClass();
        MultiInstanceInvalidationService service = this.service;
        synchronized (service.q) {
            RemoteCallbackList remoteCallbackList = service.q;
            remoteCallbackList.unregister(remoteService);
            // An unknown id leaves the name map unchanged.
            String instanceName = (String) service.i.remove(Integer.valueOf(i));
        }
    }
}
