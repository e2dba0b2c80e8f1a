package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.heartmonitor.HeartMonitorSettingsActivity;
import com.mc.miband1.ui.help.HelpCenterActivity;
import com.mc.miband1.ui.main10.health.FitnessWeeklyActivity;
import com.mc.miband1.ui.main10.tools.ToolsActivity;
import com.mc.miband1.ui.menstrual.MenstrualCycleSettingsActivity;
import com.mc.miband1.ui.settings.AuthKeyActivity;
import com.mc.miband1.ui.settings.BandSettingsActivity;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;
import com.mc.miband1.ui.watchfaces.WatchfacesActivity;

/**
 * Click listener of the device screen's cards. kind: 0 dismisses the auth key hint, 1 opens the
 * auth key screen (request 10188, which hides the hint once a key is set), 2 opens the help center, 3 the
 * heart monitor settings, 4 the cycle settings, 5 and 6 the SpO2 and stress statistics, 7 the
 * firmware update, 8 the watchface upload, 9 the tools, 10 the band settings, 11 the weekly
 * fitness report, 12 the statistics (with their PDF export), 13 the battery dialog and 15 the
 * watchfaces gallery.
 */
public final class DeviceClickListener implements View.OnClickListener {
    public final DeviceFragment fragment;
    public final int kind;

    public DeviceClickListener(DeviceFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        DeviceFragment fragment = this.fragment;
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                // The flag is what the device screen checks before it shows the hint again.
                PreferenceStore.putBoolean(context, "a33fe3b3-db02-4fc1-af75-fa06ae552d8e", true);
                if (fragment.rootView != null) {
                    fragment.rootView.findViewById(R.id.containerAuthKeyHint).setVisibility(View.GONE);
                }
                return;
            case 1:
                fragment.startActivityForResult(new Intent(context, AuthKeyActivity.class), 10188);
                return;
            case 2:
                fragment.startActivity(new Intent(context, HelpCenterActivity.class));
                return;
            case 3:
                fragment.startActivity(new Intent(context, HeartMonitorSettingsActivity.class));
                return;
            case 4:
                fragment.startActivity(new Intent(context, MenstrualCycleSettingsActivity.class));
                return;
            case 5:
                openStatistics(context, StatisticsHealthActivity.TYPE_SPO2);
                return;
            case 6:
                openStatistics(context, StatisticsHealthActivity.TYPE_STRESS);
                return;
            case 7:
                fragment.startActivity(new Intent(context, UpdateFirmwareActivity.class));
                return;
            case 8: {
                Intent intent = new Intent(context, UpdateFirmwareActivity.class);
                intent.putExtra("firmwareType", 2);
                fragment.startActivity(intent);
                return;
            }
            case 9:
                fragment.startActivity(new Intent(context, ToolsActivity.class));
                return;
            case 10:
                fragment.startActivity(new Intent(context, BandSettingsActivity.class));
                return;
            case 11:
                fragment.startActivity(new Intent(context, FitnessWeeklyActivity.class));
                return;
            case 12:
                openStatistics(context, StatisticsHealthActivity.TYPE_STEPS);
                return;
            case 13:
                fragment.showBatteryDialog();
                return;
            case 15:
                fragment.startActivity(new Intent(context, WatchfacesActivity.class));
                return;
            default:
        }
    }

    private void openStatistics(Context context, int type) {
        Intent intent = new Intent(context, StatisticsHealthActivity.class);
        intent.putExtra("type", type);
        this.fragment.startActivity(intent);
    }
}
