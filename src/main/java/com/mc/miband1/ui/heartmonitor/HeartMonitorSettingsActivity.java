/*
 * Edits heart-rate monitoring: the interval, the delivery mode and the tracking options, and shows
 * or hides rows depending on the band source and its link state. onCreate reads the shared
 * UserPreferences, sets each control from it, and wires each control to a listener object that
 * gets this activity and an index naming its job. Three radio buttons stand for the monitor modes
 * and are checked from the stored mode before their listeners are attached. When the screen is
 * destroyed it sends an intent with the current enabled state and interval, and onPause
 * unregisters the receiver held in a field.
 */
package com.mc.miband1.ui.heartmonitor;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.concurrent.CountDownLatch;

import unnamed.SettingsChangeListener;
import unnamed.HeartMonitorClickListener;
import unnamed.HeartMonitorCheckedListener;
import unnamed.BandUtils;
import unnamed.AppUtils2;
import unnamed.UiHelper;
import unnamed.DispatchTask2;
import unnamed.DispatchReceiver;
import unnamed.UiFormatter;
import unnamed.BaseInsetsActivity;
import unnamed.FormulaSelectListener;

public class HeartMonitorSettingsActivity extends BaseInsetsActivity {
    /**
     * Created once with the activity; this is the receiver that onPause unregisters.
     */
    public final DispatchReceiver receiver = new DispatchReceiver(this, 12);
    public boolean receiverRegistered;
    public CompoundButton notifyBandRadio;
    public CompoundButton bandOnlyRadio;
    public CompoundButton notifyOnlyRadio;
    public CountDownLatch latch;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        UiFormatter.applyOrientationAndLocale(this);

        setContentView(R.layout.activity_heart_monitor_settings);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.heart_monitor_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        int color = ContextCompat.getColor(this, R.color.toolbarTab);

        AppUtils2.setStatusBarColor(getWindow(), color, false);
        toolbar.setBackgroundColor(color);

        final UserPreferences mUserPreferences = UserPreferences.getInstance(getApplicationContext());

        ((TextView) findViewById(R.id.textViewHeartMonitorTitle)).setText(getString(R.string.tasker_heart_monitor_interval).replace(":", ""));
        // The title set just above has every colon removed from the interval caption, so it reads
        // as a row heading.
        UiHelper.bindOptionPicker(this, findViewById(R.id.relativeHeartMonitorOpt), new FormulaSelectListener(this, 5), getResources().getStringArray(R.array.heart_monitor_interval), 0, findViewById(R.id.textViewHeartMonitorValue), new SettingsChangeListener(this, 11));

        bandOnlyRadio = (CompoundButton) findViewById(R.id.radioModeBandOnly);
        notifyOnlyRadio = (CompoundButton) findViewById(R.id.radioModeNotifyOnly);
        notifyBandRadio = (CompoundButton) findViewById(R.id.radioModeNotifyBand);

        // Stored mode 1 checks band only, 0 checks notify only and 2 checks notify-and-band. Any
        // other value leaves all three unchecked.
        if (mUserPreferences.getHeartMonitorMode() == 1) {
            bandOnlyRadio.setChecked(true);
        } else
        if (mUserPreferences.getHeartMonitorMode() == 0) {
            notifyOnlyRadio.setChecked(true);
        } else
        if (mUserPreferences.getHeartMonitorMode() == 2) {
            notifyBandRadio.setChecked(true);
        }

        // Listeners are attached only after the initial check, so restoring the stored mode does
        // not fire them.
        bandOnlyRadio.setOnCheckedChangeListener(new HeartMonitorCheckedListener(this, 4));
        notifyOnlyRadio.setOnCheckedChangeListener(new HeartMonitorCheckedListener(this, 5));
        notifyBandRadio.setOnCheckedChangeListener(new HeartMonitorCheckedListener(this, 6));

        // Taps on each mode's text label go to their own listener index, separate from the radio
        // buttons.
        findViewById(R.id.textViewModeBandOnly).setOnClickListener(new HeartMonitorClickListener(this, 1));
        findViewById(R.id.textViewModeBandOnlyWarning1).setOnClickListener(new HeartMonitorClickListener(this, 2));
        findViewById(R.id.textViewModeNotifyOnly).setOnClickListener(new HeartMonitorClickListener(this, 3));
        findViewById(R.id.textViewModeNotifyBand).setOnClickListener(new HeartMonitorClickListener(this, 4));

        View helpEl = findViewById(R.id.relativeHeartKeepRunningHelp);
        UiHelper.setClickOrTouch(new HeartMonitorClickListener(this, 0), helpEl);

        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeHeartMonitorActivities),
                findViewById(R.id.switchHeartMonitorActivities),
                mUserPreferences.isHeartMonitorTrackActivities(),
                new HeartMonitorCheckedListener(this, 0), null);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeSleepHeart),
                findViewById(R.id.switchSleepHeart),
                mUserPreferences.isSleepHeart(),
                new HeartMonitorCheckedListener(this, 1), null);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeIgnoreRealtimeData),
                findViewById(R.id.switchIgnoreRealtimeData),
                mUserPreferences.isHeartMonitorIgnoreRealtimeData(),
                new HeartMonitorCheckedListener(this, 2), null);
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.relativeTurnOffConfirmation),
                findViewById(R.id.switchTurnOffConfirmation),
                mUserPreferences.isHeartMonitorTurnOnOffConfirmation(),
                new HeartMonitorCheckedListener(this, 3), null);
        // Without band feature or Pa support and without a known band source, the activities row
        // is hidden. Otherwise the band-only warning text is hidden instead.
        if (!mUserPreferences.isAnyBandFeatureOrPaSupported() && !mUserPreferences.isKnownBandSource()) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeHeartMonitorActivities));
        } else {
            findViewById(R.id.textViewModeBandOnlyWarning1).setVisibility(View.GONE);
        }

        // A known band source also hides the activities row, so that row stays visible only when
        // support exists and the source is not a known band. The sleep heart row is additionally
        // hidden while BandUtils.isNotLinked returns false.
        if (mUserPreferences.isKnownBandSource()) {
            UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeHeartMonitorActivities));
            if (!BandUtils.isNotLinked(getApplicationContext())) {
                UiHelper.setVisibilityWithLine(View.GONE, findViewById(R.id.relativeSleepHeart));
            }
        }

        // When the launching intent has this extra set to 1, task 27 is run. onCreate already runs
        // on the UI thread, so runOnUiThread executes it at once rather than queueing it.
        if (getIntent() != null && getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", -1) == 1) {
            runOnUiThread(new DispatchTask2(this, 27));
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on every destroy. It sends 11 when monitoring is enabled and 10 when it is not,
     * together with the current interval and a userPresence flag set to true.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        UserPreferences mUserPreferences = UserPreferences.getInstance(getApplicationContext());

        Intent service = AppUtils2.createIntent("6afddb33-9ec7-48a5-b644-05f55746cb41");
        if (mUserPreferences.isHeartMonitorEnabled()) {
            service.putExtra("enabled", 11);
        } else {
            service.putExtra("enabled", 10);
        }

        service.putExtra("userPresence", true);
        service.putExtra("interval", mUserPreferences.getHeartMonitorInterval());
        AppUtils2.sendIntent(getApplicationContext(), service);

    }

    @Override
    public final void onPause() {
        super.onPause();

        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered.
        // The catch absorbs that, so pausing continues.
        try {
            unregisterReceiver(receiver);
        } catch (Exception ex) {

        }
    }

}
