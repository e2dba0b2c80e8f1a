/*
 * Shows a tab strip over a ViewPager2 whose four pages are built by the inner adapter, and
 * forwards message, dialog and ad requests from those pages to the FragmentHost activity. The host
 * is captured in onAttach and cleared in onDetach, so every forwarding call needs the fragment to
 * be attached to a FragmentHost context. initViews registers a broadcast receiver that onDestroy
 * unregisters, and it also hides tagged views depending on update and band checks.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.List;

public class MainTabsFragment3 extends BaseFragment implements ViewCallback, ActivityHost, AppsCallback, Messenger, RemindersListener {
    public TabPagerAdapter adapter;
    public FragmentHost fragmentHost;
    public ViewPager2 pager;
    public final ActionReceiver receiver = new ActionReceiver(5);
    public TabLayout tabLayout;

    /**
     * Scans child fragments in manager order and returns the first visible one; null when none is
     * visible or anything throws.
     */
    public Fragment getVisibleFragment() {
        try {
            if (getChildFragmentManager() != null) {
                List<Fragment> f = getChildFragmentManager().getFragments();
                if (f != null) {
                    for (Fragment fragment : f) {
                        if (fragment != null && fragment.isVisible()) {
                            return fragment;
                        }
                    }
                }
            }
            return null;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    @Override
    public void onReminderMessage(int i, String str) {
        // Throws NullPointerException when no host is held, that is before onAttach, after
        // onDetach, or when the context is not a FragmentHost; the other forwarding calls share
        // this precondition.
        this.fragmentHost.showMessage(str);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public boolean isEnabled() {
        return this.fragmentHost.isEnabled();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that is not a FragmentHost is only logged, leaving fragmentHost null.
        if (context instanceof FragmentHost) {
            this.fragmentHost = (FragmentHost) context;
            return;
        }
        Logger5.e(context.toString(), FragmentHost.class.getSimpleName());
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        UiFormatter.applyOrientationAndLocale(getContext());
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.main_fragment_notif20, viewGroup, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that was never registered, as when initViews had no context,
        // throws IllegalArgumentException, which is caught here.
        try {
            Context context = getContext();
            if (context != null) {
                context.unregisterReceiver(this.receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDetach() {
        super.onDetach();
        this.fragmentHost = null;
    }

    @Override
    public void initViews(View view) {
        Context receiverContext = getContext();
        if (receiverContext != null) {
            IntentFilter intentFilter = ColorMath.newIntentFilter("35d24fb6-eca3-4ed2-bde0-6e3f2c4ba7e6");
            String permission = (String) AppStrings.broadcastPermission.get();
            // Flag 2 is ContextCompat.RECEIVER_EXPORTED, so senders are limited only by the
            // permission, the one the home page registers the same action with.
            ContextCompat.registerReceiver(receiverContext, this.receiver, intentFilter, permission, null, 2);
        }
        Context context = getContext();
        if (context != null) {
            UserPreferences.getInstance(context);
            this.pager = (ViewPager2) view.findViewById(R.id.view_pager2);
            this.tabLayout = (TabLayout) view.findViewById(R.id.tab_layout2);
            this.adapter = new TabPagerAdapter(this);
            this.pager.setAdapter(this.adapter);
            this.pager.registerOnPageChangeCallback(new TabPageCallback(this));
            // attach needs the adapter already set on the pager, otherwise TabLayoutMediator
            // throws IllegalStateException; CallbackAdapter2 configures each tab.
            new TabLayoutMediator(this.tabLayout, this.pager, new CallbackAdapter2(this, 13)).attach();
            // When the update checker state matches lookupI(69), every view tagged proBand is set
            // to 8, View.GONE.
            if (new AppUpdateChecker().checkState(getContext()) == AppUpdateChecker.lookupI(69)) {
                UiFormatter.setVisibilityForAll(8, AppUtils2.findViewsByTag((ViewGroup) view, "proBand"));
            }
            // Likewise, a detect result equal to lookupValue(117) hides all views tagged extBand.
            if (new BandDetector().detect(getContext(), false) == BandDetector.lookupValue(117)) {
                for (View view1 : (ArrayList<View>) AppUtils2.collectTaggedViews((ViewGroup) view, "extBand")) {
                    view1.setVisibility(8);
                }
            }
        }
    }

    @Override
    public void refreshView() {
        // pager is null until initViews runs, so a refresh before that does nothing; post defers
        // DialogAction to the UI thread.
        View view = this.pager;
        if (view != null) {
            view.post(new DialogAction(this, 23));
        }
    }

    @Override
    public void onViewReady(View view) {
    }

    @Override
    public void showMessage(String str) {
        this.fragmentHost.showMessage(str);
    }

    @Override
    public void hide() {
        this.fragmentHost.hide();
    }

    @Override
    public void dismiss() {
        this.fragmentHost.dismiss();
    }

    @Override
    public void runWithConfirm(Runnable runnable, boolean z, Runnable runnable2) {
        this.fragmentHost.runWithConfirm(runnable, true, runnable2);
    }

    // The message surface of the reminders tab goes to the same host, under the names that the
    // host screen gives these calls.
    @Override
    public void postMessage(int duration, String message) {
        onReminderMessage(duration, message);
    }

    @Override
    public void showAlert(String message) {
        showMessage(message);
    }

    @Override
    public void showProOnlyMessage() {
        dismiss();
    }

    @Override
    public void showAd(Runnable successCallback, boolean isSkippable, Runnable dismissCallback) {
        runWithConfirm(successCallback, isSkippable, dismissCallback);
    }

    @Override
    public boolean isAdsEnabled() {
        // Requires the host to also be a ProgressDialog2; any other FragmentHost makes this cast
        // throw ClassCastException, and onAdClosed has the same requirement.
        return ((ProgressDialog2) this.fragmentHost).isAdsEnabled();
    }

    @Override
    public void onAdClosed() {
        ((ProgressDialog2) this.fragmentHost).onAdClosed();
    }

    /**
     * Page count and order both come from getTabClasses; a class added there also needs a branch
     * in createFragment, or that page is created as null.
     */
    public class TabPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
        public TabPagerAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override // androidx.viewpager2.adapter.FragmentStateAdapter
        public BaseFragment createFragment(int i) {
            BaseFragment baseFragment;
            // Position maps to class, e.g. 0 AppsFragment, 1 CallsSettingsFragment, 2
            // RemindersFragment2, 3 NotifMoreFragment, and each page gets an empty arguments
            // Bundle.
            Class cls = getTabClasses().get(i);
            if (cls == AppsFragment.class) {
                baseFragment = new AppsFragment();
                baseFragment.setArguments(new Bundle());
            } else if (cls == CallsSettingsFragment.class) {
                baseFragment = new CallsSettingsFragment();
                baseFragment.setArguments(new Bundle());
            } else if (cls == RemindersFragment2.class) {
                baseFragment = new RemindersFragment2();
                baseFragment.setArguments(new Bundle());
            } else if (cls == NotifMoreFragment.class) {
                baseFragment = new NotifMoreFragment();
                baseFragment.setArguments(new Bundle());
            } else {
                baseFragment = null;
            }
            if (baseFragment != null) {
                // Every created page records its position and gets a fresh ViewConsumer, with
                // hasViewConsumer set.
                baseFragment.pageIndex = i;
                ViewConsumer viewConsumer = new ViewConsumer();
                baseFragment.hasViewConsumer = true;
                baseFragment.viewConsumer = viewConsumer;
            }
            return baseFragment;
        }

        @Override // androidx.viewpager2.adapter.FragmentStateAdapter
        public int getItemCount() {
            // Always 4, the length of the fixed tab list.
            return getTabClasses().size();
        }

        public ArrayList<Class> getTabClasses() {
            // Rebuilt on every call, always in the same order.
            ArrayList<Class> arrayList = new ArrayList<>();
            UserPreferences.getInstance(MainTabsFragment3.this.getContext());
            arrayList.add(AppsFragment.class);
            arrayList.add(CallsSettingsFragment.class);
            arrayList.add(RemindersFragment2.class);
            arrayList.add(NotifMoreFragment.class);
            return arrayList;
        }
    }
}
