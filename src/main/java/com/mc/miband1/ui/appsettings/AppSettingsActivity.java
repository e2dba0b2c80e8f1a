/*
 * Edits the flash, vibration and LED colour settings of the NotificationRule held in the inherited
 * field app. onCreate fills the widgets from that rule and picks a starting LED colour. It then
 * attaches listeners to the flash-mode and vibration-mode spinners, and after each one calls the
 * matching update…Visibility method to show or hide the dependent fields. applyToApp copies the
 * widget values back into a rule, while applyTestSettings fills a separate rule with both repeat
 * counts fixed at 1. All widget lookups rely on the layout that setupExtraViews installs.
 */
package com.mc.miband1.ui.appsettings;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;

import unnamed.AppSettingsBaseActivity;
import unnamed.AppSettingsSpinnerListener2;
import unnamed.BandModelHelper;
import unnamed.TabPage;
import unnamed.UiFormatter;
import unnamed.BundleFactory;

public class AppSettingsActivity extends AppSettingsBaseActivity {

    public static final int INITIAL_VALUE = 0;

    /**
     * Fallback for the vibration and flash repeat counts in applyToApp when their text fields do
     * not hold a parsable integer.
     */
    public static final int DEFAULT_VALUE = 10;

    /**
     * Intentionally empty; the layout is set in setupExtraViews.
     */
    @Override
    public final void setupLayout() {
    }

    /**
     * Each numeric field is parsed on its own and keeps its default when parsing throws. For
     * example, an empty flash length field gives "", which Integer.parseInt rejects, so
     * flashLength stays 100. Any exception is swallowed, including one from a missing view. The
     * repeat fields are read even when the visibility methods have hidden them, so a hidden field
     * still supplies its last text.
     */
    @Override
    public final void applyToApp(final NotificationRule app) {
        int repeatVibration = DEFAULT_VALUE;
        int flashNumber = 1;
        int flashRepeat = DEFAULT_VALUE;
        int flashLength = 100;
        int flashDelay = 1;

        try {
            // Integer.parseInt accepts a leading sign, so a negative entry such as "-5" passes
            // through with no range check. Only empty, non-numeric or beyond-int text falls back
            // to the default.
            repeatVibration = Integer.parseInt(((EditText) findViewById(R.id.editTextRepeatVibrationFor)).getText().toString());
        } catch (Exception ex) {
            // Ignore
        }

        try {
            flashNumber = Integer.parseInt(((EditText) findViewById(R.id.editTextFlashNumber)).getText().toString());
        } catch (Exception ex) {
            // Ignore
        }

        try {
            flashRepeat = Integer.parseInt(((EditText) findViewById(R.id.editTextRepeatFlashFor)).getText().toString());
        } catch (Exception ex) {
            // Ignore
        }

        try {
            flashLength = Integer.parseInt(((EditText) findViewById(R.id.editTextFlashLength)).getText().toString());
        } catch (Exception ex) {
            // Ignore
        }

        try {
            flashDelay = Integer.parseInt(((EditText) findViewById(R.id.editTextFlashDelay)).getText().toString());
        } catch (Exception ex) {
            // Ignore
        }

        boolean firstFlash = ((CompoundButton) findViewById(R.id.switchFirstFlash)).isChecked();

        // The user's custom-values flag is passed along with the flash length and delay. What the
        // flag changes is decided inside NotificationRule's setters.
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        // ledColor is the inherited colour chosen in onCreate or changed later through the base
        // class, and it is stored as it stands.
        app.setBandColour(ledColor);
        app.setVibrateRepeat(repeatVibration);
        // Spinner positions are stored directly as mode numbers. Reordering the spinner entries
        // would therefore change the meaning of saved modes and of the switch cases in the
        // visibility methods.
        app.setVibrateMode(((Spinner) findViewById(R.id.spinnerVibrationMode)).getSelectedItemPosition());
        app.setFlashMode(((Spinner) findViewById(R.id.spinnerFlashMode)).getSelectedItemPosition());
        app.setFlashNumber(flashNumber);
        app.setFlashLength(flashLength, userPreferences.isCustomValuesEnabled());
        app.setFlashDelay(flashDelay, userPreferences.isCustomValuesEnabled());
        app.setRepeat(flashRepeat);
        app.setFlashFirst(firstFlash);

    }

    /**
     * Mirrors applyToApp on a separate rule, with the same fallbacks; a non-numeric flash number,
     * for example, gives 1. Neither repeat field is read.
     */
    @Override
    public final void applyTestSettings(NotificationRule tempApp) {
        int flashNumber = 1;
        int flashLength = 100;
        int flashDelay = 1;

        try {
            flashNumber = Integer.parseInt(((EditText) findViewById(R.id.editTextFlashNumber)).getText().toString());
        } catch (Exception ex) {
            // Ignore
        }

        try {
            flashLength = Integer.parseInt(((EditText) findViewById(R.id.editTextFlashLength)).getText().toString());
        } catch (Exception ex) {
            // Ignore
        }

        try {
            flashDelay = Integer.parseInt(((EditText) findViewById(R.id.editTextFlashDelay)).getText().toString());
        } catch (Exception ex) {
            // Ignore
        }

        boolean firstFlash = ((CompoundButton) findViewById(R.id.switchFirstFlash)).isChecked();

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        tempApp.setBandColour(ledColor);
        tempApp.setFlashMode(((Spinner) findViewById(R.id.spinnerFlashMode)).getSelectedItemPosition());
        tempApp.setFlashNumber(flashNumber);
        tempApp.setFlashLength(flashLength, userPreferences.isCustomValuesEnabled());
        tempApp.setFlashDelay(flashDelay, userPreferences.isCustomValuesEnabled());
        // Both repeat counts are fixed at 1 here, whatever the repeat fields say, unlike
        // applyToApp, which takes them from the form.
        tempApp.setRepeat(1);
        tempApp.setVibrateMode(((Spinner) findViewById(R.id.spinnerVibrationMode)).getSelectedItemPosition());
        tempApp.setVibrateRepeat(1);
        tempApp.setFlashFirst(firstFlash);

    }

    /**
     * Reads app and palette only after super.onCreate has returned, then restores every widget
     * from the rule.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no rule there is nothing to edit, so the activity finishes and all widget setup in
        // the else branch is skipped.
        if (app == null)
            finish();
        else {
            // A stored colour of 0 counts as unset, and the palette is asked instead; if the
            // palette is null too, ledColor keeps the value it already had. Example: a palette
            // with only a dark vibrant swatch yields that colour, and one with neither swatch
            // yields 0xffffffff.
            if (app.getBandColour() != 0) {
                ledColor = app.getBandColour();
            } else if (palette != null) {
                ledColor = palette.getColorForTarget(androidx.palette.graphics.Target.DARK_VIBRANT, 0xffffffff);
                // The second lookup gets the DARK_VIBRANT result (or opaque white 0xffffffff) as its
                // fallback, so VIBRANT is tried first.
                ledColor = palette.getColorForTarget(androidx.palette.graphics.Target.VIBRANT, ledColor);

            }
            // Runs after the colour is settled so the preview shows the final choice.
            updateLedPreview();

            ((EditText) findViewById(R.id.editTextRepeatFlashFor)).setText(String.valueOf(app.getRepeat()));

            final Spinner spinnerFlash = (Spinner) findViewById(R.id.spinnerFlashMode);
            // The mode is restored from the rule before the listener is attached.
            // updateFlashVisibility is then called directly so the fields match the restored mode
            // without depending on a selection event.
            spinnerFlash.setSelection(app.getFlashMode());
            // The third argument is 0 for the flash spinner and 1 for the vibration spinner, which
            // tells the two listener instances apart.
            UiFormatter.setSpinnerListener(spinnerFlash, new AppSettingsSpinnerListener2(this, spinnerFlash, 0));
            updateFlashVisibility();

            ((EditText) findViewById(R.id.editTextFlashNumber)).setText(String.valueOf(app.getFlashNumber()));
            ((EditText) findViewById(R.id.editTextFlashLength)).setText(String.valueOf(app.getFlashLength()));
            ((EditText) findViewById(R.id.editTextFlashDelay)).setText(String.valueOf(app.getFlashDelay()));
            ((CompoundButton) findViewById(R.id.switchFirstFlash)).setChecked(app.isFlashFirst());

            final Spinner spinnerVibration = (Spinner) findViewById(R.id.spinnerVibrationMode);
            spinnerVibration.setSelection(app.getVibrateMode());
            UiFormatter.setSpinnerListener(spinnerVibration, new AppSettingsSpinnerListener2(this, spinnerVibration, 1));
            updateVibrationVisibility();

            ((EditText) findViewById(R.id.editTextRepeatVibrationFor)).setText(String.valueOf(app.getVibrateRepeat()));


        }
    }

    /**
     * Position 0 hides every flash field. Positions 1 and 3 show delay, count and length but hide
     * the repeat row, and position 2 shows all of them. A position outside 0–3 changes nothing.
     * The current band model is compared with BandModelHelper.bandModelCode results to decide
     * imageViewPROBand14.
     */
    public final void updateFlashVisibility() {
        BandModelHelper bandModelHelper = new BandModelHelper();
        int bandModel = bandModelHelper.getBandModel(this);
        // The position is read live from the spinner, so the method always reflects the current
        // selection rather than the stored rule.
        int spinnerlPos = ((Spinner) findViewById(R.id.spinnerFlashMode)).getSelectedItemPosition();
        switch (spinnerlPos) {
            case 0:
                BundleFactory.setVisibilityPair(this, R.id.textViewFlashDelay, View.GONE, R.id.editTextFlashDelay, View.GONE);
                BundleFactory.setVisibilityPair(this, R.id.textViewFlashDelaySec, View.GONE, R.id.textViewFlashDurationCount, View.GONE);
                BundleFactory.setVisibilityPair(this, R.id.editTextFlashNumber, View.GONE, R.id.textViewFlashDurationCountTimes, View.GONE);
                BundleFactory.setVisibilityPair(this, R.id.textViewRepeatFlashFor, View.GONE, R.id.textViewRepeatFlashForTImes, View.GONE);
                BundleFactory.setVisibilityPair(this, R.id.editTextRepeatFlashFor, View.GONE, R.id.imageViewIconFlashFor, View.GONE);
                BundleFactory.setVisibilityPair(this, R.id.textViewFlashLength, View.GONE, R.id.editTextFlashLength, View.GONE);
                findViewById(R.id.textViewFlashLengthMsec).setVisibility(View.GONE);
                // At position 0, imageViewPROBand14 is hidden for every model except the one equal
                // to bandModelCode(78), whose visibility is left as it was.
                if (bandModel != BandModelHelper.bandModelCode(78)) {
                    findViewById(R.id.imageViewPROBand14).setVisibility(View.GONE);
                }
                break;
            case 1:
                BundleFactory.setVisibilityPair(this, R.id.textViewFlashDelay, View.VISIBLE, R.id.editTextFlashDelay, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.textViewFlashDelaySec, View.VISIBLE, R.id.textViewFlashDurationCount, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.editTextFlashNumber, View.VISIBLE, R.id.textViewFlashDurationCountTimes, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.textViewRepeatFlashFor, View.GONE, R.id.textViewRepeatFlashForTImes, View.GONE);
                BundleFactory.setVisibilityPair(this, R.id.editTextRepeatFlashFor, View.GONE, R.id.imageViewIconFlashFor, View.GONE);
                BundleFactory.setVisibilityPair(this, R.id.textViewFlashLength, View.VISIBLE, R.id.editTextFlashLength, View.VISIBLE);
                findViewById(R.id.textViewFlashLengthMsec).setVisibility(View.VISIBLE);
                // At position 1 the exempt model is bandModelCode(31) rather than 78.
                if (bandModel != BandModelHelper.bandModelCode(31)) {
                    findViewById(R.id.imageViewPROBand14).setVisibility(View.GONE);
                }
                break;
            case 2:
                BundleFactory.setVisibilityPair(this, R.id.textViewFlashDelay, View.VISIBLE, R.id.editTextFlashDelay, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.textViewFlashDelaySec, View.VISIBLE, R.id.textViewFlashDurationCount, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.editTextFlashNumber, View.VISIBLE, R.id.textViewFlashDurationCountTimes, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.textViewRepeatFlashFor, View.VISIBLE, R.id.textViewRepeatFlashForTImes, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.editTextRepeatFlashFor, View.VISIBLE, R.id.imageViewIconFlashFor, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.textViewFlashLength, View.VISIBLE, R.id.editTextFlashLength, View.VISIBLE);
                findViewById(R.id.textViewFlashLengthMsec).setVisibility(View.VISIBLE);
                // Unlike the other cases, this branch makes the image visible for every model
                // except bandModelCode(51), which is left unchanged.
                if (bandModel != BandModelHelper.bandModelCode(51)) {
                    findViewById(R.id.imageViewPROBand14).setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                BundleFactory.setVisibilityPair(this, R.id.textViewFlashDelay, View.VISIBLE, R.id.editTextFlashDelay, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.textViewFlashDelaySec, View.VISIBLE, R.id.textViewFlashDurationCount, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.editTextFlashNumber, View.VISIBLE, R.id.textViewFlashDurationCountTimes, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.textViewRepeatFlashFor, View.GONE, R.id.textViewRepeatFlashForTImes, View.GONE);
                BundleFactory.setVisibilityPair(this, R.id.editTextRepeatFlashFor, View.GONE, R.id.imageViewIconFlashFor, View.GONE);
                BundleFactory.setVisibilityPair(this, R.id.textViewFlashLength, View.VISIBLE, R.id.editTextFlashLength, View.VISIBLE);
                findViewById(R.id.textViewFlashLengthMsec).setVisibility(View.VISIBLE);
                // Position 3 repeats position 0's rule for the image, exempting bandModelCode(78).
                if (bandModel != BandModelHelper.bandModelCode(78)) {
                    findViewById(R.id.imageViewPROBand14).setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Applies the same scheme to vibration. Position 0 hides only containerVibrateOptions.
     * Positions 1 and 3 set identical visibilities: delay, length and count are shown and the
     * repeat row is hidden. Position 2 shows everything. A position outside 0–3 changes nothing.
     */
    public final void updateVibrationVisibility() {
        BandModelHelper bandModelHelper = new BandModelHelper();
        int bandModel = bandModelHelper.getBandModel(this);
        int spinnerlPos = ((Spinner) findViewById(R.id.spinnerVibrationMode)).getSelectedItemPosition();
        switch (spinnerlPos) {
            case 0:
                findViewById(R.id.containerVibrateOptions).setVisibility(View.GONE);
                break;
            case 1:
                BundleFactory.setVisibilityPair(this, R.id.containerVibrateOptions, View.VISIBLE, R.id.textViewVibrationDelay, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.editTextVibrationDelay, View.VISIBLE, R.id.textViewVibrationDelayMsec, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.textViewVibrationLength, View.VISIBLE, R.id.editTextVibrationLength, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.textViewVibrationLengthMsec, View.VISIBLE, R.id.textViewRepeatVibrationFor, View.GONE);
                BundleFactory.setVisibilityPair(this, R.id.textViewRepeatVibrationsForTImes, View.GONE, R.id.editTextRepeatVibrationFor, View.GONE);
                BundleFactory.setVisibilityPair(this, R.id.imageViewIconVibrationFor, View.GONE, R.id.textViewVibrationDurationCount, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.editTextVibrationNumber, View.VISIBLE, R.id.textViewVibrationDurationCountTimes, View.VISIBLE);
                // At positions 1 and 3, imageViewPROBand17 is hidden unless the model equals
                // bandModelCode(66). At position 2 it is shown unless the model equals
                // bandModelCode(76).
                if (bandModel != BandModelHelper.bandModelCode(66)) {
                    findViewById(R.id.imageViewPROBand17).setVisibility(View.GONE);
                }
                // findViewById returns null when the layout lacks this view, so it is checked
                // before use. The other lookups here have no check and need their views to exist.
                if (findViewById(R.id.imageViewIconBack14) != null)
                    findViewById(R.id.imageViewIconBack14).setVisibility(View.GONE);
                break;
            case 2:
                BundleFactory.setVisibilityPair(this, R.id.containerVibrateOptions, View.VISIBLE, R.id.textViewVibrationDelay, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.editTextVibrationDelay, View.VISIBLE, R.id.textViewVibrationDelayMsec, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.textViewVibrationLength, View.VISIBLE, R.id.editTextVibrationLength, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.textViewVibrationLengthMsec, View.VISIBLE, R.id.textViewRepeatVibrationFor, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.textViewRepeatVibrationsForTImes, View.VISIBLE, R.id.editTextRepeatVibrationFor, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.imageViewIconVibrationFor, View.VISIBLE, R.id.textViewVibrationDurationCount, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.editTextVibrationNumber, View.VISIBLE, R.id.textViewVibrationDurationCountTimes, View.VISIBLE);
                if (bandModel != BandModelHelper.bandModelCode(76)) {
                    findViewById(R.id.imageViewPROBand17).setVisibility(View.VISIBLE);
                }
                if (findViewById(R.id.imageViewIconBack14) != null)
                    findViewById(R.id.imageViewIconBack14).setVisibility(View.VISIBLE);
                break;
            case 3:
                BundleFactory.setVisibilityPair(this, R.id.containerVibrateOptions, View.VISIBLE, R.id.textViewVibrationDelay, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.editTextVibrationDelay, View.VISIBLE, R.id.textViewVibrationDelayMsec, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.textViewVibrationLength, View.VISIBLE, R.id.editTextVibrationLength, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.textViewVibrationLengthMsec, View.VISIBLE, R.id.textViewRepeatVibrationFor, View.GONE);
                BundleFactory.setVisibilityPair(this, R.id.textViewRepeatVibrationsForTImes, View.GONE, R.id.editTextRepeatVibrationFor, View.GONE);
                BundleFactory.setVisibilityPair(this, R.id.imageViewIconVibrationFor, View.GONE, R.id.textViewVibrationDurationCount, View.VISIBLE);
                BundleFactory.setVisibilityPair(this, R.id.editTextVibrationNumber, View.VISIBLE, R.id.textViewVibrationDurationCountTimes, View.VISIBLE);
                if (bandModel != BandModelHelper.bandModelCode(66)) {
                    findViewById(R.id.imageViewPROBand17).setVisibility(View.GONE);
                }
                if (findViewById(R.id.imageViewIconBack14) != null)
                    findViewById(R.id.imageViewIconBack14).setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sets the layout that every findViewById in this class reads. It then replaces tabPages with
     * six pages, each pairing a localized title with the scroll view for that tab.
     */
    @Override
    public final void setupExtraViews() {
        this.setContentView(R.layout.activity_app_settings);
        tabPages = new TabPage[6];
        tabPages[0] = new TabPage(getString(R.string.app_preference_tab_basics), R.id.scrollViewBasics);
        tabPages[1] = new TabPage(getString(R.string.app_preference_tab_flash), R.id.scrollViewFlash);
        tabPages[2] = new TabPage(getString(R.string.app_preference_tab_vibration), R.id.scrollViewVibration);
        tabPages[3] = new TabPage(getString(R.string.app_preference_tab_filters), R.id.scrollViewFilters);
        tabPages[4] = new TabPage(getString(R.string.app_preference_tab_advanced), R.id.scrollViewAdvanced);
        tabPages[5] = new TabPage(getString(R.string.app_preference_tab_time), R.id.scrollViewRepeat);
    }
}
