/*
 * Edits one notification rule's Pace display options, starting from the base activity's app.
 * onCreate binds switches and pickers to the rule's values and keeps the int settings in the pace
 * fields. count exposes those fields to the pickers, and the toggle methods show or hide the
 * dependent rows. applyToApp copies the screen's state into a rule. It calls applyTestSettings
 * first for the title, text and icon parts, then adds the reminder and last-notification parts. In
 * simple UI mode the advanced and time boxes are hidden.
 */
package com.mc.miband1.ui.appsettings;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;

import unnamed.AppSettingsBaseActivity;
import unnamed.AppUtils2;
import unnamed.ClickDispatcher;
import unnamed.CountProvider;
import unnamed.PaceSettingsCheckListener;
import unnamed.PaceValueListener;
import unnamed.UiHelper;

/**
 * Notification rule settings of the Pace watches: custom title and text, bulk or last
 * notification display (one excludes the other), the icon, its repeats and the reminder.
 */
public class AppSettingsPaceActivity extends AppSettingsBaseActivity {

    /**
     * Reminder mode: 0 none, 1 repeat, 2 repeat with a fixed interval.
     */
    public int paceValue;
    /**
     * Fixed reminder interval, in minutes.
     */
    public int paceSecondValue;
    /**
     * How many times the icon repeats.
     */
    public int paceThirdValue;
    /**
     * Bulk display delay, in seconds.
     */
    public int paceFourthValue;

    @Override
    public final void setupExtraViews() {
        // The phone rule layout is reused; its rows are bound in onCreate.
        setContentView(R.layout.activity_app_settings_phone);
        if (UserPreferences.getInstance(getApplicationContext()).isSimpleUIMode()) {
            // In simple UI mode the advanced and time sections are not shown at all.
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxAdvanced));
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxTime));
        }
    }

    @Override
    public final void setupLayout() {
        int color = ContextCompat.getColor(this, R.color.backgroundStartupScreen);
        // The status bar and toolbar share the startup screen background color.
        AppUtils2.setStatusBarColor(getWindow(), color, true);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setBackgroundColor(color);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no app to edit, the screen closes before any view is bound to it.
        if (app == null) {
            finish();
            return;
        }

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeDisplayTitle), findViewById(R.id.switchDisplayTitle),
                app.isDisplayCustomTitleEnabled(), new PaceSettingsCheckListener(this, 0), null);
        ((EditText) findViewById(R.id.editTextDisplayTitle)).setText(app.getDisplayTitle());
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeDisplayText), findViewById(R.id.switchDisplayText),
                app.isDisplayCustomTextEnabled(), new PaceSettingsCheckListener(this, 3), null);
        ((EditText) findViewById(R.id.editTextDisplayText)).setText(app.getDisplayText());
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeDisplayBulkNotification), findViewById(R.id.switchDisplayBulkNotification),
                app.isDisplayLastNotificationBulkMode(), new PaceSettingsCheckListener(this, 1), null);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeDisplayLastNotification), findViewById(R.id.switchDisplayLastNotification),
                app.isDisplayLastNotificationMode(), new PaceSettingsCheckListener(this, 2), null);
        // The dependent rows follow the switch states set just above, because the listeners fire
        // only on later changes.
        onPaceToggle26();
        onPaceToggle45();
        onLastNotificationToggle();
        onBulkNotificationToggle();

        // The pace fields get the rule's values before the pickers are bound, since count hands
        // the pickers these fields.
        paceValue = app.getRemindMode();
        paceSecondValue = app.getRemindFixed();
        paceThirdValue = app.getIconRepeat();
        paceFourthValue = app.getDisplayLastNotificationBulkModeDelay();
        String[] remindModes = getResources().getStringArray(R.array.v2_repeat_modes_array);
        // The reminder mode picker uses the repeat modes array, indexed by paceValue.
        UiHelper.bindOptionPicker(this, findViewById(R.id.relativeRemindMode), count(3), remindModes, 0,
                findViewById(R.id.textViewRemindModeValue), new PaceValueListener(this, 3));
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeRemindFixed), this, getString(R.string.minutes),
                count(2), new PaceValueListener(this, 2), findViewById(R.id.textViewRepeatVibrationForValue), getString(R.string.minutes));
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeIconRepeat), this, "",
                count(1), new PaceValueListener(this, 1), findViewById(R.id.textViewIconRepeatValue), "");
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.containerNotificationBulkDelay), this, getString(R.string.seconds),
                count(0), new PaceValueListener(this, 0), findViewById(R.id.textViewNotificationBulkDelayValue), getString(R.string.seconds));
        // Sets the reminder rows for the loaded mode.
        updatePaceViews();

        findViewById(R.id.relativeIconBitmap).setOnClickListener(new ClickDispatcher(this, 4));
        // iconMode is set before the preview is drawn and is copied back in applyTestSettings.
        iconMode = app.getIconBitmapType();
        updateIconPreview();
    }

    /**
     * The current value of a pace picker: 0 bulk delay, 1 icon repeats, 2 fixed interval,
     * 3 reminder mode.
     */
    public final CountProvider count(final int which) {
        return new CountProvider() {
            @Override
            public int getCount() {
                // The default branch serves 3 and any other value, so an unknown index reads the
                // reminder mode.
                switch (which) {
                    case 0:
                        return paceFourthValue;
                    case 1:
                        return paceThirdValue;
                    case 2:
                        return paceSecondValue;
                    default:
                        return paceValue;
                }
            }
        };
    }

    /**
     * Shows the reminder rows that the reminder mode uses.
     */
    public final void updatePaceViews() {
        // The interval row appears for any repeating mode, and the fixed row only for mode 2. For
        // example, mode 0 hides both, 1 shows only the interval row and 2 shows both.
        UiHelper.setVisibilityWithLine(paceValue >= 1 ? View.VISIBLE : View.GONE, findViewById(R.id.relativeRemindEvery));
        UiHelper.setVisibilityWithLine(paceValue == 2 ? View.VISIBLE : View.GONE, findViewById(R.id.relativeRemindFixed));
    }

    /**
     * The custom title field follows its switch.
     */
    public final void onPaceToggle26() {
        boolean checked = ((CompoundButton) findViewById(R.id.switchDisplayTitle)).isChecked();
        findViewById(R.id.editTextDisplayTitle).setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    /**
     * The custom text field follows its switch.
     */
    public final void onPaceToggle45() {
        boolean checked = ((CompoundButton) findViewById(R.id.switchDisplayText)).isChecked();
        findViewById(R.id.editTextDisplayText).setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    /**
     * The bulk delay row follows the bulk switch.
     */
    public final void onLastNotificationToggle() {
        boolean checked = ((CompoundButton) findViewById(R.id.switchDisplayBulkNotification)).isChecked();
        // The delay field counts only for bulk display, so its row hides with the bulk switch.
        findViewById(R.id.containerNotificationBulkDelay).setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    /**
     * The last notification options follow the last notification switch.
     */
    public final void onBulkNotificationToggle() {
        boolean checked = ((CompoundButton) findViewById(R.id.switchDisplayLastNotification)).isChecked();
        // Both checkboxes are stored by applyToApp even while hidden, keeping their last checked
        // state.
        findViewById(R.id.checkboxLastNotificationGrouped).setVisibility(checked ? View.VISIBLE : View.GONE);
        findViewById(R.id.checkboxLastNotificationAlternative).setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void applyToApp(NotificationRule applied) {
        // The title, text and icon parts come from applyTestSettings, so a test and a save use the
        // same values for them.
        applyTestSettings(applied);
        applied.setRemindMode(paceValue);
        applied.setRemindFixed(paceSecondValue);
        applied.setDisplayLastNotificationBulkMode(((CompoundButton) findViewById(R.id.switchDisplayBulkNotification)).isChecked());
        applied.setDisplayLastNotificationBulkModeDelay(paceFourthValue);
        applied.setDisplayLastNotificationMode(((CompoundButton) findViewById(R.id.switchDisplayLastNotification)).isChecked());
        applied.setDisplayLastNotificationGroupedMode(((CompoundButton) findViewById(R.id.checkboxLastNotificationGrouped)).isChecked());
        applied.setDisplayLastNotificationAlternativeMode(((CompoundButton) findViewById(R.id.checkboxLastNotificationAlternative)).isChecked());
        // Bulk mode wins: with both switches on, the rule is saved with bulk on and last
        // notification mode off.
        if (applied.isDisplayLastNotificationBulkMode()) {
            applied.setDisplayLastNotificationMode(false);
        }
    }

    @Override
    public final void applyTestSettings(NotificationRule applied) {
        // Only title, text and icon settings are copied here; reminder and last-notification
        // options are left untouched for a test.
        applied.setDisplayCustomTitleEnabled(((CompoundButton) findViewById(R.id.switchDisplayTitle)).isChecked());
        applied.setDisplayTitle(((EditText) findViewById(R.id.editTextDisplayTitle)).getText().toString());
        applied.setDisplayCustomTextEnabled(((CompoundButton) findViewById(R.id.switchDisplayText)).isChecked());
        applied.setDisplayText(((EditText) findViewById(R.id.editTextDisplayText)).getText().toString());
        applied.setIconRepeat(paceThirdValue);
        applied.setIconBitmapType(iconMode);
        applied.setIconBitmapPath(iconFileName);
    }
}
