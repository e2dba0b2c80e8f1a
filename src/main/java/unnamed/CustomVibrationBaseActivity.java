/*
 * Shared screen logic for editing one VibrationPattern, with subclasses supplying the layout and
 * the device-specific apply and test steps. onCreate loads the pattern from UserPreferences'
 * transient objects under the key in the "customVibration" intent extra, or creates a new one, and
 * populateViews copies its count, length, delay, type and custom text into whichever views the
 * layout has. The int fields carry working values between those views and the pattern. Saving goes
 * through readViewsIntoPreferences, which writes view values into the pattern and calls
 * applyVibrationSettings before preferences are persisted. The test menu item builds a separate
 * pattern and sends it out without touching the edited one.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.VibrationPattern;
import com.mc.miband1.ui.customVibration.CustomVibrationActivity;
import com.mc.miband1.ui.customVibration.CustomVibrationV2Activity;
import com.mc.miband1.ui.customVibration.CustomVibrationV5_8Activity;

import java.io.Serializable;

public abstract class CustomVibrationBaseActivity extends BaseInsetsActivity {

    /**
     * Action string handed to AppUtils2.createIntent for the intent that carries a test pattern
     * from the menu's test item.
     */
    private static final String TEST_INTENT = "25e2dc3e-a50e-422d-bd2b-0006e4e5c992";

    /**
     * Pattern being edited; set in onCreate before populateViews reads it and changed in place by
     * readViewsIntoPreferences, so it is non-null once onCreate has run.
     */
    public VibrationPattern vibrationSettings;

    /**
     * Set to true only when the back key opens the save-confirmation dialog.
     */
    public boolean settingsChanged;

    /**
     * Working count; filled from the pattern by populateViews and replaced by the parsed text of
     * editTextVibrationNumber when that parses, otherwise left as it was.
     */
    public int vibrationCount;

    /**
     * Working length in the same way, read from editTextVibrationLength.
     */
    public int vibrationLength;

    /**
     * Working delay in the same way, read from editTextVibrationDelay.
     */
    public int vibrationDelay;

    /**
     * Picks the editing activity for the band model. The version-6 check runs first, so a band for
     * which isLegacyVibrationBand is also true still gets CustomVibrationV2Activity; a band
     * matching neither gets CustomVibrationV5_8Activity.
     */
    public static Intent getVibrationActivityIntent(Context context, UserPreferences userPreferences) {
        if (userPreferences.isMiBandVersion6()) {
            return new Intent(context, CustomVibrationV2Activity.class);
        } else if (userPreferences.isLegacyVibrationBand()) {
            return new Intent(context, CustomVibrationActivity.class);
        } else {
            return new Intent(context, CustomVibrationV5_8Activity.class);
        }
    }

    /**
     * The views are read into the pattern and applyVibrationSettings runs before the shared
     * UserPreferences instance is saved; the caller then receives RESULT_OK.
     */
    public void saveSettingsAndFinish() {
        readViewsIntoPreferences();
        UserPreferences.getInstance(getApplicationContext()).savePreferences(getApplicationContext());
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Each of count, length and delay is shown in its EditText when the layout has one; otherwise
     * its row is bound through UiHelper.KIND_24 with an AxisValueProvider and VibrationValueSetter
     * pair whose indexes differ per row, together with the R.string.times or R.string.msec text.
     */
    public final void populateViews() {
        UiHelper uiHelper = UiHelper.KIND_24;
        Spinner patternSpinner = findViewById(R.id.spinnerVibrationPattern);
        if (patternSpinner != null) {
            // The stored pattern type is used directly as the spinner position, so type values
            // must match the spinner's item order; visibility is then set once for that initial
            // type.
            patternSpinner.setSelection(vibrationSettings.getPatternType());
            UiFormatter.setSpinnerListener(patternSpinner, new SpinnerItemSelectedListener(2, this, patternSpinner));
            updatePatternVisibility();
        }
        // Loaded whether or not the layout has an EditText for it, so when the view is absent the
        // parsing in readViewsIntoPreferences fails and this value is what gets written back.
        vibrationCount = vibrationSettings.getCount();
        EditText countTextView = findViewById(R.id.editTextVibrationNumber);
        if (countTextView != null) {
            countTextView.setText(String.valueOf(vibrationCount));
        } else {
            uiHelper.bindCountClickDefault(findViewById(R.id.relativeVibrationDuration), this, getString(R.string.times), new AxisValueProvider(this, 0), new VibrationValueSetter(this, 1), findViewById(R.id.textViewVibrationDurationCountValue), getString(R.string.times));
        }
        vibrationLength = vibrationSettings.getLength();
        EditText lengthTextView = findViewById(R.id.editTextVibrationLength);
        if (lengthTextView != null) {
            lengthTextView.setText(String.valueOf(vibrationLength));
        } else {
            uiHelper.bindCountClickDefault(findViewById(R.id.relativeVibrationLength), this, getString(R.string.msec), new AxisValueProvider(this, 1), new VibrationValueSetter(this, 2), findViewById(R.id.textViewVibrationLengthValue), getString(R.string.msec));
        }
        vibrationDelay = vibrationSettings.getDelay();
        EditText delayTextView = findViewById(R.id.editTextVibrationDelay);
        if (delayTextView != null) {
            delayTextView.setText(String.valueOf(vibrationDelay));
        } else {
            uiHelper.bindCountClickDefault(findViewById(R.id.relativeVibrationDelay), this, getString(R.string.msec), new AxisValueProvider(this, 2), new VibrationValueSetter(this, 0), findViewById(R.id.textViewVibrationDelayValue), getString(R.string.msec));
        }
        TextView customPatternHint = findViewById(R.id.textViewCustomPatternHint);
        if (customPatternHint != null) {
            // Rewrites the hint's separators to commas; for example a hint containing
            // "200/500;200" shows as "200,500,200", matching the comma-separated default seeded in
            // updatePatternVisibility.
            customPatternHint.setText(getString(R.string.wakeup_vibration_pattern_hint).replace("/", ",").replace(";", ","));
        }
        EditText customPatternEditText = findViewById(R.id.editTextCustomPattern);
        if (customPatternEditText != null) {
            customPatternEditText.setText(String.valueOf(vibrationSettings.getCustomPattern()));
            customPatternEditText.setOnFocusChangeListener(new FocusChangeListener(customPatternEditText, 3));
        }
        // Subclass hook, called after every base view is filled so it can rely on their state.
        refreshExtraViews();
    }

    public abstract void refreshExtraViews();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens even though the layout may contain
        // EditTexts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Subclass hook; the toolbar and every findViewById call below depend on the views it
        // provides.
        setupLayout();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is used without a null check, so the layout must contain a toolbar
        // with the id toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.custom_vibration_title));
        // Looks up the pattern by the key passed as the "customVibration" extra and casts it; an
        // object of another type stored under that key would throw ClassCastException here.
        vibrationSettings = (VibrationPattern) UserPreferences.getInstance(getApplicationContext()).getTransientObj(getIntent().getStringExtra("customVibration"));
        // Falls back to a default-constructed pattern when the lookup yields null.
        if (vibrationSettings == null) {
            vibrationSettings = new VibrationPattern();
        }
        populateViews();
        BandUtils.postLimitationToast(this, getString(R.string.fw_limitation_warning));
        View view = findViewById(R.id.customVibrationRoot);
        StatusChecker statusChecker = new StatusChecker();
        // When StatusChecker's result equals StatusChecker.slotC(18), every view tagged "proBand"
        // under the root is hidden, and a further SecurityGuard check against
        // SecurityGuard.readByteAt(47) also hides views tagged "addon23Band".
        if (statusChecker.checkInterval(getApplicationContext()) == StatusChecker.slotC(18)) {
            Context context = getApplicationContext();
            // The cast requires customVibrationRoot to be a ViewGroup.
            ViewGroup group = (ViewGroup) view;
            UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findViewsByTag(context, group, "proBand"));
            SecurityGuard securityGuard = new SecurityGuard();
            if (securityGuard.resolveStatus(this) == SecurityGuard.readByteAt(47)) {
                UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findViewsByTag(group, "addon23Band"));
            }
        }
    }

    public abstract void setupLayout();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_app, menu);
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK.
        if (keyCode == 4) {
            // With save confirmation turned off, back saves without asking.
            if (UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation()) {
                saveSettingsAndFinish();
                finish();
            } else {
                settingsChanged = true;
                // Otherwise a dialog asks whether to save; the positive and negative buttons use
                // DialogDismissListener with 1 and 0, and a BackKeyListener receives keys pressed
                // while the dialog is open.
                new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.alert_save_settings)).setPositiveButton(getString(android.R.string.yes), new DialogDismissListener(this, 1)).setOnKeyListener(new BackKeyListener(this, 6)).setNegativeButton(getString(android.R.string.no), new DialogDismissListener(this, 0)).show();
            }
            // Back is handled without calling super, so the activity's default back handling is
            // skipped and leaving depends on the save path or the dialog.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow saves and finishes with no confirmation, unlike the back key.
        if (id == android.R.id.home) {
            saveSettingsAndFinish();
            return true;
        } else if (id == R.id.action_app_test) {
            // Each field is parsed in its own try, so a missing EditText or non-numeric text
            // leaves only that field at its previous value; for example length "abc" with count
            // "3" sets vibrationCount to 3 and keeps the old vibrationLength.
            try {
                vibrationCount = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationNumber)).getText().toString());
            } catch (Exception e) {
            }
            try {
                vibrationLength = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationLength)).getText().toString());
            } catch (Exception e) {
            }
            try {
                vibrationDelay = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationDelay)).getText().toString());
            } catch (Exception e) {
            }
            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            VibrationPattern tempSettings = new VibrationPattern();
            tempSettings.setCount(vibrationCount);
            tempSettings.setLength(vibrationLength, userPreferences.isCustomValuesEnabled());
            tempSettings.setDelay(vibrationDelay, userPreferences.isCustomValuesEnabled());
            Spinner patternSpinner = findViewById(R.id.spinnerVibrationPattern);
            // Layouts without the spinner always test pattern type 0.
            int patternType = patternSpinner != null ? patternSpinner.getSelectedItemPosition() : 0;
            tempSettings.setPatternType(patternType);
            try {
                // A missing custom-pattern EditText leaves the temporary pattern's default custom
                // text.
                tempSettings.setCustomPattern(((EditText) findViewById(R.id.editTextCustomPattern)).getText().toString());
            } catch (Exception e) {
            }
            // The temporary pattern goes both to the subclass hook and, as a Serializable extra
            // under "customVibration", into the intent built from TEST_INTENT and sent through
            // AppUtils2.sendIntent.
            testVibrationSettings(tempSettings);
            Intent intent = AppUtils2.createIntent(TEST_INTENT);
            intent.putExtra("customVibration", (Serializable) tempSettings);
            AppUtils2.sendIntent(getApplicationContext(), intent);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Switches editors by spinner position: 0 shows the count/length/delay container and hides the
     * custom-pattern row, and any other position does the reverse. Without the spinner the
     * position counts as 0, and each view is null-checked because a layout may lack it.
     */
    public final void updatePatternVisibility() {
        Spinner patternSpinner = findViewById(R.id.spinnerVibrationPattern);
        int patternType = patternSpinner != null ? patternSpinner.getSelectedItemPosition() : 0;
        if (patternType == 0) {
            if (findViewById(R.id.containerVibrateOptionsDefault) != null) {
                findViewById(R.id.containerVibrateOptionsDefault).setVisibility(View.VISIBLE);
            }
            if (findViewById(R.id.relativeCustomPattern) != null) {
                findViewById(R.id.relativeCustomPattern).setVisibility(View.GONE);
            }
        } else {
            if (findViewById(R.id.containerVibrateOptionsDefault) != null) {
                findViewById(R.id.containerVibrateOptionsDefault).setVisibility(View.GONE);
            }
            if (findViewById(R.id.relativeCustomPattern) != null) {
                findViewById(R.id.relativeCustomPattern).setVisibility(View.VISIBLE);
            }
            EditText patternEditText = findViewById(R.id.editTextCustomPattern);
            // Seeds an example custom pattern only when the field is empty, so text the user typed
            // survives switching types back and forth.
            if (patternEditText != null && patternEditText.getText().toString().isEmpty()) {
                patternEditText.setText("200,500,200,1000,200,1000");
            }
        }
    }

    /**
     * Same per-field parsing as the test path, but the result is written into vibrationSettings
     * itself.
     */
    public final void readViewsIntoPreferences() {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        try {
            vibrationCount = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationNumber)).getText().toString());
        } catch (Exception ignored) {
        }
        try {
            vibrationLength = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationLength)).getText().toString());
        } catch (Exception ignored) {
        }
        try {
            vibrationDelay = Integer.parseInt(((EditText) findViewById(R.id.editTextVibrationDelay)).getText().toString());
        } catch (Exception ignored) {
        }
        // Everything from here, the subclass hook included, sits in a catch-all, so a failure in a
        // setter or in applyVibrationSettings is swallowed and saveSettingsAndFinish still saves
        // and finishes; the count, length and delay fields are already updated by then.
        try {
            vibrationSettings.setCount(vibrationCount);
            vibrationSettings.setLength(vibrationLength, userPreferences.isCustomValuesEnabled());
            vibrationSettings.setDelay(vibrationDelay, userPreferences.isCustomValuesEnabled());
            Spinner patternSpinner = findViewById(R.id.spinnerVibrationPattern);
            int patternType = patternSpinner != null ? patternSpinner.getSelectedItemPosition() : 0;
            vibrationSettings.setPatternType(patternType);
            try {
                vibrationSettings.setCustomPattern(((EditText) findViewById(R.id.editTextCustomPattern)).getText().toString());
            } catch (Exception ignored) {
            }
            applyVibrationSettings(vibrationSettings);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Receives vibrationSettings after the views have been read into it; exceptions thrown here
     * are caught by readViewsIntoPreferences.
     */
    public abstract void applyVibrationSettings(VibrationPattern vibrationPattern);

    /**
     * Receives a throwaway pattern built from the current views, never vibrationSettings itself.
     */
    public abstract void testVibrationSettings(VibrationPattern vibrationPattern);
}
