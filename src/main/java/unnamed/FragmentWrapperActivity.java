/*
 * Base activity that hosts one content fragment supplied by a subclass through initContent. It
 * adds a toolbar, a settings panel, a floating action button, menu items and ad areas. onCreate
 * runs in a fixed order: layout, initContent, toolbar and colours, ads, lazy-fragment hookup,
 * broadcast receiver, and finally the fragment transaction. initContent must set contentFragment
 * and title before the later steps read them. The settings panel and the content container swap
 * visibility. isSettingsShown derives its state from the container, and the back callback, FAB and
 * settings item follow it. On-screen messages are debounced through a single main-looper handler.
 */
package unnamed;

import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;

public abstract class FragmentWrapperActivity extends BaseInsetsActivity implements Refreshable5, ProgressDialog2 {

    /**
     * Added to frame_container in onCreate and shown or hidden by toggleSettingsPanel; it must be
     * non-null once initContent returns.
     */
    public BaseFragment contentFragment;
    public View contentFragmentView;
    public int extraFlag;
    public String title;
    /**
     * A non-zero value picks the white-text toolbar and icons and also serves as the toolbar and
     * status bar colour; zero keeps the default toolbar colour.
     */
    public int useWhiteText;

    public MenuItem settingsMenuItem;
    /**
     * With 0, the settings item is hidden on returning from the panel, and at menu creation when
     * settingsAction is also null.
     */
    public int settingsMode;

    public boolean adsSkipped;
    public AdManager adManager;
    public RunOnce adCallback;
    public Runnable adDismissCallback;
    public BackPressedCallback backPressedCallback;

    public Runnable fabAction = null;
    public String fabDescription = null;
    /**
     * Created in onCreate and used by postMessage, so messages can only be posted after onCreate
     * reaches that step.
     */
    public Handler handler;
    public StateHolder stateHolder;
    public String pendingHelpTip = null;
    public Runnable helpAction = null;
    public String helpTip = null;
    public HeartActivityTask shareAction = null;
    public Runnable settingsAction = null;
    /**
     * Set by refresh2; when ads are not allowed, the view with this id is hidden, but only if the
     * id is positive.
     */
    public int bottomAdViewId;

    public final ActionListener pageChangeListener = new ActionListener(this, 10);
    /**
     * Registered near the end of onCreate and unregistered in onDestroy.
     */
    public final DispatchReceiver receiver = new DispatchReceiver(this, 11);
    /** The snackbar on screen (postMessage shows it), or null before the first message. */
    public SnackbarController snackbarHolder;

    @Override
    public final void refresh2() {
        bottomAdViewId = R.id.adViewBottom;
    }

    @Override
    public final void showAlert(String message) {
        // A dialog on a finishing or destroyed activity would have no valid window, so the alert
        // is dropped.
        if(!isFinishing() && !isDestroyed()) {
            new MaterialAlertDialogBuilder(this)
                    .setTitle(getString(R.string.notice_alert_title))
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, new CancelListener(5)).show();
        }
    }

    @Override
    public final void showMessage(String message) {
        postMessage(-1, message);
    }

    @Override
    public final void showProOnlyMessage() {
        postMessage(-1, AppStrings.proOnlyMessage);
    }

    @Override
    public final void showAd(Runnable successCallback, boolean isSkippable, Runnable dismissCallback) {
        adCallback = new RunOnce(successCallback);
        adDismissCallback = dismissCallback;
        if(adManager != null && adManager.interstitialAd != null) {
            // An ad notice is shown at most once every 120000 ms (two minutes), tracked in a
            // static shared by the whole application. Example: if the last notice was 90 s ago,
            // the success callback runs at once and no ad is shown.
            if (System.currentTimeMillis() - ApplicationMC.lastTime >= 120000L) {
                adManager.showAdNoticeDialog(this);
                ApplicationMC.lastTime = System.currentTimeMillis();
            } else {
                successCallback.run();
            }
        } else {
            // With no interstitial ready, a load is started that carries the stored callbacks; any
            // exception from the load is swallowed.
            AnalyticsLogger.logItem(getApplicationContext(), AnalyticsLogger.reminderValue, null);
            try {
                adManager.loadInterstitialAd(this, true, true, adCallback, adDismissCallback);
            } catch (Exception ignored) {}
        }
    }

    @Override
    public final void postMessage(int duration, String message) {
        // TextUtils.isEmpty also covers null, so null and "" are both ignored.
        if(TextUtils.isEmpty(message)) {
            return;
        }
        if (UserPreferences.getInstance(getApplicationContext()).isDisableSnackbar()) return;
        // Clearing every pending message first means that, of several calls made within 10 ms,
        // only the last one is shown. This also cancels any other callbacks queued on this
        // handler.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new TaskRunnable8(this, message, duration, 7), 10L);
    }

    @Override
    public final boolean isAdsEnabled() {
        return true;
    }

    @Override
    public final void onAdClosed() {
    }

    public final boolean isSettingsShown() {
        // "Settings shown" is not a separate flag; it is defined as the content container being
        // GONE.
        return findViewById(R.id.frame_container).getVisibility() == View.GONE;
    }

    public final void toggleSettingsPanel() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        View fragmentContainer = findViewById(R.id.frame_container);
        View mainActionsLayout = findViewById(R.id.containerMoreOptions);

        if (isSettingsShown()) {
            // Back to the content fragment
            fragmentContainer.setVisibility(View.VISIBLE);
            mainActionsLayout.setVisibility(View.GONE);
            getSupportActionBar().setTitle(title);

            ft.show(contentFragment);

            if(settingsMenuItem != null) {
                // On returning to content, settingsMode 0 hides the settings item and any other
                // mode shows it.
                if (settingsMode==0) settingsMenuItem.setVisible(false);
                else settingsMenuItem.setVisible(true);
            }
        } else {
            // Show the settings panel
            fragmentContainer.setVisibility(View.GONE);
            mainActionsLayout.setVisibility(View.VISIBLE);
            getSupportActionBar().setTitle(getString(R.string.settings));

            ft.hide(contentFragment);

            if(settingsMenuItem != null) settingsMenuItem.setVisible(false);
        }

        // Both the FAB and the back callback read isSettingsShown, so they must be updated after
        // the visibility swap. Back is intercepted only while the panel is open, so it closes the
        // panel instead of the activity.
        updateFabVisibility();
        backPressedCallback.setEnabled(isSettingsShown());
    }

    public abstract void initContent();

    public void onMoreOptionsView(View containerMoreOptions) {
    }

    /**
     * Keeps the content fragment's view once the wrapper shows it (TaskRunnable12 kind 24, after
     * the fragment container is made visible). Nothing in the checkout reads it back.
     */
    public final void setContentFragmentView(View view) {
        this.contentFragmentView = view;
    }

    public final void updateFabVisibility() {
        View fab = findViewById(R.id.fabMain);
        // The FAB shows only when content is visible and a fabAction exists; the description is
        // applied only when one is set.
        if (findViewById(R.id.frame_container).getVisibility() == View.GONE) {
            fab.setVisibility(View.GONE);
        } else {
            if (fabAction == null) {
                fab.setVisibility(View.GONE);
            } else {
                fab.setVisibility(View.VISIBLE);
                if (fabDescription != null) {
                    fab.setContentDescription(fabDescription);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backPressedCallback = new BackPressedCallback(this, 5);
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        UiFormatter.applyOrientationAndLocale(this);

        setContentView(R.layout.activity_fragment_wrapper);

        // The enabled state is set only after setContentView, because isSettingsShown needs
        // frame_container to exist.
        backPressedCallback.setEnabled(isSettingsShown());

        AnalyticsLogger.logItemId(this, getClass().getSimpleName());

        // Runs before the toolbar is built, because title and useWhiteText are read right after.
        initContent();

        int currentColor;
        ViewGroup mainLayout = findViewById(R.id.containerRootView);
        if (useWhiteText != 0) {
            mainLayout.addView(LayoutInflater.from(this).inflate(R.layout.toolbar_whitetext_material, mainLayout, false), 0);
            // Both branches start from the same colour; in white-text mode it is replaced by
            // useWhiteText further down.
            currentColor = ContextCompat.getColor(this, R.color.toolbarTab);
        } else {
            mainLayout.addView(LayoutInflater.from(this).inflate(R.layout.toolbar_material, mainLayout, false), 0);
            currentColor = ContextCompat.getColor(this, R.color.toolbarTab);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        if(toolbar != null) setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if(supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(title);
        }

        if (useWhiteText != 0) {
            currentColor = useWhiteText;

            // System UI flags are adjusted only below API 35. From API 26 up, the light navigation
            // bar flag is cleared in night mode and set otherwise.
            if (Build.VERSION.SDK_INT < 35) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                if (Build.VERSION.SDK_INT >= 26) {
                    if (UiFormatter.isNightMode(this)) {
                        // Clear the light navigation bar flag
                        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                    } else {
                        // Set the light navigation bar flag
                        getWindow().getDecorView().setSystemUiVisibility(0x80000000 | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                    }
                }
            }
        }
        AppUtils2.setStatusBarColor(getWindow(), currentColor, false);
        toolbar.setBackgroundColor(currentColor);

        handler = new Handler(Looper.getMainLooper());

        try {
            // If construction fails, adManager stays null, and every later use below checks for
            // that.
            adManager = new AdManager(this);
        } catch (Exception ignored) {}

        boolean adAllowed = false;
        if(!adsSkipped && IntegrityChecker9.getInstance().runPeriodicCheck(getApplicationContext()) != IntegrityChecker9.slotFromIndexB(61)) {
            adAllowed = true;
        }

        if(adAllowed) {
            PostRunner postRunner = new PostRunner(this, 1);
            ConstantTask task = new ConstantTask(23);

            if (adManager != null) {
                ViewGroup adContainerBottom = findViewById(R.id.containerBottom);

                if (adManager.initBannerAd(this, adContainerBottom, postRunner, task)) {
                    AnalyticsLogger.logItem(getApplicationContext(), AnalyticsLogger.adEvent, null);
                }

                adManager.loadBannerAd();
                // The callbacks are cleared so the preloaded interstitial runs with no callbacks;
                // showAd sets them later.
                adCallback = null;
                adDismissCallback = null;

                // preload full page
                AnalyticsLogger.logItem(getApplicationContext(), AnalyticsLogger.reminderValue, null);
                try {
                    adManager.loadInterstitialAd(this, false, false, adCallback, adDismissCallback);
                } catch (Exception ignored) {}
            }
        } else {
            if (adManager != null) {
                // When ads are not allowed, both the banner and the optional bottom ad view are
                // hidden.
                adManager.setBannerVisibility(View.GONE);
            }
            if(bottomAdViewId > 0) {
                View bottomAdView = findViewById(bottomAdViewId);
                if(bottomAdView != null) {
                    bottomAdView.setVisibility(View.GONE);
                }
            }
        }

        LazyLoadFragment lazyFragment = contentFragment;
        // The lazy fragment is forced to load and reuses the activity's rootView as its cached
        // view; the tag marks that view.
        lazyFragment.forceLoad = true;
        lazyFragment.viewCreatedListener = pageChangeListener;

        View lazyRootView = findViewById(R.id.rootView);
        lazyRootView.setTag(R.id.rootView, Boolean.TRUE);
        lazyFragment.cachedView = lazyRootView;

        findViewById(R.id.fabMain).setOnClickListener(new ClickDispatcher(this, 13));
        updateFabVisibility();

        IntentFilter filter = new IntentFilter();
        filter.addAction("f4f955f2-5ab9-467a-b22a-6c78ffac493d");
        filter.addAction("712a6a23-f69c-4cf5-8a86-a468d9f4e428");
        filter.addAction("6bb1c722-b9a9-49f5-85e8-31a43e70121f");
        String receiverPermission = (String) AppStrings.supplierA.get();
        // The three actions are received only from senders holding the permission supplied by
        // AppStrings.supplierA, even though the receiver is exported.
        ContextCompat.registerReceiver(this, receiver, filter, receiverPermission, null, ContextCompat.RECEIVER_EXPORTED);

        try {
            Fragment existingFragment = getSupportFragmentManager().findFragmentById(R.id.frame_container);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = supportFragmentManager.beginTransaction();
            // A fragment already in the container, such as one restored after recreation, is
            // removed first so that exactly one content fragment is attached.
            if (existingFragment != null) {
                ft.remove(existingFragment);
            }
            ft.add(R.id.frame_container, contentFragment, null);
            ft.commit();

            FragmentManager fragmentManager = getSupportFragmentManager();
            // Running the pending transaction now ensures the fragment is attached when onCreate
            // returns; any failure is printed and onCreate carries on.
            fragmentManager.executePendingTransactions();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if(getIntent() != null) {
            // The extra is read, but its value is not used.
            getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", -1);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_fragment_wrap, menu);

        settingsMenuItem = menu.findItem(R.id.action_settings);
        if (useWhiteText != 0) {
            settingsMenuItem.setIcon(2131231487);
        } else {
            settingsMenuItem.setIcon(2131231486);
            Drawable icon2 = settingsMenuItem.getIcon();
            if (icon2 != null) {
                // mutate() gives the icon its own drawable state, so the tint does not spread to
                // other uses of the same resource.
                icon2.mutate();
                icon2.setColorFilter(ContextCompat.getColor(this, R.color.drawableTintColorLowContrast), PorterDuff.Mode.SRC_ATOP);
            }
        }
        // The settings item is hidden only when settingsMode is 0 and there is no settingsAction;
        // otherwise a pending help tip is posted to run after layout.
        if (settingsMode==0 && settingsAction == null) settingsMenuItem.setVisible(false);
        else {
            if (pendingHelpTip != null) {
                new Handler(Looper.getMainLooper()).post(new PendingHelpTipRunnable(this));
            }
        }

        //Help item
        MenuItem helpItem = menu.findItem(R.id.action_help);
        if(useWhiteText != 0) {
            helpItem.setIcon(R.drawable.ic_help_white_24dp);
        } else {
            helpItem.setIcon(R.drawable.ic_help_black_24dp);
            Drawable icon = helpItem.getIcon();
            if(icon != null) {
                icon.mutate();
                icon.setColorFilter(ContextCompat.getColor(this, R.color.drawableTintColorLowContrast), PorterDuff.Mode.SRC_ATOP);
            }
        }
        // Without a helpAction the help item is hidden; when a tip exists, it is posted so it runs
        // once the menu is on screen.
        if(helpAction == null) {
            helpItem.setVisible(false);
        } else {
            helpItem.setOnMenuItemClickListener(new MenuItemClickListener(this, 0));
            if(helpTip != null) {
                new Handler(Looper.getMainLooper()).post(new HeartModeTutorialRunnable2(this, helpItem));
            }
        }

        //Share item
        MenuItem shareItem = menu.findItem(R.id.action_share);
        if(useWhiteText != 0) {
            shareItem.setIcon(2131231488);
        } else {
            shareItem.setIcon(R.drawable.ic_menu_share);
            Drawable icon = shareItem.getIcon();
            if(icon != null) {
                icon.mutate();
                icon.setColorFilter(ContextCompat.getColor(this, R.color.drawableTintColorLowContrast), PorterDuff.Mode.SRC_ATOP);
            }
        }
        // The share item is visible only when a shareAction exists; the click handler is selected
        // by code 1.
        if (shareAction == null) {
            shareItem.setVisible(false);
        } else {
            shareItem.setVisible(true);
            shareItem.setOnMenuItemClickListener(new MenuItemClickListener(this, 1));
        }

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException, so
            // any exception here is ignored.
            unregisterReceiver(receiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Up closes the settings panel when it is open and finishes the activity otherwise.
            if (isSettingsShown()) {
                toggleSettingsPanel();
            } else {
                finish();
            }
            return true;
        } else if (id == R.id.action_settings) {
            // A custom settingsAction replaces the built-in panel toggle.
            if (settingsAction != null) {
                settingsAction.run();
            } else {
                toggleSettingsPanel();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
