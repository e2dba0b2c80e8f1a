/*
 * Edits a reminder that fires on the phone, on top of ReminderSettingsBaseActivity, which provides
 * the reminder, repeatMode, repeatInterval and reminderTime fields used here. onCreate fills the
 * views and binds pickers that write into repeatTimes and remindMode. applyToReminder copies that
 * state and the view contents into the reminder for saving, while applyTestReminder fills a test
 * reminder and shows a notification straight away. A "native reminder" switch hides most options,
 * clears repeatInterval, and, on apply, resets the native sync fields so the reminder is synced
 * again. validateRepeatDays adds a start-time check to the base validation.
 */
package com.mc.miband1.ui.reminder;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.mc.amazfit1.R;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;

import com.mc.miband1.model2.MiBandServ;
import unnamed.CountProvider;
import unnamed.IntAction;
import unnamed.BasePreferenceItem;
import unnamed.TextHandler;
import unnamed.UiHelper;

public class ReminderSettingsPhoneActivity extends ReminderSettingsBaseActivity {

    /**
     * Icon repeat count: seeded from the reminder in onCreate, changed by the count picker, and
     * read by both apply methods.
     */
    public int repeatTimes;
    /**
     * Index into v2_repeat_modes_array; the values 0, 1 and 2 drive updateRemindFieldVisibility,
     * and 1 or 2 conflicts with automatic repeat.
     */
    public int remindMode;

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_reminder_settings_phone);
    }

    @Override
    public void applyToReminder(Reminder selectedReminderProcessed) {
        // Reads state directly from the views, so this must run after onCreate has bound and
        // filled them.
        boolean switchNativeReminderBool = ((CompoundButton) findViewById(R.id.switchNativeReminder)).isChecked();
        UserPreferences.getInstance(getApplicationContext());

        // Text that does not parse falls back to 0: an empty field throws NumberFormatException
        // and leaves 0, "15" gives 15, and a value too large for an int also gives 0.
        int editTextRemindFixedInt = 0;
        try {
            editTextRemindFixedInt = Integer.parseInt(((EditText) findViewById(R.id.editTextRemindFixed)).getText().toString());
        } catch (Exception ex) {

        }

        String textViewReminderTextValue = ((TextView) findViewById(R.id.textViewReminderTextValue)).getText().toString();
        String textViewReminderNameValue = ((TextView) findViewById(R.id.textViewReminderNameValue)).getText().toString();

        selectedReminderProcessed.setRemindMode(remindMode);
        selectedReminderProcessed.setRemindFixed(editTextRemindFixedInt);
        selectedReminderProcessed.setIconRepeat(repeatTimes);
        selectedReminderProcessed.setNotificationTitle(textViewReminderNameValue);
        selectedReminderProcessed.setNotificationText(textViewReminderTextValue);
        selectedReminderProcessed.setNotificationTitle(textViewReminderNameValue);
        selectedReminderProcessed.setNotificationText(textViewReminderTextValue);
        selectedReminderProcessed.setDisabled(false);
        selectedReminderProcessed.setDisabled(false);
        // Cleared on every apply, whether or not the reminder is native.
        selectedReminderProcessed.setNativeUpdateTime(0L);
        selectedReminderProcessed.setNativeReminder(switchNativeReminderBool);

        // Turning native on resets the attempt counter, assigns fresh native ids and marks the
        // reminder as not synced and not removed, so it is pushed again; turning it off only
        // zeroes the native id.
        if (switchNativeReminderBool) {
            selectedReminderProcessed.setNativeSyncAttempts(0);
            selectedReminderProcessed.assignNativeReminderIds(getApplicationContext());
            selectedReminderProcessed.setNativeSynced(false);
            selectedReminderProcessed.setNativeRemoved(false);
        } else {
            selectedReminderProcessed.setNativeReminderID(0);
        }
    }

    @Override
    public void applyTestReminder(Reminder reminder) {
        boolean switchNativeReminderBool = ((CompoundButton) findViewById(R.id.switchNativeReminder)).isChecked();
        UserPreferences.getInstance(getApplicationContext());

        int editTextRemindFixedInt = 0;
        try {
            editTextRemindFixedInt = Integer.parseInt(((EditText) findViewById(R.id.editTextRemindFixed)).getText().toString());
        } catch (Exception ex) {

        }

        String textViewReminderTextValue = ((TextView) findViewById(R.id.textViewReminderTextValue)).getText().toString();
        String textViewReminderNameValue = ((TextView) findViewById(R.id.textViewReminderNameValue)).getText().toString();

        reminder.setRemindMode(remindMode);
        reminder.setRemindFixed(editTextRemindFixedInt);
        reminder.setIconRepeat(repeatTimes);
        reminder.setNotificationTitle(textViewReminderNameValue);
        reminder.setNotificationText(textViewReminderTextValue);
        reminder.setNotificationTitle(textViewReminderNameValue);
        reminder.setNotificationText(textViewReminderTextValue);
        reminder.setDisabled(false);
        reminder.setDisabled(false);
        reminder.setTest(true);
        if (switchNativeReminderBool) {
            reminder.setRemindMode(0);
            reminder.setRepeatEnabled(false);
            reminder.setIconRepeat(1);
            reminder.setAutoRepeat(false);
            reminder.setDisplayCustomTextEnabled(false);
            reminder.setPhoneOnly(true);
        }
        // The notification is built only from the title and text strings with the fixed tag
        // "test"; the reminder object prepared above is not passed to this call.
        ReminderSettingsBaseActivity.showReminderNotification(getApplicationContext(), "test", textViewReminderNameValue, textViewReminderTextValue);
    }

    @Override
    public void loadSubclassSettings() {

    }

    @Override
    public boolean validateRepeatDays(Reminder reminder) {
        if (!super.validateRepeatDays(reminder)) {
            return false;
        }

        if (repeatMode == 1 && System.currentTimeMillis() > reminderTime) {
            new AlertDialog.Builder(ReminderSettingsPhoneActivity.this, R.style.MyAlertDialogStyle)
                    .setTitle(getString(R.string.notice_alert_title)).setMessage(R.string.choose_valid_start_date_time)
                    .setPositiveButton(android.R.string.ok,
                            new DialogInterface.OnClickListener() {
                                // The OK button only dismisses the dialog; the false result alone
                                // stops the save.
                                @Override
                                public void onClick(
                                        DialogInterface dialog,
                                        int which) {
                                }
                            }).show();
            return false;
        }
        return true;
    }

    public final void updateRemindFieldVisibility() {
        // Mode 0 hides both rows, mode 1 shows only the "every" row, and mode 2 shows both; any
        // other value leaves visibility unchanged.
        switch (remindMode) {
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

    public final void updateNativeReminderViews() {
        // Re-reads the switch each time, so it can be called from both onCreate and the switch
        // listener.
        boolean switchNativeReminderBool = ((CompoundButton) findViewById(R.id.switchNativeReminder)).isChecked();
        if (switchNativeReminderBool) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeMode));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeIconRepeat));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayTextReminder));
            // The interval is cleared and its views refreshed before the row is hidden. Switching
            // native off later does not restore the earlier value.
            repeatInterval = 0;
            updateRepeatIntervalViews();
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeRemindRepeatEvery));

            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxDisplay));
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxAdvanced));
        } else {
            UserPreferences.getInstance(getApplicationContext());
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeMode));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeIconRepeat));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeDisplayTextReminder));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeRemindRepeatEvery));
            updateRepeatIntervalViews();

            // With native off, the display and advanced boxes appear only outside simple UI mode.
            if (UserPreferences.getInstance(getApplicationContext()).isSimpleUIMode()) {
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxDisplay));
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxAdvanced));
            } else {
                UiHelper.setVisibilityInt(View.VISIBLE, findViewById(R.id.containerBoxDisplay));
                UiHelper.setVisibilityInt(View.VISIBLE, findViewById(R.id.containerBoxAdvanced));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first, because the code below reads the reminder it provides.
        super.onCreate(savedInstanceState);
        UserPreferences.getInstance(getApplicationContext());

        UiHelper.KIND_24.bindExpandableGroup(ReminderSettingsPhoneActivity.this, findViewById(R.id.relativeBasicsShowMore), findViewById(R.id.containerBasics), null);
        UiHelper.KIND_24.bindExpandableGroup(ReminderSettingsPhoneActivity.this, findViewById(R.id.relativeAdvancedShowMore), findViewById(R.id.containerAdvanced), null);

        ((EditText) findViewById(R.id.editTextRemindFixed)).setText(String.valueOf(reminder.getRemindFixed()));
        // Seeded before the count picker is bound, because the picker's CountProvider reads this
        // field.
        repeatTimes = reminder.getIconRepeat();

        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeIconRepeat), this, getString(R.string.times),
                new CountProvider() {
                    @Override
                    public int getCount() {
                        return repeatTimes;
                    }
                },
                new IntAction() {
                    @Override
                    public void run2(int value) {
                        repeatTimes = value;
                    }
                },
                findViewById(R.id.textViewIconRepeatValue), getString(R.string.times));

        remindMode = reminder.getRemindMode();

        String[] repeatModes = getResources().getStringArray(R.array.v2_repeat_modes_array);
        // Only the picker's copy of the labels gets this replacement; the mode-reset path below
        // reads the resource array again, so it shows the array's own first entry.
        repeatModes[0] = getString(R.string.main_screen_app_repeat);

        UiHelper.bindOptionPicker(ReminderSettingsPhoneActivity.this, findViewById(R.id.relativeRemindMode),
                new CountProvider() {
                    @Override
                    public int getCount() {
                        return remindMode;
                    }
                }, repeatModes, 0, findViewById(R.id.textViewRemindModeValue),
                new IntAction() {
                    @Override
                    public void run2(int mode) {
                        // Visibility is updated for the chosen mode before the conflict check
                        // below, which may reset the mode to 0.
                        remindMode = mode;
                        updateRemindFieldVisibility();

                        View _sh = findViewById(R.id.switchRepeatAutomatically);
                        // The automatic-repeat switch may not be in this layout; without it the
                        // conflict check is skipped.
                        if (_sh == null) return;
                        boolean switchRepeatAutomaticallyBool = ((CompoundButton) _sh).isChecked();

                        // Choosing mode 1 or 2 while automatic repeat is on shows a warning and
                        // puts the mode back to 0; for example, choosing mode 2 leaves remindMode
                        // at 0 with the label reset.
                        if (switchRepeatAutomaticallyBool && (remindMode == 1 || remindMode == 2)) {
                            Toast.makeText(getApplicationContext(), R.string.app_incompatible_mode_warning,
                                    Toast.LENGTH_LONG).show();
                            remindMode = 0;
                            ((TextView) findViewById(R.id.textViewRemindModeValue)).setText(getResources().
                                    getStringArray(R.array.v2_repeat_modes_array)[remindMode]);
                        }
                    }
                });

        // Applies the initial mode's visibility once, since the picker callback only runs on a
        // user choice.
        updateRemindFieldVisibility();

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeNativeReminder), findViewById(R.id.switchNativeReminder), reminder.getNativeReminder(),
                new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        updateNativeReminderViews();

                        // The warning appears only when native is switched on in official app mode
                        // 1, and only while its flag is unset.
                        if (isChecked && UserPreferences.getInstance(getApplicationContext()).getOfficialAppMode() == 1) {
                            if (!MiBandServ.getFlag(getApplicationContext(), "be2ef3d9-2d43-4930-9f18-84fe87187ccf")) {
                                UiHelper.showSimpleDialog(ReminderSettingsPhoneActivity.this, getString(R.string.notice_alert_title),
                                        getString(R.string.reminders_native_official_app_warning),
                                        new Runnable() {
                                            @Override
                                            public void run() {
                                                // The flag is set only when the dialog's callback
                                                // runs, so the warning keeps coming back until then.
                                                MiBandServ.setFlagByKey(getApplicationContext(), "be2ef3d9-2d43-4930-9f18-84fe87187ccf", true);
                                            }
                                        });
                            }
                        }
                    }
                }, null);

        // Brings the views in line with the initial switch state.
        updateNativeReminderViews();

        ((TextView) findViewById(R.id.textViewReminderTextValue)).setText(reminder.getText());

        // handleText does nothing, so the edited text reaches the reminder only through the
        // textViewReminderTextValue view that the apply methods read.
        UiHelper.KIND_24.bindTextPicker(findViewById(R.id.relativeDisplayTextReminder), ReminderSettingsPhoneActivity.this,
                getString(R.string.reminder_settings_text),
                new BasePreferenceItem() {
                    @Override
                    public String getValue() {
                        // Supplies the picker's current value from the view, not from the
                        // reminder.
                        String _text = ((TextView) findViewById(R.id.textViewReminderTextValue)).getText().toString();
                        return _text;
                    }
                }, new TextHandler() {
                    @Override
                    public void handleText(String text) {

                    }
                }, findViewById(R.id.textViewReminderTextValue), "", null, false, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the base class; nothing in this subclass handles results.
        super.onActivityResult(requestCode, resultCode, data);

    }

}
