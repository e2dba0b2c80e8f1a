/*
 * Shows a row of tabs over a paging container, with the tabs chosen from user preferences.
 * onViewReady3 first tears down any old TabsAdapter: it detaches the pager, removes the adapter's
 * fragments from the child fragment manager and clears its references. It then installs a fresh
 * adapter and binds the TabLayout to it. TabsAdapter keeps integer tab ids in display order
 * alongside an array of weak fragment references, and creates each fragment lazily in getItem.
 * setPrimaryItem tracks the current and previous fragments, loads lazy tabs when they are first
 * shown and marks the previous tab not visible. navigateTo moves to the first tab matching a
 * class.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.CustomViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class MainTabsFragment extends BasePagerActivity {

    /** The hosting activity, set in onAttach and cleared in onDetach. */
    public FragmentHost listener;

    @Override
    public void onViewReady3(@NonNull View view) {
        viewPager = view.findViewById(R.id.container);

        // Only an old TabsAdapter is cleaned up; any other adapter is simply replaced below.
        if (viewPager.getAdapter() instanceof TabsAdapter) {
            TabsAdapter oldAdapter = (TabsAdapter) viewPager.getAdapter();
            if (oldAdapter != null) {
                try {
                    // Detached first, so the pager stops asking the old adapter for fragments
                    // while they are being removed.
                    viewPager.setAdapter(null);
                    // Remove the old adapter's fragments from the child FragmentManager
                    for (WeakReference<Fragment> ref : oldAdapter.fragmentRefs) {
                        if (ref != null && ref.get() != null) {
                            FragmentManager fm = getChildFragmentManager();
                            // Each removal is a separate transaction, and commit schedules it
                            // rather than running it immediately.
                            FragmentTransaction trans = fm.beginTransaction();
                            trans.remove(ref.get());
                            trans.commit();
                        }
                    }
                    // Clear the old adapter's references
                    if (oldAdapter.currentRef != null) oldAdapter.currentRef.clear();
                    if (oldAdapter.previousRef != null) oldAdapter.previousRef.clear();
                    if (oldAdapter.tabIds != null) oldAdapter.tabIds.clear();
                } catch (Exception e) {
                    // Failures while tearing down the old adapter are ignored
                }
            }
        }

        // The adapter is rebuilt from the current preferences, so the tab set follows any
        // preference change.
        TabsAdapter adapter = new TabsAdapter(getChildFragmentManager(), UserPreferences.getInstance(getContext()));
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new MainTabsPageListener(this));
        // With UI effects disabled, swipe paging is turned off.
        if (UserPreferences.getInstance(getContext()).isDisableUIEffects()) {
            viewPager.setPagingEnabled(false);
        }

        TabLayout tabLayout = view.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void navigateTo(Class<?> condition) {
        if (viewPager != null) {
            if (viewPager.getAdapter() instanceof TabsAdapter) {
                TabsAdapter adapter = (TabsAdapter) viewPager.getAdapter();
                CustomViewPager pager = viewPager;

                int foundIndex = 0;
                ArrayList identifiers = adapter.tabIds;

                int index = 0 ;

                while (true) {
                    if (index < identifiers.size()) {
                        if (LazyLoadFragment.isValidFragmentClass((Integer) identifiers.get(index), condition)) {
                            foundIndex = index;
                            break;
                        }

                        ++index;
                        continue;
                    }

                    break;
                }

                pager.setCurrentItem(foundIndex, true);
            }
        }
    }

    public class TabsAdapter extends FragmentStatePagerAdapter implements PagerRefreshable {
        /**
         * Order of addition is tab order. getItem maps each id to a fragment type: 41 apps, 42
         * calls, 43 reminders, 44 alarms, 45 maps, 46 the assistant.
         */
        public final ArrayList<Integer> tabIds = new ArrayList<>();
        /**
         * Weak, so the fragment manager alone keeps fragments alive; an entry that has been
         * cleared is rebuilt on the next getItem.
         */
        public final WeakReference<Fragment>[] fragmentRefs;
        public WeakReference<Fragment> currentRef;
        public WeakReference<Fragment> previousRef;

        public TabsAdapter(FragmentManager fm, UserPreferences userPreferences) {

            super(fm);

            if (!userPreferences.isDisableTabApp()) {
                this.tabIds.add(41);
            }
            // The maps tab needs its preference enabled, one of the two band checks to pass and
            // the maps package to be installed.
            if (!userPreferences.isDisableTabMaps()
                    && (userPreferences.isMiBandVersion6() || userPreferences.isSpecialBand())) {
                if (AppUtils2.isPackageInstalled(MainTabsFragment.this.getContext(), AppStrings.mapsPackage)) {
                    this.tabIds.add(45);
                }
            }
            if (!userPreferences.isDisableTabSmartAssistant() && userPreferences.isMiBandVersion6()) {
                this.tabIds.add(46);
            }
            if (!userPreferences.isDisableTabCall()) {
                this.tabIds.add(42);
            }
            if (!userPreferences.isDisableTabReminders()) {
                this.tabIds.add(43);
            }
            if ((!userPreferences.isSpecialBand()) && (!userPreferences.isDisableTabAlarms())) {
                this.tabIds.add(44);
            }
            // Sized after all ids are added. getItem indexes both arrays by position, so
            // the lengths must match.
            fragmentRefs = new WeakReference[tabIds.size()];
        }

        @Override
        public void selectPage(CustomViewPager viewPager, int i) {
            // Jumps without the scroll animation.
            viewPager.setCurrentItem(i, false);
        }

        @Override
        public int getCount() {
            return tabIds.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Goes through getItem, so asking for a title may create and cache the fragment; the
            // title depends only on the fragment's class.
            Fragment fragment = (Fragment) getItem(position);

            if (fragment instanceof AppsNotificationFragment) {
                return getString(R.string.main_tab_apps);
            }

            if (fragment instanceof GmapsSettingsFragment) {
                return AppUtils2.getAppLabel(MainTabsFragment.this.getContext(), AppStrings.mapsPackage, AppStrings.mapsPackage);
            }

            if (fragment instanceof AlexaFragment) {
                return getString(R.string.alexa);
            }

            if (fragment instanceof CallsSettingsFragment) {
                return getString(R.string.main_tab_calls);
            }

            if (fragment instanceof RemindersFragment) {
                return getString(R.string.main_tab_reminders);
            }

            if (fragment instanceof AlarmsFragment) {
                return getString(R.string.main_tab_alarms);
            }

            return "";
        }

        @Override
        public Parcelable saveState() {
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                // Dropping the saved fragment states means restored tabs start from fresh
                // fragments.
                bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
            }
            return bundle;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            Fragment current = currentRef == null ? null : currentRef.get();
            // Runs on every pass of the pager, but acts only when the primary fragment actually
            // changes.
            if (current != object) {
                if (object instanceof Fragment) {
                    Fragment fragment = (Fragment) object;
                    if (previousRef != null) {
                        previousRef.clear();
                    }
                    // The old current fragment becomes the previous one before the new reference
                    // is stored.
                    previousRef = currentRef;
                    currentRef = new WeakReference<>(fragment);

                    // Initialize tab if necessary
                    if (fragment instanceof LazyLoadFragment) {
                        ((LazyLoadFragment) fragment).ensureLoaded();
                        if (fragment instanceof BaseFragment) {
                            ((BaseFragment) fragment).onTabShown();
                        }
                    }

                    // Deinit previous tab if necessary
                    if (previousRef != null && previousRef.get() instanceof BaseFragment) {
                        ((BaseFragment) previousRef.get()).visible = false;
                    }

                    // The page-selected task is posted only for an attached fragment that has a
                    // view, so it runs from that view's message queue.
                    if (fragment.getActivity() != null) {
                        if (fragment instanceof ViewCallback) {
                            if (fragment.getView() != null) {
                                fragment.getView().post(new PageSelectedTask(this));
                            }
                        }
                    }
                }
            }
            // Recorded on every call, even when the fragment is unchanged.
            selectedPage = position;
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public Fragment getItem(int i) {

            // Returns the cached fragment while its weak reference still holds one; otherwise a
            // new fragment is built for this position's id.
            if ((fragmentRefs[i] != null)
                    && (fragmentRefs[i].get() != null)) {
                return fragmentRefs[i].get();
            }

            Fragment fragment = null;

            switch (tabIds.get(i)) {
                case 41: {
                    fragment = new AppsNotificationFragment();

                    Bundle args = new Bundle();

                    // The apps and calls tabs pass 0 under the same argument key.
                    args.putInt("e5a7d994-d61f-44e3-80a8-cc792fef14ca", 0);
                    fragment.setArguments(args);
                    break;
                }
                case 42: {
                    fragment = new CallsSettingsFragment();

                    Bundle args = new Bundle();

                    args.putInt("e5a7d994-d61f-44e3-80a8-cc792fef14ca", 0);
                    fragment.setArguments(args);
                    break;
                }
                case 43: {
                    fragment = RemindersFragment.newInstance(0);
                    break;
                }
                case 44: {
                    fragment = AlarmsFragment.newInstance(0);
                    break;
                }
                case 45: {
                    fragment = new GmapsSettingsFragment();

                    Bundle args = new Bundle();

                    fragment.setArguments(args);
                    break;
                }
                case 46: {
                    fragment = new AlexaFragment();

                    Bundle args = new Bundle();

                    fragment.setArguments(args);
                    break;
                }
            }

            fragmentRefs[i] = new WeakReference<>(fragment);
            return fragment;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentHost; any other context is passed to
        // Preconditions2.throwRuntime.
        if (context instanceof FragmentHost) {
            listener = (FragmentHost) context;
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops the fragment from holding the detached activity.
        listener = null;
    }
}
