package unnamed;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * A media browser client's callbacks, reached through its messenger: each reply goes out as one
 * message of the given kind, stamped with the service's protocol version 2.
 */
public final class ServiceCallbacks {
    public final Messenger callbacks;

    public ServiceCallbacks(Messenger callbacks) {
        this.callbacks = callbacks;
    }

    public final void send(int what, Bundle data) throws RemoteException {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = 2;
        message.setData(data);
        this.callbacks.send(message);
    }
}
