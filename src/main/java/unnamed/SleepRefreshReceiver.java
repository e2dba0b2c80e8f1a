package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcasts for the compact sleep settings page. Mode 0 waits for the service's reply to a sleep
 * heart change: it marks the change done, releases the waiting task and unregisters itself. Any
 * other mode refreshes the page on a sleep refresh.
 */
public final class SleepRefreshReceiver extends BroadcastReceiver {
    public final int mode;
    public final SleepLightFragment fragment;

    public SleepRefreshReceiver(SleepLightFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (AppUtils2.isInvalidIntent(intent)) {
            return;
        }
        String action = intent.getAction();
        if (this.mode == 0) {
            if ("d6999b97-2236-4d34-bf11-63940f60d177".equals(action)) {
                this.fragment.loading = true;
                if (this.fragment.latch != null) {
                    this.fragment.latch.countDown();
                }
                try {
                    context.unregisterReceiver(this);
                } catch (Exception ignored) {
                }
            }
            return;
        }
        if ("com.mc.miband.uiSleepRefresh".equals(action)) {
            this.fragment.refreshOnUiThread(action);
        }
    }
}
