package com.mc.miband1.ui.workouts;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;

import java.util.Timer;

import unnamed.BaseInsetsActivity;
import unnamed.SnackbarController;

/**
 * Shows one workout. The workout comes in the "workout" extra as the key under which the caller
 * stored it with UserPreferences.putTransientObject; "openSync" asks for the sync options.
 */
public class WorkoutDetailsActivity extends BaseInsetsActivity {

    public static final int DEFAULT_MODE = 0;
    public static final int REQUEST_CODE = 10084;
    public static final int zero = 0;

    public Workout workout;
    public Timer timer;
    public boolean paceLoading;
    public View.OnLongClickListener longClickListener;
    public LinearLayout detailsList;
    public SnackbarController snackbarController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            Object stored = UserPreferences.getInstance(getApplicationContext()).getTransientObj(getIntent().getStringExtra("workout"));
            if (stored instanceof Workout) {
                this.workout = (Workout) stored;
            }
        }
        if (this.workout == null) {
            finish();
            return;
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(this.workout.getWorkoutTypeName(this));
        }
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        list.setPadding(pad, pad, pad, pad);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(list);
        setContentView(scrollView);
        this.detailsList = list;
        loadDetails();
    }

    /**
     * Fills the screen with the workout's summary: type, start and end, length, distance, steps,
     * calories and average heart rate.
     */
    public final void loadDetails() {
        Workout workout = this.workout;
        LinearLayout list = this.detailsList;
        list.removeAllViews();
        long start = workout.getStartDateTime();
        long end = workout.getEndDateTime();
        addRow(list, workout.getWorkoutTypeName(this));
        addRow(list, DateUtils.formatDateRange(this, start, end, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        addRow(list, DateUtils.formatElapsedTime(Math.max(0L, end - start) / 1000L));
        addRow(list, getString(R.string.settings_miband2_display_distance) + ": " + workout.getDistance());
        addRow(list, getString(R.string.steps) + ": " + workout.getSteps(this));
        addRow(list, getString(R.string.home_calories) + ": " + workout.getCalories(this));
        addRow(list, workout.getHeartAvg() + " " + getString(R.string.heart_bpm));
    }

    private void addRow(LinearLayout list, String text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextSize(16);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        textView.setPadding(0, pad, 0, pad);
        list.addView(textView);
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
