/*
 * Edits the incoming-call alert settings held in an IncomingCall object. onCreate loads that
 * object, either new from the intent's packageName when the isNew extra is set or from
 * UserPreferences, then fills the switches, time fields, spinner and text fields and attaches
 * their listeners. saveSettings reads the widgets back into the same object, calls
 * savePreferences, sets RESULT_OK and finishes; the home button and the back key reach it, either
 * directly under auto-save or through a confirm dialog. The test menu item builds a separate
 * IncomingCall from the current widget values and sends it in an intent, leaving appSettings
 * untouched.
 */
package com.mc.miband1.ui.incomingCallSettings;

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
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.IncomingCall;
import com.mc.miband1.model.UserPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AppUtils2;
import unnamed.BackKeyListener;
import unnamed.ClickDispatcher;
import unnamed.DialogExitClickListener;
import unnamed.IncomingCallV57Host;
import unnamed.UiFormatter;
import unnamed.ProChecker;
import unnamed.SpinnerItemListener;

public class AppIncomingCallSettingsV5_7Activity extends AppIncomingCallSettingsBaseActivity {

    /**
     * Assigned in onCreate before any widget is filled from it; saveSettings writes every widget
     * value into it before savePreferences runs.
     */
    public IncomingCall appSettings;
    /**
     * Fixed 24-hour pattern used to show the start and end period times whatever the device
     * setting, so 9:05 pm shows as "21:05".
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    /**
     * Set to -1 in onCreate, which as an Android color int is opaque white; it is written as the
     * band colour both on save and in the test alert.
     */
    public int baseColor;

    /**
     * Passed as the remind interval on save; the test alert passes it too but later replaces it
     * with 900 seconds.
     */
    public static final int ZERO = 0;
    /**
     * Set to true again each time the save dialog is built in onKeyDown.
     */
    public boolean showingSaveDialog = true;

    /**
     * Copies the widget state into appSettings, persists preferences and closes with RESULT_OK;
     * any exception thrown on the way is caught here, and the activity then stays open with no
     * result set.
     */
    public final void saveSettings(){
        try {
            boolean isTimeRangeEnabled = ((CompoundButton)findViewById(R.id.switchRemindAlways)).isChecked();
            boolean isDisabled = ((CompoundButton)findViewById(R.id.switchDisabled)).isChecked();

            // Stays 0 when the fixed-remind text is empty or not a number, because the parse
            // failure is swallowed.
            int showTime = 0;
            boolean isIgnoreSilenceMode = ((CompoundButton)findViewById(R.id.switchIgnoreSilenceMode)).isChecked();
            boolean isIgnoreVibrateMode = ((CompoundButton)findViewById(R.id.switchIgnoreVibrateMode)).isChecked();
            boolean isIgnoreRingMode = ((CompoundButton)findViewById(R.id.switchIgnoreRingMode)).isChecked();
            // Same fallback: a blank, non-numeric or absent initial-delay field saves as 0,
            // including when the view is missing and the cast value is null.
            int initialDelay = 0;
            try{
                showTime = Integer.parseInt(((EditText)findViewById(R.id.editTextRemindFixed)).getText().toString());
            }catch (Exception ex){
            }

            try{
                initialDelay = Integer.parseInt(((EditText)findViewById(R.id.editTextInitialDelay)).getText().toString());
            }catch (Exception ex){
            }

            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            appSettings.setRemindAlways(isTimeRangeEnabled);
            appSettings.setRemindInterval(ZERO, true);
            appSettings.setBandColour(baseColor);
            appSettings.setDisabled(isDisabled);

            Spinner spinnerIntensity = findViewById(R.id.spinnerRemindMode);
            int position = spinnerIntensity.getSelectedItemPosition();
            // Spinner position to remind mode is 0→1, 1→3, 2→2; onCreate applies the reverse
            // mapping and the test action repeats this one, so all three must change together. Any
            // other position leaves the stored mode unchanged.
            if (position == 1){
                appSettings.setRemindMode(3);
            }else if (position == 0){
                appSettings.setRemindMode(1);
            }else if (position == 2){
                appSettings.setRemindMode(2);
            }

            // Stored even when the fixed-remind row is hidden, so the field's last value is kept
            // for remind modes 1 and 3.
            appSettings.setRemindFixed(showTime);

            // Flash mode is always saved as 3 here, while the test alert uses 1.
            appSettings.setFlashMode(3);
            appSettings.setIgnoreRingMode(isIgnoreRingMode);
            appSettings.setIgnoreVibrateMode(isIgnoreVibrateMode);
            appSettings.setIgnoreSilenceMode(isIgnoreSilenceMode);
            appSettings.setInitialDelay(initialDelay);

            // Must come after all the setters above so the persisted preferences include them.
            userPreferences.savePreferences(getApplicationContext());

            setResult(RESULT_OK);
            finish();
        }catch (Exception ex){
            ex.toString();
        }
    }

    /**
     * Only spinner position 2 (remind mode 2) shows the fixed-remind row; positions 0 and 1 hide
     * it, and any other position, such as no selection, leaves it as it was.
     */
    public final void updateRemindFixedVisibility(){
        final Spinner spinnerIntensity = findViewById(R.id.spinnerRemindMode);
        int position = spinnerIntensity.getSelectedItemPosition();
        switch (position) {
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
     * The start and end time fields are disabled while the remind-always switch is on, since a
     * time range does not apply then.
     */
    public final void updateTimeFieldsEnabled() {
        boolean remindAllDay = ((CompoundButton)findViewById(R.id.switchRemindAlways)).isChecked();
        EditText et1 = findViewById(R.id.startTimeTextField);
        EditText et2 = findViewById(R.id.endTimeTextField);

        if (remindAllDay){
            et1.setEnabled(false);
            et2.setEnabled(false);
        }else{
            et1.setEnabled(true);
            et2.setEnabled(true);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView so the orientation and locale apply to the inflated
        // layout.
        UiFormatter.applyOrientationAndLocale(this);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        String packageName = getIntent().getStringExtra("packageName");


        setContentView(R.layout.activity_app_incomingcall_settings_v1_5_7);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // A new entry gets a fresh IncomingCall for the intent's package; otherwise the existing
        // incoming-call settings are loaded from preferences.
        if (getIntent().getBooleanExtra("isNew", false)){
            appSettings = new IncomingCall(packageName);
        }else {
            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            appSettings = userPreferences.getAppCallIncoming();
        }


        String appName = appSettings.getAppName();

        Drawable icon = ContextCompat.getDrawable(this, R.drawable.call_incoming);

        icon = AppUtils2.tintDrawable(this, icon);

        getSupportActionBar().setIcon(icon);
        getSupportActionBar().setTitle(appName);

        ((CompoundButton)findViewById(R.id.switchRemindAlways)).setChecked(appSettings.isRemindAlways());
        ((CompoundButton)findViewById(R.id.switchRemindAlways)).setOnClickListener(new ClickDispatcher(this, 3));
        // Called after the switch is restored so the time fields start in the matching enabled
        // state.
        updateTimeFieldsEnabled();

        baseColor = -1;

        // Caps saturation and value at 0.85 for the icon backgrounds. With white (-1) the HSV is
        // hue 0, saturation 0, value 1; value exceeds 0.85, so both become 0.85 and the result is
        // a red at 85% saturation and value.
        float[] hsv = new float[]{0, 0, 1};
        Paint paint = new Paint();
        Color.colorToHSV(baseColor, hsv);
        if (hsv[1] > 0.85f || hsv[2] > 0.85f){
            hsv[1] = 0.85f;
            hsv[2] = 0.85f;
        }
        int iconBackColor = Color.HSVToColor(hsv);

        // The status bar and the toolbar get the same theme colour.
        int transformColor = ContextCompat.getColor(AppIncomingCallSettingsV5_7Activity.this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), transformColor, false);

        ((Toolbar)findViewById(R.id.toolbar)).setBackgroundColor(transformColor);

        ((ImageView)findViewById(R.id.imageViewIconBack2)).setBackgroundColor(iconBackColor);
        ((ImageView)findViewById(R.id.imageViewIconBack4)).setBackgroundColor(iconBackColor);
        ((ImageView)findViewById(R.id.imageViewIconBack5)).setBackgroundColor(iconBackColor);
        ((ImageView)findViewById(R.id.imageViewIconBack16)).setBackgroundColor(iconBackColor);
        ((ImageView)findViewById(R.id.imageViewIconBack27)).setBackgroundColor(iconBackColor);
        ((ImageView)findViewById(R.id.imageViewIconBack17)).setBackgroundColor(iconBackColor);
        ((ImageView)findViewById(R.id.imageViewIconBack14)).setBackgroundColor(iconBackColor);
        ((ImageView)findViewById(R.id.imageViewIconBack9)).setBackgroundColor(iconBackColor);

        new DateFormat();
        // The device's 12/24-hour setting only affects the time pickers opened from the fields,
        // not the text shown in them.
        boolean is24HourFormat = android.text.format.DateFormat.is24HourFormat(this);
        ((EditText)findViewById(R.id.startTimeTextField)).setText(    timeFormat.format(appSettings.getStartPeriodTime()));
        ((EditText)findViewById(R.id.endTimeTextField)).setText(timeFormat.format(appSettings.getEndPeriodTime()));
        // The last argument selects which field the listener edits: 0 for the start time, 1 for
        // the end time.
        findViewById(R.id.startTimeTextField).setOnClickListener(new IncomingCallV57Host(this, is24HourFormat, 0));
        findViewById(R.id.endTimeTextField).setOnClickListener(new IncomingCallV57Host(this, is24HourFormat, 1));



        ((CompoundButton)findViewById(R.id.switchDisabled)).setChecked(appSettings.isDisabled());

        // Reverse of the save mapping: mode 3 → position 1, mode 2 → position 2, anything else →
        // position 0.
        final Spinner spinnerIntensity = findViewById(R.id.spinnerRemindMode);
        int position = 0;
        if (appSettings.getRemindMode() == 3){
            position = 1;
        }else if (appSettings.getRemindMode() == 2){
            position = 2;
        }else{
            position = 0;
        }
        // Guards against an adapter with fewer entries; with two entries and mode 2, position 2
        // would be out of range, so it falls back to 0.
        if (position >= spinnerIntensity.getAdapter().getCount()){
            position = 0;
        }
        spinnerIntensity.setSelection(position);
        UiFormatter.setSpinnerListener(spinnerIntensity, new SpinnerItemListener(this, 1));
        // Called directly so the fixed-remind row matches the restored selection without waiting
        // for the listener.
        updateRemindFixedVisibility();

        ((EditText)findViewById(R.id.editTextRemindFixed)).setText(String.valueOf(appSettings.getRemindFixed()));

        ((CompoundButton)findViewById(R.id.switchIgnoreRingMode)).setChecked(appSettings.isIgnoreRingMode());
        ((CompoundButton)findViewById(R.id.switchIgnoreVibrateMode)).setChecked(appSettings.isIgnoreVibrateMode());
        ((CompoundButton)findViewById(R.id.switchIgnoreSilenceMode)).setChecked(appSettings.isIgnoreSilenceMode());
        EditText initialDelay = (EditText)findViewById(R.id.editTextInitialDelay);
        // The layout may lack the initial-delay field, so it is only filled when present.
        if (initialDelay != null) {
            initialDelay.setText(String.valueOf(appSettings.getInitialDelay()));
        }

        ProChecker mi2Manager = new ProChecker();
        // The PRO badge images are hidden only when the checker's level equals the value for 19.
        if (mi2Manager.getLevel(this) == ProChecker.levelFor(19)){
            findViewById(R.id.imageViewPROBand1).setVisibility(View.GONE);
            findViewById(R.id.imageViewPROBand2).setVisibility(View.GONE);
            findViewById(R.id.imageViewPROBand3).setVisibility(View.GONE);
            findViewById(R.id.imageViewPROBand4).setVisibility(View.GONE);
            findViewById(R.id.imageViewPROBand5).setVisibility(View.GONE);
            findViewById(R.id.imageViewPROBand6).setVisibility(View.GONE);
            findViewById(R.id.imageViewPROBand7).setVisibility(View.GONE);
        }
        // Applied last, after every widget has been filled from appSettings.
        applyCallSettingsVisibility();
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_app, menu);
        return true;
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Sends a one-off alert built from the current screen values; nothing is saved and
            // appSettings is not modified.
            case R.id.action_app_test:
                int showTime = 0;
                int initialDelay = 0;
                try{
                    showTime = Integer.parseInt(((EditText)findViewById(R.id.editTextRemindFixed)).getText().toString());
                }catch (Exception ex){
                }

                try{
                    initialDelay = Integer.parseInt(((EditText)findViewById(R.id.editTextInitialDelay)).getText().toString());
                }catch (Exception ex){
                }

                IncomingCall incomingCall = new IncomingCall();
                // The current time in milliseconds makes each test package name unique, so
                // repeated tests are distinct entries.
                incomingCall.setPackageName("incomingCallTest" + new Date().getTime());
                incomingCall.setAppName("incomingCallTest");
                incomingCall.setRemindInterval(ZERO, true);
                incomingCall.setBandColour(baseColor);
                incomingCall.setFlashMode(1);
                incomingCall.setVibrateMode(1);
                incomingCall.setVibrateLength(2000, true);
                incomingCall.setVibrateDelay(0, true);
                incomingCall.setTrackingFlag(1);

                Spinner spinnerIntensity = findViewById(R.id.spinnerRemindMode);
                int position = spinnerIntensity.getSelectedItemPosition();
                if (position == 1){
                    incomingCall.setRemindMode(3);
                }else if (position == 0){
                    incomingCall.setRemindMode(1);
                }else if (position == 2){
                    incomingCall.setRemindMode(2);
                }

                // 15*60 = 900 replaces the ZERO interval set above.
                incomingCall.setRemindInterval(15*60, true);
                incomingCall.setRepeatTimeSlot(0, true);
                incomingCall.setPriority(1);
                incomingCall.setInitialDelay(0);
                // The test always uses a fixed remind of 1, not the value typed in the field.
                incomingCall.setRemindFixed(1);
                // Overrides the 0 set two lines earlier with the parsed field value, which is
                // itself 0 when parsing fails.
                incomingCall.setInitialDelay(initialDelay);

                // The intent is built from this identifier string, and the test call is attached
                // as a Parcelable extra under "app".
                Intent localIntent = AppUtils2.createIntent("25e2dc3e-a50e-422d-bd2b-0006e4e5c992");
                localIntent.putExtra("app", (Parcelable) incomingCall);
                AppUtils2.sendIntent(getApplicationContext(), localIntent);
                return true;

            // The up arrow saves and closes; there is no path that leaves through it without
            // saving.
            case android.R.id.home:
                saveSettings();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // With auto-save on, the settings are saved and the activity closes at once; otherwise
            // the dialog's yes and no buttons decide, and its key listener handles back presses
            // while it is shown.
            if (UserPreferences.getInstance(getApplicationContext()).isAutoSave()){
                saveSettings();
                finish();
            }else{
                showingSaveDialog = true;
                MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(AppIncomingCallSettingsV5_7Activity.this);
                dialog.setTitle(getString(R.string.alert_save_settings))
                        .setPositiveButton(getString(android.R.string.yes), new DialogExitClickListener(this, 1))
                        .setOnKeyListener(new BackKeyListener(this, 3))
                        .setNegativeButton(getString(android.R.string.no), new DialogExitClickListener(this, 0))
                        .show();
            }
            // The back key never reaches super.onKeyDown, so leaving the screen goes only through
            // the save or dialog paths above.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
