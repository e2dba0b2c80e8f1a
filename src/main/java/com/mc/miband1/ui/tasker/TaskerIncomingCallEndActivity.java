/*
 * Configures a plugin action that ends an incoming call; apart from the password it has no
 * settings. onCreate validates the host intent, inflates the layout, sets the toolbar title and,
 * on a fresh start, takes the password from the host bundle. The back key (directly or through its
 * confirm dialog) and the up arrow lead to sendIncomingCallEndResult, which writes a fixed true
 * flag with the password and a one-line blurb and finishes.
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
import unnamed.TaskerCallEndDialogListener;
import unnamed.UiFormatter;
import unnamed.UiTaskRunnable;

public class TaskerIncomingCallEndActivity extends BaseInsetsActivity {

    public static final int requestCode = 0;

    /**
     * Taken from the host bundle only on first creation; stays null otherwise and is saved
     * unchanged.
     */
    public String password;

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        menu.add(getString(R.string.password)).setOnMenuItemClickListener(new ActionListener(this, 4));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so inflation uses the orientation and locale it sets.
        UiFormatter.applyOrientationAndLocale(this);

        LocaleIntentHelper.checkIntent(getIntent());

        Bundle extras = getIntent().getBundleExtra(
                "com.twofortyfouram.locale.intent.extra.BUNDLE");

        LocaleIntentHelper.checkBundle(extras);

        // Must come before the toolbar lookup, or findViewById finds nothing.
        setContentView(R.layout.activity_tasker_incoming_call_end);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar must run first; otherwise getSupportActionBar returns null here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(getString(R.string.app_incoming_call_end));

        if (savedInstanceState == null) {
            if (CommonUtils.hasMiBandExtras(extras)) {

                password = extras.getString("password");

            }
        }

        if (new AttributionTracker().readValue(this) == AttributionTracker.tableValueAt(35)) {
            new Handler(Looper.getMainLooper()).post(new UiTaskRunnable(this, 20));
        }

        // Shown every time onCreate runs.
        FireReceiver.showTaskerDisabledWarning(this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // With save confirmation disabled the result is saved right away; otherwise the dialog
        // listeners (1 for yes, 0 for no) handle it. super is skipped for the back key, so the
        // default back handling does not close the screen without a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation()) {
                sendIncomingCallEndResult();
                finish();
            } else {
                new MaterialAlertDialogBuilder(this)
                        .setTitle(getString(R.string.alert_save_settings))
                        .setPositiveButton(getString(android.R.string.yes), new TaskerCallEndDialogListener(this, 1))
                        .setNegativeButton(getString(android.R.string.no), new TaskerCallEndDialogListener(this, 0))
                        .show();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void sendIncomingCallEndResult() {

        final android.content.Intent resultIntent = new android.content.Intent();


        final Bundle resultBundle = new Bundle();
        resultBundle.putInt("com.mc.miband.extra.INT_VERSION_CODE", AppUtils2.getVersionCode(getApplicationContext()));
        resultBundle.putString("password", password);
        // The flag is always true; its presence is the whole payload.
        resultBundle.putBoolean("com.mc.miband.extra.INCOMING_CALL_END", true);

        resultIntent.putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE", resultBundle);

        String blurb = getString(R.string.app_incoming_call_end) + "\n";

        // Only warns; the result is still returned.
        FireReceiver.showPasswordMissingWarning(this, password);

        resultIntent.putExtra("com.twofortyfouram.locale.intent.extra.BLURB", blurb);

        setResult(Activity.RESULT_OK, resultIntent);
        finish();

    }


    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            // Up navigation saves, so leaving by the arrow never discards the action.
            case android.R.id.home:
                sendIncomingCallEndResult();
                finish();
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }


}
