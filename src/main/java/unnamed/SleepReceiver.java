package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;

/**
 * Broadcasts for the sleep page: a sleep refresh reloads the shown data, and a change of the sleep
 * heart option (extra "enabled") updates its switch. The mode only tells the fragment's two
 * receivers apart.
 */
public final class SleepReceiver extends BroadcastReceiver {
    public final int mode;
    public final SleepFragment fragment;

    public SleepReceiver(SleepFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (AppUtils2.isInvalidIntent(intent)) {
            return;
        }
        String action = intent.getAction();
        if ("com.mc.miband.uiSleepRefresh".equals(action)) {
            this.fragment.reloadSleepData(true);
        } else if ("05cdc106-cdab-48ba-874f-de1739462bbf".equals(action)) {
            View rootView = this.fragment.rootView;
            if (rootView != null && rootView.findViewById(R.id.switchSleepHeart) != null) {
                ((CompoundButton) rootView.findViewById(R.id.switchSleepHeart)).setChecked(intent.getBooleanExtra("enabled", false));
            }
        }
    }
}
