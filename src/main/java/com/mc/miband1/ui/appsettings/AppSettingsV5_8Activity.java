/*
 * Edits the notification rule options of this band family. onCreate copies four numbers from the
 * rule into fields and binds pickers and switches. Each picker change goes through setter into a
 * field and then into refreshSettings, which shows or hides the dependent rows. The numbers live
 * in the fields, while the switches and the custom text live in their views. applyTestSettings
 * writes only the icon repeat and the custom text, and applyToApp adds the reminder and bulk
 * settings on top, so a test sends a subset of what saving stores.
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
import unnamed.AppSettingsIntSource;
import unnamed.AppUtils2;
import unnamed.CheckedChangeHandler;
import unnamed.IntAction;
import unnamed.UiHelper;

/**
 * Notification rule settings of the bands of firmware 5.8, the screen that opens when no other
 * band family matches: icon repeats, reminder, custom text and bulk display.
 */
public class AppSettingsV5_8Activity extends AppSettingsBaseActivity {

    /**
     * How many times the icon repeats.
     */
    public int firstCount;
    /**
     * Reminder mode: 0 none, 1 repeat, 2 repeat with a fixed interval.
     */
    public int secondCount;
    /**
     * Bulk display delay, in seconds.
     */
    public int thirdCount;
    /**
     * Fixed reminder interval, in minutes.
     */
    public int fourthCount;

    @Override
    public void setupExtraViews() {
        setContentView(R.layout.activity_app_settings_v2_new);
        // In simple UI mode the advanced and time boxes are removed from the layout, but onCreate
        // still loads the values and applyToApp still writes them back whether or not their rows
        // show.
        if (UserPreferences.getInstance(getApplicationContext()).isSimpleUIMode()) {
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxAdvanced));
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxTime));
        }
    }

    @Override
    public void setupLayout() {
        int color = ContextCompat.getColor(this, R.color.backgroundStartupScreen);
        AppUtils2.setStatusBarColor(getWindow(), color, true);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setBackgroundColor(color);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes the screen before any field is read when the base class has no rule, since every
        // line below dereferences app.
        if (app == null) {
            finish();
            return;
        }
        // Loaded before the bindings, so applyToApp writes back the rule's own values for any
        // picker the user never touches.
        firstCount = app.getIconRepeat();
        secondCount = app.getRemindMode();
        thirdCount = app.getDisplayLastNotificationBulkModeDelay();
        fourthCount = app.getRemindFixed();

        // Each picker gets an AppSettingsIntSource and a setter with the same index, 0 to 3;
        // giving them different indexes would show one value and store into another.
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeIconRepeat), this, "",
                new AppSettingsIntSource(this, 0), setter(0), findViewById(R.id.textViewIconRepeatValue), "");
        // The reminder mode chosen here decides, through refreshSettings, which reminder rows are
        // shown.
        UiHelper.bindOptionPicker(this, findViewById(R.id.relativeRemindMode), new AppSettingsIntSource(this, 1),
                getResources().getStringArray(R.array.v2_repeat_modes_array), 0, findViewById(R.id.textViewRemindModeValue), setter(1));
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeRemindFixed), this, getString(R.string.minutes),
                new AppSettingsIntSource(this, 2), setter(2), findViewById(R.id.textViewRepeatVibrationForValue), getString(R.string.minutes));
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.containerNotificationBulkDelay), this, getString(R.string.seconds),
                new AppSettingsIntSource(this, 3), setter(3), findViewById(R.id.textViewNotificationBulkDelayValue), getString(R.string.seconds));

        // Both switches get the same CheckedChangeHandler index. The text is set from the rule
        // once here, and later edits stay only in the view until an apply method reads them.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeDisplayText), findViewById(R.id.switchDisplayText),
                app.isDisplayCustomTextEnabled(), new CheckedChangeHandler(this, 5), null);
        ((EditText) findViewById(R.id.editTextDisplayText)).setText(app.getDisplayText());
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeDisplayBulkNotification), findViewById(R.id.switchDisplayBulkNotification),
                app.isDisplayLastNotificationBulkMode(), new CheckedChangeHandler(this, 5), null);
        // Runs once with the loaded values so the dependent rows match the rule before any change.
        refreshSettings();
    }

    /**
     * Stores a picker's value: 0 icon repeats, 1 reminder mode, 2 fixed interval, 3 bulk delay
     * (the order of AppSettingsIntSource).
     */
    public final IntAction setter(final int which) {
        return new IntAction() {
            @Override
            public void run2(int value) {
                // Case 2 stores into fourthCount and the default case into thirdCount, following
                // the picker indexes rather than the field order; any index other than 0, 1 or 2
                // lands in thirdCount.
                switch (which) {
                    case 0:
                        firstCount = value;
                        break;
                    case 1:
                        secondCount = value;
                        break;
                    case 2:
                        fourthCount = value;
                        break;
                    default:
                        thirdCount = value;
                        break;
                }
                // Refreshing after every change keeps the dependent rows in step; for example,
                // choosing reminder mode 2 shows both the repeat row and the fixed interval row.
                refreshSettings();
            }
        };
    }

    /**
     * Shows the rows that the switches and the reminder mode use.
     */
    public final void refreshSettings() {
        boolean customText = ((CompoundButton) findViewById(R.id.switchDisplayText)).isChecked();
        findViewById(R.id.editTextDisplayText).setVisibility(customText ? View.VISIBLE : View.GONE);
        boolean bulk = ((CompoundButton) findViewById(R.id.switchDisplayBulkNotification)).isChecked();
        findViewById(R.id.containerNotificationBulkDelay).setVisibility(bulk ? View.VISIBLE : View.GONE);
        // Mode 0 hides both reminder rows, mode 1 shows only the remind-every row, and mode 2
        // shows that row and the fixed interval row.
        UiHelper.setVisibilityWithLine(secondCount >= 1 ? View.VISIBLE : View.GONE, findViewById(R.id.relativeRemindEvery));
        UiHelper.setVisibilityWithLine(secondCount == 2 ? View.VISIBLE : View.GONE, findViewById(R.id.relativeRemindFixed));
    }

    @Override
    public void applyToApp(NotificationRule applied) {
        // Saving starts from the test fields, then adds the reminder mode, the fixed interval and
        // the bulk settings, which a test does not send.
        applyTestSettings(applied);
        applied.setRemindMode(secondCount);
        applied.setRemindFixed(fourthCount);
        applied.setDisplayLastNotificationBulkMode(((CompoundButton) findViewById(R.id.switchDisplayBulkNotification)).isChecked());
        applied.setDisplayLastNotificationBulkModeDelay(thirdCount);
    }

    @Override
    public void applyTestSettings(NotificationRule applied) {
        applied.setIconRepeat(firstCount);
        applied.setDisplayCustomTextEnabled(((CompoundButton) findViewById(R.id.switchDisplayText)).isChecked());
        applied.setDisplayText(((EditText) findViewById(R.id.editTextDisplayText)).getText().toString());
    }
}
