/*
 * Edits a Reminder on a settings screen built on ReminderSettingsBaseActivity. onCreate loads the
 * inherited reminder into the views and into the counter fields, and wires rows to UiHelper
 * pickers and to ReminderValueGetter, ReminderValueSetter, ReminderSwitchListener and
 * ReminderSpinnerListener objects, each built from this activity and a number. The
 * update…Visibility methods show or hide sections based on the current switch and spinner states,
 * and onCreate calls the matching one after binding a control so the first screen matches the
 * loaded reminder. fillReminderFields and storeReminderFields later read the same views and
 * counter fields back into a new Reminder. validateRepeatDays adds a start-time check on top of
 * the base class rules.
 */
package com.mc.miband1.ui.reminder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.customVibration.CustomVibrationBar;

import unnamed.AppConstants;
import unnamed.ClickHandler3;
import unnamed.BandUtils;
import unnamed.DialogClickHandler;
import unnamed.FocusChangeListener;
import unnamed.IconSpinnerAdapter;
import unnamed.LabelProvider;
import unnamed.NotificationIcon;
import unnamed.ReminderSettingsBaseActivity;
import unnamed.ReminderSpinnerListener;
import unnamed.ReminderSwitchListener;
import unnamed.ReminderValueGetter;
import unnamed.ReminderValueSetter;
import unnamed.SilentLogger;
import unnamed.UiFormatter;
import unnamed.UiHelper;

/**
 * Holds the picker-backed values in public fields so the helper getter and setter objects created
 * in onCreate can reach them through the activity reference they receive.
 */
public class ReminderSettingsV2Activity extends ReminderSettingsBaseActivity {



    /**
     * Runs the base validation first and stops on its failure. It then adds a rule for repeatMode
     * 1: reminderTime must not be in the past. For example, a reminderTime one minute before
     * System.currentTimeMillis() shows the notice dialog and returns false, so the caller gets a
     * rejection instead of a saved reminder. Other repeat modes pass without any time check.
     */
    @Override
    public final boolean validateRepeatDays(Reminder newReminder) {
        if (!super.validateRepeatDays(newReminder)) {
            return false;
        }

        if (repeatMode == 1) {
            if (System.currentTimeMillis() > reminderTime) {
                new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.notice_alert_title))
                        .setMessage(R.string.choose_valid_start_date_time).setPositiveButton(android.R.string.ok, new DialogClickHandler(24)).show();
                return false;
            }

        }
        return true;
    }

    /**
     * The views looked up throughout this class come from this layout, so an ID missing from it
     * makes those lookups return null.
     */
    @Override
    public final void initSubclassLayout() {
        setContentView(R.layout.activity_reminder_settings_v2);
    }

    /**
     * The base class handles the result first. After that, a RESULT_OK for request code 10084
     * redraws the default vibration bar from the reminder's current band vibration pattern, so the
     * bar shows whatever pattern the reminder now holds.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10084 && resultCode == RESULT_OK) {
            CustomVibrationBar vibrationDefaultBar = findViewById(R.id.vibrationDefaultBar);
            vibrationDefaultBar.setVibratePattern(reminder.getBandVibration().getPattern());
        }
    }

    /**
     * Counter fields seeded from the reminder in onCreate and copied into the new Reminder by
     * fillReminderFields and storeReminderFields. The picker rows built in onCreate display and
     * change them through ReminderValueGetter and ReminderValueSetter.
     */
    public int iconRepeatCount;
    public int vibrationDelayBefore;
    public int vibrationDurationCountBefore;
    public int vibrationLengthBefore;
    /**
     * Holds the remind mode, loaded from reminder.getRemindMode() and saved with setRemindMode.
     * updateRepeatVisibility maps 0, 1 and 2 to which repeat rows are shown.
     */
    public int remainingCount;
    public static final int DEFAULT_VALUE4 = 0;

    /**
     * Returns the iconCode of the selected NotificationIcon rather than the spinner position,
     * because the Reminder icon setters take that code. Returns 0 when the spinner has no
     * selection.
     */
    public final int getSelectedIconIndex() {
        Spinner s = findViewById(R.id.spinnerIcon);
        NotificationIcon item = (NotificationIcon) s.getSelectedItem();
        if (item != null)
            return item.iconCode;
        return 0;
    }

    /**
     * Mode 0 hides both the fixed and the every rows, mode 1 shows only the every row, and mode 2
     * shows both. Any other value leaves the current visibility untouched.
     */
    public final void updateRepeatVisibility() {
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

    /**
     * Spinner position 0 means the default pattern, and any other position means a custom one. A
     * missing spinner counts as position 0. Each view is checked for null because the layout may
     * lack it.
     */
    public final void updateVibrationBeforeVisibility() {
        Spinner spinnerPatternBefore = findViewById(R.id.spinnerVibrationPatternBefore);
        int pos = spinnerPatternBefore != null ? spinnerPatternBefore.getSelectedItemPosition() : 0;
        if (pos == 0) {
            // Default pattern (index 0)
            if (findViewById(R.id.containerVibrateBeforeOptionsDefault) != null) {
                findViewById(R.id.containerVibrateBeforeOptionsDefault).setVisibility(View.VISIBLE);
            }
            if (findViewById(R.id.relativeCustomPatternBefore) != null) {
                findViewById(R.id.relativeCustomPatternBefore).setVisibility(View.GONE);
            }
        } else {
            // Custom pattern
            if (findViewById(R.id.containerVibrateBeforeOptionsDefault) != null) {
                findViewById(R.id.containerVibrateBeforeOptionsDefault).setVisibility(View.GONE);
            }
            if (findViewById(R.id.relativeCustomPatternBefore) != null) {
                findViewById(R.id.relativeCustomPatternBefore).setVisibility(View.VISIBLE);
            }
            // Set default pattern text if empty
            EditText editCustom = findViewById(R.id.editTextCustomPatternBefore);
            if (editCustom != null && editCustom.getText().toString().isEmpty()) {
                editCustom.setText("200,500,200,1000,200,1000");
            }
        }
    }

    /**
     * Shows the after-vibration options container and its pattern spinner only while the
     * add-custom-vibration switch is checked. If the switch is missing from the layout, nothing
     * changes.
     */
    public final void updateVibrationOptionsVisibility() {
        CompoundButton vibrateCheckbox = findViewById(R.id.switchAddCustomVibration);
        if (vibrateCheckbox != null) {
            if (vibrateCheckbox.isChecked()) {
                View container = findViewById(R.id.containerVibrateOptions);
                if (container != null)
                    container.setVisibility(View.VISIBLE);
                View spinner = findViewById(R.id.spinnerVibrationPattern);
                if (spinner != null)
                    spinner.setVisibility(View.VISIBLE);
            }
            else {
                View container = findViewById(R.id.containerVibrateOptions);
                if (container != null)
                    container.setVisibility(View.GONE);
                View spinner = findViewById(R.id.spinnerVibrationPattern);
                if (spinner != null)
                    spinner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same show or hide logic as updateVibrationOptionsVisibility, applied to the before-vibration
     * switch, its options container and its pattern spinner.
     */
    public final void updateVibrationBeforeOptions() {
        CompoundButton vibrateCheckbox = findViewById(R.id.switchAddCustomVibrationBefore);
        if (vibrateCheckbox != null) {
            if (vibrateCheckbox.isChecked()) {
                View container = findViewById(R.id.containerVibrateBeforeOptions);
                if (container != null)
                    container.setVisibility(View.VISIBLE);
                View spinner = findViewById(R.id.spinnerVibrationPatternBefore);
                if (spinner != null)
                    spinner.setVisibility(View.VISIBLE);
            }
            else {
                View container = findViewById(R.id.containerVibrateBeforeOptions);
                if (container != null)
                    container.setVisibility(View.GONE);
                View spinner = findViewById(R.id.spinnerVibrationPatternBefore);
                if (spinner != null)
                    spinner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the display-number input and both auto-increment checkboxes while the switch is
     * checked, and hides them otherwise. The second hint text is hidden in both states.
     */
    public final void updateDisplayNumberVisibility() {
        CompoundButton displayNumberSwitch = findViewById(R.id.switchDisplayNumber);
        if (displayNumberSwitch.isChecked()) {
            findViewById(R.id.editTextDisplayNumber).setVisibility(View.VISIBLE);
            findViewById(R.id.checkBoxDisplayNumberAutoIncrement24h).setVisibility(View.VISIBLE);
            findViewById(R.id.checkBoxDisplayNumberAutoIncrement1h).setVisibility(View.VISIBLE);
            UserPreferences.getInstance(getApplicationContext());
            String defaultString = AppConstants.DEFAULT_STRING;

            findViewById(R.id.textViewDisplayNumberHint2).setVisibility(View.GONE);


        }
        else {
            findViewById(R.id.editTextDisplayNumber).setVisibility(View.GONE);
            findViewById(R.id.checkBoxDisplayNumberAutoIncrement24h).setVisibility(View.GONE);
            findViewById(R.id.checkBoxDisplayNumberAutoIncrement1h).setVisibility(View.GONE);
            findViewById(R.id.textViewDisplayNumberHint2).setVisibility(View.GONE);

        }
    }

    /**
     * Spinner position 1 is the type that hides the duration label and input. Every other position
     * shows them.
     */
    public final void updateDisplayTextDurationVisibility() {
        Spinner spinnerDisplayTextIconType = findViewById(R.id.spinnerDisplayTextIconType);
        if (spinnerDisplayTextIconType.getSelectedItemPosition() == 1) { // hide duration
            findViewById(R.id.textViewDisplayTextIconDuration).setVisibility(View.GONE);
            findViewById(R.id.editTextDisplayTextDuration).setVisibility(View.GONE);
        }
        else {
            findViewById(R.id.textViewDisplayTextIconDuration).setVisibility(View.VISIBLE);
            findViewById(R.id.editTextDisplayTextDuration).setVisibility(View.VISIBLE);
        }
    }

    /**
     * The reminder text value row is shown only when the switch exists and is checked. A missing
     * switch counts as unchecked.
     */
    public final void updateReminderTextVisibility() {
        CompoundButton checkBox = findViewById(R.id.switchDisplayTextReminder);
        if (checkBox != null && checkBox.isChecked()) {
            findViewById(R.id.textViewReminderTextValue).setVisibility(View.VISIBLE);
        }
        else {
            findViewById(R.id.textViewReminderTextValue).setVisibility(View.GONE);
        }
    }

    /**
     * Lays out the screen for native reminders, which hide the mode, icon-repeat, display-text,
     * repeat-every and default-vibration rows. The non-native branch restores those rows. A null
     * tabFragments means the single-page layout, where whole container boxes are toggled.
     * Otherwise the tab pages are enabled or disabled and the adapter is refreshed.
     */
    public final void updateNativeReminderVisibility() {
        CompoundButton nativeReminderSwt = findViewById(R.id.switchNativeReminder);
        if (nativeReminderSwt.isChecked()) {
            // Native reminder: hide the regular options
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeMode));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeIconRepeat));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayTextReminder));
            // Forces schedule type 0 before recomputing schedule visibility, so the schedule rows
            // are laid out for type 0 while the native reminder is on. The non-native branch keeps
            // whatever scheduleType it finds.
            scheduleType = 0;
            updateScheduleVisibility();
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeRemindRepeatEvery));

            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeVibrationDefault));

            if (tabFragments == null) {
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxVibration));
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxDisplay));
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxAdvanced));
            }
            else {
                // Only the first two tabs stay usable for native reminders. Any exception, such as
                // an ArrayIndexOutOfBoundsException when fewer than five tabs exist, is swallowed
                // so that refreshAdapter still runs.
                try {
                    tabFragments[0].disabled = false;
                    tabFragments[1].disabled = false;
                    tabFragments[2].disabled = true;
                    tabFragments[3].disabled = true;
                    tabFragments[4].disabled = true;
                }
                catch (Exception ignored) {}
                refreshAdapter();
            }
        }
        else {
            UserPreferences pref = UserPreferences.getInstance(getApplicationContext());

            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeMode));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeIconRepeat));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeDisplayTextReminder));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeRemindRepeatEvery));

            // The default-vibration row comes back only when the preferences report band-feature
            // or PA support.
            UiHelper.setVisibilityWithLine(pref.isAnyBandFeatureOrPaSupported()?View.VISIBLE:View.GONE, findViewById(R.id.relativeVibrationDefault));

            updateScheduleVisibility();
            if (tabFragments == null) {
                // In the single-page layout, simple UI mode hides the vibration, display and
                // advanced boxes.
                if (UserPreferences.getInstance(getApplicationContext()).isSimpleUIMode()) {
                    UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxVibration));
                    UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxDisplay));
                    UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxAdvanced));

                }
                else {
                    UiHelper.setVisibilityInt(View.VISIBLE, findViewById(R.id.containerBoxVibration));
                    UiHelper.setVisibilityInt(View.VISIBLE, findViewById(R.id.containerBoxDisplay));
                    UiHelper.setVisibilityInt(View.VISIBLE, findViewById(R.id.containerBoxAdvanced));
                }
                // Runs after the simple-mode choice and overrides it: when not compact, the
                // vibration box and the default-vibration row are hidden even if they were just
                // made visible.
                if (!isCompact) {
                    UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxVibration));
                    UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeVibrationDefault));
                }
            }
            else {
                // Outside native mode, all five tabs are re-enabled. An index failure is ignored,
                // as in the native branch.
                try {
                    tabFragments[0].disabled = false;
                    tabFragments[1].disabled = false;
                    tabFragments[2].disabled = false;
                    tabFragments[3].disabled = false;
                    tabFragments[4].disabled = false;
                }
                catch (Exception ignored) {}
                refreshAdapter();
            }
        }
    }

    /**
     * Shows the vibration bar and its edit button only while the default-vibration switch is on.
     */
    public final void updateVibrationDefaultVisibility() {
        CompoundButton vibrationDefaultSwt = findViewById(R.id.switchVibrationDefault);
        boolean isOn = vibrationDefaultSwt.isChecked();
        findViewById(R.id.vibrationDefaultBar).setVisibility(isOn ? View.VISIBLE : View.GONE);
        findViewById(R.id.buttonVibrationDefault).setVisibility(isOn ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the three sections in order: basics, vibration and display options. The base onCreate
     * must run first because it supplies reminder, tabFragments and the other inherited state used
     * here. Several visibility updates depend on switches bound earlier, so moving a block can
     * change what the first screen shows.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        UserPreferences pref = UserPreferences.getInstance(getApplicationContext());
        // UiHelper.KIND_24 supplies the instance used below for the count, text and
        // expandable-group bindings.
        UiHelper uih = UiHelper.KIND_24;

        //Basics tab
        {
            uih.bindExpandableGroup(this, findViewById(R.id.relativeBasicsShowMore),findViewById(R.id.containerBasics), null);
            uih.bindExpandableGroup(this, findViewById(R.id.relativeAdvancedShowMore),findViewById(R.id.containerAdvanced), null);

            //Fixed repeat count
            {
                ((EditText) findViewById(R.id.editTextRemindFixed)).setText(String.valueOf(reminder.getRemindFixed()));
            }


            // The icon block reads the reminder through this final NotificationRule reference.
            final NotificationRule ruleR = reminder;

            //Icon
            {
                Spinner spinnerIcon = (Spinner) findViewById(R.id.spinnerIcon);
                // Both layers of try blocks swallow failures, so a problem filling or selecting
                // the icon spinner leaves it at its default selection while the rest of the screen
                // is still built.
                try {
                    spinnerIcon.setAdapter(new IconSpinnerAdapter(this,
                            R.layout.list_row_workout_type, NotificationIcon.getAvailableIcons(pref)));
                    boolean cf = pref.isAnyBandFeatureSupportedAlt();
                    try {
                        // Supported bands use icon mode 3, others icon mode 2. fillReminderFields
                        // and storeReminderFields choose the setter with the same isAnyBandFeatureSupportedAlt
                        // test, so a change here must be made there too.
                        if (cf) {
                            spinnerIcon.setSelection(NotificationIcon.indexOfIcon(pref, ruleR.getIconMode3()));
                        }
                        else {
                            spinnerIcon.setSelection(NotificationIcon.indexOfIcon(pref, ruleR.getIconMode2()));
                        }
                    }
                    catch (Exception e) {
                    }
                }
                catch (Exception e) {
                }
            }
            //Icon repeat
            {
                // The picker row shows and changes iconRepeatCount through selector 4 of the value
                // getter and setter, labelled with the "times" string.
                iconRepeatCount = reminder.getIconRepeat();
                uih.bindCountClickDefault(findViewById(R.id.relativeIconRepeat), this,
                        getString(R.string.times), new ReminderValueGetter(this,4), new ReminderValueSetter(this, 4),
                        findViewById(R.id.textViewIconRepeatValue), getString(R.string.times));
            }
            //Remind
            {
                remainingCount = reminder.getRemindMode();

                // Uses the repeat-mode array for the picker entries, with the first entry replaced
                // by the app-repeat label. The picker reads and writes remainingCount through
                // selector 5, and updateRepeatVisibility then shows the rows for the loaded mode.
                String values[] = getResources().getStringArray(R.array.v2_repeat_modes_array);
                values[0] = getString(R.string.main_screen_app_repeat);
                UiHelper.bindOptionPicker(this, findViewById(R.id.relativeRemindMode), new ReminderValueGetter(this, 5),
                        values, 0,
                        findViewById(R.id.textViewRemindModeValue), new ReminderValueSetter(this, 5));

                updateRepeatVisibility();
            }
            //Native reminder
            {


                // The native switch is bound before the later rows, and
                // updateNativeReminderVisibility runs immediately. That hides the
                // default-vibration row and the tab pages for a native reminder before those rows
                // are set up.
                UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeNativeReminder),
                        findViewById(R.id.switchNativeReminder), reminder.getNativeReminder(), new ReminderSwitchListener(this,2), null);

                updateNativeReminderVisibility();

            }
            //Vibration default
            {

                // Binds the default-vibration switch to the band vibration's enabled flag. The
                // button opens through ClickHandler3 selector 22, and the bar is filled from the
                // stored pattern. onActivityResult redraws the same bar later.
                UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeVibrationDefault),
                        findViewById(R.id.switchVibrationDefault), reminder.getBandVibration().isEnabled(), new ReminderSwitchListener(this,3), null);

                updateVibrationDefaultVisibility();


                findViewById(R.id.buttonVibrationDefault).setOnClickListener(new ClickHandler3(this, 22));

                CustomVibrationBar vibrationDefaultBar = findViewById(R.id.vibrationDefaultBar);
                vibrationDefaultBar.setVibratePattern(reminder.getBandVibration().getPattern());
            }
            //Beep before
            {
                UiHelper.bindCheckBox(findViewById(R.id.relativeBeepBefore),
                        findViewById(R.id.switchBeepBefore), reminder.isBeepBefore());


                // The beep-before row is bound first and then hidden with its divider line when
                // the band does not support beeping. The switch keeps its loaded value, so the
                // save methods still read it.
                if (!pref.isBeepSupported()) {
                    UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeBeepBefore));
                }
            }

        }
        //Vibration tab
        {
            //Vibrate after
            {
                // Switch listener selectors 4 and 5 handle the after and before custom-vibration
                // switches. Each updateVibration… call right after a binding makes the options
                // match the loaded flag.
                UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeAddCustomVibrationAfter),
                        findViewById(R.id.switchAddCustomVibration), reminder.isAddCustomVibration(), new ReminderSwitchListener(this, 4), null);

                updateVibrationOptionsVisibility();
            }
            //Vibrate before
            {

                UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeAddCustomVibrationBefore),
                        findViewById(R.id.switchAddCustomVibrationBefore), reminder.isAddCustomVibrationBefore(), new ReminderSwitchListener(this, 5), null);

                updateVibrationBeforeOptions();
            }
            //Vibration pattern before
            {
                // The saved mode is selected before the spinner listener is attached, then the
                // default or custom visibility is applied. The whole block is skipped when the
                // layout has no such spinner.
                Spinner spinnerPatternBefore = findViewById(R.id.spinnerVibrationPatternBefore);
                if (spinnerPatternBefore != null) {
                    spinnerPatternBefore.setSelection(reminder.getVibratePatternModeBefore());
                    UiFormatter.setSpinnerListener(spinnerPatternBefore, new ReminderSpinnerListener(this, 0));
                    updateVibrationBeforeVisibility();
                }
            }
            //Vibration duration count before
            {
                // Count rows for the before-vibration use getter and setter selectors 0 through 3,
                // and each loads its backing field from the reminder before binding.
                vibrationDurationCountBefore = reminder.getVibrateNumberBefore();
                uih.bindCountClickDefault(findViewById(R.id.relativeVibrationDurationBefore), this,
                        getString(R.string.times), new ReminderValueGetter(this, 0), new ReminderValueSetter(this, 0),
                        findViewById(R.id.textViewVibrationDurationCountBeforeValue), getString(R.string.times));
            }
            //Vibration total length before
            {
                // Loads vibrationLengthBefore from the reminder and binds the length row with
                // selector 1, labelled in milliseconds.
                vibrationLengthBefore = reminder.getVibrateLengthBefore();
                uih.bindCountClickDefault(findViewById(R.id.relativeVibrationLengthBefore), this,
                        getString(R.string.msec), new ReminderValueGetter(this,1), new ReminderValueSetter(this, 1),
                        findViewById(R.id.textViewVibrationLengthBeforeValue), getString(R.string.msec));
            }
            //Vibration total length before
            {
                vibrationLengthBefore = reminder.getVibrateLengthBefore();
                uih.bindCountClickDefault(findViewById(R.id.relativeVibrationLengthBefore), this,
                        getString(R.string.msec), new ReminderValueGetter(this,2), new ReminderValueSetter(this, 2),
                        findViewById(R.id.textViewVibrationLengthBeforeValue), getString(R.string.msec));
            }
            //Vibration delay before
            {
                vibrationDelayBefore = reminder.getVibrateDelayBefore();
                uih.bindCountClickDefault(findViewById(R.id.relativeVibrationDelayBefore), this,
                        getString(R.string.msec), new ReminderValueGetter(this,3), new ReminderValueSetter(this, 3),
                        findViewById(R.id.textViewVibrationDelayBeforeValue), getString(R.string.msec));
            }
            //Custom pattern before
            {
                // Loads the stored custom before-pattern text and attaches FocusChangeListener
                // selector 5 to the field.
                EditText editCustomPatternBefore = findViewById(R.id.editTextCustomPatternBefore);
                if (editCustomPatternBefore != null) {
                    editCustomPatternBefore.setText(String.valueOf(reminder.getVibratePatternCustomBefore()));
                    editCustomPatternBefore.setOnFocusChangeListener(new FocusChangeListener(editCustomPatternBefore, 5));
                }
            }
        }
        //Display options tab
        {
            //Display number
            {
                // The switch state is set before ReminderSwitchListener selector 0 is attached, so
                // loading the stored value does not trigger the listener. The visibility update
                // then reflects the loaded state.
                UiHelper.bindSwitchToggle(findViewById(R.id.relativeDisplayNumber),
                        findViewById(R.id.switchDisplayNumber));

                CompoundButton switchDisplayNumber = (CompoundButton) findViewById(R.id.switchDisplayNumber);
                if (switchDisplayNumber != null) {
                    switchDisplayNumber.setChecked(reminder.isDisplayNumberEnabled());
                    switchDisplayNumber.setOnCheckedChangeListener(new ReminderSwitchListener(this, 0));
                    updateDisplayNumberVisibility();

                }
                EditText editTextDisplayNumber = (EditText) findViewById(R.id.editTextDisplayNumber);
                if (editTextDisplayNumber != null) {
                    editTextDisplayNumber.setText(String.valueOf(reminder.getBaseNumberAutoIncrement()));
                }

                // Loads the auto-increment flags through setCheckedSilently rather than
                // setChecked.
                UiHelper.setCheckedSilently(findViewById(R.id.checkBoxDisplayNumberAutoIncrement24h),reminder.getNumberAutoIncrement24h(), null);
                UiHelper.setCheckedSilently(findViewById(R.id.checkBoxDisplayNumberAutoIncrement1h),reminder.getNumberAutoIncrement1h(), null);
            }
            //Display text reminder
            {
                // The same switch view is passed as both the row and the switch, and listener
                // selector 1 reacts to changes. The value row is shown or hidden right away to
                // match the loaded flag.
                UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.switchDisplayTextReminder),
                        findViewById(R.id.switchDisplayTextReminder), reminder.isDisplayTextEnabled(), new ReminderSwitchListener(this, 1), null);

                updateReminderTextVisibility();

                // Chooses the value m passed to bindTextPicker. It is 1000 by default, 18 when
                // neither band-feature/PA support nor a known band source is reported, and 120
                // when the band is also of the Bip family 2 type. For example, a Bip-family-2 band
                // without either support check gets 120.
                int m = 1000;
                if (!pref.isAnyBandFeatureOrPaSupported() && !pref.isKnownBandSource()) {
                    String defaultString = AppConstants.DEFAULT_STRING;
                    m = 18;
                    if (pref.isBipFamilyBand2()) {
                        m = 120;
                    }
                }

                ((TextView)findViewById(R.id.textViewReminderTextValue)).setText(reminder.getDisplayText());
                uih.bindTextPicker(findViewById(R.id.relativeDisplayTextReminder), this,
                        getString(R.string.reminder_settings_text),
                        new LabelProvider(this, 14), new SilentLogger(1),findViewById(R.id.textViewReminderTextValue),
                        null, null, false, m);

            }
            //Display text duration
            {
                // Shows the stored duration in minutes. Only storeReminderFields writes this field
                // back, as an icon duration.
                EditText editTextDisplayTextDuration = (EditText) findViewById(R.id.editTextDisplayTextDuration);
                if (editTextDisplayTextDuration != null) {
                    editTextDisplayTextDuration.setText(String.valueOf(reminder.getDisplayTextIconDurationMin()));
                }
            }
            //Display text/icon type
            {
                // Selects the stored type and attaches ReminderSpinnerListener selector 1. The
                // duration visibility below is computed from this selection.
                Spinner spinnerDisplayTextIconType = (Spinner) findViewById(R.id.spinnerDisplayTextIconType);
                spinnerDisplayTextIconType.setSelection(reminder.getDisplayTextIconType());
                UiFormatter.setSpinnerListener(spinnerDisplayTextIconType, new ReminderSpinnerListener(this, 1));
            }
            updateDisplayTextDurationVisibility();

            // Hide Text/Icon Type for Bip 5 and CF Supported
            if (pref.isBipFiveVariantBand() || pref.isAnyBandFeatureSupportedAlt()) {
                findViewById(R.id.relativeDisplayTextIconType).setVisibility(View.GONE);
            }

            // The native reminder row is shown only when BandUtils reports extended features. When
            // it is hidden, the switch keeps the value loaded earlier.
            if (BandUtils.hasExtendedFeatures(pref)) {
                UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeNativeReminder));
            }
            else {
                UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeNativeReminder));
            }

        }
    }

    /**
     * Copies the current view states and counter fields into newReminder. Unparseable numbers fall
     * back to 0 for the fixed remind count and to 1 for the display number; for example, an empty
     * display-number field stores 1. The native reminder handling runs last, so it overrides
     * values set earlier.
     */
    @Override
    public final void fillReminderFields(Reminder newReminder) {
        UserPreferences pref = UserPreferences.getInstance(getApplicationContext());

        // Get views
        int remainingCountFixed = 0;
        try { remainingCountFixed = Integer.parseInt(((EditText) findViewById(R.id.editTextRemindFixed)).getText().toString()); } catch (Exception ignored) {}

        boolean nativeReminder = ((CompoundButton) findViewById(R.id.switchNativeReminder)).isChecked();


        boolean vibrateCustom = ((CompoundButton) findViewById(R.id.switchAddCustomVibration)).isChecked();
        boolean vibrateCustomBefore = ((CompoundButton) findViewById(R.id.switchAddCustomVibrationBefore)).isChecked();
        boolean beepBefore = ((CompoundButton) findViewById(R.id.switchBeepBefore)).isChecked();

        int displayNumber = 1;
        try { displayNumber = Integer.parseInt(((EditText) findViewById(R.id.editTextDisplayNumber)).getText().toString()); } catch (Exception ignored) {}
        try { Integer.parseInt(((EditText) findViewById(R.id.editTextDisplayTextDuration)).getText().toString()); } catch (Exception ignored) {}

        CompoundButton displayNumberSwt = findViewById(R.id.switchDisplayNumber);


        CompoundButton displayTextReminderSwt = findViewById(R.id.switchDisplayTextReminder);
        String text = ((TextView)findViewById(R.id.textViewReminderTextValue)).getText().toString();

        Spinner spinnerDisplayTextIconType = findViewById(R.id.spinnerDisplayTextIconType);

        CompoundButton checkBoxDisplayNumberAutoIncrement24h = (CompoundButton) findViewById(R.id.checkBoxDisplayNumberAutoIncrement24h);
        CompoundButton checkBoxDisplayNumberAutoIncrement1h = (CompoundButton) findViewById(R.id.checkBoxDisplayNumberAutoIncrement1h);


        // Assign values to new reminder
        newReminder.setMinDelay(1);
        // Uses the same test as the icon spinner setup in onCreate, so the selected code goes to
        // the same icon mode the spinner was loaded from.
        if (pref.isAnyBandFeatureSupportedAlt()) {
        newReminder.setIconMode3(getSelectedIconIndex());
        } else {
        newReminder.setIconMode2(getSelectedIconIndex());
        }

        newReminder.setRemindMode(remainingCount);
        newReminder.setRemindFixed(remainingCountFixed);

        newReminder.setAddCustomVibration(vibrateCustom);
        newReminder.setIconRepeat(iconRepeatCount);
        newReminder.setAddCustomVibrationBefore(vibrateCustomBefore);
        newReminder.setVibrateNumberBefore(vibrationDurationCountBefore);
        // The length and delay setters also take the custom-values preference flag.
        newReminder.setVibrateLengthBefore(vibrationLengthBefore, pref.isCustomValuesEnabled());
        newReminder.setVibrateDelayBefore(vibrationDelayBefore, pref.isCustomValuesEnabled());
        {
            Spinner spinnerPatternBefore = findViewById(R.id.spinnerVibrationPatternBefore);
            newReminder.setVibratePatternModeBefore(spinnerPatternBefore != null ? spinnerPatternBefore.getSelectedItemPosition() : 0);
        }
        newReminder.setBeepBefore(beepBefore);

        newReminder.setDisplayNumber(displayNumber);
        newReminder.setDisplayText(text);
        newReminder.setDisplayNumberEnabled(displayNumberSwt.isChecked());
        newReminder.setDisplayTextEnabled(displayTextReminderSwt.isChecked());
        newReminder.setDisplayTextIconType(spinnerDisplayTextIconType.getSelectedItemPosition());

        // Custom vibration pattern
        try {
            EditText editCustomPatternBefore = findViewById(R.id.editTextCustomPatternBefore);
            newReminder.setVibratePatternCustomBefore(editCustomPatternBefore.getText().toString());
        } catch (Exception ignored) {}

        // The last-reset marker is reset before the auto-increment flags are set from their
        // checkboxes.
        newReminder.resetNumberLastReset();
        newReminder.setNumberAutoIncrement24h(checkBoxDisplayNumberAutoIncrement24h.isChecked());
        newReminder.setNumberAutoIncrement1h(checkBoxDisplayNumberAutoIncrement1h.isChecked());

        CompoundButton vibrationDefaultSwt = findViewById(R.id.switchVibrationDefault);

        newReminder.getBandVibration().setEnabled(vibrationDefaultSwt.isChecked());

        // Native reminder fields
        newReminder.setNativeReminder(nativeReminder);

        // A native reminder gets remind 0 and native IDs assigned from the application context.
        // The two auto-increment flags set just above are then forced off. A non-native reminder
        // has its native ID set to 0.
        if (nativeReminder) {
            newReminder.setRemind(0);
            newReminder.assignNativeReminderIds(getApplicationContext());
            // Disable auto-increment for native reminders
            newReminder.setNumberAutoIncrement24h(false);
            newReminder.setNumberAutoIncrement1h(false);

        }
        else {
            newReminder.setNativeReminderID(0);
        }
    }

    /**
     * Builds newReminder from the same views and fields as fillReminderFields, with these
     * differences: it also stores the display-text duration (1 when unparseable), stores "abc"
     * when the text is empty, and copies the band vibration with clone() before setting its
     * enabled flag. Native-specific defaults are applied last so they override the general
     * assignments.
     */
    @Override
    public final void storeReminderFields(Reminder newReminder) {
        UserPreferences pref = UserPreferences.getInstance(getApplicationContext());

        // Get views
        int remainingCountFixed = 0;
        try { remainingCountFixed = Integer.parseInt(((EditText) findViewById(R.id.editTextRemindFixed)).getText().toString()); } catch (Exception ignored) {}
        boolean nativeReminder = ((CompoundButton) findViewById(R.id.switchNativeReminder)).isChecked();
        boolean vibrateCustom = ((CompoundButton) findViewById(R.id.switchAddCustomVibration)).isChecked();
        boolean vibrateCustomBefore = ((CompoundButton) findViewById(R.id.switchAddCustomVibrationBefore)).isChecked();
        boolean beepBefore = ((CompoundButton) findViewById(R.id.switchBeepBefore)).isChecked();
        boolean vibrateDefault = ((CompoundButton) findViewById(R.id.switchVibrationDefault)).isChecked();

        int displayNumber = 1;
        try { displayNumber = Integer.parseInt(((EditText) findViewById(R.id.editTextDisplayNumber)).getText().toString()); } catch (Exception ignored) {}
        int displayTextDuration = 1;
        try { displayTextDuration = Integer.parseInt(((EditText) findViewById(R.id.editTextDisplayTextDuration)).getText().toString()); } catch (Exception ignored) {}

        CompoundButton displayNumberSwt = findViewById(R.id.switchDisplayNumber);


        CompoundButton displayTextReminderSwt = findViewById(R.id.switchDisplayTextReminder);
        String text = ((TextView)findViewById(R.id.textViewReminderTextValue)).getText().toString();
        if (text.isEmpty()) {
            text = "abc";
        }

        Spinner spinnerDisplayTextIconType = findViewById(R.id.spinnerDisplayTextIconType);

        // Assign values to new reminder
        newReminder.setMinDelay(1);
        if (pref.isAnyBandFeatureSupportedAlt()) {
        newReminder.setIconMode3(getSelectedIconIndex());
        } else {
        newReminder.setIconMode2(getSelectedIconIndex());
        }

        newReminder.setRemindMode(remainingCount);
        newReminder.setRemindFixed(remainingCountFixed);

        newReminder.setAddCustomVibration(vibrateCustom);
        newReminder.setIconRepeat(iconRepeatCount);
        newReminder.setAddCustomVibrationBefore(vibrateCustomBefore);
        newReminder.setVibrateNumberBefore(vibrationDurationCountBefore);
        newReminder.setVibrateLengthBefore(vibrationLengthBefore, pref.isCustomValuesEnabled());
        newReminder.setVibrateDelayBefore(vibrationDelayBefore, pref.isCustomValuesEnabled());
        {
            Spinner spinnerPatternBefore = findViewById(R.id.spinnerVibrationPatternBefore);
            newReminder.setVibratePatternModeBefore(spinnerPatternBefore != null ? spinnerPatternBefore.getSelectedItemPosition() : 0);
        }
        newReminder.setBeepBefore(beepBefore);

        newReminder.setDisplayNumber(displayNumber);
        newReminder.setDisplayTextIconDuration(displayTextDuration);
        newReminder.setDisplayText(text);
        newReminder.setDisplayNumberEnabled(displayNumberSwt.isChecked());
        newReminder.setDisplayTextEnabled(displayTextReminderSwt.isChecked());
        newReminder.setDisplayTextIconType(spinnerDisplayTextIconType.getSelectedItemPosition());

        // Custom vibration pattern
        try {
            EditText editCustomPatternBefore = findViewById(R.id.editTextCustomPatternBefore);
            newReminder.setVibratePatternCustomBefore(editCustomPatternBefore.getText().toString());
        } catch (Exception ignored) {}

        // The enabled flag is set on the copy returned by clone(), which is what newReminder now
        // holds.
        newReminder.setBandVibration(reminder.getBandVibration().clone());
        newReminder.getBandVibration().setEnabled(vibrateDefault);

        // Native reminder fields
        if (nativeReminder)
        {
            newReminder.setRemindMode(0);
            newReminder.setAddCustomVibration(false);
            newReminder.setIconRepeat(1);
            newReminder.setAddCustomVibrationBefore(false);
            newReminder.setDisplayNumberEnabled(false);
            newReminder.setDisplayTextEnabled(true);
        }
    }

    /**
     * Does nothing here. onCreate performs all view binding for this screen.
     */
    @Override
    public final void onLayoutReady() {

    }
}
