/*
 * Activity that edits one reminder's settings, with a native-reminder mode that strips it down.
 * onCreate loads the inherited reminder into the views and into the public int fields, then binds
 * rows, switches and pickers; their listeners call the update*Visibility methods to show or hide
 * dependent sections. fillReminderFields and storeReminderFields later read the same views and
 * fields back into a Reminder. State is shared with the base class through reminder, iconType,
 * customIconPath, repeatMode, reminderTime, scheduleType and isCompact. Because onCreate
 * dereferences views without null checks, the layout set in initSubclassLayout must be in place
 * once super.onCreate returns.
 */
package com.mc.miband1.ui.reminder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.customVibration.CustomVibrationBar;

import unnamed.ActivityHost;
import unnamed.DialogClickHandler;
import unnamed.FocusChangeListener;
import unnamed.LabelProvider;
import unnamed.ReminderFieldSetter;
import unnamed.ReminderFieldSupplier;
import unnamed.ReminderSettingsBaseActivity;
import unnamed.ReminderToggleListener;
import unnamed.ReminderZeppOsHolder;
import unnamed.SilentLogger;
import unnamed.SpinnerItemListener;
import unnamed.UiFormatter;
import unnamed.UiHelper;

public class ReminderSettingsZeppOSActivity extends ReminderSettingsBaseActivity implements ActivityHost {

    public static final int DEFAULT_VALUE = 0;
    /**
     * vibrationCountBefore, vibrationLengthBefore and vibrationDelayBefore are seeded from the
     * reminder in onCreate, each just before its count picker is bound, and both
     * fillReminderFields and storeReminderFields copy them back into the Reminder.
     */
    public int vibrationCountBefore;
    public int vibrationLengthBefore;
    public int vibrationDelayBefore;
    /**
     * Seeded from reminder.getIconRepeat() and saved through setIconRepeat; storeReminderFields
     * overrides the saved value with 1 for a native reminder.
     */
    public int repeatCount;
    /**
     * Seeded from reminder.getRemainingCount() and saved through setRemainingCount;
     * updateRemindModeVisibility reads it to choose which remind rows to show.
     */
    public int remainingCount;

    /**
     * Runs the base checks first and returns false at once if they fail. Then, only when
     * repeatMode is 1, a start time already in the past is rejected with an alert and false.
     * Example: reminderTime one hour before now with repeatMode 1 returns false, while the same
     * time with any other repeatMode returns true.
     */
    @Override
    public final boolean validateRepeatDays(Reminder reminder) {
        if (!super.validateRepeatDays(reminder)) {
            return false;
        }
        if (repeatMode == 1) {
            if (System.currentTimeMillis() > reminderTime) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                builder.setTitle(getString(R.string.notice_alert_title))
                        .setMessage(R.string.choose_valid_start_date_time)
                        .setPositiveButton(android.R.string.ok, new DialogClickHandler(25)).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Value 0 hides both the fixed and the every rows, 1 shows only the every row, and 2 shows
     * both. Any other value matches no case and leaves both rows as they were.
     */
    public final void updateRemindModeVisibility() {
        switch (remainingCount) {
            case 0:
                findViewById(R.id.relativeRemindFixed).setVisibility(View.GONE);
                findViewById(R.id.relativeRemindEvery).setVisibility(View.GONE);
                break;
            case 1:
                findViewById(R.id.relativeRemindFixed).setVisibility(View.GONE);
                findViewById(R.id.relativeRemindEvery).setVisibility(View.VISIBLE);
                break;
            case 2:
                findViewById(R.id.relativeRemindFixed).setVisibility(View.VISIBLE);
                findViewById(R.id.relativeRemindEvery).setVisibility(View.VISIBLE);
                break;
        }
    }

    public final void updateVibrationPatternVisibility() {
        Spinner spinnerVibrationPattern = (Spinner) findViewById(R.id.spinnerVibrationPatternBefore);
        // A missing spinner counts as position 0, which takes the default branch.
        int selectedIndex = spinnerVibrationPattern != null ? spinnerVibrationPattern.getSelectedItemPosition() : 0;
        // Position 0 shows the default before-options and hides the custom pattern row. Any other
        // position does the reverse.
        if (selectedIndex == 0) {
            if (findViewById(R.id.containerVibrateBeforeOptionsDefault) != null)
                findViewById(R.id.containerVibrateBeforeOptionsDefault).setVisibility(View.VISIBLE);
            if (findViewById(R.id.relativeCustomPatternBefore) != null)
                findViewById(R.id.relativeCustomPatternBefore).setVisibility(View.GONE);
        } else {
            if (findViewById(R.id.containerVibrateBeforeOptionsDefault) != null)
                findViewById(R.id.containerVibrateBeforeOptionsDefault).setVisibility(View.GONE);
            if (findViewById(R.id.relativeCustomPatternBefore) != null)
                findViewById(R.id.relativeCustomPatternBefore).setVisibility(View.VISIBLE);

            // Prefills the custom pattern box only when it is empty, so text the user already
            // typed is kept.
            EditText editTextCustomPattern = (EditText) findViewById(R.id.editTextCustomPatternBefore);
            if (editTextCustomPattern != null && editTextCustomPattern.getText().toString().isEmpty())
                editTextCustomPattern.setText("200,500,200,1000,200,1000");
        }
    }

    /**
     * Shows the options container and the pattern spinner while the after-vibration switch is on,
     * and hides them otherwise. Each view is null-checked, so layouts without these rows still
     * work. If the switch itself is absent, nothing changes.
     */
    public final void updateCustomVibrationVisibility() {
        CompoundButton switchAddCustomVibration = (CompoundButton) findViewById(R.id.switchAddCustomVibration);
        if (switchAddCustomVibration != null) {
            if (switchAddCustomVibration.isChecked()) {
                View container = findViewById(R.id.containerVibrateOptions);
                if (container != null) container.setVisibility(View.VISIBLE);
                View spinner = findViewById(R.id.spinnerVibrationPattern);
                if (spinner != null) spinner.setVisibility(View.VISIBLE);
            } else {
                View container = findViewById(R.id.containerVibrateOptions);
                if (container != null) container.setVisibility(View.GONE);
                View spinner = findViewById(R.id.spinnerVibrationPattern);
                if (spinner != null) spinner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same logic as updateCustomVibrationVisibility, applied to the before-vibration switch and
     * its container and spinner.
     */
    public final void updateCustomVibrationBeforeVisibility() {
        CompoundButton switchAddCustomVibrationBefore = (CompoundButton) findViewById(R.id.switchAddCustomVibrationBefore);
        if (switchAddCustomVibrationBefore != null) {
            if (switchAddCustomVibrationBefore.isChecked()) {
                View container = findViewById(R.id.containerVibrateBeforeOptions);
                if (container != null) container.setVisibility(View.VISIBLE);
                View spinner = findViewById(R.id.spinnerVibrationPatternBefore);
                if (spinner != null) spinner.setVisibility(View.VISIBLE);
            } else {
                View container = findViewById(R.id.containerVibrateBeforeOptions);
                if (container != null) container.setVisibility(View.GONE);
                View spinner = findViewById(R.id.spinnerVibrationPatternBefore);
                if (spinner != null) spinner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the native-reminder switch without a null check, so the switch must exist in the
     * layout.
     */
    public final void updateNativeReminderVisibility() {
        if (((CompoundButton) findViewById(R.id.switchNativeReminder)).isChecked()) {
            // A native reminder hides the mode, repeat, icon, text, repeat-every and
            // default-vibration rows, along with all three option boxes.
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeMode));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeIconRepeat));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeIconBitmap));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayTextReminder));
            // scheduleType is reset before updateScheduleVisibility runs, so the schedule rows
            // reflect the value 0.
            scheduleType = 0;
            updateScheduleVisibility();
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeRemindRepeatEvery));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeVibrationDefault));
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxVibration));
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxDisplay));
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxAdvanced));
        } else {
            // In the non-native branch, the rows come back. The default-vibration row is shown
            // only when isAnyBandFeatureOrPaSupported is true.
            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeMode));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeIconRepeat));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeIconBitmap));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeDisplayTextReminder));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeRemindRepeatEvery));

            View relativeVibrationDefault = findViewById(R.id.relativeVibrationDefault);
            UiHelper.setVisibilityWithLine(userPreferences.isAnyBandFeatureOrPaSupported() ? View.VISIBLE
                    : View.GONE, relativeVibrationDefault);

            // Unlike the native branch, scheduleType keeps its current value here.
            updateScheduleVisibility();

            // Simple UI mode hides the three option boxes that the native-off path would otherwise
            // show.
            if (UserPreferences.getInstance(getApplicationContext()).isSimpleUIMode()) {
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxVibration));
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxDisplay));
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxAdvanced));
            } else {
                UiHelper.setVisibilityInt(View.VISIBLE, findViewById(R.id.containerBoxVibration));
                UiHelper.setVisibilityInt(View.VISIBLE, findViewById(R.id.containerBoxDisplay));
                UiHelper.setVisibilityInt(View.VISIBLE, findViewById(R.id.containerBoxAdvanced));
            }
            // This check runs last so that a non-compact screen ends with the vibration box and
            // the default-vibration row hidden, even after the lines above made them visible.
            if (!isCompact) {
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxVibration));
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeVibrationDefault));
            }
        }
    }

    /**
     * The bar and the button follow the switch state together. All three views are used without
     * null checks, so they must exist in the layout.
     */
    public final void updateVibrationDefaultVisibility() {
        boolean checkState = ((CompoundButton) findViewById(R.id.switchVibrationDefault)).isChecked();
        findViewById(R.id.vibrationDefaultBar).setVisibility(checkState ? View.VISIBLE : View.GONE);
        findViewById(R.id.buttonVibrationDefault).setVisibility(checkState ? View.VISIBLE : View.GONE);
    }

    @Override
    public final Context getContext() {
        return this;
    }

    /**
     * Returns null because this host is an activity, not a fragment.
     */
    @Override
    public final Fragment getFragment() {
        return null;
    }

    /**
     * Copies the current view values and fields into newReminder. Unlike storeReminderFields, it
     * also calls resetNumberLastReset. For a native reminder it assigns native ids and clears both
     * auto-increment flags. It sets the band vibration's enabled flag on newReminder's existing
     * object rather than on a clone.
     */
    @Override
    public final void fillReminderFields(Reminder newReminder) {

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        boolean nativeReminder = ((CompoundButton) findViewById(R.id.switchNativeReminder)).isChecked();

        userPreferences = UserPreferences.getInstance(getApplicationContext());

        // A blank or non-numeric fixed-remind box falls back to 0 instead of failing. For example,
        // "" gives 0 and "15" gives 15.
        int remind = 0;
        try {
            remind = Integer.parseInt(((EditText) findViewById(R.id.editTextRemindFixed)).getText().toString());
        } catch (Exception e) {
        }

        boolean customVibrationAfter = ((CompoundButton) findViewById(R.id.switchAddCustomVibration)).isChecked();
        boolean customVibrationBefore = ((CompoundButton) findViewById(R.id.switchAddCustomVibrationBefore)).isChecked();

        String remindText = ((TextView) findViewById(R.id.textViewReminderTextValue)).getText().toString();
        String title = ((TextView) findViewById(R.id.textViewReminderNameValue)).getText().toString();

        newReminder.setRemainingCount(remainingCount);
        newReminder.setRemindFixed(remind);
        newReminder.setAddCustomVibration(customVibrationAfter);

        newReminder.setIconRepeat(repeatCount);
        newReminder.setIconBitmapType(iconType);
        newReminder.setIconBitmapPath(customIconPath);

        newReminder.setAddCustomVibrationBefore(customVibrationBefore);

        newReminder.setVibrateNumberBefore(vibrationCountBefore);
        // The length and delay setters also receive isCustomValuesEnabled from the preferences as
        // their second argument.
        newReminder.setVibrateLengthBefore(vibrationLengthBefore,
                userPreferences.isCustomValuesEnabled());
        newReminder.setVibrateLengthBefore(vibrationLengthBefore,
                userPreferences.isCustomValuesEnabled());
        newReminder.setVibrateDelayBefore(vibrationDelayBefore,
                userPreferences.isCustomValuesEnabled());

        Spinner spinnerVibrationPattern = (Spinner) findViewById(R.id.spinnerVibrationPatternBefore);
        // Stores the spinner position as the pattern mode, or 0 when the spinner is absent. This
        // matches how updateVibrationPatternVisibility reads the same spinner.
        newReminder.setVibratePatternModeBefore(spinnerVibrationPattern != null ? spinnerVibrationPattern.getSelectedItemPosition() : 0);

        // The reminder name and text are written as both the display fields and the notification
        // fields.
        newReminder.setDisplayTitle(title);
        newReminder.setDisplayText(remindText);

        newReminder.setNotificationTitle(title);
        newReminder.setNotificationText(remindText);
        newReminder.setHideAppNotification(false);
        newReminder.setVibrateEnabled(1);

        newReminder.resetNumberLastReset();

        // Any failure reading the custom pattern box, such as a missing view, is swallowed.
        // setVibratePatternCustom is then skipped, so newReminder keeps whatever pattern it
        // already had.
        try {
            newReminder.setVibratePatternCustom(((EditText) findViewById(R.id.editTextCustomPatternBefore))
                    .getText().toString());
        } catch (Exception e) {
        }

        CompoundButton switchVibrationDefault = (CompoundButton) findViewById(R.id.switchVibrationDefault);
        newReminder.getBandVibration().setEnabled(switchVibrationDefault.isChecked());

        newReminder.setNativeReminder(nativeReminder);
        // A native reminder gets remind 0, native ids from assignNativeReminderIds, and both
        // auto-increment flags off. A non-native one has its native id cleared to 0.
        if (nativeReminder) {
            newReminder.setRemind(0);
            newReminder.assignNativeReminderIds(getApplicationContext());

            newReminder.setNumberAutoIncrement24h(false);
            newReminder.setNumberAutoIncrement1h(false);
        } else {
            newReminder.setNativeReminderID(0);
        }

    }

    /**
     * Performs the same copy as fillReminderFields, with these differences: updateNextRepeat is
     * called after the text fields are set; the band vibration is replaced with a clone of the
     * loaded reminder's; and a fixed set of native-reminder overrides is applied last.
     */
    @Override
    public final void storeReminderFields(Reminder newReminder) {

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        userPreferences = UserPreferences.getInstance(getApplicationContext());

        // As in fillReminderFields, unparsable fixed-remind text leaves remind at 0.
        int remind = 0;
        try {
            remind = Integer.parseInt(((EditText) findViewById(R.id.editTextRemindFixed)).getText().toString());
        } catch (Exception e) {
        }

        boolean nativeReminder = ((CompoundButton) findViewById(R.id.switchNativeReminder)).isChecked();
        boolean customVibrationAfter = ((CompoundButton) findViewById(R.id.switchAddCustomVibration)).isChecked();
        boolean customVibrationBefore = ((CompoundButton) findViewById(R.id.switchAddCustomVibrationBefore)).isChecked();
        boolean vibrationDefault = ((CompoundButton) findViewById(R.id.switchVibrationDefault)).isChecked();

        String remindText = ((TextView) findViewById(R.id.textViewReminderTextValue)).getText().toString();

        String title = ((TextView) findViewById(R.id.textViewReminderNameValue)).getText().toString();

        newReminder.setRemainingCount(remainingCount);
        newReminder.setRemindFixed(remind);
        newReminder.setAddCustomVibration(customVibrationAfter);

        newReminder.setIconRepeat(repeatCount);

        newReminder.setAddCustomVibrationBefore(customVibrationBefore);

        newReminder.setVibrateNumberBefore(vibrationCountBefore);
        newReminder.setVibrateLengthBefore(vibrationLengthBefore,
                userPreferences.isCustomValuesEnabled());

        newReminder.setVibrateDelayBefore(vibrationDelayBefore,
                userPreferences.isCustomValuesEnabled());

        // Uses the same spinner-position rule as fillReminderFields, with 0 when the spinner is
        // absent.
        Spinner spinnerVibrationPattern = (Spinner) findViewById(R.id.spinnerVibrationPatternBefore);
        newReminder.setVibratePatternModeBefore(spinnerVibrationPattern != null ? spinnerVibrationPattern.getSelectedItemPosition() : 0);

        newReminder.setDisplayTitle(title);
        newReminder.setDisplayText(remindText);

        newReminder.setNotificationTitle(title);
        newReminder.setNotificationText(remindText);
        newReminder.setHideAppNotification(false);
        newReminder.setVibrateEnabled(1);

        newReminder.updateNextRepeat();

        newReminder.setIconBitmapType(iconType);
        newReminder.setIconBitmapPath(customIconPath);

        try {
            newReminder.setVibratePatternCustom(((EditText) findViewById(R.id.editTextCustomPatternBefore))
                    .getText().toString());
        } catch (Exception e) {
        }

        // newReminder gets the result of clone() on the loaded reminder's band vibration. Its
        // enabled flag is then set from the default-vibration switch.
        newReminder.setBandVibration(reminder.getBandVibration().clone());
        newReminder.getBandVibration().setEnabled(vibrationDefault);

        CompoundButton switchVibrationDefault = (CompoundButton) findViewById(R.id.switchVibrationDefault);
        newReminder.getBandVibration().setEnabled(switchVibrationDefault.isChecked());

        // These overrides run after every value above has been copied, so they take precedence.
        // For example, a native reminder with remainingCount 2, a repeat count of 3 and both
        // custom vibrations on is saved with 0, 1 and both off. It is also saved as a single alarm
        // with no reset count.
        if (nativeReminder) {
            newReminder.setRemainingCount(0);
            newReminder.setAddCustomVibration(false);
            newReminder.setIconRepeat(1);
            newReminder.setAddCustomVibrationBefore(false);
            newReminder.setResetCount(false);
            newReminder.setSingleAlarm(true);
        }
    }

    /**
     * Sets the phone layout and applies the initial hiding rules. Simple UI mode hides the
     * vibration, advanced and time boxes. A non-compact screen hides the vibration box, the
     * default-vibration row and the icon row. Every lookup is null-checked, so a layout lacking
     * any of these views is tolerated.
     */
    @Override
    public final void initSubclassLayout() {
        setContentView(R.layout.activity_reminder_settings_phone);
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        if (userPreferences.isSimpleUIMode()) {
            if (findViewById(R.id.containerBoxVibration) != null)
                findViewById(R.id.containerBoxVibration).setVisibility(View.GONE);
            if (findViewById(R.id.containerBoxAdvanced) != null)
                findViewById(R.id.containerBoxAdvanced).setVisibility(View.GONE);
            if (findViewById(R.id.containerBoxTime) != null)
                findViewById(R.id.containerBoxTime).setVisibility(View.GONE);
        }

        if (!this.isCompact) {
            if (findViewById(R.id.containerBoxVibration) != null)
                findViewById(R.id.containerBoxVibration).setVisibility(View.GONE);
            if (findViewById(R.id.relativeVibrationDefault) != null)
                findViewById(R.id.relativeVibrationDefault).setVisibility(View.GONE);
            if (findViewById(R.id.relativeIconBitmap) != null)
                findViewById(R.id.relativeIconBitmap).setVisibility(View.GONE);
        }
    }

    /**
     * On a non-compact screen only iconType 0 changes the icon row, setting the auth_key_get label
     * and the error image; other types leave the row untouched. Compact screens use the base
     * implementation.
     */
    @Override
    public final void updateNotificationIcon() {
        if (!this.isCompact) {
            ImageView iconImageView = ((ImageView) findViewById(R.id.imageViewNotificationIcon));
            TextView textViewIconName = ((TextView) findViewById(R.id.textViewIconName));
            if (iconType == 0) {
                textViewIconName.setText(getString(R.string.auth_key_get));
                iconImageView.setImageResource(R.drawable.error);
            }
        } else {
            super.updateNotificationIcon();
        }
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    /**
     * The base class handles the result first. Then an OK result for request code 10084 refreshes
     * the default-vibration bar from the loaded reminder's band vibration pattern.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10084 && resultCode == RESULT_OK) {
            ((CustomVibrationBar) findViewById(R.id.vibrationDefaultBar)).setVibratePattern(reminder.getBandVibration().getPattern());
        }
    }

    /**
     * Fills every view from the inherited reminder and binds each row to its listener. Each
     * visibility update runs right after the control it reads has been bound, so the initial
     * screen matches the stored values before any user input.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        UiHelper uiHelper = UiHelper.KIND_24;

        // The basics and advanced header rows are bound to their containers, with no extra
        // callback.
        uiHelper.bindExpandableGroup(this, findViewById(R.id.relativeBasicsShowMore), findViewById(R.id.containerBasics), null);
        uiHelper.bindExpandableGroup(this, findViewById(R.id.relativeAdvancedShowMore), findViewById(R.id.containerAdvanced), null);

        ((EditText) findViewById(R.id.editTextRemindFixed)).setText(String.valueOf(reminder.getRemindFixed()));
        // repeatCount is seeded from the reminder just before its count picker is bound to the
        // repeat row and its value view.
        repeatCount = reminder.getIconRepeat();

        uiHelper.bindCountClickDefault(findViewById(R.id.relativeIconRepeat), this, getString(R.string.times),
                new ReminderFieldSupplier(this, 4),
                new ReminderFieldSetter(this, 4),
                findViewById(R.id.textViewIconRepeatValue), getString(R.string.times));

        remainingCount = reminder.getRemainingCount();
        // Only the first label of the repeat-mode array is replaced, with the app-repeat string,
        // before the array is handed to the option picker with 0 as the last-but-two argument.
        String[] repeatModes = getResources().getStringArray(R.array.v2_repeat_modes_array);
        repeatModes[0] = getString(R.string.main_screen_app_repeat);

        UiHelper.bindOptionPicker(this, findViewById(R.id.relativeRemindMode),
                new ReminderFieldSupplier(this, 5),
                repeatModes, 0,
                findViewById(R.id.textViewRemindModeValue),
                new ReminderFieldSetter(this, 5));

        // Runs once after binding so the remind rows match remainingCount before the user picks
        // anything.
        updateRemindModeVisibility();

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeNativeReminder), findViewById(R.id.switchNativeReminder), reminder.getNativeReminder(),
                new ReminderToggleListener(this, 1), null);

        // Must run after the switch is bound, because it reads that switch's checked state.
        updateNativeReminderVisibility();

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeVibrationDefault), findViewById(R.id.switchVibrationDefault), reminder.getBandVibration().isEnabled(),
                new ReminderToggleListener(this, 2), null);

        // Same ordering requirement: the default-vibration switch must hold the stored enabled
        // flag before its bar and button visibility is set.
        updateVibrationDefaultVisibility();

        findViewById(R.id.buttonVibrationDefault).setOnClickListener(new ReminderZeppOsHolder(this,
                0));
        ((CustomVibrationBar) findViewById(R.id.vibrationDefaultBar)).setVibratePattern(reminder.getBandVibration().getPattern());

        // iconType and customIconPath must be set before updateNotificationIcon, which reads
        // iconType.
        iconType = reminder.getIconBitmapType();
        customIconPath = reminder.getIconBitmapPath();

        findViewById(R.id.relativeIconBitmap).setOnClickListener(new ReminderZeppOsHolder(this,
                1));

        updateNotificationIcon();

        // The beep-before row is always hidden on this screen.
        UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeBeepBefore));

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeAddCustomVibrationAfter), findViewById(R.id.switchAddCustomVibration), reminder.isAddCustomVibration(),
                new ReminderToggleListener(this, 3), null);

        // Each custom-vibration visibility update follows the bind of its own switch, so the
        // switch already holds the reminder's stored flag.
        updateCustomVibrationVisibility();

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeAddCustomVibrationBefore), findViewById(R.id.switchAddCustomVibrationBefore), reminder.isAddCustomVibrationBefore(),
                new ReminderToggleListener(this, 0), null);

        updateCustomVibrationBeforeVisibility();

        // Restores the saved pattern mode, attaches the item listener, and then shows the matching
        // rows. When the spinner is missing, all three steps are skipped.
        Spinner spinnerTmp = (Spinner) findViewById(R.id.spinnerVibrationPatternBefore);
        if (spinnerTmp != null) {
            spinnerTmp.setSelection(reminder.getVibratePatternModeBefore());
            UiFormatter.setSpinnerListener(spinnerTmp,
                    new SpinnerItemListener(this, 5));

            updateVibrationPatternVisibility();
        }

        // Each before-vibration value is seeded from the reminder immediately before its picker
        // row is bound.
        vibrationCountBefore = reminder.getVibrateNumberBefore();
        uiHelper.bindCountClickDefault(findViewById(R.id.relativeVibrationDurationBefore), this, getString(R.string.times),
                new ReminderFieldSupplier(this, 0),
                new ReminderFieldSetter(this, 0),
                findViewById(R.id.textViewVibrationDurationCountBeforeValue), getString(R.string.times));
        vibrationLengthBefore = reminder.getVibrateLengthBefore();
        uiHelper.bindCountClickDefault(findViewById(R.id.relativeVibrationLengthBefore), this, getString(R.string.msec),
                new ReminderFieldSupplier(this, 1),
                new ReminderFieldSetter(this, 1),
                findViewById(R.id.textViewVibrationLengthBeforeValue), getString(R.string.msec));

        // Binds the length row again with the tag-2 supplier and setter, after re-seeding
        // vibrationLengthBefore from the reminder.
        vibrationLengthBefore = reminder.getVibrateLengthBefore();
        uiHelper.bindCountClickDefault(findViewById(R.id.relativeVibrationLengthBefore), this, getString(R.string.msec),
                new ReminderFieldSupplier(this, 2),
                new ReminderFieldSetter(this, 2),
                findViewById(R.id.textViewVibrationLengthBeforeValue), getString(R.string.msec));

        // Delay uses the same msec unit label as length.
        vibrationDelayBefore = reminder.getVibrateDelayBefore();
        uiHelper.bindCountClickDefault(findViewById(R.id.relativeVibrationDelayBefore), this, getString(R.string.msec),
                new ReminderFieldSupplier(this, 3),
                new ReminderFieldSetter(this, 3),
                findViewById(R.id.textViewVibrationDelayBeforeValue), getString(R.string.msec));

        // Despite the variable name, this is the custom pattern box. It shows the reminder's
        // normalized pattern and gets a focus listener with tag 6.
        EditText editTextRemindRepeatEvery = (EditText) findViewById(R.id.editTextCustomPatternBefore);
        if (editTextRemindRepeatEvery != null) {
            editTextRemindRepeatEvery.setText(String.valueOf(reminder.getVibratePatternCustomNormalized()));
            editTextRemindRepeatEvery.setOnFocusChangeListener(new FocusChangeListener(editTextRemindRepeatEvery,
                    6));
        }

        ((TextView) findViewById(R.id.textViewReminderTextValue)).setText(reminder.getDisplayText());

        // The text row is bound to textViewReminderTextValue, which fill/storeReminderFields read
        // the reminder text from. It is bound after the view has been filled from
        // reminder.getDisplayText().
        uiHelper.bindTextPickerDefault(findViewById(R.id.relativeDisplayTextReminder), this,
                getString(R.string.reminder_settings_text),
                new LabelProvider(this, 15),
                new SilentLogger(2),
                findViewById(R.id.textViewReminderTextValue));

    }

    /**
     * Left empty, so this screen does no further setup once the layout is ready.
     */
    @Override
    public final void onLayoutReady() {
    }
}
