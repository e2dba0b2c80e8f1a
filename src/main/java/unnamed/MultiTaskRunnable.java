/*
 * A single Runnable that runs one of many unrelated jobs, chosen by taskId. The jobs include
 * saving sleep data, pushing sensor data, refreshing the workouts screen, registering a client
 * subscription, importing settings, tearing down a sync step, adding map markers, building a
 * watchface, starting foreground work, and showing workout user info. Each case casts owner and
 * the four argument slots to the types that case expects, so the creator must fill the slots in
 * that case's order. Results come back through callbacks, handlers posting follow-up runnables to
 * the main looper, or a DeferredResult.
 */
package unnamed;

import com.mc.miband1.ui.watchfaces.builder.WatchfaceBuilder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.core.util.Supplier;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.GPSData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.helper.AdapterLinearLayout;
import com.mc.miband1.ui.settings.SettingsActivity;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Which job runs, and on which thread, is decided by the creator. Several cases block on I/O and
 * expect a background thread, while cases 3, 7 and 8 touch views or the map and need the UI
 * thread.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * These are untyped slots whose meaning depends on taskId. Passing the wrong type makes that
     * case's cast throw ClassCastException. Inside a try block the exception is caught as an
     * ordinary Exception; in cases 3, 4, 6, 7 and 8 it escapes run().
     */
    public final Object firstArg, secondArg, thirdArg, fourthArg, owner;
    public final int taskId;

    // Generic constructor: the owner object followed by four task arguments
    public MultiTaskRunnable(Object owner, Object arg0, Object arg1, Object arg2, Object arg3, int taskId) {
        this.owner = owner;
        this.firstArg = arg0;
        this.secondArg = arg1;
        this.thirdArg = arg2;
        this.fourthArg = arg3;
        this.taskId = taskId;
    }

    /**
     * This constructor fixes taskId at 11. No case matches 11, so it runs the default branch. The
     * container goes into the owner slot, and the default branch reads it back as a ViewGroup.
     */
    public MultiTaskRunnable(Workout workout, Context ctx, ActivityHost host, View root, ViewGroup container) {
        this.firstArg = workout;
        this.secondArg = ctx;
        this.thirdArg = host;
        this.fourthArg = root;
        this.owner = container;
        this.taskId = 11;
    }



    @Override
    public final void run() {
        // Any taskId without a case, including 11, falls through to the default branch.
        final int taskId = this.taskId;
        switch (taskId) {
            case 0: {
                BandSyncCommandHandler handler = (BandSyncCommandHandler) owner;
                BLEManager ble = handler.bleManager;
                try {
                    UserPreferences.getInstance(ble.context);
                    SleepSyncer dataSaver = (SleepSyncer) this.firstArg;
                    byte[] data1 = (byte[]) this.secondArg;
                    byte[] data2 = (byte[]) this.thirdArg;
                    // The sleep data is written on this thread before the callback fires with 0L.
                    // If the save or a cast throws, the callback is skipped and the error is only
                    // printed.
                    dataSaver.saveSleepData(ble, data1, data2);
                    LongCallback callback = (LongCallback) this.fourthArg;
                    callback.onLong(0L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 1: {
                BandSyncCommandHandler handler = (BandSyncCommandHandler) owner;
                BLEManager ble = handler.bleManager;
                try {
                    UserPreferences.getInstance(ble.context);
                    SleepDataCollector collector = (SleepDataCollector) this.firstArg;
                    byte[] data1 = (byte[]) this.secondArg;
                    byte[] data2 = (byte[]) this.thirdArg;
                    // This works the same as case 0, but hands the two byte arrays to the
                    // collector's processSleepData instead.
                    collector.processSleepData(ble, data1, data2);
                    LongCallback callback = (LongCallback) this.fourthArg;
                    callback.onLong(0L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            case 2: {
                DeviceNotifier notifier = (DeviceNotifier) owner;
                Context ctx = (Context) this.firstArg;
                try {
                    String watchface = (String) this.secondArg;
                    String url = (String) this.thirdArg;
                    HashMap sensorData = (HashMap) this.fourthArg;
                    // The watchface string, URL and sensor map are passed to the notifier on this
                    // thread. A failure is handled below rather than retried.
                    notifier.sendData(ctx, watchface, url, sensorData);
                } catch (Exception e) {
                    // The error toast is limited to one per 60000 ms through lastErrorTime, which
                    // is stored on the notifier and shared by every run. For example, failures at
                    // 0 s, 30 s and 61 s show toasts at 0 s and 61 s only.
                    if (System.currentTimeMillis() - notifier.lastErrorTime > 60000L) {
                        notifier.lastErrorTime = System.currentTimeMillis();
                        AppUtils2.showToast(ctx, -1, "Unable to sync data to Home Assistant\nError: " + e.getMessage());
                    }
                    e.printStackTrace();
                }
                break;
            }
            case 3: {
                // Updates the workouts screen: type list, workout list, chart and load-more button
                WorkoutsFragment fragment = (WorkoutsFragment) ((ActionTask3) owner).target;
                ArrayList workoutTypes = (ArrayList) this.firstArg;
                List workouts = (ArrayList) this.secondArg;
                HeartZoneRenderer zoneRenderer = (HeartZoneRenderer) this.thirdArg;
                ArrayList chartData = (ArrayList) this.fourthArg;
                // If the fragment has lost its view, its context, or its attachment, the job stops
                // here because there is no screen left to update.
                if (fragment.getView() == null || fragment.getContext() == null || fragment.isDetached()) {
                    break;
                }
                RecyclerView recyclerViewWorkoutTypes = (RecyclerView) fragment.getView().findViewById(R.id.recyclerViewWorkoutTypes);
                AdapterLinearLayout linearAdapterWorkouts = (AdapterLinearLayout) fragment.getView().findViewById(R.id.linearAdapterWorkouts);
                TextView textViewNoData = (TextView) fragment.getView().findViewById(R.id.textViewWorkoutsNoData);
                View containerStats = fragment.getView().findViewById(R.id.containerWorkoutsStatistics);
                View containerChart = fragment.getView().findViewById(R.id.containerChartWorkouts);
                View textViewTitle = fragment.getView().findViewById(R.id.textViewWorkoutsTitle);
                LineChart lineChart = (LineChart) fragment.getView().findViewById(R.id.lineChartWorkouts);
                View imageViewScroll = fragment.getView().findViewById(R.id.imageViewScrollLeftHint);

                // The job stops if any of the core views is missing from the inflated layout.
                if (recyclerViewWorkoutTypes == null || linearAdapterWorkouts == null || textViewNoData == null || lineChart == null) {
                    break;
                }
                // The type selector is shown only when there are at least two types. In that case
                // the passed list is changed in place: an IntKey(0) entry is put at the front
                // before the list is copied into the adapter. For example, [run, walk] becomes
                // [IntKey(0), run, walk].
                if (workoutTypes.size() <= 1) {
                    recyclerViewWorkoutTypes.setVisibility(View.GONE);
                } else {
                    recyclerViewWorkoutTypes.setVisibility(View.VISIBLE);
                    workoutTypes.add(0, new IntKey(0));
                    WorkoutTypeAdapter typesAdapter = fragment.workoutTypeAdapter;
                    ArrayList items = typesAdapter.workouts;
                    items.clear();
                    items.addAll(workoutTypes);
                    typesAdapter.notifyDataSetChanged();
                }

                // An empty workout list hides statistics, chart, title and list, and shows the
                // no-data text. A non-empty list does the reverse.
                if (!workouts.isEmpty()) {
                    containerStats.setVisibility(View.VISIBLE);
                    containerChart.setVisibility(View.VISIBLE);
                    textViewTitle.setVisibility(View.VISIBLE);
                    textViewNoData.setVisibility(View.GONE);
                    linearAdapterWorkouts.setVisibility(View.VISIBLE);
                } else {
                    containerStats.setVisibility(View.GONE);
                    containerChart.setVisibility(View.GONE);
                    textViewTitle.setVisibility(View.GONE);
                    textViewNoData.setVisibility(View.VISIBLE);
                    linearAdapterWorkouts.setVisibility(View.GONE);
                }

                // The data of the renderer already installed is carried over to the new renderer,
                // so that state survives the adapter swap.
                HeartZoneRenderer previousAdapter = (HeartZoneRenderer) linearAdapterWorkouts.getAdapter();
                if (previousAdapter != null) {
                    zoneRenderer.data = previousAdapter.data;
                }
                linearAdapterWorkouts.setAdapter(zoneRenderer);

                // Prepare chart data (at most 20 entries, in reverse order)
                ArrayList chartList = new ArrayList<>(chartData);
                // chartData is copied first so the reversal below cannot change the caller's list.
                // Only the first 20 entries are kept, and they are reversed in place. With 25
                // entries, entries 0 to 19 are shown in the order 19 down to 0.
                List finalChartList = chartList.size() > 20 ? chartList.subList(0, 20) : chartList;
                Collections.reverse(finalChartList);
                // The chart is filled on a new background thread. This job does not wait for it.
                new Thread(new ChartUpdater(fragment, finalChartList, lineChart, containerChart, imageViewScroll)).start();

                Button buttonLoadMore = (Button) fragment.getView().findViewById(R.id.buttonWorkoutsLoadMore);
                if (buttonLoadMore != null) {
                    buttonLoadMore.setVisibility(View.GONE);
                    // The load-more button is first hidden and is shown again only when there are
                    // more than 4 workouts.
                    if (workouts.size() > 4) {
                        buttonLoadMore.setVisibility(View.VISIBLE);
                    }
                }

                ScrollView scrollViewHeartZones = (ScrollView) fragment.getView().findViewById(R.id.scrollViewHeartMonitorMain);
                if (scrollViewHeartZones != null) {
                    // The scroll is posted so it runs after the view has laid out its updated
                    // content.
                    scrollViewHeartZones.post(new ScrollRunnable(scrollViewHeartZones, 4));
                }
                break;
            }

            case 4: {
                TaskDispatcher2 input = (TaskDispatcher2) owner;
                // The client is looked up by its messenger binder in the host's connections. A
                // request from an unknown client is ignored.
                IBinder otherBinder = ((BrowserClientCallbacks) this.firstArg).messenger.getBinder();
                ClientConnection record = (ClientConnection) ((RequestInput) input.target).connections.get(otherBinder);
                if (record == null) {
                    break;
                }
                HashMap pendingRequests = record.subscriptions;
                RequestInput serviceHost = (RequestInput) input.target;
                String id = (String) this.secondArg;
                IBinder token = (IBinder) this.thirdArg;
                Bundle options = (Bundle) this.fourthArg;
                List requests = (List) pendingRequests.get(id);
                if (requests == null) {
                    requests = new ArrayList<>();
                }
                // A request counts as already pending when the same token object (compared by
                // reference) was registered with equal option bundles. A repeat like that is not
                // registered twice.
                boolean alreadyPending = false;
                for (Object item : requests) {
                    Pair req = (Pair) item;
                    if (token == req.first && CommonUtils2.sameBundles(options, (Bundle) req.second)) {
                        alreadyPending = true;
                        break;
                    }
                }
                if (alreadyPending) {
                    break;
                }
                // The request is recorded under its id before loading starts, so the subscription
                // exists even while the result is still pending.
                requests.add(new Pair(token, options));
                pendingRequests.put(id, requests);
                PendingResult resultHolder = new ResultHolder(serviceHost, id, record, id, options);
                // Both branches call loadChildren. When options are present the holder is first
                // marked with flags 1.
                if (options == null) {
                    serviceHost.loadChildren(resultHolder);
                } else {
                    resultHolder.flags = 1;
                    serviceHost.loadChildren(resultHolder);
                }
                // loadChildren must mark the holder as handled before returning. If it does not,
                // an IllegalStateException names the client package and the id.
                if (!resultHolder.handled) {
                    StringConstantSupplier.throwIllegalState(TextHelpers.appendThree(
                            new StringBuilder("onLoadChildren must call detach() or sendResult() before returning for package="),
                            record.packageName, "", id));
                    break;
                }
                break;
            }


            case 5: {
                SettingsActivity activity = (SettingsActivity) this.owner;
                Uri uri = (Uri) this.firstArg;
                Handler handler = (Handler) this.secondArg;
                String currentMac = (String) this.thirdArg;
                PreferencesSnapshot snapshot = (PreferencesSnapshot) this.fourthArg;
                try {
                    InputStream inputStream = null;
                    UserPreferences prefs = null;
                    try {
                        // Try plain JSON import first
                        JsonReader reader = new JsonReader(new BufferedReader(new InputStreamReader(activity.getContentResolver().openInputStream(uri))));
                        prefs = (UserPreferences) UserPreferences.createDeserializationGson().fromJson(reader, TypeToken.get((Type) UserPreferences.class));
                        reader.close();
                        // The URI is opened a second time because the JsonReader used up and
                        // closed the first stream. loadFromStream below reads this fresh stream.
                        inputStream = activity.getContentResolver().openInputStream(uri);
                    } catch (Exception e2) {
                        try {
                            // Fallback: encrypted import
                            CryptoUtil crypt = new CryptoUtil();
                            // On the fallback path the whole file is read as text, up to 8388608
                            // bytes (8 MiB), and then decrypted into JSON.
                            String raw = new String(FileUtils2.readStreamBytes(activity.getContentResolver().openInputStream(uri), 8388608L));
                            Supplier keySupplier = AppStrings.defaultSupplier;
                            String plainJson = crypt.crypt(2, raw, new HelpPage(2).toString(), crypt.textValue);
                            prefs = (UserPreferences) UserPreferences.createDeserializationGson().fromJson(plainJson, UserPreferences.class);
                            if (prefs != null) {
                                // The decrypted JSON is wrapped in a byte stream so it goes
                                // through the same loadFromStream path as a plain file. A notice
                                // for the decrypted import is posted through the handler.
                                inputStream = new ByteArrayInputStream(plainJson.getBytes());
                                handler.post(new ImportSettingsRunnable(this, 0));
                            } else {
                                inputStream = null;
                            }
                        } catch (Exception ex) {
                            // If neither the plain format nor the encrypted format can be read,
                            // the exception is reported on the UI thread and the import stops.
                            activity.runOnUiThread(new TaskRunnable9(this, ex, false, 13));
                            break;
                        }
                    }
                    // A parse that yields no preferences object is reported with step 4 on the UI
                    // thread, and nothing is written.
                    if (prefs == null || inputStream == null) {
                        activity.runOnUiThread(new ImportSettingsRunnable(this, 4));
                    } else {
                        // The loaded stream replaces the stored preferences, and getInstance then
                        // returns the imported values.
                        UserPreferences.loadFromStream(activity.getApplicationContext(), inputStream);
                        UserPreferences currentPrefs = UserPreferences.getInstance(activity.getApplicationContext());
                        handler.post(new ImportSettingsRunnable(this, 1));
                        handler.post(new ImportSettingsRunnable(this, 2));

                        // When there was no previous MAC, or the imported MAC differs from it, the
                        // stored device-specific keys are cleared.
                        if (currentMac == null || !currentMac.equals(currentPrefs.getMiBandMAC())) {
                            // MAC changed, reset device-specific prefs
                            AppUtils2.writeString(currentPrefs, AppStrings.firstDeviceKey(), null);
                            AppUtils2.writeString(currentPrefs, AppStrings.secondDeviceKey(), null);
                            AppUtils2.writeString(currentPrefs, new String(new byte[]{}), null);
                            AppUtils2.writeString(currentPrefs, new String(new byte[]{}), null);
                            AppUtils2.writeString(currentPrefs, AppStrings.thirdDeviceKey(), null);
                            AppUtils2.writeString(currentPrefs, AppStrings.fourthDeviceKey(), null);
                        }
                        // These per-phone flags are reset whatever values the file held. Then the
                        // snapshot taken before the import is applied again, and only after that
                        // is everything saved.
                        currentPrefs.clearJustInstalledCheckBackup();
                        currentPrefs.setUserConfirmedMIUIHelp(false);
                        currentPrefs.setUserConfirmedPowerSaving(false);
                        currentPrefs.setPhoneBluetooth42(false);
                        snapshot.applyTo(currentPrefs);
                        currentPrefs.savePreferences(activity.getApplicationContext());
                        AlexaAudioManager.INSTANCE.prepareLogout(activity.getApplicationContext(), true, false, null);
                        // Step 3 on the UI thread reports that the import succeeded. It runs after
                        // the save and the prepareLogout call.
                        activity.runOnUiThread(new ImportSettingsRunnable(this, 3));
                    }
                } catch (Exception e) {
                    activity.runOnUiThread(new TaskRunnable9(this, e, false, 13));
                }
                break;
            }
            case 6: {
                SyncDispatcher syncDispatcher = (SyncDispatcher) this.owner;
                Handler handler = (Handler) this.firstArg;
                BroadcastReceiver[] receivers = (BroadcastReceiver[]) this.secondArg;
                PairAction pairAction = (PairAction) this.thirdArg;
                HandlerThread handlerThread = (HandlerThread) this.fourthArg;
                // Everything queued on the handler is removed first, so nothing posted there runs
                // after this teardown.
                handler.removeCallbacksAndMessages(null);
                try {
                    // unregisterReceiver throws when the receiver is not registered. That error is
                    // ignored so the teardown can continue.
                    syncDispatcher.context.unregisterReceiver(receivers[0]);
                } catch (Exception e3) {
                    // ignore
                }
                // The pair action is told the step ended unsuccessfully, with an empty Intent and
                // Boolean.FALSE.
                pairAction.accept(new android.content.Intent(), Boolean.FALSE);
                Charset charset = AppUtils2.defaultCharset;
                try {
                    // Both the looper and the thread are quit. A failure here is printed and does
                    // not stop the dispatcher from moving on.
                    Looper looper = handlerThread.getLooper();
                    looper.quit();
                    handlerThread.quit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The dispatcher moves on to its next queued item only after this step has been
                // torn down.
                syncDispatcher.processNext();
                break;
            }

            case 7: {
                WorkoutMapRenderer mapRenderer = ((WorkoutMapTask) owner).mapHolder;
                GPSData gpsData = (GPSData) this.firstArg;
                BitmapDescriptor icon = (BitmapDescriptor) this.secondArg;
                String id = (String) this.thirdArg;
                String label = (String) this.fourthArg;
                // The marker uses a ready-made icon at the GPS point. It is centred on the point
                // with anchor 0.5/0.5 and drawn at zIndex 30 above lower layers.
                MarkerOptions options = new MarkerOptions()
                        .position(new LatLng(gpsData.getLatitude(), gpsData.getLongitude()))
                        .icon(icon)
                        .title(id)
                        .snippet(label)
                        .zIndex(30.0f)
                        .anchor(0.5f, 0.5f);
                // The added marker is kept in the renderer's markers list.
                mapRenderer.markers.add(mapRenderer.map.addMarker(options));
                break;
            }
            case 8: {
                WorkoutMapLoader loader = (WorkoutMapLoader) owner;
                WorkoutMapRenderer mapRenderer = loader.owner;
                LatLng latLng = (LatLng) this.firstArg;
                Bitmap bitmap = (Bitmap) this.secondArg;
                String id = (String) this.thirdArg;
                String label = (String) this.fourthArg;
                // This matches case 7, except that the position is given directly and the icon is
                // built from a raw bitmap.
                MarkerOptions options = new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                        .title(id)
                        .snippet(label)
                        .zIndex(30.0f)
                        .anchor(0.5f, 0.5f);
                mapRenderer.markers.add(mapRenderer.map.addMarker(options));
                break;
            }

            case 9: {
                // Note the slot order: thirdArg is the icon bitmap and fourthArg is the background
                // bitmap.
                WatchfaceBuilder watchfaceItem = (WatchfaceBuilder) this.firstArg;
                Context ctx = (Context) this.secondArg;
                Bitmap bgBitmap = (Bitmap) this.fourthArg;
                Bitmap iconBitmap = (Bitmap) this.thirdArg;
                boolean success = false;
                try {
                    // The preview is 120x240, or 126x294 when the preferences flag that one device
                    // model.
                    int width = 120;
                    int height = 240;
                    if (UserPreferences.getInstance(ctx).isMiBand5()) {
                        width = 126;
                        height = 294;
                    }
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(iconBitmap, width, height, false);
                    boolean success2 = false;
                    HttpClient client = HttpRequests.newClient(20);
                    // The watchface binary is downloaded from the base path with a client built
                    // with the value 20. A non-successful response or a null body throws, and any
                    // failure in this block leaves success2 false.
                    try (HttpResponse response = new HttpCall(client, HttpRequests.getRequest(watchfaceItem.getBasePath()), false).execute()) {
                        HttpResponseBody responseBody;
                        if (!response.isSuccessful() || (responseBody = response.body) == null) {
                            throw new Exception("failed: " + response.code + " " + response.toString());
                        }
                        success2 = watchfaceItem.saveWatchface(ctx, responseBody.bytes(), scaledBitmap);
                    } catch (Exception e9) {
                        e9.printStackTrace();
                        success2 = false;
                    }
                    success = success2;
                    if (!success) {
                        throw new Exception("failed get bin");
                    }
                    // The background is drawn over the icon bitmap in place. The result is saved
                    // as PNG; the quality value 80 has no effect for that format.
                    new Canvas(iconBitmap).drawBitmap(bgBitmap, 0.0f, 0.0f, null);
                    FileOutputStream fos = new FileOutputStream(watchfaceItem.createTempWatchfile(ctx));
                    iconBitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
                    fos.close();
                    // All three bitmaps are recycled here and must not be used after this point.
                    iconBitmap.recycle();
                    scaledBitmap.recycle();
                    bgBitmap.recycle();
                    // Completion is reported on the main looper because the follow-up touches the
                    // UI.
                    new Handler(ctx.getMainLooper()).post(new RunnableTask(29, this, watchfaceItem));
                } catch (Exception e) {
                    e.printStackTrace();
                    // The failure is logged with the base path and the message. Then a step-24
                    // action is posted on the main looper.
                    String subject = watchfaceItem.getBasePath() + " " + e.getMessage();
                    byte[] body = Base64.decode("", 0);
                    CrashLogger.writeLog(ctx, subject, new String(body));
                    new Handler(ctx.getMainLooper()).post(new WatchActionRunnable(ctx, 24));
                }
                break;
            }

            case 10: {
                try {
                    // Starting foreground work is skipped when the deferred result already holds
                    // an Outcome2 value. In every case the result is completed below.
                    if (!(((DeferredResult) this.firstArg).value instanceof Outcome2)) {
                        String workSpecId = ((UUID) this.secondArg).toString();
                        androidx.work.impl.model.WorkSpec workEntry = ((WorkForegroundUpdater) owner).workSpecDao.getWorkSpec(workSpecId);
                        // Foreground work can only start for a WorkSpec that still exists and has
                        // not finished. Otherwise the exception ends up in setException.
                        if (workEntry == null || workEntry.state.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ProcessorContract processorContract = ((WorkForegroundUpdater) owner).foregroundProcessor;
                        ((WorkProcessor) processorContract).startForegroundWork(workSpecId, (androidx.work.ForegroundInfo) this.thirdArg);
                        // The processor is told about the foreground info, and then the foreground
                        // service is started with an intent built from the spec's generational id.
                        Intent foregroundIntent = androidx.work.impl.foreground.SystemForegroundDispatcher.createStartForegroundIntent((Context) this.fourthArg, androidx.work.impl.model.WorkSpecKt.generationalId(workEntry), (androidx.work.ForegroundInfo) this.thirdArg);
                        ((Context) this.fourthArg).startService(foregroundIntent);
                    }
                    ((DeferredResult) this.firstArg).setValue(null);
                } catch (Throwable th) {
                    ((DeferredResult) this.firstArg).setException(th);
                }
                break;
            }
            default: {
                // Hands the workout's user info to a task run on the host's fragment and activity
                Workout workout = (Workout) this.firstArg;
                Context ctx = (Context) this.secondArg;

                // The workout data is loaded on this thread, which may be slow. The UI work is
                // handed off below.
                ArrayList userInfoList = workout.getWorkoutData(ctx).getUserInfo().getItems();

                ActivityHost host = (ActivityHost) this.thirdArg;
                View rootView = (View) this.fourthArg;
                Workout w = (Workout) this.firstArg;
                ViewGroup viewGroup = (ViewGroup) this.owner;

                // When both a fragment and an activity are present, the same task is handed to
                // both helpers.
                DelayedConnectTask task = new DelayedConnectTask(ctx, rootView, w, userInfoList, host, viewGroup, 4);
                if (host.getHostFragment() != null) {
                    UiFormatter.runOnFragmentUi(host.getHostFragment(), task);
                }
                if (host.getHostActivity() != null) {
                    UiFormatter.runOnActivityUiIfAlive(host.getHostActivity(), task);
                }
                break;
            }
        }
	}
}
