package com.mc.miband1.ui.gfit;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.ActionTask2;
import unnamed.BaseInsetsActivity;
import unnamed.DialogClickListener5;
import unnamed.UiHelper;

/**
 * Google Fit sync screen: tells whether automatic sync to Google Fit is on for any kind of data.
 * The sync itself runs in the band service.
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
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText(R.string.setting_auto_sync_gfit);
        root.addView(title);
        this.textViewStatus = new TextView(this);
        root.addView(this.textViewStatus);
        setContentView(root);
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean enabled = UserPreferences.getInstance(getApplicationContext()).isGFitAutoSyncEnabled();
        this.textViewStatus.setText(enabled ? android.R.string.yes : android.R.string.no);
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
