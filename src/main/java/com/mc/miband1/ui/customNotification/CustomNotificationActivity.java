/*
 * Edits a NotificationRule that was put in the UserPreferences transient store and is looked up by
 * the intent extra "customNotification". restoreState fetches the rule and closes with a toast if
 * it is missing. Otherwise it pushes the rule's values into switches, text boxes, spinners and
 * inherited fields (LED colour, vibration count, length and delay, icon, picture) and refreshes
 * their previews. saveSettings2 reads the same widgets and fields back, writes them onto that same
 * rule object and saves preferences, and saveSettings does this and then closes the screen.
 * restoreState must have set notification before any save, because saveSettings2 dereferences it.
 */
package com.mc.miband1.ui.customNotification;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;

import unnamed.ClickDispatcher;
import unnamed.CustomNotificationActivity2;
import unnamed.NotificationIcon;
import unnamed.RandomTokens;

public class CustomNotificationActivity  extends CustomNotificationActivity2 {
    /**
     * Set only in restoreState and mutated in place by saveSettings2; no copy is made here.
     */
    public NotificationRule notification;
    public long notificationId;

    /**
     * Created once per activity; it is attached to the floating button only in notify-friend mode.
     */
    public final ClickDispatcher fabListener = new ClickDispatcher(this, 10);

    /**
     * Subclasses override this to add their own fields, calling it first; saveSettings reaches the
     * override through dynamic dispatch.
     */
    public void saveSettings2() {

        boolean enableLed = !((CompoundButton)findViewById(R.id.switchDisableTaskerLED)).isChecked();
        boolean displayNumber = ((CompoundButton)findViewById(R.id.switchDisplayNumber)).isChecked();
        boolean displayText = ((CompoundButton)findViewById(R.id.switchDisplayText)).isChecked();
        boolean vibrate = ((CompoundButton)findViewById(R.id.switchVibrationEnable)).isChecked();
        int flashNumber = 1;

        // Each number box falls back to 1 when parsing fails: an empty box or "abc" throws, the
        // exception is swallowed and the value stays 1, while "3" gives 3.
        try {
            flashNumber = Integer.parseInt(((EditText)findViewById(R.id.editTextNumberFlash)).getText().toString());
        }catch(Exception ex){

        }
        int iconId = getSelectedIconType();
        int iconRepeat = 1;
        try {
            iconRepeat = Integer.parseInt(((EditText)findViewById(R.id.editTextIconRepeat)).getText().toString());
        }catch(Exception ex){

        }
        int displayNumberValue = 1;
        try {
            displayNumberValue = Integer.parseInt(((EditText)findViewById(R.id.editTextDisplayNumber)).getText().toString());
        }catch(Exception ex){

        }
        int displayTextDuration = 1;
        try {
            displayTextDuration = Integer.parseInt(((EditText)findViewById(R.id.editTextDisplayTextDuration)).getText().toString());
        }catch(Exception ex){

        }

        String customDisplayText = ((EditText)findViewById(R.id.editTextDisplayText)).getText().toString();

        // This local shadows the inherited iconType field, which is why the bitmap type further
        // down is read through this.iconType.
        int iconType = ((Spinner)findViewById(R.id.spinnerDisplayTextIconType)).getSelectedItemPosition();

        // True only when both switches are on, so an enabled vibrate-before switch has no effect
        // while vibration itself is off.
        boolean vibrateBefore = ((CompoundButton)findViewById(R.id.switchDisableTaskerVibrateBefore)).isChecked() && vibrate;

        boolean displayCustomTitle = ((CompoundButton)findViewById(R.id.switchDisplayCustomTitle)).isChecked();
        String customTitle = ((EditText)findViewById(R.id.editTextDisplayCustomTitle)).getText().toString();

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        notification.setFlashMode(enableLed ? 1 : 0);

        notification.setBandColour(ledColor);

        notification.setFlashNumber(flashNumber);

        notification.setVibrateEnabled(vibrate ? 1 : 0);

        notification.setVibrateNumber(vibrationCount);

        notification.setFlashMode(1);
        notification.setVibrateMode(1);

        // These values are fixed on every save and do not come from any widget.
        notification.setRemindInterval(0, true);

        // The custom-values preference is passed along with each vibration value; the same three
        // vibration values are also written to the "before" variants further down.
        notification.setVibrateLength(vibrationLength, userPreferences.isCustomValuesEnabled());
        notification.setVibrateDelay(vibrationDelay, userPreferences.isCustomValuesEnabled());

        notification.setDisplayNumber(displayNumberValue);
        notification.setDisplayNumberEnabled(displayNumber);
        notification.setDisplayTextIconDuration(displayTextDuration);
        notification.setDisplayTextEnabled(displayText);

        if (userPreferences.isNotificationCustomizedEverest())
            notification.setDisplayCustomTextEnabled(displayText);

        notification.setDisplayText(customDisplayText);

        notification.setDisplayText(customDisplayText);

        notification.setDisplayTextIconType(iconType);

        notification.setAlertType(1);

        notification.setVibratePower(2);

        notification.setMode(0);

        // On version 6 exactly one of the two custom vibrations can be on: vibration on with the
        // before switch on gives before true and custom false, vibration on with it off gives
        // before false and custom true, and vibration off clears both. Other bands always clear
        // both.
        if (userPreferences.isMiBandVersion6()) {
            if (vibrateBefore) {
                notification.setAddCustomVibrationBefore(true);
                notification.setAddCustomVibration(false);
            } else {
                notification.setAddCustomVibrationBefore(false);
                notification.setAddCustomVibration(vibrate);
            }
        } else {
            notification.setAddCustomVibration(false);
            notification.setAddCustomVibrationBefore(false);
        }

        notification.setFlashModeSecondary(0);
        notification.setFlashEnabled(enableLed ? 1 : 0);

        notification.setVibrateLengthBefore(vibrationLength, userPreferences.isCustomValuesEnabled());
        notification.setVibrateDelayBefore(vibrationDelay, userPreferences.isCustomValuesEnabled());
        notification.setVibrateNumberBefore(vibrationCount);

        // Mirrors restoreState, which reads the icon from mode 3 under the same check and from
        // mode 2 otherwise.
        if (userPreferences.isAnyBandFeatureSupportedAlt()) {
            notification.setIconMode3(iconId);
        } else {
            notification.setIconMode2Only(iconId);
        }

        notification.setIconRepeat(iconRepeat);

        // Custom titles are written only for these band checks; for other bands the rule keeps its
        // previous title settings.
        if (userPreferences.isBipFamilyBand2() || userPreferences.isAnyBandFeatureSupportedAlt() || userPreferences.isSpecialBand()) {
            notification.setDisplayCustomTitleEnabled(displayCustomTitle);
            notification.setDisplayTitle(customTitle);
            notification.setDisplayTitle(customTitle);
        }

        notification.setIconBitmapType(this.iconType);
        notification.setIconBitmapPath(this.iconFileName);

        notification.setTextEffect(this.extraMode);

        // Drop the stored picture when it is no longer enabled
        if (!this.hasPicture)
            this.picturePath = null;
        notification.setPictureCustomUri(this.picturePath);

        // Persists the whole preferences object, which is the same instance the rule was fetched
        // from.
        userPreferences.savePreferences(getApplicationContext());
    }

    @Override
    public final void saveSettings() {

        saveSettings2();

        // The save above runs synchronously, so the screen closes only after preferences are
        // written.
        finish();
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // The intent carries only a lookup key; the rule object itself comes from the transient
        // store.
        notification = (NotificationRule) userPreferences.getTransientObj(getIntent().getStringExtra("customNotification"));
        // A missing rule ends the activity early, so none of the widget setup below runs.
        if (notification == null) {
            Toast.makeText(CustomNotificationActivity.this, "Unable get application. Please retry.", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        userPreferences = UserPreferences.getInstance(getApplicationContext());

        if (getSupportActionBar() != null) {

            // The inherited notifyFriendMode flag picks the title and whether the floating button
            // appears.
            if (this.notifyFriendMode) {

                getSupportActionBar().setTitle(getString(R.string.notify_friend));
                findViewById(R.id.fabButton).setVisibility(View.VISIBLE);
                findViewById(R.id.fabButton).setOnClickListener(fabListener);
            } else {
                getSupportActionBar().setTitle(getString(R.string.custom_notification));
                // An optional title from an extra under a fixed key; a missing or empty value
                // keeps the default title.
                String customTitle = getIntent().getStringExtra("9491a632-cdaf-43df-a63b-4fa570a886ec");
                if (!TextUtils.isEmpty(customTitle))
                    getSupportActionBar().setTitle(customTitle);
            }
        }

        // The switch means "disable", so its checked state is the inverse of flash-enabled, and
        // saveSettings2 inverts it back: flashEnabled 1 leaves it unchecked, which saves as
        // enableLed true and flashEnabled 1 again.
        boolean enableLED = notification.getFlashEnabled() == 1;
        ((CompoundButton)findViewById(R.id.switchDisableTaskerLED)).setChecked(!enableLED);

        ledColor = notification.getBandColour();

        int flashNumber = notification.getFlashNumber();
        ((EditText)findViewById(R.id.editTextNumberFlash)).setText(String.valueOf(flashNumber));

        boolean vibrate = notification.getVibrateEnabled() == 1;

        ((CompoundButton)findViewById(R.id.switchVibrationEnable)).setChecked(vibrate);

        // Called after the vibration switch is set so that the dependent views match the loaded
        // state.
        updateVibrationVisibility();

        vibrationCount = notification.getVibrateNumber();
        updateDurationText();

        vibrationLength = notification.getVibrateLength();
        updateLengthText();

        vibrationDelay = notification.getVibrateDelay();
        updateDelayText();

        // Icon

        int iconId = notification.getIconMode2();

        if (userPreferences.isAnyBandFeatureSupportedAlt()) {
            iconId = notification.getIconMode3();
        }

        Spinner spinner = this.findViewById(R.id.spinnerIcon);
        // Any failure while mapping the icon id to a position is ignored, and the spinner keeps
        // its current selection.
        if (spinner != null)
            try {
                spinner.setSelection(NotificationIcon.indexOfIcon(UserPreferences.getInstance(getApplicationContext()), iconId));
            } catch (Exception ex) {
            }


        int iconRepeat = notification.getIconRepeat();
        ((EditText)findViewById(R.id.editTextIconRepeat)).setText(String.valueOf(iconRepeat));


        // The null checks let layouts without these views load without a crash.
        EditText editText = findViewById(R.id.editTextDisplayNumber);
        if (editText != null) {
            editText.setText(String.valueOf(notification.getDisplayNumber()));
        }
        CompoundButton compoundButton = findViewById(R.id.switchDisplayNumber);
        if (compoundButton != null) {
            compoundButton.setChecked(notification.isDisplayNumberEnabled());
        }
        compoundButton = findViewById(R.id.switchDisplayText);
        if (compoundButton != null) {
            compoundButton.setChecked(notification.isDisplayTextEnabled());
        }
        editText = findViewById(R.id.editTextDisplayText);
        if (editText != null) {
            editText.setText(String.valueOf(notification.getDisplayText()));
            // The text limit depends on band support: 1000 characters when
            // isAnyBandFeatureOrPaSupported is true, 120 for the Bip family band 2 check, and 18
            // otherwise.
            if (userPreferences.isAnyBandFeatureOrPaSupported()) {
                editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(1000) });
            } else if (!userPreferences.isBipFamilyBand2()) {
                String token = RandomTokens.TOKEN;
                editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(18) });
            } else {
                editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(120) });
            }
        }

        editText = findViewById(R.id.editTextDisplayTextDuration);
        if (editText != null) {
            // The box shows the value from the minutes getter, and saveSettings2 writes the parsed
            // number back through setDisplayTextIconDuration.
            editText.setText(String.valueOf(notification.getDisplayTextIconDurationMin()));
        }

        spinner = findViewById(R.id.spinnerDisplayTextIconType);
        spinner.setSelection(notification.getDisplayTextIconType());
        updateDisplayTextDurationVisibility();

        compoundButton = findViewById(R.id.switchDisplayCustomTitle);
        if (compoundButton != null) {
            compoundButton.setChecked(notification.isDisplayCustomTitleEnabled());
        }
        editText = findViewById(R.id.editTextDisplayCustomTitle);
        if (editText != null) {
            editText.setText(String.valueOf(notification.getDisplayTitle()));
            // The title limit is 120 characters for these two checks and 18 otherwise.
            if (userPreferences.isBipFamilyBand2() || userPreferences.isAnyBandFeatureSupportedAlt()) {
                editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(120) });
            } else {
                editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(18) });
            }
        }

        compoundButton = findViewById(R.id.switchDisableTaskerVibrateBefore);
        if (compoundButton != null) {
            compoundButton.setChecked(notification.isAddCustomVibrationBefore());
        }

        updateColorPreview();

        // The inherited iconType takes the display-text icon type, the same value selected in the
        // spinner above, and is saved as the icon bitmap type.
        iconType = notification.getDisplayTextIconType();
        iconFileName = notification.getIconBitmapPath();
        updateIconPreview();

        extraMode = notification.getTextEffect();

        picturePath = notification.getPictureCustomUriString();
        // A picture counts as present exactly when a URI string is stored; saveSettings2 clears
        // the path when hasPicture is false.
        hasPicture = (picturePath != null);

    }
}
