/*
 * Receives broadcasts for a TimerToolsFragment, with the type choosing one of two handlers. Type 0
 * saves a minutes value, forwards two actions to the fragment's UI thread and reports a pairing
 * outcome on the fragment's host dialog; any other type sets the fragment's flag, releases its
 * latch and unregisters the fragment's extra receiver.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.concurrent.CountDownLatch;

public final class PairingReceiver extends BroadcastReceiver {

    public final int type;
    public final TimerToolsFragment fragment;

    public PairingReceiver(TimerToolsFragment fragment, int n) {
        super();
        this.fragment = fragment;
        this.type = n;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 0: {
                if (AppUtils2.isInvalidIntent(intent)) return;
                String action = intent.getAction();
                if (action.equals("7f0d3495-4a8f-4fc7-b6ca-08f7bafe6a59")) {
                    // A default of -1 stands for a missing extra, so only a value of zero or more
                    // is saved, and only while the fragment still has a context.
                    int minutes = intent.getIntExtra("minutes", -1);
                    if (minutes >= 0 && this.fragment.getContext() != null) {
                        UserPreferences.getInstance(this.fragment.getContext()).setPhoneLostMinutes(minutes);
                    }
                }
                if (action.equals("7f0d3495-4a8f-4fc7-b6ca-08f7bafe6a59") || action.equals("17d98c7f-afaf-422d-95f0-4e25a839980b")) {
                    this.fragment.sendActionOnUiThread(action);
                }
                if ("e3313cc4-6d6c-48c5-b6e1-a9feb20ee101".equals(action)) {
                    ProgressDialog2 host = this.fragment.host;
                    // The host dialog may be gone; then the result is dropped.
                    if (host != null) {
                        host.showResult(-1, this.fragment.getString(R.string.pair_bt_device_ok));
                    }
                } else if ("ac306bc3-5e73-4300-b90e-2098a7f3ff60".equals(action)) {
                    ProgressDialog2 host = this.fragment.host;
                    if (host != null) {
                        host.showResult(-1, this.fragment.getString(R.string.pair_bt_device_error));
                    }
                }
                return;
            }
            default: {
                if (AppUtils2.isInvalidIntent(intent)) return;
                if (!intent.getAction().equals("b2746b70-4539-4296-8906-9d566c1bc1a3")) return;
                // The flag is set before the count-down, so a thread returning from await on the
                // latch sees it set.
                this.fragment.flag = true;
                CountDownLatch latch = this.fragment.latch;
                if (latch != null) {
                    latch.countDown();
                }
                try {
                    // Any exception here is swallowed, for example when the receiver is no longer
                    // registered.
                    this.fragment.getContext().unregisterReceiver(this.fragment.extraReceiver);
                }
                catch (Exception exception) {}
                return;
            }
        }
    }
}
