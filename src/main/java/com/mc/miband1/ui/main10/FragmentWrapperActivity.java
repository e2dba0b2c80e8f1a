/*
 * Base activity that hosts one WrappedFragment under a toolbar, with a FAB, a settings panel, a
 * help menu item, banner and interstitial ads and snackbar messages. Subclasses set title,
 * mainFragment, themeStyle, settingsFlag and the FAB and help fields in init(), which onCreate
 * calls before building the toolbar and adding the fragment. When the fragment's view is ready,
 * viewReadyListener moves the settings view into containerMoreOptions, and toggleSettings swaps
 * between that panel and the fragment frame. Messages go from showSnackbar or broadcasts through
 * the main-thread handler into ShowMessageTask, which reads and replaces the shared
 * snackbarHolder.
 */
package com.mc.miband1.ui.main10;

import androidx.core.content.ContextCompat;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.help.HelpSearchInstruction;

import unnamed.MessageHost;
import com.mc.miband1.ui.UiUtils;


import unnamed.AdManager;
import unnamed.StoragePaths;

import unnamed.FeatureManager;

import unnamed.FragmentHost;
import unnamed.WrappedFragment;

import me.toptas.fancyshowcase.FancyShowCaseView;

import unnamed.AdCallback;
import unnamed.Analytics;
import unnamed.ResultManager;

import unnamed.ActivityTracker;

import unnamed.AppUtils2;

import unnamed.ResultCallback;
import unnamed.SnackbarController;
import unnamed.ViewUtils;

public abstract class FragmentWrapperActivity extends AppCompatActivity implements MessageHost, FragmentHost {

    /**
     * Holds the simple name of the runtime subclass, not of this base class.
     */
    public final String tag = getClass().getSimpleName();
    public String title;
    public WrappedFragment mainFragment;
    /**
     * 0 selects the toolbar_material layout, the toolbarTab color and tinted black icons; any
     * other value is used directly as the toolbar and status bar color and selects the white-text
     * toolbar and white icons.
     */
    public int themeStyle;
    public Handler handler;
    public AdManager adHelper;
    public SnackbarController snackbarHolder;
    /**
     * View id inside the fragment's layout that is moved into the settings panel; 0 keeps the
     * settings menu item hidden.
     */
    public int settingsFlag;
    public Runnable fabAction = null;
    public String fabDescription = null;
    public String helpShowcaseId = null;
    public String heartTutorialId = null;
    /**
     * Filled from the launching intent at the end of onCreate; stays -1 when the extra is absent.
     */
    public int launchTarget = -1;
    public Runnable helpAction = null;
    public MenuItem settingsItem;
    /**
     * Id of a fragment view hidden once the view is ready; only applied when positive.
     */
    public int hideViewId;
    /**
     * Set through setBottomViewId; refreshAds hides this view at feature level levelOf(61) when it
     * is positive.
     */
    public int bottomViewId;
    public AdCallback pendingCallback;
    /**
     * Time in ms when an interstitial was last shown; reset to 0 whenever a success callback is
     * supplied, so the 20 second check passes for that call.
     */
    public long lastShownTime;
    public Runnable pendingFailCallback;
    /**
     * Runs with the fragment's root container: the frame is shown and the settings panel hidden at
     * once, and the rest is posted to the container so it runs in a later pass of the UI thread.
     */
    public ResultCallback<View> viewReadyListener = new ResultCallback<View>() {
        @Override
        public void onResult(final View container) {
            findViewById(R.id.frame_container).setVisibility(View.VISIBLE);
            findViewById(R.id.containerMoreOptions).setVisibility(View.GONE);

            container.post(new Runnable() {
                @Override
                public void run() {
                    // Hide extra elements
                    if (hideViewId > 0)
                        container.findViewById(hideViewId).setVisibility(View.GONE);

                    // The view with id settingsFlag loses its background and is reparented into
                    // containerMoreOptions; removeView must come before addView because a view
                    // with a parent cannot be added to another group.
                    if (settingsFlag > 0) {
                        View viewToMove = container.findViewById(settingsFlag);
                        viewToMove.setBackgroundResource(0);
                        UiUtils.prepareMovedView(viewToMove);
                        viewToMove.setVisibility(View.VISIBLE);
                        ((ViewGroup) viewToMove.getParent()).removeView(viewToMove);
                        ((ViewGroup) findViewById(R.id.containerMoreOptions)).addView(viewToMove);
                    }

                    if (getIntent() != null) {
                        // An optional help instruction in the launching intent highlights its
                        // target only after the settings view has been moved.
                        HelpSearchInstruction helpInstruction = (HelpSearchInstruction) getIntent()
                            .getParcelableExtra("99fdc503-93dd-480e-9b3a-cde48108e6bc");
                        if (helpInstruction != null) {
                            helpInstruction.highlightView(FragmentWrapperActivity.this, null);
                        }
                    }

                    // Subclass hook, called last so overrides see the settings view already inside
                    // the panel.
                    onSettingsReady(container);
                }
            });
        }
    };

    /**
     * Logs an ad request and hands the current pendingCallback and pendingFailCallback to
     * adHelper.load; any exception, including the NullPointerException from a null adHelper, is
     * swallowed.
     */
    private void loadAds(boolean checkPrivacyConsentForm, boolean showRewardedAdAsIs) {
        Analytics.logEvent(getApplicationContext(), Analytics.EVENT_AD_REQUEST);
        try {
            adHelper.load(this,
                checkPrivacyConsentForm,
                showRewardedAdAsIs,
                pendingCallback,
                pendingFailCallback
            );
        } catch (Exception ignored) {
        }
    }

    public int getSettingsFlag() {
        return settingsFlag;
    }

    private void refreshAds() {
        // At feature level levelOf(61) the banner and bottom view are hidden and nothing is
        // loaded; at any other level a banner is attached to containerBottom and a load is
        // started.
        if (FeatureManager.getInstance().getLevel(getApplicationContext()) == FeatureManager.levelOf(61)) {
            if (adHelper != null)
                adHelper.setBannerVisibility(View.GONE);
            if (bottomViewId > 0)
                ViewUtils.getInstance().setVisibility(findViewById(bottomViewId), View.GONE);
        } else {

            Runnable callbackSuccess = new Runnable() {
                @Override
                public void run() {
                    // When the ad loaded, the banner is shown on the main thread.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // adHelper is read again through the static accessor at run time, so
                            // the null check covers the case where it was never created.
                            if (getAdHelper(FragmentWrapperActivity.this) != null) {
                                getAdHelper(FragmentWrapperActivity.this).setBannerVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            };
            Runnable callbackFailed = new Runnable() {
                @Override
                public void run() {
                }
            };

            if (adHelper != null) {
                ViewGroup viewGroup = findViewById(R.id.containerBottom);
                boolean isAdViewAttached = adHelper.attachBanner(this,
                    viewGroup,
                    callbackSuccess,
                    callbackFailed
                );
                // If the ad view was attached -> log it.
                if (isAdViewAttached) {
                    Analytics.logEvent(getApplicationContext(), Analytics.EVENT_AD_ATTACHED);
                }

                // The pending callbacks are cleared first, so this background load carries no
                // interstitial callbacks from an earlier request.
                adHelper.prepare(this);
                pendingCallback = null;
                pendingFailCallback = null;
                loadAds(false, false);
            }
        }
    }

    /**
     * Reuses the current snackbar by replacing its text and showing it again; the type argument is
     * only used when there is no snackbar and the call falls back to showSnackbar.
     */
    private void showMessageInternal(String message, int type) {
        if (snackbarHolder == null) {
            showSnackbar(message, type);
            return;
        }
        if (findViewById(R.id.rootView) == null)
            return;
        snackbarHolder.snackbar.setText(message);
        snackbarHolder.show();
    }

    public abstract void init();

    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10081 with RESULT_OK is reported to ResultManager; every other result
        // only reaches super.
        if (requestCode == 10081) {
            if (resultCode == RESULT_OK)
                ResultManager.getInstance().onResultOk();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiUtils.applyTheme(this);

        setContentView(R.layout.activity_fragment_wrapper);

        Analytics.logScreen(this, this.getClass().getSimpleName());

        // init must set title, themeStyle and a non-null mainFragment, since the code below reads
        // them.
        init();

        ViewGroup containerRootView = findViewById(R.id.containerRootView);

        // The toolbar is inserted at index 0 so it sits above the other children of
        // containerRootView.
        View inflated = themeStyle == 0 ?
            LayoutInflater.from(this).inflate(R.layout.toolbar_material, containerRootView, false) :
            LayoutInflater.from(this).inflate(R.layout.toolbar_whitetext_material, containerRootView, false);

        containerRootView.addView(inflated, 0);


        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setTitle(title);
        }

        int color = ContextCompat.getColor(this, R.color.toolbarTab);
        // With a custom theme color, the layout-stable flag is set on API 23 and later.
        if (themeStyle != 0) {
            color = themeStyle;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            // On API 26 and later, a dark theme clears the light-navigation-bar flag; otherwise
            // all flags are replaced, so the layout-stable flag set above is overwritten.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (UiUtils.isDarkTheme(this)) {
                    getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR));
                } else {
                    getWindow().getDecorView().setSystemUiVisibility(0x80000000 | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
            }
        }
        AppUtils2.setStatusBarColor(getWindow(), color);
        toolbar.setBackgroundColor(color);

        // Main-looper handler shared by showSnackbar and clearSnackbar; showSnackbar clears every
        // pending post on it.
        handler = new Handler(Looper.getMainLooper());

        try {
            // If AdManager construction throws, adHelper stays null, and refreshAds and
            // showInterstitial check for that.
            adHelper = new AdManager(this);
        } catch (Exception ignored) {
        }

        ActivityTracker.get(this).register(this);

        // Refresh ads on start.
        refreshAds();

        // The ready callback is registered before the fragment is added to frame_container below.
        mainFragment.setViewReadyCallback(viewReadyListener);
        mainFragment.bindRootView(findViewById(R.id.rootView), true);

        // FAB
        findViewById(R.id.fabMain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fabAction != null) {
                    fabAction.run();
                }
            }
        });
        // Applies the initial FAB state now that fabAction may have been set by init.
        updateFab();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("f4f955f2-5ab9-467a-b22a-6c78ffac493d");
        intentFilter.addAction("712a6a23-f69c-4cf5-8a86-a468d9f4e428");
        intentFilter.addAction("6bb1c722-b9a9-49f5-85e8-31a43e70121f");

        // Only senders holding StoragePaths.BROADCAST_PERMISSION reach actionReceiver; it is
        // unregistered in onDestroy.
        this.registerReceiver(actionReceiver, intentFilter, StoragePaths.BROADCAST_PERMISSION, null);

        try {
            // A fragment already in frame_container, such as one restored by the FragmentManager
            // after recreation, is removed so only mainFragment is shown;
            // executePendingTransactions applies the change right away.
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.frame_container);
            FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
            if (f != null) {
                trans.remove(f);
            }
            trans.add(R.id.frame_container, mainFragment).commit();
            getSupportFragmentManager().executePendingTransactions();
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }

        if (getIntent() != null) {
            launchTarget = getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", -1);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_fragment_wrap, menu);
        // The settings icon is white for a custom theme color, or black tinted with the
        // low-contrast color; mutate keeps the tint from reaching other users of the same
        // drawable.
        settingsItem = menu.findItem(R.id.action_settings);
        if (themeStyle != 0)
            settingsItem.setIcon(R.drawable.ic_settings_white);
        else {
            settingsItem.setIcon(R.drawable.ic_settings_black);
            Drawable icon = settingsItem.getIcon();
            if (icon != null) {
                icon.mutate();
                icon.setColorFilter(ContextCompat.getColor(this, R.color.drawableTintColorLowContrast), PorterDuff.Mode.SRC_ATOP);
            }
        }

        // With settingsFlag 0 the item is hidden; otherwise, if helpShowcaseId is set, a one-time
        // showcase on the item is posted so the view lookup runs after the menu is placed in the
        // toolbar.
        if (settingsFlag == 0)
            settingsItem.setVisible(false);
        else if (helpShowcaseId != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MenuItem toolbarSettingsItem = getSettingsItem(FragmentWrapperActivity.this);
                    View view = FragmentWrapperActivity.this.findViewById(toolbarSettingsItem.getItemId());
                    if (view != null) {

                        String content;
                        // Only this specific showcase id adds the more-options hint as a second
                        // line under the title.
                        if ("1b11b65e-822c-4a5c-9b24-38933637ac75".equals(helpShowcaseId)) {
                            content = getString(R.string.drawer_more);
                            content += "\n" + getString(R.string.main_steps_more_options_hint);
                        } else {
                            content = getString(R.string.drawer_more);
                        }

                        final FancyShowCaseView showCase = new FancyShowCaseView.Builder(FragmentWrapperActivity.this)
                            .focusOn(view)
                            .title(content)
                            .closeOnTouch(false)
                            .disableFocusAnimation()
                            .showOnce(helpShowcaseId)
                            .build();
                        // showOnce keys the showcase by helpShowcaseId, and it hides itself after
                        // 4000 ms if still visible.
                        showCase.show();
                        showCase.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (showCase.isShown())
                                    showCase.hide();
                            }
                        }, 4000);
                    }
                }
            });
        }

        MenuItem helpMenuItem = menu.findItem(R.id.action_help);
        if (themeStyle != 0)
            helpMenuItem.setIcon(R.drawable.ic_help_white_24dp);
        else {
            helpMenuItem.setIcon(R.drawable.ic_help_black_24dp);
            Drawable icon = helpMenuItem.getIcon();
            if (icon != null) {
                icon.mutate();
                icon.setColorFilter(ContextCompat.getColor(this, R.color.drawableTintColorLowContrast), PorterDuff.Mode.SRC_ATOP);
            }
        }
        // Without helpAction the help item is hidden; the heart tutorial showcase is only posted
        // when helpAction and heartTutorialId are both set.
        if (helpAction == null) {
            helpMenuItem.setVisible(false);
        } else {
            helpMenuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    helpAction.run();

                    return true;
                }
            });

            if (heartTutorialId != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        View view = FragmentWrapperActivity.this.findViewById(helpMenuItem.getItemId());
                        if (view != null) {
                            String content = getString(R.string.button_heartmode_tutorial);
                            final FancyShowCaseView showCase = new FancyShowCaseView.Builder(FragmentWrapperActivity.this)
                                .focusOn(view)
                                .title(content)
                                .closeOnTouch(false)
                                .disableFocusAnimation()
                                .showOnce(heartTutorialId)
                                .build();
                            showCase.show();
                            showCase.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (showCase.isShown())
                                        showCase.hide();
                                }
                            }, 4000);
                        }
                    }
                });

            }
        }

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // unregisterReceiver throws if the receiver is not registered, so the exception is
            // ignored.
            this.unregisterReceiver(this.actionReceiver);
        } catch (Exception ignored) {
        }
    }

    /**
     * True while the settings panel is shown in place of the fragment frame.
     */
    public final boolean isContentHidden() {
        return findViewById(R.id.frame_container).getVisibility() == View.GONE;
    }

    /**
     * Flips between the fragment frame and the settings panel, swapping the toolbar title and the
     * settings item visibility, then updates the FAB, which is hidden while the frame is gone.
     */
    public void toggleSettings() {
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();

        View container = findViewById(R.id.frame_container);
        View containerMoreOptions = findViewById(R.id.containerMoreOptions);

        if (isContentHidden()) {

            container.setVisibility(View.VISIBLE);
            containerMoreOptions.setVisibility(View.GONE);
            getSupportActionBar().setTitle(title);
            trans.show(mainFragment);

            // Back on the content, the settings item is shown again only when there is a settings
            // view (settingsFlag non-zero).
            if (settingsItem != null)
                if (settingsFlag == 0)
                    settingsItem.setVisible(false);
                else
                    settingsItem.setVisible(true);
        } else {
            container.setVisibility(View.GONE);
            containerMoreOptions.setVisibility(View.VISIBLE);
            getSupportActionBar().setTitle(getString(R.string.settings));
            trans.hide(mainFragment);
            if (settingsItem != null)
                settingsItem.setVisible(false);
        }
        updateFab();
    }

    @Override
    public void setBottomViewId(int id) {
        bottomViewId = id;
    }

    public void onSettingsReady(View rootContainer) {

    }

    /**
     * The FAB is visible only when the frame is visible and fabAction is set; the content
     * description is applied only when fabDescription is non-null.
     */
    public final void updateFab() {
        View fabMain = findViewById(R.id.fabMain);
        if (findViewById(R.id.frame_container).getVisibility() == View.GONE) {
            fabMain.setVisibility(View.GONE);
        } else if (fabAction != null) {
            fabMain.setVisibility(View.VISIBLE);
            if (fabDescription != null)
                fabMain.setContentDescription(fabDescription);
        } else {
            fabMain.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAlert(String message) {
        // Skipped when the activity is finishing or destroyed, so no dialog is attached to a
        // window that is going away.
        if (!isFinishing() && !isDestroyed())
            new AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
                .setTitle(getString(R.string.notice_alert_title))
                .setMessage(message)
                .setPositiveButton(android.R.string.ok,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                        }
                    }).show();
    }

    @Override
    public void showMessage(String message) {
        showSnackbar(message, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showDefaultMessage() {
        showSnackbar(StoragePaths.DEFAULT_MESSAGE, Snackbar.LENGTH_SHORT);
    }

    @Override
    public void showSnackbar(String message, int length) {
        // Null or empty messages are dropped, and so is everything while the user preference hides
        // messages.
        if (TextUtils.isEmpty(message))
            return;

        if (UserPreferences.getInstance(getApplicationContext()).isMessagesHidden()) {
            return;
        }

        // Only the latest pending message is shown
        handler.removeCallbacksAndMessages(null);
        // Example: two calls 5 ms apart leave only the second ShowMessageTask queued, since the
        // first is removed; the same removal also cancels a pending clearSnackbar post.
        handler.postDelayed(new ShowMessageTask(this, message, length), 10);

    }

    @Override
    public void showInterstitial(boolean checkPrivacyConsentForm, Runnable onSuccessEarlyCallback, boolean showRewardedAdThencallAtLastCallback, Runnable onFailedToShowEarlyCallback) {
        if (onSuccessEarlyCallback != null)
            lastShownTime = 0;

        pendingCallback = new AdCallback(onSuccessEarlyCallback);
        pendingFailCallback = onFailedToShowEarlyCallback;

        if (adHelper == null || !adHelper.isLoaded()) {
            loadAds(true, showRewardedAdThencallAtLastCallback);
            return;
        }

        // Don't show an ad again within 20 seconds.
        if (System.currentTimeMillis() - lastShownTime < 20000) {
            // Example: with no success callback, lastShownTime 10,000 and now 25,000, the gap of
            // 15,000 is under 20,000, so the method returns without showing an ad.
            if (onSuccessEarlyCallback != null)
                onSuccessEarlyCallback.run();
            return;
        }

        // Reached only with a loaded ad and the throttle passed; the show time is recorded for the
        // next 20 second check.
        adHelper.show(checkPrivacyConsentForm, this);
        lastShownTime = System.currentTimeMillis();
    }

    @Override
    public void showInterstitialThen(boolean checkPrivacyConsentForm, Runnable onSuccessEarlyCallback) {
        // Shorthand with no rewarded flag and no failure callback.
        showInterstitial(checkPrivacyConsentForm, onSuccessEarlyCallback, false, null);
    }

    /**
     * Static accessors let the inner classes and the ShowMessageTask and ShowSnackbarTask in this
     * package read and replace this activity's fields.
     */
    public static MenuItem getSettingsItem(FragmentWrapperActivity fragmentWrapperActivity) {
        return fragmentWrapperActivity.settingsItem;
    }

    public static AdManager getAdHelper(FragmentWrapperActivity fragmentWrapperActivity) {
        return fragmentWrapperActivity.adHelper;
    }

    public static SnackbarController getSnackbarHolder(FragmentWrapperActivity fragmentWrapperActivity) {
        return fragmentWrapperActivity.snackbarHolder;
    }

    public static SnackbarController setSnackbarHolder(FragmentWrapperActivity fragmentWrapperActivity, SnackbarController snackbarHolder) {
        return fragmentWrapperActivity.snackbarHolder = snackbarHolder;
    }

    public void clearSnackbar() {
        // After 20 ms the current snackbar is dismissed, and the holder is cleared only in the
        // dismiss callback, so the next message builds a new snackbar.
        synchronized (FragmentWrapperActivity.this) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getSnackbarHolder(FragmentWrapperActivity.this) == null)
                        return;
                    getSnackbarHolder(FragmentWrapperActivity.this).dismiss(new Runnable() {
                        @Override
                        public void run() {
                            setSnackbarHolder(FragmentWrapperActivity.this, null);
                        }
                    });
                }
            }, 20);
        }
    }

    /**
     * Entry point for ShowMessageTask to reuse the current snackbar instead of building a new one.
     */
    public static void showMessageNow(FragmentWrapperActivity fragmentWrapperActivity, String message, int length) {
        fragmentWrapperActivity.showMessageInternal(message, length);
    }

    /**
     * Handles three actions: hand the intent to UiUtils.handleIntent, show a snackbar from the
     * intent's extras, or clear the current snackbar.
     */
    public final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Intents rejected by AppUtils2.isInvalid are ignored.
            if (AppUtils2.isInvalidIntent(intent))
                return;
            String action = intent.getAction();
            if ("f4f955f2-5ab9-467a-b22a-6c78ffac493d".equals(action)) {
                UiUtils.handleIntent(FragmentWrapperActivity.this, intent);
            } else if ("712a6a23-f69c-4cf5-8a86-a468d9f4e428".equals(action)) {

                // The "type" extra is used as the snackbar length, and LENGTH_LONG is the default
                // when it is missing.
                showSnackbar(intent.getStringExtra("message"), intent.getIntExtra("type", Snackbar.LENGTH_LONG));

            } else if ("6bb1c722-b9a9-49f5-85e8-31a43e70121f".equals(action)) {

                clearSnackbar();
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while the settings panel is shown returns to the content and consumes nothing
        // further; otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isContentHidden()) {
                toggleSettings();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The Up button leaves the settings panel when it is open and finishes the activity
        // otherwise.
        if (id == android.R.id.home) {
            if (isContentHidden()) {
                toggleSettings();
            } else {
                finish();
            }
            return true;
        } else if (id == R.id.action_settings) {
            toggleSettings();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
