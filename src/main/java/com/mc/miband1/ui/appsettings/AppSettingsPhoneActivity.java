/*
 * Edits how one phone app's notifications are shown on the band, working on the Application held
 * in the inherited application field. onCreate reads each stored value into a view or into one of
 * the public int fields, and wires pickers and switches whose callbacks update those fields and
 * show or hide dependent rows. applyExtraSettings later copies the views and fields back into a
 * given Application for saving. applyExtraTestSettings builds a preview from the same state, with
 * placeholder strings and a cloned band vibration. Bulk mode and last-notification mode are kept
 * exclusive by both switch listeners and again when saving, and in limitedMode the vibration
 * settings are hidden and neither copy method writes them.
 */
package com.mc.miband1.ui.appsettings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.mc.amazfit1.R;
import com.mc.miband1.model.Application;
import com.mc.miband1.model.ApplicationCall;
import com.mc.miband1.model.ApplicationCallCustom;
import com.mc.miband1.model.ApplicationCustom;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;
import com.mc.miband1.ui.helper.iconsgallery.IconsGalleryActivity;

import unnamed.StatusChecker;

import unnamed.ColorHelper;

import unnamed.DeviceCompat;

import unnamed.AppConstants;

import unnamed.SpinnerHelper;

import unnamed.BaseEventListener;
import unnamed.IntAction;
import unnamed.CountProvider;
import unnamed.Selectable;
import unnamed.SimpleChoiceItem;
import unnamed.UiHelper;

import unnamed.AppUtils2;

import unnamed.IconHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings screen for one phone app's notification on the band. Number and list pickers keep their
 * current values in the public int fields, and applyExtraSettings and applyExtraTestSettings copy
 * them into an Application.
 */
public class AppSettingsPhoneActivity extends AppSettingsBaseActivity {

    /**
     * Icon repeat count, seeded from the application in onCreate, changed only by its count
     * picker, and written back by both apply methods.
     */
    public int iconRepeat;

    /**
     * Index into the repeat-mode options: 0 hides both reminder rows, 1 shows only the interval
     * row, and 2 shows the interval and fixed-count rows, as laid out in updateRemindVisibility.
     */
    public int remindMode;
    /**
     * Fixed reminder count from the count picker bound to relativeRemindFixed; that row is shown
     * only when remindMode is 2.
     */
    public int remindFixedCount;
    /**
     * Bulk notification delay, shown with the seconds unit; its row is visible only while the bulk
     * switch is on.
     */
    public int bulkNotificationDelay;
    /**
     * Index into the five text-effect labels built in onCreate, with 0 as the first label.
     */
    public int textEffect;
    /**
     * Which notification field gets the app name: 1 labels it as title, and any other value,
     * including 0, labels it as text.
     */
    public int appNameMode;
    /**
     * Icon bitmap type: the icon dialog sets 0 for the default choice and 1 for the gallery
     * choice, and the preview may raise a copy to 4 for contacts.
     */
    public int iconType;
    /**
     * Custom icon code, loaded from the application in onCreate and written back by both apply
     * methods.
     */
    public int customIconCode;
    /**
     * The three fields below hold the count, length in msec and delay in msec of the extra
     * vibration played before the notification, each edited through its own count picker.
     */
    public int vibrationCountBefore;
    public int vibrationLengthBefore;
    public int vibrationDelayBefore;

    /**
     * Paints the status bar and, when the layout has one, the toolbar in the same startup-screen
     * color; the null check lets layouts without a toolbar work.
     */
    @Override
    public void applySubclassSettings() {
        int primaryDark = ColorHelper.getColor(this, R.color.backgroundStartupScreen);

        // The final true is passed straight to the helper along with the window and color.
        AppUtils2.setStatusBarColor(getWindow(), primaryDark, true);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null)
            toolbar.setBackgroundColor(primaryDark);
    }

    /**
     * Copies the whole form into the given Application for saving. Switches and edit texts are
     * read straight from the views, and picker values come from the int fields. Only the custom
     * icon switch and the custom pattern field are guarded, so every other id read here must exist
     * in the layout or the cast or call fails.
     */
    @Override
    public void applyExtraSettings(Application application) {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        UserPreferences.getInstance(getApplicationContext());

        // The custom icon switch is optional: any exception, including a missing view, leaves the
        // flag false.
        boolean fCustomIcon = false;
        try {
            fCustomIcon = ((CompoundButton) findViewById(R.id.switchIconCustom)).isChecked();
        } catch (Exception ex) {}

        boolean fAddCustomVibration = ((CompoundButton)findViewById(R.id.switchAddCustomVibration)).isChecked();
        boolean fAddCustomVibrationBefore = ((CompoundButton)findViewById(R.id.switchAddCustomVibrationBefore)).isChecked();

        View similationNotificationSwitch = findViewById(R.id.switchDisplayLastNotification);
        View bulkNotificationSwitch = findViewById(R.id.switchDisplayBulkNotification);
        View contentPrivacySwitch = findViewById(R.id.switchDisplayContentPrivacy);
        View simulationNotificationGroupedCheck = findViewById(R.id.checkboxLastNotificationGrouped);
        View simulationNotificationAlternativeCheck = findViewById(R.id.checkboxLastNotificationAlternative);
        View displayTitleSwitch = findViewById(R.id.switchDisplayTitle);
        // The title is saved as typed, without the trimming and placeholder the preview applies.
        String displayTitle = ((EditText)findViewById(R.id.editTextDisplayTitle)).getText().toString();
        View displayTextSwitch = findViewById(R.id.switchDisplayText);
        String displayText = ((EditText)findViewById(R.id.editTextDisplayText)).getText().toString();
        View ignoreWordsEdit = findViewById(R.id.editTextDisplayTextIgnoreWords);
        View ignoreWordsLineCheck= findViewById(R.id.checkBoxDisplayTextIgnoreWordsLine);
        View showAppNameSwitch = findViewById(R.id.switchDisplayShowAppName);
        View smartTextSwitch = findViewById(R.id.switchDisplayNotificationSmartText);
        View hideSummaryTextSwitch = findViewById(R.id.switchDisplayNotificationHideSummaryText);
        View invertTitleTextSwitch = findViewById(R.id.switchDisplayNotificationInvertTitleText);
        View reverseStringsOrderSwitch = findViewById(R.id.switchNotificationReverseStringsOrder);
        View compactTextSwitch = findViewById(R.id.switchNotificationCompactText);
        View uppercaseTextSwitch = findViewById(R.id.switchNotificationUppercaseText);

        CompoundButton checkBoxRemindOnlyVibrate = (CompoundButton) findViewById(R.id.checkBoxRemindOnlyVibrate);
        CompoundButton switchVibrationDefault = (CompoundButton) findViewById(R.id.switchVibrationDefault);

        // Picker-backed values come from the fields, which hold whatever the user last picked, or
        // the loaded values if nothing was touched.
        application.setIconRepeat(iconRepeat);
        application.setRemindMode(remindMode);
        application.setRemindFixed(remindFixedCount);
        application.setDisplayCustomTitleEnabled(((CompoundButton) displayTitleSwitch).isChecked());
        application.setDisplayTitle(displayTitle);
        application.setDisplayCustomTextEnabled(((CompoundButton) displayTextSwitch).isChecked());
        application.setDisplayText(displayText);
        application.setDisplayLastNotificationBulkMode(((CompoundButton) bulkNotificationSwitch).isChecked());
        application.setDisplayNotificationPrivacy(((CompoundButton) contentPrivacySwitch).isChecked());
        // The delay is saved even when bulk mode is off, so it survives toggling the switch.
        application.setDisplayLastNotificationBulkModeDelay(bulkNotificationDelay);
        application.setDisplayLastNotificationMode(((CompoundButton) similationNotificationSwitch).isChecked());
        application.setDisplayLastNotificationGroupedMode(((CheckBox) simulationNotificationGroupedCheck).isChecked());
        application.setDisplayLastNotificationAlternativeMode(((CheckBox) simulationNotificationAlternativeCheck).isChecked());
        application.setDisplayTextIgnoreWords(((EditText) ignoreWordsEdit).getText().toString());
        application.setDisplayTextIgnoreWordsLine(((CompoundButton) ignoreWordsLineCheck).isChecked());
        application.setDisplayTitleShowAppName(((CompoundButton) showAppNameSwitch).isChecked());
        application.setDisplayTitleShowAppNameField(appNameMode);
        application.setDisplayTextSmartWords(((CompoundButton) smartTextSwitch).isChecked());
        application.setHideNotificationSummaryText(((CompoundButton) hideSummaryTextSwitch).isChecked());
        application.setDisplayInvertNotificationTitleText(((CompoundButton) invertTitleTextSwitch).isChecked());
        application.setReverseStringsOrder(((CompoundButton) reverseStringsOrderSwitch).isChecked());
        application.setDisplayTextCompact(((CompoundButton) compactTextSwitch).isChecked());
        application.setDisplayUppercaseText(((CompoundButton) uppercaseTextSwitch).isChecked());
        application.setIconCustomEnabled(fCustomIcon);
        application.setCustomIconCode(customIconCode);
        application.setTextEffect(textEffect);

        // Bulk notifications exclude the last-notification mode
        if (application.isDisplayLastNotificationBulkMode())
            application.setDisplayLastNotificationMode(false);

        // iconType and iconSource both come from the icon dialog and its follow-up requests rather
        // than from a view.
        application.setIconBitmapType(iconType);
        application.setIconSource(iconSource);

        // In limitedMode the vibration views are hidden by setupViews, so their values are not
        // copied and the application keeps what it had.
        if (!limitedMode) {

            application.setAddCustomVibration(fAddCustomVibration);
            application.setAddCustomVibrationBefore(fAddCustomVibrationBefore);

            application.setVibrateNumberBefore(vibrationCountBefore);
            // The second argument passes the user's custom-values preference through to the
            // setter, here and for the delay below.
            application.setVibrateLengthBefore(vibrationLengthBefore, userPreferences.isCustomValuesEnabled());
            application.setVibrateDelayBefore(vibrationDelayBefore, userPreferences.isCustomValuesEnabled());
            application.setVibratePatternModeBefore(getVibrationPatternBeforeIndex());
            // The custom pattern field is optional; any exception leaves the stored pattern
            // unchanged.
            try {
                application.setVibratePatternCustomBefore(((EditText)findViewById(R.id.editTextCustomPatternBefore)).getText().toString());
            } catch (Exception ex) { }

            // Saved whatever the remind mode; updateRemindVisibility only hides the checkbox in
            // mode 0.
            application.setRemindOnlyVibrate(checkBoxRemindOnlyVibrate.isChecked());

            // Only the enabled flag is changed, on the vibration object the target application
            // returns from getBandVibration.
            application.getBandVibration().setEnabled(switchVibrationDefault.isChecked());
        }
    }

    /**
     * Builds a preview copy of the settings. It differs from applyExtraSettings: it uses fixed
     * preview strings, fills empty fields, and copies the vibration instead of sharing it.
     */
    @Override
    public void applyExtraTestSettings(Application application) {
        // Unlike the save path, no bulk or last-notification flags, filters or privacy options are
        // copied, only what the preview needs.
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        boolean fCustomIcon = false;
        try {
            // Same optional handling as the save path: any exception leaves the custom icon flag
            // false.
            fCustomIcon = ((CompoundButton) findViewById(R.id.switchIconCustom)).isChecked();
        } catch (Exception ex) {}

        boolean fAddCustomVibration = ((CompoundButton)findViewById(R.id.switchAddCustomVibration)).isChecked();
        boolean fAddCustomVibrationBefore = ((CompoundButton)findViewById(R.id.switchAddCustomVibrationBefore)).isChecked();

        View uppercaseTextSwitch = findViewById(R.id.switchNotificationUppercaseText);
        View showAppNameSwitch = findViewById(R.id.switchDisplayShowAppName);
        View displayTitleSwitch = findViewById(R.id.switchDisplayTitle);
        // The title is trimmed, and if the custom title switch is on but the field is blank, "abc"
        // is used so the preview shows something; for example, switch on with "   " gives "abc",
        // while switch off with a blank field keeps "".
        String displayTitle = ((EditText)findViewById(R.id.editTextDisplayTitle)).getText().toString().trim();
        displayTitle = displayTitle.isEmpty() && ((CompoundButton)displayTitleSwitch).isChecked() ? "abc" : displayTitle;
        View displayTextSwitch = findViewById(R.id.switchDisplayText);
        // The text gets the same rule as the title: trimmed, and replaced by "abc" only when blank
        // while its switch is on.
        String displayText = ((EditText)findViewById(R.id.editTextDisplayText)).getText().toString().trim();
        displayText = displayText.isEmpty() && ((CompoundButton)displayTextSwitch).isChecked() ? "abc" : displayText;

        application.setRemindMode(remindMode);
        application.setRemindFixed(remindFixedCount);
        application.setIconRepeat(iconRepeat);
        application.setDisplayTitleShowAppName(((CompoundButton) showAppNameSwitch).isChecked());
        application.setDisplayTitleShowAppNameField(appNameMode);
        // For a call-type app whose call text is non-empty, that call text is previewed instead of
        // the edited display text; otherwise displayText is used.
        application.setDisplayText(this.application instanceof ApplicationCall && this.application.getCallText() != null && !this.application.getCallText().isEmpty() ? this.application.getCallText() : displayText);
        application.setDisplayCustomTextEnabled(((CompoundButton) displayTextSwitch).isChecked());
        application.setDisplayTitle(displayTitle);
        application.setDisplayCustomTitleEnabled(((CompoundButton)displayTitleSwitch).isChecked());
        application.setDisplayUppercaseText(((CompoundButton) uppercaseTextSwitch).isChecked());
        application.setIconCustomEnabled(fCustomIcon);
        application.setCustomIconCode(customIconCode);
        application.setTextEffect(textEffect);
        // Fixed preview strings and the preview flag mark this copy as a preview, not a saved
        // setting.
        application.setPreviewTitle("Title");
        application.setPreviewText("Text");
        application.setPreviewEnabled(true);

        // Icon type is set before the contact check below, which reads it back from this copy.
        application.setIconBitmapType(iconType);
        application.setIconSource(iconSource);

        if (!limitedMode) {
            application.setAddCustomVibration(fAddCustomVibration);
            application.setAddCustomVibrationBefore(fAddCustomVibrationBefore);

            application.setVibrateNumberBefore(vibrationCountBefore);
            application.setVibrateLengthBefore(vibrationLengthBefore, userPreferences.isCustomValuesEnabled());
            application.setVibrateDelayBefore(vibrationDelayBefore, userPreferences.isCustomValuesEnabled());
            application.setVibratePatternModeBefore(getVibrationPatternBeforeIndex());
            try {
                application.setVibratePatternCustomBefore(((EditText)findViewById(R.id.editTextCustomPatternBefore)).getText().toString());
            } catch (Exception ex) { }

            // The preview receives a clone of this screen's band vibration instead of the held
            // object itself.
            application.setBandVibration(this.application.getBandVibration().clone());

            // When the device needs a contact icon, a default-icon preview (type 0) for a custom
            // call entry whose contact can be found is switched to type 4 with its package name as
            // the bitmap path; other cases keep iconType.
            if (DeviceCompat.needsContactIcon(getContext())) {
                if (application.getIconBitmapType() == 0 && this.application instanceof ApplicationCallCustom && ((ApplicationCallCustom)this.application).findContact(getContext()) != null) {
                    application.setIconBitmapType(4);
                    application.setIconBitmapPath(application.getPackageName());
                }
            }
        }

    }

    /**
     * Fills every control from the held application and wires its listeners. super.onCreate runs
     * first because the application is used right after it; without an application the screen
     * closes at once. Most bindings are followed by a matching update call so dependent rows start
     * in step with the loaded values, not only after the first change.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returning right after finish skips all binding code, which would otherwise dereference
        // the missing application.
        if (application == null) {
            finish();
            return;
        }

        // Binds the three collapsible sections to their show-more rows; only the advanced section
        // gets a runnable, which shows the time box hidden just below.
        UiHelper.KIND_24.bindExpandableGroup(this, findViewById(R.id.relativeBasicsShowMore), findViewById(R.id.containerBasics), null);
        UiHelper.KIND_24.bindExpandableGroup(this, findViewById(R.id.relativeDisplayShowMore), findViewById(R.id.containerDisplay), null);
        UiHelper.KIND_24.bindExpandableGroup(this, findViewById(R.id.relativeAdvancedShowMore), findViewById(R.id.containerAdvanced), new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.containerBoxTime).setVisibility(View.VISIBLE);
            }
        });

        // The time box starts hidden and is shown by the advanced section's runnable.
        UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxTime));

        // The quick-tips row is optional in the layout, so it is hidden only when present.
        if (findViewById(R.id.relativeTimeQuickTips) != null)
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeTimeQuickTips));

        UiHelper.setClickOrTouch(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IconHelper.openIconWarning(AppSettingsPhoneActivity.this);
            }
        }, findViewById(R.id.relativeIconWarning));

        // Icon state is loaded before the dialog is wired so the dialog's choices start from the
        // stored values.
        iconType = application.getIconBitmapType();
        iconSource = application.getIconSource();
        findViewById(R.id.relativeIconBitmap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's first label is the first entry of the sleep_parser_level array,
                // with "Default" kept if that lookup throws.
                String title = "Default";
                try {
                    title = getResources().getStringArray(R.array.sleep_parser_level)[0];
                } catch (Exception ex) {}
                CharSequence[] items = new CharSequence[] {title, getString(R.string.app_custom_title)};

                UiHelper.showSingleChoiceDialog(AppSettingsPhoneActivity.this, getString(R.string.choose), items, new IntAction() {
                    @Override
                    public void run2(int value) {
                        // Choice 0 resets to the default icon and refreshes the preview; choice 1
                        // opens the system image picker with request 10052; -100 sets type 1 and
                        // opens the icons gallery with request 10053. Any positive choice also
                        // shows the upload warning after the action.
                        if (value == 0) {
                            iconType = 0;
                            AppSettingsPhoneActivity.this.updateIconPreview();
                        } else if (value == -100) {
                            iconType = 1;
                            AppSettingsPhoneActivity.this.startActivityForResult(new Intent(AppSettingsPhoneActivity.this, IconsGalleryActivity.class), 10053);
                        } else if (value == 1) {
                            Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                            photoPickerIntent.setType("image/*");
                            photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(photoPickerIntent, 10052);
                        }
                        if (value > 0) {
                            UiHelper.showNotice(AppSettingsPhoneActivity.this, getString(R.string.app_icon_upload_warning));
                        }
                    }
                });
            }
        });

        // Draws the icon preview once for the loaded iconType.
        updateIconPreview();

        // limitedMode shows the icon warning row instead of the icon picker row; otherwise the
        // picker row is shown and the warning hidden.
        if (limitedMode) {
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeIconWarning));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeIconBitmap));
        } else {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeIconWarning));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeIconBitmap));
        }

        // The count picker reads the field through the provider and writes it through the action,
        // so the field is the single holder of the current value.
        remindFixedCount = application.getRemindFixed();
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeRemindFixed), this, getString(R.string.times), new CountProvider() {
            @Override
            public int getCount() {
                return remindFixedCount;
            }
        }, new IntAction() {
            @Override
            public void run2(int value) {
                remindFixedCount = value;
            }
        }, findViewById(R.id.textViewRepeatVibrationForValue), getString(R.string.times));

        // Loaded here; no picker in this method changes it.
        customIconCode = application.getCustomIconCode();

        {
            View view = findViewById(R.id.switchIconCustom);
            if (view != null) {
                CompoundButton switchIconCustom = (CompoundButton) view;
                // The listener is attached before setChecked so applying the stored state can
                // refresh the icon, but Android fires it only on a real change, hence the explicit
                // updateCustomIcon call below.
                switchIconCustom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        updateCustomIcon();
                    }
                });
                switchIconCustom.setChecked(application.isIconCustomEnabled());
            }
        }

        {
            View view = findViewById(R.id.relativeIconCustom);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the icon picker with request 10063; onActivityResult here only
                        // forwards to the superclass.
                        startActivityForResult(new Intent(AppSettingsPhoneActivity.this, IconUPickerActivity.class), 10063);
                    }
                });
            }
        }

        // Runs whether or not setChecked above changed the switch, so the custom icon row always
        // matches the loaded state.
        updateCustomIcon();

        iconRepeat = application.getIconRepeat();
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeIconRepeat), this, getString(R.string.times), new CountProvider() {
            @Override
            public int getCount() {
                return iconRepeat;
            }
        }, new IntAction() {
            @Override
            public void run2(int value) {
                iconRepeat = value;
            }
        }, findViewById(R.id.textViewIconRepeatValue), getString(R.string.times));

        // The labels come from the repeat-modes array, with its first entry replaced by the
        // app-repeat string; the picker's selected index becomes remindMode.
        remindMode = application.getRemindMode();
        String[] values = getResources().getStringArray(R.array.v2_repeat_modes_array);
        values[0] = getString(R.string.main_screen_app_repeat);
        UiHelper.bindOptionPicker(this, findViewById(R.id.relativeRemindMode), new CountProvider() {
            @Override
            public int getCount() {
                return remindMode;
            }
        }, values, 0, findViewById(R.id.textViewRemindModeValue), new IntAction() {
            @Override
            public void run2(int value) {
                // Updating the field before the visibility refresh matters, since
                // updateRemindVisibility switches on remindMode.
                remindMode = value;
                updateRemindVisibility();
            }
        });
        updateRemindVisibility();

        // Only the checkbox state is set here; its visibility follows remindMode.
        UiHelper.bindCheckBox(null, findViewById(R.id.checkBoxRemindOnlyVibrate), application.isRemindOnlyVibrate());

        // Toggling the default band vibration refreshes its dependent rows and shows the device
        // vibration notice only when switched on.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeVibrationDefault), findViewById(R.id.switchVibrationDefault), application.getBandVibration().isEnabled(), new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateVibrationDefaultVisibility();
                if (b)
                    DeviceCompat.showVibrationNotice(AppSettingsPhoneActivity.this);
            }
        }, null);
        updateVibrationDefaultVisibility();
        // Sends the band vibration to the custom vibration editor as a serialized extra named
        // customVibration, with request 10084.
        findViewById(R.id.buttonVibrationDefault).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = AppUtils2.createIntent(AppSettingsPhoneActivity.this, CustomVibrationBandActivity.class);
                intent.putExtra("customVibration", UserPreferences.getInstance(getApplicationContext()).serializeCustomVibration(application.getBandVibration()));
                startActivityForResult(intent, 10084);
            }
        });

        setupVibration();

        // The beep-before row is always hidden on this screen.
        UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeBeepBefore));

        // Both add-vibration switches refresh their own options on change and show the vibration
        // notice only when turned on; each update call after binding covers the loaded state.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeAddCustomVibrationAfter), findViewById(R.id.switchAddCustomVibration), application.isAddCustomVibration(), new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateCustomVibrationOptions();
                if (b)
                    DeviceCompat.showVibrationNotice(AppSettingsPhoneActivity.this);
            }
        }, null);
        updateCustomVibrationOptions();

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeAddCustomVibrationBefore), findViewById(R.id.switchAddCustomVibrationBefore), application.isAddCustomVibrationBefore(), new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateCustomVibrationBeforeOptions();
                if (b)
                    DeviceCompat.showVibrationNotice(AppSettingsPhoneActivity.this);
            }
        }, null);
        updateCustomVibrationBeforeOptions();

        // The pattern spinner is optional; the stored mode is selected before the listener is
        // attached, and updatePatternBefore is then run once by hand.
        Spinner spinnerVibrationPattern = (Spinner) findViewById(R.id.spinnerVibrationPatternBefore);
        if (spinnerVibrationPattern != null) {
            spinnerVibrationPattern.setSelection(application.getVibratePatternModeBefore());

            SpinnerHelper.setOnItemSelected(spinnerVibrationPattern, new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // On each selection, handlePatternStatus runs only when the checker's status
                    // equals statusOf(86); updatePatternBefore runs every time.
                    if (new StatusChecker().getStatus(getApplicationContext()) == StatusChecker.statusOf(86)) {
                        handlePatternStatus();
                    }

                    updatePatternBefore();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            updatePatternBefore();
        }

        // Count of the before-vibrations, in times.
        vibrationCountBefore = application.getVibrateNumberBefore();
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationDurationBefore), this, getString(R.string.times), new CountProvider() {
            @Override
            public int getCount() {
                return vibrationCountBefore;
            }
        }, new IntAction() {
            @Override
            public void run2(int value) {
                vibrationCountBefore = value;
            }
        }, findViewById(R.id.textViewVibrationDurationCountBeforeValue), getString(R.string.times));

        // Length and delay of each before-vibration use the msec unit.
        vibrationLengthBefore = application.getVibrateLengthBefore();
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationLengthBefore), this, getString(R.string.msec), new CountProvider() {
            @Override
            public int getCount() {
                return vibrationLengthBefore;
            }
        }, new IntAction() {
            @Override
            public void run2(int value) {
                vibrationLengthBefore = value;
            }
        }, findViewById(R.id.textViewVibrationLengthBeforeValue), getString(R.string.msec));

        vibrationDelayBefore = application.getVibrateDelayBefore();
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeVibrationDelayBefore), this, getString(R.string.msec), new CountProvider() {
            @Override
            public int getCount() {
                return vibrationDelayBefore;
            }
        }, new IntAction() {
            @Override
            public void run2(int value) {
                vibrationDelayBefore = value;
            }
        }, findViewById(R.id.textViewVibrationDelayBeforeValue), getString(R.string.msec));

        // The default pattern acts as a placeholder: focusing clears it only if the field still
        // holds exactly that string, and leaving an empty field puts it back, so the saved pattern
        // is never blank after focus leaves; for example, focus, type nothing, then leave gives
        // the default again.
        final EditText patternField = (EditText) findViewById(R.id.editTextCustomPatternBefore);
        if (patternField != null) {
            patternField.setText(String.valueOf(application.getVibratePatternCustomBefore()));
            patternField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (patternField.getText().toString().equals("200,500,200,1000,200,1000")) {
                            patternField.setText("");
                        }
                    } else {
                        if (patternField.getText().toString().isEmpty()) {
                            patternField.setText("200,500,200,1000,200,1000");
                        }
                    }
                }
            });
        }

        // The title and text edit fields are shown only while their switches are on; each update
        // call after binding applies the loaded state.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeDisplayTitle), findViewById(R.id.switchDisplayTitle), application.isDisplayCustomTitleEnabled(), new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateDisplayTitleVisibility();
            }
        }, null);
        updateDisplayTitleVisibility();

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeDisplayText), findViewById(R.id.switchDisplayText), application.isDisplayCustomTextEnabled(), new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateDisplayTextVisibility();
            }
        }, null);
        updateDisplayTextVisibility();

        // Turning bulk mode on turns the last-notification switch off, mirroring the listener on
        // that switch and the save-time rule in applyExtraSettings.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeDisplayBulkNotification), findViewById(R.id.switchDisplayBulkNotification), application.isDisplayLastNotificationBulkMode(), new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateBulkDelayVisibility();
                CompoundButton similationNotificationSwitch = (CompoundButton) findViewById(R.id.switchDisplayLastNotification);
                if (compoundButton.isChecked() && similationNotificationSwitch.isChecked())
                    similationNotificationSwitch.setChecked(false);
            }
        }, null);
        updateBulkDelayVisibility();

        // Bulk delay picker, shown in seconds and titled with the bulk notification title.
        bulkNotificationDelay = application.getDisplayLastNotificationBulkModeDelay();
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.containerNotificationBulkDelay), this, getString(R.string.app_settings_display_bulk_notification_title), new CountProvider() {
            @Override
            public int getCount() {
                return bulkNotificationDelay;
            }
        }, new IntAction() {
            @Override
            public void run2(int value) {
                bulkNotificationDelay = value;
            }
        }, findViewById(R.id.textViewNotificationBulkDelayValue), getString(R.string.seconds));

        UiHelper.bindCheckBox(findViewById(R.id.relativeDisplayContentPrivacy), findViewById(R.id.switchDisplayContentPrivacy), application.isDisplayNotificationPrivacy());

        // Five text-effect labels; the picker's index becomes textEffect and is saved unchanged.
        textEffect = application.getTextEffect();
        UiHelper.bindOptionPicker(this, findViewById(R.id.relativeDisplayTextEffect), new CountProvider() {
            @Override
            public int getCount() {
                return textEffect;
            }
        }, new String[]{getString(R.string.bmi_zone2_title),
                getString(R.string.text_effect_one_char),
                getString(R.string.text_effect_one_word),
                getString(R.string.text_effect_one_row),
                getString(R.string.text_effect_one_row_collapsed)}, 0, findViewById(R.id.textViewDisplayTextEffectValue), new IntAction() {
            @Override
            public void run2(int value) {
                textEffect = value;
            }
        });

        // Turning last-notification mode on shows its grouped and alternative checkboxes and turns
        // bulk mode off.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeDisplayLastNotification), findViewById(R.id.switchDisplayLastNotification), application.isDisplayLastNotificationMode(),  new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                updateLastNotificationCheckboxes();
                CompoundButton bulkNotificationSwitch = (CompoundButton) findViewById(R.id.switchDisplayBulkNotification);
                if (compoundButton.isChecked() && bulkNotificationSwitch.isChecked())
                    bulkNotificationSwitch.setChecked(false);
            }
        }, null);
        updateLastNotificationCheckboxes();

        ((CompoundButton)findViewById(R.id.checkboxLastNotificationGrouped)).setChecked(application.isDisplayLastNotificationGroupedMode());
        ((CompoundButton)findViewById(R.id.checkboxLastNotificationAlternative)).setChecked(application.isDisplayLastNotificationAlternativeMode());

        // Turning the show-app-name switch on opens a radio dialog with text (0) and title (1),
        // preselected from appNameMode; a choice updates the field and its label. Turning it off
        // leaves appNameMode unchanged.
        appNameMode = application.getDisplayTitleShowAppNameField();
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeDisplayShowAppName), findViewById(R.id.switchDisplayShowAppName), application.isDisplayTitleShowAppName(), new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ArrayList<Selectable> values = new ArrayList<>();
                    values.add(new SimpleChoiceItem(getString(R.string.notification_text), 0));
                    values.add(new SimpleChoiceItem(getString(R.string.notification_title), 1));
                    UiHelper.showRadioChoiceDialog(AppSettingsPhoneActivity.this, new CountProvider() {
                                @Override
                                public int getCount() {
                                    return appNameMode;
                                }
                            }, getString(R.string.choose), values,
                            new BaseEventListener() {
                                @Override
                                public void onSelected(Selectable item) {
                                    appNameMode = item.getType();
                                    updateAppNameFieldValue();
                                }
                            });
                }
            }
        }, null);
        // Sets the label once for the loaded appNameMode.
        updateAppNameFieldValue();

        UiHelper.bindCheckBox(findViewById(R.id.relativeDisplayNotificationSmartText), findViewById(R.id.switchDisplayNotificationSmartText), application.isDisplayTextSmartWords());

        UiHelper.bindCheckBox(findViewById(R.id.relativeDisplayNotificationHideSummaryText), findViewById(R.id.switchDisplayNotificationHideSummaryText), application.isHideNotificationSummaryText());

        UiHelper.bindCheckBox(findViewById(R.id.relativeDisplayInvertNotificationTitleText), findViewById(R.id.switchDisplayNotificationInvertTitleText), application.isDisplayInvertNotificationTitleText());

        UiHelper.bindCheckBox(findViewById(R.id.relativeNotificationReverseStringsOrder), findViewById(R.id.switchNotificationReverseStringsOrder), application.isReverseStringsOrder());

        // The edit fields below are optional in the layout and filled only when present; the
        // ignore-words text is read with the flag true.
        View displayTextEdit = findViewById(R.id.editTextDisplayText);
        if (displayTextEdit != null)
            ((EditText)displayTextEdit).setText(String.valueOf(application.getDisplayText()));

        View displayTitleEdit = findViewById(R.id.editTextDisplayTitle);
        if (displayTitleEdit != null)
            ((EditText)displayTitleEdit).setText(String.valueOf(application.getDisplayTitle()));

        View ignoreWordsEdit = findViewById(R.id.editTextDisplayTextIgnoreWords);
        if (ignoreWordsEdit != null)
            ((EditText)ignoreWordsEdit).setText(application.getDisplayTextIgnoreWords(true));

        View ignoreWordsLineCheck = findViewById(R.id.checkBoxDisplayTextIgnoreWordsLine);
        if (ignoreWordsLineCheck != null)
            ((CompoundButton)ignoreWordsLineCheck).setChecked(application.isDisplayTextIgnoreWordsLine());

        UiHelper.bindCheckBox(findViewById(R.id.relativeNotificationCompactText), findViewById(R.id.switchNotificationCompactText), application.isDisplayTextCompact());

        UiHelper.bindCheckBox(findViewById(R.id.relativeNotificationUppercaseText), findViewById(R.id.switchNotificationUppercaseText), application.isDisplayUppercaseText());

        // Call-type apps have no filters box.
        if (application instanceof ApplicationCall)
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxFilters));

    }

    /**
     * Call-type apps get the two custom-contact items (201, 202). Other apps get 101 to 103, plus
     * 100 for messenger packages, unless they are the reserved package or a custom app. With no
     * application only the superclass items are shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (application == null)
            return true;
        if (application instanceof ApplicationCall) {
            menu.add(0, 201, 0, getString(R.string.main_add_custom_contact));
            menu.add(0, 202, 0, getString(R.string.app_disable_custom_contact));
        } else {
            if (!(AppConstants.RESERVED_PACKAGE.equals(application.getPackageName()) ||
                    application instanceof ApplicationCustom)) {
                if (com.mc.miband1.model.NotificationRule.isMessengerPackage(application.getPackageName()))
                    menu.add(0, 100, 0, getString(R.string.app_tips_mute_groups));
                menu.add(0, 101, 0, getString(R.string.main_add_custom_contact));
                menu.add(0, 102, 0, getString(R.string.app_add_custom_weekend));
                menu.add(0, 103, 0, getString(R.string.app_system_info));
            }
        }
        return true;
    }

    /**
     * 201 and 202 close the screen with result codes 10085 and 10060, each with an intent built
     * from the same code as a string; 103 shows the package name and opens the system app details
     * page.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 100:
                showMutedGroupsTips();
                return true;
            case 101:
                addCustomContact();
                return true;
            case 201:
                setResult(10085, AppUtils2.createIntent("10085"));
                finish();
                return true;
            case 202:
                setResult(10060, AppUtils2.createIntent("10060"));
                finish();
                return true;
            case 102:
                // Passes a null view to the inherited weekend listener.
                addWeekendListener.onClick(null);
                return true;
            case 103:
                Toast.makeText(this, application.getPackageName(), Toast.LENGTH_LONG).show();
                // Any failure to open the details page, such as no matching activity, is printed
                // and the item still counts as handled.
                try {
                    Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse("package:" + application.getPackageName()));
                    startActivity(intent);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Shows the reminder rows for the current remindMode. The early return covers layouts without
     * the fixed-count row.
     */
    public final void updateRemindVisibility() {
        if (findViewById(R.id.relativeRemindFixed) == null)
            return;

        UserPreferences.getInstance(getApplicationContext());
        // The only-vibrate checkbox is hidden first and shown again only for modes 1 and 2; a
        // remindMode outside 0 to 2 leaves both rows as they were.
        findViewById(R.id.checkBoxRemindOnlyVibrate).setVisibility(View.GONE);

        switch (remindMode) {
            case 0:
                UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeRemindEvery));
                UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeRemindFixed));
                break;
            case 1:
                UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeRemindEvery));
                UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeRemindFixed));
                findViewById(R.id.checkBoxRemindOnlyVibrate).setVisibility(View.VISIBLE);
                break;
            case 2:
                UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeRemindEvery));
                UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeRemindFixed));
                findViewById(R.id.checkBoxRemindOnlyVibrate).setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Shows the bulk delay row only while the bulk switch is on; if either view is missing nothing
     * changes.
     */
    public final void updateBulkDelayVisibility() {
        View bulkNotificationSwitch = findViewById(R.id.switchDisplayBulkNotification);
        View containerBulkDelay = findViewById(R.id.containerNotificationBulkDelay);
        if (containerBulkDelay != null && bulkNotificationSwitch != null) {
            if (((CompoundButton) bulkNotificationSwitch).isChecked()) {
                containerBulkDelay.setVisibility(View.VISIBLE);
            } else {
                containerBulkDelay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The grouped and alternative checkboxes follow the last-notification switch and do nothing if
     * that switch is missing.
     */
    public final void updateLastNotificationCheckboxes() {
        CompoundButton lastNotificationSwitch = (CompoundButton) findViewById(R.id.switchDisplayLastNotification);
        if (lastNotificationSwitch != null) {
            findViewById(R.id.checkboxLastNotificationGrouped).setVisibility(lastNotificationSwitch.isChecked() ? View.VISIBLE : View.GONE);
            findViewById(R.id.checkboxLastNotificationAlternative).setVisibility(lastNotificationSwitch.isChecked() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sets the app-name label from appNameMode; the label view must exist.
     */
    public final void updateAppNameFieldValue() {
        TextView textViewDisplayShowAppNameFieldValue = (TextView) findViewById(R.id.textViewDisplayShowAppNameFieldValue);
        if (appNameMode == 1) {
            textViewDisplayShowAppNameFieldValue.setText(getString(R.string.notification_title));
        } else {
            textViewDisplayShowAppNameFieldValue.setText(getString(R.string.notification_text));
        }
    }

    /**
     * Shows the display text field only while its switch is on; unlike the title version, the
     * switch is not null-checked.
     */
    public final void updateDisplayTextVisibility() {
        CompoundButton switchDisplayText = (CompoundButton) findViewById(R.id.switchDisplayText);
        if (switchDisplayText.isChecked()) {
            findViewById(R.id.editTextDisplayText).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.editTextDisplayText).setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the phone settings layout, then hides whole boxes: simple UI mode hides vibration,
     * advanced and time, and limitedMode hides vibration and the default vibration row.
     */
    @Override
    public void setupViews() {
        setContentView(R.layout.activity_app_settings_phone);

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        if (userPreferences.isSimpleUIMode()) {
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxVibration));
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxAdvanced));
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxTime));
        }

        if (limitedMode) {
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerBoxVibration));
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.relativeVibrationDefault));
        }
    }

    /**
     * Shows the title field only while its switch is on, doing nothing if the switch is absent.
     */
    public final void updateDisplayTitleVisibility() {
        CompoundButton switchDisplayTitle = (CompoundButton) findViewById(R.id.switchDisplayTitle);
        if (switchDisplayTitle != null) {
            if (switchDisplayTitle.isChecked()) {
                findViewById(R.id.editTextDisplayTitle).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.editTextDisplayTitle).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Results for requests 10052, 10053, 10063 and 10084 started here are left to the superclass
     * implementation.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
