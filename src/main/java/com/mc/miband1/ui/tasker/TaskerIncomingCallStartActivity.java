/*
 * Configures a plugin action that starts an incoming-call display with a caller name. On a fresh
 * start onCreate reads the password and name from the host bundle, falls back to a default label
 * when the name is empty, and binds a text picker row for editing it. sendIncomingCallStartResult
 * writes the flag, password and name, marks the name for variable replacement when Tasker is the
 * caller, and returns a blurb. The back key, its confirm dialog and the up arrow all lead to the
 * save path.
 */
package com.mc.miband1.ui.tasker;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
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
import unnamed.ColorMath;
import unnamed.CommonUtils;
import unnamed.LabelProvider;
import unnamed.LocaleIntentHelper;
import unnamed.StringResultHandler;
import unnamed.TaskerCallDialogClickListener;
import unnamed.TaskerIntentHelper;
import unnamed.UiHelper;
import unnamed.UiFormatter;
import unnamed.UiTaskRunnable;

public class TaskerIncomingCallStartActivity extends BaseInsetsActivity {

    public static final int requestCode = 0;

    public String password;
    /**
     * Read from the bundle and edited through the picker row; the result bundle and blurb take its
     * value at save time.
     */
    public String callName;

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        menu.add(getString(R.string.password)).setOnMenuItemClickListener(new ActionListener(this, 5));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Before setContentView, so the layout inflates with the orientation and locale it
        // applies.
        UiFormatter.applyOrientationAndLocale(this);

        LocaleIntentHelper.checkIntent(getIntent());

        Bundle extras = getIntent().getBundleExtra(
                "com.twofortyfouram.locale.intent.extra.BUNDLE");

        LocaleIntentHelper.checkBundle(extras);

        setContentView(R.layout.activity_tasker_incoming_call_start);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setTitle(getString(R.string.app_incoming_call_end));

        // Extras are read only on first creation; on recreation both fields start null here.
        if (savedInstanceState == null) {
            if (CommonUtils.hasMiBandExtras(extras)) {

                password = extras.getString("password");

                callName = extras.getString("com.mc.miband.extra.INCOMING_CALL_START.name");

            }
        }

        // Covers a missing key, an empty string and a recreated activity; in each case the default
        // call label is used.
        if (TextUtils.isEmpty(callName)) {
            callName = getString(R.string.app_incoming_call);
        }

        // Binds the name row to a text picker titled call_display_text; the label provider and
        // result handler both receive this activity, along with the name value view.
        UiHelper.KIND_24.bindTextPickerDefault(findViewById(R.id.relativeName), this, getString(R.string.call_display_text),
                new LabelProvider(this, 22),
                new StringResultHandler(this, 18),
                findViewById(R.id.textViewNameValue));

        if (new AttributionTracker().readValue(this) == AttributionTracker.tableValueAt(35)) {
            new Handler(Looper.getMainLooper()).post(new UiTaskRunnable(this, 21));
        }

        FireReceiver.showTaskerDisabledWarning(this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // With confirmation disabled the result is saved at once; otherwise the dialog listeners
        // (1 for yes, 0 for no) decide. Not calling super for the back key bypasses the default
        // close without a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation()) {
                sendIncomingCallStartResult();
                finish();
            } else {
                new MaterialAlertDialogBuilder(this)
                        .setTitle(getString(R.string.alert_save_settings))
                        .setPositiveButton(getString(android.R.string.yes), new TaskerCallDialogClickListener(this, 1))
                        .setNegativeButton(getString(android.R.string.no), new TaskerCallDialogClickListener(this, 0))
                        .show();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void sendIncomingCallStartResult() {

        final android.content.Intent resultIntent = new android.content.Intent();


        final Bundle resultBundle = new Bundle();
        resultBundle.putInt("com.mc.miband.extra.INT_VERSION_CODE", AppUtils2.getVersionCode(getApplicationContext()));
        resultBundle.putString("password", password);
        resultBundle.putBoolean("com.mc.miband.extra.INCOMING_CALL_START", true);

        // The same key is read in onCreate, so a saved name round-trips when the host reopens the
        // screen.
        resultBundle.putString("com.mc.miband.extra.INCOMING_CALL_START.name", callName);

        resultIntent.putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE", resultBundle);

        // Only when the host is Tasker is the name key passed to putVariableReplaceKeys, so the
        // name is the only field marked for variable replacement.
        if (TaskerIntentHelper.isCalledFromTasker(this)) {
            TaskerIntentHelper.putVariableReplaceKeys(resultBundle,
                    new String[]{"com.mc.miband.extra.INCOMING_CALL_START.name"});
        }

        // The blurb has the call label on one line and the chosen name on the next, joined through
        // buildBlurb with a trailing newline.
        String blurb = ColorMath.buildBlurb(new StringBuilder().append(getString(R.string.app_incoming_call)).append("\n"), callName, "\n");

        // Only warns; saving continues either way.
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
                // The up arrow saves the current name instead of discarding it.
                sendIncomingCallStartResult();
                finish();
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }


}
