/*
 * Edits the incoming-call notification rule held in UserPreferences. onCreate loads the rule into
 * `settings`, binds each switch, picker and counter row to its current values, and copies mode,
 * remind mode and the two delays into fields that the bound handlers receive through `this`.
 * saveSettings reads the switches and the fixed-repeat text back, writes them and those fields
 * into `settings`, persists preferences and finishes with RESULT_OK. The back key either saves
 * directly or asks first, the home button always saves, and the test menu item builds a throwaway
 * rule from the unsaved values and sends it as an intent extra.
 */
package com.mc.miband1.ui.incomingCallSettings;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.IncomingCall;
import com.mc.miband1.model.NotificationRule;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import unnamed.AppUtils2;
import unnamed.UiHelper;
import unnamed.MiFitConflictHelper;
import unnamed.CheckedChangeHandler;
import unnamed.IncomingCallSettingsGetter;
import unnamed.DeferredAction3;
import unnamed.UiFormatter;
import unnamed.DialogClickListener8;
import unnamed.IncomingCallV58Host;
import unnamed.IntActionHandler;
import unnamed.BackKeyListener;
import unnamed.SettingsHelper;
import unnamed.AnalyticsLogger;

/**
 * Settings screen for the incoming-call rule; the layout and most logic live in this class, with
 * shared visibility handling inherited from AppIncomingCallSettingsBaseActivity.
 */
public class AppIncomingCallSettingsV5_8Activity extends AppIncomingCallSettingsBaseActivity {

    /**
     * Passed to setRepeatTimeSlot for the test rule.
     */
    public static final int NO_VALUE = 0;
    /**
     * Loaded once in onCreate, either newly created and registered with UserPreferences or fetched
     * from it; saveSettings writes into this object before calling savePreferences.
     */
    public IncomingCall settings;
    /**
     * Set to true again each time the save prompt opens; the dialog listeners get this activity
     * and can read it.
     */
    public boolean confirmingExit = true;
    /**
     * Band colour written to both the saved and the test rule; onCreate sets it to -1, which as an
     * ARGB int is opaque white.
     */
    public int iconColor;

    /**
     * Mode and remind mode are not read from widgets at save time, so the picker handlers must
     * keep these fields current.
     */
    public int mode;
    public int remindMode;

    /**
     * Seconds values kept in fields for the same reason; both are loaded from `settings` in
     * onCreate.
     */
    public int initialDelay;
    public int waitSpamCallFilterDelay;

    public SimpleDateFormat timeFormat;


    /**
     * Every value is applied to `settings` before savePreferences, so a failure anywhere in the
     * try block leaves the activity open with no result set.
     */
    public final void saveSettings() {

        try {
            boolean remindAlways = ((CompoundButton) findViewById(R.id.switchRemindAlways)).isChecked();
            boolean disabled = ((CompoundButton) findViewById(R.id.switchDisabled)).isChecked();
            boolean ignoreSilenceMode = ((CompoundButton) findViewById(R.id.switchIgnoreSilenceMode)).isChecked();
            boolean ignoreVibrateMode = ((CompoundButton) findViewById(R.id.switchIgnoreVibrateMode)).isChecked();
            boolean ignoreRingMode = ((CompoundButton) findViewById(R.id.switchIgnoreRingMode)).isChecked();
            boolean ignoreSleepingTime = ((CompoundButton) findViewById(R.id.switchIgnoreSleepingTime)).isChecked();
            boolean ignoreSilenceModeNotify = ((CompoundButton) findViewById(R.id.switchIgnoreSilenceModeNotify)).isChecked();
            boolean ignoreUnknownNumbers = ((CompoundButton) findViewById(R.id.switchIgnoreUnknownNumbers)).isChecked();
            boolean waitSpamCallFilter = ((CompoundButton) findViewById(R.id.switchWaitSpamCallFilter)).isChecked();
            // If the field is empty or not an integer, the parse fails and the fixed interval
            // falls back to 0.
            int repeatTimeFixed = 0;
            try {
                repeatTimeFixed = Integer.parseInt(((EditText) findViewById(R.id.editTextRemindFixed)).getText().toString());
            } catch (Exception ex) {
            }

            boolean voipCalls = ((CompoundButton) findViewById(R.id.switchVoipCalls)).isChecked();

            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

            settings.setRemindAlways(remindAlways);
            // The remind interval and flash mode are fixed here rather than taken from the screen.
            settings.setRemindInterval(0, true);
            settings.setBandColour(iconColor);
            settings.setDisabled(disabled);
            settings.setMinDelay(1);
            settings.setMode(mode);
            settings.setRemindMode(remindMode);
            // The same typed number feeds both the fixed remind value and the icon repeat delay,
            // so "5" stores 5 in each.
            settings.setRemindFixed(repeatTimeFixed);
            settings.setFlashMode(3);
            settings.setIgnoreRingMode(ignoreRingMode);
            settings.setIgnoreVibrateMode(ignoreVibrateMode);
            settings.setIgnoreSilenceMode(ignoreSilenceMode);
            settings.setIconRepeatDelay(repeatTimeFixed);
            settings.setIgnoreSleepingTime(ignoreSleepingTime);
            settings.setIgnoreGlobalMode(ignoreSilenceModeNotify);
            settings.setIgnoreUnknownNumbers(ignoreUnknownNumbers);
            settings.setInitialDelay(initialDelay);
            settings.setWaitSpamCallFilter(waitSpamCallFilter);
            settings.setWaitSpamCallFilterSeconds(waitSpamCallFilterDelay);
            settings.setVoipCalls(voipCalls);

            // Persists preferences only after all setters, so nothing half-written is saved by
            // this method.
            userPreferences.savePreferences(getApplicationContext());
            setResult(Activity.RESULT_OK);
            finish();
        } catch (Exception ex) {
            ex.toString();
        }

    }

    /**
     * Remind mode 2 is the only one that shows the fixed-interval row; 0 and 1 hide it, and any
     * other value leaves its visibility unchanged.
     */
    public final void updateRemindFixedVisibility() {

        switch (remindMode) {
            case 0:
                findViewById(R.id.relativeRemindFixed).setVisibility(View.GONE);
                break;
            case 1:
                findViewById(R.id.relativeRemindFixed).setVisibility(View.GONE);
                break;
            case 2:
                findViewById(R.id.relativeRemindFixed).setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The "remind between" time range only matters when reminders are not permanent, so it is
     * hidden while remind-always is checked.
     */
    public final void updateRemindBetweenVisibility() {
        if (((CompoundButton) findViewById(R.id.switchRemindAlways)).isChecked()) {
            findViewById(R.id.relativeRemindBetween).setVisibility(View.GONE);
        } else {
            findViewById(R.id.relativeRemindBetween).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView so orientation and locale are in place when the layout
        // inflates.
        UiFormatter.applyOrientationAndLocale(this);

        // Keeps the keyboard closed on entry even though the layout contains several EditText
        // fields.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        setContentView(R.layout.activity_app_incomingcall_settings_v1);
        AnalyticsLogger.logItemId(this,
                new String(new byte[]{73, 110, 99, 111, 109, 105, 110, 103, 67, 97, 108, 108, 83, 101, 116, 116, 105,
                110, 103, 115, 65, 99, 116, 105, 118, 105, 116, 121}));

        timeFormat = AppUtils2.getTimeFormat(3, this);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A missing "isNew" extra counts as false, so the existing rule is edited by default.
        if (getIntent().getBooleanExtra("isNew", false)) {
            settings = new IncomingCall(getApplicationContext());
            UserPreferences.getInstance(getApplicationContext()).setAppCallIncoming(settings);
        } else {
            settings = UserPreferences.getInstance(getApplicationContext()).getAppCallIncoming();
        }

        Drawable appIcon = AppUtils2.tintDrawable(this, ContextCompat.getDrawable(this, R.drawable.call_incoming));

        getSupportActionBar().setIcon(appIcon);
        getSupportActionBar().setTitle(settings.getDisplayName());

        // Besides binding the switch, the handler gets this activity; the visibility call right
        // after makes the time-range row match the initial checked state.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeRemindAlways), findViewById(R.id.switchRemindAlways),
                settings.isRemindAlways(), new CheckedChangeHandler(this, 2), null);
        updateRemindBetweenVisibility();

        // Worked example: white converts to HSV (0, 0, 1); the brightness of 1 exceeds 0.85, so
        // saturation and value are both set to 0.85, and HSVToColor returns roughly RGB (217, 33,
        // 33), a dark red used behind the tagged icons.
        int primaryColor = -1;
        iconColor = primaryColor;
        float[] hsv = new float[3];
        new Paint();
        Color.colorToHSV(primaryColor, hsv);
        // Either component above 0.85 clamps both, which keeps very light or very saturated
        // colours readable as an icon background.
        if (hsv[1] > 0.85f || hsv[2] > 0.85f) {
            hsv[1] = 0.85f;
            hsv[2] = 0.85f;
        }
        int primaryDarkColor = Color.HSVToColor(hsv);
        int primaryTabColor = ContextCompat.getColor(this, R.color.toolbarTab);

        AppUtils2.setStatusBarColor(getWindow(), primaryTabColor, false);
        ((Toolbar) findViewById(R.id.toolbar)).setBackgroundColor(primaryTabColor);

        ViewGroup viewGroup = findViewById(R.id.scrollViewMain);
        // Every view under the main scroll view tagged "IconBack" gets the darkened colour, so new
        // icon rows only need that tag.
        ArrayList<View> imgList = AppUtils2.findViewsByTag(viewGroup, "IconBack");
        for (View imgView : imgList) {
            imgView.setBackgroundColor(primaryDarkColor);
        }

        UiHelper.bindCheckBox(findViewById(R.id.relativeVoipCalls), findViewById(R.id.switchVoipCalls), settings.isVoipCalls());
        TextView textViewVoipCallsAppList = findViewById(R.id.textViewVoipCallsAppList);
        if (textViewVoipCallsAppList != null) {
            // API 26 is Android 8.0; the supported VoIP app list shown differs on older versions.
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                textViewVoipCallsAppList.setText("Whatsapp, Telegram*, Signal, Messenger, Viber, Hangouts, Line, Zalo, Google Duo, Whatsapp Business, Microsoft Teams, Zoiper");
            } else {
                textViewVoipCallsAppList.setText("Whatsapp, Telegram*, Signal*, Messenger, Viber, Hangouts, Line, Whatsapp Business");
            }
        }

        new DateFormat();
        // The same 24-hour flag goes to both time-field listeners; the last argument, 0 or 1,
        // tells them which field, start or end, they edit.
        boolean is24Hour = DateFormat.is24HourFormat(this);
        ((EditText) findViewById(R.id.startTimeTextField)).setText(timeFormat.format(settings.getStartPeriodTime()));
        ((EditText) findViewById(R.id.endTimeTextField)).setText(timeFormat.format(settings.getEndPeriodTime()));

        findViewById(R.id.startTimeTextField).setOnClickListener(new IncomingCallV58Host(this, is24Hour, 0));
        findViewById(R.id.endTimeTextField).setOnClickListener(new IncomingCallV58Host(this, is24Hour, 1));

        UiHelper.bindCheckBox(findViewById(R.id.relativeDisabled), findViewById(R.id.switchDisabled), settings.isDisabled());

        // Loaded before binding the picker so the getter passed to it sees the stored value.
        mode = settings.getMode();

        String[] arrayModes = getResources().getStringArray(R.array.v2_modes_array);
        // Drops the final entry of the modes array, so that mode cannot be chosen here.
        arrayModes = Arrays.copyOf(arrayModes, arrayModes.length - 1);

        UiHelper.bindOptionPicker(this, findViewById(R.id.relativeMode),
                new IncomingCallSettingsGetter(this, 1), arrayModes, 0, findViewById(R.id.textViewModeValue),
                new IntActionHandler(this, 0));

        remindMode = settings.getRemindMode();

        String[] arrayRemindModes = getResources().getStringArray(R.array.v2_repeat_modes_array);
        // Only the label of the first repeat mode is replaced; the other entries keep their
        // resource text.
        arrayRemindModes[0] = getString(R.string.main_screen_app_repeat);

        UiHelper.bindOptionPicker(this, findViewById(R.id.relativeRemindMode),
                new IncomingCallSettingsGetter(this, 2), arrayRemindModes, 0, findViewById(R.id.textViewRemindModeValue),
                new IntActionHandler(this, 1));

        // Called after remindMode is loaded so the fixed-interval row starts in the right state.
        updateRemindFixedVisibility();

        ((EditText) findViewById(R.id.editTextRemindFixed)).setText(String.valueOf(settings.getRemindFixed()));

        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreRingMode), findViewById(R.id.switchIgnoreRingMode), settings.isIgnoreRingMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreVibrateMode), findViewById(R.id.switchIgnoreVibrateMode), settings.isIgnoreVibrateMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreSilenceMode), findViewById(R.id.switchIgnoreSilenceMode), settings.isIgnoreSilenceMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreSleepingTime), findViewById(R.id.switchIgnoreSleepingTime), settings.isIgnoreSleepingTime());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreSilenceModeNotify), findViewById(R.id.switchIgnoreSilenceModeNotify), settings.isIgnoreGlobalMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreSilenceModeNotify), findViewById(R.id.switchIgnoreSilenceModeNotify), settings.isIgnoreGlobalMode());
        UiHelper.bindCheckBox(findViewById(R.id.relativeIgnoreUnknownNumbers), findViewById(R.id.switchIgnoreUnknownNumbers), settings.isIgnoreUnknownNumbers());

        // Loaded before the counter row is bound, since the getter supplies the value it shows.
        initialDelay = settings.getInitialDelay();
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeInitialDelay), this, getString(R.string.seconds),
                new IncomingCallSettingsGetter(this, 3),
                new IntActionHandler(this, 2), findViewById(R.id.textViewInitialDelayLabelValue), getString(R.string.seconds));

        // Final because the deferred action captures the switch and may toggle it when the delay
        // changes.
        final CompoundButton switchWaitSpamCallFilter = findViewById(R.id.switchWaitSpamCallFilter);
        waitSpamCallFilterDelay = settings.getWaitSpamCallFilterSeconds();
        UiHelper.KIND_24.bindCountClickDefault(findViewById(R.id.relativeWaitSpamCallFilter), this, getString(R.string.seconds),
                new IncomingCallSettingsGetter(this, 0),
                new DeferredAction3(0, this, switchWaitSpamCallFilter),
                findViewById(R.id.textViewWaitSpamCallFilterValue), getString(R.string.seconds));
        // The checked state is applied after the counter binding.
        switchWaitSpamCallFilter.setChecked(settings.isWaitSpamCallFilter());

        // The warning text stays visible only when the helper reports the official app as
        // installed.
        if (MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
        } else {
            findViewById(R.id.textViewMiFitWarning).setVisibility(View.GONE);
        }

        // The badges keep their layout visibility unless checkActivity's result equals the
        // configured value.
        int bandType = (new SettingsHelper()).checkActivity(this);
        if (bandType == SettingsHelper.readConfigH(12)) { // hide the PRO badges
            findViewById(R.id.imageViewPROBand1).setVisibility(View.GONE);
            findViewById(R.id.imageViewPROBand2).setVisibility(View.GONE);
            findViewById(R.id.imageViewPROBand3).setVisibility(View.GONE);
            findViewById(R.id.imageViewPROBand4).setVisibility(View.GONE);
            findViewById(R.id.imageViewPROBand5).setVisibility(View.GONE);
            findViewById(R.id.imageViewPROBand6).setVisibility(View.GONE);
            findViewById(R.id.imageViewPROBand7).setVisibility(View.GONE);
            findViewById(R.id.imageViewPROBand8).setVisibility(View.GONE);
            findViewById(R.id.imageViewPROBand13).setVisibility(View.GONE);
            findViewById(R.id.imageViewPROBand14).setVisibility(View.GONE);
        }

        // Runs last, after every row has been bound, so the inherited visibility rules see final
        // widget states.
        applyCallSettingsVisibility();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_app, menu);
        return true;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never closes the screen unsaved: with confirmation disabled it saves immediately,
        // otherwise a yes/no dialog decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation()) {
                saveSettings();
                finish();
            } else {
                confirmingExit = true;
                new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.alert_save_settings))
                        .setPositiveButton(getString(android.R.string.yes), new DialogClickListener8(this, 1))
                        .setOnKeyListener(new BackKeyListener(this, 4))
                        .setNegativeButton(getString(android.R.string.no), new DialogClickListener8(this, 0))
                        .show();
            }
            // super is not called for back, so the default back handling does not run from here.
            return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The test action previews the current, unsaved choices without touching `settings` or
        // preferences.
        if (id == R.id.action_app_test) {

            // Same parsing rule as in saveSettings: unparsable text sends 0.
            int repeatTimeFixed = 0;
            try {
                repeatTimeFixed = Integer.parseInt(((EditText) findViewById(R.id.editTextRemindFixed)).getText().toString());
            } catch (Exception ex) {
            }

            NotificationRule testSettings = new IncomingCall(getApplicationContext());
            // A millisecond timestamp suffix gives each test rule a distinct package name.
            testSettings.setPackageName("incomingCallTest" + (new Date()).getTime());
            testSettings.setAppName("incomingCallTest");
            testSettings.setRemindInterval(0, true);
            testSettings.setBandColour(iconColor);
            testSettings.setFlashMode(1);
            testSettings.setVibrateMode(1);
            testSettings.setVibrateLength(2000, true);
            testSettings.setVibrateDelay(0, true);
            testSettings.setTrackingFlag(1);
            testSettings.setMinDelay(1);
            testSettings.setMode(mode);
            testSettings.setRemindMode(remindMode);
            testSettings.setRemindFixed(repeatTimeFixed);
            // Called after the earlier setRemindInterval(0, true), so the test rule carries 900.
            testSettings.setRemindInterval(900, true);
            testSettings.setRepeatTimeSlot(NO_VALUE, true);
            testSettings.setCallbackMode(1);
            testSettings.setInitialDelay(0);
            testSettings.setIconRepeatDelay(1);

            // Applied after the setInitialDelay(0) call above, so the test uses the delay
            // currently picked on screen.
            testSettings.setInitialDelay(initialDelay);

            Intent intent = AppUtils2.createIntent("25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
            // The rule travels as a Parcelable extra under "app", so IncomingCall must be
            // parcelable for this cast to hold.
            intent.putExtra("app", (Parcelable) testSettings);
            AppUtils2.sendIntent(getApplicationContext(), intent);

            return true;
        } else if (id == android.R.id.home) {
            // Home also saves, and saveSettings finishes the activity itself.
            saveSettings();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
