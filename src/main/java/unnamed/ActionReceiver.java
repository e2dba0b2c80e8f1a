package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver that screens register for the licence-refresh broadcast. It holds no screen, only the
 * kind its creator gave it, so the broadcast is accepted and nothing on the screen changes; the
 * screens that show licence state refresh through their own receivers.
 */
public final class ActionReceiver extends BroadcastReceiver {
    public final int kind;

    public ActionReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (AppUtils2.isInvalidIntent(intent)) {
            return;
        }
        // Accepted and left as it is for every kind: no screen is attached.
    }
}
