/*
 * Reacts to spinner selections in the app settings activity, with one instance per spinner and the
 * constructor's mode picking the behaviour. Mode 0 may show a toast after a state check and then
 * refreshes the vibration-pattern views. Mode 1 toggles a hint. Every other mode refreshes the
 * icon-duration views and, for items past the first, also the firmware warning and dialog.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.appsettings.AppSettingsV2Activity;

public final class AppSettingsSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final AppSettingsV2Activity activity;

    public AppSettingsSpinnerListener(AppSettingsV2Activity appSettingsV2Activity, int i) {
        this.mode = i;
        this.activity = appSettingsV2Activity;
    }

    private final void onPatternNothingSelected(AdapterView adapterView) {}

    private final void onFullTextNothingSelected(AdapterView adapterView) {}

    private final void onFirmwareNothingSelected(AdapterView adapterView) {}

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                // The toast appears only when checkState on the application context equals the
                // table value; the pattern visibility is refreshed either way.
                if (new SecurityGuard2().checkState(this.activity.getApplicationContext()) == SecurityGuard2.tableValueIndexed(86)) {
                    this.activity.showProRequiredToast();
                }
                this.activity.updateVibrationPatternBeforeVisibility();
                return;
            case 1:
                {
                    CompoundButton button = (CompoundButton) this.activity.findViewById(R.id.switchDisplayNotificationEntireText);
                    // The hint is visible (0) only when the switch exists, is checked and an item
                    // past index 0 is chosen; otherwise it is gone (8), so a missing switch hides
                    // it.
                    if (button != null && button.isChecked() && position > 0) {
                        this.activity.findViewById(R.id.textViewDisplayNotificationFullTextHint3).setVisibility(0);
                    } else {
                        this.activity.findViewById(R.id.textViewDisplayNotificationFullTextHint3).setVisibility(8);
                    }
                    return;
                }
            default:
                {
                    int sharedState = AppSettingsV2Activity.DEFAULT_MODE;
                    this.activity.updateIconDurationVisibility();
                    // Index 0 skips the firmware warning and dialog; any higher index shows the
                    // dialog again on each such selection.
                    if (position > 0) {
                        this.activity.updateFirmwareWarning();
                        MiFitConflictHelper.showFirmwareDialog(this.activity);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
