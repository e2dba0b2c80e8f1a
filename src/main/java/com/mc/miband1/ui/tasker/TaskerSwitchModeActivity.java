/*
 * Edits a plug-in action that switches the band's mode. onCreate checks the host's intent and, on
 * a fresh start, restores the saved password and mode into the spinner. Leaving by the Up arrow or
 * the Back key packs the spinner position into a result bundle. Back first asks for confirmation
 * unless UserPreferences turns that off. The password field is shared by the restore step,
 * sendResult, and the password menu item's ActionListener, which receives this activity.
 */
package com.mc.miband1.ui.tasker;

import android.content.Context;
import android.content.Intent;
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

import unnamed.AppUtils2;
import unnamed.ActionListener;
import unnamed.BaseInsetsActivity;
import unnamed.CommonUtils;
import unnamed.IntegrityChecker6;
import unnamed.LocaleIntentHelper;
import unnamed.SwitchModeDialogListener;
import unnamed.UiFormatter;
import unnamed.UiTaskRunnable;

public final class TaskerSwitchModeActivity extends BaseInsetsActivity {

    public static final int defaultMode = 0;
    public String password;

    /**
     * Builds the plug-in result. The bundle carries the version code, the password and the spinner
     * position, and the blurb is a readable summary for the host. It then sets RESULT_OK (-1) and
     * finishes.
     */
    public final void sendResult() {
        int selectedItemPosition = ((Spinner) findViewById(R.id.spinnerMode)).getSelectedItemPosition();

        Intent intent = new Intent();
        Context applicationContext = getApplicationContext();
        Bundle bundle = new Bundle();
        bundle.putInt("com.mc.miband.extra.INT_VERSION_CODE", AppUtils2.getVersionCode(applicationContext));
        bundle.putString("password", this.password);
        bundle.putInt("com.mc.miband.extra.SWITCH_MODE", selectedItemPosition);
        intent.putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE", bundle);

        // The label defaults to entry 0, so any position other than 1–3 still gives text. This
        // includes -1, which the spinner returns when nothing is selected. Position 2, for
        // example, picks entry 2.
        String str = getResources().getStringArray(R.array.switch_mode)[0];

        if (selectedItemPosition == 1) {
            str = getResources().getStringArray(R.array.switch_mode)[1];
        } else if (selectedItemPosition == 2) {
            str = getResources().getStringArray(R.array.switch_mode)[2];
        } else if (selectedItemPosition == 3) {
            str = getResources().getStringArray(R.array.switch_mode)[3];
        }

        String str2 = getString(R.string.tasker_blurb_switch_mode) + ": " + str + '\n';
        // Receives the password as restored in onCreate or set through the menu, which may still
        // be null.
        FireReceiver.showPasswordMissingWarning(this, this.password);
        intent.putExtra("com.twofortyfouram.locale.intent.extra.BLURB", str2);
        setResult(-1, intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        UiFormatter.applyOrientationAndLocale(this);

        // Checks the intent before reading its bundle, and checks the bundle before any of its
        // keys are read below.
        LocaleIntentHelper.checkIntent(getIntent());
        Bundle bundleExtra = getIntent().getBundleExtra("com.twofortyfouram.locale.intent.extra.BUNDLE");
        LocaleIntentHelper.checkBundle(bundleExtra);

        setContentView(R.layout.activity_tasker_switch_mode);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.tasker_switch_mode_title));

        // Restores state only on a fresh start (bundle null) and only when the host bundle carries
        // this app's extras. After a recreation, the spinner's own saved view state is used
        // instead.
        if (bundle == null && CommonUtils.hasMiBandExtras(bundleExtra)) {
            this.password = bundleExtra.getString("password");
            // Bundle.getInt returns 0 for a missing key, which selects entry 0.
            int mode = bundleExtra.getInt("com.mc.miband.extra.SWITCH_MODE");

            final Spinner spinner = (Spinner) findViewById(R.id.spinnerMode);

            spinner.setSelection(mode);
        }

        // Runs UiTaskRunnable code 22 only when the checker's status equals the value read from
        // slot 92. Posting defers it until after onCreate returns.
        if (new IntegrityChecker6().checkStatus(this)
                == IntegrityChecker6.readSlotB(92)) {
            new Handler(Looper.getMainLooper()).post(new UiTaskRunnable(this, 22));
        }

        FireReceiver.showTaskerDisabledWarning(this);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuItem menuItemPassword = menu.add(getString(R.string.password));
        // Code 7 selects this screen's action in ActionListener. The picture and watchface screens
        // pass 8 and 9.
        menuItemPassword.setOnMenuItemClickListener(new ActionListener(this, 7));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(i, keyEvent);
        }
        // With confirmation disabled, Back saves at once. Otherwise yes (code 1) and no (code 0)
        // both go to SwitchModeDialogListener with this activity.
        if (UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation()) {
            sendResult();
            finish();
        } else {
            new MaterialAlertDialogBuilder(this)
                    .setTitle(getString(R.string.alert_save_settings))
                    .setPositiveButton(getString(android.R.string.yes), new SwitchModeDialogListener(this, 1))
                    .setNegativeButton(getString(android.R.string.no), new SwitchModeDialogListener(this, 0))
                    .show();
        }
        return false;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // 16908332 is android.R.id.home, the Up arrow enabled in onCreate. Any other item goes to
        // the default handling.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        sendResult();
        finish();
        return true;
    }

}
