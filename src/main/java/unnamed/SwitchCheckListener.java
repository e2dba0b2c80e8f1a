/*
 * Check listener for the device fragment that stores one monitoring preference. Mode 0 controls
 * SpO2 monitoring, and any other mode controls all-day stress monitoring. Turning a switch on also
 * logs the switch id and highlights its card. In both directions the preference is set, saved and
 * the fragment view refreshed, in that order.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final View view;
    public final DeviceFragment host;

    public SwitchCheckListener(DeviceFragment deviceFragment, View view, int i) {
        this.mode = i;
        this.view = view;
        this.host = deviceFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.mode;
        View view = this.view;
        DeviceFragment deviceFragment = this.host;
        switch (i) {
            case 0:
                // Only switching on is logged and highlighted; switching off goes straight to
                // saving.
                if (z) {
                    AnalyticsLogger.logResource(R.id.switchSpo2, deviceFragment.getContext());
                    // The highlighted image is looked up in the view held by this listener, and
                    // its card is passed by id.
                    ActionBase.highlightCard(deviceFragment, view.findViewById(R.id.imageViewSpo2), R.id.cardViewSpo2);
                }
                UserPreferences userPreferences = UserPreferences.getInstance(deviceFragment.getContext());
                userPreferences.setMonitorSpo2(z);
                userPreferences.savePreferences(deviceFragment.getContext());
                deviceFragment.refreshView();
                return;
            default:
                // Same steps as mode 0, but for the stress switch, image, card and preference.
                if (z) {
                    AnalyticsLogger.logResource(R.id.switchStressAllDay, deviceFragment.getContext());
                    ActionBase.highlightCard(deviceFragment, view.findViewById(R.id.imageViewStress), R.id.cardViewStress);
                }
                UserPreferences userPreferences2 = UserPreferences.getInstance(deviceFragment.getContext());
                userPreferences2.setStressAllDay(z);
                userPreferences2.savePreferences(deviceFragment.getContext());
                deviceFragment.refreshView();
                return;
        }
    }
}
