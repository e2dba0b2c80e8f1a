/*
 * Screen for entering a workout by hand. The user picks start and end times, a workout type and
 * optionally a custom step length, then saves with the floating button. onCreate fills the form
 * from UserPreferences and fixed defaults. The click, spinner and checkbox callbacks are separate
 * objects, each built with this activity and an integer argument. The startDate, endDate and
 * workoutType fields hold the current form state, and updateDateTimeLabels and loadWorkoutTypeIcon
 * redraw the labels and icon from them.
 */
package com.mc.miband1.ui.workouts;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;

import java.util.Date;

import unnamed.AppUtils2;
import unnamed.UiHelper;
import unnamed.CheckedChangeHandler;
import unnamed.WorkoutNewClickListener2;
import unnamed.UiFormatter;
import unnamed.BaseInsetsActivity;
import unnamed.WorkoutHelper;
import unnamed.IndexedListener;
import unnamed.WorkoutTypeAdapter3;

public class WorkoutNewManualActivity extends BaseInsetsActivity {

    public static final int NO_VALUE = 0;

    public Date startDate, endDate;
    public int workoutType;
    public long durationMillis;

    /**
     * Both dates must be non-null before this runs. onCreate assigns them before its first call.
     */
    public final void updateDateTimeLabels() {
        TextView textViewDateTimeStart = (TextView) findViewById(R.id.textViewDateTimeStart);
        TextView textViewDateTimeEnd = (TextView) findViewById(R.id.textViewDateTimeEnd);

        textViewDateTimeStart.setText(AppUtils2.formatDateTime(this, startDate.getTime()));
        textViewDateTimeEnd.setText(AppUtils2.formatDateTime(this, endDate.getTime()));
    }

    /**
     * Does nothing if the layout has no icon view. Otherwise Glide loads the drawable for the
     * current workoutType into it.
     */
    public final void loadWorkoutTypeIcon() {
        ImageView imageViewWorkoutType = findViewById(R.id.imageViewWorkoutType);
        if (imageViewWorkoutType == null) {
            return;
        }
        com.bumptech.glide.Glide.with(this)
                .load(Workout.getWorkoutTypeDrawableId(this, workoutType))
                .into(imageViewWorkoutType);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_workout_new_manual);

        {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.workout_add_manual));

            int toolbarBackgroundColor = ContextCompat.getColor(this, R.color.toolbarTab);
            AppUtils2.setStatusBarColor(getWindow(), toolbarBackgroundColor, false);
            toolbar.setBackgroundColor(toolbarBackgroundColor);
        }

        // The default range is the last two hours. The start is now minus 2 * 60 * 60 * 1000 =
        // 7,200,000 ms, and the end is now.
        startDate = new Date();
        startDate.setTime(System.currentTimeMillis() - 2 * 60 * 60 * 1000); // 2 hours before

        endDate = new Date();

        UserPreferences userPreferences = UserPreferences.getInstance(this);

        updateDateTimeLabels();

        // One listener, built with 0, serves both date labels. The save button gets a separate
        // instance built with 1.
        WorkoutNewClickListener2 onClickListener = new WorkoutNewClickListener2(this, 0);

        findViewById(R.id.textViewDateTimeStart).setOnClickListener(onClickListener);
        findViewById(R.id.textViewDateTimeEnd).setOnClickListener(onClickListener);

        workoutType = userPreferences.getWorkoutType();
        // A stored type of 0 is replaced with 4, so the spinner and icon start from a nonzero
        // type.
        if (workoutType == 0) {
            workoutType = 4;
        }

        Spinner spinnerWorkoutType = findViewById(R.id.spinnerWorkoutType);
        WorkoutTypeAdapter3 typeAdapter = new WorkoutTypeAdapter3(this, R.layout.list_row_workout_type, Workout.getWorkoutsList(this), false, R.color.drawableTintColor);
        spinnerWorkoutType.setAdapter(typeAdapter);
        // The type value is mapped to its position in the workout list before the spinner
        // selection is set.
        spinnerWorkoutType.setSelection(WorkoutHelper.getInstance().findWorkoutIndex(workoutType, this));
        UiFormatter.setSpinnerListener(spinnerWorkoutType, new IndexedListener(11, this, spinnerWorkoutType));

        loadWorkoutTypeIcon();

        {
            // Step length
            UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeWorkoutStepLength), findViewById(R.id.switchWorkoutStepLength), userPreferences.isWorkoutStepLengthCustom(), new CheckedChangeHandler(this, 26), null);

            // The step-length fields are shown only when the saved preference says a custom length
            // is in use.
            findViewById(R.id.containerStepsLength).setVisibility(userPreferences.isWorkoutStepLengthCustom() ? View.VISIBLE : View.GONE);

            String[] stringArray = getResources().getStringArray(R.array.length_unit_array);
            // "cm" is used only when the unit array resource is empty. Otherwise the first unit in
            // the array labels the field.
            String stepUnit = "cm";
            if (stringArray != null && stringArray.length > 0)
                stepUnit = stringArray[0];

            ((TextView) findViewById(R.id.textViewStepLengthUnit)).setText(stepUnit);
            ((EditText) findViewById(R.id.editTextStepLength)).setText(String.valueOf(userPreferences.getWorkoutStepLength()));
        }

        findViewById(R.id.fabWorkoutSave).setOnClickListener(new WorkoutNewClickListener2(this, 1));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen without saving.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
