package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder side of the multi-instance invalidation service (MultiInstanceInvalidationStub): clients register
 * a callback under a database name, unregister it, and tell the others which tables changed. Plain: it is
 * called in process; the remote transaction codes are the served room library's own.
 */
public abstract class RemoteStubBase extends Binder implements IInterface {

    public RemoteStubBase() {
        attachInterface(this, androidx.room.IMultiInstanceInvalidationService.DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract void invalidate(int clientId, String[] tables);

    public abstract int register(RemoteService callback, String name);

    public abstract void unregister(RemoteService callback, int clientId);
}
