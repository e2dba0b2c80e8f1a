package com.mc.miband1.ui;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.ump.ConsentRequestParameters;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.SettingsMigrator;
import com.mc.miband1.model.UserPreferences;
import java.nio.charset.Charset;
import unnamed.ActionCallback;
import unnamed.ActivityActionListener;
import unnamed.ActivityHost;
import unnamed.ActivityTracker;
import unnamed.AdManager;
import unnamed.AiCredits;
import unnamed.AlarmsHost;
import unnamed.AnalyticsLogger;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.AppsCallback;
import unnamed.AppsNotificationCallback;
import unnamed.BackPressedCallback;
import unnamed.BaseActivity;
import unnamed.BaseMarker;
import unnamed.BuildInfo;
import unnamed.ButtonFragmentListener;
import unnamed.CancelListener;
import unnamed.ChartDataSource;
import unnamed.ChartSelectListener;
import unnamed.ConsentFailureListener;
import unnamed.ConsentHelper;
import unnamed.DataRefreshListener;
import unnamed.DeviceEventListener;
import unnamed.DeviceModel;
import unnamed.DispatchReceiver;
import unnamed.DispatchingCallback;
import unnamed.DrawerBackPressedListener;
import unnamed.FragmentCallback2;
import unnamed.FragmentHost;
import unnamed.HomeCallbacks;
import unnamed.HomeFragment2;
import unnamed.IntentFilterUtils;
import unnamed.KeyStringTable;
import unnamed.LocalBroadcastHelper;
import unnamed.MainAppTask;
import unnamed.MainMenuAction;
import unnamed.MainTabSelectedListener;
import unnamed.MarkerInterface;
import unnamed.MiFitConflictHelper;
import unnamed.ModelReportCallback;
import unnamed.PagerRefreshable;
import unnamed.PairingCallback;
import unnamed.PreferenceStore;
import unnamed.ProgressCallback;
import unnamed.Refreshable2;
import unnamed.Refreshable3;
import unnamed.Refreshable5;
import unnamed.RemindersListener;
import unnamed.ResultCallback;
import unnamed.StringConcat;
import unnamed.SwipeGestureListener2;
import unnamed.SyncStatusListener;
import unnamed.SystemBarStyler;
import unnamed.TaggedSource;
import unnamed.TextHelpers;
import unnamed.TypedSource;
import unnamed.UiFormatter;
import unnamed.V2FirmwareTask;
import unnamed.ValidateServerTask;
import unnamed.WorkoutListener;

/**
 * Main screen of the app. It restores saved state, registers the app-wide broadcast receivers,
 * starts the background service, wires the drawer, pager, workout buttons and footer, then runs
 * the startup checks.
 */
public class MainAppActivity extends BaseActivity implements ActionCallback, ActivityHost, TypedSource, AlarmsHost,
        AppsCallback, AppsNotificationCallback, BaseMarker, ButtonFragmentListener, ChartDataSource,
        FragmentCallback2, DataRefreshListener, FragmentHost, HomeCallbacks, MarkerInterface, PagerRefreshable,
        PairingCallback, SyncStatusListener, WorkoutListener, ProgressCallback, Refreshable2, Refreshable3,
        Refreshable5, DeviceEventListener, RemindersListener, ResultCallback, TaggedSource {

    public DrawerLayout drawerLayout;
    public ConsentHelper adManager2;
    public Handler handler;

    /**
     * Registered in onCreate for the single action built by KeyStringTable(4).
     */
    public final DispatchReceiver deferredTask = new DispatchReceiver(this, 16);

    /**
     * One instance is registered twice, with the local broadcast helper and with the system, so it
     * gets both in-process and cross-process broadcasts for the same filter.
     */
    public final ActivityActionReceiver appBroadcastReceiver = new ActivityActionReceiver(this);

    public final FragmentClickListener fabMainClickListener = new FragmentClickListener(this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int lastViewPagerPosition = -1;
        int lastViewPagerInnerPosition = -1;
        // Fields are restored only when the bundle carries the "isSaved" flag. The keys are read
        // exactly as written on save, so renaming any key on one side silently resets that field
        // to its default.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isSaved", false)) {
            adLoaded = savedInstanceState.getBoolean("miuiHelpActivityStarted");
            lastSyncTime = savedInstanceState.getLong("lastStartSyncActivities");
            lastResumeTime = savedInstanceState.getLong("lastBluetoothTurnOnAsked");
            lastSync = savedInstanceState.getLong("lastSync");
            HomeFragment2.lastLaunchTime = savedInstanceState.getLong("lastSyncHome");
            lastBandCheckTime = savedInstanceState.getLong("lastForceBleReconnect");
            wrongModelShown = savedInstanceState.getBoolean("skipStartSyncActivities");
            pairingSkipped = savedInstanceState.getBoolean("testHeartMode");
            firstLaunch = savedInstanceState.getBoolean("alreadyNLSAsked");
            pendingRequestCode = savedInstanceState.getInt("lastMiBandVersion");
            purchasesLoaded = savedInstanceState.getBoolean("isKeepScreenOn");
            // -1 means no saved pager position, which is also the value used on a fresh start.
            lastViewPagerPosition = savedInstanceState.getInt("lastViewPagerPosition", -1);
            lastViewPagerInnerPosition = savedInstanceState.getInt("lastViewPagerInnerPosition", -1);

            // The bundle is cleared only after super.onCreate has used it, so anything reading the
            // same Bundle later finds nothing to restore a second time.
            savedInstanceState.putBoolean("isSaved", false);
            savedInstanceState.clear();
        }

        SystemBarStyler.applySystemBarStyle(this);

        handler = new Handler(Looper.getMainLooper());
        // An "Exit me" launch finishes before any layout is inflated or receiver registered. The
        // extra is removed so a re-delivered intent does not close the activity again.
        if (getIntent() != null && getIntent().getBooleanExtra("Exit me", false)) {
            getIntent().removeExtra("Exit me");
            finish();
            return;
        }

        // Night mode and language are applied before setContentView, because inflation resolves
        // resources against the current configuration.
        UiFormatter.applyNightMode(this);
        UiFormatter.applyLanguage(this);
        setContentView(R.layout.activity_main);
        // Load strings
        AppStrings.loadStrings(this);
        try {
            // If the constructor throws, adManager keeps whatever value it had and startup
            // continues.
            adManager = new AdManager(this);
        } catch (Exception e) {

        }

        UserPreferences mPref = UserPreferences.getOrCreateInstance(getApplicationContext(), true);

        // If no preferences instance exists, the last saved settings are reloaded. If that also
        // fails, default preferences are written so the getInstance call below has something to
        // return.
        if (mPref == null) {
            try {
                UserPreferences.loadPreferences(this);
                mPref = UserPreferences.getOrCreateInstance(getApplicationContext(), true);
                if (mPref == null)
                    throw new Exception("Unable to load last settings saved");
            } catch (Exception e) {
                UserPreferences tmpPref = new UserPreferences(getApplicationContext(), false);
                tmpPref.savePreferences(getApplicationContext());
            }
            mPref = UserPreferences.getInstance(getApplicationContext());
        }

        SettingsMigrator.applyRtlLayout(mPref, this);

        // Unrecognized ZeppOS model: send its product details unless already flagged
        if (mPref != null && mPref.getDeviceProductID() > 0 && !mPref.isAppStatsConsentDenied()) {
            String modelDisplayName = DeviceModel.getDisplayName(DeviceModel.detectModel(false, mPref));
            boolean isGenericZeppOS = ("Amazfit ZeppOS Generic".equalsIgnoreCase(modelDisplayName) ||
                    "Unknown".equalsIgnoreCase(modelDisplayName));

            if (isGenericZeppOS) {
                int productId = mPref.getDeviceProductID();
                int productVersion = mPref.getDeviceProductVersion();
                // The stored flag is keyed per product ID and product version. A new firmware
                // version of the same product is therefore reported again.
                String analyticsCheckedKey = StringConcat.concatInts(productId, productVersion,
                        "d5440678-fa48-4207-a642-cc81e808a2b3", "_");

                // Once this flag is stored as true, no report is sent for that product and
                // version. The key is handed to the callback together with the report.
                if (!PreferenceStore.getBoolean(getApplicationContext(), analyticsCheckedKey, false)) {
                    String[] reportParams = {TextHelpers.builderOf(productId, "amazfit: ", " ", " ", productVersion)
                            .append(mPref.getMiBandName()).toString()};
                    ModelReportCallback reportCallback = new ModelReportCallback(0, this, analyticsCheckedKey);
                    Charset defaultCharset = AppUtils2.defaultCharset;
                    try {
                        // Failures to start the report are ignored, and the flag stays unset, so
                        // the report is attempted again on a later launch.
                        new ValidateServerTask(reportCallback).execute(reportParams);
                    } catch (Exception e) {

                    }
                }
            }
        }

        ApplicationMC.parsePreferenceDigits(mPref);
        // The daily steps maximum from the preferences is copied into a global used outside this
        // activity.
        ApplicationMC.maxDigits = mPref.getStepsMaxDaily();

        // Actions for the main broadcast receiver
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("a8c917b5-549d-4e24-a7d0-8cf550d5c671");
        intentFilter.addAction("6b9ac782-01aa-43d7-9f7a-173d0b9fcd8c");
        intentFilter.addAction("26e42805-5660-4f15-921d-f5283773c66e");
        intentFilter.addAction("cfc424c3-860a-43a2-99f4-a2e596cd8361");
        IntentFilterUtils.addActions(intentFilter, AppStrings.primaryAction, "43024f21-c119-417b-a920-a914b27a19a4",
                "4f2c731a-353d-4ff9-bbe0-115bb473122c", "e1fa6006-3e32-44f4-9205-d04946650a9d");
        IntentFilterUtils.addActions(intentFilter, "69eea6a3-e355-40f4-9e8c-856731816aba",
                "0ca5a7ec-b580-4c34-a21a-578e2f62063a", "d38333d0-2f2a-4f59-ae38-a034d6e102b1",
                "b284fb2f-30ff-40a7-98cf-482895e26c91");
        IntentFilterUtils.addActions(intentFilter, "173ec398-b8b9-4340-a871-8acb1122777d",
                "102cab2e-8a70-4358-81d7-f881540dfec3", "4743f785-d7b2-42d1-be86-958932c2588a",
                "3db0e19b-3c99-4109-bcc8-eed7ecdfcfd2");
        IntentFilterUtils.addActions(intentFilter, "6bb1c722-b9a9-49f5-85e8-31a43e70121f",
                "45380919-b2a4-48c9-b7c9-a89e0deccdde", "d0cafa4b-1a0e-4142-a3d0-d3bc3bee33d9",
                "9f9701ad-2ab6-43f8-850a-b849ac09cd7a");
        IntentFilterUtils.addActions(intentFilter, "e2104199-b23c-4c20-89b2-bac147f26382",
                "e4c2b5c0-2bce-45f6-a71f-9a7858ddad0f", "1f5259b9-7b44-4404-b1f6-c8058a59dd2a",
                "9a25ced8-f6a6-40eb-9030-69844d2a41c7");
        IntentFilterUtils.addActions(intentFilter, "7baee51d-97da-4a9a-80b1-4dec87819d9b",
                "1e176ffe-ff36-491f-8f02-bbc8174e051c", "44673fa8-b411-4117-9b05-9b3f498d3f30",
                "6ac89796-deec-4c45-8cce-0bdbc55e86fe");
        IntentFilterUtils.addActions(intentFilter, "ac0b29bb-7259-4075-832b-5f70f0f5e517",
                "712a6a23-f69c-4cf5-8a86-a468d9f4e428", "63e33b67-72bd-4044-942a-1c97e5dd9baf",
                "fef089e1-c528-4b0e-a49d-8703737deaca");
        IntentFilterUtils.addActions(intentFilter, "f4f955f2-5ab9-467a-b22a-6c78ffac493d",
                "158db476-002c-4e46-9197-6b1cea83f4a6", "326ff92a-3ff4-4c76-9c1e-29f3ea7f0a86",
                "8956ca32-8f67-4d8c-b035-deeaed5a911a");
        intentFilter.addAction("f550af52-f9ef-4a0a-a230-32311f253a48");
        IntentFilterUtils.addActions(intentFilter, AppStrings.secondaryAction, "10dfad34-f29e-4bc6-a101-f0aa8fb30e76",
                "a29cc2ce-c497-42b7-885a-04ce81863108", "c15e653d-5973-4577-ad14-5a730b850bd3");
        IntentFilterUtils.addActions(intentFilter, "a589a53b-bcd3-4115-848f-1558a4abd070",
                "c5e2598b-32b8-4129-91cf-e8c8dea2c643", "70bb932c-16ad-47f5-bb2d-6863fddaa60c",
                "531c5b6c-3915-4e61-a172-d7748ada773f");
        IntentFilterUtils.addActions(intentFilter, "f35750d9-99fa-4dc5-8298-15784aebb6b4",
                "8b6bcdcf-c5cb-4a76-86d1-f0281091c574", "40924711-e61b-416e-92ac-b68800f7bfbd",
                "1aa58a01-338c-4175-94a6-4b30add55c45");
        IntentFilterUtils.addActions(intentFilter, "4ed210b0-40c5-4945-8bd5-221fbf3f5160",
                "0863249c-68de-4361-8c72-2bd9f9095b7a", "35d24fb6-eca3-4ed2-bde0-6e3f2c4ba7e6",
                "889428e0-5792-42f4-9ee9-2bb956858038");

        // If a receiver was registered by an earlier onCreate, it is dropped first so the same
        // receiver is not registered twice with the system.
        if (permissionRequested) {
            try {
                unregisterReceiver(appBroadcastReceiver);
            } catch (Exception e) {

            }
        }
        LocalBroadcastHelper.getInstance(getApplicationContext()).registerReceiver(appBroadcastReceiver, intentFilter);

        // Exported, so other apps can send these actions. The permission argument restricts which
        // senders are accepted.
        ContextCompat.registerReceiver(this, appBroadcastReceiver, intentFilter,
                (String) AppStrings.receiverPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);

        // Records that the receiver is now registered, so the next onCreate unregisters it first.
        permissionRequested = true;

        // A failure here only leaves deferredTask unregistered; the rest of onCreate still runs.
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(new KeyStringTable(4).toString());
            ContextCompat.registerReceiver(this, deferredTask, filter,
                    (String) AppStrings.receiverPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);
        } catch (Exception e) {

        }
        if (getIntent() != null) {
            // "skipInit" on the launching intent tells the activity that the background service
            // was already started by the caller.
            BaseActivity.updateChecked = getIntent().getBooleanExtra("skipInit", false);
        }
        // Otherwise the Bluetooth service is started here with the current preferences. The bundle
        // sets "skipInit" so the service-side start is not repeated.
        if (!BaseActivity.updateChecked) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("skipInit", true);
            bundle.putInt("exitAppMode", 2);
            bundle.putParcelable("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", mPref);
            if (!BaseService.startBluetoothServiceWithExtras(getApplicationContext(), bundle)) {
                BaseActivity.updateChecked = false;
            }
        }

        ChartSelectListener purchaseListener = (ChartSelectListener) (billingListener = new ChartSelectListener(this, 17));
        billingClient = new AiCredits(this, purchaseListener);

        new ActivityTracker(this);

        adManager2 = new ConsentHelper(this, new MainAppTask(this, 5));

        // Request UMP consent information update
        ConsentRequestParameters consentParams = new ConsentRequestParameters.Builder().build();

        // Consent status is requested asynchronously. Success and failure are handled by the two
        // listeners, not by the code that follows.
        adManager2.consentInformation.requestConsentInfoUpdate(
                this,
                consentParams,
                new DispatchingCallback(11, adManager2, this),
                new ConsentFailureListener(adManager2, 1));

        refreshLicenseView();
        updateMiFitStatus();

        // connecting is set for special bands, or for bands that support it but lack an auth key,
        // but only when the official companion app is not installed.
        if ((mPref.isSpecialBand() || (mPref.isCfSupported() && mPref.isMiBandAuthKeyMissing()))
                && !MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
            connecting = true;
        }

        // Toolbar setup
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Workout buttons
        findViewById(R.id.fabMain).setVisibility(View.GONE);
        findViewById(R.id.fabMain).setOnClickListener(fabMainClickListener);
        findViewById(R.id.fabPauseWorkout).setVisibility(View.GONE);
        findViewById(R.id.layoutPauseSecure).setVisibility(View.GONE);
        // With the secure toggle disabled, pause is a plain click. Otherwise it is a plain click
        // when UI effects are off, or a swipe-to-confirm gesture with lock animations. Each choice
        // uses its own action code.
        if (mPref.isDisableWorkoutSecureToggle()) {
            findViewById(R.id.fabPauseWorkout).setOnClickListener(new ActivityActionListener(this, 15));
        } else {
            View tempView = findViewById(R.id.fabPauseWorkout);
            if (UserPreferences.getInstance(this).isDisableUIEffects()) {
                tempView.setOnClickListener(new ActivityActionListener(this, 11));
            } else {
                View layoutPauseSecure = findViewById(R.id.layoutPauseSecure);
                View imageViewPauseSecureLock = findViewById(R.id.imageViewPauseSecureLock);
                View imageViewPauseSecureLockArrow = findViewById(R.id.imageViewPauseSecureLockArrow);
                // Old animations are cleared before starting new ones so repeated setup does not
                // leave a stale animation running on the lock views.
                imageViewPauseSecureLockArrow.clearAnimation();
                imageViewPauseSecureLock.clearAnimation();
                Animation secureLockAnimation = AnimationUtils.loadAnimation(this, R.anim.securelock_jump);
                Animation secureLockAnimationFast = AnimationUtils.loadAnimation(this, R.anim.securelock_jump_fast);
                imageViewPauseSecureLockArrow.startAnimation(secureLockAnimationFast);
                imageViewPauseSecureLock.startAnimation(secureLockAnimation);
                // The final argument selects the button: 0 for pause here, 1 for stop below.
                tempView.setOnTouchListener(new SwipeGestureListener2(this, tempView, layoutPauseSecure, imageViewPauseSecureLockArrow, imageViewPauseSecureLock, secureLockAnimationFast, secureLockAnimation, 0));
            }
        }

        findViewById(R.id.fabStopWorkout).setVisibility(View.GONE);
        findViewById(R.id.layoutStopSecure).setVisibility(View.GONE);
        // Same three-way choice as for pause, with the stop action codes.
        if (mPref.isDisableWorkoutSecureToggle()) {
            findViewById(R.id.fabStopWorkout).setOnClickListener(new ActivityActionListener(this, 16));
        } else {
            View tempView = findViewById(R.id.fabStopWorkout);
            if (UserPreferences.getInstance(getApplicationContext()).isDisableUIEffects()) {
                tempView.setOnClickListener(new ActivityActionListener(this, 12));
            } else {
                View layoutStopSecure = findViewById(R.id.layoutStopSecure);
                View imageViewStopSecureLock = findViewById(R.id.imageViewStopSecureLock);
                View imageViewStopSecureLockArrow = findViewById(R.id.imageViewStopSecureLockArrow);
                imageViewStopSecureLockArrow.clearAnimation();
                imageViewStopSecureLock.clearAnimation();
                Animation secureLockAnimation = AnimationUtils.loadAnimation(this, R.anim.securelock_jump);
                Animation secureLockAnimationFast = AnimationUtils.loadAnimation(this, R.anim.securelock_jump_fast);
                imageViewStopSecureLockArrow.startAnimation(secureLockAnimationFast);
                imageViewStopSecureLock.startAnimation(secureLockAnimation);
                tempView.setOnTouchListener(new SwipeGestureListener2(this, tempView, layoutStopSecure, imageViewStopSecureLockArrow, imageViewStopSecureLock, secureLockAnimationFast, secureLockAnimation, 1));
            }
        }

        drawerLayout = findViewById(R.id.drawer_layout);

        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        BackPressedCallback backPressedCallback = new BackPressedCallback((Object) this, 8);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        // Update callback enabled state when drawer opens/closes
        drawerLayout.addDrawerListener(new DrawerBackPressedListener(backPressedCallback));

        // Set initial state from the start drawer
        View drawerView = drawerLayout.f(8388611);
        boolean isDrawerOpen = drawerView != null && DrawerLayout.m(drawerView);
        // The drawer listener only updates the enabled state on later open and close events. The
        // starting state must therefore be set here to match a drawer that is already open.
        backPressedCallback.setEnabled(isDrawerOpen);

        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        // Brings the toolbar drawer indicator in line with the drawer's current open or closed
        // state.
        drawerToggle.syncState();

        // Pager and tabs
        setupMainPages(null);

        int colorToolbar = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.applyWindowColor(getWindow(), colorToolbar, false);

        boolean nightMode = UiFormatter.isNightMode(this);
        if (UiFormatter.loadTheme(this) == 2) {
            UiModeManager uiModeManager = (UiModeManager) this.getSystemService(Context.UI_MODE_SERVICE);
            if (uiModeManager != null) {
                uiModeManager.getNightMode();
            }
        }

        UserPreferences instance = UserPreferences.getInstance(getApplicationContext());
        findViewById(R.id.containerNewAppVersion).setVisibility(View.GONE);
        findViewById(R.id.navigationRepairBand).setVisibility(View.GONE);
        TextView textViewAppName = (TextView) findViewById(R.id.textViewAppName);
        if (textViewAppName != null) {
            StringBuilder appName = new StringBuilder().append(getString(R.string.app_name_short)).append(" ");
            String versionName = "";
            try {
                versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (Exception e) {

            }
            // If the version lookup fails, the title is the short app name followed by a space.
            textViewAppName.setText(appName.append(versionName).toString());
        }
        findViewById(R.id.imageViewForceReconnection).setOnClickListener(new ActivityActionListener(this, 13));
        findViewById(R.id.imageViewThemeMode).setOnClickListener(new MainMenuAction(this, drawerLayout, 0));
        ImageView imageViewThemeMode = (ImageView) findViewById(R.id.imageViewThemeMode);
        if (nightMode) {
            imageViewThemeMode.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.theme_light));
        } else {
            imageViewThemeMode.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.theme_dark));
        }

        // Tabs theme setup
        TabLayout tabTheme = (TabLayout) findViewById(R.id.tab_theme);
        // Listeners are cleared before the initial tab is selected, so setting the starting tab
        // does not fire the theme-change listener. The listener is added only afterwards.
        tabTheme.clearOnTabSelectedListeners();
        // Tab 0 is selected when night mode is on, tab 1 otherwise.
        tabTheme.selectTab(tabTheme.getTabAt(nightMode ? 0 : 1));
        tabTheme.addOnTabSelectedListener(new MainTabSelectedListener(this));
        setupLeftMenu();
        updateDrawerHeader();

        // The profiles header is hidden when notification button profiles are enabled. When they
        // are not, it is hidden only once the stored key exists.
        if (!instance.getNotificationButtonProfiles()) {
            if (PreferenceStore.hasKey(getApplicationContext(), "e9a19713-5891-4deb-af1d-80f58b46d23f"))
                findViewById(R.id.containerProfilesHeader).setVisibility(View.GONE);
        } else {
            findViewById(R.id.containerProfilesHeader).setVisibility(View.GONE);
        }

        findViewById(R.id.buttonProfileHelp).setOnClickListener(new ActivityActionListener(this, 14));
        findViewById(R.id.navigationRepairBand).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 1));
        findViewById(R.id.navigationAddProfileDevice).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 2));

        // Test menu entries depend on the device model
        if (!instance.isBandSourceS4()
                && !instance.isAmazfitSportWatch()
                && !instance.isEverestOrStratos()) {
            String flavor = BuildInfo.flavor;
            findViewById(R.id.navigationTestColor).setVisibility(View.GONE);
            if (!instance.isDisplayTestDisabled() && !instance.isDisplayTestUnavailable())
                findViewById(R.id.navigationTestDisplay).setVisibility(View.VISIBLE);
            else
                findViewById(R.id.navigationTestDisplay).setVisibility(View.GONE);
            if (instance.isHeartTestUnavailable())
                findViewById(R.id.navigationTestHeart).setVisibility(View.GONE);
            findViewById(R.id.navigationTestDisplayText).setVisibility(View.VISIBLE);
            // On limited test devices, a missing auth key also hides find-band and vibrate. Band
            // settings are hidden as well when the firmware build is 1512 or higher.
            if (instance.isLimitedTestDevice()) {
                findViewById(R.id.navigationTestDisplay).setVisibility(View.GONE);
                if (instance.isMiBandAuthKeyMissing()) {
                    findViewById(R.id.navigationFindMyBand).setVisibility(View.GONE);
                    findViewById(R.id.navigationTestVibrate).setVisibility(View.GONE);
                }
                findViewById(R.id.navigationTestHeart).setVisibility(View.GONE);
                if (instance.getFirmwareBuild() >= 1512 && instance.isMiBandAuthKeyMissing())
                    findViewById(R.id.navigationBandSettings).setVisibility(View.GONE);
            }
        } else {
            findViewById(R.id.navigationBandSettings).setVisibility(View.GONE);
            findViewById(R.id.navigationPairBand).setVisibility(View.GONE);
            findViewById(R.id.navigationTestColor).setVisibility(View.GONE);
            if (instance.isBandSourceS4())
                findViewById(R.id.navigationTestDisplay).setVisibility(View.GONE);
            else
                findViewById(R.id.navigationTestDisplay).setVisibility(View.VISIBLE);
            findViewById(R.id.navigationTestVibrate).setVisibility(View.GONE);
            findViewById(R.id.navigationFindMyBand).setVisibility(View.GONE);
            findViewById(R.id.navigationTestDisplayText).setVisibility(View.GONE);
            findViewById(R.id.navigationTestHeart).setVisibility(View.GONE);
        }

        // The generic test entry and its divider are always hidden, though a click listener is
        // still attached below.
        findViewById(R.id.navigationTest).setVisibility(View.GONE);
        findViewById(R.id.lineNavigationTest).setVisibility(View.GONE);

        if (instance.isBandSourceS4()) {
            View imageViewForceReconnection = findViewById(R.id.imageViewForceReconnection);
            if (imageViewForceReconnection != null)
                imageViewForceReconnection.setVisibility(View.GONE);
        }

        // Band settings are hidden when the app theme value is 0 or 3 and above, regardless of the
        // model checks above.
        if (instance.getAppTheme() == 0 || instance.getAppTheme() >= 3)
            findViewById(R.id.navigationBandSettings).setVisibility(View.GONE);

        findViewById(R.id.navigationTestColor).setOnClickListener(
                new V2FirmwareTask(this, drawerLayout, instance, 0));

        findViewById(R.id.navigationTestDisplay).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 3));

        findViewById(R.id.navigationTestVibrate).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 4));

        findViewById(R.id.navigationFindMyBand).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 5));

        findViewById(R.id.navigationTestHeart).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 6));

        findViewById(R.id.navigationTestDisplayText).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 7));

        findViewById(R.id.navigationProfile).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 8));

        findViewById(R.id.navigationSettings).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 9));

        findViewById(R.id.navigationBandSettings).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 10));

        findViewById(R.id.navigationExportBackup).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 11));

        findViewById(R.id.navigationImportBackup).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 12));

        findViewById(R.id.navigationStatistics).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 13));

        findViewById(R.id.navigationLike).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 14));

        findViewById(R.id.navigationMakeDonation).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 15));
        findViewById(R.id.navigationPrivacy).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 16));
        findViewById(R.id.navigationTranslate).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 17));
        findViewById(R.id.navigationNews).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 18));
        findViewById(R.id.navigationHelp).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 19));

        findViewById(R.id.navigationReportAppIssue).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 20));
        findViewById(R.id.navigationSearch).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 21));
        findViewById(R.id.navigationExit).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 22));
        findViewById(R.id.navigationSendAppLogReport).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 23));
        // The log report entry stays hidden unless the version-code test yields a non-zero
        // remainder.
        findViewById(R.id.navigationSendAppLogReport).setVisibility(
                AppUtils2.getVersionCode() % 1 != 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.navigationBuy).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 24));

        findViewById(R.id.navigationLicenseStatus).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 25));
        findViewById(R.id.navigationTest).setOnClickListener(
                new MainMenuAction(this, drawerLayout, 26));
        findViewById(R.id.textViewBadgeDrawer).setVisibility(View.GONE);

        // Footer setup
        findViewById(R.id.buttonUpgradePROBottom).setVisibility(View.GONE);
        findViewById(R.id.buttonNormalBottom).setVisibility(View.GONE);
        findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);
        findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);

        findViewById(R.id.buttonWorkoutRunningBottom).setOnClickListener(new PagerRefreshClickListener(this));
        findViewById(R.id.buttonWorkoutPausedBottom).setOnClickListener(new PagerClickListener(this));

        // Fab menu
        setupFabMenu();

        ActivityActionListener switchListener = new ActivityActionListener(this, 23);
        findViewById(R.id.imageViewIconBottomBattery).setOnClickListener(new ActivityActionListener(this, 24));
        findViewById(R.id.imageViewIconBottomSwitchMode).setOnClickListener(switchListener);
        findViewById(R.id.imageViewIconBottomNormalSwitchMode).setOnClickListener(switchListener);
        // The mode icons are drawn once here; false is the argument used for this first draw.
        updateModeIcons(false);

        boolean runStartupChecks = true;

        // A MAC that is empty or exactly equal to one of these two three-octet values is treated
        // as no usable band. In that case a notice is shown, the welcome flow opens and startup
        // checks are skipped. Otherwise the stored band version is refreshed from the preferences.
        if (!TextUtils.isEmpty(mPref.getMiBandMAC()) && !mPref.getMiBandMAC().equals("88:0F:10")
                && !mPref.getMiBandMAC().equals("C8:0F:10")) {
            mPref.updateMiBandVersion();
        } else {
            exitDialog = new MaterialAlertDialogBuilder(this)
                    .setTitle(getString(R.string.notice_alert_title))
                    .setMessage(getString(R.string.searching))
                    .setPositiveButton(getString(android.R.string.ok), new CancelListener(29))
                    .show();
            // These flags record that the notice and the welcome flow were already triggered in
            // this launch.
            wrongModelShown = true;
            permissionFlowStarted = true;
            openWelcome(false);
            runStartupChecks = false;
        }

        findViewById(R.id.buttonLastSyncBottom).setOnClickListener(new ActivityActionListener(this, 7));
        findViewById(R.id.buttonUpgradePROBottom).setOnClickListener(new ActivityActionListener(this, 10));

        Intent counterIntent = AppUtils2.createIntent("995c5a9a-52c2-481e-a4e6-35417a5fc2a7");
        counterIntent.putExtra("enabled", false);
        // Broadcasts "enabled" as false for this action on every start of the activity.
        AppUtils2.broadcastIntent(this, counterIntent);
        AppUtils2.broadcastAction(this, "9f961ec4-c534-406e-9fc4-32c0314ecd96");

        String eventKey = AnalyticsLogger.EXTRA_EVENT;
        Intent appOpenIntent = AppUtils2.createIntent("57914e43-3b97-4cca-a402-30dd1bd459dd");
        // Sends the "app_open" analytics event once per onCreate.
        appOpenIntent.putExtra(AnalyticsLogger.EXTRA_EVENT, "app_open");
        AppUtils2.broadcastIntent(this, appOpenIntent);

        AnalyticsLogger.sendUserPreferences(this);
        clearOldLogs();

        // Startup checks get the restored pager positions, or -1 for both on a fresh start. Any
        // exception is only printed, so a failing check cannot abort activity creation.
        if (runStartupChecks) {
            try {
                runStartupChecks(lastViewPagerPosition, lastViewPagerInnerPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
