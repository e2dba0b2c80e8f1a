/*
 * Edits camera-button settings. The AutomationAction comes from the UserPreferences transient
 * store by an intent extra, or is created new when that lookup gives null. The screen binds a
 * switch for the alternative method, whose start value is read from PreferenceStore, and an
 * initial delay counted in seconds; the handlers passed to UiHelper apply the changes. Back and
 * home both save UserPreferences and close without setting a result.
 */
package com.mc.miband1.ui.button;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.AppUtils2;
import unnamed.AutomationAction;
import unnamed.BaseInsetsActivity;
import unnamed.CheckedChangeHandler;
import unnamed.FormulaSelectListener;
import unnamed.PreferenceStore;
import unnamed.SettingsChangeListener;
import unnamed.UiFormatter;
import unnamed.UiHelper;

public class ButtonCameraSettingsActivity extends BaseInsetsActivity {

    /**
     * Assigned only in onCreate and never null after it, because a null lookup falls back to a new
     * AutomationAction.
     */
    public AutomationAction settings;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);

        setContentView(R.layout.activity_button_camera_settings);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        String pageTitle = getResources().getString(R.string.settings);
        actionBar.setTitle(pageTitle);


        int color = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), color, false);
        toolbar.setBackgroundColor(color);

        // The extra is a key into the transient-object store, filled in by the screen that opens
        // this one.
        settings = (AutomationAction) UserPreferences.getInstance(getApplicationContext()).getTransientObj(
                getIntent().getStringExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544"));
        if (settings == null) {
            settings = new AutomationAction();
        }

        UiHelper uiHelper = UiHelper.KIND_24;

        // The switch starts from a PreferenceStore key rather than from settings, and no extra
        // runnable is passed.
        UiHelper.bindCheckBoxWithRunnable(
                findViewById(R.id.relativeAlternativeMethod),
                findViewById(R.id.switchAlternativeMethod),
                PreferenceStore.getBoolean(getApplicationContext(), "e709610a-d5c4-4936-9e8d-bb7fbe4fb7a8"),
                new CheckedChangeHandler(this, 6),
                null);

        // Both the picker title and the value suffix use the seconds string, so a delay of 5 shows
        // as 5 followed by that unit.
        uiHelper.bindCountClickDefault(
                findViewById(R.id.relativeInitialDelay),
                this,
                getString(R.string.seconds),
                new FormulaSelectListener(this, 1),
                new SettingsChangeListener(this, 3),
                findViewById(R.id.textViewInitialDelayLabelValue),
                getString(R.string.seconds)
        );
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                // Saves before finishing so changes made through the handlers are written. No
                // result is set, so the caller gets RESULT_CANCELED.
                UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);  // Determine whether the event is consumed in the parent method of the program.
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // Same save-and-close path as the back key.
        if (id == android.R.id.home) {
            UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
