package com.mc.miband1.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Parcelable;
import android.os.PowerManager;
import android.util.Base64;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.gfit.GoogleFitActivity;
import com.mc.miband1.ui.help.MIUIHelpActivity;
import com.mc.miband1.ui.settings.UserProfileActivity;
import com.mc.miband1.widget.SwitchModeWidget;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import unnamed.ProfileLoadTask;
import unnamed.ChatSyncTask;
import unnamed.AppsNotificationCallback;
import unnamed.DeferredAction;
import unnamed.AppStrings;
import unnamed.ButtonFragmentListener;
import unnamed.FragmentHost;
import unnamed.TaggedSource;
import unnamed.BandUtils;
import unnamed.AppUtils2;
import unnamed.ResultCallback;
import unnamed.FragmentCallback2;
import unnamed.Refreshable2;
import unnamed.MiFitConflictHelper;
import unnamed.Refreshable3;
import unnamed.PreferenceStore;
import unnamed.MainAppTask;
import unnamed.BaseActivity;
import unnamed.PairingCallback;
import unnamed.FabAnimationListener;
import unnamed.ThemeListener;
import unnamed.ActivityActionListener;
import unnamed.RandomTokens;
import unnamed.FallbackVerifier;
import unnamed.PackageVerifier3;
import unnamed.SyncTokens;
import unnamed.TypedSource;
import unnamed.ProgressCallback;
import unnamed.UiFormatter;
import unnamed.BaseMarker;
import unnamed.AppsCallback;
import unnamed.SyncHost;
import unnamed.SettingsHost;
import unnamed.CallbackWrapper;
import unnamed.WorkoutTypeResolver;
import unnamed.ProfileHost;
import unnamed.ActivityHost;
import unnamed.ChoiceClickListener;
import unnamed.SyncStateChecker;
import unnamed.Refreshable5;
import unnamed.RemindersListener;
import unnamed.StatusListener;
import unnamed.AlarmsHost;
import unnamed.HomeCallbacks;
import unnamed.NavigationHost;
import unnamed.ChartDataSource;
import unnamed.HomeFragment2;
import unnamed.TabSelectedListener;
import unnamed.WidgetRefreshTask;
import unnamed.IntegrityChecker11;
import unnamed.MainMenuClickListener;
import unnamed.StringBuilderAlt;
import unnamed.DispatchReceiver;
import unnamed.ActivityCallback;
import unnamed.MarkerInterface;

public class MainAppActivity extends BaseActivity implements Refreshable5,
        AppsNotificationCallback, SettingsHost, TypedSource, TaggedSource, ChartDataSource, MarkerInterface, ThemeListener, Refreshable2, ProgressCallback, ProfileHost, ButtonFragmentListener, HomeCallbacks, PairingCallback, AlarmsHost, FragmentHost, SyncHost, NavigationHost, BaseMarker, FragmentCallback2, Refreshable3, AppsCallback, StatusListener, RemindersListener, ResultCallback, ActivityHost {

    public BottomNavigationView bottomNavigation;
    public CustomViewPager viewPager;
    public final DispatchReceiver deferredTask = new DispatchReceiver(this, 16);

    // Asks the companion app for a sync, at most once every 10 seconds
    public final boolean requestSync() {
        // The timestamp is updated before the install check, so a call that finds no companion app
        // also starts a new 10 second window.
        if (System.currentTimeMillis() - this.lastPurchaseCheckTime < 10000L) {
            return false;
        }
        this.lastPurchaseCheckTime = System.currentTimeMillis();
        this.pendingMessage = null;
        if (AppUtils2.isAppInstalled(getApplicationContext(), (String) AppStrings.companionPackage.get())) {
            Intent intent = new Intent(AppStrings.syncRequestAction);
            intent.putExtra((String) AppStrings.packageExtraKey.get(), (String) AppStrings.companionPackage.get());
            intent.setPackage((String) AppStrings.companionPackage.get());
            // Only receivers holding the permission named by this string get the broadcast; the
            // loading message is shown only after it was sent.
            sendBroadcast(intent, new StringBuilderAlt(23).toString());
            onIntStringEvent(-1, getString(R.string.loading));
            return true;
        }
        return false;
    }

    // Closes the workout FAB menu if it is open; returns true when it was open
    public final boolean closeWorkoutFabMenu() {
        if (findViewById(R.id.containerFabWorkouts).getVisibility() == View.VISIBLE) {
            View fabMain = (FloatingActionButton) findViewById(R.id.fabMain);
            View containerFabWorkouts = findViewById(R.id.containerFabWorkouts);
            fabMain.startAnimation(rotateBackwardAnimation);
            containerFabWorkouts.startAnimation(fabCloseAnimation);
            return true;
        }
        return false;
    }

    @Override
    public final Activity getActivity() {
        return this;
    }

    /**
     * Returns at once when the firmware limitation toast was posted. The dialog cannot be
     * cancelled, so Stop is the only way to close it.
     */
    public final void showFindMyBandDialog() {
        checkAutoPairState();
        if (BandUtils.postLimitationToast(this, getString(R.string.fw_limitation_warning))) {
            return;
        }
        AppUtils2.sendAnalytics(this, "eb87d409-78f7-4c02-ba7b-65aafbe2d14f");
        new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.find_my_band)).setMessage(UiFormatter.normalizeCapitalization(getString(R.string.is_running))).setIcon(R.drawable.test_vibrate).setCancelable(false).setPositiveButton(R.string.stop, new MainMenuClickListener(this, 2)).show();
    }

    /**
     * Returns null when the pager is missing, its adapter is another type, or the current page is
     * not a HomeFragment2.
     */
    public final HomeFragment2 getCurrentFragment() {
        if (this.viewPager != null && (this.viewPager.getAdapter() instanceof MainPagerAdapter)) {
            MainPagerAdapter pagerAdapter = (MainPagerAdapter) this.viewPager.getAdapter();
            if (pagerAdapter.getCurrentFragment() instanceof HomeFragment2) {
                return (HomeFragment2) pagerAdapter.getCurrentFragment();
            }
        }
        return null;
    }

    public final void startHeartMonitorTest() {
        UserPreferences prefs = UserPreferences.getInstance(getApplicationContext());
        // The stored band version is refreshed before the support check reads it.
        prefs.updateMiBandVersion();
        if (prefs.isHeartRateSupported()) {
            pairingSkipped = true;
            onIntStringEvent(-2, getString(R.string.heart_monitor_measuring));
            Intent scanIntent = AppUtils2.createIntent("0ca3e437-f277-4dca-bf64-1115d4f3f4e6");
            scanIntent.putExtra("testMode", true);
            AppUtils2.dispatchIntent(getApplicationContext(), scanIntent);
            UserPreferences prefs2 = UserPreferences.getInstance(getApplicationContext());
            // Band 6 skips this. Other bands need a nonzero user ID and non-empty user info.
            // Otherwise the profile dialog opens, but the test already started is not stopped.
            if (!prefs2.isMiBandVersion6() && (prefs2.getMiBandUserIDOrDefault(getApplicationContext()) == 0 || prefs2.getUserInfo(getApplicationContext()) == null || prefs2.getUserInfo(getApplicationContext()).length == 0)) {
                showMissingProfileDialog();
            }
            // retryCount is not raised here. Once it reaches 3, the warning is shown and the count
            // goes back to 0.
            if (retryCount >= 3) {
                checkAutoPairState();
                new Thread(new MainAppTask(this, 15)).start();
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                builder.setTitle(getString(R.string.notice_alert_title)).setMessage(getString(R.string.test_counter_warning)).setCancelable(false).setPositiveButton(getString(android.R.string.ok), new ChoiceClickListener(12)).setNeutralButton(getString(R.string.help), new MainMenuClickListener(this, 6));
                builder.create().show();
                retryCount = 0;
                return;
            }
            return;
        }
        // Reached only when the band has no heart rate support.
        Toast.makeText(this, R.string.miband_1s_2_only, Toast.LENGTH_LONG).show();
    }

    /**
     * Layouts without the workout container skip all FAB setup. The container always starts
     * hidden.
     */
    public final void setupWorkoutFab() {
        View containerFabWorkouts = findViewById(R.id.containerFabWorkouts);
        if (containerFabWorkouts == null) {
            return;
        }
        containerFabWorkouts.setVisibility(View.GONE);
        // Each animation is loaded once and reused by later calls, so its listener stays bound to
        // the container found on the first call.
        if (fabOpenAnimation == null) {
            fabOpenAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
            fabOpenAnimation.setAnimationListener(new FabAnimationListener(this, containerFabWorkouts, 0));
        }
        if (fabCloseAnimation == null) {
            fabCloseAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
            fabCloseAnimation.setAnimationListener(new FabAnimationListener(this, containerFabWorkouts, 1));
        }
        if (rotateForwardAnimation == null) {
            rotateForwardAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_forward);
        }
        if (rotateBackwardAnimation == null) {
            rotateBackwardAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate_backward);
        }
        UserPreferences prefs = UserPreferences.getInstance(getApplicationContext());
        // The three sync entries are shown or hidden together. They are visible if any one of the
        // three sync kinds is supported.
        if (!prefs.supportsBipSync() && !prefs.supportsWatchSync() && !prefs.supportsActivitySync()) {
            findViewById(R.id.fabLayoutSyncBip).setVisibility(View.GONE);
            findViewById(R.id.fabLayoutSyncBipManual).setVisibility(View.GONE);
            findViewById(R.id.fabLayoutOptions).setVisibility(View.GONE);
        } else {
            findViewById(R.id.fabLayoutSyncBip).setVisibility(View.VISIBLE);
            String token = RandomTokens.current;
            findViewById(R.id.fabLayoutSyncBipManual).setVisibility(View.VISIBLE);
            findViewById(R.id.fabLayoutOptions).setVisibility(View.VISIBLE);
            TextView syncLabel = (TextView) findViewById(R.id.textViewFabSyncBip);
            if (prefs.isOriginalBip()) {
                syncLabel.setText(getString(R.string.sync_bip));
            } else {
                syncLabel.setText(getString(R.string.sync_activities));
            }
        }
        findViewById(R.id.fabWorkoutSettings).setOnClickListener(new ActivityActionListener(this, 0));
        findViewById(R.id.fabWorkoutImportTCXFile).setOnClickListener(new ActivityActionListener(this, 1));
        // The TCX import entry is hidden for this workout type; its view may be absent from the
        // layout.
        if (new WorkoutTypeResolver().getType(getApplicationContext(), false) == WorkoutTypeResolver.typeOf(11)) {
            View importLayout = findViewById(R.id.fabLayoutWorkoutImportTCXFile);
            if (importLayout != null) {
                importLayout.setVisibility(View.GONE);
            }
        }
        findViewById(R.id.fabSyncBip).setOnClickListener(new ActivityActionListener(this, 2));
        findViewById(R.id.fabLayoutStartWorkout).setOnClickListener(new ActivityActionListener(this, 3));
        findViewById(R.id.fabLayoutAddWorkoutManual).setOnClickListener(new ActivityActionListener(this, 4));
        findViewById(R.id.fabWorkoutStatistics).setOnClickListener(new ActivityActionListener(this, 5));
        findViewById(R.id.fabSyncBipManual).setOnClickListener(new ActivityActionListener(this, 6));
    }

    /**
     * purchaseDialogShown lets at most one of the later prompts open per run. Each prompt checks
     * it and sets it when it opens, so the order of the blocks below decides which prompt wins.
     */
    public final void runStartupChecks(int pagerIndex, int queryIndexCheck) {
        purchaseDialogShown = false;
        new Thread(new WidgetRefreshTask(this)).start();
        startMainService(false, true, true);
        UserPreferences prefs = UserPreferences.getInstance(getApplicationContext());
        prefs.getBandSource2();
        if (prefs.isMiBandVersion6()) {
            // The band 6 checks neither read nor set purchaseDialogShown, so the missing-profile
            // dialog here can open alongside a later prompt.
            if ((!prefs.isSpecialBand() && (!prefs.isAnyBandFeatureSupportedAlt() || !prefs.isMiBandAuthKeyMissing())) || MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
                if (MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false) && prefs.isMiBandAuthKeyMissing()) {
                    if (!PreferenceStore.defaults.getBooleanOr(getApplicationContext(), "officialAppNotificationCheckDisable", false)) {
                        ActivityCallback callback = new ActivityCallback(this, 17);
                        // Runs one second later through the scheduled callback, unless the user
                        // turned this check off.
                        AppUtils2.scheduleTask(getApplicationContext(), "65ae6f0b-453c-4046-8653-7a4b17a698e0", "99fd79fd-0acc-42b6-836c-19137b7d72e1", new CallbackWrapper(callback, 1), 1000);
                    }
                } else if (prefs.getHeightCm() == 0 || prefs.getWeightInProfileUnit() == 0 || prefs.getHeartZone3() <= 0) {
                    showMissingProfileDialog();
                }
            } else {
                connecting = true;
                showOfficialAppRequiredDialog();
            }
        }
        if (!prefs.isBandSourceS4()) {
            if (!purchaseDialogShown) {
                if (!isEnabled()) {
                    hide();
                } else if (!MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false) && UserPreferences.getInstance(getApplicationContext()).isProfileIncomplete()) {
                    try {
                        // If the activity cannot start, the exception is dropped, the flag stays
                        // false and no toast is shown, so the later prompts still get their turn.
                        startActivityForResult(new Intent(this, UserProfileActivity.class), 10023);
                        purchaseDialogShown = true;
                        Toast.makeText(getApplicationContext(), getString(R.string.missing_profile_alert), Toast.LENGTH_LONG).show();
                    } catch (Exception ignored) {

                    }
                }
            }
            if (!purchaseDialogShown && MiFitConflictHelper.isOfficialAppInstalled(this, false) && prefs.isMiBandAuthKeyMissing() && UiFormatter.showOverlayPermissionNotice(this, true)) {
                purchaseDialogShown = true;
            }
        }
        // A null PowerManager skips this prompt. It is shown only while battery optimizations
        // still apply to this package.
        if (!purchaseDialogShown && !prefs.isBatteryWarningDismissed()) {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(this.getPackageName())) {
                new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.notice_alert_title)).setMessage(getString(R.string.battery_saving_warning)).setPositiveButton(getString(android.R.string.ok), new MainMenuClickListener(this, 0)).show();
                purchaseDialogShown = true;
            }
        }
        // On a device that is not MIUI the confirmation is stored at once, so this branch is
        // skipped on every later run. On MIUI, adLoaded stops the help screen from opening again
        // while it stays set.
        if (!purchaseDialogShown && !prefs.isUserConfirmedMIUIHelp()) {
            if (AppUtils2.isMiuiDevice()) {
                if (!adLoaded) {
                    adLoaded = true;
                    startActivity(new Intent(this, MIUIHelpActivity.class));
                }
            } else {
                prefs.setUserConfirmedMIUIHelp(true);
            }
        }
        if (!purchaseDialogShown && PreferenceStore.defaults.getBoolean(getApplicationContext(), "6c810b85-6fc5-4c7c-9fcb-a2507a55bb9f")) {
            Intent mapIntent = new Intent(this, GoogleFitActivity.class);
            mapIntent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 1);
            startActivity(mapIntent);
            purchaseDialogShown = true;
        }
        // updateChecked is static and set true below, so this block and the widget update run only
        // until the first startup check has finished.
        if (!BaseActivity.updateChecked) {
            Thread refreshThread = new Thread(new ProfileLoadTask(this, prefs, 0));
            // The thread is always created but only started when a band MAC is stored.
            if (!prefs.getMiBandMAC().equals("")) {
                refreshThread.start();
                wrongModelShown = false;
            }
            // Any exception from either verifier counts as not blocked. A pass is stored so the
            // verifiers do not run again. A block shows a dialog that cannot be cancelled and is
            // checked again on later startups.
            if (!prefs.isAlertLicenseCheck2()) {
                boolean lib;
                try {
                    lib = new PackageVerifier3().shouldBlock(getApplicationContext());
                    if (!lib) {
                        lib = new FallbackVerifier().verify(getApplicationContext());
                    }
                } catch (Exception e) {
                    lib = false;
                }
                if (lib) {
                    new MaterialAlertDialogBuilder(this).setTitle(getString(getResources().getIdentifier(new String(Base64.decode("ZGlzY2xhaW1lcl90aXRsZQ==", 0)), "string", getPackageName()))).setMessage(getString(getResources().getIdentifier(new String(Base64.decode("bGljZW5zZV9uZWVkX2NoZWNr", 0)), "string", getPackageName()))).setCancelable(false).setPositiveButton(getString(R.string.fixit_step1_check), new MainMenuClickListener(this, 1)).show();
                    purchaseDialogShown = true;
                } else {
                    prefs.setAlertLicenseCheck2();
                }
            }
        }
        updateBottomBar();
        if (viewPager != null) {
            // Both tasks are posted on the pager so they run after it is laid out, 2000 ms and 400
            // ms later.
            viewPager.postDelayed(new MainAppTask(this, 6), 2000L);
            viewPager.postDelayed(new SleepShareRenderer(this, pagerIndex, queryIndexCheck), 400L);
        }
        if (new IntegrityChecker11().isBlocked(getApplicationContext()) || new SyncStateChecker().isSyncPending(getApplicationContext())) {
            new ChatSyncTask(this, SyncTokens.token(), "g", UserPreferences.getInstance(getApplicationContext()), AppStrings.getSyncLabel(), null, true).execute();
        }
        if (!BaseActivity.updateChecked) {
            Intent update = new Intent(this, SwitchModeWidget.class);
            update.setAction(AppStrings.widgetUpdateAction);
            AppUtils2.dispatchIntent(this, update);
        }
        // Set only after both updateChecked checks above, so within this run both see the same
        // value.
        BaseActivity.updateChecked = true;
        Intent startIntent = getIntent();
        if (startIntent != null) {
            // Only a Uri extra is handled. It is posted so it runs after the pages are built.
            Parcelable uri = startIntent.getParcelableExtra("installFirmware");
            if (uri instanceof Uri && viewPager != null) {
                viewPager.post(new DeferredAction(21, this, (Uri) uri));
            }
        }
    }

    /**
     * Rebuilds the main pages from the current preferences. pageClass, when not null, is opened
     * once the pager has processed the new adapter.
     */
    public final void setupMainPages(final Class pageClass) {
        UserPreferences prefs = UserPreferences.getInstance(getApplicationContext());
        this.pendingRequestCode = prefs.getMiBandVersion();
        this.bottomNavigation = findViewById(R.id.bottom_navigation);
        this.viewPager = findViewById(R.id.container);
        if (viewPager == null) {
            return;
        }
        this.bottomNavigation.setLabelVisibilityMode(prefs.isHideBottomNavigationLabels() ? BottomNavigationView.LABEL_VISIBILITY_UNLABELED : BottomNavigationView.LABEL_VISIBILITY_LABELED);
        this.bottomNavigation.getMenu().findItem(R.id.main_page_home).setVisible(!prefs.isDisableTabHome());
        this.bottomNavigation.getMenu().findItem(R.id.main_page_workouts).setVisible(!prefs.isDisableTabWorkouts());
        this.bottomNavigation.getMenu().findItem(R.id.main_page_notifications).setVisible(!prefs.isDisableTabNotifications());
        this.bottomNavigation.getMenu().findItem(R.id.main_page_integrations).setVisible(!prefs.isDisableTabIntegrations());
        this.bottomNavigation.getMenu().findItem(R.id.main_page_device).setVisible(!prefs.isDisableTabDevice());
        // Themes 0 and 4 and higher use bottom navigation, and 1 to 3 use the top tab bar. The
        // check further down must keep the same ranges, or the visible bar gets no listener.
        if (prefs.getAppTheme() == 0 || prefs.getAppTheme() >= 4) {
            findViewById(R.id.containerToolbarTop).setVisibility(View.GONE);
            findViewById(R.id.bottom_navigation).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.containerToolbarTop).setVisibility(View.VISIBLE);
            findViewById(R.id.bottom_navigation).setVisibility(View.GONE);
        }
        if (viewPager.getAdapter() instanceof MainPagerAdapter) {
            MainPagerAdapter oldAdapter = (MainPagerAdapter) viewPager.getAdapter();
            if (oldAdapter != null) {
                try {
                    // The old adapter is detached first, then each fragment it still holds is
                    // removed in its own transaction so the new adapter builds fresh ones. Any
                    // failure is ignored so the new adapter is still installed.
                    viewPager.setAdapter(null);
                    Iterator it = oldAdapter.tabs.iterator();
                    while (it.hasNext()) {
                        Reference<Fragment> ref = ((FragmentEntry) it.next()).fragmentRef;
                        if (ref.get() != null) {
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.remove(ref.get());
                            ft.commit();
                        }
                    }
                    oldAdapter.clearTabs();
                } catch (Exception ex) {
                }
            }
        }
        final MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), UserPreferences.getInstance(getApplicationContext()));
        viewPager.setAdapter(adapter);
        viewPager.addPageChangeListener(new PageChangeListener(this, adapter));
        if (prefs.isDisableUIEffects()) {
            viewPager.setPagingEnabled(false);
        }
        if (prefs.getAppTheme() != 0 && prefs.getAppTheme() < 4) {
            TabLayout tabLayout = findViewById(R.id.tabs);
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));

            int iconColor = ContextCompat.getColor(getApplicationContext(), R.color.toolbarIconSelected);
            int iconColor2 = ContextCompat.getColor(getApplicationContext(), R.color.toolbarIcon);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                // The tab count can exceed the adapter entries, so extra tabs are left without an
                // icon or description.
                if (tab != null && i < adapter.tabs.size()) {
                    tab.setContentDescription(((FragmentEntry) adapter.tabs.get(i)).contentDescription);
                    tab.setIcon(((FragmentEntry) adapter.tabs.get(i)).endValue);
                    if (tab.getIcon() != null) {
                        // The first tab starts selected, so it alone gets the selected tint.
                        if (i == 0) {
                            tab.getIcon().setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
                        } else {
                            tab.getIcon().setColorFilter(iconColor2, PorterDuff.Mode.SRC_IN);
                        }
                    }
                }
            }
            // In lite mode all tabs are removed after being set up, leaving the pager without a
            // tab bar.
            if (prefs.getNotifyLiteMode()) {
                tabLayout.removeAllTabs();
            }
        } else {
            bottomNavigation.setOnItemSelectedListener(new BottomNavSelectListener(this, adapter));
        }
        if (pageClass != null) {
            viewPager.post(new ShowFragmentRunnable(this, pageClass));
        }
    }

    @Override
    public final boolean isEnabled() {
        // When this returns false, runStartupChecks calls hide() instead of opening the profile
        // screen.
        return AppUtils2.isAppReady(getApplicationContext());
    }

    /**
     * One pager page. endValue holds the tab icon resource. fragmentRef is weak, so this entry
     * does not keep a fragment alive.
     */
    public static class FragmentEntry {

        public WeakReference fragmentRef;
        public final int pageId;
        public final int pageType;
        public final int endValue;
        public final String contentDescription;

        public FragmentEntry(int idNumber, int typeNumber, int iconResource, String contentDescription) {
            this.pageId = idNumber;
            this.pageType = typeNumber;
            this.endValue = iconResource;
            this.contentDescription = contentDescription;
        }
    }

    /**
     * toString returns only the label, so list widgets that render items with toString show the
     * label and not the id.
     */
    public static class IdLabel {
        public final int choiceId;
        public final String label;

        public IdLabel(int choiceId, String label) {
            this.choiceId = choiceId;
            this.label = label;
        }

        @Override
        public final String toString() {
            return label;
        }
    }
}
