/*
 * Drives a settings screen that edits one notification rule held in the inherited app field.
 * onCreate copies each stored value into a view or into one of the int working fields, applyToApp
 * copies the views and fields back into a given rule, and applyTestSettings builds a similar rule
 * for a preview with fallback text. Visibility helpers such as updateNumberVisibility,
 * updateCallTextVisibility and updateTextOptionsVisibility read switch states and show or hide
 * dependent rows; several call each other, so the order of calls in onCreate matters. Device
 * checks from UserPreferences, and whether the rule is a CallNotification, decide which rows exist
 * at all.
 */
package com.mc.miband1.ui.appsettings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.CallNotification;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.PlainNotification;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;

import unnamed.ActionClickListener5;
import unnamed.ActionRunnable6;
import unnamed.AppSettingsBaseActivity;
import unnamed.AppSettingsClickListener;
import unnamed.AppSettingsSpinnerListener;
import unnamed.AppSettingsSwitchListener;
import unnamed.AppUtils2;
import unnamed.BandUtils;
import unnamed.CheckedChangeHandler;
import unnamed.ColorMath;
import unnamed.DeferredAction3;
import unnamed.DialogCancelListener2;
import unnamed.DisplayTextMode;
import unnamed.FocusChangeListener;
import unnamed.MiFitConflictHelper;
import unnamed.NotificationIcon;
import unnamed.IconSpinnerAdapter;
import unnamed.AppStrings;
import unnamed.SettingsValueListener;
import unnamed.SettingsValueProvider;
import unnamed.StringUtils;
import unnamed.TaskRunnable5;
import unnamed.UiFormatter;
import unnamed.UiHelper;

/**
 * Screen for one rule's icon, reminder, vibration and display-text options. It relies on inherited
 * members: app, customIconName, selectedTab, tabIndex, restoreIndex and weekendClickListener, plus
 * the hooks overridden here. The int fields below are working copies filled in onCreate and
 * written back by the apply methods.
 */
public class AppSettingsV2Activity extends AppSettingsBaseActivity {

    /**
     * Index of the first repeat-mode label. onCreate overwrites that label and passes the same
     * index to bindOptionPicker as the picker's default.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Icon repeat count loaded from getIconRepeat. Both apply methods copy it back, and applyToApp
     * replaces it with 1 whenever keep-screen-on ends up set.
     */
    public int iconRepeatMode;
    /**
     * Reminder mode loaded from getRemindMode. updateRemindVisibility switches on it: 0 hides both
     * reminder rows, 1 shows only the every-row and 2 shows both, while any other value leaves the
     * two rows as they were.
     */
    public int remindMode;
    /**
     * Fixed reminder count from getRemindFixed, shown in the relativeRemindFixed row and written
     * back with setRemindFixed.
     */
    public int remindTimes;
    /**
     * Text length limit from getDisplayNotificationLimitText. A value above 0 turns the limit
     * switch on and shows its value label; 0 or less leaves the switch off and the label hidden.
     */
    public int notificationTextLimit;
    /**
     * Bulk-mode delay, shown with the seconds unit. Only applyToApp writes it back;
     * applyTestSettings leaves it out.
     */
    public int bulkNotificationDelay;
    /**
     * Index of the chosen text effect among the five labels built in onCreate, copied back by both
     * apply methods.
     */
    public int textEffect;

    /**
     * Sets the content view and, in simple UI mode, hides the vibration, advanced and time boxes.
     * Each lookup is null-checked, so a layout without one of these boxes is tolerated.
     */
    @Override
    public final void setupExtraViews() {
        // ledSkipped is always set to true here: this screen shows no LED preview.
        boolean skipLed = true;
        this.ledSkipped = skipLed;
        // Must run before any findViewById call, here or in onCreate, since every lookup searches
        // this layout.
        setContentView(R.layout.activity_app_settings_v2_new);
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        if (userPreferences.isSimpleUIMode()) {
            View vibeTab = findViewById(R.id.containerBoxVibration);
            if (vibeTab != null) {
                vibeTab.setVisibility(View.GONE);
            }

            View tab = findViewById(R.id.containerBoxAdvanced);
            if (tab != null) {
                tab.setVisibility(View.GONE);
            }

            tab = findViewById(R.id.containerBoxTime);
            if (tab != null) {
                tab.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds every control to the stored rule in a repeated pattern: copy the stored value into a
     * view or working field, attach its listener, then call the matching update method so
     * dependent rows start in the right state. The device checks near the end hide rows after they
     * were bound, so they override visibility set earlier.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // One helper value serves every instance-style binding call below.
        final UiHelper uiHelper = UiHelper.KIND_24;

        // The base onCreate runs first. When it leaves app null the screen closes at once, since
        // nearly every later line dereferences app.
        super.onCreate(savedInstanceState);
        if (app == null) {
            finish();
            return;
        }

        final UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        // The three expandable groups are bound the same way. Only the advanced group gets a
        // runnable; the other two pass null.
        uiHelper.bindExpandableGroup(
                this,
                findViewById(R.id.relativeBasicsShowMore),
                findViewById(R.id.containerBasics),
                null);

        uiHelper.bindExpandableGroup(
                this,
                findViewById(R.id.relativeDisplayShowMore),
                findViewById(R.id.containerDisplay),
                null);

        uiHelper.bindExpandableGroup(
                this,
                findViewById(R.id.relativeAdvancedShowMore),
                findViewById(R.id.containerAdvanced),
                new ActionRunnable6(this, 29));

        // The time box is hidden here whatever the UI mode, on top of the simple-mode hiding in
        // setupExtraViews. Its quick-tips row is hidden only when the layout has it.
        UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxTime));
        if (findViewById(R.id.relativeTimeQuickTips) != null) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeTimeQuickTips));
        }

        // The working field is set before the row is bound, so its value provider sees the stored
        // count from the start.
        remindTimes = app.getRemindFixed();

        // Count rows share one shape: the row, a title, a provider and a listener built with a
        // selector number, the label that shows the value, and the unit text.
        uiHelper.bindCountClickDefault(
                findViewById(R.id.relativeRemindFixed),
                this,
                getString(R.string.times),
                new SettingsValueProvider(this, 5),
                new SettingsValueListener(this, 6),
                findViewById(R.id.textViewRepeatVibrationForValue),
                getString(R.string.times));

        // The icon spinner lists the icons available for the current device, and the stored icon
        // is chosen by index lookup.
        Spinner spinnerIcon = (Spinner) findViewById(R.id.spinnerIcon);
        if (spinnerIcon != null) {
            IconSpinnerAdapter iconsAdapter = new IconSpinnerAdapter(
                    this,
                    R.layout.list_row_workout_type,
                    NotificationIcon.getAvailableIcons(userPreferences));
            spinnerIcon.setAdapter(iconsAdapter);
            // Any exception from the index lookup or setSelection is swallowed, which leaves the
            // spinner on its first entry.
            try {
                // The stored icon field that is read depends on isAnyBandFeatureSupportedAlt.
                // applyToApp uses the same test to pick setIconMode3 or setIconMode2Only, so a
                // round trip reads and writes one field.
                if (userPreferences.isAnyBandFeatureSupportedAlt()) {
                    spinnerIcon.setSelection(NotificationIcon.indexOfIcon(
                            UserPreferences.getInstance(getApplicationContext()), app.getIconMode3()));
                } else {
                    spinnerIcon.setSelection(NotificationIcon.indexOfIcon(
                            UserPreferences.getInstance(getApplicationContext()), app.getIconMode2()));
                }
            } catch (Exception ignore) {
            }
            // Posted to the spinner's message queue, so the task runs on the UI thread after
            // onCreate returns rather than inside it.
            spinnerIcon.post(new TaskRunnable5(4, this, spinnerIcon, userPreferences));
        }

        CompoundButton incomingCallIconCheck = (CompoundButton) findViewById(R.id.checkBoxIncomingCallCustomIcon);
        // Only call rules have the incoming-call icon option. For other rules the checkbox is left
        // untouched here and hidden further down.
        if (incomingCallIconCheck != null && app instanceof CallNotification) {
            CallNotification callNotification = (CallNotification) app;
            // The listener is removed before setChecked, so loading the stored value fires no
            // listener; the handler is attached afterwards.
            incomingCallIconCheck.setOnCheckedChangeListener(null);
            incomingCallIconCheck.setChecked(callNotification.isIconCustomIncomingCall());
            incomingCallIconCheck.setOnCheckedChangeListener(new CheckedChangeHandler(callNotification, 3));
        }

        // Working copy of the custom icon name. updateCustomIconView shows it, and both apply
        // methods write it back.
        customIconName = app.getIconCustom();

        CompoundButton customIconCheck = (CompoundButton) findViewById(R.id.switchIconCustom);
        if (customIconCheck != null) {
            // Unlike the incoming-call checkbox, this listener is attached before setChecked. It
            // therefore runs when the stored value differs from the switch's current state.
            customIconCheck.setOnCheckedChangeListener(new AppSettingsSwitchListener(this, 18));

            customIconCheck.setChecked(app.isIconCustomEnabled());
        }

        View relativeIconCustom = findViewById(R.id.relativeIconCustom);
        if (relativeIconCustom != null) {
            // Taps on the custom icon row go through the shared click listener with its own
            // selector.
            relativeIconCustom.setOnClickListener(new AppSettingsClickListener(this, 6));
        }

        updateCustomIconView();

        TextView textIconRepeat = (TextView) findViewById(R.id.textViewRepeatIcon);
        if (textIconRepeat != null) {
            // Devices passing either band check get the repeat label from the alarm tab instead of
            // the layout's text.
            if (userPreferences.isAnyBandFeatureSupportedAlt() || userPreferences.isBipFiveVariantBand()) {
                textIconRepeat.setText(getString(R.string.alarm_tab_repeat));
            }
        }

        // Loaded before binding for the same reason as remindTimes.
        iconRepeatMode = app.getIconRepeat();

        uiHelper.bindCountClickDefault(
                findViewById(R.id.relativeIconRepeat),
                this,
                getString(R.string.times),
                new SettingsValueProvider(this, 8),
                new SettingsValueListener(this, 7),
                findViewById(R.id.textViewIconRepeatValue),
                getString(R.string.times));

        remindMode = app.getRemindMode();

        String[] remindModesArray = getResources().getStringArray(R.array.v2_repeat_modes_array);

        // Only the first mode label is replaced, with the app repeat text; the other labels stay
        // as the resource array gives them.
        remindModesArray[DEFAULT_MODE] = getString(R.string.main_screen_app_repeat);

        UiHelper.bindOptionPicker(
                this,
                findViewById(R.id.relativeRemindMode),
                new SettingsValueProvider(this, 0),
                remindModesArray,
                DEFAULT_MODE,
                findViewById(R.id.textViewRemindModeValue),
                new SettingsValueListener(this, 0));

        // Must follow the assignment of remindMode above, because it switches on that field.
        updateRemindVisibility();

        // Sets the checkbox and passes no listener; applyToApp reads its state directly when
        // saving.
        UiHelper.setCheckedSilently(
                findViewById(R.id.checkBoxRemindOnlyVibrate),
                app.isRemindOnlyVibrate(),
                null);


        // Switch rows with a listener share one shape: the row, the switch, the stored value, a
        // listener and a null final argument. The update call after each one syncs the dependent
        // rows.
        UiHelper.bindCheckBoxWithRunnable(
                findViewById(R.id.relativeVibrationDefault),
                findViewById(R.id.switchVibrationDefault),
                app.getBandVibration().isEnabled(),
                new AppSettingsSwitchListener(this, 0),
                null);

        updateVibrationDefaultVisibility();

        // The button is dereferenced without a null check, so the layout must contain it.
        findViewById(R.id.buttonVibrationDefault).setOnClickListener(new AppSettingsClickListener(this, 0));

        updateVibrationDefaultBar();

        UiHelper.bindCheckBox(
                findViewById(R.id.relativeBeepBefore),
                findViewById(R.id.switchBeepBefore),
                app.isBeepBefore());

        // Beep support only decides whether the beep row shows. Its switch is still bound, and
        // applyToApp still reads it when the row is hidden.
        if (!userPreferences.isBeepSupported()) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeBeepBefore));
        }

        UiHelper.bindCheckBoxWithRunnable(
                findViewById(R.id.relativeAddCustomVibrationAfter),
                findViewById(R.id.switchAddCustomVibration),
                app.isAddCustomVibration(),
                new AppSettingsSwitchListener(this, 1),
                null);

        updateCustomVibrationVisibility();

        UiHelper.bindCheckBoxWithRunnable(
                findViewById(R.id.relativeAddCustomVibrationBefore),
                findViewById(R.id.switchAddCustomVibrationBefore),
                app.isAddCustomVibrationBefore(),
                new AppSettingsSwitchListener(this, 2),
                null);

        updateCustomVibrationBeforeVisibility();

        // The stored pattern index is selected before the listener is attached, and the visibility
        // update then runs against that selection.
        Spinner spinnerVibrationBefore = (Spinner) findViewById(R.id.spinnerVibrationPatternBefore);
        if (spinnerVibrationBefore != null) {
            spinnerVibrationBefore.setSelection(app.getVibratePatternModeBefore());

            UiFormatter.setSpinnerListener(spinnerVibrationBefore,
                    new AppSettingsSpinnerListener(this, 0));
            updateVibrationPatternBeforeVisibility();
        }

        // selectedTab, tabIndex and restoreIndex hold the before-vibration count, length and
        // delay. Both apply methods copy them back, passing the custom-values flag with the length
        // and the delay.
        selectedTab = app.getVibrateNumberBefore();
        uiHelper.bindCountClickDefault(
                findViewById(R.id.relativeVibrationDurationBefore),
                this,
                getString(R.string.times),
                new SettingsValueProvider(this, 1),
                new SettingsValueListener(this, 1),
                findViewById(R.id.textViewVibrationDurationCountBeforeValue),
                getString(R.string.times));

        tabIndex = app.getVibrateLength();
        uiHelper.bindCountClickDefault(
                findViewById(R.id.relativeVibrationLengthBefore),
                this,
                getString(R.string.msec),
                new SettingsValueProvider(this, 2),
                new SettingsValueListener(this, 2),
                findViewById(R.id.textViewVibrationLengthBeforeValue),
                getString(R.string.msec));

        restoreIndex = app.getVibrateDelay();
        uiHelper.bindCountClickDefault(
                findViewById(R.id.relativeVibrationDelayBefore),
                this,
                getString(R.string.msec),
                new SettingsValueProvider(this, 3),
                new SettingsValueListener(this, 3),
                findViewById(R.id.textViewVibrationDelayBeforeValue),
                getString(R.string.msec));

        // The focus listener is built with the field itself and selector 1. Both apply methods
        // read this text inside a try, so a missing field is simply skipped.
        EditText customPatternBefore = (EditText) findViewById(R.id.editTextCustomPatternBefore);
        if (customPatternBefore != null) {
            customPatternBefore.setText(String.valueOf(app.getVibratePatternCustomBefore()));
            customPatternBefore.setOnFocusChangeListener(new FocusChangeListener(customPatternBefore, 1));
        }

        // Call rules show the call number, call name and incoming-icon options and hide the
        // counter and notification-text rows; other rules hide the call-only parts. The custom
        // text container is made visible in both branches.
        if (app instanceof CallNotification) {
            UiHelper.setVisibilityInt(View.VISIBLE, findViewById(R.id.checkBoxIncomingCallCustomIcon));
            findViewById(R.id.containerCustomCallNumber).setVisibility(View.VISIBLE);
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeDisplayCallName));
            findViewById(R.id.containerCustomText).setVisibility(View.VISIBLE);
            findViewById(R.id.relativeDisplayNotificationCounter).setVisibility(View.GONE);
            findViewById(R.id.relativeDisplayNotificationText).setVisibility(View.GONE);
        } else {
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.checkBoxIncomingCallCustomIcon));
            findViewById(R.id.containerCustomCallNumber).setVisibility(View.GONE);
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayCallName));
            findViewById(R.id.containerCustomText).setVisibility(View.VISIBLE);
        }

        // Ties both text labels of the display-number row to its switch.
        UiHelper.bindSwitchToggleBoth(
                findViewById(R.id.textViewDisplayNumber),
                findViewById(R.id.textViewDisplayNumberHint),
                findViewById(R.id.switchDisplayNumber));

        // Order here is stored value, then listener, then updateNumberVisibility, which itself
        // ends by running updateNumberOptions.
        CompoundButton displayNumberSwitch = (CompoundButton) findViewById(R.id.switchDisplayNumber);
        if (displayNumberSwitch != null) {
            displayNumberSwitch.setChecked(app.isDisplayNumberEnabled());
            displayNumberSwitch.setOnCheckedChangeListener(new AppSettingsSwitchListener(this, 3));
            updateNumberVisibility();
        }

        UiHelper.bindCheckBoxWithRunnable(
                findViewById(R.id.relativeDisplayText),
                findViewById(R.id.switchDisplayText),
                app.isDisplayTextEnabled(),
                new AppSettingsSwitchListener(this, 4),
                null);
        // Reads both the display-text switch and the call-text switch, so it runs once here and
        // again after the call-text switch is bound below.
        updateCallTextVisibility();

        // bindCheckBox sets the stored value. The switch is then set again, given a listener, and
        // updateNumberOptions syncs the number field with it.
        UiHelper.bindCheckBox(
                findViewById(R.id.relativeDisplayNotificationCounter),
                findViewById(R.id.switchDisplayNotificationCounter),
                app.isDisplayNotificationCounter());

        CompoundButton displayNotificationCounterSwitch = (CompoundButton) findViewById(R.id.switchDisplayNotificationCounter);
        if (displayNotificationCounterSwitch != null) {
            displayNotificationCounterSwitch.setChecked(app.isDisplayNotificationCounter());
            displayNotificationCounterSwitch.setOnCheckedChangeListener(new AppSettingsSwitchListener(this, 5));
            updateNumberOptions();
        }

        UiHelper.bindCheckBoxWithRunnable(
                findViewById(R.id.relativeDisplayNotificationText),
                findViewById(R.id.switchDisplayNotificationText),
                app.isDisplayNotificationText(),
                new AppSettingsSwitchListener(this, 6),
                null);
        // Shows or hides the notification-text options according to the switch just bound.
        updateTextOptionsVisibility();

        UiHelper.bindCheckBoxWithRunnable(
                findViewById(R.id.relativeDisplayBulkNotification),
                findViewById(R.id.switchDisplayBulkNotification),
                app.isDisplayLastNotificationBulkMode(),
                new AppSettingsSwitchListener(this, 7),
                null);
        // The delay container follows the bulk switch.
        updateBulkDelayVisibility();

        // Loaded before its row is bound, so the provider reports the stored delay.
        bulkNotificationDelay = app.getDisplayLastNotificationBulkModeDelay();
        uiHelper.bindCountClickDefault(
                findViewById(R.id.containerNotificationBulkDelay),
                this,
                getString(R.string.app_settings_display_bulk_notification_title),
                new SettingsValueProvider(this, 4),
                new SettingsValueListener(this, 4),
                findViewById(R.id.textViewNotificationBulkDelayValue),
                getString(R.string.seconds));

        UiHelper.bindCheckBox(
                findViewById(R.id.relativeDisplayContentPrivacy),
                findViewById(R.id.switchDisplayContentPrivacy),
                app.isDisplayNotificationPrivacy());

        // The privacy help button shares AppSettingsClickListener with a selector of its own.
        findViewById(R.id.buttonDisplayPrivacyHelp).setOnClickListener(new AppSettingsClickListener(this, 1));

        // Loaded before the picker is bound, so its provider reports the stored index.
        textEffect = app.getTextEffect();
        // Five labels, so valid indexes run from 0 to 4; index 0 is the picker's default.
        String[] textEffectOptions = new String[]{
                getString(R.string.bmi_zone2_title),
                getString(R.string.text_effect_one_char),
                getString(R.string.text_effect_one_word),
                getString(R.string.text_effect_one_row),
                getString(R.string.text_effect_one_row_collapsed),
        };
        UiHelper.bindOptionPicker(
                this,
                findViewById(R.id.relativeDisplayTextEffect),
                new SettingsValueProvider(this, 6),
                textEffectOptions,
                0,
                findViewById(R.id.textViewDisplayTextEffectValue),
                new SettingsValueListener(this, 5));

        UiHelper.bindCheckBoxWithRunnable(
                findViewById(R.id.relativeDisplayPicture),
                findViewById(R.id.switchDisplayPicture),
                app.isNotifPicture(),
                new AppSettingsSwitchListener(this, 8),
                null);

        findViewById(R.id.buttonDisplayPictureHelp).setOnClickListener(new AppSettingsClickListener(this, 2));

        UiHelper.bindCheckBoxWithRunnable(
                findViewById(R.id.relativeDisplayLastNotification),
                findViewById(R.id.switchDisplayLastNotification),
                app.isDisplayLastNotificationMode(),
                new AppSettingsSwitchListener(this, 9),
                null);
        // Syncs the grouped and alternative checkboxes with the last-notification switch; their
        // stored values are set just after.
        updateLastNotificationOptions();

        ((CheckBox) findViewById(R.id.checkboxLastNotificationGrouped)).setChecked(app.isDisplayLastNotificationGroupedMode());

        ((CheckBox) findViewById(R.id.checkboxLastNotificationAlternative)).setChecked(app.isDisplayLastNotificationAlternativeMode());

        UiHelper.bindCheckBoxWithRunnable(
                findViewById(R.id.relativeDisplayNotificationContactName),
                findViewById(R.id.switchDisplayNotificationContactName),
                app.isDisplayTextContactName(),
                new AppSettingsSwitchListener(this, 10),
                null);
        // The contact-only container follows the contact-name switch.
        updateContactNameContainer();

        CompoundButton contactNameAlone = (CompoundButton) findViewById(R.id.checkBoxDisplayNotificationContactNameOnly);
        if (contactNameAlone != null) {
            contactNameAlone.setChecked(app.isDisplayTextContactNameOnly());
            contactNameAlone.setOnCheckedChangeListener(new AppSettingsSwitchListener(this, 11));
        }
        // Needs both the contact-name switch and the contact-only checkbox, so it runs only after
        // both have been set.
        updateEntireTextForContactName();

        UiHelper.bindCheckBox(
                findViewById(R.id.relativeDisplayShowAppName),
                findViewById(R.id.switchDisplayShowAppName),
                app.isDisplayTitleShowAppName());

        UiHelper.bindCheckBox(
                findViewById(R.id.relativeDisplayNotificationSmartText),
                findViewById(R.id.switchDisplayNotificationSmartText),
                app.isDisplayTextSmartWords());

        UiHelper.bindCheckBoxWithRunnable(
                findViewById(R.id.relativeDisplayNotificationHideTitle),
                findViewById(R.id.switchDisplayNotificationHideTitle),
                app.isHideNotificationTitle(),
                new AppSettingsSwitchListener(this, 12),
                null);

        UiHelper.bindCheckBoxWithRunnable(
                findViewById(R.id.relativeDisplayNotificationOnlyTitle),
                findViewById(R.id.switchDisplayNotificationOnlyTitle),
                app.isOnlyNotificationTitle(),
                new AppSettingsSwitchListener(this, 13),
                null);
        // Reads both title switches, so it runs only after each has been bound.
        updateNotificationTitleVisibility();

        UiHelper.bindCheckBox(
                findViewById(R.id.relativeDisplayNotificationHideSummaryText),
                findViewById(R.id.switchDisplayNotificationHideSummaryText),
                app.isHideNotificationSummaryText());

        UiHelper.bindCheckBox(
                findViewById(R.id.relativeDisplayInvertNotificationTitleText),
                findViewById(R.id.switchDisplayNotificationInvertTitleText),
                app.isDisplayInvertNotificationTitleText());

        ((CheckBox) findViewById(R.id.checkBoxPreventWordTruncate)).setChecked(app.isPreventWordTruncated());

        UiHelper.bindCheckBox(
                findViewById(R.id.relativeNotificationReverseStringsOrder),
                findViewById(R.id.switchNotificationReverseStringsOrder),
                app.isReverseStringsOrder2());

        // Five length labels offered by the limit picker below.
        String[] notificationsTextLengthOptions = new String[]{
                getString(R.string.display_text_length_36),
                getString(R.string.display_text_length_56),
                getString(R.string.display_text_length_76),
                getString(R.string.display_text_length_96),
                getString(R.string.display_text_length_full),
        };

        // The switch reflects whether a positive limit is stored, and the value label shows only
        // in that case. applyToApp writes notificationTextLimit back as the field holds it, not
        // from the switch.
        notificationTextLimit = app.getDisplayNotificationLimitText();
        CompoundButton switchDisplayNotificationLimitTextLength = (CompoundButton) findViewById(R.id.switchDisplayNotificationLimitTextLength);
        switchDisplayNotificationLimitTextLength.setChecked(notificationTextLimit > 0);
        switchDisplayNotificationLimitTextLength.setOnCheckedChangeListener(new AppSettingsSwitchListener(this, 14));
        findViewById(R.id.textViewNotificationNotificationLimitTextValue).setVisibility(notificationTextLimit > 0? View.VISIBLE: View.GONE);
        // This picker's result goes to a DeferredAction3 built with the limit switch, not to a
        // SettingsValueListener.
        UiHelper.bindOptionPicker(
                this,
                findViewById(R.id.relativeDisplayNotificationLimitTextLength),
                new SettingsValueProvider(this, 7),
                notificationsTextLengthOptions,
                0,
                findViewById(R.id.textViewNotificationNotificationLimitTextValue),
                new DeferredAction3(1, this, switchDisplayNotificationLimitTextLength));

        UiHelper.bindCheckBoxWithRunnable(
                findViewById(R.id.relativeDisplayNotificationEntireText),
                findViewById(R.id.switchDisplayNotificationEntireText),
                app.isDisplayEntireText(),
                new AppSettingsSwitchListener(this, 15),
                null);
        // Shows the mode spinner and word-truncate checkbox only while the full-text switch is on.
        updateEntireTextOptions();

        // The third full-text hint starts hidden. updateEntireTextOptions also only ever hides it,
        // so nothing on this screen shows it.
        findViewById(R.id.textViewDisplayNotificationFullTextHint3).setVisibility(View.GONE);

        Spinner spinnerEntireTextMode = (Spinner) findViewById(R.id.spinnerDisplayNotificationEntireTextMode);
        // The item listener is attached before the adapter is set.
        spinnerEntireTextMode.setOnItemSelectedListener(new AppSettingsSpinnerListener(this, 1));
        spinnerEntireTextMode.setAdapter(new ArrayAdapter<>(
                this,
                R.layout.simple_list_item_1,
                DisplayTextMode.getAll()));
        // Finds the position whose modeId equals the stored mode. For example, with modeIds 0, 2
        // and 5 and a stored mode of 5, the loop stops at i = 2. With no match, pos stays 0.
        int textMode = app.getDisplayEntireTextMode();
        int pos = 0;
        ArrayList<DisplayTextMode> modes = DisplayTextMode.getAll();
        for (int i = 0; i < modes.size(); i++) {
            if (modes.get(i).modeId == textMode) {
                pos = i;
                break;
            }
        }
        // Guards the empty case: with no modes the count is 0, so 0 < 0 fails and no selection is
        // made. Passing false sets the selection without animation.
        if (pos < spinnerEntireTextMode.getAdapter().getCount())
            spinnerEntireTextMode.setSelection(pos, false);

        EditText editTextNumber = (EditText) findViewById(R.id.editTextDisplayNumber);
        if (editTextNumber != null) {
            editTextNumber.setText(String.valueOf(app.getDisplayNumber()));
        }

        EditText editTextDisplayText = (EditText) findViewById(R.id.editTextDisplayText);
        if (editTextDisplayText != null) {
            // The length filter is set after setText, so it limits later edits while the loaded
            // text keeps its full length. The limit is 1000 characters when
            // isAnyBandFeatureOrPaSupported holds; otherwise it is 18, or 120 when
            // isBipFiveVariantBand holds.
            editTextDisplayText.setText(String.valueOf(app.getDisplayText()));
            if (userPreferences.isAnyBandFeatureOrPaSupported()) {
                editTextDisplayText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
            } else if (!userPreferences.isBipFiveVariantBand()) {
                editTextDisplayText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            } else {
                editTextDisplayText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(120)});
            }
        }

        EditText editTextDisplayTextDuration = (EditText) findViewById(R.id.editTextDisplayTextDuration);
        if (editTextDisplayTextDuration != null) {
            // The duration field shows the stored minimum as text; the apply methods parse it
            // back, falling back to 1.
            editTextDisplayTextDuration.setText(String.valueOf(app.getDisplayTextIconDurationMin()));
        }

        Spinner spinnerDisplayTextIconType = (Spinner) findViewById(R.id.spinnerDisplayTextIconType);
        // The stored icon type is selected without animation before the listener is attached, and
        // updateIconDurationVisibility then reads that position.
        spinnerDisplayTextIconType.setSelection(app.getDisplayTextIconType(), false);

        UiFormatter.setSpinnerListener(spinnerDisplayTextIconType, new AppSettingsSpinnerListener(this, 2));
        updateIconDurationVisibility();

        UiHelper.bindCheckBox(
                findViewById(R.id.relativeDisplayCallNumber),
                findViewById(R.id.switchDisplayCallNumber),
                app.isDisplayCallNumberEnabled());
        // Same pattern as the display-number switch. updateNumberVisibility runs again because the
        // call-number switch decides whether containerCustomNumber shows.
        CompoundButton displayCallNumberSwitch = (CompoundButton) findViewById(R.id.switchDisplayCallNumber);
        if (displayCallNumberSwitch != null) {
            displayCallNumberSwitch.setChecked(app.isDisplayCallNumberEnabled());
            displayCallNumberSwitch.setOnCheckedChangeListener(new AppSettingsSwitchListener(this, 16));
            updateNumberVisibility();
        }

        UiHelper.bindCheckBoxWithRunnable(
                findViewById(R.id.relativeDisplayCallName),
                findViewById(R.id.switchDisplayCallText),
                app.isDisplayCallTextEnabled(),
                new AppSettingsSwitchListener(this, 17),
                null);
        updateCallTextVisibility();

        EditText editTextIgnoreWords = (EditText) findViewById(R.id.editTextDisplayTextIgnoreWords);
        if (editTextIgnoreWords != null) {
            // The field is filled from getDisplayTextIgnoreWordsFiltered(true); applyToApp stores
            // the edited text exactly as typed.
            editTextIgnoreWords.setText(app.getDisplayTextIgnoreWordsFiltered(true));
        }

        CompoundButton ignoreWordsLine = (CompoundButton) findViewById(R.id.checkBoxDisplayTextIgnoreWordsLine);
        if (ignoreWordsLine != null) {
            ignoreWordsLine.setChecked(app.isDisplayTextIgnoreWordsLine());
        }

        // The transliteration hint and the two firmware buttons share AppSettingsClickListener
        // with different selectors. updateFirmwareWarning runs between them because it depends on
        // the text switches bound above.
        findViewById(R.id.textViewTransliterationTextHint).setOnClickListener(new AppSettingsClickListener(this, 3));
        findViewById(R.id.buttonFirmwareUpdateTutorial).setOnClickListener(new AppSettingsClickListener(this, 4));
        updateFirmwareWarning();
        findViewById(R.id.buttonFirmwareNotice).setOnClickListener(new AppSettingsClickListener(this, 5));

        UiHelper.bindCheckBox(
                findViewById(R.id.relativeNotificationCompactText),
                findViewById(R.id.switchNotificationCompactText),
                app.isDisplayTextCompact());

        UiHelper.bindCheckBox(
                findViewById(R.id.relativeNotificationUppercaseText),
                findViewById(R.id.switchNotificationUppercaseText),
                app.isDisplayUppercaseText());

        // Band checks decide which text rows exist. For isBipFiveVariantBand or
        // isAnyBandFeatureSupportedAlt, the full-text, only-title and icon-type rows and the
        // firmware notice are hidden and the hint text changes. For other devices the compact-text
        // and limit rows are hidden instead.
        if (userPreferences.isBipFiveVariantBand() || userPreferences.isAnyBandFeatureSupportedAlt()) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayNotificationEntireText));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayNotificationOnlyTitle));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayTextIconType));
            findViewById(R.id.buttonFirmwareNotice).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.textViewDisplayNotificationTextHint)).setText(getString(R.string.app_settings_display_notification_text_hintv3));
            // Within that first branch, the hide-title row also goes when the device does not
            // support hiding titles.
            if (!userPreferences.isHideTitleSupported()) {
                findViewById(R.id.relativeDisplayNotificationHideTitle).setVisibility(View.GONE);
            }
        } else {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeNotificationCompactText));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayNotificationLimitTextLength));
        }

        // The limit row is hidden once more for isAnyBandFeatureSupportedAlt. As a result, only
        // isBipFiveVariantBand devices that fail this check keep it.
        if (userPreferences.isAnyBandFeatureSupportedAlt()) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayNotificationLimitTextLength));
        }

        if (userPreferences.isDisplayKeepOnCapable() && ColorMath.compareVersion(userPreferences, "1.1.0.0") >= 0) {
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeDisplayKeepOn));
        } else {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayKeepOn));
        }

        UiHelper.bindCheckBox(
                findViewById(R.id.relativeDisplayKeepOn),
                findViewById(R.id.switchDisplayKeepDisplayOn),
                app.isKeepBandScreenOn());

        // Call rules have no filters box.
        if (app instanceof CallNotification)
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxFilters));

        if (!userPreferences.isTextEffectSupported()) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayTextEffect));
        }

        // The contact-name row is hidden when either check holds. Its switch stays bound, so in
        // that case applyToApp writes back the loaded value.
        if (userPreferences.isAnyBandFeatureOrPaSupported() || userPreferences.isHideTitleSupported()) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayNotificationContactName));
        }
    }

    /**
     * Adds items only when a rule is loaded. Call rules get ids 201 and 202 and nothing else.
     * Other rules get 101 to 103, plus 100 for messenger packages, unless the package equals
     * EXCLUDED_MENU_PACKAGE or the rule is a PlainNotification.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (app != null) {
            if (app instanceof CallNotification) {
                menu.add(0, 201, 0, getString(R.string.main_add_custom_contact));
                menu.add(0, 202, 0, getString(R.string.app_disable_custom_contact));
                return true;
            }
            if (!AppStrings.EXCLUDED_MENU_PACKAGE.equals(app.getPackageNameSafe())) {
                if (!(app instanceof PlainNotification)) {
                    if (NotificationRule.isMessengerPackage(app.getPackageNameSafe())) {
                        menu.add(0, 100, 0, getString(R.string.app_tips_mute_groups));
                    }
                    menu.add(0, 101, 0, getString(R.string.main_add_custom_contact));
                    menu.add(0, 102, 0, getString(R.string.app_add_custom_weekend));
                    menu.add(0, 103, 0, getString(R.string.app_system_info));
                }
            }
        }
        return true;
    }

    /**
     * The ids match those added in onCreateOptionsMenu; any other id goes to the base class.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 100:
                setupFormLayout();
                return true;
            case 101:
                addCustomContact();
                return true;
            case 102:
                // Passes a null view to the inherited weekend listener.
                weekendClickListener.onClick(null);
                return true;
            case 103:
                // Shows the package name, then opens that package's system details page. A failure
                // to start the page is printed, and the item still counts as handled.
                Toast.makeText(this, app.getPackageNameSafe(), Toast.LENGTH_LONG).show();
                // Open the system settings page of the app
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("package:" + app.getPackageNameSafe()));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            case 201:
                // setResult comes before finish so the code and intent reach the starting activity
                // if it asked for a result. The two call-rule items differ only in the code
                // string.
                setResult(10085, AppUtils2.createIntent("10085"));
                finish();
                return true;
            case 202:
                setResult(10060, AppUtils2.createIntent("10060"));
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows the number field and counter row only while the display-number switch is on; the
     * call-number row is hidden in both branches. containerCustomNumber hides when the call-number
     * switch exists and is on. The final updateNumberOptions call may hide the field again: with
     * number and counter both on, the field shown here is hidden there.
     */
    public final void updateNumberVisibility() {
        CompoundButton enabledSwitch = (CompoundButton) findViewById(R.id.switchDisplayNumber);
        CompoundButton callSwitch = (CompoundButton) findViewById(R.id.switchDisplayCallNumber);
        if (enabledSwitch.isChecked()) {
            findViewById(R.id.editTextDisplayNumber).setVisibility(View.VISIBLE);
            findViewById(R.id.textViewDisplayNumberHint2).setVisibility(View.GONE);
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeDisplayNotificationCounter));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayCallNumber));
        } else {
            findViewById(R.id.editTextDisplayNumber).setVisibility(View.GONE);
            findViewById(R.id.textViewDisplayNumberHint2).setVisibility(View.GONE);
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayNotificationCounter));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayCallNumber));
        }

        if (callSwitch != null && callSwitch.isChecked()) {
            findViewById(R.id.containerCustomNumber).setVisibility(View.GONE);
        } else {
            findViewById(R.id.containerCustomNumber).setVisibility(View.VISIBLE);
        }

        // Applied after the branches, so call rules never show these rows whatever the switches
        // say.
        if (app instanceof CallNotification) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayNotificationCounter));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeNotificationSmartChangeText));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeClearable));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeIgnoreSameNotification));
        }

        updateNumberOptions();
    }

    /**
     * Icon type position 1 hides the duration label and field; any other position shows them.
     */
    public final void updateIconDurationVisibility() {
        Spinner spinnerDisplayTextIconType = (Spinner) findViewById(R.id.spinnerDisplayTextIconType);
        if (spinnerDisplayTextIconType.getSelectedItemPosition() == 1) {
            findViewById(R.id.textViewDisplayTextIconDuration).setVisibility(View.GONE);
            findViewById(R.id.editTextDisplayTextDuration).setVisibility(View.GONE);
        } else {
            findViewById(R.id.textViewDisplayTextIconDuration).setVisibility(View.VISIBLE);
            findViewById(R.id.editTextDisplayTextDuration).setVisibility(View.VISIBLE);
        }
    }

    /**
     * With the display-text switch on, the call-name row and its divider are hidden and the text
     * field is shown. With it off, the field is hidden and, for call rules only, the row returns.
     * The divider is the sibling found by StringUtils.findSiblingView with offset 1, and it
     * changes only when tagged line or lineSection.
     */
    public final void updateCallTextVisibility() {
        CompoundButton enabledSwitch = (CompoundButton) findViewById(R.id.switchDisplayText);
        CompoundButton customCallNameSwitch = (CompoundButton) findViewById(R.id.switchDisplayCallText);
        if (enabledSwitch.isChecked()) {
            View callNameView = findViewById(R.id.relativeDisplayCallName);
            if (callNameView != null) {
                callNameView.setVisibility(View.GONE);
                ViewParent lineParent = callNameView.getParent();
                if (lineParent instanceof ViewGroup) {
                    View line = StringUtils.findSiblingView(1, callNameView, (ViewGroup) lineParent);
                    if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag())))
                        line.setVisibility(View.GONE);
                }
            }
            findViewById(R.id.editTextDisplayText).setVisibility(View.VISIBLE);
        } else {
            if (app instanceof CallNotification) {
                View callNameView = findViewById(R.id.relativeDisplayCallName);
                if (callNameView != null) {
                    callNameView.setVisibility(View.VISIBLE);
                    ViewParent lineParent = callNameView.getParent();
                    if (lineParent instanceof ViewGroup) {
                        View line = StringUtils.findSiblingView(1, callNameView, (ViewGroup) lineParent);
                        if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag())))
                            line.setVisibility(View.VISIBLE);
                    }
                }
            }
            findViewById(R.id.editTextDisplayText).setVisibility(View.GONE);
        }

        // containerCustomText hides while the call-text switch exists and is on.
        if (customCallNameSwitch != null && customCallNameSwitch.isChecked()) {
            findViewById(R.id.containerCustomText).setVisibility(View.GONE);
        } else {
            findViewById(R.id.containerCustomText).setVisibility(View.VISIBLE);
        }

        // Call rules never show the notification-text row, whatever the branch above did.
        if (app instanceof CallNotification) {
            findViewById(R.id.relativeDisplayNotificationText).setVisibility(View.GONE);
        }
        // The notification-text options are recomputed after every change here.
        updateTextOptionsVisibility();
    }

    /**
     * The toolbar and the status bar get the same background color.
     */
    @Override
    public final void setupLayout() {
        int color = ContextCompat.getColor(this, R.color.backgroundStartupScreen);
        // Status bar and toolbar share the same color
        AppUtils2.setStatusBarColor(getWindow(), color, true);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setBackgroundColor(color);
        }
    }

    /**
     * Keeps the two title rows from both being offered. With hide-title on, the only-title row
     * hides; with only-title on, the hide-title row hides; with neither on, both show. If both
     * switches are on, hide-title wins.
     */
    public final void updateNotificationTitleVisibility() {
        CompoundButton hideTitle = (CompoundButton) findViewById(R.id.switchDisplayNotificationHideTitle);
        CompoundButton onlyTitle = (CompoundButton) findViewById(R.id.switchDisplayNotificationOnlyTitle);
        if (hideTitle.isChecked()) {
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeDisplayNotificationHideTitle));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayNotificationOnlyTitle));
        } else {
            if (onlyTitle.isChecked()) {
                UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayNotificationHideTitle));
                UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeDisplayNotificationOnlyTitle));
            } else {
                UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeDisplayNotificationHideTitle));
                UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeDisplayNotificationOnlyTitle));
            }
        }
    }

    /**
     * Does nothing unless the fixed-reminder row exists. The only-vibrate checkbox is hidden first
     * and shown again only in modes 1 and 2, on devices where vibration is supported.
     */
    public final void updateRemindVisibility() {
        if (findViewById(R.id.relativeRemindFixed) != null) {
            final UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            findViewById(R.id.checkBoxRemindOnlyVibrate).setVisibility(View.GONE);
            switch (remindMode) {
                case 0:
                    UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeRemindEvery));
                    UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeRemindFixed));
                    break;
                case 1:
                    UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeRemindEvery));
                    UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeRemindFixed));
                    if (!userPreferences.isVibrationUnsupported()) {
                        findViewById(R.id.checkBoxRemindOnlyVibrate).setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeRemindEvery));
                    UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeRemindFixed));
                    if (!userPreferences.isVibrationUnsupported()) {
                        findViewById(R.id.checkBoxRemindOnlyVibrate).setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

    /**
     * With notification text on, its options and the custom-icon row show and the plain
     * display-text row hides. The picture row additionally needs API 24 or later and
     * BandUtils.isLimitedByFeatures. With notification text off, the reverse applies and the
     * picture row hides.
     */
    public final void updateTextOptionsVisibility() {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        CompoundButton enabledSwitch = (CompoundButton) findViewById(R.id.switchDisplayNotificationText);
        if (enabledSwitch != null && enabledSwitch.isChecked()) {
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.containerNotificationTextOptions));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayText));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeIconCustom));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && BandUtils.isLimitedByFeatures(userPreferences)) {
                UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeDisplayPicture));
            } else {
                UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayPicture));
            }
        } else {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.containerNotificationTextOptions));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeDisplayText));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeIconCustom));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayPicture));

        }

        // Hides the transliteration hint when the preference says so; nothing here shows it again.
        if (userPreferences != null && userPreferences.isTransliterationHintHidden()) {
            findViewById(R.id.textViewTransliterationTextHint).setVisibility(View.GONE);
        }
    }

    /**
     * Needs both views; if either is missing, the container keeps its current state.
     */
    public final void updateBulkDelayVisibility() {
        CompoundButton enabledCheck = (CompoundButton) findViewById(R.id.switchDisplayBulkNotification);
        View containerNotificationBulkDelay = findViewById(R.id.containerNotificationBulkDelay);
        if (containerNotificationBulkDelay != null && enabledCheck != null) {
            if (enabledCheck.isChecked()) {
                containerNotificationBulkDelay.setVisibility(View.VISIBLE);
            } else {
                containerNotificationBulkDelay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The grouped and alternative checkboxes follow the last-notification switch; nothing happens
     * if that switch is absent.
     */
    public final void updateLastNotificationOptions() {
        CompoundButton enabledCheck = (CompoundButton) findViewById(R.id.switchDisplayLastNotification);
        if (enabledCheck != null) {
            findViewById(R.id.checkboxLastNotificationGrouped).setVisibility(enabledCheck.isChecked() ? View.VISIBLE : View.GONE);
            findViewById(R.id.checkboxLastNotificationAlternative).setVisibility(enabledCheck.isChecked() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The contact-only container follows the contact-name switch.
     */
    public final void updateContactNameContainer() {
        CompoundButton enabledCheck = (CompoundButton) findViewById(R.id.switchDisplayNotificationContactName);
        if (enabledCheck.isChecked()) {
            findViewById(R.id.containerContactNameOnly).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.containerContactNameOnly).setVisibility(View.GONE);
        }
    }

    /**
     * The full-text row and its tagged divider hide only when the contact-name switch and the
     * contact-only checkbox are both on. applyToApp requires the same pair before storing
     * contact-only as true.
     */
    public final void updateEntireTextForContactName() {
        CompoundButton contactName = (CompoundButton) findViewById(R.id.switchDisplayNotificationContactName);
        CompoundButton contactNameOnly = (CompoundButton) findViewById(R.id.checkBoxDisplayNotificationContactNameOnly);

        if (contactNameOnly != null && contactName.isChecked() && contactNameOnly.isChecked()) {
            View relativeDisplayNotificationEntireText = findViewById(R.id.relativeDisplayNotificationEntireText);
            if (relativeDisplayNotificationEntireText != null) {
                relativeDisplayNotificationEntireText.setVisibility(View.GONE);

                ViewParent lineParent = relativeDisplayNotificationEntireText.getParent();
                if (lineParent instanceof ViewGroup) {
                    View line = StringUtils.findSiblingView(1, relativeDisplayNotificationEntireText, (ViewGroup) lineParent);
                    if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag())))
                        line.setVisibility(View.GONE);
                }
            }
        } else {
            View relativeDisplayNotificationEntireText = findViewById(R.id.relativeDisplayNotificationEntireText);
            if (relativeDisplayNotificationEntireText != null) {
                relativeDisplayNotificationEntireText.setVisibility(View.VISIBLE);

                ViewParent lineParent = relativeDisplayNotificationEntireText.getParent();
                if (lineParent instanceof ViewGroup) {
                    View line = StringUtils.findSiblingView(1, relativeDisplayNotificationEntireText, (ViewGroup) lineParent);
                    if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag())))
                        line.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The full-text mode spinner and word-truncate checkbox follow the full-text switch; hint 3 is
     * only ever hidden.
     */
    public final void updateEntireTextOptions() {
        CompoundButton enabledSwitch = (CompoundButton) findViewById(R.id.switchDisplayNotificationEntireText);
        if (enabledSwitch.isChecked()) {
            findViewById(R.id.spinnerDisplayNotificationEntireTextMode).setVisibility(View.VISIBLE);
            findViewById(R.id.checkBoxPreventWordTruncate).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.spinnerDisplayNotificationEntireTextMode).setVisibility(View.GONE);
            findViewById(R.id.checkBoxPreventWordTruncate).setVisibility(View.GONE);
            findViewById(R.id.textViewDisplayNotificationFullTextHint3).setVisibility(View.GONE);
        }
    }

    /**
     * Icon code 999 hides the icon repeat row and, on the devices checked, the notification-text,
     * call-name and default-vibration rows. Other codes show the repeat row again and, on the same
     * devices, the notification-text row (not for call rules) and the default-vibration row.
     */
    public final void updateVisibilityByIconType() {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        if (getSelectedIconType() == 999) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeIconRepeat));
            if (userPreferences.isAnyBandFeatureSupportedAlt()) {
                findViewById(R.id.relativeDisplayNotificationText).setVisibility(View.GONE);
                UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeDisplayCallName));
            }
            if (userPreferences.isAnyBandFeatureOrPaSupported()) {
                UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeVibrationDefault));
            }
        } else {
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeIconRepeat));
            if (userPreferences.isAnyBandFeatureSupportedAlt() && !(app instanceof CallNotification)) {
                findViewById(R.id.relativeDisplayNotificationText).setVisibility(View.VISIBLE);
            }
            if (userPreferences.isAnyBandFeatureOrPaSupported()) {
                UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeVibrationDefault));
            }
        }

        // This later check has the final say on the default-vibration row. For example, a row just
        // shown for a device passing isAnyBandFeatureOrPaSupported is hidden again if
        // isBandWithExtendedFeatures also holds. Call rules on beep-capable devices lose the row
        // too.
        if (!userPreferences.isAnyBandFeatureOrPaSupported() || userPreferences.isBandWithExtendedFeatures()) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeVibrationDefault));
        } else if (userPreferences.isBeepSupported()) {
            if (app instanceof CallNotification) {
                UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeVibrationDefault));
            }
        }

        // Devices without vibration lose the whole vibration box.
        if (userPreferences.isVibrationUnsupported()) {
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxVibration));
        }
    }

    /**
     * The warning starts hidden on each call. It shows only when the warning is not skipped, the
     * device is neither isBipFiveVariantBand nor isAnyBandFeatureSupportedAlt,
     * MiFitConflictHelper.isFirmwareOutdated reports true, and at least one of the call-text or
     * display-text switches is on.
     */
    public final void updateFirmwareWarning() {
        findViewById(R.id.containerFirmwareWarning).setVisibility(View.GONE);
        CompoundButton switchDisplayCallName = (CompoundButton) findViewById(R.id.switchDisplayCallText);
        CompoundButton switchDisplayNotificationText = (CompoundButton) findViewById(R.id.switchDisplayText);
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        if (!userPreferences.isFirmwareWarningSkipped() && !userPreferences.isBipFiveVariantBand() && !userPreferences.isAnyBandFeatureSupportedAlt() && MiFitConflictHelper.isFirmwareOutdated(this) &&
                ((switchDisplayCallName != null && switchDisplayCallName.isChecked()) ||
                        (switchDisplayNotificationText != null && switchDisplayNotificationText.isChecked()))) {
            findViewById(R.id.containerFirmwareWarning).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the iconCode of the selected spinner item. It returns 0 when the spinner is absent,
     * nothing is selected, or the cast fails, since that exception is swallowed.
     */
    public final int getSelectedIconType() {
        Spinner spinnerIcon = (Spinner) findViewById(R.id.spinnerIcon);
        if (spinnerIcon != null) {
            try {
                NotificationIcon notificationIcon = (NotificationIcon) spinnerIcon.getSelectedItem();
                if (notificationIcon != null) {
                    return notificationIcon.iconCode;
                }
            } catch (Exception ignore) {
            }
        }

        return 0;
    }

    /**
     * Copies every control and working field into rulez. Most views are dereferenced without
     * checks, so they must all be in the layout; only the custom-icon switch and the custom
     * pattern field are read inside try blocks. The two rules at the end run last so they override
     * values written before them.
     */
    @Override
    public final void applyToApp(NotificationRule rulez) {
        final UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // Stays false if the custom-icon switch is missing or is not a CompoundButton.
        boolean iconCodeCheckValue = false;
        try {
            iconCodeCheckValue = ((CompoundButton) findViewById(R.id.switchIconCustom)).isChecked();
        } catch (Exception ignore) {
        }
        boolean vibrateCheckValue = ((CompoundButton) findViewById(R.id.switchAddCustomVibration)).isChecked();
        boolean vibrateCheckValue2 = ((CompoundButton) findViewById(R.id.switchAddCustomVibrationBefore)).isChecked();
        boolean beepCheckValue = ((CompoundButton) findViewById(R.id.switchBeepBefore)).isChecked();
        // Parsing falls back to 1. An empty field or text such as "x" throws NumberFormatException
        // and leaves 1, while "3" gives 3.
        int numberValue = 1;
        try {
            numberValue = Integer.parseInt(((EditText) findViewById(R.id.editTextDisplayNumber)).getText().toString());
        } catch (Exception ignore) {
        }
        int textDuration = 1;
        try {
            textDuration = Integer.parseInt(((EditText) findViewById(R.id.editTextDisplayTextDuration)).getText().toString());
        } catch (Exception ignore) {
        }

        // Show the last notification
        CompoundButton checkboxLastNotification = (CompoundButton) findViewById(R.id.switchDisplayLastNotification);
        CompoundButton checkboxBulkNotification = (CompoundButton) findViewById(R.id.switchDisplayBulkNotification);
        CompoundButton checkboxContentPrivacy = (CompoundButton) findViewById(R.id.switchDisplayContentPrivacy);
        CheckBox checkboxLastNotificationGrouped = (CheckBox) findViewById(R.id.checkboxLastNotificationGrouped);
        CheckBox checkboxLastNotificationAlternative = (CheckBox) findViewById(R.id.checkboxLastNotificationAlternative);

        // Call notification
        final CompoundButton switchDisplayCallNumber = (CompoundButton) findViewById(R.id.switchDisplayCallNumber);
        CompoundButton checkboxDisplayCallName = (CompoundButton) findViewById(R.id.switchDisplayCallText);

        // Number and text
        CompoundButton switchDisplayNumber = (CompoundButton) findViewById(R.id.switchDisplayNumber);
        CompoundButton checkboxDisplayText = (CompoundButton) findViewById(R.id.switchDisplayText);

        // Counter
        CompoundButton switchDisplayNotificationCounter = (CompoundButton) findViewById(R.id.switchDisplayNotificationCounter);

        // Notification text
        CompoundButton switchDisplayNotificationText = (CompoundButton) findViewById(R.id.switchDisplayNotificationText);

        // Stored as typed, without the trimming applyTestSettings does.
        final String text = ((EditText) findViewById(R.id.editTextDisplayText)).getText().toString();
        final Spinner spinnerDisplayTextIconType = (Spinner) findViewById(R.id.spinnerDisplayTextIconType);
        final EditText editTextDisplayTextIgnoreWords = (EditText) findViewById(R.id.editTextDisplayTextIgnoreWords);
        final CompoundButton checkBoxDisplayTextIgnoreWordsLine = (CompoundButton) findViewById(R.id.checkBoxDisplayTextIgnoreWordsLine);

        final CompoundButton switchDisplayNotificationContactName = (CompoundButton) findViewById(R.id.switchDisplayNotificationContactName);
        final CompoundButton checkBoxDisplayNotificationContactNameOnly = (CompoundButton) findViewById(R.id.checkBoxDisplayNotificationContactNameOnly);
        final CompoundButton switchDisplayKeepOn = (CompoundButton) findViewById(R.id.switchDisplayKeepDisplayOn);
        final CompoundButton switchDisplayShowAppName = (CompoundButton) findViewById(R.id.switchDisplayShowAppName);
        final CompoundButton switchDisplayNotificationSmartText = (CompoundButton) findViewById(R.id.switchDisplayNotificationSmartText);
        final CompoundButton switchDisplayNotificationHideTitle = (CompoundButton) findViewById(R.id.switchDisplayNotificationHideTitle);
        final CompoundButton switchDisplayNotificationOnlyTitle = (CompoundButton) findViewById(R.id.switchDisplayNotificationOnlyTitle);
        final CompoundButton switchDisplayNotificationHideSummaryText = (CompoundButton) findViewById(R.id.switchDisplayNotificationHideSummaryText);
        final CompoundButton switchDisplayNotificationInvertTitleText = (CompoundButton) findViewById(R.id.switchDisplayNotificationInvertTitleText);

        final CompoundButton switchDisplayNotificationEntireText = (CompoundButton) findViewById(R.id.switchDisplayNotificationEntireText);
        final Spinner spinnerDisplayNotificationEntireTextMode = (Spinner) findViewById(R.id.spinnerDisplayNotificationEntireTextMode);
        final CheckBox checkBoxPreventWordTruncate = (CheckBox) findViewById(R.id.checkBoxPreventWordTruncate);
        final CompoundButton checkBoxNotificationReverseStringsOrder = (CompoundButton) findViewById(R.id.switchNotificationReverseStringsOrder);
        // Null when the mode spinner has no selection, in which case the stored mode is left
        // unchanged below.
        final DisplayTextMode selectedDisplayMode = (DisplayTextMode) spinnerDisplayNotificationEntireTextMode.getSelectedItem();

        final CompoundButton switchNotificationCompactText = (CompoundButton) findViewById(R.id.switchNotificationCompactText);
        final CompoundButton switchNotificationUppercase = (CompoundButton) findViewById(R.id.switchNotificationUppercaseText);

        final CompoundButton checkBoxRemindOnlyVibrate = (CompoundButton) findViewById(R.id.checkBoxRemindOnlyVibrate);

        CompoundButton switchDisplayPicture = (CompoundButton) findViewById(R.id.switchDisplayPicture);

        CompoundButton switchVibrationDefault = (CompoundButton) findViewById(R.id.switchVibrationDefault);

        // Rules saved from this screen always get the app-notification type.
        rulez.setTypeAppNotification();
        // Same device test as the load in onCreate, so the icon goes back to the field it came
        // from.
        if (userPreferences.isAnyBandFeatureSupportedAlt()) {
            rulez.setIconMode3(getSelectedIconType());
        } else {
            rulez.setIconMode2Only(getSelectedIconType());
        }
        rulez.setIconRepeat(iconRepeatMode);
        rulez.setRemindMode(remindMode);
        rulez.setRemindFixed(remindTimes);
        rulez.setAddCustomVibration(vibrateCheckValue);
        rulez.setAddCustomVibrationBefore(vibrateCheckValue2);
        rulez.setVibrateNumberBefore(selectedTab);
        // Length and delay are passed together with the custom-values flag from the preferences.
        rulez.setVibrateLength(tabIndex, userPreferences.isCustomValuesEnabled());
        rulez.setVibrateDelay(restoreIndex, userPreferences.isCustomValuesEnabled());
        // The before-pattern index comes from the inherited getBeforeVibrationPatternIndex, not
        // straight from the spinner.
        rulez.setVibratePatternModeBefore(getBeforeVibrationPatternIndex());
        rulez.setBeepBefore(beepCheckValue);
        rulez.setDisplayNumber(numberValue);
        rulez.setDisplayText(text);
        rulez.setDisplayLastNotificationBulkMode(checkboxBulkNotification.isChecked());
        rulez.setDisplayNotificationPrivacy(checkboxContentPrivacy.isChecked());
        rulez.setDisplayLastNotificationBulkModeDelay(bulkNotificationDelay);
        rulez.setDisplayLastNotificationMode(checkboxLastNotification.isChecked());
        rulez.setDisplayLastNotificationGroupedMode(checkboxLastNotificationGrouped.isChecked());
        rulez.setDisplayLastNotificationAlternativeMode(checkboxLastNotificationAlternative.isChecked());
        rulez.setDisplayTextIconDuration(textDuration);

        // The call-number and call-text flags are written only when rulez itself is a
        // CallNotification; other rules keep their values.
        if (rulez instanceof CallNotification) {
            rulez.setDisplayCallNumberEnabled(switchDisplayCallNumber.isChecked());
            rulez.setDisplayCallTextEnabled(checkboxDisplayCallName.isChecked());
        }

        rulez.setDisplayNumberEnabled(switchDisplayNumber.isChecked());
        rulez.setDisplayTextEnabled(checkboxDisplayText.isChecked());

        // Counter
        rulez.setDisplayNotificationCounter(switchDisplayNotificationCounter.isChecked());

        // Notification text
        rulez.setDisplayNotificationText(switchDisplayNotificationText.isChecked());

        // Writes through the rule's vibration object rather than through a setter on the rule.
        rulez.getBandVibration().setEnabled(switchVibrationDefault.isChecked());

        // Stores the spinner position itself, which onCreate selects again by the same index.
        rulez.setDisplayTextIconType(spinnerDisplayTextIconType.getSelectedItemPosition());
        rulez.setDisplayTextIgnoreWords(editTextDisplayTextIgnoreWords.getText().toString());
        rulez.setDisplayTextIgnoreWordsLine(checkBoxDisplayTextIgnoreWordsLine.isChecked());

        try {
            EditText editTextCustomPatternBefore = (EditText) findViewById(R.id.editTextCustomPatternBefore);
            rulez.setVibratePatternCustomBefore(editTextCustomPatternBefore.getText().toString());
        } catch (Exception ignore) {
        }

        rulez.setKeepBandScreenOn(switchDisplayKeepOn.isChecked());
        rulez.setDisplayTitleShowAppName(switchDisplayShowAppName.isChecked());
        rulez.setDisplayTextSmartWords(switchDisplayNotificationSmartText.isChecked());
        rulez.setDisplayTextContactName(switchDisplayNotificationContactName.isChecked());
        // Stored as true only when the contact-name switch and the contact-only checkbox are both
        // on; for example, checkbox on with switch off stores false.
        rulez.setDisplayTextContactNameOnly(switchDisplayNotificationContactName.isChecked() && checkBoxDisplayNotificationContactNameOnly.isChecked());
        rulez.setHideNotificationTitle(switchDisplayNotificationHideTitle.isChecked());
        rulez.setOnlyNotificationTitle(switchDisplayNotificationOnlyTitle.isChecked());
        rulez.setHideNotificationSummaryText(switchDisplayNotificationHideSummaryText.isChecked());
        rulez.setDisplayInvertNotificationTitleText(switchDisplayNotificationInvertTitleText.isChecked());

        rulez.setDisplayEntireText(switchDisplayNotificationEntireText.isChecked());
        if (selectedDisplayMode != null)
            rulez.setDisplayEntireTextMode(selectedDisplayMode.modeId);

        // Strings
        rulez.setPreventWordTruncated(checkBoxPreventWordTruncate.isChecked());
        rulez.setReverseStringsOrder2(checkBoxNotificationReverseStringsOrder.isChecked());

        // Compact text
        rulez.setDisplayTextCompact(switchNotificationCompactText.isChecked());
        rulez.setDisplayUppercaseText(switchNotificationUppercase.isChecked());
        // Written as the field holds it, not from the limit switch.
        rulez.setDisplayNotificationLimitText(notificationTextLimit);

        rulez.setIconCustomEnabled(iconCodeCheckValue);

        rulez.setIconCustom(customIconName);

        rulez.setRemindOnlyVibrate(checkBoxRemindOnlyVibrate.isChecked());
        rulez.setTextEffect(textEffect);
        rulez.setNotifPicture(switchDisplayPicture.isChecked());

        // Bulk mode and last-notification mode are not kept together: with bulk on,
        // last-notification is cleared even if its switch was checked.
        if (rulez.isDisplayLastNotificationBulkMode()) {
            rulez.setDisplayLastNotificationMode(false);
        }

        // Keeping the band screen on forces the icon repeat to 1, overriding iconRepeatMode
        // written above.
        if (rulez.isKeepBandScreenOn()) {
            rulez.setIconRepeat(1);
        }
    }

    /**
     * With the counter on, the number field and its second hint hide. With the counter off, the
     * field shows only if the display-number switch is on; if both are off, nothing changes here.
     */
    public final void updateNumberOptions() {
        CompoundButton switchDisplayNotificationCounter = (CompoundButton) findViewById(R.id.switchDisplayNotificationCounter);
        CompoundButton switchDisplayNumber = (CompoundButton) findViewById(R.id.switchDisplayNumber);
        if (switchDisplayNotificationCounter.isChecked()) {
            findViewById(R.id.editTextDisplayNumber).setVisibility(View.GONE);
            findViewById(R.id.textViewDisplayNumberHint2).setVisibility(View.GONE);
        } else {
            if (switchDisplayNumber.isChecked()) {
                findViewById(R.id.editTextDisplayNumber).setVisibility(View.VISIBLE);
                findViewById(R.id.textViewDisplayNumberHint2).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a rule for a test notification from the current controls. Compared with applyToApp,
     * it trims the text and uses "abc" when it is empty, takes a non-empty stored text for call
     * rules, and turns the counter off. It also fills title and text with the test label and, on
     * isAnyBandFeatureOrPaSupported devices, uses a longer sample text and the stored vibration.
     */
    @Override
    public final void applyTestSettings(NotificationRule rulez) {
        final UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        boolean iconCodeCheckValue = false;
        try {
            iconCodeCheckValue = ((CompoundButton) findViewById(R.id.switchIconCustom)).isChecked();
        } catch (Exception ignore) {
        }
        boolean vibrateCheckValue = ((CompoundButton) findViewById(R.id.switchAddCustomVibration)).isChecked();
        boolean vibrateCheckValue2 = ((CompoundButton) findViewById(R.id.switchAddCustomVibrationBefore)).isChecked();
        boolean beepCheckValue = ((CompoundButton) findViewById(R.id.switchBeepBefore)).isChecked();

        CompoundButton uppercaseSwitch = (CompoundButton) findViewById(R.id.switchNotificationUppercaseText);

        // Same fallback to 1 as in applyToApp.
        int numberValue = 1;
        try {
            numberValue = Integer.parseInt(((EditText) findViewById(R.id.editTextDisplayNumber)).getText().toString());
        } catch (Exception ignore) {
        }
        int textDuration = 1;
        try {
            textDuration = Integer.parseInt(((EditText) findViewById(R.id.editTextDisplayTextDuration)).getText().toString());
        } catch (Exception ignore) {
        }

        // Call notification
        CompoundButton checkboxDisplayCallNumber = (CompoundButton) findViewById(R.id.switchDisplayCallNumber);
        CompoundButton checkboxDisplayCallName = (CompoundButton) findViewById(R.id.switchDisplayCallText);

        // Number and text
        CompoundButton switchDisplayNumber = (CompoundButton) findViewById(R.id.switchDisplayNumber);
        CompoundButton checkboxDisplayText = (CompoundButton) findViewById(R.id.switchDisplayText);

        CompoundButton displayKeepOnSwitch = (CompoundButton) findViewById(R.id.switchDisplayKeepDisplayOn);

        CompoundButton switchDisplayShowAppName = (CompoundButton) findViewById(R.id.switchDisplayShowAppName);

        // Notification text
        CompoundButton displayNotificationText = (CompoundButton) findViewById(R.id.switchDisplayNotificationText);

        // Despite its name, this holds the word-truncate checkbox; it feeds
        // setPreventWordTruncated below.
        CheckBox checkboxLastNotification = (CheckBox) findViewById(R.id.checkBoxPreventWordTruncate);

        // Display text, with a fallback for the test
        String text = ((EditText) findViewById(R.id.editTextDisplayText)).getText().toString().trim();
        // Trimmed here but not in applyToApp. An empty or all-space field becomes "abc", so the
        // test always has text.
        if (text.isEmpty()) {
            text = "abc";
        }

        Spinner spinnerDisplayTextIconType = (Spinner) findViewById(R.id.spinnerDisplayTextIconType);

        rulez.setTypeAppNotification();
        if (userPreferences.isAnyBandFeatureSupportedAlt()) {
            rulez.setIconMode3(getSelectedIconType());
        } else {
            rulez.setIconMode2Only(getSelectedIconType());
        }
        rulez.setRemindMode(remindMode);
        rulez.setRemindFixed(remindTimes);
        rulez.setAddCustomVibration(vibrateCheckValue);
        rulez.setIconRepeat(iconRepeatMode);
        rulez.setAddCustomVibrationBefore(vibrateCheckValue2);
        rulez.setVibrateNumberBefore(selectedTab);
        rulez.setVibrateLength(tabIndex, userPreferences.isCustomValuesEnabled());
        rulez.setVibrateDelay(restoreIndex, userPreferences.isCustomValuesEnabled());
        rulez.setVibratePatternModeBefore(getBeforeVibrationPatternIndex());
        rulez.setBeepBefore(beepCheckValue);
        rulez.setDisplayNumber(numberValue);
        rulez.setDisplayTextIconDuration(textDuration);
        rulez.setDisplayTitleShowAppName(switchDisplayShowAppName.isChecked());

        // Call name
        if (app instanceof CallNotification) {
            // This branch tests app, not rulez as applyToApp does. For call rules, a non-empty
            // stored display text replaces the typed text.
            rulez.setDisplayCallNumberEnabled(checkboxDisplayCallNumber.isChecked());
            rulez.setDisplayCallTextEnabled(checkboxDisplayCallName.isChecked());

            // Text
            if (app.getDisplayText() != null && !app.getDisplayText().isEmpty()) {
                text = app.getDisplayText();
            }
        }

        // Notification text
        rulez.setDisplayNotificationText(displayNotificationText.isChecked());
        rulez.setDisplayText(text);

        // Counter
        rulez.setDisplayNumberEnabled(switchDisplayNumber.isChecked());
        rulez.setDisplayTextEnabled(checkboxDisplayText.isChecked());
        // The counter is always off in a test, whatever its switch says.
        rulez.setDisplayNotificationCounter(false);

        // Strings
        rulez.setPreventWordTruncated(checkboxLastNotification.isChecked());
        rulez.setDisplayUppercaseText(uppercaseSwitch.isChecked());
        rulez.setDisplayTextIconType(spinnerDisplayTextIconType.getSelectedItemPosition());

        try {
            EditText editTextCustomPatternBefore = (EditText) findViewById(R.id.editTextCustomPatternBefore);
            rulez.setVibratePatternCustomBefore(editTextCustomPatternBefore.getText().toString());
        } catch (Exception ignore) {
        }

        rulez.setIconCustomEnabled(iconCodeCheckValue);

        rulez.setIconCustom(customIconName);

        rulez.setTextEffect(textEffect);

        // Title and text start as the test label; the band-feature branch then replaces only the
        // text.
        rulez.setNotificationTitle(getString(R.string.test_notify_button));
        rulez.setNotificationText(getString(R.string.test_notify_button));
        if (userPreferences.isAnyBandFeatureOrPaSupported()) {
            rulez.setNotificationText("Lorem Ipsum is simply dummy text of the printing and typesetting industry");
            // The band vibration comes from clone() of the stored rule's vibration, not from the
            // on-screen default-vibration switch.
            rulez.setBandVibration(app.getBandVibration().clone());
        }
    }

    /**
     * Shows a notice asking the user to choose the default watchface; its OK button uses
     * ActionClickListener5 built with the activity.
     */
    public static void showWatchfaceDialog(Activity activity) {
        AlertDialog.Builder builder =
                new MaterialAlertDialogBuilder(activity)
                        .setTitle(activity.getString(R.string.notice_alert_title))
                        .setMessage(activity.getString(R.string.choose_default_watchface))
                        .setPositiveButton(activity.getString(android.R.string.ok), new ActionClickListener5(activity, 0));
        builder.show();
    }

    public static void showSlowTransferWarning(Context context) {
        // A null context returns without showing the slow-transfer notice.
        if (context == null) {
            return;
        }

        new MaterialAlertDialogBuilder(context)
                .setTitle(context.getString(R.string.notice_alert_title))
                .setMessage(context.getString(R.string.phone_bluetooth_slow_transfer_warning))
                .setPositiveButton(context.getString(android.R.string.ok),
                        new DialogCancelListener2(14)).show();
    }

    /**
     * Opens the system's settings page of this app, where a permission that a screen found
     * missing is granted (BackgroundTask 21). This screen itself needs a notification rule and so
     * cannot be opened without one.
     */
    public static void open(android.app.Activity activity) {
        // Builds a package URI with fromParts for the caller's own package. Only
        // ActivityNotFoundException is caught, and it is printed rather than rethrown.
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
