package unnamed;

import android.os.Handler;
import android.os.Message;

public class ReminderHandler extends Handler {
    public final MapSnapshotTask owner;

    public ReminderHandler(MapSnapshotTask owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what != 0 || owner == null) return;
        boolean alreadyRendering;
        synchronized (owner) {
            // Mark work as pending; only start the loop if it is not already running
            owner.pending = true;
            alreadyRendering = owner.rendering;
        }
        if (alreadyRendering) return;
        owner.renderLoop();
    }
}
