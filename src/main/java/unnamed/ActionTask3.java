/*
 * Runs one of many small jobs picked by an integer kind against a target object whose type that
 * kind fixes, with one boolean flag as the only other input. Several kinds work in pairs: kinds 5,
 * 22 and 25 wait up to four seconds on the target's latch, then post a new instance wrapping this
 * one to the UI thread as kind 4, 21 or 24, which unwraps the target and reports the outcome.
 * Other kinds reload workouts or sleep history from the content provider, push reminders to the
 * band, start the band connection and scan, toggle notification warning panels, or forward
 * connectivity changes to a listener. Kinds that sleep or await a latch block whatever thread runs
 * them, while kinds that change views or show toasts rely on running on the UI thread.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.NotifyMediaProjectionService;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.SleepDayData;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.appsettings.AppSettingsV2Activity;
import com.mc.miband1.ui.heartmonitor.HeartMonitorSettingsActivity;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

import java.util.TimeZone;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * All three fields are final, so an instance always repeats the same job with the same target and
 * flag each time run() is called, whether it is posted once or reused.
 */
public final class ActionTask3 implements Runnable {
    /**
     * The meaning depends on kind: a force-refresh switch for the workout kinds, a success result
     * for the latch follow-ups, a connected state for the network kinds, and the hide switch for
     * the warning panels.
     */
    public final boolean flag;
    /**
     * Selects the switch branch in run(). Values 0 to 28 have their own case, and any other value
     * falls to the default branch, which treats the target as a ConnectivityMonitor.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen kind casts it to. A mismatch is only found when
     * run() executes, and it throws ClassCastException there.
     */
    public final Object target;

    /**
     * Always builds a kind 8 job with the flag set, so the chat sync task started in run()
     * receives true.
     */
    public ActionTask3(BaseActivity target, int index) {
        this.kind = 8;
        this.target = target;
        this.flag = true;
    }

    /**
     * The general constructor. The caller must pass a target whose type fits the given kind,
     * because nothing here checks the pairing.
     */
    public ActionTask3(Object target, boolean flag, int index) {
        this.kind = index;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Same as the two-argument BaseActivity constructor, but the chat sync task started by kind 8
     * receives false.
     */
    public ActionTask3(BaseActivity target) {
        this.kind = 8;
        this.target = target;
        this.flag = false;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // The notification warning is shown only when the flag is not set
        int warningVisibility = 8;
        switch (kind) {
            case 0:
                AmazfitWatchfaceUploadActivity amazfitWatchfaceUploadActivity = (AmazfitWatchfaceUploadActivity) this.target;
                // A destroyed or finishing activity is left alone, so neither the fade nor the ad
                // logic runs on a dead screen.
                if (!amazfitWatchfaceUploadActivity.isDestroyed() && !amazfitWatchfaceUploadActivity.isFinishing()) {
                    // The progress is read before the fade starts, so the ad check below sees the
                    // value the bar held when the upload ended.
                    int progress = amazfitWatchfaceUploadActivity.uploadProgressBar.getProgress();
                    // Fades the bar to fully transparent over 500 ms, and FadeOutListener receives
                    // the animation callbacks with this task as context.
                    amazfitWatchfaceUploadActivity.uploadProgressBar.animate().alpha(0.0f).setDuration(500).setListener(new FadeOutListener(this));
                    // An ad is only considered when an ad helper exists, the upload got past 4
                    // percent (or the flag forces it), and the computed device code differs from
                    // the code derived from 36. For example, progress 3 with the flag false skips
                    // everything below.
                    if (amazfitWatchfaceUploadActivity.adHelper != null && (progress > 4 || this.flag) && new DeviceChecker2().computeCode(amazfitWatchfaceUploadActivity.getApplicationContext(), false) != DeviceChecker2.codeFor(36)) {
                        if (amazfitWatchfaceUploadActivity.adHelper.interstitialAd != null) {
                            // Shows at most one interstitial notice per 120000 ms (two minutes),
                            // using a static timestamp on ApplicationMC that every caller shares.
                            // For example, if the last notice was 90 s ago, nothing is shown and
                            // the timestamp is left as is.
                            if (System.currentTimeMillis() - ApplicationMC.lastTime >= 120000) {
                                amazfitWatchfaceUploadActivity.adHelper.showAdNoticeDialog(amazfitWatchfaceUploadActivity);
                                // The timestamp is stamped only after a notice is shown, so
                                // skipped attempts do not push the next allowed time further out.
                                ApplicationMC.lastTime = System.currentTimeMillis();
                            }
                        } else {
                            // When no interstitial is loaded yet, this requests one instead of
                            // showing anything, so a later upload may find it ready.
                            amazfitWatchfaceUploadActivity.adHelper.loadInterstitialAd(amazfitWatchfaceUploadActivity, true, false, null, null);
                        }
                    }
                    return;
                }
                return;
            case 1:
                boolean requested = this.flag;
                // The target is the switch listener, and the activity is reached through it. Every
                // dialog and the final visibility update below act on that activity.
                AppSettingsV2Activity appSettingsV2Activity = ((AppSettingsSwitchListener) this.target).activity;
                UserPreferences userPreferences = UserPreferences.getInstance(appSettingsV2Activity.getApplicationContext());
                // A NeoBand with the option requested gets the not-supported notice and no
                // dialogs. Every other combination goes to the two dialog checks.
                if (!userPreferences.isNeoBand() || !requested) {
                    // The firmware warning appears only while the firmwareFontAlert preference is
                    // still false (it defaults to false when missing) and the band model checks
                    // match. Both of its buttons hand off to FirmwareAlertClickListener, with
                    // modes 1 and 0.
                    if (!PreferenceStore.getBoolean(appSettingsV2Activity.getApplicationContext(), "firmwareFontAlert", false) && userPreferences.isMiBandVersion6() && !userPreferences.isAnyBandFeatureSupportedAlt() && !userPreferences.isBandWithExtendedFeatures()) {
                        new MaterialAlertDialogBuilder(appSettingsV2Activity).setMessage(appSettingsV2Activity.getString(R.string.display_text_firmware_warning)).setTitle(appSettingsV2Activity.getString(R.string.notice_alert_title)).setCancelable(false).setPositiveButton(android.R.string.ok, new FirmwareAlertClickListener((AppSettingsSwitchListener) this.target, 1)).setNeutralButton(appSettingsV2Activity.getString(R.string.open_tutorial), new FirmwareAlertClickListener((AppSettingsSwitchListener) this.target, 0)).show();
                    } else if (!userPreferences.isBipFamilyBand2() && !userPreferences.isAnyBandFeatureSupportedAlt() && requested) {
                        // The icon hint dialog is skipped when the selected icon type equals 999.
                        if (appSettingsV2Activity.getSelectedIconType() != 999) {
                            new MaterialAlertDialogBuilder(appSettingsV2Activity).setTitle(appSettingsV2Activity.getString(R.string.notice_alert_title)).setMessage(R.string.app_settings_display_icon_hint).setPositiveButton(android.R.string.ok, new DialogClickListener5(this.target, 0)).setNegativeButton(android.R.string.cancel, new DialogCancelListener2(11)).show();
                        }
                    }
                } else {
                    UiHelper.showNotice(appSettingsV2Activity, appSettingsV2Activity.getString(R.string.band_feature_not_supported));
                }
                // Runs on every path through this case, including the not-supported notice, so the
                // text options always match the current state.
                appSettingsV2Activity.updateTextOptionsVisibility();
                return;
            case 2:
                BandDataHandler bandDataHandler = (BandDataHandler) this.target;
                // All band-side calls in this case go through the BLE manager held by the data
                // handler, and its context supplies the preferences and the main looper.
                BLEManager bleManager = bandDataHandler.bleManager;
                if (this.flag) {
                    UserPreferences servicePreferences = UserPreferences.getInstance(bleManager.context);
                    NotificationService50 notificationService = NotificationService50.runningInstance;
                    // Acts when music buttons are disabled in preferences, or when a notification
                    // service instance exists and either reports media control disabled or has no
                    // active media controller.
                    if (servicePreferences.isButtonMusicDisable() || (notificationService != null && (notificationService.isMediaControlDisabled() || notificationService.getActiveMediaController(true) == null))) {
                        Handler handler = bandDataHandler.mainHandler2;
                        if (handler != null) {
                            // Passing null clears every pending callback and message on that
                            // handler before the new runnable is posted.
                            handler.removeCallbacksAndMessages(null);
                        }
                        // The TaskRunnable6 follow-up goes to the main looper of the manager's
                        // context, so it runs on the UI thread whatever thread this case runs on.
                        new Handler(bleManager.context.getMainLooper()).post(new TaskRunnable6(this, 6));
                    }
                    try {
                        // Blocks the running thread for 800 ms after any flagged handling and
                        // before the request below is sent. An interrupt only ends the pause
                        // early.
                        Thread.sleep(800);
                    } catch (InterruptedException ignored) {
                    }
                }
                // Sent on every path through this case, with or without the flag. CallbackAdapter4
                // mode 3 receives the outcome, and 1500 is passed as the final argument.
                AppUtils2.sendRequest(bleManager.context, "0180a134-2d0a-4cad-a257-76e73204f128", "8cec7b65-50d6-4b33-bbac-d017d117b807", new CallbackAdapter4(this, 3), 1500);
                return;
            case 3:
                // Nothing runs once the manager's closed flag is set. The flag is checked again
                // just below, after the manager is read into a local.
                if (!((BleManagerTask) this.target).manager.closedFlag.get()) {
                    BLEManager manager = ((BleManagerTask) this.target).manager;
                    boolean syncRequested = this.flag;
                    if (!manager.closedFlag.get()) {
                        UserPreferences bandPreferences = UserPreferences.getInstance(manager.context);
                        if (bandPreferences != null) {
                            String miBandMAC = bandPreferences.getMiBandMAC();
                            // An empty stored MAC ends the attempt, as do either of the two fixed
                            // address values and the S4 band source.
                            if (!miBandMAC.isEmpty() && !miBandMAC.equals("88:0F:10")) {
                                if (!miBandMAC.equals("C8:0F:10") && !bandPreferences.isBandSourceS4()) {
                                    // Sport watches either start a sync or request a read,
                                    // depending on whether the manager is enabled, and then leave
                                    // without scanning or connecting here.
                                    if (bandPreferences.isAmazfitSportWatch()) {
                                        if (!manager.enabled) {
                                            manager.startSync(true);
                                        } else {
                                            manager.getCallManager().bleManager.protocolHandler.requestRead();
                                        }
                                    } else {
                                        // Everest or Stratos models rebind or request a read
                                        // first, and then still go on to the scan and connect
                                        // steps below.
                                        if (bandPreferences.isEverestOrStratos()) {
                                            if (!manager.enabled) {
                                                manager.getCallManager().rebind();
                                            } else {
                                                manager.getCallManager().bleManager.protocolHandler.requestRead();
                                            }
                                        }
                                        BleScanManager bleScanManager = BleScanManager.INSTANCE;
                                        // With Bluetooth off, the job stops before any broadcast,
                                        // scan or connect attempt.
                                        if (BleScanManager.isBluetoothEnabled()) {
                                            boolean tokenReady = manager.pairingState.ready;
                                            bandPreferences.getBandSource();
                                            // A stored band name that is not paired sends a local
                                            // broadcast and stops. An empty name skips this check
                                            // and goes straight on to searching.
                                            if (!TextUtils.isEmpty(bandPreferences.getMiBandName())) {
                                                if (BLEManager.isPaired(bandPreferences)) {
                                                    String tag = RandomTokens.TOKEN;
                                                }
                                                if (!BLEManager.isPaired(bandPreferences)) {
                                                    String tag = RandomTokens.TOKEN;
                                                    AppUtils2.sendLocalBroadcast(manager.context, "10dfad34-f29e-4bc6-a101-f0aa8fb30e76");
                                                    return;
                                                }
                                            }
                                            // Announces the searching message to listeners before
                                            // any scan decision is made, so it is sent whether or
                                            // not a scan follows.
                                            Intent searchingIntent = AppUtils2.createIntent("44bab626-d864-4f39-982f-c458fcd3a854");
                                            searchingIntent.putExtra("message", manager.context.getString(R.string.searching_miband));
                                            manager.dispatchIntent(searchingIntent);
                                            // Counts as recent when the last scan started under
                                            // 30000 ms (30 s) ago. That alone is enough to allow a
                                            // scan and selects the higher scan mode.
                                            boolean recentScan = System.currentTimeMillis() - manager.lastScanTime < 30000;
                                            // A scan is allowed when forced in preferences, within
                                            // 120000 ms (2 min) of device boot, within 60 s of the
                                            // last connect, or after a recent scan. For example, a
                                            // device up for 10 minutes with the last connect 5
                                            // minutes ago and no recent scan gives false.
                                            boolean shouldScan = bandPreferences.isForceScanEnabled() || SystemClock.elapsedRealtime() < 120000 || System.currentTimeMillis() - manager.lastConnectTime < 60000 || recentScan;
                                            int scanMode = 0;
                                            // Scanning also needs no open GATT, no connection in
                                            // progress, and scanning not disabled in preferences.
                                            // If any of these fails, scanMode stays 0 and the
                                            // connect runs at once.
                                            if (manager.gatt == null && shouldScan && !manager.isConnecting() && !bandPreferences.isScanDisabled()) {
                                                // An active scan is started only when none is
                                                // running, so a scan already in progress is not
                                                // restarted.
                                                if (!bleScanManager.isScanning()) {
                                                    bleScanManager.startActiveScan();
                                                }
                                                // Gives 2 if the manager ever connected, the device
                                                // booted under 60 s ago, or a scan is recent, and 1
                                                // otherwise. For example, lastScanTime 20 s ago
                                                // makes it 2.
                                                scanMode = (manager.connectedTime > 0 || SystemClock.elapsedRealtime() < 60000 || recentScan) ? 2 : 1;
                                            }
                                            // The connect step is built once and shared by both
                                            // paths below. It carries the preferences and the sync
                                            // flag given to this job.
                                            TaskRunnable connectTask = new TaskRunnable(manager, bandPreferences, syncRequested, 3);
                                            if (scanMode > 0) {
                                                AppUtils2.sendLocalBroadcast(manager.context, "c15e653d-5973-4577-ad14-5a730b850bd3");
                                                // When scanning, the connect is delayed by 15000 ms
                                                // (15 s) on the main looper and wrapped in
                                                // ActionRunnable3 mode 8 together with the manager.
                                                new Handler(manager.context.getMainLooper()).postDelayed(new ActionRunnable3(8, manager, connectTask), 15000);
                                                return;
                                            } else {
                                                // Without a scan, the connect runs at once on the
                                                // current thread.
                                                connectTask.run();
                                                return;
                                            }
                                        } else {
                                            return;
                                        }
                                    }
                                }
                            }
                        } else {
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Kind 4 is posted by kind 5 with that task as its target, so the activity is two
                // targets deep. Reaching it directly would fail the cast.
                HeartMonitorSettingsActivity heartMonitorSettingsActivity = (HeartMonitorSettingsActivity) ((ActionTask3) this.target).target;
                // receiverRegistered decides between success and failure. On success the flag
                // picks the enabled or disabled toast, each shown for the long duration (1).
                if (heartMonitorSettingsActivity.receiverRegistered) {
                    if (this.flag) {
                        Toast.makeText(heartMonitorSettingsActivity, heartMonitorSettingsActivity.getString(R.string.enabled), 1).show();
                        return;
                    } else {
                        Toast.makeText(heartMonitorSettingsActivity, heartMonitorSettingsActivity.getString(R.string.disabled), 1).show();
                        return;
                    }
                } else {
                    Toast.makeText(heartMonitorSettingsActivity, heartMonitorSettingsActivity.getString(R.string.failed_save_to_miband), 1).show();
                    return;
                }
            case 5:
                HeartMonitorSettingsActivity heartMonitorSettingsActivity2 = (HeartMonitorSettingsActivity) this.target;
                try {
                    // Waits up to 4 seconds for the latch. A timeout or an interrupt still
                    // continues, so the follow-up below is posted either way.
                    heartMonitorSettingsActivity2.latch.await(4, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
                // A destroyed activity gets no follow-up, so no toast is shown on it.
                if (!heartMonitorSettingsActivity2.isDestroyed()) {
                    // Wraps this task as the target of a kind 4 job and runs it on the UI thread,
                    // passing the same flag.
                    heartMonitorSettingsActivity2.runOnUiThread(new ActionTask3(this, this.flag, 4));
                    return;
                }
                return;
            case 6:
                boolean hasInternet = this.flag;
                Context toastContext = ((ToastHolder) this.target).context;
                // The flag is treated as internet availability: false shows the long "connection
                // required" toast, and true shows a short (0) loading toast.
                if (!hasInternet) {
                    Toast.makeText(toastContext, toastContext.getString(R.string.internet_connection_required), 1).show();
                    return;
                } else {
                    Toast.makeText(toastContext, toastContext.getString(R.string.loading), 0).show();
                    return;
                }
            case 7:
                boolean notifyResult = this.flag;
                AppsNotificationFragment appsNotificationFragment = (AppsNotificationFragment) this.target;
                try {
                    // Waits up to 1 second for testLatch. Its count afterwards tells the two
                    // outcomes apart.
                    appsNotificationFragment.testLatch.await(1, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
                // Skips everything once the fragment is detached or has no activity, so no
                // notification is cancelled and no callback is posted.
                if (appsNotificationFragment.isAdded() && appsNotificationFragment.getActivity() != null) {
                    ((NotificationManager) appsNotificationFragment.getContext().getSystemService("notification")).cancel(29);
                    // A positive count means the latch was not counted down within the second, so
                    // UiCallbackC gets mode 0. A count of zero sends mode 1.
                    if (appsNotificationFragment.testLatch.getCount() > 0) {
                        if (appsNotificationFragment.getActivity() != null) {
                            appsNotificationFragment.getActivity().runOnUiThread(new UiCallbackC(this, notifyResult, 0));
                            return;
                        }
                        return;
                    }
                    appsNotificationFragment.getActivity().runOnUiThread(new UiCallbackC(this, notifyResult, 1));
                    return;
                }
                return;
            case 8:
                BaseActivity baseActivity = (BaseActivity) this.target;
                // Starts the chat sync task at once with the activity, its preferences and this
                // job's flag. Nothing waits for its result here.
                new ChatSyncTask(baseActivity, SyncTokens.token(), "g", UserPreferences.getInstance(baseActivity.getApplicationContext()), AppStrings.getLabelD(), null, this.flag, 0).execute(new Void[0]);
                return;
            case 9:
                View view = (View) this.target;
                // A false flag shows the warning panel. A true flag leaves the visibility at
                // View.GONE.
                if (!this.flag) {
                    warningVisibility = 0;
                }
                view.findViewById(R.id.containerNotificationWarning).setVisibility(warningVisibility);
                return;
            case 10:
                ((HeartMonitorFragment) ((MultiModeCheckedListener) this.target).host).setMonitorEnabled(this.flag);
                return;
            case 11:
                WorkoutsFragment2 workoutsFragment2 = (WorkoutsFragment2) this.target;
                boolean refreshNow = this.flag;
                // Reloads are throttled to one per 1000 ms unless the flag forces one. For
                // example, a call 600 ms after the last reload does nothing.
                if (refreshNow || System.currentTimeMillis() - workoutsFragment2.lastRefreshTime >= 1000) {
                    int filterType = 0;
                    // The timestamp is set before the query, so a second call arriving during a
                    // slow load is still throttled.
                    workoutsFragment2.lastRefreshTime = System.currentTimeMillis();
                    int selectedType = UserPreferences.getInstance(workoutsFragment2.getContext()).getWorkoutTypeFilterMain();
                    ArrayList workouts = new ArrayList();
                    try {
                        Context workoutsContext = workoutsFragment2.getContext();
                        QueryBuilder2 query = new QueryBuilder2();
                        query.orderBy("startDateTime");
                        // Loads every workout ordered by start time. Any failure is swallowed, and
                        // the list then stays as the empty one created above.
                        workouts = ContentProviderDB.queryAll(workoutsContext, "4b68c00b-6f24-4ca3-8385-2818719d5b9f", query, Workout.class);
                    } catch (Exception ignored) {
                    }
                    ArrayList types = new ArrayList();
                    ArrayList typeKeys = new ArrayList();
                    Iterator workoutIterator = workouts.iterator();
                    while (workoutIterator.hasNext()) {
                        Workout workout = (Workout) workoutIterator.next();
                        // Collects each workout type once, in the order it first appears in the
                        // start-time order. types holds the integers for the contains check, and
                        // typeKeys holds the matching IntKey items.
                        if (!types.contains(Integer.valueOf(workout.getType()))) {
                            typeKeys.add(new IntKey(workout.getType()));
                            types.add(Integer.valueOf(workout.getType()));
                        }
                    }
                    // The saved filter applies only when there are at least two types and it names
                    // one of them. Otherwise filterType stays 0, meaning no filter.
                    if (typeKeys.size() > 1) {
                        Iterator typeIterator = typeKeys.iterator();
                        while (true) {
                            if (typeIterator.hasNext()) {
                                if (((IntKey) typeIterator.next()).value == selectedType) {
                                    filterType = selectedType;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    FragmentActivity activity = workoutsFragment2.getActivity();
                    // A detached fragment has no activity, so the loaded data is dropped and
                    // nothing is posted.
                    if (activity != null) {
                        ArrayList shownWorkouts;
                        // A nonzero filter keeps only workouts of that type. With filter 0 the
                        // full list is shown as is.
                        if (filterType != 0) {
                            shownWorkouts = new ArrayList();
                            Iterator filterIterator = workouts.iterator();
                            while (filterIterator.hasNext()) {
                                Workout filteredWorkout = (Workout) filterIterator.next();
                                if (filteredWorkout.getType() == filterType) {
                                    shownWorkouts.add(filteredWorkout);
                                }
                            }
                        } else {
                            shownWorkouts = workouts;
                        }
                        // The UI update receives the type keys, the full list, an adapter built on
                        // the shown list, the shown list itself and the filter. WorkoutChartTask
                        // mode 0 separates this screen from the mode 2 used by kind 12.
                        activity.runOnUiThread(new WorkoutChartTask(this, typeKeys, workouts, new HeartZoneRenderer(activity, R.layout.list_row_workout, shownWorkouts), shownWorkouts, filterType, 0));
                        return;
                    }
                    return;
                }
                return;
            case 12:
                WorkoutsFragment3 workoutsFragment3 = (WorkoutsFragment3) this.target;
                boolean refreshNow2 = this.flag;
                // Same one-second throttle as kind 11, using this fragment's own lastRefreshTime.
                if (refreshNow2 || System.currentTimeMillis() - workoutsFragment3.lastRefreshTime >= 1000) {
                    int filterType = 0;
                    workoutsFragment3.lastRefreshTime = System.currentTimeMillis();
                    int selectedType = UserPreferences.getInstance(workoutsFragment3.getContext()).getWorkoutTypeFilterMain();
                    ArrayList workouts = new ArrayList();
                    try {
                        Context workoutsContext = workoutsFragment3.getContext();
                        QueryBuilder2 query = new QueryBuilder2();
                        query.orderBy("startDateTime");
                        // Same start-time query as kind 11. A failure leaves the empty list.
                        workouts = ContentProviderDB.queryAll(workoutsContext, "4b68c00b-6f24-4ca3-8385-2818719d5b9f", query, Workout.class);
                    } catch (Exception ignored) {
                    }
                    ArrayList types = new ArrayList();
                    ArrayList typeKeys = new ArrayList();
                    Iterator workoutIterator = workouts.iterator();
                    while (workoutIterator.hasNext()) {
                        Workout workout = (Workout) workoutIterator.next();
                        if (!types.contains(Integer.valueOf(workout.getType()))) {
                            typeKeys.add(new IntKey(workout.getType()));
                            types.add(Integer.valueOf(workout.getType()));
                        }
                    }
                    // Falls back to no filter when fewer than two types exist or the saved type is
                    // not among them.
                    if (typeKeys.size() > 1) {
                        Iterator typeIterator = typeKeys.iterator();
                        while (true) {
                            if (typeIterator.hasNext()) {
                                if (((IntKey) typeIterator.next()).value == selectedType) {
                                    filterType = selectedType;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    FragmentActivity activity = workoutsFragment3.getActivity();
                    if (activity != null) {
                        ArrayList shownWorkouts;
                        if (filterType != 0) {
                            shownWorkouts = new ArrayList();
                            Iterator filterIterator = workouts.iterator();
                            while (filterIterator.hasNext()) {
                                Workout filteredWorkout = (Workout) filterIterator.next();
                                if (filteredWorkout.getType() == filterType) {
                                    shownWorkouts.add(filteredWorkout);
                                }
                            }
                        } else {
                            shownWorkouts = workouts;
                        }
                        // Mode 2 of WorkoutChartTask handles this fragment's screen. The rest of
                        // the arguments match kind 11.
                        activity.runOnUiThread(new WorkoutChartTask(this, typeKeys, workouts, new HeartZoneRenderer(activity, R.layout.list_row_workout, shownWorkouts), shownWorkouts, filterType, 2));
                        return;
                    }
                    return;
                }
                return;
            case 13:
                WorkoutsFragment workoutsFragment = (WorkoutsFragment) this.target;
                boolean refreshNow3 = this.flag;
                // Same one-second throttle as the other workout kinds, kept in lastUpdateTime on
                // this fragment.
                if (refreshNow3 || System.currentTimeMillis() - workoutsFragment.lastUpdateTime >= 1000) {
                    workoutsFragment.lastUpdateTime = System.currentTimeMillis();
                    // Unlike kinds 11 and 12, the chosen filter is stored on the fragment. It
                    // starts as the saved preference and is reset to 0 below when it cannot apply.
                    workoutsFragment.workoutTypeId = UserPreferences.getInstance(workoutsFragment.getContext()).getWorkoutTypeFilterMain();
                    List workouts = new ArrayList();
                    try {
                        Context workoutsContext = workoutsFragment.getContext();
                        QueryBuilder2 query = new QueryBuilder2();
                        query.orderBy("startDateTime");
                        workouts = ContentProviderDB.queryAll(workoutsContext, "4b68c00b-6f24-4ca3-8385-2818719d5b9f", query, Workout.class);
                    } catch (Exception ignored) {
                    }
                    ArrayList types = new ArrayList();
                    ArrayList typeKeys = new ArrayList();
                    Iterator workoutIterator = workouts.iterator();
                    while (workoutIterator.hasNext()) {
                        Workout workout = (Workout) workoutIterator.next();
                        if (!types.contains(Integer.valueOf(workout.getType()))) {
                            typeKeys.add(new IntKey(workout.getType()));
                            types.add(Integer.valueOf(workout.getType()));
                        }
                    }
                    // Keeps the stored type only if it matches one of at least two known types.
                    // Otherwise it becomes 0 on the fragment, and that reset outlasts this call.
                    if (typeKeys.size() > 1) {
                        Iterator typeIterator = typeKeys.iterator();
                        while (true) {
                            if (typeIterator.hasNext()) {
                                if (((IntKey) typeIterator.next()).value == workoutsFragment.workoutTypeId) {
                                    break;
                                }
                            } else {
                                workoutsFragment.workoutTypeId = 0;
                                break;
                            }
                        }
                    } else {
                        workoutsFragment.workoutTypeId = 0;
                    }
                    FragmentActivity activity = workoutsFragment.getActivity();
                    if (activity != null) {
                        List shownWorkouts;
                        // Filters by the fragment's stored type, so a type reset to 0 above shows
                        // the full list.
                        if (workoutsFragment.workoutTypeId != 0) {
                            ArrayList filteredWorkouts = new ArrayList();
                            Iterator filterIterator = workouts.iterator();
                            while (filterIterator.hasNext()) {
                                Workout filteredWorkout = (Workout) filterIterator.next();
                                if (filteredWorkout.getType() == workoutsFragment.workoutTypeId) {
                                    filteredWorkouts.add(filteredWorkout);
                                }
                            }
                            shownWorkouts = filteredWorkouts;
                        } else {
                            shownWorkouts = workouts;
                        }
                        HeartZoneRenderer heartZoneRenderer = new HeartZoneRenderer(activity, R.layout.list_row_workout, shownWorkouts);
                        UserPreferences.getInstance(workoutsFragment.getContext());
                        // MultiTaskRunnable mode 3 receives the same kind of arguments as the
                        // chart task in kinds 11 and 12, but not the filter, which already sits on
                        // the fragment.
                        activity.runOnUiThread(new MultiTaskRunnable(this, typeKeys, workouts, heartZoneRenderer, shownWorkouts, 3));
                        return;
                    }
                    return;
                }
                return;
            case 14:
                // The Google Maps settings fragment is reached through the callback adapter's
                // owner, and its stored root view holds the warning container.
                View gmapsView = ((GmapsSettingsFragment) ((CallbackAdapter4) this.target).owner).rootView;
                if (!this.flag) {
                    warningVisibility = 0;
                }
                gmapsView.findViewById(R.id.containerNotificationWarning).setVisibility(warningVisibility);
                return;
            case 15:
                FragmentTaskRunnable gmapsSettingsFragment2 = (FragmentTaskRunnable) ((CallbackAdapter4) this.target).owner;
                // This variant reads the view from the fragment each time and skips the update
                // when that view is null, which happens when the fragment has no view.
                if (gmapsSettingsFragment2.fragment.getView() != null) {
                    View gmapsView2 = gmapsSettingsFragment2.fragment.getView();
                    if (!this.flag) {
                        warningVisibility = 0;
                    }
                    gmapsView2.findViewById(R.id.containerNotificationWarning).setVisibility(warningVisibility);
                    return;
                }
                return;
            case 16:
                // Same warning toggle for the maps settings fragment, using its stored root view.
                View mapsView = ((MapsSettingsFragment) ((CallbackAdapter4) this.target).owner).rootView;
                if (!this.flag) {
                    warningVisibility = 0;
                }
                mapsView.findViewById(R.id.containerNotificationWarning).setVisibility(warningVisibility);
                return;
            case 17:
                // Same warning toggle for the second maps settings fragment.
                View mapsView2 = ((MapsSettingsFragment2) ((CallbackAdapter4) this.target).owner).rootView;
                if (!this.flag) {
                    warningVisibility = 0;
                }
                mapsView2.findViewById(R.id.containerNotificationWarning).setVisibility(warningVisibility);
                return;
            case 18:
                RemindersFragment2 remindersFragment2 = (RemindersFragment2) this.target;
                UserPreferences reminderPreferences2 = UserPreferences.getInstance(remindersFragment2.getContext());
                // Only reminders not marked disabled are pushed. Disabled ones are left out of the
                // list below.
                HashMap reminderMap2 = reminderPreferences2.getRemindersToNotify();
                ArrayList enabledReminders2 = new ArrayList();
                for (Map.Entry entry : (Set<Map.Entry>) reminderMap2.entrySet()) {
                    if (!((Reminder) entry.getValue()).isDisabled()) {
                        enabledReminders2.add((Reminder) entry.getValue());
                    }
                }
                Iterator reminderIterator2 = enabledReminders2.iterator();
                while (reminderIterator2.hasNext()) {
                    // Updates each enabled reminder with false as the second argument, pausing 100
                    // ms between them and blocking the thread. For example, 5 enabled reminders
                    // take about 500 ms. HashMap order is unspecified, so the push order can vary.
                    remindersFragment2.updateReminder((Reminder) reminderIterator2.next(), false);
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ignored) {
                    }
                }
                // Preferences are saved once after all reminders are updated, not after each one.
                reminderPreferences2.savePreferences(remindersFragment2.getContext());
                // Only a flagged run with the fragment still attached posts DialogAction mode 24
                // on the main looper.
                if (this.flag && remindersFragment2.isAdded()) {
                    new Handler(Looper.getMainLooper()).post(new DialogAction(this, 24));
                    return;
                }
                return;
            case 19:
                RemindersFragment remindersFragment = (RemindersFragment) this.target;
                UserPreferences reminderPreferences = UserPreferences.getInstance(remindersFragment.getContext());
                // Same flow as kind 18, for the other reminders fragment.
                HashMap reminderMap = reminderPreferences.getRemindersToNotify();
                ArrayList enabledReminders = new ArrayList();
                for (Map.Entry entry : (Set<Map.Entry>) reminderMap.entrySet()) {
                    if (!((Reminder) entry.getValue()).isDisabled()) {
                        enabledReminders.add((Reminder) entry.getValue());
                    }
                }
                Iterator reminderIterator = enabledReminders.iterator();
                while (reminderIterator.hasNext()) {
                    // Each enabled reminder is updated with false, with a 100 ms blocking pause
                    // after each one.
                    remindersFragment.updateReminder((Reminder) reminderIterator.next(), false);
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ignored) {
                    }
                }
                reminderPreferences.savePreferences(remindersFragment.getContext());
                // The follow-up here uses DialogAction mode 25 instead of 24.
                if (this.flag && remindersFragment.isAdded()) {
                    new Handler(Looper.getMainLooper()).post(new DialogAction(this, 25));
                    return;
                }
                return;
            case 20:
                SleepFragment sleepFragment = (SleepFragment) this.target;
                Calendar gmtDay = Calendar.getInstance();
                int days = 0;
                try {
                    // Maps setting 0 to 7 onto 7, 14, 21, 30, 60, 90, 180 or 365 days. Any other
                    // value, or a failure reading it, leaves days at 0, and then no query runs and
                    // the list stays empty.
                    int historyRange = UserPreferences.getInstance(sleepFragment.getContext()).getSleepHistoryRange();
                    if (historyRange == 0) {
                        days = 7;
                    } else if (historyRange == 1) {
                        days = 14;
                    } else if (historyRange == 2) {
                        days = 21;
                    } else if (historyRange == 3) {
                        days = 30;
                    } else if (historyRange == 4) {
                        days = 60;
                    } else if (historyRange == 5) {
                        days = 90;
                    } else if (historyRange == 6) {
                        days = 180;
                    } else if (historyRange == 7) {
                        days = 365;
                    }
                } catch (Exception ignored) {
                }
                // Two cursors start at today: one at midnight GMT and one at midnight local time,
                // both plus 1 ms. Calendar fields 11 to 14 are the hour, minute, second and
                // millisecond.
                gmtDay.setTimeZone(TimeZone.getTimeZone("GMT"));
                gmtDay.set(11, 0);
                gmtDay.set(12, 0);
                gmtDay.set(13, 0);
                gmtDay.set(14, 1);
                Calendar localDay = Calendar.getInstance();
                localDay.set(11, 0);
                localDay.set(12, 0);
                localDay.set(13, 0);
                localDay.set(14, 1);
                ArrayList sleepDays = new ArrayList();
                Context sleepContext = sleepFragment.getContext();
                // Without a context no query is made, but an empty list is still posted below if
                // the activity exists.
                if (sleepContext != null) {
                    int day = 0;
                    while (day < days) {
                        try {
                            // Matches the day by a window around the GMT midnight or by the exact local midnight
                            QueryBuilder2 sleepQuery = new QueryBuilder2();
                            sleepQuery.beginGroup();
                            // 43199998 ms is 2 ms short of 12 hours, so the GMT window covers just
                            // under half a day on each side of GMT midnight.
                            sleepQuery.greaterThan(gmtDay.getTimeInMillis() - 43199998, "dayDate");
                            sleepQuery.and();
                            sleepQuery.lessThan(gmtDay.getTimeInMillis() + 43199998, "dayDate");
                            sleepQuery.endGroup();
                            sleepQuery.or();
                            sleepQuery.beginGroup();
                            sleepQuery.equalTo(localDay.getTimeInMillis(), "dayDate");
                            sleepQuery.endGroup();
                            // The query bundle goes through the provider call with retry, and the
                            // returned parcelable is read as one SleepDayData, or null when none
                            // is found.
                            SleepDayData sleepDayData = (SleepDayData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(sleepContext, "e5627bef-e288-401a-bdcf-a5e12f43226d", ContentProviderDB.buildQueryBundle(sleepQuery)), SleepDayData.class);
                            // A record already in the list raises days by one, so the loop runs
                            // one extra day. For example, with days 7 and one repeat, 8 days are
                            // queried and 7 entries are kept.
                            if (sleepDayData != null && sleepDays.contains(sleepDayData)) {
                                days++;
                            } else if (sleepDayData != null) {
                                sleepDays.add(sleepDayData);
                            } else {
                                // A day with no record gets a placeholder stamped at local
                                // midnight with all four counts zero, so the list has no gaps.
                                sleepDays.add(new SleepDayData(localDay.getTimeInMillis(), localDay.getTimeInMillis(), 0, 0, 0, 0));
                            }
                            // Both cursors step back one calendar day (field 5). A day is added
                            // only after a successful query.
                            gmtDay.add(5, -1);
                            localDay.add(5, -1);
                            day++;
                        } catch (Exception ignored) {
                            // Any failure discards all days gathered so far and stops, so the UI
                            // gets an empty list instead of a partial one.
                            sleepDays = new ArrayList();
                            break;
                        }
                    }
                    // The list is built newest first, and reversing it puts the oldest day first
                    // for display.
                    Collections.reverse(sleepDays);
                }
                if (sleepFragment.getActivity() != null) {
                    // TaskRunnable mode 12 hands the days and this job's flag to the UI thread. A
                    // detached fragment gets nothing.
                    sleepFragment.getActivity().runOnUiThread(new TaskRunnable(this, sleepDays, this.flag, 12));
                    return;
                }
                return;
            case 21:
                // Kind 21 is posted by kind 22 with that task as its target, so the fragment is
                // found one level down.
                SleepLightFragment sleepLightFragment = (SleepLightFragment) ((ActionTask3) this.target).target;
                // loading decides between success and failure. On success the flag picks the
                // enabled or disabled toast.
                if (sleepLightFragment.loading) {
                    if (this.flag) {
                        Toast.makeText(sleepLightFragment.getContext(), sleepLightFragment.getString(R.string.enabled), 1).show();
                        return;
                    } else {
                        Toast.makeText(sleepLightFragment.getContext(), sleepLightFragment.getString(R.string.disabled), 1).show();
                        return;
                    }
                } else {
                    Toast.makeText(sleepLightFragment.getContext(), sleepLightFragment.getString(R.string.failed_save_to_miband), 1).show();
                    return;
                }
            case 22:
                SleepLightFragment sleepLightFragment2 = (SleepLightFragment) this.target;
                try {
                    // Same 4-second latch wait as kind 5. The follow-up is posted even after a
                    // timeout.
                    sleepLightFragment2.latch.await(4, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
                if (sleepLightFragment2.getActivity() != null) {
                    // Posts a kind 21 job wrapping this one to the UI thread, unless the fragment
                    // has no activity.
                    sleepLightFragment2.getActivity().runOnUiThread(new ActionTask3(this, this.flag, 21));
                    return;
                }
                return;
            case 23:
                // The steps fragment is found through the TaskRunnable target.
                StepsFragment stepsFragment = (StepsFragment) ((TaskRunnable) this.target).target;
                if (stepsFragment.rootView != null && stepsFragment.getContext() != null) {
                    // The average container is hidden on every run that has a root view and a
                    // context.
                    stepsFragment.rootView.findViewById(R.id.containerStepsAverage).setVisibility(8);
                    // Auto-scroll happens only when the flag is false and scrolling is not
                    // disabled in preferences.
                    if (!this.flag && !UserPreferences.getInstance(stepsFragment.getContext()).isStepsScrollDisabled()) {
                        View stepsRoot = stepsFragment.rootView;
                        if (stepsRoot != null) {
                            ScrollView scrollView = (ScrollView) stepsRoot.findViewById(R.id.scrollViewStepsMonitorMain);
                            View stepsList = stepsFragment.rootView.findViewById(R.id.containerStepsList);
                            if (scrollView != null) {
                                // Posting to the scroll view runs ScrollTask mode 1 after the
                                // view's pending layout work, with the list container as the
                                // scroll reference.
                                scrollView.post(new ScrollTask(scrollView, stepsList, 1));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 24:
                // Kind 24 is posted by kind 25 with that task as its target, so the fragment is
                // one level down.
                TimerToolsFragment timerToolsFragment = (TimerToolsFragment) ((ActionTask3) this.target).target;
                // The fragment's own flag decides between success and failure. This job's flag
                // then picks the enabled or disabled message, and a missing host only skips the
                // message.
                if (timerToolsFragment.flag) {
                    boolean enabled = this.flag;
                    CallSettingsHost callSettingsHost = timerToolsFragment.host;
                    if (enabled) {
                        if (callSettingsHost != null) {
                            callSettingsHost.showMessage(0, timerToolsFragment.getString(R.string.idle_alert_enabled));
                            return;
                        }
                        return;
                    } else if (callSettingsHost != null) {
                        callSettingsHost.showMessage(0, timerToolsFragment.getString(R.string.idle_alert_disabled));
                        return;
                    } else {
                        return;
                    }
                } else {
                    CallSettingsHost failedHost = timerToolsFragment.host;
                    if (failedHost != null) {
                        failedHost.showMessage(0, timerToolsFragment.getString(R.string.idle_alert_failed));
                    }
                    UserPreferences idlePreferences = UserPreferences.getInstance(timerToolsFragment.getContext());
                    if (idlePreferences != null) {
                        // On failure the idle alert is switched off and saved, so the stored
                        // setting does not claim an alert that failed to apply.
                        idlePreferences.setIdleAlert(false);
                        idlePreferences.savePreferences(timerToolsFragment.getContext());
                        return;
                    }
                    return;
                }
            case 25:
                TimerToolsFragment timerToolsFragment2 = (TimerToolsFragment) this.target;
                try {
                    // Same 4-second latch wait as kind 5. The follow-up runs even after a timeout.
                    timerToolsFragment2.latch.await(4, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
                if (timerToolsFragment2.getActivity() != null) {
                    // Posts a kind 24 job wrapping this one to the UI thread, unless the fragment
                    // has no activity.
                    timerToolsFragment2.getActivity().runOnUiThread(new ActionTask3(this, this.flag, 24));
                    return;
                }
                return;
            case 26:
                NotifyMediaProjectionService notifyMediaProjectionService = (NotifyMediaProjectionService) this.target;
                // The projection manager is cleared on both flag values. Only a false flag goes on
                // to the file send and the service stop below.
                notifyMediaProjectionService.projectionManager = null;
                if (!this.flag) {
                    BLEManager serviceBleManager = notifyMediaProjectionService.bleManager;
                    // The file send is skipped when the service has no BLE manager or the manager
                    // has no protocol handler, but the service still stops.
                    if (!(serviceBleManager == null || serviceBleManager.protocolHandler == null)) {
                        ((NotifyMediaProjectionService) this.target).bleManager.protocolHandler.sendFileAsync(0, false, false);
                    }
                    ((NotifyMediaProjectionService) this.target).stopSelf();
                    return;
                }
                return;
            case 27:
                DialogOwner dialogOwner = ((ResultCallbackReceiver) this.target).host;
                // The progress dialog is reached through the callback's host and its parent
                // activity, and it is dismissed before the result notice appears.
                dialogOwner.parent.activity.progressDialog.dismiss();
                Context noticeContext = dialogOwner.parent.activity;
                int messageId;
                // The flag picks the "done" or "failed" string for the notice.
                if (this.flag) {
                    messageId = R.string.done;
                } else {
                    messageId = R.string.failed;
                }
                UiHelper.showNotice(noticeContext, noticeContext.getString(messageId));
                return;
            case 28:
                ConnectivityCallback connectivityCallback = (ConnectivityCallback) this.target;
                boolean nowConnected = this.flag;
                // Must run on the main thread, because the connected state below is read and
                // written without other guarding.
                MainThread.assertMainThread();
                NetworkMonitor networkMonitor = (NetworkMonitor) connectivityCallback.monitor;
                boolean wasConnected = networkMonitor.connected;
                networkMonitor.connected = nowConnected;
                // The listener is told only on a real change. For example, a true report while
                // already connected updates nothing visible.
                if (wasConnected != nowConnected) {
                    networkMonitor.listener.onStateChanged(nowConnected);
                    return;
                }
                return;
            default:
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) this.target;
                // Forwards the flag to the listener on every call, with no change check.
                connectivityMonitor.listener.onStateChanged(this.flag);
                return;
        }
    }
}
