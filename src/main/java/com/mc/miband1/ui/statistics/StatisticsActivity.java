/*
 * Statistics screen with four fragment tabs (battery, overall, last, current) in a
 * FragmentTabHost, tinted to the toolbar colour. An optional "tab" string extra in the launch
 * intent selects the last or current tab; otherwise the first tab stays selected. The menu exports
 * a battery CSV on a background thread and asks for confirmation before resetting all statistics
 * or only battery data.
 */
package com.mc.miband1.ui.statistics;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTabHost;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;

import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.BatteryStatsFragment;
import unnamed.CurrentStatsFragment;
import unnamed.DismissListener2;
import unnamed.HostFragment;
import unnamed.OverallStatsFragment;
import unnamed.StatisticsLoadingClickListener;
import unnamed.StatsChartFragment;
import unnamed.UiFormatter;
import unnamed.UiTaskRunnable;

public class StatisticsActivity extends BaseInsetsActivity {

    public static final int DEFAULT_REQUEST_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_statistics_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FragmentTabHost mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must run before any addTab call; it gives the host this activity and its fragment
        // manager so it can create the tab fragments.
        mTabHost.setup(this, getSupportFragmentManager());

        // Tab order fixes the indices used below: 0 battery, 1 overall, 2 last, 3 current.
        // Reordering these calls changes which fragment each extra opens.
        mTabHost.addTab(mTabHost.newTabSpec("tabBattery").setIndicator(getString(R.string.battery), null), BatteryStatsFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec("tabOverall").setIndicator(getString(R.string.statistics_overall_title), null), OverallStatsFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec("tabLast").setIndicator(getString(R.string.statistics_last_title), null), StatsChartFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec("tabCurrent").setIndicator(getString(R.string.statistics_current_title), null), CurrentStatsFragment.class, null);

        // Each step of the check is guarded against null, so a missing intent, extras bundle or
        // tab value leaves the default tab. "last" and "current" cannot both match, so at most one
        // switch happens.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("tab") != null && getIntent().getExtras().getString("tab").equals("last")) {
            mTabHost.setCurrentTab(2);
        }

        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().getString("tab") != null && getIntent().getExtras().getString("tab").equals("current")) {
            mTabHost.setCurrentTab(3);
        }

        int colorResId = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), colorResId, false);

        toolbar.setBackgroundColor(colorResId);
        final TabWidget widget = (TabWidget) findViewById(android.R.id.tabs);
        widget.setBackgroundColor(colorResId);
        // Every tab indicator must contain a TextView with android.R.id.title, as the default
        // indicator does; otherwise tv is null and setTextColor throws.
        for (int i = 0; i < widget.getChildCount(); i++) {
            final TextView tv = widget.getChildAt(i).findViewById(android.R.id.title);
            tv.setTextColor(ContextCompat.getColor(this, R.color.toolbarText));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_statistics, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_export_battery_csv:
                // The toast appears at once because the export runs on a new thread through
                // UiTaskRunnable code 0, which leaves the UI thread free.
                Toast.makeText(StatisticsActivity.this, getString(R.string.send_app_logreport_generating), Toast.LENGTH_SHORT).show();
                new Thread(new UiTaskRunnable(StatisticsActivity.this, 0)).start();
                break;
            case R.id.action_reset_all:
                // Reset all goes ahead only through the positive button's
                // StatisticsLoadingClickListener; cancel goes to DismissListener2 code 10.
                new MaterialAlertDialogBuilder(StatisticsActivity.this)
                        .setTitle(getString(R.string.confirm))
                        .setMessage(getString(R.string.are_you_sure))
                        .setPositiveButton(getString(android.R.string.yes), new StatisticsLoadingClickListener(StatisticsActivity.this))
                        .setNegativeButton(getString(android.R.string.cancel), new DismissListener2(10)).show();
                break;
            case R.id.action_reset_battery:
                // Battery reset uses the same confirmation dialog, but its positive action is
                // HostFragment, with DismissListener2 code 9 on cancel.
                new MaterialAlertDialogBuilder(StatisticsActivity.this)
                        .setTitle(getString(R.string.confirm))
                        .setMessage(getString(R.string.are_you_sure))
                        .setPositiveButton(getString(android.R.string.yes), new HostFragment(StatisticsActivity.this))
                        .setNegativeButton(getString(android.R.string.cancel), new DismissListener2(9)).show();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

}
