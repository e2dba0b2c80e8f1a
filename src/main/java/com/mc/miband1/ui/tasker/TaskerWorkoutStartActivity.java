/*
 * Builds and edits a saved "start workout" action for a plug-in host. onCreate first fills the
 * settings screen from UserPreferences, then overwrites it from the incoming BUNDLE extra on a
 * fresh launch where CommonUtils.hasMiBandExtras accepts that bundle. The update*Visibility and
 * update*Text methods keep dependent rows, checkboxes and labels in step with their switches and
 * seek bars, and numbered listener objects created here call back into this activity. Leaving
 * through the toolbar home item or the back-key path runs saveSettingsAndFinish, which reads every
 * control back, writes the same extra keys plus a readable summary, and returns them with
 * RESULT_OK. Timer and alert-interval fields keep their seconds in the view tag rather than the
 * text, and the password, workoutMode and buttonAction fields carry state that no control holds
 * directly.
 */
package com.mc.miband1.ui.tasker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.receiver.FireReceiver;
import com.mc.miband1.ui.workouts.WorkoutNewActivity;

import unnamed.AppUtils2;
import unnamed.UiHelper;
import unnamed.CommonUtils;
import unnamed.PackageCheckReporter;
import unnamed.WorkoutStartSwitchListener;
import unnamed.TaskerVibrationClickListener;
import unnamed.ActionListener;
import unnamed.TaskerSeekBarListener;
import unnamed.RandomTokens;
import unnamed.TaskerArrowClickListener;
import unnamed.TaskerTimePickerClickListener;
import unnamed.TaskerChooserClickListener;
import unnamed.UiFormatter;
import unnamed.BaseInsetsActivity;
import unnamed.WorkoutTypeListener;
import unnamed.TaskerWorkoutStartRunnable;
import unnamed.TaskerSaveDialogListener;
import unnamed.BundleFactory;
import unnamed.LocaleIntentHelper;
import unnamed.WorkoutHelper;
import unnamed.ButtonActionItem;
import unnamed.IntKey;
import unnamed.IndexedListener;
import unnamed.StringUtils;
import unnamed.WorkoutTypeAdapter3;
import unnamed.ColorMath;
import unnamed.ConfigLoader2;

/**
 * Apart from the three instance fields below, all state lives in the inflated views. A setting
 * reaches the result bundle only if saveSettingsAndFinish reads it from a control or from one of
 * these fields, so a new option needs a control, a write in saveSettingsAndFinish and a read in
 * onCreate's restore block.
 */
public final class TaskerWorkoutStartActivity extends BaseInsetsActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Copied into the result under the key "password". It stays null unless the incoming bundle
     * supplies one. It is also passed to FireReceiver.showPasswordMissingWarning just before the
     * result is set.
     */
    public String password;

    /**
     * buttonAction and workoutMode hold choices that the chooser rows show as text rather than as
     * switch state. Each is seeded from preferences, replaced from the incoming bundle, and read
     * only at save time, so any code that changes one of those choices must write the field here
     * or the result carries the old value. workoutVersion is set to 1 in onCreate.
     */
    public int buttonAction, workoutMode, workoutVersion;

    /**
     * Collects every setting from the views and the fields into a Bundle under the same keys that
     * onCreate reads back. It adds a multi-line summary, returns both through setResult, and
     * closes the activity. Most integer inputs are parsed inside empty try blocks, so an
     * unparsable value is written as 0 instead of stopping the save.
     */
    public final void saveSettingsAndFinish() {
        CompoundButton compoundButtonWorkoutButton = findViewById(R.id.switchWorkoutButton);

        Spinner spinnerTemp = findViewById(R.id.spinnerWorkoutType);
        int indexWorkout = spinnerTemp.getSelectedItemPosition();
        WorkoutHelper.getInstance();
        // The spinner position indexes the same Workout.getWorkoutsList list that feeds the
        // spinner's adapter in onCreate, so position and list entry match. The bundle stores the
        // IntKey's value, the workout type, not the position. onCreate turns that value back into
        // a position with findWorkoutIndex, so the stored choice still holds if the list order
        // changes.
        IntKey selectedWorkout = (IntKey) Workout.getWorkoutsList(getApplicationContext()).get(indexWorkout);

        boolean hasRunAssistance = ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceRunner)).isChecked();
        Spinner spinner = findViewById(R.id.spinnerWorkoutAssistanceRunner);
        // Unlike the workout type, the runner distance is stored as the raw spinner position.
        // onCreate restores it with setSelection directly, and the summary uses it as an index
        // into the workout_assistance_runner array. The spinner entries and that array must
        // therefore stay in the same order and length.
        int sAssistRunDistance = spinner.getSelectedItemPosition();
        boolean hasRunDisplayAssistance = ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceRunnerDisplay)).isChecked();
        boolean hasRunPaceAssistance = ((CompoundButton) findViewById(R.id.switchWorkoutAssistancePace)).isChecked();
        boolean hasRunPaceTTSAssistance = ((CheckBox) findViewById(R.id.checkboxWorkoutTTSPace)).isChecked();
        boolean hasTimerAssistance = ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceTimer)).isChecked();
        EditText editTextAssistTimer = findViewById(R.id.editTextAssistanceTimer);
        int timerTotal = 0;
        try {
            // The timer's seconds are kept in the view tag, an Integer set in onCreate, while the
            // text only shows a formatted form. toString then parseInt turns a tag of 90 into 90.
            // A null tag throws inside the try and leaves timerTotal at 0.
            timerTotal = Integer.parseInt(editTextAssistTimer.getTag().toString());
        } catch (Exception ex) {}
        boolean hasTimerAssistance2 = ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceTimer2)).isChecked();
        EditText editTextAssistTimer2 = findViewById(R.id.editTextAssistanceTimer2);
        int timerTotal2 = 0;
        try {
            // The second timer follows the same tag rule as the first. It gets its own fallback to
            // 0, so a bad tag on one timer does not affect the other.
            timerTotal2 = Integer.parseInt(editTextAssistTimer2.getTag().toString());
        } catch (Exception ex) {}

        boolean hasTimerDisplayAssistance = ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceTimerDisplay)).isChecked();
        boolean hasHeartDisplayAssistance = ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceHeartDisplay)).isChecked();

        CompoundButton switchHeartAlertMeasureHigh = ((CompoundButton) findViewById(R.id.switchHeartAlertMeasureHigh));
        EditText editTextMeasureHigh = findViewById(R.id.editTextHeartAlertHighValue);
        String valueMeasureHighText = editTextMeasureHigh.getText().toString();
        int valueMeasureHigh = 0;
        try {
            // Empty or non-numeric text, such as "" or "12a", makes parseInt throw.
            // valueMeasureHigh then stays 0 and is written as the high-alert value. The low, range
            // start and range end fields below use the same fallback.
            valueMeasureHigh = Integer.parseInt(valueMeasureHighText);
        } catch (Exception ex) {}
        CompoundButton switchHeartAlertMeasureLow = ((CompoundButton) findViewById(R.id.switchHeartAlertMeasureLow));
        EditText editTextMeasureLow = findViewById(R.id.editTextHeartAlertLowValue);
        String valueMeasureLowText = editTextMeasureLow.getText().toString();
        int valueMeasureLow = 0;
        try {
            valueMeasureLow = Integer.parseInt(valueMeasureLowText);
        } catch (Exception ex) {}

        CompoundButton switchHeartAlertMeasureRange = ((CompoundButton) findViewById(R.id.switchHeartMonitorRange));
        EditText editTextMeasureRangeStart = findViewById(R.id.editTextHeartMonitorRangeStart);
        String valueMeasureRangeStartText = editTextMeasureRangeStart.getText().toString();
        int valueMeasureRangeStart = 0;
        try {
            valueMeasureRangeStart = Integer.parseInt(valueMeasureRangeStartText);
        } catch (Exception ex) {}
        EditText editTextMeasureRangeEnd = findViewById(R.id.editTextHeartMonitorRangeEnd);
        String valueMeasureRangeEndText = editTextMeasureRangeEnd.getText().toString();
        int valueMeasureRangeEnd = 0;
        try {
            valueMeasureRangeEnd = Integer.parseInt(valueMeasureRangeEndText);
        } catch (Exception ex) {}

        // The vibration, display and TTS checkboxes are read whether or not they are currently
        // visible. Options hidden by the update*Visibility methods therefore keep and save
        // whatever checked state they last had.
        boolean hasButtonEvent = compoundButtonWorkoutButton.isChecked();
        boolean hasFilterHeartMonitor = ((CompoundButton) findViewById(R.id.switchHeartMonitorFilterPerc)).isChecked();
        boolean hasIgnoreNotifications = ((CompoundButton) findViewById(R.id.switchIgnoreNotifications)).isChecked();
        boolean hasGPS = ((CompoundButton) findViewById(R.id.switchWorkoutGPS)).isChecked();
        boolean hasTTSTimer = ((CheckBox) findViewById(R.id.checkboxWorkoutTTSTimer)).isChecked();
        boolean hasTTSTimer2 = ((CheckBox) findViewById(R.id.checkboxWorkoutTTSTimer2)).isChecked();
        boolean hasTimerShowValue = ((CheckBox) findViewById(R.id.checkboxWorkoutTimerShowValue)).isChecked();
        boolean hasTimerShowValue2 = ((CheckBox) findViewById(R.id.checkboxWorkoutTimer2ShowValue)).isChecked();
        boolean hasTTSDistance = ((CheckBox) findViewById(R.id.checkboxWorkoutTTSRunner)).isChecked();
        boolean hasTTSHeartHigh = ((CheckBox) findViewById(R.id.checkboxWorkoutTTSHeartHigh)).isChecked();
        boolean hasTTSHeartLow = ((CheckBox) findViewById(R.id.checkboxWorkoutTTSHeartLow)).isChecked();
        boolean hasDisplayHeartHigh = ((CheckBox) findViewById(R.id.checkboxWorkoutDisplayHeartHigh)).isChecked();
        boolean hasDisplayHeartLow = ((CheckBox) findViewById(R.id.checkboxWorkoutDisplayHeartLow)).isChecked();
        boolean hasButtonVibrationFeedback = ((CheckBox) findViewById(R.id.checkboxWorkoutButtonVibrationFeedback)).isChecked();

        CompoundButton switchHeartAlertMeasureZones = ((CompoundButton) findViewById(R.id.switchHeartAlertZones));
        boolean hasDisplayHeartZones = ((CheckBox)findViewById(R.id.checkboxWorkoutDisplayHeartZones)).isChecked();
        boolean hasTTSHeartZones = ((CheckBox)findViewById(R.id.checkboxWorkoutTTSHeartZones)).isChecked();

        boolean hasSetStepLength = ((CompoundButton)findViewById(R.id.switchWorkoutStepLength)).isChecked();
        EditText editTextStepLength = findViewById(R.id.editTextStepLength);
        double stepLength = Double.parseDouble(editTextStepLength.getText().toString());

        // The switch shows the heart monitor as enabled, but the key WORKOUT_HEART_DISABLE stores
        // the opposite, so a checked switch writes false. onCreate inverts the value again when it
        // restores the switch, which keeps the round trip consistent.
        boolean hasHeartRateMonitor = !((CompoundButton) findViewById(R.id.switchWorkoutHeartMonitor)).isChecked();

        boolean hasWorkoutWithoutApp = ((CompoundButton) findViewById(R.id.switchWorkoutWithoutApp)).isChecked();
        boolean hasWorkoutBandLockScreen = ((CompoundButton) findViewById(R.id.switchWorkoutBandLockScreen)).isChecked();

        boolean hasWorkoutAutoPause = ((CompoundButton) findViewById(R.id.switchWorkoutAutoPause)).isChecked();
        SeekBar seekBarAutoPause = findViewById(R.id.seekBarAutoPause);
        // The auto-pause speed is the raw seek bar progress with no offset, which is the same
        // number updateAutoPauseText shows beside the unit.
        int autoPauseSpeed = seekBarAutoPause.getProgress();
        boolean hasWorkoutAutoPauseTTS = ((CheckBox) findViewById(R.id.checkboxWorkoutTTSAutoPause)).isChecked();

        boolean hasWorkoutWithHeartDevice = ((CompoundButton) findViewById(R.id.switchHeartDevice)).isChecked();

        boolean hasWorkoutPaceSlow = ((CompoundButton) findViewById(R.id.switchWorkoutAssistancePaceSlow)).isChecked();
        SeekBar seekBarWorkoutAssistancePaceSlowValue = findViewById(R.id.seekBarWorkoutAssistancePaceSlowValue);
        // The pace-slow seek bar counts from 180: progress 0 stores 180, and progress 60 stores
        // 240. onCreate subtracts the same 180 before calling setProgress, and updatePaceSlowText
        // adds it for the label, so all three places must change together.
        int assistancePaceSlowValue = 180 + seekBarWorkoutAssistancePaceSlowValue.getProgress();

        boolean hasWorkoutPaceSlowTTS = ((CheckBox) findViewById(R.id.checkboxWorkoutTTSPaceSlow)).isChecked();
        EditText editTextWorkoutAssistancePaceSlowRepeat = findViewById(R.id.editTextWorkoutAssistancePaceSlowRepeat);
        int countWorkoutPaceSlow = 0;
        try {
            // An empty or bad repeat count is written as 0. When the action is edited again, the
            // restore block shows a stored 0 as 4, so an empty field comes back as 4.
            countWorkoutPaceSlow = Integer.parseInt(editTextWorkoutAssistancePaceSlowRepeat.getText().toString());
        } catch (Exception ex) {}

        EditText editTextWorkoutIntervalHeartHigh = findViewById(R.id.editTextWorkoutIntervalHeartHigh);
        int heartHighInterval = 0;
        try {
            // The heart alert intervals, like the timers, are read from the tag as seconds, and a
            // missing or non-numeric tag gives 0. onCreate sets these tags both from preferences
            // and from the bundle.
            heartHighInterval = Integer.parseInt(editTextWorkoutIntervalHeartHigh.getTag().toString());
        } catch (Exception ex) {}
        EditText editTextWorkoutIntervalHeartLow = findViewById(R.id.editTextWorkoutIntervalHeartLow);
        int heartLowInterval = 0;
        try {
            heartLowInterval = Integer.parseInt(editTextWorkoutIntervalHeartLow.getTag().toString());
        } catch (Exception ex) {}

        final Intent resultIntent = new Intent();
        final Context context = getApplicationContext();
        String fPassword = password;

        // Despite its name, indexWorkoutType holds the workout type value from the selected
        // IntKey, not a spinner index.
        int indexWorkoutType = selectedWorkout.value;
        int fWorkoutMode = workoutMode;
        boolean fHasMeasureHigh = switchHeartAlertMeasureHigh.isChecked();
        boolean fHasMeasureLow = switchHeartAlertMeasureLow.isChecked();
        boolean fHasMeasureRange = switchHeartAlertMeasureRange.isChecked();
        // buttonAction and workoutMode come from the fields, not from any view. They hold whatever
        // onCreate or the chooser callbacks last stored there.
        int fButtonAction = this.buttonAction;
        boolean fHasMeasureHeartZones = switchHeartAlertMeasureZones.isChecked();


        final Bundle resultBundle = new Bundle();
        // The version code from AppUtils2.getVersionCode is written into every result, alongside
        // the password, which may be null.
        resultBundle.putInt("com.mc.miband.extra.INT_VERSION_CODE", AppUtils2.getVersionCode(context));
        resultBundle.putString("password", fPassword);

        // WORKOUT_START is always 1 in the bundles written here. The keys that follow each have a
        // matching read in onCreate, which uses the same spelling, so renaming a key on one side
        // only drops that setting when the action is edited again.
        resultBundle.putInt("com.mc.miband.extra.WORKOUT_START", 1);
        resultBundle.putInt("com.mc.miband.extra.WORKOUT_TYPE", indexWorkoutType);
        resultBundle.putInt("com.mc.miband.extra.WORKOUT_MODE", fWorkoutMode);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_RUN_ASS", hasRunAssistance);
        resultBundle.putInt("com.mc.miband.extra.WORKOUT_RUN_ASS_DIST", sAssistRunDistance);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_TIMER_ASS", hasTimerAssistance);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_TIMER2_ASS", hasTimerAssistance2);
        resultBundle.putInt("com.mc.miband.extra.WORKOUT_TIMER_ASS_DIST", timerTotal);
        resultBundle.putInt("com.mc.miband.extra.WORKOUT_TIMER2_ASS_DIST", timerTotal2);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_HEART_HIGH", fHasMeasureHigh);
        resultBundle.putInt("com.mc.miband.extra.WORKOUT_HEART_HIGH_VALUE", valueMeasureHigh);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_HEART_LOW", fHasMeasureLow);
        resultBundle.putInt("com.mc.miband.extra.WORKOUT_HEART_LOW_VALUE", valueMeasureLow);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_HEART_RANGE", fHasMeasureRange);
        resultBundle.putInt("com.mc.miband.extra.WORKOUT_HEART_RANGE_START", valueMeasureRangeStart);
        resultBundle.putInt("com.mc.miband.extra.WORKOUT_HEART_RANGE_END", valueMeasureRangeEnd);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_BUTTON", hasButtonEvent);
        resultBundle.putInt("com.mc.miband.extra.WORKOUT_BUTTON_ACTION", fButtonAction);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_HEART_PERC", hasFilterHeartMonitor);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_GPS", hasGPS);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_DISTANCEASSISTANCE_TTS", hasTTSDistance);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_TIMERASSISTANCE_TTS", hasTTSTimer);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_TIMER2ASSISTANCE_TTS", hasTTSTimer2);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_TIMERASSISTANCE_SHOWVALUE", hasTimerShowValue);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_TIMER2ASSISTANCE_SHOWVALUE", hasTimerShowValue2);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_HEART_HIGH_TTS", hasTTSHeartHigh);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_HEART_LOW_TTS", hasTTSHeartLow);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_HEART_HIGH_DISPLAY", hasDisplayHeartHigh);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_HEART_LOW_DISPLAY", hasDisplayHeartLow);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_IGNORE_NOTIFICATIONS", hasIgnoreNotifications);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_VIBRATION_FEEDBACK", hasButtonVibrationFeedback);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_RUN_ASS_DISPLAY", hasRunDisplayAssistance);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_RUN_ASS_PACE", hasRunPaceAssistance);

        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_RUN_ASS_PACE_TTS", hasRunPaceTTSAssistance);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_RUN_ASS_PACE_SLOW", hasWorkoutPaceSlow);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_RUN_ASS_PACE_SLOW_TTS", hasWorkoutPaceSlowTTS);
        resultBundle.putInt("com.mc.miband.extra.WORKOUT_RUN_ASS_PACE_SLOW_VALUE", assistancePaceSlowValue);
        resultBundle.putInt("com.mc.miband.extra.WORKOUT_RUN_ASS_PACE_SLOW_REPEAT", countWorkoutPaceSlow);

        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_TIMER_ASS_DISPLAY", hasTimerDisplayAssistance);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_HEART_ASS_DISPLAY", hasHeartDisplayAssistance);

        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_HEART_ZONES", fHasMeasureHeartZones);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_HEART_ZONES_DISPLAY", hasDisplayHeartZones);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_HEART_ZONES_TTS", hasTTSHeartZones);

        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_STEP_LENGTH_CUSTOM", hasSetStepLength);
        // Written as a double parsed from the step-length text, and stored together with the flag
        // saying whether the custom length applies.
        resultBundle.putDouble("com.mc.miband.extra.WORKOUT_STEP_LENGTH", stepLength);

        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_HEART_DISABLE", hasHeartRateMonitor);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_WITHOUT_APP", hasWorkoutWithoutApp);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_BAND_LOCK_SCREEN", hasWorkoutBandLockScreen);

        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_AUTOPAUSE", hasWorkoutAutoPause);
        resultBundle.putInt("com.mc.miband.extra.WORKOUT_AUTOPAUSE_SPEED", autoPauseSpeed);
        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_AUTOPAUSE_TTS", hasWorkoutAutoPauseTTS);

        // The start delay is always written as 0, whatever editTextStartDelay shows. onCreate
        // hides that row.
        resultBundle.putInt("com.mc.miband.extra.WORKOUT_START_DELAY", 0);

        resultBundle.putBoolean("com.mc.miband.extra.WORKOUT_HR_DEVICE", hasWorkoutWithHeartDevice);
        resultBundle.putInt("com.mc.miband.extra.WORKOUT_HEART_HIGH_INTERVAL", heartHighInterval);
        resultBundle.putInt("com.mc.miband.extra.WORKOUT_HEART_LOW_INTERVAL", heartLowInterval);

        // The finished bundle goes under the BUNDLE extra of the result intent, and the summary
        // built below goes under the BLURB extra.
        resultIntent.putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE", resultBundle);

        // The summary has three lines, the action title, the workout type name and the mode, plus
        // one line each for runner and timer assistance when those are switched on.
        String blurb = "";

        String[] toastAssistanceList = getResources().getStringArray(R.array.workout_assistance_runner);
        String modeTitle = getString(R.string.workout_1_title);
        // Modes 2 and 3 have their own titles. Every other value falls back to workout_1_title,
        // including 0, which is what the field holds when neither preferences nor the bundle set
        // it.
        if (workoutMode == 2) {
            modeTitle = getString(R.string.workout_2_title);
        }else if (workoutMode == 3) {
            modeTitle = getString(R.string.workout_3_title);
        }

        blurb += getString(R.string.tasker_activity_workout_start_title) + "\n";

        blurb += getString(R.string.workout_type_title) + Workout.getWorkoutTypeName(getApplicationContext(), selectedWorkout.value) + "\n";
        blurb += getString(R.string.tasker_workout_mode) + modeTitle + "\n";
        if (hasRunAssistance){
            // ColorMath.appendParts2 receives a builder that already holds the current summary,
            // the runner label and a space, then the array entry at the chosen spinner position
            // and a newline. Its result replaces the summary. The position is used directly as an
            // array index here.
            blurb = ColorMath.appendParts2(new StringBuilder(blurb).append(getString(R.string.workout_runner_assistance)).append(" "), toastAssistanceList[sAssistRunDistance], "\n");
        }

        if (hasTimerAssistance){
            // The timer line uses timerTotal as read from the tag, formatted by
            // AppUtils2.formatSecondsText. The second timer and the heart alerts do not appear in
            // the summary.
            blurb += getString(R.string.workout_timer_assistance) + " " + AppUtils2.formatSecondsText(timerTotal, getApplicationContext()) + "\n";
        }

        // Runs with the current password before the result is set, and the result and finish calls
        // below run after it returns.
        FireReceiver.showPasswordMissingWarning(this, password);

        resultIntent.putExtra("com.twofortyfouram.locale.intent.extra.BLURB", blurb);
        // Sets RESULT_OK with the intent carrying both extras, then calls finish, which closes the
        // activity and returns the intent to the caller that started it for a result.
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Shows the pace-slow container only while its switch is on. It is called from the restore
     * block right after that switch is bound, and may be called again by the switch's listener.
     */
    public final void updatePaceSlowVisibility() {

        CompoundButton switchWorkoutAssistancePaceSlow =  findViewById(R.id.switchWorkoutAssistancePaceSlow);
        if (switchWorkoutAssistancePaceSlow.isChecked()) {
            findViewById(R.id.containerWorkoutAssistancePaceSlow).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.containerWorkoutAssistancePaceSlow).setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides three views together, the runner distance spinner, its vibrate-test button
     * and its TTS checkbox. They follow the runner switch, and their values are still saved when
     * they are hidden.
     */
    public final void updateRunnerAssistanceVisibility() {
        CompoundButton switchWorkoutAssistanceRunner = ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceRunner));
        if (switchWorkoutAssistanceRunner.isChecked()){
            BundleFactory.setVisibilityPair(this, R.id.spinnerWorkoutAssistanceRunner, View.VISIBLE, R.id.buttonWorkoutVibrateRunner, View.VISIBLE);
            findViewById(R.id.checkboxWorkoutTTSRunner).setVisibility(View.VISIBLE);
        }else{
            BundleFactory.setVisibilityPair(this, R.id.spinnerWorkoutAssistanceRunner, View.GONE, R.id.buttonWorkoutVibrateRunner, View.GONE);
            findViewById(R.id.checkboxWorkoutTTSRunner).setVisibility(View.GONE);
        }
    }

    /**
     * When the second timer is on, its vibrate-test button is hidden only if its show-value box is
     * checked and isMiBandVersion6() returns true. For example, with show-value checked and
     * isMiBandVersion6() false, the button stays visible. When the timer is off, the edit field,
     * button and both checkboxes are hidden.
     */
    public final void updateTimer2Visibility() {

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        CheckBox checkboxWorkoutTimer2ShowValue = findViewById(R.id.checkboxWorkoutTimer2ShowValue);

        CompoundButton switchWorkoutAssistanceTimer2 = ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceTimer2));
        if (switchWorkoutAssistanceTimer2.isChecked()){
            findViewById(R.id.editTextAssistanceTimer2).setVisibility(View.VISIBLE);
            if (checkboxWorkoutTimer2ShowValue.isChecked() && userPreferences.isMiBandVersion6()){
                findViewById(R.id.buttonWorkoutVibrateTimer2).setVisibility(View.GONE);
            }else {
                findViewById(R.id.buttonWorkoutVibrateTimer2).setVisibility(View.VISIBLE);
            }
            BundleFactory.setVisibilityPair(this, R.id.checkboxWorkoutTimer2ShowValue, View.VISIBLE, R.id.checkboxWorkoutTTSTimer2, View.VISIBLE);
        }else{
            BundleFactory.setVisibilityPair(this, R.id.editTextAssistanceTimer2, View.GONE, R.id.buttonWorkoutVibrateTimer2, View.GONE);
            BundleFactory.setVisibilityPair(this, R.id.checkboxWorkoutTimer2ShowValue, View.GONE, R.id.checkboxWorkoutTTSTimer2, View.GONE);
        }
    }

    /**
     * Uses the same vibrate-button rule as updateTimer2Visibility, but also shows
     * containerSecondTimer only while the first timer is on. The second timer's own switch keeps
     * its state, and that state is saved even while its container is hidden.
     */
    public final void updateTimerVisibility() {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        CheckBox checkboxWorkoutTimerShowValue = findViewById(R.id.checkboxWorkoutTimerShowValue);

        CompoundButton switchWorkoutAssistanceTimer = ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceTimer));
        if (switchWorkoutAssistanceTimer.isChecked()){
            findViewById(R.id.editTextAssistanceTimer).setVisibility(View.VISIBLE);
            if (checkboxWorkoutTimerShowValue.isChecked() && userPreferences.isMiBandVersion6()){
                findViewById(R.id.buttonWorkoutVibrateTimer).setVisibility(View.GONE);
            }else {
                findViewById(R.id.buttonWorkoutVibrateTimer).setVisibility(View.VISIBLE);
            }
            BundleFactory.setVisibilityPair(this, R.id.checkboxWorkoutTTSTimer, View.VISIBLE, R.id.checkboxWorkoutTimerShowValue, View.VISIBLE);
            findViewById(R.id.containerSecondTimer).setVisibility(View.VISIBLE);
        }else{
            BundleFactory.setVisibilityPair(this, R.id.editTextAssistanceTimer, View.GONE, R.id.buttonWorkoutVibrateTimer, View.GONE);
            BundleFactory.setVisibilityPair(this, R.id.checkboxWorkoutTTSTimer, View.GONE, R.id.checkboxWorkoutTimerShowValue, View.GONE);
            findViewById(R.id.containerSecondTimer).setVisibility(View.GONE);
        }
    }

    /**
     * When the high alert is on, this shows the threshold field, its bpm label, the display and
     * TTS boxes, and the interval label and field. The vibrate-test button then stays visible only
     * while the display checkbox is unchecked. When the alert is off, all of these are hidden.
     */
    public final void updateHeartHighVisibility() {

        if (((CompoundButton) findViewById(R.id.switchHeartAlertMeasureHigh)).isChecked()){
            BundleFactory.setVisibilityPair(this, R.id.editTextHeartAlertHighValue, View.VISIBLE, R.id.textHeartAlertHighValueBpm, View.VISIBLE);
            BundleFactory.setVisibilityPair(this, R.id.buttonHeartVibrateAlertHigh, View.VISIBLE, R.id.checkboxWorkoutDisplayHeartHigh, View.VISIBLE);
            BundleFactory.setVisibilityPair(this, R.id.checkboxWorkoutTTSHeartHigh, View.VISIBLE, R.id.textViewWorkoutIntervalHeartHigh, View.VISIBLE);
            findViewById(R.id.editTextWorkoutIntervalHeartHigh).setVisibility(View.VISIBLE);

            if (((CheckBox) findViewById(R.id.checkboxWorkoutDisplayHeartHigh)).isChecked()){
                findViewById(R.id.buttonHeartVibrateAlertHigh).setVisibility(View.GONE);
            }else {
                findViewById(R.id.buttonHeartVibrateAlertHigh).setVisibility(View.VISIBLE);
            }
        }else{
            BundleFactory.setVisibilityPair(this, R.id.editTextHeartAlertHighValue, View.GONE, R.id.textHeartAlertHighValueBpm, View.GONE);
            BundleFactory.setVisibilityPair(this, R.id.buttonHeartVibrateAlertHigh, View.GONE, R.id.checkboxWorkoutDisplayHeartHigh, View.GONE);
            BundleFactory.setVisibilityPair(this, R.id.checkboxWorkoutTTSHeartHigh, View.GONE, R.id.textViewWorkoutIntervalHeartHigh, View.GONE);
            findViewById(R.id.editTextWorkoutIntervalHeartHigh).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        workoutVersion = 1;
        UiFormatter.applyOrientationAndLocale(this);

        final Intent intent = getIntent();
        LocaleIntentHelper.validateIntent(intent);
        final Bundle intentBundle = intent.getBundleExtra("com.twofortyfouram.locale.intent.extra.BUNDLE");
        // The intent and its BUNDLE extra pass through LocaleIntentHelper's checks before any view
        // is built. A bundle that later fails hasMiBandExtras only means the screen keeps the
        // preference defaults.
        LocaleIntentHelper.validateBundle(intentBundle);

        setContentView(R.layout.activity_tasker_workout_start);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is set on the line above, so the calls here act on this toolbar. The
        // up arrow produces the android.R.id.home item, and onOptionsItemSelected saves on that
        // item.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.tasker_activity_workout_start_title));

        final UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // Used only for the two bindChooserDefault calls near the end of this method.
        final UiHelper uiHelper = UiHelper.KIND_24;

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeWorkoutStepLength), findViewById(R.id.switchWorkoutStepLength), userPreferences.isWorkoutStepLengthCustom(), new WorkoutStartSwitchListener(this, 7), null);
        // The container's visibility is set here straight from the preference, so it is correct at
        // startup whether or not binding the switch reports a change to listener 7.
        if (userPreferences.isWorkoutStepLengthCustom()){
            findViewById(R.id.containerStepsLength).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.containerStepsLength).setVisibility(View.GONE);
        }
        String[] units = getResources().getStringArray(R.array.length_unit_array);
        // Only the first entry of length_unit_array is used as the unit label. A null or empty
        // array falls back to "cm".
        String currentUnit = units != null && units.length > 0 ? units[0]: "cm";

        final TextView textViewStepLengthUnit = findViewById(R.id.textViewStepLengthUnit);
        textViewStepLengthUnit.setText(currentUnit);
        final EditText editTextStepLength = findViewById(R.id.editTextStepLength);

        // The text set here is parsed back as a double by saveSettingsAndFinish, and the restore
        // block may later replace it with the bundle's value.
        editTextStepLength.setText(String.valueOf(userPreferences.getWorkoutStepLength()));

        final CompoundButton compoundButtonWorkoutButton = findViewById(R.id.switchWorkoutButton);
        compoundButtonWorkoutButton.setChecked(userPreferences.isWorkoutButtonActionEnabled());
        // setChecked runs before the listener is attached, so seeding the state does not call
        // listener 16. updateButtonVisibility then applies the matching layout by hand.
        compoundButtonWorkoutButton.setOnCheckedChangeListener(new WorkoutStartSwitchListener(this, 16));

        updateButtonVisibility();

        this.buttonAction = userPreferences.getWorkoutButtonAction();
        // Across this class, each TaskerVibrationClickListener is created with a different number
        // from 0 to 10. The number is the only thing that tells the listener which test button was
        // pressed.
        findViewById(R.id.buttonTimerWorkoutButton).setOnClickListener(new TaskerVibrationClickListener(this, 4));

        EditText editTextAssistTimer = findViewById(R.id.editTextAssistanceTimer);
        int timerTotal = UserPreferences.getInstance(getApplicationContext()).getWorkoutAssistanceTimer();
        // The default timer length is raised to at least 10 seconds, so a stored 0 becomes 10 and
        // a stored 45 stays 45. The clamped value goes into both the tag, which is what gets
        // saved, and the formatted text.
        timerTotal = Math.max(timerTotal, 10);
        editTextAssistTimer.setTag(timerTotal);
        editTextAssistTimer.setText(AppUtils2.formatSecondsText(timerTotal, getApplicationContext()));
        // Each TaskerTimePickerClickListener receives the EditText whose tag it belongs to and an
        // index. The index is 2 here, 3 for the second timer, and 0 and 1 for the high and low
        // heart intervals.
        editTextAssistTimer.setOnClickListener(new TaskerTimePickerClickListener(this, editTextAssistTimer, 2));

        EditText editTextAssistTimer2 = findViewById(R.id.editTextAssistanceTimer2);
        int timer2Total = UserPreferences.getInstance(getApplicationContext()).getWorkoutAssistanceTimerSecond();
        timer2Total = Math.max(timer2Total, 10);
        editTextAssistTimer2.setTag(timer2Total);
        editTextAssistTimer2.setText(AppUtils2.formatSecondsText(timer2Total, getApplicationContext()));
        editTextAssistTimer2.setOnClickListener(new TaskerTimePickerClickListener(this, editTextAssistTimer2, 3));

        Button buttonWorkoutVibrateRunner = findViewById(R.id.buttonWorkoutVibrateRunner);
        buttonWorkoutVibrateRunner.setOnClickListener(new TaskerVibrationClickListener(this, 8));
        CheckBox checkboxWorkoutTTSRunner = findViewById(R.id.checkboxWorkoutTTSRunner);
        checkboxWorkoutTTSRunner.setChecked(userPreferences.isWorkoutAssistanceRunnerTTS());
        checkboxWorkoutTTSRunner.setOnCheckedChangeListener(new WorkoutStartSwitchListener(this, 23));

        Button buttonWorkoutVibrateTimer = findViewById(R.id.buttonWorkoutVibrateTimer);
        buttonWorkoutVibrateTimer.setOnClickListener(new TaskerVibrationClickListener(this, 9));

        Button buttonWorkoutVibrateTimer2 = findViewById(R.id.buttonWorkoutVibrateTimer2);
        buttonWorkoutVibrateTimer2.setOnClickListener(new TaskerVibrationClickListener(this, 10));

        Spinner spinnerRunner = findViewById(R.id.spinnerWorkoutAssistanceRunner);
        try{
            // metersToRunnerSpinnerIndex turns the stored distance preference into a spinner
            // position. If it throws, the empty catch leaves the spinner's default selection.
            // Passing false to setSelection selects without animating.
            int distanceIndex = WorkoutNewActivity.metersToRunnerSpinnerIndex(userPreferences.getWorkoutAssistanceRunner());
            spinnerRunner.setSelection(distanceIndex, false);
        }catch (Exception ex){}

        CheckBox checkboxWorkoutTTSTimer = findViewById(R.id.checkboxWorkoutTTSTimer);
        checkboxWorkoutTTSTimer.setChecked(userPreferences.isWorkoutAssistanceTimerTTS());
        // Across this class, each WorkoutStartSwitchListener gets a different number from 0 to 23.
        // Giving two controls the same number would route them to the same callback.
        checkboxWorkoutTTSTimer.setOnCheckedChangeListener(new WorkoutStartSwitchListener(this, 0));

        CheckBox checkboxWorkoutTTSTimer2 = findViewById(R.id.checkboxWorkoutTTSTimer2);
        checkboxWorkoutTTSTimer2.setChecked(userPreferences.isWorkoutAssistanceTimer2TTS());
        checkboxWorkoutTTSTimer2.setOnCheckedChangeListener(new WorkoutStartSwitchListener(this, 1));

        CheckBox checkboxWorkoutTimerShowValue = findViewById(R.id.checkboxWorkoutTimerShowValue);
        checkboxWorkoutTimerShowValue.setChecked(userPreferences.isWorkoutAssistanceTimerShowValue());
        checkboxWorkoutTimerShowValue.setOnCheckedChangeListener(new WorkoutStartSwitchListener(this, 2));

        CheckBox checkboxWorkoutTimer2ShowValue = findViewById(R.id.checkboxWorkoutTimer2ShowValue);
        checkboxWorkoutTimer2ShowValue.setChecked(userPreferences.isWorkoutAssistanceTimer2ShowValue());
        checkboxWorkoutTimer2ShowValue.setOnCheckedChangeListener(new WorkoutStartSwitchListener(this, 3));


        // The adapter wraps the same Workout.getWorkoutsList result that saveSettingsAndFinish
        // indexes by spinner position, so a position always refers to the same workout in both
        // places.
        final WorkoutTypeAdapter3 workoutSpinnerTypeAdapter = new WorkoutTypeAdapter3(this, R.layout.list_row_workout_type, Workout.getWorkoutsList(getApplicationContext()), true);
        final Spinner spinnerWorkoutType = findViewById(R.id.spinnerWorkoutType);
        spinnerWorkoutType.setAdapter(workoutSpinnerTypeAdapter);
        spinnerWorkoutType.setOnItemSelectedListener(new IndexedListener(7, this, workoutSpinnerTypeAdapter));

        ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceRunner)).setOnCheckedChangeListener(new WorkoutStartSwitchListener(this, 4));
        // The visibility refresh runs explicitly after the listener is attached. The layout then
        // matches the current switch state even if no later setChecked call changes that state and
        // fires the listener.
        updateRunnerAssistanceVisibility();
        ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceTimer)).setOnCheckedChangeListener(new WorkoutStartSwitchListener(this, 5));
        updateTimerVisibility();
        ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceTimer2)).setOnCheckedChangeListener(new WorkoutStartSwitchListener(this, 6));
        updateTimer2Visibility();

        // The switch is seeded with the inverse of isWorkoutHeartDisable, matching the inversion
        // in saveSettingsAndFinish.
        UiHelper.bindCheckBox(findViewById(R.id.relativeWorkoutHeartMonitor), findViewById(R.id.switchWorkoutHeartMonitor), !userPreferences.isWorkoutHeartDisable());

        Button buttonHeartAlertVibrateLow = findViewById(R.id.buttonHeartVibrateAlertLow);
        buttonHeartAlertVibrateLow.setOnClickListener(new TaskerVibrationClickListener(this, 0));
        Button buttonHeartAlertVibrateHigh = findViewById(R.id.buttonHeartVibrateAlertHigh);
        buttonHeartAlertVibrateHigh.setOnClickListener(new TaskerVibrationClickListener(this, 1));
        Button buttonHeartAlertVibrateZones = findViewById(R.id.buttonHeartAlertZones);
        buttonHeartAlertVibrateZones.setOnClickListener(new TaskerVibrationClickListener(this, 2));

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeWorkoutGPS), findViewById(R.id.switchWorkoutGPS), userPreferences.isWorkoutGPS(), new WorkoutStartSwitchListener(this, 8), null);
        // The GPS switch is seeded before this call, so the auto-pause row and its separator start
        // hidden whenever GPS is off.
        updateGpsLinkedVisibility();

        final CompoundButton switchWorkoutGPS = findViewById(R.id.switchWorkoutGPS);

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeWorkoutAutoPause), findViewById(R.id.switchWorkoutAutoPause), userPreferences.isWorkoutAutoPause(), new WorkoutStartSwitchListener(this, 9), null);
        updateAutoPauseVisibility();
        final CompoundButton switchWorkoutAutoPause = findViewById(R.id.switchWorkoutAutoPause);
        final SeekBar seekBarAutoPause = findViewById(R.id.seekBarAutoPause);
        seekBarAutoPause.setOnSeekBarChangeListener(new TaskerSeekBarListener(this, 0));
        seekBarAutoPause.setProgress(userPreferences.getWorkoutAutoPauseSpeed());
        // The seek bar listener is attached before setProgress, so the stored speed goes through
        // TaskerSeekBarListener 0. The label is also refreshed directly, because a progress value
        // equal to the current one reports no change.
        updateAutoPauseText();

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeHeartAlertZones), findViewById(R.id.switchHeartAlertZones), userPreferences.isWorkoutHeartAlertZones(), new WorkoutStartSwitchListener(this, 10), null);

        CompoundButton switchHeartAlertMeasureHigh = ((CompoundButton) findViewById(R.id.switchHeartAlertMeasureHigh));
        switchHeartAlertMeasureHigh.setChecked(userPreferences.isWorkoutHeartAlertHigh());
        EditText editTextMeasureHigh = findViewById(R.id.editTextHeartAlertHighValue);
        editTextMeasureHigh.setText(String.valueOf(userPreferences.getWorkoutHeartAlertHighValue()));

        CheckBox checkboxWorkoutDisplayHeartHigh = findViewById(R.id.checkboxWorkoutDisplayHeartHigh);
        checkboxWorkoutDisplayHeartHigh.setChecked(userPreferences.isWorkoutHeartAlertHighDisplay());
        checkboxWorkoutDisplayHeartHigh.setOnCheckedChangeListener(new WorkoutStartSwitchListener(this, 11));

        CompoundButton switchHeartAlertMeasureLow = ((CompoundButton) findViewById(R.id.switchHeartAlertMeasureLow));
        switchHeartAlertMeasureLow.setChecked(userPreferences.isWorkoutHeartAlertLow());
        EditText editTextMeasureLow = findViewById(R.id.editTextHeartAlertLowValue);
        editTextMeasureLow.setText(String.valueOf(userPreferences.getWorkoutHeartAlertLowValue()));

        CheckBox checkboxWorkoutDisplayHeartLow = findViewById(R.id.checkboxWorkoutDisplayHeartLow);
        checkboxWorkoutDisplayHeartLow.setChecked(userPreferences.isWorkoutHeartAlertLowDisplay());
        checkboxWorkoutDisplayHeartLow.setOnCheckedChangeListener(new WorkoutStartSwitchListener(this, 12));

        CompoundButton switchHeartAlertMeasureZones = ((CompoundButton) findViewById(R.id.switchHeartAlertZones));
        switchHeartAlertMeasureZones.setChecked(userPreferences.isWorkoutHeartAlertZones());

        CompoundButton switchHeartAlertMeasureRange = ((CompoundButton) findViewById(R.id.switchHeartMonitorRange));
        switchHeartAlertMeasureRange.setChecked(userPreferences.getWorkoutHeartRangeFilter());
        EditText editTextMeasureRangeStart = findViewById(R.id.editTextHeartMonitorRangeStart);
        editTextMeasureRangeStart.setText(String.valueOf(userPreferences.getWorkoutHeartRangeFilterStart()));
        EditText editTextMeasureRangeEnd = findViewById(R.id.editTextHeartMonitorRangeEnd);
        editTextMeasureRangeEnd.setText(String.valueOf(userPreferences.getWorkoutHeartRangeFilterEnd()));

        CompoundButton switchHeartAlertMeasurePerc = ((CompoundButton) findViewById(R.id.switchHeartMonitorFilterPerc));
        switchHeartAlertMeasurePerc.setChecked(userPreferences.isWorkoutHeartFilterPerc());
        CompoundButton switchIgnoreNotifications = ((CompoundButton) findViewById(R.id.switchIgnoreNotifications));
        switchIgnoreNotifications.setChecked(userPreferences.getWorkoutIgnoreNotifications());

        CheckBox checkboxWorkoutButtonVibrationFeedback = findViewById(R.id.checkboxWorkoutButtonVibrationFeedback);
        try {
            // All four steps share one try block, and an exception skips the rest. For example, if
            // findWorkoutIndex throws, workoutMode stays 0 and the runner and timer switches keep
            // their current state.
            spinnerWorkoutType.setSelection(WorkoutHelper.getInstance().findWorkoutIndex(userPreferences.getWorkoutType(), getApplicationContext()));
            this.workoutMode = userPreferences.getWorkoutMode();
            ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceRunner)).setChecked(userPreferences.isWorkoutAssistanceRunnerSet());
            ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceTimer)).setChecked(userPreferences.isWorkoutAssistanceTimerSet());
        } catch (Exception ex) {}

        final CheckBox checkboxWorkoutTTSHeartHigh = findViewById(R.id.checkboxWorkoutTTSHeartHigh);
        checkboxWorkoutTTSHeartHigh.setChecked(userPreferences.isWorkoutHeartAlertHighTTS());
        checkboxWorkoutTTSHeartHigh.setOnCheckedChangeListener(new WorkoutStartSwitchListener(this, 13));

        final CheckBox checkboxWorkoutTTSHeartLow = findViewById(R.id.checkboxWorkoutTTSHeartLow);
        checkboxWorkoutTTSHeartLow.setChecked(userPreferences.isWorkoutHeartAlertLowTTS());
        checkboxWorkoutTTSHeartLow.setOnCheckedChangeListener(new WorkoutStartSwitchListener(this, 14));

        CheckBox checkboxWorkoutDisplayHeartZones = findViewById(R.id.checkboxWorkoutDisplayHeartZones);
        checkboxWorkoutDisplayHeartZones.setChecked(userPreferences.isWorkoutHeartAlertZonesDisplay());
        checkboxWorkoutDisplayHeartZones.setOnCheckedChangeListener(new WorkoutStartSwitchListener(this, 15));

        CheckBox checkboxWorkoutTTSHeartZones = findViewById(R.id.checkboxWorkoutTTSHeartZones);
        checkboxWorkoutTTSHeartZones.setChecked(userPreferences.isWorkoutHeartAlertZonesTTS());
        checkboxWorkoutTTSHeartZones.setOnCheckedChangeListener(new WorkoutStartSwitchListener(this, 17));

        // When heart rate is supported, only the textViewMiBand1SOnly note is hidden. Otherwise
        // the whole heart section, its arrow row and its container, is removed from the layout,
        // while its controls are still read on save.
        if (userPreferences.isHeartRateSupported()){
            findViewById(R.id.textViewMiBand1SOnly).setVisibility(View.GONE);
        }else {
            BundleFactory.setVisibilityPair(this,  R.id.relativeArrowHeart, View.GONE, R.id.containerHeart, View.GONE);
        }

        if (userPreferences.isMiBandVersion6()){

            TextView textViewWorkoutAssistanceRunnerDisplayHint = findViewById(R.id.textViewWorkoutAssistanceRunnerDisplayHint);
            // The hint text depends on getDistanceUnit(): 1 selects the mile wording and any other
            // value the km wording. This block runs only when isMiBandVersion6() returns true.
            if (userPreferences.getDistanceUnit() == 1){
                textViewWorkoutAssistanceRunnerDisplayHint.setText(getString(R.string.workout_runner_display_assistance_mile_hint));
            }else{
                textViewWorkoutAssistanceRunnerDisplayHint.setText(getString(R.string.workout_runner_display_assistance_km_hint));
            }

            TextView textViewWorkoutAssistancePaceTitleHint = findViewById(R.id.textViewWorkoutAssistancePaceTitleHint);
            if (userPreferences.getDistanceUnit() == 1){
                textViewWorkoutAssistancePaceTitleHint.setText(getString(R.string.workout_assistance_pace_mile_hint));
            }else {
                textViewWorkoutAssistancePaceTitleHint.setText(getString(R.string.workout_assistance_pace_km_hint));
            }
        }

        PackageCheckReporter packageCheckReporter = new PackageCheckReporter();
        int pCheckResult = packageCheckReporter.checkStatus(getApplicationContext());
        // The textViewWorkoutPROOnly label is hidden only when checkStatus returns the same code
        // that computeCode(53) produces. In every other case it stays visible.
        if (pCheckResult == PackageCheckReporter.computeCode(53)){
            TextView textViewWorkoutPROOnly = findViewById(R.id.textViewWorkoutPROOnly);
            textViewWorkoutPROOnly.setVisibility(View.GONE);
        }

        ImageView imageViewArrowDistance = findViewById(R.id.imageViewArrowDistance);
        // Each section arrow starts with tag 1. Its TaskerArrowClickListener receives the arrow
        // image and a section number from 0 to 3, for distance, timer, heart and more.
        imageViewArrowDistance.setTag(1);
        findViewById(R.id.relativeArrowDistance).setOnClickListener(new TaskerArrowClickListener(this, imageViewArrowDistance, 0));
        ImageView imageViewArrowTimer = findViewById(R.id.imageViewArrowTimer);
        imageViewArrowTimer.setTag(1);
        findViewById(R.id.relativeArrowTimer).setOnClickListener(new TaskerArrowClickListener(this, imageViewArrowTimer, 1));
        ImageView imageViewArrowHeart = findViewById(R.id.imageViewArrowHeart);
        imageViewArrowHeart.setTag(1);
        findViewById(R.id.relativeArrowHeart).setOnClickListener(new TaskerArrowClickListener(this, imageViewArrowHeart, 2));
        ImageView imageViewArrowMore = findViewById(R.id.imageViewArrowMore);
        imageViewArrowMore.setTag(1);
        findViewById(R.id.relativeArrowMore).setOnClickListener(new TaskerArrowClickListener(this, imageViewArrowMore, 3));

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeWithoutApp), findViewById(R.id.switchWorkoutWithoutApp), userPreferences.isWorkoutWithoutApp(), new WorkoutStartSwitchListener(this, 18), null);
        // Runs after the without-app switch is seeded, so the rows it hides or shows match the
        // stored preference from the start.
        updateWithoutAppVisibility();

        UiHelper.bindCheckBox(findViewById(R.id.relativeWorkoutBandLockScreen), findViewById(R.id.switchWorkoutBandLockScreen), userPreferences.isWorkoutBandLockScreen());
        findViewById(R.id.buttonVibrateAutoPause).setOnClickListener(new TaskerVibrationClickListener(this, 3));

        CheckBox checkboxWorkoutTTSAutoPause = findViewById(R.id.checkboxWorkoutTTSAutoPause);
        // The listener is removed before setChecked and attached again afterwards, so loading the
        // stored TTS state does not run callback 19.
        checkboxWorkoutTTSAutoPause.setOnCheckedChangeListener(null);
        checkboxWorkoutTTSAutoPause.setChecked(userPreferences.isWorkoutAutoPauseTTS());
        checkboxWorkoutTTSAutoPause.setOnCheckedChangeListener(new WorkoutStartSwitchListener(this, 19));

        EditText editTextWorkoutIntervalHeartHigh = findViewById(R.id.editTextWorkoutIntervalHeartHigh);
        int heartAlertInterval = userPreferences.getWorkoutHeartHighAlertInterval();
        // Both heart alert intervals get the same minimum of 10 seconds as the timers, so a stored
        // 0 is shown and saved as 10. The values go into the tags that saveSettingsAndFinish
        // reads.
        heartAlertInterval = Math.max(heartAlertInterval, 10);
        editTextWorkoutIntervalHeartHigh.setTag(heartAlertInterval);
        editTextWorkoutIntervalHeartHigh.setText(AppUtils2.formatSecondsText(heartAlertInterval, getApplicationContext()));
        editTextWorkoutIntervalHeartHigh.setOnClickListener(new TaskerTimePickerClickListener(this, editTextWorkoutIntervalHeartHigh, 0));

        EditText editTextWorkoutIntervalHeartLow = findViewById(R.id.editTextWorkoutIntervalHeartLow);
        int heartAlertInterval2 = userPreferences.getWorkoutHeartLowAlertInterval();
        heartAlertInterval2 = Math.max(heartAlertInterval2, 10);
        editTextWorkoutIntervalHeartLow.setTag(heartAlertInterval2);
        editTextWorkoutIntervalHeartLow.setText(AppUtils2.formatSecondsText(heartAlertInterval2, getApplicationContext()));
        editTextWorkoutIntervalHeartLow.setOnClickListener(new TaskerTimePickerClickListener(this, editTextWorkoutIntervalHeartLow, 1));

        EditText editTextStartDelay = findViewById(R.id.editTextStartDelay);
        int startDelay = userPreferences.getWorkoutStartDelay();
        // The start delay shown is at least 10, but this row is hidden at once, and
        // saveSettingsAndFinish writes 0 regardless of this text.
        startDelay = Math.max(startDelay, 10);
        editTextStartDelay.setText(String.valueOf(startDelay));
        UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeWorkoutStartDelay));

        CompoundButton switchHeartDevice = findViewById(R.id.switchHeartDevice);
        switchHeartDevice.setChecked(userPreferences.isWorkoutHRDevice());
        // The pairing button is always hidden here. The heart-device switch is still shown and
        // saved.
        findViewById(R.id.buttonHeartDevicePair).setVisibility(View.GONE);

        // The bundle is applied only on a fresh launch, when savedInstanceState is null. On
        // re-creation this block is skipped, so the preference defaults set above are not
        // overwritten from the bundle a second time.
        if (savedInstanceState == null && CommonUtils.hasMiBandExtras(intentBundle)) {
            String fReceivedPassword = intentBundle.getString("password");
            password = fReceivedPassword;
            int fWorkoutType = intentBundle.getInt("com.mc.miband.extra.WORKOUT_TYPE");
            int fWorkoutMode = intentBundle.getInt("com.mc.miband.extra.WORKOUT_MODE");
            boolean fHasGPS = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_GPS");
            boolean fAutoPause = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_AUTOPAUSE");
            int fAutoPauseSpeed = intentBundle.getInt("com.mc.miband.extra.WORKOUT_AUTOPAUSE_SPEED");

            boolean sHasAssistRun = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_RUN_ASS");
            int sDistanceIndex = intentBundle.getInt("com.mc.miband.extra.WORKOUT_RUN_ASS_DIST");

            boolean fHasRunDisplayAssistance = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_RUN_ASS_DISPLAY");
            boolean fHasRunPaceAssistance = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_RUN_ASS_PACE");
            boolean fHasRunPaceTTSAssistance = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_RUN_ASS_PACE_TTS");
            boolean fHasRunWorkoutPaceSlow = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_RUN_ASS_PACE_SLOW");
            boolean fHasRunWorkoutPaceSlowTTS = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_RUN_ASS_PACE_SLOW_TTS");
            int fRunWorkoutPaceSlowValue = intentBundle.getInt("com.mc.miband.extra.WORKOUT_RUN_ASS_PACE_SLOW_VALUE");
            // The pace-slow value is raised to at least 180 so that subtracting 180 for the seek
            // bar never goes negative. A missing key reads as 0 and ends up as progress 0.
            fRunWorkoutPaceSlowValue = Math.max(180, fRunWorkoutPaceSlowValue);
            int fRunWorkoutPaceSlowRepeat = intentBundle.getInt("com.mc.miband.extra.WORKOUT_RUN_ASS_PACE_SLOW_REPEAT");
            // A missing or zero repeat count is shown as 4. Any other stored count, such as 2, is
            // kept.
            fRunWorkoutPaceSlowRepeat = fRunWorkoutPaceSlowRepeat == 0 ? 4:fRunWorkoutPaceSlowRepeat;

            boolean sHasTimerAssist = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_TIMER_ASS");
            int sTimerAssistTotal = intentBundle.getInt("com.mc.miband.extra.WORKOUT_TIMER_ASS_DIST");
            boolean sHasTimer2Assist = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_TIMER2_ASS");
            int sTimerAssistTotal2 = intentBundle.getInt("com.mc.miband.extra.WORKOUT_TIMER2_ASS_DIST");

            boolean fHasTimerDisplayAssistance = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_TIMER_ASS_DISPLAY");
            boolean fHasHeartDisplayAssistance = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_ASS_DISPLAY");

            boolean fHasMeasureHigh = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_HIGH");
            int fValueMeasureHigh = intentBundle.getInt("com.mc.miband.extra.WORKOUT_HEART_HIGH_VALUE");
            boolean fHasMeasureLow = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_LOW");
            int fValueMeasureLow = intentBundle.getInt("com.mc.miband.extra.WORKOUT_HEART_LOW_VALUE");
            boolean fHasMeasureRange = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_RANGE");
            int fValueMeasureRangeStart = intentBundle.getInt("com.mc.miband.extra.WORKOUT_HEART_RANGE_START");
            int fValueMeasureRangeEnd = intentBundle.getInt("com.mc.miband.extra.WORKOUT_HEART_RANGE_END");

            boolean fHasButtonEvent = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_BUTTON");
            int fButtonAction = intentBundle.getInt("com.mc.miband.extra.WORKOUT_BUTTON_ACTION");

            boolean fHasFilterHeartMonitor = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_PERC");

            intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_GFIT_SYNC");
            intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_STRAVA_SYNC");

            boolean fHasTTSDistance = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_DISTANCEASSISTANCE_TTS");
            boolean fHasTTSTimer = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_TIMERASSISTANCE_TTS");
            boolean fHasTTSTimer2 = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_TIMER2ASSISTANCE_TTS");
            boolean fHasTimerShowValue = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_TIMERASSISTANCE_SHOWVALUE");
            boolean fHasTimerShowValue2 = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_TIMER2ASSISTANCE_SHOWVALUE");
            boolean fHasTTSHeartHigh = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_HIGH_TTS");
            boolean fHasTTSHeartLow = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_LOW_TTS");
            boolean fHasDisplayHeartHigh = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_HIGH_DISPLAY");
            boolean fHasDisplayHeartLow = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_LOW_DISPLAY");
            boolean fHasIgnoreNotifications = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_IGNORE_NOTIFICATIONS");
            boolean fHasVibrationFeedback = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_VIBRATION_FEEDBACK");

            boolean fHasMeasureHeartZones = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_ZONES");
            boolean fHasMeasureTTSHeartZones = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_ZONES_TTS");
            boolean fHasDisplayHeartZones = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_ZONES_DISPLAY");

            boolean sHasStepLength = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_STEP_LENGTH_CUSTOM");
            double stepLength = intentBundle.getDouble("com.mc.miband.extra.WORKOUT_STEP_LENGTH");

            boolean hasHeartMonitorDisabled = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_HEART_DISABLE");
            boolean fHasWorkoutWithoutApp = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_WITHOUT_APP");
            boolean fHasWorkoutBandLockScreen = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_BAND_LOCK_SCREEN");
            boolean fHasWorkoutAutoPauseTTS = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_AUTOPAUSE_TTS");

            int heartHighInterval = intentBundle.getInt("com.mc.miband.extra.WORKOUT_HEART_HIGH_INTERVAL");
            int heartLowInterval = intentBundle.getInt("com.mc.miband.extra.WORKOUT_HEART_LOW_INTERVAL");

            int startDelayTime = intentBundle.getInt("com.mc.miband.extra.WORKOUT_START_DELAY");
            // The default false is given explicitly. Without it, getBoolean on a missing key would
            // still return false.
            boolean hasWorkoutWithHeartDevice = intentBundle.getBoolean("com.mc.miband.extra.WORKOUT_HR_DEVICE", false);

            ((CompoundButton) findViewById(R.id.switchWorkoutStepLength)).setChecked(sHasStepLength);
            // The step-length container's visibility follows the restored switch state, because no
            // visibility refresh method covers this container.
            findViewById(R.id.containerStepsLength).setVisibility(((CompoundButton) findViewById(R.id.switchWorkoutStepLength)).isChecked()?View.VISIBLE:View.GONE);
            editTextStepLength.setText(String.valueOf(stepLength));

            ((CompoundButton) findViewById(R.id.switchWorkoutHeartMonitor)).setChecked(!hasHeartMonitorDisabled);
            ((CompoundButton) findViewById(R.id.switchWorkoutWithoutApp)).setChecked(fHasWorkoutWithoutApp);
            ((CompoundButton) findViewById(R.id.switchWorkoutBandLockScreen)).setChecked(fHasWorkoutBandLockScreen);

            // The field is replaced rather than any view, because the chosen button action lives
            // only in buttonAction until the chooser row is bound below.
            buttonAction = fButtonAction;
            compoundButtonWorkoutButton.setChecked(fHasButtonEvent);

            // The stored workout type is turned back into a spinner position. Here, unlike in the
            // preference path above, an exception from findWorkoutIndex is not caught.
            spinnerWorkoutType.setSelection(WorkoutHelper.getInstance().findWorkoutIndex(fWorkoutType, getApplicationContext()));
            this.workoutMode = fWorkoutMode;
            ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceRunner)).setChecked(sHasAssistRun);
            // The stored runner value is a spinner position, so it is applied without any
            // conversion from meters.
            spinnerRunner.setSelection(sDistanceIndex);
            ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceRunnerDisplay)).setChecked(fHasRunDisplayAssistance);

            ((CompoundButton) findViewById(R.id.switchWorkoutAssistancePace)).setChecked(fHasRunPaceAssistance);
            ((CheckBox) findViewById(R.id.checkboxWorkoutTTSPace)).setChecked(fHasRunPaceTTSAssistance);
            // The pace-slow switch, its seek bar listener and its label are wired inside this
            // branch, right before their restored values are applied.
            UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeWorkoutAssistancePaceSlow), findViewById(R.id.switchWorkoutAssistancePaceSlow), fHasRunWorkoutPaceSlow, new WorkoutStartSwitchListener(this, 20), null);
            updatePaceSlowVisibility();
            ((CheckBox) findViewById(R.id.checkboxWorkoutTTSPaceSlow)).setChecked(fHasRunWorkoutPaceSlowTTS);
            SeekBar workoutAssistancePaceSlowValue = findViewById(R.id.seekBarWorkoutAssistancePaceSlowValue);
            workoutAssistancePaceSlowValue.setOnSeekBarChangeListener(new TaskerSeekBarListener(this, 1));
            // The seek bar position is the stored value minus 180: a stored 240 becomes progress
            // 60, and the clamped minimum of 180 becomes 0.
            workoutAssistancePaceSlowValue.setProgress(fRunWorkoutPaceSlowValue - 180);
            updatePaceSlowText();
            ((EditText) findViewById(R.id.editTextWorkoutAssistancePaceSlowRepeat)).setText(String.valueOf(fRunWorkoutPaceSlowRepeat));

            ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceTimer)).setChecked(sHasTimerAssist);
            // Restored timer seconds go straight into the tag without the 10-second minimum used
            // for preferences, so a stored 0 is shown and saved as 0.
            editTextAssistTimer.setTag(sTimerAssistTotal);
            editTextAssistTimer.setText(AppUtils2.formatSecondsText(sTimerAssistTotal, getApplicationContext()));

            ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceTimer2)).setChecked(sHasTimer2Assist);
            editTextAssistTimer2.setTag(sTimerAssistTotal2);
            editTextAssistTimer2.setText(AppUtils2.formatSecondsText(sTimerAssistTotal2, getApplicationContext()));

            ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceTimerDisplay)).setChecked(fHasTimerDisplayAssistance);
            ((CompoundButton) findViewById(R.id.switchWorkoutAssistanceHeartDisplay)).setChecked(fHasHeartDisplayAssistance);

            switchWorkoutGPS.setChecked(fHasGPS);
            switchWorkoutAutoPause.setChecked(fAutoPause);
            seekBarAutoPause.setProgress(fAutoPauseSpeed);
            // The label is refreshed by hand after the restored speed is applied, for the same
            // reason as in the preference path above.
            updateAutoPauseText();

            switchHeartAlertMeasureHigh.setChecked(fHasMeasureHigh);
            editTextMeasureHigh.setText(String.valueOf(fValueMeasureHigh));
            // The saved interval is read back from the tag when the action is saved
            editTextWorkoutIntervalHeartHigh.setTag(heartHighInterval);
            editTextWorkoutIntervalHeartHigh.setText(AppUtils2.formatSecondsText(heartHighInterval, getApplicationContext()));
            switchHeartAlertMeasureLow.setChecked(fHasMeasureLow);
            editTextMeasureLow.setText(String.valueOf(fValueMeasureLow));
            // The low interval follows the same tag rule as the high one.
            editTextWorkoutIntervalHeartLow.setTag(heartLowInterval);
            editTextWorkoutIntervalHeartLow.setText(AppUtils2.formatSecondsText(heartLowInterval, getApplicationContext()));
            switchHeartAlertMeasureZones.setChecked(fHasMeasureHeartZones);
            switchHeartAlertMeasureRange.setChecked(fHasMeasureRange);
            editTextMeasureRangeStart.setText(String.valueOf(fValueMeasureRangeStart));
            editTextMeasureRangeEnd.setText(String.valueOf(fValueMeasureRangeEnd));
            switchHeartAlertMeasurePerc.setChecked(fHasFilterHeartMonitor);
            switchIgnoreNotifications.setChecked(fHasIgnoreNotifications);

            checkboxWorkoutTTSRunner.setChecked(fHasTTSDistance);
            checkboxWorkoutTTSTimer.setChecked(fHasTTSTimer);
            checkboxWorkoutTTSTimer2.setChecked(fHasTTSTimer2);
            checkboxWorkoutTimerShowValue.setChecked(fHasTimerShowValue);
            checkboxWorkoutTimer2ShowValue.setChecked(fHasTimerShowValue2);
            checkboxWorkoutTTSHeartHigh.setChecked(fHasTTSHeartHigh);
            checkboxWorkoutTTSHeartLow.setChecked(fHasTTSHeartLow);
            checkboxWorkoutTTSHeartZones.setChecked(fHasMeasureTTSHeartZones);
            checkboxWorkoutDisplayHeartHigh.setChecked(fHasDisplayHeartHigh);
            checkboxWorkoutDisplayHeartLow.setChecked(fHasDisplayHeartLow);
            checkboxWorkoutDisplayHeartZones.setChecked(fHasDisplayHeartZones);
            checkboxWorkoutButtonVibrationFeedback.setChecked(fHasVibrationFeedback);
            checkboxWorkoutTTSAutoPause.setChecked(fHasWorkoutAutoPauseTTS);
            // The restored delay is shown even though its row is hidden and saving always writes
            // 0.
            editTextStartDelay.setText(String.valueOf(startDelayTime));
            switchHeartDevice.setChecked(hasWorkoutWithHeartDevice);

        }

        // The chooser rows are bound after the restore block, so workoutMode and buttonAction
        // already hold their final startup values. The mode list comes from
        // WorkoutNewActivity.buildWorkoutModes and the button actions from
        // ButtonActionItem.getActions.
        uiHelper.bindChooserDefault(this, findViewById(R.id.relativeWorkoutMode), new TaskerChooserClickListener(this, 0), WorkoutNewActivity.buildWorkoutModes(getApplicationContext()), findViewById(R.id.textViewWorkoutModeValue),new WorkoutTypeListener(this, 0));
        uiHelper.bindChooserDefault(this, findViewById(R.id.relativeButton), new TaskerChooserClickListener(this, 1), ButtonActionItem.getActions(this), findViewById((R.id.textViewButtonValue)), new WorkoutTypeListener(this, 1));

        final int action = userPreferences.getWorkoutButtonAction();
        View buttonTimerWorkoutButton = findViewById(R.id.buttonTimerWorkoutButton);
        // Visibility here follows the stored preference getWorkoutButtonAction(), not the
        // buttonAction field restored from the bundle. The button is shown only when that value is
        // 42.
        if (action == 42) {
            buttonTimerWorkoutButton.setVisibility(View.VISIBLE);
        } else {
            buttonTimerWorkoutButton.setVisibility(View.GONE);
        }

        // Each call links a title, its hint and a switch through UiHelper.bindSwitchToggleBoth.
        // Both text views are passed along with the switch they describe.
        UiHelper.bindSwitchToggleBoth(findViewById(R.id.textViewWorkoutAssistanceRunnerTitle), findViewById(R.id.textViewWorkoutAssistanceRunnerHint), findViewById(R.id.switchWorkoutAssistanceRunner));
        UiHelper.bindSwitchToggleBoth(findViewById(R.id.textViewWorkoutAssistanceRunnerDisplayTitle), findViewById(R.id.textViewWorkoutAssistanceRunnerDisplayHint), findViewById(R.id.switchWorkoutAssistanceRunnerDisplay));
        UiHelper.bindSwitchToggleBoth(findViewById(R.id.textViewWorkoutAssistanceTimerTitle), findViewById(R.id.textViewWorkoutAssistanceTimerHint), findViewById(R.id.switchWorkoutAssistanceTimer));
        UiHelper.bindSwitchToggleBoth(findViewById(R.id.textViewWorkoutAssistanceTimer2Title), findViewById(R.id.textViewWorkoutAssistanceTimer2Hint), findViewById(R.id.switchWorkoutAssistanceTimer2));
        UiHelper.bindSwitchToggleBoth(findViewById(R.id.textViewWorkoutAssistanceTimerDisplayTitle), findViewById(R.id.textViewWorkoutAssistanceTimerDisplayHint), findViewById(R.id.switchWorkoutAssistanceTimerDisplay));
        UiHelper.bindSwitchToggleBoth(findViewById(R.id.textViewWorkoutAssistanceHeartDisplayTitle), findViewById(R.id.textViewWorkoutAssistanceHeartDisplayHint), findViewById(R.id.switchWorkoutAssistanceHeartDisplay));

        // The high and low alert rows use bindCheckBoxNoRunnable with listeners 21 and 22, which
        // are separate from the heart alert vibrate-test buttons numbered 1 and 0.
        UiHelper.bindCheckBoxNoRunnable(findViewById(R.id.relativeHeartAlertMeasureHigh), findViewById(R.id.switchHeartAlertMeasureHigh), new WorkoutStartSwitchListener(this, 21));
        UiHelper.bindCheckBoxNoRunnable(findViewById(R.id.relativeHeartAlertMeasureLow), findViewById(R.id.switchHeartAlertMeasureLow), new WorkoutStartSwitchListener(this, 22));
        UiHelper.bindSwitchToggleBoth(findViewById(R.id.textViewHeartMonitorRangeTitle), findViewById(R.id.textViewHeartMonitorRangeHint), findViewById(R.id.switchHeartMonitorRange));
        UiHelper.bindSwitchToggleBoth(findViewById(R.id.textViewHeartMonitorFilter20PercTitle), findViewById(R.id.textViewHeartMonitorFilter20PercHint), findViewById(R.id.switchHeartMonitorFilterPerc));
        UiHelper.bindSwitchToggleBoth(findViewById(R.id.textViewIgnoreNotificationsTitle), findViewById(R.id.textViewIgnoreNotificationsHint), findViewById(R.id.switchIgnoreNotifications));

        // Three more TaskerVibrationClickListener numbers, 5, 6 and 7, drive the display test
        // buttons for timer, runner and pace.
        View.OnClickListener testTimerDisplay = new TaskerVibrationClickListener(this, 5);
        findViewById(R.id.buttonWorkoutTimerDisplayTest).setOnClickListener(testTimerDisplay);

        View.OnClickListener testRunnerDisplay = new TaskerVibrationClickListener(this, 6);
        findViewById(R.id.buttonWorkoutRunnerDisplayTest).setOnClickListener(testRunnerDisplay);

        View.OnClickListener testPaceDisplay = new TaskerVibrationClickListener(this, 7);
        findViewById(R.id.buttonWorkoutPaceTest).setOnClickListener(testPaceDisplay);


        // These refreshes run after both the preference seeding and the restore block, so the
        // heart alert rows reflect the final switch and display-checkbox states.
        updateHeartHighVisibility();
        updateHeartLowVisibility();
        updateHeartZonesVisibility();

        // The two sync rows and the band lock screen row are hidden together with their separator
        // lines through setVisibilityWithLine. The band lock screen switch is still read and
        // saved.
        UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeGoogleFitSync));
        UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeStravaSync));

        String token = RandomTokens.TOKEN;
        UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeWorkoutBandLockScreen));

        ConfigLoader2 configLoader2 = new ConfigLoader2();
        if (configLoader2.checkWithDefault(this) == ConfigLoader2.computeCode(99)){
            // Posting to the main looper runs the runnable after the current main-thread work,
            // including the rest of onCreate, finishes. Runnable 0 is posted only when
            // checkWithDefault returns the same code that computeCode(99) produces.
            new Handler(Looper.getMainLooper()).post(new TaskerWorkoutStartRunnable(this, 0));
        }

        // Runnable 1 is always posted, in the same deferred way, after any runnable 0.
        new Handler(Looper.getMainLooper()).post(new TaskerWorkoutStartRunnable(this, 1));



    }

    /**
     * Applies three passes in order, and a later pass can hide what an earlier one showed. The
     * without-app switch first hides or shows the main rows. Then, if isMiBandVersion6() returns
     * false, the button and display-related rows are hidden. Then, in simple UI mode, more rows
     * are hidden. For example, with the switch off and isMiBandVersion6() false, relativeButton is
     * shown and then hidden again.
     */
    public final void updateWithoutAppVisibility() {
        CompoundButton switchWorkoutWithoutApp = ((CompoundButton) findViewById(R.id.switchWorkoutWithoutApp));
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        if (switchWorkoutWithoutApp.isChecked()){
            // With the switch on, the mode and button rows, the distance and timer sections, GPS,
            // pace and step length, the display rows, and the high, low and zone heart rows are
            // hidden. The controls inside keep their values and are still saved.
            BundleFactory.setVisibilityPair(this,  R.id.relativeWorkoutMode, View.GONE, R.id.relativeButton, View.GONE);
            BundleFactory.setVisibilityPair(this,  R.id.relativeArrowDistance, View.GONE, R.id.relativeWorkoutGPS, View.GONE);
            BundleFactory.setVisibilityPair(this,  R.id.relativeWorkoutAssistanceRunner, View.GONE, R.id.relativeWorkoutAssistanceRunnerDisplay, View.GONE);
            BundleFactory.setVisibilityPair(this,  R.id.relativeWorkoutAssistancePace, View.GONE, R.id.relativeWorkoutStepLength, View.GONE);
            BundleFactory.setVisibilityPair(this,  R.id.relativeArrowTimer, View.GONE, R.id.relativeWorkoutAssistanceTimer, View.GONE);
            BundleFactory.setVisibilityPair(this,  R.id.relativeWorkoutAssistanceTimerDisplay, View.GONE, R.id.relativeWorkoutAssistanceHeartDisplay, View.GONE);
            BundleFactory.setVisibilityPair(this,  R.id.relativeHeartAlertMeasureLow, View.GONE, R.id.relativeHeartAlertMeasureHigh, View.GONE);
            BundleFactory.setVisibilityPair(this,  R.id.relativeHeartAlertZones, View.GONE, R.id.relativeHeartMonitorFilter20Perc, View.GONE);
        }else{
            BundleFactory.setVisibilityPair(this,  R.id.relativeWorkoutMode, View.VISIBLE, R.id.relativeButton, View.VISIBLE);
            BundleFactory.setVisibilityPair(this,  R.id.relativeArrowDistance, View.VISIBLE, R.id.relativeWorkoutGPS, View.VISIBLE);
            BundleFactory.setVisibilityPair(this,  R.id.relativeWorkoutAssistanceRunner, View.VISIBLE, R.id.relativeWorkoutAssistanceRunnerDisplay, View.VISIBLE);
            BundleFactory.setVisibilityPair(this,  R.id.relativeWorkoutAssistancePace, View.VISIBLE, R.id.relativeWorkoutStepLength, View.VISIBLE);
            BundleFactory.setVisibilityPair(this,  R.id.relativeArrowTimer, View.VISIBLE, R.id.relativeWorkoutAssistanceTimer, View.VISIBLE);
            BundleFactory.setVisibilityPair(this,  R.id.relativeWorkoutAssistanceTimerDisplay, View.VISIBLE, R.id.relativeWorkoutAssistanceHeartDisplay, View.VISIBLE);
            BundleFactory.setVisibilityPair(this,  R.id.relativeHeartAlertMeasureLow, View.VISIBLE, R.id.relativeHeartAlertZones, View.VISIBLE);
            findViewById(R.id.relativeHeartAlertMeasureHigh).setVisibility(View.VISIBLE);
            findViewById(R.id.relativeHeartMonitorFilter20Perc).setVisibility(View.VISIBLE);
        }
        // This pass runs regardless of the switch, so these rows stay hidden whenever
        // isMiBandVersion6() returns false. That includes the per-timer show-value boxes and the
        // heart display checkboxes.
        if (!userPreferences.isMiBandVersion6()){
            BundleFactory.setVisibilityPair(this,  R.id.relativeButton, View.GONE, R.id.relativeWorkoutAssistanceRunnerDisplay, View.GONE);
            BundleFactory.setVisibilityPair(this,  R.id.relativeWorkoutAssistanceTimerDisplay, View.GONE, R.id.relativeWorkoutAssistanceHeartDisplay, View.GONE);
            BundleFactory.setVisibilityPair(this,  R.id.relativeWorkoutAssistancePace, View.GONE, R.id.checkboxWorkoutDisplayHeartHigh, View.GONE);
            BundleFactory.setVisibilityPair(this,  R.id.checkboxWorkoutDisplayHeartLow, View.GONE, R.id.checkboxWorkoutDisplayHeartZones, View.GONE);

            BundleFactory.setVisibilityPair(this,  R.id.checkboxWorkoutTimerShowValue, View.GONE, R.id.checkboxWorkoutTimer2ShowValue, View.GONE);
        }
        // Simple UI mode also hides the second-timer container and the TTS timer boxes, overriding
        // what updateTimerVisibility showed.
        if (userPreferences.isSimpleUIMode()){
            BundleFactory.setVisibilityPair(this,  R.id.relativeWorkoutMode, View.GONE, R.id.relativeButton, View.GONE);
            BundleFactory.setVisibilityPair(this,  R.id.relativeWorkoutAssistanceRunnerDisplay, View.GONE, R.id.containerSecondTimer, View.GONE);
            BundleFactory.setVisibilityPair(this,  R.id.checkboxWorkoutTimerShowValue, View.GONE, R.id.checkboxWorkoutTimer2ShowValue, View.GONE);
            BundleFactory.setVisibilityPair(this,  R.id.checkboxWorkoutTTSTimer, View.GONE, R.id.checkboxWorkoutTTSTimer2, View.GONE);
            BundleFactory.setVisibilityPair(this,  R.id.relativeWorkoutAssistanceTimerDisplay, View.GONE, R.id.relativeWorkoutAssistanceHeartDisplay, View.GONE);
            BundleFactory.setVisibilityPair(this,  R.id.relativeHeartAlertMeasureLow, View.GONE, R.id.relativeHeartMonitorRange, View.GONE);
            BundleFactory.setVisibilityPair(this,  R.id.relativeHeartMonitorFilter20Perc, View.GONE, R.id.relativeIgnoreNotifications, View.GONE);
            findViewById(R.id.relativeGoogleFitSync).setVisibility(View.GONE);
        }

    }

    /**
     * Shows the auto-pause settings container only while the auto-pause switch is on. The
     * auto-pause row as a whole is controlled separately by updateGpsLinkedVisibility.
     */
    public final void updateAutoPauseVisibility() {
        CompoundButton switchWorkoutAutoPause = ((CompoundButton) findViewById(R.id.switchWorkoutAutoPause));
        if (switchWorkoutAutoPause.isChecked()){
            findViewById(R.id.containerAutoPause).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.containerAutoPause).setVisibility(View.GONE);
        }
    }

    /**
     * Adds a single item labelled with the password string, whose click is handled by
     * ActionListener number 11.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        menu.add(getString(R.string.password))
                .setOnMenuItemClickListener(new ActionListener(this, 11));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // When isDisableSaveConfirmation() returns true, back saves at once. Otherwise a
                // dialog asks first, and its yes and no buttons get TaskerSaveDialogListener 1 and
                // 0.
                if (UserPreferences.getInstance(getApplicationContext()).isDisableSaveConfirmation()){
                    saveSettingsAndFinish();
                    finish();
                }else{
                    new MaterialAlertDialogBuilder(this)
                            .setTitle(getString(R.string.alert_save_settings))
                            .setPositiveButton(getString(android.R.string.yes), new TaskerSaveDialogListener(this, 1))
                            .setNegativeButton(getString(android.R.string.no), new TaskerSaveDialogListener(this, 0)).show();
                }
                // For the back key, super.onKeyDown is skipped, so the default back handling does
                // not start from this event. Closing is left to the save path or to the dialog's
                // listeners. Every other key goes to super.
                return false;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the auto-pause row only while GPS is on, and hides it otherwise. The view that
     * StringUtils.findAdjacentView returns with argument 1 is toggled with the row, but only when
     * its tag is "line" or "lineSection". This keeps separators in step without hiding some other
     * view next to the row. A missing row or a parent that is not a ViewGroup skips the work.
     */
    public final void updateGpsLinkedVisibility() {
        CompoundButton switchWorkoutGPS = findViewById(R.id.switchWorkoutGPS);

        if (switchWorkoutGPS.isChecked()){
            View viewWorkoutAutoPause = findViewById(R.id.relativeWorkoutAutoPause);
            if (viewWorkoutAutoPause != null){
                viewWorkoutAutoPause.setVisibility(View.VISIBLE);
                ViewParent viewWorkoutGroupAutoPause = viewWorkoutAutoPause.getParent();
                if (viewWorkoutGroupAutoPause instanceof ViewGroup) {
                    View lineAutoPause = StringUtils.findAdjacentView(1, viewWorkoutAutoPause,((ViewGroup) viewWorkoutGroupAutoPause));
                    if (lineAutoPause != null && ("line".equals(lineAutoPause.getTag()) || "lineSection".equals(lineAutoPause.getTag()))){
                        lineAutoPause.setVisibility(View.VISIBLE);
                    }
                }


            }

        }else{
            View viewWorkoutAutoPause = findViewById(R.id.relativeWorkoutAutoPause);
            if (viewWorkoutAutoPause != null) {
                viewWorkoutAutoPause.setVisibility(View.GONE);
                ViewParent viewWorkoutGroupAutoPause = viewWorkoutAutoPause.getParent();
                if (viewWorkoutGroupAutoPause instanceof ViewGroup) {
                    View lineAutoPause = StringUtils.findAdjacentView(1, viewWorkoutAutoPause,((ViewGroup) viewWorkoutGroupAutoPause));
                    if (lineAutoPause != null && ("line".equals(lineAutoPause.getTag()) || "lineSection".equals(lineAutoPause.getTag()))){
                        lineAutoPause.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow saves without asking and returns true to mark the item handled.
            // Any other item goes to super.
            case android.R.id.home: {
                saveSettingsAndFinish();
                finish();
                break;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Mirrors updateHeartHighVisibility for the low alert. It toggles the threshold, bpm label,
     * display and TTS boxes and interval field, and keeps the vibrate-test button only while the
     * display checkbox is unchecked.
     */
    public final void updateHeartLowVisibility() {

        if (((CompoundButton) findViewById(R.id.switchHeartAlertMeasureLow)).isChecked()){
            BundleFactory.setVisibilityPair(this,  R.id.editTextHeartAlertLowValue, View.VISIBLE, R.id.textHeartAlertLowValueBpm, View.VISIBLE);
            BundleFactory.setVisibilityPair(this,  R.id.buttonHeartVibrateAlertLow, View.VISIBLE, R.id.checkboxWorkoutDisplayHeartLow, View.VISIBLE);
            BundleFactory.setVisibilityPair(this,  R.id.checkboxWorkoutTTSHeartLow, View.VISIBLE, R.id.textViewWorkoutIntervalHeartLow, View.VISIBLE);
            findViewById(R.id.editTextWorkoutIntervalHeartLow).setVisibility(View.VISIBLE);

            if (((CheckBox) findViewById(R.id.checkboxWorkoutDisplayHeartLow)).isChecked()){
                findViewById(R.id.buttonHeartVibrateAlertLow).setVisibility(View.GONE);
            }else {
                findViewById(R.id.buttonHeartVibrateAlertLow).setVisibility(View.VISIBLE);
            }
        }else{
            BundleFactory.setVisibilityPair(this,  R.id.editTextHeartAlertLowValue, View.GONE, R.id.textHeartAlertLowValueBpm, View.GONE);
            BundleFactory.setVisibilityPair(this,  R.id.buttonHeartVibrateAlertLow, View.GONE, R.id.checkboxWorkoutDisplayHeartLow, View.GONE);
            BundleFactory.setVisibilityPair(this,  R.id.checkboxWorkoutTTSHeartLow, View.GONE, R.id.textViewWorkoutIntervalHeartLow, View.GONE);
            findViewById(R.id.editTextWorkoutIntervalHeartLow).setVisibility(View.GONE);
        }
    }

    /**
     * When zones are on, the display and TTS boxes are shown and the zone test button is hidden
     * only while display is checked. When zones are off, the button and both boxes are hidden.
     */
    public final void updateHeartZonesVisibility() {
        if (((CompoundButton) findViewById(R.id.switchHeartAlertZones)).isChecked()){
            BundleFactory.setVisibilityPair(this,  R.id.checkboxWorkoutDisplayHeartZones, View.VISIBLE, R.id.checkboxWorkoutTTSHeartZones, View.VISIBLE);

            if (((CheckBox) findViewById(R.id.checkboxWorkoutDisplayHeartZones)).isChecked()){
                findViewById(R.id.buttonHeartAlertZones).setVisibility(View.GONE);
            }else {
                findViewById(R.id.buttonHeartAlertZones).setVisibility(View.VISIBLE);
            }
        }else{
            BundleFactory.setVisibilityPair(this,  R.id.buttonHeartAlertZones, View.GONE, R.id.checkboxWorkoutDisplayHeartZones, View.GONE);
            ((CheckBox) findViewById(R.id.checkboxWorkoutTTSHeartZones)).setVisibility(View.GONE);
        }
    }

    public final void updateAutoPauseText() {
        ProgressBar seekBarAutoPause = findViewById(R.id.seekBarAutoPause);
        TextView textViewAutoPause = findViewById(R.id.textViewAutoPause);
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // Uses the raw progress and the unit from getDistanceUnit(): with unit 1 and progress 5
        // the label is "5 " plus the mile-per-hour string, and any other unit uses the km-per-hour
        // string.
        textViewAutoPause.setText(seekBarAutoPause.getProgress() + " " + getString(userPreferences.getDistanceUnit() == 1?R.string.unit_mile_h:R.string.unit_km_h));
    }

    public final void updatePaceSlowText() {
        ProgressBar seekBarWorkoutAssistancePaceSlowValue = findViewById(R.id.seekBarWorkoutAssistancePaceSlowValue);
        TextView textViewPaceSlowValue = findViewById(R.id.textViewWorkoutAssistancePaceSlowValue);
        UserPreferences.getInstance(getApplicationContext());
        // Adds the same 180 offset as saveSettingsAndFinish, so progress 60 is formatted as 240 by
        // UiFormatter.formatDurationFull and the label matches the stored value.
        textViewPaceSlowValue.setText(UiFormatter.formatDurationFull(seekBarWorkoutAssistancePaceSlowValue.getProgress() + 180, this));
    }

    /**
     * Shows the chosen action's text and the vibration-feedback checkbox only while the button
     * switch is on. The checkbox value is saved either way.
     */
    public final void updateButtonVisibility() {

        View textViewButtonValue = findViewById(R.id.textViewButtonValue);
        CompoundButton compoundButtonWorkoutButton = findViewById(R.id.switchWorkoutButton);

        if (compoundButtonWorkoutButton.isChecked()){
            textViewButtonValue.setVisibility(View.VISIBLE);
            findViewById(R.id.checkboxWorkoutButtonVibrationFeedback).setVisibility(View.VISIBLE);
        }else{
            textViewButtonValue.setVisibility(View.GONE);
            findViewById(R.id.checkboxWorkoutButtonVibrationFeedback).setVisibility(View.GONE);
        }

    }
}
