/*
 * Hosts an in-app web page that either loads a URL or renders inline HTML, configured entirely
 * from intent extras read in onCreate. Callers use startBrowserActivity or showHelp to pass a
 * title, mode 2 and a URL. onCreate reads the mode, browser mode, orientation, title, HTML, color
 * and download options, then sets up the toolbar, the WebView settings, the page client, the
 * download listener and an optional bottom banner ad. When a download starts, onDownloadStart puts
 * the URL and the download options into a result intent and closes the screen. finish tears down
 * the WebView before the platform finish runs.
 */
package com.mc.miband1.ui.webbrowser;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.util.Supplier;

import com.mc.amazfit1.R;

import unnamed.AdManager;
import unnamed.ActivitySupplier;
import unnamed.AnalyticsLogger;
import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.BackPressedCallback;
import unnamed.BaseInsetsActivity;
import unnamed.BrowserDownloadListener;
import unnamed.BrowserWebViewClient;
import unnamed.HuaweiRecoverBridge;
import unnamed.LastSyncClickListener;
import unnamed.Logger3;
import unnamed.Refreshable5;
import unnamed.ServiceUrl;
import unnamed.SettingsClickListener;
import unnamed.TileCacheTrimTask;
import unnamed.UiFormatter;

/**
 * Implements DownloadListener so that onDownloadStart can hand a download URL back to the caller
 * as the activity result.
 */
public class WebBrowserActivity extends BaseInsetsActivity implements Refreshable5, DownloadListener {

    /**
     * Assigned only after the layout inflates successfully in onCreate, and set to null again in
     * finish, so it is null both before setup and after teardown.
     */
    public WebView webView;
    /**
     * Read from the intent extras with a default of 0; the value 4 makes onCreate expose a script
     * bridge named "Android" to the page.
     */
    public int browserMode;
    /**
     * Created only when the ad extra is true; otherwise it stays null for the life of the screen.
     */
    public AdManager bottomBanner;
    /**
     * Never null once onCreate has read the extras. When it is empty, the automatic download
     * button is hidden; otherwise the tab divider is hidden instead.
     */
    public String autoDownloadUrl;
    public boolean allowDownloadFiles;
    public boolean openBlankExternal;
    /**
     * Read from the extras and sent back unchanged in the result intent, under the same key it was
     * read from.
     */
    public boolean downloadFlag;
    /**
     * Empty by default; onDownloadStart adds it to the result only when it is non-empty.
     */
    public String downloadFileName;
    /** The page address handed back to the caller when the page is done. */
    public String savedPageUrl;

    public static Supplier<String> headerSupplier = new Logger3(5);
    public static Supplier<String> footerSupplier = new Logger3(4);

    public boolean pendingFlag;
    public static final String defaultUrl = AppUtils2.decodeString("");
    /**
     * In URL mode, a URL that contains this text replaces the toolbar title with the text itself.
     */
    public static final String titleHint = AppUtils2.decryptString("");
    // Hosts and page markers that BrowserWebViewClient watches for, and the result key of a picked
    // file: their texts are hidden in this checkout, like the strings above.
    public static final String internalUrlMarker = AppUtils2.decodeString("");
    public static final String resultExtraKey = AppUtils2.decodeString("");
    public final String siteHost = AppUtils2.decodeString("");
    public final String externalLink = AppUtils2.decodeString("");
    public final String internalHost = AppUtils2.decodeString("");
    public final String linkHost = AppUtils2.decodeString("");
    public final String delayedMarkerOne = AppUtils2.decodeString("");
    public final String delayedMarkerTwo = AppUtils2.decodeString("");
    public final String keyUrl;
    public final String keyHtml;
    public final String emptyString;

    /**
     * Each of these nine suppliers wraps this activity with its own index, 0 through 8.
     */
    public Supplier<String> firstSupplier = new ActivitySupplier(this, 0);
    public Supplier<String> secondSupplier = new ActivitySupplier(this, 1);
    public Supplier<String> thirdSupplier = new ActivitySupplier(this, 2);
    public Supplier<String> fourthSupplier = new ActivitySupplier(this, 3);
    public Supplier<String> fifthSupplier = new ActivitySupplier(this, 4);
    public Supplier<String> sixthSupplier = new ActivitySupplier(this, 5);
    public Supplier<String> seventhSupplier = new ActivitySupplier(this, 6);
    public Supplier<String> eighthSupplier = new ActivitySupplier(this, 7);
    public Supplier<String> ninthSupplier = new ActivitySupplier(this, 8);

    public final String keyTitle;
    public final String keyColor;
    public final String keyDownloadAutomatically;
    public final String keyDownloadName;

    public WebBrowserActivity() {
        AppUtils2.decodeString("");
        keyUrl = AppUtils2.decodeString("");
        keyHtml = AppUtils2.decodeString("");
        AppUtils2.decryptString("");
        emptyString = new String(new byte[]{});
        keyTitle = AppUtils2.decryptString("");
        keyColor = AppUtils2.decryptString("");
        keyDownloadAutomatically = AppUtils2.decryptString("");
        // The download-name key is the system tag followed by a decrypted suffix, joined into one
        // string.
        keyDownloadName = new StringBuilder(AppStrings.getSystemTag()).append(AppUtils2.decryptString("")).toString();
        openBlankExternal = false;
        downloadFlag = false;
        downloadFileName = "";
    }

    /**
     * Uses the localized help string as the toolbar title and opens the page in URL mode.
     */
    public static void showHelp(Context context, String helpUrl) {
        startBrowserActivity(context, context.getString(R.string.help), helpUrl);
    }

    /**
     * Sets only the title, the mode and the URL. Mode 2 makes onCreate load the URL, and every ad
     * and download option keeps its default.
     */
    public static void startBrowserActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", title);
        intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
        intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", url);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered against this activity's lifecycle, so the back-press callback is removed when
        // the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this, 16));
        allowDownloadFiles = false;
        int mode = 1;
        String loadUrl = "";
        String title = "";
        String htmlData = "";
        // Masking with 0xFFFFFF drops the alpha byte before formatting; for example, 0xFF1E88E5
        // becomes "#1E88E5".
        String color = String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(getApplicationContext(), R.color.appBlue));
        autoDownloadUrl = "";
        // The default of 1 keeps the current orientation; only the value 2 forces landscape.
        int contentOrientation = 1;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without this extra the mode stays 1, and the page is built from the HTML extra
            // instead of a URL.
            mode = bundle.getInt("09315f07-cb59-401d-a8be-da8e482d1a1b", 1);
            browserMode = bundle.getInt("4e5fb559-70fe-418d-b439-6cc2bc30679d", 0);
            contentOrientation = bundle.getInt("f75932ee-b067-4d2c-a156-0d642278cc62", 1);
            title = (bundle.getString("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef") != null) ? bundle.getString("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef") : "";
            htmlData = (bundle.getString("html") != null) ? bundle.getString("html") : "";
            color = (bundle.getString("color") != null) ? bundle.getString("color") : "";
            loadUrl = (bundle.getString("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a") != null) ? bundle.getString("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a") : "";

            if (bundle.getString("downloadAutomatically") != null)
                autoDownloadUrl = bundle.getString("downloadAutomatically");

            if (autoDownloadUrl == null)
                autoDownloadUrl = "";

            allowDownloadFiles = bundle.getBoolean("allowDownloadFiles", false);
            openBlankExternal = bundle.getBoolean("openBlankExternal", false);
            downloadFlag = bundle.getBoolean("64224429-3776-410b-b24f-4be4d3caf174", false);
        }


        if (contentOrientation == 2) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        UiFormatter.applyOrientationAndLocale(this);

        // Inflating the layout can throw when the system WebView is unavailable. The fallback
        // hands a non-empty URL to an external viewer, then finishes and returns so that no later
        // step touches views that were never created.
        try {
            setContentView(R.layout.activity_webbrowser);
        } catch (Exception ex) {
            Toast.makeText(this, "Error; Webview not installed " + ex.getMessage(), Toast.LENGTH_LONG).show();
            if (!TextUtils.isEmpty(loadUrl)) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(loadUrl)));
                } catch (Exception ex2) {
                    Toast.makeText(getApplicationContext(), "Browser not found", Toast.LENGTH_LONG).show();
                }
            }
            finish();
            return;
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);


        int toolbarColor = ContextCompat.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(getWindow(), toolbarColor, false);
        toolbar.setBackgroundColor(toolbarColor);


        // The download button and the tab divider are mutually exclusive: exactly one of them is
        // hidden, depending on whether an automatic-download URL was given.
        if (autoDownloadUrl.isEmpty()) {
            findViewById(R.id.buttonDownloadAutomatically).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tabsDivisorMain).setVisibility(View.GONE);
        }

        findViewById(R.id.buttonDownloadAutomatically).setOnClickListener(new SettingsClickListener(this, 3));

        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Removing "; wv" from the default user agent makes the page see the same agent string as
        // a regular browser.
        if (webView.getSettings().getUserAgentString() != null)
            webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString().replace("; wv", ""));

        // URLs that contain this path get a complete user agent built by ServiceUrl, which
        // replaces the adjusted one.
        if (loadUrl.contains("games/miniclip")) {
            webView.getSettings().setUserAgentString(new ServiceUrl(24).toString());
        }

        if (browserMode == 4) {
            HuaweiRecoverBridge bridge = new HuaweiRecoverBridge(this);
            webView.addJavascriptInterface(bridge, "Android");
        }

        // Mode 2 loads the URL. Any other value renders the HTML extra, which is empty when the
        // extra is missing, so the page is blank in that case.
        if (mode == 2) {
            if (loadUrl.contains(titleHint)) {
                getSupportActionBar().setTitle(titleHint);
            }
            webView.loadUrl(loadUrl);
        } else {
            webView.loadData(htmlData, "text/html", "UTF-8");
        }

        webView.setWebViewClient(new BrowserWebViewClient(this, 4));

        webView.setDownloadListener(new BrowserDownloadListener(this));

        if (bundle != null) {
            // Any exception while setting up the ad is swallowed, so an ad failure never stops the
            // page from showing.
            if (bundle.getBoolean("8ef583b8-773c-4626-bac7-93d540bdaac8", false)) {
                try {
                    bottomBanner = new AdManager(this);
                    LastSyncClickListener onLoadSuccessHandler = new LastSyncClickListener(this, 16);
                    TileCacheTrimTask onFailedHandler = new TileCacheTrimTask(29);
                    ViewGroup containerBottom = findViewById(R.id.containerBottom);
                    boolean result = bottomBanner.initBannerAd(this, containerBottom, onLoadSuccessHandler, onFailedHandler);
                    // The ad event is logged only when banner setup reports success, but the
                    // banner load is attempted either way.
                    if (result)
                        AnalyticsLogger.logItem(getApplicationContext(), AnalyticsLogger.adEvent, null);
                    bottomBanner.loadBannerAd();
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_webbrowser, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_open_external_browser:
                openInExternalBrowser(this, webView.getUrl());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public final void finish() {
        if (webView != null) {
            webView.clearCache(true);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.getSettings().setBuiltInZoomControls(false);
        }
        webView = null;

        try {
            ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        } catch (Exception ignored) {
        }

        super.finish();
    }

    @Override
    public final void refresh2() {
        // Do nothing
    }

    /**
     * If no app can handle ACTION_VIEW for the URL, startActivity throws, and the user sees a
     * toast instead of a crash.
     */
    public static void openInExternalBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (Exception ex) {
            Toast.makeText(context, "No browser not found", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

        final Intent intent = new Intent();
        intent.putExtra("71d054f2-538b-4213-9060-db73286304d0", url);
        intent.putExtra("64224429-3776-410b-b24f-4be4d3caf174", downloadFlag);
        intent.putExtra("d56ea95d-8f66-407f-bfb6-92db4e1d8c72", false);
        if (!TextUtils.isEmpty(downloadFileName))
            intent.putExtra("2d4eb4be-64bf-4b62-8d84-5a86b6ca891d", downloadFileName);
        setResult(RESULT_OK, intent);
        finish();
    }

}
