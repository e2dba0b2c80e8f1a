/*
 * Shows when each data kind (activity, workouts, PAI, SpO2 and all-day stress) was last synced
 * with the band, and makes each row tappable through SyncClickListener with indices 0 to 4. Each
 * show method takes a time. A time of 0 means unknown: the method asks DataSyncReceiver and hands
 * the text view to a callback. Any other time is formatted straight into the view. onCreate calls
 * all five with 0. If the launch intent's boolean extra is set, onDestroy sends an intent with
 * force set to true.
 */
package com.mc.miband1.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.DataSyncReceiver;
import unnamed.PaiViewCallback;
import unnamed.SyncClickListener;
import unnamed.SyncViewCallback;
import unnamed.Spo2ViewCallback;
import unnamed.StressViewCallback;
import unnamed.UiFormatter;
import unnamed.WorkoutViewCallback;

public class BandLastSyncActivity extends BaseInsetsActivity {

    public long activityLastSyncTime;
    public long workoutLastSyncTime;
    public long paiLastSyncTime;
    public long spo2LastSyncTime;
    public long stressLastSyncTime;

    /**
     * Read from the launch intent's boolean extra (default false) and checked in onDestroy to
     * decide whether to send the closing intent.
     */
    public boolean shouldNotifyOnDestroy;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_band_last_sync);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.sync_settings));

        int accentColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), accentColor, false);
        toolbar.setBackgroundColor(accentColor);

        UserPreferences.getInstance(getApplicationContext());

        if (getIntent() != null) {
            shouldNotifyOnDestroy = getIntent().getBooleanExtra("", false);
        }

        // Indices 0 to 4 tell the shared listener class which row was tapped, in the order
        // activity, workout, PAI, SpO2, stress.
        findViewById(R.id.relativeActivity).setOnClickListener(new SyncClickListener(this, 0));
        // Passing 0 forces the lookup through DataSyncReceiver, so the callback fills the text,
        // not this line.
        showActivityLastSync(0L);

        findViewById(R.id.relativeWorkout).setOnClickListener(new SyncClickListener(this, 1));
        showWorkoutLastSync(0L);

        findViewById(R.id.relativePAI).setOnClickListener(new SyncClickListener(this, 2));
        showPaiLastSync(0L);

        findViewById(R.id.relativeSpo2).setOnClickListener(new SyncClickListener(this, 3));
        showSpo2LastSync(0L);

        findViewById(R.id.relativeStressAllDay).setOnClickListener(new SyncClickListener(this, 4));
        showStressLastSync(0L);
    }

    /**
     * With lastTime 0 the view is left as it is, and SyncViewCallback gets the text view to fill
     * once DataSyncReceiver answers. Any other value, such as a millisecond timestamp, is
     * formatted as a combined date and time at once.
     */
    public final void showActivityLastSync(long lastTime) {
        TextView textView = (TextView) findViewById(R.id.textViewActivityLastSync);
        if (lastTime == 0) {
            DataSyncReceiver.sendRequest(BandLastSyncActivity.this, "", null, new SyncViewCallback(this, textView));
        } else {
            textView.setText(UiFormatter.formatDateTimeCombined(BandLastSyncActivity.this, lastTime));
        }
    }

    /**
     * Same rule as showActivityLastSync, using WorkoutViewCallback and the workout text view.
     */
    public final void showWorkoutLastSync(long lastTime) {
        TextView textView = (TextView) findViewById(R.id.textViewWorkoutLastSync);
        if (lastTime == 0) {
            DataSyncReceiver.sendRequest(BandLastSyncActivity.this, "", null, new WorkoutViewCallback(this, textView));
        } else {
            textView.setText(UiFormatter.formatDateTimeCombined(BandLastSyncActivity.this, lastTime));
        }
    }

    /**
     * Same rule, using PaiViewCallback and the PAI text view.
     */
    public final void showPaiLastSync(long lastTime) {
        TextView textView = (TextView) findViewById(R.id.textViewPAILastSync);
        if (lastTime == 0) {
            DataSyncReceiver.sendRequest(BandLastSyncActivity.this, "", null, new PaiViewCallback(this, textView));
        } else {
            textView.setText(UiFormatter.formatDateTimeCombined(BandLastSyncActivity.this, lastTime));
        }
    }

    /**
     * Same rule, using Spo2ViewCallback and the SpO2 text view.
     */
    public final void showSpo2LastSync(long lastTime) {
        TextView textView = (TextView) findViewById(R.id.textViewSpo2LastSync);
        if (lastTime == 0) {
            DataSyncReceiver.sendRequest(BandLastSyncActivity.this, "", null, new Spo2ViewCallback(this, textView));
        } else {
            textView.setText(UiFormatter.formatDateTimeCombined(BandLastSyncActivity.this, lastTime));
        }
    }

    /**
     * Same rule, using StressViewCallback and the all-day stress text view.
     */
    public final void showStressLastSync(long lastTime) {
        TextView textView = (TextView) findViewById(R.id.textViewStressLastSync);
        if (lastTime == 0) {
            DataSyncReceiver.sendRequest(BandLastSyncActivity.this, "", null, new StressViewCallback(this, textView));
        } else {
            textView.setText(UiFormatter.formatDateTimeCombined(BandLastSyncActivity.this, lastTime));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Runs only when the launch extra asked for it. The intent carries force true, setModeOnly
        // false and noMessage false.
        if (shouldNotifyOnDestroy) {
            Intent intent = AppUtils2.createIntent("");
            intent.putExtra("setModeOnly", false);
            intent.putExtra("force", true);
            intent.putExtra("noMessage", false);
            AppUtils2.sendIntent(this, intent);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
