/*
 * Lets the user edit a vibration pattern and then either save it or send it out as a test. The
 * pattern holds a count, a length, a delay, a pattern type and a custom pattern string. onCreate
 * calls the subclass's initViews, loads the pattern from a transient object in UserPreferences,
 * binds it to whichever input widgets the layout contains and hides options that do not apply. The
 * three int fields are the shared working copy of the inputs. readInputsIntoVibration copies them
 * into the pattern on save, and testVibration copies them into a fresh pattern. Leaving through
 * the home button saves; the back key either saves directly or first asks the user.
 */
package com.mc.miband1.ui.customVibration;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mc.amazfit1.R;
import com.mc.miband1.model.VibrationPattern;
import com.mc.miband1.model.UserPreferences;

import unnamed.StoragePaths;

import unnamed.UiFormatter;

import unnamed.ActivityUtils;

import java.io.Serializable;

import unnamed.AppUtils2;

import unnamed.DeviceProfile;

import unnamed.LicenseChecker;

import unnamed.UiHelper;
import unnamed.CountProvider;
import unnamed.IntAction;

import unnamed.FeatureChecker;

import unnamed.ModelChecker;

/**
 * Subclasses supply the layout and decide what happens to the edited pattern, through the four
 * abstract methods.
 */
public abstract class CustomVibrationBaseActivity extends AppCompatActivity {

    public String className = getClass().getSimpleName();
    /**
     * The pattern being edited; onCreate guarantees it is non-null before bindViews reads it.
     */
    public VibrationPattern customVibration;
    public AlertDialog alertDialog;
    /**
     * Set when the save dialog opens. The dialog's key listener then treats the first back key
     * event it receives as the one that opened it and only clears the flag; a later back event
     * dismisses the dialog and finishes without saving.
     */
    public boolean exitPending;
    /**
     * Working copies of the inputs. They are filled either by parsing EditTexts or by the
     * count-click callbacks, depending on which widgets the layout has.
     */
    public int vibrationCount, vibrationLength, vibrationDelay;

    /**
     * Must set the content view, because onCreate looks up the toolbar right after this call.
     */
    public abstract void initViews();
    public abstract void setupCustomViews();
    /**
     * Receives customVibration on save, after all of its setters have succeeded.
     */
    public abstract void applyVibration(VibrationPattern cv);
    /**
     * Receives a new pattern built only for a test; customVibration is not touched.
     */
    public abstract void publishVibration(VibrationPattern cv);

    /**
     * hasVibrationV2 is checked first, so a profile reporting both capabilities gets the V2
     * screen; with neither capability the V5_8 screen is the fallback.
     */
    public static Intent createActivityIntent(Context context, DeviceProfile dp) {
        if (dp.hasVibrationV2()) {
            return new Intent(context, CustomVibrationV2Activity.class);
        }
        if (dp.hasBasicVibration()) {
            return new Intent(context, CustomVibrationActivity.class);
        }
        return new Intent(context, CustomVibrationV5_8Activity.class);
    }

    /**
     * Each of count, length and delay has two layout variants: an EditText filled from the
     * pattern, or a row whose click handler edits the int field directly.
     */
    public void bindViews() {
        Spinner spinner = (Spinner) findViewById(R.id.spinnerVibrationPattern);
        if (spinner != null) {
            spinner.setSelection(customVibration.getPatternType());
            UiFormatter.setSpinnerListener(spinner, new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Custom patterns are only available in the pro version
                    if (position > 0 && new LicenseChecker().checkState(getApplicationContext()) == LicenseChecker.readByteY(64)) {
                        Toast.makeText(CustomVibrationBaseActivity.this, getString(R.string.pro_only), Toast.LENGTH_SHORT).show();
                        spinner.setSelection(0);
                    }
                    // Runs after any reset to 0, so the visible panel matches the final selection.
                    updatePatternVisibility();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Sets the panels once for the restored pattern type, without waiting for a selection
            // callback.
            updatePatternVisibility();
        }

        vibrationCount = customVibration.getCount();
        EditText editCount = (EditText) findViewById(R.id.editTextVibrationNumber);
        if (editCount != null) {
            editCount.setText(String.valueOf(vibrationCount));
        } else {
            // The CountProvider reads vibrationCount and the IntAction writes the chosen value
            // back, so readInputsIntoVibration later picks it up from the field.
            UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationDuration), this, getString(R.string.times), new CountProvider() {
                @Override
                public int getCount() { return vibrationCount; }
            }, new IntAction() {
                @Override
                public void run2(int value) { vibrationCount = value; }
            }, findViewById(R.id.textViewVibrationDurationCountValue), getString(R.string.times));
        }

        vibrationLength = customVibration.getLength();
        EditText editLength = (EditText) findViewById(R.id.editTextVibrationLength);
        if (editLength != null) {
            editLength.setText(String.valueOf(vibrationLength));
        } else {
            UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationLength), this, getString(R.string.msec), new CountProvider() {
                @Override
                public int getCount() { return vibrationLength; }
            }, new IntAction() {
                @Override
                public void run2(int value) { vibrationLength = value; }
            }, findViewById(R.id.textViewVibrationLengthValue), getString(R.string.msec));
        }

        vibrationDelay = customVibration.getDelay();
        EditText editDelay = (EditText) findViewById(R.id.editTextVibrationDelay);
        if (editDelay != null) {
            editDelay.setText(String.valueOf(vibrationDelay));
        } else {
            UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationDelay), this, getString(R.string.msec), new CountProvider() {
                @Override
                public int getCount() { return vibrationDelay; }
            }, new IntAction() {
                @Override
                public void run2(int value) { vibrationDelay = value; }
            }, findViewById(R.id.textViewVibrationDelayValue), getString(R.string.msec));
        }

        TextView hint = (TextView) findViewById(R.id.textViewCustomPatternHint);
        // Turns the separators into commas so the hint matches the comma-separated format of the
        // pattern field; for example "a/b;c" becomes "a,b,c".
        if (hint != null) hint.setText(getString(R.string.wakeup_vibration_pattern_hint)
                .replace("/", ",").replace(";", ","));

        EditText patternEdit = (EditText) findViewById(R.id.editTextCustomPattern);
        if (patternEdit != null) {
            patternEdit.setText(String.valueOf(customVibration.getCustomPattern()));
            patternEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // The default pattern acts as a placeholder: it is cleared on focus and
                        // restored on blur if the field is empty. A user pattern identical to the
                        // default is also cleared when the field is focused.
                        if (patternEdit.getText().toString().equals("200,500,200,1000,200,1000")) {
                            patternEdit.setText("");
                        }
                    } else if (patternEdit.getText().toString().isEmpty()) {
                        patternEdit.setText("200,500,200,1000,200,1000");
                    }
                }
            });
        }

        setupCustomViews();
    }

    public int getSelectedPattern() {
        Spinner spinner = (Spinner) findViewById(R.id.spinnerVibrationPattern);
        // Layouts without a spinner always report 0, the default pattern type.
        return spinner != null ? spinner.getSelectedItemPosition() : 0;
    }

    /**
     * Type 0 shows the default count/length/delay options; any other type shows the custom pattern
     * row instead.
     */
    public void updatePatternVisibility() {
        if (getSelectedPattern() == 0) {
            if (findViewById(R.id.containerVibrateOptionsDefault) != null)
                findViewById(R.id.containerVibrateOptionsDefault).setVisibility(View.VISIBLE);
            if (findViewById(R.id.relativeCustomPattern) != null)
                findViewById(R.id.relativeCustomPattern).setVisibility(View.GONE);
        } else {
            if (findViewById(R.id.containerVibrateOptionsDefault) != null)
                findViewById(R.id.containerVibrateOptionsDefault).setVisibility(View.GONE);
            if (findViewById(R.id.relativeCustomPattern) != null)
                findViewById(R.id.relativeCustomPattern).setVisibility(View.VISIBLE);

            EditText patternEdit = (EditText) findViewById(R.id.editTextCustomPattern);
            // Fills in the default pattern when switching to a custom type with an empty field.
            if (patternEdit != null && patternEdit.getText().toString().isEmpty()) {
                patternEdit.setText("200,500,200,1000,200,1000");
            }
        }
    }

    public void readInputsIntoVibration() {
        UserPreferences up = UserPreferences.getInstance(getApplicationContext());
        // A parse failure keeps the previous value; for example "" or "abc" leaves vibrationCount
        // unchanged. In layouts without this EditText the lookup returns null, the resulting
        // exception is caught, and the value set by the click callback stands.
        try { vibrationCount = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationNumber)).getText().toString()); } catch (Exception ignored) {}
        try { vibrationLength = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationLength)).getText().toString()); } catch (Exception ignored) {}
        try { vibrationDelay = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationDelay)).getText().toString()); } catch (Exception ignored) {}
        try {
            customVibration.setCount(vibrationCount);
            // The custom-values preference is passed as the second argument to the length and
            // delay setters.
            customVibration.setLength(vibrationLength, up.isCustomValuesEnabled());
            customVibration.setDelay(vibrationDelay, up.isCustomValuesEnabled());

            customVibration.setPatternType(getSelectedPattern());
            // Its own try block means a layout without the pattern field still reaches
            // applyVibration.
            try { customVibration.setCustomPattern(((EditText) findViewById(R.id.editTextCustomPattern)).getText().toString()); } catch (Exception ignored) {}

            // Skipped if any setter above throws, because the outer catch swallows the exception.
            applyVibration(customVibration);
        } catch (Exception e) { e.toString(); }
    }

    public void saveAndFinish() {
        // Preferences are saved only after the inputs have been applied to the pattern.
        readInputsIntoVibration();
        UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());
        int resultCode = 3 | 0xffffffff;
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Parses the inputs the same way as readInputsIntoVibration and updates the int fields, but
     * builds a separate pattern, so testing never changes customVibration.
     */
    public final void testVibration() {
        try { vibrationCount = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationNumber)).getText().toString()); } catch (Exception ignored) {}
        try { vibrationLength = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationLength)).getText().toString()); } catch (Exception ignored) {}
        try { vibrationDelay = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationDelay)).getText().toString()); } catch (Exception ignored) {}

        UserPreferences up = UserPreferences.getInstance(getApplicationContext());
        VibrationPattern cv = new VibrationPattern();
        cv.setCount(vibrationCount);
        cv.setLength(vibrationLength, up.isCustomValuesEnabled());
        cv.setDelay(vibrationDelay, up.isCustomValuesEnabled());

        cv.setPatternType(getSelectedPattern());
        try { cv.setCustomPattern(((EditText) findViewById(R.id.editTextCustomPattern)).getText().toString()); } catch (Exception ignored) {}

        publishVibration(cv);
        // The pattern is attached as a Serializable extra under "customVibration" to the intent
        // created from this identifier.
        Intent testIntent = AppUtils2.createIntent("25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
        testIntent.putExtra("customVibration", (Serializable) cv);
        AppUtils2.sendIntent(getApplicationContext(), testIntent);
    }

    public void hideUnsupportedOptions(View root) {
        // Views found by HIDDEN_VIEW_KEY are hidden when the feature check matches. The tagged
        // views are hidden only when the model check matches as well, because that check is nested
        // inside the first.
        if (new FeatureChecker().checkState(getApplicationContext()) == FeatureChecker.stateOf(18)) {
            UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findView(getApplicationContext(), (ViewGroup) root, StoragePaths.HIDDEN_VIEW_KEY));
            if (new ModelChecker().checkState(this) == ModelChecker.stateOf(47)) {
                UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findViewsByTag((ViewGroup) root, StoragePaths.HIDDEN_MODEL_VIEW_KEY));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, even though it contains EditTexts.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Has to run before any findViewById, since it provides the views.
        initViews();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.custom_vibration_title));

        UserPreferences up = UserPreferences.getInstance(getApplicationContext());
        // The extra is a key into the transient objects in UserPreferences, not the pattern
        // itself; a missing or unknown key falls back to a new default pattern.
        customVibration = (VibrationPattern) up.getTransientObj(getIntent().getStringExtra("customVibration"));
        if (customVibration == null) customVibration = new VibrationPattern();

        // Runs only after customVibration is set, because it reads every value from it.
        bindViews();

        ActivityUtils.onCreated(this);
        hideUnsupportedOptions(findViewById(R.id.customVibrationRoot));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_app, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow always saves, with no confirmation.
        if (id == android.R.id.home) {
            saveAndFinish();
            return true;
        }
        if (id == R.id.action_app_test) {
            testVibration();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For back, super is never called, so the default back handling does not run; the activity
        // closes only through the paths below.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // With confirmation disabled, back saves directly, just like the up arrow.
            if (UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation()) {
                saveAndFinish();
                finish();
            } else {
                // Ask whether the changes should be saved before leaving
                exitPending = true;
                // Yes saves and finishes. No finishes without reading the inputs or saving
                // anything.
                alertDialog = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                        .setTitle(getString(R.string.alert_save_settings))
                        .setPositiveButton(getString(android.R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                saveAndFinish();
                                finish();
                            }
                        })
                        .setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    // Reached on each back key event the open dialog receives;
                                    // exitPending tells the event that opened the dialog apart
                                    // from a later back press.
                                    if (dialog != null && !exitPending) {
                                        dialog.dismiss();
                                        finish();
                                    } else {
                                        exitPending = false;
                                    }
                                }
                                // Returning false lets the dialog's own back handling run as well.
                                return false;
                            }
                        })
                        .setNegativeButton(getString(android.R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Leaves without saving; changes stay only in the fields and views
                                // being discarded.
                                finish();
                            }
                        })
                        .show();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
