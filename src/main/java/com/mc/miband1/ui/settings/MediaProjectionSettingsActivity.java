/*
 * Edits the screen-mirroring options and, on save, can start mirroring. onCreate loads center crop
 * and vibration from UserPreferences into the three flags and binds one switch to each. Each
 * switch gets a MediaProjectionSwitchListener tagged with its own switch number. onDialogAction
 * writes the flags back and may request the capture. The toolbar's up button saves directly, while
 * the back key first shows a keep-or-drop dialog whose answers go to SettingsDialogListener.
 */
package com.mc.miband1.ui.settings;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.NotifyMediaProjectionService;
import com.mc.miband1.model.UserPreferences;

import unnamed.BaseInsetsActivity;
import unnamed.MediaProjectionSwitchListener;
import unnamed.SettingsDialogListener;
import unnamed.UiFormatter;

/**
 * Settings of the screen mirroring to the watch (extra "maps": mirroring a maps app): crop to
 * the center, vibrate on each new frame, and whether to start mirroring on save. Back asks
 * whether to save.
 */
public class MediaProjectionSettingsActivity extends BaseInsetsActivity {

    public static int sharedState;

    /**
     * Crop the screen to its center.
     */
    public boolean firstOptionChecked;
    /**
     * Vibrate when a new frame is sent.
     */
    public boolean secondOptionChecked;
    /**
     * Start mirroring when the settings are saved.
     */
    public boolean thirdOptionChecked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_media_projection_settings);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // The start flag is never read from preferences, so it stays false and its switch always
        // opens off.
        firstOptionChecked = userPreferences.isMediaProjectionCenterCrop();
        secondOptionChecked = userPreferences.isMediaProjectionVibrationFeedback();
        // The third argument tags the listener with the switch it belongs to: 1 center crop, 2
        // vibration, 0 start.
        bind(R.id.switchMediaProjectionCenterCrop, firstOptionChecked, 1);
        bind(R.id.switchMediaProjectionVibration, secondOptionChecked, 2);
        bind(R.id.switchMediaProjectionStart, thirdOptionChecked, 0);
    }

    public final void bind(int id, boolean checked, int switchId) {
        CompoundButton button = findViewById(id);
        button.setChecked(checked);
        // The listener is attached after setChecked, so loading the stored state does not fire it.
        button.setOnCheckedChangeListener(new MediaProjectionSwitchListener(this, switchId));
    }

    /**
     * Saves the switches, starts mirroring when asked and closes.
     */
    public final void onDialogAction() {
        // Only the crop and vibration flags are persisted; the start flag acts once and is dropped
        // on finish.
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        userPreferences.setMediaProjectionCenterCrop(firstOptionChecked);
        userPreferences.setMediaProjectionVibrationFeedback(secondOptionChecked);
        userPreferences.savePreferences(getApplicationContext());
        if (thirdOptionChecked) {
            // A missing intent or a missing "maps" extra both count as false, so plain screen
            // mirroring is requested.
            NotifyMediaProjectionService.requestCapture(this, getIntent() != null && getIntent().getBooleanExtra("maps", false));
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.alert_save_settings))
                    .setPositiveButton(getString(android.R.string.yes), new SettingsDialogListener(this, 1))
                    .setNegativeButton(getString(android.R.string.no), new SettingsDialogListener(this, 0))
                    .show();
            // Returning true consumes the key, so the activity stays open until one of the
            // dialog's buttons acts.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up button skips the dialog and saves at once.
            onDialogAction();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
