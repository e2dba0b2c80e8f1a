/*
 * Defers a fragment's content setup until its view exists and, by default, until it is both
 * resumed and visible, then runs that setup once per view. onViewCreated, onResume and
 * ensureLoaded all lead into loadContent, and each sets loaded first, so a nested trigger during
 * loading does nothing. loadContent clears loaded again when no view is available yet, which lets
 * a later trigger retry. onDestroyView and onDestroy reset loaded so that the next view is set up
 * afresh. Subclasses do their work in onViewReady3, and viewCreatedListener, when set, then
 * receives the same root view; a static table separately checks which classes are allowed for a
 * numeric index.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mc.amazfit1.R;

/**
 * Partial implementation of {@link Fragment} that enables lazy-loading mode for subclass.
 *
 */
public abstract class LazyLoadFragment extends Fragment {


    /**
     * Set from the first root view that loadContent sees and not overwritten while non-null;
     * onCreate drops it unless it carries the rootView tag.
     */
    public View cachedView;
    public ResultHandler viewCreatedListener;

    /**
     * Mode 1 makes onViewCreated load at once, skipping the resumed and visibility checks; every
     * other value uses the deferred rules.
     */
    public int visibilityMode = 0;
    /**
     * True from the moment a load starts until the view or fragment is destroyed, or until
     * loadContent finds no view.
     */
    public boolean loaded = false;
    /**
     * Set in onResume; in the default mode onViewCreated will not load before this is true.
     */
    public boolean resumed = false;
    /**
     * When true, onViewCreated loads regardless of visibilityMode, even if content is already
     * loaded.
     */
    public boolean forceLoad = false;


    public int selectedIndex = -1;


    /**
     * Accepts a class only if it is one of those listed for the given index, and any other index
     * is rejected. Some classes are valid under several indexes: CardSwitchHost under 4 and 7, and
     * TimerToolsFragment under 5 and 54.
     */
    public static boolean isValidFragmentClass(int index, Class clazz) {
        switch (index) {
            case 1:
                if ((clazz != HomeFragment2.class)) {
                    return false;
                }
                break;
            case 2:
                if ((clazz != MainTabsFragment2.class && clazz != FitnessFragment.class)) {
                    return false;
                }
                break;
            case 3:
                if ((clazz != WorkoutsFragment2.class && clazz != WorkoutsFragment3.class && clazz != WorkoutsFragment.class)) {
                    return false;
                }
                break;
            case 4:
                if ((clazz != NotificationsHintsFragment.class && clazz != MainTabsFragment.class && clazz != CardSwitchHost.class && clazz != MainTabsFragment3.class)) {
                    return false;
                }
                break;
            case 5:
                if ((clazz != ClassRouteFragment.class && clazz != TimerToolsFragment.class && clazz != TweaksFragment.class && clazz != FragmentIntegrations.class)) {
                    return false;
                }
                break;
            case 6:
                if ((clazz != NewFeaturesTarget.class && clazz != HomeFragment.class)) {
                    return false;
                }
                break;
            case 7:
                if ((clazz != CardSwitchHost.class)) {
                    return false;
                }
                break;
            case 8:
                if ((clazz != TweaksFragment.class)) {
                    return false;
                }
                break;
            case 9:
                if ((clazz != MainTabsFragment3.class)) {
                    return false;
                }
                break;
            case 10:
                if ((clazz != FragmentIntegrations.class)) {
                    return false;
                }
                break;
            case 11:
                if ((clazz != DeviceFragment.class)) {
                    return false;
                }
                break;
            case 21:
                if ((clazz != StepsFragment.class)) {
                    return false;
                }
                break;
            case 22:
                if ((clazz != SleepFragment.class && clazz != ColorResolver.class)) {
                    return false;
                }
                break;
            case 23:
                if ((clazz != SleepLightFragment.class && clazz != ColorResolver.class)) {
                    return false;
                }
                break;
            case 24:
                if ((clazz != HeartMonitorFragment.class)) {
                    return false;
                }
                break;
            case 25:
                if ((clazz != CaloriesChartFragment.class)) {
                    return false;
                }
                break;
            case 26:
                if ((clazz != WeightFragment.class)) {
                    return false;
                }
                break;
            case 41:
                if ((clazz != AppsNotificationFragment.class)) {
                    return false;
                }
                break;
            case 42:
                if ((clazz != CallsSettingsFragment.class)) {
                    return false;
                }
                break;
            case 43:
                if ((clazz != RemindersFragment.class)) {
                    return false;
                }
                break;
            case 44:
                if ((clazz != AlarmsFragment.class)) {
                    return false;
                }
                break;
            case 45:
                if ((clazz != GmapsSettingsFragment.class)) {
                    return false;
                }
                break;
            case 46:
                if ((clazz != AlexaFragment.class)) {
                    return false;
                }
                break;
            case 51:
                if ((clazz != ButtonSettingsFragment.class)) {
                    return false;
                }
                break;
            case 52:
                if ((clazz != BandBbsFragment.class)) {
                    return false;
                }
                break;
            case 53:
                if ((clazz != WatchfacesFragment.class)) {
                    return false;
                }
                break;
            case 54:
                if ((clazz != TimerToolsFragment.class)) {
                    return false;
                }
                break;
            case 55:
                if ((clazz != MiBand4ButtonFragment.class)) {
                    return false;
                }
                break;
            case 91:
                if ((clazz != StatisticsDayFragment.class)) {
                    return false;
                }
                break;
            case 92:
                if ((clazz != StatisticsWeekFragment.class)) {
                    return false;
                }
                break;
            case 93:
                if ((clazz != MonthStatisticsFragment.class)) {
                    return false;
                }
                break;
            case 94:
                if ((clazz != YearStatisticsFragment.class)) {
                    return false;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Handle content loading for new screen, i.e. bind events or fill in views.
     * @see LazyLoadFragment#ensureLoaded()
     */
    public void onViewReady3(View view) {
        // to be overridden
    }

    /**
     * Trigger for callers outside the lifecycle: it loads only when nothing is loaded yet and
     * marks loaded before the work, so re-entry does nothing.
     */
    public final void ensureLoaded() {
        if (!loaded){
            loaded = true;
            loadContent();
        }
    }

    public void loadContent() {
        View rootView = getView();
        // With no view yet, or none left after onDestroyView, this undoes the loaded flag set by
        // the caller so that a later trigger can load again.
        if (rootView == null) {
            loaded = false;
            return;
        }
        if (this.cachedView == null) {
            this.cachedView = rootView;
        }
        onViewReady3(rootView);
        // The listener runs after onViewReady3, so it receives the view after subclass setup.
        ResultHandler handler = this.viewCreatedListener;
        if (handler != null)
            handler.handle(rootView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keep the cached view only if it is tagged as a reusable root view
        if (cachedView != null && Boolean.TRUE.equals(cachedView.getTag(R.id.rootView))) {
            return;
        } else {
            cachedView = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reset so that a recreated fragment loads its content again.
        loaded = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset so that the next created view is loaded by onViewCreated or onResume.
        loaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Covers a view that was created before the fragment was resumed or visible, where
        // onViewCreated returned early.
        if (!loaded && isVisible()){
            loaded = true;
            loadContent();
        }
    }


    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        if (!forceLoad){
            switch (visibilityMode){
                case 1:
                    break;
                default:
                    // In the default mode, loading is skipped when content is already loaded, the
                    // fragment is not yet resumed or it is hidden; onResume or ensureLoaded then
                    // loads later.
                    if (loaded || !resumed || !isVisible()) {
                        return;
                    }
            }
        }
        // Reached through forceLoad, mode 1 or the passed checks; with forceLoad or mode 1 this
        // reloads even when loaded was already true.
        loaded = true;
        loadContent();
    }
}
