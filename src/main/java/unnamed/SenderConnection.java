package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * NotificationSender's connection to the companion service: once bound, the service is kept and
 * the task that waited for it goes out (ActionRunnable6 kinds 18 and 17); once lost, it is
 * dropped so the next dispatch waits again.
 */
public final class SenderConnection implements ServiceConnection {
    public final NotificationSender sender;

    public SenderConnection(NotificationSender sender) {
        this.sender = sender;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        this.sender.service = new DataItemServiceProxy(binder);
        new ActionRunnable6(new SenderHolder(this.sender), 18).run();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.sender.service = null;
    }
}
