/*
 * Streams accelerometer samples from the band into a live chart and a CSV file in the app cache.
 * onCreate opens the file writer, binds one checkbox per axis, registers a receiver for
 * ACTION_SAMPLES and posts the chart layout task. Incoming samples reach the chart through
 * addSamples. The share action and the writer's close both go through one single-thread executor,
 * so they run in the order they are submitted. onDestroy sends ACTION_STOP before queueing the
 * close.
 */
package com.mc.miband1.ui.sensors;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.IntentDispatchReceiver;
import unnamed.SensorsChartTask;
import unnamed.UiFormatter;

/**
 * Shows the band's accelerometer live while the screen is open and writes each sample to a CSV
 * file that the share button hands on.
 */
public class SensorsActivity extends BaseInsetsActivity {

    public static final int SENSOR_MODE = 0;

    /**
     * Action that makes the band stream its sensor; ACTION_STOP ends it.
     */
    public static final String ACTION_START = "f0949eaf-2293-4402-ad89-d6f0fbe198f2";
    public static final String ACTION_STOP = "7cc44d07-5594-45dd-8636-5eaa1c054dd1";
    public static final String ACTION_SAMPLES = "1ccfd9ca-dcd6-46f1-832b-98f61da28399";

    public RealtimeAxisChartView chartView;
    public File csvFile;
    public Writer csvWriter;
    public ExecutorService executor;
    public Handler mainHandler;
    public final IntentDispatchReceiver sensorReceiver = new IntentDispatchReceiver(this, 12);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_sensors);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mainHandler = new Handler(Looper.getMainLooper());
        executor = Executors.newSingleThreadExecutor();
        csvFile = new File(getCacheDir(), "sensors.csv");
        try {
            // With append set to false, each opening of the screen starts the file empty; if
            // opening fails, the writer stays null.
            csvWriter = new BufferedWriter(new FileWriter(csvFile, false));
        } catch (Exception e) {
            e.printStackTrace();
        }

        chartView = findViewById(R.id.chartViewSensors);
        bindAxis(R.id.checkBoxAxisX, 0, true);
        bindAxis(R.id.checkBoxAxisY, 1, false);
        bindAxis(R.id.checkBoxAxisZ, 2, false);
        // The share task is queued on the executor so it waits for earlier executor tasks, then it
        // is handed to the UI thread to run.
        findViewById(R.id.buttonSensorsShare).setOnClickListener(v -> executor.submit(() -> runOnUiThread(new SensorsChartTask(this, 1))));

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_SAMPLES);
        // Only broadcasts carrying ACTION_SAMPLES and holding the permission from AppStrings reach
        // the receiver.
        ContextCompat.registerReceiver(this, sensorReceiver, intentFilter, (String) AppStrings.receiverPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);
        // The chart is laid out once it has its size; that also starts the stream.
        chartView.post(new SensorsChartTask(this, 0));
    }

    public final void bindAxis(int id, final int axis, boolean checked) {
        CompoundButton button = findViewById(id);
        button.setChecked(checked);
        // Each later toggle copies its state into the chart's flag for that axis and redraws; the
        // setChecked above runs before the listener is attached, so it does not reach it.
        button.setOnCheckedChangeListener((buttonView, isChecked) -> {
            chartView.axisEnabled[axis] = isChecked;
            chartView.invalidate();
        });
    }

    /**
     * Adds the samples (x, y, z) to the chart and redraws it.
     */
    public final void addSamples(ArrayList samples) {
        // The raw list is cast element by element, so every element must be a float array; the
        // chart is redrawn once for the whole batch.
        for (Object sample : samples) {
            chartView.addSample((float[]) sample);
        }
        chartView.invalidate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils2.sendAction(getApplicationContext(), ACTION_STOP);
        try {
            // unregisterReceiver throws when the receiver is not registered; that exception is
            // ignored here.
            unregisterReceiver(sensorReceiver);
        } catch (Exception e) {
        }
        executor.submit(() -> {
            try {
                csvWriter.close();
            } catch (Exception e) {
            }
        });
        // shutdown still lets the queued close run but accepts no new tasks.
        executor.shutdown();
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
