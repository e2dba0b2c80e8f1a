/*
 * Shows and edits one workout profile, then returns it to the caller. onCreate sets up the
 * toolbar, hides rows the connected device cannot use, and reads the workout type from the intent.
 * It then calls loadWorkout, which fills every control from a WorkoutInfo, attaches listeners, and
 * runs the update*Views methods that show or hide the controls that depend on each switch. Values
 * that are not kept in a view (vibration patterns, alert intervals, intensity and button action)
 * are held in public fields, which saveWorkout reads back. saveWorkout passes a series of
 * permission and warning checks, each of which can end the call early. It then builds a new
 * WorkoutInfo, stores it as the profile for the selected type, and returns it as the "workout"
 * extra. Static helpers map runner spinner positions to metres and back, and build the mode and
 * runner choice lists.
 */
package com.mc.miband1.ui.workouts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.VibrationPattern;
import com.mc.miband1.model.Timer2;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.model3.WorkoutInfo;
import com.mc.miband1.ui.help.HelpCenterActivity;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.TimeFieldClickListener;
import unnamed.WorkoutNewClickListener;
import unnamed.ModeSelectListener;
import unnamed.WorkoutSeekBarListener;
import unnamed.ArrowToggleListener;
import unnamed.AppUtils2;
import unnamed.UiHelper;
import unnamed.AppStateChecker2;
import unnamed.ListenerFactory;
import unnamed.PreferenceStore;
import unnamed.RandomTokens;
import unnamed.TtsManager;
import unnamed.ClickActionListener2;
import unnamed.UiFormatter;
import unnamed.BaseInsetsActivity;
import unnamed.ActionClickListener5;
import unnamed.ToggleListener2;
import unnamed.BundleFactory;
import unnamed.ActivityHost;
import unnamed.ChoiceItem;
import unnamed.WorkoutHelper;
import unnamed.ButtonActionItem;
import unnamed.IntKey;
import unnamed.IndexedListener;
import unnamed.StringUtils;
import unnamed.WorkoutTypeAdapter3;
import unnamed.ChoiceSelectionHandler;
import unnamed.WorkoutStartClickRunnable;
import unnamed.CheckChangeListener;

/**
 * Acts as its own ActivityHost, so helpers and listeners built with `this` can reach both the
 * Context and the Activity through the interface.
 */
public class WorkoutNewActivity extends BaseInsetsActivity implements ActivityHost {

    public static final int VIBRATION_ACTIVITY = 0;
    public static final int DEFAULT_MODE = 0;

    /**
     * Seconds for the first assistance timer, floored at 10 by loadWorkout and also stored as the
     * tag of editTextAssistanceTimer. saveWorkout reads the tag, not this field, so any code that
     * changes the timer has to keep the tag current.
     */
    public int timerSeconds;
    /**
     * Seconds for the second assistance timer, handled the same way as timerSeconds: floored at 10
     * on load and mirrored in the tag of editTextAssistanceTimer2, which is the value saveWorkout
     * stores.
     */
    public int timerSecondSeconds;
    /**
     * Repeat interval in seconds for the high heart-rate alert, at least 10 after loadWorkout.
     * Unlike the assistance timers, saveWorkout writes this field directly into the profile rather
     * than reading the EditText tag.
     */
    public int heartHighInterval;
    /**
     * Repeat interval in seconds for the low heart-rate alert, floored at 10 on load and written
     * directly into the profile by saveWorkout, the same way as heartHighInterval.
     */
    public int heartLowInterval;
    /**
     * Button action id taken from the profile. saveWorkout stores this field, not any view value,
     * so code that changes the chosen action must update it for the choice to be saved.
     */
    public int buttonAction;
    /**
     * Workout mode id, matching the ids 1, 2 and 3 built by buildWorkoutModes. Values 2 and 3 hide
     * the percentage filter row in updateIntensityViews. With GPS on, any value other than 1 makes
     * saveWorkout show a hint toast.
     */
    public int intensity;
    public int mode;
    /**
     * Type of the profile most recently passed to loadWorkout. saveWorkout does not use it; it
     * takes the type from the spinner selection instead.
     */
    public int workoutType;

    /**
     * These patterns and the button timer are filled from the profile in loadWorkout, and each has
     * a button wired to a WorkoutNewClickListener. saveWorkout copies the fields as they stand
     * into the new WorkoutInfo, so a pattern edited elsewhere is saved only if it is written back
     * here.
     */
    public VibrationPattern runnerVibr;
    public VibrationPattern timerVibr;
    public VibrationPattern timerSecondVibr;
    public Timer2 buttonTimer;
    public VibrationPattern heartLowVibr;
    public VibrationPattern heartHighVibr;
    public VibrationPattern heartZonesVibr;
    public VibrationPattern autoPauseVibr;

    /**
     * While false, saveWorkout stops at the step-limitation warning whenever phone GPS is off, on
     * devices where hasWorkoutStepsLimitation() is true and isEverestOrStratos() is false.
     */
    public boolean stepsWarned = false;
    /**
     * While false, saveWorkout stops at the heart-limitation warning when heart monitoring is on
     * without the external heart device, under the same device condition as stepsWarned.
     */
    public boolean heartLowWarned = false;

    /**
     * Builds the screen in a fixed order. Device-based hiding comes first. Next the arrow toggles
     * and the start button are wired. Then the profile is loaded, and the S4 hiding runs last so
     * that nothing shown by loadWorkout brings those rows back.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so that the orientation and locale settings are in place
        // before the layout is inflated.
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_workout_new);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was just called
        // with the layout's toolbar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Starts in mode 1; the intensity shown in the mode chooser comes from the loaded profile,
        // not from this field.
        mode = 1;

        // One toolbarTab colour is used for both the status bar and the toolbar background, so the
        // two always match.
        int toolbarTab = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), toolbarTab, false);
        toolbar.setBackgroundColor(toolbarTab);

        UserPreferences myPrefs = UserPreferences.getInstance(getApplicationContext());
        // Without heart-rate support, the without-app row and every heart section are hidden, and
        // the without-app switch is unchecked. loadWorkout later rebinds that switch from the
        // profile, but its row stays hidden.
        if (myPrefs.isHeartRateSupported()) {
            findViewById(R.id.textViewMiBand1SOnly).setVisibility(View.GONE);
        } else {
            findViewById(R.id.relativeWithoutApp).setVisibility(View.GONE);
            ((CompoundButton) findViewById(R.id.switchWorkoutWithoutApp)).setChecked(false);
            findViewById(R.id.relativeArrowHeart).setVisibility(View.GONE);
            findViewById(R.id.containerHeart).setVisibility(View.GONE);
        }

        // Test buttons share one listener class, told apart by index: 0 for timer display, 1 for
        // runner display, 2 for pace. Index 14 is used for the start button and 3 to 13 in
        // loadWorkout.
        findViewById(R.id.buttonWorkoutTimerDisplayTest).setOnClickListener(new WorkoutNewClickListener(this, 0));
        findViewById(R.id.buttonWorkoutRunnerDisplayTest).setOnClickListener(new WorkoutNewClickListener(this, 1));
        findViewById(R.id.buttonWorkoutPaceTest).setOnClickListener(new WorkoutNewClickListener(this, 2));

        // Binds the second timer's title and hint to its switch, so tapping the text toggles the
        // switch as well.
        UiHelper.bindSwitchToggleBoth(findViewById(R.id.textViewWorkoutAssistanceTimer2Title), findViewById(R.id.textViewWorkoutAssistanceTimer2Hint), findViewById(R.id.switchWorkoutAssistanceTimer2));

        // Only for devices where isMiBandVersion6() is true, the runner-display and pace hints are
        // switched to miles when getDistanceUnit() returns 1 and to kilometres for any other
        // value.
        if(myPrefs.isMiBandVersion6()) {
            TextView textViewWorkoutAssistanceRunnerDisplayHint = findViewById(R.id.textViewWorkoutAssistanceRunnerDisplayHint);
            if(myPrefs.getDistanceUnit() == 1)
                textViewWorkoutAssistanceRunnerDisplayHint.setText(getString(R.string.workout_runner_display_assistance_mile_hint));
            else
                textViewWorkoutAssistanceRunnerDisplayHint.setText(getString(R.string.workout_runner_display_assistance_km_hint));

            TextView textViewWorkoutAssistancePaceTitleHint = findViewById(R.id.textViewWorkoutAssistancePaceTitleHint);
            if(myPrefs.getDistanceUnit() == 1)
                textViewWorkoutAssistancePaceTitleHint.setText(getString(R.string.workout_assistance_pace_mile_hint));
            else
                textViewWorkoutAssistancePaceTitleHint.setText(getString(R.string.workout_assistance_pace_km_hint));
        }

        // The "PRO only" notice is hidden only when the value from checkAndRefresh equals the
        // table entry at index 74; for any other value it stays visible.
        int proLevel = new AppStateChecker2().checkAndRefresh(this);
        if(proLevel == AppStateChecker2.lookupTableAtD(74)) {
            findViewById(R.id.textViewWorkoutPROOnly).setVisibility(View.GONE);
        }

        // Each of the four collapsible sections gets tag 1 on its arrow image before the listener
        // is attached. The listener receives the image and a section index from 0 to 3, in the
        // order distance, timer, heart, more.
        ImageView imageViewArrowDistance = findViewById(R.id.imageViewArrowDistance);
        imageViewArrowDistance.setTag(1);
        findViewById(R.id.relativeArrowDistance).setOnClickListener(new ArrowToggleListener(this, imageViewArrowDistance, 0));


        ImageView imageViewArrowTimer = findViewById(R.id.imageViewArrowTimer);
        imageViewArrowTimer.setTag(1);
        findViewById(R.id.relativeArrowTimer).setOnClickListener(new ArrowToggleListener(this, imageViewArrowTimer, 1));


        ImageView imageViewArrowHeart = findViewById(R.id.imageViewArrowHeart);
        imageViewArrowHeart.setTag(1);
        findViewById(R.id.relativeArrowHeart).setOnClickListener(new ArrowToggleListener(this, imageViewArrowHeart, 2));

        ImageView imageViewArrowMore = findViewById(R.id.imageViewArrowMore);
        imageViewArrowMore.setTag(1);
        findViewById(R.id.relativeArrowMore).setOnClickListener(new ArrowToggleListener(this, imageViewArrowMore, 3));

        // The floating start button runs listener index 14; that listener decides when saveWorkout
        // is called.
        findViewById(R.id.fabWorkoutStart).setOnClickListener(new WorkoutNewClickListener(this, 14));

        // defaultType is used only when there is no intent. With an intent but no extra,
        // getIntExtra falls back to the same stored type.
        int defaultType = myPrefs.getWorkoutType();
        int workoutType = getIntent() != null ? getIntent().getIntExtra("ff21e5a6-c53e-48dd-8369-1512f9e092a1", myPrefs.getWorkoutType()) : defaultType;
        // The local workoutType here shadows the field; loadWorkout sets the field from the
        // profile it receives.
        WorkoutInfo workout = myPrefs.getWorkoutInfo(workoutType, true);
        loadWorkout(workout);

        String token1 = RandomTokens.TOKEN;

        // Hides the band lock-screen row on devices that do not support it. The switch keeps
        // whatever value loadWorkout gave it, and saveWorkout still reads it.
        if(!myPrefs.supportsWorkoutBandLockScreen()) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeWorkoutBandLockScreen));
        }

        // When isBandSourceS4() is true, the heart display, button, without-app,
        // ignore-notifications and lock-screen rows are hidden. This runs after loadWorkout, so
        // those rows stay hidden however the profile is set.
        if (myPrefs.isBandSourceS4()) {
            BundleFactory.setVisibilityWithLine(this, R.id.relativeWorkoutAssistanceHeartDisplay, View.GONE, R.id.relativeButton, View.GONE);
            BundleFactory.setVisibilityWithLine(this, R.id.relativeWithoutApp, View.GONE, R.id.relativeIgnoreNotifications, View.GONE);
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeWorkoutBandLockScreen));
        }
    }

    /**
     * The host is an Activity, not a Fragment, so callers of ActivityHost get null here and must
     * use getActivity or getContext.
     */
    @Override
    public final Fragment getFragment(){
        return null;
    }

    @Override
    public final Context getContext(){
        return this;
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    /**
     * Maps a runner spinner position to a distance in metres. A position of -2 or lower means "use
     * the spinner's current selection"; saveWorkout passes -2. Positions 0 to 7 are metric
     * distances, 8 to 15 are miles rounded to whole metres, and 16 is 2.5 km. For example,
     * position 12 gives 1609, and position 16 gives 2500.
     */
    public static int runnerSpinnerToMeters(Spinner spinnerWorkoutAssistanceRunner, int position) {
        // Only the spinner argument is read when position is -2 or lower; for other positions the
        // spinner is ignored.
        switch (position <= -2 ? spinnerWorkoutAssistanceRunner.getSelectedItemPosition() : position) {
            case 0:
                return 50; //0.05
            case 1:
                return 100; //0.1
            case 2:
                return 200; //0.2
            case 3:
                return 500; //0.5
            case 4:
                return 1000; //1
            case 5:
                return 2000; //2
            case 6:
                return 5000; //5
            case 7:
                return 10000; //10
            case 8:
                return 80; //0.05 mile
            case 9:
                return 161; //0.1 mile
            case 10:
                return 322; //0.2
            case 11:
                return 804; //0.5
            case 12:
                return 1609; //1
            case 13:
                return 3218; //2
            case 14:
                return 8046; //5
            case 15:
                return 16093; //10
            case 16:
                return 2500; //2.5
        }

        // Positions outside 0 to 16, including -1, fall through to 0 metres.
        return 0;
    }

    /**
     * Inverse of runnerSpinnerToMeters for the 17 known distances. For example, 1609 gives 12 and
     * 2500 gives 16. loadWorkout uses the result to select the spinner entry for the stored
     * distance.
     */
    public static int metersToRunnerSpinnerIndex(int meters) {
        switch (meters) {
            case 50: //0.05
                return 0;
            case 100: //0.1
                return 1;
            case 200: //0.2
                return 2;
            case 500: //0.5
                return 3;
            case 1000: //1
                return 4;
            case 2000: //2
                return 5;
            case 5000: //5
                return 6;
            case 10000: //10
                return 7;
            case 80: //0.05 mile
                return 8;
            case 161: //0.1 mile
                return 9;
            case 322: //0.2
                return 10;
            case 804: //0.5
                return 11;
            case 1609: //1
                return 12;
            case 3218: //2
                return 13;
            case 8046: //5
                return 14;
            case 16093: //10
                return 15;
            case 2500: //2.5
                return 16;
        }

        // Any other distance, including the 0 saved when runner assistance is off, maps to index
        // 0. Reloading such a profile therefore selects the first entry (50 m).
        return 0;
    }

    /**
     * Collects every control into a WorkoutInfo. It returns early, without saving, at any of these
     * gates: the S4 heart check, the fine-location permission, the background-location permission,
     * the two limitation warnings, and the one-time GPS hint. Only a pass through all gates
     * persists the profile, sets RESULT_OK and finishes.
     */
    public final void saveWorkout() {
        UserPreferences myPrefs = UserPreferences.getInstance(getApplicationContext());
        CompoundButton heartModeCheck = (CompoundButton) findViewById(R.id.switchWorkoutHeartMonitor);
        // Heart monitoring is stored inverted: the switch being on is saved as
        // setWorkoutHeartDisable(false).
        boolean heartModeOn = heartModeCheck.isChecked();
        boolean heartHRDeviceOn = ((CompoundButton) findViewById(R.id.switchHeartDevice)).isChecked();
        boolean phoneGPSOn = ((CompoundButton) findViewById(R.id.switchWorkoutGPS)).isChecked();

        // When isBandSourceS4() is true, heart monitoring without the external device is refused. The row is
        // highlighted and nothing is saved.
        if (myPrefs.isBandSourceS4() && heartModeOn && !heartHRDeviceOn) {
            UiFormatter.highlightView(this, R.id.relativeWorkoutHeartMonitor);
            UiHelper.showNotice(this, getString(R.string.workout_new_heart_phone_only));
            return;
        }

        // With phone GPS on and fine location not granted, only a dialog is shown. Its OK button
        // gets an ActionClickListener5 with index 1, and nothing is saved on this call.
        if (phoneGPSOn && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            new MaterialAlertDialogBuilder(this)
                    .setTitle(getString(R.string.notice_alert_title))
                    .setMessage(getString(R.string.permission_location_warning))
                    .setPositiveButton(getString(android.R.string.ok), new ActionClickListener5(this, 1))
                    .show();
            return;
        }
        // On API 29 or later, with GPS on and ApplicationMC.sessionFlagJ false, a missing
        // background-location permission opens the help dialog and stops the save.
        if (Build.VERSION.SDK_INT >= 29 && phoneGPSOn && !ApplicationMC.sessionFlagJ &&
                Build.VERSION.SDK_INT >= 29 && ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_BACKGROUND_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            HelpCenterActivity.showBackgroundLocationDialog(this);
            return;
        }
        // The result intent is created here, but it is filled and delivered only at the end, after
        // every check has passed.
        Intent intentResult = new Intent();
        CompoundButton heartHighCheck = (CompoundButton) findViewById(R.id.switchHeartAlertMeasureHigh);
        CompoundButton heartLowCheck = (CompoundButton) findViewById(R.id.switchHeartAlertMeasureLow);
        CompoundButton heartRangeCheck = (CompoundButton) findViewById(R.id.switchHeartMonitorRange);
        CompoundButton heartPercCheck = (CompoundButton) findViewById(R.id.switchHeartMonitorFilterPerc);
        CompoundButton workoutIgnoreNotifCheck = (CompoundButton) findViewById(R.id.switchIgnoreNotifications);
        CompoundButton workoutHeartZonesCheck = (CompoundButton) findViewById(R.id.switchHeartAlertZones);
        CompoundButton workoutStepLengthCheck = (CompoundButton) findViewById(R.id.switchWorkoutStepLength);
        CompoundButton workoutWithoutAppCheck = (CompoundButton) findViewById(R.id.switchWorkoutWithoutApp);
        CompoundButton workoutBandLockScreenCheck = (CompoundButton) findViewById(R.id.switchWorkoutBandLockScreen);

        Spinner listWorkoutType = (Spinner) findViewById(R.id.spinnerWorkoutType);

        CompoundButton checkBoxWorkoutDisplayHeartLow = (CheckBox) findViewById(R.id.checkboxWorkoutDisplayHeartLow);
        CompoundButton checkBoxWorkoutTTSHeartLow = (CheckBox) findViewById(R.id.checkboxWorkoutTTSHeartLow);
        CompoundButton checkBoxWorkoutDisplayHeartHigh = (CheckBox) findViewById(R.id.checkboxWorkoutDisplayHeartHigh);
        CompoundButton checkBoxWorkoutTTSHeartHigh = (CheckBox) findViewById(R.id.checkboxWorkoutTTSHeartHigh);
        CompoundButton switchWorkoutButton = (CompoundButton) findViewById(R.id.switchWorkoutButton);
        CompoundButton checkBoxWorkoutDisplayHeartZones = (CheckBox) findViewById(R.id.checkboxWorkoutDisplayHeartZones);
        CompoundButton checkBoxWorkoutTTSHeartZones = (CheckBox) findViewById(R.id.checkboxWorkoutTTSHeartZones);

        EditText editTextHeartAlertHighValue = (EditText) findViewById(R.id.editTextHeartAlertHighValue);
        EditText editTextHeartAlertLowValue = (EditText) findViewById(R.id.editTextHeartAlertLowValue);
        EditText editTextHeartMonitorRangeStart = (EditText) findViewById(R.id.editTextHeartMonitorRangeStart);
        EditText editTextHeartMonitorRangeEnd = (EditText) findViewById(R.id.editTextHeartMonitorRangeEnd);
        EditText editTextStepLength = (EditText) findViewById(R.id.editTextStepLength);

        // The two limitation warnings apply only when hasWorkoutStepsLimitation() is true and
        // isEverestOrStratos() is false. Each stops the save while its flag is false, and each
        // hands the dialog a WorkoutStartClickRunnable, with index 1 for steps and 0 for heart.
        if(myPrefs.hasWorkoutStepsLimitation() && !myPrefs.isEverestOrStratos()) {
            // The steps warning is checked first, so with both conditions true the heart warning
            // can appear only once stepsWarned is true.
            if (!phoneGPSOn && !stepsWarned) {
                UiHelper.showSimpleDialog(this, getString(R.string.notice_alert_title), getString(R.string.workout_steps_watch_limitation_warning), new WorkoutStartClickRunnable(this, 1));
                return;
            }
            if (!heartHRDeviceOn && heartModeOn && !heartLowWarned) {
                UiHelper.showSimpleDialog(this, getString(R.string.notice_alert_title), getString(R.string.workout_heart_watch_limitation_warning), new WorkoutStartClickRunnable(this, 0));
                return;
            }
        }

        // These reads happen only after the warning gates, so a save stopped at a gate reads none
        // of the assistance controls.
        boolean switchWorkoutAssistanceRunnerDisplay = ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceRunnerDisplay)).isChecked();
        boolean switchWorkoutAssistancePace = ((CompoundButton) findViewById(R.id.switchWorkoutAssistancePace)).isChecked();
        boolean checkboxWorkoutTTSPace = ((CheckBox) findViewById(R.id.checkboxWorkoutTTSPace)).isChecked();
        boolean switchWorkoutAssistanceRunner = ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceRunner)).isChecked();
        // Distance and its speech option stay 0 and false when runner assistance is off, whatever
        // the spinner shows.
        int spinnerWorkoutAssistanceRunner = 0;
        boolean checkboxWorkoutTTSRunner = false;
        if(switchWorkoutAssistanceRunner) {
            // Passing -2 makes runnerSpinnerToMeters read the spinner's current position; for
            // example, position 4 is stored as 1000.
            spinnerWorkoutAssistanceRunner = runnerSpinnerToMeters((Spinner) findViewById(R.id.spinnerWorkoutAssistanceRunner) ,-2);

            checkboxWorkoutTTSRunner = ((CheckBox) findViewById(R.id.checkboxWorkoutTTSRunner)).isChecked();
        }
        boolean switchWorkoutAssistanceTimer = ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceTimer)).isChecked();
        boolean switchWorkoutAssistanceTimer2 = ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceTimer2)).isChecked();
        int editTextAssistanceTimer = 0;
        boolean checkboxWorkoutTTSTimer = false;
        boolean checkboxWorkoutTimerShowValue = false;
        // The timer value comes from the EditText tag set in loadWorkout, not from its text, which
        // holds a formatted string. The tag must hold an Integer or this cast fails.
        if(switchWorkoutAssistanceTimer) {
            editTextAssistanceTimer = (Integer) ((EditText) findViewById(R.id.editTextAssistanceTimer)).getTag();

            checkboxWorkoutTimerShowValue = ((CheckBox) findViewById(R.id.checkboxWorkoutTimerShowValue)).isChecked();
            checkboxWorkoutTTSTimer = ((CheckBox) findViewById(R.id.checkboxWorkoutTTSTimer)).isChecked();
        }
        int editTextAssistanceTimer2 = 0;
        boolean checkboxWorkoutTTSTimer2 = false;
        boolean checkboxWorkoutTimer2ShowValue = false;
        if(switchWorkoutAssistanceTimer2) {
            // The second timer is read from its tag in the same way; while its switch is off, 0
            // and false are stored.
            editTextAssistanceTimer2 = (Integer) ((EditText) findViewById(R.id.editTextAssistanceTimer2)).getTag();

            checkboxWorkoutTimer2ShowValue = ((CheckBox) findViewById(R.id.checkboxWorkoutTimer2ShowValue)).isChecked();
            checkboxWorkoutTTSTimer2 = ((CheckBox) findViewById(R.id.checkboxWorkoutTTSTimer2)).isChecked();
        }
        boolean switchWorkoutAssistanceHeartDisplay = ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceHeartDisplay)).isChecked();
        boolean switchWorkoutAssistanceTimerDisplay = ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceTimerDisplay)).isChecked();
        // The display reminder value is parsed from plain text. Empty or non-numeric text leaves
        // it at 0, and it is read only while its switch is on.
        int editTextAssistanceTimerDisplay = 0;
        if(switchWorkoutAssistanceTimerDisplay) {
            EditText editTextAssistanceTimerDisplayW = (EditText) findViewById(R.id.editTextAssistanceTimerDisplay);

            try {
                editTextAssistanceTimerDisplay = Integer.parseInt(editTextAssistanceTimerDisplayW.getText().toString());
            } catch (Exception ex) {

            }
        }
        // Falls back to type 1 when the spinner has no selection.
        IntKey selWorkoutType = (IntKey) listWorkoutType.getSelectedItem();
        int workoutType = selWorkoutType != null ? selWorkoutType.value : 1;

        boolean switchWorkoutAutoPause = ((CompoundButton) findViewById(R.id.switchWorkoutAutoPause)).isChecked();
        // Auto-pause speed is stored as the raw seek bar progress; updateAutoPauseText shows the
        // same number with the speed unit.
        int seekBarAutoPause = ((SeekBar) findViewById(R.id.seekBarAutoPause)).getProgress();
        boolean buttonVibrationFeedback = ((CheckBox) findViewById(R.id.checkboxWorkoutButtonVibrationFeedback)).isChecked();
        boolean checkboxWorkoutTTSAutoPause = ((CheckBox) findViewById(R.id.checkboxWorkoutTTSAutoPause)).isChecked();
        // A blank or non-numeric start delay is saved as 0.
        int startDelay = 0;
        try {
            startDelay = Integer.parseInt(((EditText) findViewById(R.id.editTextStartDelay)).getText().toString());
        } catch (Exception ex){

        }

        boolean switchWorkoutAssistancePaceSlow = ((CompoundButton) findViewById(R.id.switchWorkoutAssistancePaceSlow)).isChecked();
        // The pace seek bar starts at 180, so progress 0 is saved as 180, and progress 60 is saved
        // as 240. loadWorkout subtracts the same 180, so the two must change together.
        int seekBarWorkoutAssistancePaceSlowValue = ((SeekBar) findViewById(R.id.seekBarWorkoutAssistancePaceSlowValue)).getProgress() + 180;
        boolean checkboxWorkoutTTSPaceSlow = ((CheckBox) findViewById(R.id.checkboxWorkoutTTSPaceSlow)).isChecked();
        // A blank or non-numeric repeat count is saved as 0.
        int editTextWorkoutAssistancePaceSlowRepeat = 0;
        try {
            editTextWorkoutAssistancePaceSlowRepeat = Integer.parseInt(((EditText) findViewById(R.id.editTextWorkoutAssistancePaceSlowRepeat)).getText().toString());
        } catch (Exception ex){

        }

        // the GPS hint is shown only once per workout type
        boolean alreadyWarned = PreferenceStore.getBoolean(getApplicationContext(), "eeefce2a-f352-4043-9f22-926d69301cde" + workoutType);
        // The preference key is the fixed prefix plus the workout type number, so each type gets
        // its own flag.
        if(!phoneGPSOn && !alreadyWarned && Workout.gpsSuggested(workoutType)){
            // With the without-app switch on, the hint is skipped and the flag is left unset, so
            // it can still appear for this type later.
            if(!workoutWithoutAppCheck.isChecked()) {
                // The flag is stored before returning, so the next tap on start for this type
                // passes this check.
                PreferenceStore.putBoolean(getApplicationContext(), "eeefce2a-f352-4043-9f22-926d69301cde" + workoutType, true);
                UiFormatter.highlightView(this, R.id.relativeWorkoutGPS);
                UiHelper.showNotice(this, getString(R.string.workout_gps_missing_warning));
                return;
            }
        }

        // Informational only: the toast does not stop the save, and it appears whenever GPS is on
        // and the intensity is not 1.
        if (phoneGPSOn && intensity != 1) {
            Toast.makeText(this, getString(R.string.workout_gps_intensive_mode_hint), Toast.LENGTH_LONG).show();
        }

        // A new WorkoutInfo is built from the controls and fields rather than by editing the
        // loaded one, so every setting must be set explicitly below.
        WorkoutInfo workoutInfo = new WorkoutInfo();
        workoutInfo.setWorkoutType(workoutType);
        workoutInfo.setWorkoutIntensity(intensity);
        workoutInfo.setWorkoutAssistanceRunnerSet(switchWorkoutAssistanceRunner);
        workoutInfo.setWorkoutAssistanceRunnerDisplaySet(switchWorkoutAssistanceRunnerDisplay);
        workoutInfo.setWorkoutAssistancePaceSet(switchWorkoutAssistancePace);
        workoutInfo.setWorkoutAssistancePaceTTSSet(checkboxWorkoutTTSPace);
        workoutInfo.setWorkoutAssistanceRunner(spinnerWorkoutAssistanceRunner);
        workoutInfo.setWorkoutAssistanceRunnerTTS(checkboxWorkoutTTSRunner);
        workoutInfo.setWorkoutAssistanceTimerTTS(checkboxWorkoutTTSTimer);
        workoutInfo.setWorkoutAssistanceTimer2TTS(checkboxWorkoutTTSTimer2);
        workoutInfo.setWorkoutAssistanceTimerShowValue(checkboxWorkoutTimerShowValue);
        workoutInfo.setWorkoutAssistanceTimer2ShowValue(checkboxWorkoutTimer2ShowValue);
        workoutInfo.setWorkoutAssistanceTimerSet(switchWorkoutAssistanceTimer);
        workoutInfo.setWorkoutAssistanceTimer(editTextAssistanceTimer);
        workoutInfo.setWorkoutAssistanceTimerSecondSet(switchWorkoutAssistanceTimer2);
        workoutInfo.setWorkoutAssistanceTimerSecond(editTextAssistanceTimer2);
        workoutInfo.setWorkoutAssistanceTimerDisplaySet(switchWorkoutAssistanceTimerDisplay);
        workoutInfo.setWorkoutAssistanceHeartDisplaySet(switchWorkoutAssistanceHeartDisplay);
        workoutInfo.setWorkoutAssistanceTimerDisplay(editTextAssistanceTimerDisplay);
        workoutInfo.setWorkoutGPS(phoneGPSOn);
        workoutInfo.setWorkoutAutoPause(switchWorkoutAutoPause);
        workoutInfo.setWorkoutAutoPauseSpeed(seekBarAutoPause);
        workoutInfo.setWorkoutHeartLowAlert(heartLowCheck.isChecked());
        workoutInfo.setWorkoutHeartAlertLowDisplay(checkBoxWorkoutDisplayHeartLow.isChecked());
        workoutInfo.setWorkoutHeartAlertLowTTS(checkBoxWorkoutTTSHeartLow.isChecked());
        workoutInfo.setWorkoutHeartHighAlert(heartHighCheck.isChecked());
        workoutInfo.setWorkoutHeartAlertHighDisplay(checkBoxWorkoutDisplayHeartHigh.isChecked());
        workoutInfo.setWorkoutHeartAlertHighTTS(checkBoxWorkoutTTSHeartHigh.isChecked());
        workoutInfo.setWorkoutHeartRangeFilter(heartRangeCheck.isChecked());
        workoutInfo.setWorkoutHeartFilterPerc(heartPercCheck.isChecked());
        workoutInfo.setWorkoutIgnoreNotifications(workoutIgnoreNotifCheck.isChecked());
        workoutInfo.setWorkoutButtonActionEnabled(switchWorkoutButton.isChecked());
        workoutInfo.setWorkoutButtonAction(buttonAction);
        workoutInfo.setWorkoutButtonVibrationFeedback(buttonVibrationFeedback);
        // setWorkoutButtonTimer is called twice. This call uses the stored preference, and the
        // later call with the buttonTimer field overwrites it.
        workoutInfo.setWorkoutButtonTimer(myPrefs.getWorkoutButtonTimer());
        workoutInfo.setWorkoutHeartZonesAlert(workoutHeartZonesCheck.isChecked());
        workoutInfo.setWorkoutHeartAlertZonesDisplay(checkBoxWorkoutDisplayHeartZones.isChecked());
        workoutInfo.setWorkoutHeartAlertZonesTTS(checkBoxWorkoutTTSHeartZones.isChecked());
        workoutInfo.setWorkoutStepLengthCustom(workoutStepLengthCheck.isChecked());
        workoutInfo.setWorkoutWithoutApp(workoutWithoutAppCheck.isChecked());
        workoutInfo.setWorkoutBandLockScreen(workoutBandLockScreenCheck.isChecked());
        workoutInfo.setWorkoutHeartDisable(!heartModeOn);
        workoutInfo.setWorkoutHRDevice(heartHRDeviceOn);
        // All four heart values share one try block. If the high value fails to parse, the low,
        // range start and range end setters are not called, and so on down the list.
        try {
            workoutInfo.setWorkoutHeartHighAlertValue(Integer.parseInt(editTextHeartAlertHighValue.getText().toString()));
            workoutInfo.setWorkoutHeartLowAlertValue(Integer.parseInt(editTextHeartAlertLowValue.getText().toString()));
            workoutInfo.setWorkoutHeartRangeFilterStart(Integer.parseInt(editTextHeartMonitorRangeStart.getText().toString()));
            workoutInfo.setWorkoutHeartRangeFilterEnd(Integer.parseInt(editTextHeartMonitorRangeEnd.getText().toString()));
        } catch (final Exception ex) {
            //nothing
        }
        // The step length is parsed as a double, so a value such as "75.5" is accepted; text that
        // does not parse skips the setter.
        try {
            workoutInfo.setWorkoutStepLength(Double.parseDouble(editTextStepLength.getText().toString()));
        } catch (final Exception ex) {
            //nothing
        }

        workoutInfo.setWorkoutAssistanceRunnerVibr(runnerVibr);
        workoutInfo.setWorkoutAssistanceTimerVibr(timerVibr);
        workoutInfo.setWorkoutAssistanceTimerSecondVibr(timerSecondVibr);
        workoutInfo.setWorkoutButtonTimer(buttonTimer);
        workoutInfo.setWorkoutHeartAlertLowVibr(heartLowVibr);
        workoutInfo.setWorkoutHeartAlertHighVibr(heartHighVibr);
        workoutInfo.setWorkoutHeartAlertZonesVibr(heartZonesVibr);
        workoutInfo.setWorkoutAutoPauseTTS(checkboxWorkoutTTSAutoPause);
        workoutInfo.setWorkoutAutoPauseVibr(autoPauseVibr);
        workoutInfo.setWorkoutHeartHighAlertInterval(heartHighInterval);
        workoutInfo.setWorkoutHeartLowAlertInterval(heartLowInterval);
        workoutInfo.setWorkoutStartDelay(startDelay);
        workoutInfo.setWorkoutAssistancePaceSlowSet(switchWorkoutAssistancePaceSlow);
        workoutInfo.setWorkoutAssistancePaceSlowValue(seekBarWorkoutAssistancePaceSlowValue);
        workoutInfo.setWorkoutAssistancePaceSlowTTSSet(checkboxWorkoutTTSPaceSlow);
        workoutInfo.setWorkoutAssistancePaceSlowRepeat(editTextWorkoutAssistancePaceSlowRepeat);

        // Applied after all the setters, so with the without-app switch on, GPS and auto-pause are
        // saved as off whatever their switches show.
        if (workoutWithoutAppCheck.isChecked()) {
            workoutInfo.setWorkoutGPS(false);
            workoutInfo.setWorkoutAutoPause(false);
        }

        // The profile goes to the caller under the "workout" extra and is stored in preferences
        // below, so both copies hold the same values.
        intentResult.putExtra("workout", (Parcelable) workoutInfo);

        // The selected type becomes the stored default, so the next onCreate without an intent
        // extra opens this type again.
        myPrefs.setWorkoutType(workoutType);
        myPrefs.putWorkoutProfile(workoutType, workoutInfo);
        myPrefs.savePreferences(getApplicationContext());

        // Records, under a fixed key, whether notifications were enabled at the time of the save.
        PreferenceStore.putBoolean(getApplicationContext(), "bdb9d3f4-513a-4d2b-8db4-df643732293b", AppUtils2.isNotificationEnabled(getApplicationContext()));

        // Setting RESULT_OK before finish() is what lets the caller receive the intent; the home
        // button instead sets RESULT_CANCELED.
        setResult(RESULT_OK, intentResult);
        finish();
    }

    /**
     * Fills every control from workoutInfo. Each dependent switch is bound first and its
     * update*Views method is called right after, so the dependent rows match the loaded values.
     * updateVisibilityForMode runs last so that its hiding overrides any row the earlier steps
     * made visible.
     */
    public final void loadWorkout(final WorkoutInfo workoutInfo) {
        UserPreferences myPrefs = UserPreferences.getInstance(getApplicationContext());
        workoutType = workoutInfo.getWorkoutType();

        final CompoundButton workoutWithoutAppCheck = (CompoundButton) findViewById(R.id.switchWorkoutWithoutApp);
        // The switch is bound with listener index 0, so later toggles of the without-app option
        // reach this activity.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeWithoutApp), workoutWithoutAppCheck, workoutInfo.isWorkoutWithoutApp(), new CheckChangeListener(this, 0), null);

        final CompoundButton workoutBandLockScreenCheck = (CompoundButton) findViewById(R.id.switchWorkoutBandLockScreen);
        UiHelper.bindCheckBox(findViewById(R.id.relativeWorkoutBandLockScreen), workoutBandLockScreenCheck, workoutInfo.isWorkoutBandLockScreen());

        final CompoundButton workoutStepLengthCheck = (CompoundButton) findViewById(R.id.switchWorkoutStepLength);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeWorkoutStepLength), workoutStepLengthCheck, workoutInfo.isWorkoutStepLengthCustom(), new CheckChangeListener(this, 1), null);
        findViewById(R.id.containerStepsLength).setVisibility(workoutInfo.isWorkoutStepLengthCustom() ? View.VISIBLE : View.GONE);

        // The step length unit label is the first entry of length_unit_array, or "cm" if the array
        // is empty.
        String[] stringArray = getResources().getStringArray(R.array.length_unit_array);
        String lengthUnitStr = "cm";
        if (stringArray != null && stringArray.length > 0) {
            lengthUnitStr = stringArray[0];
        }
        ((TextView) findViewById(R.id.textViewStepLengthUnit)).setText(lengthUnitStr);

        ((EditText) findViewById(R.id.editTextStepLength)).setText(String.valueOf(workoutInfo.getWorkoutStepLength()));
        // Both timers are floored at 10 seconds; a stored 5 shows and saves as 10. The number is
        // kept in the tag and the text shows it formatted, which is why saveWorkout reads the tag.
        EditText editTextAssistanceTimer = (EditText) findViewById(R.id.editTextAssistanceTimer);
        timerSeconds = Math.max(workoutInfo.getWorkoutAssistanceTimer(), 10);
        editTextAssistanceTimer.setTag(timerSeconds);
        editTextAssistanceTimer.setText(AppUtils2.formatTimerValue(timerSeconds, getApplicationContext()));
        // Listener indexes 0 and 1 tell the two timer fields apart; indexes 2 and 3 are used for
        // the heart intervals.
        editTextAssistanceTimer.setOnClickListener(new TimeFieldClickListener(this, editTextAssistanceTimer, 0));

        EditText editTextAssistanceTimer2 = (EditText) findViewById(R.id.editTextAssistanceTimer2);
        timerSecondSeconds = Math.max(workoutInfo.getWorkoutAssistanceTimerSecond(), 10);
        editTextAssistanceTimer2.setTag(timerSecondSeconds);
        editTextAssistanceTimer2.setText(AppUtils2.formatTimerValue(timerSecondSeconds, getApplicationContext()));
        editTextAssistanceTimer2.setOnClickListener(new TimeFieldClickListener(this, editTextAssistanceTimer2, 1));

        ((EditText) findViewById(R.id.editTextAssistanceTimerDisplay)).setText(String.valueOf(Math.max(workoutInfo.getWorkoutAssistanceTimerDisplay(), 1)));

        final CheckBox checkBoxWorkoutTTSRunner = ((CheckBox) findViewById(R.id.checkboxWorkoutTTSRunner));
        // The listener is removed before setChecked and reattached afterwards.
        // CompoundButton.setChecked notifies the current listener, so without this step loading
        // would run the change handlers as if the user had tapped the box. The same pattern is
        // used for the checkboxes below.
        checkBoxWorkoutTTSRunner.setOnCheckedChangeListener(null);
        checkBoxWorkoutTTSRunner.setChecked(workoutInfo.isWorkoutAssistanceRunnerTTS());
        checkBoxWorkoutTTSRunner.setOnCheckedChangeListener(new CheckChangeListener(this, 2));

        Spinner spinnerWorkoutAssistanceRunner = (Spinner) findViewById(R.id.spinnerWorkoutAssistanceRunner);

        // The adapter order is set by buildRunnerAssistanceList and must match the index table in
        // runnerSpinnerToMeters.
        ArrayAdapter<String> adapterRunner = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, buildRunnerAssistanceList(this));
        adapterRunner.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerWorkoutAssistanceRunner.setAdapter(adapterRunner);
        try {
            // Passing false to setSelection selects without animation; an index that fails to
            // apply is ignored and the spinner keeps its default selection.
            spinnerWorkoutAssistanceRunner.setSelection(metersToRunnerSpinnerIndex(workoutInfo.getWorkoutAssistanceRunner()), false);
        } catch (final Exception ex) {

        }

        final CheckBox checkBoxWorkoutTTSTimer = (CheckBox) findViewById(R.id.checkboxWorkoutTTSTimer);
        checkBoxWorkoutTTSTimer.setOnCheckedChangeListener(null);
        checkBoxWorkoutTTSTimer.setChecked(workoutInfo.isWorkoutAssistanceTimerTTS());
        checkBoxWorkoutTTSTimer.setOnCheckedChangeListener(new CheckChangeListener(this, 3));

        final CheckBox checkBoxWorkoutTTSTimer2 = (CheckBox) findViewById(R.id.checkboxWorkoutTTSTimer2);
        checkBoxWorkoutTTSTimer2.setOnCheckedChangeListener(null);
        checkBoxWorkoutTTSTimer2.setChecked(workoutInfo.isWorkoutAssistanceTimer2TTS());
        checkBoxWorkoutTTSTimer2.setOnCheckedChangeListener(new CheckChangeListener(this, 4));

        final CheckBox checkBoxWorkoutTimerShowValue = (CheckBox) findViewById(R.id.checkboxWorkoutTimerShowValue);
        checkBoxWorkoutTimerShowValue.setOnCheckedChangeListener(null);
        checkBoxWorkoutTimerShowValue.setChecked(workoutInfo.isWorkoutAssistanceTimerShowValue());
        checkBoxWorkoutTimerShowValue.setOnCheckedChangeListener(new CheckChangeListener(this, 5));

        final CheckBox checkBoxWorkoutTimer2ShowValue = (CheckBox) findViewById(R.id.checkboxWorkoutTimer2ShowValue);
        checkBoxWorkoutTimer2ShowValue.setOnCheckedChangeListener(null);
        checkBoxWorkoutTimer2ShowValue.setChecked(workoutInfo.isWorkoutAssistanceTimer2ShowValue());
        checkBoxWorkoutTimer2ShowValue.setOnCheckedChangeListener(new CheckChangeListener(this, 6));


        // The list rows come from Workout.getWorkoutsList. findWorkoutIndex converts a type id
        // into a row index in that list.
        WorkoutTypeAdapter3 listWorkoutTypeAdapter = new WorkoutTypeAdapter3(this, R.layout.list_row_workout_type, Workout.getWorkoutsList(getApplicationContext()), true);

        Spinner listWorkoutType = (Spinner) findViewById(R.id.spinnerWorkoutType);
        // The item listener is detached while the adapter and selection are set, then attached
        // afterwards, so loading does not trigger listener index 10.
        listWorkoutType.setOnItemSelectedListener(null);
        listWorkoutType.setAdapter(listWorkoutTypeAdapter);
        // Stays 0 when the index lookup throws, so the icon falls back to the first row's type.
        int selectedWorkoutType = 0;
        try {
            selectedWorkoutType = WorkoutHelper.getInstance().findWorkoutIndex(workoutInfo.getWorkoutType(), getApplicationContext());
            listWorkoutType.setSelection(selectedWorkoutType, false);
        } catch (Exception ex) {

        }

        loadWorkoutIcon(listWorkoutTypeAdapter, selectedWorkoutType);

        listWorkoutType.setOnItemSelectedListener(new IndexedListener(10, this, listWorkoutTypeAdapter));

        // Intensity is stored before the chooser is bound and updateIntensityViews runs, because
        // both read this field.
        this.intensity = workoutInfo.getWorkoutIntensity();
        UiHelper.INSTANCE.bindChooserDefault(this, findViewById(R.id.relativeWorkoutMode), new ModeSelectListener(this, 0), buildWorkoutModes(getApplicationContext()), findViewById(R.id.textViewWorkoutModeValue), new ChoiceSelectionHandler(this, 13));
        updateIntensityViews();

        CompoundButton switchWorkoutButton = (CompoundButton) findViewById(R.id.switchWorkoutButton);

        // The field is set before the chooser is bound, which gives saveWorkout the stored action
        // even if the user never opens the chooser.
        buttonAction = workoutInfo.getWorkoutButtonAction();
        UiHelper.INSTANCE.bindChooserDefault(this, findViewById(R.id.relativeButton), new ModeSelectListener(this, 1), ButtonActionItem.getActions(this), findViewById(R.id.textViewButtonValue), new ListenerFactory(2, this, switchWorkoutButton));

        int buttonAction = workoutInfo.getWorkoutButtonAction();
        View buttonTimerWorkoutButton = findViewById(R.id.buttonTimerWorkoutButton);
        // The timer button for the workout button is shown only when the stored action id is 42;
        // this check uses the profile value, not the chooser.
        if (buttonAction == 42) {
            buttonTimerWorkoutButton.setVisibility(View.VISIBLE);
        } else {
            buttonTimerWorkoutButton.setVisibility(View.GONE);
        }
        CheckBox checkBoxWorkoutDisplayHeartLvibrationFeedback = (CheckBox) findViewById(R.id.checkboxWorkoutButtonVibrationFeedback);
        checkBoxWorkoutDisplayHeartLvibrationFeedback.setChecked(workoutInfo.isWorkoutButtonVibrationFeedback());

        // The listener is detached while the enabled state is set, then updateButtonViews shows or
        // hides the action label and the vibration feedback box.
        switchWorkoutButton.setOnCheckedChangeListener(null);
        switchWorkoutButton.setChecked(workoutInfo.isWorkoutButtonActionEnabled());
        switchWorkoutButton.setOnCheckedChangeListener(new CheckChangeListener(this, 7));
        updateButtonViews();

        CompoundButton switchWorkoutAssistanceRunner = (CompoundButton) findViewById(R.id.switchWorkoutAssistanceRunner);
        // The runner, timer, display and pace switches are each bound with a distinct
        // CheckChangeListener index from 8 to 14, and each is followed by its update method so the
        // dependent controls match.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeWorkoutAssistanceRunner), switchWorkoutAssistanceRunner, workoutInfo.isWorkoutAssistanceRunnerSet(), new CheckChangeListener(this, 8), null);
        updateRunnerViews();

        CompoundButton switchWorkoutAssistanceTimer = (CompoundButton) findViewById(R.id.switchWorkoutAssistanceTimer);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeWorkoutAssistanceTimer), switchWorkoutAssistanceTimer, workoutInfo.isWorkoutAssistanceTimerSet(), new CheckChangeListener(this, 9), null);
        updateTimerViews();

        CompoundButton switchWorkoutAssistanceTimer2 = (CompoundButton) findViewById(R.id.switchWorkoutAssistanceTimer2);
        switchWorkoutAssistanceTimer2.setOnCheckedChangeListener(null);
        switchWorkoutAssistanceTimer2.setChecked(workoutInfo.isWorkoutAssistanceTimerSecondSet());
        switchWorkoutAssistanceTimer2.setOnCheckedChangeListener(new CheckChangeListener(this, 10));
        updateTimer2Views();

        CompoundButton switchWorkoutAssistanceRunnerDisplay = (CompoundButton) findViewById(R.id.switchWorkoutAssistanceRunnerDisplay);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeWorkoutAssistanceRunnerDisplay), switchWorkoutAssistanceRunnerDisplay, workoutInfo.isWorkoutAssistanceRunnerDisplaySet(), new CheckChangeListener(this, 11), null);
        updateRunnerDisplayViews();

        CompoundButton switchWorkoutAssistancePace = (CompoundButton) findViewById(R.id.switchWorkoutAssistancePace);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeWorkoutAssistancePace), switchWorkoutAssistancePace, workoutInfo.isWorkoutAssistancePaceSet(), new CheckChangeListener(this, 12), null);
        updatePaceViews();
        CheckBox checkboxWorkoutTTSPace = (CheckBox) findViewById(R.id.checkboxWorkoutTTSPace);
        checkboxWorkoutTTSPace.setChecked(workoutInfo.isWorkoutAssistancePaceTTSSet());

        CompoundButton switchWorkoutAssistancePaceSlow = (CompoundButton) findViewById(R.id.switchWorkoutAssistancePaceSlow);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeWorkoutAssistancePaceSlow), switchWorkoutAssistancePaceSlow, workoutInfo.isWorkoutAssistancePaceSlowSet(), new CheckChangeListener(this, 13), null);
        updatePaceSlowViews();
        CheckBox checkboxWorkoutTTSPaceSlow = (CheckBox) findViewById(R.id.checkboxWorkoutTTSPaceSlow);
        checkboxWorkoutTTSPaceSlow.setChecked(workoutInfo.isWorkoutAssistancePaceSlowTTSSet());
        // The listener is attached before setProgress, so setting the progress here already goes
        // through listener index 0; updatePaceSlowText then sets the label directly.
        final SeekBar seekBarWorkoutAssistancePaceSlowValue = (SeekBar) findViewById(R.id.seekBarWorkoutAssistancePaceSlowValue);
        seekBarWorkoutAssistancePaceSlowValue.setOnSeekBarChangeListener(new WorkoutSeekBarListener(this, 0));
        // Reverses the +180 offset used in saveWorkout; a stored 240 becomes progress 60.
        seekBarWorkoutAssistancePaceSlowValue.setProgress(workoutInfo.getWorkoutAssistancePaceSlowValue() - 180);
        updatePaceSlowText();
        ((EditText) findViewById(R.id.editTextWorkoutAssistancePaceSlowRepeat)).setText(String.valueOf(workoutInfo.getWorkoutAssistancePaceSlowRepeat()));

        CompoundButton switchWorkoutAssistanceTimerDisplay = (CompoundButton) findViewById(R.id.switchWorkoutAssistanceTimerDisplay);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeWorkoutAssistanceTimerDisplay), switchWorkoutAssistanceTimerDisplay, workoutInfo.isWorkoutAssistanceTimerDisplaySet(), new CheckChangeListener(this, 14), null);
        updateTimerDisplayViews();


        CompoundButton switchWorkoutHeartMonitor = (CompoundButton) findViewById(R.id.switchWorkoutHeartMonitor);
        // The switch shows the inverse of the stored disable flag, matching the inversion in
        // saveWorkout.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeWorkoutHeartMonitor), switchWorkoutHeartMonitor, !workoutInfo.isWorkoutHeartDisable(), new CheckChangeListener(this, 15), null);
        updateHeartMonitorViews();

        final CheckBox checkboxWorkoutDisplayHeartHigh = ((CheckBox) findViewById(R.id.checkboxWorkoutDisplayHeartHigh));
        checkboxWorkoutDisplayHeartHigh.setOnCheckedChangeListener(null);
        checkboxWorkoutDisplayHeartHigh.setChecked(workoutInfo.isWorkoutHeartAlertHighDisplay());
        checkboxWorkoutDisplayHeartHigh.setOnCheckedChangeListener(new CheckChangeListener(this, 16));

        EditText editTextHeartAlertHighValue = (EditText) findViewById(R.id.editTextHeartAlertHighValue);
        editTextHeartAlertHighValue.setText(String.valueOf(workoutInfo.getWorkoutHeartHighAlertValue()));

        final CheckBox checkboxWorkoutTTSHeartHigh = (CheckBox) findViewById(R.id.checkboxWorkoutTTSHeartHigh);
        checkboxWorkoutTTSHeartHigh.setOnCheckedChangeListener(null);
        checkboxWorkoutTTSHeartHigh.setChecked(workoutInfo.isWorkoutHeartAlertHighTTS());
        checkboxWorkoutTTSHeartHigh.setOnCheckedChangeListener(new CheckChangeListener(this, 17));


        final CheckBox checkboxWorkoutDisplayHeartLow = ((CheckBox) findViewById(R.id.checkboxWorkoutDisplayHeartLow));
        checkboxWorkoutDisplayHeartLow.setOnCheckedChangeListener(null);
        checkboxWorkoutDisplayHeartLow.setChecked(workoutInfo.isWorkoutHeartAlertLowDisplay());
        checkboxWorkoutDisplayHeartLow.setOnCheckedChangeListener(new CheckChangeListener(this, 18));

        EditText editTextHeartAlertLowValue = (EditText) findViewById(R.id.editTextHeartAlertLowValue);
        editTextHeartAlertLowValue.setText(String.valueOf(workoutInfo.getWorkoutHeartLowAlertValue()));

        final CheckBox checkboxWorkoutTTSHeartLow = (CheckBox) findViewById(R.id.checkboxWorkoutTTSHeartLow);
        checkboxWorkoutTTSHeartLow.setOnCheckedChangeListener(null);
        checkboxWorkoutTTSHeartLow.setChecked(workoutInfo.isWorkoutHeartAlertLowTTS());
        checkboxWorkoutTTSHeartLow.setOnCheckedChangeListener(new CheckChangeListener(this, 19));

        CheckBox checkboxWorkoutDisplayHeartZones = (CheckBox) findViewById(R.id.checkboxWorkoutDisplayHeartZones);
        checkboxWorkoutDisplayHeartZones.setOnCheckedChangeListener(null);
        checkboxWorkoutDisplayHeartZones.setChecked(workoutInfo.isWorkoutHeartAlertZonesDisplay());
        checkboxWorkoutDisplayHeartZones.setOnCheckedChangeListener(new CheckChangeListener(this, 20));
        CheckBox checkboxWorkoutTTSHeartZones = (CheckBox) findViewById(R.id.checkboxWorkoutTTSHeartZones);
        checkboxWorkoutTTSHeartZones.setOnCheckedChangeListener(null);
        checkboxWorkoutTTSHeartZones.setChecked(workoutInfo.isWorkoutHeartAlertZonesTTS());
        checkboxWorkoutTTSHeartZones.setOnCheckedChangeListener(new CheckChangeListener(this, 21));



        // The heart display, percentage filter and ignore-notifications switches get
        // ToggleListener2 with indexes 2, 3 and 4 instead of this activity's CheckChangeListener.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeWorkoutAssistanceHeartDisplay), findViewById(R.id.switchWorkoutAssistanceHeartDisplay), workoutInfo.isWorkoutAssistanceHeartDisplaySet(), new ToggleListener2(2), null);

        CompoundButton switchWorkoutHeartHighAlert = (CompoundButton) findViewById(R.id.switchHeartAlertMeasureHigh);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeHeartAlertMeasureHigh), switchWorkoutHeartHighAlert, workoutInfo.isWorkoutHeartHighAlert(), new CheckChangeListener(this, 22), null);
        updateHeartHighViews();

        CompoundButton switchWorkoutHeartLowAlert = (CompoundButton) findViewById(R.id.switchHeartAlertMeasureLow);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeHeartAlertMeasureLow), switchWorkoutHeartLowAlert, workoutInfo.isWorkoutHeartLowAlert(), new CheckChangeListener(this, 23), null);
        updateHeartLowViews();

        final CompoundButton switchWorkoutHeartZonesAlert = (CompoundButton) findViewById(R.id.switchHeartAlertZones);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeHeartAlertZones), switchWorkoutHeartZonesAlert, workoutInfo.isWorkoutHeartZonesAlert(), new CheckChangeListener(this, 24), null);
        updateHeartZonesViews();

        final CompoundButton switchWorkoutHeartRangeAlert = (CompoundButton) findViewById(R.id.switchHeartMonitorRange);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeHeartMonitorRange), switchWorkoutHeartRangeAlert, workoutInfo.isWorkoutHeartRangeFilter(), new CheckChangeListener(this, 25), null);
        updateHeartRangeViews();

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeHeartMonitorFilter20Perc), findViewById(R.id.switchHeartMonitorFilterPerc), workoutInfo.isWorkoutHeartFilterPerc(), new ToggleListener2(3), null);

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeHeartDevice), findViewById(R.id.switchHeartDevice), workoutInfo.isWorkoutHRDevice(), new CheckChangeListener(this, 26), null);
        // The heart device row is tinted only when the device option starts on; this method never
        // resets the tint.
        if (workoutInfo.isWorkoutHRDevice()) {
            findViewById(R.id.relativeHeartDevice).setBackgroundColor(ContextCompat.getColor(this, R.color.heartBg));
        }
        Button buttonHeartDevicePair = (Button) findViewById(R.id.buttonHeartDevicePair);
        // The pairing button's label changes when a device address is stored, but the button is
        // set to GONE right after in every case.
        String connectedDevice = myPrefs.getHeartDeviceMAC();
        if(!TextUtils.isEmpty(connectedDevice))
            buttonHeartDevicePair.setText(getString(R.string.device_add));
        buttonHeartDevicePair.setVisibility(View.GONE);
        buttonHeartDevicePair.setOnClickListener(new WorkoutNewClickListener(this, 3));

        CompoundButton switchIgnoreNotifications = (CompoundButton) findViewById(R.id.switchIgnoreNotifications);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeIgnoreNotifications), switchIgnoreNotifications, workoutInfo.isWorkoutIgnoreNotifications(), new ToggleListener2(4), null);

        // Both sync rows get a WorkoutNewClickListener (indexes 4 and 5), and each row is hidden
        // when the matching hides* preference is true.
        View buttonGoogleFitSync = findViewById(R.id.relativeGoogleFitSync);
        UiHelper.setClickOrTouch(new WorkoutNewClickListener(this, 4), buttonGoogleFitSync);
        if(myPrefs.hidesWorkoutGoogleFitSync()){
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeGoogleFitSync));
        }

        View buttonStravaSync = findViewById(R.id.relativeStravaSync);
        UiHelper.setClickOrTouch(new WorkoutNewClickListener(this, 5), buttonStravaSync);
        if(myPrefs.hidesWorkoutStravaSync()){
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeStravaSync));
        }

        ((EditText) findViewById(R.id.editTextHeartMonitorRangeStart)).setText(String.valueOf(workoutInfo.getWorkoutHeartRangeFilterStart()));
        ((EditText) findViewById(R.id.editTextHeartMonitorRangeEnd)).setText(String.valueOf(workoutInfo.getWorkoutHeartRangeFilterEnd()));

        // GPS and auto-pause are bound with indexes 27 and 28. updateGpsViews then shows
        // auto-pause only while GPS is on.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeWorkoutGPS), findViewById(R.id.switchWorkoutGPS), workoutInfo.isWorkoutGPS(), new CheckChangeListener(this, 27), null);
        updateGpsViews();

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeWorkoutAutoPause), findViewById(R.id.switchWorkoutAutoPause), workoutInfo.isWorkoutAutoPause(), new CheckChangeListener(this, 28), null);
        updateAutoPauseViews();

        SeekBar seekBarAutoPause = (SeekBar) findViewById(R.id.seekBarAutoPause);
        seekBarAutoPause.setOnSeekBarChangeListener(new WorkoutSeekBarListener(this, 1));
        // The seek bar listener is attached before setProgress, as with the pace seek bar.
        // updateAutoPauseText then refreshes the label directly.
        seekBarAutoPause.setProgress(workoutInfo.getWorkoutAutoPauseSpeed());
        updateAutoPauseText();


        // The Runner, timer and heart patterns are fetched with the application context. The
        // button timer and auto-pause pattern are read without one.
        this.runnerVibr = workoutInfo.getWorkoutAssistanceRunnerVibr(getApplicationContext());
        findViewById(R.id.buttonWorkoutVibrateRunner).setOnClickListener(new WorkoutNewClickListener(this, 6));

        this.timerVibr = workoutInfo.getWorkoutAssistanceTimerVibr(getApplicationContext());
        findViewById(R.id.buttonWorkoutVibrateTimer).setOnClickListener(new WorkoutNewClickListener(this, 7));

        this.timerSecondVibr = workoutInfo.getWorkoutAssistanceTimerSecondVibr(getApplicationContext());
        findViewById(R.id.buttonWorkoutVibrateTimer2).setOnClickListener(new WorkoutNewClickListener(this, 8));

        this.buttonTimer = workoutInfo.getWorkoutButtonTimer();
        findViewById(R.id.buttonTimerWorkoutButton).setOnClickListener(new WorkoutNewClickListener(this, 9));

        this.heartLowVibr = workoutInfo.getWorkoutHeartAlertLowVibr(getApplicationContext());
        findViewById(R.id.buttonHeartVibrateAlertLow).setOnClickListener(new WorkoutNewClickListener(this, 10));

        this.heartHighVibr = workoutInfo.getWorkoutHeartAlertHighVibr(getApplicationContext());
        findViewById(R.id.buttonHeartVibrateAlertHigh).setOnClickListener(new WorkoutNewClickListener(this, 11));

        this.heartZonesVibr = workoutInfo.getWorkoutHeartAlertZonesVibr(getApplicationContext());
        findViewById(R.id.buttonHeartAlertZones).setOnClickListener(new WorkoutNewClickListener(this, 12));

        this.autoPauseVibr = workoutInfo.getWorkoutAutoPauseVibr();
        findViewById(R.id.buttonVibrateAutoPause).setOnClickListener(new WorkoutNewClickListener(this, 13));

        final CheckBox checkboxWorkoutTTSAutoPause = (CheckBox) findViewById(R.id.checkboxWorkoutTTSAutoPause);
        checkboxWorkoutTTSAutoPause.setOnCheckedChangeListener(null);
        checkboxWorkoutTTSAutoPause.setChecked(workoutInfo.isWorkoutAutoPauseTTS());
        checkboxWorkoutTTSAutoPause.setOnCheckedChangeListener(new CheckChangeListener(this, 29));

        EditText editTextWorkoutIntervalHeartHigh = (EditText) findViewById(R.id.editTextWorkoutIntervalHeartHigh);
        // The heart alert intervals are floored at 10 seconds, shown formatted, and kept in both
        // the field and the EditText tag.
        heartHighInterval = Math.max(workoutInfo.getWorkoutHeartHighAlertInterval(), 10);
        editTextWorkoutIntervalHeartHigh.setTag(heartHighInterval);
        editTextWorkoutIntervalHeartHigh.setText(AppUtils2.formatTimerValue(heartHighInterval, getApplicationContext()));
        editTextWorkoutIntervalHeartHigh.setOnClickListener(new TimeFieldClickListener(this, editTextWorkoutIntervalHeartHigh, 2));

        EditText editTextWorkoutIntervalHeartLow = (EditText) findViewById(R.id.editTextWorkoutIntervalHeartLow);
        heartLowInterval = Math.max(workoutInfo.getWorkoutHeartLowAlertInterval(), 10);
        editTextWorkoutIntervalHeartLow.setTag(heartLowInterval);
        editTextWorkoutIntervalHeartLow.setText(AppUtils2.formatTimerValue(heartLowInterval, getApplicationContext()));
        editTextWorkoutIntervalHeartLow.setOnClickListener(new TimeFieldClickListener(this, editTextWorkoutIntervalHeartLow, 3));

        ((EditText) findViewById(R.id.editTextStartDelay)).setText(String.valueOf(workoutInfo.getWorkoutStartDelay()));

        // Must run last, since it hides rows that the earlier bind and update calls may have made
        // visible.
        updateVisibilityForMode();
    }

    /**
     * Applies four visibility rules in order, and each later rule can hide rows the earlier ones
     * showed. The rules are: without-app on or off, devices where isMiBandVersion6() is false,
     * simple UI mode, and limited button support. Moving one of these blocks earlier lets a later
     * VISIBLE undo its hiding.
     */
    public final void updateVisibilityForMode() {
        CompoundButton workoutWithoutAppCheck = (CompoundButton) findViewById(R.id.switchWorkoutWithoutApp);
        UserPreferences myPrefs = UserPreferences.getInstance(getApplicationContext());
        // With the without-app switch on, the mode, button, GPS, assistance, timer and heart alert
        // rows are hidden, leaving only the options that still apply.
        if(workoutWithoutAppCheck.isChecked()) {
            BundleFactory.setVisibilityWithLine(this, R.id.relativeWorkoutMode, View.GONE, R.id.relativeButton, View.GONE);
            BundleFactory.setVisibilityWithLine(this, R.id.relativeWorkoutGPS, View.GONE, R.id.relativeWorkoutAssistanceRunner, View.GONE);
            BundleFactory.setVisibilityWithLine(this, R.id.relativeWorkoutAssistanceRunnerDisplay, View.GONE, R.id.relativeWorkoutAssistancePace, View.GONE);
            BundleFactory.setVisibilityWithLine(this, R.id.relativeWorkoutAssistancePaceSlow, View.GONE, R.id.relativeArrowTimer, View.GONE);
            BundleFactory.setVisibilityWithLine(this, R.id.relativeWorkoutAssistanceTimer, View.GONE, R.id.relativeWorkoutAssistanceTimerDisplay, View.GONE);
            BundleFactory.setVisibilityWithLine(this, R.id.relativeWorkoutAssistanceHeartDisplay, View.GONE, R.id.relativeHeartAlertMeasureLow, View.GONE);
            BundleFactory.setVisibilityWithLine(this, R.id.relativeHeartAlertMeasureHigh, View.GONE, R.id.relativeHeartAlertZones, View.GONE);
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeHeartMonitorFilter20Perc));
        } else {
            BundleFactory.setVisibilityWithLine(this, R.id.relativeWorkoutMode, View.VISIBLE, R.id.relativeButton, View.VISIBLE);
            BundleFactory.setVisibilityWithLine(this, R.id.relativeArrowDistance, View.VISIBLE, R.id.relativeWorkoutGPS, View.VISIBLE);
            BundleFactory.setVisibilityWithLine(this, R.id.relativeWorkoutAssistanceRunner, View.VISIBLE, R.id.relativeWorkoutAssistanceRunnerDisplay, View.VISIBLE);
            BundleFactory.setVisibilityWithLine(this, R.id.relativeWorkoutAssistancePace, View.VISIBLE, R.id.relativeWorkoutAssistancePaceSlow, View.VISIBLE);
            BundleFactory.setVisibilityWithLine(this, R.id.relativeWorkoutStepLength, View.VISIBLE, R.id.relativeArrowTimer, View.VISIBLE);
            BundleFactory.setVisibilityWithLine(this, R.id.relativeWorkoutAssistanceTimer, View.VISIBLE, R.id.relativeWorkoutAssistanceTimerDisplay, View.VISIBLE);
            BundleFactory.setVisibilityWithLine(this, R.id.relativeWorkoutAssistanceHeartDisplay, View.VISIBLE, R.id.relativeHeartAlertMeasureLow, View.VISIBLE);
            BundleFactory.setVisibilityWithLine(this, R.id.relativeHeartAlertZones, View.VISIBLE, R.id.relativeHeartMonitorFilter20Perc, View.VISIBLE);
        }

        // Runs after the without-app block, so on these devices the display-related rows and
        // checkboxes stay hidden even when the else branch showed them.
        if(!myPrefs.isMiBandVersion6()) {
            BundleFactory.setVisibilityWithLine(this, R.id.relativeButton, View.GONE, R.id.relativeWorkoutAssistanceRunnerDisplay, View.GONE);
            BundleFactory.setVisibilityWithLine(this, R.id.relativeWorkoutAssistanceTimerDisplay, View.GONE, R.id.relativeWorkoutAssistanceHeartDisplay, View.GONE);
            BundleFactory.setVisibilityWithLine(this, R.id.relativeWorkoutAssistancePace, View.GONE, R.id.relativeWorkoutAssistancePaceSlow, View.GONE);
            BundleFactory.setVisibilityWithLine(this, R.id.checkboxWorkoutDisplayHeartHigh, View.GONE, R.id.checkboxWorkoutDisplayHeartLow, View.GONE);
            BundleFactory.setVisibilityWithLine(this, R.id.checkboxWorkoutDisplayHeartZones, View.GONE, R.id.checkboxWorkoutTimerShowValue, View.GONE);
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.checkboxWorkoutTimer2ShowValue));
        }

        if(myPrefs.isSimpleUIMode()) {
            BundleFactory.setVisibilityWithLine(this, R.id.relativeWorkoutMode, View.GONE, R.id.relativeButton, View.GONE);
            BundleFactory.setVisibilityWithLine(this, R.id.relativeWorkoutAssistanceRunnerDisplay, View.GONE, R.id.containerSecondTimer, View.GONE);
            BundleFactory.setVisibilityWithLine(this, R.id.checkboxWorkoutTimerShowValue, View.GONE, R.id.checkboxWorkoutTimer2ShowValue, View.GONE);
            BundleFactory.setVisibilityWithLine(this, R.id.checkboxWorkoutTTSTimer, View.GONE, R.id.checkboxWorkoutTTSTimer2, View.GONE);
            BundleFactory.setVisibilityWithLine(this, R.id.relativeWorkoutAssistanceTimerDisplay, View.GONE, R.id.relativeWorkoutAssistanceHeartDisplay, View.GONE);
            BundleFactory.setVisibilityWithLine(this, R.id.relativeWorkoutHeartMonitor, View.GONE, R.id.relativeHeartAlertMeasureLow, View.GONE);
            BundleFactory.setVisibilityWithLine(this, R.id.relativeHeartMonitorRange, View.GONE, R.id.relativeHeartMonitorFilter20Perc, View.GONE);
            // In simple UI mode, the "more" arrow row is made visible while ignore-notifications
            // and both sync rows are hidden.
            BundleFactory.setVisibilityWithLine(this, R.id.relativeArrowMore, View.VISIBLE, R.id.relativeIgnoreNotifications, View.GONE);
            BundleFactory.setVisibilityWithLine(this, R.id.relativeGoogleFitSync, View.GONE, R.id.relativeStravaSync, View.GONE);
        }

        // The button row is hidden only when isWorkoutButtonLimited() is true and
        // supportsWorkoutButton() is false.
        if(myPrefs.isWorkoutButtonLimited() && !myPrefs.supportsWorkoutButton()){
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeButton));
        }
    }

    /**
     * Intensities 2 and 3 uncheck and hide the percentage filter and tint the mode row with
     * heartBg. Any other value shows the filter and resets the background. The uncheck matters
     * because saveWorkout reads the switch even while its row is hidden.
     */
    public final void updateIntensityViews() {
        View relativeWorkoutMode = findViewById(R.id.relativeWorkoutMode);
        View relativeHeartMonitorFilter20Perc = findViewById(R.id.relativeHeartMonitorFilter20Perc);
        CompoundButton switchHeartMonitorFilterPerc = (CompoundButton) findViewById(R.id.switchHeartMonitorFilterPerc);
        if (intensity != 2 && intensity != 3) {
            relativeHeartMonitorFilter20Perc.setVisibility(View.VISIBLE);
            relativeWorkoutMode.setBackgroundColor(ContextCompat.getColor(this, R.color.background));
        } else {
            switchHeartMonitorFilterPerc.setChecked(false);
            relativeHeartMonitorFilter20Perc.setVisibility(View.GONE);
            relativeWorkoutMode.setBackgroundColor(ContextCompat.getColor(this, R.color.heartBg));
        }
    }

    /**
     * Shows the start and end fields only while the range filter switch is on. The hidden fields
     * keep their text, and saveWorkout still parses them.
     */
    public final void updateHeartRangeViews() {
        CompoundButton switchHeartMonitorRange = (CompoundButton) findViewById(R.id.switchHeartMonitorRange);
        if (switchHeartMonitorRange.isChecked()) {
            BundleFactory.setVisibility(this, R.id.textViewHeartMonitorRangeStart, View.VISIBLE, R.id.editTextHeartMonitorRangeStart, View.VISIBLE);
            BundleFactory.setVisibility(this, R.id.textViewHeartMonitorRangeEnd, View.VISIBLE, R.id.editTextHeartMonitorRangeEnd, View.VISIBLE);
        } else {
            BundleFactory.setVisibility(this, R.id.textViewHeartMonitorRangeStart, View.GONE, R.id.editTextHeartMonitorRangeStart, View.GONE);
            BundleFactory.setVisibility(this, R.id.textViewHeartMonitorRangeEnd, View.GONE, R.id.editTextHeartMonitorRangeEnd, View.GONE);
        }
    }

    /**
     * While zone alerts are on, both checkboxes are shown, and the vibration button is shown only
     * when the display checkbox is unchecked. Switching the alerts off hides all three.
     */
    public final void updateHeartZonesViews() {
        CompoundButton switchHeartAlertZones = (CompoundButton) findViewById(R.id.switchHeartAlertZones);
        if (switchHeartAlertZones.isChecked()) {
            BundleFactory.setVisibility(this, R.id.checkboxWorkoutDisplayHeartZones, View.VISIBLE, R.id.checkboxWorkoutTTSHeartZones, View.VISIBLE);
            CheckBox checkboxWorkoutDisplayHeartZones = (CheckBox) findViewById(R.id.checkboxWorkoutDisplayHeartZones);
            if (checkboxWorkoutDisplayHeartZones.isChecked()) {
                findViewById(R.id.buttonHeartAlertZones).setVisibility(View.GONE);
            } else {
                findViewById(R.id.buttonHeartAlertZones).setVisibility(View.VISIBLE);
            }
        } else {
            BundleFactory.setVisibility(this, R.id.buttonHeartAlertZones, View.GONE, R.id.checkboxWorkoutDisplayHeartZones, View.GONE);
            findViewById(R.id.checkboxWorkoutTTSHeartZones).setVisibility(View.GONE);
        }
    }

    /**
     * With high alerts on, the value, bpm label, speech box, interval label and interval field are
     * shown. The vibration button is shown only while on-band display is unchecked. Switching off
     * hides all of them.
     */
    public final void updateHeartHighViews() {
        if (((CompoundButton) findViewById(R.id.switchHeartAlertMeasureHigh)).isChecked()) {
            BundleFactory.setVisibility(this, R.id.editTextHeartAlertHighValue, View.VISIBLE, R.id.textHeartAlertHighValueBpm, View.VISIBLE);
            BundleFactory.setVisibility(this, R.id.buttonHeartVibrateAlertHigh, View.VISIBLE, R.id.checkboxWorkoutDisplayHeartHigh, View.VISIBLE);
            BundleFactory.setVisibility(this, R.id.checkboxWorkoutTTSHeartHigh, View.VISIBLE, R.id.textViewWorkoutIntervalHeartHigh, View.VISIBLE);
            findViewById(R.id.editTextWorkoutIntervalHeartHigh).setVisibility(View.VISIBLE);

            CheckBox checkboxWorkoutDisplayHeartHigh = (CheckBox) findViewById(R.id.checkboxWorkoutDisplayHeartHigh);
            if (checkboxWorkoutDisplayHeartHigh.isChecked()) {
                findViewById(R.id.buttonHeartVibrateAlertHigh).setVisibility(View.GONE);
            } else {
                findViewById(R.id.buttonHeartVibrateAlertHigh).setVisibility(View.VISIBLE);
            }
        } else {
            BundleFactory.setVisibility(this, R.id.editTextHeartAlertHighValue, View.GONE, R.id.textHeartAlertHighValueBpm, View.GONE);
            BundleFactory.setVisibility(this, R.id.buttonHeartVibrateAlertHigh, View.GONE, R.id.checkboxWorkoutDisplayHeartHigh, View.GONE);
            BundleFactory.setVisibility(this, R.id.checkboxWorkoutTTSHeartHigh, View.GONE, R.id.textViewWorkoutIntervalHeartHigh, View.GONE);
            findViewById(R.id.editTextWorkoutIntervalHeartHigh).setVisibility(View.GONE);
        }
    }

    /**
     * Same rules as updateHeartHighViews, applied to the low alert's controls.
     */
    public final void updateHeartLowViews() {
        if (((CompoundButton) findViewById(R.id.switchHeartAlertMeasureLow)).isChecked()) {
            BundleFactory.setVisibility(this, R.id.editTextHeartAlertLowValue, View.VISIBLE, R.id.textHeartAlertLowValueBpm, View.VISIBLE);
            BundleFactory.setVisibility(this, R.id.buttonHeartVibrateAlertLow, View.VISIBLE, R.id.checkboxWorkoutDisplayHeartLow, View.VISIBLE);
            BundleFactory.setVisibility(this, R.id.checkboxWorkoutTTSHeartLow, View.VISIBLE, R.id.textViewWorkoutIntervalHeartLow, View.VISIBLE);
            findViewById(R.id.editTextWorkoutIntervalHeartLow).setVisibility(View.VISIBLE);

            CheckBox checkboxWorkoutDisplayHeartLow = (CheckBox) findViewById(R.id.checkboxWorkoutDisplayHeartLow);
            if (checkboxWorkoutDisplayHeartLow.isChecked()) {
                findViewById(R.id.buttonHeartVibrateAlertLow).setVisibility(View.GONE);
            } else {
                findViewById(R.id.buttonHeartVibrateAlertLow).setVisibility(View.VISIBLE);
            }
        } else {
            BundleFactory.setVisibility(this, R.id.editTextHeartAlertLowValue, View.GONE, R.id.textHeartAlertLowValueBpm, View.GONE);
            BundleFactory.setVisibility(this, R.id.buttonHeartVibrateAlertLow, View.GONE, R.id.checkboxWorkoutDisplayHeartLow, View.GONE);
            BundleFactory.setVisibility(this, R.id.checkboxWorkoutTTSHeartLow, View.GONE, R.id.textViewWorkoutIntervalHeartLow, View.GONE);
            findViewById(R.id.editTextWorkoutIntervalHeartLow).setVisibility(View.GONE);
        }
    }

    /**
     * The pace speech checkbox and pace test button follow the pace switch. Their values are still
     * saved when hidden.
     */
    public final void updatePaceViews() {
        CompoundButton switchWorkoutAssistancePace = (CompoundButton) findViewById(R.id.switchWorkoutAssistancePace);
        if (switchWorkoutAssistancePace.isChecked()) {
            BundleFactory.setVisibility(this, R.id.checkboxWorkoutTTSPace, View.VISIBLE, R.id.buttonWorkoutPaceTest, View.VISIBLE);
        } else {
            BundleFactory.setVisibility(this, R.id.checkboxWorkoutTTSPace, View.GONE, R.id.buttonWorkoutPaceTest, View.GONE);
        }
    }

    /**
     * The whole slow-pace container, with its seek bar, speech box and repeat field, follows the
     * slow-pace switch.
     */
    public final void updatePaceSlowViews() {
        CompoundButton switchWorkoutAssistancePaceSlow = (CompoundButton) findViewById(R.id.switchWorkoutAssistancePaceSlow);
        if (switchWorkoutAssistancePaceSlow.isChecked()) {
            findViewById(R.id.containerWorkoutAssistancePaceSlow).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.containerWorkoutAssistancePaceSlow).setVisibility(View.GONE);
        }
    }

    public final void updatePaceSlowText() {
        SeekBar seekBarSpeed = (SeekBar) findViewById(R.id.seekBarWorkoutAssistancePaceSlowValue);
        TextView speedText = (TextView) findViewById(R.id.textViewWorkoutAssistancePaceSlowValue);

        UserPreferences.getInstance(getApplicationContext());

        // The label shows the same +180 value that saveWorkout stores; progress 0 is shown as 180
        // formatted as a duration.
        speedText.setText(UiFormatter.formatDurationFull(seekBarSpeed.getProgress() + 180, this));
    }

    /**
     * Despite the local name, this toggles the action value label and the vibration feedback
     * checkbox; the timer button's visibility is set in loadWorkout from the action id.
     */
    public final void updateButtonViews() {
        View buttonTimerWorkoutButton = findViewById(R.id.textViewButtonValue);
        if (((CompoundButton) findViewById(R.id.switchWorkoutButton)).isChecked()) {
            buttonTimerWorkoutButton.setVisibility(View.VISIBLE);
            findViewById(R.id.checkboxWorkoutButtonVibrationFeedback).setVisibility(View.VISIBLE);
        } else {
            buttonTimerWorkoutButton.setVisibility(View.GONE);
            findViewById(R.id.checkboxWorkoutButtonVibrationFeedback).setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the auto-pause row together with the next sibling, but that sibling changes
     * only when its tag is "line" or "lineSection", so other views next to the row are never
     * touched.
     */
    public final void updateGpsViews() {
        CompoundButton switchWorkoutGPS = (CompoundButton) findViewById(R.id.switchWorkoutGPS);
        if (switchWorkoutGPS.isChecked()) {
            View autoPauseView = findViewById(R.id.relativeWorkoutAutoPause);
            if (autoPauseView != null) {
                autoPauseView.setVisibility(View.VISIBLE);
                ViewParent parent = autoPauseView.getParent();
                if (parent instanceof ViewGroup) {
                    // The sibling is looked up in the row's direct parent, and the lookup is
                    // skipped when the parent is not a ViewGroup.
                    View sib = StringUtils.findNextSibling(1, autoPauseView, (ViewGroup) parent);
                    if (sib != null && ("line".equals(sib.getTag()) || "lineSection".equals(sib.getTag()))) {
                        sib.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            View autoPauseView = findViewById(R.id.relativeWorkoutAutoPause);
            if (autoPauseView != null) {
                autoPauseView.setVisibility(View.GONE);
                ViewParent parent = autoPauseView.getParent();
                if (parent instanceof ViewGroup) {
                    View sib = StringUtils.findNextSibling(1, autoPauseView, (ViewGroup) parent);
                    if (sib != null && ("line".equals(sib.getTag()) || "lineSection".equals(sib.getTag()))) {
                        sib.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * The distance spinner, vibration button and speech checkbox follow the runner switch. While
     * it is off, saveWorkout stores 0 metres.
     */
    public final void updateRunnerViews() {
        CompoundButton switchWorkoutAssistanceRunner = (CompoundButton) findViewById(R.id.switchWorkoutAssistanceRunner);
        if (switchWorkoutAssistanceRunner.isChecked()) {
            BundleFactory.setVisibility(this, R.id.spinnerWorkoutAssistanceRunner, View.VISIBLE, R.id.buttonWorkoutVibrateRunner, View.VISIBLE);
            findViewById(R.id.checkboxWorkoutTTSRunner).setVisibility(View.VISIBLE);
        } else {
            BundleFactory.setVisibility(this, R.id.spinnerWorkoutAssistanceRunner, View.GONE, R.id.buttonWorkoutVibrateRunner, View.GONE);
            findViewById(R.id.checkboxWorkoutTTSRunner).setVisibility(View.GONE);
        }
    }

    /**
     * Only the display test button depends on this switch.
     */
    public final void updateRunnerDisplayViews() {
        CompoundButton switchWorkoutAssistanceRunnerDisplay = (CompoundButton) findViewById(R.id.switchWorkoutAssistanceRunnerDisplay);
        if (switchWorkoutAssistanceRunnerDisplay.isChecked()) {
            findViewById(R.id.buttonWorkoutRunnerDisplayTest).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.buttonWorkoutRunnerDisplayTest).setVisibility(View.GONE);
        }
    }

    /**
     * Hides the auto-pause container when the switch is off; updateGpsViews separately hides the
     * row that holds the switch.
     */
    public final void updateAutoPauseViews() {
        CompoundButton switchWorkoutAutoPause = (CompoundButton) findViewById(R.id.switchWorkoutAutoPause);
        if (switchWorkoutAutoPause.isChecked()) {
            findViewById(R.id.containerAutoPause).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.containerAutoPause).setVisibility(View.GONE);
        }
    }

    /**
     * Shows the raw seek bar progress followed by a space and the unit string; progress 8 shows "8
     * " plus the unit text.
     */
    public final void updateAutoPauseText() {
        SeekBar seekBarSpeed = (SeekBar) findViewById(R.id.seekBarAutoPause);
        TextView speedText = (TextView) findViewById(R.id.textViewAutoPause);

        UserPreferences myPrefs = UserPreferences.getInstance(getApplicationContext());

        // The unit string is the mile one when myPrefs.getDistanceUnit() == 1, and the km one otherwise.
        speedText.setText(seekBarSpeed.getProgress() + " " + getString(myPrefs.getDistanceUnit() == 1 ? R.string.unit_mile_h : R.string.unit_km_h));
    }

    /**
     * A missing switch is treated as off, so the heart container is hidden.
     */
    public final void updateHeartMonitorViews() {
        CompoundButton switchHeartMonitorEnabled = (CompoundButton) findViewById(R.id.switchWorkoutHeartMonitor);
        if (switchHeartMonitorEnabled != null && switchHeartMonitorEnabled.isChecked()) {
            findViewById(R.id.containerHeartEnabled).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.containerHeartEnabled).setVisibility(View.GONE);
        }
    }

    /**
     * While the first timer is on, its field, speech box and show-value box are visible, and so is
     * the second-timer container. Switching it off also hides that container, which removes access
     * to the second timer.
     */
    public final void updateTimerViews() {
        UserPreferences myPrefs = UserPreferences.getInstance(getApplicationContext());

        CompoundButton checkboxWorkoutTimerShowValue = (CheckBox) findViewById(R.id.checkboxWorkoutTimerShowValue);
        if (((CompoundButton) findViewById(R.id.switchWorkoutAssistanceTimer)).isChecked()) {
            findViewById(R.id.editTextAssistanceTimer).setVisibility(View.VISIBLE);
            // The vibration button is hidden only when show-value is checked and myPrefs.isMiBandVersion6() is
            // true; otherwise it stays visible.
            if (checkboxWorkoutTimerShowValue.isChecked() && myPrefs.isMiBandVersion6())
                findViewById(R.id.buttonWorkoutVibrateTimer).setVisibility(View.GONE);
            else
                findViewById(R.id.buttonWorkoutVibrateTimer).setVisibility(View.VISIBLE);
            // Shown even on devices where the show-value checkbox is later hidden by
            // updateVisibilityForMode, which runs after this during loading.
            BundleFactory.setVisibility(this, R.id.checkboxWorkoutTTSTimer, View.VISIBLE, R.id.checkboxWorkoutTimerShowValue, View.VISIBLE);
            findViewById(R.id.containerSecondTimer).setVisibility(View.VISIBLE);
        } else {
            BundleFactory.setVisibility(this, R.id.editTextAssistanceTimer, View.GONE, R.id.buttonWorkoutVibrateTimer, View.GONE);
            BundleFactory.setVisibility(this, R.id.checkboxWorkoutTTSTimer, View.GONE, R.id.checkboxWorkoutTimerShowValue, View.GONE);
            findViewById(R.id.containerSecondTimer).setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors updateTimerViews for the second timer, except that there is no nested container to
     * toggle.
     */
    public final void updateTimer2Views() {
        UserPreferences myPrefs = UserPreferences.getInstance(getApplicationContext());

        CompoundButton checkboxWorkoutTimerShowValue = (CheckBox) findViewById(R.id.checkboxWorkoutTimer2ShowValue);
        if (((CompoundButton) findViewById(R.id.switchWorkoutAssistanceTimer2)).isChecked()) {
            findViewById(R.id.editTextAssistanceTimer2).setVisibility(View.VISIBLE);

            // As with the first timer, the vibration button is hidden only when show-value is
            // checked and isMiBandVersion6() is true.
            if (checkboxWorkoutTimerShowValue.isChecked() && myPrefs.isMiBandVersion6())
                findViewById(R.id.buttonWorkoutVibrateTimer2).setVisibility(View.GONE);
            else
                findViewById(R.id.buttonWorkoutVibrateTimer2).setVisibility(View.VISIBLE);

            BundleFactory.setVisibility(this, R.id.checkboxWorkoutTTSTimer2, View.VISIBLE, R.id.checkboxWorkoutTimer2ShowValue, View.VISIBLE);
        } else {
            BundleFactory.setVisibility(this, R.id.editTextAssistanceTimer2, View.GONE, R.id.buttonWorkoutVibrateTimer2, View.GONE);
            BundleFactory.setVisibility(this, R.id.checkboxWorkoutTimer2ShowValue, View.GONE, R.id.checkboxWorkoutTTSTimer2, View.GONE);
        }
    }

    /**
     * The reminder label, minutes field, minutes label and test button are shown or hidden
     * together.
     */
    public final void updateTimerDisplayViews() {
        if (((CompoundButton) findViewById(R.id.switchWorkoutAssistanceTimerDisplay)).isChecked()) {
            BundleFactory.setVisibility(this, R.id.textViewWorkoutAssistanceTimerDisplayRemind, View.VISIBLE, R.id.editTextAssistanceTimerDisplay, View.VISIBLE);
            BundleFactory.setVisibility(this, R.id.textViewWorkoutAssistanceTimerDisplayMinutes, View.VISIBLE, R.id.buttonWorkoutTimerDisplayTest, View.VISIBLE);
        } else {
            BundleFactory.setVisibility(this, R.id.textViewWorkoutAssistanceTimerDisplayRemind, View.GONE, R.id.editTextAssistanceTimerDisplay, View.GONE);
            BundleFactory.setVisibility(this, R.id.textViewWorkoutAssistanceTimerDisplayMinutes, View.GONE, R.id.buttonWorkoutTimerDisplayTest, View.GONE);
        }
    }

    /**
     * Loads the drawable for the selected type into the icon view with Glide and applies a colour
     * filter. If the lookup throws or returns 0, f_generic is used instead.
     */
    public final void loadWorkoutIcon(WorkoutTypeAdapter3 listWorkoutTypeAdapter, int selectedWorkoutType) {
        IntKey item = (IntKey) listWorkoutTypeAdapter.items.get(selectedWorkoutType);
        if (item != null) {
            // 0 doubles as the "not found" value for the lookup, which triggers the generic icon
            // below.
            int icon = 0;
            try {
                icon = Workout.getWorkoutTypeDrawableId(getApplicationContext(), item.value);
            } catch (final Exception ex) {
            }

            try {
                if(icon == 0)
                    icon = R.drawable.f_generic;

                ImageView imageView = ((ImageView) findViewById(R.id.imageViewIconWorkoutType));
                // Loading and filtering share a try block, so a failure in either leaves the view
                // as it was.
                com.bumptech.glide.Glide.with(this).load(icon).into(imageView);

                // inverts the icon colors
                imageView.setColorFilter(new ColorMatrixColorFilter(
                        new float[] {
                                -1, 0, 0, 0, 255,
                                0, -1, 0, 0, 255,
                                0, 0, -1, 0, 255,
                                0, 0, 0, 1, 0
                        }));

            } catch (Exception ex) {
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_workout_new, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        // Shuts down the shared speech engine before the activity is torn down; it is started
        // again only through onActivityResult.
        TtsManager.instance.shutdown();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The erase action asks for confirmation first. Only the OK button, through
            // ClickActionListener2 with index 29, acts on it.
            case R.id.action_erase_profiles:
                new MaterialAlertDialogBuilder(this)
                        .setTitle(getString(R.string.notice_alert_title))
                        .setMessage(R.string.erase_workout_profiles_hint)
                        .setPositiveButton(android.R.string.ok, new ClickActionListener2(this, 29))
                        .show();
                return true;
            // Going up through the toolbar cancels the screen without saving, unlike the start
            // button, which goes through saveWorkout.
            case android.R.id.home:
                setResult(Activity.RESULT_CANCELED);
                finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The 10043 result is the text-to-speech voice data check. A pass starts the engine; any
        // other code starts the data install instead.
        if (requestCode == 10043) {
            if (resultCode == TextToSpeech.Engine.CHECK_VOICE_DATA_PASS) {
                TtsManager.instance.initTts(this);
            } else {
                TtsManager.installTtsData(this);
            }
        } else if (requestCode == 10064 && resultCode == Activity.RESULT_OK) {
            // For 10064 with RESULT_OK, the name and address come from the returned extras. Both
            // stay empty when data is null, and nothing is stored unless the address is non-empty.
            String deviceName = "";
            String deviceAddress = "";

            if(data != null) {
                deviceName = data.getStringExtra("deviceName");
                deviceAddress = data.getStringExtra("deviceAddress");
            }

            if(!TextUtils.isEmpty(deviceAddress)) {
                // Only the device address and name are saved here. The heart device switch is left
                // as it is, so the user still has to turn it on.
                UserPreferences myPrefs = UserPreferences.getInstance(getApplicationContext());
                myPrefs.setHeartDeviceMAC(deviceAddress);
                myPrefs.setHeartDeviceName(deviceName);
                myPrefs.savePreferences(getApplicationContext());
                Toast.makeText(this, getString(R.string.alert_MIBand_found), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The ids 1, 2 and 3 are the intensity values stored in the profile and tested in
     * updateIntensityViews and saveWorkout.
     */
    public static ArrayList buildWorkoutModes(Context context) {
        ArrayList workoutModes = new ArrayList();
        workoutModes.add(new ChoiceItem(1, context.getString(R.string.workout_1_title), context.getString(R.string.workout_1_hint)));
        workoutModes.add(new ChoiceItem(2, context.getString(R.string.workout_2_title), context.getString(R.string.workout_2_hint)));
        workoutModes.add(new ChoiceItem(3, context.getString(R.string.workout_3_title), context.getString(R.string.workout_3_hint)));
        return workoutModes;
    }

    /**
     * Builds the spinner list in a fixed order: the metric array, then the mile array, then one
     * 2.5 km entry. runnerSpinnerToMeters assumes eight entries in each array, which places 2.5 km
     * at index 16.
     */
    public static ArrayList buildRunnerAssistanceList(Context context) {
        ArrayList runnerConfig = new ArrayList();

        runnerConfig.addAll(Arrays.asList(context.getResources().getStringArray(R.array.workout_assistance_runner)));
        runnerConfig.addAll(Arrays.asList(context.getResources().getStringArray(R.array.workout_assistance_runner_miles)));
        // Appended last, so adding entries to either array moves this item away from the index 16
        // that both mapping methods use.
        runnerConfig.add(context.getString(R.string.workout_assistance_runner_2_5km));

        return runnerConfig;
    }

}
