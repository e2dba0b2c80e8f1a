/*
 * Shows and edits the one incoming-call profile held in UserPreferences. onCreate loads that
 * profile, creating and registering a new one if none exists. It then fills the switches, time
 * fields, zen-mode picker and initial-delay counter from the profile and wires listeners that are
 * handed this activity. The fields color, zenMode and initialDelay carry values between those
 * listeners, the test menu action and saveSettings. saveSettings copies the switch states and
 * these fields into the same profile object, saves preferences and finishes with RESULT_OK. It
 * runs from the up button, or from the back key directly or after a confirmation dialog.
 */
package com.mc.miband1.ui.incomingCallSettings;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.IncomingCall;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.AppUtils2;
import unnamed.UiHelper;
import unnamed.UiFormatter;
import unnamed.ActionRunnable6;
import unnamed.BackKeyListener;
import unnamed.ResultClickListener;
import unnamed.AnalyticsLogger;
import unnamed.SaveDialogClickListener;
import unnamed.SwitchChangeListener;
import unnamed.TimePickerClickListener7;
import unnamed.PaceOptionSource;
import unnamed.IncomingCallPaceListener;

/**
 * Settings screen built on the shared incoming-call base activity; the base supplies
 * applyCallSettingsVisibility, which onCreate runs last.
 */
public class AppIncomingCallSettingsPaceActivity extends AppIncomingCallSettingsBaseActivity {

    /**
     * Same instance UserPreferences returns, so the setters in saveSettings change the stored
     * object and savePreferences persists them.
     */
    public IncomingCall profile;

    /**
     * Set to white in onCreate and copied into both the saved profile and the test profile as the
     * band colour.
     */
    public int color;
    /**
     * Zen-mode choice as an index, read from the profile in onCreate and written back by
     * saveSettings; the switch for enabling zen mode is stored separately.
     */
    public int zenMode;
    /**
     * Seconds of initial delay, read from the profile in onCreate and written back by saveSettings
     * and into the test profile.
     */
    public int initialDelay;

    /**
     * Set to true again each time the save-confirmation dialog opens.
     */
    public boolean saveRequested = true;

    /**
     * Formatter for the start and end period fields, built by AppUtils2.getTimeFormat with this
     * activity.
     */
    public SimpleDateFormat timeFormat;

    /**
     * Passed as the flag argument of the zen-mode option picker.
     */
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Helper instance used later for the initial-delay counter binding.
        UiHelper uiHelper = UiHelper.KIND_24;
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);
        // Keeps the soft keyboard closed when the screen opens, although it has text fields.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        final UserPreferences userPreferences;
        final Drawable icon;

        setContentView(R.layout.activity_app_incoming_call_settings_pace);
        String eventKey = AnalyticsLogger.eventKey;
        AnalyticsLogger.logItemId(this, new String(new byte[]{73, 110, 99, 111, 109,
                105, 110, 103, 67, 97, 108, 108, 83, 101, 116, 116, 105, 110, 103, 115, 65, 99, 116, 105, 118,
                105, 116, 121}));

        timeFormat = AppUtils2.getTimeFormat(3, this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        userPreferences = UserPreferences.getInstance(getApplicationContext());

        // A null result means no profile exists yet.
        profile = userPreferences.getAppCallIncoming();

        if (profile == null) {
            // Registers the new profile with preferences so saveSettings later persists this same
            // object.
            userPreferences.setAppCallIncoming(profile = new IncomingCall(getApplicationContext()));
        }

        icon = AppUtils2.tintDrawable(this, ContextCompat.getDrawable(this, R.drawable.call_incoming));

        this.getSupportActionBar().setIcon(icon);
        this.getSupportActionBar().setTitle(profile.getAppName());

        // The SwitchChangeListener index picks which switch it reacts to: 0 here for VoIP calls
        // and 1 for remind-always.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeVoipCalls), findViewById(R.id.switchVoipCalls), profile.isVoipCalls(),
                new SwitchChangeListener(this, 0), null);

        TextView textViewVoipCallsAppList = findViewById(R.id.textViewVoipCallsAppList);

        if (textViewVoipCallsAppList != null) {
            // Devices on Android O or later get the longer app list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                textViewVoipCallsAppList.setText("Whatsapp, Telegram*, Signal, Messenger, Viber, Hangouts, Line, Zalo, Google Duo, Whatsapp Business, Microsoft Teams, Zoiper");
            } else {
                textViewVoipCallsAppList.setText("Whatsapp, Telegram*, Signal*, Messenger, Viber, Hangouts, Line, Whatsapp Business");
            }
        }

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeRemindAlways), findViewById(R.id.switchRemindAlways), profile.isRemindAlways(),
                new SwitchChangeListener(this, 1), null);
        // Runs after the remind-always switch has its starting state, so the between-times row
        // matches it on open.
        updateRemindBetweenVisibility();

        color = Color.WHITE;

        float hsv[] = new float[3];
        new Paint();
        Color.colorToHSV(this.color, hsv);

        // Tone down very bright or saturated colors for the icon backgrounds
        if (hsv[1] > 0.85f || hsv[2] > 0.85f) {
            hsv[1] = 0.85f;
            hsv[2] = 0.85f;
        }

        final int finalColor = Color.HSVToColor(hsv);

        int toolbarColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), toolbarColor, false);
        toolbar.setBackgroundColor(toolbarColor);

        // Every view tagged IconBack inside the main scroll view gets the toned colour.
        ArrayList<View> views = (ArrayList<View>) AppUtils2.findViewsByTag((ViewGroup) findViewById(R.id.scrollViewMain), "IconBack");

        for (View view : views) {
            view.setBackgroundColor(finalColor);
        }

        new DateFormat();
        // Read from the system setting and passed to both time pickers; the trailing 0 or 1
        // selects start or end time.
        boolean is24hFormat = DateFormat.is24HourFormat(this);

        ((EditText) findViewById(R.id.startTimeTextField)).setText(timeFormat.format(profile.getStartPeriodTime()));
        ((EditText) findViewById(R.id.endTimeTextField)).setText(timeFormat.format(profile.getEndPeriodTime()));

        findViewById(R.id.startTimeTextField).setOnClickListener(new TimePickerClickListener7(this, is24hFormat, 0));
        findViewById(R.id.endTimeTextField).setOnClickListener(new TimePickerClickListener7(this, is24hFormat, 1));

        UiHelper.bindCheckBox(findViewById(R.id.relativeDisabled), findViewById(R.id.switchDisabled), profile.isDisabled());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreRingMode), findViewById(R.id.switchIgnoreRingMode), profile.isIgnoreRingMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreVibrateMode), findViewById(R.id.switchIgnoreVibrateMode), profile.isIgnoreVibrateMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreSilenceMode), findViewById(R.id.switchIgnoreSilenceMode), profile.isIgnoreSilenceMode());

        ((CompoundButton) findViewById(R.id.switchZenMode)).setChecked(profile.isZenModeEnabled());
        zenMode = profile.getZenMode();

        // The zen-mode row uses the zenmode_array labels. Its help action is an ActionRunnable6
        // with code 26.
        UiHelper.bindOptionPickerFull(this, findViewById(R.id.relativeZenMode), new PaceOptionSource(AppIncomingCallSettingsPaceActivity.this, 0),
                getResources().getStringArray(R.array.zenmode_array), DEFAULT_FLAG,
                findViewById(R.id.textViewZenModeValue), new IncomingCallPaceListener(AppIncomingCallSettingsPaceActivity.this, 0), false,
                getString(R.string.help), new ActionRunnable6(AppIncomingCallSettingsPaceActivity.this, 26));

        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreSleepingTime), findViewById(R.id.switchIgnoreSleepingTime), profile.isIgnoreSleepingTime());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreSilenceModeNotify), findViewById(R.id.switchIgnoreSilenceModeNotify), profile.isIgnoreGlobalMode());

        initialDelay = profile.getInitialDelay();

        // Counter for the initial delay in seconds; the PaceOptionSource and
        // IncomingCallPaceListener here use index 1, and the zen-mode picker uses index 0.
        uiHelper.bindCountClickDefault(findViewById(R.id.relativeInitialDelay), this, getString(R.string.seconds),
                new PaceOptionSource(this, 1), new IncomingCallPaceListener(AppIncomingCallSettingsPaceActivity.this, 1),
                findViewById(R.id.textViewInitialDelayLabelValue), getString(R.string.seconds));

        Button btnTipsAddCustomCallContact = findViewById(R.id.buttonTipsAddCustomCallContact);

        // Each tips button is optional in the layout, so it is wired only when found.
        if (btnTipsAddCustomCallContact != null) {
            UiHelper.applyTipsDrawable(this, btnTipsAddCustomCallContact);
            btnTipsAddCustomCallContact.setOnClickListener(new ResultClickListener(this, 0));
        }

        Button btnTipsDisableCallContact = findViewById(R.id.buttonTipsDisableCallContact);

        if (btnTipsDisableCallContact != null) {
            UiHelper.applyTipsDrawable(this, btnTipsDisableCallContact);
            btnTipsDisableCallContact.setOnClickListener(new ResultClickListener(this, 1));
        }

        // When the band source is not known, the hint container and its line are hidden.
        if (!userPreferences.isKnownBandSource()) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.containerZeppOSButtonHint));
        }

        applyCallSettingsVisibility();
    }

    /**
     * The remind-between row only makes sense when reminders are not always on, so it is hidden
     * while remind-always is checked.
     */
    public final void updateRemindBetweenVisibility() {
        if (((CompoundButton) findViewById(R.id.switchRemindAlways)).isChecked()) {
            findViewById(R.id.relativeRemindBetween).setVisibility(View.GONE);
        } else {
            findViewById(R.id.relativeRemindBetween).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_app, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Up navigation saves; saveSettings itself calls finish.
        if (itemId == android.R.id.home) {
            saveSettings();
            return true;
        }
        if (itemId != R.id.action_app_test) {
            return super.onOptionsItemSelected(item);
        }
        // Builds a separate profile just for the test, so the edited profile is not changed. The
        // package name ends with the current time in milliseconds, so each test gets a new name.
        IncomingCall notificationProfile;
        notificationProfile = new IncomingCall(getApplicationContext());
        notificationProfile.setPackageName("incomingCallTest" + new Date().getTime());
        notificationProfile.setAppName("incomingCallTest");
        notificationProfile.setRemindInterval(0, true);
        notificationProfile.setBandColour(this.color);
        notificationProfile.setVibrateRepeat(1);
        notificationProfile.setVibrateNumber(1);
        // Test values are fixed: one 2000 ms vibration, one 900 ms flash, no delays and a test
        // number of "123". Only the colour and the initial delay come from this screen.
        notificationProfile.setVibrateLength(2000, true);
        notificationProfile.setVibrateDelay(0, true);
        notificationProfile.setFlashNumber(1);
        notificationProfile.setRepeat(1);
        notificationProfile.setFlashLength(900, true);
        notificationProfile.setFlashDelay(0, true);
        notificationProfile.setIconRepeat(1);
        notificationProfile.setDisplayTextIconType(1);
        notificationProfile.setStopVibrationSeconds(0);
        notificationProfile.setStopVibration(false);
        notificationProfile.setDisplay3Number(false);
        notificationProfile.setDisplayTextName(true);
        notificationProfile.setKnownNumber(true);
        notificationProfile.setNumber("123");
        notificationProfile.setName(this.getString(R.string.test_notify_button));
        notificationProfile.setInitialDelay(initialDelay);
        Intent test = AppUtils2.createIntent("25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
        // The profile travels as a Parcelable extra under "app" on the intent built from the
        // action string above.
        test.putExtra("app", (Parcelable) notificationProfile);
        AppUtils2.sendIntent(getApplicationContext(), test);

        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With confirmation disabled, back saves and closes at once. Otherwise a dialog offers
            // yes and no through SaveDialogClickListener indexes 1 and 0.
            if (UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation()) {
                saveSettings();
                finish();
            } else {
                saveRequested = true;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                builder.setTitle(getString(R.string.alert_save_settings))
                        .setPositiveButton(getString(android.R.string.yes), new SaveDialogClickListener(this, 1))
                        .setOnKeyListener(new BackKeyListener(this, 1))
                        .setNegativeButton(getString(android.R.string.no), new SaveDialogClickListener(this, 0))
                        .show();
            }
            // Back always returns false here without calling super, so the default back handling
            // does not run for this key.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void saveSettings() {
        try {
            boolean switchRemindAlways = ((CompoundButton) findViewById(R.id.switchRemindAlways)).isChecked();
            boolean switchDisabled = ((CompoundButton) findViewById(R.id.switchDisabled)).isChecked();

            boolean ignoreSilenceMode = ((CompoundButton) findViewById(R.id.switchIgnoreSilenceMode)).isChecked();
            boolean ignoreVibrateMode = ((CompoundButton) findViewById(R.id.switchIgnoreVibrateMode)).isChecked();

            boolean ignoreRingMode = ((CompoundButton) findViewById(R.id.switchIgnoreRingMode)).isChecked();
            boolean ignoreSleepingTime = ((CompoundButton) findViewById(R.id.switchIgnoreSleepingTime)).isChecked();
            boolean ignoreSilenceModeNotify = ((CompoundButton) findViewById(R.id.switchIgnoreSilenceModeNotify)).isChecked();

            // This local boolean hides the int field of the same name, so the field is reached as
            // this.zenMode when saving.
            boolean zenMode = ((CompoundButton) findViewById(R.id.switchZenMode)).isChecked();
            boolean voipCalls = ((CompoundButton) findViewById(R.id.switchVoipCalls)).isChecked();

            final UserPreferences instance = UserPreferences.getInstance(getApplicationContext());

            profile.setRemindAlways(switchRemindAlways);
            // Several values are forced on every save whatever the screen shows: remind interval
            // 0, repeat 1, vibrate repeat 3, stop vibration off, caller name shown and unknown
            // numbers not ignored.
            profile.setRemindInterval(0, true);
            profile.setBandColour(this.color);
            profile.setDisabled(switchDisabled);

            profile.setRepeat(1);
            profile.setVibrateRepeat(3);
            profile.setIgnoreRingMode(ignoreRingMode);
            profile.setIgnoreVibrateMode(ignoreVibrateMode);
            profile.setIgnoreSilenceMode(ignoreSilenceMode);
            profile.setIgnoreSleepingTime(ignoreSleepingTime);
            profile.setIgnoreGlobalMode(ignoreSilenceModeNotify);

            profile.setStopVibrationSeconds(0);
            profile.setStopVibration(false);
            profile.setDisplay3Number(false);
            profile.setDisplayTextName(true);

            profile.setIgnoreUnknownNumbers(false);

            // Marks the profile as customized each time it is saved here.
            profile.setCustomized(true);

            profile.setInitialDelay(initialDelay);
            profile.setZenModeEnabled(zenMode);
            profile.setZenMode(this.zenMode);

            profile.setVoipCalls(voipCalls);

            // Writes all preferences, including the changed profile, before the result is set and
            // the screen closes.
            instance.savePreferences(getApplicationContext());

            setResult(RESULT_OK);
            finish();
        } catch (Exception e) {
            e.toString();
        }
    }

}
