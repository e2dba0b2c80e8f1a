/*
 * Shows watchface listings in a two-column grid with tabs, a navigation drawer and optional ads,
 * and routes picked, cropped or built watchfaces on to AmazfitWatchfaceUploadActivity. onCreate
 * builds the views and drawer, registers the broadcast receiver, attaches the adapter, then calls
 * switchTab(1). switchTab stores the tab in currentTab and adapter.displayMode, sets hasMore and
 * the toolbar, and runs WatchfacesPresenter code 1 on a new thread. resetList clears
 * adapter.watchfaces and resets the shared paging fields page, pageLimit and lastRefreshTime.
 * onActivityResult chains the file chooser, crop, gallery builder and upload screens by request
 * code.
 */
package com.mc.miband1.ui.watchfaces;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.watchfaces.builder.BuildWatchfaceGalleryActivity;

import java.util.ArrayList;

import unnamed.WatchfacesSpanLookup;
import unnamed.AppStrings;
import unnamed.WatchfaceAdapter;
import unnamed.BandUtils;
import unnamed.AppUtils2;
import unnamed.UiHelper;
import unnamed.DeviceInfo;
import unnamed.EventListener;
import unnamed.CheckedChangeHandler;
import unnamed.RandomTokens;
import com.mc.miband1.ui.watchfaces.builder.WatchfaceBuilder;
import unnamed.UiFormatter;
import unnamed.BaseInsetsActivity;
import unnamed.WatchfaceHelper;
import unnamed.CropResult;
import unnamed.RunnableTask;
import unnamed.HttpCall;
import unnamed.HttpRequest2;
import unnamed.IntentDispatchReceiver;
import unnamed.SnackbarController;
import unnamed.AdManager;
import unnamed.Refreshable5;
import unnamed.ServiceUrl;
import unnamed.HttpClient;
import unnamed.AnalyticsLogger;
import unnamed.ContextWrapperHolder;
import unnamed.WatchfacesClickListener;
import unnamed.TileCacheTrimTask;
import unnamed.WatchfacesPresenter;
import unnamed.WatchfacesScrollListener;

public class WatchfacesActivity extends BaseInsetsActivity implements Refreshable5, EventListener {

    public static final int initialMode = 0;
    public Handler mainHandler;
    /**
     * Although its name says background, it is bound to the main looper, so the messages
     * showMessageDelayed posts run on the UI thread. It is separate from mainHandler, so
     * removeCallbacksAndMessages(null) there clears only this handler's queue.
     */
    public Handler backgroundHandler;
    public View rootView;
    /**
     * Stays null when the AdManager constructor throws in onCreate; every use below checks for
     * null first.
     */
    public AdManager adHelper;
    /**
     * Only refresh2 sets this. At 0, onCreate's "adViewId > 0" check skips hiding the ad view.
     */
    public int adViewId;
    public DrawerLayout drawerLayout;
    public SnackbarController snackbar;
    public RecyclerView watchfacesRecycler;
    // 1 latest, 5/6/7 top week/month/all, 3 favourites, 4 bandbbs.cn
    public int currentTab = 1;
    public WatchfaceAdapter adapter;
    public ArrayList<String> watchfaces = new ArrayList<>();
    public String filterText = "";
    /**
     * Reset to 1 by resetList.
     */
    public int page;
    /**
     * resetList sets this to Integer.MAX_VALUE - 1, so no page limit is known right after a reset.
     */
    public int pageLimit;
    /**
     * Wall-clock milliseconds of the last resetList call.
     */
    public long lastRefreshTime;
    /**
     * switchTab sets this to true before any work; nothing in this class sets it back to false.
     */
    public boolean loading;

    /**
     * Registered in onCreate for a single action and unregistered in onDestroy.
     */
    public final IntentDispatchReceiver receiver = new IntentDispatchReceiver(this, 21);

    @Override
    public final void refresh2() {
        adViewId = R.id.adViewBottom;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiFormatter.applyOrientationAndLocale(this);
        setContentView(R.layout.activity_watchfaces);

        // If the ad manager cannot be built, the error is swallowed and all ad setup below is
        // skipped.
        try {
            adHelper = new AdManager(this);
        } catch (Exception ex) {
        }

        rootView = findViewById(R.id.rootView);
        mainHandler = new Handler(Looper.getMainLooper());
        backgroundHandler = new Handler(Looper.getMainLooper());

        // When the device mode equals DeviceInfo.modeFor(16), the banner and the ad view are
        // hidden and no ads load. In every other mode the banner and interstitial are set up.
        if (DeviceInfo.getInstance().getMode(getApplicationContext()) == DeviceInfo.modeFor(16)) {
            if (adHelper != null) {
                adHelper.setBannerVisibility(View.GONE);
            }
            if (adViewId > 0) {
                View adView = findViewById(adViewId);
                if (adView != null) {
                    adView.setVisibility(View.GONE);
                }
            }
        } else {
            // Presenter code 6 and trim task 28 are passed to initBannerAd as its callbacks.
            WatchfacesPresenter refreshAction = new WatchfacesPresenter(this, 6);
            TileCacheTrimTask trimTask = new TileCacheTrimTask(28);
            if (adHelper != null) {
                ViewGroup containerBottom = (ViewGroup) findViewById(R.id.containerBottom);
                // Only the first analytics event depends on initBannerAd returning true.
                // loadBannerAd and the second event run either way.
                if (adHelper.initBannerAd(this, containerBottom, refreshAction, trimTask)) {
                    AnalyticsLogger.logItem(getApplicationContext(), AnalyticsLogger.adEvent, null);
                }
                adHelper.loadBannerAd();
                AnalyticsLogger.logItem(getApplicationContext(), AnalyticsLogger.reminderValue, null);
                try {
                    // A failing interstitial load is ignored so that the rest of the screen still
                    // gets built.
                    adHelper.loadInterstitialAd(this, false, false, null, null);
                } catch (Exception ignore) {
                }
            }
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // Makes the toolbar icon match the drawer's current open or closed state.
        toggle.syncState();

        int toolbarTabColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), toolbarTabColor, false);

        UserPreferences pref = UserPreferences.getInstance(getApplicationContext());

        ((TextView)findViewById(R.id.textViewCustomWatchfaceTitle)).setText(getString(R.string.firmware_custom_watchface) + " " + (pref.isSpecialBand() ? "(.wfz)" : "(.bin)"));
        ((TextView)findViewById(R.id.textViewCustomWatchfacePrivateTitle)).setText(getString(R.string.watchface_private) + " " + (pref.isSpecialBand() ? "(.wfz)" : "(.bin)"));

        // Each drawer entry gets its own index, 0 to 10, and the Exit entry below gets 11.
        // ContextWrapperHolder receives the index together with drawerLayout.
        findViewById(R.id.navigationLatest).setOnClickListener(new ContextWrapperHolder(this, drawerLayout, 0));
        findViewById(R.id.navigationTop).setOnClickListener(new ContextWrapperHolder(this, drawerLayout, 1));
        findViewById(R.id.navigationFavourite).setOnClickListener(new ContextWrapperHolder(this, drawerLayout, 2));
        findViewById(R.id.navigationBandbbsCn).setOnClickListener(new ContextWrapperHolder(this, drawerLayout, 3));
        findViewById(R.id.navigationBuild).setOnClickListener(new ContextWrapperHolder(this, drawerLayout, 4));
        findViewById(R.id.navigationCustom).setOnClickListener(new ContextWrapperHolder(this, drawerLayout, 5));
        findViewById(R.id.navigationCustomPrivate).setOnClickListener(new ContextWrapperHolder(this, drawerLayout, 6));
        findViewById(R.id.navigationAmazfitwatchfacesCom).setOnClickListener(new ContextWrapperHolder(this, drawerLayout, 7));
        findViewById(R.id.navigationChangeSkin).setOnClickListener(new ContextWrapperHolder(this, drawerLayout, 8));
        findViewById(R.id.navigationResetList).setOnClickListener(new ContextWrapperHolder(this, drawerLayout, 9));
        findViewById(R.id.navigationRestoreStock).setOnClickListener(new ContextWrapperHolder(this, drawerLayout, 10));

        CheckedChangeHandler callbackWatchfaceDeveloperMode = new CheckedChangeHandler(this, 23);
        // The developer-mode row and its switch are bound to the stored preference, with
        // CheckedChangeHandler code 23 as the callback. updateNavigationVisibility then applies
        // the current preference to the drawer entries.
        UiHelper.bindCheckBoxWithRunnable(findViewById(R.id.navigationDeveloperMode), findViewById(R.id.switchWatchfaceDeveloperMode), pref.isWatchfaceDeveloperMode(), callbackWatchfaceDeveloperMode, null);
        updateNavigationVisibility();

        // This entry runs presenter code 0, and it stays visible only when isSpecialBand() is
        // true.
        UiHelper.setClickAction(findViewById(R.id.navigationResetWatch), new WatchfacesPresenter(this, 0));
        findViewById(R.id.navigationExit).setOnClickListener(new ContextWrapperHolder(this, drawerLayout, 11));

        // The skin entry is hidden when WatchfaceHelper reports no skin preference.
        if (!WatchfaceHelper.hasSkinPreference(pref))
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.navigationChangeSkin));
        if (!pref.isSpecialBand())
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.navigationResetWatch));

        String token = RandomTokens.TOKEN;
        // The navigationBandbbsCn drawer entry is hidden whatever the preferences are, although
        // switchTab still handles tab 4.
        UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.navigationBandbbsCn));
        if (!BandUtils.hasBaseFeatures(pref)) {
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.navigationRestoreStock));
        }

        // The test entry is also hidden whatever the preferences are.
        UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.navigationTest));

        // The toolbar title and the filter icon share one listener class, with codes 0 and 1.
        findViewById(R.id.toolbarTitle).setOnClickListener(new WatchfacesClickListener(this, 0));

        findViewById(R.id.imageViewFilter).setOnClickListener(new WatchfacesClickListener(this, 1));

        IntentFilter filter = new IntentFilter();
        filter.addAction("af935a3c-c140-4535-a284-521dbcc7991e");
        String permissionId = (String) AppStrings.supplierA.get();

        // The receiver hears only the action added above, from senders holding the permission
        // named by AppStrings.supplierA. Flag 2 is ContextCompat.RECEIVER_EXPORTED, so other apps
        // can send it too.
        ContextCompat.registerReceiver(this, receiver, filter, permissionId, null, 2);

        watchfacesRecycler = (RecyclerView) findViewById(R.id.recyclerWatchfaces);
        adapter = new WatchfaceAdapter(this, this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // The grid has 2 columns, and WatchfacesSpanLookup decides for each position how many of
        // those spans an item takes.
        layoutManager.setSpanSizeLookup(new WatchfacesSpanLookup(this, layoutManager));
        watchfacesRecycler.setLayoutManager(layoutManager);
        watchfacesRecycler.addOnScrollListener(new WatchfacesScrollListener(this));

        // The adapter must be attached before resetList, which reads and clears adapter.watchfaces.
        watchfacesRecycler.setAdapter(adapter);

        // switchTab(1) calls resetList again itself, then selects the latest tab and starts the
        // presenter thread.
        resetList();
        switchTab(1);

        // Fire-and-forget GET to the address built from ServiceUrl(14). The reply goes to the
        // ServiceUrl(15) callback, asynchronously and apart from the list loading.
        HttpClient client = new HttpClient();
        ServiceUrl fromClass = new ServiceUrl(14);
        String tostring = fromClass.toString();
        HttpRequest2.Builder requestBuilder = new HttpRequest2.Builder();
        requestBuilder.url(tostring);
        requestBuilder.get();
        HttpRequest2 httpRequest2 = requestBuilder.build();
        HttpCall httpCall = new HttpCall(client, httpRequest2, false);
        httpCall.enqueue(new ServiceUrl(15));


        if (getIntent() != null) {
            // -1 means no preview was requested. The values map as 1→presenter 2, 3→3, 2→4 and
            // 4→5. For example, an extra of 2 posts WatchfacesPresenter code 4. Posting runs it
            // after onCreate has returned.
            int previewCharacter = getIntent().getIntExtra("4436627f-408a-43f1-a12b-983c5b501c01", -1);

            Handler handler = new Handler(Looper.getMainLooper());
            if (previewCharacter == 1) {
                handler.post(new WatchfacesPresenter(this, 2));
            } else if (previewCharacter == 3) {
                handler.post(new WatchfacesPresenter(this, 3));
            } else if (previewCharacter == 2) {
                handler.post(new WatchfacesPresenter(this, 4));
            } else if (previewCharacter == 4) {
                handler.post(new WatchfacesPresenter(this, 5));
            }

            // Runs whether or not a value matched, so even an unknown preview value is consumed.
            onIntentHandled();
        }
    }

    /**
     * The preview request of the intent is handled once: its extra is dropped, so the screen does
     * not repeat it when it is created again from the same intent.
     */
    public final void onIntentHandled() {
        getIntent().removeExtra("4436627f-408a-43f1-a12b-983c5b501c01");
    }

    @Override
    public final void switchToTopWeek() {
        // Tab 5 is the weekly top list.
        switchTab(5);
    }

    @Override
    public final void switchToLatest() {
        switchTab(1);
    }

    /**
     * Does nothing when the message is null or empty, or when snackbars are turned off in the
     * preferences. Otherwise it shows the text after a 10 ms delay.
     */
    public final synchronized void showMessageDelayed(int messageId, String message) {
        if (TextUtils.isEmpty(message))
            return;
        if (UserPreferences.getInstance(getApplicationContext()).isDisableSnackbar()) {
            return;
        }

        // Drops any message still pending, so when several calls arrive within 10 ms only the last
        // one is shown.
        backgroundHandler.removeCallbacksAndMessages(null);
        RunnableTask runnable = new RunnableTask(26, this, message);
        backgroundHandler.postDelayed(runnable, 10);
    }


    /**
     * A tabType of 0 keeps the current tab, the list and the paging state, and only reruns
     * presenter code 1. Any other value first resets the list and restyles the toolbar.
     */
    public final void switchTab(int tabType) {
        loading = true;
        try {
            if (tabType != 0) {
                resetList();
                currentTab = tabType;

                TextView toolbarTitle = (TextView) findViewById(R.id.toolbarTitle);
                View imageViewFilter = (View) findViewById(R.id.imageViewFilter);

                TextView textViewLatest = (TextView) findViewById(R.id.textViewLatest);
                TextView textViewTop = (TextView) findViewById(R.id.textViewTop);
                TextView textViewFavourite = (TextView) findViewById(R.id.textViewFavourite);
                TextView textViewBandbbsCn = (TextView) findViewById(R.id.textViewBandbbsCn);

                // All four labels go back to colorOnSurface, then the selected tab's label gets
                // colorAccent. Tabs 5, 6 and 7 share textViewTop. A value outside 1 and 3–7, such
                // as 2, leaves every label in the plain color and keeps the old title and hasMore.
                textViewLatest.setTextColor(AppUtils2.getThemeColor(R.attr.colorOnSurface, this));
                textViewTop.setTextColor(AppUtils2.getThemeColor(R.attr.colorOnSurface, this));
                textViewFavourite.setTextColor(AppUtils2.getThemeColor(R.attr.colorOnSurface, this));
                textViewBandbbsCn.setTextColor(AppUtils2.getThemeColor(R.attr.colorOnSurface, this));

                // The adapter's displayMode always mirrors currentTab after a real switch.
                adapter.displayMode = currentTab;

                if (currentTab == 1) {
                    textViewLatest.setTextColor(AppUtils2.getThemeColor(R.attr.colorAccent, this));
                    toolbarTitle.setText(getString(R.string.latest));
                    adapter.hasMore = true;
                    imageViewFilter.setVisibility(View.VISIBLE);
                } else if (currentTab == 5) {
                    textViewTop.setTextColor(AppUtils2.getThemeColor(R.attr.colorAccent, this));
                    toolbarTitle.setText(getString(R.string.top_watchfaces_week));
                    adapter.hasMore = true;
                    imageViewFilter.setVisibility(View.VISIBLE);
                } else if (currentTab == 6) {
                    textViewTop.setTextColor(AppUtils2.getThemeColor(R.attr.colorAccent, this));
                    toolbarTitle.setText(getString(R.string.top_watchfaces_month));
                    adapter.hasMore = true;
                    imageViewFilter.setVisibility(View.VISIBLE);
                } else if (currentTab == 7) {
                    textViewTop.setTextColor(AppUtils2.getThemeColor(R.attr.colorAccent, this));
                    toolbarTitle.setText(getString(R.string.top_watchfaces));
                    adapter.hasMore = true;
                    imageViewFilter.setVisibility(View.VISIBLE);
                } else if (currentTab == 3) {
                    textViewFavourite.setTextColor(AppUtils2.getThemeColor(R.attr.colorAccent, this));
                    toolbarTitle.setText(getString(R.string.my_watchfaces));
                    // Favourites turn hasMore off. INVISIBLE hides the filter icon but keeps its
                    // space in the toolbar, unlike GONE.
                    adapter.hasMore = false;
                    imageViewFilter.setVisibility(View.INVISIBLE);
                } else if (currentTab == 4) {
                    textViewBandbbsCn.setTextColor(AppUtils2.getThemeColor(R.attr.colorAccent, this));
                    toolbarTitle.setText(getString(R.string.bandbbs_cn));
                    adapter.hasMore = true;
                    imageViewFilter.setVisibility(View.INVISIBLE);
                }
            }

            // WatchfacesPresenter code 1 runs on a new plain thread, not on the main looper.
            // Errors thrown while setting up are printed and swallowed.
            new Thread(new WatchfacesPresenter(this, 1)).start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void resetList() {
        // The adapter is notified only when there was something to remove, so clearing an empty
        // list causes no redraw.
        boolean needToNotify = adapter.watchfaces.size() > 0;
        adapter.watchfaces.clear();
        if (needToNotify) {
            try {
                // A notify failure is printed and ignored, so the paging fields below are still
                // reset.
                adapter.notifyDataSetChanged();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        lastRefreshTime = System.currentTimeMillis();
        page = 1;
        pageLimit = Integer.MAX_VALUE - 1;
    }

    /**
     * Developer mode hides the reset-list, amazfitwatchfaces.com, build and custom entries.
     * Otherwise all of them are shown, except build, which needs isMiBand5.
     * navigationCustomPrivate is never touched here.
     */
    public final void updateNavigationVisibility() {
        // Each findViewById result is null-checked, so a layout without one of these entries is
        // skipped instead of crashing.
        UserPreferences pref = UserPreferences.getInstance(getApplicationContext());
        if (pref.isWatchfaceDeveloperMode()) {
            View navigationResetList = findViewById(R.id.navigationResetList);
            if (navigationResetList != null)
                navigationResetList.setVisibility(View.GONE);

            View navigationAmazfitwatchfacesCom = findViewById(R.id.navigationAmazfitwatchfacesCom);
            if (navigationAmazfitwatchfacesCom != null)
                navigationAmazfitwatchfacesCom.setVisibility(View.GONE);

            View navigationBuild = findViewById(R.id.navigationBuild);
            if (navigationBuild != null)
                navigationBuild.setVisibility(View.GONE);

            View navigationCustom = findViewById(R.id.navigationCustom);
            if (navigationCustom != null)
                navigationCustom.setVisibility(View.GONE);
        } else {

            View navigationResetList = findViewById(R.id.navigationResetList);
            if (navigationResetList != null)
                navigationResetList.setVisibility(View.VISIBLE);

            View navigationAmazfitwatchfacesCom = findViewById(R.id.navigationAmazfitwatchfacesCom);
            if (navigationAmazfitwatchfacesCom != null)
                navigationAmazfitwatchfacesCom.setVisibility(View.VISIBLE);

            String token = RandomTokens.TOKEN;
            if (pref.isMiBand5()) {
                View navigationBuild = findViewById(R.id.navigationBuild);
                if (navigationBuild != null)
                    navigationBuild.setVisibility(View.VISIBLE);
            } else {
                View navigationBuild = findViewById(R.id.navigationBuild);
                if (navigationBuild != null)
                    navigationBuild.setVisibility(View.GONE);
            }

            View navigationCustom = findViewById(R.id.navigationCustom);
            if (navigationCustom != null)
                navigationCustom.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public final void openUploadActivity() {
        // Opens the upload screen with customAction set to "firmwareWatchFacesCom" and no
        // watchface attached.
        Intent intent = new Intent(this, AmazfitWatchfaceUploadActivity.class);
        intent.putExtra("customAction", "firmwareWatchFacesCom");
        startActivity(intent);
    }

    /**
     * Asks for any MIME type but only openable content, with read permission granted on the
     * returned URI. The result comes back to onActivityResult under requestCode.
     */
    public final void openFileChooser(int requestCode, String title) {
        Intent siteSelected = new Intent(Intent.ACTION_GET_CONTENT);
        siteSelected.setType("*/*");
        siteSelected.addCategory(Intent.CATEGORY_OPENABLE);
        siteSelected.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            startActivityForResult(Intent.createChooser(siteSelected, title),
                    requestCode);
        } catch (ActivityNotFoundException ex) {
            // Shown when no app on the device can handle the chooser intent.
            Toast.makeText(this, "Please install a File Manager.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For 10075, a returned "watchface" parcelable is forwarded unchanged to the upload
        // screen. Cancelled results or empty data are ignored.
        if (requestCode == 10075) {
            if (resultCode == RESULT_OK && data != null) {
                Parcelable _preferences = data.getParcelableExtra("watchface");
                if (_preferences != null) {
                    Intent intent = new Intent(this, AmazfitWatchfaceUploadActivity.class);
                    intent.putExtra("watchface", _preferences);
                    startActivity(intent);
                }
            }
        } else if (requestCode == 203) {
            // data may be null, for example when the crop is cancelled. Every outcome except
            // RESULT_OK with a crop result falls through to the "failed" message.
            CropResult targetUri = data != null ? (CropResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
            if (resultCode == RESULT_OK) {
                if (targetUri != null) {
                    Intent galleryActivity = new Intent(this, BuildWatchfaceGalleryActivity.class);
                    galleryActivity.putExtra("picture", targetUri.resultUri);
                    // The gallery builder's own result returns here under 10076.
                    startActivityForResult(galleryActivity, 10076);
                    return;
                }
            }
            showMessageDelayed(-1, getString(R.string.failed));
        } else if (requestCode == 10076) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    WatchfaceBuilder item = (WatchfaceBuilder) data.getParcelableExtra("watchface");
                    if (item != null) {
                        Intent intent = new Intent(this, AmazfitWatchfaceUploadActivity.class);
                        Uri picUri = item.getTempUri();
                        Uri installFromURI = item.getCacheUri();
                        intent.putExtra("picUri", picUri);
                        intent.putExtra("installFromURI", installFromURI);
                        // exitRemove carries both builder URIs, the temporary picture and the
                        // cached install file, to the upload screen.
                        intent.putExtra("b2df8fc7-e703-4b20-abd5-186b860012b1", true);
                        intent.putExtra("exitRemove", new Parcelable[]{picUri, installFromURI});
                        startActivity(intent);
                    }
                }
            }
        } else if (requestCode == 10037 || requestCode == 10097) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent(this, AmazfitWatchfaceUploadActivity.class);
                intent.putExtra("installFromURI", data.getData());
                intent.putExtra("privateMode", requestCode);
                startActivity(intent);
            }
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. It is ignored here so that super.onDestroy still runs.
            unregisterReceiver(receiver);
        } catch (Exception ex) {
        }
        super.onDestroy();
    }
}
