package com.mc.miband1.ui.gfit;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.BaseInsetsActivity;

/**
 * Google Fit sync screen: tells whether automatic sync to Google Fit is on for any kind of data.
 * The sync itself runs in the band service.
 */
public class GoogleFitActivity extends BaseInsetsActivity {

    public TextView textViewStatus;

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
