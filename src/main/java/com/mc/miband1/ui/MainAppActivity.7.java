package com.mc.miband1.ui;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model3.WorkoutInfo;
import com.mc.miband1.ui.help.HelpCenterActivity;
import com.mc.miband1.ui.ls.LLoginActivity;
import com.mc.miband1.ui.sleep.SleepNotesActivity;
import com.mc.miband1.ui.tools.PhoneLostActivity;
import com.mc.miband1.ui.workouts.WorkoutNewActivity;
import com.mc.miband1.ui.workouts.WorkoutStartDelayActivity;
import java.lang.ref.WeakReference;
import java.util.Date;
import unnamed.AppStrings;
import unnamed.AnalyticsLogger;
import unnamed.ActivityHost;
import unnamed.AlarmsHost;
import unnamed.AppsCallback;
import unnamed.AppsNotificationCallback;
import unnamed.AuthKeyRequiredListener;
import unnamed.AppUtils2;
import unnamed.BaseActivity;
import unnamed.BaseMarker;
import unnamed.BasePagerActivity;
import unnamed.BleScanManager;
import unnamed.ButtonFragmentListener;
import unnamed.ChartDataSource;
import unnamed.ChatSyncTask;
import unnamed.ClockSource;
import unnamed.ConnectionListener;
import unnamed.DeferredAction;
import unnamed.DeviceConfig;
import unnamed.DispatchReceiver;
import unnamed.FragmentActionRunnable;
import unnamed.FragmentCallback2;
import unnamed.FragmentHost;
import unnamed.HomeCallbacks;
import unnamed.HomeFragment2;
import unnamed.LifecycleListener;
import unnamed.LocalBroadcastHelper;
import unnamed.MainAppTask;
import unnamed.MainMenuClickListener;
import unnamed.MarkerInterface;
import unnamed.MiFitConflictHelper;
import unnamed.PairingCallback;
import unnamed.ProgressCallback;
import unnamed.Refreshable2;
import unnamed.Refreshable3;
import unnamed.Refreshable5;
import unnamed.RemindersListener;
import unnamed.ResultCallback;
import unnamed.StatusCallback;
import unnamed.SyncListener;
import unnamed.TaggedSource;
import unnamed.ThemeHelper;
import unnamed.Tracker;
import unnamed.TypedSource;
import unnamed.UiHelper;
import unnamed.ViewPagerListener;
import unnamed.ViewRefreshListener;
import unnamed.WorkoutHelper;
import unnamed.WorkoutRefreshRunnable;
import unnamed.WorkoutStartRunnable;
import unnamed.WorkoutsFragment;
import unnamed.WorkoutsFragment2;
import unnamed.WorkoutsFragment3;

public class MainAppActivity extends BaseActivity implements Refreshable5,
        AppsNotificationCallback, LifecycleListener,
        TypedSource, TaggedSource, ChartDataSource, MarkerInterface, StatusCallback, Refreshable2, ProgressCallback, ViewRefreshListener, ButtonFragmentListener, HomeCallbacks, PairingCallback, AlarmsHost, FragmentHost, SyncListener, ViewPagerListener, BaseMarker, FragmentCallback2, Refreshable3, AppsCallback, ConnectionListener, RemindersListener, ResultCallback, ActivityHost {
    public CustomViewPager viewPager;
    public AlertDialog currentDialog;
    /**
     * -1 means no page has been recorded yet.
     */
    public int lastViewPagerPosition = -1;
    public Handler handler;
    public final DispatchReceiver deferredTask = new DispatchReceiver(this, 16);
    public final ActivityActionReceiver appBroadcastReceiver = new ActivityActionReceiver(this);
    public final MainAppTask delayedCheckTask = new MainAppTask(this, 3);

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        //noinspection ConstantConditions
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Kept so other code can update the action bar items later.
        this.optionsMenu = menu;

        return true;
    }

    @Override
    public final void onDestroy() {
        // Any exception from the base class is swallowed so the cleanup below still runs.
        try {
            super.onDestroy();
        } catch (Throwable ignored) {
        }

        // Runs only when the activity is really going away, not on a configuration change, so
        // saved state and the view tree survive rotation.
        if (this.isFinishing()) {
            AppUtils2.trackEvent(this.getApplicationContext(), "199f1c71-201b-4416-9ee3-3143d217fe1e");

            if (UserPreferences.getInstance(this.getApplicationContext()) != null)
                UserPreferences.getInstance(this.getApplicationContext()).savePreferences(this.getApplicationContext());

            try {
                releaseViews(this.findViewById(R.id.rootView));
            } catch (Exception ignored) {
            }

            // Swapping in an empty view drops the activity's references to the old view hierarchy
            // after it has been released.
            this.setContentView(new View(this));

            if (keepScreenOn)
                setKeepScreenOn(false);

            updateChecked = false;
        }

        // Both registrations share one try, so the global unregister runs only if the local one
        // did not throw.
        try {
            LocalBroadcastHelper.getInstance(this.getApplicationContext()).unregisterReceiver(this.appBroadcastReceiver);
            this.unregisterReceiver(this.appBroadcastReceiver);
        } catch (Exception ignored) {
        }

        permissionRequested = false;

        // Kept in its own try so a failure here cannot skip the billing release and dialog cleanup
        // below.
        try {
            this.unregisterReceiver(this.deferredTask);
        } catch (Exception ignored) {
        }

        try {
            if (billingClient != null)
                billingClient.release();
        } catch (Exception e) {
            // Ignore
        }

        if (batteryDialog != null && batteryDialog.isShowing())
            batteryDialog.dismiss();

        if (confirmDialog != null && confirmDialog.isShowing())
            confirmDialog.dismiss();

        confirmDialog = null;

        firstLaunch = false;

        // Tabs are cleared while the adapter is still reachable; the pager reference is nulled
        // just after.
        if (this.viewPager != null && this.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter)
            ((MainAppActivity.MainPagerAdapter) this.viewPager.getAdapter()).clearTabs();

        this.viewPager = null;

        lastUpdateTime = 0;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.handleIntentAction(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so even unhandled items are consumed here.
        int id = item.getItemId();

        if (id == R.id.action_alert) {
            this.checkConnectionWarnings();
        }

        return true;
    }

    @Override
    public final void onPause() {
        // Preferences are written before the base pause, and the whole method catches Throwable so
        // a pause never crashes the app.
        try {
            if (UserPreferences.getInstance(this.getApplicationContext()) != null)
                UserPreferences.getInstance(this.getApplicationContext()).savePreferences(this.getApplicationContext());

            super.onPause();

            paused = true;
            ApplicationMC.mainActivityVisible = false;

            this.scheduleDelayedPost();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        try {
            try {
                super.onResume();
            } catch (Exception ignored) {
            }

            paused = false;
            ApplicationMC.mainActivityVisible = true;

            UserPreferences userPreferences = UserPreferences.getInstance(this.getApplicationContext());

            if (userPreferences.isWorkoutSession()) {
                if (userPreferences.getWorkoutGPS()) {
                    Intent intent = AppUtils2.createIntent("d4586e7f-5f60-4052-9af7-f3fe682a242d");
                    intent.putExtra("checkRunning", true);
                    AppUtils2.startServiceIntent(this.getApplicationContext(), intent);
                }
            }

            if (userPreferences.getPhoneLostMinutes() > 0)
                PhoneLostActivity.start(this, true);

            AppUtils2.trackEvent(this.getApplicationContext(), "4b24bdbb-d70f-45c0-8425-6b90cdd1816f");

            if (this.viewPager != null &&
                    this.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter)
                ((MainAppActivity.MainPagerAdapter) this.viewPager.getAdapter()).resetCurrentFragment();

            if (!userPreferences.isBandSourceS4()) {
                try {
                    if (!BleScanManager.isBluetoothEnabled()) {
                        if (userPreferences.isTurnOnBluetoothAutomaticallyApp()) {
                            BleScanManager.enableBluetoothIfAllowed(this.getApplicationContext());
                            // The same lastResumeTime is read by the 10-minute check further down,
                            // so a Bluetooth request also restarts that window.
                            lastResumeTime = System.currentTimeMillis();
                        } else {
                            // Without auto turn-on, the system enable prompt is shown at most once
                            // per hour (60 * 60 * 1000 = 3,600,000 ms since lastResumeTime).
                            if ((System.currentTimeMillis() - lastResumeTime) > (60 * 60 * 1000L)) {
                                try {
                                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                    this.startActivityForResult(enableBtIntent, 10027);
                                } catch (Exception ignored) {
                                }

                                lastResumeTime = System.currentTimeMillis();
                            }
                        }
                    }

                    // ACCESS_BACKGROUND_LOCATION exists only from Android 10 (Q); warningShown
                    // limits this help screen to once per activity state.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                            !warningShown && !permissionFlowStarted &&
                            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            userPreferences.getInternalStatus().contains("e0346785-85b4-42d4-a7ad-9e7d33ba15fa")) {
                        warningShown = true;
                        HelpCenterActivity.start(this);
                        purchaseDialogShown = true;
                    }

                    // This branch wins over the next one; the earlier dialog is dismissed first so
                    // two dialogs are never stacked.
                    if (connecting && userPreferences.isAnyBandFeatureSupportedAlt() &&
                            userPreferences.isMiBandAuthKeyMissing() &&
                            !MiFitConflictHelper.isOfficialAppInstalled(this.getApplicationContext(), false)) {

                        purchaseDialogShown = true;

                        if (officialAppDialog != null &&
                                officialAppDialog.isShowing())
                            officialAppDialog.dismiss();

                        UiHelper.showDialogCancelable(MainAppActivity.this, getString(R.string.pairing_key), getString(R.string.auth_key_required), new AuthKeyRequiredListener(MainAppActivity.this, 0));
                    } else if (connecting && (userPreferences.isSpecialBand() || (userPreferences.isAnyBandFeatureSupportedAlt() && userPreferences.isMiBandAuthKeyMissing())) &&
                            !MiFitConflictHelper.isOfficialAppInstalled(this.getApplicationContext(), false)) {
                        this.showOfficialAppRequiredDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!permissionFlowStarted)
                this.requestPermissions();

            this.checkAutoPairState();
            MiFitConflictHelper.checkMiFitStatus(this.getApplicationContext());
            AppUtils2.trackEvent(this.getApplicationContext(), "46166f65-e183-4aae-9228-95d93da98722");

            // A purchase query runs only when a billing client exists and has nothing pending;
            // otherwise the sync task runs instead.
            if (billingClient != null && billingClient.pendingCount == 0)
                billingClient.runQuery(null, 10000L, "queryPurchases", false);
            else
                new ChatSyncTask(this, ClockSource.currentTime(), "g", UserPreferences.getInstance(this.getApplicationContext()), AppStrings.getLabel(), null, false, 0).execute();

            new Handler(Looper.getMainLooper()).postDelayed(new MainAppTask(MainAppActivity.this, 7), 400);

            if (!userPreferences.isWorkoutSession() && !wrongModelShown) {
                long lastTime = (new Date()).getTime() - lastResumeTime;

                // If more than 10 minutes (600,000 ms) have passed since lastResumeTime, the check
                // is deferred 4 seconds; otherwise the main service starts at once. Nothing here
                // runs during a workout session or once wrongModelShown is set.
                if (lastTime > 10 * 60 * 1000) {
                    this.uiHandler = new Handler(Looper.getMainLooper());
                    this.uiHandler.postDelayed(this.delayedCheckTask, 4000);

                    AppUtils2.trackEvent(this.getApplicationContext(), "8c8554de-c26d-423e-a726-50ce35f82448");
                } else
                    this.startMainService(false, false, false);
            }

            if (Tracker.getInstance().getValue(this) != Tracker.readSlot(78))
                this.updateBottomBar();

            // The launch intent is handled again on every resume, with the package extra set
            // first.
            if (getIntent() != null) {
                Intent intent = getIntent();
                intent.putExtra((String) AppStrings.packageExtraKey.get(), "com.mc.amazfit1");
                handleIntentAction(intent);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The bundle keys do not match the field names; the key string, not the field name,
        // identifies each value.
        outState.putBoolean("isSaved", true);
        outState.putBoolean("miuiHelpActivityStarted", adLoaded);
        outState.putLong("lastStartSyncActivities", lastConnectTime);
        outState.putLong("lastBluetoothTurnOnAsked", lastResumeTime);
        outState.putLong("lastSync", lastSyncTime);
        outState.putLong("lastSyncHome", HomeFragment2.lastLaunchTime);
        outState.putLong("lastForceBleReconnect", lastBandCheckTime);
        outState.putBoolean("skipStartSyncActivities", wrongModelShown);
        outState.putBoolean("testHeartMode", pairingSkipped);
        outState.putBoolean("alreadyNLSAsked", firstLaunch);
        outState.putInt("lastMiBandVersion", pendingRequestCode);
        outState.putBoolean("isKeepScreenOn", keepScreenOn);
        outState.putInt("lastViewPagerPosition", this.lastViewPagerPosition);
        // Written as -1 first so the key is always present; it is replaced only when the current
        // page is a BasePagerActivity.
        outState.putInt("lastViewPagerInnerPosition", -1);

        if (this.viewPager != null &&
                this.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter) {
            Fragment fragment = ((MainAppActivity.MainPagerAdapter) this.viewPager.getAdapter()).getCurrentFragment();

            if (fragment instanceof BasePagerActivity)
                outState.putInt("lastViewPagerInnerPosition", ((BasePagerActivity) fragment).selectedPage);
        }
    }

    public final void startWorkoutNow(final WorkoutInfo info) {
        AnalyticsLogger.logItem(this, new String(new byte[]{119, 111, 114, 107, 111, 117, 116, 83, 116, 97, 114, 116}), null);

        UserPreferences userPreferences = UserPreferences.getInstance(this.getApplicationContext());

        // The user is warned when the heart monitor runs in any mode other than 1.
        if (userPreferences.isHeartMonitorEnabled() &&
                userPreferences.getHeartMonitorMode() != 1)
            Toast.makeText(MainAppActivity.this, MainAppActivity.this.getString(R.string.main_workout_other_heartmonitor_stopping), Toast.LENGTH_LONG).show();

        // The heart monitor controls are locked during a workout; they may be absent when their
        // page is not inflated.
        CompoundButton switchHeartMonitor = findViewById(R.id.switchHeartMonitor);
        if (switchHeartMonitor != null)
            switchHeartMonitor.setEnabled(false);

        Spinner spinner = findViewById(R.id.spinnerHeartMonitorInterval);

        if (spinner != null)
            spinner.setEnabled(false);

        WorkoutHelper.getInstance().startWorkout(getApplicationContext(), info);

        if (this.viewPager != null && this.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter) {
            final Fragment fragment = ((MainAppActivity.MainPagerAdapter) this.viewPager.getAdapter()).getCurrentFragment();

            if (fragment instanceof WorkoutsFragment2) {
                ((WorkoutsFragment2) fragment).startWorkoutTimer();
                ((WorkoutsFragment2) fragment).refreshCurrentWorkout(((WorkoutsFragment2) fragment).getView());
            } else if (fragment instanceof WorkoutsFragment3) {
                // The fragment's running timer is cancelled before a new refresh thread starts, so
                // two updaters never run together.
                if (((WorkoutsFragment3) fragment).updateTimer != null)
                    ((WorkoutsFragment3) fragment).updateTimer.cancel();

                (new Thread(new WorkoutRefreshRunnable(((WorkoutsFragment3) fragment), 3))).start();

                ((WorkoutsFragment3) fragment).updateWorkoutPanel(true);

                if (((WorkoutsFragment3) fragment).getView() != null)
                    ((WorkoutsFragment3) fragment).bindSettingsViews();
            } else if (fragment instanceof WorkoutsFragment) {
                if (((WorkoutsFragment) fragment).timer != null)
                    ((WorkoutsFragment) fragment).timer.cancel();

                (new Thread(new FragmentActionRunnable(((WorkoutsFragment) fragment), 4))).start();

                ((WorkoutsFragment) fragment).updateWorkoutState(true);

                if (((WorkoutsFragment) fragment).getView() != null)
                    ((WorkoutsFragment) fragment).bindSettings();
            }
        }

        if (info.isWorkoutGPS() && AppUtils2.hasLocationPermission(this)) {
            boolean gpsEnabled = false;
            // If the provider lookup throws, GPS is treated as off and the enable dialog is shown.
            try {
                gpsEnabled = ((LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ignored) {
            }

            if (!gpsEnabled)
                (new MaterialAlertDialogBuilder(this))
                        .setMessage(this.getString(R.string.enable_gps_workout))
                        .setPositiveButton(this.getString(android.R.string.ok), new MainMenuClickListener(MainAppActivity.this, 12))
                        .show();
        }

        // Bottom bar and FAB are refreshed only after startWorkout, so they reflect the new
        // session.
        this.updateBottomBar();

        if (this.viewPager != null &&
                this.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter) {
            Fragment fragment = ((MainAppActivity.MainPagerAdapter) this.viewPager.getAdapter()).getCurrentFragment();
            this.updateFabForFragment(fragment);
        }

        AppUtils2.trackEvent(this.getApplicationContext(), "da7c18ad-a9f8-4c02-a1d5-ac71ed0fa0d4");
    }

    public final void startWorkoutFlow(final WorkoutInfo info) {
        UserPreferences userPreferences = UserPreferences.getInstance(this.getApplicationContext());

        // On this device state the workout is aborted and the session flag cleared before anything
        // else happens.
        if (new DeviceConfig().fetchState(MainAppActivity.this) == DeviceConfig.tableByte(7)) {
            this.dismiss();
            userPreferences.setWorkoutSession(false);
            return;
        }

        if (this.viewPager != null && this.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter) {
            final MainAppActivity.MainPagerAdapter mainAdapter = (MainAppActivity.MainPagerAdapter) this.viewPager.getAdapter();

            // If no workouts page is current, the pager switches to it and the adapter is
            // refreshed after 1000 ms, giving the fragment time to attach.
            if (!(mainAdapter.getCurrentFragment() instanceof WorkoutsFragment2) &&
                    !(mainAdapter.getCurrentFragment() instanceof WorkoutsFragment3) &&
                    !(mainAdapter.getCurrentFragment() instanceof WorkoutsFragment)) {
                if (this.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter)
                    ((MainAppActivity.MainPagerAdapter) this.viewPager.getAdapter()).selectPageByClass(this.viewPager, ((MainAppActivity.MainPagerAdapter) this.viewPager.getAdapter()).getFragmentClass());

                (new Handler(Looper.getMainLooper())).postDelayed(new AdapterRefreshRunnable(MainAppActivity.this, mainAdapter), 1000);
            } else
                mainAdapter.resetCurrentFragment();
        }

        // The delay is in seconds; 5 gives a 5000 ms post. The countdown screen opens alongside
        // the posted start task.
        if (info.getWorkoutStartDelay() > 0) {
            if (info.isWorkoutGPS())
                AppUtils2.trackEvent(this.getApplicationContext(), "d4586e7f-5f60-4052-9af7-f3fe682a242d");

            workoutStartTask = new WorkoutStartRunnable(MainAppActivity.this, info, 0);
            delayHandler = new android.os.Handler(Looper.getMainLooper());
            delayHandler.postDelayed(workoutStartTask, info.getWorkoutStartDelay() * 1000);
            Intent intent = new Intent(MainAppActivity.this, WorkoutStartDelayActivity.class);
            intent.putExtra("workout", (Parcelable) info);
            this.startActivityForResult(intent, 10086);
        } else
            this.startWorkoutNow(info);
    }

    @Override
    public final void handleAction(int actionId, Object data) {
        // Actions are ignored unless the pager and its main adapter are set up.
        if (this.viewPager != null && this.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter) {
            if (actionId == 23) {
                Intent intent = new Intent(MainAppActivity.this, SleepNotesActivity.class);
                intent.putExtra("data", (Parcelable) data);
                this.startActivityForResult(intent, 10111);
            } else if (actionId == 24) {
                if (UserPreferences.getInstance(this.getApplicationContext()).isWorkoutSession())
                    this.stopWorkout();
                else {
                    // For action 24, data must be an Integer workout type; null or another type
                    // throws here.
                    int workoutType = (Integer) data;

                    final WorkoutInfo info = UserPreferences.getInstance(this.getApplicationContext()).getWorkoutInfo(workoutType, false);

                    // With no saved info for this type, the creation screen is opened with the
                    // type instead of starting a workout.
                    if (info == null) {
                        Intent intent = new Intent(MainAppActivity.this, WorkoutNewActivity.class);
                        intent.putExtra("ff21e5a6-c53e-48dd-8369-1512f9e092a1", workoutType);
                        this.startActivityForResult(intent, 10033);
                    } else
                        this.startWorkoutFlow(info);
                }
            }
        }
    }

    public final boolean checkLoggedIn() {
        if (ThemeHelper.checkAccess(this, true))
            return true;

        // Held weakly so the application object does not keep this activity alive during login.
        ApplicationMC.activityRef = new WeakReference<>(this);

        this.startActivity(new Intent(MainAppActivity.this, LLoginActivity.class));

        return false;
    }

    @Override
    public final void onObjectEvent(Object object) {
        this.handleAction(23, object);
    }

    public final void toggleFabMenu() {
        final FloatingActionButton fabMain = findViewById(R.id.fabMain);
        // containerFabWorkouts must be in the layout; its visibility decides which animation pair
        // plays.
        View containerFabWorkouts = findViewById(R.id.containerFabWorkouts);

        if (containerFabWorkouts.getVisibility() == View.VISIBLE) {
            fabMain.startAnimation(fadeOutAnimation);
            containerFabWorkouts.startAnimation(slideOutAnimation);
        } else {
            fabMain.startAnimation(fadeInAnimation);
            containerFabWorkouts.startAnimation(slideInAnimation);
        }
    }

    @Override
    public final void showSyncStatus(int progress, final String status) {
        ImageView imageView = findViewById(R.id.imageViewHomeSync);
        TextView textViewLastSync = findViewById(R.id.textViewLastSync);

        // Returns quietly when the sync views are not inflated.
        if (textViewLastSync == null || imageView == null)
            return;

        textViewLastSync.setText(status);
        imageView.setVisibility(View.GONE);

        // Clears every pending callback on this handler, not only earlier sync-status posts;
        // handler must be set before this is called.
        this.handler.removeCallbacksAndMessages(null);

        // -16 posts nothing; -12 waits 100 ms, 0 and -2 wait 6000 ms, any other value 3000 ms.
        if (progress != -16) {
            int delay = 100;

            if (progress == -12)
                delay = 100;
            else if (progress == 0 || progress == -2)
                delay = 6000;
            else
                delay = 3000;

            this.handler.postDelayed(new DeferredAction(20, MainAppActivity.this, imageView), delay);
        }
    }

    /**
     * Pairs an id with a label; toString returns the label so list adapters display it.
     */
    public static class IdLabel {
        public final int id;
        public final String label;

        public IdLabel(int id, String label) {
            this.id = id;
            this.label = label;
        }

        @Override
        public final String toString() {
            return this.label;
        }
    }

    public static class FragmentEntry {
        public final int pageType;
        public final String contentDescription;
        public final int pageId;
        public final int endValue;
        /**
         * Weak reference so an entry does not keep its fragment alive after the pager drops it.
         */
        public WeakReference fragmentRef;

        public FragmentEntry(int pageId, int pageType, int endValue, String contentDescription) {
            this.pageId = pageId;
            this.pageType = pageType;
            this.endValue = endValue;
            this.contentDescription = contentDescription;
        }
    }
}
