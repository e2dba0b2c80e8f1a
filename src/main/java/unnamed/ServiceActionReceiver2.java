/*
 * Receives broadcasts for an AlarmsFragment and acts according to its mode. It either relays
 * certain actions back through the fragment, or marks a sync as pending, releases the fragment's
 * latch and unregisters the fragment's smartAlarmReceiver.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CountDownLatch;

public final class ServiceActionReceiver2 extends BroadcastReceiver {

    public final int mode;
    public final AlarmsFragment service;

    public ServiceActionReceiver2(AlarmsFragment service, int mode) {
        super();
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int mode = this.mode;
        AlarmsFragment service = this.service;
        // Mode 0 relays only the three listed action strings through sendBroadcastAction; every
        // other mode reacts to just one action string.
        switch(mode) {
            case 0:
                // isInvalidIntent is checked first, so getAction is only read from intents it
                // accepts.
                if (!AppUtils2.isInvalidIntent(intent)) {
                    String action = intent.getAction();
                    if (action.equals("10007") || action.equals("48d27c2f-e3df-4f54-9386-1cef69bb0d9f")
                            || action.equals("282c7d6c-bde4-4811-b849-81f41c14cff2")) {
                        service.sendBroadcastAction(action);
                    }
                }
                return;
            default:
                if (!AppUtils2.isInvalidIntent(intent) && intent.getAction().equals("54bfa0e7-a4da-43b8-941e-ab86f27b6c84")) {
                    // syncPending is set before countDown, and CountDownLatch guarantees that a
                    // thread returning from await sees this write.
                    service.syncPending = true;
                    CountDownLatch latch = service.syncLatch;
                    if (latch != null) {
                        latch.countDown();
                    }

                    try {
                        // This runs after the latch is released, so a waiting thread resumes even
                        // if unregistering fails.
                        service.getContext().unregisterReceiver(service.smartAlarmReceiver);
                    } catch (Exception e) {
                        // the receiver may already be unregistered
                    }
                }
                return;
        }
    }
}
