/*
 * Checked-change listener for a switch in the incoming-call settings activity. In mode 0 it first
 * records a flag through AppUtils2. In every mode it then forces the button back to unchecked and
 * refreshes the activity's switches, unless the activity's ignoreCheckedChange guard is already
 * set.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mc.miband1.ui.incomingCallSettings.AppIncomingCallSettingsV2Activity;

public final class ActivityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final CompoundButton button;
    public final AppIncomingCallSettingsV2Activity activity;

    public ActivityToggleListener(final AppIncomingCallSettingsV2Activity activity, final CompoundButton button, final int mode) {
        this.mode = mode;
        this.button = button;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        if (this.mode == 0) {
            AppUtils2.setFlag(this.activity.getApplicationContext(), "a46fd16a-7a69-4b89-b078-8be710273db0");
        }

        // setChecked(false) can fire checked-change listeners again. Raising the shared guard
        // first makes any such nested call skip the reset and refresh, so the handler does not
        // recurse.
        if (!this.activity.ignoreCheckedChange) {
            this.activity.ignoreCheckedChange = true;
            this.button.setChecked(false);
            this.activity.ignoreCheckedChange = false;

            this.activity.refreshSwitches();
        }
    }
}
