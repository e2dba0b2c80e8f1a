package unnamed;

import android.content.Intent;
import android.view.View;

import com.mc.miband1.ui.heartmonitor.HeartMonitorSettingsActivity;
import com.mc.miband1.ui.help.HelpCenterActivity;

/**
 * Clicks of the heart monitor settings labels. Kind 0, the keep-running help row, opens the help
 * center. Kinds 1 and 2 (the band-only label and its warning) check the band-only radio, 3 the
 * notify-only radio and 4 the notify-and-band radio.
 */
public final class HeartMonitorClickListener implements View.OnClickListener {
    public final HeartMonitorSettingsActivity activity;
    public final int kind;

    public HeartMonitorClickListener(HeartMonitorSettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        HeartMonitorSettingsActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, HelpCenterActivity.class));
                return;
            case 1:
            case 2:
                activity.bandOnlyRadio.setChecked(true);
                return;
            case 3:
                activity.notifyOnlyRadio.setChecked(true);
                return;
            default:
                activity.notifyBandRadio.setChecked(true);
        }
    }
}
