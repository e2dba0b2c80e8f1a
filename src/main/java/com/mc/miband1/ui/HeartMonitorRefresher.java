/*
 * Refreshes the main activity after the heart-monitor state changes, and resets any open workout
 * screen. When run, it updates the bottom bar and the FAB for the current pager page, then
 * re-enables the heart monitor switch and interval spinner. If workout GPS is on and a preference
 * key is missing, it schedules a delayed BoundaryActionRunner. It then sends an app action and
 * either clears the current workout fragment's state or moves the pager to WorkoutsFragment. All
 * work goes through the host's activity and touches views, so it must run on the main thread.
 */
package com.mc.miband1.ui;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import unnamed.AppUtils2;
import unnamed.BoundaryActionRunner;
import unnamed.MainAppHost;
import unnamed.PreferenceStore;
import unnamed.WorkoutsFragment;
import unnamed.WorkoutsFragment2;
import unnamed.WorkoutsFragment3;

/**
 * Both fields are final and set once in the constructor, so each instance always refreshes the
 * same host with the same preferences.
 */
public final class HeartMonitorRefresher implements Runnable {
    public final UserPreferences userPreferences;
    public final MainAppHost host;

    public HeartMonitorRefresher(MainAppHost mainScreen, UserPreferences userPreferences) {
        this.userPreferences = userPreferences;
        this.host = mainScreen;
    }

    @Override
    public final void run() {
        // The host's activity is read once, and every later step works on this one reference.
        MainAppActivity mainAppActivity = this.host.activity;
        mainAppActivity.updateBottomBar();
        CustomViewPager customViewPagerHost;
        Fragment currentFragment;
        customViewPagerHost = mainAppActivity.viewPager;
        // The instanceof test is false both when the pager has no adapter and when it has another
        // adapter type, so the FAB update is skipped rather than failing the cast.
        if (customViewPagerHost != null && customViewPagerHost.getAdapter() instanceof MainAppActivity.MainPagerAdapter) {
            MainAppActivity.MainPagerAdapter mainPagerAdapter = (MainAppActivity.MainPagerAdapter) mainAppActivity.viewPager.getAdapter();
            mainAppActivity.updateFabForFragment(mainPagerAdapter.getCurrentFragment());
        }
        // findViewById returns null when the current layout lacks a control, so each control is
        // re-enabled only if it exists.
        CompoundButton compoundButton = (CompoundButton) mainAppActivity.findViewById(R.id.switchHeartMonitor);
        if (compoundButton != null) {
            compoundButton.setEnabled(true);
        }
        Spinner spinner = (Spinner) mainAppActivity.findViewById(R.id.spinnerHeartMonitorInterval);
        if (spinner != null) {
            spinner.setEnabled(true);
        }
        // This runs only with workout GPS on and the key absent. removeCallbacksAndMessages(null)
        // drops everything pending on the main handler before the runner is posted 10 ms later.
        if (this.userPreferences.isWorkoutGPS()) {
            PreferenceStore instance = PreferenceStore.instance;
            Context applicationContext = mainAppActivity.getApplicationContext();
            instance.getClass();
            if (!PreferenceStore.hasKey(applicationContext, "")) {
                mainAppActivity.mainHandler.removeCallbacksAndMessages(null);
                mainAppActivity.mainHandler.postDelayed(new BoundaryActionRunner(mainAppActivity, 8), 10L);
            }
        }
        AppUtils2.sendAction(mainAppActivity.getApplicationContext(), "");
        customViewPagerHost = mainAppActivity.viewPager;
        // The pager is checked again for this second pass. A workout page is cleared in place, and
        // any other page makes the pager switch to the WorkoutsFragment page.
        if (customViewPagerHost != null && customViewPagerHost.getAdapter() instanceof MainAppActivity.MainPagerAdapter) {
            MainAppActivity.MainPagerAdapter mainPagerAdapter2 = (MainAppActivity.MainPagerAdapter) mainAppActivity.viewPager.getAdapter();
            currentFragment = mainPagerAdapter2.getCurrentFragment();
            if (currentFragment instanceof WorkoutsFragment2) {
                WorkoutsFragment2 workoutsFragment2 = (WorkoutsFragment2) currentFragment;
                // Each reset runs inside a try whose catch does nothing. An exception, for example
                // from a null timer, skips the remaining steps for that fragment but still lets
                // resetCurrentFragment run.
                try {
                    workoutsFragment2.currentWorkout = null;
                    workoutsFragment2.userInfo = null;
                    workoutsFragment2.elapsedSeconds = 0;
                    workoutsFragment2.updateTimer.cancel();
                    workoutsFragment2.updateTimer.purge();
                } catch (Exception e2) {
                }
            } else if (currentFragment instanceof WorkoutsFragment3) {
                WorkoutsFragment3 workoutsFragment3 = (WorkoutsFragment3) currentFragment;
                try {
                    workoutsFragment3.currentWorkout = null;
                    workoutsFragment3.currentExercise = null;
                    workoutsFragment3.maxDurationSeconds = 0;
                    workoutsFragment3.updateTimer.cancel();
                    workoutsFragment3.updateTimer.purge();
                } catch (Exception e3) {
                }
            } else if (currentFragment instanceof WorkoutsFragment) {
                WorkoutsFragment workoutsFragment = (WorkoutsFragment) currentFragment;
                try {
                    workoutsFragment.workout = null;
                    workoutsFragment.currentExercise = null;
                    workoutsFragment.durationSeconds = 0;
                    workoutsFragment.timer.cancel();
                    workoutsFragment.timer.purge();
                } catch (Exception e4) {
                }
            } else {
                mainPagerAdapter2.selectPageByClass(mainAppActivity.viewPager, WorkoutsFragment.class);
            }
            // Runs after whichever branch was taken, as long as the adapter is a MainPagerAdapter.
            mainPagerAdapter2.resetCurrentFragment();
        }
    }
}
