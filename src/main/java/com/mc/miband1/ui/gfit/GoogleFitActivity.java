package com.mc.miband1.ui.gfit;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.ActionTask2;
import unnamed.BaseInsetsActivity;
import unnamed.DialogClickListener5;
import unnamed.GoogleFitClickListener;
import unnamed.GoogleFitRunnable;
import unnamed.GoogleFitToggleListener;
import unnamed.UiHelper;

/**
 * Google Fit sync screen: tells whether automatic sync to Google Fit is on for any kind of data,
 * switches it per kind (GoogleFitToggleListener), sets the auto-sync period, removes a range of
 * synced data and opens the help (GoogleFitClickListener). The sync itself runs in the band service.
 */
public class GoogleFitActivity extends BaseInsetsActivity {

    public TextView textViewStatus;

    /**
     * Set when a button leaves the app (store page or login).
     */
    public boolean externalActionStarted;

    /**
     * True while a request to the companion app is pending; the reply clears it.
     */
    public boolean pendingRequest;

    /**
     * Shows the stored auto-sync period, kept in milliseconds, in whole minutes.
     */
    public final void updateAutoSyncValue() {
        UserPreferences myPrefs = UserPreferences.getInstance(getApplicationContext());
        TextView textView = findViewById(R.id.textViewAutoSyncGFitValue);
        if (textView != null) {
            textView.setText((myPrefs.getGfitAutoSyncPeriod() / 60000) + " " + getString(R.string.setting_auto_refresh_widget_period));
        }
    }

    /**
     * Tells that this sync is not available; OK closes the screen and sends the purchase action.
     */
    public final void onCheckFailed() {
        UiHelper.showSimpleDialog(this, getString(R.string.notice_alert_title), getString(R.string.externalsync_buy), new ActionTask2(this, 7));
    }

    /**
     * After a sync kind is switched on, offers to turn on the band's automatic data sync while it
     * is off; the action opens the settings.
     */
    public final void onSyncEnabled() {
        if (UserPreferences.getInstance(getApplicationContext()).isAutoSyncDataMiBand()) {
            return;
        }
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.auto_sync_watch_data_title)
                .setMessage(R.string.auto_sync_watch_data_message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.auto_sync_watch_data_action, new DialogClickListener5(this, 10))
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.main_sync_gfit);
        }
        // Opened by the main screen on start (extra 1): it is shown that once.
        if (getIntent() != null && getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", 0) == 1) {
            new ActionTask2(this, 6).run();
        }
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText(R.string.setting_auto_sync_gfit);
        root.addView(title);
        this.textViewStatus = new TextView(this);
        root.addView(this.textViewStatus);
        // One switch a kind of data (GoogleFitToggleListener: 5 steps, 0 sleep, 1 heart, 2 SpO2,
        // 3 weight, 4 workouts); all but workouts show their last sync below the switch.
        addSyncSwitch(root, R.string.main_tab_steps, userPreferences.isStepsSyncGFitAuto(), 5, R.id.textViewStepsSyncGFitAutoLastSync);
        addSyncSwitch(root, R.string.main_tab_sleep, userPreferences.getSleepSyncGFitAuto(), 0, R.id.textViewSleepSyncGFitAutoLastSync);
        addSyncSwitch(root, R.string.main_tab_heart_monitor, userPreferences.isHeartSyncGFitAuto(), 1, R.id.textViewHeartSyncGFitAutoLastSync);
        addSyncSwitch(root, R.string.spo2, userPreferences.isSpo2SyncGFitAuto(), 2, R.id.textViewSpo2SyncGFitAutoLastSync);
        addSyncSwitch(root, R.string.main_tab_weight, userPreferences.isWeightSyncGFitAuto(), 3, R.id.textViewWeightSyncGFitAutoLastSync);
        addSyncSwitch(root, R.string.main_tab_workouts, userPreferences.isWorkoutsSyncGFitAuto(), 4, 0);
        // The steps-only-number option is stored inverted.
        addSyncSwitch(root, R.string.gfit_sync_steps_ignore, !userPreferences.getGfitStepsSyncOnlyNumber(), 6, 0);
        TextView autoSyncValue = new TextView(this);
        autoSyncValue.setId(R.id.textViewAutoSyncGFitValue);
        autoSyncValue.setOnClickListener(new GoogleFitClickListener(this, 1));
        root.addView(autoSyncValue);
        addButton(root, R.string.main_data_remove_range, 2);
        addButton(root, R.string.help, 0);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(root);
        setContentView(scrollView);
        updateAutoSyncValue();
    }

    private void addSyncSwitch(LinearLayout root, int textId, boolean checked, int action, int lastSyncId) {
        SwitchCompat switchView = new SwitchCompat(this);
        switchView.setText(textId);
        switchView.setChecked(checked);
        switchView.setOnCheckedChangeListener(new GoogleFitToggleListener(this, action));
        root.addView(switchView);
        if (lastSyncId != 0) {
            TextView lastSync = new TextView(this);
            // Shown until the last-sync step (TaskRunnable11, TimeoutTask) finds that sync off.
            lastSync.setId(lastSyncId);
            root.addView(lastSync);
        }
    }

    private void addButton(LinearLayout root, int textId, int action) {
        Button button = new Button(this);
        button.setText(textId);
        button.setOnClickListener(new GoogleFitClickListener(this, action));
        root.addView(button);
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean enabled = UserPreferences.getInstance(getApplicationContext()).isGFitAutoSyncEnabled();
        this.textViewStatus.setText(enabled ? android.R.string.yes : android.R.string.no);
        // The last sync times of sleep, steps, heart, SpO2 and weight are read off the main thread.
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        new Thread(new GoogleFitRunnable(this, userPreferences, 0)).start();
        new Thread(new GoogleFitRunnable(this, userPreferences, 1)).start();
        new Thread(new ActionTask2(this, 1)).start();
        new Thread(new ActionTask2(this, 3)).start();
        new Thread(new ActionTask2(this, 5)).start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
