/*
 * Runs one of several unrelated jobs chosen by taskId, each reading its inputs from the three
 * untyped argument fields and casting them to the types that job expects. Some jobs are posted in
 * sequence: the firmware bundle job (3) builds a zip on a background thread and then posts job 2
 * with itself as the third argument, and the screenshot job (13) fills and attaches a view and
 * then posts job 12 after a short delay. Any caller must pass arguments whose runtime types match
 * the casts of the chosen job, or run() throws ClassCastException. Every argument is fixed at
 * construction.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.helper.CircleView;
import com.mc.miband1.ui.updateFirmware.UpdateFirmwareActivity;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;

/**
 * Runnable that performs one of several UI or background tasks, selected by {@code taskId}.
 */
public final class TaskRunnable3 implements Runnable {
    /**
     * Selects the branch of run(); values 0 to 13 have their own case and any other value falls to
     * the default branch.
     */
    public final int taskId;
    /**
     * Meaning and type depend on taskId; each case casts it to the type it expects.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * The parameter order is taskId, thirdArg, firstArg, secondArg, unlike the field order, so
     * callers such as job 3 pass the third argument second.
     */
    public TaskRunnable3(int taskId, Object thirdArg, Object firstArg, Object secondArg) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Works entirely from the fields copied into locals below, so the same instance can be posted
     * to a Handler or a view and run later with the values it was built with.
     */
    @Override
    public final void run() {
        int taskId = this.taskId;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (taskId) {
            // Waits up to four seconds for the latch, then continues either way, so the UI step
            // runs even if the latch never reaches zero; an interrupt only ends the wait early.
            case 0:
                try {
                    ((CountDownLatch) firstArg).await(4, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                }
                BaseActivity baseActivity = (BaseActivity) secondArg;
                // The follow-up is posted to the activity's UI thread because this case may run on
                // a background thread while it waits.
                baseActivity.runOnUiThread(new RunnableTask(10, this, baseActivity));
                return;
            case 1:
                // Job 1 does nothing when the activity is finishing or destroyed, so no view
                // lookups or dialog dismissals happen on a dead window.
                ProgressDialog progress = (ProgressDialog) firstArg;
                DatabaseInitCallback firmwareActivityHolder = (DatabaseInitCallback) thirdArg;
                UpdateFirmwareActivity firmware = (UpdateFirmwareActivity) firmwareActivityHolder.owner;
                if (!(firmware.isFinishing() || firmware.isDestroyed())) {
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                    // The handler is optional; when present it gets the activity's current
                    // firmwareFile before the firmware chooser controls are hidden.
                    ResultHandler handler = (ResultHandler) secondArg;
                    if (handler != null) {
                        handler.handle(firmware.firmwareFile);
                    }
                    // Visibility 8 is View.GONE and 0 is View.VISIBLE: the device-specific
                    // container and the get, choose and help buttons are hidden and the details
                    // container is shown.
                    firmware.findViewById(R.id.containerFirmwareAmazfitBip).setVisibility(8);
                    firmware.findViewById(R.id.containerFirmwareDetails).setVisibility(0);
                    firmware.findViewById(R.id.buttonGetFirmwareFile).setVisibility(8);
                    firmware.findViewById(R.id.buttonChooseFirmwareFile).setVisibility(8);
                    firmware.findViewById(R.id.buttonChooseFirmwareFileHelp).setVisibility(8);
                    firmware.findViewById(R.id.lineButtonHelp).setVisibility(8);
                    return;
                }
                return;
            case 2:
                // The dialog sits in a one-element array so the earlier posted job that shows it
                // and this later job share the same slot; the slot may still be null if no dialog
                // was stored.
                ProgressDialog[] dialogWrapper = (ProgressDialog[]) firstArg;
                // Job 3 posts this job with itself as the third argument, and job 3's own third
                // argument is the firmware activity, so it is read through that runnable.
                TaskRunnable3 taskRunnable3 = (TaskRunnable3) thirdArg;
                UpdateFirmwareActivity secondFirmware = (UpdateFirmwareActivity) taskRunnable3.thirdArg;
                if (!secondFirmware.isFinishing() && !secondFirmware.isDestroyed()) {
                    if (dialogWrapper[0] != null && dialogWrapper[0].isShowing()) {
                        dialogWrapper[0].dismiss();
                    }
                    // The zip file built by job 3 is turned into a content URI through the app's
                    // FileProvider and handed to the activity as if the user had picked it, with
                    // false as the second argument.
                    File deviceStorageFile = (File) secondArg;
                    Uri firmwareUri = GenericFileProvider.getUriForFile(secondFirmware.getApplicationContext(), deviceStorageFile);
                    int i = UpdateFirmwareActivity.REQUEST_CODE;
                    secondFirmware.loadFirmwareUri(firmwareUri, false);
                    return;
                }
                return;
            case 3:
                // Job 3 downloads up to three parts and packs them into one zip in the cache
                // directory; every dialog and progress update goes through handler2, and when it
                // ends it always posts job 2 with the zip file, even after a failure.
                Handler handler2 = (Handler) firstArg;
                ProgressDialog[] dialogWrapper2 = new ProgressDialog[1];
                UpdateFirmwareActivity firmware2 = (UpdateFirmwareActivity) thirdArg;
                File cacheDir = firmware2.getCacheDir();
                File file = new File(cacheDir, "firmware.zip");
                // A zip left over from an earlier run is deleted first so the new stream starts
                // from an empty file.
                if (file.exists()) {
                    file.delete();
                }
                // Posted before any download, so the task that shares dialogWrapper2 can put a
                // dialog into it before the progress updates that follow use it.
                handler2.post(new RunnableTask(17, this, dialogWrapper2));
                try {
                    // The argument is a JSON object with the string keys fU, rU and oU;
                    // JSONObject.getString throws when a key is missing, which lands in the catch
                    // below and skips the whole download.
                    JSONObject data = new JSONObject((String) secondArg);
                    String fU = data.getString("fU");
                    String rU = data.getString("rU");
                    String oU = data.getString("oU");
                    File cacheDir2 = firmware2.getCacheDir();
                    // A single temporary file is reused for each part: it is deleted, downloaded
                    // into and copied into the zip before the next part overwrites it.
                    File file2 = new File(cacheDir2, "firmware.bin");
                    ZipOutputStream zipOutputStream = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
                    // The activity's zipBuffer is set to a fresh 2048-byte array before the first
                    // addToZip call.
                    firmware2.zipBuffer = new byte[2048];
                    // An empty URL skips that part and its zip entry, but the matching progress
                    // step below is still posted, so progress always advances through steps 0, 1
                    // and 2.
                    if (!TextUtils.isEmpty(fU)) {
                        if (file2.exists()) {
                            file2.delete();
                        }
                        UpdateFirmwareActivity.downloadToFile(file2, fU);
                        // The three parts are stored under fixed entry names, firmware.fw,
                        // resources.res and font.ft, whatever their download URLs are.
                        firmware2.addToZip(zipOutputStream, file2, "firmware.fw");
                    }
                    handler2.post(new ProgressUpdater(dialogWrapper2, 0));
                    if (!TextUtils.isEmpty(rU)) {
                        if (file2.exists()) {
                            file2.delete();
                        }
                        UpdateFirmwareActivity.downloadToFile(file2, rU);
                        firmware2.addToZip(zipOutputStream, file2, "resources.res");
                    }
                    handler2.post(new ProgressUpdater(dialogWrapper2, 1));
                    if (!TextUtils.isEmpty(oU)) {
                        if (file2.exists()) {
                            file2.delete();
                        }
                        UpdateFirmwareActivity.downloadToFile(file2, oU);
                        firmware2.addToZip(zipOutputStream, file2, "font.ft");
                    }
                    handler2.post(new ProgressUpdater(dialogWrapper2, 2));
                    // Closing the stream writes the zip's central directory; only after this is
                    // the file a complete archive.
                    zipOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while parsing, downloading or zipping is printed and reported
                    // through a posted UI task, and control then still reaches the job 2 post
                    // below.
                    handler2.post(new UiTaskRunnable(this, 29));
                }
                // Builds job 2 with thirdArg = this runnable, firstArg = the dialog slot and
                // secondArg = the zip file, matching the casts in case 2.
                handler2.post(new TaskRunnable3(2, this, dialogWrapper2, file));
                return;
            case 4:
                // Shares a file as a PNG through the system chooser, using a FileProvider URI so
                // the receiving app never needs direct file access.
                Activity activity2 = (Activity) firstArg;
                try {
                    Uri shareUri = GenericFileProvider.getUriForFile(activity2, (File) secondArg);
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("image/png");
                    shareIntent.putExtra("android.intent.extra.STREAM", shareUri);
                    // The URI is also set as ClipData so the read grant reaches whichever app the
                    // chooser launches, not only the chooser itself.
                    shareIntent.setClipData(ClipData.newRawUri("share.png", shareUri));
                    // Flag value 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, added to both the
                    // share intent and the chooser.
                    shareIntent.addFlags(1);
                    Intent chooser = Intent.createChooser(shareIntent, activity2.getString(R.string.share));
                    chooser.addFlags(1);
                    activity2.startActivity(chooser);
                    ((View) thirdArg).setDrawingCacheEnabled(false);
                    return;
                } catch (Throwable th) {
                    // Any Throwable, including a file outside the provider's paths or no app to
                    // handle the intent, ends in a short failure toast; the view's drawing cache
                    // is then left enabled.
                    Toast.makeText(activity2, activity2.getString(R.string.failed), 0).show();
                    return;
                }
            case 5:
                ((Marker) firstArg).remove();
                WorkoutTask gpsActivity2 = (WorkoutTask) secondArg;
                View stopButton = gpsActivity2.findViewById(R.id.fabGPSButtonStop);
                if (stopButton != null) {
                    stopButton.setVisibility(8);
                }
                View playButton = gpsActivity2.findViewById(R.id.fabGPSButtonPlay);
                if (playButton != null) {
                    playButton.setVisibility(0);
                }
                // The follow-up action is optional and runs right away on the same thread, after
                // the buttons have been swapped.
                Runnable postSaveAction = (Runnable) thirdArg;
                if (postSaveAction != null) {
                    postSaveAction.run();
                    return;
                }
                return;
            case 6:
                WatchfaceFilterDialog adapterHolder = (WatchfaceFilterDialog) thirdArg;
                Context itemsContext = (Context) firstArg;
                // The suggestion list is fetched at most once per process: once
                // ApplicationMC.items is set, even to an empty list after a failed or skipped
                // fetch, later runs reuse it without any network call.
                if (ApplicationMC.items == null) {
                    ArrayList<WorkoutSuggestion> items = new ArrayList<>();
                    UserPreferences userPreferences = UserPreferences.getInstance(itemsContext);
                    fetch:
                    {
                        // When the preferences report no watchface type, no request is made and an
                        // empty list is cached.
                        if (!WatchfaceHelper.isWatchfaceTypeNone(userPreferences)) {
                            HexAesCipher signatureHelper = new HexAesCipher();
                            String empty = new String(new byte[]{});
                            String token;
                            try {
                                // The token is built from the current Unix time in seconds,
                                // encrypted by HexAesCipher and hex-encoded; if encryption throws,
                                // the labelled block is left and an empty list is cached.
                                token = HexAesCipher.toHex(signatureHelper.encrypt(String.valueOf(System.currentTimeMillis() / 1000) + "_" + empty));
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Without a token the request is skipped
                                break fetch;
                            }
                            // The request is a form POST with two fields: t holds the token and w
                            // holds the watchface type number from the preferences.
                            FormBody2.Builder builder = new FormBody2.Builder();
                            builder.add("t", token);
                            builder.add("w", String.valueOf(WatchfaceHelper.getWatchfaceType(userPreferences)));
                            FormBody2 body = builder.build();
                            HttpClient client = HttpRequests.newClient(20);
                            try {
                                HttpResponse response = new HttpCall(client, HttpRequests.postRequest(AppConstants.buildSystemKey() + AppUtils2.appendPath(""), body), false).execute();
                                try {
                                    // A non-success status throws, which closes the response in
                                    // the handler below and is then printed by the outer catch,
                                    // leaving the list empty.
                                    if (!response.isSuccessful()) {
                                        throw new Exception("failed: " + response.code + " " + response.toString());
                                    }
                                    HttpResponseBody responseBody = response.body;
                                    if (responseBody != null) {
                                        try {
                                            // The body is parsed by Gson as a JSON array of
                                            // suggestions; a parse failure is printed and leaves
                                            // the list empty rather than ending the job.
                                            WorkoutSuggestion[] suggestions = (WorkoutSuggestion[]) new Gson().fromJson(responseBody.string(), WorkoutSuggestion[].class);
                                            if (suggestions != null) {
                                                items.addAll(Arrays.asList(suggestions));
                                            }
                                        } catch (Exception e2) {
                                            e2.printStackTrace();
                                        }
                                    }
                                } catch (Throwable th3) {
                                    // Closes the response on any failure and keeps a close error
                                    // as a suppressed exception, so the first failure is the one
                                    // rethrown.
                                    try {
                                        response.close();
                                    } catch (Throwable th2) {
                                        th3.addSuppressed(th2);
                                    }
                                    throw th3;
                                }
                                response.close();
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                        }
                    }
                    // Stored whether the fetch succeeded or not, which is what prevents a retry on
                    // later runs.
                    ApplicationMC.items = items;
                }
                // The adapter is built from the cached list on every run and stored on the dialog
                // before the main-thread task that uses it is posted.
                adapterHolder.categoryAdapter = new ArrayAdapter<>(itemsContext, android.R.layout.simple_dropdown_item_1line, WatchfaceFilterDialog.toDisplayStrings(ApplicationMC.items));
                try {
                    // Posted to the main looper since this job may run on a background thread
                    // while the view must be touched on the UI thread.
                    new Handler(Looper.getMainLooper()).post(new MultiTaskRunnable4(1, this, (AutoCompleteTextView) secondArg));
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            case 7:
                // Posted by WorkoutChartTask once the row's workout is compared; the task holds the adapter.
                HeartZoneRenderer zoneRenderer = (HeartZoneRenderer) ((WorkoutChartTask) thirdArg).companion;
                View zoneView = (View) firstArg;
                Workout zoneWorkout = (Workout) secondArg;
                // Delegates the row binding to the renderer held by the posting task, with the row
                // view and workout passed in.
                zoneRenderer.bind(zoneView, zoneWorkout);
                return;
            case 8:
                // Rebuilds the weekly list from scratch: the container is emptied and one row is
                // inflated for each workout whose active time is not zero.
                WeeklyWorkoutChart workoutHolder = (WeeklyWorkoutChart) thirdArg;
                ViewGroup container = (ViewGroup) firstArg;
                container.removeAllViews();
                Context context = (Context) secondArg;
                UserPreferences userPreferences2 = UserPreferences.getInstance(context);
                // Each metric is compared with the workout found by findLastNonEmpty for the
                // current index; the first workout, at index 0, gets no change figures.
                for (int i3 = 0; i3 < workoutHolder.weekWorkouts.size(); i3++) {
                    Workout workout = (Workout) workoutHolder.weekWorkouts.get(i3);
                    if (workout.getActiveTime() != 0) {
                        View row = View.inflate(context, R.layout.list_row_stat_workout_info, null);
                        ((TextView) row.findViewById(R.id.textViewDate)).setText(workout.getDateLongWithName(context));
                        ((TextView) row.findViewById(R.id.textViewValue1)).setText(AppUtils2.formatDistance(workout.getDistance(), userPreferences2.getDistanceUnit(), context, Locale.getDefault(), true, false));
                        TextView gainView = (TextView) row.findViewById(R.id.textViewGain1);
                        gainView.setText("");
                        if (i3 > 0) {
                            Workout previousWorkout = WeeklyWorkoutChart.findLastNonEmpty(i3, workoutHolder.weekWorkouts);
                            if (previousWorkout.isEmpty()) {
                                continue;
                            } else {
                                // Change is measured against the current workout, not the previous
                                // one: distance 5000 now and 4000 before gives (5000 - 4000) /
                                // 5000 = 0.2, shown as a 20 percent rise in dark green; a drop
                                // gives a negative value shown in dark red.
                                double gain = (((double) (workout.getDistance() - previousWorkout.getDistance())) * 1.0d) / ((double) workout.getDistance());
                                gainView.setText(UiFormatter.formatDelta(gain * 100.0d, "%"));
                                if (gain < 0.0d) {
                                    gainView.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                                } else {
                                    gainView.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                                }
                            }
                        }
                        ((TextView) row.findViewById(R.id.textViewValue2)).setText(String.valueOf(workout.getHeartAvg()) + " " + context.getString(R.string.heart_bpm));
                        TextView gainView2 = (TextView) row.findViewById(R.id.textViewGain2);
                        gainView2.setText("");
                        if (i3 > 0) {
                            Workout previousWorkout2 = WeeklyWorkoutChart.findLastNonEmpty(i3, workoutHolder.weekWorkouts);
                            if (previousWorkout2.isEmpty()) {
                                continue;
                            } else {
                                // Same formula for average heart rate: 150 now and 160 before
                                // gives (150 - 160) / 150, about -0.067, shown as roughly -6.7
                                // percent in dark red.
                                double gain2 = (((double) (workout.getHeartAvg() - previousWorkout2.getHeartAvg())) * 1.0d) / ((double) workout.getHeartAvg());
                                gainView2.setText(UiFormatter.formatDelta(gain2 * 100.0d, "%"));
                                if (gain2 < 0.0d) {
                                    gainView2.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                                } else {
                                    gainView2.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                                }
                            }
                        }
                        TextView value3 = (TextView) row.findViewById(R.id.textViewValue3);
                        // The third column shows pace or active time depending on weekPaceLegend,
                        // and the change figure below uses the same choice so value and change
                        // always describe one metric.
                        if (workoutHolder.weekPaceLegend) {
                            value3.setText(UiFormatter.formatPace(workout.getPace(), userPreferences2.getDistanceUnit(), context, true, false, false, 1.0f, false).toString());
                        } else {
                            value3.setText(AppUtils2.formatDuration(workout.getActiveTime(), context));
                        }
                        TextView gainView3 = (TextView) row.findViewById(R.id.textViewGain3);
                        gainView3.setText("");
                        if (i3 > 0) {
                            Workout previousWorkout3 = WeeklyWorkoutChart.findLastNonEmpty(i3, workoutHolder.weekWorkouts);
                            if (previousWorkout3.isEmpty()) {
                                continue;
                            } else {
                                double gain3 = workoutHolder.weekPaceLegend ? (1.0d * ((double) (workout.getPace() - previousWorkout3.getPace()))) / ((double) workout.getPace()) : (1.0d * ((double) (workout.getActiveTime() - previousWorkout3.getActiveTime()))) / ((double) workout.getActiveTime());
                                gainView3.setText(UiFormatter.formatDelta(gain3 * 100.0d, "%"));
                                if (gain3 < 0.0d) {
                                    gainView3.setTextColor(ContextCompat.getColor(context, R.color.darkred));
                                } else {
                                    gainView3.setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
                                }
                            }
                        }
                        TextView titleView = (TextView) row.findViewById(R.id.textViewCounter);
                        // A workout combining more than one data set shows the combined titles;
                        // otherwise the workout type icon is loaded with Glide and the full title
                        // is shown.
                        if (workout.getCombinedDataCount() > 1) {
                            titleView.setText(workout.getCombinedDataListTitles(context));
                        } else {
                            com.bumptech.glide.Glide.with(context).load(workout.getWorkoutTypeDrawableId(context)).into((AppCompatImageView) row.findViewById(R.id.imageViewCounter));
                            titleView.setText(workout.getFullTitle(context, false));
                        }
                        // Each row opens its own workout when clicked, through the shared click
                        // listener type with action 1.
                        row.setOnClickListener(new ClickActionListener(1, workout, context));
                        container.addView(row);
                    }
                }
                return;
            case 9:
                // Binds the steps adapter only when the list view exists in the current layout,
                // then sizes the list to fit its content inside the scrolling page.
                ListView listView = (ListView) ((WorkoutDetailsActivity) thirdArg).findViewById(R.id.listViewSteps);
                if (listView != null) {
                    listView.setAdapter((StepsAdapter) firstArg);
                    ((WorkoutDetailsActivity) thirdArg).getApplicationContext();
                    int stepsRequestCode = WorkoutDetailsActivity.REQUEST_CODE;
                    UiFormatter.fitListViewToContent(listView);
                    Button loadMoreButton = (Button) ((WorkoutDetailsActivity) thirdArg).findViewById(R.id.buttonStepsLoadMore);
                    // The load-more button appears only when the full step list has more than four
                    // entries.
                    if (loadMoreButton != null && ((List) secondArg).size() > 4) {
                        loadMoreButton.setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
            case 10:
                // Fills the heart rate section from the samples: list adapter, six zone rows and
                // the max, average and minimum readings; it all stops quietly when the list view
                // or the first zone view is missing.
                ArrayList samples = (ArrayList) secondArg;
                WorkoutDetailsActivity detailsActivity = (WorkoutDetailsActivity) thirdArg;
                ListView heartListView = (ListView) detailsActivity.findViewById(R.id.listViewHeartMonitor);
                if (heartListView != null) {
                    heartListView.setAdapter((HeartMonitorAdapter) firstArg);
                    AppUtils2.adjustListViewHeight(detailsActivity.getApplicationContext(), heartListView);
                    Button loadMoreHeart = (Button) detailsActivity.findViewById(R.id.buttonHeartRateLogsLoadMore);
                    // Same rule as the steps list: the load-more button shows only when there are
                    // more than four samples.
                    if (loadMoreHeart != null && samples.size() > 4) {
                        loadMoreHeart.setVisibility(0);
                    }
                    int heartRequestCode = WorkoutDetailsActivity.REQUEST_CODE;
                    if (detailsActivity.findViewById(R.id.heartValueZone1) != null && UserPreferences.getInstance(detailsActivity.getApplicationContext()) != null) {
                        UserPreferences prefs = UserPreferences.getInstance(detailsActivity.getApplicationContext());
                        HeartZoneCalculator.getInstance();
                        // The percentage and label arrays are read at indexes 0 to 5 below, so
                        // both must hold at least six entries, one for each zone row in the
                        // layout.
                        int[] heartZonePercent = HeartZoneCalculator.computeZonePercentages(UserPreferences.getInstance(detailsActivity.getApplicationContext()), (ArrayList) samples);
                        HeartZoneCalculator.getInstance();
                        String[] heartZonesLabel = HeartZoneCalculator.getZoneLabels(detailsActivity, UserPreferences.getInstance(detailsActivity.getApplicationContext()));
                        ((TextView) detailsActivity.findViewById(R.id.heartValueZone1)).setText(heartZonePercent[0] + detailsActivity.getString(R.string.perc));
                        ((TextView) detailsActivity.findViewById(R.id.heartValueZone2)).setText(heartZonePercent[1] + detailsActivity.getString(R.string.perc));
                        ((TextView) detailsActivity.findViewById(R.id.heartValueZone3)).setText(heartZonePercent[2] + detailsActivity.getString(R.string.perc));
                        ((TextView) detailsActivity.findViewById(R.id.heartValueZone4)).setText(heartZonePercent[3] + detailsActivity.getString(R.string.perc));
                        ((TextView) detailsActivity.findViewById(R.id.heartValueZone5)).setText(heartZonePercent[4] + detailsActivity.getString(R.string.perc));
                        ((TextView) detailsActivity.findViewById(R.id.heartValueZone6)).setText(heartZonePercent[5] + detailsActivity.getString(R.string.perc));
                        ((RoundCornerProgressBar) detailsActivity.findViewById(R.id.heartValueZone1Progress)).setMax(108.0f);
                        ((RoundCornerProgressBar) detailsActivity.findViewById(R.id.heartValueZone2Progress)).setMax(108.0f);
                        ((RoundCornerProgressBar) detailsActivity.findViewById(R.id.heartValueZone3Progress)).setMax(108.0f);
                        ((RoundCornerProgressBar) detailsActivity.findViewById(R.id.heartValueZone4Progress)).setMax(108.0f);
                        ((RoundCornerProgressBar) detailsActivity.findViewById(R.id.heartValueZone5Progress)).setMax(108.0f);
                        ((RoundCornerProgressBar) detailsActivity.findViewById(R.id.heartValueZone6Progress)).setMax(108.0f);
                        ((RoundCornerProgressBar) detailsActivity.findViewById(R.id.heartValueZone1Progress)).setProgress(heartZonePercent[0] + 8);
                        ((RoundCornerProgressBar) detailsActivity.findViewById(R.id.heartValueZone2Progress)).setProgress(heartZonePercent[1] + 8);
                        ((RoundCornerProgressBar) detailsActivity.findViewById(R.id.heartValueZone3Progress)).setProgress(heartZonePercent[2] + 8);
                        ((RoundCornerProgressBar) detailsActivity.findViewById(R.id.heartValueZone4Progress)).setProgress(heartZonePercent[3] + 8);
                        ((RoundCornerProgressBar) detailsActivity.findViewById(R.id.heartValueZone5Progress)).setProgress(heartZonePercent[4] + 8);
                        ((RoundCornerProgressBar) detailsActivity.findViewById(R.id.heartValueZone6Progress)).setProgress(heartZonePercent[5] + 8);
                        ((RoundCornerProgressBar) detailsActivity.findViewById(R.id.heartValueZone1Progress)).setProgressColor(prefs.getHeartZone1Color(detailsActivity));
                        ((RoundCornerProgressBar) detailsActivity.findViewById(R.id.heartValueZone2Progress)).setProgressColor(prefs.getHeartZone2Color(detailsActivity));
                        ((RoundCornerProgressBar) detailsActivity.findViewById(R.id.heartValueZone3Progress)).setProgressColor(prefs.getHeartZone3Color(detailsActivity));
                        ((RoundCornerProgressBar) detailsActivity.findViewById(R.id.heartValueZone4Progress)).setProgressColor(prefs.getHeartZone4Color(detailsActivity));
                        ((RoundCornerProgressBar) detailsActivity.findViewById(R.id.heartValueZone5Progress)).setProgressColor(prefs.getHeartZone5Color(detailsActivity));
                        ((RoundCornerProgressBar) detailsActivity.findViewById(R.id.heartValueZone6Progress)).setProgressColor(prefs.getHeartZone6Color(detailsActivity));
                        ((CircleView) detailsActivity.findViewById(R.id.heartValueZone1Circle)).setCircleColor(prefs.getHeartZone1Color(detailsActivity));
                        ((CircleView) detailsActivity.findViewById(R.id.heartValueZone2Circle)).setCircleColor(prefs.getHeartZone2Color(detailsActivity));
                        ((CircleView) detailsActivity.findViewById(R.id.heartValueZone3Circle)).setCircleColor(prefs.getHeartZone3Color(detailsActivity));
                        ((CircleView) detailsActivity.findViewById(R.id.heartValueZone4Circle)).setCircleColor(prefs.getHeartZone4Color(detailsActivity));
                        ((CircleView) detailsActivity.findViewById(R.id.heartValueZone5Circle)).setCircleColor(prefs.getHeartZone5Color(detailsActivity));
                        ((CircleView) detailsActivity.findViewById(R.id.heartValueZone6Circle)).setCircleColor(prefs.getHeartZone6Color(detailsActivity));
                        // Each zone bar has a maximum of 108 and progress of percent plus 8, so an
                        // empty zone still shows a short stub: 0 percent draws 8/108 and 50
                        // percent draws 58/108.
                        int activeTime = detailsActivity.workout.getActiveTime();
                        ((TextView) detailsActivity.findViewById(R.id.heartValueZone1Minutes)).setText(AppUtils2.formatDuration(Math.round(((float) heartZonePercent[0]) * (((float) activeTime) / 100.0f)), detailsActivity));
                        ((TextView) detailsActivity.findViewById(R.id.heartValueZone2Minutes)).setText(AppUtils2.formatDuration(Math.round(((float) heartZonePercent[1]) * (((float) activeTime) / 100.0f)), detailsActivity));
                        ((TextView) detailsActivity.findViewById(R.id.heartValueZone3Minutes)).setText(AppUtils2.formatDuration(Math.round(((float) heartZonePercent[2]) * (((float) activeTime) / 100.0f)), detailsActivity));
                        ((TextView) detailsActivity.findViewById(R.id.heartValueZone4Minutes)).setText(AppUtils2.formatDuration(Math.round(((float) heartZonePercent[3]) * (((float) activeTime) / 100.0f)), detailsActivity));
                        ((TextView) detailsActivity.findViewById(R.id.heartValueZone5Minutes)).setText(AppUtils2.formatDuration(Math.round(((float) heartZonePercent[4]) * (((float) activeTime) / 100.0f)), detailsActivity));
                        ((TextView) detailsActivity.findViewById(R.id.heartValueZone6Minutes)).setText(AppUtils2.formatDuration(Math.round(((float) heartZonePercent[5]) * (((float) activeTime) / 100.0f)), detailsActivity));
                        ((TextView) detailsActivity.findViewById(R.id.textViewHeartZone1Hint)).setText(String.valueOf(heartZonesLabel[0]));
                        ((TextView) detailsActivity.findViewById(R.id.textViewHeartZone2Hint)).setText(String.valueOf(heartZonesLabel[1]));
                        ((TextView) detailsActivity.findViewById(R.id.textViewHeartZone3Hint)).setText(String.valueOf(heartZonesLabel[2]));
                        ((TextView) detailsActivity.findViewById(R.id.textViewHeartZone4Hint)).setText(String.valueOf(heartZonesLabel[3]));
                        ((TextView) detailsActivity.findViewById(R.id.textViewHeartZone5Hint)).setText(String.valueOf(heartZonesLabel[4]));
                        ((TextView) detailsActivity.findViewById(R.id.textViewHeartZone6Hint)).setText(String.valueOf(heartZonesLabel[5]));
                        HeartZoneCalculator.getInstance();
                        // The stats array is read by index: 0 maximum, 1 average, 2 minimum, 3
                        // time of the minimum and 4 time of the maximum.
                        long[] heartStats = HeartZoneCalculator.computeHeartStats(prefs, (ArrayList) samples);
                        int heartRateMax = (int) heartStats[0];
                        int heartRateAvg = (int) heartStats[1];
                        int heartRateMin = (int) heartStats[2];
                        long heartMinValueDateTime = heartStats[3];
                        long heartMaxValueDateTime = heartStats[4];
                        ((TextView) detailsActivity.findViewById(R.id.textViewHeartMaxRateValue)).setText(TextHelpers.newBuilderWith(heartRateMax, " ").append(detailsActivity.getString(R.string.heart_bpm)).toString());
                        ((TextView) detailsActivity.findViewById(R.id.textViewHeartAvgRateValue)).setText(TextHelpers.newBuilderWith(heartRateAvg, " ").append(detailsActivity.getString(R.string.heart_bpm)).toString());
                        ((TextView) detailsActivity.findViewById(R.id.textViewHeartMinRateValue)).setText(TextHelpers.newBuilderWith(heartRateMin, " ").append(detailsActivity.getString(R.string.heart_bpm)).toString());
                        // In original time mode the minimum and maximum are labelled with their
                        // clock time; otherwise with the time elapsed since the workout's start.
                        if (UserPreferences.getInstance(detailsActivity.getApplicationContext()).isWorkoutOriginalTimeMode()) {
                            // A time of zero or less means no timestamp, and its label is left
                            // unchanged.
                            if (heartMinValueDateTime > 0) {
                                ((TextView) detailsActivity.findViewById(R.id.textViewHeartMinRateDateTime)).setText(UiFormatter.formatTime(heartMinValueDateTime));
                            }
                            if (heartMaxValueDateTime > 0) {
                                ((TextView) detailsActivity.findViewById(R.id.textViewHeartMaxRateDateTime)).setText(UiFormatter.formatTime(heartMaxValueDateTime));
                                return;
                            }
                            return;
                        }
                        // Elapsed time is the sample's timestamp minus the workout's start time,
                        // formatted by AppUtils2.formatElapsed.
                        if (heartMinValueDateTime > 0) {
                            ((TextView) detailsActivity.findViewById(R.id.textViewHeartMinRateDateTime)).setText(AppUtils2.formatElapsed(detailsActivity, heartMinValueDateTime - detailsActivity.workout.getStartDateTime()));
                        }
                        if (heartMaxValueDateTime > 0) {
                            ((TextView) detailsActivity.findViewById(R.id.textViewHeartMaxRateDateTime)).setText(AppUtils2.formatElapsed(detailsActivity, heartMaxValueDateTime - detailsActivity.workout.getStartDateTime()));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 11:
                // Hands the workout to the shared sync instance with false as the third argument
                // and the caller's Boolean as the last.
                HealthDataSync2.getInstance().syncWorkout((androidx.fragment.app.FragmentActivity) firstArg, (Workout) secondArg, false, (Boolean) thirdArg);
                return;
            case 12:
                // Job 13 posts this job with firstArg = the share content, secondArg = the
                // activity and thirdArg = the view it attached, so the screenshot is taken once
                // that view has been laid out.
                View viewToShare = (View) firstArg;
                Activity parentActivity = (Activity) secondArg;
                AppUtils2.shareViewScreenshot(parentActivity, viewToShare);
                ((ViewGroup) parentActivity.findViewById(R.id.tabWorkoutDetailsSummary)).removeView((View) thirdArg);
                return;
            case 13:
                int[] metrics = (int[]) thirdArg;
                View viewToShare2 = (View) secondArg;
                Activity activity = (Activity) firstArg;
                // The share action is logged before any views are filled, so it is recorded even
                // if building the share view fails.
                AnalyticsLogger.logItem(activity, AnalyticsLogger.emptyText2(), "workout");
                try {
                    TextView maxHeartView = (TextView) viewToShare2.findViewById(R.id.textViewMaxHeart);
                    // Each value is followed by the beats-per-minute unit drawn at 0.7 of the text
                    // size.
                    SpannableBuilder maxHeartText = new SpannableBuilder(String.valueOf(metrics[0]));
                    maxHeartText.appendSpan(activity.getString(R.string.heart_bpm), new RelativeSizeSpan(0.7f));
                    maxHeartView.setText(maxHeartText);
                    TextView minHeartView = (TextView) viewToShare2.findViewById(R.id.textViewMinHeart);
                    SpannableBuilder minHeartText = new SpannableBuilder(String.valueOf(metrics[1]));
                    minHeartText.appendSpan(activity.getString(R.string.heart_bpm), new RelativeSizeSpan(0.7f));
                    minHeartView.setText(minHeartText);
                    ((ViewGroup) activity.findViewById(R.id.tabWorkoutDetailsSummary)).addView(viewToShare2);
                    View shareContent = viewToShare2.findViewById(R.id.shareContent);
                    // Waits 100 ms before job 12 runs, giving the attached view time for a layout
                    // pass; the boolean argument is not stored by that constructor.
                    shareContent.postDelayed(new TaskRunnable3(shareContent, activity, viewToShare2, false, 12), 100);
                } catch (Exception e) {
                    // On any failure the toast also shows a message about removing some graphs.
                    Toast.makeText(activity, activity.getString(R.string.failed) + " " + activity.getString(R.string.remove_some_graphs), 0).show();
                }
                return;
            default:
                // Every taskId not matched above lands here and binds the difference stats for one
                // workout row through the posting task's view holder.
                WorkoutStartViewHolder summaryRenderer = (WorkoutStartViewHolder) ((DeferredUiTask) thirdArg).source;
                View viewToRender = (View) firstArg;
                Workout workout2 = (Workout) secondArg;
                int i7 = WorkoutStartViewHolder.DEFAULT_VIEW_TYPE;
                summaryRenderer.bindDiffStats(viewToRender, workout2);
                return;
        }
    }

    /**
     * Takes the three arguments in field order with taskId last; the boolean parameter is never
     * stored or read.
     */
    public TaskRunnable3(Object firstArg, Object secondArg, Object thirdArg, boolean unusedFlag, int taskId) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
}
