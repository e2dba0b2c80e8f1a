package com.mc.miband1.ui.externalSync;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.ActivityCallback;
import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.CheckedChangeHandler;
import unnamed.GSheetsHolder;
import unnamed.HealthDataSync2;
import unnamed.UiFormatter;
import unnamed.UiHelper;

/**
 * Spreadsheet export screen. The export goes through the health companion app: the screen asks
 * that app whether the user is logged in and shows either the install/login steps or the export
 * and auto-sync settings.
 */
public class GSheetsActivity extends BaseInsetsActivity {

    /**
     * Set when a button leaves the app (store page or login); the access check is repeated on
     * return.
     */
    public boolean launchedExternal;

    /**
     * True while an access request is pending; the reply clears it.
     */
    public boolean checkingAccess;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_gsheets);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.gsheets_title));
        int colorPrimary = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), colorPrimary, false);
        toolbar.setBackgroundColor(colorPrimary);

        UiHelper.setClickOrTouch(new GSheetsHolder(this, 2), findViewById(R.id.buttonStep1));
        UiHelper.setClickOrTouch(new GSheetsHolder(this, 3), findViewById(R.id.buttonStep2));
        UiHelper.setClickOrTouch(new GSheetsHolder(this, 0), findViewById(R.id.relativeGSheetsExport));
        findViewById(R.id.relativeAutoSynGFit).setOnClickListener(new GSheetsHolder(this, 1));
        updateAutoSyncValue();

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeSyncGoogleFit), findViewById(R.id.switchSyncGoogleFit),
                UserPreferences.getInstance(getApplicationContext()).isSyncAutoGSheets(), new CheckedChangeHandler(this, 11), null);

        checkAccess();
    }

    /**
     * Asks the companion app for the logged-in profile; the Boolean reply picks the views shown.
     */
    public final void checkAccess() {
        if (checkingAccess) {
            return;
        }
        checkingAccess = true;
        HealthDataSync2.sendUserProfile(this, new ActivityCallback(this, 11));
    }

    /**
     * Shows the stored auto-sync period, kept in milliseconds, in whole minutes.
     */
    public final void updateAutoSyncValue() {
        UserPreferences myPrefs = UserPreferences.getInstance(getApplicationContext());
        TextView textView = findViewById(R.id.textViewAutoSyncGFitValue);
        textView.setText((myPrefs.getGfitAutoSyncPeriod() / 60000) + " " + getString(R.string.setting_auto_refresh_widget_period));
    }

    /**
     * Sets the auto-sync switch back to the stored value.
     */
    public final void refreshState() {
        CompoundButton switchView = findViewById(R.id.switchSyncGoogleFit);
        switchView.setChecked(UserPreferences.getInstance(getApplicationContext()).isSyncAutoGSheets());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (launchedExternal) {
            launchedExternal = false;
            checkAccess();
        }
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
