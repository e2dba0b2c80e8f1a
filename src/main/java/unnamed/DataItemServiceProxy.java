package unnamed;

import android.os.IBinder;

// The bound companion service as NotificationSender holds it; plain: the companion's binder protocol is not in the checkout (it is another app), so a record handed on goes nowhere.
public final class DataItemServiceProxy implements DataItemService {
    public final IBinder remote;

    public DataItemServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void putDataItem(UriRecord record) {
    }
}
