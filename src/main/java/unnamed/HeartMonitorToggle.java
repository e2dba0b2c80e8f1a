package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

/**
 * The heart monitor switch of the device page (kind 0) and of the home page (kind 1). Turning it
 * on marks the heart monitor card. On a band without heart rate the switch goes back off with a
 * notice; otherwise the setting is saved and the service is told to start or stop the monitor with
 * the saved interval and mode, as the heart monitor page does.
 */
public final class HeartMonitorToggle implements CompoundButton.OnCheckedChangeListener {
    public final BaseFragment host;
    public final View view;
    public final CompoundButton toggle;
    public final int kind;
    /** When the switch was last set after a confirmation (TaskRunnable kinds 9 and 11). */
    public long timestamp;

    public HeartMonitorToggle(BaseFragment host, View view, CompoundButton toggle, int kind) {
        this.host = host;
        this.view = view;
        this.toggle = toggle;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BaseFragment fragment = this.host;
        UserPreferences preferences = UserPreferences.getInstance(fragment.getContext());
        if (!preferences.isHeartRateSupported()) {
            Toast.makeText(fragment.getContext(), R.string.miband_1s_2_only, Toast.LENGTH_LONG).show();
            preferences.setHeartMonitorEnabled(false);
            preferences.savePreferences(fragment.getContext());
            if (isChecked) {
                // The listener is taken off while the switch goes back, so the notice shows once.
                toggle.setOnCheckedChangeListener(null);
                toggle.setChecked(false);
                toggle.setOnCheckedChangeListener(this);
            }
            return;
        }
        if (isChecked) {
            AnalyticsLogger.logResource(R.id.switchHeartMonitor, fragment.getContext());
            ActionBase.highlightCard(fragment, null, R.id.cardViewHeartMonitor);
        }
        preferences.setHeartMonitorEnabled(isChecked);
        preferences.savePreferences(fragment.getContext());
        // 11 starts and 10 stops the monitor.
        Intent intent = AppUtils2.createIntent("6afddb33-9ec7-48a5-b644-05f55746cb41");
        intent.putExtra("enabled", isChecked ? 11 : 10);
        intent.putExtra("userPresence", true);
        intent.putExtra("interval", preferences.getHeartMonitorInterval());
        intent.putExtra("mode", preferences.getHeartMonitorMode());
        AppUtils2.sendIntent(fragment.getContext(), intent);
        fragment.refreshView();
    }
}
