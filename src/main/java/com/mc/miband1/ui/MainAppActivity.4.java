package com.mc.miband1.ui;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model3.WorkoutInfo;
import com.mc.miband1.ui.customNotification.CustomNotificationActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.workouts.WorkoutNewActivity;

import java.lang.ref.Reference;
import unnamed.MarkerInterface;
import unnamed.BackgroundSyncTask;
import unnamed.AppsNotificationCallback;
import unnamed.NewFeaturesTarget;
import unnamed.AppStrings;
import unnamed.ButtonFragmentListener;
import unnamed.CaloriesChartFragment;
import unnamed.IntegrityChecker;
import unnamed.CacheBootstrap;
import unnamed.FragmentHost;
import unnamed.ButtonSettingsFragment;
import unnamed.WorkoutsFragment;
import unnamed.HeartMonitorFragment;
import unnamed.TaggedSource;
import unnamed.StepsFragment;
import unnamed.IntegrityChecker2;
import unnamed.IntentUtils;
import unnamed.ResultCallback;
import unnamed.FragmentCallback2;
import unnamed.UiHelper;
import unnamed.FragmentIntegrations;
import unnamed.Refreshable2;
import unnamed.AppStateChecker2;
import unnamed.Refreshable3;
import unnamed.NotifMoreFragment;
import unnamed.SleepFragment;
import unnamed.AlexaFragment;
import unnamed.WorkoutsFragment2;
import unnamed.MainAppTask;
import unnamed.BaseActivity;
import unnamed.PairingCallback;
import unnamed.MainTabsFragment;
import unnamed.MainCallback;
import unnamed.WeightFragment;
import unnamed.WorkoutsFragment3;
import unnamed.TimerToolsFragment;
import unnamed.FitnessFragment;
import unnamed.TypedSource;
import unnamed.HomeFragment;
import unnamed.ProgressCallback;
import unnamed.ToolsHostFragment;
import unnamed.UiFormatter;
import unnamed.BaseMarker;
import unnamed.SleepLightFragment;
import unnamed.WatchfacesFragment;
import unnamed.AppsCallback;
import unnamed.MainTabsFragment2;
import unnamed.PageHost;
import unnamed.NotificationsHintsFragment;
import unnamed.ContextHost;
import unnamed.GmapsSettingsFragment;
import unnamed.BroadcastGate;
import unnamed.AppStateStore;
import unnamed.DeviceFragment;
import unnamed.ScreenHost;
import unnamed.ActivityHost;
import unnamed.ChoiceClickListener;
import unnamed.SleepSyncUnsetFragment;
import unnamed.Tracker;
import unnamed.Refreshable5;
import unnamed.RemindersListener;
import unnamed.TweaksFragment;
import unnamed.EventHost;
import unnamed.CardSwitchHost;
import unnamed.AnalyticsLogger;
import unnamed.RemindersFragment2;
import unnamed.HeartWidgetLoader;
import unnamed.AlarmsHost;
import unnamed.WorkoutStartTask;
import unnamed.HomeCallbacks;
import unnamed.StatusHost;
import unnamed.AlarmsFragment;
import unnamed.ChartDataSource;
import unnamed.HomeFragment2;
import unnamed.ClassRouteFragment;
import unnamed.BandBbsFragment;
import unnamed.StringUtils;
import unnamed.CancelListener2;
import unnamed.MainMenuClickListener;
import unnamed.MainTabsFragment3;

public class MainAppActivity extends BaseActivity implements Refreshable5, AppsNotificationCallback, ContextHost, TypedSource, TaggedSource, ChartDataSource, MarkerInterface, MainCallback, Refreshable2, ProgressCallback, ScreenHost, ButtonFragmentListener, HomeCallbacks, PairingCallback, AlarmsHost, FragmentHost, PageHost, StatusHost, BaseMarker, FragmentCallback2, Refreshable3, AppsCallback, EventHost, RemindersListener, ResultCallback, ActivityHost {
    public CustomViewPager viewPager;

    /**
     * Sets the floating buttons for the page being shown. Every button starts hidden, and each
     * branch turns on only what that page uses.
     */
    public final void updateFabForFragment(Fragment fragment) {
        FloatingActionButton fabMain = (FloatingActionButton) findViewById(R.id.fabMain);
        FloatingActionButton fabPause = (FloatingActionButton) findViewById(R.id.fabPauseWorkout);
        FloatingActionButton fabStop = (FloatingActionButton) findViewById(R.id.fabStopWorkout);
        ImageView pauseLockImage = (ImageView) findViewById(R.id.imageViewPauseSecureLock);
        View fabContainer = findViewById(R.id.containerFabWorkouts);
        // If any of the five views is missing from the layout, nothing is changed, including
        // buttons left visible by a previous page.
        if (fabMain == null || fabPause == null || fabStop == null || fabContainer == null || pauseLockImage == null) return;
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // Visibility 8 is View.GONE and 0 is View.VISIBLE. Resetting here means a branch that
        // never touches pause or stop leaves them hidden.
        fabContainer.setVisibility(8);
        fabPause.setVisibility(8);
        fabStop.setVisibility(8);
        fabMain.clearAnimation();
        Fragment currentFragment = null;
        Class<?> targetClass = fragment != null ? fragment.getClass() : null;
        Class<?> cls = targetClass;
        // For container fragments use the class of the page shown; on failure keep the container's own class
        try {
            if (targetClass == MainTabsFragment2.class) {
                cls = ((MainTabsFragment2) fragment).getSelectedFragment().getClass();
            } else if (targetClass == MainTabsFragment.class) {
                MainTabsFragment mainTabsFragment = (MainTabsFragment) fragment;
                if (mainTabsFragment.viewPager != null && mainTabsFragment.viewPager.getAdapter() instanceof MainTabsFragment.TabsAdapter) {
                    Reference currentRef = ((MainTabsFragment.TabsAdapter) mainTabsFragment.viewPager.getAdapter()).currentRef;
                    if (currentRef != null) currentFragment = (Fragment) currentRef.get();
                }
                // If no current page could be read, currentFragment is still null. The call
                // throws, and the catch falls back to the container's own class.
                cls = currentFragment.getClass();
            } else if (targetClass == ClassRouteFragment.class) {
                ClassRouteFragment classRouteFragment = (ClassRouteFragment) fragment;
                if (classRouteFragment.viewPager != null && classRouteFragment.viewPager.getAdapter() instanceof ClassRouteFragment.ClassRouteAdapter) {
                    Reference currentRef2 = ((ClassRouteFragment.ClassRouteAdapter) classRouteFragment.viewPager.getAdapter()).currentRef;
                    if (currentRef2 != null) currentFragment = (Fragment) currentRef2.get();
                }
                cls = currentFragment.getClass();
            }
        } catch (Exception unused) {
            cls = targetClass;
        }
        // A null class (no fragment passed) and these pages get no main button.
        if (cls == null || cls == HomeFragment2.class || cls == FitnessFragment.class || cls == NotificationsHintsFragment.class || cls == ToolsHostFragment.class || cls == CaloriesChartFragment.class || cls == TimerToolsFragment.class || cls == ButtonSettingsFragment.class || cls == SleepLightFragment.class || cls == SleepSyncUnsetFragment.class || cls == AlarmsFragment.class || cls == GmapsSettingsFragment.class || cls == AlexaFragment.class || cls == BandBbsFragment.class || cls == WatchfacesFragment.class || cls == NewFeaturesTarget.class || cls == HomeFragment.class || cls == CardSwitchHost.class || cls == TweaksFragment.class || cls == FragmentIntegrations.class || cls == DeviceFragment.class) {
            fabMain.setVisibility(8);
        } else if (cls == MainTabsFragment3.class) {
            try {
                MainTabsFragment3 mainTabsFragment2 = (MainTabsFragment3) fragment;
                // The pager's current item indexes the adapter's page list. If this lookup fails,
                // cls stays MainTabsFragment3, which is not NotifMoreFragment, so the add-app
                // button is shown.
                cls = (Class<?>) mainTabsFragment2.adapter.getPages().get(mainTabsFragment2.pager.getCurrentItem());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (cls == NotifMoreFragment.class) {
                fabMain.setVisibility(8);
            } else {
                fabMain.setVisibility(0);
                fabMain.setImageDrawable(ContextCompat.getDrawable(this, 2131231353));
                fabMain.setContentDescription(getString(R.string.add_app));
            }
        } else if (cls == StepsFragment.class) {
            fabMain.setVisibility(0);
            fabMain.setImageDrawable(ContextCompat.getDrawable(this, 2131231353));
            fabMain.setContentDescription(getString(R.string.steps_add_new));
        } else if (cls == WeightFragment.class) {
            fabMain.setVisibility(0);
            fabMain.setImageDrawable(ContextCompat.getDrawable(this, 2131231353));
            fabMain.setContentDescription(getString(R.string.weight_add_new));
        } else if (cls == SleepFragment.class) {
            fabMain.setVisibility(0);
            fabMain.setImageDrawable(ContextCompat.getDrawable(this, 2131231353));
            fabMain.setContentDescription(getString(R.string.sleep_add_new));
        } else if (cls == HeartMonitorFragment.class) {
            fabMain.setVisibility(0);
            // When manual heart entry or button call answering is on, the button adds an entry.
            // Otherwise it starts a measurement.
            if (userPreferences.isHeartManualEntry() || userPreferences.isButtonAnswerCall()) {
                fabMain.setImageDrawable(ContextCompat.getDrawable(this, 2131231353));
                fabMain.setContentDescription(getString(R.string.heart_add_new));
            } else {
                fabMain.setImageDrawable(ContextCompat.getDrawable(this, 2131231332));
                fabMain.setContentDescription(getString(R.string.heart_monitor_measure_now_title));
            }
        } else if (cls == WorkoutsFragment2.class || cls == WorkoutsFragment3.class || cls == WorkoutsFragment.class) {
            fabMain.setVisibility(0);
            // During a workout session the main button is replaced by stop, and pause is shown
            // unless pausing is disabled. The pause icon and the lock image always show the same
            // state.
            if (userPreferences.isWorkoutSession()) {
                fabMain.setVisibility(8);
                fabStop.setVisibility(0);
                if (!userPreferences.isWorkoutPauseDisabled()) {
                    fabPause.setVisibility(0);
                    if (userPreferences.isWorkoutPaused()) {
                        fabPause.setImageDrawable(ContextCompat.getDrawable(this, 2131231845));
                        pauseLockImage.setImageDrawable(ContextCompat.getDrawable(this, 2131231845));
                        fabPause.setContentDescription(getString(R.string.resume));
                    } else {
                        fabPause.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pause_128));
                        pauseLockImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pause_128));
                        fabPause.setContentDescription(getString(R.string.pause));
                    }
                }
            } else {
                fabStop.setVisibility(8);
                fabMain.setImageDrawable(ContextCompat.getDrawable(this, 2131231353));
                fabMain.setContentDescription(getString(R.string.workout_new_title));
            }
        } else {
            fabMain.setVisibility(0);
            fabMain.setImageDrawable(ContextCompat.getDrawable(this, 2131231353));
            fabMain.setContentDescription(getString(R.string.home_new));
        }
        // Fab modes 0 and 4 or higher hide the main button whatever the page set. Only modes 1 to
        // 3 keep the result above.
        if (userPreferences.getFabMode() == 0 || userPreferences.getFabMode() >= 4) fabMain.setVisibility(8);
    }

    /**
     * Handles a launch intent. Shortcut extras are checked first, and each one returns after
     * handling. Then the "action" extra is dispatched. Handled keys are removed from the intent so
     * the same intent does not repeat the action.
     */
    public final void handleIntentAction(Intent iCurrent) {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        String extraKey = AppStrings.EXTRA_SHORTCUT;
        if ("1a444881-6950-48b9-8883-ebc106bbf4f8".equals(iCurrent.getStringExtra(extraKey))) {
            // With button call answering on, this shortcut only shows a warning and closes the
            // activity. The extra is not removed.
            if (userPreferences.isButtonAnswerCall()) {
                Toast.makeText(this, getString(R.string.button_answer_call_warning), 1).show();
                finish();
                return;
            } else {
                RemindersFragment2.show(this, true);
                iCurrent.removeExtra(extraKey);
                return;
            }
        }
        if ("277a730f-d696-4902-b2ac-27e0063af74c".equals(iCurrent.getStringExtra(extraKey))) {
            UserPreferences userPreferencesInstance = UserPreferences.getInstance(this);
            Intent notificationIntent = new Intent(this, CustomNotificationActivity.class);
            notificationIntent.putExtra("customNotification", userPreferencesInstance.putTransientObject(userPreferencesInstance.getNotifyFriend(this)));
            notificationIntent.putExtra("notifyFriendMode", true);
            startActivityForResult(notificationIntent, 10087);
            iCurrent.removeExtra(extraKey);
            return;
        }
        if ("31111538-0e34-4022-96cc-eb54e2b66286".equals(iCurrent.getStringExtra(extraKey))) {
            WeightFragment.showDialog(this, new MainAppTask(this, 16));
            iCurrent.removeExtra(extraKey);
            return;
        }
        if ("772f0027-cace-49c9-a28a-503fefc84d9f".equals(iCurrent.getStringExtra(extraKey))) {
            if (userPreferences.isButtonAnswerCall()) {
                Toast.makeText(this, getString(R.string.button_answer_call_warning), 1).show();
                finish();
            } else {
                HeartWidgetLoader.start(this, this);
                iCurrent.removeExtra(extraKey);
                // The activity closes even on success, so this shortcut never leaves the main
                // screen open.
                finish();
            }
            return;
        }
        if ("96bc6546-d7f1-42fd-932e-984f30752368".equals(iCurrent.getStringExtra(extraKey))) {
            if (userPreferences.isButtonAnswerCall()) {
                Toast.makeText(this, getString(R.string.button_answer_call_warning), 1).show();
                finish();
                return;
            }
            // When the check result differs from the expected value, dismiss() runs instead of the
            // action. The extra is still removed afterwards.
            if (new CacheBootstrap().checkAndUpdate(getApplicationContext()) != CacheBootstrap.valueAt(15)) dismiss();
            else if (userPreferences.isWorkoutSession()) {
                // The same shortcut toggles. It stops a running session, otherwise it opens the
                // new-workout screen.
                stopWorkout();
            } else {
                startActivityForResult(new Intent(this, WorkoutNewActivity.class), 10033);
            }
            iCurrent.removeExtra(extraKey);
            return;
        }
        if ("3c50b5ea-1d28-40c7-8931-bfd2f9843614".equals(iCurrent.getStringExtra(extraKey))) {
            if (userPreferences.isButtonAnswerCall()) {
                Toast.makeText(this, getString(R.string.button_answer_call_warning), 1).show();
                finish();
                return;
            }
            if (new IntegrityChecker2().getStatusCode(getApplicationContext()) != IntegrityChecker2.callUnderscore(67)) dismiss();
            else if (!userPreferences.isPowerNapActive()) {
                AlarmsFragment.enableSmartAlarm(this);
                Toast.makeText(this, getString(R.string.powernap_enabled), 1).show();
            } else {
                AlarmsFragment.disableSmartAlarm(this);
                Toast.makeText(this, getString(R.string.powernap_finished), 1).show();
            }
            iCurrent.removeExtra(extraKey);
            finish();
            return;
        }
        if ("0d78d001-0aeb-4a9f-882b-a9d007ead346".equals(iCurrent.getStringExtra(extraKey))) {
            if (new AppStateChecker2().runCheck(getApplicationContext()) != AppStateChecker2.lookupTableAtD(77)) dismiss();
            else startActivityForResult(TimerToolsFragment.createTimerIntent(this, true, true), 10030);
            iCurrent.removeExtra(extraKey);
            return;
        }
        if ("5da1ef04-1b3d-4d8e-abb1-936b9279e54a".equals(iCurrent.getStringExtra(extraKey))) {
            // The band support check runs before the state check, so an unsupported band gets the
            // notice and dismiss() is not reached.
            if (!userPreferences.isCfSupported() && !userPreferences.isBipFamilyBand2()) UiHelper.showNotice(this, getString(R.string.welcome_band_found_warning));
            else if (new BroadcastGate().refresh(getApplicationContext()) != BroadcastGate.computeL(71)) dismiss();
            else startActivity(new Intent(this, QuickNoteActivity.class));
            iCurrent.removeExtra(extraKey);
            return;
        }
        if (IntentUtils.isConsumed(iCurrent)) return;
        String stringExtra = iCurrent.getStringExtra("action");
        if (stringExtra == null || stringExtra.isEmpty()) return;
        // Removed before dispatch so the action runs once even if this method sees the same intent
        // again.
        iCurrent.removeExtra("action");
        if (stringExtra.equals("96bc6546-d7f1-42fd-932e-984f30752368")) {
            if (IntegrityChecker.getInstance().runCheck(getApplicationContext()) != IntegrityChecker.timedByteIndexH(13)) {
                dismiss();
                return;
            }
            WorkoutInfo parcelableExtra = (WorkoutInfo) iCurrent.getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
            if (parcelableExtra != null) {
                // The start is posted to the main looper with a delay, so it runs after this
                // method and the current lifecycle call return. A missing workout extra does
                // nothing.
                new Handler(Looper.getMainLooper()).postDelayed(new WorkoutStartTask(this, parcelableExtra, 1), 800L);
            }
        } else if (stringExtra.equals("4db9bf92-49b5-4ba7-8978-edc50032b1be")) {
            if (Tracker.getInstance().getValue(getApplicationContext()) != Tracker.readSlotR(27)) {
                dismiss();
                return;
            }
            new Handler(Looper.getMainLooper()).postDelayed(new MainAppTask(this, 17), 1000L);
        } else if (stringExtra.equals("49a94bc1-0e6a-4d21-a03a-9f1e596b06fc")) {
            if (Tracker.getInstance().resolveState(getApplicationContext(), false) != Tracker.readSlotR(120)) {
                // On a failed state check, task 0 is posted with no delay and the delayed task 1
                // is skipped.
                new Handler(Looper.getMainLooper()).post(new MainAppTask(this, 0));
                return;
            }
            new Handler(Looper.getMainLooper()).postDelayed(new MainAppTask(this, 1), 1000L);
        } else if (stringExtra.equals("f3463bef-cf86-4132-8957-ab8deff68793")) {
            userPreferences.setNotificationCustomColorHintHide();
            userPreferences.savePreferences(getApplicationContext());
            IntentUtils.sendAction(getApplicationContext(), "da7c18ad-a9f8-4c02-a1d5-ac71ed0fa0d4");
            Intent settingsIntent = IntentUtils.createIntent(getApplicationContext(), SettingsActivity.class);
            settingsIntent.putExtra("f3463bef-cf86-4132-8957-ab8deff68793", true);
            startActivity(settingsIntent);
        } else if (stringExtra.equals("3105bacd-fdcb-40e0-8375-09738d7103f2")) {
            Intent forwardIntent = (Intent) iCurrent.getParcelableExtra("data");
            // The forwarded intent comes from an extra, so it is checked before being started.
            if (canForwardIntent(forwardIntent)) startActivityForResult(forwardIntent, 10079);
        } else if (stringExtra.equals("44756e92-1495-4e5f-b6a8-899bc6d2e535")) {
            IntentUtils.sendAction(getApplicationContext(), "6d345e57-31af-4f2c-840b-a52a7e0151ba");
            finish();
        } else if (stringExtra.equals("56e9f0ca-d0fa-46f1-ad3a-4a06fc7fd1e4")) {
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService("notification");
            if (notificationManager != null) notificationManager.cancel(51);
            new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.notice_alert_title)).setMessage(getString(R.string.workout_band_not_working_warning)).setPositiveButton(getString(android.R.string.ok), new PositiveClickListener(this)).setNegativeButton(getString(android.R.string.cancel), new CancelListener2(28)).show();
        }
        // refreshMenu failures are ignored because the action above has already been handled.
        try {
            refreshMenu();
        } catch (Exception unused) {
        }
    }

    /**
     * True only for an intent that resolves to an activity that is exported or belongs to another
     * package. Null or unresolvable intents give false.
     */
    private boolean canForwardIntent(Intent intent) {
        if (intent == null) return false;
        // Clears the URI grant flags so starting the intent cannot pass this app's URI permissions
        // to the target.
        intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        ActivityInfo info = intent.resolveActivityInfo(getPackageManager(), 0);
        if (info == null) return false;
        return info.exported || !getPackageName().equals(info.packageName);
    }

    /**
     * Ends the current workout session if one is running. Calls within 1000 ms of the last one are
     * ignored. elapsedRealtime is used because it does not jump when the wall clock is changed.
     */
    public final void stopWorkout() {
        if (SystemClock.elapsedRealtime() - lastActionTime < 1000L) return;
        lastActionTime = SystemClock.elapsedRealtime();
        UserPreferences userPreferencesInstance = UserPreferences.getInstance(getApplicationContext());
        if (userPreferencesInstance.isWorkoutSession()) {
            String tag = AnalyticsLogger.TAG;
            AnalyticsLogger.logItem(this, new String(new byte[]{119, 111, 114, 107, 111, 117, 116, 83, 116, 111, 112}), null);
            // On this state result the session flag is cleared without the background task being
            // started.
            if (Tracker.getInstance().getValue(this) == Tracker.readSlot(119)) {
                dismiss();
                userPreferencesInstance.setWorkoutSession(false);
                return;
            }
            if (this.keepScreenOn) setKeepScreenOn(false);
            // The end-of-session work runs on a new thread, off the UI thread.
            new Thread(new BackgroundSyncTask(this, userPreferencesInstance, 1)).start();
        }
    }

    @Override
    public final Context getContext() {
        return this;
    }

    /**
     * Refresh license message.
     */
    public final void refreshLicenseView() {
        updateAdVisibility();
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        TextView textView = (TextView) findViewById(R.id.textViewLicense2);

        if (textView != null && userPreferences != null) {
            textView.setText(getLicenseText());
        }
    }


    @Override
    public final void refreshTheme() {
        onIntStringEvent(-1, getString(R.string.loading));
        UiFormatter.loadTheme(this);
        UiFormatter.applyNightMode(this);
        // Task 4 is posted 100 ms later, after the theme and night mode above have been applied.
        new Handler(Looper.getMainLooper()).postDelayed(new MainAppTask(this, 4), 100L);
    }


    /**
     * 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON. The field keeps track of the state so
     * stopWorkout can turn it off.
     */
    public final void setKeepScreenOn(boolean keepOn) {
        this.keepScreenOn = keepOn;
        if (keepOn) getWindow().addFlags(128);
        else getWindow().clearFlags(128);
    }

    /**
     * Shows or refreshes the battery dialog. Without force, it only updates a dialog that is
     * already open and never opens a new one.
     */
    public final void showBatteryLevelDialog(boolean force) {
        if (!isFinishing() || !isDestroyed()) {
            Dialog alertDialog = this.batteryDialog;
            boolean shouldShow = (alertDialog != null && alertDialog.isShowing()) || force;

            if (shouldShow) {
                AppStateStore.getInstance();
                int batteryLevel = AppStateStore.getBatteryLevel(getApplicationContext());
                // Double quotes are removed from the resource text before the level and percent
                // sign are appended.
                String str = getString(R.string.current_battery_level).replace("\"", "").trim() + " " + batteryLevel + getString(R.string.perc);
                // A level of 0 is taken as not yet read, so no charge or discharge lines are
                // added.
                if (batteryLevel == 0) {
                    str = getString(R.string.retrieving_battery_level);
                } else {
                    AppStateStore.getInstance();
                    long batteryLevelTimestamp = AppStateStore.getBatteryTime(getApplicationContext());
                    // The charge lines need a recorded charge time; 0 or less means none is
                    // stored.
                    if (batteryLevelTimestamp > 0) {
                        long elapsed = System.currentTimeMillis() - batteryLevelTimestamp;
                        long dischargeTime = IntentUtils.estimateDischargeTime(elapsed, batteryLevel, getApplicationContext());
                        // Days since charge are counted inclusively: elapsed / 86400000 + 1, so 30
                        // hours gives 1 + 1 = 2 days.
                        str = StringUtils.concat(StringUtils.concat(StringUtils.concat(str, "\n").append(getString(R.string.last_charge)).append(" ").append(UiFormatter.formatDateTimeCombined(this, batteryLevelTimestamp)).toString(), "\n").append(elapsed / 86400000L + 1L).append(" ").append(getString(R.string.last_charge_days)).toString(), "\n").append(getString(R.string.estimated_discharge_date)).append(": ").append(UiFormatter.formatDate(dischargeTime)).toString();
                        try {
                            // 8.64E7 ms is one day, and results are rounded. For example, a
                            // discharge estimate 10.4 days after the charge shows 10 total. The
                            // second number is counted from now.
                            str = str + " ~ " + String.format(getString(R.string.battery_discharge_estimated_days), String.valueOf(Math.round(((dischargeTime - batteryLevelTimestamp) * 1.0d) / 8.64E7d)), String.valueOf(Math.round(((dischargeTime - System.currentTimeMillis()) * 1.0d) / 8.64E7d)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            // English fallback used if the localized format string rejects the two
                            // arguments.
                            str = str + " ~ " + Math.round(((dischargeTime - batteryLevelTimestamp) * 1.0d) / 8.64E7d) + " days total, " + Math.round(((dischargeTime - System.currentTimeMillis()) * 1.0d) / 8.64E7d) + " days left";
                        }
                    }
                }

                Dialog alertDialog2 = this.batteryDialog;
                // An open dialog gets its message replaced instead of a second dialog being
                // stacked on top.
                if (alertDialog2 != null && alertDialog2.isShowing()) {
                    this.batteryDialog.setMessage(str);
                } else {
                    this.batteryDialog = new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.battery_level)).setMessage(str).setPositiveButton(android.R.string.ok, new ChoiceClickListener(11)).setNegativeButton(R.string.statistics, new MainMenuClickListener(this, 5)).show();
                }
            }
        }
    }

}
