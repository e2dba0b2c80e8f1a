/*
 * Shows up to four tool pages in a tabbed pager, picking which ones from the user's preferences
 * when the view is ready. The inner Adapter keeps page ids in tab order and builds each page
 * fragment on demand, holding it weakly per position. When the shown page changes, the Adapter
 * loads the new page and marks the old one hidden. navigateTo turns a page class into a tab index
 * and only works after onViewReady3 has installed the Adapter. The host activity must implement
 * FragmentHost between onAttach and onDetach.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.CustomViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The tools page of the main screen in the tabbed theme: a pager of the band's tool pages
 * (button, band forum, watch faces, tools), each tab unless the user disabled it. The tab ids are
 * the ones LazyLoadFragment.isValidFragmentClass knows (51 to 54).
 */
public class ClassRouteFragment extends BasePagerActivity {
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    public FragmentHost fragmentListener;
    /** The pager as the group of its page views; BackgroundTask2 kind 5 counts its children. */
    public ViewGroup childGroup;

    @Override
    public void onViewReady3(View view) {
        viewPager = view.findViewById(R.id.container);
        childGroup = viewPager;
        // The preferences are read once here, so tab preference changes only show once a new
        // Adapter is built.
        Adapter adapter = new Adapter(getChildFragmentManager(), UserPreferences.getInstance(getContext()));
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new PagerListener(this));
        TabLayout tabLayout = view.findViewById(R.id.tabs);
        // Runs after setAdapter so the tabs take their titles from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        // Once the pager has laid out its pages, a single page hides the tab strip.
        viewPager.post(new BackgroundTask2(5, this, tabLayout));
    }

    /** Shows the tab that holds the given page class; the first tab when none does. */
    @Override
    public void navigateTo(Class<?> targetClass) {
        // Calls made before onViewReady3, or with some other adapter installed, are ignored.
        if (viewPager == null || !(viewPager.getAdapter() instanceof Adapter)) {
            return;
        }
        ArrayList<Integer> pages = ((Adapter) viewPager.getAdapter()).pages;
        // Example: with the button tab disabled, pages is [52, 53, 54], so a class that matches id
        // 53 gives tab index 1.
        int found = 0;
        for (int i = 0; i < pages.size(); i++) {
            // The first matching page wins.
            if (LazyLoadFragment.isValidFragmentClass(pages.get(i), targetClass)) {
                found = i;
                break;
            }
        }
        viewPager.setCurrentItem(found, true);
    }

    /** Holds a reference to a page fragment whose view ViewRefreshRunnable refreshes. */
    public static class FragmentHolder {
        public WeakReference<Fragment> fragmentRef;
    }

    public class Adapter extends FragmentStatePagerAdapter implements PagerRefreshable {
        /**
         * Page ids in tab order, so a pager position indexes this list. Id 52 is always added, so
         * there are between one and four pages.
         */
        public final ArrayList<Integer> pages = new ArrayList<>();
        /**
         * One slot per pager position, built from a raw array because generic arrays cannot be
         * created.
         */
        public final WeakReference<Fragment>[] fragmentRefs;
        public WeakReference<Fragment> currentRef;

        public Adapter(FragmentManager fm, UserPreferences userPreferences) {
            super(fm);
            if (!userPreferences.isDisableTabButton()) {
                this.pages.add(51);
            }
            this.pages.add(52);
            if (!userPreferences.isDisableTabWatchfaces()) {
                this.pages.add(53);
            }
            if (!userPreferences.isDisableTabTools()) {
                this.pages.add(54);
            }
            // Sized only after every page is added, so its length equals getCount.
            this.fragmentRefs = new WeakReference[this.pages.size()];
        }

        @Override
        public void selectPage(CustomViewPager pager, int position) {
            pager.setCurrentItem(position, false);
        }

        @Override
        public int getCount() {
            return this.pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (this.pages.get(position)) {
                case 51:
                    return getString(R.string.main_tab_button);
                case 52:
                    return getString(R.string.main_tab_bandbbs);
                case 53:
                    return getString(R.string.main_tab_watchfaces);
                case 54:
                    return getString(R.string.main_tab_tools);
                default:
                    return "";
            }
        }

        @Override
        public Parcelable saveState() {
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                // The pages are built again from the preferences, so their old states are dropped.
                bundle.putParcelableArray("states", null);
            }
            return bundle;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // A cleared reference counts as no current page.
            Fragment current = this.currentRef == null ? null : this.currentRef.get();
            // Only a change of primary page reloads and notifies, so repeated calls for the same
            // page do nothing here.
            if (current != object && object instanceof Fragment) {
                if (current instanceof BaseFragment) {
                    ((BaseFragment) current).visible = false;
                }
                Fragment fragment = (Fragment) object;
                this.currentRef = new WeakReference<>(fragment);
                // The page is loaded before onTabShown, and onTabShown reaches only pages that are
                // both LazyLoadFragment and BaseFragment.
                if (fragment instanceof LazyLoadFragment) {
                    ((LazyLoadFragment) fragment).ensureLoaded();
                    if (fragment instanceof BaseFragment) {
                        ((BaseFragment) fragment).onTabShown();
                    }
                }
            }
            // Updated on every call, even when the page did not change.
            selectedPage = position;
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public Fragment getItem(int i) {
            // A cached fragment is reused while it is still reachable; once it has been collected,
            // a new one is built.
            if (this.fragmentRefs[i] != null && this.fragmentRefs[i].get() != null) {
                return this.fragmentRefs[i].get();
            }
            Fragment fragment;
            switch (this.pages.get(i)) {
                case 51:
                    fragment = ButtonSettingsFragment.newInstance(0);
                    break;
                case 52:
                    fragment = new BandBbsFragment();
                    fragment.setArguments(new Bundle());
                    break;
                case 53:
                    fragment = WatchfacesFragment.newInstance(0);
                    break;
                // Covers id 54 and any other id.
                default:
                    fragment = TimerToolsFragment.newInstance(0);
                    break;
            }
            // Cached so that getFragment and later getItem calls find the same instance.
            this.fragmentRefs[i] = new WeakReference<>(fragment);
            return fragment;
        }

        /** The page's fragment once the pager has made it, else null. */
        public Fragment getFragment(int position) {
            // An index outside the page count throws ArrayIndexOutOfBoundsException.
            WeakReference<Fragment> ref = this.fragmentRefs[position];
            return ref == null ? null : ref.get();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement FragmentHost makes attachment fail with a
        // RuntimeException.
        if (context instanceof FragmentHost) {
            this.fragmentListener = (FragmentHost) context;
        } else {
            throw new RuntimeException(context + " must implement FragmentHost");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.fragmentListener = null;
    }
}
