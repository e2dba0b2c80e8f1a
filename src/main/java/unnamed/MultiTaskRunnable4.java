/*
 * Runs one of many small jobs picked by taskId: watchface list updates and launches, a weather
 * refresh, saving a browser image, dialog and welcome-step UI actions, work-manager foreground and
 * start steps, workout detail screen updates, toasts, and sharing a PDF file. The two untyped
 * arguments carry the job's inputs and owner. Their runtime types must match what the chosen case
 * casts them to, or a ClassCastException is thrown wherever that case does not catch errors.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.work.ForegroundInfo;
import androidx.work.Worker;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.util.concurrent.ListenableFuture;
import com.mc.amazfit1.R;
import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model3.WorkoutInfo;
import com.mc.miband1.ui.watchfaces.WatchfacesList11Activity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;
import com.mc.miband1.ui.workouts.WorkoutNewActivity;
import com.survivingwithandroid.weather.lib.WeatherClient;
import com.survivingwithandroid.weather.lib.request.WeatherRequest;

import java.util.Objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class MultiTaskRunnable4 implements Runnable {

    /**
     * Selects the case in run; any value outside 0 to 20, including negatives, runs the file-share
     * default case.
     */
    public final int taskId;
    public final Object arg1;
    public final Object arg2;

    /**
     * Note the argument order: the second parameter is stored as arg2 and the third as arg1.
     */
    public MultiTaskRunnable4(int taskId, Object arg2, Object arg1) {
        this.taskId = taskId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Stores the fields in parameter order; flag is accepted but never read.
     */
    public MultiTaskRunnable4(Object arg1, Object arg2, boolean flag, int taskId) {
        this.taskId = taskId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            // An empty result list leaves the adapter's current items untouched; errors while
            // swapping items are swallowed.
            case 0: {
                WatchfaceListRunnable watchfaceListRunnable = (WatchfaceListRunnable) this.arg2;
                WatchfacesList11Activity watchfacesList11Activity = watchfaceListRunnable.activity;
                ArrayList watchfaces = (ArrayList) this.arg1;
                if (watchfaces.size() > 0) {
                    try {
                        watchfacesList11Activity.adapter.items.clear();
                        watchfacesList11Activity.adapter.items.addAll(watchfaces);
                        watchfacesList11Activity.adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                    }
                }
                return;
            }
            // Any failure while attaching the category adapter is printed and ignored.
            case 1: {
                try {
                    ((AutoCompleteTextView) this.arg1).setAdapter(((WatchfaceFilterDialog) ((TaskRunnable3) this.arg2).thirdArg).categoryAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Opens the watchface list screen with the given items as a parcelable list; the
            // result comes back to that activity with request code 10075.
            case 2: {
                WatchfaceTabClickTask watchfaceTabClickTask = (WatchfaceTabClickTask) ((LastSyncClickListener) this.arg2).owner;
                ArrayList watchfaces = (ArrayList) this.arg1;
                Intent intent = AppUtils2.createIntent(watchfaceTabClickTask.activity, WatchfacesList11Activity.class);
                intent.putExtra("type", 1);
                intent.putExtra("e1b2c081-3681-4985-87b0-4aa062f9787b", 4);
                intent.putParcelableArrayListExtra("data", watchfaces);
                watchfaceTabClickTask.activity.startActivityForResult(intent, 10075);
                return;
            }
            // Weather refresh that blocks the calling thread on latches: up to 30 s for the
            // forecast, 30 s for current conditions, and 10 s each for sun times and air quality.
            case 3: {
                WeatherHelper weatherHelper = (WeatherHelper) this.arg2;
                Context context = (Context) this.arg1;
                // Refreshes are throttled to one every 10 seconds
                if (System.currentTimeMillis() - weatherHelper.lastUpdate < ((long) 10000)) {
                    AppUtils2.showMessage(context, "b4b8fc99-44b7-41f8-b1f4-132543b514fe");
                    return;
                }
                // The timestamp is set before any work, so a refresh that returns early or fails
                // still counts toward the throttle.
                weatherHelper.lastUpdate = System.currentTimeMillis();
                UserPreferences myPreferences = UserPreferences.getInstance(context);
                // Index 0 is passed to the forecast listeners, and later gates the last-sync time
                // and action 27; index 1 goes to the current-condition listener. Provider code 6
                // sets both directly.
                boolean[] booArray = new boolean[2];
                try {
                    // Nothing is fetched when weather is disabled, no watch feature uses it, both
                    // coordinates are exactly 0, or a firmware limitation is active.
                    if (myPreferences.isWeatherDisable() || !myPreferences.isAnyWatchFeatureEnabled() || (myPreferences.getWeatherLong() == 0.0d && myPreferences.getWeatherLat() == 0.0d) || BandUtils.isFwLimitationActive(context)) {
                        return;
                    }
                    WeatherClient weatherClient = WeatherHelper.createWeatherClient(context);
                    WeatherRequest weatherRequest = new WeatherRequest(myPreferences.getWeatherLong(), myPreferences.getWeatherLat());
                    CountDownLatch currentLatch = new CountDownLatch(1);
                    CountDownLatch forecastLatch = new CountDownLatch(1);
                    // Provider codes 2 and 5 fetch the forecast directly. Code 4 first resolves
                    // the city when stored metadata is stale, and code 6 makes no forecast
                    // request. Any other code fetches unless it is 0 with an empty key.
                    if (myPreferences.getWeatherProvider() == 2 || myPreferences.getWeatherProvider() == 5) {
                        weatherClient.getForecastWeather(weatherRequest, new WeatherFetchListener(context, booArray, forecastLatch));
                    } else if (myPreferences.getWeatherProvider() == 4) {
                        WeatherFetchTask weatherFetchTask = new WeatherFetchTask(context, weatherClient, booArray, forecastLatch);
                        // When metadata is stale, the fetch task runs from the city-lookup
                        // callback; otherwise it runs right away on this thread.
                        if (myPreferences.isWeatherMetaStale()) {
                            CityLookupListener cityLookupListener = new CityLookupListener(context, weatherFetchTask);
                            weatherClient.searchCity(myPreferences.getWeatherLat(), myPreferences.getWeatherLong(), cityLookupListener);
                        } else {
                            weatherFetchTask.run();
                        }
                    } else if (myPreferences.getWeatherProvider() == 6) {
                        booArray[0] = true;
                        // Code 6 sets the forecast flag and releases the latch at once, so the
                        // wait below does not block.
                        forecastLatch.countDown();
                    } else if (myPreferences.getWeatherProvider() != 0 || !myPreferences.isWeatherOpenWeatherKeyEmpty()) {
                        weatherClient.getForecastWeather(weatherRequest, new WeatherFetchListener(context, booArray, forecastLatch));
                    }
                    // The await result is ignored, so a request that never calls back delays the
                    // refresh by the full 30 seconds before it proceeds. With provider 0 and an
                    // empty key, nothing counts this latch down.
                    forecastLatch.await(30, TimeUnit.SECONDS);
                    if (myPreferences.getWeatherProvider() != 6) {
                        weatherClient.getCurrentCondition(weatherRequest, new WeatherCallback(context, booArray, currentLatch));
                        currentLatch.await(30, TimeUnit.SECONDS);
                    } else {
                        booArray[1] = true;
                    }
                    if (myPreferences.isAnyBandFeatureOrPaSupported()) {
                        CountDownLatch sunLatch = new CountDownLatch(1);
                        // Sun times and air quality each run on a new thread with a 10-second cap,
                        // and both are gated by the same feature check.
                        Thread sunThread = new Thread(new SunTimesFetchTask(context, sunLatch));
                        sunThread.start();
                        // The count check skips the wait when the thread has already finished.
                        if (sunLatch.getCount() > 0) {
                            sunLatch.await(10, TimeUnit.SECONDS);
                        }
                    }
                    if (myPreferences.isAnyBandFeatureOrPaSupported()) {
                        CountDownLatch aqiLatch = new CountDownLatch(1);
                        Thread aqiThread = new Thread(new AqiFetchTask(context, aqiLatch));
                        aqiThread.start();
                        if (aqiLatch.getCount() > 0) {
                            aqiLatch.await(10, TimeUnit.SECONDS);
                        }
                    }
                    // Preferences are read again here, after the fetches and before anything is
                    // saved or sent.
                    myPreferences = UserPreferences.getInstance(context);
                    if (booArray[0]) {
                        myPreferences.setWeatherLastSync(System.currentTimeMillis());
                    }
                    // From an Activity the preferences are saved directly; from any other context
                    // the weather fields are packed into an intent and handed to the service
                    // instead.
                    if (context instanceof Activity) {
                        myPreferences.savePreferences(context);
                    } else {
                        // The intent carries type, weather info, current conditions, sunrise and
                        // sunset, last sync and air quality.
                        Intent notifyAction = AppUtils2.createIntent(AppStrings.SERVICE_ACTION);
                        notifyAction.putExtra("type", "212a794a-8c5e-49d3-9a13-7a8a24e04dda");
                        notifyAction.putExtra("info", myPreferences.getWeatherInfo());
                        notifyAction.putExtra("current", myPreferences.getWeatherCurrent());
                        notifyAction.putExtra("sunRiseSet", myPreferences.getWeatherSunRiseSet());
                        notifyAction.putExtra("lastSync", myPreferences.getWeatherLastSync());
                        notifyAction.putExtra("aqi", myPreferences.getWeatherAqi());
                        BaseService.dispatchIntent(context, notifyAction);
                    }
                    if (booArray[0]) {
                        // Action 27 is posted 400 ms later, and only when slot 0 was set.
                        new Handler(context.getMainLooper()).postDelayed(new WatchActionRunnable(context, 27), 400);
                    }
                    // Action 28 fires no sooner than 5 seconds after the refresh began. If the
                    // work took 1200 ms the delay is 3800 ms; after 7000 ms it is 0.
                    new Handler(context.getMainLooper()).postDelayed(new WatchActionRunnable(context, 28), Math.max(0, 5000 - (System.currentTimeMillis() - weatherHelper.lastUpdate)));
                    return;
                } catch (Exception e) {
                    // Any failure, including an interrupted wait, ends the refresh silently.
                    return;
                }
            }
            // Base64 flag 0 selects default decoding; the result always goes to the same cache
            // file name, replacing earlier content.
            case 4: {
                try {
                    // Strip the data URL prefix and store the decoded bytes in the cache
                    byte[] decodedImage = Base64.decode(((String) this.arg1).substring(22), 0);
                    Charset charset = AppUtils2.CHARSET;
                    File file = new File(((WebBrowserActivity) ((BrowserWebViewClient) ((BrowserWrapper) this.arg2).client).host).getApplicationContext().getCacheDir(), "38df73e169954a4a972bd226f17310d6");
                    // Write errors are dropped silently, while decode or cast errors are printed
                    // by the outer catch.
                    try {
                        FileOutputStream outputStream = new FileOutputStream(file);
                        outputStream.write(decodedImage);
                        outputStream.close();
                    } catch (IOException e) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            // Focuses the value field, then shows the keyboard with flag 2, which is
            // InputMethodManager.SHOW_FORCED. A missing input service just skips that step.
            case 5: {
                ((View) this.arg1).findViewById(R.id.editTextValue).requestFocus();
                InputMethodManager imm = (InputMethodManager) ((WeightEditDialogBuilder) this.arg2).getContext().getSystemService("input_method");
                if (imm != null) {
                    imm.toggleSoftInput(2, 0);
                }
                return;
            }
            // Shows the done toast, then runs the page runner synchronously on this thread.
            case 6: {
                Context statContext = (Context) this.arg1;
                StringUtils.showToast(statContext, R.string.done, statContext, 0);
                ((WeightPageRunner) this.arg2).run();
                return;
            }
            // Cases 7, 8 and 9 share one rule. The tip starts only while the fragment has an
            // activity and is attached, shown and visible, has a step controller, and that
            // controller is on the fragment's own step (0, 1 or 2). The presenter must also be
            // enabled.
            case 7: {
                HelpTipRunnable huamiFitnessTipRunnable = (HelpTipRunnable) this.arg2;
                AmazfitWelcomeStep1Fragment amazfitWelcomeStep1Fragment = huamiFitnessTipRunnable.fragment;
                if (amazfitWelcomeStep1Fragment.getActivity() == null || amazfitWelcomeStep1Fragment.isDetached() || amazfitWelcomeStep1Fragment.isHidden() || !amazfitWelcomeStep1Fragment.isVisible() || amazfitWelcomeStep1Fragment.stepController == null || amazfitWelcomeStep1Fragment.stepController.getCurrentPosition() != 0) {
                    return;
                }
                Presenter2 presenter = (Presenter2) ((ChartSelectListener) this.arg1).target;
                if (presenter.enabled) {
                    presenter.start();
                }
                return;
            }
            case 8: {
                WelcomeStep2Fragment welcomeStep2Fragment = (WelcomeStep2Fragment) ((LastSyncClickListener) this.arg2).owner;
                if (welcomeStep2Fragment.getActivity() == null || welcomeStep2Fragment.isDetached() || welcomeStep2Fragment.isHidden() || !welcomeStep2Fragment.isVisible() || welcomeStep2Fragment.host == null || welcomeStep2Fragment.host.getCurrentPosition() != 1) {
                    return;
                }
                Presenter2 presenter = (Presenter2) ((ChartSelectListener) this.arg1).target;
                if (presenter.enabled) {
                    presenter.start();
                }
                return;
            }
            case 9: {
                WelcomeStep3Fragment welcomeStep3Fragment = ((WelcomeTipTask) this.arg2).fragment;
                if (welcomeStep3Fragment.getActivity() == null || welcomeStep3Fragment.isDetached() || welcomeStep3Fragment.isHidden() || !welcomeStep3Fragment.isVisible() || welcomeStep3Fragment.listener == null || welcomeStep3Fragment.listener.getCurrentPosition() != 2) {
                    return;
                }
                Presenter2 presenter = (Presenter2) ((ChartSelectListener) this.arg1).target;
                if (presenter.enabled) {
                    presenter.start();
                }
                return;
            }
            // Skips everything when the future already holds an Outcome2. Otherwise it reads the
            // worker's ForegroundInfo, hands it with the work id and context to a task-executor
            // job, and chains the outer future to that job's result.
            case 10: {
                ForegroundWorkRunnable workForegroundRunnable = (ForegroundWorkRunnable) this.arg2;
                if (!(workForegroundRunnable.future.value instanceof Outcome2)) {
                    try {
                        ForegroundInfo foregroundInfo = (ForegroundInfo) ((DeferredResult) this.arg1).get();
                        // A missing ForegroundInfo becomes an IllegalStateException, which the
                        // catch below stores in the future like any other failure.
                        if (foregroundInfo == null) {
                            throw new IllegalStateException("Worker was marked important (" + ((ForegroundWorkRunnable) this.arg2).workSpec.workerName + ") but did not provide ForegroundInfo");
                        }
                        WorkManagerInstance logger = WorkManagerInstance.getInstance();
                        int flags = ForegroundWorkRunnable.FLAGS;
                        String workerName = ((ForegroundWorkRunnable) this.arg2).workSpec.workerName;
                        logger.getClass();
                        ForegroundWorkRunnable runnable = (ForegroundWorkRunnable) this.arg2;
                        DeferredResult setFuture = runnable.future;
                        ForegroundStateHandler updater = runnable.foregroundUpdater;
                        Context applicationContext = runnable.context;
                        UUID uuid = runnable.notifier.getId();
                        WorkForegroundUpdater foregroundUpdaterFuture = (WorkForegroundUpdater) updater;
                        foregroundUpdaterFuture.getClass();
                        DeferredResult newFuture = new DeferredResult();
                        TaskScheduler taskExecutor = foregroundUpdaterFuture.taskExecutor;
                        // The update runs as MultiTaskRunnable task 10 on the worker's task
                        // executor, which receives newFuture.
                        MultiTaskRunnable foregroundUpdateRunnable = new MultiTaskRunnable(foregroundUpdaterFuture, newFuture, uuid, foregroundInfo, applicationContext, 10);
                        ((DefaultTaskExecutor) taskExecutor).execute(foregroundUpdateRunnable);
                        // The outer future now completes only when the foreground update's future
                        // does.
                        setFuture.setFuture(newFuture);
                        return;
                    } catch (Throwable t) {
                        ((ForegroundWorkRunnable) this.arg2).future.setException(t);
                        return;
                    }
                } else {
                    return;
                }
            }
            // Reads the worker's foreground info on the calling thread and stores either it or the
            // thrown error in the future.
            case 11: {
                DeferredResult foregroundFuture = (DeferredResult) this.arg1;
                try {
                    foregroundFuture.setValue(((Worker) this.arg2).getForegroundInfo());
                    return;
                } catch (Throwable t) {
                    foregroundFuture.setException(t);
                    return;
                }
            }
            // Work starts only after the arg1 future completes without error. A failure there or
            // from startWork goes into the result future instead, and an Outcome2 already in that
            // future skips both.
            case 12: {
                FutureWorker listenableFutureWorker = (FutureWorker) this.arg2;
                if (!(listenableFutureWorker.workerResultFuture.value instanceof Outcome2)) {
                    // get blocks this thread until the arg1 future finishes, and rethrows its
                    // failure.
                    try {
                        ((ListenableFuture) this.arg1).get();
                        WorkManagerInstance logger = WorkManagerInstance.getInstance();
                        int tag = FutureWorker.MARKER;
                        String workerName = ((FutureWorker) this.arg2).workSpec.workerName;
                        logger.getClass();
                        FutureWorker worker = (FutureWorker) this.arg2;
                        DeferredResult resultFuture = worker.workerResultFuture;
                        // The result future follows the future returned by startWork.
                        resultFuture.setFuture(worker.listenableWorker.startWork());
                        return;
                    } catch (Throwable t) {
                        ((FutureWorker) this.arg2).workerResultFuture.setException(t);
                        return;
                    }
                } else {
                    return;
                }
            }
            // Visibility 0 is View.VISIBLE; resetZoom clears any scaling left on the heart chart.
            case 13: {
                ((View) this.arg1).findViewById(R.id.heart_chart).setVisibility(0);
                ((LineChart) this.arg2).resetZoom();
                return;
            }
            // heartValues holds max, min and average in slots 0 to 2, and slot 3 equals 1 when
            // calories should also be refreshed. Nothing changes once the activity is finishing or
            // destroyed, or when the max view is missing.
            case 14: {
                WorkoutDetailsRunnable2 workoutDetailsRunnable = (WorkoutDetailsRunnable2) this.arg2;
                WorkoutDetailsActivity workoutDetailsActivity = workoutDetailsRunnable.activity;
                int[] heartValues = (int[]) this.arg1;
                if (!workoutDetailsActivity.isFinishing() && !workoutDetailsActivity.isDestroyed()) {
                    TextView textViewMaxHeart = (TextView) workoutDetailsActivity.findViewById(R.id.textViewMaxHeart);
                    if (textViewMaxHeart != null) {
                        // Each number gets the bpm unit appended at 0.7 of the text size.
                        SpannableBuilder maxBuilder = new SpannableBuilder(String.valueOf(heartValues[0]));
                        maxBuilder.appendSpan(workoutDetailsActivity.getString(R.string.heart_bpm), new RelativeSizeSpan(0.7f));
                        textViewMaxHeart.setText(maxBuilder);
                        TextView textViewMinHeart = (TextView) workoutDetailsActivity.findViewById(R.id.textViewMinHeart);
                        SpannableBuilder minBuilder = new SpannableBuilder(String.valueOf(heartValues[1]));
                        minBuilder.appendSpan(workoutDetailsActivity.getString(R.string.heart_bpm), new RelativeSizeSpan(0.7f));
                        textViewMinHeart.setText(minBuilder);
                        TextView textViewAvgHeart = (TextView) workoutDetailsActivity.findViewById(R.id.textViewAvgHeart);
                        SpannableBuilder avgBuilder = new SpannableBuilder(String.valueOf(heartValues[2]));
                        avgBuilder.appendSpan(workoutDetailsActivity.getString(R.string.heart_bpm), new RelativeSizeSpan(0.7f));
                        textViewAvgHeart.setText(avgBuilder);
                        // Only slot 3 equal to 1 rewrites the calories text.
                        if (heartValues[3] == 1) {
                            ((TextView) workoutDetailsActivity.findViewById(R.id.textViewCalories)).setText(UiFormatter.formatCalories(workoutDetailsActivity.workout.getCalories(workoutDetailsActivity.getApplicationContext()), workoutDetailsActivity.getApplicationContext(), true, 0.7f, false, true));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Reacts to a bottom tab change. The fab menu shows on the summary and GPS tabs, and
            // the play button shows only on GPS. On summary both GPS buttons are hidden, and other
            // tabs hide all three.
            case 15: {
                ActivityRef workoutDetailsActivityRef = (ActivityRef) this.arg2;
                WorkoutDetailsActivity detailsActivity = (WorkoutDetailsActivity) workoutDetailsActivityRef.activity;
                TabPage bottomTabInfo = (TabPage) this.arg1;
                int type = bottomTabInfo.viewId;
                if (type == R.id.scrollViewSummary || type == R.id.scrollViewGPS) {
                    detailsActivity.fabMenu.setVisibility(0);
                    if (type == R.id.scrollViewGPS) {
                        detailsActivity.findViewById(R.id.fabGPSButtonPlay).setVisibility(0);
                    } else {
                        detailsActivity.findViewById(R.id.fabGPSButtonStop).setVisibility(View.GONE);
                        detailsActivity.findViewById(R.id.fabGPSButtonPlay).setVisibility(View.GONE);
                    }
                } else {
                    detailsActivity.fabMenu.setVisibility(View.GONE);
                    detailsActivity.findViewById(R.id.fabGPSButtonStop).setVisibility(View.GONE);
                    detailsActivity.findViewById(R.id.fabGPSButtonPlay).setVisibility(View.GONE);
                }
                if (type == R.id.scrollViewGPS) {
                    // Until the map is ready a loading toast shows. The hint dialog appears at
                    // most once, because its stored flag is set before showing it, and only when
                    // ThemeHelper.isAvailable is false.
                    if (!detailsActivity.mapInitialized) {
                        Toast.makeText((Context) detailsActivity, (CharSequence) detailsActivity.getString(R.string.loading), Toast.LENGTH_LONG).show();
                        PreferenceStore.INSTANCE.getClass();
                        if (!PreferenceStore.getBoolean((Context) detailsActivity, "955b7b6b-3e38-4334-aabe-66e3af884ae1", false) && !ThemeHelper.isAvailable((Context) detailsActivity, false)) {
                            PreferenceStore.putBoolean((Context) detailsActivity, "955b7b6b-3e38-4334-aabe-66e3af884ae1", true);
                            UiHelper.showDialog((Context) detailsActivity, detailsActivity.getString(R.string.notice_alert_title), detailsActivity.getString(R.string.maps_sdk_alternative_hint), new WorkoutRunnable(this, 0));
                        }
                    } else if (!detailsActivity.trackDisplayed) {
                        // With the map ready and trackDisplayed false, the GPS data is dispatched
                        // to draw the track; errors are printed and ignored.
                        try {
                            detailsActivity.serviceController.dispatchBatch(detailsActivity, true, detailsActivity.gpsDataList, false, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (type == R.id.scrollViewSteps) {
                    // Runs only when the workout allows step calculation and the user-info flag is
                    // unset. Type 49 sets and saves the flag, then starts WorkoutDetailsRunnable2
                    // task 4 on a new thread; other types pass WorkoutRunnable 1 to
                    // runOnActivityUiIfAlive.
                    if (detailsActivity.workout.canCalculateSteps(detailsActivity.getApplicationContext()) && !detailsActivity.workout.getWorkoutData(detailsActivity.getApplicationContext()).getUserInfo().getFlag()) {
                        if (detailsActivity.workout.getType() == 49) {
                            detailsActivity.workout.getWorkoutData(detailsActivity.getApplicationContext()).getUserInfo().setFlag();
                            detailsActivity.workout.saveWorkoutData(detailsActivity.getApplicationContext());
                            int mode = WorkoutDetailsActivity.DEFAULT_MODE;
                            new Thread(new WorkoutDetailsRunnable2(detailsActivity, 4)).start();
                        } else {
                            UiFormatter.runOnActivityUiIfAlive((Activity) detailsActivity, new WorkoutRunnable(this, 1));
                        }
                    }
                } else if (type == R.id.scrollViewPace && !detailsActivity.paceLoading) {
                    Toast.makeText((Context) detailsActivity, (CharSequence) detailsActivity.getString(R.string.loading), Toast.LENGTH_LONG).show();
                    // paceLoading is set before the thread starts, so reselecting the pace tab
                    // while it is loading starts no second load.
                    detailsActivity.paceLoading = true;
                    new Thread(new WorkoutRunnable(this, 2)).start();
                }
                return;
            }
            case 16: {
                WorkoutDetailsActivity detailsActivity = (WorkoutDetailsActivity) this.arg2;
                // Adds the exercise entry to the stored user info and saves it before the UI
                // follow-up is posted.
                detailsActivity.workout.getWorkoutData(detailsActivity.getApplicationContext()).getUserInfo().add((ExerciseEntry) this.arg1);
                detailsActivity.workout.saveWorkoutData(detailsActivity.getApplicationContext());
                int mode = WorkoutDetailsActivity.DEFAULT_MODE;
                Objects.toString(detailsActivity.workout.getWorkoutData(detailsActivity));
                UiFormatter.runOnActivityUiIfAlive((Activity) detailsActivity, new WorkoutActionRunnable(this, 7));
                return;
            }
            case 17: {
                BarChart chart = (BarChart) this.arg1;
                chart.setData((BarData) this.arg2);
                // fitScreen resets any zoom for the new data, then the chart is made visible and
                // redrawn.
                chart.fitScreen();
                chart.setVisibility(View.VISIBLE);
                chart.invalidate();
                return;
            }
            case 18: {
                WorkoutDetailsActivity detailsActivity = (WorkoutDetailsActivity) this.arg2;
                // Runs on the calling thread. Data is preloaded first, then the two initializer
                // steps are posted to the UI around the summary, chart and heart-chart
                // preparation.
                detailsActivity.workout.preloadWorkoutData(detailsActivity);
                UiFormatter.runOnActivityUiIfAlive((Activity) detailsActivity, new WorkoutDetailsInitializer(this, 0));
                int mode = WorkoutDetailsActivity.DEFAULT_MODE;
                detailsActivity.prepareSummary();
                detailsActivity.prepareCharts();
                WorkoutDetailsActivity.loadHeartChart(detailsActivity, detailsActivity.workout, (LineChart) this.arg1);
                UiFormatter.runOnActivityUiIfAlive((Activity) detailsActivity, new WorkoutDetailsInitializer(this, 1));
                return;
            }
            case 19: {
                WorkoutNewActivity workoutNewActivity = (WorkoutNewActivity) ((IndexedListener) this.arg2).target;
                WorkoutInfo workoutInfo = (WorkoutInfo) this.arg1;
                int mode = WorkoutNewActivity.DEFAULT_MODE;
                // Duration 0 is Snackbar.LENGTH_LONG; the notice is shown before the profile is
                // loaded.
                Snackbar.make(workoutNewActivity.findViewById(R.id.coordinatorLayout), (CharSequence) workoutNewActivity.getString(R.string.loaded_custom_profile), 0).show();
                workoutNewActivity.loadWorkout(workoutInfo);
                return;
            }
            // Shows arg2 as a short toast over the arg1 activity.
            case 20: {
                Toast.makeText((Context) ((androidx.fragment.app.FragmentActivity) this.arg1), (CharSequence) ((String) this.arg2), Toast.LENGTH_SHORT).show();
                return;
            }
            // Shares the file as a PDF through a file-provider content URI. The clip data and flag
            // 1, FLAG_GRANT_READ_URI_PERMISSION, let the chosen app read it, and any failure shows
            // the failed toast.
            default: {
                File file = (File) this.arg2;
                androidx.fragment.app.FragmentActivity fragmentActivity = (androidx.fragment.app.FragmentActivity) this.arg1;
                try {
                    Uri uri = GenericFileProvider.getUriForFile(fragmentActivity, file);
                    // Wrapping the SEND intent in a chooser lets the user pick the receiving app
                    // each time.
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("application/pdf");
                    shareIntent.putExtra("android.intent.extra.STREAM", uri);
                    shareIntent.setClipData(ClipData.newRawUri(file.getName(), uri));
                    shareIntent.addFlags(1);
                    fragmentActivity.startActivity(Intent.createChooser(shareIntent, fragmentActivity.getString(R.string.share)));
                    return;
                } catch (Throwable t) {
                    Toast.makeText((Context) fragmentActivity, (int) R.string.failed, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
    }
}
