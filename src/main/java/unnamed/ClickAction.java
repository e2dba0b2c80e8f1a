package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.heartmonitor.HeartMonitorSettingsActivity;
import com.mc.miband1.ui.help.HelpCenterActivity;
import com.mc.miband1.ui.ls.LSActivity;
import com.mc.miband1.ui.main10.tools.ToolsActivity;
import com.mc.miband1.ui.menstrual.MenstrualCycleSettingsActivity;
import com.mc.miband1.ui.settings.AuthKeyActivity;
import com.mc.miband1.ui.settings.BandSettingsActivity;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;
import com.mc.miband1.ui.updateFirmware.zepposapp.ZeppOsAppsStoreActivity;
import com.mc.miband1.ui.watchfaces.WatchfacesActivity;

import java.util.ArrayList;

/**
 * Click listener of the home screen's cards and buttons. kind: 0 the cycle settings, 1 and 2 the
 * SpO2 and stress statistics, 3 the auth key screen (request 10188), 4 the help center, 5 the
 * Zepp OS apps, 6 the firmware update, 7 the watchface upload, 8 and 15 the watchfaces gallery,
 * 9 the tools, 10 the band settings, 11 the choice of the sleep or heart report (answered by
 * ActionConsumer 5), 12 find my band, 14 adding a device, 16 the licence screen and 17 the heart
 * monitor settings. Kind 13 (unbind) has no step in the code and does nothing.
 */
public final class ClickAction implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public ClickAction(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                fragment.startActivity(new Intent(context, MenstrualCycleSettingsActivity.class));
                return;
            case 1:
                openStatistics(context, StatisticsHealthActivity.TYPE_SPO2);
                return;
            case 2:
                openStatistics(context, StatisticsHealthActivity.TYPE_STRESS);
                return;
            case 3:
                fragment.startActivityForResult(new Intent(context, AuthKeyActivity.class), 10188);
                return;
            case 4:
                fragment.startActivity(new Intent(context, HelpCenterActivity.class));
                return;
            case 5:
                fragment.startActivity(new Intent(context, ZeppOsAppsStoreActivity.class));
                return;
            case 6:
                fragment.startActivity(new Intent(context, UpdateFirmwareActivity.class));
                return;
            case 7: {
                Intent intent = new Intent(context, UpdateFirmwareActivity.class);
                intent.putExtra("firmwareType", 2);
                fragment.startActivity(intent);
                return;
            }
            case 8:
            case 15:
                fragment.startActivity(new Intent(context, WatchfacesActivity.class));
                return;
            case 9:
                fragment.startActivity(new Intent(context, ToolsActivity.class));
                return;
            case 10:
                fragment.startActivity(new Intent(context, BandSettingsActivity.class));
                return;
            case 11: {
                // The order of the items is the index ActionConsumer 5 reads: 0 sleep, 1 heart.
                ArrayList<String> reports = new ArrayList<>();
                reports.add(context.getString(R.string.card_sleep));
                reports.add(context.getString(R.string.card_heartrate));
                UiHelper.showListDialog(context, context.getString(R.string.fitness_report), reports, new ActionConsumer(this, 5));
                return;
            }
            case 12: {
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof MainAppActivity) {
                    ((MainAppActivity) activity).showFindMyBandDialog();
                }
                return;
            }
            case 14: {
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof MainAppActivity) {
                    ((MainAppActivity) activity).showAddMenu();
                }
                return;
            }
            case 16:
                fragment.startActivity(new Intent(context, LSActivity.class));
                return;
            case 17:
                fragment.startActivity(new Intent(context, HeartMonitorSettingsActivity.class));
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
