/*
 * A plug-in settings screen with no form fields. Its result bundle carries the app version code,
 * the password and a workout-stop flag. onCreate validates the incoming plug-in intent, takes the
 * password on a fresh start, may post a UI task after a host check, and shows a warning. Both the
 * toolbar item and the back key lead to saveAndReturn, the back key optionally after a
 * confirmation dialog.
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

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.receiver.FireReceiver;

import unnamed.ActionListener;
import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.CommonUtils;
import unnamed.LocaleIntentHelper;
import unnamed.StepsHelper;
import unnamed.UiFormatter;
import unnamed.UiTaskRunnable;
import unnamed.WorkoutStopClickListener;

public final class TaskerWorkoutStopActivity extends BaseInsetsActivity {

    public static final int INITIAL_INDEX = 0;

    /**
     * Taken from the incoming bundle only on a fresh start with extras. Otherwise it stays null
     * and is stored as null.
     */
    public String password;

    /**
     * Builds the result bundle and blurb, sets the result and closes. There is no input to read,
     * so the bundle holds only the fixed extras and the password.
     */
    public final void saveAndReturn() {
        Intent intent = new Intent();
        Context context = getApplicationContext();
        String password = this.password;
        Bundle bundle = new Bundle();
        // Stores the running app's version code alongside the setting.
        bundle.putInt("com.mc.miband.extra.INT_VERSION_CODE", AppUtils2.getVersionCode(context));
        bundle.putString("password", password);
        bundle.putInt("com.mc.miband.extra.WORKOUT_STOP", 1);
        intent.putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE", bundle);
        StringBuilder sb = new StringBuilder();
        sb.append(getString(R.string.tasker_workout_stop));
        sb.append("\n");
        String blurb = sb.toString();
        FireReceiver.showPasswordMissingWarning(this, this.password);
        intent.putExtra("com.twofortyfouram.locale.intent.extra.BLURB", blurb);
        setResult(-1, intent);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UiFormatter.applyOrientationAndLocale(this);
        LocaleIntentHelper.validateIntent(getIntent());
        Bundle bundle2 = getIntent().getBundleExtra("com.twofortyfouram.locale.intent.extra.BUNDLE");
        LocaleIntentHelper.validateBundle(bundle2);
        setContentView(R.layout.activity_tasker_workout_stop);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.tasker_activity_workout_stop_title));
        // When the activity is recreated, the password is not re-read from the intent.
        if (bundle == null && CommonUtils.hasMiBandExtras(bundle2)) {
            this.password = bundle2.getString("password");
        }
        StepsHelper s = new StepsHelper();
        // When the host check returns the same value as StepsHelper.resultFor(4), a UI task is
        // posted to the main looper. The task runs after onCreate returns rather than inside it.
        if (s.checkWithHost(this) == StepsHelper.resultFor(4)) {
            new Handler(Looper.getMainLooper()).post(new UiTaskRunnable(this, 23));
        }
        FireReceiver.showTaskerDisabledWarning(this);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.add(getString(R.string.password)).setOnMenuItemClickListener(new ActionListener(this, 12));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Only this one key code is intercepted; all other keys use the default handling.
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        // With save confirmation disabled, the setting is saved at once. Otherwise a yes/no dialog
        // is shown, and its two listeners are given 1 and 0.
        if (UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation()) {
            saveAndReturn();
            finish();
        } else {
            new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.alert_save_settings)).setPositiveButton(getString(android.R.string.yes), new WorkoutStopClickListener(this, 1)).setNegativeButton(getString(android.R.string.no), new WorkoutStopClickListener(this, 0)).show();
        }
        // Returns false even when the key was handled here.
        return false;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the item with this id saves and closes. Every other item goes to the default
        // handling.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        saveAndReturn();
        finish();
        return true;
    }
}
