/*
 * Lets the user edit one ExerciseEntry that arrives as a key into the UserPreferences transient
 * store in the "exercise" extra, and returns it the same way. onCreate looks up the entry and
 * applies any positive duration, start or end extras. It then shows or hides the weight and
 * repetitions rows according to "wType", and wires each row to a picker or listener built from
 * this activity and an index. saveExercise records the name in the "exerciseNames" preference and
 * ends the screen; the toolbar up button calls it directly, and the back key calls it either at
 * once or after a confirmation dialog.
 */
package com.mc.miband1.ui.workouts;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.AppUtils2;
import unnamed.UiHelper;
import unnamed.PreferenceStore;
import unnamed.WorkoutDialogClick;
import unnamed.TextSupplier;
import unnamed.ExerciseEntry;
import unnamed.AddExerciseTextListener;
import unnamed.ExerciseAddClickListener;
import unnamed.UiFormatter;
import unnamed.BaseInsetsActivity;
import unnamed.WorkoutDistanceSupplier;
import unnamed.InputChangeListener;
import unnamed.BackKeyListener;
import unnamed.ExercisePickerListener;

public class WorkoutAddExerciseActivity extends BaseInsetsActivity {

    public static final int DEFAULT_FLAG = 0;
    public ExerciseEntry exercise;
    /**
     * Set to true each time the back-key save confirmation dialog is shown; nothing in this class
     * resets it.
     */
    public boolean saveDialogShown;

    /**
     * backAction tells whether the call comes from leaving the screen: with an empty name a
     * leaving call finishes with RESULT_CANCELED, while a non-leaving call only shows a toast and
     * keeps the screen open so the user can enter a title.
     */
    public final void saveExercise(boolean backAction) {

        if (TextUtils.isEmpty(exercise.getName())) {
            if (backAction) {
                setResult(RESULT_CANCELED);
                finish();
            } else {
                Toast.makeText(this, "Invalid title", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // Update exercise names
        String exerciseName = exercise.getName();
        // Removing the name before adding it moves an existing name to the end instead of
        // duplicating it, e.g. [A, B] with A saved gives [B, A], and with C gives [A, B, C].
        ArrayList<String> exerciseNames = PreferenceStore.loadStringList(this, "exerciseNames");
        exerciseNames.remove(exerciseName);
        exerciseNames.add(exerciseName);
        // The names are stored as a HashSet, which keeps no order, and any repeated names collapse
        // to one entry.
        HashSet<String> nameSet = new HashSet<>(exerciseNames);
        SharedPreferences.Editor editor = getSharedPreferences(PreferenceStore.PREFS_NAME, MODE_PRIVATE).edit();
        editor.putStringSet("exerciseNames", nameSet);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // finishing does not wait for the write.
        editor.apply();


        // End
        Intent data = new Intent();
        // The exercise is not put in the intent itself; it goes into the UserPreferences transient
        // store, and only the returned key travels in the result, matching how the entry arrived
        // in onCreate.
        data.putExtra("exercise", UserPreferences.getInstance(getApplicationContext()).putTransientObject(exercise));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        UiHelper ui = UiHelper.INSTANCE;
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);

        setContentView(R.layout.activity_workout_add_exercise);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Show back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        int c = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), c, false);
        toolbar.setBackgroundColor(c);

        // Without an intent, setup stops after the toolbar and exercise stays null.
        if (getIntent() == null) {
            return;
        }

        // The extra holds a store key, not the object; an unknown or missing key gives null, and
        // the screen closes at once.
        exercise =  (ExerciseEntry) UserPreferences.getInstance(getApplicationContext())
                .getTransientObj(getIntent().getStringExtra("exercise"));
        if (exercise == null) {
            finish();
            return;
        }

        // A missing extra defaults to 15, so weight and repetitions are shown unless the caller
        // passes another type; any other value switches the title to notes and hides both rows.
        int type = getIntent().getIntExtra("wType", 15);


        if (type == 15) {
            getSupportActionBar().setTitle(getString(R.string.exercises));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeExerciseWeight));
            UiHelper.setVisibilityWithLine(View.VISIBLE, findViewById(R.id.relativeExerciseReps));

        } else {
            getSupportActionBar().setTitle(getString(R.string.notes));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeExerciseWeight));
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeExerciseReps));
        }

        // Each timing extra replaces the entry's own value only when it is positive, so an absent
        // extra or zero keeps what the entry already holds.
        float duration = getIntent().getFloatExtra("duration", 0);
        long start = getIntent().getLongExtra("start", 0);
        long end = getIntent().getLongExtra("end", 0);

        if (duration > 0) {
            exercise.setDuration(duration);
        }

        if (start > 0) {
            exercise.setStart(start);
        }

        if (end > 0) {
            exercise.setEnd(end);
        }

        final UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // Previously saved exercise names become the choices offered by the name picker.
        ArrayList<String> nameValues = PreferenceStore.loadStringList(this, "exerciseNames");

        String[] values = AppUtils2.toStringArray(nameValues);

        // Bind name
        View relativeName = findViewById(R.id.relativeExerciseName);
        String namePickerTitle = getString(R.string.title);
        TextSupplier nameSupplier = new TextSupplier(this, 0);

        AddExerciseTextListener nameChangeListener = new AddExerciseTextListener(this, 0);

        // textViewExerciseNameValue
        TextView tvNameValue = (TextView) findViewById(R.id.textViewExerciseNameValue);
        if (relativeName != null) {
            if (tvNameValue != null) {
                // The name row shows the supplier's current value followed by a single space.
                String text = nameSupplier.getValue().concat(" ");
                tvNameValue.setText(text);
            }

            relativeName.setOnClickListener(new ExercisePickerListener(this,
                    values,
                    nameSupplier,
                    namePickerTitle,
                    nameChangeListener,
                    tvNameValue));
        }

        // Bind time
        findViewById(R.id.relativeExerciseTime).setOnClickListener(new ExerciseAddClickListener(this, 0));
        TextView tvTimeValue = (TextView) findViewById(R.id.textViewExerciseTimeValue);
        // The seconds value is cast to int before formatting, dropping any fraction, e.g. 90.7 is
        // shown as 90 seconds.
        String timeValue = AppUtils2.formatDurationText((int) exercise.getTimeSeconds(), this);
        tvTimeValue.setText(timeValue);

        // Bind resting
        findViewById(R.id.relativeExerciseResting).setOnClickListener(new ExerciseAddClickListener(this, 1));
        TextView tvRestingValue = (TextView) findViewById(R.id.textViewExerciseRestingValue);
        String restingValue = AppUtils2.formatDurationText((int) exercise.getRestingSeconds(), this);
        tvRestingValue.setText(restingValue);

        // Bind weight
        View relativeWeight = findViewById(R.id.relativeExerciseWeight);
        View tvWeightValue = findViewById(R.id.textViewExerciseWeightValue);
        String weightTitle = getString(R.string.userprofile_weight);
        WorkoutDistanceSupplier distanceSupplier = new WorkoutDistanceSupplier( this, 0);
        InputChangeListener weightChangeListener = new InputChangeListener(this, 0);
        // Weight uses the user's weight unit label; these rows are bound even when a notes type
        // has hidden them.
        ui.bindValueClick(relativeWeight,
                this,
                weightTitle,
                distanceSupplier,
                weightChangeListener,
                tvWeightValue,
                userPreferences.getWeightUnitLabel(this),
                "",
                1
        );


        // Bind reps
        View relativeReps = findViewById(R.id.relativeExerciseReps);
        View tvRepsValue = findViewById(R.id.textViewExerciseRepsValue);
        String repsTitle = getString(R.string.repetitions);

        TextSupplier textSupplier = new TextSupplier(this, 1);
        AddExerciseTextListener repsChangeListener = new AddExerciseTextListener(this, 1);

        ui.bindTextPickerDefault(relativeReps,
                this,
                repsTitle,
                textSupplier,
                repsChangeListener,
                tvRepsValue);

        // Save
        findViewById(R.id.fabButton).setOnClickListener(new ExerciseAddClickListener(this, 2));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key super is not called and false is returned, so this method closes the
        // screen only through saveExercise; all other keys fall through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
            // With confirmation enabled, back opens a yes/no dialog instead of saving; with it
            // disabled, back saves at once as a leaving call.
            if (!userPreferences.isDisableSaveConfirmation()) {
                saveDialogShown = true;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                builder.setTitle(getString(R.string.alert_save_settings))
                        .setPositiveButton(getString(android.R.string.yes), new WorkoutDialogClick(this, 1))
                        .setOnKeyListener(new BackKeyListener(this, 9))
                        .setNegativeButton(getString(android.R.string.no), new WorkoutDialogClick(this, 0)).show();

            } else {
                saveExercise(true);
            }

        } else {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        // The toolbar up arrow saves at once as a leaving call and skips the confirmation dialog
        // that the back key may show.
        if (id == android.R.id.home) {
            saveExercise(true);
            return true;
        }

        return super.onOptionsItemSelected(item);

    }


}
