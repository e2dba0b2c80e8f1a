/*
 * Shows the activity tabs in a CustomViewPager linked to a TabLayout. onViewCreated tears down any
 * earlier TabsPagerAdapter, builds a new one from UserPreferences and hooks up the tab strip. The
 * adapter decides which tabs exist, creates their fragments lazily and keeps only weak references
 * to them. As pages change, setPrimaryItem tracks the current and previous fragment, triggers lazy
 * loading and recolors the tab indicator, using either the page's color or the colors read in
 * onAttach. navigateTo and getCurrentFragment read that adapter state, so they do nothing or
 * return null until a TabsPagerAdapter is installed.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.CustomViewPager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MainTabsFragment2 extends BasePagerActivity {
    /**
     * Host activity, cast in onAttach and cleared in onDetach so the fragment holds no reference
     * to a detached activity.
     */
    public FragmentHost listener;
    public TabLayout tabLayout;
    /**
     * Unselected tab text color from onAttach; the selected color is set per page in
     * setPrimaryItem.
     */
    public int textColor;
    /**
     * Default selected-tab color, used when the current page supplies none.
     */
    public int indicatorColor;

    public class TabsPagerAdapter extends FragmentStatePagerAdapter implements PagerRefreshable {
        /**
         * Weak references, so the adapter never keeps a page alive; setPrimaryItem shifts current
         * into previous.
         */
        public WeakReference currentFragment;
        public WeakReference previousFragment;
        /**
         * Tab codes in page order: 21 StepsFragment, 22 SleepFragment, 23 SleepLightFragment, 24
         * HeartMonitorFragment, 25 CaloriesChartFragment, 26 WeightFragment, as mapped in getItem.
         */
        public final ArrayList tabTypes;
        /**
         * Per-position cache of created fragments, the same length as tabTypes; an entry stays
         * null until getItem creates that page.
         */
        public final WeakReference[] fragmentRefs;

        public TabsPagerAdapter(FragmentManager fragmentManager, UserPreferences userPreferences) {
            super(fragmentManager);
            ArrayList arrayList = new ArrayList();
            this.tabTypes = arrayList;
            // Each tab appears in a fixed order unless its preference disables it. Example: with
            // sleep and weight disabled, tabTypes is [21, 24, 25] and position 1 is the heart tab.
            if (!userPreferences.isDisableTabSteps()) {
                arrayList.add(21);
            }
            if (!userPreferences.isDisableTabSleep()) {
                // Sleep sync mode 1 picks code 23, and any other mode picks code 22.
                if (userPreferences.getSleepSyncMode() == 1) {
                    arrayList.add(23);
                } else {
                    arrayList.add(22);
                }
            }
            if (!userPreferences.isDisableTabHeart()) {
                arrayList.add(24);
            }
            if (!userPreferences.isDisableTabCalories()) {
                arrayList.add(25);
            }
            if (!userPreferences.isDisableTabWeight()) {
                arrayList.add(26);
            }
            this.fragmentRefs = new WeakReference[arrayList.size()];
        }

        @Override
        public final void selectPage(CustomViewPager customViewPager, int position) {
            // Jumps to the page without smooth scrolling.
            customViewPager.setCurrentItem(position, false);
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // The title is chosen by the fragment's class, so this may create the page through
            // getItem; a fragment that matches none of the checks gets an empty title.
            Fragment item = getItem(position);
            if (item instanceof StepsFragment) {
                return MainTabsFragment2.this.getString(R.string.main_tab_steps);
            }
            if (item instanceof ColorResolver) {
                return MainTabsFragment2.this.getString(R.string.main_tab_sleep);
            }
            if (item instanceof HeartMonitorFragment) {
                return MainTabsFragment2.this.getString(R.string.main_tab_heart_monitor);
            }
            if (item instanceof WeightFragment) {
                return MainTabsFragment2.this.getString(R.string.main_tab_weight);
            }
            if (item instanceof CaloriesChartFragment) {
                return MainTabsFragment2.this.getString(R.string.home_calories);
            }
            return "";
        }

        @Override
        public final int getCount() {
            return this.tabTypes.size();
        }

        @Override
        public final Fragment getItem(int position) {
            WeakReference[] weakReferenceArr = this.fragmentRefs;
            // A live cached fragment is reused; a cleared or never-set reference falls through to
            // creating a new one, each with an empty arguments Bundle.
            if (weakReferenceArr[position] != null && weakReferenceArr[position].get() != null) {
                return (Fragment) this.fragmentRefs[position].get();
            }
            Fragment fragment = null;
            int intValue = ((Integer) this.tabTypes.get(position)).intValue();
            if (intValue != 21) {
                if (intValue != 22) {
                    if (intValue != 23) {
                        if (intValue != 24) {
                            if (intValue != 25) {
                                if (intValue == 26) {
                                    fragment = new WeightFragment();
                                    fragment.setArguments(new Bundle());
                                }
                            } else {
                                fragment = new CaloriesChartFragment();
                                fragment.setArguments(new Bundle());
                            }
                        } else {
                            fragment = new HeartMonitorFragment();
                            fragment.setArguments(new Bundle());
                        }
                    } else {
                        fragment = new SleepLightFragment();
                        fragment.setArguments(new Bundle());
                    }
                } else {
                    fragment = new SleepFragment();
                    fragment.setArguments(new Bundle());
                }
            } else {
                fragment = new StepsFragment();
                fragment.setArguments(new Bundle());
            }
            this.fragmentRefs[position] = new WeakReference(fragment);
            return fragment;
        }

        @Override
        public final Parcelable saveState() {
            // Keeps the base adapter's state but nulls its "states" array, so per-page fragment
            // saved states are left out of the saved Bundle.
            Parcelable saveState = super.saveState();
            if (saveState != null) {
                Bundle bundle = (Bundle) saveState;
                bundle.putParcelableArray("states", null);
                return bundle;
            }
            return saveState;
        }

        @Override
        public final void setPrimaryItem(ViewGroup viewGroup, int position, Object obj) {
            int fragmentColor;
            Reference reference = this.currentFragment;
            Fragment fragment = reference == null ? null : (Fragment) reference.get();
            // The work below runs only when a different fragment becomes primary, not on repeated
            // calls for the same page.
            if (fragment != obj && (obj instanceof Fragment)) {
                Fragment fragment2 = (Fragment) obj;
                Reference reference2 = this.previousFragment;
                if (reference2 != null) {
                    // Clears the oldest reference object before current moves into
                    // previousFragment.
                    reference2.clear();
                }
                this.previousFragment = this.currentFragment;
                this.currentFragment = new WeakReference(fragment2);
                // ensureLoaded, and onSelected for BaseFragment pages, are called only on
                // LazyLoadFragment pages.
                if (obj instanceof LazyLoadFragment) {
                    ((LazyLoadFragment) obj).ensureLoaded();
                    if (obj instanceof BaseFragment) {
                        ((BaseFragment) obj).onSelected();
                    }
                }
                Reference reference3 = this.previousFragment;
                // The page being left is marked not visible, but only if it is a BaseFragment that
                // is still reachable.
                if (reference3 != null && (reference3.get() instanceof BaseFragment)) {
                    ((BaseFragment) this.previousFragment.get()).visible = false;
                }
                // Integer.MIN_VALUE means the page has no color, either because it is not an
                // IdResolver or because resolveId returned that value, and then the default
                // indicator color is used.
                fragmentColor = fragment2 instanceof IdResolver ? ((IdResolver) fragment2).resolveId(MainTabsFragment2.this.getContext()) : Integer.MIN_VALUE;
                if (fragmentColor == Integer.MIN_VALUE) {
                    fragmentColor = MainTabsFragment2.this.indicatorColor;
                }
                // Skipped while tabLayout is not yet assigned.
                if (MainTabsFragment2.this.tabLayout != null) {
                    MainTabsFragment2.this.tabLayout.setSelectedTabIndicatorColor(fragmentColor);
                    MainTabsFragment2.this.tabLayout.setTabTextColors(MainTabsFragment2.this.textColor, fragmentColor);
                }
                // The refresh is posted to the page's view so it runs later on the UI thread, and
                // only when the fragment is attached, has a view and is a ViewCallback.
                if (fragment2.getActivity() != null && (fragment2 instanceof ViewCallback) && fragment2.getView() != null) {
                    fragment2.getView().post(new FragmentRefreshTask(this));
                }
            }
            // selectedPage is recorded and the base adapter updated on every call, including
            // repeats for the same page.
            MainTabsFragment2.this.selectedPage = position;
            super.setPrimaryItem(viewGroup, position, obj);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_main, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view) {
        CustomViewPager customViewPager = (CustomViewPager) view.findViewById(R.id.container);
        this.viewPager = customViewPager;
        // A pager that already carries a TabsPagerAdapter is emptied first: the adapter is
        // detached, each live page is removed from the child FragmentManager in its own committed
        // transaction, and the adapter's references and tab list are cleared, with any exception
        // ignored.
        if (customViewPager.getAdapter() instanceof TabsPagerAdapter) {
            TabsPagerAdapter tabsPagerAdapter = (TabsPagerAdapter) this.viewPager.getAdapter();
            try {
                this.viewPager.setAdapter(null);
                for (WeakReference weakReference : tabsPagerAdapter.fragmentRefs) {
                    // tabs never shown have no reference yet
                    if (weakReference != null && weakReference.get() != null) {
                        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                        transaction.remove((Fragment) weakReference.get());
                        transaction.commit();
                    }
                }
                WeakReference weakReference2 = tabsPagerAdapter.currentFragment;
                if (weakReference2 != null) {
                    weakReference2.clear();
                }
                WeakReference weakReference3 = tabsPagerAdapter.previousFragment;
                if (weakReference3 != null) {
                    weakReference3.clear();
                }
                ArrayList arrayList = tabsPagerAdapter.tabTypes;
                if (arrayList != null) {
                    arrayList.clear();
                }
            } catch (Exception ignored) {
            }
        }
        // A fresh adapter reads the current preferences, so enabled or disabled tabs take effect
        // each time the view is created.
        TabsPagerAdapter tabsPagerAdapter2 = new TabsPagerAdapter(getChildFragmentManager(), UserPreferences.getInstance(getContext()));
        this.viewPager.setAdapter(tabsPagerAdapter2);
        this.viewPager.addOnPageChangeListener(new PagerChangeListener(this));
        // Swiping between pages is turned off when UI effects are disabled.
        if (UserPreferences.getInstance(getContext()).isDisableUIEffects()) {
            this.viewPager.setPagingEnabled(false);
        }
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        this.tabLayout = tabLayout;
        // Linked after the adapter is set, so the tabs take their text from getPageTitle.
        tabLayout.setupWithViewPager(this.viewPager);
    }

    @Override
    public final void navigateTo(Class cls) {
        CustomViewPager customViewPagerHost = this.viewPager;
        if (customViewPagerHost != null && customViewPagerHost.getAdapter() instanceof TabsPagerAdapter) {
            // Falls back to page 0 when no tab code matches cls; otherwise the first matching
            // index wins. Example: with tabTypes [21, 24, 26] and a class that
            // LazyLoadFragment.isValidFragmentClass pairs only with 26, the pager scrolls to page
            // 2.
            int page = 0;
            TabsPagerAdapter tabsPagerAdapter = (TabsPagerAdapter) this.viewPager.getAdapter();
            CustomViewPager customViewPager = this.viewPager;
            ArrayList arrayList = tabsPagerAdapter.tabTypes;
            for (int index = 0; index < arrayList.size(); index++) {
                if (LazyLoadFragment.isValidFragmentClass((Integer) arrayList.get(index), cls)) {
                    page = index;
                    break;
                }
            }
            customViewPager.setCurrentItem(page, true);
        }
    }

    /**
     * Returns null when no TabsPagerAdapter is set, when no page has become primary yet, or when
     * the fragment has already been collected.
     */
    public final Fragment getCurrentFragment() {
        CustomViewPager customViewPagerHost = this.viewPager;
        if (customViewPagerHost != null && customViewPagerHost.getAdapter() instanceof TabsPagerAdapter) {
            Reference reference = ((TabsPagerAdapter) this.viewPager.getAdapter()).currentFragment;
            if (reference == null) {
                return null;
            }
            return (Fragment) reference.get();
        }
        return null;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Colors are read here, before any view exists, for setPrimaryItem to use.
        this.indicatorColor = ContextCompat.getColor(context, R.color.tabIndicatorSelected);
        this.textColor = ContextCompat.getColor(context, R.color.toolbarText);
        // The host must implement FragmentHost; any other context is passed to
        // Preconditions2.throwRuntime.
        if (context instanceof FragmentHost) {
            this.listener = (FragmentHost) context;
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }
}
