/*
 * Handles a click by finding which page is in front and running the action that page's type calls
 * for. It takes the current page from the activity's MainPagerAdapter, then goes one level down
 * into the tab containers (MainTabsFragment3, MainTabsFragment2, MainTabsFragment and
 * ClassRouteFragment) to reach their visible child. It then tests the child's type in a fixed
 * order, which leads to a contact picker, a reminder, weight, step, heart or sleep dialog, a
 * workout menu toggle or stop, no action at all, or AddAppActivity for any other page. User
 * preferences decide between the two outcomes on the workout and heart pages.
 */
package com.mc.miband1.ui;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.SleepDayData;

import java.lang.ref.Reference;

import unnamed.BundleFactory;
import unnamed.ButtonSettingsFragment;
import unnamed.CallsSettingsFragment;
import unnamed.ChartSelectionListener;
import unnamed.AddHeartDialog;
import unnamed.AddStepDialogBuilder;
import unnamed.AlarmsFragment;
import unnamed.BandBbsFragment;
import unnamed.ChartController;
import unnamed.ClassRouteFragment;
import unnamed.HeartMonitorFragment;
import unnamed.MainTabsFragment;
import unnamed.MainTabsFragment2;
import unnamed.MainTabsFragment3;
import unnamed.RemindersFragment;
import unnamed.RemindersFragment2;
import unnamed.SleepFragment;
import unnamed.SleepLightFragment;
import unnamed.SleepSyncUnsetFragment;
import unnamed.SleepTimeDialogBuilder;
import unnamed.StepsFragment;
import unnamed.TimerToolsFragment;
import unnamed.WatchfacesFragment;
import unnamed.WeightFragment;
import unnamed.WorkoutsFragment;
import unnamed.WorkoutsFragment2;
import unnamed.WorkoutsFragment3;

public final class FragmentClickListener implements View.OnClickListener {

    public final MainAppActivity activity;

    public FragmentClickListener(MainAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Does nothing unless the pager exists and uses MainPagerAdapter. The preferences are read
        // once here for the workout and heart checks below.
        MainAppActivity activity = this.activity;
        Fragment fragment = null;
        if (activity.viewPager != null && activity.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter) {
            Fragment currentFragment = ((MainAppActivity.MainPagerAdapter) activity.viewPager.getAdapter()).getCurrentFragment();
            UserPreferences userPreferences = UserPreferences.getInstance(activity.getApplicationContext());
            // Tabbed pages hand the click on to their visible child page
            if (currentFragment instanceof MainTabsFragment3) {
                fragment = ((MainTabsFragment3) currentFragment).getVisibleFragment();
            } else if (currentFragment instanceof MainTabsFragment2) {
                fragment = ((MainTabsFragment2) currentFragment).getCurrentFragment();
            } else if (currentFragment instanceof MainTabsFragment) {
                MainTabsFragment mainTabsFragment = (MainTabsFragment) currentFragment;
                if (mainTabsFragment.viewPager != null && mainTabsFragment.viewPager.getAdapter() instanceof MainTabsFragment.TabsAdapter) {
                    // The tabs adapter keeps its current page behind a Reference. If that
                    // Reference has been cleared, get returns null and the click falls into the
                    // no-page case.
                    Reference reference = ((MainTabsFragment.TabsAdapter) mainTabsFragment.viewPager.getAdapter()).currentRef;
                    if (reference != null) {
                        fragment = (Fragment) reference.get();
                    }
                }
            } else if (currentFragment instanceof ClassRouteFragment) {
                ClassRouteFragment classRouteFragment = (ClassRouteFragment) currentFragment;
                if (classRouteFragment.viewPager != null && classRouteFragment.viewPager.getAdapter() instanceof ClassRouteFragment.Adapter) {
                    Reference reference = ((ClassRouteFragment.Adapter) classRouteFragment.viewPager.getAdapter()).currentRef;
                    if (reference != null) {
                        fragment = (Fragment) reference.get();
                    }
                }
            } else {
                // Any page that is not one of the four container types is acted on directly.
                fragment = currentFragment;
            }
            if (fragment == null) {
                // No page to act on
            } else if (fragment instanceof CallsSettingsFragment) {
                // The calls page opens the contact picker under request code 10005.
                activity.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), 10005);
            } else if (fragment instanceof RemindersFragment2) {
                // Both reminder page types start the same add-reminder flow, with false as the
                // second argument.
                RemindersFragment2.startAddReminder(activity, false);
            } else if (fragment instanceof CallsSettingsFragment) {
                activity.startActivityForResult(new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI), 10005);
            } else if (fragment instanceof RemindersFragment) {
                RemindersFragment2.startAddReminder(activity, false);
            } else if (fragment instanceof WeightFragment) {
                // Opens the weight dialog with the page's own context and null as the second
                // argument.
                WeightFragment.showDialog(((WeightFragment) fragment).getContext(), null);
            } else {
                // Alarms, timer tools, BandBbs, watchfaces and button-settings pages are listed
                // here so that they get no action and never fall through to the add-app screen.
                if (!(fragment instanceof AlarmsFragment) && !(fragment instanceof TimerToolsFragment) && !(fragment instanceof BandBbsFragment) && !(fragment instanceof WatchfacesFragment) && !(fragment instanceof ButtonSettingsFragment)) {
                    if (fragment instanceof WorkoutsFragment2) {
                        // The three workout page types are tested in this order and share one
                        // rule. With no workout session active, the click toggles the menu. During
                        // a session, the page's refresh timestamp (lastRefreshTime, or
                        // lastUpdateTime for WorkoutsFragment) is zeroed and then stopWorkout
                        // runs.
                        if (!userPreferences.isWorkoutSession()) {
                            activity.toggleFabMenu();
                        } else {
                            WorkoutsFragment2 workoutsFragment2 = (WorkoutsFragment2) fragment;
                            workoutsFragment2.lastRefreshTime = 0L;
                            activity.stopWorkout();
                        }
                    } else if (fragment instanceof WorkoutsFragment3) {
                        if (!userPreferences.isWorkoutSession()) {
                            activity.toggleFabMenu();
                        } else {
                            WorkoutsFragment3 workoutsFragment3 = (WorkoutsFragment3) fragment;
                            workoutsFragment3.lastRefreshTime = 0L;
                            activity.stopWorkout();
                        }
                    } else if (fragment instanceof WorkoutsFragment) {
                        if (!userPreferences.isWorkoutSession()) {
                            activity.toggleFabMenu();
                        } else {
                            ((WorkoutsFragment) fragment).lastUpdateTime = 0L;
                            activity.stopWorkout();
                        }
                    } else if (fragment instanceof HeartMonitorFragment) {
                        // Unless isBandSourceS4 holds, the click starts a heart test. Otherwise an
                        // AddHeartDialog opens, backed by a ChartController built with 9, but only
                        // when the page still has a context.
                        if (!userPreferences.isBandSourceS4()) {
                            activity.startHeartMonitorTest();
                        } else {
                            Context context = ((HeartMonitorFragment) fragment).getContext();
                            if (context != null) {
                                new AddHeartDialog(context, new ChartController(context, 9), null).show();
                            }
                        }
                    } else if (fragment instanceof StepsFragment) {
                        StepsFragment stepsFragment = (StepsFragment) fragment;
                        // Opens the step dialog with a ChartSelectionListener bound to the steps
                        // page.
                        new AddStepDialogBuilder(stepsFragment.getContext(), new ChartSelectionListener(stepsFragment)).create().show();
                    } else {
                        // The two sleep variants are excluded here, so they get no action instead
                        // of reaching the add-app fallback.
                        if (!(fragment instanceof SleepSyncUnsetFragment) && !(fragment instanceof SleepLightFragment)) {
                            if (fragment instanceof SleepFragment) {
                                SleepFragment sleepFragment = (SleepFragment) fragment;
                                Context context = sleepFragment.getContext();
                                SleepDayData sleepDayData = sleepFragment.sleepData;
                                if (context != null) {
                                    // Defaults to the start of today. When the page holds sleep
                                    // data, that data's day is used instead. A page without a
                                    // context shows nothing.
                                    long k = BundleFactory.todayStart();
                                    if (sleepDayData != null) {
                                        k = sleepDayData.getDayDate();
                                    }
                                    new SleepTimeDialogBuilder(context, k).create().show();
                                }
                            } else {
                                // Any page type not matched above opens AddAppActivity under
                                // request code 10065.
                                activity.startActivityForResult(new Intent(activity, AddAppActivity.class), 10065);
                            }
                        }
                    }
                }
            }
        }
    }
}
