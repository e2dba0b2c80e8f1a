/*
 * Configuration screen for a plugin action, in the Locale/Tasker bundle format, that describes a
 * custom notification for the band. restoreState copies the incoming plugin bundle into the views
 * and into inherited fields such as ledColor, vibrationCount, iconType and picturePath.
 * saveSettings reads those same views and fields back, packs them under the same keys into a new
 * bundle, builds a readable summary whose lines depend on the connected device's features, returns
 * the result intent and closes. Keys written in one method must be read under the same names and
 * encodings in the other, or a saved action will reopen with the wrong settings.
 */
package com.mc.miband1.ui.customNotification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.view.Menu;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.receiver.FireReceiver;

import unnamed.ActionListener;
import unnamed.AppUtils2;
import unnamed.CommonUtils;
import unnamed.CustomNotificationActivity2;
import unnamed.DispatchTask2;
import unnamed.LocaleIntentHelper;
import unnamed.NotificationIcon;
import unnamed.RandomTokens;
import unnamed.StatusChecker;
import unnamed.TaskerIntentHelper;

/**
 * Extends the shared custom-notification editor and adds plugin result handling on top of it, so
 * the inherited fields it reads and writes hold the values being edited.
 */
public class CustomNotificationTaskerActivity extends CustomNotificationActivity2 {

    /**
     * Read from the incoming bundle on first creation and written back under the "password" key on
     * every save.
     */
    public String password;


    @Override
    public final void saveSettings() {

        // Each switch and text box is read again here at save time, so the result reflects what is
        // on screen at the moment of saving, not the values restored at start.
        boolean disableFlash = ((CompoundButton) findViewById(R.id.switchDisableTaskerLED)).isChecked();
        // Despite the variable's name, a checked switch stores VIBRATION as 1 and shows the "on"
        // label below, and restoreState checks the switch when the stored value is 1.
        boolean disableVibration = ((CompoundButton) findViewById(R.id.switchVibrationEnable)).isChecked();
        boolean vibrationBefore = ((CompoundButton) findViewById(R.id.switchDisableTaskerVibrateBefore)).isChecked();
        // Vibrating beforehand only makes sense with vibration on, so an unchecked vibration
        // switch forces this flag to 0 whatever its own switch shows.
        if (!disableVibration)
            vibrationBefore = false;

        // Starts at 1 and is only replaced by a value that parses, so an empty or non-numeric box
        // (for example "" or "abc") saves 1, and the exception is swallowed. The number boxes
        // below follow the same rule.
        int numberFlash = 1;
        try {
            numberFlash = Integer.parseInt(((EditText) findViewById(R.id.editTextNumberFlash)).getText().toString());
        } catch (Exception ex) {
        }

        int iconToDisplay = getSelectedIconType();
        int iconRepeat = 1;
        try {
            iconRepeat = Integer.parseInt(((EditText) findViewById(R.id.editTextIconRepeat)).getText().toString());
        } catch (Exception ex) {
        }

        int numberToDisplay = 1;
        try {
            numberToDisplay = Integer.parseInt(((EditText) findViewById(R.id.editTextDisplayNumber)).getText().toString());
        } catch (Exception ex) {
        }
        boolean displayNumber = ((CompoundButton) findViewById(R.id.switchDisplayNumber)).isChecked();

        int displayTextDuration = 1;
        try {
            displayTextDuration = Integer.parseInt(((EditText) findViewById(R.id.editTextDisplayTextDuration)).getText().toString());
        } catch (Exception ex) {
        }

        boolean displayText = ((CompoundButton) findViewById(R.id.switchDisplayText)).isChecked();
        String textToDisplay = ((EditText) findViewById(R.id.editTextDisplayText)).getText().toString();
        int textIconType = ((Spinner) findViewById(R.id.spinnerDisplayTextIconType)).getSelectedItemPosition();

        boolean displayTitle = ((CompoundButton) findViewById(R.id.switchDisplayCustomTitle)).isChecked();
        String titleToDisplay = ((EditText) findViewById(R.id.editTextDisplayCustomTitle)).getText().toString();

        // hasPicture decides whether a path is kept, so clearing the picture saves a null
        // PICTURE_PATH even if picturePath still holds an old value.
        if (!hasPicture)
            picturePath = null;

        Intent returnIntent = new Intent();
        Context applicationContext = getApplicationContext();

        Bundle resultBundle = new Bundle();
        // Stores the app's version code with the settings, so whatever later reads the bundle can
        // tell which build wrote it.
        resultBundle.putInt("com.mc.miband.extra.INT_VERSION_CODE", AppUtils2.getVersionCode(applicationContext));
        resultBundle.putString("password", password);
        resultBundle.putInt("com.mc.miband.extra.VIBRATION", disableVibration ? 1 : 0);
        resultBundle.putInt("com.mc.miband.extra.VIBRATIONBEFORE", vibrationBefore ? 1 : 0);
        resultBundle.putInt("com.mc.miband.extra.VIBRATION_COUNT", vibrationCount);
        // The switch disables the LED, the stored flag enables it
        resultBundle.putInt("com.mc.miband.extra.FLASH", disableFlash ? 0 : 1);
        resultBundle.putInt("com.mc.miband.extra.FLASH_COLOR", ledColor);
        resultBundle.putInt("com.mc.miband.extra.FLASH_COUNT", numberFlash);
        resultBundle.putInt("com.mc.miband.extra.VIBRATION_LENGTH", vibrationLength);
        resultBundle.putInt("com.mc.miband.extra.VIBRATION_DELAY", vibrationDelay);
        resultBundle.putInt("com.mc.miband.extra.ICON", iconToDisplay);
        resultBundle.putInt("com.mc.miband.extra.ICON_REPEAT", iconRepeat);
        resultBundle.putInt("com.mc.miband.extra.DISPLAY_NUMBER_ENABLED", displayNumber ? 1 : 0);
        resultBundle.putInt("com.mc.miband.extra.DISPLAY_NUMBER", numberToDisplay);
        resultBundle.putInt("com.mc.miband.extra.DISPLAY_TEXT_ENABLED", displayText ? 1 : 0);
        resultBundle.putInt("com.mc.miband.extra.DISPLAY_TEXT_DURATION", displayTextDuration);
        resultBundle.putInt("com.mc.miband.extra.DISPLAY_TEXT_TYPE", textIconType);
        resultBundle.putString("com.mc.miband.extra.DISPLAY_TEXT", textToDisplay);
        // Stored as a boolean rather than the 0/1 int used for the other flags, and restoreState
        // reads it with getBoolean to match.
        resultBundle.putBoolean("com.mc.miband.extra.DISPLAY_TITLE_ENABLE", displayTitle);
        resultBundle.putString("com.mc.miband.extra.DISPLAY_TITLE", titleToDisplay);
        resultBundle.putInt("com.mc.miband.extra.ICONBITMAP_TYPE", iconType);
        resultBundle.putString("com.mc.miband.extra.ICONBITMAP_PATH", iconFileName);
        resultBundle.putInt("com.mc.miband.extra.TEXT_EFFECT", extraMode);
        resultBundle.putString("com.mc.miband.extra.PICTURE_PATH", picturePath);
        // The host app keeps this bundle and passes it back under the same key when the activity
        // is reopened for editing, which is what restoreState reads.
        returnIntent.putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE",
                resultBundle);

        // Text fields the host may fill in with its own variables
        if (TaskerIntentHelper.isCalledFromTasker(this)) {
            // PICTURE_URI is listed even though this method never writes that key into the bundle.
            TaskerIntentHelper.putVariableReplaceKeys(resultBundle, new String[]{"com.mc.miband.extra.DISPLAY_TEXT", "com.mc.miband.extra.DISPLAY_TITLE", "com.mc.miband.extra.PICTURE_PATH", "com.mc.miband.extra.PICTURE_URI"});
        }

        // Splits the packed colour into bytes for the summary, dropping any alpha. For example,
        // 0xFF3366 gives red 255, green 0x33 and blue 0x66, which the format below prints as
        // "#ff3366".
        int red = (ledColor >> 16) & 0xFF;
        int green = (ledColor >> 8) & 0xFF;
        int blue = ledColor & 0xFF;

        String labelVibration = getString(R.string.tasker_label_on);
        if (!disableVibration)
            labelVibration = getString(R.string.tasker_label_off);

        String labelLED = getString(R.string.tasker_label_on);
        if (disableFlash)
            labelLED = getString(R.string.tasker_label_off);

        // Each label becomes "on - value" when its feature is enabled and just "off" otherwise.
        // For example, a shown number 5 reads "on - 5".
        String labelTextCalendar = getString(R.string.tasker_label_on) + " - " + numberToDisplay;
        if (!displayNumber)
            labelTextCalendar = getString(R.string.tasker_label_off);

        String labelTextNotification = getString(R.string.tasker_label_on) + " - " + textToDisplay;
        if (!displayText)
            labelTextNotification = getString(R.string.tasker_label_off);

        String labelTitleCustom = getString(R.string.tasker_label_on) + " - " + titleToDisplay;
        if (!displayTitle)
            labelTitleCustom = getString(R.string.tasker_label_off);

        // Summary text returned to the host as the blurb. Which lines it contains depends on the
        // device checks below, and every line ends with a newline.
        String hes = "";
        UserPreferences myPreferences = UserPreferences.getInstance(getApplicationContext());
        // Devices with flash colour support get vibration and LED lines, including the hex colour.
        // The remaining branches describe icon, text and vibration details for the other device
        // families.
        if (myPreferences.isFlashColorSupported()) {
            hes += getString(R.string.tasker_blurb_vibration) + ": " + labelVibration + "\n";
            hes += getString(R.string.tasker_blurb_number_vibration) + ": " + vibrationCount + "\n";
            hes += getString(R.string.tasker_blurb_length_vibration) + ": " + vibrationLength + "\n";

            hes += getString(R.string.tasker_blurb_led) + ": " + labelLED + "\n";
            hes += getString(R.string.tasker_blurb_number_flash) + ": " + numberFlash + "\n";
            hes += getString(R.string.tasker_blurb_color) + ": " + String.format("#%02x%02x%02x", red, green, blue) + "\n";
        } else {
            if (myPreferences.isMiBandVersion6()) {
                // Falls back to "-" if the icon spinner is missing, has no selection, or fails
                // while the label is looked up, because any exception here is ignored.
                String iconName = "-";
                Spinner mySpinner = (Spinner) findViewById(R.id.spinnerIcon);
                try {
                    if (mySpinner != null) {
                        NotificationIcon currentIcon = ((NotificationIcon) mySpinner.getSelectedItem());
                        if (currentIcon != null)
                            iconName = NotificationIcon.getIconLabel(getApplicationContext(), currentIcon.iconCode, false);
                    }
                } catch (Exception ex) {
                }
                hes += getString(R.string.tasker_blurb_icon) + ": " + iconName + "\n";
                hes += getString(R.string.tasker_blurb_icon_repeat) + ": " + iconRepeat + "\n";

                hes += getString(R.string.app_settings_display_number_title) + ": " + labelTextCalendar + "\n";
                hes += getString(R.string.app_settings_display_text_title) + ": " + labelTextNotification + "\n";
                hes += getString(R.string.title) + ": " + labelTitleCustom + "\n";

                hes += getString(R.string.tasker_blurb_vibration) + ": " + labelVibration + "\n";
                hes += getString(R.string.tasker_blurb_number_vibration) + ": " + vibrationCount + "\n";
                hes += getString(R.string.tasker_blurb_length_vibration) + ": " + vibrationLength + "\n";
            } else if (myPreferences.isNotificationCustomizedEverest()) {
                hes += getString(R.string.tasker_blurb_icon_repeat) + ": " + iconRepeat + "\n";

                hes += getString(R.string.app_settings_display_text_title) + ": " + labelTextNotification + "\n";
            } else {
                hes += getString(R.string.tasker_blurb_number_vibration) + ": " + vibrationCount + "\n";
                hes += getString(R.string.tasker_blurb_length_vibration) + ": " + vibrationLength + "\n";
                hes += getString(R.string.tasker_blurb_led) + ": " + labelLED + "\n";
            }
        }

        // Called before the result is set, with the current password, which may be null if none
        // was restored.
        FireReceiver.showPasswordMissingWarning(this, password);

        returnIntent.putExtra("com.twofortyfouram.locale.intent.extra.BLURB",
                hes);

        // Closing straight after setting RESULT_OK hands the intent, with its bundle and blurb,
        // back to the caller.
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The password item is added before the parent's items, so it appears first. Returning
        // true keeps the menu shown.
        menu.add(getString(R.string.password)).setOnMenuItemClickListener(new ActionListener(CustomNotificationTaskerActivity.this, 0));
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        final UserPreferences myPreferences = UserPreferences.getInstance(getApplicationContext());

        // The intent and the nested bundle are both passed through the helper before any value is
        // read from them.
        LocaleIntentHelper.sanitizeIntent(getIntent());
        final Bundle intentForwardedExtras = getIntent().getBundleExtra("com.twofortyfouram.locale.intent.extra.BUNDLE");
        LocaleIntentHelper.sanitizeBundle(intentForwardedExtras);

        // Values are copied into the views only on first creation, and only when the bundle holds
        // this app's extras. On recreation the views keep the state that was saved with the
        // activity, so user edits are not overwritten by the original bundle.
        if ((savedInstanceState == null) &&
                (CommonUtils.hasMiBandExtras(intentForwardedExtras))) {
            password = intentForwardedExtras.getString("password");

            // Inverts the stored flag back into the switch's "disable" sense, the reverse of the
            // encoding in saveSettings: a stored 1 (LED on) leaves the switch unchecked.
            boolean disableFlash = intentForwardedExtras.getInt("com.mc.miband.extra.FLASH") == 1;
            ((CompoundButton) findViewById(R.id.switchDisableTaskerLED)).setChecked(!disableFlash);

            // Bundle.getInt returns 0 for a missing key, so an older bundle without one of these
            // keys restores zero, not the defaults used when saving.
            ledColor = intentForwardedExtras.getInt("com.mc.miband.extra.FLASH_COLOR");

            int numberFlash = intentForwardedExtras.getInt("com.mc.miband.extra.FLASH_COUNT");
            ((EditText) findViewById(R.id.editTextNumberFlash)).setText("" + numberFlash);

            boolean disableVibration = intentForwardedExtras.getInt("com.mc.miband.extra.VIBRATION") == 1;
            ((CompoundButton) findViewById(R.id.switchVibrationEnable)).setChecked(disableVibration);

            // Run after the switch is set and before the dependent "vibrate before" switch is
            // filled in, so visibility matches the restored state.
            updateVibrationVisibility();

            boolean vibrationBefore = intentForwardedExtras.getInt("com.mc.miband.extra.VIBRATIONBEFORE") == 1;
            ((CompoundButton) findViewById(R.id.switchDisableTaskerVibrateBefore)).setChecked(vibrationBefore);

            // Each inherited value is assigned before its update call, because those calls display
            // the fields that are current when they run.
            vibrationCount = intentForwardedExtras.getInt("com.mc.miband.extra.VIBRATION_COUNT");
            updateDurationText();

            vibrationLength = intentForwardedExtras.getInt("com.mc.miband.extra.VIBRATION_LENGTH");
            updateLengthText();

            vibrationDelay = intentForwardedExtras.getInt("com.mc.miband.extra.VIBRATION_DELAY");
            updateDelayText();

            int iconToDisplay = intentForwardedExtras.getInt("com.mc.miband.extra.ICON");

            Spinner mySpinner = (Spinner) findViewById(R.id.spinnerIcon);
            try {
                // Converts the stored icon code into the spinner's position for the current
                // device. If the lookup fails, the spinner keeps its default selection.
                if (mySpinner != null)
                    mySpinner.setSelection(NotificationIcon.indexOfIcon(UserPreferences.getInstance(getApplicationContext()), iconToDisplay));
            } catch (Exception ex) {
            }

            int iconRepeat = intentForwardedExtras.getInt("com.mc.miband.extra.ICON_REPEAT");
            ((EditText) findViewById(R.id.editTextIconRepeat)).setText("" + iconRepeat);
            EditText displayNumberEditText = (EditText) findViewById(R.id.editTextDisplayNumber);
            if (displayNumberEditText != null)
                displayNumberEditText.setText("" + intentForwardedExtras.getInt("com.mc.miband.extra.DISPLAY_NUMBER"));
            CompoundButton displayNumberSwitch = (CompoundButton) findViewById(R.id.switchDisplayNumber);
            if (displayNumberSwitch != null)
                displayNumberSwitch.setChecked(intentForwardedExtras.getInt("com.mc.miband.extra.DISPLAY_NUMBER_ENABLED") == 1);
            CompoundButton displayTextSwitch = (CompoundButton) findViewById(R.id.switchDisplayText);
            if (displayTextSwitch != null)
                displayTextSwitch.setChecked(intentForwardedExtras.getInt("com.mc.miband.extra.DISPLAY_TEXT_ENABLED") == 1);
            EditText displayTextEditText = (EditText) findViewById(R.id.editTextDisplayText);
            if (displayTextEditText != null) {
                displayTextEditText.setText("" + intentForwardedExtras.getString("com.mc.miband.extra.DISPLAY_TEXT"));
                // The text length limit depends on the device: 1000 characters where long text is
                // supported, 18 outside the Bip family, and 120 otherwise.
                if (myPreferences.isLongTextSupported())
                    displayTextEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
                else if (!myPreferences.isBipFamilyBand2()) {
                    String tempInput = RandomTokens.TOKEN;
                    displayTextEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                } else
                    displayTextEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(120)});
            }
            EditText displayDurationEditText = (EditText) findViewById(R.id.editTextDisplayTextDuration);
            if (displayDurationEditText != null)
                displayDurationEditText.setText("" + intentForwardedExtras.getInt("com.mc.miband.extra.DISPLAY_TEXT_DURATION"));
            Spinner displayTypeDisplayText = (Spinner) findViewById(R.id.spinnerDisplayTextIconType);
            // The stored value is used directly as a spinner position, matching saveSettings,
            // which saves getSelectedItemPosition.
            displayTypeDisplayText.setSelection(intentForwardedExtras.getInt("com.mc.miband.extra.DISPLAY_TEXT_TYPE"));

            // Run after both the text switch and the icon-type spinner are restored, so the
            // duration field's visibility matches them.
            updateDisplayTextDurationVisibility();

            CompoundButton displayTitleSwitch = (CompoundButton) findViewById(R.id.switchDisplayCustomTitle);
            if (displayTitleSwitch != null)
                displayTitleSwitch.setChecked(intentForwardedExtras.getBoolean("com.mc.miband.extra.DISPLAY_TITLE_ENABLE"));
            EditText displayTitleText = (EditText) findViewById(R.id.editTextDisplayCustomTitle);
            if (displayTitleText != null) {
                displayTitleText.setText(intentForwardedExtras.getString("com.mc.miband.extra.DISPLAY_TITLE"));
                // Titles are limited to 18 characters unless either device check passes, in which
                // case the limit is 120.
                if (!myPreferences.isBipFamilyBand2() && !myPreferences.isAnyBandFeatureSupportedAlt())
                    displayTitleText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
                else
                    displayTitleText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(120)});
            }

            iconType = intentForwardedExtras.getInt("com.mc.miband.extra.ICONBITMAP_TYPE");
            iconFileName = intentForwardedExtras.getString("com.mc.miband.extra.ICONBITMAP_PATH");
            // Both icon fields must be set before the preview is refreshed, since it shows
            // whatever they hold at this point.
            updateIconPreview();

            extraMode = intentForwardedExtras.getInt("com.mc.miband.extra.TEXT_EFFECT");
            picturePath = intentForwardedExtras.getString("com.mc.miband.extra.PICTURE_PATH");
            // Derived from the path, so a bundle without PICTURE_PATH restores with no picture,
            // and saveSettings will again write null.
            hasPicture = picturePath != null;
        }

        // Runs whether or not extras were restored, so the colour preview always reflects
        // ledColor.
        updateColorPreview();

        int checkCount = new StatusChecker().check(this);
        // When the checker returns the matching code, the task is posted to the main looper, so it
        // runs only after restoreState and the current main-thread work have finished.
        if (checkCount == StatusChecker.code(81))
            new Handler(Looper.getMainLooper()).post(new DispatchTask2(this, 5));

        // Runs on every restore, whether or not extras were copied in.
        FireReceiver.showTaskerDisabledWarning(this);

    }
}
