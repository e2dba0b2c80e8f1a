package com.mc.miband1.ui.workouts;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;

import java.util.List;

import unnamed.ServiceController;
import unnamed.SupportProviderSelector;
import unnamed.UiFormatter;
import unnamed.WorkoutActionRunnable;
import unnamed.WorkoutTask;

/**
 * The map of a workout (extra "workout": its transient key) over the whole screen, with the
 * track coloured by the heart rate.
 */
public class WorkoutMapsFullScreenActivity extends WorkoutTask {

    public ServiceController serviceController;
    public List heartData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_workout_maps_full_screen);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Object stored = getIntent() != null ? UserPreferences.getInstance(getApplicationContext()).getTransientObj(getIntent().getStringExtra("workout")) : null;
        if (!(stored instanceof Workout)) {
            finish();
            return;
        }
        workout = (Workout) stored;
        getSupportActionBar().setTitle(workout.getWorkoutTypeName(this));
        serviceController = SupportProviderSelector.createProvider(this);
        // Once the map is ready the track is drawn (cleared first, then loaded off the main thread).
        serviceController.runWithTask(this, new WorkoutActionRunnable(this, 18));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
