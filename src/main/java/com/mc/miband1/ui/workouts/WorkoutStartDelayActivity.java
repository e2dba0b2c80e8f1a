/*
 * Shows a countdown before a workout starts, then hands the workout back to the caller as the
 * activity result. onCreate reads the WorkoutInfo from the "workout" extra and starts a Timer that
 * runs a task immediately and then every 1000 ms. finishWithResult ends the screen as either
 * cancelled or completed.
 */
package com.mc.miband1.ui.workouts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model3.WorkoutInfo;

import java.util.Timer;

import unnamed.SettingsClickListener;
import unnamed.AppUtils2;
import unnamed.ActivityWrapper;
import unnamed.UiFormatter;
import unnamed.BaseInsetsActivity;
import unnamed.ActivityHolder2;

public class WorkoutStartDelayActivity extends BaseInsetsActivity {

    public static final int NO_VALUE = 0;
    public WorkoutInfo workoutInfo;
    public TextView countDownView;
    public Handler uiHandler;
    public Timer countDownTimer;
    public int startDelay;
    public boolean finished = false;

    public final void finishWithResult(boolean cancelled) {
        // The finished flag makes later calls no-ops, so the result is set and the timer cancelled
        // only once.
        if (finished) {
            return;
        }

        finished = true;

        countDownTimer.cancel();

        Intent intent = new Intent();
        intent.putExtra("workout", (Parcelable) workoutInfo);

        // Both outcomes return the same workout extra. Only the result code differs: 10118 when
        // cancelled, RESULT_OK otherwise.
        if (cancelled) {
            setResult(10118, intent);
        } else {
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_workout_start_delay);

        int toolbarBackgroundColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), toolbarBackgroundColor, false);

        // With no intent there is no workout to count down for, so the screen closes at once.
        if (getIntent() == null) {
            finish();
            return;
        }

        workoutInfo = getIntent().getParcelableExtra("workout");

        countDownView = findViewById(R.id.textViewCountDown);
        countDownView.setOnTouchListener(new ActivityHolder2(this));

        findViewById(R.id.buttonCancel).setOnClickListener(new SettingsClickListener(this, 8));

        startDelay = workoutInfo.getWorkoutStartDelay();

        uiHandler = new Handler(Looper.getMainLooper());
        // Timer tasks run on the Timer's own background thread, not on the main thread.
        countDownTimer = new Timer("countdown");

        countDownTimer.schedule(new ActivityWrapper(this, 7), 0, 1000);
    }
}
