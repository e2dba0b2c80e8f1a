package com.mc.miband1.ui;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import unnamed.ActivityHost;
import unnamed.AlarmsHost;
import unnamed.AppsCallback;
import unnamed.AppsNotificationCallback;
import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.BaseMarker;
import unnamed.ButtonFragmentListener;
import unnamed.CardSwitchHost;
import unnamed.ChartDataSource;
import unnamed.ClassRouteFragment;
import unnamed.DeviceFragment;
import unnamed.DeviceListener;
import unnamed.DialogListener;
import unnamed.FitnessFragment;
import unnamed.FragmentCallback2;
import unnamed.FragmentHost;
import unnamed.FragmentIntegrations;
import unnamed.HomeCallbacks;
import unnamed.HomeFragment;
import unnamed.HomeFragment2;
import unnamed.LazyLoadFragment;
import unnamed.MainTabsFragment;
import unnamed.MainTabsFragment2;
import unnamed.MainTabsFragment3;
import unnamed.MarkerInterface;
import unnamed.NewFeaturesTarget;
import unnamed.NotificationsHintsFragment;
import unnamed.PageAdapterBase;
import unnamed.PageListener;
import unnamed.PagerRefreshable;
import unnamed.PairingCallback;
import unnamed.ProgressCallback;
import unnamed.Refreshable2;
import unnamed.Refreshable3;
import unnamed.Refreshable5;
import unnamed.RemindersListener;
import unnamed.ResultCallback;
import unnamed.SettingsListener;
import unnamed.SyncListener;
import unnamed.TaggedSource;
import unnamed.ToolsHostFragment;
import unnamed.TweaksFragment;
import unnamed.TypedSource;
import unnamed.UiFormatter;
import unnamed.ViewCallback;
import unnamed.WorkoutListener;
import unnamed.WorkoutsFragment;
import unnamed.WorkoutsFragment2;
import unnamed.WorkoutsFragment3;

public class MainAppActivity extends BaseActivity implements Refreshable5,AppsNotificationCallback,PageListener ,
        TypedSource, TaggedSource, ChartDataSource, MarkerInterface, SettingsListener, Refreshable2, ProgressCallback, SyncListener,
        ButtonFragmentListener, HomeCallbacks, PairingCallback, AlarmsHost, FragmentHost, WorkoutListener, DeviceListener, BaseMarker,
        FragmentCallback2, Refreshable3, AppsCallback, DialogListener, RemindersListener, ResultCallback, ActivityHost {

    /**
     * Set by the host; setPrimaryItem skips the UI refresh while this is still null.
     */
    public CustomViewPager viewPager;
    /**
     * Stays -1 until the pager first reports a primary page. After that it is updated on every
     * setPrimaryItem call.
     */
    public int lastViewPagerPosition = -1;

    /**
     * Holds one FragmentEntry per visible tab. The list order is the page index, so inserting or
     * removing a tab shifts every later position.
     */
    public class MainPagerAdapter extends PageAdapterBase implements PagerRefreshable {
        public int currentPosition;
        public final ArrayList<FragmentEntry> tabs = new ArrayList<>();
        public WeakReference<Fragment> currentFragmentRef;
        public WeakReference<Fragment> previousFragmentRef;

        /**
         * Tabs are chosen from the preferences once, at construction. A change to tab or theme
         * settings needs a new adapter. The second FragmentEntry argument is the type code that
         * getItem switches on.
         */
        public MainPagerAdapter(final androidx.fragment.app.t fm, final UserPreferences preferences) {
            super(fm);
            if (!preferences.isDisableTabHome()) {
                tabs.add(new FragmentEntry(R.id.main_page_home, 1, R.drawable.main_home4, getString(R.string.main_tab_home)));
            }
            if (preferences.isTabFitnessEnabled()) {
                tabs.add(new FragmentEntry(0, 2, R.drawable.main_fitness7, getString(R.string.fitness_data)));
            }
            if (!preferences.isDisableTabWorkouts()) {
                tabs.add(new FragmentEntry(R.id.main_page_workouts, 3, R.drawable.main_workouts, getString(R.string.main_tab_workouts)));
            }
            // Themes 1 and 2 use the type 5 and 6 layout. Theme 3 uses types 7, 8 and 6. Theme 0
            // and themes 4 and up use types 9, 10 and 11.
            if (preferences.getAppTheme() == 1 || preferences.getAppTheme() == 2) {
                if (preferences.isBandSourceS4()) {
                    tabs.add(new FragmentEntry(R.id.main_page_notifications, 6, R.drawable.main_notif, getString(R.string.main_tab_notifications)));
                } else {
                    if (!preferences.isDisableTabApp() || !preferences.isDisableTabCall() || !preferences.isDisableTabReminders() || !preferences.isDisableTabAlarms()) {
                        tabs.add(new FragmentEntry(R.id.main_page_notifications, 6, R.drawable.main_notif, getString(R.string.main_tab_notifications)));
                    }
                    if (!preferences.isDisableTabButtonForce() || !preferences.isDisableTabTools()) {
                        tabs.add(new FragmentEntry(R.id.main_page_integrations, 5, R.drawable.main_tools, getString(R.string.main_tab_tools)));
                    }
                }
            } else {
                if (preferences.getAppTheme() != 0 && preferences.getAppTheme() < 4) {
                    if (!preferences.isDisableTabNotifications()) {
                        tabs.add(new FragmentEntry(R.id.main_page_notifications, 7, R.drawable.mainlite_apps, getString(R.string.main_tab_notifications_hint)));
                    }
                    if (!preferences.isDisableTabIntegrations()) {
                        tabs.add(new FragmentEntry(R.id.main_page_integrations, 8, R.drawable.main_notif, getString(R.string.main_tab_tweaks)));
                    }
                    // The device/settings tab is added unconditionally in both non-1/2 theme
                    // branches, so those layouts always have at least one page.
                    tabs.add(new FragmentEntry(R.id.main_page_device, 6, R.drawable.main_tools, getString(R.string.settings)));
                } else {
                    if (!preferences.isDisableTabNotifications()) {
                        tabs.add(new FragmentEntry(R.id.main_page_notifications, 9, R.drawable.mainlite_apps, getString(R.string.main_tab_notifications_hint)));
                    }
                    if (!preferences.isDisableTabIntegrations()) {
                        tabs.add(new FragmentEntry(R.id.main_page_integrations, 10, R.drawable.main_notif, getString(R.string.main_tab_tweaks)));
                    }
                    tabs.add(new FragmentEntry(R.id.main_page_device, 11, R.drawable.main_tools, getString(R.string.main_tab_device)));
                }
            }
        }

        @Override
        public void notifyRefresh(final CustomViewPager viewPager, final int n) {
            // Jumps without animation. n must be below getCount().
            viewPager.setCurrentItem(n, false);
        }

        @Override
        public CharSequence getPageTitle(final int n) {
            // Always returns an empty title. The tab labels are kept in FragmentEntry.title.
            return "";
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public Parcelable saveState() {
            Parcelable saveState = super.saveState();
            // Fragment states are not persisted; pages are recreated on demand
            if (saveState != null) {
                ((Bundle) saveState).putParcelableArray("states", null);
            }
            return saveState;
        }

        @Override
        public void setPrimaryItem(final ViewGroup g, final int currentPosition, final Object o) {
            // Set first because getCurrentFragment reads it in the comparison below.
            this.currentPosition = currentPosition;
            // This branch runs only when the pager's object differs from the fragment recorded for
            // this tab. That includes the case where the record is null or its referent was
            // collected. Repeated calls for the same page then do no extra work.
            if (this.getCurrentFragment() != o) {
                if (o instanceof Fragment) {
                    final Fragment fragment = (Fragment) o;
                    if (previousFragmentRef != null) {
                        // Clearing only drops this weak reference; the fragment itself is not
                        // touched. It is done before the reference is replaced by
                        // currentFragmentRef.
                        previousFragmentRef.clear();
                    }
                    previousFragmentRef = currentFragmentRef;
                    currentFragmentRef = new WeakReference<>(fragment);
                    if (fragment instanceof LazyLoadFragment) {
                        ((LazyLoadFragment) fragment).ensureLoaded();
                        if (fragment instanceof BaseFragment) {
                            ((BaseFragment) fragment).onBecomeActive();
                        }
                    }
                    // The previous referent may already have been collected, so it is re-read
                    // before the cast.
                    if (previousFragmentRef != null && previousFragmentRef.get() != null && previousFragmentRef.get() instanceof BaseFragment) {
                        ((BaseFragment) previousFragmentRef.get()).visible = false;
                    }
                    if (fragment.getActivity() != null && fragment instanceof ViewCallback && fragment.getView() != null) {
                        // Posting defers the refresh until the fragment's view has finished its
                        // current UI work. It needs both an attached activity and an existing
                        // view.
                        fragment.getView().post(new FragmentRefreshRunnable(this));
                    }
                }
            }
            // Recorded on every call, not only when the page changes.
            lastViewPagerPosition = currentPosition;
            super.setPrimaryItem(g, currentPosition, o);
            if (viewPager != null) {
                UiFormatter.runOnActivityUiIfAlive(MainAppActivity.this, new MainAppRefreshRunnable(this));
            }
        }

        @Override
        public Fragment getItem(final int n) {
            // Returns a cached fragment while its weak reference is alive. Otherwise it builds a
            // new one from the tab's type code.
            LazyLoadFragment lazyLoadFragment;
            final ArrayList<FragmentEntry> list = tabs;
            final UserPreferences instance = UserPreferences.getInstance(MainAppActivity.this.getApplicationContext());
            try {
                // Entries hold only weak references, so a collected fragment is rebuilt here with
                // fresh arguments. Any state kept in the old instance is lost.
                if (list.get(n).fragmentRef == null || list.get(n).fragmentRef.get() == null) {
                    switch (list.get(n).type) {
                        case 1:
                            lazyLoadFragment = new HomeFragment2();
                            lazyLoadFragment.setArguments(new Bundle());
                            break;
                        case 2:
                            if (instance.getAppTheme() == 1) {
                                lazyLoadFragment = new MainTabsFragment2();
                                lazyLoadFragment.setArguments(new Bundle());
                            } else {
                                lazyLoadFragment = new FitnessFragment();
                                lazyLoadFragment.setArguments(new Bundle());
                            }
                            break;
                        case 3:
                            // This theme choice must match getFragmentClass, or class-based page
                            // lookup will miss the workouts tab.
                            if (instance.getAppTheme() == 1 || instance.getAppTheme() == 2) {
                                lazyLoadFragment = new WorkoutsFragment2();
                                lazyLoadFragment.setArguments(new Bundle());
                                break;
                            } else if (instance.getAppTheme() == 3) {
                                lazyLoadFragment = new WorkoutsFragment3();
                                lazyLoadFragment.setArguments(new Bundle());
                                break;
                            } else {
                                lazyLoadFragment = new WorkoutsFragment();
                                lazyLoadFragment.setArguments(new Bundle());
                                break;
                            }
                        case 4:
                            if (instance.getAppTheme() == 1) {
                                lazyLoadFragment = new MainTabsFragment();
                                lazyLoadFragment.setArguments(new Bundle());
                            } else {
                                lazyLoadFragment = new NotificationsHintsFragment();
                                lazyLoadFragment.setArguments(new Bundle());
                            }
                            break;
                        case 5:
                            if (instance.getAppTheme() == 1) {
                                lazyLoadFragment = new ClassRouteFragment();
                                lazyLoadFragment.setArguments(new Bundle());
                            } else {
                                lazyLoadFragment = new ToolsHostFragment();
                                lazyLoadFragment.setArguments(new Bundle());
                            }
                            break;
                        case 6:
                            // Themes 1 to 3 get NewFeaturesTarget for type 6. All other themes get
                            // HomeFragment with the same boolean argument.
                            if (instance.getAppTheme() > 0 && instance.getAppTheme() <= 3) {
                                lazyLoadFragment = new NewFeaturesTarget();
                                final Bundle arguments = new Bundle();
                                arguments.putBoolean("4ed7993e-f3e9-4258-9d31-f5771b2f2ebd", false);
                                lazyLoadFragment.setArguments(arguments);
                                break;
                            } else {
                                lazyLoadFragment = new HomeFragment();
                                final Bundle arguments2 = new Bundle();
                                arguments2.putBoolean("4ed7993e-f3e9-4258-9d31-f5771b2f2ebd", false);
                                lazyLoadFragment.setArguments(arguments2);
                                break;
                            }
                        case 7:
                            lazyLoadFragment = new CardSwitchHost();
                            lazyLoadFragment.setArguments(new Bundle());
                            break;
                        case 8:
                            lazyLoadFragment = new TweaksFragment();
                            lazyLoadFragment.setArguments(new Bundle());
                            break;
                        case 9:
                            lazyLoadFragment = new MainTabsFragment3();
                            lazyLoadFragment.setArguments(new Bundle());
                            break;
                        case 10:
                            lazyLoadFragment = new FragmentIntegrations();
                            lazyLoadFragment.setArguments(new Bundle());
                            break;
                        case 11:
                            lazyLoadFragment = new DeviceFragment();
                            final Bundle arguments3 = new Bundle();
                            arguments3.putBoolean("4ed7993e-f3e9-4258-9d31-f5771b2f2ebd", false);
                            lazyLoadFragment.setArguments(arguments3);
                            break;
                        default:
                            // Unknown type codes yield a null page. A WeakReference to null is
                            // still stored, so the next call takes the rebuild path again.
                            lazyLoadFragment = null;
                            break;
                    }
                    list.get(n).fragmentRef = new WeakReference<>(lazyLoadFragment);
                    if (lazyLoadFragment != null) {
                        // The fragment is told its tab index, is forced to load, and gets a
                        // listener for when its view is created.
                        lazyLoadFragment.selectedIndex = n;
                        PageViewCreatedListener listener = new PageViewCreatedListener();
                        lazyLoadFragment.forceLoad = true;
                        lazyLoadFragment.viewCreatedListener = listener;
                    }
                    return lazyLoadFragment;
                }
                return list.get(n).fragmentRef.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Drops every cached reference and then empties the list. getCount() is 0 afterwards until
         * tabs are added again.
         */
        public void clearTabs() {
            for (int i = 0; i < tabs.size(); ++i) {
                if (tabs.get(i).fragmentRef != null) {
                    tabs.get(i).fragmentRef.clear();
                }
                tabs.get(i).fragmentRef = null;
            }
            if (tabs != null) {
                tabs.clear();
            }
        }

        /**
         * Returns null when currentPosition is past the end of the list, when the entry has no
         * reference, or when the fragment was collected.
         */
        public Fragment getCurrentFragment() {
            if (tabs != null && currentPosition < tabs.size() &&
                    tabs.get(currentPosition).fragmentRef != null &&
                    tabs.get(currentPosition).fragmentRef.get() != null) {
                return tabs.get(currentPosition).fragmentRef.get();
            }
            return null;
        }

        /**
         * Never returns null. When the first tab has no live fragment, a new, unattached empty
         * Fragment is returned.
         */
        public Fragment getFirstFragment() {
            if (tabs == null || tabs.size() == 0 || tabs.get(0).fragmentRef == null ||
                    tabs.get(0).fragmentRef.get() == null) {
                return new Fragment();
            }
            return tabs.get(0).fragmentRef.get();
        }

        /**
         * Mirrors the workouts choice in getItem case 3: themes 1 and 2, then theme 3, then
         * everything else.
         */
        public Class getFragmentClass() {
            final UserPreferences instance = UserPreferences.getInstance(MainAppActivity.this);
            if (instance.getAppTheme() == 1 || instance.getAppTheme() == 2) {
                return WorkoutsFragment2.class;
            }
            if (instance.getAppTheme() == 3) {
                return WorkoutsFragment3.class;
            }
            return WorkoutsFragment.class;
        }

        /**
         * Calls onViewReady(null) only while the current fragment is attached to an activity.
         */
        public void resetCurrentFragment() {
            Fragment currentFragment = getCurrentFragment();
            if (currentFragment instanceof ViewCallback
                    && currentFragment.getActivity() != null) {
                ((ViewCallback) currentFragment).onViewReady(null);
            }
        }

        /**
         * The first tab whose type matches the class wins. The move has no animation.
         */
        public final void selectPageByClass(final CustomViewPager viewPager, final Class<?> clazz) {
            final ArrayList<MainAppActivity.FragmentEntry> list = tabs;
            int i;
            for (i = 0; i < list.size(); ++i) {
                if (LazyLoadFragment.isValidFragmentClass(list.get(i).type, clazz)) {
                    break;
                }
            }
            // Falls back to the first page when no tab matches
            if (i >= list.size()) {
                i = 0;
            }
            viewPager.setCurrentItem(i, false);
        }
    }

    /**
     * toString yields the label, so anything that renders items through toString shows the label
     * rather than the id.
     */
    public static class IdLabel {
        public final int id;
        public final String label;

        public IdLabel(final int id, final String label) {
            this.id = id;
            this.label = label;
        }

        public String toString() {
            return this.label;
        }
    }

    /**
     * Describes one pager tab. The fields are fixed at construction except fragmentRef, which the
     * adapter fills lazily and can clear.
     */
    public static class FragmentEntry {
        public final int pageId;
        public final int type;
        public final int iconRes;
        public final String title;
        /**
         * Weak, so the entry never keeps its fragment alive; getItem recreates it when collected.
         */
        public WeakReference<LazyLoadFragment> fragmentRef;

        public FragmentEntry(final int pageId, final int type, final int iconRes, final String title) {
            this.pageId = pageId;
            this.type = type;
            this.iconRes = iconRes;
            this.title = title;
        }
    }
}
