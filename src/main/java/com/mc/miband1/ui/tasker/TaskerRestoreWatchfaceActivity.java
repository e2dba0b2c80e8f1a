/*
 * Configures a plugin action that restores the band's default watchface; apart from the password
 * it has no settings. onCreate validates the host intent, takes the password on a fresh start,
 * inflates the layout, sets up the toolbar and a click handler for the restore row, and may post a
 * notice. The back key (directly or through its confirm dialog) and the up arrow lead to
 * sendRestoreWatchfaceResult, which returns a fixed true flag with the password and blurb and
 * finishes.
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
import unnamed.ActivityNoticeRunnable;
import unnamed.AppUtils2;
import unnamed.BandUtils;
import unnamed.BaseInsetsActivity;
import unnamed.ClickHandler3;
import unnamed.CommonUtils;
import unnamed.InstallGuard;
import unnamed.LocaleIntentHelper;
import unnamed.TaskerRestoreDialogListener;
import unnamed.UiFormatter;

public class TaskerRestoreWatchfaceActivity extends BaseInsetsActivity {

    public static final int requestCode = 0;

    /**
     * Taken from the host bundle only on first creation; otherwise null, and saved as-is.
     */
    public String password;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.add(getString(R.string.password)).setOnMenuItemClickListener(new ActionListener(this, 6));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);

        LocaleIntentHelper.checkIntent(getIntent());

        Bundle extras = getIntent().getBundleExtra(
                "com.twofortyfouram.locale.intent.extra.BUNDLE");

        LocaleIntentHelper.checkBundle(extras);

        // Extras are read before setContentView here; this is safe because only a field is set and
        // no view is touched.
        if (savedInstanceState == null) {
            if (CommonUtils.hasMiBandExtras(extras)) {

                password = extras.getString("password");

            }
        }

        setContentView(R.layout.activity_tasker_restore_watchface);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only after setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(getString(R.string.picture));

        // The restore row's clicks go to ClickHandler3, which receives this activity and 28.
        findViewById(R.id.relativeRestoreDefaultWatchface).setOnClickListener(new ClickHandler3(this, 28));

        // Posting to the toolbar defers the notice until after the toolbar's pending layout work;
        // it is shown only when the preferences are not limited by features.
        if (!BandUtils.isLimitedByFeatures(UserPreferences.getInstance(this.getApplicationContext()))) {
            toolbar.post(new ActivityNoticeRunnable(this, 0));
        }

        if (new InstallGuard().refreshState(this, false) == InstallGuard.byteAt125()) {
            new Handler(Looper.getMainLooper()).post(new ActivityNoticeRunnable(this, 1));
        }

        // Shown on every creation, including recreation.
        FireReceiver.showTaskerDisabledWarning(this);

    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With confirmation disabled the result is saved immediately; otherwise the dialog
            // listeners (1 for yes, 0 for no) decide. super is not called for the back key, so the
            // default back handling that would close without a result does not run.
            if (UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation()) {
                sendRestoreWatchfaceResult();
                finish();
            } else {
                new MaterialAlertDialogBuilder(this)
                    .setTitle(getString(R.string.alert_save_settings))
                    .setPositiveButton(getString(android.R.string.yes), new TaskerRestoreDialogListener(this, 1))
                    .setNegativeButton(getString(android.R.string.no), new TaskerRestoreDialogListener(this, 0))
                    .show();

                }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void sendRestoreWatchfaceResult() {

        final android.content.Intent resultIntent = new android.content.Intent();

        final Bundle resultBundle = new Bundle();
        resultBundle.putInt("com.mc.miband.extra.INT_VERSION_CODE", AppUtils2.getVersionCode(getApplicationContext()));
        resultBundle.putString("password", password);
        // Always true; the flag alone selects the action for the receiver.
        resultBundle.putBoolean("com.mc.miband.extra.RESTORE_DEFAULT_WATCHFACE", true);

        resultIntent.putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE", resultBundle);

        String blurb = getString(R.string.restore_default_watchface) + "\n";

        // Only warns; the result is still set and the activity finishes.
        FireReceiver.showPasswordMissingWarning(this, password);

        resultIntent.putExtra("com.twofortyfouram.locale.intent.extra.BLURB", blurb);

        setResult(Activity.RESULT_OK, resultIntent);
        finish();

    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            // The up arrow saves the action, matching the back key when confirmation is disabled.
            case android.R.id.home:
                sendRestoreWatchfaceResult();
                finish();
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

}
