/*
 * Edits a Workout passed as the Parcelable "workout" extra and returns its fields to the caller
 * when the screen closes. onCreate binds the title, date/time, type spinner, pause, steps,
 * distance and calories rows to pickers and listeners that each take this activity and an index.
 * It then draws the initial date/time labels, the distance text and the type icon. The three
 * refresh helpers read the shared workout field on every call, so they show its current values.
 * finish is overridden, so any route that calls it, including the toolbar up button, puts every
 * field into the result with RESULT_OK.
 */
package com.mc.miband1.ui.workouts;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;

import java.util.Locale;

import unnamed.AppUtils2;
import unnamed.UiHelper;
import unnamed.WorkoutEditClickListener;
import unnamed.WorkoutMetricProvider;
import unnamed.WorkoutFieldSetter;
import unnamed.UiFormatter;
import unnamed.BaseInsetsActivity;
import unnamed.WorkoutDistanceSupplier;
import unnamed.StringResultHandler;
import unnamed.InputChangeListener;
import unnamed.WorkoutTextSource;
import unnamed.WorkoutHelper;
import unnamed.IndexedListener;
import unnamed.WorkoutTypeAdapter3;

public class WorkoutEditActivity extends BaseInsetsActivity {

    /**
     * Read by finish and by the refresh helpers; it stays null when the intent or the extra is
     * missing.
     */
    public Workout workout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);

        setContentView(R.layout.activity_workout_edit);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Show back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.main_edit_value));

        int c = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), c, false);
        toolbar.setBackgroundColor(c);

        // With no intent, or with no workout extra below, setup stops after the toolbar and no
        // rows are bound.
        if (getIntent() == null) {
            return;
        }

        workout = getIntent().getParcelableExtra("workout");
        if (workout == null) {
            return;
        }

        UiHelper ui = UiHelper.INSTANCE;

        // Set title
        View relativeTitle = findViewById(R.id.relativeWorkoutTitle);
        String titlePickerTitle = getString(R.string.workout_set_title);
        WorkoutTextSource textSupplier = new WorkoutTextSource(this, 3);
        StringResultHandler titleResultHandler = new StringResultHandler(this, 29);
        ui.bindTextPickerDefault(relativeTitle, this, titlePickerTitle, textSupplier, titleResultHandler, findViewById(R.id.textViewTitleValue));


        // Bind date
        // Bind time
        View relativeDateEnd = findViewById(R.id.relativeDateTime);
        // This class serves the date/time row with index 2, while indexes 0 and 1 serve the
        // distance and calories recalculate buttons further down.
        WorkoutEditClickListener workoutEditClickListener = new WorkoutEditClickListener(this, 2);

        relativeDateEnd.setOnClickListener(workoutEditClickListener);

        // Fills the start and end labels once from the workout as received.
        updateDateTimeViews();

        // Type
        // Spinner for workouts
        Spinner spinnerWorkouts = findViewById(R.id.spinnerWorkoutType);
        // The spinner lists every type that Workout.getWorkoutsList returns, drawn with the
        // low-contrast tint colour.
        spinnerWorkouts.setAdapter(new WorkoutTypeAdapter3(this, R.layout.list_row_workout_type, Workout.getWorkoutsList(this), false, R.color.drawableTintColorLowContrast));

        // findWorkoutIndex turns the workout's type into the position used for the initial spinner
        // selection.
        int workoutPosition = WorkoutHelper.getInstance().findWorkoutIndex(workout.getType(), this);

        spinnerWorkouts.setSelection(workoutPosition);
        IndexedListener listener = new IndexedListener(9, this, spinnerWorkouts);
        UiFormatter.setSpinnerListener(spinnerWorkouts, listener);

        // The icon is taken from the workout's type as received.
        loadWorkoutImage();

        // Binds pause
        View relativePause = findViewById(R.id.relativeWorkoutPause);
        View tvPauseValue = findViewById(R.id.textViewPauseValue);
        String title = getString(R.string.pause_total);
        String labelPause = getString(R.string.seconds);
        WorkoutMetricProvider supplierPause = new WorkoutMetricProvider(this, 1);
        WorkoutFieldSetter setterPause = new WorkoutFieldSetter(this, 1);
        // Pause is shown with a seconds label, while steps and calories below get an empty label.
        ui.bindCountClickDefault(relativePause, this, title, supplierPause, setterPause, tvPauseValue, labelPause);


        // Binds steps
        View relativeSteps = findViewById(R.id.relativeWorkoutSteps);
        View tvStepsValue = findViewById(R.id.textViewStepsValue);
        title = getString(R.string.steps);
        WorkoutMetricProvider supplierSteps = new WorkoutMetricProvider(this, 2);
        WorkoutFieldSetter setterSteps = new WorkoutFieldSetter(this, 2);
        ui.bindCountClickDefault(relativeSteps, this, title, supplierSteps, setterSteps, tvStepsValue, "");


        // Binds distance
        View relativeDistance = findViewById(R.id.relativeWorkoutDistance);
        View tvDistanceValue = findViewById(R.id.textViewDistanceValue);
        String distanceTitle = getString(R.string.settings_miband2_display_distance);
        WorkoutDistanceSupplier distanceSupplier = new WorkoutDistanceSupplier( this, 1);
        InputChangeListener distanceChangeListener = new InputChangeListener(this, 1);
        // Distance is bound with an empty label and "0" as its extra text argument.
        ui.bindValueClick(relativeDistance,
                this,
                distanceTitle,
                distanceSupplier,
                distanceChangeListener,
                tvDistanceValue,
                "",
                "0",
                2);
        // Runs after the binding, so the row ends up showing the distance formatted in the user's
        // unit, whatever text the binding set.
        updateDistanceView();

        findViewById(R.id.buttonDistanceRecalculate).setOnClickListener(new WorkoutEditClickListener(this, 0));


        // Binds calories
        View relativeCalories = findViewById(R.id.relativeWorkoutCalories);
        View tvCaloriesValue = findViewById(R.id.textViewCaloriesValue);
        title = getString(R.string.home_calories);
        WorkoutMetricProvider supplier = new WorkoutMetricProvider(this, 0);
        WorkoutFieldSetter setter = new WorkoutFieldSetter(this, 0);
        ui.bindCountClickDefault(relativeCalories, this, title, supplier, setter, tvCaloriesValue, "");

        // Calories use index 0 for both the supplier and the setter, and index 1 for the
        // recalculate button listener.
        findViewById(R.id.buttonCaloriesRecalculate).setOnClickListener(new WorkoutEditClickListener(this, 1));

    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Always reports RESULT_OK with all fields, so the caller receives the current values however
     * the screen is closed; calories are computed with this activity as the context.
     */
    @Override
    public final void finish() {
        Intent intent = new Intent();
        intent.putExtra("title", workout.getTitle());
        intent.putExtra("type", workout.getType());
        intent.putExtra("dateStart", workout.getStartDateTime());
        intent.putExtra("dateEnd", workout.getEndDateTime());
        intent.putExtra("pause", workout.getPause());
        intent.putExtra("activeTime", workout.getActiveTimeOnly());
        intent.putExtra("steps", workout.getStepsOnly());
        intent.putExtra("distance", workout.getDistance());
        intent.putExtra("calories", workout.getCalories(this));
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * Reads start and end from workout on each call, so calling it again after a change refreshes
     * both labels.
     */
    public final void updateDateTimeViews() {
        TextView tvDateStart = (TextView) findViewById(R.id.textViewDateTimeStart);
        TextView tvDateEnd = (TextView) findViewById(R.id.textViewDateTimeEnd);

        tvDateStart.setText(AppUtils2.formatDateTime(WorkoutEditActivity.this, workout.getStartDateTime()));
        tvDateEnd.setText(AppUtils2.formatDateTime(WorkoutEditActivity.this, workout.getEndDateTime()));

    }

    /**
     * Resolves the drawable id for the workout's current type and has Glide load it into the icon;
     * if the layout has no icon view, nothing is loaded.
     */
    public final void loadWorkoutImage() {
        ImageView ivIcon = (ImageView) findViewById(R.id.imageViewWorkoutType);
        if (ivIcon != null) {

            int iconId = Workout.getWorkoutTypeDrawableId(WorkoutEditActivity.this, workout.getType());

            com.bumptech.glide.Glide.with(this).load(iconId).into(ivIcon);
        }
    }

    /**
     * Formats the workout's current distance in the user's chosen distance unit and the default
     * locale, reading all three again on each call.
     */
    public final void updateDistanceView() {
        // Distance
        TextView tvDistanceValue = findViewById(R.id.textViewDistanceValue);
        UserPreferences userPreferences = UserPreferences.getInstance(this);
        String distanceString = AppUtils2.formatDistance(workout.getDistance(), userPreferences.getDistanceUnit(), this, Locale.getDefault(), true, false);
        tvDistanceValue.setText(distanceString);
    }
}
