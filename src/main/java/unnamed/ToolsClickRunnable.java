/*
 * Runs one tools-screen action on a TimerToolsFragment, chosen by the action code: band settings,
 * pairing help, firmware update, or the stopwatch. Every code except 0 first records the clicked
 * item's resource id with AnalyticsLogger.
 */
package unnamed;

import android.content.Intent;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.BandSettingsActivity;
import com.mc.miband1.ui.tools.StopWatchActivity;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;

public final class ToolsClickRunnable implements Runnable {

    public final int action;
    public final TimerToolsFragment host;

    public ToolsClickRunnable(TimerToolsFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // Settings open when the band source is not known, or when
                // showFirmwareLimitWarning returns false.
                if (!UserPreferences.getInstance(host.getContext()).isKnownBandSource() || !BandUtils.showFirmwareLimitWarning(host.getContext())) {
                    Intent intent = new Intent(host.getContext(), BandSettingsActivity.class);
                    intent.putExtra("fromTools", true);
                    host.startActivity(intent);
                }
                break;
            case 1:
                AnalyticsLogger.logResource(R.id.relativePairBtDevice, host.getContext());
                // The help page opens only when showFirmwareLimitWarning returns false.
                if (!BandUtils.showFirmwareLimitWarning(host.getContext())) {
                    AppUtils2.showHelpPage(host.getContext(), "538ac622-143d-400d-8c45-96f9c75e84c7");
                }
                break;
            case 2:
                AnalyticsLogger.logResource(R.id.relativeFirmwareUpdate, host.getContext());
                host.startActivity(new Intent(host.getContext(), UpdateFirmwareActivity.class));
                break;
            default:
                AnalyticsLogger.logResource(R.id.relativeStopWatch, host.getContext());
                // At the matching feature level the stopwatch is shown through the fragment's
                // listener, and nothing happens if no listener is set. Otherwise it opens as a
                // separate activity.
                if (new FeatureGate().currentLevel(host.getContext()) == FeatureGate.levelOf(59)) {
                    ToolsListener listener = host.toolsListener;
                    if (listener != null) {
                        listener.showStopWatch();
                    }
                } else {
                    host.startActivity(new Intent(host.getContext(), StopWatchActivity.class));
                }
                break;
        }
    }
}
