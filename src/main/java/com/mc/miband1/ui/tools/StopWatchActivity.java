/*
 * Runs a stopwatch screen with laps. Menu presses and the back key go through toggleStartStop, the
 * menu handlers or confirmExit. A background Ticker thread posts display refreshes to the main
 * thread every 50 ms. Each stopped ticker's elapsed time goes to addLap, which adds a row and
 * updates the running total. Three boolean settings (keep screen on, pause mode, counter mode) are
 * read from PreferenceStore in onCreate and written back when their menu items are toggled.
 * onResume and onDestroy send matching enabled true/false broadcasts and register or unregister
 * the receiver.
 */
package com.mc.miband1.ui.tools;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;

import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.BaseInsetsActivity;
import unnamed.ColorMath;
import unnamed.DismissListener2;
import unnamed.IntentDispatchReceiver;
import unnamed.PreferenceStore;
import unnamed.StopWatchDialogListener;
import unnamed.UiFormatter;

public class StopWatchActivity extends BaseInsetsActivity {

    public static final int NO_FLAG = 0;

    public final IntentDispatchReceiver timeReceiver = new IntentDispatchReceiver(this, 16);;
    public TextView timeView, totalTimeView;

    /**
     * Only read in pause mode, where it tells toggleStartStop whether the next press starts a
     * ticker (0) or stops it and records a lap (1).
     */
    public int runState = 0; // 0 stopped, 1 running (pause mode)
    /**
     * The ticker currently driving the display; a new instance is created for every start, and the
     * old one is stopped first so two threads never keep refreshing at once.
     */
    public StopWatchActivity.Ticker ticker = null;
    public boolean keepScreenOn, pauseMode, counterMode;
    public MenuItem stopMenuItem;
    /**
     * Guards registration because onResume runs on every return to the foreground, while the
     * receiver must be registered only once per activity instance.
     */
    public boolean receiverRegistered;
    public ViewGroup lapContainer;
    public int lapCount;
    /**
     * Sum of all recorded lap durations since the last reset, shown in totalTimeView and in each
     * lap row.
     */
    public long totalLapMillis;
    /**
     * Timestamp of the last accepted start/stop press, used to ignore presses less than 200 ms
     * apart.
     */
    public long lastClickTime;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);;

        setContentView(R.layout.activity_stop_watch);

        Toolbar toolBar = findViewById(R.id.toolbar);

        setSupportActionBar(toolBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.stopwatch));

        int colorPrimary = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), colorPrimary, false);
        toolBar.setBackgroundColor(colorPrimary);

        timeView = findViewById(R.id.textViewStopWatch);
        totalTimeView = findViewById(R.id.textViewStopWatchTotal);
        lapContainer = findViewById(R.id.containerStopWatchLaps);

        // The three flags persist between sessions; onCreateOptionsMenu mirrors them into the menu
        // check states.
        keepScreenOn = PreferenceStore.INSTANCE.getBoolean(getApplicationContext(), "stopWatchKeepScreenOn");
        pauseMode = PreferenceStore.INSTANCE.getBoolean(getApplicationContext(), "stopWatchPauseMode");
        counterMode = PreferenceStore.INSTANCE.getBoolean(getApplicationContext(), "stopWatchCounterMode");

        if (keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_stopwatch, menu);
        stopMenuItem = menu.findItem(R.id.action_stop);
        menu.findItem(R.id.action_stopwatch_pause).setChecked(pauseMode);
        menu.findItem(R.id.action_stopwatch_keep_screen_on).setChecked(keepScreenOn);
        menu.findItem(R.id.action_stopwatch_counter_mode).setChecked(counterMode);
        // Start is always offered, but Stop stays hidden until toggleStartStop first runs, since
        // nothing is timing before then.
        menu.findItem(R.id.action_start).setVisible(true);
        stopMenuItem.setVisible(false);
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();

        final Intent starter = AppUtils2.createIntent("995c5a9a-52c2-481e-a4e6-35417a5fc2a7");
        starter.putExtra("enabled", true);
        AppUtils2.sendIntent(this, starter);

        // Registered with the permission from AppStrings, so only broadcasters holding it can
        // deliver to timeReceiver.
        if (!receiverRegistered) {
            ContextCompat.registerReceiver(this, timeReceiver,
                    ColorMath.createIntentFilter("d6643429-ff6a-48fc-bdea-ef600030a375"),
                    AppStrings.receiverPermission.get(),
                    null,
                    ContextCompat.RECEIVER_EXPORTED);
            receiverRegistered = true;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Pairs with the enabled=true broadcast in onResume by announcing enabled=false once the
        // screen is gone.
        unregisterReceiver(timeReceiver);
        receiverRegistered = false;

        final Intent starter = AppUtils2.createIntent("995c5a9a-52c2-481e-a4e6-35417a5fc2a7");
        starter.putExtra("enabled", false);
        AppUtils2.sendIntent(this, starter);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        // For Back, the superclass handler is not called; the confirmation dialog opens instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public final void confirmExit() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this)
                .setTitle(getString(R.string.confirm))
                .setMessage(R.string.are_you_sure)
                .setPositiveButton(getString(android.R.string.yes), new StopWatchDialogListener(this, 1))
                .setNegativeButton(getString(android.R.string.cancel), new DismissListener2(16));
        builder.show();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                confirmExit();
                break;
            case R.id.action_share:
                AppUtils2.shareViewScreenshot(this, findViewById(R.id.containerMain));
                break;
            case R.id.action_stopwatch_pause:
                item.setChecked(!item.isChecked());
                pauseMode = item.isChecked();
                PreferenceStore.INSTANCE.putBoolean(getApplicationContext(), "stopWatchPauseMode", pauseMode);
                // Switching mode while a ticker runs records its time as a final lap, then wipes
                // the lap count, total and rows so the new mode starts from a clean list.
                if (ticker != null && !ticker.stopped) {
                    // reset
                    addLap(ticker.stop());
                    lapCount = 0;
                    totalLapMillis = 0;
                    lapContainer.removeAllViews();

                }
                break;
            case R.id.action_stopwatch_counter_mode:
                item.setChecked(!item.isChecked());
                counterMode = item.isChecked();
                PreferenceStore.INSTANCE.putBoolean(getApplicationContext(), "stopWatchCounterMode", counterMode);
                break;
            case R.id.action_stopwatch_keep_screen_on:
                item.setChecked(!item.isChecked());
                keepScreenOn = item.isChecked();
                PreferenceStore.INSTANCE.putBoolean(getApplicationContext(), "stopWatchKeepScreenOn", keepScreenOn);
                if (keepScreenOn) {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
                break;
            case R.id.action_start:
                toggleStartStop();
                break;
            case R.id.action_stop:
                // Records the running ticker's time as a last lap and resets the count and total,
                // but leaves existing rows on screen; the next lap is numbered 1 again.
                if (ticker != null && !ticker.stopped) {
                    addLap(ticker.stop());
                    lapCount = 0;
                    totalLapMillis = 0;
                }
                break;
            case R.id.action_stopwatch_clear_all:
                new MaterialAlertDialogBuilder(this)
                        .setTitle(getString(R.string.confirm))
                        .setMessage(R.string.are_you_sure)
                        .setPositiveButton(getString(android.R.string.yes), new StopWatchDialogListener(this, 0))
                        .setNegativeButton(getString(android.R.string.cancel), new DismissListener2(15))
                        .show();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }


    /**
     * Measures one interval from construction to stop(); startTime is fixed when the object is
     * created, just before its thread starts.
     */
    public class Ticker implements Runnable {
        public final long startTime = System.currentTimeMillis();
        public final StopWatchActivity activity = StopWatchActivity.this;
        public boolean stopped;

        /**
         * Sets the flag that ends the run loop and posts a final main-thread task, then returns
         * the elapsed milliseconds, e.g. started at 10000 and stopped at 12345 gives 2345.
         */
        public final long stop() {
            stopped = true;
            new Handler(Looper.getMainLooper()).post(new StopWatchTickTask2(this));

            return System.currentTimeMillis() - startTime;
        }

        // Refreshes the display every 50 ms until stopped
        @Override
        public final void run() {
            while (true) {

                if (stopped)
                    return;

                // Views may only be touched on the main thread, so each refresh is posted through
                // a main-looper Handler rather than done on this worker thread.
                new Handler(Looper.getMainLooper()).post(new StopWatchTickTask(this));
                try {
                    Thread.sleep(50);
                } catch (InterruptedException ignored) {
                }
            }

        }
    }


    public final void toggleStartStop() {

        // Debounce: a press 150 ms after the previous accepted one is dropped, while one at 250 ms
        // goes through and resets lastClickTime.
        if ((System.currentTimeMillis() - lastClickTime) < 200) { // too close
            return;
        }

        lastClickTime = System.currentTimeMillis();

        if (stopMenuItem != null) {
            stopMenuItem.setVisible(true);
        }
        // In pause mode presses alternate between start and stop, so the lap is the time between
        // them. Otherwise every press ends the current lap and immediately starts the next one.
        if (pauseMode) {
            if (runState == 0) {
                if (ticker != null) {
                    ticker.stop();
                }

                ticker = new StopWatchActivity.Ticker();
                new Thread(ticker).start();
                runState = 1;

            } else {
                runState = 0;
                long time = ticker.stop();
                addLap(time);
            }
        } else {
            if (ticker != null) {
                long time = ticker.stop();
                addLap(time);
            }

            ticker = new StopWatchActivity.Ticker();

            new Thread(ticker).start();

        }
    }

    /**
     * Laps are numbered from 1 after each reset, and each row shows both the lap time and the
     * running total.
     */
    public final void addLap(long time) {
        lapCount++;
        totalLapMillis += time;

        View view = LayoutInflater.from(this).inflate(R.layout.row_stopwatch, null);
        ((TextView) view.findViewById(R.id.textViewLapCounter)).setText(getString(R.string.lap) + " " + lapCount);
        ((TextView) view.findViewById(R.id.textViewTime)).setText(formatTime(time));
        ((TextView) view.findViewById(R.id.textViewTotalTime)).setText(formatTime(totalLapMillis));
        // Inserted at index 0 so the newest lap appears at the top of the list.
        lapContainer.addView(view, 0);

        totalTimeView.setText(formatTime(totalLapMillis));

        // Counter mode also broadcasts the current lap number as the "number" extra each time a
        // lap is added.
        if (counterMode) {
            Intent intent = new Intent("efe88245-51f6-4e01-aefc-b43790fcd84f");
            intent.putExtra("number", lapCount);
            AppUtils2.sendIntent(getApplicationContext(), intent);
        }
    }

    /**
     * Splits milliseconds into hours, minutes, seconds and millis. For example, 3723456 gives 456
     * ms, 3723 s, 1 h, leaving 123 s, which is 2 min and 3 s, so the result is "01:02:03.456". The
     * hours part is left out when it is zero, so 65432 gives "01:05.432".
     */
    public static String formatTime(long duration) {

        String res;    // 00:00:00.000
        int durationSeconds, hours, minutes, seconds;
        int milliSeconds = (int) (duration % 1000);
        durationSeconds = (int) (duration / 1000);

        hours = durationSeconds / 3600;
        durationSeconds = durationSeconds - hours * 3600;

        minutes = durationSeconds / 60;
        durationSeconds = durationSeconds - minutes * 60;

        // After the minute subtraction durationSeconds is already below 60, so the modulo does not
        // change it.
        seconds = durationSeconds % 60;

        res = hours > 0 ? (String.format("%02d", hours) + ":") : "";
        res += (String.format("%02d", minutes) + ":");
        res += (String.format("%02d", seconds) + ".");
        res += (String.format("%03d", milliSeconds));

        return res;
    }
}
