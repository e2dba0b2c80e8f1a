/*
 * Configures a plugin action that turns heart monitoring on or off and sets its interval, both
 * held in two spinners. On a fresh start with recognized extras, onCreate sets the spinner
 * positions from the stored boolean and interval. sendHeartMonitorResult reads the positions back,
 * so the saved interval is the spinner index, and that same index picks the interval label in the
 * blurb. The back key, its confirm dialog and the up arrow all lead to the save path.
 */
package com.mc.miband1.ui.tasker;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.receiver.FireReceiver;

import unnamed.ActionListener;
import unnamed.AppUtils2;
import unnamed.ColorMath;
import unnamed.CommonUtils;
import unnamed.LocaleIntentHelper;
import unnamed.SecurityGuard;
import unnamed.BaseInsetsActivity;
import unnamed.TaskerHeartMonitorDialogListener;
import unnamed.UiFormatter;
import unnamed.UiTaskRunnable;

public final class TaskerHeartMonitorActivity extends BaseInsetsActivity {

    public static final int requestCode = 0;

    /**
     * Read only on first creation; null otherwise, and written back as-is.
     */
    public String password;

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        menu.add(getString(R.string.password)).setOnMenuItemClickListener(new ActionListener(this, 3));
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

        setContentView(R.layout.activity_tasker_heart_monitor);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(getString(R.string.tasker_activity_heart_monitor_title));

        if (savedInstanceState == null) {
            if (CommonUtils.hasMiBandExtras(extras)) {

                password = extras.getString("password");

                // getBoolean returns false when the key is absent, which selects position 1, the
                // disable entry.
                boolean action = extras.getBoolean("com.mc.miband.extra.HEART_MONITOR");
                // getInt returns 0 when absent, selecting the first interval. The stored value is
                // used directly as a position, so it must be below the spinner's item count; it is
                // set without animation.
                int interval = extras.getInt("com.mc.miband.extra.HEART_MONITOR_INTERVAL");

                // Position 0 enables the monitor, position 1 disables it
                ((Spinner) findViewById(R.id.spinnerHeartMonitorAction)).setSelection(action ? 0 : 1);
                ((Spinner) findViewById(R.id.spinnerHeartMonitorInterval)).setSelection(interval, false);

            }
        }

        if (new SecurityGuard().checkState(this) == SecurityGuard.readByteAt(78)) {
            new Handler(Looper.getMainLooper()).post(new UiTaskRunnable(this, 19));
        }

        // Shown on every creation, including recreation.
        FireReceiver.showTaskerDisabledWarning(this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // With confirmation disabled the result is saved at once; otherwise the dialog listeners
        // (1 for yes, 0 for no) decide. Skipping super for the back key bypasses the default close
        // without a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation()) {
                sendHeartMonitorResult();
                finish();
            } else {
                new MaterialAlertDialogBuilder(this)
                        .setTitle(getString(R.string.alert_save_settings))
                        .setPositiveButton(getString(android.R.string.yes), new TaskerHeartMonitorDialogListener(this, 1))
                        .setNegativeButton(getString(android.R.string.no), new TaskerHeartMonitorDialogListener(this, 0))
                        .show();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void sendHeartMonitorResult() {
        // Position 0 gives true; any other position gives false.
        boolean action = ((Spinner) findViewById(R.id.spinnerHeartMonitorAction)).getSelectedItemPosition() == 0;
        // The index itself is saved; for example position 2 is stored as 2 and shown in the blurb
        // as the entry at index 2 of heart_monitor_interval.
        int interval = ((Spinner) findViewById(R.id.spinnerHeartMonitorInterval)).getSelectedItemPosition();

        final android.content.Intent resultIntent = new android.content.Intent();

        final Bundle resultBundle = new Bundle();
        resultBundle.putInt("com.mc.miband.extra.INT_VERSION_CODE", AppUtils2.getVersionCode(getApplicationContext()));
        resultBundle.putString("password", password);
        resultBundle.putBoolean("com.mc.miband.extra.HEART_MONITOR", action);
        resultBundle.putInt("com.mc.miband.extra.HEART_MONITOR_INTERVAL", interval);

        resultIntent.putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE", resultBundle);

        // The blurb indexes these arrays by spinner position, so each needs at least as many
        // entries as its spinner: two for the actions and one per interval.
        String[] ltActions = getResources().getStringArray(R.array.tasker_heart_monitor_actions);
        String[] ltInterval = getResources().getStringArray(R.array.heart_monitor_interval);

        // Builds the title, the action label and the interval label on separate lines; the
        // interval label and the final newline are passed to buildBlurb with the builder.
        String blurb = ColorMath.buildBlurb(new StringBuilder()
                .append(getString(R.string.tasker_activity_heart_monitor_title)).append("\n")
                .append(getString(R.string.tasker_heart_monitor_action))
                .append(action ? ltActions[0] : ltActions[1]).append("\n")
                .append(getString(R.string.tasker_heart_monitor_interval)), ltInterval[interval], "\n");


        // Only warns; saving continues with a null or empty password.
        FireReceiver.showPasswordMissingWarning(this, password);

        resultIntent.putExtra("com.twofortyfouram.locale.intent.extra.BLURB", blurb);

        setResult(Activity.RESULT_OK, resultIntent);
        finish();

    }


    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                // The up arrow saves the current spinner choices instead of discarding them.
                sendHeartMonitorResult();
                finish();
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }


}
