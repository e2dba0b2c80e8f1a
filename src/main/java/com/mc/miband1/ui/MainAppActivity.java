/*
 * Runs the app's main screen: a pager of main pages, a bottom navigation bar or a top tab row
 * chosen by the app theme, a side drawer listing device profiles and test entries, a workout
 * floating-button menu, and a bottom status bar. onCreate restores saved fields and loads
 * preferences. It registers the broadcast receivers, builds billing, consent and ad objects, wires
 * every drawer and button listener, builds the pages through setupMainPages, and finally calls
 * runStartupChecks, where each prompt sets purchaseDialogShown so most later prompts are skipped.
 * Shortcut and notification intents reach handleIntentAction from onResume and onNewIntent, and
 * screens launched for a result answer through onActivityResult. The inner MainPagerAdapter fixes
 * the tab list from preferences, creates each page fragment on demand and holds it only through a
 * weak reference, so a freed page is rebuilt the next time it is asked for.
 */
package com.mc.miband1.ui;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.help.HelpSearchActivity;
import com.mc.miband1.ui.main10.health.CaloriesActivity;
import com.mc.miband1.ui.main10.health.FitnessWeeklyActivity;
import com.mc.miband1.ui.main10.health.HeartActivity;
import com.mc.miband1.ui.main10.health.SleepActivity;
import com.mc.miband1.ui.main10.health.StepsActivity;
import com.mc.miband1.ui.main10.health.WeightActivity;
import com.mc.miband1.ui.main10.notif.AlarmsActivity;
import com.mc.miband1.ui.main10.notif.RemindersActivity;
import com.mc.miband1.ui.main10.tools.ButtonActivity;
import com.mc.miband1.ui.main10.tools.ToolsActivity;
import com.mc.miband1.ui.menstrual.MenstrualCycleActivity;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;
import com.mc.miband1.ui.tools.StopWatchActivity;
import com.mc.miband1.ui.watchfaces.WatchfacesActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;
import java.lang.ref.WeakReference;

import unnamed.ActionListener;
import unnamed.ActivityActionListener;
import unnamed.ActivityCallback;
import unnamed.ActivityHost;
import unnamed.AddonCheck;
import unnamed.AiSettingsWrapper;
import unnamed.AlarmsHost;
import unnamed.AnalyticsLogger;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.AppsCallback;
import unnamed.AppsNotificationCallback;
import unnamed.BaseActivity;
import unnamed.BaseMarker;
import unnamed.BottomSheetActionListener;
import unnamed.ButtonFragmentListener;
import unnamed.ChartDataSource;
import unnamed.ChoiceClickListener;
import unnamed.ClickActionListener;
import unnamed.ClickActionListener3;
import unnamed.ClickCallback;
import unnamed.ColorResolver;
import unnamed.ConsentHelper;
import unnamed.DialogDismissListener2;
import unnamed.DispatchReceiver;
import unnamed.ExtLicenseCheck;
import unnamed.FeatureFlags;
import unnamed.FragmentCallback2;
import unnamed.FragmentHost;
import unnamed.HealthSensorListener;
import unnamed.HomeCallbacks;
import unnamed.IntegrityChecker3;
import unnamed.LicenseCheckedChangeListener;
import unnamed.LicenseVisibilityUpdater;
import unnamed.MainAppDialogClickListener;
import unnamed.MainAppTask;
import unnamed.PageChangeListener;
import unnamed.BottomNavSelectListener;
import unnamed.ShowFragmentRunnable;
import unnamed.PagerPositionRestorer;
import unnamed.MainMenuClickListener;
import unnamed.MainTabsFragment;
import unnamed.MarkerInterface;
import unnamed.MessageListener;
import unnamed.PageActionListener;
import unnamed.PairingCallback;
import com.mc.miband1.model2.PrefsHelper;
import unnamed.ProgressCallback;
import unnamed.PulsoidClickListener;
import unnamed.Refreshable2;
import unnamed.Refreshable3;
import unnamed.Refreshable5;
import unnamed.RegionUtils;
import unnamed.RemindersFragment2;
import unnamed.RemindersListener;
import unnamed.ResultCallback;
import unnamed.ShowHintListener;
import unnamed.SleepFragment;
import unnamed.StepsHelper;
import unnamed.StopWatchHelper;
import unnamed.TaggedSource;
import unnamed.ThemeHelper;
import unnamed.ThemeHost;
import unnamed.PageViewCreatedListener;
import unnamed.PositiveClickListener;
import unnamed.AdapterRefreshRunnable;
import unnamed.Tooltip;
import unnamed.TooltipParams;
import unnamed.TypedSource;
import unnamed.UiHelper;
import unnamed.ViewClickListener;
import unnamed.ViewRefreshRunnable2;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Parcelable;
import android.os.PowerManager;
import android.util.Base64;
import android.view.animation.AnimationUtils;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.mc.miband1.ui.gfit.GoogleFitActivity;
import com.mc.miband1.ui.help.MIUIHelpActivity;
import com.mc.miband1.ui.settings.UserProfileActivity;
import com.mc.miband1.widget.SwitchModeWidget;
import java.lang.ref.Reference;
import java.util.Iterator;
import unnamed.ChatSyncTask;
import unnamed.DeferredAction;
import unnamed.BandUtils;
import unnamed.MiFitConflictHelper;
import unnamed.PreferenceStore;
import unnamed.FabAnimationListener;
import unnamed.RandomTokens;
import unnamed.FallbackVerifier;
import unnamed.PackageVerifier3;
import unnamed.SyncTokens;
import unnamed.UiFormatter;
import unnamed.CallbackWrapper;
import unnamed.WorkoutTypeResolver;
import unnamed.SyncStateChecker;
import unnamed.HomeFragment2;
import unnamed.TabSelectedListener;
import unnamed.WidgetRefreshTask;
import unnamed.IntegrityChecker11;
import unnamed.StringBuilderAlt;
import android.content.res.ColorStateList;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.ViewParent;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;
import com.bumptech.glide.Glide;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import unnamed.ActionClickListener;
import com.mc.miband1.AppConfig;
import unnamed.BootSession;
import unnamed.CredentialStorage;
import unnamed.DeviceModel;
import unnamed.FitnessFragment;
import unnamed.HeartMonitorFragment;
import com.bumptech.glide.request.RequestOptions;
import unnamed.MainTabsFragment2;
import unnamed.StoreChecker;
import unnamed.WorkoutsFragment;
import unnamed.WorkoutsFragment2;
import unnamed.WorkoutsFragment3;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.SystemClock;
import com.mc.miband1.model3.WorkoutInfo;
import com.mc.miband1.ui.help.HelpSearchInstruction;
import com.mc.miband1.ui.customNotification.CustomNotificationActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.workouts.WorkoutNewActivity;
import unnamed.BackgroundSyncTask;
import unnamed.NewFeaturesTarget;
import unnamed.CaloriesChartFragment;
import unnamed.IntegrityChecker;
import unnamed.CacheBootstrap;
import unnamed.ButtonSettingsFragment;
import unnamed.StepsFragment;
import unnamed.IntegrityChecker2;
import unnamed.FragmentIntegrations;
import unnamed.AppStateChecker2;
import unnamed.NotifMoreFragment;
import unnamed.AlexaFragment;
import unnamed.WeightFragment;
import unnamed.TimerToolsFragment;
import unnamed.HomeFragment;
import unnamed.SleepLightFragment;
import unnamed.WatchfacesFragment;
import unnamed.NotificationsHintsFragment;
import unnamed.GmapsSettingsFragment;
import unnamed.BroadcastGate;
import unnamed.AppStateStore;
import unnamed.DeviceFragment;
import unnamed.SleepSyncUnsetFragment;
import unnamed.Tracker;
import unnamed.TweaksFragment;
import unnamed.CardSwitchHost;
import unnamed.HeartWidgetLoader;
import unnamed.WorkoutStartRunnable;
import unnamed.AlarmsFragment;
import unnamed.ClassRouteFragment;
import unnamed.BandBbsFragment;
import unnamed.StringUtils;
import unnamed.CancelListener;
import unnamed.MainTabsFragment3;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.CustomCall;
import unnamed.AppsNotificationFragment;
import unnamed.AppUtils;
import unnamed.SyncOption;
import unnamed.IconNameAdapter;
import unnamed.DismissClickListener;
import unnamed.ActionRunnable4;
import unnamed.LocalBroadcastHelper;
import unnamed.DialogClickHandler5;
import unnamed.ProfileHelper;
import unnamed.AppSettingsBaseActivity;
import unnamed.SubPathOpener;
import unnamed.ViewHighlightTask;
import android.app.UiModeManager;
import android.content.IntentFilter;
import android.view.animation.Animation;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import com.google.android.ump.ConsentRequestParameters;
import com.mc.miband1.model.SettingsMigrator;
import java.nio.charset.Charset;
import unnamed.ActivityTracker;
import unnamed.AdManager;
import unnamed.AiCredits;
import unnamed.BackPressedCallback;
import unnamed.ChartSelectListener;
import unnamed.ConsentFailureListener;
import unnamed.DispatchingCallback;
import unnamed.DrawerBackPressedListener;
import unnamed.IntentFilterUtils;
import unnamed.KeyStringTable;
import unnamed.MainMenuAction;
import unnamed.MainTabSelectedListener;
import unnamed.MainActivityCallback;
import unnamed.PagerRefreshable;
import unnamed.StringConcat;
import unnamed.SwipeGestureListener2;
import unnamed.SystemBarStyler;
import unnamed.TextHelpers;
import unnamed.V2FirmwareTask;
import unnamed.ValidateServerTask;
import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Spinner;
import com.mc.miband1.ui.help.HelpCenterActivity;
import com.mc.miband1.ui.ls.LLoginActivity;
import com.mc.miband1.ui.sleep.SleepNotesActivity;
import com.mc.miband1.ui.tools.PhoneLostActivity;
import com.mc.miband1.ui.workouts.WorkoutStartDelayActivity;
import unnamed.AuthKeyRequiredListener;
import unnamed.BasePagerActivity;
import unnamed.BleScanManager;
import unnamed.DeviceConfig;
import unnamed.FragmentActionRunnable;
import unnamed.WorkoutHelper;
import unnamed.DelayedRunnable;
import android.os.BaseBundle;
import com.google.android.ump.ConsentInformation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import unnamed.IntegrityChecker6;
import unnamed.BundleFactory;
import unnamed.ColorMath;
import unnamed.BaseFragment;
import unnamed.LazyLoadFragment;
import unnamed.PageAdapterBase;
import unnamed.ViewCallback;

/**
 * The screen implements many host and callback interfaces, and most of the overrides below forward
 * to one shared method of this class, so fragments and dialogs can reach the same behaviour
 * through different interfaces. For example, onMessage and onIntEvent both go to navigateTo, and
 * onFinished goes to onPrefsReset. Page state lives in viewPager and its MainPagerAdapter.
 * Start-up prompts are coordinated through purchaseDialogShown, which is inherited from the base
 * class and is not declared here.
 */
public class MainAppActivity extends BaseActivity implements Refreshable5, AppsNotificationCallback, TypedSource, TaggedSource, ChartDataSource, MarkerInterface, PageActionListener, Refreshable2, ProgressCallback, ShowHintListener, ButtonFragmentListener, HomeCallbacks,
        PairingCallback, AlarmsHost, FragmentHost, AppsCallback, BottomSheetActionListener, BaseMarker, FragmentCallback2, Refreshable3, RemindersListener, MessageListener, HealthSensorListener, ResultCallback, ActivityHost, ThemeHost {

    /**
     * The main pager. It stays null when the layout has no pager, and onDestroy sets it to null
     * again, so every caller checks it and its adapter type before use.
     */
    public CustomViewPager viewPager;

    /**
     * Main-looper handler created in onCreate. Before posting its own follow-up, showSyncStatus
     * removes every callback and message on this handler, so anything else posted here is dropped
     * by the next status update.
     */
    public Handler handler;
    public static int resultCounter = 0;

    public static final int DEFAULT_FLAG = 0;
    public static int requestCounter = 0;

    /**
     * Receiver that onCreate registers for the single action named by KeyStringTable(4), with the
     * same receiver permission as the main receiver. onDestroy unregisters it, and any failure
     * there is ignored.
     */
    public final DispatchReceiver deferredTask = new DispatchReceiver(this, 16);

    /**
     * Registered twice in onCreate for the long action list: once with the local broadcast helper
     * and once as a system receiver that requires a permission. onDestroy unregisters both
     * registrations inside one try block.
     */
    public final ActivityActionReceiver appBroadcastReceiver = new ActivityActionReceiver(this);
    /**
     * Shared click listener for the main floating button, set once in onCreate.
     * updateFabForFragment changes only the button's icon, description and visibility, never this
     * listener.
     */
    public final FragmentClickListener fabMainClickListener = new FragmentClickListener(this);
    /**
     * Assigned in onCreate. navigateTo field 32 toggles the start drawer through it, and every
     * MainMenuAction bound to a drawer entry receives it, so it must be set before those listeners
     * are created.
     */
    public DrawerLayout drawerLayout;
    public ConsentHelper consentHelper;
    /**
     * Looked up again on every setupMainPages call, together with the pager, so it always matches
     * the current layout.
     */
    public BottomNavigationView bottomNavigation;
    /**
     * onResume posts this task 4 s after a resume when at least 10 minutes have passed since
     * lastResumeTime. In that case it runs instead of the direct startMainService call.
     */
    public final MainAppTask delayedCheckTask = new MainAppTask(this, 3);

    /**
     * Pairs a choice id with its label. toString returns only the label, so an ArrayAdapter that
     * holds these objects shows just the text.
     */
    public static class IdLabel {
        public final int choiceId;
        public final String label;

        public IdLabel(int v, String t) {
            this.choiceId = v;
            this.label = t;
        }

        @Override
        public final String toString() {
            return label;
        }
    }

    /**
     * One main tab. pageId is the bottom-menu item id, which is 0 for the fitness tab because that
     * tab has no menu item. pageType is the number that getItem switches on. endValue is the icon
     * resource setupMainPages puts on the top tab, and contentDescription is the tab's spoken
     * text.
     */
    public static class FragmentEntry {
        public final int endValue;
        public final int pageId;
        public final int pageType;
        public final String contentDescription;
        /**
         * A weak reference, so a page the fragment manager has released reads as null here;
         * getItem then builds a new one. clearTabs clears this reference and sets it to null.
         */
        public WeakReference<Fragment> fragmentRef;

        public FragmentEntry(int pageId, int pageType, int endValue, String contentDescription) {
            this.pageId = pageId;
            this.pageType = pageType;
            this.endValue = endValue;
            this.contentDescription = contentDescription;
        }
    }

    public boolean modeChanged;

    /**
     * Set when onCreate finds no usable band address, and saved under skipStartSyncActivities
     * across recreation. While it is true, onResume does not start the service. runStartupChecks
     * clears it once the background task is started for a stored band.
     */
    public boolean wrongModelShown;
    /** When set, activating a profile skips the Bluetooth check (ProfileActionListener2). */
    public boolean bluetoothCheckDisabled;
    /**
     * Mirrors the window's keep-screen-on flag set by setKeepScreenOn, so stopWorkout and
     * onDestroy clear the flag only when it was set.
     */
    public boolean keepScreenOn;
    /**
     * elapsedRealtime of the last accepted stopWorkout or requestSyncThrottled call. Both ignore
     * any call within 1 s of this value. Because they share the field, a stop also blocks a
     * licence request for that second, and the other way round.
     */
    public long lastActionTime;
    /**
     * Wall-clock time of the last service start that was not set-mode-only. startMainService skips
     * a plain start within 240000 ms of this value; result 10088 in onActivityResult also sets it.
     */
    public long lastServiceStartTime;
    /**
     * Set together with lastServiceStartTime when the start screen answers 10013 with 10088.
     */
    public long lastSyncStartTime;
    /** Whether the band is connected, as the service last reported it. */
    public boolean connected;
    /** The request code under which the licence screen answers (see onLsResult). */
    public static final int requestCodeLicense = 10057;
    /** When the start-up sync screens were last opened (kept across recreation). */
    public long lastConnectTime;
    /**
     * Zero until refresh2 stores adViewBottom here. updateAdsVisibility hides this view only when
     * the id is above 0.
     */
    public int adViewId;
    /**
     * The battery dialog. showBatteryLevelDialog reuses it while it is showing, and onDestroy
     * dismisses it.
     */
    public AlertDialog batteryDialog;
    /**
     * The delayed workout start that startWorkoutFlow posts on delayHandler when the workout has a
     * start delay.
     */
    public Runnable workoutStartTask;
    /**
     * The four animations are loaded once by setupWorkoutFab and reused. The open and close ones
     * carry FabAnimationListener instances bound to the workout menu container.
     */
    public Animation fabOpenAnimation;
    public Animation fabCloseAnimation;
    public Animation rotateForwardAnimation;
    public Animation rotateBackwardAnimation;

    /**
     * Holds the licence dialog from onLsResult, so a purchase result for request 10231 can dismiss
     * it.
     */
    public AlertDialog currentDialog;

    /** The last alert code that the service reported (0 when none); the home page shows it. */
    public int alertCode;
    /** When the band's activity data was last parsed; the home list shows it after a sync. */
    public long healthDataTimestamp;
    /**
     * Updated by MainPagerAdapter.setPrimaryItem on every page change and written by
     * onSaveInstanceState. onCreate reads the saved value into a local and hands it to
     * runStartupChecks.
     */
    public int lastViewPagerPosition = -1;

    // Drops background callbacks and child views recursively so the tree can be released.
    public static void releaseViewTree(View views) {
        // Clearing the background drawable's callback removes the drawable's link back to this
        // view, so the drawable no longer keeps the view reachable.
        if (views.getBackground() != null) {
            views.getBackground().setCallback(null);
        }

        // Children are released depth-first before their parent removes them, so every nested
        // background is reached while the tree is still intact.
        if (views instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) views).getChildCount(); i++) {
                releaseViewTree(((ViewGroup) views).getChildAt(i));
            }

            // AdapterView does not support removeAllViews and throws, so adapter views keep their
            // children, although those children were still released above.
            if (!(views instanceof AdapterView)) {
                ((ViewGroup) views).removeAllViews();
            }
        }
    }

    /**
     * Message values use navigateTo's field numbers. For example, 2 opens the sleep screen.
     */
    @Override
    public final void onMessage(int value) {
        navigateTo(value);
    }

    @Override
    public final void refresh() {
        // Rebuilds every page. Because a class is passed, a ShowFragmentRunnable carrying
        // ColorResolver.class is posted to the pager after the new adapter is installed.
        this.setupMainPages(ColorResolver.class);
    }

    /**
     * Shows the state the service last reported: while the band is not connected, the drawer
     * offers to repair the connection.
     */
    public final void updateConnectionStatus() {
        View repairBand = findViewById(R.id.navigationRepairBand);
        // The repair entry exists only in layouts that contain the drawer, so its absence is not
        // an error. Example: connected=false makes the entry VISIBLE, connected=true makes it
        // GONE.
        if (repairBand != null) {
            repairBand.setVisibility(this.connected ? View.GONE : View.VISIBLE);
        }
    }

    /** A home card was tapped: the screen for its field opens (see navigateTo). */
    @Override
    public final void onIntEvent(int field) {
        // Home cards send the same field numbers as navigateTo. For example, 4 opens the weight
        // screen.
        navigateTo(field);
    }

    /** Shows the main pager's page at the given position. */
    @Override
    public final void onPositionEvent(int position) {
        // Positions outside the adapter's range, or a pager with no adapter, are ignored. Example:
        // with 4 tabs, position 4 does nothing.
        if (this.viewPager != null && this.viewPager.getAdapter() != null
                && position >= 0 && position < this.viewPager.getAdapter().getCount()) {
            // The second argument, false, jumps straight to the page without the scroll animation.
            this.viewPager.setCurrentItem(position, false);
        }
    }

    /** The scale page gave up pairing: its tab is turned off, as onPrefsReset does. */
    @Override
    public final void onFinished() {
        // Shares onPrefsReset, so the tabs are rebuilt without the weight tab.
        onPrefsReset();
    }

    /** Ads are shown unless the licence state is the pro one (see updateAdsVisibility). */
    @Override
    public final boolean isAdsEnabled() {
        return Tracker.getInstance().getLicenseState(getApplicationContext()) != Tracker.stateCode(27);
    }

    /** An interstitial ad was closed: the next one is loaded. */
    @Override
    public final void onAdClosed() {
        // adManager can be null because onCreate ignores an exception from its constructor. In
        // that case no next ad is loaded.
        if (this.adManager != null) {
            this.adManager.loadInterstitialAd(this, false, false, null, null);
        }
    }

    /**
     * Shows the licence purchase dialog. choice picks the preselected radio: 10057 the pro
     * licence, 10058 the external licence, 10174 the add-on pack, and any other value checks none.
     * The user must be logged in first; checkLoggedIn opens the login screen otherwise.
     * requestSync is tried next. If requestSync or any step of building the dialog throws, choice
     * 10058 goes to startSyncRequest and every other choice goes to scheduleRetry.
     */
    @Override
    public final void onLsResult(int choice) {
        if (!checkLoggedIn()) {
            return;
        }

        try {
            // requestSync returns normally whether or not it sent anything. Only an exception
            // leads to the fallback, and then the dialog is never built.
            requestSync();
        } catch (Exception ex) {
            ex.printStackTrace();
            if (choice == 10058) {
                startSyncRequest();
            } else {
                scheduleRetry();
            }
            return;
        }

        try {
            // A one-element array gives the background task and the continue listener the same
            // mutable flag. It starts as true.
            boolean[] success = {true};

            // The background thread is created and started only under a Chinese locale. Elsewhere
            // the flag array is still handed to the continue listener unchanged.
            if (RegionUtils.isChineseLocale()) {
                ActivityCallback callback = new ActivityCallback(success, 16);
                final ClickCallback taskBoolean = new ClickCallback(callback, 12);
                Thread thread = new Thread(taskBoolean);
                thread.start();
            }

            ThemeHelper.apply(this);
            final UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

            AiSettingsWrapper telegramClickListener;

            // Inflated with no parent, so the dialog takes the layout when it is set as the dialog
            // view.
            View layoutForm = View.inflate(this, R.layout.content_purchase, null);

            View ruHelpButton = layoutForm.findViewById(R.id.buttonRuHelp);
            Button continueButton = (Button) layoutForm.findViewById(R.id.buttonContinue);
            Button telegramButton = (Button) layoutForm.findViewById(R.id.buttonContinueTelegram);

            // Outside the Russian region, the help button stays only when the helper package is
            // installed, and the Telegram button is always hidden. Inside the region, both keep
            // their layout visibility.
            if (!RegionUtils.isRussianRegion(this)) {
                if (!AppUtils2.isPackageInstalled(getApplicationContext(), (String) AppStrings.ruHelpPackage.get())) ruHelpButton.setVisibility(View.GONE);
            }
            if (!RegionUtils.isRussianRegion(this)) {
                telegramButton.setVisibility(View.GONE);
            }
            ruHelpButton.setOnClickListener(new ActivityActionListener(this, 8));

            TextView textLifePRO = (TextView) layoutForm.findViewById(R.id.textViewTableLicenseLife);
            textLifePRO.setText("*" + getString(R.string.purchase_license_one_time));

            // When the Telegram button is visible, the main button is relabelled with the store
            // name so the two purchase routes can be told apart.
            if (telegramButton.getVisibility() == View.VISIBLE) {
                continueButton.setText("Google Play");
            }

            // The extra pro details start collapsed. The anonymous listener below reveals them and
            // then hides its own button, so they can be opened only once per dialog.
            layoutForm.findViewById(R.id.containerProMore).setVisibility(View.GONE);
            layoutForm.findViewById(R.id.buttonProShowMore).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "Show more" reveals the rest of the offer and hides itself.
                    layoutForm.findViewById(R.id.buttonProShowMore).setVisibility(View.GONE);
                    layoutForm.findViewById(R.id.containerProMore).setVisibility(View.VISIBLE);
                }
            });
            layoutForm.findViewById(R.id.buttonAddons2023ShowMore).setOnClickListener(new ActivityActionListener(this, 9));

            boolean sureValid1 = false;
            boolean sureValid3 = false;
            boolean sureValid4 = false;

            // Each icon's visibility first follows its own check. For example, the pro icon is
            // visible only when IntegrityChecker3 returns probeCapE(60). The add-on icon compares
            // against expectedResult(23) and the external-licence icon against
            // expectedResult(108).
            UiHelper.setVisibleOnly(layoutForm.findViewById(R.id.imageViewPROLicenseStatusOk), new IntegrityChecker3().runCheck(getApplicationContext()) == IntegrityChecker3.probeCapE(60));
            UiHelper.setVisibleOnly(layoutForm.findViewById(R.id.imageViewAddons2023LicenseStatusOk), new AddonCheck().runCheck(getApplicationContext()) == AddonCheck.expectedResult(23));
            UiHelper.setVisibleOnly(layoutForm.findViewById(R.id.imageViewExtLicenseStatusOk), new ExtLicenseCheck().runCheck(getApplicationContext(), false) == ExtLicenseCheck.expectedResult(108));

            // The status icons end up hidden regardless of the checks above.
            UiHelper.setVisibleOnly(layoutForm.findViewById(R.id.imageViewPROLicenseStatusOk), sureValid1);
            UiHelper.setVisibleOnly(layoutForm.findViewById(R.id.imageViewAddons2023LicenseStatusOk), sureValid3);
            UiHelper.setVisibleOnly(layoutForm.findViewById(R.id.imageViewExtLicenseStatusOk), sureValid4);

            // The three cards and three radio buttons are looked up once and then shared by all
            // the listeners below.
            MaterialCardView containerSelectPROLicense = (MaterialCardView) layoutForm.findViewById(R.id.containerPROLicense);
            MaterialCardView containerSelectAddons2023 = (MaterialCardView) layoutForm.findViewById(R.id.containerAddons2023);
            MaterialCardView containerSelectExtLicense = (MaterialCardView) layoutForm.findViewById(R.id.containerExtLicense);

            CompoundButton radioSelectPROLicense = (CompoundButton) layoutForm.findViewById(R.id.radioPROLicense);
            CompoundButton radioSelectAddons2023 = (CompoundButton) layoutForm.findViewById(R.id.radioAddons2023License);
            CompoundButton radioSelectExtLicense = (CompoundButton) layoutForm.findViewById(R.id.radioExtLicense);

            // The external-licence radio gets a composite label: the third-party title followed by
            // the workouts text in brackets.
            radioSelectExtLicense.setText(getString(R.string.in_app_purchase_3rd_app_title) + " (" + getString(R.string.workouts) + ")");

            LicenseCheckedChangeListener proCheckedListener;
            // Each radio's listener receives the other two radios and all three cards. The last
            // argument is 0 for the pro radio, 1 for the add-on radio and 2 for the external
            // radio.
            proCheckedListener = new LicenseCheckedChangeListener(this, radioSelectAddons2023, radioSelectExtLicense, containerSelectPROLicense, containerSelectAddons2023, containerSelectExtLicense, 0);
            radioSelectPROLicense.setOnCheckedChangeListener(proCheckedListener);

            LicenseCheckedChangeListener addonsCheckedListener;

            addonsCheckedListener = new LicenseCheckedChangeListener(this, radioSelectPROLicense, radioSelectExtLicense, containerSelectPROLicense, containerSelectAddons2023, containerSelectExtLicense, 1);
            radioSelectAddons2023.setOnCheckedChangeListener(addonsCheckedListener);

            LicenseCheckedChangeListener extCheckedListener;

            extCheckedListener = new LicenseCheckedChangeListener(this, radioSelectPROLicense, radioSelectAddons2023, containerSelectPROLicense, containerSelectAddons2023, containerSelectExtLicense, 2);
            radioSelectExtLicense.setOnCheckedChangeListener(extCheckedListener);

            // Each card gets a listener built with its own radio and its own code: 11, 12 or 13.
            layoutForm.findViewById(R.id.containerPROLicense).setOnClickListener(new PulsoidClickListener(radioSelectPROLicense, 11));
            layoutForm.findViewById(R.id.containerAddons2023).setOnClickListener(new PulsoidClickListener(radioSelectAddons2023, 12));
            layoutForm.findViewById(R.id.containerExtLicense).setOnClickListener(new PulsoidClickListener(radioSelectExtLicense, 13));

            // Setting the radio here fires the checked-change listener bound just above, so the
            // preselection goes through the same listener path as a user tap.
            if (choice == 10057) {
                radioSelectPROLicense.setChecked(true);
            } else if (choice == 10058) {
                radioSelectExtLicense.setChecked(true);
            } else if (choice == 10174) {
                radioSelectAddons2023.setChecked(true);
            }

            // The dialog can be cancelled. Its only actions are the buttons inside the inflated
            // layout; the builder adds none of its own.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
            builder
                    .setTitle(getString(R.string.buy_license))
                    .setView(layoutForm)
                    .setCancelable(true)
                    ;


            final CompoundButton finalRadioSelectExtLicense = radioSelectExtLicense;
            final CompoundButton finalRadioSelectAddons2023 = radioSelectAddons2023;
            final AlertDialog dialog = builder
                    .show();
            // Kept so that, when the purchase screen answers request 10231 with success,
            // onActivityResult can close this dialog before the success toast.
            currentDialog = dialog;

            // The dismiss listener receives the activity and the dialog it belongs to.
            dialog.setOnDismissListener(new DialogDismissListener2(this, dialog));

            // The icon is optional. A missing drawable, or an exception while tinting or setting
            // it, just leaves the dialog without an icon.
            Drawable icShCR = ContextCompat.getDrawable(this, R.drawable.ic_shopping_cart_black_24dp);
            if (icShCR != null) {
                try {
                    DrawableCompat.setTint(icShCR,
                            ContextCompat.getColor(this, R.color.drawableTintColor));
                    dialog.setIcon(icShCR);
                } catch (Exception ee) {
                }
            }

            View continueView = layoutForm.findViewById(R.id.buttonContinue);
            // The continue button's listener receives the external and add-on radios, the dialog
            // and the shared flag array. The pro choice is therefore what remains when neither of
            // those two radios is checked.
            ClickActionListener3 continueClickListener = new ClickActionListener3(this, finalRadioSelectExtLicense, finalRadioSelectAddons2023, dialog, success);
            continueView.setOnClickListener(continueClickListener);
            View telegramView = layoutForm.findViewById(R.id.buttonContinueTelegram);
            // The Telegram listener receives the same two radios and the dialog, with code 2, but
            // not the flag array.
            telegramClickListener = new AiSettingsWrapper(this, finalRadioSelectExtLicense, finalRadioSelectAddons2023, dialog, 2);
            telegramView.setOnClickListener(telegramClickListener);

            // The two recover buttons use one listener class. The last argument, 0 for pro and 1
            // for the add-on pack, tells them apart.
            layoutForm.findViewById(R.id.buttonProRecover).setOnClickListener(new MainAppDialogClickListener(this, dialog, 0));
            layoutForm.findViewById(R.id.buttonAddons2023Recover).setOnClickListener(new MainAppDialogClickListener(this, dialog, 1));

            // Each recover button is shown only when a key for that licence is stored.
            // TextUtils.isEmpty treats both null and empty as missing, so an absent preference
            // hides the button.
            String codePRO = AppUtils2.readString(userPreferences, AppStrings.getProLicenseKey());
            View butPRO = layoutForm.findViewById(R.id.buttonProRecover);
            boolean ifFalse = !TextUtils.isEmpty(codePRO);
            if (butPRO != null) butPRO.setVisibility(ifFalse ? View.VISIBLE : View.GONE);

            String codeADDONS = AppUtils2.readString(userPreferences, AppStrings.getAddonsLicenseKey());
            View butAddons = layoutForm.findViewById(R.id.buttonAddons2023Recover);
            ifFalse = !TextUtils.isEmpty(codeADDONS);
            if (butAddons != null) butAddons.setVisibility(ifFalse ? View.VISIBLE : View.GONE);

            View butExtLicense = layoutForm.findViewById(R.id.buttonRecoverExt);
            String codeExt = AppUtils2.readString(userPreferences, AppStrings.getExtLicenseKey());
            ifFalse = !TextUtils.isEmpty(codeExt);
            // The external recover button is looked up by an id that may not exist in every
            // layout, so the null check keeps a missing button from throwing.
            if (butExtLicense != null) butExtLicense.setVisibility(ifFalse ? View.VISIBLE : View.GONE);

            // The restore button gets its listener and is then hidden at once, so the listener is
            // in place but cannot be reached from the dialog.
            layoutForm.findViewById(R.id.buttonRestore).setOnClickListener(new ClickActionListener(13, this, layoutForm));
            layoutForm.findViewById(R.id.buttonRestore).setVisibility(View.GONE);

            // 600 ms after the dialog appears, a LicenseVisibilityUpdater runs with the dialog,
            // the original choice and the inflated layout.
            AppUtils2.runDelayed(this, new LicenseVisibilityUpdater(this, dialog, choice, layoutForm, 0), 600);
        } catch (Exception ex) {
            // A failure anywhere while building the dialog takes the same fallback as a failed
            // requestSync: startSyncRequest for 10058, and scheduleRetry for any other choice.
            ex.printStackTrace();
            if (choice == 10058) {
                startSyncRequest();
            } else {
                scheduleRetry();
            }
        }
    }

    /**
     * Offers two actions through an adapter: add profile at position 0 and add device at position
     * 1. Both positions are handled by MainMenuClickListener code 4. The help button uses code 3,
     * and cancel uses ChoiceClickListener code 4.
     */
    public final void showAddMenu() {
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.select_dialog_item_compact);
        arrayAdapter.add(getString(R.string.add_profile));
        arrayAdapter.add(getString(R.string.add_device));

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(getString(R.string.main_choose_action));
        builder.setNegativeButton(getString(android.R.string.cancel), new ChoiceClickListener(4));

        builder.setNeutralButton(getString(R.string.help), new MainMenuClickListener(this, 3));

        builder.setAdapter(arrayAdapter, new MainMenuClickListener(this, 4));
        builder.show();
    }

    @Override
    public final void onRefresh() {
        // Only a MainPagerAdapter can resolve pages by class. With any other adapter, or no pager,
        // the call does nothing.
        if (viewPager != null && viewPager.getAdapter() instanceof MainPagerAdapter) {
            MainPagerAdapter adapter = (MainPagerAdapter) viewPager.getAdapter();
            // selectPageByClass falls back to the first tab when no tab matches MainTabsFragment,
            // so the runnable below still runs on whatever page is then shown.
            adapter.selectPageByClass(viewPager, MainTabsFragment.class);
            // Posted rather than run at once, so it executes after the page switch has been
            // applied in the pager's message queue.
            viewPager.post(new AlexaOpenRunnable(this));
        }
    }

    @Override
    public final void openAlexaActivity() {
        onRefresh();
    }

    @Override
    public final void showProOnlyMessage() {
        dismiss();
    }

    @Override
    public final void showAd(Runnable successCallback, boolean isSkippable, Runnable dismissCallback) {
        // Forwards the three arguments to runWithConfirm in the same order: success callback,
        // skippable flag, dismiss callback.
        runWithConfirm(successCallback, isSkippable, dismissCallback);
    }

    @Override
    public final void postMessage(int duration, String message) {
        // Argument order flips here: onIntStringEvent takes the duration code first and the
        // message second.
        onIntStringEvent(duration, message);
    }

    @Override
    public final boolean hasAccess() {
        // Access means the notification listener service is enabled for this app; see isEnabled.
        return isEnabled();
    }

    @Override
    public final void showNotificationAccessDialog() {
        // hide() shows the notification-access dialog and sets purchaseDialogShown.
        hide();
    }

    @Override
    public final void refresh2() {
        // Only records which view updateAdsVisibility should hide. Nothing is redrawn here.
        adViewId = R.id.adViewBottom;
    }

    @Override
    public final void onPrefsReset() {
        final UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // Turns off the weight tab setting and saves it before the rebuild, so the new adapter
        // reads the updated value.
        userPreferences.setDisableTabWeight(true);
        userPreferences.savePreferences(getApplicationContext());
        setupMainPages(null);
    }

    @Override
    public final void onNumericUpdate(int text) {

    }

    /**
     * Maps a field number to an action. Most fields open an activity; 5 and 14 switch to the
     * workouts page; 32 toggles the drawer; 34 and 18 open the sync choice; 36 shows a tooltip
     * over the start list. Nothing at all happens when the pager or its adapter is missing, even
     * for fields that only start an activity. Unknown field numbers are ignored.
     */
    @Override
    public final void navigateTo(int field) {
        if (viewPager == null || !(viewPager.getAdapter() instanceof MainPagerAdapter)) return;
        MainPagerAdapter adapter = (MainPagerAdapter) viewPager.getAdapter();
        if (field == 1) {
            Intent intent = new Intent(this, StepsActivity.class);
            startActivity(intent);
        } else if (field == 2) {
            Intent intent = new Intent(this, SleepActivity.class);
            startActivity(intent);
        } else if (field == 3) {
            Intent intent = new Intent(this, HeartActivity.class);
            startActivity(intent);
        } else if (field == 25) {
            Intent intent = new Intent(this, StatisticsHealthActivity.class);
            // The same statistics screen serves fields 25 and 26. Only the type extra, 6 or 8,
            // differs.
            intent.putExtra("type", 6);
            startActivity(intent);

        } else if (field == 26) {
            Intent intent = new Intent(this, StatisticsHealthActivity.class);
            intent.putExtra("type", 8);
            startActivity(intent);
        } else if (field == 27) {

            // The time is stored under this key before recreate, so the rebuilt screen can read
            // the new value.
            PrefsHelper.putLongValue(this.getApplicationContext(), "9432e147-e57b-4f16-ad38-2e5152f8d6ab", System.currentTimeMillis());

            // The screen is built again with the new setting.
            recreate();

        } else if (field == 32) {

            final DrawerLayout drawer = drawerLayout;
            // 8388611 is Gravity.START, so both the check and the open act on the start-side
            // drawer. An open drawer is closed instead.
            final boolean drawerOpen = drawer.isDrawerOpen(8388611);
            if (drawerOpen) {
                drawer.closeDrawers();
            } else {
                drawer.openDrawer(8388611);
            }

        } else if (field == 34) {

            // Records which view started the sync before the options appear. Field 18 shows the
            // same options without this log.
            AnalyticsLogger.logResource(R.id.containerLastSync, getApplicationContext());
            showSyncDialog();

        } else if (field == 35) {
            Intent intent = new Intent(this, FitnessWeeklyActivity.class);
            startActivity(intent);
        } else if (field == 36) {
            // The tooltip anchors to the start list and closes on a touch inside or outside it. 4
            // s after it appears, a ViewRefreshRunnable2 (code 5) runs on it.
            Tooltip.TooltipBuilder builder = new Tooltip.TooltipBuilder(this);
            builder.setAnchor(findViewById(R.id.recyclerViewStart));
            builder.setText(getString(R.string.tap_here));
            TooltipParams params = builder.params;
            params.dismissOnTouch = true;
            params.dismissOnOutsideTouch = true;
            Tooltip tooltip = builder.build();
            tooltip.show();
            tooltip.postDelayed(new ViewRefreshRunnable2(tooltip, 5), 4000L);

        } else if (field == 4) {
            Intent intent = new Intent(this, WeightActivity.class);
            startActivity(intent);
        } else if (field == 5) {
            // getFragmentClass picks the workouts page class for the current theme. If the
            // workouts tab is disabled, selectPageByClass falls back to the first tab.
            adapter.selectPageByClass(viewPager, adapter.getFragmentClass());
        } else if (field == 14) {
            adapter.selectPageByClass(viewPager, adapter.getFragmentClass());
            // The follow-up waits 100 ms, so the page switch above has taken effect first.
            viewPager.postDelayed(new WorkoutAddRunnable(this), 100L);
        } else if (field == 18) {
            showSyncDialog();
        } else if (field == 19) {
            SleepFragment.showSleepRangeDialog(this);
        } else if (field == 6) {
            StepsHelper stepsHelper = new StepsHelper();
            // The reminder editor opens unless the check returns expectedResult(87); on that value
            // dismiss() runs instead. Fields 17 and 7 follow the same pattern with their own
            // checks.
            if (stepsHelper.runCheck(this) == StepsHelper.expectedResult(87)) {
                dismiss();
            } else {
                RemindersFragment2.startAddReminder(this, false);
            }
        } else if (field == 16) {
            Intent intent = new Intent(this, RemindersActivity.class);
            // Request 10015 makes onActivityResult send a local broadcast of the request code when
            // the reminders screen closes. Alarms use 10127 the same way.
            startActivityForResult(intent, 10015);
        } else if (field == 12) {
            Intent intent = new Intent(this, AlarmsActivity.class);
            startActivityForResult(intent, 10127);
        } else if (field == 17) {
            StopWatchHelper stopWatchHelper = new StopWatchHelper();
            if (stopWatchHelper.runCheck(getApplicationContext(), false) == StopWatchHelper.expectedResult(48)) {
                dismiss();
            } else {
                Intent intent = new Intent(this, StopWatchActivity.class);
                startActivity(intent);
            }
        } else if (field == 7) {
            FeatureFlags featureFlagsHelper = new FeatureFlags();
            if (featureFlagsHelper.runCheck(this, false) == FeatureFlags.expectedResult(76)) {
                dismiss();
            } else {
                Intent intent = new Intent(this, ToolsActivity.class);
                // The extra set to 1 asks the tools screen for a particular mode. Field 10 opens
                // the same screen without it.
                intent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 1);
                startActivity(intent);
            }
        } else if (field == 9) {
            Intent intent = new Intent(getApplicationContext(), HelpSearchActivity.class);
            // Request 10090: onActivityResult takes the chosen help instruction, switches to its
            // page and highlights the named view.
            startActivityForResult(intent, 10090);
        } else if (field == 15) {
            Intent intent = new Intent(this, ButtonActivity.class);
            startActivity(intent);
        } else if (field == 10) {
            Intent intent = new Intent(this, ToolsActivity.class);
            startActivity(intent);
        } else if (field == 20) {
            Intent intent = new Intent(this, WatchfacesActivity.class);
            startActivity(intent);
        } else if (field == 11) {
            Intent intent = new Intent(this, CaloriesActivity.class);
            startActivity(intent);
        } else if (field == 50) {
            Intent intent = new Intent(this, MenstrualCycleActivity.class);
            startActivity(intent);
        } else if (field == 22) {
            // Rebuilds all pages without selecting a particular one afterwards.
            setupMainPages(null);
        }
    }

    /**
     * Opens the in-app browser on the help page. The address is the help base URL, then the
     * language path, then the URL parameters, joined in that order.
     */
    public final void showHelp() {
        Intent intent = new Intent(this, WebBrowserActivity.class);
        intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", getString(R.string.help));
        intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
        intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", new StringBuilder(AppStrings.getHelpBaseUrl()).append(AppUtils2.getLanguagePath("")).append(AppUtils2.getUrlParams()).toString());
        startActivity(intent);
    }

    // Asks the companion app for a sync, at most once every 10 seconds
    public final boolean requestSync() {
        // Example: a call 4 s after an accepted one returns false and leaves the timestamp
        // unchanged, so the window still closes 10 s after the first call.
        if (System.currentTimeMillis() - this.lastPurchaseCheckTime < 10000L) {
            return false;
        }
        this.lastPurchaseCheckTime = System.currentTimeMillis();
        // pendingMessage is cleared on each accepted call, even when the companion app turns out
        // to be missing.
        this.pendingMessage = null;
        // Without the companion package nothing is sent, yet the timestamp above is already
        // updated, so the next attempt is held off for 10 s as well.
        if (AppUtils2.isPackageInstalled(getApplicationContext(), (String) AppStrings.companionPackage.get())) {
            Intent intent = new Intent(AppStrings.syncRequestAction);
            intent.putExtra((String) AppStrings.packageExtraKey.get(), (String) AppStrings.companionPackage.get());
            // setPackage limits delivery to the companion app, and the permission argument limits
            // it further to receivers that hold that permission.
            intent.setPackage((String) AppStrings.companionPackage.get());
            sendBroadcast(intent, new StringBuilderAlt(23).toString());
            // The loading notice appears only when a request was actually sent.
            onIntStringEvent(-1, getString(R.string.loading));
            return true;
        }
        return false;
    }

    // Closes the workout FAB menu if it is open; returns true when it was open
    public final boolean closeWorkoutFabMenu() {
        // Only starts the closing animations. The container's visibility is not changed here;
        // fabCloseAnimation carries the FabAnimationListener that setupWorkoutFab attached.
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

    public final void showFindMyBandDialog() {
        // Called before the firmware check, so it runs even when the dialog does not appear.
        checkAutoPairState();
        // A firmware limitation shows its toast and ends the call without any event or dialog.
        if (BandUtils.postLimitationToast(this, getString(R.string.fw_limitation_warning))) {
            return;
        }
        AppUtils2.trackEvent(this, "eb87d409-78f7-4c02-ba7b-65aafbe2d14f");
        // The dialog cannot be cancelled. Its only button, stop, goes to MainMenuClickListener
        // code 2, so the search always ends through that listener.
        new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.find_my_band)).setMessage(UiFormatter.normalizeCapitalization(getString(R.string.is_running))).setIcon(R.drawable.test_vibrate).setCancelable(false).setPositiveButton(R.string.stop, new MainMenuClickListener(this, 2)).show();
    }

    public final HomeFragment2 getCurrentFragment() {
        // Returns the current page only when it is a HomeFragment2. Any other page, a freed page
        // or a missing pager gives null.
        if (this.viewPager != null && (this.viewPager.getAdapter() instanceof MainPagerAdapter)) {
            MainPagerAdapter pagerAdapter = (MainPagerAdapter) this.viewPager.getAdapter();
            if (pagerAdapter.getCurrentFragment() instanceof HomeFragment2) {
                return (HomeFragment2) pagerAdapter.getCurrentFragment();
            }
        }
        return null;
    }

    /**
     * Starts a heart-rate test by sending a scan intent with testMode=true and showing the
     * measuring notice. When the band has no heart-rate support, only a toast appears.
     */
    public final void startHeartMonitorTest() {
        UserPreferences prefs = UserPreferences.getInstance(getApplicationContext());
        // The band version is refreshed first, so isHeartRateSupported reads the current model.
        prefs.updateMiBandVersion();
        if (prefs.isHeartRateSupported()) {
            // Marks the test as running. The value is saved under testHeartMode and restored in
            // onCreate.
            pairingSkipped = true;
            onIntStringEvent(-2, getString(R.string.heart_monitor_measuring));
            Intent scanIntent = AppUtils2.createIntent("0ca3e437-f277-4dca-bf64-1115d4f3f4e6");
            scanIntent.putExtra("testMode", true);
            AppUtils2.sendIntent(getApplicationContext(), scanIntent);
            UserPreferences prefs2 = UserPreferences.getInstance(getApplicationContext());
            // Outside version 6, a zero user id, missing user info or empty user info also brings
            // up the profile prompt, without stopping the test.
            if (!prefs2.isMiBandVersion6() && (prefs2.getMiBandUserIDOrDefault(getApplicationContext()) == 0 || prefs2.getUserInfo(getApplicationContext()) == null || prefs2.getUserInfo(getApplicationContext()).length == 0)) {
                showMissingProfileDialog();
            }
            // In this file, only startSyncRequest and scheduleRetry increase retryCount. When it
            // has reached 3, the warning appears once and the counter returns to 0.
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
        Toast.makeText(this, R.string.miband_1s_2_only, Toast.LENGTH_LONG).show();
    }

    /**
     * Prepares the workout speed-dial menu. It hides the menu, loads the four animations the first
     * time, shows the sync entries only for bands that support one of three sync kinds, and binds
     * each entry to ActivityActionListener codes 0 to 6.
     */
    public final void setupWorkoutFab() {
        View containerFabWorkouts = findViewById(R.id.containerFabWorkouts);
        // Layouts without the workout menu skip everything, including the listeners.
        if (containerFabWorkouts == null) {
            return;
        }
        // The menu always starts closed; toggleFabMenu and closeWorkoutFabMenu open and close it
        // later.
        containerFabWorkouts.setVisibility(View.GONE);
        // Loaded only while null, so repeated calls keep the first animation objects and their
        // listeners bound to the first container found.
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
        // All three sync entries are hidden unless one of the sync kinds is supported. Example: a
        // band with activity sync only still shows all three.
        if (!prefs.supportsBipSync() && !prefs.supportsWatchSync() && !prefs.supportsActivitySync()) {
            findViewById(R.id.fabLayoutSyncBip).setVisibility(View.GONE);
            findViewById(R.id.fabLayoutSyncBipManual).setVisibility(View.GONE);
            findViewById(R.id.fabLayoutOptions).setVisibility(View.GONE);
        } else {
            findViewById(R.id.fabLayoutSyncBip).setVisibility(View.VISIBLE);
            String token = RandomTokens.TOKEN;
            findViewById(R.id.fabLayoutSyncBipManual).setVisibility(View.VISIBLE);
            findViewById(R.id.fabLayoutOptions).setVisibility(View.VISIBLE);
            TextView syncLabel = (TextView) findViewById(R.id.textViewFabSyncBip);
            // The original Bip gets its own sync label; every other supported band gets the
            // generic activities label.
            if (prefs.isOriginalBip()) {
                syncLabel.setText(getString(R.string.sync_bip));
            } else {
                syncLabel.setText(getString(R.string.sync_activities));
            }
        }
        findViewById(R.id.fabWorkoutSettings).setOnClickListener(new ActivityActionListener(this, 0));
        findViewById(R.id.fabWorkoutImportTCXFile).setOnClickListener(new ActivityActionListener(this, 1));
        // The TCX import entry is hidden when the resolver reports typeOf(11), but its click
        // listener is still bound above.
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
     * Runs once per onCreate when a usable band address is stored. It starts the widget refresh
     * and a set-mode-only service start, then goes through checks that may each show a prompt.
     * purchaseDialogShown is reset at the start and set by each prompt, so most later prompts are
     * skipped. First-run tasks run only while the static updateChecked is false, and it is set
     * true near the end. pagerIndex and queryIndexCheck are the saved outer and inner pager
     * positions, -1 when none were saved.
     */
    public final void runStartupChecks(int pagerIndex, int queryIndexCheck) {
        purchaseDialogShown = false;
        new Thread(new WidgetRefreshTask(this)).start();
        // setModeOnly=true skips the Bluetooth-enabled check inside startMainService and does not
        // reset its 4-minute window.
        startMainService(false, true, true);
        UserPreferences prefs = UserPreferences.getInstance(getApplicationContext());
        prefs.getBandSource();
        if (prefs.isMiBandVersion6()) {
            // For version 6 bands, the else branch is taken when the band is special, or supported
            // with an invalid auth key, and the official app is absent. There, connecting=true
            // makes onResume repeat the key or official-app prompt until the state changes.
            if ((!prefs.isSpecialBand() && (!prefs.isAnyBandFeatureSupportedAlt() || !prefs.isMiBandAuthKeyInvalid())) || MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
                if (MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false) && prefs.isMiBandAuthKeyInvalid()) {
                    // Storing true under officialAppNotificationCheckDisable turns this request
                    // off for good.
                    if (!PreferenceStore.defaults.getBoolean(getApplicationContext(), "officialAppNotificationCheckDisable", false)) {
                        ActivityCallback callback = new ActivityCallback(this, 17);
                        AppUtils2.sendRequest(getApplicationContext(), "65ae6f0b-453c-4046-8653-7a4b17a698e0", "99fd79fd-0acc-42b6-836c-19137b7d72e1", new CallbackWrapper(callback, 1), 1000);
                    }
                } else if (prefs.getHeightCm() == 0 || prefs.getWeightInProfileUnit() == 0 || prefs.getHeartZone3() <= 0) {
                    showMissingProfileDialog();
                }
            } else {
                connecting = true;
                showOfficialAppRequiredDialog();
            }
        }
        // The S4 band source skips the notification-access, profile and overlay checks.
        if (!prefs.isBandSourceS4()) {
            if (!purchaseDialogShown) {
                // hide() asks for notification access and sets purchaseDialogShown, so the later
                // checks are skipped.
                if (!isEnabled()) {
                    hide();
                } else if (!MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false) && UserPreferences.getInstance(getApplicationContext()).needsProfileSetup()) {
                    try {
                        // The profile screen answers under request 10023. If launching it throws,
                        // the flag stays false and the later checks still run.
                        startActivityForResult(new Intent(this, UserProfileActivity.class), 10023);
                        purchaseDialogShown = true;
                        Toast.makeText(getApplicationContext(), getString(R.string.missing_profile_alert), Toast.LENGTH_LONG).show();
                    } catch (Exception ignored) {

                    }
                }
            }
            if (!purchaseDialogShown && MiFitConflictHelper.isOfficialAppInstalled(this, false) && prefs.isMiBandAuthKeyInvalid() && UiFormatter.showOverlayPermissionNotice(this, true)) {
                purchaseDialogShown = true;
            }
        }
        if (!purchaseDialogShown && !prefs.isUserConfirmedPowerSaving()) {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            // The battery warning appears only while the app is not exempt from battery
            // optimisation. Its OK button goes to MainMenuClickListener code 0.
            if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(this.getPackageName())) {
                new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.notice_alert_title)).setMessage(getString(R.string.battery_saving_warning)).setPositiveButton(getString(android.R.string.ok), new MainMenuClickListener(this, 0)).show();
                purchaseDialogShown = true;
            }
        }
        if (!purchaseDialogShown && !prefs.isUserConfirmedMIUIHelp()) {
            // On MIUI, the help screen opens once per activity life because adLoaded is saved as
            // miuiHelpActivityStarted. Elsewhere, the confirmation is stored so this check never
            // repeats.
            if (AppUtils2.isMiui()) {
                if (!adLoaded) {
                    adLoaded = true;
                    startActivity(new Intent(this, MIUIHelpActivity.class));
                }
            } else {
                prefs.setUserConfirmedMIUIHelp(true);
            }
        }
        // A stored true under this key opens the Google Fit screen with the same mode extra that
        // navigateTo uses for tools.
        if (!purchaseDialogShown && PreferenceStore.defaults.getBoolean(getApplicationContext(), "6c810b85-6fc5-4c7c-9fcb-a2507a55bb9f")) {
            Intent mapIntent = new Intent(this, GoogleFitActivity.class);
            mapIntent.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 1);
            startActivity(mapIntent);
            purchaseDialogShown = true;
        }
        // First-run block, guarded by the static updateChecked. onCreate sets updateChecked from
        // the skipInit extra, this method sets it true below, and onDestroy clears it when the
        // activity finishes.
        if (!BaseActivity.updateChecked) {
            Thread refreshThread = new Thread(new BackgroundSyncTask(this, prefs, 0));
            // The background task thread is created in every case but started only when a band MAC
            // is stored.
            if (!prefs.getMiBandMAC().equals("")) {
                refreshThread.start();
                wrongModelShown = false;
            }
            if (!prefs.isAlertLicenseCheck2()) {
                boolean lib;
                try {
                    // Either verifier can flag the install; an exception from either counts as not
                    // flagged.
                    lib = new PackageVerifier3().shouldBlock(getApplicationContext());
                    if (!lib) {
                        lib = new FallbackVerifier().verify(getApplicationContext());
                    }
                } catch (Exception e) {
                    lib = false;
                }
                if (lib) {
                    // The title and message are string resources looked up by name at runtime. The
                    // dialog cannot be cancelled, and its one button goes to MainMenuClickListener
                    // code 1.
                    new MaterialAlertDialogBuilder(this).setTitle(getString(getResources().getIdentifier(new String(Base64.decode("ZGlzY2xhaW1lcl90aXRsZQ==", 0)), "string", getPackageName()))).setMessage(getString(getResources().getIdentifier(new String(Base64.decode("bGljZW5zZV9uZWVkX2NoZWNr", 0)), "string", getPackageName()))).setCancelable(false).setPositiveButton(getString(R.string.fixit_step1_check), new MainMenuClickListener(this, 1)).show();
                    purchaseDialogShown = true;
                } else {
                    // When nothing is flagged, the result is stored, so this check is skipped on
                    // every later start.
                    prefs.setAlertLicenseCheck2();
                }
            }
        }
        updateBottomBar();
        if (viewPager != null) {
            // MainAppTask 6 runs after 2000 ms. PagerPositionRestorer runs after 400 ms with the
            // saved outer and inner positions.
            viewPager.postDelayed(new MainAppTask(this, 6), 2000L);
            viewPager.postDelayed(new PagerPositionRestorer(this, pagerIndex, queryIndexCheck), 400L);
        }
        // The chat sync task runs when either checker reports its state. The fixed arguments are
        // the mode string "g" and a final true.
        if (new IntegrityChecker11().isBlocked(getApplicationContext()) || new SyncStateChecker().isSyncPending(getApplicationContext())) {
            new ChatSyncTask(this, SyncTokens.token(), "g", UserPreferences.getInstance(getApplicationContext()), AppStrings.getSyncLabel(), null, true).execute();
        }
        if (!BaseActivity.updateChecked) {
            Intent update = new Intent(this, SwitchModeWidget.class);
            update.setAction(AppStrings.widgetUpdateAction);
            AppUtils2.sendIntent(this, update);
        }
        // Set after both first-run blocks, so neither repeats until a finishing onDestroy clears
        // the flag.
        BaseActivity.updateChecked = true;
        Intent startIntent = getIntent();
        if (startIntent != null) {
            // getParcelableExtra returns any Parcelable, so the instanceof check makes sure only a
            // Uri reaches the deferred firmware install.
            Parcelable uri = startIntent.getParcelableExtra("installFirmware");
            if (uri instanceof Uri && viewPager != null) {
                viewPager.post(new DeferredAction(21, this, (Uri) uri));
            }
        }
    }

    /**
     * Rebuilds the main pager from preferences. It shows or hides the bottom menu items, picks
     * bottom navigation for themes 0 and 4 or above and the top tab row for themes 1 to 3, removes
     * the old adapter's page fragments and installs a new MainPagerAdapter. onPrefsReset,
     * navigateTo 22, results 10004 and 10148, and refresh call it again. A non-null pageClass
     * posts a ShowFragmentRunnable after the rebuild.
     */
    public final void setupMainPages(final Class pageClass) {
        UserPreferences prefs = UserPreferences.getInstance(getApplicationContext());
        // pendingRequestCode holds the band version. It is saved as lastMiBandVersion across
        // recreation.
        this.pendingRequestCode = prefs.getMiBandVersion();
        this.bottomNavigation = findViewById(R.id.bottom_navigation);
        this.viewPager = findViewById(R.id.container);
        // Without a pager in the layout, nothing else is set up, including the theme-dependent
        // containers below.
        if (viewPager == null) {
            return;
        }
        this.bottomNavigation.setLabelVisibilityMode(prefs.isHideBottomNavigationLabels() ? BottomNavigationView.LABEL_VISIBILITY_UNLABELED : BottomNavigationView.LABEL_VISIBILITY_LABELED);
        this.bottomNavigation.getMenu().findItem(R.id.main_page_home).setVisible(!prefs.isDisableTabHome());
        this.bottomNavigation.getMenu().findItem(R.id.main_page_workouts).setVisible(!prefs.isDisableTabWorkouts());
        this.bottomNavigation.getMenu().findItem(R.id.main_page_notifications).setVisible(!prefs.isDisableTabNotifications());
        this.bottomNavigation.getMenu().findItem(R.id.main_page_integrations).setVisible(!prefs.isDisableTabIntegrations());
        this.bottomNavigation.getMenu().findItem(R.id.main_page_device).setVisible(!prefs.isDisableTabDevice());
        // Theme rule shared with the adapter and the bottom bar: 0, or 4 and above, uses bottom
        // navigation; 1 to 3 uses the top toolbar with tabs. Example: theme 2 shows
        // containerToolbarTop and hides the bottom bar.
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
                    // The adapter is detached first, so the pager stops asking the old adapter for
                    // pages while its fragments are removed.
                    viewPager.setAdapter(null);
                    Iterator it = oldAdapter.tabs.iterator();
                    while (it.hasNext()) {
                        Reference<Fragment> ref = ((FragmentEntry) it.next()).fragmentRef;
                        if (ref.get() != null) {
                            // Each page that is still alive is removed in its own transaction;
                            // pages already released are skipped.
                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            ft.remove(ref.get());
                            ft.commit();
                        }
                    }
                    // Clearing the old tab list drops its weak references. Any exception during
                    // this teardown is ignored, so the new adapter is still installed.
                    oldAdapter.clearTabs();
                } catch (Exception ex) {
                }
            }
        }
        // The new adapter reads the tab settings again at this moment, so preference changes saved
        // just before the call are picked up.
        final MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), UserPreferences.getInstance(getApplicationContext()));
        viewPager.setAdapter(adapter);
        viewPager.addPageChangeListener(new PageChangeListener(this, adapter));
        if (prefs.isDisableUIEffects()) {
            // This only turns paging off. Nothing in this method turns it back on when the setting
            // is later cleared.
            viewPager.setPagingEnabled(false);
        }
        if (prefs.getAppTheme() != 0 && prefs.getAppTheme() < 4) {
            TabLayout tabLayout = findViewById(R.id.tabs);
            tabLayout.setupWithViewPager(viewPager);
            // All tab-selected listeners are cleared and then one TabSelectedListener is added, so
            // repeated rebuilds do not pile up listeners on the tab row.
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));

            int iconColor = ContextCompat.getColor(getApplicationContext(), R.color.toolbarIconSelected);
            int iconColor2 = ContextCompat.getColor(getApplicationContext(), R.color.toolbarIcon);
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                // i < tabs.size() guards against the tab row holding more tabs than the adapter
                // list. Each tab takes its description and icon from the FragmentEntry at the same
                // index.
                if (tab != null && i < adapter.tabs.size()) {
                    tab.setContentDescription(((FragmentEntry) adapter.tabs.get(i)).contentDescription);
                    tab.setIcon(((FragmentEntry) adapter.tabs.get(i)).endValue);
                    if (tab.getIcon() != null) {
                        // Only tab 0 starts with the selected colour, because a new adapter starts
                        // on page 0. The other tabs get the normal icon colour.
                        if (i == 0) {
                            tab.getIcon().setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
                        } else {
                            tab.getIcon().setColorFilter(iconColor2, PorterDuff.Mode.SRC_IN);
                        }
                    }
                }
            }
            // Lite mode removes every tab, so the pager stays but the row shows no tabs.
            if (prefs.getNotifyLiteMode()) {
                tabLayout.removeAllTabs();
            }
        } else {
            // In bottom-navigation themes, the menu's selection listener gets the new adapter.
            bottomNavigation.setOnItemSelectedListener(new BottomNavSelectListener(this, adapter));
        }
        if (pageClass != null) {
            // Posted, so the requested page is selected only after the pager has taken the new
            // adapter.
            viewPager.post(new ShowFragmentRunnable(this, pageClass));
        }
    }

    @Override
    public final boolean isEnabled() {
        // Access counts as enabled when the notification listener service for this app is on.
        return AppUtils2.isNotificationServiceEnabled(getApplicationContext());
    }

    /**
     * Rebuilds the drawer's device list from the stored profiles: one row per profile with an
     * icon, a name, a reconnect button and the profile as the row's tag. The current profile is
     * found by comparing getProfileOrMacName. Only its row keeps the reconnect button, unless its
     * source is S4, and that row is highlighted only when more than one profile exists. Every row
     * shares one ProfileMenuClickListener2.
     */
    public final void refreshNavigationDevices() {
        UserPreferences prefs = UserPreferences.getInstance(getApplicationContext());
        ViewGroup myDevices = findViewById(R.id.navigationMyDevicesContainer);
        myDevices.removeAllViews();
        ArrayList<UserPreferences> list = prefs.getProfiles(false);
        for (UserPreferences prefs2: list) {
            View view = LayoutInflater.from(MainAppActivity.this).inflate(R.layout.navigation_device, myDevices, false);
            AppCompatImageView icon = view.findViewById(R.id.imageViewDeviceIcon);

            int iconResource;
            // The phone source gets the screen icon; every other source gets the watch icon.
            if ( prefs2.getBandSource() == DeviceModel.PHONE_ID) {
                iconResource = R.drawable.tool_screen;
            } else {
                String flavor = AppConfig.FLAVOR;
                iconResource = R.drawable.device_watch;
            }

            // With a profile icon URL, Glide loads the image and shows the type icon as
            // placeholder and on error. Otherwise the type icon is tinted and loaded directly.
            if (prefs2.hasProfileIconUrl()) {
                RequestOptions options = new RequestOptions().placeholder(iconResource).error(iconResource);
                Glide.with(this)
                        .load(prefs2.getProfileIconUrl())
                        .apply(options)
                        .into(icon);
            } else {
                ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(ContextCompat.getColor(this, R.color.drawableTintColor)));
                Glide.with(this)
                        .load(iconResource)
                        .into(icon);
            }
            TextView textViewName = view.findViewById(R.id.textViewDeviceName);
            textViewName.setText(prefs2.getProfileOrDefaultName());

            String mac = prefs2.getProfileOrMacName();
            if (prefs.getProfileOrMacName().equals(mac)) {
                if (list.size() > 1) {
                    // The name's parent holds the row's text and image. Both are recoloured
                    // against the selected background using the theme's on-primary colour.
                    ViewParent viewParent = textViewName.getParent();
                    if (viewParent instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) viewParent;
                        TextView textViewOfTag = (TextView) UiFormatter.findChildOfType(viewGroup, TextView.class);
                        ImageView image = (ImageView) UiFormatter.findChildOfType(viewGroup,  ImageView.class);
                        if (textViewOfTag != null) {
                            viewGroup.setBackgroundResource(R.drawable.menu_item_selected);
                            textViewOfTag.setTextColor(UiFormatter.getThemeColor(R.attr.colorOnPrimary, MainAppActivity.this));
                        }
                        if (image != null) {
                            image.setColorFilter(UiFormatter.getThemeColor(R.attr.colorOnPrimary, MainAppActivity.this));
                        }
                    }
                }
                if (prefs2.isBandSourceS4()) {
                    view.findViewById(R.id.buttonDeviceReconnect).setVisibility(View.GONE);
                }
            } else {
                // Rows for non-current profiles lose the reconnect button, although the listener
                // is still bound below.
                view.findViewById(R.id.buttonDeviceReconnect).setVisibility(View.GONE);
            }
            view.findViewById(R.id.buttonDeviceReconnect).setOnClickListener(new ActivityActionListener(MainAppActivity.this, 17));
            view.setTag(prefs2);
            view.setOnClickListener(new ProfileMenuClickListener2(MainAppActivity.this));

            myDevices.addView(view);
        }
    }

    /** The service parsed the band's activity data up to this time. */
    public final void onActivityDataParsed(long timestamp) {
        this.healthDataTimestamp = timestamp;
    }

    /**
     * Redraws the bottom last-sync label, except in lite mode. A negative argument keeps the
     * stored lastSyncTime and only redraws; 0 or above replaces it. A time of 0 shows the
     * not-available text. A sync on today's date shows only a time, and any other day shows a
     * numeric month and day without the year.
     */
    public final void updateLastSyncText(long newLastSyncTime) {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        if (userPreferences.getNotifyLiteMode()) {
            return;
        }
        final TextView textViewLastSync = findViewById(R.id.textViewLastSync);
        // The label may be missing from the layout, or the activity may already be destroyed.
        // Either way nothing is stored, not even the new time.
        if (textViewLastSync == null || isDestroyed()) {
            return;
        }
        if (newLastSyncTime >= 0) {
            lastSyncTime = newLastSyncTime;
        }
        String lastSyncText;
        if (lastSyncTime == 0) {
            lastSyncText = getString(R.string.last_sync_not_available);
        } else {
            // Check if same day or different day to show date too
            Date lastSyncDate = new Date(lastSyncTime);
            Calendar calendarNow = Calendar.getInstance();
            Calendar calendarLastSync = Calendar.getInstance();
            calendarNow.setTime(new Date());
            calendarLastSync.setTimeInMillis(lastSyncTime);

            // Both the year and the day of the year must match. A sync on the same day of the year
            // one year earlier still shows a date.
            if (calendarNow.get(Calendar.YEAR) == calendarLastSync.get(Calendar.YEAR) &&
                    calendarNow.get(Calendar.DAY_OF_YEAR) == calendarLastSync.get(Calendar.DAY_OF_YEAR)) {
                lastSyncText = getString(R.string.last_sync) + " " + AppUtils2.getTimeFormat(3, getApplicationContext()).format(lastSyncDate);
            } else {
                // Numeric date without the year, so an older sync reads as month and day only.
                int flags = DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR;
                lastSyncText = getString(R.string.last_sync) + " " + DateUtils.formatDateTime(MainAppActivity.this,
                        lastSyncTime,
                        flags);
            }
        }
        textViewLastSync.setText(lastSyncText);
    }

    /**
     * Asks for notification access. It closes any earlier confirmDialog, then, unless the user
     * turned the request off or the source is S4, shows a three-button dialog: enable (code 11),
     * disable app (code 10) and cancel (code 9). It then sets purchaseDialogShown, so the
     * remaining start-up checks are skipped.
     */
    @Override
    public final void hide() {
        // A finishing activity gets no dialog, and any earlier one stays open.
        if (isFinishing()) {
            return;
        }
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        if (userPreferences.isDisableAskNotificationAccess() || userPreferences.isBandSourceS4()) {
            return;
        }
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(MainAppActivity.this);
        builder.setMessage(getString(R.string.please_enable_notification_access)).setTitle(getString(R.string.notification_access)).setIconAttribute(android.R.attr.alertDialogIcon);
        builder.setPositiveButton(android.R.string.ok, new MainMenuClickListener(MainAppActivity.this, 11));
        builder.setNeutralButton(R.string.disable_app, new MainMenuClickListener(MainAppActivity.this, 10));
        builder.setNegativeButton(android.R.string.cancel, new MainMenuClickListener(MainAppActivity.this, 9));
        confirmDialog = builder.create();
        // show() can throw when the window is gone. The error is logged and the flag below is
        // still set.
        try {
            confirmDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        purchaseDialogShown = true;
    }

    /**
     * Chooses which of four bottom bars is visible (last sync, normal with warning, workout
     * running, workout paused) and sets the upgrade button. When the licence state differs from
     * codeAt(3), only the upgrade button and the sync bar are handled before returning. With that
     * state, the S4 source or a disabled bar hides everything. A running workout shows a running
     * or paused bar except on a workouts page. Otherwise the first matching warning turns the sync
     * bar red with its message. Any exception is logged and leaves the views as they were.
     */
    public final void updateBottomBar() {

        View containerPro = findViewById(R.id.containerBottom);

        try {

            if (containerPro != null) {
                ImageView imageViewHomeSync = findViewById(R.id.imageViewHomeSync);
                TextView textViewLastSync = findViewById(R.id.textViewLastSync);

                UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
                BootSession bootSession = new BootSession();

                // This branch handles every licence state other than BootSession.codeAt(3) and
                // always returns before the warning logic further down.
                if (bootSession.getLicenseState(getApplicationContext()) != BootSession.codeAt(3)) {

                    Button buttonLicensePro = (Button) findViewById(R.id.buttonUpgradePROBottom);
                    // A stored licence name turns the button into a check-file action and stores 2
                    // in its tag. resetState later passes that tag to onLsResult, where 2
                    // preselects no radio.
                    if (!TextUtils.isEmpty(AppUtils2.readString(userPreferences, AppStrings.getLicenseName()))) {
                        buttonLicensePro.setText(R.string.menu_check_pro_file);
                        buttonLicensePro.setTag(R.id.TAG_BTN_MAIN_LICENSE_PRO, 2);
                    } else {
                        buttonLicensePro.setText(R.string.buy_app);
                    }

                    if (viewPager != null && viewPager.getAdapter() instanceof MainPagerAdapter) {

                        if (userPreferences.getNotifyLiteMode()) {
                            findViewById(R.id.buttonLastSyncBottom).setVisibility(View.VISIBLE);
                            findViewById(R.id.buttonNormalBottom).setVisibility(View.GONE);
                            findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);
                            findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);
                            // In lite mode, only a large tall screen keeps the upgrade button
                            // visible.
                            if (UiFormatter.isLargeTallScreen(MainAppActivity.this)) {
                                buttonLicensePro.setVisibility(View.VISIBLE);
                            } else {
                                buttonLicensePro.setVisibility(View.GONE);
                            }
                        } else {
                            MainPagerAdapter adapter = (MainPagerAdapter) viewPager.getAdapter();
                            if (adapter.getCurrentFragment() instanceof HomeFragment2) {
                                // On the home page, the S4 source hides the other bars but never
                                // sets the sync bar visible; every other source shows it.
                                if (userPreferences.isBandSourceS4()) {
                                    findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);
                                    findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);
                                    findViewById(R.id.buttonNormalBottom).setVisibility(View.GONE);
                                } else {
                                    findViewById(R.id.buttonLastSyncBottom).setVisibility(View.VISIBLE);
                                }
                                findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);
                                findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);

                                buttonLicensePro.setVisibility(View.GONE);

                            } else {
                                findViewById(R.id.buttonLastSyncBottom).setVisibility(View.GONE);
                                findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);
                                findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);
                                // Away from home, the upgrade button shows only on large tall
                                // screens and never on the fitness page.
                                if (UiFormatter.isLargeTallScreen(MainAppActivity.this) && !(adapter.getCurrentFragment() instanceof FitnessFragment)) {
                                    buttonLicensePro.setVisibility(View.VISIBLE);
                                } else {
                                    buttonLicensePro.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    // When the store check returns codeAt(13), the upgrade button and warning are
                    // hidden and the sync bar gets its normal colours before returning.
                    if (new StoreChecker().getStoreState(MainAppActivity.this, false) == StoreChecker.codeAt(13)) {
                        buttonLicensePro.setVisibility(View.GONE);
                        findViewById(R.id.buttonLastSyncBottom).setBackgroundColor(ContextCompat.getColor(MainAppActivity.this, R.color.toolbarTab));
                        imageViewHomeSync.setColorFilter(ContextCompat.getColor(MainAppActivity.this, R.color.drawableTintColorLowContrast), PorterDuff.Mode.MULTIPLY);
                        textViewLastSync.setTextColor(ContextCompat.getColor(MainAppActivity.this, R.color.drawableTintColorLowContrast));
                        findViewById(R.id.buttonNormalBottom).setVisibility(View.GONE);
                        findViewById(R.id.relativeBottomWarning).setVisibility(View.GONE);
                        return;
                    }

                    findViewById(R.id.buttonNormalBottom).setVisibility(View.GONE);

                    return;
                }

                // From here on, the licence state equals codeAt(3), so the upgrade button is
                // always hidden.
                findViewById(R.id.buttonUpgradePROBottom).setVisibility(View.GONE);

                // The S4 source, or a user who turned the bar off, hides the whole bottom
                // container and every bar in it.
                if (userPreferences.isBandSourceS4() || userPreferences.isDisableBottomBar()) {
                    findViewById(R.id.containerBottom).setVisibility(View.GONE);
                    findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);
                    findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);
                    findViewById(R.id.buttonNormalBottom).setVisibility(View.GONE);
                    return;
                }

                // During a workout, the warning logic is skipped. The running or paused bar
                // appears only away from the three workouts pages, which have their own controls.
                if (userPreferences.isWorkoutSession()) {
                    findViewById(R.id.buttonNormalBottom).setVisibility(View.GONE);

                    if (viewPager != null && viewPager.getAdapter() instanceof MainPagerAdapter) {
                        MainPagerAdapter adapter2 = (MainPagerAdapter) viewPager.getAdapter();
                        if (!(adapter2.getCurrentFragment() instanceof WorkoutsFragment2) && !(adapter2.getCurrentFragment() instanceof WorkoutsFragment3) &&
                                !(adapter2.getCurrentFragment() instanceof WorkoutsFragment)) {
                            if (userPreferences.isWorkoutPause()) {
                                findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.VISIBLE);
                                findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);
                            } else {
                                findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);
                                findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.VISIBLE);
                            }
                        } else {
                            findViewById(R.id.buttonLastSyncBottom).setVisibility(View.GONE);
                            findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);
                            findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);
                        }
                    }

                } else {

                    // Warnings are checked in order and only the first match shows: mode, zen
                    // mode, weekend sleep time, sleep time, heart monitor, then silent mode.
                    // Example: with mode 2 and zen mode both active, only the mode warning
                    // appears. Each branch binds its own click target to the warning row.
                    int modePosition = userPreferences.getMode();
                    boolean showWarning = false;
                    String warnMessage = "";
                    if (modePosition != 0) {
                        showWarning = true;
                        String[] modes = getResources().getStringArray(R.array.switch_mode);
                        // An array shorter than four entries leaves the warning text empty, though
                        // the warning still shows.
                        if (modes.length >= 4)
                            warnMessage = modes[3];
                        findViewById(R.id.relativeBottomWarning).setOnClickListener(new ActionClickListener(3));
                    } else if (userPreferences.isZenModeEnabled() && userPreferences.getZenMode() != 0 && AppUtils2.getInterruptionFilter(getApplicationContext()) >= userPreferences.getZenMode()) {
                        showWarning = true;
                        warnMessage = getString(R.string.zenmode_app);
                        findViewById(R.id.relativeBottomWarning).setOnClickListener(new ActivityActionListener(MainAppActivity.this, 18));
                    } else if (userPreferences.isSleepingTimeWeekend() && userPreferences.isInWeekendSleepingTime(System.currentTimeMillis(), true)) {
                        showWarning = true;
                        warnMessage = getString(R.string.setting_sleeping_time_weekend);
                        findViewById(R.id.relativeBottomWarning).setOnClickListener(new ActivityActionListener(MainAppActivity.this, 19));
                    } else if (userPreferences.getSleepingTime() && userPreferences.isInSleepingTime(System.currentTimeMillis(), false)) {
                        showWarning = true;
                        warnMessage = getString(R.string.setting_sleeping_time);
                        findViewById(R.id.relativeBottomWarning).setOnClickListener(new ActivityActionListener(MainAppActivity.this, 20));
                    } else if (userPreferences.isHeartIgnoreNotifications() && userPreferences.isHeartMonitorEnabled()) {
                        // Interval 1 always warns. Otherwise the warning appears only within 25 s
                        // of the last measurement start: a start 10 s ago warns, one 30 s ago does
                        // not.
                        if (userPreferences.getHeartMonitorInterval() == 1 ||
                                (userPreferences.getHeartLastMeasureStart() > 0 &&
                                        new Date().getTime() - userPreferences.getHeartLastMeasureStart() < 25 * DateUtils.SECOND_IN_MILLIS)) {
                            showWarning = true;
                            warnMessage = getString(R.string.heart_ignore_notifications_title);
                            findViewById(R.id.relativeBottomWarning).setOnClickListener(new ActivityActionListener(MainAppActivity.this, 21));
                        }
                    } else if (userPreferences.isIgnoreSilenceMode() && AppUtils2.getRingerMode(getApplicationContext()) == 0) {
                        showWarning = true;
                        warnMessage = getString(R.string.app_ignore_silence_mode);
                        findViewById(R.id.relativeBottomWarning).setOnClickListener(new ActivityActionListener(MainAppActivity.this, 22));
                    }

                    // Bottom-navigation themes (0, or 4 and above) hide every bar, but only after
                    // the warning row's click listener has been bound above.
                    if (userPreferences.getAppTheme() == 0 || userPreferences.getAppTheme() >= 4) {
                        findViewById(R.id.buttonLastSyncBottom).setVisibility(View.GONE);
                        findViewById(R.id.buttonNormalBottom).setVisibility(View.GONE);
                        findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);
                        findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);
                        return;
                    }

                    if (showWarning) {
                        // A warning turns the sync bar red with a white icon and text, and shows
                        // the normal bar with the warning row.
                        findViewById(R.id.buttonLastSyncBottom).setBackgroundColor(ContextCompat.getColor(MainAppActivity.this, R.color.red));
                        imageViewHomeSync.setColorFilter(ContextCompat.getColor(MainAppActivity.this, R.color.white), PorterDuff.Mode.MULTIPLY);
                        textViewLastSync.setTextColor(ContextCompat.getColor(MainAppActivity.this, R.color.white));
                        findViewById(R.id.buttonNormalBottom).setVisibility(View.VISIBLE);
                        findViewById(R.id.relativeBottomWarning).setVisibility(View.VISIBLE);
                        TextView textViewBottomWarning = (TextView) findViewById(R.id.textViewBottomWarning);
                        textViewBottomWarning.setText(warnMessage);
                    } else {
                        findViewById(R.id.buttonLastSyncBottom).setBackgroundColor(ContextCompat.getColor(MainAppActivity.this, R.color.toolbarTab));
                        imageViewHomeSync.setColorFilter(ContextCompat.getColor(MainAppActivity.this, R.color.drawableTintColorLowContrast), PorterDuff.Mode.MULTIPLY);
                        textViewLastSync.setTextColor(ContextCompat.getColor(MainAppActivity.this, R.color.drawableTintColorLowContrast));
                        findViewById(R.id.buttonNormalBottom).setVisibility(View.GONE);
                        findViewById(R.id.relativeBottomWarning).setVisibility(View.GONE);
                    }

                    if (viewPager != null && viewPager.getAdapter() instanceof MainPagerAdapter) {
                        // Lite mode shows the normal bar instead of the sync bar while a warning
                        // is active.
                        if (userPreferences.getNotifyLiteMode()) {
                            if (showWarning) {
                                findViewById(R.id.buttonLastSyncBottom).setVisibility(View.GONE);
                                findViewById(R.id.buttonNormalBottom).setVisibility(View.VISIBLE);
                            } else {
                                findViewById(R.id.buttonLastSyncBottom).setVisibility(View.VISIBLE);
                                findViewById(R.id.buttonNormalBottom).setVisibility(View.GONE);
                            }
                            findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);
                            findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);
                        } else {
                            MainPagerAdapter adapter = (MainPagerAdapter) viewPager.getAdapter();
                            // In tab themes, the home page shows the sync bar. Other pages hide it
                            // and both workout bars.
                            if (adapter.getCurrentFragment() instanceof HomeFragment2) {
                                if (userPreferences.getAppTheme() != 0 && userPreferences.getAppTheme() < 4) {
                                    findViewById(R.id.buttonLastSyncBottom).setVisibility(View.VISIBLE);
                                }
                                findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);
                                findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);
                                findViewById(R.id.buttonNormalBottom).setVisibility(View.GONE);
                            } else {
                                findViewById(R.id.buttonLastSyncBottom).setVisibility(View.GONE);
                                findViewById(R.id.buttonWorkoutRunningBottom).setVisibility(View.GONE);
                                findViewById(R.id.buttonWorkoutPausedBottom).setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called when a page becomes visible. It updates the floating buttons, then, for the heart
     * monitor page, calls runWithConfirm with no callbacks unless the credential status equals
     * readCodeByIndex(42). A heart monitor page nested inside MainTabsFragment2 counts too.
     */
    public final void onFragmentSelected(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        updateFabForFragment(fragment);
        Object currentFragment = fragment instanceof MainTabsFragment2 ? ((MainTabsFragment2) fragment).getCurrentFragment() : fragment;
        if (currentFragment instanceof HeartMonitorFragment
                && CredentialStorage.getInstance().getStatusCode(getApplicationContext()) != CredentialStorage.readCodeByIndex(42)) {
            runWithConfirm(null, false, null);
        }
    }

    /**
     * Sets the main, pause and stop floating buttons for the given page. Container pages are
     * resolved to the inner page they show. Pages with no add action hide the main button, data
     * pages show it as an add button with a matching description, and workouts pages switch to
     * stop and pause during a session. Home themes 0, and 4 and above, hide the main button at the
     * end whatever the page.
     */
    public final void updateFabForFragment(Fragment fragment) {
        FloatingActionButton fabMain = (FloatingActionButton) findViewById(R.id.fabMain);
        FloatingActionButton fabPause = (FloatingActionButton) findViewById(R.id.fabPauseWorkout);
        FloatingActionButton fabStop = (FloatingActionButton) findViewById(R.id.fabStopWorkout);
        ImageView pauseLockImage = (ImageView) findViewById(R.id.imageViewPauseSecureLock);
        View fabContainer = findViewById(R.id.containerFabWorkouts);
        // Layouts missing any of these five views skip the whole update.
        if (fabMain == null || fabPause == null || fabStop == null || fabContainer == null || pauseLockImage == null) return;
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        // Here 8 is View.GONE and 0 is View.VISIBLE. Every call starts from all hidden and then
        // shows what the page needs.
        fabContainer.setVisibility(8);
        fabPause.setVisibility(8);
        fabStop.setVisibility(8);
        // Clears any animation left on the main button from the speed-dial menu, so the new icon
        // is shown without it.
        fabMain.clearAnimation();
        Fragment currentFragment = null;
        Class<?> targetClass = fragment != null ? fragment.getClass() : null;
        Class<?> cls = targetClass;
        // For container fragments use the class of the page shown; on failure keep the container's own class
        try {
            if (targetClass == MainTabsFragment2.class) {
                cls = ((MainTabsFragment2) fragment).getCurrentFragment().getClass();
            } else if (targetClass == MainTabsFragment.class) {
                MainTabsFragment mainTabsFragment = (MainTabsFragment) fragment;
                if (mainTabsFragment.viewPager != null && mainTabsFragment.viewPager.getAdapter() instanceof MainTabsFragment.TabsAdapter) {
                    Reference currentRef = ((MainTabsFragment.TabsAdapter) mainTabsFragment.viewPager.getAdapter()).currentRef;
                    if (currentRef != null) currentFragment = (Fragment) currentRef.get();
                }
                cls = currentFragment.getClass();
            } else if (targetClass == ClassRouteFragment.class) {
                ClassRouteFragment classRouteFragment = (ClassRouteFragment) fragment;
                if (classRouteFragment.viewPager != null && classRouteFragment.viewPager.getAdapter() instanceof ClassRouteFragment.Adapter) {
                    Reference currentRef2 = ((ClassRouteFragment.Adapter) classRouteFragment.viewPager.getAdapter()).currentRef;
                    if (currentRef2 != null) currentFragment = (Fragment) currentRef2.get();
                }
                cls = currentFragment.getClass();
            }
        } catch (Exception unused) {
            cls = targetClass;
        }
        // Pages with no add action; a null class, when no fragment was given, also hides the
        // button.
        if (cls == null || cls == HomeFragment2.class || cls == FitnessFragment.class || cls == NotificationsHintsFragment.class || cls == CaloriesChartFragment.class || cls == TimerToolsFragment.class || cls == ButtonSettingsFragment.class || cls == SleepLightFragment.class || cls == SleepSyncUnsetFragment.class || cls == AlarmsFragment.class || cls == GmapsSettingsFragment.class || cls == AlexaFragment.class || cls == BandBbsFragment.class || cls == WatchfacesFragment.class || cls == NewFeaturesTarget.class || cls == HomeFragment.class || cls == CardSwitchHost.class || cls == TweaksFragment.class || cls == FragmentIntegrations.class || cls == DeviceFragment.class) {
            fabMain.setVisibility(8);
        } else if (cls == MainTabsFragment3.class) {
            try {
                MainTabsFragment3 mainTabsFragment2 = (MainTabsFragment3) fragment;
                // Only a MainTabsFragment3 passed directly reaches here. Its current inner tab's
                // class decides the button; a lookup failure is logged and keeps the container
                // class.
                cls = (Class<?>) mainTabsFragment2.adapter.getTabClasses().get(mainTabsFragment2.pager.getCurrentItem());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (cls == NotifMoreFragment.class) {
                fabMain.setVisibility(8);
            } else {
                fabMain.setVisibility(0);
                fabMain.setImageDrawable(ContextCompat.getDrawable(this, 2131231353));
                fabMain.setContentDescription(getString(R.string.add_app));
            }
        } else if (cls == StepsFragment.class) {
            fabMain.setVisibility(0);
            fabMain.setImageDrawable(ContextCompat.getDrawable(this, 2131231353));
            fabMain.setContentDescription(getString(R.string.steps_add_new));
        } else if (cls == WeightFragment.class) {
            fabMain.setVisibility(0);
            fabMain.setImageDrawable(ContextCompat.getDrawable(this, 2131231353));
            fabMain.setContentDescription(getString(R.string.weight_add_new));
        } else if (cls == SleepFragment.class) {
            fabMain.setVisibility(0);
            fabMain.setImageDrawable(ContextCompat.getDrawable(this, 2131231353));
            fabMain.setContentDescription(getString(R.string.sleep_add_new));
        } else if (cls == HeartMonitorFragment.class) {
            fabMain.setVisibility(0);
            // Manual heart entry or button call answering shows an add button. Otherwise the
            // button starts a measurement.
            if (userPreferences.isHeartManualEntry() || userPreferences.isButtonAnswerCall()) {
                fabMain.setImageDrawable(ContextCompat.getDrawable(this, 2131231353));
                fabMain.setContentDescription(getString(R.string.heart_add_new));
            } else {
                fabMain.setImageDrawable(ContextCompat.getDrawable(this, 2131231332));
                fabMain.setContentDescription(getString(R.string.heart_monitor_measure_now_title));
            }
        } else if (cls == WorkoutsFragment2.class || cls == WorkoutsFragment3.class || cls == WorkoutsFragment.class) {
            fabMain.setVisibility(0);
            // During a session, the main button gives way to stop, and pause appears unless
            // pausing is disabled. While paused, the pause button and its lock image switch to the
            // resume icon.
            if (userPreferences.isWorkoutSession()) {
                fabMain.setVisibility(8);
                fabStop.setVisibility(0);
                if (!userPreferences.isWorkoutPauseDisabled()) {
                    fabPause.setVisibility(0);
                    if (userPreferences.isWorkoutPause()) {
                        fabPause.setImageDrawable(ContextCompat.getDrawable(this, 2131231845));
                        pauseLockImage.setImageDrawable(ContextCompat.getDrawable(this, 2131231845));
                        fabPause.setContentDescription(getString(R.string.resume));
                    } else {
                        fabPause.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pause_128));
                        pauseLockImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pause_128));
                        fabPause.setContentDescription(getString(R.string.pause));
                    }
                }
            } else {
                fabStop.setVisibility(8);
                fabMain.setImageDrawable(ContextCompat.getDrawable(this, 2131231353));
                fabMain.setContentDescription(getString(R.string.workout_new_title));
            }
        } else {
            fabMain.setVisibility(0);
            fabMain.setImageDrawable(ContextCompat.getDrawable(this, 2131231353));
            fabMain.setContentDescription(getString(R.string.home_new));
        }
        // Home themes 0, and 4 and above, never show the main button, whatever the page decided
        // above.
        if (userPreferences.getHomeTheme() == 0 || userPreferences.getHomeTheme() >= 4) fabMain.setVisibility(8);
    }

    /**
     * Handles shortcut and notification intents in two stages. First comes the shortcut extra
     * named by AppStrings.EXTRA_SHORTCUT: each value is acted on and then removed, so the next
     * onResume does not repeat it. Then, unless isInvalidIntent rejects the intent, the action
     * extra is removed and dispatched. Several shortcuts finish the activity when done, and those
     * behind a feature check call dismiss() when the check fails.
     */
    public final void handleIntentAction(Intent iCurrent) {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        String extraKey = AppStrings.EXTRA_SHORTCUT;
        if ("1a444881-6950-48b9-8883-ebc106bbf4f8".equals(iCurrent.getStringExtra(extraKey))) {
            // With the button set to answer calls, these shortcuts only show the warning and close
            // the screen.
            if (userPreferences.isButtonAnswerCall()) {
                Toast.makeText(this, getString(R.string.button_answer_call_warning), 1).show();
                finish();
                return;
            } else {
                RemindersFragment2.startAddReminder(this, true);
                iCurrent.removeExtra(extraKey);
                return;
            }
        }
        if ("277a730f-d696-4902-b2ac-27e0063af74c".equals(iCurrent.getStringExtra(extraKey))) {
            UserPreferences userPreferencesInstance = UserPreferences.getInstance(this);
            Intent notificationIntent = new Intent(this, CustomNotificationActivity.class);
            // The friend-notification settings travel as a transient object handle, and the screen
            // answers under 10087, which finishes this activity.
            notificationIntent.putExtra("customNotification", userPreferencesInstance.putTransientObject(userPreferencesInstance.getNotifyFriend(this)));
            notificationIntent.putExtra("notifyFriendMode", true);
            startActivityForResult(notificationIntent, 10087);
            iCurrent.removeExtra(extraKey);
            return;
        }
        if ("31111538-0e34-4022-96cc-eb54e2b66286".equals(iCurrent.getStringExtra(extraKey))) {
            // The weight shortcut hands MainAppTask 16 to the weight dialog.
            WeightFragment.showDialog(this, new MainAppTask(this, 16));
            iCurrent.removeExtra(extraKey);
            return;
        }
        if ("772f0027-cace-49c9-a28a-503fefc84d9f".equals(iCurrent.getStringExtra(extraKey))) {
            if (userPreferences.isButtonAnswerCall()) {
                Toast.makeText(this, getString(R.string.button_answer_call_warning), 1).show();
                finish();
            } else {
                // The heart shortcut starts the loader and closes the screen straight away.
                HeartWidgetLoader.start(this, this);
                iCurrent.removeExtra(extraKey);
                finish();
            }
            return;
        }
        if ("96bc6546-d7f1-42fd-932e-984f30752368".equals(iCurrent.getStringExtra(extraKey))) {
            if (userPreferences.isButtonAnswerCall()) {
                Toast.makeText(this, getString(R.string.button_answer_call_warning), 1).show();
                finish();
                return;
            }
            // When checkAndUpdate returns valueAt(15), a running session stops; otherwise the
            // new-workout screen opens for result 10033.
            if (new CacheBootstrap().checkAndUpdate(getApplicationContext()) != CacheBootstrap.valueAt(15)) dismiss();
            else if (userPreferences.isWorkoutSession()) {
                stopWorkout();
            } else {
                startActivityForResult(new Intent(this, WorkoutNewActivity.class), 10033);
            }
            iCurrent.removeExtra(extraKey);
            return;
        }
        if ("3c50b5ea-1d28-40c7-8931-bfd2f9843614".equals(iCurrent.getStringExtra(extraKey))) {
            if (userPreferences.isButtonAnswerCall()) {
                Toast.makeText(this, getString(R.string.button_answer_call_warning), 1).show();
                finish();
                return;
            }
            if (new IntegrityChecker2().getStatusCode(getApplicationContext()) != IntegrityChecker2.callUnderscore(67)) dismiss();
            else if (!userPreferences.isPowerNap()) {
                AlarmsFragment.enableSmartAlarm(this);
                Toast.makeText(this, getString(R.string.powernap_enabled), 1).show();
            } else {
                AlarmsFragment.disableSmartAlarm(this);
                Toast.makeText(this, getString(R.string.powernap_finished), 1).show();
            }
            iCurrent.removeExtra(extraKey);
            finish();
            return;
        }
        if ("0d78d001-0aeb-4a9f-882b-a9d007ead346".equals(iCurrent.getStringExtra(extraKey))) {
            if (new AppStateChecker2().runCheck(getApplicationContext()) != AppStateChecker2.lookupTableAtD(77)) dismiss();
            else startActivityForResult(TimerToolsFragment.createTimerIntent(this, true, true), 10030);
            iCurrent.removeExtra(extraKey);
            return;
        }
        if ("5da1ef04-1b3d-4d8e-abb1-936b9279e54a".equals(iCurrent.getStringExtra(extraKey))) {
            // Bands without either supported feature only get a notice; the quick-note screen
            // opens only when BroadcastGate returns computeL(71).
            if (!userPreferences.isAnyBandFeatureSupportedAlt() && !userPreferences.isBipFamilyBand2()) UiHelper.showNotice(this, getString(R.string.welcome_band_found_warning));
            else if (new BroadcastGate().refresh(getApplicationContext()) != BroadcastGate.computeL(71)) dismiss();
            else startActivity(new Intent(this, QuickNoteActivity.class));
            iCurrent.removeExtra(extraKey);
            return;
        }
        // The action extra is read only from intents that pass isInvalidIntent. It is removed
        // before dispatch, so it is handled once.
        if (AppUtils2.isInvalidIntent(iCurrent)) return;
        String stringExtra = iCurrent.getStringExtra("action");
        if (stringExtra == null || stringExtra.isEmpty()) return;
        iCurrent.removeExtra("action");
        if (stringExtra.equals("96bc6546-d7f1-42fd-932e-984f30752368")) {
            if (IntegrityChecker.getInstance().checkState(getApplicationContext()) != IntegrityChecker.stateByte(13)) {
                dismiss();
                return;
            }
            WorkoutInfo parcelableExtra = (WorkoutInfo) iCurrent.getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
            if (parcelableExtra != null) {
                // The workout starts 800 ms later on the main looper, with the WorkoutInfo carried
                // in the intent. A missing workout does nothing.
                new Handler(Looper.getMainLooper()).postDelayed(new WorkoutStartRunnable(this, parcelableExtra, 1), 800L);
            }
        } else if (stringExtra.equals("4db9bf92-49b5-4ba7-8978-edc50032b1be")) {
            if (Tracker.getInstance().getValue(getApplicationContext()) != Tracker.readSlotR(27)) {
                dismiss();
                return;
            }
            new Handler(Looper.getMainLooper()).postDelayed(new MainAppTask(this, 17), 1000L);
        } else if (stringExtra.equals("49a94bc1-0e6a-4d21-a03a-9f1e596b06fc")) {
            // Unlike the other checks, a mismatch here posts MainAppTask 0 instead of calling
            // dismiss().
            if (Tracker.getInstance().resolveState(getApplicationContext(), false) != Tracker.readSlotR(120)) {
                new Handler(Looper.getMainLooper()).post(new MainAppTask(this, 0));
                return;
            }
            new Handler(Looper.getMainLooper()).postDelayed(new MainAppTask(this, 1), 1000L);
        } else if (stringExtra.equals("f3463bef-cf86-4132-8957-ab8deff68793")) {
            // The colour hint is marked hidden and saved before the settings screen opens on that
            // option.
            userPreferences.setNotificationCustomColorHintHide();
            userPreferences.savePreferences(getApplicationContext());
            AppUtils2.sendAction(getApplicationContext(), "da7c18ad-a9f8-4c02-a1d5-ac71ed0fa0d4");
            Intent settingsIntent = AppUtils2.createIntent(getApplicationContext(), SettingsActivity.class);
            settingsIntent.putExtra("f3463bef-cf86-4132-8957-ab8deff68793", true);
            startActivity(settingsIntent);
        } else if (stringExtra.equals("3105bacd-fdcb-40e0-8375-09738d7103f2")) {
            // The nested intent comes from the caller. canForwardIntent screens it before launch,
            // and the result returns under 10079.
            Intent forwardIntent = (Intent) iCurrent.getParcelableExtra("data");
            if (canForwardIntent(forwardIntent)) startActivityForResult(forwardIntent, 10079);
        } else if (stringExtra.equals("44756e92-1495-4e5f-b6a8-899bc6d2e535")) {
            AppUtils2.sendAction(getApplicationContext(), "6d345e57-31af-4f2c-840b-a52a7e0151ba");
            finish();
        } else if (stringExtra.equals("56e9f0ca-d0fa-46f1-ad3a-4a06fc7fd1e4")) {
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService("notification");
            // Notification 51 is cancelled before the warning dialog appears.
            if (notificationManager != null) notificationManager.cancel(51);
            new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.notice_alert_title)).setMessage(getString(R.string.workout_band_not_working_warning)).setPositiveButton(getString(android.R.string.ok), new PositiveClickListener(this)).setNegativeButton(getString(android.R.string.cancel), new CancelListener(28)).show();
        }
        try {
            // The options menu is rebuilt after every dispatched action. Failures are ignored.
            invalidateOptionsMenu();
        } catch (Exception unused) {
        }
    }

    /**
     * Lets the nested intent through only when it resolves to an activity that is exported or
     * belongs to another package. URI grant flags are removed first, so those grants are not
     * passed along. Example: an intent naming one of this app's non-exported activities returns
     * false, and so does an intent that resolves to nothing.
     */
    private boolean canForwardIntent(Intent intent) {
        if (intent == null) return false;
        intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        ActivityInfo info = intent.resolveActivityInfo(getPackageManager(), 0);
        if (info == null) return false;
        return info.exported || !getPackageName().equals(info.packageName);
    }

    /**
     * Ends the running workout, at most once per second. The lastActionTime window is shared with
     * requestSyncThrottled. Outside a session, only the timestamp changes. When Tracker's value
     * equals readSlot(119), dismiss() runs and the session flag is cleared directly. Otherwise
     * keep-screen-on is dropped and BackgroundSyncTask mode 1 runs on a new thread.
     */
    public final void stopWorkout() {
        if (SystemClock.elapsedRealtime() - lastActionTime < 1000L) return;
        lastActionTime = SystemClock.elapsedRealtime();
        UserPreferences userPreferencesInstance = UserPreferences.getInstance(getApplicationContext());
        if (userPreferencesInstance.isWorkoutSession()) {
            String tag = RandomTokens.TOKEN;
            AnalyticsLogger.logItem(this, new String(new byte[]{119, 111, 114, 107, 111, 117, 116, 83, 116, 111, 112}), null);
            if (Tracker.getInstance().getValue(this) == Tracker.readSlot(119)) {
                dismiss();
                userPreferencesInstance.setWorkoutSession(false);
                return;
            }
            if (this.keepScreenOn) setKeepScreenOn(false);
            new Thread(new BackgroundSyncTask(this, userPreferencesInstance, 1)).start();
        }
    }

    @Override
    public final Context getContext() {
        return this;
    }

    /**
     * Refresh license message.
     */
    public final void refreshLicenseView() {
        // Ads are updated first, so the licence text below follows the same licence state.
        updateAdsVisibility();
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        TextView textView = (TextView) findViewById(R.id.textViewLicense2);

        if (textView != null && userPreferences != null) {
            // The licence text shows the version suffix. The text view may be missing from the
            // layout, and then nothing is shown.
            textView.setText(getVersionSuffix());
        }
    }


    @Override
    public final void refreshTheme() {
        // A loading notice covers the short gap before MainAppTask 4 runs 100 ms later, after the
        // theme and night mode have been reapplied.
        onIntStringEvent(-1, getString(R.string.loading));
        UiFormatter.loadThemeSetting(this);
        UiFormatter.applyNightMode(this);
        new Handler(Looper.getMainLooper()).postDelayed(new MainAppTask(this, 4), 100L);
    }


    public final void setKeepScreenOn(boolean keepOn) {
        this.keepScreenOn = keepOn;
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, which is added or cleared to
        // match the field.
        if (keepOn) getWindow().addFlags(128);
        else getWindow().clearFlags(128);
    }

    /**
     * Shows or refreshes the battery dialog. With force it opens; without force it only updates a
     * dialog that is already showing. Level 0 means the level is not known yet, and the retrieving
     * text replaces everything. With a last-charge time, the text adds that time, the days since
     * it counted from 1, the estimated discharge date, and the total and remaining days rounded
     * from millisecond differences.
     */
    public final void showBatteryLevelDialog(boolean force) {
        if (!isFinishing() || !isDestroyed()) {
            Dialog alertDialog = this.batteryDialog;
            boolean shouldShow = (alertDialog != null && alertDialog.isShowing()) || force;

            if (shouldShow) {
                AppStateStore.getInstance();
                int batteryLevel = AppStateStore.getBatteryLevel(getApplicationContext());
                String str = getString(R.string.current_battery_level).replace("\"", "").trim() + " " + batteryLevel + getString(R.string.perc);
                if (batteryLevel == 0) {
                    str = getString(R.string.retrieving_battery_level);
                } else {
                    AppStateStore.getInstance();
                    long batteryLevelTimestamp = AppStateStore.getBatteryTime(getApplicationContext());
                    if (batteryLevelTimestamp > 0) {
                        // Example: 36 h since the charge gives 36/24 = 1 whole day in integer
                        // division, plus 1, so it shows 2 days.
                        long elapsed = System.currentTimeMillis() - batteryLevelTimestamp;
                        long dischargeTime = AppUtils2.estimateDischargeTime(elapsed, batteryLevel, getApplicationContext());
                        str = StringConcat.builder(StringConcat.builder(StringConcat.builder(str, "\n").append(getString(R.string.last_charge)).append(" ").append(UiFormatter.formatDateTimeCombined(this, batteryLevelTimestamp)).toString(), "\n").append(elapsed / 86400000L + 1L).append(" ").append(getString(R.string.last_charge_days)).toString(), "\n").append(getString(R.string.estimated_discharge_date)).append(": ").append(UiFormatter.formatDate(dischargeTime)).toString();
                        try {
                            // 8.64E7 ms is one day. Example: a discharge estimated 10.4 days after
                            // the charge rounds to 10 total days. If the translated format rejects
                            // these two arguments, the catch writes the same numbers in a fixed
                            // English form.
                            str = str + " ~ " + String.format(getString(R.string.battery_discharge_estimated_days), String.valueOf(Math.round(((dischargeTime - batteryLevelTimestamp) * 1.0d) / 8.64E7d)), String.valueOf(Math.round(((dischargeTime - System.currentTimeMillis()) * 1.0d) / 8.64E7d)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            str = str + " ~ " + Math.round(((dischargeTime - batteryLevelTimestamp) * 1.0d) / 8.64E7d) + " days total, " + Math.round(((dischargeTime - System.currentTimeMillis()) * 1.0d) / 8.64E7d) + " days left";
                        }
                    }
                }

                Dialog alertDialog2 = this.batteryDialog;
                // An open dialog only has its message replaced, so the user's dialog stays in
                // place. Otherwise a new one opens with a statistics button that goes to
                // MainMenuClickListener code 5.
                if (alertDialog2 != null && alertDialog2.isShowing()) {
                    this.batteryDialog.setMessage(str);
                } else {
                    this.batteryDialog = new MaterialAlertDialogBuilder(this).setTitle(getString(R.string.battery_level)).setMessage(str).setPositiveButton(android.R.string.ok, new ChoiceClickListener(11)).setNegativeButton(R.string.statistics, new MainMenuClickListener(this, 5)).show();
                }
            }
        }
    }

    @Override
    public final void clearPendingFlag() {
        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());

        // The smart assistant tab comes back only when auto-sync is on. The pending purchase flag
        // is cleared either way.
        if (userPreferences.isAutoSyncOn()){
            userPreferences.setDisableTabSmartAssistant(false);
            userPreferences.savePreferences(getApplicationContext());
        }

        resetFlags();
    }

    /**
     * Version 6 bands get a list: sync the last 1, 2, 7 or 15 days, a custom range, sync settings,
     * and a data warning entry with id 99. Each row carries an icon, and the choice goes to
     * DialogClickHandler5 mode 9. Other bands start the service straight away with force and a
     * sync request.
     */
    public final void showSyncDialog() {
        if (isDestroyed() || isFinishing()){
            return;
        }
        if (UserPreferences.getInstance(getApplicationContext()).isMiBandVersion6()) {
            final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(MainAppActivity.this);
            builder.setTitle(getString(R.string.sync));

            ArrayList<SyncOption> m = new ArrayList<>();
            m.add(new SyncOption(0, getString(R.string.menu_v2_sync_last_1day), R.drawable.drawer_sync));
            m.add(new SyncOption(1, getString(R.string.menu_v2_sync_last_2days), R.drawable.drawer_sync));
            m.add(new SyncOption(2, getString(R.string.menu_v2_sync_last_7days), R.drawable.drawer_sync));
            m.add(new SyncOption(3, getString(R.string.menu_v2_sync_last_15days), R.drawable.drawer_sync));
            m.add(new SyncOption(4, getString(R.string.menu_v2_sync_custom), R.drawable.drawer_sync));
            m.add(new SyncOption(5, getString(R.string.sync_settings), R.drawable.ic_edit_black_24dp));
            m.add(new SyncOption(99, getString(R.string.sync_data_not_available_warning), R.drawable.ic_baseline_warning_24));

            IconNameAdapter adapter = new IconNameAdapter(MainAppActivity.this, R.layout.row_dialog_option, m);
            builder.setNegativeButton(android.R.string.cancel, new DismissClickListener(0));
            builder.setAdapter(adapter, new DialogClickHandler5(MainAppActivity.this, adapter, false, 9));

            builder.show();
        } else {
            // With setModeOnly false, Bluetooth must be on; otherwise startMainService returns
            // false and nothing starts.
            startMainService(true, false, true);
        }
    }

    @Override
    public final void resetState() {
        // With a stored licence label, the upgrade button's tag decides the preselection. An
        // untagged button gives 0, so no radio is checked. Without a label, the throttled path
        // opens the dialog with the pro licence preselected.
        if (!TextUtils.isEmpty(AppUtils2.readString(
                UserPreferences.getInstance(getApplicationContext()),
                AppStrings.getLabelH()))) {
            Object tag = findViewById(R.id.buttonUpgradePROBottom).getTag(R.id.TAG_BTN_MAIN_LICENSE_PRO);
            int licenseStatus = tag != null ? (int) tag : 0;
            onLsResult(licenseStatus);
        } else {
            requestSyncThrottled();
        }
    }

    public final void requestSyncThrottled() {
        // Ignore repeated requests within one second
        if (SystemClock.elapsedRealtime() - lastActionTime < 1000L) return;
        lastActionTime = SystemClock.elapsedRealtime();
        // 10057 preselects the pro licence in onLsResult.
        onLsResult(10057);
    }

    /**
     * Starts the store purchase of the product named by getLabelJ2. While the billing client is
     * missing or reports -1, it is set up again and the user is told to retry; this happens only
     * while retryCount is below 2. Example: the first two calls only set up billing, and the third
     * tries the purchase. syncRequested and the app-wide session flag are set before the purchase
     * starts. Errors go to ActionRunnable4 on the UI thread.
     */
    public final void startSyncRequest() {
        if (!checkLoggedIn()) return;

        try {
            if (retryCount < 2 && (billingClient == null || billingClient.responseCode == -1)) {
                setupBilling();
                onIntStringEvent(-1, getString(R.string.retry_after_few_seconds));
                retryCount++;
                return;
            }

            syncRequested = true;
            ApplicationMC.sessionFlagH = true;

            final String labelJ2 = AppStrings.getLabelJ2();
            billingClient.startPurchase(labelJ2);

            // The event is logged with an empty name right after the purchase is started, and
            // again in the catch.
            AnalyticsLogger.logEventWithValue(getApplicationContext(), new String(new byte[]{}), null);

        } catch (Exception ex) {
            runOnUiThread(new ActionRunnable4(2, this, ex));
            AnalyticsLogger.logEventWithValue(getApplicationContext(), new String(new byte[]{}), null);
        }
    }

    @Override
    public final Fragment getCurrentFragment2() {
        // This host has no second current fragment to offer, so it returns null.
        return null;
    }

    /** The purchase that startSyncRequest marked as requested is no longer pending. */
    public final void resetFlags() {
        syncRequested = false;
    }

    /** The billing client is still connecting, so the retry waits for it. */
    public final boolean needsDelayedStart() {
        return billingClient != null && billingClient.connecting;
    }

    /**
     * The band's connection state broadcasts 10dfad34 (a stored band that is not paired) and
     * a29cc2ce reach the screen here; the screen itself shows no state for them.
     */
    public final void handleBroadcastAction(String action) {
    }

    /**
     * Uses the same two billing retries as startSyncRequest, then posts MainAppTask 2 to the main
     * looper. The delay is 1 ms, or 1400 ms while the billing client is still connecting.
     */
    public final void scheduleRetry() {
        if (!checkLoggedIn()) return;

        try {
            if (retryCount < 2 && (billingClient == null || billingClient.responseCode == -1)) {
                setupBilling();
                onIntStringEvent(-1, getString(R.string.retry_after_few_seconds));
                retryCount++;
                return;
            }

            int retrySyncDelayMs = 1;
            if (needsDelayedStart()) {
                retrySyncDelayMs = 1400;
            }
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new MainAppTask(this, 2), retrySyncDelayMs);

        } catch (Exception ex) {
            runOnUiThread(new ActionRunnable4(2, this, ex));
        }
    }

    /**
     * @param force true will force service to start
     */
    public final boolean startMainService(boolean force, boolean setModeOnly, boolean requestSync) {
        // Outside set-mode-only starts, Bluetooth being off returns false and nothing is sent.
        if (!setModeOnly && !BleScanManager.isBluetoothEnabled()) {
            return false;
        }

        UserPreferences userPreferences = UserPreferences.getInstance(getApplicationContext());
        if (userPreferences != null && !userPreferences.isBandSourceS4()) {
            // Only a plain start, with neither force nor requestSync, is throttled. Within 240000
            // ms (4 minutes) of the last start it returns true without sending, and during a
            // workout it returns false. Example: a start 3 minutes after the last one sends
            // nothing.
            if (!force && !requestSync) {
                // Skip if the service was started less than four minutes ago
                long now = System.currentTimeMillis();
                if (now - lastServiceStartTime < 240000L) {
                    return true;
                }
                if (userPreferences.isWorkoutSession()) {
                    return false;
                }
            }

            Intent intentService = AppUtils2.createIntent("");
            intentService.putExtra("setModeOnly", setModeOnly);
            intentService.putExtra("force", force);
            AppUtils2.startActivitySafely(getApplicationContext(), intentService);

            // A set-mode-only start leaves the 4-minute window untouched, so it never delays a
            // real start.
            if (!setModeOnly) {
                lastServiceStartTime = System.currentTimeMillis();
            }
        }
        // With the S4 source or no preferences, nothing is sent, yet true is returned.
        return true;
    }

    /**
     * Handled in two chains. The first tests request 10231, then a set of result codes that the
     * app's own screens return, whatever request they answer. The second tests the request code
     * alone. One result can match a branch in each chain: request 10015 answered with 10015 runs
     * the result branch and the request branch. super is called last, unless a branch returns
     * early.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10231) {
            // -1 is Activity.RESULT_OK. The purchase must also report success in its boolean extra
            // before the dialog closes and the sync task runs.
            if (resultCode == -1 && data != null && data.getBooleanExtra("", false)) {
                if (currentDialog != null && currentDialog.isShowing()) {
                    currentDialog.dismiss();
                }
                Toast.makeText(MainAppActivity.this, R.string.done, Toast.LENGTH_LONG).show();
                onIntStringEvent(-1, getString(R.string.loading));
                new ChatSyncTask(
                        this,
                        SyncTokens.token(),
                        "",
                        UserPreferences.getInstance(getApplicationContext()),
                        AppStrings.getLabelD(),
                        null,
                        true,
                        0)
                        .execute();
            }
        } else if (resultCode == 10015) {
            // Result 10015 is re-sent as a local broadcast of its own code. A screen started from
            // a shortcut also closes this activity.
            LocalBroadcastHelper.getInstance(MainAppActivity.this).send(AppUtils2.createIntent("" + resultCode));

            if (data != null) {
                if (data.getBooleanExtra("shortcut", false)) {
                    finish();
                }
            }
        } else if (resultCode == 10007) {
            LocalBroadcastHelper.getInstance(MainAppActivity.this).send(AppUtils2.createIntent("" + resultCode));
        } else if (resultCode == 10085) {
            // Results 10085 and 10060 open the contact picker, for a call rule (10005) or a
            // missed-call rule (10061).
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 10005);
        } else if (resultCode == 10060) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 10061);
        } else if (resultCode == 10004) {
            // A profile or device change. The service restarts with the current preferences, and
            // the licence text, drawer, pages and menu are refreshed. A failure while rebuilding
            // the pages is ignored.
            Bundle extras = new Bundle();
            extras.putParcelable("", UserPreferences.getInstance(getApplicationContext()));
            BaseService.startBluetoothServiceWithExtras(getApplicationContext(), extras);
            refreshLicenseView();
            refreshNavigationDevices();
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
            UserPreferences.getInstance(getApplicationContext()).updateTabButtonForce();
            try{setupMainPages(null);}catch(Exception ignored){}
            AppUtils2.sendAction(getApplicationContext(), "");
            invalidateOptionsMenu();
        } else if (resultCode == 10148) {
            if (exitDialog != null && exitDialog.isShowing()) {
                exitDialog.dismiss();
            }
            // Pairing finished. The shared preferences are copied from the application's copy
            // before the service is told to complete pairing.
            UserPreferences.getInstance(getApplicationContext()).copyFrom(ApplicationMC.preferences);
            Intent intentService = AppUtils2.createIntent("");
            intentService.putExtra("completePairingInit", true);
            AppUtils2.startActivitySafely(getApplicationContext(), intentService);
            try{setupMainPages(null);}catch(Exception ignored){}
        } else if (resultCode == 10014) {
            // Settings returned. The service restarts, and the bars, status, orientation and
            // locale are refreshed. MainAppTask 8 runs after 2000 ms; tasks 9 and 10 run after 400
            // ms when their refresh flags are set.
            BaseService.startBluetoothServiceWithExtras(getApplicationContext(), null);
            updateBottomBar();
            updateMiFitStatus();
            UiFormatter.applyOrientationAndLocale(this);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new MainAppTask(this, 8), 2000L);
            if (data != null) {
                if (data.getBooleanExtra("needThemeRefresh", false)) {
                    handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new MainAppTask(this, 9), 400L);
                }
                if (data.getBooleanExtra("needHomeRefresh", false)) {
                    handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new MainAppTask(this, 10), 400L);
                }
            }
        } else if (resultCode == 10022) {
            if (!MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
                if (UserPreferences.getInstance(getApplicationContext())
                        .isMiBandVersion6()) {
                    AppUtils2.sendAction(getApplicationContext(), "");
                } else {
                    AppUtils2.sendAction(getApplicationContext(), "");
                }
            }
        } else if (resultCode == 10057) {
            // Posted, so the licence flow starts after this result has been delivered. Result
            // 10058 uses MainAppTask 12 in the same way.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new MainAppTask(this, 11));
        } else if (resultCode == 10058) {
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new MainAppTask(this, 12));
        }

        if (requestCode == 10005 || requestCode == 10061) {
            if (resultCode == -1) {
                Uri uri = data.getData();
                if (uri != null) {
                    // The contact URI's last segment is used as the number, and DISPLAY_NAME from
                    // the first row as the name. With no row the name stays empty.
                    String phoneNo = uri.getLastPathSegment();
                    String name = "";
                    Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        cursor.close();
                    }

                    UserPreferences un = UserPreferences.getInstance(MainAppActivity.this);

                    NotificationRule customCall = new CustomCall(uri.toString(), phoneNo, name);
                    // The new rule copies the incoming-call rule's icon mode. On version 6 bands
                    // it also copies the LED vibration and the band colour.
                    customCall.setIconMode3(un.getAppCallIncoming().getIconMode3());
                    if (un.isMiBandVersion6()) {
                        if (un.getAppCallIncoming().isVibrateWithLED()) {
                            customCall.setVibrateWithLED(true);
                        }
                        customCall.setBandColour(un.getAppCallIncoming().getBandColour());
                    }
                    if (requestCode == 10061) {
                        customCall.setMissedCall(true);
                    }

                    final Intent intent = AppSettingsBaseActivity.getSettingsActivityIntent(MainAppActivity.this, UserPreferences.getInstance(this));
                    intent.putExtra("app", UserPreferences.getInstance(this).putTransientObject(customCall));
                    intent.putExtra("isNew", true);
                    // The rule editor answers under 10094, which sends a local broadcast when it
                    // closes.
                    startActivityForResult(intent, 10094);
                }
            }
        } else if (requestCode == 10127 || requestCode == 10015) {
            LocalBroadcastHelper.getInstance(MainAppActivity.this).send(AppUtils2.createIntent("" + requestCode));
        } else if (requestCode == 10094) {
            LocalBroadcastHelper.getInstance(MainAppActivity.this).send(AppUtils2.createIntent(""));
        } else if (requestCode == 10027) {
            // Whatever the user answered, Bluetooth being on now starts the service. Disabled
            // location adds the GPS reminder to the loading notice.
            if (BleScanManager.isBluetoothEnabled()) {
                if (!AppUtils2.isLocationEnabled(getApplicationContext())) {
                    onIntStringEvent(-2, getString(R.string.loading) + "\n" + getString(R.string.enable_gps_remind));
                } else {
                    onIntStringEvent(-2, getString(R.string.loading));
                }
                startMainService(true, true, true);
            }
        } else if (requestCode == 10033) {
            if (resultCode == -1) {
                WorkoutInfo workoutInfo = data.getParcelableExtra("workout");
                // A missing workout ends the method here, before super.onActivityResult.
                if (workoutInfo == null) return;
                startWorkoutFlow(workoutInfo);
            }
        } else if (requestCode == 10086) {
            // A cancelled countdown (result 0) drops the pending delayed start. Result 10118 drops
            // the timer and runs the DeferredAction held in adConsentManager at once.
            if (resultCode == 0) {
                if (delayHandler != null) {
                    delayHandler.removeCallbacksAndMessages(null);
                }
                delayHandler = null;
                adConsentManager = null;
                AppUtils2.sendAction(getApplicationContext(), "");
            } else if (resultCode == 10118) {
                if (delayHandler != null) {
                    delayHandler.removeCallbacksAndMessages(null);
                }
                delayHandler = null;
                DeferredAction pendingAction = adConsentManager;
                if (pendingAction != null) {
                    pendingAction.run();
                }
                adConsentManager = null;
            }
        } else if (requestCode == 10048) {
            if (viewPager != null && viewPager.getAdapter() instanceof MainPagerAdapter) {
                Fragment fragment = ((MainPagerAdapter) viewPager.getAdapter()).getCurrentFragment();
                // Only a home page gets the background sync; any other current page ignores this
                // result.
                if (fragment instanceof HomeFragment2) {
                    ((HomeFragment2) fragment).startBackgroundSync();
                }
            }
        } else if (requestCode == 10117) {
            if (resultCode == -1) {
                String classAdded = data.getStringExtra("");
                String addToViewID = data.getStringExtra("");
                if (addToViewID == null) {
                    return;
                }
                UserPreferences un = UserPreferences.getInstance(getApplicationContext());
                ProfileHelper.setProfileLabel(getApplicationContext(), un, addToViewID, classAdded);
                refreshNavigationDevices();
            }
        } else if (requestCode == 10065) {
            if (resultCode == -1) {
                AppsNotificationFragment.handleAppResult(this, data);
            }
        } else if (requestCode == 10001) {
            LocalBroadcastHelper.getInstance(getApplicationContext()).send(AppUtils2.createIntent("10001"));
        } else if (requestCode == 10030) {
            if (data != null && data.getBooleanExtra("shortcut", false)) {
                // Results 10031 and 10032 from a timer shortcut turn on the phone-lost timer
                // before the screen closes.
                if (resultCode == 10031 || resultCode == 10032) {
                    TimerToolsFragment.togglePhoneLostTimer(this, true);
                }
                finish();
            }
        } else if (requestCode == 10087) {
            finish();
        } else if (requestCode == 10013) {
            if (resultCode == 10088) {
                // Both timestamps move to now, so a plain startMainService within the next 4
                // minutes sends nothing.
                lastServiceStartTime = System.currentTimeMillis();
                lastSyncStartTime = System.currentTimeMillis();
                AppUtils2.showMessage(this, 0, getString(R.string.starting_few_seconds));
            }
        } else if (requestCode == 10090) {
            if (resultCode == -1) {
                HelpSearchInstruction appToLaunch = data.getParcelableExtra("");

                if (appToLaunch != null) {
                    CustomViewPager viewPager = this.viewPager;
                    String className = appToLaunch.fragmentTarget;
                    if (viewPager != null) {
                        if (!TextUtils.isEmpty(className)) {
                            try {
                                // The help result names a page class. An unknown class is logged,
                                // and the view highlight below still runs.
                                Class<?> clazz = Class.forName(className);
                                if (this.viewPager.getAdapter() instanceof MainPagerAdapter) {
                                    ((MainPagerAdapter) this.viewPager.getAdapter()).selectPageByClass(
                                            this.viewPager, clazz);
                                }
                                if (!TextUtils.isEmpty(appToLaunch.subFragmentClassName)) {
                                    viewPager.post(new SubPathOpener(appToLaunch, viewPager));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        int resId = getResources().
                                getIdentifier(appToLaunch.viewIdName, "", getPackageName());
                        // Only a found resource id above 0 is highlighted, by a ViewHighlightTask
                        // posted to the pager.
                        if (resId > 0) {
                            viewPager.post(new ViewHighlightTask(appToLaunch, this, resId, 9));
                        }
                    }
                }
            }
        } else if (requestCode == 10111) {
            if (resultCode == -1) {
                // Saving sleep notes clears the home page's remembered fragment and sends the
                // sleep refresh action.
                HomeFragment2.lastFragmentRef = null;
                AppUtils2.sendAction(getApplicationContext(), "com.mc.miband.uiSleepRefresh");
            }
        } else if (requestCode == 10149) {
            updateBottomBar();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The consent helper created in onCreate. updateAdsVisibility asks its consentInformation
     * whether ads may load.
     */
    public ConsentHelper adManager2;
    // What the hidden restore-purchases button (ClickActionListener 13) reaches; billing is not
    // rebuilt, so it is a plain object that the button only checks for.
    public final Object controller = new Object();

    /**
     * Builds the screen in a fixed order. It restores saved fields, styles the system bars, and
     * leaves at once for an Exit me intent. It applies night mode and locale before
     * setContentView, loads preferences (saving defaults when none can be loaded), registers the
     * receivers, and starts the service on a first run. Then it creates billing, consent and ad
     * objects, wires the toolbar, floating buttons, drawer and pages, and ends with
     * runStartupChecks. When no usable band address is stored, the checks are skipped and the
     * welcome flow opens instead.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int lastViewPagerPosition = -1;
        int lastViewPagerInnerPosition = -1;
        // isSaved is written only by onSaveInstanceState. The keys keep their own names:
        // miuiHelpActivityStarted is read into adLoaded, and isKeepScreenOn into purchasesLoaded.
        // The bundle is cleared once read.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isSaved", false)) {
            adLoaded = savedInstanceState.getBoolean("miuiHelpActivityStarted");
            lastConnectTime = savedInstanceState.getLong("lastStartSyncActivities");
            lastResumeTime = savedInstanceState.getLong("lastBluetoothTurnOnAsked");
            lastSyncTime = savedInstanceState.getLong("lastSync");
            HomeFragment2.lastLaunchTime = savedInstanceState.getLong("lastSyncHome");
            lastBandCheckTime = savedInstanceState.getLong("lastForceBleReconnect");
            wrongModelShown = savedInstanceState.getBoolean("skipStartSyncActivities");
            pairingSkipped = savedInstanceState.getBoolean("testHeartMode");
            firstLaunch = savedInstanceState.getBoolean("alreadyNLSAsked");
            pendingRequestCode = savedInstanceState.getInt("lastMiBandVersion");
            purchasesLoaded = savedInstanceState.getBoolean("isKeepScreenOn");
            lastViewPagerPosition = savedInstanceState.getInt("lastViewPagerPosition", -1);
            lastViewPagerInnerPosition = savedInstanceState.getInt("lastViewPagerInnerPosition", -1);

            savedInstanceState.putBoolean("isSaved", false);
            savedInstanceState.clear();
        }

        SystemBarStyler.applySystemBarStyle(this);

        handler = new Handler(Looper.getMainLooper());
        // The extra is removed before finishing, so the same intent does not close the screen a
        // second time.
        if (getIntent() != null && getIntent().getBooleanExtra("Exit me", false)) {
            getIntent().removeExtra("Exit me");
            finish();
            return;
        }

        // Night mode, orientation and locale are applied before setContentView, so the first
        // layout already uses them.
        UiFormatter.applyNightMode(this);
        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_main);
        // Load strings
        AppStrings.loadStrings(this);
        try {
            adManager = new AdManager(this);
        } catch (Exception e) {

        }

        // getOrCreateInstance may return null. A reload is then tried, and if that also fails,
        // fresh defaults are saved before getInstance is read.
        UserPreferences mPref = UserPreferences.getOrCreateInstance(getApplicationContext(), true);

        if (mPref == null) {
            try {
                UserPreferences.load(this);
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
            // Only a product detected as the generic ZeppOS model or as Unknown is reported, and
            // only when the user has not refused statistics consent.
            String modelDisplayName = DeviceModel.getDisplayName(DeviceModel.detectModel(false, mPref));
            boolean isGenericZeppOS = ("Amazfit ZeppOS Generic".equalsIgnoreCase(modelDisplayName) ||
                    "Unknown".equalsIgnoreCase(modelDisplayName));

            if (isGenericZeppOS) {
                int productId = mPref.getDeviceProductID();
                int productVersion = mPref.getDeviceProductVersion();
                // The key joins the product id and version with a fixed id, so each product and
                // version pair is reported at most once while the flag under that key stays false
                // until set.
                String analyticsCheckedKey = StringConcat.concatInts(productId, productVersion,
                        "d5440678-fa48-4207-a642-cc81e808a2b3", "_");

                if (!PreferenceStore.getBoolean(getApplicationContext(), analyticsCheckedKey, false)) {
                    // The report text combines the product id, the version and the band name.
                    String[] reportParams = {TextHelpers.builderOf(productId, "amazfit: ", " ", " ", productVersion)
                            .append(mPref.getMiBandName()).toString()};
                    MainActivityCallback reportCallback = new MainActivityCallback(0, this, analyticsCheckedKey);
                    Charset defaultCharset = AppUtils2.defaultCharset;
                    try {
                        new ValidateServerTask(reportCallback).execute(reportParams);
                    } catch (Exception e) {

                    }
                }
            }
        }

        ApplicationMC.parsePreferenceDigits(mPref);
        // The daily step maximum is copied into an application-wide field for code that cannot
        // reach the preferences.
        ApplicationMC.maxDigits = mPref.getStepsMaxDaily();

        // Actions for the main broadcast receiver
        final IntentFilter intentFilter = new IntentFilter();
        // The main receiver listens for this whole action list. The secondary group below includes
        // 10dfad34 and a29cc2ce, which reach handleBroadcastAction.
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

        // permissionRequested stays true while an earlier system registration may still exist, so
        // that registration is removed first to avoid a duplicate.
        if (permissionRequested) {
            try {
                unregisterReceiver(appBroadcastReceiver);
            } catch (Exception e) {

            }
        }
        LocalBroadcastHelper.getInstance(getApplicationContext()).registerReceiver(appBroadcastReceiver, intentFilter);

        // Exported with a permission, so other apps can deliver these actions only when they hold
        // that permission.
        ContextCompat.registerReceiver(this, appBroadcastReceiver, intentFilter,
                (String) AppStrings.receiverPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);

        permissionRequested = true;

        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(new KeyStringTable(4).toString());
            ContextCompat.registerReceiver(this, deferredTask, filter,
                    (String) AppStrings.receiverPermission.get(), null, ContextCompat.RECEIVER_EXPORTED);
        } catch (Exception e) {

        }
        if (getIntent() != null) {
            // A skipInit extra marks the first-run work as done. Without it, the service is
            // started with a bundle that itself carries skipInit=true, exitAppMode 2 and the
            // preferences.
            BaseActivity.updateChecked = getIntent().getBooleanExtra("skipInit", false);
        }
        if (!BaseActivity.updateChecked) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("skipInit", true);
            bundle.putInt("exitAppMode", 2);
            bundle.putParcelable("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", mPref);
            if (!BaseService.startBluetoothServiceWithExtras(getApplicationContext(), bundle)) {
                BaseActivity.updateChecked = false;
            }
        }

        // The same listener object is kept in billingListener and given to the billing client.
        ChartSelectListener purchaseListener = (ChartSelectListener) (billingListener = new ChartSelectListener(this, 17));
        billingClient = new AiCredits(this, purchaseListener);

        new ActivityTracker(this);

        // MainAppTask 5 is handed to the consent helper, and the consent update below reports
        // success or failure through the two listeners, both bound to that helper.
        adManager2 = new ConsentHelper(this, new MainAppTask(this, 5));

        // Request UMP consent information update
        ConsentRequestParameters consentParams = new ConsentRequestParameters.Builder().build();

        adManager2.consentInformation.requestConsentInfoUpdate(
                this,
                consentParams,
                new DispatchingCallback(11, adManager2, this),
                new ConsentFailureListener(adManager2, 1));

        refreshLicenseView();
        updateMiFitStatus();

        // Same condition as the official-app branch in runStartupChecks. connecting=true makes
        // onResume show the key or official-app prompt.
        if ((mPref.isSpecialBand() || (mPref.isAnyBandFeatureSupportedAlt() && mPref.isMiBandAuthKeyInvalid()))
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
        // Turning the secure toggle off binds plain clicks (15 pause, 16 stop). UI effects off
        // binds clicks 11 and 12. Otherwise a swipe over the lock with jumping hint animations is
        // needed.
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
                imageViewPauseSecureLockArrow.clearAnimation();
                imageViewPauseSecureLock.clearAnimation();
                Animation secureLockAnimation = AnimationUtils.loadAnimation(this, R.anim.securelock_jump);
                Animation secureLockAnimationFast = AnimationUtils.loadAnimation(this, R.anim.securelock_jump_fast);
                imageViewPauseSecureLockArrow.startAnimation(secureLockAnimationFast);
                imageViewPauseSecureLock.startAnimation(secureLockAnimation);
                tempView.setOnTouchListener(new SwipeGestureListener2(this, tempView, layoutPauseSecure, imageViewPauseSecureLockArrow, imageViewPauseSecureLock, secureLockAnimationFast, secureLockAnimation, 0));
            }
        }

        findViewById(R.id.fabStopWorkout).setVisibility(View.GONE);
        findViewById(R.id.layoutStopSecure).setVisibility(View.GONE);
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

        // Back is captured only while the drawer is open. DrawerBackPressedListener keeps the
        // enabled state in step, and the line below sets it from the drawer's start-side state.
        BackPressedCallback backPressedCallback = new BackPressedCallback((Object) this, 8);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        // Update callback enabled state when drawer opens/closes
        drawerLayout.addDrawerListener(new DrawerBackPressedListener(backPressedCallback));

        // Set initial state from the start drawer
        boolean isDrawerOpen = drawerLayout.isDrawerOpen(8388611);
        backPressedCallback.setEnabled(isDrawerOpen);

        // The toggle draws the drawer icon in the toolbar; syncState matches it to the drawer's
        // current open state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        // Pager and tabs
        setupMainPages(null);

        int colorToolbar = ContextCompat.getColor(this, R.color.toolbarTab);
        // The status bar takes the toolbar tab colour, with the final flag false.
        AppUtils2.setStatusBarColor(getWindow(), colorToolbar, false);

        boolean nightMode = UiFormatter.isNightMode(this);
        if (UiFormatter.loadThemeSetting(this) == 2) {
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
                // The drawer title is the short app name followed by the version name. A failed
                // lookup leaves the version empty.
                versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            } catch (Exception e) {

            }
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
        // Listeners are cleared before selectTab and added after it, so choosing the initial tab
        // does not fire MainTabSelectedListener. Night mode selects tab 0, day mode tab 1.
        tabTheme.clearOnTabSelectedListeners();
        tabTheme.selectTab(tabTheme.getTabAt(nightMode ? 0 : 1));
        tabTheme.addOnTabSelectedListener(new MainTabSelectedListener(this));
        updateNewsDot();
        refreshNavigationDevices();

        // The profiles header stays only when button profiles are off and the key has not been
        // stored.
        if (!instance.isNotificationButtonProfiles()) {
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
            // Non-watch sources: colour test hidden, display test shown unless disabled or
            // unavailable, text test shown. Limited test devices lose more entries, and an invalid
            // auth key also hides find-my-band and vibration.
            String flavor = AppConfig.FLAVOR;
            findViewById(R.id.navigationTestColor).setVisibility(View.GONE);
            if (!instance.isDisplayTestDisabled() && !instance.isDisplayTestUnavailable())
                findViewById(R.id.navigationTestDisplay).setVisibility(View.VISIBLE);
            else
                findViewById(R.id.navigationTestDisplay).setVisibility(View.GONE);
            if (instance.isHeartTestUnavailable())
                findViewById(R.id.navigationTestHeart).setVisibility(View.GONE);
            findViewById(R.id.navigationTestDisplayText).setVisibility(View.VISIBLE);
            if (instance.isLimitedTestDevice()) {
                findViewById(R.id.navigationTestDisplay).setVisibility(View.GONE);
                if (instance.isMiBandAuthKeyInvalid()) {
                    findViewById(R.id.navigationFindMyBand).setVisibility(View.GONE);
                    findViewById(R.id.navigationTestVibrate).setVisibility(View.GONE);
                }
                findViewById(R.id.navigationTestHeart).setVisibility(View.GONE);
                // Example: firmware build 1512 or later with an invalid auth key also hides band
                // settings.
                if (instance.getFirmwareBuild() >= 1512 && instance.isMiBandAuthKeyInvalid())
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

        // The test entry and its divider are always hidden, though their listeners are bound
        // below.
        findViewById(R.id.navigationTest).setVisibility(View.GONE);
        findViewById(R.id.lineNavigationTest).setVisibility(View.GONE);

        if (instance.isBandSourceS4()) {
            View imageViewForceReconnection = findViewById(R.id.imageViewForceReconnection);
            if (imageViewForceReconnection != null)
                imageViewForceReconnection.setVisibility(View.GONE);
        }

        // Themes 0, and 3 and above, hide band settings from the drawer.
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
        // Any integer modulo 1 is 0, so the log report entry stays GONE.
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
        setupWorkoutFab();

        // One listener (code 23) serves both mode buttons, and the battery icon uses code 24.
        ActivityActionListener switchListener = new ActivityActionListener(this, 23);
        findViewById(R.id.imageViewIconBottomBattery).setOnClickListener(new ActivityActionListener(this, 24));
        findViewById(R.id.imageViewIconBottomSwitchMode).setOnClickListener(switchListener);
        findViewById(R.id.imageViewIconBottomNormalSwitchMode).setOnClickListener(switchListener);
        updateModeIcons(false);

        boolean runStartupChecks = true;

        // An address that is empty, or equals exactly one of these two strings, counts as
        // unusable.
        if (!TextUtils.isEmpty(mPref.getMiBandMAC()) && !mPref.getMiBandMAC().equals("88:0F:10")
                && !mPref.getMiBandMAC().equals("C8:0F:10")) {
            mPref.updateMiBandVersion();
        } else {
            // Without a usable address, a searching notice opens, the welcome flow starts, and
            // runStartupChecks is skipped. wrongModelShown then keeps onResume from starting the
            // service.
            exitDialog = new MaterialAlertDialogBuilder(this)
                    .setTitle(getString(R.string.notice_alert_title))
                    .setMessage(getString(R.string.searching))
                    .setPositiveButton(getString(android.R.string.ok), new CancelListener(29))
                    .show();
            wrongModelShown = true;
            permissionFlowStarted = true;
            openWelcome(false);
            runStartupChecks = false;
        }

        findViewById(R.id.buttonLastSyncBottom).setOnClickListener(new ActivityActionListener(this, 7));
        findViewById(R.id.buttonUpgradePROBottom).setOnClickListener(new ActivityActionListener(this, 10));

        Intent counterIntent = AppUtils2.createIntent("995c5a9a-52c2-481e-a4e6-35417a5fc2a7");
        // Sent with enabled=false as soon as the screen opens.
        counterIntent.putExtra("enabled", false);
        AppUtils2.sendIntent(this, counterIntent);
        AppUtils2.sendAction(this, "9f961ec4-c534-406e-9fc4-32c0314ecd96");

        String eventKey = AnalyticsLogger.eventKey;
        Intent appOpenIntent = AppUtils2.createIntent("57914e43-3b97-4cca-a402-30dd1bd459dd");
        // The open event is sent as an intent extra under the analytics key.
        appOpenIntent.putExtra(AnalyticsLogger.eventKey, "app_open");
        AppUtils2.sendIntent(this, appOpenIntent);

        AnalyticsLogger.sendUserPreferences(this);
        clearOldLogs();

        if (runStartupChecks) {
            try {
                // An exception from the start-up checks is logged, so the screen still finishes
                // opening.
                runStartupChecks(lastViewPagerPosition, lastViewPagerInnerPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        //noinspection ConstantConditions
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Kept so other code can change the menu after it is built.
        this.optionsMenu = menu;

        return true;
    }

    @Override
    public final void onDestroy() {
        try {
            // super.onDestroy runs first inside a try, so a framework error does not skip the
            // cleanup below.
            super.onDestroy();
        } catch (Throwable ignored) {
        }

        // Finishing-only work: save preferences, release the view tree, swap in an empty view,
        // drop keep-screen-on, and reset updateChecked so the next launch runs the first-run work
        // again.
        if (this.isFinishing()) {
            AppUtils2.trackEvent(this.getApplicationContext(), "199f1c71-201b-4416-9ee3-3143d217fe1e");

            if (UserPreferences.getInstance(this.getApplicationContext()) != null)
                UserPreferences.getInstance(this.getApplicationContext()).savePreferences(this.getApplicationContext());

            try {
                releaseViewTree(this.findViewById(R.id.rootView));
            } catch (Exception ignored) {
            }

            // An empty content view detaches the released tree from the window.
            this.setContentView(new View(this));

            if (keepScreenOn)
                setKeepScreenOn(false);

            updateChecked = false;
        }

        try {
            LocalBroadcastHelper.getInstance(this.getApplicationContext()).unregisterReceiver(this.appBroadcastReceiver);
            this.unregisterReceiver(this.appBroadcastReceiver);
        } catch (Exception ignored) {
        }

        // Cleared so the next onCreate does not try to unregister again.
        permissionRequested = false;

        try {
            this.unregisterReceiver(this.deferredTask);
        } catch (Exception ignored) {
        }

        try {
            if (billingClient != null)
                billingClient.release();
        } catch (Exception e) {
            // Ignore
        }

        if (batteryDialog != null && batteryDialog.isShowing())
            batteryDialog.dismiss();

        if (confirmDialog != null && confirmDialog.isShowing())
            confirmDialog.dismiss();

        confirmDialog = null;

        firstLaunch = false;

        if (this.viewPager != null && this.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter)
            ((MainAppActivity.MainPagerAdapter) this.viewPager.getAdapter()).clearTabs();

        this.viewPager = null;

        lastUpdateTime = 0;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleIntentAction reads the new intent directly. onResume later handles getIntent(),
        // which onNewIntent does not replace here.
        this.handleIntentAction(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Every item reports handled, so none reaches the framework's default handling.
        if (id == R.id.action_alert) {
            this.checkConnectionWarnings();
        }

        return true;
    }

    @Override
    public final void onPause() {
        try {
            // Preferences are saved before super.onPause, so changes made on this screen are
            // written even if the rest fails.
            if (UserPreferences.getInstance(this.getApplicationContext()) != null)
                UserPreferences.getInstance(this.getApplicationContext()).savePreferences(this.getApplicationContext());

            super.onPause();

            paused = true;
            ApplicationMC.activityVisible = false;

            // Called last, after paused and activityVisible are set.
            this.scheduleDelayedPost();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        try {
            try {
                super.onResume();
            } catch (Exception ignored) {
            }

            paused = false;
            ApplicationMC.activityVisible = true;

            UserPreferences userPreferences = UserPreferences.getInstance(this.getApplicationContext());

            if (userPreferences.isWorkoutSession()) {
                if (userPreferences.isWorkoutGPS()) {
                    Intent intent = AppUtils2.createIntent("d4586e7f-5f60-4052-9af7-f3fe682a242d");
                    intent.putExtra("checkRunning", true);
                    AppUtils2.sendIntent(this.getApplicationContext(), intent);
                }
            }

            if (userPreferences.getPhoneLostMinutes() > 0)
                PhoneLostActivity.startMonitoring(this, true);

            AppUtils2.trackEvent(this.getApplicationContext(), "4b24bdbb-d70f-45c0-8425-6b90cdd1816f");

            if (this.viewPager != null &&
                    this.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter)
                ((MainAppActivity.MainPagerAdapter) this.viewPager.getAdapter()).resetCurrentFragment();

            if (!userPreferences.isBandSourceS4()) {
                try {
                    if (!BleScanManager.isBluetoothEnabled()) {
                        if (userPreferences.isTurnOnBluetoothAutomaticallyApp()) {
                            BleScanManager.enableBluetoothIfAllowed(this.getApplicationContext());
                            // lastResumeTime is written here and also measured below against 10
                            // minutes, so a Bluetooth prompt also postpones the delayed check.
                            lastResumeTime = System.currentTimeMillis();
                        } else {
                            // Without auto-enable, the system prompt appears at most once per hour
                            // (3600000 ms); its answer returns under 10027.
                            if ((System.currentTimeMillis() - lastResumeTime) > (60 * 60 * 1000L)) {
                                try {
                                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                                    this.startActivityForResult(enableBtIntent, 10027);
                                } catch (Exception ignored) {
                                }

                                lastResumeTime = System.currentTimeMillis();
                            }
                        }
                    }

                    // From Android 10, the background-location dialog appears once per activity
                    // life, only outside the permission flow, and only while the internal status
                    // carries that marker.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                            !warningShown && !permissionFlowStarted &&
                            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            userPreferences.getInternalStatus().contains("e0346785-85b4-42d4-a7ad-9e7d33ba15fa")) {
                        warningShown = true;
                        HelpCenterActivity.showBackgroundLocationDialog(this);
                        purchaseDialogShown = true;
                    }

                    // A supported band with an invalid key asks for the pairing key. Special
                    // bands, or the same band, get the official-app dialog when the first case
                    // does not match.
                    if (connecting && userPreferences.isAnyBandFeatureSupportedAlt() &&
                            userPreferences.isMiBandAuthKeyInvalid() &&
                            !MiFitConflictHelper.isOfficialAppInstalled(this.getApplicationContext(), false)) {

                        purchaseDialogShown = true;

                        if (officialAppDialog != null &&
                                officialAppDialog.isShowing())
                            officialAppDialog.dismiss();

                        UiHelper.showDialogCancelable(MainAppActivity.this, getString(R.string.pairing_key), getString(R.string.auth_key_required), new AuthKeyRequiredListener(MainAppActivity.this, 0));
                    } else if (connecting && (userPreferences.isSpecialBand() || (userPreferences.isAnyBandFeatureSupportedAlt() && userPreferences.isMiBandAuthKeyInvalid())) &&
                            !MiFitConflictHelper.isOfficialAppInstalled(this.getApplicationContext(), false)) {
                        this.showOfficialAppRequiredDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!permissionFlowStarted)
                this.requestPermissions();

            this.checkAutoPairState();
            MiFitConflictHelper.checkMiFitStatus(this.getApplicationContext());
            AppUtils2.trackEvent(this.getApplicationContext(), "46166f65-e183-4aae-9228-95d93da98722");

            // A billing client reporting 0 queries purchases. Otherwise the chat sync task runs
            // with false as its flag.
            if (billingClient != null && billingClient.responseCode == 0)
                billingClient.queryPurchases(null, 10000L, "queryPurchases", false);
            else
                new ChatSyncTask(this, SyncTokens.token(), "g", UserPreferences.getInstance(this.getApplicationContext()), AppStrings.getLabel(), null, false, 0).execute();

            new Handler(Looper.getMainLooper()).postDelayed(new MainAppTask(MainAppActivity.this, 7), 400);

            if (!userPreferences.isWorkoutSession() && !wrongModelShown) {
                // Example: a last resume 15 minutes ago posts the delayed check in 4 s. One 2
                // minutes ago calls startMainService(false, false, false), which is itself held to
                // its 4-minute window.
                long lastTime = (new Date()).getTime() - lastResumeTime;

                if (lastTime > 10 * 60 * 1000) {
                    this.uiHandler = new Handler(Looper.getMainLooper());
                    this.uiHandler.postDelayed(this.delayedCheckTask, 4000);

                    AppUtils2.trackEvent(this.getApplicationContext(), "8c8554de-c26d-423e-a726-50ce35f82448");
                } else
                    this.startMainService(false, false, false);
            }

            // The bar is refreshed unless Tracker's value equals readSlot(78).
            if (Tracker.getInstance().getValue(this) != Tracker.readSlot(78))
                this.updateBottomBar();

            if (getIntent() != null) {
                Intent intent = getIntent();
                // The package extra is added to the activity's own intent before it is handled.
                intent.putExtra((String) AppStrings.packageExtraKey.get(), "com.mc.amazfit1");
                handleIntentAction(intent);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Writes the same key pairs onCreate reads. The inner position is written as -1 first and
        // overwritten only when the current page is a BasePagerActivity.
        super.onSaveInstanceState(outState);
        outState.putBoolean("isSaved", true);
        outState.putBoolean("miuiHelpActivityStarted", adLoaded);
        outState.putLong("lastStartSyncActivities", lastConnectTime);
        outState.putLong("lastBluetoothTurnOnAsked", lastResumeTime);
        outState.putLong("lastSync", lastSyncTime);
        outState.putLong("lastSyncHome", HomeFragment2.lastLaunchTime);
        outState.putLong("lastForceBleReconnect", lastBandCheckTime);
        outState.putBoolean("skipStartSyncActivities", wrongModelShown);
        outState.putBoolean("testHeartMode", pairingSkipped);
        outState.putBoolean("alreadyNLSAsked", firstLaunch);
        outState.putInt("lastMiBandVersion", pendingRequestCode);
        outState.putBoolean("isKeepScreenOn", keepScreenOn);
        outState.putInt("lastViewPagerPosition", this.lastViewPagerPosition);
        outState.putInt("lastViewPagerInnerPosition", -1);

        if (this.viewPager != null &&
                this.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter) {
            Fragment fragment = ((MainAppActivity.MainPagerAdapter) this.viewPager.getAdapter()).getCurrentFragment();

            if (fragment instanceof BasePagerActivity)
                outState.putInt("lastViewPagerInnerPosition", ((BasePagerActivity) fragment).selectedPage);
        }
    }

    /**
     * Starts a workout now. It warns when a heart monitor in another mode will stop, locks the
     * heart monitor switch and interval, starts the workout, and brings whichever workouts page is
     * showing up to date. For a GPS workout with the GPS provider off it asks to turn GPS on, then
     * refreshes the bottom bar and the floating buttons.
     */
    public final void startWorkoutNow(final WorkoutInfo info) {
        AnalyticsLogger.logItem(this, new String(new byte[]{119, 111, 114, 107, 111, 117, 116, 83, 116, 97, 114, 116}), null);

        UserPreferences userPreferences = UserPreferences.getInstance(this.getApplicationContext());

        // Only a heart monitor mode other than 1 triggers the stopping notice.
        if (userPreferences.isHeartMonitorEnabled() &&
                userPreferences.getHeartMonitorMode() != 1)
            Toast.makeText(MainAppActivity.this, MainAppActivity.this.getString(R.string.main_workout_other_heartmonitor_stopping), Toast.LENGTH_LONG).show();

        CompoundButton switchHeartMonitor = findViewById(R.id.switchHeartMonitor);
        if (switchHeartMonitor != null)
            switchHeartMonitor.setEnabled(false);

        Spinner spinner = findViewById(R.id.spinnerHeartMonitorInterval);

        if (spinner != null)
            spinner.setEnabled(false);

        WorkoutHelper.getInstance().startWorkout(getApplicationContext(), info);

        if (this.viewPager != null && this.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter) {
            final Fragment fragment = ((MainAppActivity.MainPagerAdapter) this.viewPager.getAdapter()).getCurrentFragment();

            if (fragment instanceof WorkoutsFragment2) {
                ((WorkoutsFragment2) fragment).startWorkoutTimer();
                ((WorkoutsFragment2) fragment).refreshCurrentWorkout(((WorkoutsFragment2) fragment).getView());
            } else if (fragment instanceof WorkoutsFragment3) {
                // A workouts page's old timer is cancelled before a background runnable and a
                // panel update restart its display.
                if (((WorkoutsFragment3) fragment).updateTimer != null)
                    ((WorkoutsFragment3) fragment).updateTimer.cancel();

                (new Thread(new DelayedRunnable(((WorkoutsFragment3) fragment), 3))).start();

                ((WorkoutsFragment3) fragment).updateWorkoutPanel(true);

                if (((WorkoutsFragment3) fragment).getView() != null)
                    ((WorkoutsFragment3) fragment).bindSettingsViews();
            } else if (fragment instanceof WorkoutsFragment) {
                if (((WorkoutsFragment) fragment).timer != null)
                    ((WorkoutsFragment) fragment).timer.cancel();

                (new Thread(new FragmentActionRunnable(((WorkoutsFragment) fragment), 4))).start();

                ((WorkoutsFragment) fragment).updateWorkoutState(true);

                if (((WorkoutsFragment) fragment).getView() != null)
                    ((WorkoutsFragment) fragment).bindSettings();
            }
        }

        // Checked only when location permission is held. A failed provider query counts as GPS
        // off.
        if (info.isWorkoutGPS() && AppUtils2.hasLocationPermission(this)) {
            boolean gpsEnabled = false;
            try {
                gpsEnabled = ((LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception ignored) {
            }

            if (!gpsEnabled)
                (new MaterialAlertDialogBuilder(this))
                        .setMessage(this.getString(R.string.enable_gps_workout))
                        .setPositiveButton(this.getString(android.R.string.ok), new MainMenuClickListener(MainAppActivity.this, 12))
                        .show();
        }

        this.updateBottomBar();

        if (this.viewPager != null &&
                this.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter) {
            Fragment fragment = ((MainAppActivity.MainPagerAdapter) this.viewPager.getAdapter()).getCurrentFragment();
            // The floating buttons are updated last, so they read the session state set by
            // startWorkout.
            this.updateFabForFragment(fragment);
        }

        AppUtils2.trackEvent(this.getApplicationContext(), "da7c18ad-a9f8-4c02-a1d5-ac71ed0fa0d4");
    }

    /**
     * Entry point for starting a chosen workout. A DeviceConfig state of tableByte(7) clears the
     * session and stops. Otherwise the workouts page is shown, with AdapterRefreshRunnable 1 s
     * later when it had to switch. A positive start delay schedules WorkoutStartRunnable and opens
     * the countdown screen for 10086; a delay of 0 starts at once.
     */
    public final void startWorkoutFlow(final WorkoutInfo info) {
        UserPreferences userPreferences = UserPreferences.getInstance(this.getApplicationContext());

        if (new DeviceConfig().fetchState(MainAppActivity.this) == DeviceConfig.tableByte(7)) {
            this.dismiss();
            userPreferences.setWorkoutSession(false);
            return;
        }

        if (this.viewPager != null && this.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter) {
            final MainAppActivity.MainPagerAdapter mainAdapter = (MainAppActivity.MainPagerAdapter) this.viewPager.getAdapter();

            if (!(mainAdapter.getCurrentFragment() instanceof WorkoutsFragment2) &&
                    !(mainAdapter.getCurrentFragment() instanceof WorkoutsFragment3) &&
                    !(mainAdapter.getCurrentFragment() instanceof WorkoutsFragment)) {
                if (this.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter)
                    ((MainAppActivity.MainPagerAdapter) this.viewPager.getAdapter()).selectPageByClass(this.viewPager, ((MainAppActivity.MainPagerAdapter) this.viewPager.getAdapter()).getFragmentClass());

                (new Handler(Looper.getMainLooper())).postDelayed(new AdapterRefreshRunnable(MainAppActivity.this, mainAdapter), 1000);
            } else
                mainAdapter.resetCurrentFragment();
        }

        if (info.getWorkoutStartDelay() > 0) {
            if (info.isWorkoutGPS())
                AppUtils2.trackEvent(this.getApplicationContext(), "d4586e7f-5f60-4052-9af7-f3fe682a242d");

            workoutStartTask = new WorkoutStartRunnable(MainAppActivity.this, info, 0);
            delayHandler = new android.os.Handler(Looper.getMainLooper());
            // The delay is in seconds: 5 becomes 5000 ms. onActivityResult 10086 removes the
            // pending start when the countdown is cancelled.
            delayHandler.postDelayed(workoutStartTask, info.getWorkoutStartDelay() * 1000);
            Intent intent = new Intent(MainAppActivity.this, WorkoutStartDelayActivity.class);
            intent.putExtra("workout", (Parcelable) info);
            this.startActivityForResult(intent, 10086);
        } else
            this.startWorkoutNow(info);
    }

    @Override
    public final void handleAction(int actionId, Object data) {
        // Nothing is handled until the main pager has its adapter. Action 23 opens sleep notes
        // with data under 10111. Action 24 stops a running workout, or else starts the workout
        // type given as an Integer in data.
        if (this.viewPager != null && this.viewPager.getAdapter() instanceof MainAppActivity.MainPagerAdapter) {
            if (actionId == 23) {
                Intent intent = new Intent(MainAppActivity.this, SleepNotesActivity.class);
                intent.putExtra("data", (Parcelable) data);
                this.startActivityForResult(intent, 10111);
            } else if (actionId == 24) {
                if (UserPreferences.getInstance(this.getApplicationContext()).isWorkoutSession())
                    this.stopWorkout();
                else {
                    int workoutType = (Integer) data;

                    final WorkoutInfo info = UserPreferences.getInstance(this.getApplicationContext()).getWorkoutInfo(workoutType, false);

                    // A type without saved settings opens the new-workout screen preset to that
                    // type; the answer returns under 10033.
                    if (info == null) {
                        Intent intent = new Intent(MainAppActivity.this, WorkoutNewActivity.class);
                        intent.putExtra("ff21e5a6-c53e-48dd-8369-1512f9e092a1", workoutType);
                        this.startActivityForResult(intent, 10033);
                    } else
                        this.startWorkoutFlow(info);
                }
            }
        }
    }

    /**
     * Returns true when ThemeHelper.checkAccess passes. Otherwise it keeps a weak reference to
     * this activity in ApplicationMC, opens the login screen and returns false, so the caller
     * stops.
     */
    public final boolean checkLoggedIn() {
        if (ThemeHelper.checkAccess(this, true))
            return true;

        ApplicationMC.activityRef = new WeakReference<>(this);

        this.startActivity(new Intent(MainAppActivity.this, LLoginActivity.class));

        return false;
    }

    @Override
    public final void onObjectEvent(Object object) {
        // Objects from fragments are treated as sleep note data (action 23).
        this.handleAction(23, object);
    }

    public final void toggleFabMenu() {
        final FloatingActionButton fabMain = findViewById(R.id.fabMain);
        View containerFabWorkouts = findViewById(R.id.containerFabWorkouts);

        // Only starts animations. Whether the container then shows or hides is left to those
        // animations.
        if (containerFabWorkouts.getVisibility() == View.VISIBLE) {
            fabMain.startAnimation(fadeOutAnimation);
            containerFabWorkouts.startAnimation(slideOutAnimation);
        } else {
            fabMain.startAnimation(fadeInAnimation);
            containerFabWorkouts.startAnimation(slideInAnimation);
        }
    }

    @Override
    public final void showSyncStatus(int progress, final String status) {
        ImageView imageView = findViewById(R.id.imageViewHomeSync);
        TextView textViewLastSync = findViewById(R.id.textViewLastSync);

        if (textViewLastSync == null || imageView == null)
            return;

        textViewLastSync.setText(status);
        imageView.setVisibility(View.GONE);

        this.handler.removeCallbacksAndMessages(null);

        if (progress != -16) {
            int delay = 100;

            if (progress == -12)
                delay = 100;
            else if (progress == 0 || progress == -2)
                delay = 6000;
            else
                delay = 3000;

            this.handler.postDelayed(new DeferredAction(20, MainAppActivity.this, imageView), delay);
        }
    }

    // Hides ads and pro-only views when the pro state is active, otherwise loads the bottom ad.
    public final void updateAdsVisibility() {
        // The cached pro state is reset first, so the check below reads the licence state afresh.
        com.mc.miband1.ApplicationMC.resetProLastCheck();
        // In the pro state, the banner, the stored ad view, the web ad and every view tagged
        // proBand or adsBand are hidden.
        if (Tracker.getInstance().getLicenseState(getApplicationContext()) == Tracker.stateCode(27)) {
            AdManager adManager = this.adManager;
            if (adManager != null) {
                adManager.setBannerVisibility(8);
            }
            int adViewId = this.adViewId;
            if (adViewId > 0) {
                View adView = findViewById(adViewId);
                if (adView != null) {
                    adView.setVisibility(8);
                }
            }
            View webAdView = findViewById(R.id.adViewBottomWebview);
            if (webAdView != null) {
                webAdView.setVisibility(8);
            }
            ViewGroup rootView = (ViewGroup) findViewById(R.id.rootView);
            if (rootView != null) {
                for (View view : (ArrayList<View>) AppUtils2.collectTaggedViews(this, rootView, "proBand")) {
                    view.setVisibility(8);
                }
                for (View view : (ArrayList<View>) AppUtils2.findViewsByTag(rootView, "proBand")) {
                    view.setVisibility(8);
                }
                for (View view : (ArrayList<View>) AppUtils2.findViewsByTag(rootView, "adsBand")) {
                    view.setVisibility(8);
                }
                IntegrityChecker6 checker = new IntegrityChecker6();
                int counter = checker.counter;
                int bundleLimit = checker.bundleLimit;
                if (counter < bundleLimit) {
                    BaseBundle bundle = new Bundle();
                    String[] values = new String[184];
                    values[0] = "WVT2R";
                    for (int i = 0; i < 24; i++) {
                        values[i] = String.valueOf(i);
                    }
                    bundle.putString("V", "8");
                    bundle.putInt("0aM9O", 133);
                }
                if (checker.counter < bundleLimit) {
                    Object[] objects = new Object[101];
                    objects[0] = BundleFactory.join("Lvqd", "4mXRpm");
                    for (int i = 0; i < 58; i++) {
                        objects[i] = i;
                    }
                }
                int stepLimit = checker.stepLimit;
                int splitCounter = checker.counter;
                int splitLimit = checker.splitLimit;
                if (splitCounter < splitLimit) {
                    String[] parts = "TcEC".split("2");
                    String[] numbers = "01aOK".split("j");
                    int min = Math.min(parts.length, numbers.length);
                    int i = 0;
                    while (i < min) {
                        if (checker.parseNumber(numbers[i]) == 0) {
                            i++;
                        }
                    }
                }
                if (checker.counter < bundleLimit) {
                    try {
                        Class.forName("pyC15").getDeclaredMethod("gX4bq", String.class, Integer.class);
                    } catch (Exception ignored) {}
                }
                if (checker.counter < bundleLimit) {
                    Object[] objects = new Object[149];
                    objects[0] = BundleFactory.join("RqF", "d3Z");
                    for (int i = 0; i < 97; i++) {
                        objects[i] = i;
                    }
                }
                Object source = checker.resolveSource(this);
                int sourceCounter = checker.counter;
                int fieldLimit = checker.fieldLimit;
                int result;
                check: {
                    if (source != null) {
                        if (sourceCounter < fieldLimit) {
                            try {
                                Field declaredField = checker.getClass().getDeclaredField("WJIO");
                                declaredField.setAccessible(true);
                                declaredField.set(checker, "y2YM");
                            } catch (Exception ignored) {}
                        }
                        if (checker.counter < bundleLimit) {
                            String[] parts = "xhkwq6Kt".toLowerCase().split("D");
                            for (String part : parts) {
                                "TulgnUMz".contains(part);
                            }
                        }
                        verify: {
                            Throwable error;
                            failed: {
                                int keyCounter;
                                String key;
                                try {
                                    if (checker.counter < bundleLimit) {
                                        BaseBundle bundle = new Bundle();
                                        String[] values = new String[101];
                                        values[0] = "fUboOT";
                                        for (int i = 0; i < 19; i++) {
                                            values[i] = String.valueOf(i);
                                        }
                                        bundle.putString("H", "2lg");
                                        bundle.putInt("9OGwMp", 174);
                                    }
                                    if (checker.counter < bundleLimit) {
                                        try {
                                            Class.forName("cizHE")
                                                    .getDeclaredMethod("1ZccJ", String.class, Integer.class);
                                        } catch (Exception ignored) {}
                                    }
                                    key = checker.readString(source, new String(new byte[]{98, 65, 83}));
                                    if (checker.counter < bundleLimit) {
                                        try {
                                            Class.forName("57GK2")
                                                    .getDeclaredMethod("iPpXF", String.class, Integer.class);
                                        } catch (Exception ignored) {}
                                    }
                                    if (IntegrityChecker6.isBlank(key)) {
                                        break verify;
                                    }
                                    if (checker.counter < bundleLimit) {
                                        try {
                                            Class.forName("9vGPR")
                                                    .getDeclaredMethod("QrjNf", String.class, Integer.class);
                                        } catch (Exception ignored) {}
                                    }
                                    keyCounter = checker.counter;
                                    if (keyCounter < stepLimit) {
                                        result = checker.earlyExitCode;
                                        break check;
                                    }
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                                int reflectLimit = checker.reflectLimit;
                                if (keyCounter < reflectLimit) {
                                    try {
                                        Class.forName("Hka9e2").getDeclaredMethod("JuyR", String.class, String.class);
                                    } catch (Exception ignored) {}
                                }
                                Class decoderClass;
                                Method loaderMethod;
                                int loaderCounter;
                                try {
                                    decoderClass = Class.forName(IntegrityChecker6.targetClassName());
                                    loaderMethod = decoderClass.getDeclaredMethod(IntegrityChecker6.loaderMethodName(), null);
                                    loaderCounter = checker.counter;
                                    if (loaderCounter < reflectLimit) {
                                        result = checker.classExitCode;
                                        break check;
                                    }
                                } catch (Exception ex) {
                                    error = ex;
                                    break failed;
                                }
                                int invokeLimit = checker.invokeLimit;
                                try {
                                    if (loaderCounter < invokeLimit) {
                                        BaseBundle bundle = new Bundle();
                                        bundle.putString("q5dU", "ufLP");
                                        bundle.putString("DgJY", "gBHg");
                                    }
                                    Object loaded = loaderMethod.invoke(null, null);
                                    if (checker.counter < invokeLimit) {
                                        BaseBundle bundle = new Bundle();
                                        bundle.putString("Liub", "6ncx");
                                        bundle.putString("LsvZ", "gY9x");
                                    }
                                    Method decoderMethod = decoderClass.getDeclaredMethod(IntegrityChecker6.decoderMethodName(), Object.class, String.class);
                                    if (checker.counter < fieldLimit) {
                                        int[] pixels = new int[31524];
                                        for (int row = 0; row < 222; row++) {
                                            for (int col = 0; col < 142; col++) {
                                                int pixel = pixels[row * 142 + col];
                                                pixels[col + row] = ColorMath.packArgb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff,
                                                        pixel >> 8 & 0xff, pixel & 0xff);
                                            }
                                        }
                                    }
                                    if (checker.counter < splitLimit) {
                                        result = checker.invokeExitCode;
                                        break check;
                                    }
                                    String decoded = new String((byte[]) decoderMethod.invoke(null, loaded, key));
                                    if (checker.counter < splitLimit) {
                                        String[] parts = "X57b".split("F");
                                        String[] numbers = "yygk1".split("8");
                                        int min = Math.min(parts.length, numbers.length);
                                        int i = 0;
                                        while (i < min) {
                                            if (checker.parseNumber(numbers[i]) == 0) {
                                                i++;
                                            }
                                        }
                                    }
                                    String[] fields = checker.splitParts(decoded);
                                    if (checker.counter < splitLimit) {
                                        String[] parts = "sVL7".split("z");
                                        String[] numbers = "iwZEZ".split("i");
                                        int min = Math.min(parts.length, numbers.length);
                                        int i = 0;
                                        while (i < min) {
                                            if (checker.parseNumber(numbers[i]) == 0) {
                                                i++;
                                            }
                                        }
                                    }
                                    int number = checker.parseNumber(fields[1]);
                                    if (checker.counter < bundleLimit) {
                                        BaseBundle bundle = new Bundle();
                                        String[] values = new String[148];
                                        values[0] = "zwA9";
                                        for (int i = 0; i < 59; i++) {
                                            values[i] = String.valueOf(i);
                                        }
                                        bundle.putString("cJQU8N", "TNw");
                                        bundle.putInt("2G", 148);
                                    }
                                    if (fields[0].equals(checker.readValue(source, IntegrityChecker6.valueKey()))
                                            && (number % checker.divisor == 0 || number % checker.altDivisor == 0)) {
                                        if (checker.counter < fieldLimit) {
                                            int[] pixels = new int[79833];
                                            for (int row = 0; row < 299; row++) {
                                                for (int col = 0; col < 267; col++) {
                                                    int pixel = pixels[row * 267 + col];
                                                    pixels[col + row] = ColorMath.packArgb((byte) (255 - (pixel >> 24 & 0xff)),
                                                            pixel >> 16 & 0xff, pixel >> 8 & 0xff, pixel & 0xff);
                                                }
                                            }
                                        }
                                        result = 36;
                                        break check;
                                    }
                                    break verify;
                                } catch (Exception ex) {
                                    error = ex;
                                }
                            }
                            if (checker.counter < stepLimit) {
                                String padding = "";
                                for (int i = 0; i < 80; i++) {
                                    padding = padding.concat("CwJH".substring(i));
                                }
                            }
                            error.printStackTrace();
                            if (checker.counter < bundleLimit) {
                                BaseBundle bundle = new Bundle();
                                String[] values = new String[128];
                                values[0] = "DUE0";
                                for (int i = 0; i < 58; i++) {
                                    values[i] = String.valueOf(i);
                                }
                                bundle.putString("a", "J");
                                bundle.putInt("7rJzK7", 120);
                            }
                        }
                        if (checker.counter < splitLimit) {
                            String[] parts = "hDma".split("C");
                            String[] numbers = "31CyB".split("m");
                            int min = Math.min(parts.length, numbers.length);
                            int i = 0;
                            while (i < min) {
                                if (checker.parseNumber(numbers[i]) == 0) {
                                    i++;
                                }
                            }
                        }
                    }
                    if (checker.counter < fieldLimit) {
                        int[] pixels = new int[75589];
                        for (int row = 0; row < 269; row++) {
                            for (int col = 0; col < 281; col++) {
                                int pixel = pixels[row * 281 + col];
                                pixels[col + row] = ColorMath.packArgb((byte) (255 - (pixel >> 24 & 0xff)), pixel >> 16 & 0xff, pixel >> 8 & 0xff,
                                        pixel & 0xff);
                            }
                        }
                    }
                    if (checker.counter < bundleLimit) {
                        String[] parts = "G73sMARm".toLowerCase().split("c");
                        for (String part : parts) {
                            "Bod1CGdU".contains(part);
                        }
                    }
                    result = IntegrityChecker6.resultCode(54);
                }
                // Views tagged addon23Band are hidden only when the computed result equals
                // unlockedCode(30).
                if (result == IntegrityChecker6.unlockedCode(30)) {
                    UiFormatter.setVisibilityForAll(8, AppUtils2.findViewsByTag(rootView, "addon23Band"));
                }
                // In the pro state, the drawer's buy, trial and group-buy entries are always
                // hidden, and the bottom bar is refreshed.
                findViewById(R.id.navigationBuy).setVisibility(8);
                findViewById(R.id.navigationTrialTest).setVisibility(8);
                findViewById(R.id.navigationGroupBuy).setVisibility(8);
                findViewById(R.id.lineNavigationBuy).setVisibility(8);
                updateBottomBar();
                return;
            }
        } else {
            // Outside the pro state, ads load when consent information is missing or allows
            // requests. Otherwise, and when there is no consent helper at all, every ad view is
            // hidden.
            MainAppTask onAdLoaded = new MainAppTask(this, 13);
            MainAppTask onAdFailed = new MainAppTask(this, 14);
            ConsentHelper consentHelper = adManager2;
            if (consentHelper != null) {
                ConsentInformation consentInformation = consentHelper.consentInformation;
                // A null consentInformation counts as allowing ads.
                if (consentInformation != null ? consentInformation.canRequestAds() : true) {
                    if (this.adManager != null) {
                        ViewGroup container = (ViewGroup) findViewById(R.id.containerBottomAds);
                        // The ad event is logged only when initBannerAd reports true; the banner
                        // is loaded either way.
                        if (this.adManager.initBannerAd(this, container, onAdLoaded, onAdFailed)) {
                            AnalyticsLogger.logEventWithValue(getApplicationContext(), AnalyticsLogger.adEvent, null);
                        }
                        this.adManager.loadBannerAd();
                        // The listeners are cleared after the banner request.
                        // callBillingService(false, false) then loads the interstitial ad.
                        adLoadListener = null;
                        adErrorListener = null;
                        callBillingService(false, false);
                        return;
                    }
                    return;
                }
            }
            AdManager adManager = this.adManager;
            if (adManager != null) {
                adManager.setBannerVisibility(8);
            }
            int adViewId = this.adViewId;
            if (adViewId > 0) {
                View adView = findViewById(adViewId);
                if (adView != null) {
                    adView.setVisibility(8);
                }
            }
            View webAdView = findViewById(R.id.adViewBottomWebview);
            if (webAdView != null) {
                webAdView.setVisibility(8);
            }
        }
    }

    @Override
    public final void setPagingEnabled(boolean unmodifiedBand2) {
        // With UI effects off, paging stays disabled as setupMainPages left it, and this call
        // cannot turn it back on.
        if (!UserPreferences.getInstance(getApplicationContext()).isDisableUIEffects()) {
            if (this.viewPager != null) {
                this.viewPager.setPagingEnabled(unmodifiedBand2);
            }
        }
    }

    /**
     * Modes 0 to 3 set the same icon on both mode buttons. Modes 1 to 3 give the bottom-bar icon
     * the warning background and a white tint; mode 0 gives it no background and the theme tint.
     * showToast also announces the mode. Any other value leaves the icons unchanged, and
     * updateBottomBar always runs so the mode warning matches.
     */
    public final void updateModeIcons(boolean showToast) {
        ImageView imageView = findViewById(R.id.imageViewIconBottomSwitchMode);
        ImageView normalModeImageView = findViewById(R.id.imageViewIconBottomNormalSwitchMode);
        int mode = UserPreferences.getInstance(getApplicationContext()).getMode();

        switch (mode) {
            case 3: {
                imageView.setImageResource(2131231497);
                normalModeImageView.setImageResource(2131231497);

                if (showToast) {
                    onIntStringEvent(-1, getString(R.string.mode_disabledall_toast));
                }

                imageView.setBackgroundResource(R.drawable.warning_mode_back);
                imageView.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.MULTIPLY);
                normalModeImageView.setBackgroundResource(R.drawable.warning_mode_back);
                break;
            }
            case 2: {
                imageView.setImageResource(2131231419);
                normalModeImageView.setImageResource(2131231419);

                if (showToast) {
                    onIntStringEvent(-1, getString(R.string.mode_leddisabled_toast));
                }

                imageView.setBackgroundResource(R.drawable.warning_mode_back);
                imageView.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.MULTIPLY);
                normalModeImageView.setBackgroundResource(R.drawable.warning_mode_back);
                break;
            }
            case 1: {
                imageView.setImageResource(2131231507);
                normalModeImageView.setImageResource(2131231507);

                if (showToast) {
                    onIntStringEvent(-1, getString(R.string.mode_vibrationdisabled_toast));
                }

                imageView.setBackgroundResource(R.drawable.warning_mode_back);
                imageView.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.MULTIPLY);
                normalModeImageView.setBackgroundResource(R.drawable.warning_mode_back);
                break;
            }
            case 0: {
                imageView.setImageResource(2131231468);
                normalModeImageView.setImageResource(2131231468);

                if (showToast) {
                    onIntStringEvent(-1, getString(R.string.mode_normal_toast));
                }

                imageView.setBackgroundResource(0);
                imageView.setColorFilter(UiFormatter.getThemeColor(R.attr.colorOnSurface, this), PorterDuff.Mode.MULTIPLY);
                normalModeImageView.setBackgroundResource(R.drawable.normal_mode_back);
                break;
            }
        }

        updateBottomBar();
    }

    @SuppressWarnings("deprecation")
    public final void showMissingProfileDialog() {
        // With the official app installed, a dialog offers OK, a quick solution (code 8) and
        // contact (code 7). Otherwise the profile screen opens under 10023 with a toast.
        if (MiFitConflictHelper.isOfficialAppInstalled(getApplicationContext(), false)) {
            MaterialAlertDialogBuilder finalDialog = new MaterialAlertDialogBuilder(this);

            finalDialog.setMessage(getString(R.string.missing_profile_alert))
                    .setTitle(getString(R.string.notice_alert_title))
                    .setPositiveButton(getString(android.R.string.ok), new ChoiceClickListener(14))
                    .setNeutralButton(getString(R.string.button_quick_solution), new MainMenuClickListener(this, 8))
                    .setNegativeButton(getString(R.string.contact_me), new MainMenuClickListener(this, 7));
            final AlertDialog dialog = finalDialog.create();

            dialog.show();
        } else {
            Intent intent = new Intent(this, UserProfileActivity.class);
            startActivityForResult(intent, 10023);
            Toast.makeText(getApplicationContext(), getString(R.string.missing_profile_alert), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void showFragment(Fragment cardFragment) {
        // A card fragment is treated like a newly selected page.
        onFragmentSelected(cardFragment);
    }

    public final void updateNotificationState() {
        UserPreferences pref = UserPreferences.getInstance(getApplicationContext());

        // During a workout, a local broadcast is sent and the workout stops. Otherwise the workout
        // menu is toggled.
        if (pref.isWorkoutSession()) {
            LocalBroadcastHelper.getInstance(this).sendBroadcast(AppUtils2.createIntent("e2e173a2-15a0-445f-b183-d9566dffc11b"));
            stopWorkout();
        } else {
            toggleFabMenu();
        }
    }

    /**
     * Adapter for the main tabs. The constructor fixes the tab list from preferences. getItem
     * builds a page fragment for a tab when its weak reference is empty. setPrimaryItem tracks the
     * current and previous page and saves the position into the activity.
     */
    public class MainPagerAdapter extends PageAdapterBase implements PagerRefreshable {
        public final MainAppActivity mainActivity = MainAppActivity.this;
        public int currentPosition;
        public final ArrayList<FragmentEntry> tabs = new ArrayList<>();
        public WeakReference<Fragment> currentFragmentRef;
        public WeakReference<Fragment> previousFragmentRef;

        /**
         * Home, fitness and workouts come first. Themes 1 and 2 then add notifications (6) and
         * tools (5) depending on sub-tab settings, and the S4 source gets only notifications.
         * Theme 3 adds types 7 and 8 and always 6. Themes 0, and 4 and above, add 9 and 10 and
         * always 11. Example: theme 3 with fitness off and the rest enabled gives types 1, 3, 7,
         * 8, 6.
         */
        public MainPagerAdapter(final androidx.fragment.app.FragmentManager fm, final UserPreferences preferences) {
            super(fm);
            if (!preferences.isDisableTabHome()) {
                tabs.add(new FragmentEntry(R.id.main_page_home, 1, R.drawable.main_home4, getString(R.string.main_tab_home)));
            }
            if (preferences.isEnableTabFitness()) {
                // The fitness tab has no bottom-menu item, so its pageId is 0.
                tabs.add(new FragmentEntry(0, 2, R.drawable.main_fitness7, getString(R.string.fitness_data)));
            }
            if (!preferences.isDisableTabWorkouts()) {
                tabs.add(new FragmentEntry(R.id.main_page_workouts, 3, R.drawable.main_workouts, getString(R.string.main_tab_workouts)));
            }
            if (preferences.getAppTheme() == 1 || preferences.getAppTheme() == 2) {
                if (preferences.isBandSourceS4()) {
                    tabs.add(new FragmentEntry(R.id.main_page_notifications, 6, R.drawable.main_notif, getString(R.string.main_tab_notifications)));
                } else {
                    // The notifications tab appears when any one of its four sub-tabs is enabled.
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
        public void selectPage(final CustomViewPager viewPager, final int n) {
            // Jumps without animation.
            viewPager.setCurrentItem(n, false);
        }

        @Override
        public CharSequence getPageTitle(final int n) {
            // Titles stay empty; setupMainPages gives the top tabs icons and descriptions instead.
            return "";
        }

        @Override
        public int getCount() {
            // Follows the list built in the constructor. After clearTabs it is 0.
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

        /**
         * The pager calls this on every primary change. It records the position and, for a page
         * not already tracked, rotates the weak references, clearing the oldest. It forces lazy
         * loading and activation, marks the previous page not visible, and posts
         * FragmentRefreshRunnable for ViewCallback pages. It always saves lastViewPagerPosition
         * and runs MainAppRefreshRunnable while the activity is alive.
         */
        @Override
        public void setPrimaryItem(final ViewGroup g, final int currentPosition, final Object o) {
            this.currentPosition = currentPosition;
            // Because currentPosition was updated first, this compares o with the page stored for
            // the new position.
            if (this.getCurrentFragment() != o) {
                if (o instanceof Fragment) {
                    final Fragment fragment = (Fragment) o;
                    // clear() empties only the reference object; the fragment itself is not
                    // touched.
                    if (previousFragmentRef != null) {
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
                    if (previousFragmentRef != null && previousFragmentRef.get() != null && previousFragmentRef.get() instanceof BaseFragment) {
                        ((BaseFragment) previousFragmentRef.get()).visible = false;
                    }
                    if (fragment.getActivity() != null && fragment instanceof ViewCallback && fragment.getView() != null) {
                        fragment.getView().post(new FragmentRefreshRunnable(this));
                    }
                }
            }
            lastViewPagerPosition = currentPosition;
            super.setPrimaryItem(g, currentPosition, o);
            if (viewPager != null) {
                UiFormatter.runOnActivityUiIfAlive(MainAppActivity.this, new MainAppRefreshRunnable(this));
            }
        }

        /**
         * Returns the stored page while its weak reference is alive. Otherwise it builds a fresh
         * fragment for the tab's pageType, with the class also depending on the theme, stores a
         * weak reference and marks the page for forced loading. An unknown type gives null, and
         * any exception is logged and gives null. Example: pageType 3 with theme 3 builds a
         * WorkoutsFragment3.
         */
        @Override
        public Fragment getItem(final int n) {
            LazyLoadFragment lazyLoadFragment;
            final ArrayList<FragmentEntry> list = tabs;
            final UserPreferences instance = UserPreferences.getInstance(MainAppActivity.this.getApplicationContext());
            try {
                if (list.get(n).fragmentRef == null || list.get(n).fragmentRef.get() == null) {
                    switch (list.get(n).pageType) {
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
                                lazyLoadFragment = new TimerToolsFragment();
                                lazyLoadFragment.setArguments(new Bundle());
                            }
                            break;
                        case 6:
                            // Themes 1 to 3 get NewFeaturesTarget, and every other theme
                            // HomeFragment. Both receive the same boolean argument set to false.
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
                            lazyLoadFragment = null;
                            break;
                    }
                    list.get(n).fragmentRef = new WeakReference<>(lazyLoadFragment);
                    if (lazyLoadFragment != null) {
                        // The page learns its own tab index, and the listener tracks its view
                        // creation.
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
         * Clears every weak reference and empties the list, so getCount then returns 0 and every
         * later page is built anew.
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

        public Fragment getCurrentFragment() {
            // Null when the position is out of range or the page has been released.
            if (tabs != null && currentPosition < tabs.size() &&
                    tabs.get(currentPosition).fragmentRef != null &&
                    tabs.get(currentPosition).fragmentRef.get() != null) {
                return tabs.get(currentPosition).fragmentRef.get();
            }
            return null;
        }

        public Fragment getFirstFragment() {
            // Never null: an empty placeholder Fragment stands in when the first page is missing.
            if (tabs == null || tabs.size() == 0 || tabs.get(0).fragmentRef == null ||
                    tabs.get(0).fragmentRef.get() == null) {
                return new Fragment();
            }
            return tabs.get(0).fragmentRef.get();
        }

        public Class getFragmentClass() {
            // Uses the same theme rule as getItem case 3, so selecting by this class finds the
            // workouts tab.
            final UserPreferences instance = UserPreferences.getInstance(MainAppActivity.this);
            if (instance.getAppTheme() == 1 || instance.getAppTheme() == 2) {
                return WorkoutsFragment2.class;
            }
            if (instance.getAppTheme() == 3) {
                return WorkoutsFragment3.class;
            }
            return WorkoutsFragment.class;
        }

        public void resetCurrentFragment() {
            // Calls onViewReady(null) on the current page only when it implements ViewCallback and
            // is still attached to an activity.
            Fragment currentFragment = getCurrentFragment();
            if (currentFragment instanceof ViewCallback
                    && currentFragment.getActivity() != null) {
                ((ViewCallback) currentFragment).onViewReady(null);
            }
        }

        public final void selectPageByClass(final CustomViewPager viewPager, final Class<?> clazz) {
            // Picks the first tab whose pageType isValidFragmentClass accepts for clazz, then
            // jumps there without animation.
            final ArrayList<MainAppActivity.FragmentEntry> list = tabs;
            int i;
            for (i = 0; i < list.size(); ++i) {
                if (LazyLoadFragment.isValidFragmentClass(list.get(i).pageType, clazz)) {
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
}
