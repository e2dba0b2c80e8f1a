package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;
import com.mc.miband1.ui.heartmonitor.HeartChartSettingsActivity;
import com.mc.miband1.ui.heartmonitor.HeartMonitorSettingsActivity;
import com.mc.miband1.ui.heartmonitor.HeartZonesSettingsActivity;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;

/**
 * Click listener of the heart monitor screen. kind picks the control: 0 to 2 open the zones,
 * monitor and chart settings, 3 to 5 edit the vibration before a measure and of the low and high
 * alerts, 6 toggles the monitor switch from its row, 7 to 12 explain heart zones 1 to 6, 13 opens
 * the heart statistics, 14 handles the chart interval buttons, 15 opens or closes the more-options
 * panel and 16 asks for the days whose data is deleted.
 */
public final class ClickListenerC implements View.OnClickListener {
    public final HeartMonitorFragment fragment;
    public final int kind;

    public ClickListenerC(HeartMonitorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Shows the given interval button as the selected one and the others as normal. A null view
     * leaves none selected.
     */
    public final void markSelected(View view) {
        View root = this.fragment.rootView;
        if (root == null) {
            return;
        }
        int[] ids = {R.id.heart_chart_interval_1h, R.id.heart_chart_interval_1d, R.id.heart_chart_interval_1w};
        for (int id : ids) {
            View button = root.findViewById(id);
            if (button != null) {
                button.setBackgroundResource(0);
                if (button instanceof TextView) {
                    ((TextView) button).setTextAppearance(R.style.AppThemeNotify_graphTimeIntervalText_graphTimeIntervalTextNormal);
                }
            }
        }
        if (view != null) {
            view.setBackgroundResource(R.drawable.heart_graph_time_interval_back);
            if (view instanceof TextView) {
                ((TextView) view).setTextAppearance(R.style.AppThemeNotify_graphTimeIntervalText_graphTimeIntervalTextHighlighted);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        HeartMonitorFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.startActivityForResult(new Intent(fragment.getContext(), HeartZonesSettingsActivity.class), 10066);
                return;
            case 1:
                fragment.startActivityForResult(new Intent(fragment.getContext(), HeartMonitorSettingsActivity.class), 10055);
                return;
            case 2:
                fragment.startActivityForResult(new Intent(fragment.getContext(), HeartChartSettingsActivity.class), 10098);
                return;
            case 3:
                editVibration(UserPreferences.getInstance(fragment.getContext()).getHeartAlertBeforeMeasureVibr());
                return;
            case 4:
                editVibration(UserPreferences.getInstance(fragment.getContext()).getHeartAlertLowVibr());
                return;
            case 5:
                editVibration(UserPreferences.getInstance(fragment.getContext()).getHeartAlertHighVibr());
                return;
            case 6:
                if (fragment.rootView != null) {
                    ((CompoundButton) fragment.rootView.findViewById(R.id.switchHeartMonitor)).toggle();
                }
                return;
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                fragment.showZoneInfo(this.kind - 6);
                return;
            case 13: {
                Intent intent = new Intent(fragment.getContext(), StatisticsHealthActivity.class);
                intent.putExtra("type", StatisticsHealthActivity.TYPE_HEARTRATE);
                fragment.startActivity(intent);
                return;
            }
            case 14:
                selectInterval(view);
                return;
            case 15:
                toggleMoreOptions();
                return;
            case 16:
                HeartMonitorFragment.showDateRangeDialog(fragment.getContext());
                return;
            default:
        }
    }

    private void editVibration(Object pattern) {
        HeartMonitorFragment fragment = this.fragment;
        UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
        Intent intent = AppUtils2.createIntent(fragment.getContext(), CustomVibrationBandActivity.class);
        // The editor changes the stored pattern itself; the result only refreshes the settings.
        intent.putExtra("customVibration", userPreferences.putTransientObject(pattern));
        fragment.startActivityForResult(intent, 10055);
    }

    /**
     * The 1h, 1d and 1w buttons store intervals 1, 4 and 5 (the values selectIntervalView reads
     * back); any other view keeps the stored interval (the custom range sets its own) and only
     * reloads the chart.
     */
    private void selectInterval(View view) {
        HeartMonitorFragment fragment = this.fragment;
        if (fragment.getContext() == null) {
            return;
        }
        Toast.makeText(fragment.getContext(), fragment.getString(R.string.loading), Toast.LENGTH_SHORT).show();
        markSelected(view);
        UserPreferences userPreferences = UserPreferences.getInstance(fragment.getContext());
        if (view != null) {
            if (view.getId() == R.id.heart_chart_interval_1h) {
                userPreferences.setHeartGraphInterval(1);
            } else if (view.getId() == R.id.heart_chart_interval_1d) {
                userPreferences.setHeartGraphInterval(4);
            } else if (view.getId() == R.id.heart_chart_interval_1w) {
                userPreferences.setHeartGraphInterval(5);
            }
            userPreferences.savePreferences(fragment.getContext());
        }
        fragment.loadChartDataAsync(fragment.rootView, false, true);
    }

    private void toggleMoreOptions() {
        View root = this.fragment.rootView;
        if (root == null) {
            return;
        }
        View container = root.findViewById(R.id.heartMoreOptionsContainer);
        if (container.getVisibility() == View.GONE) {
            container.setVisibility(View.VISIBLE);
            View row = root.findViewById(R.id.relativeHeartMoreOptions);
            View scrollParent = UiFormatter.findScrollParent(row);
            if (scrollParent != null) {
                scrollParent.post(new ContinuationTask(28, row, scrollParent));
            }
        } else {
            container.setVisibility(View.GONE);
        }
    }
}
