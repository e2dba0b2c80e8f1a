/*
 * Runs one of two UI actions on the alarms screen, chosen by the mode given at construction: mode
 * 0 highlights the clock-app row, and any other mode highlights the power-nap row, flips its
 * switch and closes the screen.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.main10.notif.AlarmsActivity;

public final class AlarmsRunnable implements Runnable {
    public final int mode;
    public final AlarmsActivity activity;

    public AlarmsRunnable(AlarmsActivity activity, int kind) {
        this.mode = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                UiFormatter.highlightView(activity, R.id.relativeClockApp);
                break;
            default:
                UiFormatter.highlightView(activity, R.id.relativePowerNap);
                final CompoundButton switchView = (CompoundButton) activity.findViewById(R.id.switchPowerNap);
                // If the switch view is absent, the row is still highlighted, but the switch is
                // not flipped and the activity stays open.
                if (switchView != null) {
                    switchView.setChecked(!switchView.isChecked());
                    activity.finish();
                }
                break;
        }
    }
}
