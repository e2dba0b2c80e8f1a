/*
 * Configuration screen for a plugin action that asks for a heart-rate measurement; apart from the
 * password it has no settings. onCreate validates the host intent, sets up the toolbar and, on a
 * fresh start, takes the password from the host bundle. The back key (directly or through the
 * confirm dialog's listeners) and the up arrow lead to sendHeartMeasureResult, which builds the
 * result bundle and blurb and finishes the activity.
 */
package com.mc.miband1.ui.tasker;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.receiver.FireReceiver;

import unnamed.ActionListener;
import unnamed.AppUtils2;
import unnamed.AttributionTracker;
import unnamed.BaseInsetsActivity;
import unnamed.CommonUtils;
import unnamed.LocaleIntentHelper;
import unnamed.TaskerHeartMeasureDialogListener;
import unnamed.UiFormatter;
import unnamed.UiTaskRunnable;

public final class TaskerHeartMeasureActivity extends BaseInsetsActivity {

    public static final int requestCode = 0;

    /**
     * Null unless the host bundle held recognized extras on first creation; it is saved as-is.
     */
    public String password;

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        menu.add(getString(R.string.password)).setOnMenuItemClickListener(new ActionListener(this, 2));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called before setContentView, so the layout is inflated with the chosen orientation and
        // locale already applied.
        UiFormatter.applyOrientationAndLocale(this);

        LocaleIntentHelper.checkIntent(getIntent());

        Bundle extras = getIntent().getBundleExtra(
                "com.twofortyfouram.locale.intent.extra.BUNDLE");

        LocaleIntentHelper.checkBundle(extras);

        // The layout must be set before the toolbar lookup, or findViewById would return null.
        setContentView(R.layout.activity_tasker_heart_measure);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns non-null only after setSupportActionBar, so this order is
        // required.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(getString(R.string.tasker_activity_heart_measure_title));

        if (savedInstanceState == null) {
            if (CommonUtils.hasMiBandExtras(extras)) {

                password = extras.getString("password");

            }
        }

        if (new AttributionTracker().readValue(this) == AttributionTracker.tableValueAt(35)) {
            new Handler(Looper.getMainLooper()).post(new UiTaskRunnable(this, 18));
        }

        // Runs on every creation, including after recreation.
        FireReceiver.showTaskerDisabledWarning(this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // With confirmation disabled the result is saved at once; otherwise the dialog's listeners
        // (given 1 for yes, 0 for no) decide. super is not called for the back key, so the default
        // back handling that would close without a result is bypassed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation()) {
                sendHeartMeasureResult();
                finish();
            } else {
                new MaterialAlertDialogBuilder(this)
                        .setTitle(getString(R.string.alert_save_settings))
                        .setPositiveButton(getString(android.R.string.yes), new TaskerHeartMeasureDialogListener(this, 1))
                        .setNegativeButton(getString(android.R.string.no), new TaskerHeartMeasureDialogListener(this, 0))
                        .show();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void sendHeartMeasureResult() {

        final android.content.Intent resultIntent = new android.content.Intent();


        final Bundle resultBundle = new Bundle();
        resultBundle.putInt("com.mc.miband.extra.INT_VERSION_CODE", AppUtils2.getVersionCode(getApplicationContext()));
        resultBundle.putString("password", password);
        // The fixed value 1 is the whole action payload; no measure parameters are stored.
        resultBundle.putInt("com.mc.miband.extra.HEART_MEASURE", 1);

        resultIntent.putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE", resultBundle);

        String blurb = getString(R.string.tasker_heart_measure) + "\n";

        // Only warns after the bundle is built; the result is still set.
        FireReceiver.showPasswordMissingWarning(this, password);

        resultIntent.putExtra("com.twofortyfouram.locale.intent.extra.BLURB", blurb);

        setResult(Activity.RESULT_OK, resultIntent);
        finish();

    }


    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            // The up arrow saves, like the back key does when confirmation is disabled.
            case android.R.id.home:
                sendHeartMeasureResult();
                finish();
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }


}
